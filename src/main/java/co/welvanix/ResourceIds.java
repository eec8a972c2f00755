/*
 * Gives view ids Java names in two forms: literal constants whose names spell out their own
 * values, and aliases that copy fields of R.id under the names the screens use. The class holds
 * only static final ints and has no methods. The literal constants are compile-time constants, so
 * the compiler copies their values into any code that uses them, and that code must be recompiled
 * to see a change. The aliases take whatever R.id holds when this class is initialised. Three
 * pairs of aliases read the same R.id field, so a change to one of those layout ids moves both
 * names of the pair.
 */
package co.welvanix;

/**
 * View id constants, each named after its own value.
 */
public final class ResourceIds {
    /**
     * Each literal constant is named after its own value, so changing a value means renaming the
     * constant. Java forbids two fields with the same name, so no two of these constants can share
     * a value.
     */
    public static final int ID_2131362032 = 2131362032;
    public static final int ID_2131362214 = 2131362214;
    public static final int ID_2131362441 = 2131362441;
    public static final int ID_2131362691 = 2131362691;
    public static final int ID_2131362969 = 2131362969;
    public static final int ID_2131363154 = 2131363154;
    public static final int ID_2131363318 = 2131363318;

    /**
     * Within each blank-line group the values rise from first line to last. Here they run from
     * 2131362033 to 2131363325, and each is above its counterpart in the group before, for example
     * 2131362033 after 2131362032.
     */
    public static final int ID_2131362033 = 2131362033;
    public static final int ID_2131362218 = 2131362218;
    public static final int ID_2131362443 = 2131362443;
    public static final int ID_2131362726 = 2131362726;
    public static final int ID_2131362970 = 2131362970;
    public static final int ID_2131363164 = 2131363164;
    public static final int ID_2131363325 = 2131363325;

    public static final int ID_2131362040 = 2131362040;
    public static final int ID_2131362220 = 2131362220;
    public static final int ID_2131362444 = 2131362444;
    public static final int ID_2131362731 = 2131362731;
    public static final int ID_2131362971 = 2131362971;
    public static final int ID_2131363167 = 2131363167;
    public static final int ID_2131363326 = 2131363326;

    public static final int ID_2131362041 = 2131362041;
    public static final int ID_2131362223 = 2131362223;
    public static final int ID_2131362445 = 2131362445;
    public static final int ID_2131362732 = 2131362732;
    public static final int ID_2131362972 = 2131362972;
    public static final int ID_2131363171 = 2131363171;
    public static final int ID_2131363327 = 2131363327;

    /**
     * 2131362043 follows 2131362041, with 2131362042 skipped. The values are not a contiguous
     * range, so no constant can be derived by adding an offset to another.
     */
    public static final int ID_2131362043 = 2131362043;
    public static final int ID_2131362226 = 2131362226;
    public static final int ID_2131362446 = 2131362446;
    public static final int ID_2131362734 = 2131362734;
    public static final int ID_2131362986 = 2131362986;
    public static final int ID_2131363172 = 2131363172;
    public static final int ID_2131363328 = 2131363328;

    /**
     * The first value jumps by ten here, from 2131362043 to 2131362053, another gap in the
     * sequence.
     */
    public static final int ID_2131362053 = 2131362053;
    public static final int ID_2131362234 = 2131362234;
    public static final int ID_2131362447 = 2131362447;
    public static final int ID_2131362735 = 2131362735;
    public static final int ID_2131363015 = 2131363015;
    public static final int ID_2131363180 = 2131363180;
    public static final int ID_2131363329 = 2131363329;

    public static final int ID_2131362054 = 2131362054;
    public static final int ID_2131362248 = 2131362248;
    public static final int ID_2131362455 = 2131362455;
    public static final int ID_2131362736 = 2131362736;
    public static final int ID_2131363028 = 2131363028;
    public static final int ID_2131363184 = 2131363184;
    public static final int ID_2131363333 = 2131363333;

