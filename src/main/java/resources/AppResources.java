/*
 * Groups int constants by kind into nested holder classes that cannot be instantiated, with small
 * index constants and int arrays under StyleableIds. Within each hex-valued holder all constants
 * share the same upper 16 bits, for example 0x7f04 in AttrIds and 0x7f0a in ViewIds, and no two
 * holders share them. Many decimal entries in the StyleableIds arrays equal AttrIds values, so
 * those arrays and the attribute constants must change together. Every field is static and final,
 * and no method computes anything.
 */
package resources;

/**
 * The private constructor keeps this outer class from being instantiated, so it serves only as a
 * namespace.
 */
public final class AppResources {
    private AppResources() {}

    /**
     * attr3 to attr12 run without gaps from 0x7f0401d4 to 0x7f0401dd, and attr2 at 0x7f0401d2
     * leaves 0x7f0401d3 unused here.
     */
    public static final class AttrIds {
        /**
         * Because these are compile-time constants, Java copies their values into every class that
         * reads them, so changing a value means recompiling those readers too. For example,
         * 0x7f040035 is 2130968629 in decimal, the fourth entry of styleableArray2.
         */
        public static final int attr1 = 0x7f040035;

        public static final int attr2 = 0x7f0401d2;

        public static final int attr3 = 0x7f0401d4;

        public static final int attr4 = 0x7f0401d5;

        public static final int attr5 = 0x7f0401d6;

        public static final int attr6 = 0x7f0401d7;

        public static final int attr7 = 0x7f0401d8;

        public static final int attr8 = 0x7f0401d9;

        public static final int attr9 = 0x7f0401da;

        public static final int attr10 = 0x7f0401db;

        public static final int attr11 = 0x7f0401dc;

        public static final int attr12 = 0x7f0401dd;

        /**
         * 0x7f040233 is 2130969139 in decimal, the last entry of styleableArray2.
         */
        public static final int attr13 = 0x7f040233;

        /**
         * Of the seventeen AttrIds, only this one (2130969314 in decimal) appears in none of the
         * StyleableIds arrays.
         */
        public static final int attr14 = 0x7f0402e2;

        /**
         * attr15 and attr16, 2130969390 and 2130969463 in decimal, are exactly the two entries of
         * styleableArray1.
         */
        public static final int attr15 = 0x7f04032e;

        public static final int attr16 = 0x7f040377;

        public static final int attr17 = 0x7f04043f;

        private AttrIds() {}
    }

    /**
     * The values form two adjacent pairs, 0x7f060022 with 0x7f060023 and 0x7f0600e1 with
     * 0x7f0600e2.
     */
    public static final class BoolIds {
        public static final int bool1 = 0x7f060022;

        public static final int bool2 = 0x7f060023;

        public static final int bool3 = 0x7f0600e1;

        public static final int bool4 = 0x7f0600e2;

        private BoolIds() {}
    }

    /**
     * dimen1 to dimen7 are consecutive from 0x7f070059 to 0x7f07005f, as are the fifteen values
     * dimen8 to dimen22 from 0x7f070176 to 0x7f070184.
     */
    public static final class DimenIds {
        public static final int dimen1 = 0x7f070059;

        public static final int dimen2 = 0x7f07005a;

        public static final int dimen3 = 0x7f07005b;

        public static final int dimen4 = 0x7f07005c;

        public static final int dimen5 = 0x7f07005d;

        public static final int dimen6 = 0x7f07005e;

        public static final int dimen7 = 0x7f07005f;

        public static final int dimen8 = 0x7f070176;

        public static final int dimen9 = 0x7f070177;

        public static final int dimen10 = 0x7f070178;

        public static final int dimen11 = 0x7f070179;

        public static final int dimen12 = 0x7f07017a;

        public static final int dimen13 = 0x7f07017b;

        public static final int dimen14 = 0x7f07017c;

        public static final int dimen15 = 0x7f07017d;

        public static final int dimen16 = 0x7f07017e;

        public static final int dimen17 = 0x7f07017f;

        public static final int dimen18 = 0x7f070180;

        public static final int dimen19 = 0x7f070181;

        public static final int dimen20 = 0x7f070182;

        public static final int dimen21 = 0x7f070183;

        public static final int dimen22 = 0x7f070184;

        private DimenIds() {}
    }

    /**
     * drawable1 to drawable11 fill 0x7f08016f to 0x7f080179 without gaps, and drawable12 jumps to
     * 0x7f080187.
     */
    public static final class DrawableIds {
        public static final int drawable1 = 0x7f08016f;

        public static final int drawable2 = 0x7f080170;

        public static final int drawable3 = 0x7f080171;

        public static final int drawable4 = 0x7f080172;

        public static final int drawable5 = 0x7f080173;

        public static final int drawable6 = 0x7f080174;

        public static final int drawable7 = 0x7f080175;

        public static final int drawable8 = 0x7f080176;

