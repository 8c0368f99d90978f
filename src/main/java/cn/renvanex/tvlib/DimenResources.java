/*
 * Holds int identifiers grouped by kind into four nested final classes (Anim, Dimen, Drawable2 and
 * Styleable), with no methods and no state beyond the fields themselves. Callers read them as
 * static fields, for example DimenResources.Dimen.px1. Fields written with a literal initializer
 * are compile-time constants that the compiler copies into each class that uses them. The five
 * blank finals (Anim.fade_in and Dimen.px10, px30, px45, px50) get their values in static blocks,
 * so they are read at run time and make their class initialize first. In Dimen, sorting the px and
 * px_minus names as strings gives values that climb by one, whatever the order of the lines in the
 * source. Styleable pairs each int array with index constants that pick positions in it.
 */
package cn.renvanex.tvlib;

/**
 * Only a container for the nested classes; it declares no fields or methods of its own. Because it
 * declares no constructor, Java gives it an implicit public no-argument constructor, so new
 * DimenResources() compiles even though an instance holds nothing. Each nested class is
 * initialized on its own, the first time one of its non-constant fields is read, so touching Dimen
 * does not initialize Anim or Styleable.
 */
public final class DimenResources {

	/**
	 * Three identifiers. Two are plain literals and one is assigned in the static block below.
	 * zoom_in and zoom_out are one apart (2130968603 and 2130968604), while fade_in, at
	 * 2130968592, sits 11 below zoom_in. Nothing here relies on that spacing; the values are only
	 * compared or passed on as whole ints.
	 */
	public static final class Anim{
		/**
		 * Blank final: there is no initializer here, so Java requires exactly one assignment in a
		 * static initializer of Anim before initialization finishes. Because of that, it is not a
		 * constant variable. It cannot be used as a switch case label or an annotation value, and
		 * each read in another class is a real field access that first triggers Anim's
		 * initialization, unlike zoom_in and zoom_out.
		 */
		public static final int fade_in;

		/**
		 * A constant variable: a final int initialized with a literal, so javac copies 2130968603
		 * directly into any class that reads Anim.zoom_in. If this literal changes, classes
		 * compiled earlier keep the old number until they are recompiled themselves.
		 */
		public static final int zoom_in = 2130968603;
		/**
		 * One above zoom_in (2130968604 against 2130968603). Like zoom_in, it is inlined into
		 * callers at compile time and can serve as a switch case label.
		 */
		public static final int zoom_out = 2130968604;

		static {
			// The only assignment to fade_in. Deleting it makes the class fail to compile, because
			// a blank static final must be definitely assigned. Adding a second assignment fails
			// for the same reason. The value it receives, 2130968592, is read only after Anim has
			// been initialized.
			fade_in = 2130968592;
		}
	}