    public static final int ID_2131362055 = 2131362055;
    public static final int ID_2131362259 = 2131362259;
    public static final int ID_2131362456 = 2131362456;
    public static final int ID_2131362737 = 2131362737;
    public static final int ID_2131363031 = 2131363031;
    public static final int ID_2131363189 = 2131363189;
    public static final int ID_2131363343 = 2131363343;

    public static final int ID_2131362056 = 2131362056;
    public static final int ID_2131362260 = 2131362260;
    public static final int ID_2131362458 = 2131362458;
    public static final int ID_2131362738 = 2131362738;
    public static final int ID_2131363032 = 2131363032;
    public static final int ID_2131363190 = 2131363190;
    public static final int ID_2131363345 = 2131363345;

    public static final int ID_2131362057 = 2131362057;
    public static final int ID_2131362294 = 2131362294;
    public static final int ID_2131362477 = 2131362477;
    public static final int ID_2131362739 = 2131362739;
    public static final int ID_2131363033 = 2131363033;
    public static final int ID_2131363191 = 2131363191;
    public static final int ID_2131363346 = 2131363346;

    public static final int ID_2131362058 = 2131362058;
    public static final int ID_2131362309 = 2131362309;
    public static final int ID_2131362478 = 2131362478;
    public static final int ID_2131362752 = 2131362752;
    public static final int ID_2131363036 = 2131363036;
    public static final int ID_2131363196 = 2131363196;
    public static final int ID_2131363350 = 2131363350;

    public static final int ID_2131362067 = 2131362067;
    public static final int ID_2131362311 = 2131362311;
    public static final int ID_2131362479 = 2131362479;
    public static final int ID_2131362753 = 2131362753;
    public static final int ID_2131363043 = 2131363043;
    public static final int ID_2131363203 = 2131363203;
    public static final int ID_2131363351 = 2131363351;

    /**
     * 2131363352 in this group is the largest value among the literal constants.
     */
    public static final int ID_2131362068 = 2131362068;
    public static final int ID_2131362319 = 2131362319;
    public static final int ID_2131362480 = 2131362480;
    public static final int ID_2131362754 = 2131362754;
    public static final int ID_2131363046 = 2131363046;
    public static final int ID_2131363206 = 2131363206;
    public static final int ID_2131363352 = 2131363352;

    /**
     * From this group through the one ending in 2131363229, each group holds six constants instead
     * of seven.
     */
    public static final int ID_2131362069 = 2131362069;
    public static final int ID_2131362320 = 2131362320;
    public static final int ID_2131362481 = 2131362481;
    public static final int ID_2131362755 = 2131362755;
    public static final int ID_2131363048 = 2131363048;
    public static final int ID_2131363207 = 2131363207;

    public static final int ID_2131362070 = 2131362070;
    public static final int ID_2131362321 = 2131362321;
    public static final int ID_2131362484 = 2131362484;
    public static final int ID_2131362759 = 2131362759;
    public static final int ID_2131363049 = 2131363049;
    public static final int ID_2131363208 = 2131363208;

    public static final int ID_2131362072 = 2131362072;
    public static final int ID_2131362324 = 2131362324;
    public static final int ID_2131362491 = 2131362491;
    public static final int ID_2131362762 = 2131362762;
    public static final int ID_2131363051 = 2131363051;
    public static final int ID_2131363209 = 2131363209;

    public static final int ID_2131362107 = 2131362107;
    public static final int ID_2131362331 = 2131362331;
    public static final int ID_2131362492 = 2131362492;
    public static final int ID_2131362763 = 2131362763;
    public static final int ID_2131363052 = 2131363052;
    public static final int ID_2131363211 = 2131363211;

    public static final int ID_2131362134 = 2131362134;
    public static final int ID_2131362345 = 2131362345;
    public static final int ID_2131362498 = 2131362498;
    public static final int ID_2131362764 = 2131362764;
    public static final int ID_2131363053 = 2131363053;
    public static final int ID_2131363212 = 2131363212;

