package o;

/**
 * Resource ids as static final int constants. The compiler inlines such constants into every class
 * that reads them, so a changed value only takes effect in a caller once that caller is recompiled
 * too.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Many of these values are repeated as literals in the styleable arrays below; for example,
     * attr11 is 2130968624, the fourth entry of array1. The arrays hold copies, so changing a
     * constant here does not update them.
     */
    public static final class attr {
        public static final int attr1 = 2130968761;
        public static final int attr10 = 2130968820;
        public static final int attr11 = 2130968624;
        public static final int attr12 = 2130968824;
        public static final int attr13 = 2130968829;
        public static final int attr14 = 2130968826;
        public static final int attr15 = 2130968827;
        public static final int attr16 = 2130968825;
        public static final int attr17 = 2130968831;
        public static final int attr18 = 2130968992;
        public static final int attr19 = 2130968993;
        public static final int attr2 = 2130968985;
        public static final int attr20 = 2130968997;
        public static final int attr21 = 2130969239;
        public static final int attr3 = 2130968830;
        public static final int attr4 = 2130968994;
        public static final int attr5 = 2130968998;
        public static final int attr6 = 2130969126;
        public static final int attr7 = 2130968999;
        public static final int attr8 = 2130968823;
        public static final int attr9 = 2130968822;

        private attr() {
        }
    }

    public static final class string {
        public static final int string1 = 2131099889;
        public static final int string2 = 2131099920;
        public static final int string3 = 2131099890;
        public static final int string4 = 2131099918;

        private string() {
        }
    }

    public static final class dimen {
        public static final int dimen1 = 2131165270;
        public static final int dimen10 = 2131165271;
        public static final int dimen11 = 2131165268;
        public static final int dimen12 = 2131165273;
        public static final int dimen13 = 2131165519;
        public static final int dimen14 = 2131165274;
        public static final int dimen15 = 2131165518;
        public static final int dimen16 = 2131165517;
        public static final int dimen17 = 2131165523;
        public static final int dimen18 = 2131165524;
        public static final int dimen19 = 2131165522;
        public static final int dimen2 = 2131165521;
        public static final int dimen20 = 2131165528;
        public static final int dimen21 = 2131165531;
        public static final int dimen22 = 2131165530;
        public static final int dimen3 = 2131165520;
        public static final int dimen4 = 2131165529;
        public static final int dimen5 = 2131165525;
        public static final int dimen6 = 2131165526;
        public static final int dimen7 = 2131165527;
        public static final int dimen8 = 2131165272;
        public static final int dimen9 = 2131165269;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int drawable1 = 2131231087;
        public static final int drawable10 = 2131231096;
        public static final int drawable11 = 2131231092;
        public static final int drawable12 = 2131231099;
        public static final int drawable2 = 2131231098;
        public static final int drawable3 = 2131231091;
        public static final int drawable4 = 2131231088;
        public static final int drawable5 = 2131231090;
        public static final int drawable6 = 2131231089;
        public static final int drawable7 = 2131231097;
        public static final int drawable8 = 2131231093;
        public static final int drawable9 = 2131231094;

        private drawable() {
        }
    }

    public static final class id {
        public static final int id1 = 2131361880;
        public static final int id10 = 2131361883;
        public static final int id11 = 2131361882;
        public static final int id12 = 2131361890;
        public static final int id13 = 2131361934;
        public static final int id14 = 2131361914;
        public static final int id15 = 2131361930;
        public static final int id16 = 2131362282;
        public static final int id17 = 2131362130;
        public static final int id18 = 2131362471;
        public static final int id19 = 2131362481;
        public static final int id2 = 2131362942;
        public static final int id20 = 2131362367;
        public static final int id21 = 2131364064;
        public static final int id22 = 2131364131;
        public static final int id23 = 2131364148;
        public static final int id24 = 2131364063;
        public static final int id25 = 2131364134;
        public static final int id26 = 2131364058;
        public static final int id27 = 2131363624;
        public static final int id28 = 2131363849;
        public static final int id29 = 2131363748;
        public static final int id3 = 2131362787;
        public static final int id30 = 2131363747;
        public static final int id31 = 2131363847;
        public static final int id32 = 2131363746;
        public static final int id33 = 2131364057;
        public static final int id34 = 2131363850;
        public static final int id35 = 2131364011;
        public static final int id4 = 2131363626;
        public static final int id5 = 2131363627;
        public static final int id6 = 2131363744;
        public static final int id7 = 2131363743;
        public static final int id8 = 2131364056;
        public static final int id9 = 2131361889;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout1 = 2131427347;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu1 = 2131558911;
        public static final int menu2 = 2131558903;
        public static final int menu3 = 2131558916;
        public static final int menu4 = 2131558912;
        public static final int menu5 = 2131558902;
        public static final int menu6 = 2131558917;

        private menu() {
        }
    }

    public static final class style {
        public static final int style1 = 2131886463;

        private style() {
        }
    }

    public static final class integer {
        public static final int integer1 = 2131952109;
        public static final int integer2 = 2131952116;
        public static final int integer3 = 2131952114;
        public static final int integer4 = 2131952108;
        public static final int integer5 = 2131952111;
        public static final int integer6 = 2131952339;
        public static final int integer7 = 2131952290;
        public static final int integer8 = 2131952291;

        private integer() {
        }
    }

    /**
     * Each array lists attribute ids in ascending order, which Android's styled-attribute lookup
     * expects. Keep that order when adding or changing entries.
     */
    public static final class styleable {
        public static final int[] array1 = new int[]{16843173, 16843551, 16844359, 2130968624, 2130968986};
        /**
         * Holds attr2 and attr6, in that order.
         */
        public static final int[] array2 = new int[]{2130968985, 2130969126};
        /**
         * After the first entry, this array holds attr18, attr19, attr4, attr20, attr5 and attr7,
         * in that order.
         */
        public static final int[] array3 = new int[]{16842931, 2130968992, 2130968993, 2130968994, 2130968997, 2130968998, 2130968999};
        /**
         * The first six entries equal attr9, attr8, attr12, attr16, attr14 and attr15, in that
         * order.
         */
        public static final int[] array4 = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
        /**
         * After the five leading entries, this array holds attr10, attr13, attr3, attr17 and
         * attr21, in that order.
         */
        public static final int[] array5 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
        public static final int[] array6 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] array7 = new int[]{16843173, 16844052};
        /**
         * The index constants are positions within these arrays, so each must be below the length
         * of the array it is used with. array6 has 12 entries (0 to 11), array5 has 10, array3 and
         * array4 have 7, array1 has 5, and array2 and array7 have 2.
         */
        public static final int index1 = 4;
        public static final int index10 = 0;
        public static final int index11 = 1;
        public static final int index12 = 6;
        public static final int index13 = 3;
        public static final int index14 = 1;
        public static final int index15 = 2;
        public static final int index16 = 4;
        public static final int index17 = 0;
        public static final int index18 = 1;
        public static final int index19 = 4;
        public static final int index2 = 9;
        public static final int index20 = 2;
        public static final int index21 = 6;
        public static final int index22 = 3;
        public static final int index23 = 5;
        public static final int index24 = 4;
        public static final int index25 = 2;
        public static final int index26 = 6;
        public static final int index27 = 1;
        public static final int index28 = 1;
        public static final int index29 = 3;
        /**
         * 11 is in range only for array6, the one array with 12 entries.
         */
        public static final int index3 = 11;
        public static final int index30 = 7;
        /**
         * 10 likewise fits only array6. 9 (index2, index34) fits array5 or array6, and 7 or 8 fits
         * only those two as well.
         */
        public static final int index31 = 10;
        public static final int index32 = 1;
        public static final int index33 = 0;
        public static final int index34 = 9;
        public static final int index35 = 0;
        public static final int index36 = 3;
        public static final int index37 = 2;
        public static final int index38 = 1;
        public static final int index39 = 5;
        public static final int index4 = 8;
        public static final int index40 = 4;
        public static final int index41 = 0;
        public static final int index42 = 6;
        public static final int index43 = 2;
        public static final int index44 = 7;
        public static final int index45 = 8;
        public static final int index5 = 0;
        public static final int index6 = 5;
        public static final int index7 = 0;
        public static final int index8 = 5;
        public static final int index9 = 3;

        private styleable() {
        }
    }
}
