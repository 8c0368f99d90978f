package cn.renvanex.tvlib;

/**
 * Resource ids of the pixel-based dimensions.
 */
public final class DimenResources {
	/**
	 * Every initialized field is a compile-time constant, so javac copies its value into each
	 * class that reads it. After a value changes here, any class that reads it must be recompiled,
	 * or it keeps the old number. Being constants, these fields can also serve as switch case
	 * labels.
	 */
	public static final class Dimen {
		/**
		 * Single-digit names cover only px2 to px6. There is no px0, px1 or px7 to px9, so code
		 * that builds a name from a number cannot rely on every value existing.
		 */
		public static final int px2 = 2131166216;
		public static final int px3 = 2131166327;
		public static final int px4 = 2131166438;
		/**
		 * px5 = 2131166549 follows px499 = 2131166548, since "px5" sorts after every name that
		 * starts with "px4".
		 */
		public static final int px5 = 2131166549;
		/**
		 * px6 = 2131166660 sits between px599 = 2131166659 and px60 = 2131166661, again following
		 * string order.
		 */
		public static final int px6 = 2131166660;
		/**
		 * Two-digit names run only from px19 to px66. Nothing from px7 to px18 is declared here,
		 * and neither is anything above px66 with two digits.
		 */
		public static final int px19 = 2131166184;
		public static final int px20 = 2131166217;
		public static final int px21 = 2131166228;
		/**
		 * The ids do not step by a fixed amount between two-digit names. px21 = 2131166228 and
		 * px22 = 2131166239 differ by 11 because ten three-digit names, px210 to px219, sort
		 * between them.
		 */
		public static final int px22 = 2131166239;
		public static final int px23 = 2131166250;
		public static final int px24 = 2131166261;
		public static final int px25 = 2131166272;
		public static final int px26 = 2131166283;
		public static final int px27 = 2131166294;
		public static final int px28 = 2131166305;
		public static final int px29 = 2131166316;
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
		public static final int px40 = 2131166439;
		public static final int px41 = 2131166450;
		public static final int px42 = 2131166461;
		public static final int px43 = 2131166472;
		public static final int px44 = 2131166483;
		public static final int px45;
		public static final int px46 = 2131166505;
		public static final int px47 = 2131166516;
		public static final int px48 = 2131166527;
		public static final int px49 = 2131166538;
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
		 * px60 = 2131166661 follows px6 = 2131166660 and precedes px600 = 2131166662. A shorter
		 * prefix sorts first.
		 */
		public static final int px60 = 2131166661;
		public static final int px61 = 2131166672;
		public static final int px62 = 2131166683;
		public static final int px63 = 2131166694;
		public static final int px64 = 2131166705;
		public static final int px65 = 2131166716;
		/**
		 * px66 = 2131166727 is the last two-digit name. It is followed in id order by px660 =
		 * 2131166728 and px661 = 2131166729, which are the highest ids in the class.
		 */
		public static final int px66 = 2131166727;
		/**
		 * Three-digit names run from px189 to px661, with no gaps inside that range. px189 =
		 * 2131166173 falls inside the four-digit block, between px1889 = 2131166172 and px1890 =
		 * 2131166174.
		 */
		public static final int px189 = 2131166173;
		public static final int px190 = 2131166185;
		public static final int px191 = 2131166196;
		public static final int px192 = 2131166207;
		/**
		 * From px193 upward the three-digit ids advance by one per name until px199 = 2131166215.
		 * px1920 = 2131166208 and px2 = 2131166216 take the slots on either side of this run.
		 */
		public static final int px193 = 2131166209;
		public static final int px194 = 2131166210;
		public static final int px195 = 2131166211;
		public static final int px196 = 2131166212;
		public static final int px197 = 2131166213;
		public static final int px198 = 2131166214;
		public static final int px199 = 2131166215;
		/**
		 * px200 = 2131166218 comes after both px2 and px20, so each new hundred starts two ids
		 * past the previous hundred's last entry.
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
		 * px400 = 2131166440 follows px40 = 2131166439, which itself follows px4 = 2131166438,
		 * because "px4" < "px40" < "px400".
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
		 * px600 = 2131166662 comes one id after px60, matching the same pattern that links px6,
		 * px60 and px600.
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
		public static final int px661 = 2131166729;
		/**
		 * Four-digit names cover only px1880 to px1920, so nothing between px662 and px1879 is
		 * declared. Because "px188x" sorts before every "px189..." name, px1880 = 2131166163 is
		 * the smallest id in the class.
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
		/**
		 * px1889 = 2131166172 is followed by px189 = 2131166173 and then px1890 = 2131166174. The
		 * four-digit run is broken by one id at every tenth name.
		 */
		public static final int px1889 = 2131166172;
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
		 * px1900 = 2131166186 comes two ids after px1899 = 2131166183, because px19 and px190 sort
		 * in between.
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
		 * px1920 = 2131166208 is the last four-digit name. It sorts between px192 = 2131166207 and
		 * px193 = 2131166209.
		 */
		public static final int px1920 = 2131166208;
	}
}