    public static final int ID_2131362150 = 2131362150;
    public static final int ID_2131362350 = 2131362350;
    public static final int ID_2131362508 = 2131362508;
    public static final int ID_2131362765 = 2131362765;
    public static final int ID_2131363054 = 2131363054;
    public static final int ID_2131363213 = 2131363213;

    public static final int ID_2131362151 = 2131362151;
    public static final int ID_2131362356 = 2131362356;
    public static final int ID_2131362509 = 2131362509;
    public static final int ID_2131362766 = 2131362766;
    public static final int ID_2131363061 = 2131363061;
    public static final int ID_2131363214 = 2131363214;

    public static final int ID_2131362152 = 2131362152;
    public static final int ID_2131362360 = 2131362360;
    public static final int ID_2131362510 = 2131362510;
    public static final int ID_2131362767 = 2131362767;
    public static final int ID_2131363080 = 2131363080;
    public static final int ID_2131363216 = 2131363216;

    public static final int ID_2131362153 = 2131362153;
    public static final int ID_2131362361 = 2131362361;
    public static final int ID_2131362511 = 2131362511;
    public static final int ID_2131362768 = 2131362768;
    public static final int ID_2131363082 = 2131363082;
    public static final int ID_2131363220 = 2131363220;

    public static final int ID_2131362154 = 2131362154;
    public static final int ID_2131362364 = 2131362364;
    public static final int ID_2131362519 = 2131362519;
    public static final int ID_2131362784 = 2131362784;
    public static final int ID_2131363084 = 2131363084;
    public static final int ID_2131363223 = 2131363223;

    public static final int ID_2131362155 = 2131362155;
    public static final int ID_2131362371 = 2131362371;
    public static final int ID_2131362520 = 2131362520;
    public static final int ID_2131362796 = 2131362796;
    public static final int ID_2131363085 = 2131363085;
    public static final int ID_2131363226 = 2131363226;

    public static final int ID_2131362156 = 2131362156;
    public static final int ID_2131362375 = 2131362375;
    public static final int ID_2131362525 = 2131362525;
    public static final int ID_2131362797 = 2131362797;
    public static final int ID_2131363086 = 2131363086;
    public static final int ID_2131363227 = 2131363227;

    public static final int ID_2131362157 = 2131362157;
    public static final int ID_2131362377 = 2131362377;
    public static final int ID_2131362528 = 2131362528;
    public static final int ID_2131362829 = 2131362829;
    public static final int ID_2131363087 = 2131363087;
    public static final int ID_2131363229 = 2131363229;

    /**
     * From here to the end, each group opens with a value below 2131362032, the first value of the
     * first group. 2131361888 here is the smallest literal constant, so the groups are not ordered
     * by their first value.
     */
    public static final int ID_2131361888 = 2131361888;
    public static final int ID_2131362158 = 2131362158;
    public static final int ID_2131362378 = 2131362378;
    public static final int ID_2131362529 = 2131362529;
    public static final int ID_2131362830 = 2131362830;
    public static final int ID_2131363088 = 2131363088;
    public static final int ID_2131363230 = 2131363230;

    public static final int ID_2131361897 = 2131361897;
    public static final int ID_2131362159 = 2131362159;
    public static final int ID_2131362381 = 2131362381;
    public static final int ID_2131362533 = 2131362533;
    public static final int ID_2131362831 = 2131362831;
    public static final int ID_2131363089 = 2131363089;
    public static final int ID_2131363231 = 2131363231;

    public static final int ID_2131361925 = 2131361925;
    public static final int ID_2131362160 = 2131362160;
    public static final int ID_2131362383 = 2131362383;
    public static final int ID_2131362535 = 2131362535;
    public static final int ID_2131362832 = 2131362832;
    public static final int ID_2131363091 = 2131363091;
    public static final int ID_2131363232 = 2131363232;

