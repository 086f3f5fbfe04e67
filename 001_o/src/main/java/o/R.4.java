package o;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {
        }

        public final static int
        attr1=2130969239,
        attr2=2130968822,
        attr3=2130968820,
        attr4=2130968826,
        attr5=2130968825,
        attr6=2130968824,
        attr7=2130968829,
        attr8=2130968823,
        attr9=2130968830,
        attr10=2130968831,
        attr11=2130969126,
        attr12=2130968997,
        attr13=2130968994,
        attr14=2130968998,
        attr15=2130968985,
        attr16=2130968993,
        attr17=2130968827,
        attr18=2130968992,
        attr19=2130968999,
        attr20=2130968761,
        attr21=2130968624;
    }

    public static final class color {
        private color() {
        }

        public final static int
        color1=2131099920,
        color2=2131099919,
        color3=2131099918,
        color4=2131099890,
        color5=2131099889,
        color6=2131099913,
        color7=2131099891;
    }

    public static final class dimen {
        private dimen() {
        }

        public final static int
        dimen1=2131165268,
        dimen2=2131165526,
        dimen3=2131165525,
        dimen4=2131165529,
        dimen5=2131165530,
        dimen6=2131165527,
        dimen7=2131165524,
        dimen8=2131165274,
        dimen9=2131165521,
        dimen10=2131165528,
        dimen11=2131165272,
        dimen12=2131165520,
        dimen13=2131165269,
        dimen14=2131165519,
        dimen15=2131165523,
        dimen16=2131165550,
        dimen17=2131165548,
        dimen18=2131165522,
        dimen19=2131165271,
        dimen20=2131165531,
        dimen21=2131165517,
        dimen22=2131165518,
        dimen23=2131165549,
        dimen24=2131165273,
        dimen25=2131165270,
        dimen26=2131165547;
    }

    public static final class drawable {
        private drawable() {
        }

        public final static int
        drawable1=2131231096,
        drawable2=2131231092,
        drawable3=2131231094,
        drawable4=2131231098,
        drawable5=2131231099,
        drawable6=2131231090,
        drawable7=2131231087,
        drawable8=2131231088,
        drawable9=2131231089,
        drawable10=2131231093,
        drawable11=2131231097,
        drawable12=2131231091;
    }

    public static final class id {
        private id() {
        }

        public final static int
        id1=2131361889,
        id2=2131364056,
        id3=2131361890,
        id4=2131363849,
        id5=2131364134,
        id6=2131362367,
        id7=2131364012,
        id8=2131364131,
        id9=2131363746,
        id10=2131364063,
        id11=2131361934,
        id12=2131364064,
        id13=2131362787,
        id14=2131364057,
        id15=2131361930,
        id16=2131362036,
        id17=2131361880,
        id18=2131362282,
        id19=2131361914,
        id20=2131362283,
        id21=2131363627,
        id22=2131361868,
        id23=2131363626,
        id24=2131363747,
        id25=2131362942,
        id26=2131363624,
        id27=2131363711,
        id28=2131364058,
        id29=2131364011,
        id30=2131363743,
        id31=2131362130,
        id32=2131364148,
        id33=2131363748,
        id34=2131362481,
        id35=2131362471,
        id36=2131363744,
        id37=2131363850,
        id38=2131361882,
        id39=2131363847,
        id40=2131361883;
    }

    public static final class integer {
        private integer() {
        }

        public final static int
        integer1=2131427347,
        integer2=2131427332;
    }

    public static final class layout {
        private layout() {
        }

        public final static int
        layout1=2131558905,
        layout2=2131558908,
        layout3=2131558914,
        layout4=2131558911,
        layout5=2131558902,
        layout6=2131558915,
        layout7=2131558917,
        layout8=2131558913,
        layout9=2131558906,
        layout10=2131558903,
        layout11=2131558912,
        layout12=2131558910,
        layout13=2131558916,
        layout14=2131558907,
        layout15=2131558909;
    }

    public static final class string {
        private string() {
        }

        public final static int
        string1=2131886463;
    }

    public static final class style {
        private style() {
        }

        public final static int
        style1=2131952116,
        style2=2131952113,
        style3=2131952110,
        style4=2131952117,
        style5=2131952114,
        style6=2131952112,
        style7=2131952108,
        style8=2131952109,
        style9=2131952111,
        style10=2131952115,
        style11=2131952339,
        style12=2131952290,
        style13=2131952291;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] styleable1 = {
            16843173,16843551, 16844359, 2130968624,2130968986
        };

        public final static int
        index1=4,
        index2=0,
        index3=1,
        index4=2,
        index5=3;

        public static final int[] styleable2 = {
            2130968985,2130969126
        };

        public final static int
        index6=0,
        index7=1;

        public static final int[] styleable3 = {
            16842931,2130968992,2130968993,2130968994,2130968997,2130968998,2130968999
        };

        public final static int
        index8=0,
        index9=1,
        index10=2,
        index11=3,
        index12=4,
        index13=5,
        index14=6;

        public static final int[] styleable4 = {
            2130968822,2130968823,2130968824, 2130968825,2130968826,2130968827,2130968828
        };

        public final static int
        index15=0,
        index16=1,
        index17=2,
        index18=3,
        index19=4,
        index20=5,
        index21=6;

        public static final int[] styleable5 = {
            16844082,16844083,16844095, 16844143,16844144,
            2130968820,2130968829,2130968830, 2130968831,2130969239
        };

        public final static int
        index22=0,
        index23=1,
        index24=2,
        index25=3,
        index26=4,
        index27=5,
        index28=6,
        index29=7,
        index30=8,
        index31=9;

        public static final int[] styleable6 = {
            16843165,16843166,16843169, 16843170, 16843171,
            16843172,  16843265, 16843275, 16844048, 16844049,
            16844050, 16844051
        };

        public final static int
        index32=0,
        index33=1,
        index34=2,
        index35=3,
        index36=4,
        index37=5,
        index38=6,
        index39=7,
        index40=8,
        index41=9,
        index42=10,
        index43=11;

        public static final int[] styleable7={
            16843173,16844052
        };

        public final static int
        index44=0,
        index45=1;
    }
}