        public static final int drawable9 = 0x7f080177;

        public static final int drawable10 = 0x7f080178;

        public static final int drawable11 = 0x7f080179;

        public static final int drawable12 = 0x7f080187;

        private DrawableIds() {}
    }

    /**
     * Name order does not follow value order here. From view27 to view65, odd names take
     * consecutive low values starting at 0x7f0a002a, while even names take high values starting at
     * 0x7f0a0214. view67 to view72 then complete the low run at 0x7f0a0043, just below view1 at
     * 0x7f0a0044. ResourceIds.MiscIds.misc1 at 0x7f0a038b has the same upper bits and is larger
     * than every value here.
     */
    public static final class ViewIds {
        public static final int view1 = 0x7f0a0044;

        public static final int view2 = 0x7f0a0045;

        public static final int view3 = 0x7f0a0046;

        public static final int view4 = 0x7f0a0047;

        public static final int view5 = 0x7f0a0048;

        public static final int view6 = 0x7f0a0049;

        public static final int view7 = 0x7f0a004a;

        public static final int view8 = 0x7f0a0055;

        public static final int view9 = 0x7f0a0057;

        public static final int view10 = 0x7f0a0058;

        public static final int view11 = 0x7f0a005e;

        public static final int view12 = 0x7f0a005f;

        public static final int view13 = 0x7f0a007e;

        public static final int view14 = 0x7f0a008a;

        public static final int view15 = 0x7f0a00c1;

        public static final int view16 = 0x7f0a00ed;

        public static final int view17 = 0x7f0a011a;

        public static final int view18 = 0x7f0a0133;

        public static final int view19 = 0x7f0a0134;

        public static final int view20 = 0x7f0a0167;

        public static final int view21 = 0x7f0a016a;

        public static final int view22 = 0x7f0a0182;

        public static final int view23 = 0x7f0a0183;

        public static final int view24 = 0x7f0a020f;

        public static final int view25 = 0x7f0a0211;

        public static final int view26 = 0x7f0a0213;

        public static final int view27 = 0x7f0a002a;

        public static final int view28 = 0x7f0a0214;

        public static final int view29 = 0x7f0a002b;

        public static final int view30 = 0x7f0a0245;

        public static final int view31 = 0x7f0a002c;

        public static final int view32 = 0x7f0a0246;

        public static final int view33 = 0x7f0a002d;

        public static final int view34 = 0x7f0a029e;

        public static final int view35 = 0x7f0a002e;

        public static final int view36 = 0x7f0a029f;

        public static final int view37 = 0x7f0a002f;

        public static final int view38 = 0x7f0a02a0;

        public static final int view39 = 0x7f0a0030;

        public static final int view40 = 0x7f0a02a1;

        public static final int view41 = 0x7f0a0031;

        public static final int view42 = 0x7f0a02a2;

        public static final int view43 = 0x7f0a0032;

        public static final int view44 = 0x7f0a02a3;

        public static final int view45 = 0x7f0a0033;

        public static final int view46 = 0x7f0a02a4;

        public static final int view47 = 0x7f0a0034;

        public static final int view48 = 0x7f0a02a5;

        public static final int view49 = 0x7f0a0035;

        public static final int view50 = 0x7f0a02a6;

        public static final int view51 = 0x7f0a0036;

        public static final int view52 = 0x7f0a02a7;

        public static final int view53 = 0x7f0a0037;

        public static final int view54 = 0x7f0a02a8;

        public static final int view55 = 0x7f0a0038;

        public static final int view56 = 0x7f0a02a9;

        public static final int view57 = 0x7f0a0039;

        public static final int view58 = 0x7f0a02aa;

        public static final int view59 = 0x7f0a003a;

        public static final int view60 = 0x7f0a02b6;

        public static final int view61 = 0x7f0a003b;

        public static final int view62 = 0x7f0a02b7;

        public static final int view63 = 0x7f0a003c;

        public static final int view64 = 0x7f0a02c8;

        public static final int view65 = 0x7f0a003d;

        public static final int view66 = 0x7f0a02cf;

        public static final int view67 = 0x7f0a003e;

        public static final int view68 = 0x7f0a003f;

        public static final int view69 = 0x7f0a0040;

        public static final int view70 = 0x7f0a0041;

        public static final int view71 = 0x7f0a0042;

        public static final int view72 = 0x7f0a0043;

        private ViewIds() {}
    }

    public static final class IntegerIds {
        public static final int integer1 = 0x7f0b0015;

        private IntegerIds() {}
    }

    /**
     * layout2 and layout3 are adjacent, layout4 to layout7 run from 0x7f0d00af to 0x7f0d00b2, and
     * layout1 stands apart.
     */
    public static final class LayoutIds {
        public static final int layout1 = 0x7f0d0028;

        public static final int layout2 = 0x7f0d00a5;

