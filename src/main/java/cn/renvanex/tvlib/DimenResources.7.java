package cn.renvanex.tvlib;

/**
 * Every member is a static final int with a constant initializer, which Java treats as a
 * compile-time constant and copies into each class that reads it. A class compiled against an
 * older value keeps that old number until it is recompiled. Any change to a value here therefore
 * needs a rebuild of every class that uses it, not only this one. This class is final and holds
 * nothing but the nested Dimen table.
 */
public final class DimenResources {

	/**
	 * Dimen has no methods or state beyond these int constants, so a lookup is a plain field read.
	 * The pairing of each name with its value is the whole contract. All values are positive and
	 * fit in an int; the largest, 2131168577, is 16,315,070 below Integer.MAX_VALUE. Adding two of
	 * them together would overflow an int, so treat them as opaque keys, not quantities.
	 */
	public static final class Dimen {
		/**
		 * Each field is exactly one above the field on the line before it, running from 2131168123
		 * here to 2131168577 on the last line. That gives 455 names over 455 consecutive values,
		 * all distinct. Inserting or removing a name in the middle of the run would shift every
		 * later value by one. Reordering lines without keeping each name with its value would
		 * silently point callers at a different entry.
		 */
		public static final int px_minus_1916 = 2131168123;
		public static final int px_minus_1917 = 2131168124;
		public static final int px_minus_1918 = 2131168125;
		public static final int px_minus_1919 = 2131168126;
		/**
		 * Values follow string order of the names, not numeric order. "px_minus_192" sorts after
		 * "px_minus_1919" and "px_minus_1920", so its value 2131168127 is only four above
		 * px_minus_1916 at 2131168123. It does not sit below the 1916 to 1920 run.
		 */
		public static final int px_minus_192 = 2131168127;
		public static final int px_minus_1920 = 2131168128;
		public static final int px_minus_193 = 2131168129;
		public static final int px_minus_194 = 2131168130;
		public static final int px_minus_195 = 2131168131;
		public static final int px_minus_196 = 2131168132;
		public static final int px_minus_197 = 2131168133;
		public static final int px_minus_198 = 2131168134;
		public static final int px_minus_199 = 2131168135;
		/**
		 * px_minus_2 takes 2131168136, one above px_minus_199, because its first differing
		 * character '2' outranks '1'. As a prefix of "px_minus_20" it sorts just before that name.
		 */
		public static final int px_minus_2 = 2131168136;
		/**
		 * px_minus_20 at 2131168137 comes right before px_minus_200 at 2131168138, so the names
		 * 20, 200 to 209, 21, 210 and so on interleave. Never infer a value, or the relative order
		 * of two values, from the number inside a name.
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
		 * The block from px_minus_2 to px_minus_299 covers 1 + 10 + 100 = 111 names, so px_minus_3
		 * lands exactly 111 above px_minus_2: 2131168247 - 2131168136 = 111. The same 111-wide
		 * block repeats for 3, 4 and 5 in this table.
		 */
		public static final int px_minus_3 = 2131168247;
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
		 * px_minus_4 = 2131168358, again 111 above px_minus_3 and one above px_minus_399, which
		 * closes the previous block.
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
		 * px_minus_5 = 2131168469 follows px_minus_499 and precedes px_minus_50. It is 111 above
		 * px_minus_4, in keeping with the block pattern.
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
		/**
		 * This is the highest value in the table, 454 above px_minus_1916, and "px_minus_597" is
		 * the last name in string order among those here.
		 */
		public static final int px_minus_597 = 2131168577;
	}
}