    public static final int ID_2131361934 = 2131361934;
    public static final int ID_2131362161 = 2131362161;
    public static final int ID_2131362387 = 2131362387;
    public static final int ID_2131362539 = 2131362539;
    public static final int ID_2131362833 = 2131362833;
    public static final int ID_2131363093 = 2131363093;
    public static final int ID_2131363237 = 2131363237;

    public static final int ID_2131361954 = 2131361954;
    public static final int ID_2131362162 = 2131362162;
    public static final int ID_2131362388 = 2131362388;
    public static final int ID_2131362541 = 2131362541;
    public static final int ID_2131362834 = 2131362834;
    public static final int ID_2131363094 = 2131363094;
    public static final int ID_2131363239 = 2131363239;

    public static final int ID_2131361956 = 2131361956;
    public static final int ID_2131362163 = 2131362163;
    public static final int ID_2131362389 = 2131362389;
    public static final int ID_2131362545 = 2131362545;
    public static final int ID_2131362838 = 2131362838;
    public static final int ID_2131363095 = 2131363095;
    public static final int ID_2131363240 = 2131363240;

    public static final int ID_2131361958 = 2131361958;
    public static final int ID_2131362164 = 2131362164;
    public static final int ID_2131362390 = 2131362390;
    public static final int ID_2131362546 = 2131362546;
    public static final int ID_2131362860 = 2131362860;
    public static final int ID_2131363097 = 2131363097;
    public static final int ID_2131363242 = 2131363242;

    public static final int ID_2131361959 = 2131361959;
    public static final int ID_2131362165 = 2131362165;
    public static final int ID_2131362391 = 2131362391;
    public static final int ID_2131362548 = 2131362548;
    public static final int ID_2131362897 = 2131362897;
    public static final int ID_2131363098 = 2131363098;
    public static final int ID_2131363248 = 2131363248;

    public static final int ID_2131361964 = 2131361964;
    public static final int ID_2131362181 = 2131362181;
    public static final int ID_2131362392 = 2131362392;
    public static final int ID_2131362549 = 2131362549;
    public static final int ID_2131362898 = 2131362898;
    public static final int ID_2131363099 = 2131363099;
    public static final int ID_2131363250 = 2131363250;

    public static final int ID_2131361965 = 2131361965;
    public static final int ID_2131362182 = 2131362182;
    public static final int ID_2131362393 = 2131362393;
    public static final int ID_2131362551 = 2131362551;
    public static final int ID_2131362899 = 2131362899;
    public static final int ID_2131363104 = 2131363104;
    public static final int ID_2131363251 = 2131363251;

    public static final int ID_2131361968 = 2131361968;
    public static final int ID_2131362185 = 2131362185;
    public static final int ID_2131362395 = 2131362395;
    public static final int ID_2131362552 = 2131362552;
    public static final int ID_2131362902 = 2131362902;
    public static final int ID_2131363109 = 2131363109;
    public static final int ID_2131363252 = 2131363252;

    public static final int ID_2131361970 = 2131361970;
    public static final int ID_2131362187 = 2131362187;
    public static final int ID_2131362396 = 2131362396;
    public static final int ID_2131362573 = 2131362573;
    public static final int ID_2131362903 = 2131362903;
    public static final int ID_2131363124 = 2131363124;
    public static final int ID_2131363254 = 2131363254;

    public static final int ID_2131361976 = 2131361976;
    public static final int ID_2131362188 = 2131362188;
    public static final int ID_2131362397 = 2131362397;
    public static final int ID_2131362574 = 2131362574;
    public static final int ID_2131362905 = 2131362905;
    public static final int ID_2131363125 = 2131363125;
    public static final int ID_2131363256 = 2131363256;

    public static final int ID_2131361977 = 2131361977;
    public static final int ID_2131362189 = 2131362189;
    public static final int ID_2131362402 = 2131362402;
    public static final int ID_2131362575 = 2131362575;
    public static final int ID_2131362906 = 2131362906;
    public static final int ID_2131363126 = 2131363126;
    public static final int ID_2131363257 = 2131363257;