        public static final int layout3 = 0x7f0d00a6;

        public static final int layout4 = 0x7f0d00af;

        public static final int layout5 = 0x7f0d00b0;

        public static final int layout6 = 0x7f0d00b1;

        public static final int layout7 = 0x7f0d00b2;

        private LayoutIds() {}
    }

    public static final class MipmapIds {
        public static final int mipmap1 = 0x7f12012b;

        private MipmapIds() {}
    }

    /**
     * string1 to string5 run from 0x7f130199 to 0x7f13019d, and string6 and string7 form a second
     * pair at 0x7f130286 and 0x7f130287.
     */
    public static final class StringIds {
        public static final int string1 = 0x7f130199;

        public static final int string2 = 0x7f13019a;

        public static final int string3 = 0x7f13019b;

        public static final int string4 = 0x7f13019c;

        public static final int string5 = 0x7f13019d;

        public static final int string6 = 0x7f130286;

        public static final int string7 = 0x7f130287;

        private StringIds() {}
    }

    /**
     * Unlike the other holders, the int constants here are small values from 0 to 11 rather than
     * hex values, and they repeat; 0 and 1 each appear six times. Their largest value, 11, is one
     * less than the twelve entries of styleableArray5, the longest array below.
     */
    public static final class StyleableIds {
        /**
         * styleableInt1 and styleableInt2 (8 and 9) continue past the 0 to 7 run of styleableInt31
         * to styleableInt38. Together they cover 0 to 9, ten values, as many as styleableArray4
         * has entries.
         */
        public static final int styleableInt1 = 8;

        public static final int styleableInt2 = 9;

        /**
         * Each run restarts at 0. styleableInt3 to styleableInt14 give 0 to 11, then shorter runs
         * of two, two, five, seven and eight values follow. The run sizes 12, 5 and 7 equal the
         * lengths of styleableArray5, styleableArray2 and styleableArray3.
         */
        public static final int styleableInt3 = 0;

        public static final int styleableInt4 = 1;

        public static final int styleableInt5 = 2;

        public static final int styleableInt6 = 3;

        public static final int styleableInt7 = 4;

        public static final int styleableInt8 = 5;

        public static final int styleableInt9 = 6;

        public static final int styleableInt10 = 7;

        public static final int styleableInt11 = 8;

        public static final int styleableInt12 = 9;

        public static final int styleableInt13 = 10;

        public static final int styleableInt14 = 11;

        public static final int styleableInt15 = 0;

        public static final int styleableInt16 = 1;

        public static final int styleableInt17 = 0;

        public static final int styleableInt18 = 1;

        public static final int styleableInt19 = 0;

        public static final int styleableInt20 = 1;

        public static final int styleableInt21 = 2;

        public static final int styleableInt22 = 3;

        public static final int styleableInt23 = 4;

        public static final int styleableInt24 = 0;

        public static final int styleableInt25 = 1;

        public static final int styleableInt26 = 2;

        public static final int styleableInt27 = 3;

        public static final int styleableInt28 = 4;

        public static final int styleableInt29 = 5;

        public static final int styleableInt30 = 6;

        public static final int styleableInt31 = 0;

        public static final int styleableInt32 = 1;

        public static final int styleableInt33 = 2;

        public static final int styleableInt34 = 3;

        public static final int styleableInt35 = 4;

        public static final int styleableInt36 = 5;

        public static final int styleableInt37 = 6;

        public static final int styleableInt38 = 7;

        /**
         * Every array below is in ascending numeric order, with values under 0x7f000000 listed
         * before those above it.
         */
        public static final int[] styleableArray1 = {2130969390, 2130969463};

        /**
         * 16843173 also begins styleableArray6, and 2130968629 and 2130969139 equal attr1 and
         * attr13.
         */
        public static final int[] styleableArray2 = {16843173, 16843551, 16844359, 2130968629, 2130969139};

        /**
         * All seven entries equal attr3 to attr9 in order, with 2130969044 being 0x7f0401d4.
         */
        public static final int[] styleableArray3 = {2130969044, 2130969045, 2130969046,
                2130969047, 2130969048, 2130969049, 2130969050};

        /**
         * The five large entries equal attr2, attr10, attr11, attr12 and attr17.
         */
        public static final int[] styleableArray4 = {16844082, 16844083, 16844095,
                16844143, 16844144, 2130969042, 2130969051, 2130969052, 2130969053, 2130969663};

        /**
         * Like styleableArray6, this array holds no AttrIds value, and all twelve entries are
         * below 0x7f000000.
         */
        public static final int[] styleableArray5 = {16843165, 16843166, 16843169,
                16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049,
                16844050, 16844051};

        /**
         * It shares 16843173 with styleableArray2, and 16844052 is one more than 16844051, the
         * last entry of styleableArray5.
         */
        public static final int[] styleableArray6 = {16843173, 16844052};

        private StyleableIds() {}
    }
}
