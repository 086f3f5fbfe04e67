package o;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int attr_7f040201 = 2130969089;
        public static final int attr_7f04027d = 2130969213;
        public static final int attr_7f04027f = 2130969215;
        public static final int attr_7f04027e = 2130969214;
        public static final int attr_7f040259 = 2130969177;
        public static final int attr_7f04025a = 2130969178;
        public static final int attr_7f04003c = 2130968636;
        public static final int attr_7f04006e = 2130968686;
        public static final int attr_7f04006d = 2130968685;
        public static final int attr_7f0400c2 = 2130968770;
        public static final int attr_7f0400c7 = 2130968775;
        public static final int attr_7f0400c5 = 2130968773;
        public static final int attr_7f0400c4 = 2130968772;
        public static final int attr_7f0401c0 = 2130969024;
        public static final int attr_7f040043 = 2130968643;
        public static final int attr_7f04003a = 2130968634;
        public static final int attr_7f04003b = 2130968635;
        public static final int attr_7f04003d = 2130968637;
        public static final int attr_7f040046 = 2130968646;
        public static final int attr_7f04006b = 2130968683;
        public static final int attr_7f04006c = 2130968684;
        public static final int attr_7f040044 = 2130968644;
        public static final int attr_7f040045 = 2130968645;
        public static final int attr_7f0400bf = 2130968767;
        public static final int attr_7f0400a9 = 2130968745;
        public static final int attr_7f0400a8 = 2130968744;
        public static final int attr_7f0401d0 = 2130969040;
        public static final int attr_7f0401cf = 2130969039;
        public static final int attr_7f0401ce = 2130969038;
        public static final int attr_7f0401cc = 2130969036;
        public static final int attr_7f0401fe = 2130969086;
        public static final int attr_7f0401cd = 2130969037;
        public static final int attr_7f0401fc = 2130969084;
        public static final int attr_7f0401fb = 2130969083;
        public static final int attr_7f0401fd = 2130969085;
        public static final int attr_7f040204 = 2130969092;
        public static final int attr_7f040203 = 2130969091;
        public static final int attr_7f040202 = 2130969090;
        public static final int attr_7f040258 = 2130969176;
        public static final int attr_7f0401d1 = 2130969041;
        public static final int attr_7f0401c1 = 2130969025;
        public static final int attr_7f0400c3 = 2130968771;
        public static final int attr_7f0401aa = 2130969002;
        public static final int attr_7f0401ad = 2130969005;
        public static final int attr_7f0400c8 = 2130968776;
        public static final int attr_7f04019b = 2130968987;
        public static final int attr_7f0401ae = 2130969006;
        public static final int attr_7f0401c2 = 2130969026;
        public static final int attr_7f04028c = 2130969228;
        public static final int attr_7f0401bf = 2130969023;
        public static final int attr_7f0401b0 = 2130969008;

        private attr() {
        }
    }

    public static final class color {
        public static final int color_7f0700fc = 2131165436;
        public static final int color_7f0700ff = 2131165439;
        public static final int color_7f0700fd = 2131165437;
        public static final int color_7f0700fb = 2131165435;
        public static final int color_7f0700fe = 2131165438;
        public static final int color_7f070101 = 2131165441;
        public static final int color_7f070100 = 2131165440;
        public static final int color_7f070102 = 2131165442;

        private color() {
        }
    }

    public static final class drawable {
        public static final int drawable_7f080189 = 2131231113;
        public static final int drawable_7f080193 = 2131231123;
        public static final int drawable_7f080192 = 2131231122;
        public static final int drawable_7f080198 = 2131231128;
        public static final int drawable_7f08019a = 2131231130;
        public static final int drawable_7f080197 = 2131231127;
        public static final int drawable_7f080199 = 2131231129;
        public static final int drawable_7f080187 = 2131231111;
        public static final int drawable_7f08018a = 2131231114;
        public static final int drawable_7f08018b = 2131231115;
        public static final int drawable_7f080188 = 2131231112;
        public static final int drawable_7f08018e = 2131231118;
        public static final int drawable_7f08018d = 2131231117;
        public static final int drawable_7f08018f = 2131231119;
        public static final int drawable_7f080190 = 2131231120;
        public static final int drawable_7f08018c = 2131231116;
        public static final int drawable_7f080195 = 2131231125;
        public static final int drawable_7f080194 = 2131231124;
        public static final int drawable_7f080191 = 2131231121;
        public static final int drawable_7f080196 = 2131231126;
        public static final int drawable_7f08019c = 2131231132;
        public static final int drawable_7f08019b = 2131231131;
        public static final int drawable_7f08019e = 2131231134;
        public static final int drawable_7f08019d = 2131231133;
        public static final int drawable_7f08019f = 2131231135;

        private drawable() {
        }
    }

    public static final class id {
        public static final int id_7f0a0072 = 2131361906;
        public static final int id_7f0a07c0 = 2131363776;
        public static final int id_7f0a0784 = 2131363716;
        public static final int id_7f0a08df = 2131364063;
        public static final int id_7f0a0812 = 2131363858;
        public static final int id_7f0a0800 = 2131363840;
        public static final int id_7f0a0913 = 2131364115;
        public static final int id_7f0a0080 = 2131361920;
        public static final int id_7f0a00f5 = 2131362037;
        public static final int id_7f0a006b = 2131361899;
        public static final int id_7f0a0073 = 2131361907;
        public static final int id_7f0a0112 = 2131362066;
        public static final int id_7f0a047d = 2131362941;
        public static final int id_7f0a0159 = 2131362137;
        public static final int id_7f0a0113 = 2131362067;
        public static final int id_7f0a0250 = 2131362384;
        public static final int id_7f0a078d = 2131363725;
        public static final int id_7f0a077d = 2131363709;
        public static final int id_7f0a0787 = 2131363719;
        public static final int id_7f0a07ff = 2131363839;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_7f0d011a = 2131558682;
        public static final int layout_7f0d027f = 2131559039;
        public static final int layout_7f0d0251 = 2131558993;
        public static final int layout_7f0d00af = 2131558575;
        public static final int layout_7f0d0252 = 2131558994;
        public static final int layout_7f0d01a3 = 2131558819;
        public static final int layout_7f0d0256 = 2131558998;
        public static final int layout_7f0d0253 = 2131558995;
        public static final int layout_7f0d0255 = 2131558997;
        public static final int layout_7f0d027d = 2131559037;
        public static final int layout_7f0d0254 = 2131558996;

        private layout() {
        }
    }

    public static final class string {
        public static final int string_7f1301a6 = 2131952038;
        public static final int string_7f1301a5 = 2131952037;
        public static final int string_7f1301a7 = 2131952039;
        public static final int string_7f1301a9 = 2131952041;
        public static final int string_7f1301a8 = 2131952040;
        public static final int string_7f1301aa = 2131952042;
        public static final int string_7f1301ab = 2131952043;
        public static final int string_7f1301ad = 2131952045;
        public static final int string_7f1301ac = 2131952044;

        private string() {
        }
    }

    public static final class styleable {
        // Indexes into the attribute arrays declared at the end of this class
        public static final int attrs_7f0401fd = 37;
        public static final int attrs_7f040203 = 41;
        public static final int attrs_7f040204 = 42;
        public static final int attrs_7f0401fe = 38;
        public static final int attrs_7f040202 = 40;
        public static final int attrs_7f040201 = 39;
        public static final int frameworkAttrs_010100c4 = 0;
        public static final int attrs_7f040044 = 5;
        public static final int attrs_7f040046 = 7;
        public static final int attrs_7f04006e = 11;
        public static final int attrs_7f0400a8 = 12;
        public static final int attrs_7f04006c = 9;
        public static final int attrs_7f04006d = 10;
        public static final int attrs_7f0400c8 = 20;
        public static final int appAttrs_7f0403fb = 0;
        public static final int otherFrameworkAttrs_010100c4 = 0;
        public static final int attrs_7f04003b = 1;
        public static final int attrs_7f04003a = 0;
        public static final int attrs_7f04003c = 2;
        public static final int attrs_7f04003d = 3;
        public static final int attrs_7f040045 = 6;
        public static final int attrs_7f040043 = 4;
        public static final int attrs_7f0401bf = 26;
        public static final int attrs_7f0401ad = 23;
        public static final int attrs_7f0401b0 = 25;
        public static final int attrs_7f0401ae = 24;
        public static final int attrs_7f0401c2 = 29;
        public static final int attrs_7f0401c0 = 27;
        public static final int attrs_7f0401c1 = 28;
        public static final int attrs_7f0401cd = 31;
        public static final int attrs_7f0401ce = 32;
        public static final int attrs_7f0401d0 = 34;
        public static final int attrs_7f0401cf = 33;
        public static final int attrs_7f0401fc = 36;
        public static final int attrs_7f0401d1 = 35;
        public static final int attrs_7f0401cc = 30;
        public static final int attrs_7f0401aa = 22;
        public static final int attrs_7f04006b = 8;
        public static final int attrs_7f0400c4 = 17;
        public static final int attrs_7f0400a9 = 13;
        public static final int attrs_7f0400c2 = 15;
        public static final int attrs_7f0400bf = 14;
        public static final int attrs_7f0400c3 = 16;
        public static final int attrs_7f04028c = 49;
        public static final int attrs_7f04027f = 48;
        public static final int attrs_7f0400c5 = 18;
        public static final int attrs_7f040259 = 44;
        public static final int attrs_7f04027d = 46;
        public static final int attrs_7f04027e = 47;
        public static final int attrs_7f040258 = 43;
        public static final int attrs_7f04025a = 45;
        public static final int attrs_7f0400c7 = 19;
        public static final int attrs_7f04019b = 21;
        public static final int[] frameworkAttrs = {16842948};
        public static final int[] otherFrameworkAttrs = {16842948};
        public static final int[] appAttrs = {R.attr.attr_7f0401fb};
        public static final int[] attrs = {2130968634, 2130968635, 2130968636,
                2130968637, 2130968643, 2130968644, 2130968645, 2130968646, 2130968683, 2130968684, 2130968685,
                2130968686, 2130968744, 2130968745, 2130968767, 2130968770, 2130968771, 2130968772, 2130968773,
                2130968775, 2130968776, 2130968987, 2130969002, 2130969005, 2130969006, 2130969008, 2130969023,
                2130969024, 2130969025, 2130969026, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040,
                2130969041, 2130969084, 2130969085, 2130969086, 2130969089, 2130969090, 2130969091, 2130969092,
                2130969176, 2130969177, 2130969178, 2130969213, 2130969214, 2130969215, 2130969228};

        private styleable() {
        }
    }
}