    /**
     * Mostly px<number> and px_minus_<number> names, plus three item_touch_helper names whose
     * values lie outside the px runs. Reading the px and px_minus names in character-by-character
     * string order, not in source order or by the number in the name, gives values that rise by
     * exactly one at every junction traced in these comments. The first three are px1 =
     * 2131165184, px10 = 2131165185 (set in the static block at the end) and px100 = 2131165186.
     * To find a value's place, subtract 2131165184 and you get its position in that string order.
     */
    public static final class Dimen {
        /**
         * Lowest value of the px runs, 2131165184. In hex that is 0x7f070000, which is why the
         * hex-written fields further down continue the same sequence. px1396 = 0x7f0701b9 works
         * out to 2131165184 + 441, one more than px1395. Offsets quoted in later comments are
         * measured from this value.
         */
        public static final int px1 = 2131165184;
        /**
         * Blank final, assigned 2131165185 in Dimen's static block, which makes it offset 1,
         * between px1 (0) and px100 (2). Because it has no initializer it is not inlined into
         * callers. Reading Dimen.px10 from elsewhere first runs Dimen's static initialization, and
         * the field cannot appear as a switch case label or in an annotation.
         */
        public static final int px10;
        /**
         * Offset 2. In string order "px1" < "px10" < "px100" < "px1000", because a shorter string
         * that is a prefix of a longer one sorts first. So px100 comes third and px1000 fourth,
         * well before px2.
         */
        public static final int px100 = 2131165186;
        /**
         * Starts the run px1000 to px1009 at offsets 3 to 12 (2131165187 to 2131165196). Each step
         * adds one because the names differ only in their last digit.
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
        /**
         * Offset 13 (2131165197 - 2131165184). It follows px1009 at offset 12, because "px1009" <
         * "px101": the fifth characters are '0' and '1'. px1010 comes next at offset 14.
         */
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
        /**
         * Offset 24. Between px101 (13) and px102 sit px1010 to px1019, ten names, so neighbouring
         * three-digit names here are 11 apart: 13 + 1 + 10 = 24.
         */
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
        /**
         * Offset 35 (2131165219), again 11 above px102 at 24, because px1020 to px1029 fill
         * offsets 25 to 34.
         */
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
        /**
         * Offset 46 (2131165230). The same spacing of 11 holds from px103 at 35, since px1030 to
         * px1039 occupy 36 to 45.
         */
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
        /**
         * Offset 57 (2131165241). px1040 to px1049 fill 47 to 56 before it. This run of
         * three-digit names ten apart by four-digit names continues through px109.
         */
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
        /**
         * Offset 68 (2131165252), 11 above px105 at 57.
         */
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
        /**
         * Offset 79 (2131165263). px1060 to px1069 fill 69 to 78.
         */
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
        /**
         * Offset 90 (2131165274), with px1070 to px1079 at 80 to 89 before it.
         */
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
        /**
         * Offset 101 (2131165285). The last three-digit name of the px10x group, followed by
         * px1090 to px1099 at 102 to 111.
         */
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
         * Offset 112 (2131165296). "px1099" < "px11" because the fifth characters are '0' and '1',
         * so the two-digit px11 comes right after the whole px10, px100 to px109 and px1000 to
         * px1099 block. px110 then follows at 113.
         */
        public static final int px11 = 2131165296;
        /**
         * Offset 113. The pattern from px10 repeats: a two-digit name, then its three-digit and
         * four-digit extensions in string order. From px11 at 112 to px12 at 223 the step is 111,
         * that is 1 + 10 × (1 + 10).
         */
        public static final int px110 = 2131165297;
        /**
         * Offset 114, starting px1100 to px1109 at 114 to 123 before px111 at 124.
         */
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
        /**
         * Offset 124 (2131165308), 11 above px110 at 113.
         */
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
        /**
         * Offset 135 (2131165319). px1110 to px1119 fill 125 to 134.
         */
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
        /**
         * Offset 146 (2131165330), 11 above px112.
         */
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
        /**
         * Offset 157 (2131165341), continuing the spacing of 11 through the px11x group.
         */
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
        /**
         * Offset 179 (2131165363). px1150 to px1159 fill 169 to 178.
         */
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
        /**
         * Offset 201 (2131165385). The px118 group ends at px1189, offset 211.
         */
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
        /**
         * Offset 223 (2131165407). It follows px1199 at 222 because "px1199" < "px12". That is
         * exactly 111 above px11 at 112, the same step as px11 to px12 in every two-digit group of
         * this run.
         */
        public static final int px12 = 2131165407;
        /**
         * Offset 224, the first three-digit name of the px12 group. It is followed by px1200 to
         * px1209 at 225 to 234.
         */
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
        /**
         * Offset 257 (2131165441). px1220 to px1229 sit at 247 to 256.
         */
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
        /**
         * Offset 290 (2131165474), 11 above px125 at 279.
         */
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
        /**
         * Offset 334 (2131165518), 111 above px12 at 223. px1299 at 333 comes right before it.
         */
        public static final int px13 = 2131165518;
        /**
         * Offset 335, then px1300 to px1309 at 336 to 345.
         */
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
        /**
         * Offset 368 (2131165552). px1320 to px1329 fill 358 to 367.
         */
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
        /**
         * Offset 401 (2131165585).
         */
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
        /**
         * Offset 434 (2131165618). After it come px1390 to px1395, the last decimal-written px
         * values before the item_touch_helper fields, ending at offset 440.
         */
        public static final int px139 = 2131165618;
        public static final int px1390 = 2131165619;
        public static final int px1391 = 2131165620;
        public static final int px1392 = 2131165621;
        public static final int px1393 = 2131165622;
        public static final int px1394 = 2131165623;
        /**
         * Offset 440 (2131165624). The next value in the sequence, 441, is not on the next line.
         * It is px1396, written in hex after the three item_touch_helper fields.
         */
        public static final int px1395 = 2131165624;
        /**
         * 2131169154, offset 3970 from px1. That is above every px and px_minus value here; the
         * highest, px_minus_999, has offset 3839. So these three fields sit between px1395 and
         * px1396 in the source without taking part in the px sequence. Their position in the file
         * says nothing about their values.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131169154;
        /**
         * 2131169155, one above item_touch_helper_max_drag_scroll_per_frame.
         */
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131169155;
        /**
         * 2131169156, the third consecutive value of this group of three. The next line returns to
         * the px sequence.
         */
        public static final int item_touch_helper_swipe_escape_velocity = 2131169156;
        /**
         * Hex literal 0x7f0701b9 equals 2131165625, offset 441, one above px1395 at 2131165624.
         * Writing it in hex changes nothing: both forms are plain int literals. Any hex literal up
         * to 0x7fffffff is a positive int, so these compare and sort exactly like the decimal
         * ones.
         */
        public static final int px1396 = 0x7f0701b9;
        public static final int px1397 = 0x7f0701ba;
        public static final int px1398 = 0x7f0701bb;
        /**
         * 0x7f0701bc, offset 444, the last of px1396 to px1399.
         */
        public static final int px1399 = 0x7f0701bc;
        /**
         * 0x7f0701bd, offset 445 = 334 + 111, the same step of 111 from px13 as every other
         * two-digit junction. It follows px1399 because "px1399" < "px14".
         */
        public static final int px14 = 0x7f0701bd;
        /**
         * 0x7f0701be, offset 446, the start of the px14 group. px1400 to px1409 follow at 0x1bf to
         * 0x1c8.
         */
        public static final int px140 = 0x7f0701be;
        public static final int px1400 = 0x7f0701bf;
        public static final int px1401 = 0x7f0701c0;
        public static final int px1402 = 0x7f0701c1;
        public static final int px1403 = 0x7f0701c2;
        public static final int px1404 = 0x7f0701c3;
        public static final int px1405 = 0x7f0701c4;
        public static final int px1406 = 0x7f0701c5;
        public static final int px1407 = 0x7f0701c6;
        public static final int px1408 = 0x7f0701c7;
        public static final int px1409 = 0x7f0701c8;
        /**
         * 0x7f0701c9, offset 457, 11 above px140 at 446.
         */
        public static final int px141 = 0x7f0701c9;
        public static final int px1410 = 0x7f0701ca;
        public static final int px1411 = 0x7f0701cb;
        public static final int px1412 = 0x7f0701cc;
        public static final int px1413 = 0x7f0701cd;
        public static final int px1414 = 0x7f0701ce;
        public static final int px1415 = 0x7f0701cf;
        public static final int px1416 = 0x7f0701d0;
        public static final int px1417 = 0x7f0701d1;
        public static final int px1418 = 0x7f0701d2;
        public static final int px1419 = 0x7f0701d3;
        public static final int px142 = 0x7f0701d4;
        public static final int px1420 = 0x7f0701d5;
        public static final int px1421 = 0x7f0701d6;
        public static final int px1422 = 0x7f0701d7;
        public static final int px1423 = 0x7f0701d8;
        public static final int px1424 = 0x7f0701d9;
        public static final int px1425 = 0x7f0701da;
        public static final int px1426 = 0x7f0701db;
        public static final int px1427 = 0x7f0701dc;
        public static final int px1428 = 0x7f0701dd;
        public static final int px1429 = 0x7f0701de;
        public static final int px143 = 0x7f0701df;
        public static final int px1430 = 0x7f0701e0;
        public static final int px1431 = 0x7f0701e1;
        public static final int px1432 = 0x7f0701e2;
        public static final int px1433 = 0x7f0701e3;
        public static final int px1434 = 0x7f0701e4;
        public static final int px1435 = 0x7f0701e5;
        public static final int px1436 = 0x7f0701e6;
        public static final int px1437 = 0x7f0701e7;
        public static final int px1438 = 0x7f0701e8;
        public static final int px1439 = 0x7f0701e9;
        /**
         * 0x7f0701ea, offset 490. px1430 to px1439 sit at 0x1e0 to 0x1e9 before it.
         */
        public static final int px144 = 0x7f0701ea;
        public static final int px1440 = 0x7f0701eb;
        public static final int px1441 = 0x7f0701ec;
        public static final int px1442 = 0x7f0701ed;
        public static final int px1443 = 0x7f0701ee;
        public static final int px1444 = 0x7f0701ef;
        public static final int px1445 = 0x7f0701f0;
        public static final int px1446 = 0x7f0701f1;
        public static final int px1447 = 0x7f0701f2;
        public static final int px1448 = 0x7f0701f3;
        public static final int px1449 = 0x7f0701f4;
        public static final int px145 = 0x7f0701f5;
        public static final int px1450 = 0x7f0701f6;
        public static final int px1451 = 0x7f0701f7;
        public static final int px1452 = 0x7f0701f8;
        public static final int px1453 = 0x7f0701f9;
        public static final int px1454 = 0x7f0701fa;
        public static final int px1455 = 0x7f0701fb;
        public static final int px1456 = 0x7f0701fc;
        public static final int px1457 = 0x7f0701fd;
        public static final int px1458 = 0x7f0701fe;
        public static final int px1459 = 0x7f0701ff;
        public static final int px146 = 0x7f070200;
        public static final int px1460 = 0x7f070201;
        public static final int px1461 = 0x7f070202;
        public static final int px1462 = 0x7f070203;
        public static final int px1463 = 0x7f070204;
        public static final int px1464 = 0x7f070205;
        public static final int px1465 = 0x7f070206;
        public static final int px1466 = 0x7f070207;
        public static final int px1467 = 0x7f070208;
        public static final int px1468 = 0x7f070209;
        public static final int px1469 = 0x7f07020a;
        /**
         * 0x7f07020b, offset 523. In hex the low part steps through 0x1ff to 0x200 at px146 and
         * px1460, which is still a step of one.
         */
        public static final int px147 = 0x7f07020b;
        public static final int px1470 = 0x7f07020c;
        public static final int px1471 = 0x7f07020d;
        public static final int px1472 = 0x7f07020e;
        public static final int px1473 = 0x7f07020f;
        public static final int px1474 = 0x7f070210;
        public static final int px1475 = 0x7f070211;
        public static final int px1476 = 0x7f070212;
        public static final int px1477 = 0x7f070213;
        public static final int px1478 = 0x7f070214;
        public static final int px1479 = 0x7f070215;
        public static final int px148 = 0x7f070216;
        public static final int px1480 = 0x7f070217;
        public static final int px1481 = 0x7f070218;
        public static final int px1482 = 0x7f070219;
        public static final int px1483 = 0x7f07021a;
        public static final int px1484 = 0x7f07021b;
        public static final int px1485 = 0x7f07021c;
        public static final int px1486 = 0x7f07021d;
        public static final int px1487 = 0x7f07021e;
        public static final int px1488 = 0x7f07021f;
        public static final int px1489 = 0x7f070220;
        public static final int px149 = 0x7f070221;
        public static final int px1490 = 0x7f070222;
        public static final int px1491 = 0x7f070223;
        public static final int px1492 = 0x7f070224;
        public static final int px1493 = 0x7f070225;
        public static final int px1494 = 0x7f070226;
        public static final int px1495 = 0x7f070227;
        public static final int px1496 = 0x7f070228;
        public static final int px1497 = 0x7f070229;
        public static final int px1498 = 0x7f07022a;
        public static final int px1499 = 0x7f07022b;
        /**
         * 0x7f07022c, offset 556 = 445 + 111. It follows px1499 (0x22b).
         */
        public static final int px15 = 0x7f07022c;
        /**
         * 0x7f07022d, offset 557, opening the px15 group with px1500 to px1509 at 0x22e to 0x237.
         */
        public static final int px150 = 0x7f07022d;
        public static final int px1500 = 0x7f07022e;
        public static final int px1501 = 0x7f07022f;
        public static final int px1502 = 0x7f070230;
        public static final int px1503 = 0x7f070231;
        public static final int px1504 = 0x7f070232;
        public static final int px1505 = 0x7f070233;
        public static final int px1506 = 0x7f070234;
        public static final int px1507 = 0x7f070235;
        public static final int px1508 = 0x7f070236;
        public static final int px1509 = 0x7f070237;
        public static final int px151 = 0x7f070238;
        public static final int px1510 = 0x7f070239;
        public static final int px1511 = 0x7f07023a;
        public static final int px1512 = 0x7f07023b;
        public static final int px1513 = 0x7f07023c;
        public static final int px1514 = 0x7f07023d;
        public static final int px1515 = 0x7f07023e;
        public static final int px1516 = 0x7f07023f;
        public static final int px1517 = 0x7f070240;
        public static final int px1518 = 0x7f070241;
        public static final int px1519 = 0x7f070242;
        public static final int px152 = 0x7f070243;
        public static final int px1520 = 0x7f070244;
        public static final int px1521 = 0x7f070245;
        public static final int px1522 = 0x7f070246;
        public static final int px1523 = 0x7f070247;
        public static final int px1524 = 0x7f070248;
        public static final int px1525 = 0x7f070249;
        public static final int px1526 = 0x7f07024a;
        public static final int px1527 = 0x7f07024b;
        public static final int px1528 = 0x7f07024c;
        public static final int px1529 = 0x7f07024d;
        /**
         * 0x7f07024e, offset 590, 11 above px152 at 579 (0x243).
         */
        public static final int px153 = 0x7f07024e;
        public static final int px1530 = 0x7f07024f;
        public static final int px1531 = 0x7f070250;
        public static final int px1532 = 0x7f070251;
        public static final int px1533 = 0x7f070252;
        public static final int px1534 = 0x7f070253;
        public static final int px1535 = 0x7f070254;
        public static final int px1536 = 0x7f070255;
        public static final int px1537 = 0x7f070256;
        public static final int px1538 = 0x7f070257;
        public static final int px1539 = 0x7f070258;
        public static final int px154 = 0x7f070259;
        public static final int px1540 = 0x7f07025a;
        public static final int px1541 = 0x7f07025b;
        public static final int px1542 = 0x7f07025c;
        public static final int px1543 = 0x7f07025d;
        public static final int px1544 = 0x7f07025e;
        public static final int px1545 = 0x7f07025f;
        public static final int px1546 = 0x7f070260;
        public static final int px1547 = 0x7f070261;
        public static final int px1548 = 0x7f070262;
        public static final int px1549 = 0x7f070263;
        public static final int px155 = 0x7f070264;
        public static final int px1550 = 0x7f070265;
        public static final int px1551 = 0x7f070266;
        public static final int px1552 = 0x7f070267;
        public static final int px1553 = 0x7f070268;
        public static final int px1554 = 0x7f070269;
        public static final int px1555 = 0x7f07026a;
        public static final int px1556 = 0x7f07026b;
        public static final int px1557 = 0x7f07026c;
        public static final int px1558 = 0x7f07026d;
        public static final int px1559 = 0x7f07026e;
        /**
         * 0x7f07026f, offset 623.
         */
        public static final int px156 = 0x7f07026f;
        public static final int px1560 = 0x7f070270;
        public static final int px1561 = 0x7f070271;
        public static final int px1562 = 0x7f070272;
        public static final int px1563 = 0x7f070273;
        public static final int px1564 = 0x7f070274;
        public static final int px1565 = 0x7f070275;
        public static final int px1566 = 0x7f070276;
        public static final int px1567 = 0x7f070277;
        public static final int px1568 = 0x7f070278;
        public static final int px1569 = 0x7f070279;
        public static final int px157 = 0x7f07027a;
        public static final int px1570 = 0x7f07027b;
        public static final int px1571 = 0x7f07027c;
        public static final int px1572 = 0x7f07027d;
        public static final int px1573 = 0x7f07027e;
        public static final int px1574 = 0x7f07027f;
        public static final int px1575 = 0x7f070280;
        public static final int px1576 = 0x7f070281;
        public static final int px1577 = 0x7f070282;
        public static final int px1578 = 0x7f070283;
        public static final int px1579 = 0x7f070284;
        public static final int px158 = 0x7f070285;
        public static final int px1580 = 0x7f070286;
        public static final int px1581 = 0x7f070287;
        public static final int px1582 = 0x7f070288;
        public static final int px1583 = 0x7f070289;
        public static final int px1584 = 0x7f07028a;
        public static final int px1585 = 0x7f07028b;
        public static final int px1586 = 0x7f07028c;
        public static final int px1587 = 0x7f07028d;
        public static final int px1588 = 0x7f07028e;
        public static final int px1589 = 0x7f07028f;
        public static final int px159 = 0x7f070290;
        public static final int px1590 = 0x7f070291;
        public static final int px1591 = 0x7f070292;
        public static final int px1592 = 0x7f070293;
        public static final int px1593 = 0x7f070294;
        public static final int px1594 = 0x7f070295;
        public static final int px1595 = 0x7f070296;
        public static final int px1596 = 0x7f070297;
        public static final int px1597 = 0x7f070298;
        public static final int px1598 = 0x7f070299;
        public static final int px1599 = 0x7f07029a;
        /**
         * 0x7f07029b, offset 667 = 556 + 111. px1599 sits just below it at 0x29a.
         */
        public static final int px16 = 0x7f07029b;
        /**
         * 0x7f07029c, offset 668, then px1600 to px1609 at 0x29d to 0x2a6.
         */
        public static final int px160 = 0x7f07029c;
        public static final int px1600 = 0x7f07029d;
        public static final int px1601 = 0x7f07029e;
        public static final int px1602 = 0x7f07029f;
        public static final int px1603 = 0x7f0702a0;
        public static final int px1604 = 0x7f0702a1;
        public static final int px1605 = 0x7f0702a2;
        public static final int px1606 = 0x7f0702a3;
        public static final int px1607 = 0x7f0702a4;
        public static final int px1608 = 0x7f0702a5;
        public static final int px1609 = 0x7f0702a6;
        public static final int px161 = 0x7f0702a7;
        public static final int px1610 = 0x7f0702a8;
        public static final int px1611 = 0x7f0702a9;
        public static final int px1612 = 0x7f0702aa;
        public static final int px1613 = 0x7f0702ab;
        public static final int px1614 = 0x7f0702ac;
        public static final int px1615 = 0x7f0702ad;
        public static final int px1616 = 0x7f0702ae;
        public static final int px1617 = 0x7f0702af;
        public static final int px1618 = 0x7f0702b0;
        public static final int px1619 = 0x7f0702b1;
        public static final int px162 = 0x7f0702b2;
        public static final int px1620 = 0x7f0702b3;
        public static final int px1621 = 0x7f0702b4;
        public static final int px1622 = 0x7f0702b5;
        public static final int px1623 = 0x7f0702b6;
        public static final int px1624 = 0x7f0702b7;
        public static final int px1625 = 0x7f0702b8;
        public static final int px1626 = 0x7f0702b9;
        public static final int px1627 = 0x7f0702ba;
        public static final int px1628 = 0x7f0702bb;
        public static final int px1629 = 0x7f0702bc;
        /**
         * 0x7f0702bd, offset 701.
         */
        public static final int px163 = 0x7f0702bd;
        public static final int px1630 = 0x7f0702be;
        public static final int px1631 = 0x7f0702bf;
        public static final int px1632 = 0x7f0702c0;
        public static final int px1633 = 0x7f0702c1;
        public static final int px1634 = 0x7f0702c2;
        public static final int px1635 = 0x7f0702c3;
        public static final int px1636 = 0x7f0702c4;
        public static final int px1637 = 0x7f0702c5;
        public static final int px1638 = 0x7f0702c6;
        public static final int px1639 = 0x7f0702c7;
        public static final int px164 = 0x7f0702c8;
        public static final int px1640 = 0x7f0702c9;
        public static final int px1641 = 0x7f0702ca;
        public static final int px1642 = 0x7f0702cb;
        public static final int px1643 = 0x7f0702cc;
        public static final int px1644 = 0x7f0702cd;
        public static final int px1645 = 0x7f0702ce;
        public static final int px1646 = 0x7f0702cf;
        public static final int px1647 = 0x7f0702d0;
        public static final int px1648 = 0x7f0702d1;
        public static final int px1649 = 0x7f0702d2;
        public static final int px165 = 0x7f0702d3;
        public static final int px1650 = 0x7f0702d4;
        public static final int px1651 = 0x7f0702d5;
        public static final int px1652 = 0x7f0702d6;
        public static final int px1653 = 0x7f0702d7;
        public static final int px1654 = 0x7f0702d8;
        public static final int px1655 = 0x7f0702d9;
        public static final int px1656 = 0x7f0702da;
        public static final int px1657 = 0x7f0702db;
        public static final int px1658 = 0x7f0702dc;
        public static final int px1659 = 0x7f0702dd;
        /**
         * 0x7f0702de, offset 734.
         */
        public static final int px166 = 0x7f0702de;
        public static final int px1660 = 0x7f0702df;
        public static final int px1661 = 0x7f0702e0;
        public static final int px1662 = 0x7f0702e1;
        public static final int px1663 = 0x7f0702e2;
        public static final int px1664 = 0x7f0702e3;
        public static final int px1665 = 0x7f0702e4;
        public static final int px1666 = 0x7f0702e5;
        public static final int px1667 = 0x7f0702e6;
        public static final int px1668 = 0x7f0702e7;
        public static final int px1669 = 0x7f0702e8;
        public static final int px167 = 0x7f0702e9;
        public static final int px1670 = 0x7f0702ea;
        public static final int px1671 = 0x7f0702eb;
        public static final int px1672 = 0x7f0702ec;
        public static final int px1673 = 0x7f0702ed;
        public static final int px1674 = 0x7f0702ee;
        public static final int px1675 = 0x7f0702ef;
        public static final int px1676 = 0x7f0702f0;
        public static final int px1677 = 0x7f0702f1;
        public static final int px1678 = 0x7f0702f2;
        public static final int px1679 = 0x7f0702f3;
        public static final int px168 = 0x7f0702f4;
        public static final int px1680 = 0x7f0702f5;
        public static final int px1681 = 0x7f0702f6;
        public static final int px1682 = 0x7f0702f7;
        public static final int px1683 = 0x7f0702f8;
        public static final int px1684 = 0x7f0702f9;
        public static final int px1685 = 0x7f0702fa;
        public static final int px1686 = 0x7f0702fb;
        public static final int px1687 = 0x7f0702fc;
        public static final int px1688 = 0x7f0702fd;
        public static final int px1689 = 0x7f0702fe;
        public static final int px169 = 0x7f0702ff;
        public static final int px1690 = 0x7f070300;
        public static final int px1691 = 0x7f070301;
        public static final int px1692 = 0x7f070302;
        public static final int px1693 = 0x7f070303;
        public static final int px1694 = 0x7f070304;
        public static final int px1695 = 0x7f070305;
        public static final int px1696 = 0x7f070306;
        public static final int px1697 = 0x7f070307;
        public static final int px1698 = 0x7f070308;
        public static final int px1699 = 0x7f070309;
        /**
         * 0x7f07030a, offset 778 = 667 + 111, after px1699 at 0x309.
         */
        public static final int px17 = 0x7f07030a;
        /**
         * 0x7f07030b, offset 779, opening px1700 to px1709 at 0x30c to 0x315.
         */
        public static final int px170 = 0x7f07030b;
        public static final int px1700 = 0x7f07030c;
        public static final int px1701 = 0x7f07030d;
        public static final int px1702 = 0x7f07030e;
        public static final int px1703 = 0x7f07030f;
        public static final int px1704 = 0x7f070310;
        public static final int px1705 = 0x7f070311;
        public static final int px1706 = 0x7f070312;
        public static final int px1707 = 0x7f070313;
        public static final int px1708 = 0x7f070314;
        public static final int px1709 = 0x7f070315;
        public static final int px171 = 0x7f070316;
        public static final int px1710 = 0x7f070317;
        public static final int px1711 = 0x7f070318;
        public static final int px1712 = 0x7f070319;
        public static final int px1713 = 0x7f07031a;
        public static final int px1714 = 0x7f07031b;
        public static final int px1715 = 0x7f07031c;
        public static final int px1716 = 0x7f07031d;
        public static final int px1717 = 0x7f07031e;
        public static final int px1718 = 0x7f07031f;
        public static final int px1719 = 0x7f070320;
        public static final int px172 = 0x7f070321;
        public static final int px1720 = 0x7f070322;
        public static final int px1721 = 0x7f070323;
        public static final int px1722 = 0x7f070324;
        public static final int px1723 = 0x7f070325;
        public static final int px1724 = 0x7f070326;
        public static final int px1725 = 0x7f070327;
        public static final int px1726 = 0x7f070328;
        public static final int px1727 = 0x7f070329;
        public static final int px1728 = 0x7f07032a;
        public static final int px1729 = 0x7f07032b;
        public static final int px173 = 0x7f07032c;
        public static final int px1730 = 0x7f07032d;
        public static final int px1731 = 0x7f07032e;
        public static final int px1732 = 0x7f07032f;
        public static final int px1733 = 0x7f070330;
        public static final int px1734 = 0x7f070331;
        public static final int px1735 = 0x7f070332;
        public static final int px1736 = 0x7f070333;
        public static final int px1737 = 0x7f070334;
        public static final int px1738 = 0x7f070335;
        public static final int px1739 = 0x7f070336;
        /**
         * 0x7f070337, offset 823.
         */
        public static final int px174 = 0x7f070337;
        public static final int px1740 = 0x7f070338;
        public static final int px1741 = 0x7f070339;
        public static final int px1742 = 0x7f07033a;
        public static final int px1743 = 0x7f07033b;
        public static final int px1744 = 0x7f07033c;
        public static final int px1745 = 0x7f07033d;
        public static final int px1746 = 0x7f07033e;
        public static final int px1747 = 0x7f07033f;
        public static final int px1748 = 0x7f070340;
        public static final int px1749 = 0x7f070341;
        public static final int px175 = 0x7f070342;
        public static final int px1750 = 0x7f070343;
        public static final int px1751 = 0x7f070344;
        public static final int px1752 = 0x7f070345;
        public static final int px1753 = 0x7f070346;
        public static final int px1754 = 0x7f070347;
        public static final int px1755 = 0x7f070348;
        public static final int px1756 = 0x7f070349;
        public static final int px1757 = 0x7f07034a;
        public static final int px1758 = 0x7f07034b;
        public static final int px1759 = 0x7f07034c;
        public static final int px176 = 0x7f07034d;
        public static final int px1760 = 0x7f07034e;
        public static final int px1761 = 0x7f07034f;
        public static final int px1762 = 0x7f070350;
        public static final int px1763 = 0x7f070351;
        public static final int px1764 = 0x7f070352;
        public static final int px1765 = 0x7f070353;
        public static final int px1766 = 0x7f070354;
        public static final int px1767 = 0x7f070355;
        public static final int px1768 = 0x7f070356;
        public static final int px1769 = 0x7f070357;
        public static final int px177 = 0x7f070358;
        public static final int px1770 = 0x7f070359;
        public static final int px1771 = 0x7f07035a;
        public static final int px1772 = 0x7f07035b;
        public static final int px1773 = 0x7f07035c;
        public static final int px1774 = 0x7f07035d;
        public static final int px1775 = 0x7f07035e;
        public static final int px1776 = 0x7f07035f;
        public static final int px1777 = 0x7f070360;
        public static final int px1778 = 0x7f070361;
        public static final int px1779 = 0x7f070362;
        /**
         * 0x7f070363, offset 867.
         */
        public static final int px178 = 0x7f070363;
        public static final int px1780 = 0x7f070364;
        public static final int px1781 = 0x7f070365;
        public static final int px1782 = 0x7f070366;
        public static final int px1783 = 0x7f070367;
        public static final int px1784 = 0x7f070368;
        public static final int px1785 = 0x7f070369;
        public static final int px1786 = 0x7f07036a;
        public static final int px1787 = 0x7f07036b;
        public static final int px1788 = 0x7f07036c;
        public static final int px1789 = 0x7f07036d;
        public static final int px179 = 0x7f07036e;
        public static final int px1790 = 0x7f07036f;
        public static final int px1791 = 0x7f070370;
        public static final int px1792 = 0x7f070371;
        public static final int px1793 = 0x7f070372;
        public static final int px1794 = 0x7f070373;
        public static final int px1795 = 0x7f070374;
        public static final int px1796 = 0x7f070375;
        public static final int px1797 = 0x7f070376;
        public static final int px1798 = 0x7f070377;
        public static final int px1799 = 0x7f070378;
        /**
         * 0x7f070379, offset 889 = 778 + 111, after px1799 at 0x378.
         */
        public static final int px18 = 0x7f070379;
        /**
         * 0x7f07037a, offset 890, then px1800 to px1809.
         */
        public static final int px180 = 0x7f07037a;
        public static final int px1800 = 0x7f07037b;
        public static final int px1801 = 0x7f07037c;
        public static final int px1802 = 0x7f07037d;
        public static final int px1803 = 0x7f07037e;
        public static final int px1804 = 0x7f07037f;
        public static final int px1805 = 0x7f070380;
        public static final int px1806 = 0x7f070381;
        public static final int px1807 = 0x7f070382;
        public static final int px1808 = 0x7f070383;
        public static final int px1809 = 0x7f070384;
        public static final int px181 = 0x7f070385;
        public static final int px1810 = 0x7f070386;
        public static final int px1811 = 0x7f070387;
        public static final int px1812 = 0x7f070388;
        public static final int px1813 = 0x7f070389;
        public static final int px1814 = 0x7f07038a;
        public static final int px1815 = 0x7f07038b;
        public static final int px1816 = 0x7f07038c;
        public static final int px1817 = 0x7f07038d;
        public static final int px1818 = 0x7f07038e;
        public static final int px1819 = 0x7f07038f;
        public static final int px182 = 0x7f070390;
        public static final int px1820 = 0x7f070391;
        public static final int px1821 = 0x7f070392;
        public static final int px1822 = 0x7f070393;
        public static final int px1823 = 0x7f070394;
        public static final int px1824 = 0x7f070395;
        public static final int px1825 = 0x7f070396;
        public static final int px1826 = 0x7f070397;
        public static final int px1827 = 0x7f070398;
        public static final int px1828 = 0x7f070399;
        public static final int px1829 = 0x7f07039a;
        public static final int px183 = 0x7f07039b;
        public static final int px1830 = 0x7f07039c;
        public static final int px1831 = 0x7f07039d;
        public static final int px1832 = 0x7f07039e;
        public static final int px1833 = 0x7f07039f;
        public static final int px1834 = 0x7f0703a0;
        public static final int px1835 = 0x7f0703a1;
        public static final int px1836 = 0x7f0703a2;
        public static final int px1837 = 0x7f0703a3;
        public static final int px1838 = 0x7f0703a4;
        public static final int px1839 = 0x7f0703a5;
        /**
         * 0x7f0703a6, offset 934.
         */
        public static final int px184 = 0x7f0703a6;
        public static final int px1840 = 0x7f0703a7;
        public static final int px1841 = 0x7f0703a8;
        public static final int px1842 = 0x7f0703a9;
        public static final int px1843 = 0x7f0703aa;
        public static final int px1844 = 0x7f0703ab;
        public static final int px1845 = 0x7f0703ac;
        public static final int px1846 = 0x7f0703ad;
        public static final int px1847 = 0x7f0703ae;
        public static final int px1848 = 0x7f0703af;
        public static final int px1849 = 0x7f0703b0;
        public static final int px185 = 0x7f0703b1;
        public static final int px1850 = 0x7f0703b2;
        public static final int px1851 = 0x7f0703b3;
        public static final int px1852 = 0x7f0703b4;
        public static final int px1853 = 0x7f0703b5;
        public static final int px1854 = 0x7f0703b6;
        public static final int px1855 = 0x7f0703b7;
        public static final int px1856 = 0x7f0703b8;
        public static final int px1857 = 0x7f0703b9;
        public static final int px1858 = 0x7f0703ba;
        public static final int px1859 = 0x7f0703bb;
        public static final int px186 = 0x7f0703bc;
        public static final int px1860 = 0x7f0703bd;
        public static final int px1861 = 0x7f0703be;
        public static final int px1862 = 0x7f0703bf;
        public static final int px1863 = 0x7f0703c0;
        public static final int px1864 = 0x7f0703c1;
        public static final int px1865 = 0x7f0703c2;
        public static final int px1866 = 0x7f0703c3;
        public static final int px1867 = 0x7f0703c4;
        public static final int px1868 = 0x7f0703c5;
        public static final int px1869 = 0x7f0703c6;
        public static final int px187 = 0x7f0703c7;
        public static final int px1870 = 0x7f0703c8;
        public static final int px1871 = 0x7f0703c9;
        public static final int px1872 = 0x7f0703ca;
        public static final int px1873 = 0x7f0703cb;
        public static final int px1874 = 0x7f0703cc;
        public static final int px1875 = 0x7f0703cd;
        public static final int px1876 = 0x7f0703ce;
        public static final int px1877 = 0x7f0703cf;
        public static final int px1878 = 0x7f0703d0;
        public static final int px1879 = 0x7f0703d1;
        /**
         * 0x7f0703d2, offset 978, the last hex value of this stretch. Its successor in string
         * order, px1880 at offset 979 (2131166163), is declared much further down. The next line
         * jumps to a different part of the sequence, so source order is no guide here.
         */
        public static final int px188 = 0x7f0703d2;
		/**
		 * 2131166216, offset 1032. It follows px199 (2131166215) because "px199" < "px2". The
		 * lines from here to px66 are not in string order, but each value still fits its name's
		 * string position. For example px20 = 2131166217 and px200 = 2131166218 come right after
		 * this one.
		 */
		public static final int px2 = 2131166216;
		/**
		 * 2131166327, offset 1143 = 1032 + 111, the same step as px2 to px3. Between them sit px20
		 * to px29, each followed by its ten three-digit names. px30, declared blank and set in the
		 * static block, takes the next value, 2131166328.
		 */
		public static final int px3 = 2131166327;
		/**
		 * 2131166438, offset 1254, 111 above px3.
		 */
		public static final int px4 = 2131166438;
		/**
		 * 2131166549, offset 1365. px50 (static block) follows at 2131166550 and px500 at
		 * 2131166551.
		 */
		public static final int px5 = 2131166549;
		/**
		 * 2131166660, offset 1476. Adding 111 gives 1587, the offset of px7 = 0x7f070633 much
		 * further down, so the step of 111 holds across the change of notation.
		 */
		public static final int px6 = 2131166660;
		/**
		 * 2131166184, offset 1000. "px1899" < "px19" < "px190", so it sits between px1899
		 * (2131166183) and px190 (2131166185).
		 */
		public static final int px19 = 2131166184;
		/**
		 * 2131166217, offset 1033, one above px2 and one below px200. Two-digit names in this
		 * block are 11 apart (px21 is 2131166228) because each is followed by its ten three-digit
		 * names.
		 */
		public static final int px20 = 2131166217;
		public static final int px21 = 2131166228;
		public static final int px22 = 2131166239;
		public static final int px23 = 2131166250;
		public static final int px24 = 2131166261;
		public static final int px25 = 2131166272;
		public static final int px26 = 2131166283;
		public static final int px27 = 2131166294;
		public static final int px28 = 2131166305;
		public static final int px29 = 2131166316;
		/**
		 * Blank final, set to 2131166328 in the static block: one above px3 (2131166327) and one
		 * below px300 (2131166329). Unlike px29 and px31 around it, it is not inlined into
		 * callers, and reading it runs Dimen's static initialization.
		 */
		public static final int px30;
		public static final int px31 = 2131166339;
		public static final int px32 = 2131166350;
		public static final int px33 = 2131166361;
		public static final int px34 = 2131166372;
		public static final int px35 = 2131166383;
		public static final int px36 = 2131166394;
		public static final int px37 = 2131166405;
		public static final int px38 = 2131166416;
		public static final int px39 = 2131166427;
		/**
		 * 2131166439. px4 is 2131166438 and px400 is 2131166440, so px40 sits between them. The
		 * gap of 12 from px39 (2131166427) appears because px4 itself also sits in between.
		 */
		public static final int px40 = 2131166439;
		public static final int px41 = 2131166450;
		public static final int px42 = 2131166461;
		public static final int px43 = 2131166472;
		public static final int px44 = 2131166483;
		/**
		 * Blank final, set to 2131166494 in the static block, between px449 (2131166493) and px450
		 * (2131166495). "px449" < "px45" because the fourth characters are '4' and '5', and "px45"
		 * < "px450" because a prefix sorts first.
		 */
		public static final int px45;
		public static final int px46 = 2131166505;
		public static final int px47 = 2131166516;
		public static final int px48 = 2131166527;
		public static final int px49 = 2131166538;
		/**
		 * Blank final, set to 2131166550, between px5 (2131166549) and px500 (2131166551).
		 */
		public static final int px50;
		public static final int px51 = 2131166561;
		public static final int px52 = 2131166572;
		public static final int px53 = 2131166583;
		public static final int px54 = 2131166594;
		public static final int px55 = 2131166605;
		public static final int px56 = 2131166616;
		public static final int px57 = 2131166627;
		public static final int px58 = 2131166638;
		public static final int px59 = 2131166649;
		/**
		 * 2131166661, one above px6 at 2131166660, 12 above px59 for the same reason px40 is 12
		 * above px39.
		 */
		public static final int px60 = 2131166661;
		public static final int px61 = 2131166672;
		public static final int px62 = 2131166683;
		public static final int px63 = 2131166694;
		public static final int px64 = 2131166705;
		public static final int px65 = 2131166716;
		/**
		 * 2131166727. px659 is 2131166726 and px660 is 2131166728. The hex run from px662
		 * continues this same sequence.
		 */
		public static final int px66 = 2131166727;
		/**
		 * 2131166173, offset 989. It comes after px1889 (2131166172) and before px1890
		 * (2131166174), so px189 is wedged inside the px188x and px189x four-digit names.
		 */
		public static final int px189 = 2131166173;
		public static final int px190 = 2131166185;
		public static final int px191 = 2131166196;
		public static final int px192 = 2131166207;
		/**
		 * 2131166209. There are no names px1921 to px1929 between them, so px193 directly follows
		 * px1920 (2131166208). From here to px199 the three-digit names step by one.
		 */
		public static final int px193 = 2131166209;
		public static final int px194 = 2131166210;
		public static final int px195 = 2131166211;
		public static final int px196 = 2131166212;
		public static final int px197 = 2131166213;
		public static final int px198 = 2131166214;
		public static final int px199 = 2131166215;
		/**
		 * 2131166218, two above px199 (2131166215 + 3 - 1). px2 and px20 take 216 and 217, then
		 * px200 to px209 run to 227.
		 */
		public static final int px200 = 2131166218;
		public static final int px201 = 2131166219;
		public static final int px202 = 2131166220;
		public static final int px203 = 2131166221;
		public static final int px204 = 2131166222;
		public static final int px205 = 2131166223;
		public static final int px206 = 2131166224;
		public static final int px207 = 2131166225;
		public static final int px208 = 2131166226;
		public static final int px209 = 2131166227;
		/**
		 * 2131166229, 11 above px200. px21 holds 228.
		 */
		public static final int px210 = 2131166229;
		public static final int px211 = 2131166230;
		public static final int px212 = 2131166231;
		public static final int px213 = 2131166232;
		public static final int px214 = 2131166233;
		public static final int px215 = 2131166234;
		public static final int px216 = 2131166235;
		public static final int px217 = 2131166236;
		public static final int px218 = 2131166237;
		public static final int px219 = 2131166238;
		public static final int px220 = 2131166240;
		public static final int px221 = 2131166241;
		public static final int px222 = 2131166242;
		public static final int px223 = 2131166243;
		public static final int px224 = 2131166244;
		public static final int px225 = 2131166245;
		public static final int px226 = 2131166246;
		public static final int px227 = 2131166247;
		public static final int px228 = 2131166248;
		public static final int px229 = 2131166249;
		public static final int px230 = 2131166251;
		public static final int px231 = 2131166252;
		public static final int px232 = 2131166253;
		public static final int px233 = 2131166254;
		public static final int px234 = 2131166255;
		public static final int px235 = 2131166256;
		public static final int px236 = 2131166257;
		public static final int px237 = 2131166258;
		public static final int px238 = 2131166259;
		public static final int px239 = 2131166260;
		public static final int px240 = 2131166262;
		public static final int px241 = 2131166263;
		public static final int px242 = 2131166264;
		public static final int px243 = 2131166265;
		public static final int px244 = 2131166266;
		public static final int px245 = 2131166267;
		public static final int px246 = 2131166268;
		public static final int px247 = 2131166269;
		public static final int px248 = 2131166270;
		public static final int px249 = 2131166271;
		public static final int px250 = 2131166273;
		public static final int px251 = 2131166274;
		public static final int px252 = 2131166275;
		public static final int px253 = 2131166276;
		public static final int px254 = 2131166277;
		public static final int px255 = 2131166278;
		public static final int px256 = 2131166279;
		public static final int px257 = 2131166280;
		public static final int px258 = 2131166281;
		public static final int px259 = 2131166282;
		public static final int px260 = 2131166284;
		public static final int px261 = 2131166285;
		public static final int px262 = 2131166286;
		public static final int px263 = 2131166287;
		public static final int px264 = 2131166288;
		public static final int px265 = 2131166289;
		public static final int px266 = 2131166290;
		public static final int px267 = 2131166291;
		public static final int px268 = 2131166292;
		public static final int px269 = 2131166293;
		public static final int px270 = 2131166295;
		public static final int px271 = 2131166296;
		public static final int px272 = 2131166297;
		public static final int px273 = 2131166298;
		public static final int px274 = 2131166299;
		public static final int px275 = 2131166300;
		public static final int px276 = 2131166301;
		public static final int px277 = 2131166302;
		public static final int px278 = 2131166303;
		public static final int px279 = 2131166304;
		public static final int px280 = 2131166306;
		public static final int px281 = 2131166307;
		public static final int px282 = 2131166308;
		public static final int px283 = 2131166309;
		public static final int px284 = 2131166310;
		public static final int px285 = 2131166311;
		public static final int px286 = 2131166312;
		public static final int px287 = 2131166313;
		public static final int px288 = 2131166314;
		public static final int px289 = 2131166315;
		public static final int px290 = 2131166317;
		public static final int px291 = 2131166318;
		public static final int px292 = 2131166319;
		public static final int px293 = 2131166320;
		public static final int px294 = 2131166321;
		public static final int px295 = 2131166322;
		public static final int px296 = 2131166323;
		public static final int px297 = 2131166324;
		public static final int px298 = 2131166325;
		public static final int px299 = 2131166326;
		/**
		 * 2131166329, following the blank px30 (2131166328). This is why px30's static assignment
		 * must keep exactly that number if the sequence is to stay gap-free.
		 */
		public static final int px300 = 2131166329;
		public static final int px301 = 2131166330;
		public static final int px302 = 2131166331;
		public static final int px303 = 2131166332;
		public static final int px304 = 2131166333;
		public static final int px305 = 2131166334;
		public static final int px306 = 2131166335;
		public static final int px307 = 2131166336;
		public static final int px308 = 2131166337;
		public static final int px309 = 2131166338;
		public static final int px310 = 2131166340;
		public static final int px311 = 2131166341;
		public static final int px312 = 2131166342;
		public static final int px313 = 2131166343;
		public static final int px314 = 2131166344;
		public static final int px315 = 2131166345;
		public static final int px316 = 2131166346;
		public static final int px317 = 2131166347;
		public static final int px318 = 2131166348;
		public static final int px319 = 2131166349;
		public static final int px320 = 2131166351;
		public static final int px321 = 2131166352;
		public static final int px322 = 2131166353;
		public static final int px323 = 2131166354;
		public static final int px324 = 2131166355;
		public static final int px325 = 2131166356;
		public static final int px326 = 2131166357;
		public static final int px327 = 2131166358;
		public static final int px328 = 2131166359;
		public static final int px329 = 2131166360;
		public static final int px330 = 2131166362;
		public static final int px331 = 2131166363;
		public static final int px332 = 2131166364;
		public static final int px333 = 2131166365;
		public static final int px334 = 2131166366;
		public static final int px335 = 2131166367;
		public static final int px336 = 2131166368;
		public static final int px337 = 2131166369;
		public static final int px338 = 2131166370;
		public static final int px339 = 2131166371;
		public static final int px340 = 2131166373;
		public static final int px341 = 2131166374;
		public static final int px342 = 2131166375;
		public static final int px343 = 2131166376;
		public static final int px344 = 2131166377;
		public static final int px345 = 2131166378;
		public static final int px346 = 2131166379;
		public static final int px347 = 2131166380;
		public static final int px348 = 2131166381;
		public static final int px349 = 2131166382;
		public static final int px350 = 2131166384;
		public static final int px351 = 2131166385;
		public static final int px352 = 2131166386;
		public static final int px353 = 2131166387;
		public static final int px354 = 2131166388;
		public static final int px355 = 2131166389;
		public static final int px356 = 2131166390;
		public static final int px357 = 2131166391;
		public static final int px358 = 2131166392;
		public static final int px359 = 2131166393;
		public static final int px360 = 2131166395;
		public static final int px361 = 2131166396;
		public static final int px362 = 2131166397;
		public static final int px363 = 2131166398;
		public static final int px364 = 2131166399;
		public static final int px365 = 2131166400;
		public static final int px366 = 2131166401;
		public static final int px367 = 2131166402;
		public static final int px368 = 2131166403;
		public static final int px369 = 2131166404;
		public static final int px370 = 2131166406;
		public static final int px371 = 2131166407;
		public static final int px372 = 2131166408;
		public static final int px373 = 2131166409;
		public static final int px374 = 2131166410;
		public static final int px375 = 2131166411;
		public static final int px376 = 2131166412;
		public static final int px377 = 2131166413;
		public static final int px378 = 2131166414;
		public static final int px379 = 2131166415;
		public static final int px380 = 2131166417;
		public static final int px381 = 2131166418;
		public static final int px382 = 2131166419;
		public static final int px383 = 2131166420;
		public static final int px384 = 2131166421;
		public static final int px385 = 2131166422;
		public static final int px386 = 2131166423;
		public static final int px387 = 2131166424;
		public static final int px388 = 2131166425;
		public static final int px389 = 2131166426;
		public static final int px390 = 2131166428;
		public static final int px391 = 2131166429;
		public static final int px392 = 2131166430;
		public static final int px393 = 2131166431;
		public static final int px394 = 2131166432;
		public static final int px395 = 2131166433;
		public static final int px396 = 2131166434;
		public static final int px397 = 2131166435;
		public static final int px398 = 2131166436;
		public static final int px399 = 2131166437;
		/**
		 * 2131166440, after px40 (2131166439).
		 */
		public static final int px400 = 2131166440;
		public static final int px401 = 2131166441;
		public static final int px402 = 2131166442;
		public static final int px403 = 2131166443;
		public static final int px404 = 2131166444;
		public static final int px405 = 2131166445;
		public static final int px406 = 2131166446;
		public static final int px407 = 2131166447;
		public static final int px408 = 2131166448;
		public static final int px409 = 2131166449;
		public static final int px410 = 2131166451;
		public static final int px411 = 2131166452;
		public static final int px412 = 2131166453;
		public static final int px413 = 2131166454;
		public static final int px414 = 2131166455;
		public static final int px415 = 2131166456;
		public static final int px416 = 2131166457;
		public static final int px417 = 2131166458;
		public static final int px418 = 2131166459;
		public static final int px419 = 2131166460;
		public static final int px420 = 2131166462;
		public static final int px421 = 2131166463;
		public static final int px422 = 2131166464;
		public static final int px423 = 2131166465;
		public static final int px424 = 2131166466;
		public static final int px425 = 2131166467;
		public static final int px426 = 2131166468;
		public static final int px427 = 2131166469;
		public static final int px428 = 2131166470;
		public static final int px429 = 2131166471;
		public static final int px430 = 2131166473;
		public static final int px431 = 2131166474;
		public static final int px432 = 2131166475;
		public static final int px433 = 2131166476;
		public static final int px434 = 2131166477;
		public static final int px435 = 2131166478;
		public static final int px436 = 2131166479;
		public static final int px437 = 2131166480;
		public static final int px438 = 2131166481;
		public static final int px439 = 2131166482;
		public static final int px440 = 2131166484;
		public static final int px441 = 2131166485;
		public static final int px442 = 2131166486;
		public static final int px443 = 2131166487;
		public static final int px444 = 2131166488;
		public static final int px445 = 2131166489;
		public static final int px446 = 2131166490;
		public static final int px447 = 2131166491;
		public static final int px448 = 2131166492;
		public static final int px449 = 2131166493;
		/**
		 * 2131166495, after px45 (2131166494, set in the static block). px449 is 2131166493.
		 */
		public static final int px450 = 2131166495;
		public static final int px451 = 2131166496;
		public static final int px452 = 2131166497;
		public static final int px453 = 2131166498;
		public static final int px454 = 2131166499;
		public static final int px455 = 2131166500;
		public static final int px456 = 2131166501;
		public static final int px457 = 2131166502;
		public static final int px458 = 2131166503;
		public static final int px459 = 2131166504;
		public static final int px460 = 2131166506;
		public static final int px461 = 2131166507;
		public static final int px462 = 2131166508;
		public static final int px463 = 2131166509;
		public static final int px464 = 2131166510;
		public static final int px465 = 2131166511;
		public static final int px466 = 2131166512;
		public static final int px467 = 2131166513;
		public static final int px468 = 2131166514;
		public static final int px469 = 2131166515;
		public static final int px470 = 2131166517;
		public static final int px471 = 2131166518;
		public static final int px472 = 2131166519;
		public static final int px473 = 2131166520;
		public static final int px474 = 2131166521;
		public static final int px475 = 2131166522;
		public static final int px476 = 2131166523;
		public static final int px477 = 2131166524;
		public static final int px478 = 2131166525;
		public static final int px479 = 2131166526;
		public static final int px480 = 2131166528;
		public static final int px481 = 2131166529;
		public static final int px482 = 2131166530;
		public static final int px483 = 2131166531;
		public static final int px484 = 2131166532;
		public static final int px485 = 2131166533;
		public static final int px486 = 2131166534;
		public static final int px487 = 2131166535;
		public static final int px488 = 2131166536;
		public static final int px489 = 2131166537;
		public static final int px490 = 2131166539;
		public static final int px491 = 2131166540;
		public static final int px492 = 2131166541;
		public static final int px493 = 2131166542;
		public static final int px494 = 2131166543;
		public static final int px495 = 2131166544;
		public static final int px496 = 2131166545;
		public static final int px497 = 2131166546;
		public static final int px498 = 2131166547;
		public static final int px499 = 2131166548;
		/**
		 * 2131166551, after px50 (2131166550, static block).
		 */
		public static final int px500 = 2131166551;
		public static final int px501 = 2131166552;
		public static final int px502 = 2131166553;
		public static final int px503 = 2131166554;
		public static final int px504 = 2131166555;
		public static final int px505 = 2131166556;
		public static final int px506 = 2131166557;
		public static final int px507 = 2131166558;
		public static final int px508 = 2131166559;
		public static final int px509 = 2131166560;
		public static final int px510 = 2131166562;
		public static final int px511 = 2131166563;
		public static final int px512 = 2131166564;
		public static final int px513 = 2131166565;
		public static final int px514 = 2131166566;
		public static final int px515 = 2131166567;
		public static final int px516 = 2131166568;
		public static final int px517 = 2131166569;
		public static final int px518 = 2131166570;
		public static final int px519 = 2131166571;
		public static final int px520 = 2131166573;
		public static final int px521 = 2131166574;
		public static final int px522 = 2131166575;
		public static final int px523 = 2131166576;
		public static final int px524 = 2131166577;
		public static final int px525 = 2131166578;
		public static final int px526 = 2131166579;
		public static final int px527 = 2131166580;
		public static final int px528 = 2131166581;
		public static final int px529 = 2131166582;
		public static final int px530 = 2131166584;
		public static final int px531 = 2131166585;
		public static final int px532 = 2131166586;
		public static final int px533 = 2131166587;
		public static final int px534 = 2131166588;
		public static final int px535 = 2131166589;
		public static final int px536 = 2131166590;
		public static final int px537 = 2131166591;
		public static final int px538 = 2131166592;
		public static final int px539 = 2131166593;
		public static final int px540 = 2131166595;
		public static final int px541 = 2131166596;
		public static final int px542 = 2131166597;
		public static final int px543 = 2131166598;
		public static final int px544 = 2131166599;
		public static final int px545 = 2131166600;
		public static final int px546 = 2131166601;
		public static final int px547 = 2131166602;
		public static final int px548 = 2131166603;
		public static final int px549 = 2131166604;
		public static final int px550 = 2131166606;
		public static final int px551 = 2131166607;
		public static final int px552 = 2131166608;
		public static final int px553 = 2131166609;
		public static final int px554 = 2131166610;
		public static final int px555 = 2131166611;
		public static final int px556 = 2131166612;
		public static final int px557 = 2131166613;
		public static final int px558 = 2131166614;
		public static final int px559 = 2131166615;
		public static final int px560 = 2131166617;
		public static final int px561 = 2131166618;
		public static final int px562 = 2131166619;
		public static final int px563 = 2131166620;
		public static final int px564 = 2131166621;
		public static final int px565 = 2131166622;
		public static final int px566 = 2131166623;
		public static final int px567 = 2131166624;
		public static final int px568 = 2131166625;
		public static final int px569 = 2131166626;
		public static final int px570 = 2131166628;
		public static final int px571 = 2131166629;
		public static final int px572 = 2131166630;
		public static final int px573 = 2131166631;
		public static final int px574 = 2131166632;
		public static final int px575 = 2131166633;
		public static final int px576 = 2131166634;
		public static final int px577 = 2131166635;
		public static final int px578 = 2131166636;
		public static final int px579 = 2131166637;
		public static final int px580 = 2131166639;
		public static final int px581 = 2131166640;
		public static final int px582 = 2131166641;
		public static final int px583 = 2131166642;
		public static final int px584 = 2131166643;
		public static final int px585 = 2131166644;
		public static final int px586 = 2131166645;
		public static final int px587 = 2131166646;
		public static final int px588 = 2131166647;
		public static final int px589 = 2131166648;
		public static final int px590 = 2131166650;
		public static final int px591 = 2131166651;
		public static final int px592 = 2131166652;
		public static final int px593 = 2131166653;
		public static final int px594 = 2131166654;
		public static final int px595 = 2131166655;
		public static final int px596 = 2131166656;
		public static final int px597 = 2131166657;
		public static final int px598 = 2131166658;
		public static final int px599 = 2131166659;
		/**
		 * 2131166662, after px60 (2131166661).
		 */
		public static final int px600 = 2131166662;
		public static final int px601 = 2131166663;
		public static final int px602 = 2131166664;
		public static final int px603 = 2131166665;
		public static final int px604 = 2131166666;
		public static final int px605 = 2131166667;
		public static final int px606 = 2131166668;
		public static final int px607 = 2131166669;
		public static final int px608 = 2131166670;
		public static final int px609 = 2131166671;
		public static final int px610 = 2131166673;
		public static final int px611 = 2131166674;
		public static final int px612 = 2131166675;
		public static final int px613 = 2131166676;
		public static final int px614 = 2131166677;
		public static final int px615 = 2131166678;
		public static final int px616 = 2131166679;
		public static final int px617 = 2131166680;
		public static final int px618 = 2131166681;
		public static final int px619 = 2131166682;
		public static final int px620 = 2131166684;
		public static final int px621 = 2131166685;
		public static final int px622 = 2131166686;
		public static final int px623 = 2131166687;
		public static final int px624 = 2131166688;
		public static final int px625 = 2131166689;
		public static final int px626 = 2131166690;
		public static final int px627 = 2131166691;
		public static final int px628 = 2131166692;
		public static final int px629 = 2131166693;
		public static final int px630 = 2131166695;
		public static final int px631 = 2131166696;
		public static final int px632 = 2131166697;
		public static final int px633 = 2131166698;
		public static final int px634 = 2131166699;
		public static final int px635 = 2131166700;
		public static final int px636 = 2131166701;
		public static final int px637 = 2131166702;
		public static final int px638 = 2131166703;
		public static final int px639 = 2131166704;
		public static final int px640 = 2131166706;
		public static final int px641 = 2131166707;
		public static final int px642 = 2131166708;
		public static final int px643 = 2131166709;
		public static final int px644 = 2131166710;
		public static final int px645 = 2131166711;
		public static final int px646 = 2131166712;
		public static final int px647 = 2131166713;
		public static final int px648 = 2131166714;
		public static final int px649 = 2131166715;
		public static final int px650 = 2131166717;
		public static final int px651 = 2131166718;
		public static final int px652 = 2131166719;
		public static final int px653 = 2131166720;
		public static final int px654 = 2131166721;
		public static final int px655 = 2131166722;
		public static final int px656 = 2131166723;
		public static final int px657 = 2131166724;
		public static final int px658 = 2131166725;
		public static final int px659 = 2131166726;
		public static final int px660 = 2131166728;
		/**
		 * 2131166729, offset 1545, the highest value of the decimal block. The hex run that starts
		 * at px662 carries on from offset 1546.
		 */
		public static final int px661 = 2131166729;
		/**
		 * 2131166163, offset 979, one above px188 (0x7f0703d2, offset 978). The px1880 to px1889
		 * run continues there, at 979 to 988. The decimal block from px2 to px661 covers offsets
		 * 979 to 1545.
		 */
		public static final int px1880 = 2131166163;
		public static final int px1881 = 2131166164;
		public static final int px1882 = 2131166165;
		public static final int px1883 = 2131166166;
		public static final int px1884 = 2131166167;
		public static final int px1885 = 2131166168;
		public static final int px1886 = 2131166169;
		public static final int px1887 = 2131166170;
		public static final int px1888 = 2131166171;
		public static final int px1889 = 2131166172;
		/**
		 * 2131166174, one above px189 (2131166173).
		 */
		public static final int px1890 = 2131166174;
		public static final int px1891 = 2131166175;
		public static final int px1892 = 2131166176;
		public static final int px1893 = 2131166177;
		public static final int px1894 = 2131166178;
		public static final int px1895 = 2131166179;
		public static final int px1896 = 2131166180;
		public static final int px1897 = 2131166181;
		public static final int px1898 = 2131166182;
		public static final int px1899 = 2131166183;
		/**
		 * 2131166186, after px190 (2131166185). px19 and px190 are declared elsewhere in this
		 * block.
		 */
		public static final int px1900 = 2131166186;
		public static final int px1901 = 2131166187;
		public static final int px1902 = 2131166188;
		public static final int px1903 = 2131166189;
		public static final int px1904 = 2131166190;
		public static final int px1905 = 2131166191;
		public static final int px1906 = 2131166192;
		public static final int px1907 = 2131166193;
		public static final int px1908 = 2131166194;
		public static final int px1909 = 2131166195;
		public static final int px1910 = 2131166197;
		public static final int px1911 = 2131166198;
		public static final int px1912 = 2131166199;
		public static final int px1913 = 2131166200;
		public static final int px1914 = 2131166201;
		public static final int px1915 = 2131166202;
		public static final int px1916 = 2131166203;
		public static final int px1917 = 2131166204;
		public static final int px1918 = 2131166205;
		public static final int px1919 = 2131166206;
		/**
		 * 2131166208, offset 1024. It is the highest four-digit px name, so px193 (2131166209)
		 * comes straight after it.
		 */
		public static final int px1920 = 2131166208;
        /**
         * 0x7f07060a, offset 1546, one above px661 (2131166729, offset 1545). The hex run picks up
         * the sequence where the decimal block stopped.
         */
        public static final int px662 = 0x7f07060a;
        public static final int px663 = 0x7f07060b;
        public static final int px664 = 0x7f07060c;
        public static final int px665 = 0x7f07060d;
        public static final int px666 = 0x7f07060e;
        public static final int px667 = 0x7f07060f;
        public static final int px668 = 0x7f070610;
        public static final int px669 = 0x7f070611;
        /**
         * 0x7f070612, offset 1554. It follows px669 (0x611) because "px669" < "px67", and precedes
         * px670 (0x613).
         */
        public static final int px67 = 0x7f070612;
        public static final int px670 = 0x7f070613;
        public static final int px671 = 0x7f070614;
        public static final int px672 = 0x7f070615;
        public static final int px673 = 0x7f070616;
        public static final int px674 = 0x7f070617;
        public static final int px675 = 0x7f070618;
        public static final int px676 = 0x7f070619;
        public static final int px677 = 0x7f07061a;
        public static final int px678 = 0x7f07061b;
        public static final int px679 = 0x7f07061c;
        public static final int px68 = 0x7f07061d;
        public static final int px680 = 0x7f07061e;
        public static final int px681 = 0x7f07061f;
        public static final int px682 = 0x7f070620;
        public static final int px683 = 0x7f070621;
        public static final int px684 = 0x7f070622;
        public static final int px685 = 0x7f070623;
        public static final int px686 = 0x7f070624;
        public static final int px687 = 0x7f070625;
        public static final int px688 = 0x7f070626;
        public static final int px689 = 0x7f070627;
        public static final int px69 = 0x7f070628;
        public static final int px690 = 0x7f070629;
        public static final int px691 = 0x7f07062a;
        public static final int px692 = 0x7f07062b;
        public static final int px693 = 0x7f07062c;
        public static final int px694 = 0x7f07062d;
        public static final int px695 = 0x7f07062e;
        public static final int px696 = 0x7f07062f;
        public static final int px697 = 0x7f070630;
        public static final int px698 = 0x7f070631;
        public static final int px699 = 0x7f070632;
        /**
         * 0x7f070633, offset 1587 = 1476 + 111, one step of 111 from px6 (2131166660, offset
         * 1476). It follows px699 (0x632), and px70 follows at 0x634.
         */
        public static final int px7 = 0x7f070633;
        /**
         * 0x7f070634, offset 1588, then px700 to px709 at 0x635 to 0x63e.
         */
        public static final int px70 = 0x7f070634;
        public static final int px700 = 0x7f070635;
        public static final int px701 = 0x7f070636;
        public static final int px702 = 0x7f070637;
        public static final int px703 = 0x7f070638;
        public static final int px704 = 0x7f070639;
        public static final int px705 = 0x7f07063a;
        public static final int px706 = 0x7f07063b;
        public static final int px707 = 0x7f07063c;
        public static final int px708 = 0x7f07063d;
        public static final int px709 = 0x7f07063e;
        public static final int px71 = 0x7f07063f;
        public static final int px710 = 0x7f070640;
        public static final int px711 = 0x7f070641;
        public static final int px712 = 0x7f070642;
        public static final int px713 = 0x7f070643;
        public static final int px714 = 0x7f070644;
        public static final int px715 = 0x7f070645;
        public static final int px716 = 0x7f070646;
        public static final int px717 = 0x7f070647;
        public static final int px718 = 0x7f070648;
        public static final int px719 = 0x7f070649;
        public static final int px72 = 0x7f07064a;
        public static final int px720 = 0x7f07064b;
        public static final int px721 = 0x7f07064c;
        public static final int px722 = 0x7f07064d;
        public static final int px723 = 0x7f07064e;
        public static final int px724 = 0x7f07064f;
        public static final int px725 = 0x7f070650;
        public static final int px726 = 0x7f070651;
        public static final int px727 = 0x7f070652;
        public static final int px728 = 0x7f070653;
        public static final int px729 = 0x7f070654;
        public static final int px73 = 0x7f070655;
        public static final int px730 = 0x7f070656;
        public static final int px731 = 0x7f070657;
        public static final int px732 = 0x7f070658;
        public static final int px733 = 0x7f070659;
        public static final int px734 = 0x7f07065a;
        public static final int px735 = 0x7f07065b;
        public static final int px736 = 0x7f07065c;
        public static final int px737 = 0x7f07065d;
        public static final int px738 = 0x7f07065e;
        public static final int px739 = 0x7f07065f;
        /**
         * 0x7f070660, offset 1632.
         */
        public static final int px74 = 0x7f070660;
        public static final int px740 = 0x7f070661;
        public static final int px741 = 0x7f070662;
        public static final int px742 = 0x7f070663;
        public static final int px743 = 0x7f070664;
        public static final int px744 = 0x7f070665;
        public static final int px745 = 0x7f070666;
        public static final int px746 = 0x7f070667;
        public static final int px747 = 0x7f070668;
        public static final int px748 = 0x7f070669;
        public static final int px749 = 0x7f07066a;
        public static final int px75 = 0x7f07066b;
        public static final int px750 = 0x7f07066c;
        public static final int px751 = 0x7f07066d;
        public static final int px752 = 0x7f07066e;
        public static final int px753 = 0x7f07066f;
        public static final int px754 = 0x7f070670;
        public static final int px755 = 0x7f070671;
        public static final int px756 = 0x7f070672;
        public static final int px757 = 0x7f070673;
        public static final int px758 = 0x7f070674;
        public static final int px759 = 0x7f070675;
        public static final int px76 = 0x7f070676;
        public static final int px760 = 0x7f070677;
        public static final int px761 = 0x7f070678;
        public static final int px762 = 0x7f070679;
        public static final int px763 = 0x7f07067a;
        public static final int px764 = 0x7f07067b;
        public static final int px765 = 0x7f07067c;
        public static final int px766 = 0x7f07067d;
        public static final int px767 = 0x7f07067e;
        public static final int px768 = 0x7f07067f;
        public static final int px769 = 0x7f070680;
        public static final int px77 = 0x7f070681;
        public static final int px770 = 0x7f070682;
        public static final int px771 = 0x7f070683;
        public static final int px772 = 0x7f070684;
        public static final int px773 = 0x7f070685;
        public static final int px774 = 0x7f070686;
        public static final int px775 = 0x7f070687;
        public static final int px776 = 0x7f070688;
        public static final int px777 = 0x7f070689;
        public static final int px778 = 0x7f07068a;
        public static final int px779 = 0x7f07068b;
        public static final int px78 = 0x7f07068c;
        public static final int px780 = 0x7f07068d;
        public static final int px781 = 0x7f07068e;
        public static final int px782 = 0x7f07068f;
        public static final int px783 = 0x7f070690;
        public static final int px784 = 0x7f070691;
        public static final int px785 = 0x7f070692;
        public static final int px786 = 0x7f070693;
        public static final int px787 = 0x7f070694;
        public static final int px788 = 0x7f070695;
        public static final int px789 = 0x7f070696;
        public static final int px79 = 0x7f070697;
        public static final int px790 = 0x7f070698;
        public static final int px791 = 0x7f070699;
        public static final int px792 = 0x7f07069a;
        public static final int px793 = 0x7f07069b;
        public static final int px794 = 0x7f07069c;
        public static final int px795 = 0x7f07069d;
        public static final int px796 = 0x7f07069e;
        public static final int px797 = 0x7f07069f;
        public static final int px798 = 0x7f0706a0;
        public static final int px799 = 0x7f0706a1;
        /**
         * 0x7f0706a2, offset 1698 = 1587 + 111, after px799 (0x6a1).
         */
        public static final int px8 = 0x7f0706a2;
        /**
         * 0x7f0706a3, offset 1699, then px800 to px809.
         */
        public static final int px80 = 0x7f0706a3;
        public static final int px800 = 0x7f0706a4;
        public static final int px801 = 0x7f0706a5;
        public static final int px802 = 0x7f0706a6;
        public static final int px803 = 0x7f0706a7;
        public static final int px804 = 0x7f0706a8;
        public static final int px805 = 0x7f0706a9;
        public static final int px806 = 0x7f0706aa;
        public static final int px807 = 0x7f0706ab;
        public static final int px808 = 0x7f0706ac;
        public static final int px809 = 0x7f0706ad;
        public static final int px81 = 0x7f0706ae;
        public static final int px810 = 0x7f0706af;
        public static final int px811 = 0x7f0706b0;
        public static final int px812 = 0x7f0706b1;
        public static final int px813 = 0x7f0706b2;
        public static final int px814 = 0x7f0706b3;
        public static final int px815 = 0x7f0706b4;
        public static final int px816 = 0x7f0706b5;
        public static final int px817 = 0x7f0706b6;
        public static final int px818 = 0x7f0706b7;
        public static final int px819 = 0x7f0706b8;
        public static final int px82 = 0x7f0706b9;
        public static final int px820 = 0x7f0706ba;
        public static final int px821 = 0x7f0706bb;
        public static final int px822 = 0x7f0706bc;
        public static final int px823 = 0x7f0706bd;
        public static final int px824 = 0x7f0706be;
        public static final int px825 = 0x7f0706bf;
        public static final int px826 = 0x7f0706c0;
        public static final int px827 = 0x7f0706c1;
        public static final int px828 = 0x7f0706c2;
        public static final int px829 = 0x7f0706c3;
        public static final int px83 = 0x7f0706c4;
        public static final int px830 = 0x7f0706c5;
        public static final int px831 = 0x7f0706c6;
        public static final int px832 = 0x7f0706c7;
        public static final int px833 = 0x7f0706c8;
        public static final int px834 = 0x7f0706c9;
        public static final int px835 = 0x7f0706ca;
        public static final int px836 = 0x7f0706cb;
        public static final int px837 = 0x7f0706cc;
        public static final int px838 = 0x7f0706cd;
        public static final int px839 = 0x7f0706ce;
        public static final int px84 = 0x7f0706cf;
        public static final int px840 = 0x7f0706d0;
        public static final int px841 = 0x7f0706d1;
        public static final int px842 = 0x7f0706d2;
        public static final int px843 = 0x7f0706d3;
        public static final int px844 = 0x7f0706d4;
        public static final int px845 = 0x7f0706d5;
        public static final int px846 = 0x7f0706d6;
        public static final int px847 = 0x7f0706d7;
        public static final int px848 = 0x7f0706d8;
        public static final int px849 = 0x7f0706d9;
        /**
         * 0x7f0706da, offset 1754.
         */
        public static final int px85 = 0x7f0706da;
        public static final int px850 = 0x7f0706db;
        public static final int px851 = 0x7f0706dc;
        public static final int px852 = 0x7f0706dd;
        public static final int px853 = 0x7f0706de;
        public static final int px854 = 0x7f0706df;
        public static final int px855 = 0x7f0706e0;
        public static final int px856 = 0x7f0706e1;
        public static final int px857 = 0x7f0706e2;
        public static final int px858 = 0x7f0706e3;
        public static final int px859 = 0x7f0706e4;
        public static final int px86 = 0x7f0706e5;
        public static final int px860 = 0x7f0706e6;
        public static final int px861 = 0x7f0706e7;
        public static final int px862 = 0x7f0706e8;
        public static final int px863 = 0x7f0706e9;
        public static final int px864 = 0x7f0706ea;
        public static final int px865 = 0x7f0706eb;
        public static final int px866 = 0x7f0706ec;
        public static final int px867 = 0x7f0706ed;
        public static final int px868 = 0x7f0706ee;
        public static final int px869 = 0x7f0706ef;
        public static final int px87 = 0x7f0706f0;
        public static final int px870 = 0x7f0706f1;
        public static final int px871 = 0x7f0706f2;
        public static final int px872 = 0x7f0706f3;
        public static final int px873 = 0x7f0706f4;
        public static final int px874 = 0x7f0706f5;
        public static final int px875 = 0x7f0706f6;
        public static final int px876 = 0x7f0706f7;
        public static final int px877 = 0x7f0706f8;
        public static final int px878 = 0x7f0706f9;
        public static final int px879 = 0x7f0706fa;
        public static final int px88 = 0x7f0706fb;
        public static final int px880 = 0x7f0706fc;
        public static final int px881 = 0x7f0706fd;
        public static final int px882 = 0x7f0706fe;
        public static final int px883 = 0x7f0706ff;
        public static final int px884 = 0x7f070700;
        public static final int px885 = 0x7f070701;
        public static final int px886 = 0x7f070702;
        public static final int px887 = 0x7f070703;
        public static final int px888 = 0x7f070704;
        public static final int px889 = 0x7f070705;
        public static final int px89 = 0x7f070706;
        public static final int px890 = 0x7f070707;
        public static final int px891 = 0x7f070708;
        public static final int px892 = 0x7f070709;
        public static final int px893 = 0x7f07070a;
        public static final int px894 = 0x7f07070b;
        public static final int px895 = 0x7f07070c;
        public static final int px896 = 0x7f07070d;
        public static final int px897 = 0x7f07070e;
        public static final int px898 = 0x7f07070f;
        public static final int px899 = 0x7f070710;
        /**
         * 0x7f070711, offset 1809 = 1698 + 111, after px899 (0x710).
         */
        public static final int px9 = 0x7f070711;
        /**
         * 0x7f070712, offset 1810.
         */
        public static final int px90 = 0x7f070712;
        public static final int px900 = 0x7f070713;
        public static final int px901 = 0x7f070714;
        public static final int px902 = 0x7f070715;
        public static final int px903 = 0x7f070716;
        public static final int px904 = 0x7f070717;
        public static final int px905 = 0x7f070718;
        public static final int px906 = 0x7f070719;
        public static final int px907 = 0x7f07071a;
        public static final int px908 = 0x7f07071b;
        public static final int px909 = 0x7f07071c;
        public static final int px91 = 0x7f07071d;
        public static final int px910 = 0x7f07071e;
        public static final int px911 = 0x7f07071f;
        public static final int px912 = 0x7f070720;
        public static final int px913 = 0x7f070721;
        public static final int px914 = 0x7f070722;
        public static final int px915 = 0x7f070723;
        public static final int px916 = 0x7f070724;
        public static final int px917 = 0x7f070725;
        public static final int px918 = 0x7f070726;
        public static final int px919 = 0x7f070727;
        public static final int px92 = 0x7f070728;
        public static final int px920 = 0x7f070729;
        public static final int px921 = 0x7f07072a;
        public static final int px922 = 0x7f07072b;
        public static final int px923 = 0x7f07072c;
        public static final int px924 = 0x7f07072d;
        public static final int px925 = 0x7f07072e;
        public static final int px926 = 0x7f07072f;
        public static final int px927 = 0x7f070730;
        public static final int px928 = 0x7f070731;
        public static final int px929 = 0x7f070732;
        public static final int px93 = 0x7f070733;
        public static final int px930 = 0x7f070734;
        public static final int px931 = 0x7f070735;
        public static final int px932 = 0x7f070736;
        public static final int px933 = 0x7f070737;
        public static final int px934 = 0x7f070738;
        public static final int px935 = 0x7f070739;
        public static final int px936 = 0x7f07073a;
        public static final int px937 = 0x7f07073b;
        public static final int px938 = 0x7f07073c;
        public static final int px939 = 0x7f07073d;
        public static final int px94 = 0x7f07073e;
        public static final int px940 = 0x7f07073f;
        public static final int px941 = 0x7f070740;
        public static final int px942 = 0x7f070741;
        public static final int px943 = 0x7f070742;
        public static final int px944 = 0x7f070743;
        public static final int px945 = 0x7f070744;
        public static final int px946 = 0x7f070745;
        public static final int px947 = 0x7f070746;
        public static final int px948 = 0x7f070747;
        public static final int px949 = 0x7f070748;
        /**
         * 0x7f070749, offset 1865.
         */
        public static final int px95 = 0x7f070749;
        public static final int px950 = 0x7f07074a;
        public static final int px951 = 0x7f07074b;
        public static final int px952 = 0x7f07074c;
        public static final int px953 = 0x7f07074d;
        public static final int px954 = 0x7f07074e;
        public static final int px955 = 0x7f07074f;
        public static final int px956 = 0x7f070750;
        public static final int px957 = 0x7f070751;
        public static final int px958 = 0x7f070752;
        public static final int px959 = 0x7f070753;
        public static final int px96 = 0x7f070754;
        public static final int px960 = 0x7f070755;
        public static final int px961 = 0x7f070756;
        public static final int px962 = 0x7f070757;
        public static final int px963 = 0x7f070758;
        public static final int px964 = 0x7f070759;
        public static final int px965 = 0x7f07075a;
        public static final int px966 = 0x7f07075b;
        public static final int px967 = 0x7f07075c;
        public static final int px968 = 0x7f07075d;
        public static final int px969 = 0x7f07075e;
        public static final int px97 = 0x7f07075f;
        public static final int px970 = 0x7f070760;
        public static final int px971 = 0x7f070761;
        public static final int px972 = 0x7f070762;
        public static final int px973 = 0x7f070763;
        public static final int px974 = 0x7f070764;
        public static final int px975 = 0x7f070765;
        public static final int px976 = 0x7f070766;
        public static final int px977 = 0x7f070767;
        public static final int px978 = 0x7f070768;
        public static final int px979 = 0x7f070769;
        public static final int px98 = 0x7f07076a;
        public static final int px980 = 0x7f07076b;
        public static final int px981 = 0x7f07076c;
        public static final int px982 = 0x7f07076d;
        public static final int px983 = 0x7f07076e;
        public static final int px984 = 0x7f07076f;
        public static final int px985 = 0x7f070770;
        public static final int px986 = 0x7f070771;
        public static final int px987 = 0x7f070772;
        public static final int px988 = 0x7f070773;
        public static final int px989 = 0x7f070774;
        public static final int px99 = 0x7f070775;
        public static final int px990 = 0x7f070776;
        public static final int px991 = 0x7f070777;
        public static final int px992 = 0x7f070778;
        public static final int px993 = 0x7f070779;
        public static final int px994 = 0x7f07077a;
        public static final int px995 = 0x7f07077b;
        public static final int px996 = 0x7f07077c;
        public static final int px997 = 0x7f07077d;
        public static final int px998 = 0x7f07077e;
        /**
         * 0x7f07077f, offset 1919. "px999" is the greatest px name in string order, so this ends
         * the px sequence. px_minus_1 continues at 0x780 because "px999" < "px_minus_1": the third
         * characters are '9' and '_', and '9' is 0x39 while '_' is 0x5f.
         */
        public static final int px999 = 0x7f07077f;
        /**
         * 0x7f070780, offset 1920, the first px_minus value. The px_minus names follow the same
         * string-order rule as the px names, so px_minus_10, px_minus_100 and px_minus_1000 hold
         * 0x781, 0x782 and 0x783.
         */
        public static final int px_minus_1 = 0x7f070780;
        /**
         * 0x7f070781, offset 1921, one above px_minus_1 because a prefix sorts first.
         */
        public static final int px_minus_10 = 0x7f070781;
        /**
         * 0x7f070782, offset 1922.
         */
        public static final int px_minus_100 = 0x7f070782;
        public static final int px_minus_1000 = 0x7f070783;
        public static final int px_minus_1001 = 0x7f070784;
        public static final int px_minus_1002 = 0x7f070785;
        public static final int px_minus_1003 = 0x7f070786;
        public static final int px_minus_1004 = 0x7f070787;
        public static final int px_minus_1005 = 0x7f070788;
        public static final int px_minus_1006 = 0x7f070789;
        public static final int px_minus_1007 = 0x7f07078a;
        public static final int px_minus_1008 = 0x7f07078b;
        public static final int px_minus_1009 = 0x7f07078c;
        /**
         * 0x7f07078d, offset 1933, after px_minus_1009 (0x78c) and before px_minus_1010 (0x78e).
         */
        public static final int px_minus_101 = 0x7f07078d;
        public static final int px_minus_1010 = 0x7f07078e;
        public static final int px_minus_1011 = 0x7f07078f;
        public static final int px_minus_1012 = 0x7f070790;
        public static final int px_minus_1013 = 0x7f070791;
        public static final int px_minus_1014 = 0x7f070792;
        public static final int px_minus_1015 = 0x7f070793;
        public static final int px_minus_1016 = 0x7f070794;
        public static final int px_minus_1017 = 0x7f070795;
        public static final int px_minus_1018 = 0x7f070796;
        public static final int px_minus_1019 = 0x7f070797;
        /**
         * 0x7f070798, offset 1944, 11 above px_minus_101.
         */
        public static final int px_minus_102 = 0x7f070798;
        public static final int px_minus_1020 = 0x7f070799;
        public static final int px_minus_1021 = 0x7f07079a;
        public static final int px_minus_1022 = 0x7f07079b;
        public static final int px_minus_1023 = 0x7f07079c;
        public static final int px_minus_1024 = 0x7f07079d;
        public static final int px_minus_1025 = 0x7f07079e;
        public static final int px_minus_1026 = 0x7f07079f;
        public static final int px_minus_1027 = 0x7f0707a0;
        public static final int px_minus_1028 = 0x7f0707a1;
        public static final int px_minus_1029 = 0x7f0707a2;
        public static final int px_minus_103 = 0x7f0707a3;
        public static final int px_minus_1030 = 0x7f0707a4;
        public static final int px_minus_1031 = 0x7f0707a5;
        public static final int px_minus_1032 = 0x7f0707a6;
        public static final int px_minus_1033 = 0x7f0707a7;
        public static final int px_minus_1034 = 0x7f0707a8;
        public static final int px_minus_1035 = 0x7f0707a9;
        public static final int px_minus_1036 = 0x7f0707aa;
        public static final int px_minus_1037 = 0x7f0707ab;
        public static final int px_minus_1038 = 0x7f0707ac;
        public static final int px_minus_1039 = 0x7f0707ad;
        public static final int px_minus_104 = 0x7f0707ae;
        public static final int px_minus_1040 = 0x7f0707af;
        public static final int px_minus_1041 = 0x7f0707b0;
        public static final int px_minus_1042 = 0x7f0707b1;
        public static final int px_minus_1043 = 0x7f0707b2;
        public static final int px_minus_1044 = 0x7f0707b3;
        public static final int px_minus_1045 = 0x7f0707b4;
        public static final int px_minus_1046 = 0x7f0707b5;
        public static final int px_minus_1047 = 0x7f0707b6;
        public static final int px_minus_1048 = 0x7f0707b7;
        public static final int px_minus_1049 = 0x7f0707b8;
        public static final int px_minus_105 = 0x7f0707b9;
        public static final int px_minus_1050 = 0x7f0707ba;
        public static final int px_minus_1051 = 0x7f0707bb;
        public static final int px_minus_1052 = 0x7f0707bc;
        public static final int px_minus_1053 = 0x7f0707bd;
        public static final int px_minus_1054 = 0x7f0707be;
        public static final int px_minus_1055 = 0x7f0707bf;
        public static final int px_minus_1056 = 0x7f0707c0;
        public static final int px_minus_1057 = 0x7f0707c1;
        public static final int px_minus_1058 = 0x7f0707c2;
        public static final int px_minus_1059 = 0x7f0707c3;
        public static final int px_minus_106 = 0x7f0707c4;
        public static final int px_minus_1060 = 0x7f0707c5;
        public static final int px_minus_1061 = 0x7f0707c6;
        public static final int px_minus_1062 = 0x7f0707c7;
        public static final int px_minus_1063 = 0x7f0707c8;
        public static final int px_minus_1064 = 0x7f0707c9;
        public static final int px_minus_1065 = 0x7f0707ca;
        public static final int px_minus_1066 = 0x7f0707cb;
        public static final int px_minus_1067 = 0x7f0707cc;
        public static final int px_minus_1068 = 0x7f0707cd;
        public static final int px_minus_1069 = 0x7f0707ce;
        public static final int px_minus_107 = 0x7f0707cf;
        public static final int px_minus_1070 = 0x7f0707d0;
        public static final int px_minus_1071 = 0x7f0707d1;
        public static final int px_minus_1072 = 0x7f0707d2;
        public static final int px_minus_1073 = 0x7f0707d3;
        public static final int px_minus_1074 = 0x7f0707d4;
        public static final int px_minus_1075 = 0x7f0707d5;
        public static final int px_minus_1076 = 0x7f0707d6;
        public static final int px_minus_1077 = 0x7f0707d7;
        public static final int px_minus_1078 = 0x7f0707d8;
        public static final int px_minus_1079 = 0x7f0707d9;
        public static final int px_minus_108 = 0x7f0707da;
        public static final int px_minus_1080 = 0x7f0707db;
        public static final int px_minus_1081 = 0x7f0707dc;
        public static final int px_minus_1082 = 0x7f0707dd;
        public static final int px_minus_1083 = 0x7f0707de;
        public static final int px_minus_1084 = 0x7f0707df;
        public static final int px_minus_1085 = 0x7f0707e0;
        public static final int px_minus_1086 = 0x7f0707e1;
        public static final int px_minus_1087 = 0x7f0707e2;
        public static final int px_minus_1088 = 0x7f0707e3;
        public static final int px_minus_1089 = 0x7f0707e4;
        /**
         * 0x7f0707e5, offset 2021, with px_minus_1090 to px_minus_1099 following at 0x7e6 to
         * 0x7ef.
         */
        public static final int px_minus_109 = 0x7f0707e5;
        public static final int px_minus_1090 = 0x7f0707e6;
        public static final int px_minus_1091 = 0x7f0707e7;
        public static final int px_minus_1092 = 0x7f0707e8;
        public static final int px_minus_1093 = 0x7f0707e9;
        public static final int px_minus_1094 = 0x7f0707ea;
        public static final int px_minus_1095 = 0x7f0707eb;
        public static final int px_minus_1096 = 0x7f0707ec;
        public static final int px_minus_1097 = 0x7f0707ed;
        public static final int px_minus_1098 = 0x7f0707ee;
        public static final int px_minus_1099 = 0x7f0707ef;
        /**
         * 0x7f0707f0, offset 2032 = 1921 + 111, matching px10 to px11 earlier (offsets 1 to 112).
         * It follows px_minus_1099 (0x7ef).
         */
        public static final int px_minus_11 = 0x7f0707f0;
        /**
         * 0x7f0707f1, offset 2033.
         */
        public static final int px_minus_110 = 0x7f0707f1;
        public static final int px_minus_1100 = 0x7f0707f2;
        public static final int px_minus_1101 = 0x7f0707f3;
        public static final int px_minus_1102 = 0x7f0707f4;
        public static final int px_minus_1103 = 0x7f0707f5;
        public static final int px_minus_1104 = 0x7f0707f6;
        public static final int px_minus_1105 = 0x7f0707f7;
        public static final int px_minus_1106 = 0x7f0707f8;
        public static final int px_minus_1107 = 0x7f0707f9;
        public static final int px_minus_1108 = 0x7f0707fa;
        public static final int px_minus_1109 = 0x7f0707fb;
        public static final int px_minus_111 = 0x7f0707fc;
        public static final int px_minus_1110 = 0x7f0707fd;
        public static final int px_minus_1111 = 0x7f0707fe;
        /**
         * 0x7f0707ff, offset 2047. px_minus_1113 continues at 0x800, still a step of one.
         */
        public static final int px_minus_1112 = 0x7f0707ff;
        public static final int px_minus_1113 = 0x7f070800;
        public static final int px_minus_1114 = 0x7f070801;
        public static final int px_minus_1115 = 0x7f070802;
        public static final int px_minus_1116 = 0x7f070803;
        public static final int px_minus_1117 = 0x7f070804;
        public static final int px_minus_1118 = 0x7f070805;
        public static final int px_minus_1119 = 0x7f070806;
        public static final int px_minus_112 = 0x7f070807;
        public static final int px_minus_1120 = 0x7f070808;
        public static final int px_minus_1121 = 0x7f070809;
        public static final int px_minus_1122 = 0x7f07080a;
        public static final int px_minus_1123 = 0x7f07080b;
        public static final int px_minus_1124 = 0x7f07080c;
        public static final int px_minus_1125 = 0x7f07080d;
        public static final int px_minus_1126 = 0x7f07080e;
        public static final int px_minus_1127 = 0x7f07080f;
        public static final int px_minus_1128 = 0x7f070810;
        public static final int px_minus_1129 = 0x7f070811;
        public static final int px_minus_113 = 0x7f070812;
        public static final int px_minus_1130 = 0x7f070813;
        /**
         * 0x7f070814, offset 2068, the last hex value of this run. The sequence resumes two lines
         * down at px_minus_1132 (2131167253, offset 2069). The line between them belongs elsewhere
         * in the order.
         */
        public static final int px_minus_1131 = 0x7f070814;
        /**
         * 2131167327, offset 2143, declared out of its string position. It belongs between
         * px_minus_1199 (2131167326) and px_minus_120 (2131167328), since "px_minus_1199" <
         * "px_minus_12" < "px_minus_120". It is 111 above px_minus_11 (offset 2032), as expected.
         */
        public static final int px_minus_12 = 2131167327;
        /**
         * 2131167253, offset 2069, one above px_minus_1131 (0x7f070814, offset 2068).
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
         * 2131167261, offset 2077. It follows px_minus_1139 (2131167260).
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
        /**
         * 2131167326, offset 2142. The next value, 2131167327, belongs to px_minus_12, declared
         * above at the start of this decimal run.
         */
        public static final int px_minus_1199 = 2131167326;
        /**
         * 2131167328, offset 2144, one above px_minus_12. The ten px_minus_1200 to px_minus_1209
         * follow.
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
         * 2131167438, offset 2254 = 2143 + 111, after px_minus_1299 (2131167437).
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
         * 2131167549, offset 2365, after px_minus_1399 (2131167548).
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
         * 2131167660, offset 2476, after px_minus_1499 (2131167659).
         */
        public static final int px_minus_15 = 2131167660;
        /**
         * 2131167661, then px_minus_1500 to px_minus_1509 at 2131167662 to 2131167671.
         */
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
         * 2131167687, offset 2503, the last decimal value before the hex block. The sequence
         * continues at px_minus_1524 = 0x7f0709c8 (offset 2504), declared further down.
         */
        public static final int px_minus_1523 = 2131167687;
		
