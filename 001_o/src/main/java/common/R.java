package common;

/** Generated resource identifiers, grouped by resource type. */
public final class R {
    private R() {
    }

    public static final class attr {
        public static final int res_00f6 = 2130968822;
        public static final int res_00ff = 2130968831;
        public static final int res_00f7 = 2130968823;
        public static final int res_00f8 = 2130968824;
        public static final int res_00f4 = 2130968820;
        public static final int res_0030 = 2130968624;
        public static final int res_00fd = 2130968829;
        public static final int res_00fb = 2130968827;
        public static final int res_00fa = 2130968826;
        public static final int res_00f9 = 2130968825;
        public static final int res_00fe = 2130968830;
        public static final int res_0297 = 2130969239;

        private attr() {
        }
    }

    public static final class id {
        public static final int res_0061 = 2131361889;
        public static final int res_03e3 = 2131362787;
        public static final int res_072b = 2131363627;
        public static final int res_07a0 = 2131363744;
        public static final int res_07a4 = 2131363748;
        public static final int res_07a2 = 2131363746;
        public static final int res_07a3 = 2131363747;
        public static final int res_0058 = 2131361880;
        public static final int res_005a = 2131361882;
        public static final int res_0062 = 2131361890;
        public static final int res_005b = 2131361883;
        public static final int res_0152 = 2131362130;
        public static final int res_008a = 2131361930;
        public static final int res_007a = 2131361914;
        public static final int res_02a7 = 2131362471;
        public static final int res_023f = 2131362367;
        public static final int res_072a = 2131363626;
        public static final int res_02b1 = 2131362481;
        public static final int res_047e = 2131362942;
        public static final int res_08e0 = 2131364064;
        public static final int res_0809 = 2131363849;
        public static final int res_08d8 = 2131364056;
        public static final int res_08df = 2131364063;
        public static final int res_080a = 2131363850;
        public static final int res_08da = 2131364058;
        public static final int res_08d9 = 2131364057;
        public static final int extraIndex1 = 2131364131;
        public static final int res_0926 = 2131364134;

        private id() {
        }
    }

    /** Attribute arrays and the positions of single attributes within them. */
    public static final class styleable {
        public static final int index2a = 2;
        public static final int index3a = 3;
        public static final int index3b = 3;
        public static final int index5a = 5;
        public static final int index7a = 7;
        public static final int index8a = 8;
        public static final int index0a = 0;
        public static final int index9a = 9;
        public static final int index0b = 0;
        public static final int index1a = 1;
        public static final int index0c = 0;
        public static final int index2b = 2;
        public static final int index2c = 2;
        public static final int index0d = 0;
        public static final int index4a = 4;
        public static final int index6a = 6;
        public static final int index1b = 1;
        public static final int index4b = 4;
        public static final int index3c = 3;
        public static final int index1c = 1;
        public static final int index4c = 4;
        public static final int index10a = 10;
        public static final int index9b = 9;
        public static final int index11a = 11;
        public static final int index0e = 0;
        public static final int index6b = 6;
        public static final int index5b = 5;
        public static final int index8b = 8;
        public static final int index1d = 1;
        public static final int index1e = 1;
        public static final int index6c = 6;
        public static final int index2d = 2;
        public static final int index5c = 5;
        public static final int index4d = 4;
        public static final int index3d = 3;
        public static final int extraIndex2 = 7;
        public static final int[] colorItemAttrs = new int[]{16843173, 16843551, 16844359, 2130968624, 2130968986};
        public static final int[] customAttrs = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
        public static final int[] fontAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
        public static final int[] gradientAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] gradientItemAttrs = new int[]{16843173, 16844052};

        private styleable() {
        }
    }

    public static final class dimen {
        public static final int res_0058 = 2131165272;
        public static final int res_0150 = 2131165520;
        public static final int res_0152 = 2131165522;
        public static final int res_0157 = 2131165527;
        public static final int res_0158 = 2131165528;
        public static final int res_0159 = 2131165529;
        public static final int res_0155 = 2131165525;
        public static final int res_0057 = 2131165271;
        public static final int res_0054 = 2131165268;
        public static final int res_0055 = 2131165269;
        public static final int res_0056 = 2131165270;
        public static final int res_014d = 2131165517;
        public static final int res_005a = 2131165274;
        public static final int res_014e = 2131165518;
        public static final int res_0059 = 2131165273;
        public static final int res_014f = 2131165519;
        public static final int res_0151 = 2131165521;
        public static final int res_0153 = 2131165523;
        public static final int res_0154 = 2131165524;
        public static final int res_0156 = 2131165526;
        public static final int res_015a = 2131165530;
        public static final int res_015b = 2131165531;

        private dimen() {
        }
    }

    public static final class layout {
        public static final int res_01f7 = 2131558903;
        public static final int res_01f6 = 2131558902;
        public static final int res_01ff = 2131558911;
        public static final int res_0204 = 2131558916;
        public static final int res_0200 = 2131558912;
        public static final int res_0205 = 2131558917;

        private layout() {
        }
    }

    public static final class string {
        public static final int res_017f = 2131886463;

        private string() {
        }
    }

    public static final class drawable {
        public static final int res_0171 = 2131231089;
        public static final int res_0170 = 2131231088;
        public static final int res_0172 = 2131231090;
        public static final int res_016f = 2131231087;
        public static final int res_0173 = 2131231091;
        public static final int res_0176 = 2131231094;
        public static final int res_0178 = 2131231096;
        public static final int res_0174 = 2131231092;
        public static final int res_0179 = 2131231097;
        public static final int res_0175 = 2131231093;
        public static final int res_017a = 2131231098;
        public static final int res_017b = 2131231099;

        private drawable() {
        }
    }

    public static final class integer {
        public static final int res_0013 = 2131427347;

        private integer() {
        }
    }

    public static final class style {
        public static final int res_01ec = 2131952108;
        public static final int res_01f2 = 2131952114;
        public static final int res_01ef = 2131952111;
        public static final int res_01ed = 2131952109;
        public static final int res_01f4 = 2131952116;
        public static final int res_02a3 = 2131952291;
        public static final int res_02a2 = 2131952290;

        private style() {
        }
    }

    public static final class color {
        public static final int res_00f1 = 2131099889;
        public static final int res_00f2 = 2131099890;
        public static final int res_010e = 2131099918;
        public static final int res_0110 = 2131099920;

        private color() {
        }
    }
}
