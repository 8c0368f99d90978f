package cn.renvanex.tvlib;

/**
 * Holder of integer resource ids grouped by kind into nested classes. Every field is static final,
 * so code that reads these ids through this class sees the same values for the life of the
 * process.
 */
public final class DimenResources {

    /**
     * Ids for dimension resources. Fields are listed in string order of their names, not numeric
     * order, so px1000 comes before px101 and px11 comes after px1099. Within the numbered run
     * each listed id is one more than the one before it.
     */
    public static final class Dimen {
        /**
         * Each int field set here from a constant is a compile-time constant. Java copies such
         * values into every class that reads them, so changing one does nothing for callers that
         * are not recompiled.
         */
        public static final int px1 = 2131165184;
        public static final int px10;
        public static final int px100 = 2131165186;
        /**
         * Worked example of the step: px1000 is 2131165187 and px1001 is 2131165188, a difference
         * of 1. An id for a new name can't be slotted in here without shifting every later id in
         * the run.
         */
        public static final int px1000 = 2131165187;
        public static final int px1001 = 2131165188;
        public static final int px1002 = 2131165189;
        public static final int px1003 = 2131165190;
        public static final int px1004 = 2131165191;
        public static final int px1005 = 2131165192;
        public static final int px1006 = 2131165193;
        public static final int px1007 = 2131165194;
        public static final int px1008 = 2131165195;
        public static final int px1009 = 2131165196;
        public static final int px101 = 2131165197;
        public static final int px1010 = 2131165198;
        public static final int px1011 = 2131165199;
        public static final int px1012 = 2131165200;
        public static final int px1013 = 2131165201;
        public static final int px1014 = 2131165202;
        public static final int px1015 = 2131165203;
        public static final int px1016 = 2131165204;
        public static final int px1017 = 2131165205;
        public static final int px1018 = 2131165206;
        public static final int px1019 = 2131165207;
        public static final int px102 = 2131165208;
        public static final int px1020 = 2131165209;
        public static final int px1021 = 2131165210;
        public static final int px1022 = 2131165211;
        public static final int px1023 = 2131165212;
        public static final int px1024 = 2131165213;
        public static final int px1025 = 2131165214;
        public static final int px1026 = 2131165215;
        public static final int px1027 = 2131165216;
        public static final int px1028 = 2131165217;
        public static final int px1029 = 2131165218;
        public static final int px103 = 2131165219;
        public static final int px1030 = 2131165220;
        public static final int px1031 = 2131165221;
        public static final int px1032 = 2131165222;
        public static final int px1033 = 2131165223;
        public static final int px1034 = 2131165224;
        public static final int px1035 = 2131165225;
        public static final int px1036 = 2131165226;
        public static final int px1037 = 2131165227;
        public static final int px1038 = 2131165228;
        public static final int px1039 = 2131165229;
        public static final int px104 = 2131165230;
        public static final int px1040 = 2131165231;
        public static final int px1041 = 2131165232;
        public static final int px1042 = 2131165233;
        public static final int px1043 = 2131165234;
        public static final int px1044 = 2131165235;
        public static final int px1045 = 2131165236;
        public static final int px1046 = 2131165237;
        public static final int px1047 = 2131165238;
        public static final int px1048 = 2131165239;
        public static final int px1049 = 2131165240;
        public static final int px105 = 2131165241;
        public static final int px1050 = 2131165242;
        public static final int px1051 = 2131165243;
        public static final int px1052 = 2131165244;
        public static final int px1053 = 2131165245;
        public static final int px1054 = 2131165246;
        public static final int px1055 = 2131165247;
        public static final int px1056 = 2131165248;
        public static final int px1057 = 2131165249;
        public static final int px1058 = 2131165250;
        public static final int px1059 = 2131165251;
        public static final int px106 = 2131165252;
        public static final int px1060 = 2131165253;
        public static final int px1061 = 2131165254;
        public static final int px1062 = 2131165255;
        public static final int px1063 = 2131165256;
        public static final int px1064 = 2131165257;
        public static final int px1065 = 2131165258;
        public static final int px1066 = 2131165259;
        public static final int px1067 = 2131165260;
        public static final int px1068 = 2131165261;
        public static final int px1069 = 2131165262;
        public static final int px107 = 2131165263;
        public static final int px1070 = 2131165264;
        public static final int px1071 = 2131165265;
        public static final int px1072 = 2131165266;
        public static final int px1073 = 2131165267;
        public static final int px1074 = 2131165268;
        public static final int px1075 = 2131165269;
        public static final int px1076 = 2131165270;
        public static final int px1077 = 2131165271;
        public static final int px1078 = 2131165272;
        public static final int px1079 = 2131165273;
        public static final int px108 = 2131165274;
        public static final int px1080 = 2131165275;
        public static final int px1081 = 2131165276;
        public static final int px1082 = 2131165277;
        public static final int px1083 = 2131165278;
        public static final int px1084 = 2131165279;
        public static final int px1085 = 2131165280;
        public static final int px1086 = 2131165281;
        public static final int px1087 = 2131165282;
        public static final int px1088 = 2131165283;
        public static final int px1089 = 2131165284;
        public static final int px109 = 2131165285;
        public static final int px1090 = 2131165286;
        public static final int px1091 = 2131165287;
        public static final int px1092 = 2131165288;
        public static final int px1093 = 2131165289;
        public static final int px1094 = 2131165290;
        public static final int px1095 = 2131165291;
        public static final int px1096 = 2131165292;
        public static final int px1097 = 2131165293;
        public static final int px1098 = 2131165294;
        public static final int px1099 = 2131165295;
        /**
         * Lands here because "px11" sorts after "px1099" as a string. A numeric sort would put it
         * right after px10.
         */
        public static final int px11 = 2131165296;
        public static final int px110 = 2131165297;
        public static final int px1100 = 2131165298;
        public static final int px1101 = 2131165299;
        public static final int px1102 = 2131165300;
        public static final int px1103 = 2131165301;
        public static final int px1104 = 2131165302;
        public static final int px1105 = 2131165303;
        public static final int px1106 = 2131165304;
        public static final int px1107 = 2131165305;
        public static final int px1108 = 2131165306;
        public static final int px1109 = 2131165307;
        public static final int px111 = 2131165308;
        public static final int px1110 = 2131165309;
        public static final int px1111 = 2131165310;
        public static final int px1112 = 2131165311;
        public static final int px1113 = 2131165312;
        public static final int px1114 = 2131165313;
        public static final int px1115 = 2131165314;
        public static final int px1116 = 2131165315;
        public static final int px1117 = 2131165316;
        public static final int px1118 = 2131165317;
        public static final int px1119 = 2131165318;
        public static final int px112 = 2131165319;
        public static final int px1120 = 2131165320;
        public static final int px1121 = 2131165321;
        public static final int px1122 = 2131165322;
        public static final int px1123 = 2131165323;
        public static final int px1124 = 2131165324;
        public static final int px1125 = 2131165325;
        public static final int px1126 = 2131165326;
        public static final int px1127 = 2131165327;
        public static final int px1128 = 2131165328;
        public static final int px1129 = 2131165329;
        public static final int px113 = 2131165330;
        public static final int px1130 = 2131165331;
        public static final int px1131 = 2131165332;
        public static final int px1132 = 2131165333;
        public static final int px1133 = 2131165334;
        public static final int px1134 = 2131165335;
        public static final int px1135 = 2131165336;
        public static final int px1136 = 2131165337;
        public static final int px1137 = 2131165338;
        public static final int px1138 = 2131165339;
        public static final int px1139 = 2131165340;
        public static final int px114 = 2131165341;
        public static final int px1140 = 2131165342;
        public static final int px1141 = 2131165343;
        public static final int px1142 = 2131165344;
        public static final int px1143 = 2131165345;
        public static final int px1144 = 2131165346;
        public static final int px1145 = 2131165347;
        public static final int px1146 = 2131165348;
        public static final int px1147 = 2131165349;
        public static final int px1148 = 2131165350;
        public static final int px1149 = 2131165351;
        public static final int px115 = 2131165352;
        public static final int px1150 = 2131165353;
        public static final int px1151 = 2131165354;
        public static final int px1152 = 2131165355;
        public static final int px1153 = 2131165356;
        public static final int px1154 = 2131165357;
        public static final int px1155 = 2131165358;
        public static final int px1156 = 2131165359;
        public static final int px1157 = 2131165360;
        public static final int px1158 = 2131165361;
        public static final int px1159 = 2131165362;
        public static final int px116 = 2131165363;
        public static final int px1160 = 2131165364;
        public static final int px1161 = 2131165365;
        public static final int px1162 = 2131165366;
        public static final int px1163 = 2131165367;
        public static final int px1164 = 2131165368;
        public static final int px1165 = 2131165369;
        public static final int px1166 = 2131165370;
        public static final int px1167 = 2131165371;
        public static final int px1168 = 2131165372;
        public static final int px1169 = 2131165373;
        public static final int px117 = 2131165374;
        public static final int px1170 = 2131165375;
        public static final int px1171 = 2131165376;
        public static final int px1172 = 2131165377;
        public static final int px1173 = 2131165378;
        public static final int px1174 = 2131165379;
        public static final int px1175 = 2131165380;
        public static final int px1176 = 2131165381;
        public static final int px1177 = 2131165382;
        public static final int px1178 = 2131165383;
        public static final int px1179 = 2131165384;
        public static final int px118 = 2131165385;
        public static final int px1180 = 2131165386;
        public static final int px1181 = 2131165387;
        public static final int px1182 = 2131165388;
        public static final int px1183 = 2131165389;
        public static final int px1184 = 2131165390;
        public static final int px1185 = 2131165391;
        public static final int px1186 = 2131165392;
        public static final int px1187 = 2131165393;
        public static final int px1188 = 2131165394;
        public static final int px1189 = 2131165395;
        public static final int px119 = 2131165396;
        public static final int px1190 = 2131165397;
        public static final int px1191 = 2131165398;
        public static final int px1192 = 2131165399;
        public static final int px1193 = 2131165400;
        public static final int px1194 = 2131165401;
        public static final int px1195 = 2131165402;
        public static final int px1196 = 2131165403;
        public static final int px1197 = 2131165404;
        public static final int px1198 = 2131165405;
        public static final int px1199 = 2131165406;
        public static final int px12 = 2131165407;
        public static final int px120 = 2131165408;
        public static final int px1200 = 2131165409;
        public static final int px1201 = 2131165410;
        public static final int px1202 = 2131165411;
        public static final int px1203 = 2131165412;
        public static final int px1204 = 2131165413;
        public static final int px1205 = 2131165414;
        public static final int px1206 = 2131165415;
        public static final int px1207 = 2131165416;
        public static final int px1208 = 2131165417;
        public static final int px1209 = 2131165418;
        public static final int px121 = 2131165419;
        public static final int px1210 = 2131165420;
        public static final int px1211 = 2131165421;
        public static final int px1212 = 2131165422;
        public static final int px1213 = 2131165423;
        public static final int px1214 = 2131165424;
        public static final int px1215 = 2131165425;
        public static final int px1216 = 2131165426;
        public static final int px1217 = 2131165427;
        public static final int px1218 = 2131165428;
        public static final int px1219 = 2131165429;
        public static final int px122 = 2131165430;
        public static final int px1220 = 2131165431;
        public static final int px1221 = 2131165432;
        public static final int px1222 = 2131165433;
        public static final int px1223 = 2131165434;
        public static final int px1224 = 2131165435;
        public static final int px1225 = 2131165436;
        public static final int px1226 = 2131165437;
        public static final int px1227 = 2131165438;
        public static final int px1228 = 2131165439;
        public static final int px1229 = 2131165440;
        public static final int px123 = 2131165441;
        public static final int px1230 = 2131165442;
        public static final int px1231 = 2131165443;
        public static final int px1232 = 2131165444;
        public static final int px1233 = 2131165445;
        public static final int px1234 = 2131165446;
        public static final int px1235 = 2131165447;
        public static final int px1236 = 2131165448;
        public static final int px1237 = 2131165449;
        public static final int px1238 = 2131165450;
        public static final int px1239 = 2131165451;
        public static final int px124 = 2131165452;
        public static final int px1240 = 2131165453;
        public static final int px1241 = 2131165454;
        public static final int px1242 = 2131165455;
        public static final int px1243 = 2131165456;
        public static final int px1244 = 2131165457;
        public static final int px1245 = 2131165458;
        public static final int px1246 = 2131165459;
        public static final int px1247 = 2131165460;
        public static final int px1248 = 2131165461;
        public static final int px1249 = 2131165462;
        public static final int px125 = 2131165463;
        public static final int px1250 = 2131165464;
        public static final int px1251 = 2131165465;
        public static final int px1252 = 2131165466;
        public static final int px1253 = 2131165467;
        public static final int px1254 = 2131165468;
        public static final int px1255 = 2131165469;
        public static final int px1256 = 2131165470;
        public static final int px1257 = 2131165471;
        public static final int px1258 = 2131165472;
        public static final int px1259 = 2131165473;
        public static final int px126 = 2131165474;
        public static final int px1260 = 2131165475;
        public static final int px1261 = 2131165476;
        public static final int px1262 = 2131165477;
        public static final int px1263 = 2131165478;
        public static final int px1264 = 2131165479;
        public static final int px1265 = 2131165480;
        public static final int px1266 = 2131165481;
        public static final int px1267 = 2131165482;
        public static final int px1268 = 2131165483;
        public static final int px1269 = 2131165484;
        public static final int px127 = 2131165485;
        public static final int px1270 = 2131165486;
        public static final int px1271 = 2131165487;
        public static final int px1272 = 2131165488;
        public static final int px1273 = 2131165489;
        public static final int px1274 = 2131165490;
        public static final int px1275 = 2131165491;
        public static final int px1276 = 2131165492;
        public static final int px1277 = 2131165493;
        public static final int px1278 = 2131165494;
        public static final int px1279 = 2131165495;
        public static final int px128 = 2131165496;
        public static final int px1280 = 2131165497;
        public static final int px1281 = 2131165498;
        public static final int px1282 = 2131165499;
        public static final int px1283 = 2131165500;
        public static final int px1284 = 2131165501;
        public static final int px1285 = 2131165502;
        public static final int px1286 = 2131165503;
        public static final int px1287 = 2131165504;
        public static final int px1288 = 2131165505;
        public static final int px1289 = 2131165506;
        public static final int px129 = 2131165507;
        public static final int px1290 = 2131165508;
        public static final int px1291 = 2131165509;
        public static final int px1292 = 2131165510;
        public static final int px1293 = 2131165511;
        public static final int px1294 = 2131165512;
        public static final int px1295 = 2131165513;
        public static final int px1296 = 2131165514;
        public static final int px1297 = 2131165515;
        public static final int px1298 = 2131165516;
        public static final int px1299 = 2131165517;
        public static final int px13 = 2131165518;
        public static final int px130 = 2131165519;
        public static final int px1300 = 2131165520;
        public static final int px1301 = 2131165521;
        public static final int px1302 = 2131165522;
        public static final int px1303 = 2131165523;
        public static final int px1304 = 2131165524;
        public static final int px1305 = 2131165525;
        public static final int px1306 = 2131165526;
        public static final int px1307 = 2131165527;
        public static final int px1308 = 2131165528;
        public static final int px1309 = 2131165529;
        public static final int px131 = 2131165530;
        public static final int px1310 = 2131165531;
        public static final int px1311 = 2131165532;
        public static final int px1312 = 2131165533;
        public static final int px1313 = 2131165534;
        public static final int px1314 = 2131165535;
        public static final int px1315 = 2131165536;
        public static final int px1316 = 2131165537;
        public static final int px1317 = 2131165538;
        public static final int px1318 = 2131165539;
        public static final int px1319 = 2131165540;
        public static final int px132 = 2131165541;
        public static final int px1320 = 2131165542;
        public static final int px1321 = 2131165543;
        public static final int px1322 = 2131165544;
        public static final int px1323 = 2131165545;
        public static final int px1324 = 2131165546;
        public static final int px1325 = 2131165547;
        public static final int px1326 = 2131165548;
        public static final int px1327 = 2131165549;
        public static final int px1328 = 2131165550;
        public static final int px1329 = 2131165551;
        public static final int px133 = 2131165552;
        public static final int px1330 = 2131165553;
        public static final int px1331 = 2131165554;
        public static final int px1332 = 2131165555;
        public static final int px1333 = 2131165556;
        public static final int px1334 = 2131165557;
        public static final int px1335 = 2131165558;
        public static final int px1336 = 2131165559;
        public static final int px1337 = 2131165560;
        public static final int px1338 = 2131165561;
        public static final int px1339 = 2131165562;
        public static final int px134 = 2131165563;
        public static final int px1340 = 2131165564;
        public static final int px1341 = 2131165565;
        public static final int px1342 = 2131165566;
        public static final int px1343 = 2131165567;
        public static final int px1344 = 2131165568;
        public static final int px1345 = 2131165569;
        public static final int px1346 = 2131165570;
        public static final int px1347 = 2131165571;
        public static final int px1348 = 2131165572;
        public static final int px1349 = 2131165573;
        public static final int px135 = 2131165574;
        public static final int px1350 = 2131165575;
        public static final int px1351 = 2131165576;
        public static final int px1352 = 2131165577;
        public static final int px1353 = 2131165578;
        public static final int px1354 = 2131165579;
        public static final int px1355 = 2131165580;
        public static final int px1356 = 2131165581;
        public static final int px1357 = 2131165582;
        public static final int px1358 = 2131165583;
        public static final int px1359 = 2131165584;
        public static final int px136 = 2131165585;
        public static final int px1360 = 2131165586;
        public static final int px1361 = 2131165587;
        public static final int px1362 = 2131165588;
        public static final int px1363 = 2131165589;
        public static final int px1364 = 2131165590;
        public static final int px1365 = 2131165591;
        public static final int px1366 = 2131165592;
        public static final int px1367 = 2131165593;
        public static final int px1368 = 2131165594;
        public static final int px1369 = 2131165595;
        public static final int px137 = 2131165596;
        public static final int px1370 = 2131165597;
        public static final int px1371 = 2131165598;
        public static final int px1372 = 2131165599;
        public static final int px1373 = 2131165600;
        public static final int px1374 = 2131165601;
        public static final int px1375 = 2131165602;
        public static final int px1376 = 2131165603;
        public static final int px1377 = 2131165604;
        public static final int px1378 = 2131165605;
        public static final int px1379 = 2131165606;
        public static final int px138 = 2131165607;
        public static final int px1380 = 2131165608;
        public static final int px1381 = 2131165609;
        public static final int px1382 = 2131165610;
        public static final int px1383 = 2131165611;
        public static final int px1384 = 2131165612;
        public static final int px1385 = 2131165613;
        public static final int px1386 = 2131165614;
        public static final int px1387 = 2131165615;
        public static final int px1388 = 2131165616;
        public static final int px1389 = 2131165617;
        public static final int px139 = 2131165618;
        public static final int px1390 = 2131165619;
        public static final int px1391 = 2131165620;
        public static final int px1392 = 2131165621;
        public static final int px1393 = 2131165622;
        public static final int px1394 = 2131165623;
        public static final int px1395 = 2131165624;
        /**
         * These ids do not continue the numbered run. px1395 is 2131165624 and this one is
         * 2131169154, so nothing can be read from the gap between them. Consecutive numbering
         * holds only among these three.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131169154;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131169155;
        public static final int item_touch_helper_swipe_escape_velocity = 2131169156;
    }

    /**
     * Ids for drawable resources. The values are not consecutive, so none of them can be worked
     * out from a neighbour.
     */
    public static final class Drawable2 {
        public static final int errorholder = 2130837630;
        public static final int icon_loading = 2130837671;
        public static final int news_detail_bg = 2130837699;
        public static final int rotate_drawable = 2130837725;
        public static final int shape_toast = 2130837772;
    }

