package app;

/** Resource identifiers of the application. */
public final class R {
    private R() {
    }

    public static final class attr {
        public static final int attr_00f6 = 2130968822;
        public static final int attr_0030 = 2130968624;
        public static final int attr_00f8 = 2130968824;
        public static final int attr_00f7 = 2130968823;
        public static final int attr_00f4 = 2130968820;
        public static final int attr_00fd = 2130968829;
        public static final int attr_00fb = 2130968827;
        public static final int attr_00f9 = 2130968825;
        public static final int attr_00fa = 2130968826;
        public static final int attr_00fe = 2130968830;
        public static final int attr_00ff = 2130968831;
        public static final int attr_0297 = 2130969239;

        private attr() {
        }
    }

    public static final class color {
        public static final int color_010e = 2131099918;
        public static final int color_00f2 = 2131099890;
        public static final int color_0110 = 2131099920;
        public static final int color_00f1 = 2131099889;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dimen_0055 = 2131165269;
        public static final int dimen_0150 = 2131165520;
        public static final int dimen_0151 = 2131165521;
        public static final int dimen_0155 = 2131165525;
        public static final int dimen_0158 = 2131165528;
        public static final int dimen_0159 = 2131165529;
        public static final int dimen_0156 = 2131165526;
        public static final int dimen_0054 = 2131165268;
        public static final int dimen_0058 = 2131165272;
        public static final int dimen_0057 = 2131165271;
        public static final int dimen_0056 = 2131165270;
        public static final int dimen_005a = 2131165274;
        public static final int dimen_014d = 2131165517;
        public static final int dimen_014e = 2131165518;
        public static final int dimen_014f = 2131165519;
        public static final int dimen_0059 = 2131165273;
        public static final int dimen_0152 = 2131165522;
        public static final int dimen_0154 = 2131165524;
        public static final int dimen_0153 = 2131165523;
        public static final int dimen_0157 = 2131165527;
        public static final int dimen_015a = 2131165530;
        public static final int dimen_015b = 2131165531;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int drawable_0172 = 2131231090;
        public static final int drawable_016f = 2131231087;
        public static final int drawable_0170 = 2131231088;
        public static final int drawable_0171 = 2131231089;
        public static final int drawable_0173 = 2131231091;
        public static final int drawable_0179 = 2131231097;
        public static final int drawable_0176 = 2131231094;
        public static final int drawable_0174 = 2131231092;
        public static final int drawable_0175 = 2131231093;
        public static final int drawable_0178 = 2131231096;
        public static final int drawable_017b = 2131231099;
        public static final int drawable_017a = 2131231098;

        private drawable() {
        }
    }

    public static final class id {
        public static final int id_0061 = 2131361889;
        public static final int id_072a = 2131363626;
        public static final int id_047e = 2131362942;
        public static final int id_07a4 = 2131363748;
        public static final int id_07a3 = 2131363747;
        public static final int id_07a0 = 2131363744;
        public static final int id_0809 = 2131363849;
        public static final int id_0923 = 2131364131;
        public static final int id_0062 = 2131361890;
        public static final int id_005a = 2131361882;
        public static final int id_0058 = 2131361880;
        public static final int id_005b = 2131361883;
        public static final int id_0152 = 2131362130;
        public static final int id_023f = 2131362367;
        public static final int id_02a7 = 2131362471;
        public static final int id_008a = 2131361930;
        public static final int id_007a = 2131361914;
        public static final int id_03e3 = 2131362787;
        public static final int id_072b = 2131363627;
        public static final int id_02b1 = 2131362481;
        public static final int id_07a2 = 2131363746;
        public static final int id_080a = 2131363850;
        public static final int id_08da = 2131364058;
        public static final int id_08d9 = 2131364057;
        public static final int id_08d8 = 2131364056;
        public static final int id_08df = 2131364063;
        public static final int id_08e0 = 2131364064;
        public static final int id_0926 = 2131364134;

        private id() {
        }
    }

    public static final class integer {
        public static final int integer_0013 = 2131427347;

        private integer() {
        }
    }

    public static final class layout {
        public static final int layout_0200 = 2131558912;
        public static final int layout_01ff = 2131558911;
        public static final int layout_0204 = 2131558916;
        public static final int layout_01f6 = 2131558902;
        public static final int layout_01f7 = 2131558903;
        public static final int layout_0205 = 2131558917;

        private layout() {
        }
    }

    public static final class string {
        public static final int string_017f = 2131886463;

        private string() {
        }
    }

    public static final class style {
        public static final int style_01ef = 2131952111;
        public static final int style_01ed = 2131952109;
        public static final int style_01f4 = 2131952116;
        public static final int style_01ec = 2131952108;
        public static final int style_01f2 = 2131952114;
        public static final int style_02a2 = 2131952290;
        public static final int style_02a3 = 2131952291;

        private style() {
        }
    }

    /** Attribute arrays and the positions of single attributes within them. */
    public static final class styleable {
        public static final int index2a = 2;
        public static final int index4a = 4;
        public static final int index1a = 1;
        public static final int index1b = 1;
        public static final int index8a = 8;
        public static final int index0a = 0;
        public static final int index7a = 7;
        public static final int index7b = 7;
        public static final int index3a = 3;
        public static final int index2b = 2;
        public static final int index1c = 1;
        public static final int index0b = 0;
        public static final int index0c = 0;
        public static final int index4b = 4;
        public static final int index2c = 2;
        public static final int index5a = 5;
        public static final int index3b = 3;
        public static final int index6a = 6;
        public static final int index4c = 4;
        public static final int index10 = 10;
        public static final int index1d = 1;
        public static final int index11 = 11;
        public static final int index0d = 0;
        public static final int index3c = 3;
        public static final int index8b = 8;
        public static final int index6b = 6;
        public static final int index9a = 9;
        public static final int index5b = 5;
        public static final int index1e = 1;
        public static final int index9b = 9;
        public static final int index5c = 5;
        public static final int index2d = 2;
        public static final int index6c = 6;
        public static final int index4d = 4;
        public static final int index3d = 3;
        public static final int index0e = 0;
        public static final int[] attrSet5 = {16843173, 16843551, 16844359, 2130968624, 2130968986};
        public static final int[] attrSet7 = {2130968822, 2130968823, 2130968824, 2130968825,
                2130968826, 2130968827, 2130968828};
        public static final int[] attrSet10 = {16844082, 16844083, 16844095, 16844143,
                16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
        public static final int[] attrSet12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] attrSet2 = {16843173, 16844052};

        private styleable() {
        }
    }
}