		/**
		 * 0x7f070a1b, offset 2587, between px_minus_1599 (0x7f070a1a) and px_minus_160
		 * (0x7f070a1c). It is 111 above px_minus_15 (offset 2476). px_minus_17 to px_minus_19 on
		 * the next lines fit the same way, each 111 apart.
		 */
		public static final int px_minus_16 = 0x7f070a1b;
		/**
		 * 0x7f070a8a, offset 2698 = 2587 + 111, between px_minus_1699 (0xa89) and px_minus_170
		 * (0xa8b).
		 */
		public static final int px_minus_17 = 0x7f070a8a;
		/**
		 * 0x7f070af9, offset 2809, between px_minus_1799 (0xaf8) and px_minus_180 (0xafa).
		 */
		public static final int px_minus_18 = 0x7f070af9;
		/**
		 * 0x7f070b68, offset 2920, between px_minus_1899 (0xb67) and px_minus_190 (0xb69).
		 */
		public static final int px_minus_19 = 0x7f070b68;
		/**
		 * 0x7f0709ce, offset 2510. The three-digit names on the following lines are declared
		 * together, but each value leaves room for its ten four-digit names. px_minus_1530 to
		 * px_minus_1539 take 0x9cf to 0x9d8, so px_minus_154 lands at 0x9d9, 11 higher.
		 */
		public static final int px_minus_153 = 0x7f0709ce;
		/**
		 * 0x7f0709d9, 11 above px_minus_153 (0x9ce). The steps of 0xb from here to px_minus_159
		 * are the ten four-digit names plus one.
		 */
		public static final int px_minus_154 = 0x7f0709d9;
		public static final int px_minus_155 = 0x7f0709e4;
		public static final int px_minus_156 = 0x7f0709ef;
		public static final int px_minus_157 = 0x7f0709fa;
		public static final int px_minus_158 = 0x7f070a05;
		/**
		 * 0x7f070a10. The step to px_minus_160 (0xa1c) is 12, not 11. Between them sit
		 * px_minus_1590 to px_minus_1599 (0xa11 to 0xa1a) and px_minus_16 (0xa1b).
		 */
		public static final int px_minus_159 = 0x7f070a10;
		/**
		 * 0x7f070a1c, one above px_minus_16 (0xa1b).
		 */
		public static final int px_minus_160 = 0x7f070a1c;
		public static final int px_minus_161 = 0x7f070a27;
		public static final int px_minus_162 = 0x7f070a32;
		public static final int px_minus_163 = 0x7f070a3d;
		public static final int px_minus_164 = 0x7f070a48;
		public static final int px_minus_165 = 0x7f070a53;
		public static final int px_minus_166 = 0x7f070a5e;
		public static final int px_minus_167 = 0x7f070a69;
		public static final int px_minus_168 = 0x7f070a74;
		/**
		 * 0x7f070a7f. The step to px_minus_170 (0xa8b) is again 12 because px_minus_17 sits at
		 * 0xa8a.
		 */
		public static final int px_minus_169 = 0x7f070a7f;
		public static final int px_minus_170 = 0x7f070a8b;
		public static final int px_minus_171 = 0x7f070a96;
		public static final int px_minus_172 = 0x7f070aa1;
		public static final int px_minus_173 = 0x7f070aac;
		public static final int px_minus_174 = 0x7f070ab7;
		public static final int px_minus_175 = 0x7f070ac2;
		public static final int px_minus_176 = 0x7f070acd;
		public static final int px_minus_177 = 0x7f070ad8;
		public static final int px_minus_178 = 0x7f070ae3;
		/**
		 * 0x7f070aee. The next three-digit name, px_minus_180, is at 0xafa, 12 higher, with
		 * px_minus_18 at 0xaf9 in between.
		 */
		public static final int px_minus_179 = 0x7f070aee;
		public static final int px_minus_180 = 0x7f070afa;
		public static final int px_minus_181 = 0x7f070b05;
		public static final int px_minus_182 = 0x7f070b10;
		public static final int px_minus_183 = 0x7f070b1b;
		public static final int px_minus_184 = 0x7f070b26;
		public static final int px_minus_185 = 0x7f070b31;
		public static final int px_minus_186 = 0x7f070b3c;
		public static final int px_minus_187 = 0x7f070b47;
		public static final int px_minus_188 = 0x7f070b52;
		public static final int px_minus_189 = 0x7f070b5d;
		public static final int px_minus_190 = 0x7f070b69;
		/**
		 * 0x7f070b74, the highest of these three-digit values. px_minus_1910 to px_minus_1915
		 * follow at 0xb75 to 0xb7a at the end of this block, and px_minus_192 continues in decimal
		 * further down.
		 */
		public static final int px_minus_191 = 0x7f070b74;
		/**
		 * 0x7f0709c8, offset 2504, one above px_minus_1523 (2131167687, offset 2503), so the
		 * four-digit run continues across the change of notation. px_minus_1524 to px_minus_1529
		 * fill 0x9c8 to 0x9cd, just below px_minus_153 (0x9ce).
		 */
		public static final int px_minus_1524 = 0x7f0709c8;
		public static final int px_minus_1525 = 0x7f0709c9;
		public static final int px_minus_1526 = 0x7f0709ca;
		public static final int px_minus_1527 = 0x7f0709cb;
		public static final int px_minus_1528 = 0x7f0709cc;
		public static final int px_minus_1529 = 0x7f0709cd;
		/**
		 * 0x7f0709cf, one above px_minus_153 (0x9ce). That is why px_minus_1529 and px_minus_1530
		 * differ by two.
		 */
		public static final int px_minus_1530 = 0x7f0709cf;
		public static final int px_minus_1531 = 0x7f0709d0;
		public static final int px_minus_1532 = 0x7f0709d1;
		public static final int px_minus_1533 = 0x7f0709d2;
		public static final int px_minus_1534 = 0x7f0709d3;
		public static final int px_minus_1535 = 0x7f0709d4;
		public static final int px_minus_1536 = 0x7f0709d5;
		public static final int px_minus_1537 = 0x7f0709d6;
		public static final int px_minus_1538 = 0x7f0709d7;
		public static final int px_minus_1539 = 0x7f0709d8;
		public static final int px_minus_1540 = 0x7f0709da;
		public static final int px_minus_1541 = 0x7f0709db;
		public static final int px_minus_1542 = 0x7f0709dc;
		public static final int px_minus_1543 = 0x7f0709dd;
		public static final int px_minus_1544 = 0x7f0709de;
		public static final int px_minus_1545 = 0x7f0709df;
		public static final int px_minus_1546 = 0x7f0709e0;
		public static final int px_minus_1547 = 0x7f0709e1;
		public static final int px_minus_1548 = 0x7f0709e2;
		public static final int px_minus_1549 = 0x7f0709e3;
		public static final int px_minus_1550 = 0x7f0709e5;
		public static final int px_minus_1551 = 0x7f0709e6;
		public static final int px_minus_1552 = 0x7f0709e7;
		public static final int px_minus_1553 = 0x7f0709e8;
		public static final int px_minus_1554 = 0x7f0709e9;
		public static final int px_minus_1555 = 0x7f0709ea;
		public static final int px_minus_1556 = 0x7f0709eb;
		public static final int px_minus_1557 = 0x7f0709ec;
		public static final int px_minus_1558 = 0x7f0709ed;
		public static final int px_minus_1559 = 0x7f0709ee;
		public static final int px_minus_1560 = 0x7f0709f0;
		public static final int px_minus_1561 = 0x7f0709f1;
		public static final int px_minus_1562 = 0x7f0709f2;
		public static final int px_minus_1563 = 0x7f0709f3;
		public static final int px_minus_1564 = 0x7f0709f4;
		public static final int px_minus_1565 = 0x7f0709f5;
		public static final int px_minus_1566 = 0x7f0709f6;
		public static final int px_minus_1567 = 0x7f0709f7;
		public static final int px_minus_1568 = 0x7f0709f8;
		public static final int px_minus_1569 = 0x7f0709f9;
		public static final int px_minus_1570 = 0x7f0709fb;
		public static final int px_minus_1571 = 0x7f0709fc;
		public static final int px_minus_1572 = 0x7f0709fd;
		public static final int px_minus_1573 = 0x7f0709fe;
		public static final int px_minus_1574 = 0x7f0709ff;
		public static final int px_minus_1575 = 0x7f070a00;
		public static final int px_minus_1576 = 0x7f070a01;
		public static final int px_minus_1577 = 0x7f070a02;
		public static final int px_minus_1578 = 0x7f070a03;
		public static final int px_minus_1579 = 0x7f070a04;
		public static final int px_minus_1580 = 0x7f070a06;
		public static final int px_minus_1581 = 0x7f070a07;
		public static final int px_minus_1582 = 0x7f070a08;
		public static final int px_minus_1583 = 0x7f070a09;
		public static final int px_minus_1584 = 0x7f070a0a;
		public static final int px_minus_1585 = 0x7f070a0b;
		public static final int px_minus_1586 = 0x7f070a0c;
		public static final int px_minus_1587 = 0x7f070a0d;
		public static final int px_minus_1588 = 0x7f070a0e;
		public static final int px_minus_1589 = 0x7f070a0f;
		public static final int px_minus_1590 = 0x7f070a11;
		public static final int px_minus_1591 = 0x7f070a12;
		public static final int px_minus_1592 = 0x7f070a13;
		public static final int px_minus_1593 = 0x7f070a14;
		public static final int px_minus_1594 = 0x7f070a15;
		public static final int px_minus_1595 = 0x7f070a16;
		public static final int px_minus_1596 = 0x7f070a17;
		public static final int px_minus_1597 = 0x7f070a18;
		public static final int px_minus_1598 = 0x7f070a19;
		public static final int px_minus_1599 = 0x7f070a1a;
		/**
		 * 0x7f070a1d. The jump of three from px_minus_1599 (0xa1a) makes room for px_minus_16
		 * (0xa1b) and px_minus_160 (0xa1c).
		 */
		public static final int px_minus_1600 = 0x7f070a1d;
		public static final int px_minus_1601 = 0x7f070a1e;
		public static final int px_minus_1602 = 0x7f070a1f;
		public static final int px_minus_1603 = 0x7f070a20;
		public static final int px_minus_1604 = 0x7f070a21;
		public static final int px_minus_1605 = 0x7f070a22;
		public static final int px_minus_1606 = 0x7f070a23;
		public static final int px_minus_1607 = 0x7f070a24;
		public static final int px_minus_1608 = 0x7f070a25;
		public static final int px_minus_1609 = 0x7f070a26;
		public static final int px_minus_1610 = 0x7f070a28;
		public static final int px_minus_1611 = 0x7f070a29;
		public static final int px_minus_1612 = 0x7f070a2a;
		public static final int px_minus_1613 = 0x7f070a2b;
		public static final int px_minus_1614 = 0x7f070a2c;
		public static final int px_minus_1615 = 0x7f070a2d;
		public static final int px_minus_1616 = 0x7f070a2e;
		public static final int px_minus_1617 = 0x7f070a2f;
		public static final int px_minus_1618 = 0x7f070a30;
		public static final int px_minus_1619 = 0x7f070a31;
		public static final int px_minus_1620 = 0x7f070a33;
		public static final int px_minus_1621 = 0x7f070a34;
		public static final int px_minus_1622 = 0x7f070a35;
		public static final int px_minus_1623 = 0x7f070a36;
		public static final int px_minus_1624 = 0x7f070a37;
		public static final int px_minus_1625 = 0x7f070a38;
		public static final int px_minus_1626 = 0x7f070a39;
		public static final int px_minus_1627 = 0x7f070a3a;
		public static final int px_minus_1628 = 0x7f070a3b;
		public static final int px_minus_1629 = 0x7f070a3c;
		public static final int px_minus_1630 = 0x7f070a3e;
		public static final int px_minus_1631 = 0x7f070a3f;
		public static final int px_minus_1632 = 0x7f070a40;
		public static final int px_minus_1633 = 0x7f070a41;
		public static final int px_minus_1634 = 0x7f070a42;
		public static final int px_minus_1635 = 0x7f070a43;
		public static final int px_minus_1636 = 0x7f070a44;
		public static final int px_minus_1637 = 0x7f070a45;
		public static final int px_minus_1638 = 0x7f070a46;
		public static final int px_minus_1639 = 0x7f070a47;
		public static final int px_minus_1640 = 0x7f070a49;
		public static final int px_minus_1641 = 0x7f070a4a;
		public static final int px_minus_1642 = 0x7f070a4b;
		public static final int px_minus_1643 = 0x7f070a4c;
		public static final int px_minus_1644 = 0x7f070a4d;
		public static final int px_minus_1645 = 0x7f070a4e;
		public static final int px_minus_1646 = 0x7f070a4f;
		public static final int px_minus_1647 = 0x7f070a50;
		public static final int px_minus_1648 = 0x7f070a51;
		public static final int px_minus_1649 = 0x7f070a52;
		public static final int px_minus_1650 = 0x7f070a54;
		public static final int px_minus_1651 = 0x7f070a55;
		public static final int px_minus_1652 = 0x7f070a56;
		public static final int px_minus_1653 = 0x7f070a57;
		public static final int px_minus_1654 = 0x7f070a58;
		public static final int px_minus_1655 = 0x7f070a59;
		public static final int px_minus_1656 = 0x7f070a5a;
		public static final int px_minus_1657 = 0x7f070a5b;
		public static final int px_minus_1658 = 0x7f070a5c;
		public static final int px_minus_1659 = 0x7f070a5d;
		public static final int px_minus_1660 = 0x7f070a5f;
		public static final int px_minus_1661 = 0x7f070a60;
		public static final int px_minus_1662 = 0x7f070a61;
		public static final int px_minus_1663 = 0x7f070a62;
		public static final int px_minus_1664 = 0x7f070a63;
		public static final int px_minus_1665 = 0x7f070a64;
		public static final int px_minus_1666 = 0x7f070a65;
		public static final int px_minus_1667 = 0x7f070a66;
		public static final int px_minus_1668 = 0x7f070a67;
		public static final int px_minus_1669 = 0x7f070a68;
		public static final int px_minus_1670 = 0x7f070a6a;
		public static final int px_minus_1671 = 0x7f070a6b;
		public static final int px_minus_1672 = 0x7f070a6c;
		public static final int px_minus_1673 = 0x7f070a6d;
		public static final int px_minus_1674 = 0x7f070a6e;
		public static final int px_minus_1675 = 0x7f070a6f;
		public static final int px_minus_1676 = 0x7f070a70;
		public static final int px_minus_1677 = 0x7f070a71;
		public static final int px_minus_1678 = 0x7f070a72;
		public static final int px_minus_1679 = 0x7f070a73;
		public static final int px_minus_1680 = 0x7f070a75;
		public static final int px_minus_1681 = 0x7f070a76;
		public static final int px_minus_1682 = 0x7f070a77;
		public static final int px_minus_1683 = 0x7f070a78;
		public static final int px_minus_1684 = 0x7f070a79;
		public static final int px_minus_1685 = 0x7f070a7a;
		public static final int px_minus_1686 = 0x7f070a7b;
		public static final int px_minus_1687 = 0x7f070a7c;
		public static final int px_minus_1688 = 0x7f070a7d;
		public static final int px_minus_1689 = 0x7f070a7e;
		public static final int px_minus_1690 = 0x7f070a80;
		public static final int px_minus_1691 = 0x7f070a81;
		public static final int px_minus_1692 = 0x7f070a82;
		public static final int px_minus_1693 = 0x7f070a83;
		public static final int px_minus_1694 = 0x7f070a84;
		public static final int px_minus_1695 = 0x7f070a85;
		public static final int px_minus_1696 = 0x7f070a86;
		public static final int px_minus_1697 = 0x7f070a87;
		public static final int px_minus_1698 = 0x7f070a88;
		public static final int px_minus_1699 = 0x7f070a89;
		/**
		 * 0x7f070a8c, three above px_minus_1699 (0xa89), past px_minus_17 (0xa8a) and px_minus_170
		 * (0xa8b).
		 */
		public static final int px_minus_1700 = 0x7f070a8c;
		public static final int px_minus_1701 = 0x7f070a8d;
		public static final int px_minus_1702 = 0x7f070a8e;
		public static final int px_minus_1703 = 0x7f070a8f;
		public static final int px_minus_1704 = 0x7f070a90;
		public static final int px_minus_1705 = 0x7f070a91;
		public static final int px_minus_1706 = 0x7f070a92;
		public static final int px_minus_1707 = 0x7f070a93;
		public static final int px_minus_1708 = 0x7f070a94;
		public static final int px_minus_1709 = 0x7f070a95;
		public static final int px_minus_1710 = 0x7f070a97;
		public static final int px_minus_1711 = 0x7f070a98;
		public static final int px_minus_1712 = 0x7f070a99;
		public static final int px_minus_1713 = 0x7f070a9a;
		public static final int px_minus_1714 = 0x7f070a9b;
		public static final int px_minus_1715 = 0x7f070a9c;
		public static final int px_minus_1716 = 0x7f070a9d;
		public static final int px_minus_1717 = 0x7f070a9e;
		public static final int px_minus_1718 = 0x7f070a9f;
		public static final int px_minus_1719 = 0x7f070aa0;
		public static final int px_minus_1720 = 0x7f070aa2;
		public static final int px_minus_1721 = 0x7f070aa3;
		public static final int px_minus_1722 = 0x7f070aa4;
		public static final int px_minus_1723 = 0x7f070aa5;
		public static final int px_minus_1724 = 0x7f070aa6;
		public static final int px_minus_1725 = 0x7f070aa7;
		public static final int px_minus_1726 = 0x7f070aa8;
		public static final int px_minus_1727 = 0x7f070aa9;
		public static final int px_minus_1728 = 0x7f070aaa;
		public static final int px_minus_1729 = 0x7f070aab;
		public static final int px_minus_1730 = 0x7f070aad;
		public static final int px_minus_1731 = 0x7f070aae;
		public static final int px_minus_1732 = 0x7f070aaf;
		public static final int px_minus_1733 = 0x7f070ab0;
		public static final int px_minus_1734 = 0x7f070ab1;
		public static final int px_minus_1735 = 0x7f070ab2;
		public static final int px_minus_1736 = 0x7f070ab3;
		public static final int px_minus_1737 = 0x7f070ab4;
		public static final int px_minus_1738 = 0x7f070ab5;
		public static final int px_minus_1739 = 0x7f070ab6;
		public static final int px_minus_1740 = 0x7f070ab8;
		public static final int px_minus_1741 = 0x7f070ab9;
		public static final int px_minus_1742 = 0x7f070aba;
		public static final int px_minus_1743 = 0x7f070abb;
		public static final int px_minus_1744 = 0x7f070abc;
		public static final int px_minus_1745 = 0x7f070abd;
		public static final int px_minus_1746 = 0x7f070abe;
		public static final int px_minus_1747 = 0x7f070abf;
		public static final int px_minus_1748 = 0x7f070ac0;
		public static final int px_minus_1749 = 0x7f070ac1;
		public static final int px_minus_1750 = 0x7f070ac3;
		public static final int px_minus_1751 = 0x7f070ac4;
		public static final int px_minus_1752 = 0x7f070ac5;
		public static final int px_minus_1753 = 0x7f070ac6;
		public static final int px_minus_1754 = 0x7f070ac7;
		public static final int px_minus_1755 = 0x7f070ac8;
		public static final int px_minus_1756 = 0x7f070ac9;
		public static final int px_minus_1757 = 0x7f070aca;
		public static final int px_minus_1758 = 0x7f070acb;
		public static final int px_minus_1759 = 0x7f070acc;
		public static final int px_minus_1760 = 0x7f070ace;
		public static final int px_minus_1761 = 0x7f070acf;
		public static final int px_minus_1762 = 0x7f070ad0;
		public static final int px_minus_1763 = 0x7f070ad1;
		public static final int px_minus_1764 = 0x7f070ad2;
		public static final int px_minus_1765 = 0x7f070ad3;
		public static final int px_minus_1766 = 0x7f070ad4;
		public static final int px_minus_1767 = 0x7f070ad5;
		public static final int px_minus_1768 = 0x7f070ad6;
		public static final int px_minus_1769 = 0x7f070ad7;
		public static final int px_minus_1770 = 0x7f070ad9;
		public static final int px_minus_1771 = 0x7f070ada;
		public static final int px_minus_1772 = 0x7f070adb;
		public static final int px_minus_1773 = 0x7f070adc;
		public static final int px_minus_1774 = 0x7f070add;
		public static final int px_minus_1775 = 0x7f070ade;
		public static final int px_minus_1776 = 0x7f070adf;
		public static final int px_minus_1777 = 0x7f070ae0;
		public static final int px_minus_1778 = 0x7f070ae1;
		public static final int px_minus_1779 = 0x7f070ae2;
		public static final int px_minus_1780 = 0x7f070ae4;
		public static final int px_minus_1781 = 0x7f070ae5;
		public static final int px_minus_1782 = 0x7f070ae6;
		public static final int px_minus_1783 = 0x7f070ae7;
		public static final int px_minus_1784 = 0x7f070ae8;
		public static final int px_minus_1785 = 0x7f070ae9;
		public static final int px_minus_1786 = 0x7f070aea;
		public static final int px_minus_1787 = 0x7f070aeb;
		public static final int px_minus_1788 = 0x7f070aec;
		public static final int px_minus_1789 = 0x7f070aed;
		public static final int px_minus_1790 = 0x7f070aef;
		public static final int px_minus_1791 = 0x7f070af0;
		public static final int px_minus_1792 = 0x7f070af1;
		public static final int px_minus_1793 = 0x7f070af2;
		public static final int px_minus_1794 = 0x7f070af3;
		public static final int px_minus_1795 = 0x7f070af4;
		public static final int px_minus_1796 = 0x7f070af5;
		public static final int px_minus_1797 = 0x7f070af6;
		public static final int px_minus_1798 = 0x7f070af7;
		public static final int px_minus_1799 = 0x7f070af8;
		/**
		 * 0x7f070afb, three above px_minus_1799, past px_minus_18 and px_minus_180.
		 */
		public static final int px_minus_1800 = 0x7f070afb;
		public static final int px_minus_1801 = 0x7f070afc;
		public static final int px_minus_1802 = 0x7f070afd;
		public static final int px_minus_1803 = 0x7f070afe;
		public static final int px_minus_1804 = 0x7f070aff;
		public static final int px_minus_1805 = 0x7f070b00;
		public static final int px_minus_1806 = 0x7f070b01;
		public static final int px_minus_1807 = 0x7f070b02;
		public static final int px_minus_1808 = 0x7f070b03;
		public static final int px_minus_1809 = 0x7f070b04;
		public static final int px_minus_1810 = 0x7f070b06;
		public static final int px_minus_1811 = 0x7f070b07;
		public static final int px_minus_1812 = 0x7f070b08;
		public static final int px_minus_1813 = 0x7f070b09;
		public static final int px_minus_1814 = 0x7f070b0a;
		public static final int px_minus_1815 = 0x7f070b0b;
		public static final int px_minus_1816 = 0x7f070b0c;
		public static final int px_minus_1817 = 0x7f070b0d;
		public static final int px_minus_1818 = 0x7f070b0e;
		public static final int px_minus_1819 = 0x7f070b0f;
		public static final int px_minus_1820 = 0x7f070b11;
		public static final int px_minus_1821 = 0x7f070b12;
		public static final int px_minus_1822 = 0x7f070b13;
		public static final int px_minus_1823 = 0x7f070b14;
		public static final int px_minus_1824 = 0x7f070b15;
		public static final int px_minus_1825 = 0x7f070b16;
		public static final int px_minus_1826 = 0x7f070b17;
		public static final int px_minus_1827 = 0x7f070b18;
		public static final int px_minus_1828 = 0x7f070b19;
		public static final int px_minus_1829 = 0x7f070b1a;
		public static final int px_minus_1830 = 0x7f070b1c;
		public static final int px_minus_1831 = 0x7f070b1d;
		public static final int px_minus_1832 = 0x7f070b1e;
		public static final int px_minus_1833 = 0x7f070b1f;
		public static final int px_minus_1834 = 0x7f070b20;
		public static final int px_minus_1835 = 0x7f070b21;
		public static final int px_minus_1836 = 0x7f070b22;
		public static final int px_minus_1837 = 0x7f070b23;
		public static final int px_minus_1838 = 0x7f070b24;
		public static final int px_minus_1839 = 0x7f070b25;
		public static final int px_minus_1840 = 0x7f070b27;
		public static final int px_minus_1841 = 0x7f070b28;
		public static final int px_minus_1842 = 0x7f070b29;
		public static final int px_minus_1843 = 0x7f070b2a;
		public static final int px_minus_1844 = 0x7f070b2b;
		public static final int px_minus_1845 = 0x7f070b2c;
		public static final int px_minus_1846 = 0x7f070b2d;
		public static final int px_minus_1847 = 0x7f070b2e;
		public static final int px_minus_1848 = 0x7f070b2f;
		public static final int px_minus_1849 = 0x7f070b30;
		public static final int px_minus_1850 = 0x7f070b32;
		public static final int px_minus_1851 = 0x7f070b33;
		public static final int px_minus_1852 = 0x7f070b34;
		public static final int px_minus_1853 = 0x7f070b35;
		public static final int px_minus_1854 = 0x7f070b36;
		public static final int px_minus_1855 = 0x7f070b37;
		public static final int px_minus_1856 = 0x7f070b38;
		public static final int px_minus_1857 = 0x7f070b39;
		public static final int px_minus_1858 = 0x7f070b3a;
		public static final int px_minus_1859 = 0x7f070b3b;
		public static final int px_minus_1860 = 0x7f070b3d;
		public static final int px_minus_1861 = 0x7f070b3e;
		public static final int px_minus_1862 = 0x7f070b3f;
		public static final int px_minus_1863 = 0x7f070b40;
		public static final int px_minus_1864 = 0x7f070b41;
		public static final int px_minus_1865 = 0x7f070b42;
		public static final int px_minus_1866 = 0x7f070b43;
		public static final int px_minus_1867 = 0x7f070b44;
		public static final int px_minus_1868 = 0x7f070b45;
		public static final int px_minus_1869 = 0x7f070b46;
		public static final int px_minus_1870 = 0x7f070b48;
		public static final int px_minus_1871 = 0x7f070b49;
		public static final int px_minus_1872 = 0x7f070b4a;
		public static final int px_minus_1873 = 0x7f070b4b;
		public static final int px_minus_1874 = 0x7f070b4c;
		public static final int px_minus_1875 = 0x7f070b4d;
		public static final int px_minus_1876 = 0x7f070b4e;
		public static final int px_minus_1877 = 0x7f070b4f;
		public static final int px_minus_1878 = 0x7f070b50;
		public static final int px_minus_1879 = 0x7f070b51;
		public static final int px_minus_1880 = 0x7f070b53;
		public static final int px_minus_1881 = 0x7f070b54;
		public static final int px_minus_1882 = 0x7f070b55;
		public static final int px_minus_1883 = 0x7f070b56;
		public static final int px_minus_1884 = 0x7f070b57;
		public static final int px_minus_1885 = 0x7f070b58;
		public static final int px_minus_1886 = 0x7f070b59;
		public static final int px_minus_1887 = 0x7f070b5a;
		public static final int px_minus_1888 = 0x7f070b5b;
		public static final int px_minus_1889 = 0x7f070b5c;
		public static final int px_minus_1890 = 0x7f070b5e;
		public static final int px_minus_1891 = 0x7f070b5f;
		public static final int px_minus_1892 = 0x7f070b60;
		public static final int px_minus_1893 = 0x7f070b61;
		public static final int px_minus_1894 = 0x7f070b62;
		public static final int px_minus_1895 = 0x7f070b63;
		public static final int px_minus_1896 = 0x7f070b64;
		public static final int px_minus_1897 = 0x7f070b65;
		public static final int px_minus_1898 = 0x7f070b66;
		public static final int px_minus_1899 = 0x7f070b67;
		/**
		 * 0x7f070b6a, three above px_minus_1899 (0xb67), past px_minus_19 (0xb68) and px_minus_190
		 * (0xb69).
		 */
		public static final int px_minus_1900 = 0x7f070b6a;
		public static final int px_minus_1901 = 0x7f070b6b;
		public static final int px_minus_1902 = 0x7f070b6c;
		public static final int px_minus_1903 = 0x7f070b6d;
		public static final int px_minus_1904 = 0x7f070b6e;
		public static final int px_minus_1905 = 0x7f070b6f;
		public static final int px_minus_1906 = 0x7f070b70;
		public static final int px_minus_1907 = 0x7f070b71;
		public static final int px_minus_1908 = 0x7f070b72;
		public static final int px_minus_1909 = 0x7f070b73;
		public static final int px_minus_1910 = 0x7f070b75;
		public static final int px_minus_1911 = 0x7f070b76;
		public static final int px_minus_1912 = 0x7f070b77;
		public static final int px_minus_1913 = 0x7f070b78;
		public static final int px_minus_1914 = 0x7f070b79;
		/**
		 * 0x7f070b7a, offset 2938, the last hex value here. px_minus_1916 continues at 2131168123
		 * (offset 2939) after the blank line.
		 */
		public static final int px_minus_1915 = 0x7f070b7a;
	
