/*
 * Holds fixed int arrays of attribute ids as public constants, with nothing else in the class.
 * Each array's name repeats its first element, and within every array the ids rise strictly from
 * first to last, so each position holds exactly one id and no id appears twice in an array.
 */
package co.welvanix;

/**
 * Attribute id arrays for styled views, each named after its first attribute id.
 */
public final class AttrArrays {

    /**
     * Nine consecutive ids, 2130968760 through 2130968768, so the id at index i is 2130968760 + i;
     * for example, index 8 gives 2130968768.
     */
    public static final int[] ATTRS_2130968760 = {
        2130968760,
        2130968761,
        2130968762,
        2130968763,
        2130968764,
        2130968765,
        2130968766,
        2130968767,
        2130968768,
    };

    /**
     * Fifty consecutive ids from 2130968860 to 2130968909; index 49 holds 2130968860 + 49 =
     * 2130968909.
     */
    public static final int[] ATTRS_2130968860 = {
        2130968860,
        2130968861,
        2130968862,
        2130968863,
        2130968864,
        2130968865,
        2130968866,
        2130968867,
        2130968868,
        2130968869,
        2130968870,
        2130968871,
        2130968872,
        2130968873,
        2130968874,
        2130968875,
        2130968876,
        2130968877,
        2130968878,
        2130968879,
        2130968880,
        2130968881,
        2130968882,
        2130968883,
        2130968884,
        2130968885,
        2130968886,
        2130968887,
        2130968888,
        2130968889,
        2130968890,
        2130968891,
        2130968892,
        2130968893,
        2130968894,
        2130968895,
        2130968896,
        2130968897,
        2130968898,
        2130968899,
        2130968900,
        2130968901,
        2130968902,
        2130968903,
        2130968904,
        2130968905,
        2130968906,
        2130968907,
        2130968908,
        2130968909,
    };

    /**
     * Twenty ascending ids with gaps, so no position can be computed from the first id: index 1 is
     * 2130968951, not 2130968945.
     */
    public static final int[] ATTRS_2130968944 = {
        2130968944,
        2130968951,
        2130968952,
        2130968956,
        2130968981,
        2130969027,
        2130969064,
        2130969072,
        2130969073,
        2130969111,
        2130969113,
        2130969114,
        2130969455,
        2130969456,
        2130969459,
        2130969460,
        2130969461,
        2130969540,
        2130969635,
        2130969643,
    };

    /**
     * Twelve consecutive ids, 2130969370 to 2130969381, so index 11 is the last.
     */
    public static final int[] ATTRS_2130969370 = {
        2130969370,
        2130969371,
        2130969372,
        2130969373,
        2130969374,
        2130969375,
        2130969376,
        2130969377,
        2130969378,
        2130969379,
        2130969380,
        2130969381,
    };

    /**
     * Eleven ascending, non-consecutive ids. This array is declared after one with a larger name,
     * so the arrays' declaration order follows no numeric order.
     */
    public static final int[] ATTRS_2130968912 = {
        2130968912,
        2130969062,
        2130969086,
        2130969117,
        2130969413,
        2130969427,
        2130969428,
        2130969429,
        2130969430,
        2130969536,
        2130969642,
    };

    /**
     * Three ids, with the last two far above the first: 2130969482 and 2130969486 follow
     * 2130968846.
     */
    public static final int[] ATTRS_2130968846 = {
        2130968846,
        2130969482,
        2130969486,
    };
}