    public static final int ID_2131361978 = 2131361978;
    public static final int ID_2131362191 = 2131362191;
    public static final int ID_2131362404 = 2131362404;
    public static final int ID_2131362603 = 2131362603;
    public static final int ID_2131362907 = 2131362907;
    public static final int ID_2131363129 = 2131363129;
    public static final int ID_2131363258 = 2131363258;

    public static final int ID_2131361981 = 2131361981;
    public static final int ID_2131362192 = 2131362192;
    public static final int ID_2131362405 = 2131362405;
    public static final int ID_2131362604 = 2131362604;
    public static final int ID_2131362908 = 2131362908;
    public static final int ID_2131363130 = 2131363130;
    public static final int ID_2131363260 = 2131363260;

    public static final int ID_2131361998 = 2131361998;
    public static final int ID_2131362193 = 2131362193;
    public static final int ID_2131362408 = 2131362408;
    public static final int ID_2131362620 = 2131362620;
    public static final int ID_2131362929 = 2131362929;
    public static final int ID_2131363132 = 2131363132;
    public static final int ID_2131363265 = 2131363265;

    public static final int ID_2131362004 = 2131362004;
    public static final int ID_2131362194 = 2131362194;
    public static final int ID_2131362410 = 2131362410;
    public static final int ID_2131362645 = 2131362645;
    public static final int ID_2131362940 = 2131362940;
    public static final int ID_2131363139 = 2131363139;
    public static final int ID_2131363273 = 2131363273;

    public static final int ID_2131362005 = 2131362005;
    public static final int ID_2131362196 = 2131362196;
    public static final int ID_2131362419 = 2131362419;
    public static final int ID_2131362646 = 2131362646;
    public static final int ID_2131362946 = 2131362946;
    public static final int ID_2131363140 = 2131363140;
    public static final int ID_2131363275 = 2131363275;

    public static final int ID_2131362016 = 2131362016;
    public static final int ID_2131362197 = 2131362197;
    public static final int ID_2131362420 = 2131362420;
    public static final int ID_2131362647 = 2131362647;
    public static final int ID_2131362947 = 2131362947;
    public static final int ID_2131363141 = 2131363141;
    public static final int ID_2131363276 = 2131363276;

    public static final int ID_2131362023 = 2131362023;
    public static final int ID_2131362201 = 2131362201;
    public static final int ID_2131362426 = 2131362426;
    public static final int ID_2131362648 = 2131362648;
    public static final int ID_2131362948 = 2131362948;
    public static final int ID_2131363142 = 2131363142;
    public static final int ID_2131363277 = 2131363277;

    public static final int ID_2131362024 = 2131362024;
    public static final int ID_2131362202 = 2131362202;
    public static final int ID_2131362434 = 2131362434;
    public static final int ID_2131362650 = 2131362650;
    public static final int ID_2131362954 = 2131362954;
    public static final int ID_2131363144 = 2131363144;
    public static final int ID_2131363280 = 2131363280;

    public static final int ID_2131362028 = 2131362028;
    public static final int ID_2131362203 = 2131362203;
    public static final int ID_2131362436 = 2131362436;
    public static final int ID_2131362651 = 2131362651;
    public static final int ID_2131362956 = 2131362956;
    public static final int ID_2131363145 = 2131363145;
    public static final int ID_2131363290 = 2131363290;

    public static final int ID_2131362029 = 2131362029;
    public static final int ID_2131362205 = 2131362205;
    public static final int ID_2131362437 = 2131362437;
    public static final int ID_2131362657 = 2131362657;
    public static final int ID_2131362957 = 2131362957;
    public static final int ID_2131363147 = 2131363147;
    public static final int ID_2131363298 = 2131363298;

    public static final int ID_2131362030 = 2131362030;
    public static final int ID_2131362206 = 2131362206;
    public static final int ID_2131362439 = 2131362439;
    public static final int ID_2131362688 = 2131362688;
    public static final int ID_2131362959 = 2131362959;
    public static final int ID_2131363148 = 2131363148;
    public static final int ID_2131363300 = 2131363300;