		/**
		 * 2131168123, offset 2939, one above px_minus_1915 (0x7f070b7a).
		 */
		public static final int px_minus_1916 = 2131168123;
		public static final int px_minus_1917 = 2131168124;
		public static final int px_minus_1918 = 2131168125;
		public static final int px_minus_1919 = 2131168126;
		/**
		 * 2131168127, offset 2943. It sits between px_minus_1919 (2131168126) and px_minus_1920
		 * (2131168128), since "px_minus_1919" < "px_minus_192" < "px_minus_1920". It is 11 above
		 * px_minus_191 (0xb74 = offset 2932) plus the gap of px_minus_1910 to px_minus_1919.
		 */
		public static final int px_minus_192 = 2131168127;
		public static final int px_minus_1920 = 2131168128;
		/**
		 * 2131168129, right after px_minus_1920. There are no names px_minus_1921 to
		 * px_minus_1929, so from px_minus_193 to px_minus_199 the three-digit names step by one.
		 */
		public static final int px_minus_193 = 2131168129;
		public static final int px_minus_194 = 2131168130;
		public static final int px_minus_195 = 2131168131;
		public static final int px_minus_196 = 2131168132;
		public static final int px_minus_197 = 2131168133;
		public static final int px_minus_198 = 2131168134;
		public static final int px_minus_199 = 2131168135;
		/**
		 * 2131168136, offset 2952, after px_minus_199 (2131168135). "px_minus_199" < "px_minus_2"
		 * for the same reason px199 precedes px2. From here to px_minus_999, the list is in string
		 * order, line by line.
		 */
		public static final int px_minus_2 = 2131168136;
		/**
		 * 2131168137, one above px_minus_2, opening px_minus_20 and px_minus_200 to px_minus_209.
		 */
		public static final int px_minus_20 = 2131168137;
		public static final int px_minus_200 = 2131168138;
		public static final int px_minus_201 = 2131168139;
		public static final int px_minus_202 = 2131168140;
		public static final int px_minus_203 = 2131168141;
		public static final int px_minus_204 = 2131168142;
		public static final int px_minus_205 = 2131168143;
		public static final int px_minus_206 = 2131168144;
		public static final int px_minus_207 = 2131168145;
		public static final int px_minus_208 = 2131168146;
		public static final int px_minus_209 = 2131168147;
		/**
		 * 2131168148, 11 above px_minus_20.
		 */
		public static final int px_minus_21 = 2131168148;
		public static final int px_minus_210 = 2131168149;
		public static final int px_minus_211 = 2131168150;
		public static final int px_minus_212 = 2131168151;
		public static final int px_minus_213 = 2131168152;
		public static final int px_minus_214 = 2131168153;
		public static final int px_minus_215 = 2131168154;
		public static final int px_minus_216 = 2131168155;
		public static final int px_minus_217 = 2131168156;
		public static final int px_minus_218 = 2131168157;
		public static final int px_minus_219 = 2131168158;
		public static final int px_minus_22 = 2131168159;
		public static final int px_minus_220 = 2131168160;
		public static final int px_minus_221 = 2131168161;
		public static final int px_minus_222 = 2131168162;
		public static final int px_minus_223 = 2131168163;
		public static final int px_minus_224 = 2131168164;
		public static final int px_minus_225 = 2131168165;
		public static final int px_minus_226 = 2131168166;
		public static final int px_minus_227 = 2131168167;
		public static final int px_minus_228 = 2131168168;
		public static final int px_minus_229 = 2131168169;
		public static final int px_minus_23 = 2131168170;
		public static final int px_minus_230 = 2131168171;
		public static final int px_minus_231 = 2131168172;
		public static final int px_minus_232 = 2131168173;
		public static final int px_minus_233 = 2131168174;
		public static final int px_minus_234 = 2131168175;
		public static final int px_minus_235 = 2131168176;
		public static final int px_minus_236 = 2131168177;
		public static final int px_minus_237 = 2131168178;
		public static final int px_minus_238 = 2131168179;
		public static final int px_minus_239 = 2131168180;
		public static final int px_minus_24 = 2131168181;
		public static final int px_minus_240 = 2131168182;
		public static final int px_minus_241 = 2131168183;
		public static final int px_minus_242 = 2131168184;
		public static final int px_minus_243 = 2131168185;
		public static final int px_minus_244 = 2131168186;
		public static final int px_minus_245 = 2131168187;
		public static final int px_minus_246 = 2131168188;
		public static final int px_minus_247 = 2131168189;
		public static final int px_minus_248 = 2131168190;
		public static final int px_minus_249 = 2131168191;
		public static final int px_minus_25 = 2131168192;
		public static final int px_minus_250 = 2131168193;
		public static final int px_minus_251 = 2131168194;
		public static final int px_minus_252 = 2131168195;
		public static final int px_minus_253 = 2131168196;
		public static final int px_minus_254 = 2131168197;
		public static final int px_minus_255 = 2131168198;
		public static final int px_minus_256 = 2131168199;
		public static final int px_minus_257 = 2131168200;
		public static final int px_minus_258 = 2131168201;
		public static final int px_minus_259 = 2131168202;
		public static final int px_minus_26 = 2131168203;
		public static final int px_minus_260 = 2131168204;
		public static final int px_minus_261 = 2131168205;
		public static final int px_minus_262 = 2131168206;
		public static final int px_minus_263 = 2131168207;
		public static final int px_minus_264 = 2131168208;
		public static final int px_minus_265 = 2131168209;
		public static final int px_minus_266 = 2131168210;
		public static final int px_minus_267 = 2131168211;
		public static final int px_minus_268 = 2131168212;
		public static final int px_minus_269 = 2131168213;
		public static final int px_minus_27 = 2131168214;
		public static final int px_minus_270 = 2131168215;
		public static final int px_minus_271 = 2131168216;
		public static final int px_minus_272 = 2131168217;
		public static final int px_minus_273 = 2131168218;
		public static final int px_minus_274 = 2131168219;
		public static final int px_minus_275 = 2131168220;
		public static final int px_minus_276 = 2131168221;
		public static final int px_minus_277 = 2131168222;
		public static final int px_minus_278 = 2131168223;
		public static final int px_minus_279 = 2131168224;
		public static final int px_minus_28 = 2131168225;
		public static final int px_minus_280 = 2131168226;
		public static final int px_minus_281 = 2131168227;
		public static final int px_minus_282 = 2131168228;
		public static final int px_minus_283 = 2131168229;
		public static final int px_minus_284 = 2131168230;
		public static final int px_minus_285 = 2131168231;
		public static final int px_minus_286 = 2131168232;
		public static final int px_minus_287 = 2131168233;
		public static final int px_minus_288 = 2131168234;
		public static final int px_minus_289 = 2131168235;
		public static final int px_minus_29 = 2131168236;
		public static final int px_minus_290 = 2131168237;
		public static final int px_minus_291 = 2131168238;
		public static final int px_minus_292 = 2131168239;
		public static final int px_minus_293 = 2131168240;
		public static final int px_minus_294 = 2131168241;
		public static final int px_minus_295 = 2131168242;
		public static final int px_minus_296 = 2131168243;
		public static final int px_minus_297 = 2131168244;
		public static final int px_minus_298 = 2131168245;
		public static final int px_minus_299 = 2131168246;
		/**
		 * 2131168247, offset 3063 = 2952 + 111. Between px_minus_2 and px_minus_3 come px_minus_20
		 * to px_minus_29, each with its ten three-digit names: 1 + 10 × 11 = 111.
		 */
		public static final int px_minus_3 = 2131168247;
		/**
		 * 2131168248, one above px_minus_3.
		 */
		public static final int px_minus_30 = 2131168248;
		public static final int px_minus_300 = 2131168249;
		public static final int px_minus_301 = 2131168250;
		public static final int px_minus_302 = 2131168251;
		public static final int px_minus_303 = 2131168252;
		public static final int px_minus_304 = 2131168253;
		public static final int px_minus_305 = 2131168254;
		public static final int px_minus_306 = 2131168255;
		public static final int px_minus_307 = 2131168256;
		public static final int px_minus_308 = 2131168257;
		public static final int px_minus_309 = 2131168258;
		public static final int px_minus_31 = 2131168259;
		public static final int px_minus_310 = 2131168260;
		public static final int px_minus_311 = 2131168261;
		public static final int px_minus_312 = 2131168262;
		public static final int px_minus_313 = 2131168263;
		public static final int px_minus_314 = 2131168264;
		public static final int px_minus_315 = 2131168265;
		public static final int px_minus_316 = 2131168266;
		public static final int px_minus_317 = 2131168267;
		public static final int px_minus_318 = 2131168268;
		public static final int px_minus_319 = 2131168269;
		public static final int px_minus_32 = 2131168270;
		public static final int px_minus_320 = 2131168271;
		public static final int px_minus_321 = 2131168272;
		public static final int px_minus_322 = 2131168273;
		public static final int px_minus_323 = 2131168274;
		public static final int px_minus_324 = 2131168275;
		public static final int px_minus_325 = 2131168276;
		public static final int px_minus_326 = 2131168277;
		public static final int px_minus_327 = 2131168278;
		public static final int px_minus_328 = 2131168279;
		public static final int px_minus_329 = 2131168280;
		public static final int px_minus_33 = 2131168281;
		public static final int px_minus_330 = 2131168282;
		public static final int px_minus_331 = 2131168283;
		public static final int px_minus_332 = 2131168284;
		public static final int px_minus_333 = 2131168285;
		public static final int px_minus_334 = 2131168286;
		public static final int px_minus_335 = 2131168287;
		public static final int px_minus_336 = 2131168288;
		public static final int px_minus_337 = 2131168289;
		public static final int px_minus_338 = 2131168290;
		public static final int px_minus_339 = 2131168291;
		public static final int px_minus_34 = 2131168292;
		public static final int px_minus_340 = 2131168293;
		public static final int px_minus_341 = 2131168294;
		public static final int px_minus_342 = 2131168295;
		public static final int px_minus_343 = 2131168296;
		public static final int px_minus_344 = 2131168297;
		public static final int px_minus_345 = 2131168298;
		public static final int px_minus_346 = 2131168299;
		public static final int px_minus_347 = 2131168300;
		public static final int px_minus_348 = 2131168301;
		public static final int px_minus_349 = 2131168302;
		public static final int px_minus_35 = 2131168303;
		public static final int px_minus_350 = 2131168304;
		public static final int px_minus_351 = 2131168305;
		public static final int px_minus_352 = 2131168306;
		public static final int px_minus_353 = 2131168307;
		public static final int px_minus_354 = 2131168308;
		public static final int px_minus_355 = 2131168309;
		public static final int px_minus_356 = 2131168310;
		public static final int px_minus_357 = 2131168311;
		public static final int px_minus_358 = 2131168312;
		public static final int px_minus_359 = 2131168313;
		public static final int px_minus_36 = 2131168314;
		public static final int px_minus_360 = 2131168315;
		public static final int px_minus_361 = 2131168316;
		public static final int px_minus_362 = 2131168317;
		public static final int px_minus_363 = 2131168318;
		public static final int px_minus_364 = 2131168319;
		public static final int px_minus_365 = 2131168320;
		public static final int px_minus_366 = 2131168321;
		public static final int px_minus_367 = 2131168322;
		public static final int px_minus_368 = 2131168323;
		public static final int px_minus_369 = 2131168324;
		public static final int px_minus_37 = 2131168325;
		public static final int px_minus_370 = 2131168326;
		public static final int px_minus_371 = 2131168327;
		public static final int px_minus_372 = 2131168328;
		public static final int px_minus_373 = 2131168329;
		public static final int px_minus_374 = 2131168330;
		public static final int px_minus_375 = 2131168331;
		public static final int px_minus_376 = 2131168332;
		public static final int px_minus_377 = 2131168333;
		public static final int px_minus_378 = 2131168334;
		public static final int px_minus_379 = 2131168335;
		public static final int px_minus_38 = 2131168336;
		public static final int px_minus_380 = 2131168337;
		public static final int px_minus_381 = 2131168338;
		public static final int px_minus_382 = 2131168339;
		public static final int px_minus_383 = 2131168340;
		public static final int px_minus_384 = 2131168341;
		public static final int px_minus_385 = 2131168342;
		public static final int px_minus_386 = 2131168343;
		public static final int px_minus_387 = 2131168344;
		public static final int px_minus_388 = 2131168345;
		public static final int px_minus_389 = 2131168346;
		public static final int px_minus_39 = 2131168347;
		public static final int px_minus_390 = 2131168348;
		public static final int px_minus_391 = 2131168349;
		public static final int px_minus_392 = 2131168350;
		public static final int px_minus_393 = 2131168351;
		public static final int px_minus_394 = 2131168352;
		public static final int px_minus_395 = 2131168353;
		public static final int px_minus_396 = 2131168354;
		public static final int px_minus_397 = 2131168355;
		public static final int px_minus_398 = 2131168356;
		public static final int px_minus_399 = 2131168357;
		/**
		 * 2131168358, 111 above px_minus_3.
		 */
		public static final int px_minus_4 = 2131168358;
		public static final int px_minus_40 = 2131168359;
		public static final int px_minus_400 = 2131168360;
		public static final int px_minus_401 = 2131168361;
		public static final int px_minus_402 = 2131168362;
		public static final int px_minus_403 = 2131168363;
		public static final int px_minus_404 = 2131168364;
		public static final int px_minus_405 = 2131168365;
		public static final int px_minus_406 = 2131168366;
		public static final int px_minus_407 = 2131168367;
		public static final int px_minus_408 = 2131168368;
		public static final int px_minus_409 = 2131168369;
		public static final int px_minus_41 = 2131168370;
		public static final int px_minus_410 = 2131168371;
		public static final int px_minus_411 = 2131168372;
		public static final int px_minus_412 = 2131168373;
		public static final int px_minus_413 = 2131168374;
		public static final int px_minus_414 = 2131168375;
		public static final int px_minus_415 = 2131168376;
		public static final int px_minus_416 = 2131168377;
		public static final int px_minus_417 = 2131168378;
		public static final int px_minus_418 = 2131168379;
		public static final int px_minus_419 = 2131168380;
		public static final int px_minus_42 = 2131168381;
		public static final int px_minus_420 = 2131168382;
		public static final int px_minus_421 = 2131168383;
		public static final int px_minus_422 = 2131168384;
		public static final int px_minus_423 = 2131168385;
		public static final int px_minus_424 = 2131168386;
		public static final int px_minus_425 = 2131168387;
		public static final int px_minus_426 = 2131168388;
		public static final int px_minus_427 = 2131168389;
		public static final int px_minus_428 = 2131168390;
		public static final int px_minus_429 = 2131168391;
		public static final int px_minus_43 = 2131168392;
		public static final int px_minus_430 = 2131168393;
		public static final int px_minus_431 = 2131168394;
		public static final int px_minus_432 = 2131168395;
		public static final int px_minus_433 = 2131168396;
		public static final int px_minus_434 = 2131168397;
		public static final int px_minus_435 = 2131168398;
		public static final int px_minus_436 = 2131168399;
		public static final int px_minus_437 = 2131168400;
		public static final int px_minus_438 = 2131168401;
		public static final int px_minus_439 = 2131168402;
		public static final int px_minus_44 = 2131168403;
		public static final int px_minus_440 = 2131168404;
		public static final int px_minus_441 = 2131168405;
		public static final int px_minus_442 = 2131168406;
		public static final int px_minus_443 = 2131168407;
		public static final int px_minus_444 = 2131168408;
		public static final int px_minus_445 = 2131168409;
		public static final int px_minus_446 = 2131168410;
		public static final int px_minus_447 = 2131168411;
		public static final int px_minus_448 = 2131168412;
		public static final int px_minus_449 = 2131168413;
		public static final int px_minus_45 = 2131168414;
		public static final int px_minus_450 = 2131168415;
		public static final int px_minus_451 = 2131168416;
		public static final int px_minus_452 = 2131168417;
		public static final int px_minus_453 = 2131168418;
		public static final int px_minus_454 = 2131168419;
		public static final int px_minus_455 = 2131168420;
		public static final int px_minus_456 = 2131168421;
		public static final int px_minus_457 = 2131168422;
		public static final int px_minus_458 = 2131168423;
		public static final int px_minus_459 = 2131168424;
		public static final int px_minus_46 = 2131168425;
		public static final int px_minus_460 = 2131168426;
		public static final int px_minus_461 = 2131168427;
		public static final int px_minus_462 = 2131168428;
		public static final int px_minus_463 = 2131168429;
		public static final int px_minus_464 = 2131168430;
		public static final int px_minus_465 = 2131168431;
		public static final int px_minus_466 = 2131168432;
		public static final int px_minus_467 = 2131168433;
		public static final int px_minus_468 = 2131168434;
		public static final int px_minus_469 = 2131168435;
		public static final int px_minus_47 = 2131168436;
		public static final int px_minus_470 = 2131168437;
		public static final int px_minus_471 = 2131168438;
		public static final int px_minus_472 = 2131168439;
		public static final int px_minus_473 = 2131168440;
		public static final int px_minus_474 = 2131168441;
		public static final int px_minus_475 = 2131168442;
		public static final int px_minus_476 = 2131168443;
		public static final int px_minus_477 = 2131168444;
		public static final int px_minus_478 = 2131168445;
		public static final int px_minus_479 = 2131168446;
		public static final int px_minus_48 = 2131168447;
		public static final int px_minus_480 = 2131168448;
		public static final int px_minus_481 = 2131168449;
		public static final int px_minus_482 = 2131168450;
		public static final int px_minus_483 = 2131168451;
		public static final int px_minus_484 = 2131168452;
		public static final int px_minus_485 = 2131168453;
		public static final int px_minus_486 = 2131168454;
		public static final int px_minus_487 = 2131168455;
		public static final int px_minus_488 = 2131168456;
		public static final int px_minus_489 = 2131168457;
		public static final int px_minus_49 = 2131168458;
		public static final int px_minus_490 = 2131168459;
		public static final int px_minus_491 = 2131168460;
		public static final int px_minus_492 = 2131168461;
		public static final int px_minus_493 = 2131168462;
		public static final int px_minus_494 = 2131168463;
		public static final int px_minus_495 = 2131168464;
		public static final int px_minus_496 = 2131168465;
		public static final int px_minus_497 = 2131168466;
		public static final int px_minus_498 = 2131168467;
		public static final int px_minus_499 = 2131168468;
		/**
		 * 2131168469, 111 above px_minus_4.
		 */
		public static final int px_minus_5 = 2131168469;
		public static final int px_minus_50 = 2131168470;
		public static final int px_minus_500 = 2131168471;
		public static final int px_minus_501 = 2131168472;
		public static final int px_minus_502 = 2131168473;
		public static final int px_minus_503 = 2131168474;
		public static final int px_minus_504 = 2131168475;
		public static final int px_minus_505 = 2131168476;
		public static final int px_minus_506 = 2131168477;
		public static final int px_minus_507 = 2131168478;
		public static final int px_minus_508 = 2131168479;
		public static final int px_minus_509 = 2131168480;
		public static final int px_minus_51 = 2131168481;
		public static final int px_minus_510 = 2131168482;
		public static final int px_minus_511 = 2131168483;
		public static final int px_minus_512 = 2131168484;
		public static final int px_minus_513 = 2131168485;
		public static final int px_minus_514 = 2131168486;
		public static final int px_minus_515 = 2131168487;
		public static final int px_minus_516 = 2131168488;
		public static final int px_minus_517 = 2131168489;
		public static final int px_minus_518 = 2131168490;
		public static final int px_minus_519 = 2131168491;
		public static final int px_minus_52 = 2131168492;
		public static final int px_minus_520 = 2131168493;
		public static final int px_minus_521 = 2131168494;
		public static final int px_minus_522 = 2131168495;
		public static final int px_minus_523 = 2131168496;
		public static final int px_minus_524 = 2131168497;
		public static final int px_minus_525 = 2131168498;
		public static final int px_minus_526 = 2131168499;
		public static final int px_minus_527 = 2131168500;
		public static final int px_minus_528 = 2131168501;
		public static final int px_minus_529 = 2131168502;
		public static final int px_minus_53 = 2131168503;
		public static final int px_minus_530 = 2131168504;
		public static final int px_minus_531 = 2131168505;
		public static final int px_minus_532 = 2131168506;
		public static final int px_minus_533 = 2131168507;
		public static final int px_minus_534 = 2131168508;
		public static final int px_minus_535 = 2131168509;
		public static final int px_minus_536 = 2131168510;
		public static final int px_minus_537 = 2131168511;
		public static final int px_minus_538 = 2131168512;
		public static final int px_minus_539 = 2131168513;
		public static final int px_minus_54 = 2131168514;
		public static final int px_minus_540 = 2131168515;
		public static final int px_minus_541 = 2131168516;
		public static final int px_minus_542 = 2131168517;
		public static final int px_minus_543 = 2131168518;
		public static final int px_minus_544 = 2131168519;
		public static final int px_minus_545 = 2131168520;
		public static final int px_minus_546 = 2131168521;
		public static final int px_minus_547 = 2131168522;
		public static final int px_minus_548 = 2131168523;
		public static final int px_minus_549 = 2131168524;
		public static final int px_minus_55 = 2131168525;
		public static final int px_minus_550 = 2131168526;
		public static final int px_minus_551 = 2131168527;
		public static final int px_minus_552 = 2131168528;
		public static final int px_minus_553 = 2131168529;
		public static final int px_minus_554 = 2131168530;
		public static final int px_minus_555 = 2131168531;
		public static final int px_minus_556 = 2131168532;
		public static final int px_minus_557 = 2131168533;
		public static final int px_minus_558 = 2131168534;
		public static final int px_minus_559 = 2131168535;
		public static final int px_minus_56 = 2131168536;
		public static final int px_minus_560 = 2131168537;
		public static final int px_minus_561 = 2131168538;
		public static final int px_minus_562 = 2131168539;
		public static final int px_minus_563 = 2131168540;
		public static final int px_minus_564 = 2131168541;
		public static final int px_minus_565 = 2131168542;
		public static final int px_minus_566 = 2131168543;
		public static final int px_minus_567 = 2131168544;
		public static final int px_minus_568 = 2131168545;
		public static final int px_minus_569 = 2131168546;
		public static final int px_minus_57 = 2131168547;
		public static final int px_minus_570 = 2131168548;
		public static final int px_minus_571 = 2131168549;
		public static final int px_minus_572 = 2131168550;
		public static final int px_minus_573 = 2131168551;
		public static final int px_minus_574 = 2131168552;
		public static final int px_minus_575 = 2131168553;
		public static final int px_minus_576 = 2131168554;
		public static final int px_minus_577 = 2131168555;
		public static final int px_minus_578 = 2131168556;
		public static final int px_minus_579 = 2131168557;
		public static final int px_minus_58 = 2131168558;
		public static final int px_minus_580 = 2131168559;
		public static final int px_minus_581 = 2131168560;
		public static final int px_minus_582 = 2131168561;
		public static final int px_minus_583 = 2131168562;
		public static final int px_minus_584 = 2131168563;
		public static final int px_minus_585 = 2131168564;
		public static final int px_minus_586 = 2131168565;
		public static final int px_minus_587 = 2131168566;
		public static final int px_minus_588 = 2131168567;
		public static final int px_minus_589 = 2131168568;
		public static final int px_minus_59 = 2131168569;
		public static final int px_minus_590 = 2131168570;
		public static final int px_minus_591 = 2131168571;
		public static final int px_minus_592 = 2131168572;
		public static final int px_minus_593 = 2131168573;
		public static final int px_minus_594 = 2131168574;
		public static final int px_minus_595 = 2131168575;
		public static final int px_minus_596 = 2131168576;
		public static final int px_minus_597 = 2131168577;
		public static final int px_minus_598 = 2131168578;
		public static final int px_minus_599 = 2131168579;
		/**
		 * 2131168580, 111 above px_minus_5.
		 */
		public static final int px_minus_6 = 2131168580;
		public static final int px_minus_60 = 2131168581;
		public static final int px_minus_600 = 2131168582;
		public static final int px_minus_601 = 2131168583;
		public static final int px_minus_602 = 2131168584;
		public static final int px_minus_603 = 2131168585;
		public static final int px_minus_604 = 2131168586;
		public static final int px_minus_605 = 2131168587;
		public static final int px_minus_606 = 2131168588;
		public static final int px_minus_607 = 2131168589;
		public static final int px_minus_608 = 2131168590;
		public static final int px_minus_609 = 2131168591;
		public static final int px_minus_61 = 2131168592;
		public static final int px_minus_610 = 2131168593;
		public static final int px_minus_611 = 2131168594;
		public static final int px_minus_612 = 2131168595;
		public static final int px_minus_613 = 2131168596;
		public static final int px_minus_614 = 2131168597;
		public static final int px_minus_615 = 2131168598;
		public static final int px_minus_616 = 2131168599;
		public static final int px_minus_617 = 2131168600;
		public static final int px_minus_618 = 2131168601;
		public static final int px_minus_619 = 2131168602;
		public static final int px_minus_62 = 2131168603;
		public static final int px_minus_620 = 2131168604;
		public static final int px_minus_621 = 2131168605;
		public static final int px_minus_622 = 2131168606;
		public static final int px_minus_623 = 2131168607;
		public static final int px_minus_624 = 2131168608;
		public static final int px_minus_625 = 2131168609;
		public static final int px_minus_626 = 2131168610;
		public static final int px_minus_627 = 2131168611;
		public static final int px_minus_628 = 2131168612;
		public static final int px_minus_629 = 2131168613;
		public static final int px_minus_63 = 2131168614;
		public static final int px_minus_630 = 2131168615;
		public static final int px_minus_631 = 2131168616;
		public static final int px_minus_632 = 2131168617;
		public static final int px_minus_633 = 2131168618;
		public static final int px_minus_634 = 2131168619;
		public static final int px_minus_635 = 2131168620;
		public static final int px_minus_636 = 2131168621;
		public static final int px_minus_637 = 2131168622;
		public static final int px_minus_638 = 2131168623;
		public static final int px_minus_639 = 2131168624;
		public static final int px_minus_64 = 2131168625;
		public static final int px_minus_640 = 2131168626;
		public static final int px_minus_641 = 2131168627;
		public static final int px_minus_642 = 2131168628;
		public static final int px_minus_643 = 2131168629;
		public static final int px_minus_644 = 2131168630;
		public static final int px_minus_645 = 2131168631;
		public static final int px_minus_646 = 2131168632;
		public static final int px_minus_647 = 2131168633;
		public static final int px_minus_648 = 2131168634;
		public static final int px_minus_649 = 2131168635;
		public static final int px_minus_65 = 2131168636;
		public static final int px_minus_650 = 2131168637;
		public static final int px_minus_651 = 2131168638;
		public static final int px_minus_652 = 2131168639;
		public static final int px_minus_653 = 2131168640;
		public static final int px_minus_654 = 2131168641;
		public static final int px_minus_655 = 2131168642;
		public static final int px_minus_656 = 2131168643;
		public static final int px_minus_657 = 2131168644;
		public static final int px_minus_658 = 2131168645;
		public static final int px_minus_659 = 2131168646;
		public static final int px_minus_66 = 2131168647;
		public static final int px_minus_660 = 2131168648;
		public static final int px_minus_661 = 2131168649;
		public static final int px_minus_662 = 2131168650;
		public static final int px_minus_663 = 2131168651;
		public static final int px_minus_664 = 2131168652;
		public static final int px_minus_665 = 2131168653;
		public static final int px_minus_666 = 2131168654;
		public static final int px_minus_667 = 2131168655;
		public static final int px_minus_668 = 2131168656;
		public static final int px_minus_669 = 2131168657;
		public static final int px_minus_67 = 2131168658;
		public static final int px_minus_670 = 2131168659;
		public static final int px_minus_671 = 2131168660;
		public static final int px_minus_672 = 2131168661;
		public static final int px_minus_673 = 2131168662;
		public static final int px_minus_674 = 2131168663;
		public static final int px_minus_675 = 2131168664;
		public static final int px_minus_676 = 2131168665;
		public static final int px_minus_677 = 2131168666;
		public static final int px_minus_678 = 2131168667;
		public static final int px_minus_679 = 2131168668;
		public static final int px_minus_68 = 2131168669;
		public static final int px_minus_680 = 2131168670;
		public static final int px_minus_681 = 2131168671;
		public static final int px_minus_682 = 2131168672;
		public static final int px_minus_683 = 2131168673;
		public static final int px_minus_684 = 2131168674;
		public static final int px_minus_685 = 2131168675;
		public static final int px_minus_686 = 2131168676;
		public static final int px_minus_687 = 2131168677;
		public static final int px_minus_688 = 2131168678;
		public static final int px_minus_689 = 2131168679;
		public static final int px_minus_69 = 2131168680;
		public static final int px_minus_690 = 2131168681;
		public static final int px_minus_691 = 2131168682;
		public static final int px_minus_692 = 2131168683;
		public static final int px_minus_693 = 2131168684;
		public static final int px_minus_694 = 2131168685;
		public static final int px_minus_695 = 2131168686;
		public static final int px_minus_696 = 2131168687;
		public static final int px_minus_697 = 2131168688;
		public static final int px_minus_698 = 2131168689;
		public static final int px_minus_699 = 2131168690;
		/**
		 * 2131168691, 111 above px_minus_6.
		 */
		public static final int px_minus_7 = 2131168691;
		public static final int px_minus_70 = 2131168692;
		public static final int px_minus_700 = 2131168693;
		public static final int px_minus_701 = 2131168694;
		public static final int px_minus_702 = 2131168695;
		public static final int px_minus_703 = 2131168696;
		public static final int px_minus_704 = 2131168697;
		public static final int px_minus_705 = 2131168698;
		public static final int px_minus_706 = 2131168699;
		public static final int px_minus_707 = 2131168700;
		public static final int px_minus_708 = 2131168701;
		public static final int px_minus_709 = 2131168702;
		public static final int px_minus_71 = 2131168703;
		public static final int px_minus_710 = 2131168704;
		public static final int px_minus_711 = 2131168705;
		public static final int px_minus_712 = 2131168706;
		public static final int px_minus_713 = 2131168707;
		public static final int px_minus_714 = 2131168708;
		public static final int px_minus_715 = 2131168709;
		public static final int px_minus_716 = 2131168710;
		public static final int px_minus_717 = 2131168711;
		public static final int px_minus_718 = 2131168712;
		public static final int px_minus_719 = 2131168713;
		public static final int px_minus_72 = 2131168714;
		public static final int px_minus_720 = 2131168715;
		public static final int px_minus_721 = 2131168716;
		public static final int px_minus_722 = 2131168717;
		public static final int px_minus_723 = 2131168718;
		public static final int px_minus_724 = 2131168719;
		public static final int px_minus_725 = 2131168720;
		public static final int px_minus_726 = 2131168721;
		public static final int px_minus_727 = 2131168722;
		public static final int px_minus_728 = 2131168723;
		public static final int px_minus_729 = 2131168724;
		public static final int px_minus_73 = 2131168725;
		public static final int px_minus_730 = 2131168726;
		public static final int px_minus_731 = 2131168727;
		public static final int px_minus_732 = 2131168728;
		public static final int px_minus_733 = 2131168729;
		public static final int px_minus_734 = 2131168730;
		public static final int px_minus_735 = 2131168731;
		public static final int px_minus_736 = 2131168732;
		public static final int px_minus_737 = 2131168733;
		public static final int px_minus_738 = 2131168734;
		public static final int px_minus_739 = 2131168735;
		public static final int px_minus_74 = 2131168736;
		public static final int px_minus_740 = 2131168737;
		public static final int px_minus_741 = 2131168738;
		public static final int px_minus_742 = 2131168739;
		public static final int px_minus_743 = 2131168740;
		public static final int px_minus_744 = 2131168741;
		public static final int px_minus_745 = 2131168742;
		public static final int px_minus_746 = 2131168743;
		public static final int px_minus_747 = 2131168744;
		public static final int px_minus_748 = 2131168745;
		public static final int px_minus_749 = 2131168746;
		public static final int px_minus_75 = 2131168747;
		public static final int px_minus_750 = 2131168748;
		public static final int px_minus_751 = 2131168749;
		public static final int px_minus_752 = 2131168750;
		public static final int px_minus_753 = 2131168751;
		public static final int px_minus_754 = 2131168752;
		public static final int px_minus_755 = 2131168753;
		public static final int px_minus_756 = 2131168754;
		public static final int px_minus_757 = 2131168755;
		public static final int px_minus_758 = 2131168756;
		public static final int px_minus_759 = 2131168757;
		public static final int px_minus_76 = 2131168758;
		public static final int px_minus_760 = 2131168759;
		public static final int px_minus_761 = 2131168760;
		public static final int px_minus_762 = 2131168761;
		public static final int px_minus_763 = 2131168762;
		public static final int px_minus_764 = 2131168763;
		public static final int px_minus_765 = 2131168764;
		public static final int px_minus_766 = 2131168765;
		public static final int px_minus_767 = 2131168766;
		public static final int px_minus_768 = 2131168767;
		public static final int px_minus_769 = 2131168768;
		public static final int px_minus_77 = 2131168769;
		public static final int px_minus_770 = 2131168770;
		public static final int px_minus_771 = 2131168771;
		public static final int px_minus_772 = 2131168772;
		public static final int px_minus_773 = 2131168773;
		public static final int px_minus_774 = 2131168774;
		public static final int px_minus_775 = 2131168775;
		public static final int px_minus_776 = 2131168776;
		public static final int px_minus_777 = 2131168777;
		public static final int px_minus_778 = 2131168778;
		public static final int px_minus_779 = 2131168779;
		public static final int px_minus_78 = 2131168780;
		public static final int px_minus_780 = 2131168781;
		public static final int px_minus_781 = 2131168782;
		public static final int px_minus_782 = 2131168783;
		public static final int px_minus_783 = 2131168784;
		public static final int px_minus_784 = 2131168785;
		public static final int px_minus_785 = 2131168786;
		public static final int px_minus_786 = 2131168787;
		public static final int px_minus_787 = 2131168788;
		public static final int px_minus_788 = 2131168789;
		public static final int px_minus_789 = 2131168790;
		public static final int px_minus_79 = 2131168791;
		public static final int px_minus_790 = 2131168792;
		public static final int px_minus_791 = 2131168793;
		public static final int px_minus_792 = 2131168794;
		public static final int px_minus_793 = 2131168795;
		public static final int px_minus_794 = 2131168796;
		public static final int px_minus_795 = 2131168797;
		public static final int px_minus_796 = 2131168798;
		public static final int px_minus_797 = 2131168799;
		public static final int px_minus_798 = 2131168800;
		public static final int px_minus_799 = 2131168801;
		/**
		 * 2131168802, 111 above px_minus_7.
		 */
		public static final int px_minus_8 = 2131168802;
		public static final int px_minus_80 = 2131168803;
		public static final int px_minus_800 = 2131168804;
		public static final int px_minus_801 = 2131168805;
		public static final int px_minus_802 = 2131168806;
		public static final int px_minus_803 = 2131168807;
		public static final int px_minus_804 = 2131168808;
		public static final int px_minus_805 = 2131168809;
		public static final int px_minus_806 = 2131168810;
		public static final int px_minus_807 = 2131168811;
		public static final int px_minus_808 = 2131168812;
		public static final int px_minus_809 = 2131168813;
		public static final int px_minus_81 = 2131168814;
		public static final int px_minus_810 = 2131168815;
		public static final int px_minus_811 = 2131168816;
		public static final int px_minus_812 = 2131168817;
		public static final int px_minus_813 = 2131168818;
		public static final int px_minus_814 = 2131168819;
		public static final int px_minus_815 = 2131168820;
		public static final int px_minus_816 = 2131168821;
		public static final int px_minus_817 = 2131168822;
		public static final int px_minus_818 = 2131168823;
		public static final int px_minus_819 = 2131168824;
		public static final int px_minus_82 = 2131168825;
		public static final int px_minus_820 = 2131168826;
		public static final int px_minus_821 = 2131168827;
		public static final int px_minus_822 = 2131168828;
		public static final int px_minus_823 = 2131168829;
		public static final int px_minus_824 = 2131168830;
		public static final int px_minus_825 = 2131168831;
		public static final int px_minus_826 = 2131168832;
		public static final int px_minus_827 = 2131168833;
		public static final int px_minus_828 = 2131168834;
		public static final int px_minus_829 = 2131168835;
		public static final int px_minus_83 = 2131168836;
		public static final int px_minus_830 = 2131168837;
		public static final int px_minus_831 = 2131168838;
		public static final int px_minus_832 = 2131168839;
		public static final int px_minus_833 = 2131168840;
		public static final int px_minus_834 = 2131168841;
		public static final int px_minus_835 = 2131168842;
		public static final int px_minus_836 = 2131168843;
		public static final int px_minus_837 = 2131168844;
		public static final int px_minus_838 = 2131168845;
		public static final int px_minus_839 = 2131168846;
		public static final int px_minus_84 = 2131168847;
		public static final int px_minus_840 = 2131168848;
		public static final int px_minus_841 = 2131168849;
		public static final int px_minus_842 = 2131168850;
		public static final int px_minus_843 = 2131168851;
		public static final int px_minus_844 = 2131168852;
		public static final int px_minus_845 = 2131168853;
		public static final int px_minus_846 = 2131168854;
		public static final int px_minus_847 = 2131168855;
		public static final int px_minus_848 = 2131168856;
		public static final int px_minus_849 = 2131168857;
		public static final int px_minus_85 = 2131168858;
		public static final int px_minus_850 = 2131168859;
		public static final int px_minus_851 = 2131168860;
		public static final int px_minus_852 = 2131168861;
		public static final int px_minus_853 = 2131168862;
		public static final int px_minus_854 = 2131168863;
		public static final int px_minus_855 = 2131168864;
		public static final int px_minus_856 = 2131168865;
		public static final int px_minus_857 = 2131168866;
		public static final int px_minus_858 = 2131168867;
		public static final int px_minus_859 = 2131168868;
		public static final int px_minus_86 = 2131168869;
		public static final int px_minus_860 = 2131168870;
		public static final int px_minus_861 = 2131168871;
		public static final int px_minus_862 = 2131168872;
		public static final int px_minus_863 = 2131168873;
		public static final int px_minus_864 = 2131168874;
		public static final int px_minus_865 = 2131168875;
		public static final int px_minus_866 = 2131168876;
		public static final int px_minus_867 = 2131168877;
		public static final int px_minus_868 = 2131168878;
		public static final int px_minus_869 = 2131168879;
		public static final int px_minus_87 = 2131168880;
		public static final int px_minus_870 = 2131168881;
		public static final int px_minus_871 = 2131168882;
		public static final int px_minus_872 = 2131168883;
		public static final int px_minus_873 = 2131168884;
		public static final int px_minus_874 = 2131168885;
		public static final int px_minus_875 = 2131168886;
		public static final int px_minus_876 = 2131168887;
		public static final int px_minus_877 = 2131168888;
		public static final int px_minus_878 = 2131168889;
		public static final int px_minus_879 = 2131168890;
		public static final int px_minus_88 = 2131168891;
		public static final int px_minus_880 = 2131168892;
		public static final int px_minus_881 = 2131168893;
		public static final int px_minus_882 = 2131168894;
		public static final int px_minus_883 = 2131168895;
		public static final int px_minus_884 = 2131168896;
		public static final int px_minus_885 = 2131168897;
		public static final int px_minus_886 = 2131168898;
		public static final int px_minus_887 = 2131168899;
		public static final int px_minus_888 = 2131168900;
		public static final int px_minus_889 = 2131168901;
		public static final int px_minus_89 = 2131168902;
		public static final int px_minus_890 = 2131168903;
		public static final int px_minus_891 = 2131168904;
		public static final int px_minus_892 = 2131168905;
		public static final int px_minus_893 = 2131168906;
		public static final int px_minus_894 = 2131168907;
		public static final int px_minus_895 = 2131168908;
		public static final int px_minus_896 = 2131168909;
		public static final int px_minus_897 = 2131168910;
		public static final int px_minus_898 = 2131168911;
		public static final int px_minus_899 = 2131168912;
		/**
		 * 2131168913, 111 above px_minus_8.
		 */
		public static final int px_minus_9 = 2131168913;
		/**
		 * 2131168914, one above px_minus_9, then px_minus_900 to px_minus_909.
		 */
		public static final int px_minus_90 = 2131168914;
		public static final int px_minus_900 = 2131168915;
		public static final int px_minus_901 = 2131168916;
		public static final int px_minus_902 = 2131168917;
		public static final int px_minus_903 = 2131168918;
		public static final int px_minus_904 = 2131168919;
		public static final int px_minus_905 = 2131168920;
		public static final int px_minus_906 = 2131168921;
		public static final int px_minus_907 = 2131168922;
		public static final int px_minus_908 = 2131168923;
		public static final int px_minus_909 = 2131168924;
		public static final int px_minus_91 = 2131168925;
		public static final int px_minus_910 = 2131168926;
		public static final int px_minus_911 = 2131168927;
		public static final int px_minus_912 = 2131168928;
		public static final int px_minus_913 = 2131168929;
		public static final int px_minus_914 = 2131168930;
		public static final int px_minus_915 = 2131168931;
		public static final int px_minus_916 = 2131168932;
		public static final int px_minus_917 = 2131168933;
		public static final int px_minus_918 = 2131168934;
		public static final int px_minus_919 = 2131168935;
		public static final int px_minus_92 = 2131168936;
		public static final int px_minus_920 = 2131168937;
		public static final int px_minus_921 = 2131168938;
		public static final int px_minus_922 = 2131168939;
		public static final int px_minus_923 = 2131168940;
		public static final int px_minus_924 = 2131168941;
		public static final int px_minus_925 = 2131168942;
		public static final int px_minus_926 = 2131168943;
		public static final int px_minus_927 = 2131168944;
		public static final int px_minus_928 = 2131168945;
		public static final int px_minus_929 = 2131168946;
		public static final int px_minus_93 = 2131168947;
		public static final int px_minus_930 = 2131168948;
		public static final int px_minus_931 = 2131168949;
		public static final int px_minus_932 = 2131168950;
		public static final int px_minus_933 = 2131168951;
		public static final int px_minus_934 = 2131168952;
		public static final int px_minus_935 = 2131168953;
		public static final int px_minus_936 = 2131168954;
		public static final int px_minus_937 = 2131168955;
		public static final int px_minus_938 = 2131168956;
		public static final int px_minus_939 = 2131168957;
		public static final int px_minus_94 = 2131168958;
		public static final int px_minus_940 = 2131168959;
		public static final int px_minus_941 = 2131168960;
		public static final int px_minus_942 = 2131168961;
		public static final int px_minus_943 = 2131168962;
		public static final int px_minus_944 = 2131168963;
		public static final int px_minus_945 = 2131168964;
		public static final int px_minus_946 = 2131168965;
		public static final int px_minus_947 = 2131168966;
		public static final int px_minus_948 = 2131168967;
		public static final int px_minus_949 = 2131168968;
		public static final int px_minus_95 = 2131168969;
		public static final int px_minus_950 = 2131168970;
		public static final int px_minus_951 = 2131168971;
		public static final int px_minus_952 = 2131168972;
		public static final int px_minus_953 = 2131168973;
		public static final int px_minus_954 = 2131168974;
		public static final int px_minus_955 = 2131168975;
		public static final int px_minus_956 = 2131168976;
		public static final int px_minus_957 = 2131168977;
		public static final int px_minus_958 = 2131168978;
		public static final int px_minus_959 = 2131168979;
		public static final int px_minus_96 = 2131168980;
		public static final int px_minus_960 = 2131168981;
		public static final int px_minus_961 = 2131168982;
		public static final int px_minus_962 = 2131168983;
		public static final int px_minus_963 = 2131168984;
		public static final int px_minus_964 = 2131168985;
		public static final int px_minus_965 = 2131168986;
		public static final int px_minus_966 = 2131168987;
		public static final int px_minus_967 = 2131168988;
		public static final int px_minus_968 = 2131168989;
		public static final int px_minus_969 = 2131168990;
		public static final int px_minus_97 = 2131168991;
		public static final int px_minus_970 = 2131168992;
		public static final int px_minus_971 = 2131168993;
		public static final int px_minus_972 = 2131168994;
		public static final int px_minus_973 = 2131168995;
		public static final int px_minus_974 = 2131168996;
		public static final int px_minus_975 = 2131168997;
		public static final int px_minus_976 = 2131168998;
		public static final int px_minus_977 = 2131168999;
		public static final int px_minus_978 = 2131169000;
		public static final int px_minus_979 = 2131169001;
		public static final int px_minus_98 = 2131169002;
		public static final int px_minus_980 = 2131169003;
		public static final int px_minus_981 = 2131169004;
		public static final int px_minus_982 = 2131169005;
		public static final int px_minus_983 = 2131169006;
		public static final int px_minus_984 = 2131169007;
		public static final int px_minus_985 = 2131169008;
		public static final int px_minus_986 = 2131169009;
		public static final int px_minus_987 = 2131169010;
		public static final int px_minus_988 = 2131169011;
		public static final int px_minus_989 = 2131169012;
		/**
		 * 2131169013, 11 below px_minus_990 plus one, that is after px_minus_989 (2131169012) and
		 * before px_minus_990 (2131169014).
		 */
		public static final int px_minus_99 = 2131169013;
		public static final int px_minus_990 = 2131169014;
		public static final int px_minus_991 = 2131169015;
		public static final int px_minus_992 = 2131169016;
		public static final int px_minus_993 = 2131169017;
		public static final int px_minus_994 = 2131169018;
		public static final int px_minus_995 = 2131169019;
		public static final int px_minus_996 = 2131169020;
		public static final int px_minus_997 = 2131169021;
		public static final int px_minus_998 = 2131169022;
		/**
		 * 2131169023, offset 3839. "px_minus_999" is the greatest px_minus name in string order,
		 * so this is the top of the combined px and px_minus sequence. The item_touch_helper
		 * fields (offset 3970 and up) lie beyond it.
		 */
		public static final int px_minus_999 = 2131169023;

