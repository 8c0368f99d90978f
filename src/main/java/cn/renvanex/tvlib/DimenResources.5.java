package cn.renvanex.tvlib;

/**
 * Holder for constants only, with no instances and no state. Every field below is a compile-time
 * constant int, so it can be used as a switch case label or an annotation value.
 */
public final class DimenResources {
    // Dimension resource ids.
    public static final class Dimen {
        /**
         * The values are consecutive and follow the names sorted as strings, not as numbers. For
         * example, px_minus_1199 is 2131167326, px_minus_12 is 2131167327 and px_minus_120 is
         * 2131167328. That is why this entry is listed apart from px_minus_120 and holds a value
         * above the px_minus_113x run. Because each field is a static final int set from a
         * literal, javac copies the value into every class that reads it. A changed value only
         * reaches those classes once they are recompiled.
         */
        public static final int px_minus_12 = 2131167327;
        /**
         * This is the lowest value in the table. The 435 entries from here to px_minus_1523 fill
         * 2131167253 through 2131167687 with no gaps and no repeats. For example, 2131167687 -
         * 2131167253 + 1 = 435.
         */
        public static final int px_minus_1132 = 2131167253;
        public static final int px_minus_1133 = 2131167254;
        public static final int px_minus_1134 = 2131167255;
        public static final int px_minus_1135 = 2131167256;
        public static final int px_minus_1136 = 2131167257;
        public static final int px_minus_1137 = 2131167258;
        public static final int px_minus_1138 = 2131167259;
        public static final int px_minus_1139 = 2131167260;
        /**
         * The same string ordering applies here: px_minus_114 (2131167261) falls between
         * px_minus_1139 (2131167260) and px_minus_1140 (2131167262).
         */
        public static final int px_minus_114 = 2131167261;
        public static final int px_minus_1140 = 2131167262;
        public static final int px_minus_1141 = 2131167263;
        public static final int px_minus_1142 = 2131167264;
        public static final int px_minus_1143 = 2131167265;
        public static final int px_minus_1144 = 2131167266;
        public static final int px_minus_1145 = 2131167267;
        public static final int px_minus_1146 = 2131167268;
        public static final int px_minus_1147 = 2131167269;
        public static final int px_minus_1148 = 2131167270;
        public static final int px_minus_1149 = 2131167271;
        /**
         * px_minus_115 (2131167272) follows px_minus_1149 (2131167271) and comes before
         * px_minus_1150 (2131167273). Every three-digit name in this table is placed the same way,
         * just after its 9-ending four-digit neighbour.
         */
        public static final int px_minus_115 = 2131167272;
        public static final int px_minus_1150 = 2131167273;
        public static final int px_minus_1151 = 2131167274;
        public static final int px_minus_1152 = 2131167275;
        public static final int px_minus_1153 = 2131167276;
        public static final int px_minus_1154 = 2131167277;
        public static final int px_minus_1155 = 2131167278;
        public static final int px_minus_1156 = 2131167279;
        public static final int px_minus_1157 = 2131167280;
        public static final int px_minus_1158 = 2131167281;
        public static final int px_minus_1159 = 2131167282;
        public static final int px_minus_116 = 2131167283;
        public static final int px_minus_1160 = 2131167284;
        public static final int px_minus_1161 = 2131167285;
        public static final int px_minus_1162 = 2131167286;
        public static final int px_minus_1163 = 2131167287;
        public static final int px_minus_1164 = 2131167288;
        public static final int px_minus_1165 = 2131167289;
        public static final int px_minus_1166 = 2131167290;
        public static final int px_minus_1167 = 2131167291;
        public static final int px_minus_1168 = 2131167292;
        public static final int px_minus_1169 = 2131167293;
        public static final int px_minus_117 = 2131167294;
        public static final int px_minus_1170 = 2131167295;
        public static final int px_minus_1171 = 2131167296;
        public static final int px_minus_1172 = 2131167297;
        public static final int px_minus_1173 = 2131167298;
        public static final int px_minus_1174 = 2131167299;
        public static final int px_minus_1175 = 2131167300;
        public static final int px_minus_1176 = 2131167301;
        public static final int px_minus_1177 = 2131167302;
        public static final int px_minus_1178 = 2131167303;
        public static final int px_minus_1179 = 2131167304;
        public static final int px_minus_118 = 2131167305;
        public static final int px_minus_1180 = 2131167306;
        public static final int px_minus_1181 = 2131167307;
        public static final int px_minus_1182 = 2131167308;
        public static final int px_minus_1183 = 2131167309;
        public static final int px_minus_1184 = 2131167310;
        public static final int px_minus_1185 = 2131167311;
        public static final int px_minus_1186 = 2131167312;
        public static final int px_minus_1187 = 2131167313;
        public static final int px_minus_1188 = 2131167314;
        public static final int px_minus_1189 = 2131167315;
        /**
         * px_minus_119 is 2131167316, and the run px_minus_1190 to px_minus_1199 then continues
         * from 2131167317. The next value, 2131167327, belongs to px_minus_12, which is listed
         * first in the class.
         */
        public static final int px_minus_119 = 2131167316;
        public static final int px_minus_1190 = 2131167317;
        public static final int px_minus_1191 = 2131167318;
        public static final int px_minus_1192 = 2131167319;
        public static final int px_minus_1193 = 2131167320;
        public static final int px_minus_1194 = 2131167321;
        public static final int px_minus_1195 = 2131167322;
        public static final int px_minus_1196 = 2131167323;
        public static final int px_minus_1197 = 2131167324;
        public static final int px_minus_1198 = 2131167325;
        public static final int px_minus_1199 = 2131167326;
        /**
         * px_minus_120 takes 2131167328, one past px_minus_12. This matches the string order,
         * where "12" sorts before "120".
         */
        public static final int px_minus_120 = 2131167328;
        public static final int px_minus_1200 = 2131167329;
        public static final int px_minus_1201 = 2131167330;
        public static final int px_minus_1202 = 2131167331;
        public static final int px_minus_1203 = 2131167332;
        public static final int px_minus_1204 = 2131167333;
        public static final int px_minus_1205 = 2131167334;
        public static final int px_minus_1206 = 2131167335;
        public static final int px_minus_1207 = 2131167336;
        public static final int px_minus_1208 = 2131167337;
        public static final int px_minus_1209 = 2131167338;
        public static final int px_minus_121 = 2131167339;
        public static final int px_minus_1210 = 2131167340;
        public static final int px_minus_1211 = 2131167341;
        public static final int px_minus_1212 = 2131167342;
        public static final int px_minus_1213 = 2131167343;
        public static final int px_minus_1214 = 2131167344;
        public static final int px_minus_1215 = 2131167345;
        public static final int px_minus_1216 = 2131167346;
        public static final int px_minus_1217 = 2131167347;
        public static final int px_minus_1218 = 2131167348;
        public static final int px_minus_1219 = 2131167349;
        public static final int px_minus_122 = 2131167350;
        public static final int px_minus_1220 = 2131167351;
        public static final int px_minus_1221 = 2131167352;
        public static final int px_minus_1222 = 2131167353;
        public static final int px_minus_1223 = 2131167354;
        public static final int px_minus_1224 = 2131167355;
        public static final int px_minus_1225 = 2131167356;
        public static final int px_minus_1226 = 2131167357;
        public static final int px_minus_1227 = 2131167358;
        public static final int px_minus_1228 = 2131167359;
        public static final int px_minus_1229 = 2131167360;
        public static final int px_minus_123 = 2131167361;
        public static final int px_minus_1230 = 2131167362;
        public static final int px_minus_1231 = 2131167363;
        public static final int px_minus_1232 = 2131167364;
        public static final int px_minus_1233 = 2131167365;
        public static final int px_minus_1234 = 2131167366;
        public static final int px_minus_1235 = 2131167367;
        public static final int px_minus_1236 = 2131167368;
        public static final int px_minus_1237 = 2131167369;
        public static final int px_minus_1238 = 2131167370;
        public static final int px_minus_1239 = 2131167371;
        public static final int px_minus_124 = 2131167372;
        public static final int px_minus_1240 = 2131167373;
        public static final int px_minus_1241 = 2131167374;
        public static final int px_minus_1242 = 2131167375;
        public static final int px_minus_1243 = 2131167376;
        public static final int px_minus_1244 = 2131167377;
        public static final int px_minus_1245 = 2131167378;
        public static final int px_minus_1246 = 2131167379;
        public static final int px_minus_1247 = 2131167380;
        public static final int px_minus_1248 = 2131167381;
        public static final int px_minus_1249 = 2131167382;
        public static final int px_minus_125 = 2131167383;
        public static final int px_minus_1250 = 2131167384;
        public static final int px_minus_1251 = 2131167385;
        public static final int px_minus_1252 = 2131167386;
        public static final int px_minus_1253 = 2131167387;
        public static final int px_minus_1254 = 2131167388;
        public static final int px_minus_1255 = 2131167389;
        public static final int px_minus_1256 = 2131167390;
        public static final int px_minus_1257 = 2131167391;
        public static final int px_minus_1258 = 2131167392;
        public static final int px_minus_1259 = 2131167393;
        public static final int px_minus_126 = 2131167394;
        public static final int px_minus_1260 = 2131167395;
        public static final int px_minus_1261 = 2131167396;
        public static final int px_minus_1262 = 2131167397;
        public static final int px_minus_1263 = 2131167398;
        public static final int px_minus_1264 = 2131167399;
        public static final int px_minus_1265 = 2131167400;
        public static final int px_minus_1266 = 2131167401;
        public static final int px_minus_1267 = 2131167402;
        public static final int px_minus_1268 = 2131167403;
        public static final int px_minus_1269 = 2131167404;
        public static final int px_minus_127 = 2131167405;
        public static final int px_minus_1270 = 2131167406;
        public static final int px_minus_1271 = 2131167407;
        public static final int px_minus_1272 = 2131167408;
        public static final int px_minus_1273 = 2131167409;
        public static final int px_minus_1274 = 2131167410;
        public static final int px_minus_1275 = 2131167411;
        public static final int px_minus_1276 = 2131167412;
        public static final int px_minus_1277 = 2131167413;
        public static final int px_minus_1278 = 2131167414;
        public static final int px_minus_1279 = 2131167415;
        public static final int px_minus_128 = 2131167416;
        public static final int px_minus_1280 = 2131167417;
        public static final int px_minus_1281 = 2131167418;
        public static final int px_minus_1282 = 2131167419;
        public static final int px_minus_1283 = 2131167420;
        public static final int px_minus_1284 = 2131167421;
        public static final int px_minus_1285 = 2131167422;
        public static final int px_minus_1286 = 2131167423;
        public static final int px_minus_1287 = 2131167424;
        public static final int px_minus_1288 = 2131167425;
        public static final int px_minus_1289 = 2131167426;
        public static final int px_minus_129 = 2131167427;
        public static final int px_minus_1290 = 2131167428;
        public static final int px_minus_1291 = 2131167429;
        public static final int px_minus_1292 = 2131167430;
        public static final int px_minus_1293 = 2131167431;
        public static final int px_minus_1294 = 2131167432;
        public static final int px_minus_1295 = 2131167433;
        public static final int px_minus_1296 = 2131167434;
        public static final int px_minus_1297 = 2131167435;
        public static final int px_minus_1298 = 2131167436;
        public static final int px_minus_1299 = 2131167437;
        /**
         * px_minus_13 (2131167438) directly follows px_minus_1299 (2131167437). A two-digit name
         * sorts after every longer name that shares its leading digits.
         */
        public static final int px_minus_13 = 2131167438;
        public static final int px_minus_130 = 2131167439;
        public static final int px_minus_1300 = 2131167440;
        public static final int px_minus_1301 = 2131167441;
        public static final int px_minus_1302 = 2131167442;
        public static final int px_minus_1303 = 2131167443;
        public static final int px_minus_1304 = 2131167444;
        public static final int px_minus_1305 = 2131167445;
        public static final int px_minus_1306 = 2131167446;
        public static final int px_minus_1307 = 2131167447;
        public static final int px_minus_1308 = 2131167448;
        public static final int px_minus_1309 = 2131167449;
        public static final int px_minus_131 = 2131167450;
        public static final int px_minus_1310 = 2131167451;
        public static final int px_minus_1311 = 2131167452;
        public static final int px_minus_1312 = 2131167453;
        public static final int px_minus_1313 = 2131167454;
        public static final int px_minus_1314 = 2131167455;
        public static final int px_minus_1315 = 2131167456;
        public static final int px_minus_1316 = 2131167457;
        public static final int px_minus_1317 = 2131167458;
        public static final int px_minus_1318 = 2131167459;
        public static final int px_minus_1319 = 2131167460;
        public static final int px_minus_132 = 2131167461;
        public static final int px_minus_1320 = 2131167462;
        public static final int px_minus_1321 = 2131167463;
        public static final int px_minus_1322 = 2131167464;
        public static final int px_minus_1323 = 2131167465;
        public static final int px_minus_1324 = 2131167466;
        public static final int px_minus_1325 = 2131167467;
        public static final int px_minus_1326 = 2131167468;
        public static final int px_minus_1327 = 2131167469;
        public static final int px_minus_1328 = 2131167470;
        public static final int px_minus_1329 = 2131167471;
        public static final int px_minus_133 = 2131167472;
        public static final int px_minus_1330 = 2131167473;
        public static final int px_minus_1331 = 2131167474;
        public static final int px_minus_1332 = 2131167475;
        public static final int px_minus_1333 = 2131167476;
        public static final int px_minus_1334 = 2131167477;
        public static final int px_minus_1335 = 2131167478;
        public static final int px_minus_1336 = 2131167479;
        public static final int px_minus_1337 = 2131167480;
        public static final int px_minus_1338 = 2131167481;
        public static final int px_minus_1339 = 2131167482;
        public static final int px_minus_134 = 2131167483;
        public static final int px_minus_1340 = 2131167484;
        public static final int px_minus_1341 = 2131167485;
        public static final int px_minus_1342 = 2131167486;
        public static final int px_minus_1343 = 2131167487;
        public static final int px_minus_1344 = 2131167488;
        public static final int px_minus_1345 = 2131167489;
        public static final int px_minus_1346 = 2131167490;
        public static final int px_minus_1347 = 2131167491;
        public static final int px_minus_1348 = 2131167492;
        public static final int px_minus_1349 = 2131167493;
        public static final int px_minus_135 = 2131167494;
        public static final int px_minus_1350 = 2131167495;
        public static final int px_minus_1351 = 2131167496;
        public static final int px_minus_1352 = 2131167497;
        public static final int px_minus_1353 = 2131167498;
        public static final int px_minus_1354 = 2131167499;
        public static final int px_minus_1355 = 2131167500;
        public static final int px_minus_1356 = 2131167501;
        public static final int px_minus_1357 = 2131167502;
        public static final int px_minus_1358 = 2131167503;
        public static final int px_minus_1359 = 2131167504;
        public static final int px_minus_136 = 2131167505;
        public static final int px_minus_1360 = 2131167506;
        public static final int px_minus_1361 = 2131167507;
        public static final int px_minus_1362 = 2131167508;
        public static final int px_minus_1363 = 2131167509;
        public static final int px_minus_1364 = 2131167510;
        public static final int px_minus_1365 = 2131167511;
        public static final int px_minus_1366 = 2131167512;
        public static final int px_minus_1367 = 2131167513;
        public static final int px_minus_1368 = 2131167514;
        public static final int px_minus_1369 = 2131167515;
        public static final int px_minus_137 = 2131167516;
        public static final int px_minus_1370 = 2131167517;
        public static final int px_minus_1371 = 2131167518;
        public static final int px_minus_1372 = 2131167519;
        public static final int px_minus_1373 = 2131167520;
        public static final int px_minus_1374 = 2131167521;
        public static final int px_minus_1375 = 2131167522;
        public static final int px_minus_1376 = 2131167523;
        public static final int px_minus_1377 = 2131167524;
        public static final int px_minus_1378 = 2131167525;
        public static final int px_minus_1379 = 2131167526;
        public static final int px_minus_138 = 2131167527;
        public static final int px_minus_1380 = 2131167528;
        public static final int px_minus_1381 = 2131167529;
        public static final int px_minus_1382 = 2131167530;
        public static final int px_minus_1383 = 2131167531;
        public static final int px_minus_1384 = 2131167532;
        public static final int px_minus_1385 = 2131167533;
        public static final int px_minus_1386 = 2131167534;
        public static final int px_minus_1387 = 2131167535;
        public static final int px_minus_1388 = 2131167536;
        public static final int px_minus_1389 = 2131167537;
        public static final int px_minus_139 = 2131167538;
        public static final int px_minus_1390 = 2131167539;
        public static final int px_minus_1391 = 2131167540;
        public static final int px_minus_1392 = 2131167541;
        public static final int px_minus_1393 = 2131167542;
        public static final int px_minus_1394 = 2131167543;
        public static final int px_minus_1395 = 2131167544;
        public static final int px_minus_1396 = 2131167545;
        public static final int px_minus_1397 = 2131167546;
        public static final int px_minus_1398 = 2131167547;
        public static final int px_minus_1399 = 2131167548;
        /**
         * px_minus_14 is 2131167549, one past px_minus_1399 (2131167548), following the same
         * string ordering.
         */
        public static final int px_minus_14 = 2131167549;
        public static final int px_minus_140 = 2131167550;
        public static final int px_minus_1400 = 2131167551;
        public static final int px_minus_1401 = 2131167552;
        public static final int px_minus_1402 = 2131167553;
        public static final int px_minus_1403 = 2131167554;
        public static final int px_minus_1404 = 2131167555;
        public static final int px_minus_1405 = 2131167556;
        public static final int px_minus_1406 = 2131167557;
        public static final int px_minus_1407 = 2131167558;
        public static final int px_minus_1408 = 2131167559;
        public static final int px_minus_1409 = 2131167560;
        public static final int px_minus_141 = 2131167561;
        public static final int px_minus_1410 = 2131167562;
        public static final int px_minus_1411 = 2131167563;
        public static final int px_minus_1412 = 2131167564;
        public static final int px_minus_1413 = 2131167565;
        public static final int px_minus_1414 = 2131167566;
        public static final int px_minus_1415 = 2131167567;
        public static final int px_minus_1416 = 2131167568;
        public static final int px_minus_1417 = 2131167569;
        public static final int px_minus_1418 = 2131167570;
        public static final int px_minus_1419 = 2131167571;
        public static final int px_minus_142 = 2131167572;
        public static final int px_minus_1420 = 2131167573;
        public static final int px_minus_1421 = 2131167574;
        public static final int px_minus_1422 = 2131167575;
        public static final int px_minus_1423 = 2131167576;
        public static final int px_minus_1424 = 2131167577;
        public static final int px_minus_1425 = 2131167578;
        public static final int px_minus_1426 = 2131167579;
        public static final int px_minus_1427 = 2131167580;
        public static final int px_minus_1428 = 2131167581;
        public static final int px_minus_1429 = 2131167582;
        public static final int px_minus_143 = 2131167583;
        public static final int px_minus_1430 = 2131167584;
        public static final int px_minus_1431 = 2131167585;
        public static final int px_minus_1432 = 2131167586;
        public static final int px_minus_1433 = 2131167587;
        public static final int px_minus_1434 = 2131167588;
        public static final int px_minus_1435 = 2131167589;
        public static final int px_minus_1436 = 2131167590;
        public static final int px_minus_1437 = 2131167591;
        public static final int px_minus_1438 = 2131167592;
        public static final int px_minus_1439 = 2131167593;
        public static final int px_minus_144 = 2131167594;
        public static final int px_minus_1440 = 2131167595;
        public static final int px_minus_1441 = 2131167596;
        public static final int px_minus_1442 = 2131167597;
        public static final int px_minus_1443 = 2131167598;
        public static final int px_minus_1444 = 2131167599;
        public static final int px_minus_1445 = 2131167600;
        public static final int px_minus_1446 = 2131167601;
        public static final int px_minus_1447 = 2131167602;
        public static final int px_minus_1448 = 2131167603;
        public static final int px_minus_1449 = 2131167604;
        public static final int px_minus_145 = 2131167605;
        public static final int px_minus_1450 = 2131167606;
        public static final int px_minus_1451 = 2131167607;
        public static final int px_minus_1452 = 2131167608;
        public static final int px_minus_1453 = 2131167609;
        public static final int px_minus_1454 = 2131167610;
        public static final int px_minus_1455 = 2131167611;
        public static final int px_minus_1456 = 2131167612;
        public static final int px_minus_1457 = 2131167613;
        public static final int px_minus_1458 = 2131167614;
        public static final int px_minus_1459 = 2131167615;
        public static final int px_minus_146 = 2131167616;
        public static final int px_minus_1460 = 2131167617;
        public static final int px_minus_1461 = 2131167618;
        public static final int px_minus_1462 = 2131167619;
        public static final int px_minus_1463 = 2131167620;
        public static final int px_minus_1464 = 2131167621;
        public static final int px_minus_1465 = 2131167622;
        public static final int px_minus_1466 = 2131167623;
        public static final int px_minus_1467 = 2131167624;
        public static final int px_minus_1468 = 2131167625;
        public static final int px_minus_1469 = 2131167626;
        public static final int px_minus_147 = 2131167627;
        public static final int px_minus_1470 = 2131167628;
        public static final int px_minus_1471 = 2131167629;
        public static final int px_minus_1472 = 2131167630;
        public static final int px_minus_1473 = 2131167631;
        public static final int px_minus_1474 = 2131167632;
        public static final int px_minus_1475 = 2131167633;
        public static final int px_minus_1476 = 2131167634;
        public static final int px_minus_1477 = 2131167635;
        public static final int px_minus_1478 = 2131167636;
        public static final int px_minus_1479 = 2131167637;
        public static final int px_minus_148 = 2131167638;
        public static final int px_minus_1480 = 2131167639;
        public static final int px_minus_1481 = 2131167640;
        public static final int px_minus_1482 = 2131167641;
        public static final int px_minus_1483 = 2131167642;
        public static final int px_minus_1484 = 2131167643;
        public static final int px_minus_1485 = 2131167644;
        public static final int px_minus_1486 = 2131167645;
        public static final int px_minus_1487 = 2131167646;
        public static final int px_minus_1488 = 2131167647;
        public static final int px_minus_1489 = 2131167648;
        public static final int px_minus_149 = 2131167649;
        public static final int px_minus_1490 = 2131167650;
        public static final int px_minus_1491 = 2131167651;
        public static final int px_minus_1492 = 2131167652;
        public static final int px_minus_1493 = 2131167653;
        public static final int px_minus_1494 = 2131167654;
        public static final int px_minus_1495 = 2131167655;
        public static final int px_minus_1496 = 2131167656;
        public static final int px_minus_1497 = 2131167657;
        public static final int px_minus_1498 = 2131167658;
        public static final int px_minus_1499 = 2131167659;
        /**
         * px_minus_15 is 2131167660, one past px_minus_1499 (2131167659).
         */
        public static final int px_minus_15 = 2131167660;
        public static final int px_minus_150 = 2131167661;
        public static final int px_minus_1500 = 2131167662;
        public static final int px_minus_1501 = 2131167663;
        public static final int px_minus_1502 = 2131167664;
        public static final int px_minus_1503 = 2131167665;
        public static final int px_minus_1504 = 2131167666;
        public static final int px_minus_1505 = 2131167667;
        public static final int px_minus_1506 = 2131167668;
        public static final int px_minus_1507 = 2131167669;
        public static final int px_minus_1508 = 2131167670;
        public static final int px_minus_1509 = 2131167671;
        public static final int px_minus_151 = 2131167672;
        public static final int px_minus_1510 = 2131167673;
        public static final int px_minus_1511 = 2131167674;
        public static final int px_minus_1512 = 2131167675;
        public static final int px_minus_1513 = 2131167676;
        public static final int px_minus_1514 = 2131167677;
        public static final int px_minus_1515 = 2131167678;
        public static final int px_minus_1516 = 2131167679;
        public static final int px_minus_1517 = 2131167680;
        public static final int px_minus_1518 = 2131167681;
        public static final int px_minus_1519 = 2131167682;
        public static final int px_minus_152 = 2131167683;
        public static final int px_minus_1520 = 2131167684;
        public static final int px_minus_1521 = 2131167685;
        public static final int px_minus_1522 = 2131167686;
        /**
         * This is the highest value in the table. Each value must stay unique: two equal constants
         * used as case labels in one switch will not compile, and equal values could not be told
         * apart at run time.
         */
        public static final int px_minus_1523 = 2131167687;
    }
}