    /**
     * This last group opens with 2131362031, one below the 2131362032 that opens the first group.
     */
    public static final int ID_2131362031 = 2131362031;
    public static final int ID_2131362207 = 2131362207;
    public static final int ID_2131362440 = 2131362440;
    public static final int ID_2131362689 = 2131362689;
    public static final int ID_2131362968 = 2131362968;
    public static final int ID_2131363152 = 2131363152;
    public static final int ID_2131363302 = 2131363302;

    // The points tour screens (ui/pointsTour) look their views up under these names.
    public static final int blinkingImage = R.id.blinkingImage;
    /**
     * In this group every alias bears the same name as the R.id field it reads, unlike several in
     * the next group. Each alias is initialised from another field, so it is a compile-time
     * constant only if that R.id field is one.
     */
    public static final int bouncingImage = R.id.bouncingImage;
    public static final int crateImage = R.id.crateImage;
    public static final int finalStepFirstImage = R.id.finalStepFirstImage;
    public static final int finalStepSecondImage = R.id.finalStepSecondImage;
    public static final int goldRingLayout = R.id.goldRingLayout;
    public static final int rotatingImage = R.id.rotatingImage;
    public static final int shipImage = R.id.shipImage;
    /**
     * shipStart, shipStop1 to shipStop4, trailStop1 and trailStop2 are seven separate fields held
     * in no array, so their order exists only in their names.
     */
    public static final int shipStart = R.id.shipStart;
    public static final int shipStop1 = R.id.shipStop1;
    public static final int shipStop2 = R.id.shipStop2;
    public static final int shipStop3 = R.id.shipStop3;
    public static final int shipStop4 = R.id.shipStop4;
    public static final int stepImage = R.id.stepImage;
    public static final int trailImage = R.id.trailImage;
    public static final int trailStop1 = R.id.trailStop1;
    public static final int trailStop2 = R.id.trailStop2;
    public static final int tutorialLayout = R.id.tutorialLayout;