		static {
			// Assigns px10 its offset-1 value, between px1 (2131165184) and px100 (2131165186).
			// This block runs once, when Dimen is first initialized. Each of these four fields
			// must be assigned here exactly once, or Dimen fails to compile.
			px10 = 2131165185;
			// px30 sits between px3 (2131166327) and px300 (2131166329), so this value keeps the
			// decimal block gap-free.
			px30 = 2131166328;
			// px45 sits between px449 (2131166493) and px450 (2131166495).
			px45 = 2131166494;
			// px50 sits between px5 (2131166549) and px500 (2131166551).
			px50 = 2131166550;
		}
    }

    /**
     * Five identifiers, declared in alphabetical order with values that increase in that same
     * order, from 2130837630 to 2130837772. Unlike Dimen's runs, they are not consecutive: the
     * gaps are 41, 28, 26 and 47. So no value here can be derived from a neighbour.
     */
    public static final class Drawable2 {
        /**
         * 2130837630, the lowest of the five.
         */
        public static final int errorholder = 2130837630;
        public static final int icon_loading = 2130837671;
        public static final int news_detail_bg = 2130837699;
        public static final int rotate_drawable = 2130837725;
        /**
         * 2130837772, the highest of the five. All five are compile-time constants inlined into
         * their callers.
         */
        public static final int shape_toast = 2130837772;
    }

