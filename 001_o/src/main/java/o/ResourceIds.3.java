package o;

/**
 * Android resource IDs held as compile-time constants. Each name spells its value in hex, in the
 * 0xPPTTEEEE form of package, type and entry. For example, ID_7F0400F7 is 0x7F040000 + 0xF7 =
 * 2130968576 + 247 = 2130968823. Static final ints are inlined into callers, so a changed value
 * takes effect only after dependent classes are recompiled.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Attribute IDs, type byte 0x04. Several of these values also appear inside the Styleable
     * arrays below, so a change must be made in both places.
     */
    public static final class Attr {
        public static final int ID_7F0400F7 = 2130968823;
        public static final int ID_7F0401A1 = 2130968993;
        public static final int ID_7F0400FE = 2130968830;
        public static final int ID_7F040226 = 2130969126;
        public static final int ID_7F0401A7 = 2130968999;
        public static final int ID_7F0401A6 = 2130968998;
        public static final int ID_7F0401A5 = 2130968997;
        public static final int ID_7F0400F4 = 2130968820;
        public static final int ID_7F040030 = 2130968624;
        public static final int ID_7F0400B9 = 2130968761;
        public static final int ID_7F0400F6 = 2130968822;
        public static final int ID_7F0400F8 = 2130968824;
        public static final int ID_7F0400F9 = 2130968825;
        public static final int ID_7F0400FD = 2130968829;
        public static final int ID_7F0400FA = 2130968826;
        public static final int ID_7F0400FB = 2130968827;
        public static final int ID_7F040199 = 2130968985;
        public static final int ID_7F0400FF = 2130968831;
        public static final int ID_7F0401A0 = 2130968992;
        public static final int ID_7F0401A2 = 2130968994;
        public static final int ID_7F040297 = 2130969239;

        private Attr() {
        }
    }

    /**
     * Color IDs, type byte 0x06. For example, ID_7F0600F1 = 0x7F060000 (2131099648) + 241 =
     * 2131099889.
     */
    public static final class Color {
        public static final int ID_7F0600F1 = 2131099889;
        public static final int ID_7F0600F2 = 2131099890;
        public static final int ID_7F06010E = 2131099918;
        public static final int ID_7F060110 = 2131099920;

        private Color() {
        }
    }

    /**
     * Dimension IDs, type byte 0x07.
     */
    public static final class Dimen {
        public static final int ID_7F070054 = 2131165268;
        public static final int ID_7F070150 = 2131165520;
        public static final int ID_7F070151 = 2131165521;
        public static final int ID_7F070158 = 2131165528;
        public static final int ID_7F070156 = 2131165526;
        public static final int ID_7F070155 = 2131165525;
        public static final int ID_7F070159 = 2131165529;
        public static final int ID_7F070057 = 2131165271;
        public static final int ID_7F070055 = 2131165269;
        public static final int ID_7F070058 = 2131165272;
        public static final int ID_7F070056 = 2131165270;
        public static final int ID_7F07014D = 2131165517;
        public static final int ID_7F07005A = 2131165274;
        public static final int ID_7F07014F = 2131165519;
        public static final int ID_7F07014E = 2131165518;
        public static final int ID_7F070059 = 2131165273;
        public static final int ID_7F070153 = 2131165523;
        public static final int ID_7F070154 = 2131165524;
        public static final int ID_7F070152 = 2131165522;
        public static final int ID_7F070157 = 2131165527;
        public static final int ID_7F07015B = 2131165531;
        public static final int ID_7F07015A = 2131165530;

        private Dimen() {
        }
    }

    /**
     * Type byte 0x08. For example, 0x7F080170 = 2131230720 + 368 = 2131231088.
     */
    public static final class Bool {
        public static final int ID_7F080170 = 2131231088;
        public static final int ID_7F08016F = 2131231087;
        public static final int ID_7F080171 = 2131231089;
        public static final int ID_7F080172 = 2131231090;
        public static final int ID_7F080173 = 2131231091;
        public static final int ID_7F080176 = 2131231094;
        public static final int ID_7F080174 = 2131231092;
        public static final int ID_7F080178 = 2131231096;
        public static final int ID_7F080175 = 2131231093;
        public static final int ID_7F080179 = 2131231097;
        public static final int ID_7F08017A = 2131231098;
        public static final int ID_7F08017B = 2131231099;

        private Bool() {
        }
    }

    /**
     * View IDs, type byte 0x0A. Only the values matter; their order in this class does not.
     */
    public static final class Id {
        public static final int ID_7F0A005A = 2131361882;
        public static final int ID_7F0A02A7 = 2131362471;
        public static final int ID_7F0A02B1 = 2131362481;
        public static final int ID_7F0A07A0 = 2131363744;
        public static final int ID_7F0A079F = 2131363743;
        public static final int ID_7F0A0728 = 2131363624;
        public static final int ID_7F0A072B = 2131363627;
        public static final int ID_7F0A080A = 2131363850;
        public static final int ID_7F0A005B = 2131361883;
        public static final int ID_7F0A0058 = 2131361880;
        public static final int ID_7F0A0061 = 2131361889;
        public static final int ID_7F0A0062 = 2131361890;
        public static final int ID_7F0A008A = 2131361930;
        public static final int ID_7F0A008E = 2131361934;
        public static final int ID_7F0A0152 = 2131362130;
        public static final int ID_7F0A007A = 2131361914;
        public static final int ID_7F0A01EA = 2131362282;
        public static final int ID_7F0A023F = 2131362367;
        public static final int ID_7F0A03E3 = 2131362787;
        public static final int ID_7F0A047E = 2131362942;
        public static final int ID_7F0A0934 = 2131364148;
        public static final int ID_7F0A0923 = 2131364131;
        public static final int ID_7F0A0926 = 2131364134;
        public static final int ID_7F0A08E0 = 2131364064;
        public static final int ID_7F0A08DF = 2131364063;
        public static final int ID_7F0A08DA = 2131364058;
        public static final int ID_7F0A072A = 2131363626;
        public static final int ID_7F0A07A3 = 2131363747;
        public static final int ID_7F0A0809 = 2131363849;
        public static final int ID_7F0A07A2 = 2131363746;
        public static final int ID_7F0A0807 = 2131363847;
        public static final int ID_7F0A07A4 = 2131363748;
        public static final int ID_7F0A08D8 = 2131364056;
        public static final int ID_7F0A08AB = 2131364011;
        public static final int ID_7F0A08D9 = 2131364057;

        private Id() {
        }
    }

    public static final class Fraction {
        public static final int ID_7F0B0013 = 2131427347;

        private Fraction() {
        }
    }

    public static final class Layout {
        public static final int ID_7F0D0200 = 2131558912;
        public static final int ID_7F0D01F6 = 2131558902;
        public static final int ID_7F0D01FF = 2131558911;
        public static final int ID_7F0D0204 = 2131558916;
        public static final int ID_7F0D01F7 = 2131558903;
        public static final int ID_7F0D0205 = 2131558917;

        private Layout() {
        }
    }

    public static final class Plurals {
        public static final int ID_7F12017F = 2131886463;

        private Plurals() {
        }
    }

    public static final class Style {
        public static final int ID_7F1301F2 = 2131952114;
        public static final int ID_7F1301EF = 2131952111;
        public static final int ID_7F1301ED = 2131952109;
        public static final int ID_7F1301EC = 2131952108;
        public static final int ID_7F1301F4 = 2131952116;
        public static final int ID_7F1302A3 = 2131952291;
        public static final int ID_7F1302A2 = 2131952290;
        public static final int ID_7F1302D3 = 2131952339;

        private Style() {
        }
    }

    /**
     * Styleable attribute arrays and the indices into them. An INDEX constant is a position within
     * one of the arrays, not a resource ID. That is why several share a value (0 appears seven
     * times) and differ only by suffix.
     */
    public static final class Styleable {
        public static final int INDEX_7_A = 7;
        public static final int INDEX_9_A = 9;
        public static final int INDEX_8_A = 8;
        public static final int INDEX_11 = 11;
        public static final int INDEX_0_A = 0;
        public static final int INDEX_5_A = 5;
        public static final int INDEX_1_A = 1;
        public static final int INDEX_6_A = 6;
        public static final int INDEX_4_A = 4;
        public static final int INDEX_0_B = 0;
        public static final int INDEX_1_B = 1;
        public static final int INDEX_0_C = 0;
        public static final int INDEX_0_D = 0;
        public static final int INDEX_0_E = 0;
        public static final int INDEX_3_A = 3;
        public static final int INDEX_2_A = 2;
        public static final int INDEX_4_B = 4;
        public static final int INDEX_0_F = 0;
        public static final int INDEX_1_C = 1;
        public static final int INDEX_5_B = 5;
        public static final int INDEX_3_B = 3;
        public static final int INDEX_2_B = 2;
        public static final int INDEX_2_C = 2;
        public static final int INDEX_4_C = 4;
        public static final int INDEX_3_C = 3;
        public static final int INDEX_1_D = 1;
        public static final int INDEX_0_G = 0;
        public static final int INDEX_5_C = 5;
        public static final int INDEX_1_E = 1;
        public static final int INDEX_1_F = 1;
        public static final int INDEX_4_D = 4;
        public static final int INDEX_10 = 10;
        public static final int INDEX_3_D = 3;
        public static final int INDEX_6_B = 6;
        public static final int INDEX_7_B = 7;
        public static final int INDEX_2_D = 2;
        public static final int INDEX_4_E = 4;
        public static final int INDEX_1_G = 1;
        public static final int INDEX_3_E = 3;
        public static final int INDEX_5_D = 5;
        public static final int INDEX_9_B = 9;
        public static final int INDEX_6_C = 6;
        public static final int INDEX_2_E = 2;
        public static final int INDEX_8_B = 8;
        public static final int INDEX_6_D = 6;
        /**
         * Each array lists attribute IDs in ascending order, with framework IDs (0x0101xxxx)
         * before app IDs (0x7Fxxxxxx). The INDEX constants rely on these positions, so inserting
         * or reordering an entry shifts every index after it.
         */
        public static final int[] ATTRS_7F040030;
        public static final int[] ATTRS_7F040199;
        public static final int[] ATTRS_7F0401A0;
        public static final int[] ATTRS_7F0400F6;
        public static final int[] ATTRS_7F0400F4;
        public static final int[] ATTRS_0101019D;
        public static final int[] ATTRS_010101A5;

        private Styleable() {
        }

        static {
            // 16843173 is 0x010101A5 (0x01010000 = 16842752, plus 421), a framework attribute.
            // 2130968624 is the app attribute 0x7F040030, which gives this array its name and sits
            // at index 3.
            int[] attrs = new int[]{16843173, 16843551, 16844359, 2130968624, 2130968986};
            ATTRS_7F040030 = attrs;
            ATTRS_7F040199 = new int[]{2130968985, 2130969126};
            ATTRS_7F0401A0 = new int[]{16842931, 2130968992, 2130968993, 2130968994, 2130968997, 2130968998, 2130968999};
            ATTRS_7F0400F6 = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
            // Framework IDs fill positions 0 to 4 and app attributes fill 5 to 9. 0x7F0400F4
            // (2130968820) is at index 5.
            ATTRS_7F0400F4 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
            // 16843165 is 0x0101019D, the entry at index 0 that names this array.
            ATTRS_0101019D = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            ATTRS_010101A5 = new int[]{16843173, 16844052};
        }
    }

}
