package o;

public final class R {

    public static final class id {
        public static final int res_7f0a08d8 = 2131364056;
        public static final int res_7f0a08d9 = 2131364057;
        public static final int res_7f0a08ab = 2131364011;
        public static final int res_7f0a0062 = 2131361890;
        public static final int res_7f0a02b1 = 2131362481;
        public static final int res_7f0a023f = 2131362367;
        public static final int res_7f0a072a = 2131363626;
        public static final int res_7f0a072b = 2131363627;
        public static final int res_7f0a07a0 = 2131363744;
        public static final int res_7f0a0728 = 2131363624;
        public static final int res_7f0a080a = 2131363850;
        public static final int res_7f0a0061 = 2131361889;
        public static final int res_7f0a0058 = 2131361880;
        public static final int res_7f0a005a = 2131361882;
        public static final int res_7f0a005b = 2131361883;
        public static final int res_7f0a0152 = 2131362130;
        public static final int res_7f0a01ea = 2131362282;
        public static final int res_7f0a007a = 2131361914;
        public static final int res_7f0a008a = 2131361930;
        public static final int res_7f0a008e = 2131361934;
        public static final int res_7f0a03e3 = 2131362787;
        public static final int res_7f0a047e = 2131362942;
        public static final int res_7f0a02a7 = 2131362471;
        public static final int res_7f0a08df = 2131364063;
        public static final int res_7f0a0926 = 2131364134;
        public static final int res_7f0a08e0 = 2131364064;
        public static final int res_7f0a0934 = 2131364148;
        public static final int res_7f0a0923 = 2131364131;
        public static final int res_7f0a08da = 2131364058;
        public static final int res_7f0a079f = 2131363743;
        public static final int res_7f0a07a4 = 2131363748;
        public static final int res_7f0a0809 = 2131363849;
        public static final int res_7f0a0807 = 2131363847;
        public static final int res_7f0a07a2 = 2131363746;
        public static final int res_7f0a07a3 = 2131363747;

        private id() {
        }
    }
    public static final class drawable {
        public static final int res_7f080172 = 2131231090;
        public static final int res_7f08017a = 2131231098;
        public static final int res_7f080173 = 2131231091;
        public static final int res_7f08016f = 2131231087;
        public static final int res_7f080170 = 2131231088;
        public static final int res_7f080171 = 2131231089;
        public static final int res_7f080179 = 2131231097;
        public static final int res_7f080175 = 2131231093;
        public static final int res_7f080176 = 2131231094;
        public static final int res_7f080174 = 2131231092;
        public static final int res_7f080178 = 2131231096;
        public static final int res_7f08017b = 2131231099;

        private drawable() {
        }
    }
    public static final class dimen {
        public static final int res_7f070054 = 2131165268;
        public static final int res_7f070057 = 2131165271;
        public static final int res_7f070150 = 2131165520;
        public static final int res_7f07014e = 2131165518;
        public static final int res_7f070055 = 2131165269;
        public static final int res_7f070056 = 2131165270;
        public static final int res_7f070153 = 2131165523;
        public static final int res_7f070151 = 2131165521;
        public static final int res_7f070058 = 2131165272;
        public static final int res_7f07005a = 2131165274;
        public static final int res_7f07015a = 2131165530;
        public static final int res_7f070155 = 2131165525;
        public static final int res_7f070156 = 2131165526;
        public static final int res_7f070157 = 2131165527;
        public static final int res_7f070159 = 2131165529;
        public static final int res_7f07014f = 2131165519;
        public static final int res_7f070059 = 2131165273;
        public static final int res_7f07014d = 2131165517;
        public static final int res_7f070154 = 2131165524;
        public static final int res_7f07015b = 2131165531;
        public static final int res_7f070158 = 2131165528;
        public static final int res_7f070152 = 2131165522;

        private dimen() {
        }
    }
    public static final class string {
        public static final int res_7f12017f = 2131886463;

        private string() {
        }
    }
    public static final class color {
        public static final int res_7f0600f2 = 2131099890;
        public static final int res_7f0600f1 = 2131099889;
        public static final int res_7f060110 = 2131099920;
        public static final int res_7f06010e = 2131099918;