    /**
     * Each int[] here lists attribute ids for one view, and each int below it is a position in
     * that array. The position constants are listed by name, not by position, so read the number,
     * not the line order. Reordering an array without renumbering its positions makes every lookup
     * by those positions return a different attribute.
     */
    public static final class Styleable {
        /**
         * Three entries, so the valid positions for this group are 0 to 2. The array is a normal
         * mutable Java array: final fixes only the reference, and a write to any element would be
         * seen by every later reader.
         */
        public static final int[] CircleImageView = new int[]{2130772185, 2130772186, 2130772187};
        /**
         * Position 1 picks the second entry, 2130772186, although this name is declared before the
         * position-0 name below it.
         */
        public static final int CircleImageView_ringColor = 1;
        public static final int CircleImageView_ringWidth = 0;
        public static final int CircleImageView_roundCorner = 2;
        /**
         * Eleven entries, so positions run 0 to 10, and the constants below use every one of them.
         * The names ending in G pair with a name without G, for example focusShowEnable at 3 and
         * focusShowEnableG at 8.
         */
        public static final int[] FocusView = new int[]{2130772244, 2130772245, 2130772246, 2130772247, 2130772248, 2130772249, 2130772250, 2130772251, 2130772252, 2130772253, 2130772254};
        /**
         * Position 4 picks the fifth entry, 2130772248. Likewise scale at 5 picks 2130772249.
         */
        public static final int FocusView_ScaleEnable = 4;
        public static final int FocusView_ScaleEnableG = 9;
        public static final int FocusView_focusBoundInclude = 2;
        public static final int FocusView_focusBoundIncludeG = 7;
        public static final int FocusView_focusBoundWidth = 1;
        public static final int FocusView_focusRes = 0;
        public static final int FocusView_focusShowEnable = 3;
        public static final int FocusView_focusShowEnableG = 8;
        public static final int FocusView_scale = 5;
        public static final int FocusView_transZEnable = 6;
        public static final int FocusView_transZEnableG = 10;
        /**
         * Four entries, positions 0 to 3, each used once by the constants below.
         */
        public static final int[] GlideRoundCornerImageView2 = new int[]{2130772256, 2130772257, 2130772258, 2130772259};
        public static final int GlideRoundCornerImageView2_backgroundRes = 0;
        public static final int GlideRoundCornerImageView2_loadingRes = 1;
        public static final int GlideRoundCornerImageView2_scaleType = 3;
        /**
         * Position 2 picks the third entry, 2130772258. It is declared after scaleType at 3, again
         * because the names are sorted.
         */
        public static final int GlideRoundCornerImageView2_src = 2;
        /**
         * Eleven entries, but the names below cover only positions 0 to 5. The first two values
         * are far smaller than the rest, and the names at positions 0 and 1 carry the android_
         * prefix. A lookup past position 5 has no named constant here.
         */
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130772281, 2130772282, 2130772283, 2130772284, 2130772285, 2130772286, 2130772287, 2130772288, 2130772289};
        /**
         * Position 1 picks the second entry, 16842993.
         */
        public static final int RecyclerView_android_descendantFocusability = 1;
        /**
         * Position 0 picks the first entry, 16842948.
         */
        public static final int RecyclerView_android_orientation = 0;
        /**
         * Positions 2 to 5 pick 2130772281 to 2130772284 in order: layoutManager, spanCount,
         * reverseLayout, stackFromEnd. The declaration order differs from this only because the
         * names are sorted.
         */
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
        /**
         * Two entries, positions 0 and 1.
         */
        public static final int[] RoundCornerView = new int[]{2130772290, 2130772291};
        public static final int RoundCornerView_cornerSize = 0;
        public static final int RoundCornerView_placeholder = 1;
        /**
         * A separate group from RoundCornerView above, with its own array and its own positions
         * starting again at 0. A position from one group must not be used with the other group's
         * array. For example, RoundCornerView_cornerSize and RoundCornerView2_cornerSize2 are both
         * 0 but pick 2130772290 and 2130772292.
         */
        public static final int[] RoundCornerView2 = new int[]{2130772292, 2130772293, 2130772294, 2130772295};
        public static final int RoundCornerView2_cornerSize2 = 0;
        public static final int RoundCornerView2_maskColor = 1;
        public static final int RoundCornerView2_maskSize = 2;
        /**
         * Position 3 is the last valid position of this four-entry group and picks 2130772295.
         */
        public static final int RoundCornerView2_scaleType2 = 3;
    }
}