    /**
     * Each int[] here has index constants named <ArrayName>_<suffix>, and each index picks a
     * position in that array. For example, CircleImageView_ringColor = 1 selects
     * CircleImageView[1] = 2130772186. Every array here lists its values in ascending order. The
     * arrays are created when Styleable is first initialized. The index constants are compile-time
     * constants, so reading one alone does not initialize Styleable. final fixes only each array
     * reference; every reader shares the same element values.
     */
    public static final class Styleable {
        /**
         * Three consecutive values, 2130772185 to 2130772187. Its three index constants cover
         * positions 0, 1 and 2, so none can exceed length - 1 = 2.
         */
        public static final int[] CircleImageView = new int[]{2130772185, 2130772186, 2130772187};
        /**
         * Position 1, which is 2130772186. The index constants are declared alphabetically, not by
         * position, so ringWidth (0) comes after this one in the source.
         */
        public static final int CircleImageView_ringColor = 1;
        /**
         * Position 0, which is 2130772185, the first element.
         */
        public static final int CircleImageView_ringWidth = 0;
        /**
         * Position 2, which is 2130772187, the last element of a three-element array.
         */
        public static final int CircleImageView_roundCorner = 2;
        /**
         * Eleven consecutive values, 2130772244 to 2130772254. The eleven index constants below
         * use each position 0 to 10 exactly once. Adding an element at the end would need a new
         * index of 11. Inserting one elsewhere would shift every later index.
         */
        public static final int[] FocusView = new int[]{2130772244, 2130772245, 2130772246, 2130772247, 2130772248, 2130772249, 2130772250, 2130772251, 2130772252, 2130772253, 2130772254};
        /**
         * Position 4, which is 2130772248.
         */
        public static final int FocusView_ScaleEnable = 4;
        /**
         * Position 9, which is 2130772253. The G-suffixed indices sit 5 above their plain
         * partners: focusBoundInclude 2 and 7, focusShowEnable 3 and 8, ScaleEnable 4 and 9,
         * transZEnable 6 and 10.
         */
        public static final int FocusView_ScaleEnableG = 9;
        /**
         * Position 2, which is 2130772246.
         */
        public static final int FocusView_focusBoundInclude = 2;
        /**
         * Position 7, which is 2130772251.
         */
        public static final int FocusView_focusBoundIncludeG = 7;
        /**
         * Position 1, which is 2130772245.
         */
        public static final int FocusView_focusBoundWidth = 1;
        /**
         * Position 0, which is 2130772244, the first element.
         */
        public static final int FocusView_focusRes = 0;
        /**
         * Position 3, which is 2130772247.
         */
        public static final int FocusView_focusShowEnable = 3;
        /**
         * Position 8, which is 2130772252.
         */
        public static final int FocusView_focusShowEnableG = 8;
        /**
         * Position 5, which is 2130772249. It has no G-suffixed partner, and position 5 is the gap
         * between the plain indices (0 to 4, 6) and the G ones (7 to 10).
         */
        public static final int FocusView_scale = 5;
        /**
         * Position 6, which is 2130772250.
         */
        public static final int FocusView_transZEnable = 6;
        /**
         * Position 10, which is 2130772254, the last element.
         */
        public static final int FocusView_transZEnableG = 10;
        /**
         * Four consecutive values, 2130772256 to 2130772259, indexed 0 to 3 by the constants
         * below.
         */
        public static final int[] GlideRoundCornerImageView2 = new int[]{2130772256, 2130772257, 2130772258, 2130772259};
        /**
         * Position 0, which is 2130772256.
         */
        public static final int GlideRoundCornerImageView2_backgroundRes = 0;
        /**
         * Position 1, which is 2130772257.
         */
        public static final int GlideRoundCornerImageView2_loadingRes = 1;
        /**
         * Position 3, which is 2130772259, the last element.
         */
        public static final int GlideRoundCornerImageView2_scaleType = 3;
        /**
         * Position 2, which is 2130772258.
         */
        public static final int GlideRoundCornerImageView2_src = 2;
        /**
         * Eleven values in ascending order. The first two, 16842948 and 16842993, are far below
         * the other nine, which run consecutively from 2130772281 to 2130772289. The index
         * constants below name positions 0 to 5.
         */
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130772281, 2130772282, 2130772283, 2130772284, 2130772285, 2130772286, 2130772287, 2130772288, 2130772289};
        /**
         * Position 1, which is 16842993.
         */
        public static final int RecyclerView_android_descendantFocusability = 1;
        /**
         * Position 0, which is 16842948, the smallest value in the array.
         */
        public static final int RecyclerView_android_orientation = 0;
        /**
         * Position 2, which is 2130772281, the first of the consecutive run.
         */
        public static final int RecyclerView_layoutManager = 2;
        /**
         * Position 4, which is 2130772283.
         */
        public static final int RecyclerView_reverseLayout = 4;
        /**
         * Position 3, which is 2130772282.
         */
        public static final int RecyclerView_spanCount = 3;
        /**
         * Position 5, which is 2130772284.
         */
        public static final int RecyclerView_stackFromEnd = 5;
        /**
         * Two consecutive values, 2130772290 and 2130772291, indexed 0 and 1 below.
         */
        public static final int[] RoundCornerView = new int[]{2130772290, 2130772291};
        /**
         * Position 0, which is 2130772290.
         */
        public static final int RoundCornerView_cornerSize = 0;
        /**
         * Position 1, which is 2130772291, the last element.
         */
        public static final int RoundCornerView_placeholder = 1;
        /**
         * Four consecutive values, 2130772292 to 2130772295, starting one above RoundCornerView's
         * last element. Its four indices cover positions 0 to 3.
         */
        public static final int[] RoundCornerView2 = new int[]{2130772292, 2130772293, 2130772294, 2130772295};
        /**
         * Position 0, which is 2130772292.
         */
        public static final int RoundCornerView2_cornerSize2 = 0;
        /**
         * Position 1, which is 2130772293.
         */
        public static final int RoundCornerView2_maskColor = 1;
        /**
         * Position 2, which is 2130772294.
         */
        public static final int RoundCornerView2_maskSize = 2;
        /**
         * Position 3, which is 2130772295, the last element.
         */
        public static final int RoundCornerView2_scaleType2 = 3;
    }
}