    // The other screens look their views up under these names.
    public static final int backArrow = R.id.backArrow;
    /**
     * backButton and closeButton both read R.id.buttonBack, so within one inflated layout both
     * names find the same view and cannot stand for two different views.
     */
    public static final int backButton = R.id.buttonBack;
    /**
     * Here the alias name differs from the layout id, chart1, so a search of the layouts must use
     * the R.id name rather than the alias.
     */
    public static final int barChart = R.id.chart1;
    /**
     * cancelButton and confirmButton read tv_cancel and tv_sign_out, so any screen that looks up
     * confirmButton needs a view carrying the tv_sign_out id.
     */
    public static final int cancelButton = R.id.tv_cancel;
    public static final int chartDailyScreenTime = R.id.vertical_chart;
    public static final int cityText = R.id.cityText;
    /**
     * closeButton reads the same R.id.buttonBack as backButton; the two differ only in name.
     */
    public static final int closeButton = R.id.buttonBack;
    /**
     * loginButton below reads tv_sign_in, a different R.id field from the tv_sign_out read here.
     */
    public static final int confirmButton = R.id.tv_sign_out;
    /**
     * The input reads et_confirm_password, while confirmPasswordToggle keeps the same name on both
     * sides. The same split holds for currentPasswordInput, which reads et_old_password, and
     * currentPasswordToggle.
     */
    public static final int confirmPasswordInput = R.id.et_confirm_password;
    public static final int confirmPasswordToggle = R.id.confirmPasswordToggle;
    public static final int constraint_layout_add_schedule = R.id.constraint_layout_add_schedule;
    public static final int countryText = R.id.countryText;
    public static final int currentPasswordInput = R.id.et_old_password;
    public static final int currentPasswordToggle = R.id.currentPasswordToggle;
    /**
     * degreeList reads the generic R.id.recyclerView, so it matches whatever view carries that id
     * in the inflated layout.
     */
    public static final int degreeList = R.id.recyclerView;
    public static final int emailInput = R.id.et_emailAddress;
    public static final int errorText = R.id.tv_Error;
    /**
     * The alias name carries the list's purpose, while the R.id field it reads,
     * expandableListView, is generic.
     */
    public static final int expandable_list_child_profiles = R.id.expandableListView;
    public static final int firstNameInput = R.id.et_first_name;
    /**
     * fullNameText reads tv_title, whereas titleText and toolbarTitle read textTitle, a different
     * field; the similar names do not share an id.
     */
    public static final int fullNameText = R.id.tv_title;
    public static final int headerLayout = R.id.headerLayout;
    public static final int imgProfile = R.id.iv_profile;
    public static final int languageList = R.id.recycler_view_languages;
    public static final int languagesTitle = R.id.tv_language;
    public static final int lastNameInput = R.id.et_last_name;
    public static final int layoutCurrentMonth = R.id.layoutCurrentMonth;
    public static final int layoutEarlierMonth = R.id.layoutEarlierMonth;
    public static final int layoutPreviousMonth = R.id.layoutPreviousMonth;
    public static final int loginButton = R.id.tv_sign_in;
    /**
     * newPasswordInput and passwordInput both read R.id.et_password, so in one layout they resolve
     * to the same view.
     */
    public static final int newPasswordInput = R.id.et_password;
    public static final int newPasswordToggle = R.id.newPasswordToggle;
    public static final int parentName = R.id.parentName;
    /**
     * This alias shares its id with newPasswordInput, while passwordToggle and newPasswordToggle
     * still read separate R.id fields.
     */
    public static final int passwordInput = R.id.et_password;
    public static final int passwordToggle = R.id.passwordToggle;
    public static final int popupLayout = R.id.popupLayout;
    public static final int profileImage = R.id.profileImage;
    public static final int recycler_view_schedules = R.id.recycler_view_schedules;
    public static final int rewardList = R.id.rewardList;
    /**
     * Each Current, Previous and Earlier name among the layouts, order lists and clear texts reads
     * the R.id field of the same name, so each month name has its own layout, list and clear id.
     */
    public static final int rvCurrentMonthOrders = R.id.rvCurrentMonthOrders;
    public static final int rvEarlierOrders = R.id.rvEarlierOrders;
    public static final int rvPreviousMonthOrders = R.id.rvPreviousMonthOrders;
    /**
     * saveButton and submitButton keep their R.id names and read distinct fields, unlike
     * backButton and closeButton.
     */
    public static final int saveButton = R.id.saveButton;
    public static final int submitButton = R.id.submitButton;
    /**
     * textLastUpdated reads last_eye_check_text and textTotalScreenTime reads time_text, so
     * neither alias name matches its layout id.
     */
    public static final int textLastUpdated = R.id.last_eye_check_text;
    public static final int textTotalScreenTime = R.id.time_text;
    /**
     * titleText and toolbarTitle both read R.id.textTitle, so they resolve to one view wherever
     * both are used.
     */
    public static final int titleText = R.id.textTitle;
    public static final int toolbarTitle = R.id.textTitle;
    public static final int tvClearCurrent = R.id.tvClearCurrent;
    public static final int tvClearEarlier = R.id.tvClearEarlier;
    public static final int tvClearPrevious = R.id.tvClearPrevious;
    public static final int tvDate = R.id.tvDate;
    /**
     * txChildFirstName and txChildLastName read tv_firstname and tv_lastname. These differ from
     * et_first_name and et_last_name, which firstNameInput and lastNameInput read above.
     */
    public static final int txChildFirstName = R.id.tv_firstname;
    public static final int txChildLastName = R.id.tv_lastname;
    /**
     * Like every alias here, txDescription is assigned once when the class initialises and keeps
     * that value afterwards.
     */
    public static final int txDescription = R.id.tv_description;
}