        private color() {
        }
    }
    public static final class attr {
        public static final int res_7f040030 = 2130968624;
        public static final int res_7f0400f8 = 2130968824;
        public static final int res_7f0400f6 = 2130968822;
        public static final int res_7f0400f4 = 2130968820;
        public static final int res_7f0401a1 = 2130968993;
        public static final int res_7f040297 = 2130969239;
        public static final int res_7f040199 = 2130968985;
        public static final int res_7f0400fb = 2130968827;
        public static final int res_7f040226 = 2130969126;
        public static final int res_7f0400fa = 2130968826;
        public static final int res_7f0401a6 = 2130968998;
        public static final int res_7f0401a5 = 2130968997;
        public static final int res_7f0401a7 = 2130968999;
        public static final int res_7f0400fd = 2130968829;
        public static final int res_7f0400f9 = 2130968825;
        public static final int res_7f0401a0 = 2130968992;
        public static final int res_7f0401a2 = 2130968994;
        public static final int res_7f0400fe = 2130968830;
        public static final int res_7f0400f7 = 2130968823;
        public static final int res_7f0400ff = 2130968831;
        public static final int res_7f0400b9;

        static {
            res_7f0400b9 = 2130968761;
        }

        private attr() {
        }
    }
    public static final class integer {
        public static final int res_7f0b0013 = 2131427347;

        private integer() {
        }
    }
    public static final class layout {
        public static final int res_7f0d01f6 = 2131558902;
        public static final int res_7f0d0204 = 2131558916;
        public static final int res_7f0d01f7 = 2131558903;
        public static final int res_7f0d0205 = 2131558917;
        public static final int res_7f0d0200 = 2131558912;
        public static final int res_7f0d01ff = 2131558911;

        private layout() {
        }
    }
    private R() {
    }
    public static final class style {
        public static final int res_7f1302a2 = 2131952290;
        public static final int res_7f1302a3 = 2131952291;
        public static final int res_7f1301f4 = 2131952116;
        public static final int res_7f1301ef = 2131952111;
        public static final int res_7f1301ed = 2131952109;
        public static final int res_7f1301ec = 2131952108;
        public static final int res_7f1301f2 = 2131952114;
        public static final int res_7f1302d3;

        static {
            res_7f1302d3 = 2131952339;
        }

        private style() {
        }
    }
    public static final class styleable {
        public static final int index4a = 4;
        public static final int index11 = 11;
        public static final int index8a = 8;
        public static final int index0a = 0;
        public static final int index5a = 5;
        public static final int index9a = 9;
        public static final int index0b = 0;
        public static final int index5b;
        public static final int index2a;
        public static final int index1a;
        public static final int index0c = 0;
        public static final int index0d;
        public static final int index9b = 9;
        public static final int index2b = 2;
        public static final int index3a = 3;
        public static final int index1b = 1;
        public static final int index1c;
        public static final int index0e;
        public static final int index4b = 4;
        public static final int index3b;
        public static final int index6a;
        public static final int index4c;
        public static final int index3c = 3;
        public static final int index1d = 1;
        public static final int index5c = 5;
        public static final int index4d = 4;
        public static final int index0f = 0;
        public static final int index2c = 2;
        public static final int index6b = 6;
        public static final int index3d = 3;
        public static final int index1e = 1;
        public static final int index10 = 10;
        public static final int index7a = 7;
        public static final int index1f = 1;
        public static final int index8b = 8;
        public static final int index2d = 2;
        public static final int index1g = 1;
        public static final int index5d = 5;
        public static final int index3e = 3;
        public static final int index4e = 4;
        public static final int index6c = 6;
        public static final int index6d = 6;
        public static final int index2e = 2;
        public static final int index7b = 7;
        public static final int index0g = 0;
        public static final int[] ColorItem = {16843173, 16843551, 16844359, 2130968624, 2130968986};
        public static final int[] AttrPair = {2130968985, 2130969126};
        public static final int[] ChildLayout = {16842931, 2130968992, 2130968993, 2130968994, 2130968997, 2130968998, 2130968999};
        public static final int[] AttrGroup = {2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
        public static final int[] Font = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
        public static final int[] Gradient = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] ColorStop = {16843173, 16844052};

        static {
            index5b = 5;
            index2a = 2;
            index1a = 1;
            index0d = 0;
            index1c = 1;
            index0e = 0;
            index3b = 3;
            index6a = 6;
            index4c = 4;
        }

        private styleable() {
        }
    }
}
