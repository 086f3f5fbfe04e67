package o;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int SolveRo = 2130968624;
        public static final int GetDtsInstallPath = 2130968831;
        public static final int JNIDtsCfgAndr_getApkName = 2130968820;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130968824;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2130968822;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130968823;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130968829;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130968830;
        public static final int JNIDtsCfgAndr_setApkName = 2130968825;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130968826;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2130968827;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130969239;

        private attr() {
        }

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

        public static final int item1 = 2130968820;
        public static final int item10 = 2130968827;
        public static final int item11 = 2130968829;
        public static final int item12 = 2130969239;
        public static final int item2 = 2130968831;
        public static final int item3 = 2130968624;
        public static final int item4 = 2130968823;
        public static final int item5 = 2130968824;
        public static final int item6 = 2130968822;
        public static final int item7 = 2130968825;
        public static final int item8 = 2130968830;
        public static final int item9 = 2130968826;

        public static final int ActivityViewModelLazyKtviewModels1 = 2130969176;
        public static final int ActivityViewModelLazyKtviewModels2 = 2130969215;
        public static final int ActivityViewModelLazyKtviewModels3 = 2130969178;
        public static final int ActivityViewModelLazyKtviewModels4 = 2130969177;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2130969214;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2130969213;
        public static final int SolveRo_6 = 2130968634;
        public static final int GetApkName = 2130968686;
        public static final int GetDtsInstallPath_6 = 2130968745;
        public static final int GetNativeLibPath = 2130968773;
        public static final int GetPduApiInstallPath = 2130968775;
        public static final int GetPduApiTracePath = 2130968772;
        public static final int GetSamtecPduApiOptionStr = 2130968770;
        public static final int IconCompatParcelizer = 2130969023;
        public static final int JNIDtsCfgAndr_getApkName_6 = 2130968637;
        public static final int JNIDtsCfgAndr_getDtsInstallPath_6 = 2130968636;
        public static final int JNIDtsCfgAndr_getNativeLibPath_6 = 2130968643;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath_6 = 2130968635;
        public static final int JNIDtsCfgAndr_getPduApiTracePath_6 = 2130968644;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr_6 = 2130968683;
        public static final int JNIDtsCfgAndr_setApkName_6 = 2130968645;
        public static final int JNIDtsCfgAndr_setDtsInstallPath_6 = 2130968684;
        public static final int JNIDtsCfgAndr_setNativeLibPath_6 = 2130968646;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130968744;
        public static final int JNIDtsCfgAndr_setPduApiTracePath_6 = 2130968767;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2130968685;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2130969039;
        public static final int MediaBrowserCompatItemReceiver = 2130969038;
        public static final int MediaBrowserCompatMediaItem = 2130969037;
        public static final int MediaBrowserCompatSearchResultReceiver = 2130969040;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2130969083;
        public static final int MediaDescriptionCompat = 2130969036;
        public static final int MediaMetadataCompat = 2130969084;
        public static final int MediaSessionCompatQueueItem = 2130969086;
        public static final int MediaSessionCompatResultReceiverWrapper = 2130969085;
        public static final int MediaSessionCompatToken = 2130969092;
        public static final int ParcelableVolumeInfo = 2130969090;
        public static final int PlaybackStateCompat = 2130969089;
        public static final int PlaybackStateCompatCustomAction = 2130969091;
        public static final int RatingCompat = 2130969041;
        public static final int RemoteActionCompatParcelizer = 2130969026;
        public static final int SetApkName = 2130968771;
        public static final int SetDtsInstallPath = 2130969005;
        public static final int SetNativeLibPath = 2130969002;
        public static final int SetPduApiInstallPath = 2130969006;
        public static final int SetPduApiTracePath = 2130968987;
        public static final int SetSamtecPduApiOptionStr = 2130968776;
        public static final int e1 = 2130969025;
        public static final int lambdaKey = 2130969228;
        public static final int read = 2130969024;
        public static final int write = 2130969008;
    }

    public static final class color {
        public static final int SolveRo = 2131099920;
        public static final int JNIDtsCfgAndr_getApkName = 2131099890;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131099918;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131099889;

        private color() {
        }

        public static final int color_7f0700fc = 2131165436;
        public static final int color_7f0700ff = 2131165439;
        public static final int color_7f0700fd = 2131165437;
        public static final int color_7f0700fb = 2131165435;
        public static final int color_7f0700fe = 2131165438;
        public static final int color_7f070101 = 2131165441;
        public static final int color_7f070100 = 2131165440;
        public static final int color_7f070102 = 2131165442;

        public static final int res_7f0600f2 = 2131099890;
        public static final int res_7f0600f1 = 2131099889;
        public static final int res_7f060110 = 2131099920;
        public static final int res_7f06010e = 2131099918;

        public final static int
        color1=2131099920,
        color2=2131099919,
        color3=2131099918,
        color4=2131099890,
        color5=2131099889,
        color6=2131099913,
        color7=2131099891;

        public static final int item1 = 2131558916;
        public static final int item2 = 2131558902;
        public static final int item3 = 2131558912;
        public static final int item4 = 2131558903;
        public static final int item5 = 2131558911;
        public static final int item6 = 2131558917;
    }

    public static final class dimen {
        public static final int SolveRo = 2131165272;
        public static final int GetApkName = 2131165520;
        public static final int GetDtsInstallPath = 2131165523;
        public static final int GetNativeLibPath = 2131165526;
        public static final int GetPduApiInstallPath = 2131165525;
        public static final int GetPduApiTracePath = 2131165527;
        public static final int GetSamtecPduApiOptionStr = 2131165528;
        public static final int JNIDtsCfgAndr_getApkName = 2131165268;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131165269;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131165270;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131165271;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131165274;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131165273;
        public static final int JNIDtsCfgAndr_setApkName = 2131165518;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131165517;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131165519;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131165522;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131165524;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131165521;
        public static final int SetApkName = 2131165529;
        public static final int SetPduApiInstallPath = 2131165531;
        public static final int SetPduApiTracePath = 2131165530;

        private dimen() {
        }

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

        public static final int item1 = 2131427347;

        public static final int SolveRo_6 = 2131165439;
        public static final int JNIDtsCfgAndr_getApkName_6 = 2131165435;
        public static final int JNIDtsCfgAndr_getDtsInstallPath_6 = 2131165438;
        public static final int JNIDtsCfgAndr_getNativeLibPath_6 = 2131165436;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath_6 = 2131165437;
        public static final int JNIDtsCfgAndr_getPduApiTracePath_6 = 2131165441;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr_6 = 2131165442;
        public static final int JNIDtsCfgAndr_setNativeLibPath_6 = 2131165440;
    }

    public static final class drawable {
        public static final int SolveRo = 2131231089;
        public static final int GetApkName = 2131231099;
        public static final int JNIDtsCfgAndr_getApkName = 2131231091;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131231087;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131231088;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131231090;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131231093;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131231097;
        public static final int JNIDtsCfgAndr_setApkName = 2131231096;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131231092;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131231094;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131231098;

        private drawable() {
        }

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
        public static final int SolveRo = 2131361890;
        public static final int GetApkName = 2131363626;
        public static final int GetDtsInstallPath = 2131363627;
        public static final int GetNativeLibPath = 2131363744;
        public static final int GetPduApiInstallPath = 2131363746;
        public static final int GetPduApiTracePath = 2131363849;
        public static final int GetSamtecPduApiOptionStr = 2131363747;
        public static final int IconCompatParcelizer = 2131364064;
        public static final int JNIDtsCfgAndr_getApkName = 2131361880;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131361889;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131361882;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131361883;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131362367;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131362471;
        public static final int JNIDtsCfgAndr_setApkName = 2131361914;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131361930;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131362130;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131362942;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131362787;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131362481;
        public static final int SetApkName = 2131363748;
        public static final int SetDtsInstallPath = 2131364057;
        public static final int SetNativeLibPath = 2131364056;
        public static final int SetPduApiInstallPath = 2131364063;
        public static final int SetPduApiTracePath = 2131363850;
        public static final int SetSamtecPduApiOptionStr = 2131364058;
        public static final int labelId = 2131364131;
        public static final int read = 2131364134;

        private id() {
        }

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

        public static final int item1 = 2131165272;
        public static final int item10 = 2131165271;
        public static final int item11 = 2131165270;
        public static final int item12 = 2131165274;
        public static final int item13 = 2131165519;
        public static final int item14 = 2131165517;
        public static final int item15 = 2131165518;
        public static final int item16 = 2131165273;
        public static final int item17 = 2131165524;
        public static final int item18 = 2131165521;
        public static final int item19 = 2131165520;
        public static final int item2 = 2131165522;
        public static final int item20 = 2131165527;
        public static final int item21 = 2131165531;
        public static final int item22 = 2131165530;
        public static final int item3 = 2131165523;
        public static final int item4 = 2131165525;
        public static final int item5 = 2131165526;
        public static final int item6 = 2131165529;
        public static final int item7 = 2131165528;
        public static final int item8 = 2131165269;
        public static final int item9 = 2131165268;

        public static final int SolveRo_6 = 2131231114;
        public static final int GetApkName_6 = 2131231122;
        public static final int GetDtsInstallPath_6 = 2131231121;
        public static final int GetNativeLibPath_6 = 2131231127;
        public static final int GetPduApiInstallPath_6 = 2131231126;
        public static final int GetPduApiTracePath_6 = 2131231130;
        public static final int GetSamtecPduApiOptionStr_6 = 2131231129;
        public static final int JNIDtsCfgAndr_getApkName_6 = 2131231113;
        public static final int JNIDtsCfgAndr_getDtsInstallPath_6 = 2131231111;
        public static final int JNIDtsCfgAndr_getNativeLibPath_6 = 2131231115;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath_6 = 2131231112;
        public static final int JNIDtsCfgAndr_getPduApiTracePath_6 = 2131231116;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr_6 = 2131231117;
        public static final int JNIDtsCfgAndr_setApkName_6 = 2131231120;
        public static final int JNIDtsCfgAndr_setDtsInstallPath_6 = 2131231118;
        public static final int JNIDtsCfgAndr_setNativeLibPath_6 = 2131231119;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath_6 = 2131231125;
        public static final int JNIDtsCfgAndr_setPduApiTracePath_6 = 2131231123;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr_6 = 2131231124;
        public static final int SetApkName_6 = 2131231128;
        public static final int SetDtsInstallPath_6 = 2131231131;
        public static final int SetNativeLibPath_6 = 2131231135;
        public static final int SetPduApiInstallPath_6 = 2131231132;
        public static final int SetPduApiTracePath_6 = 2131231134;
        public static final int SetSamtecPduApiOptionStr_6 = 2131231133;
    }

    public static final class layout {
        public static final int JNIDtsCfgAndr_getApkName = 2131427347;

        private layout() {
        }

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

        public static final int res_7f0d01f6 = 2131558902;
        public static final int res_7f0d0204 = 2131558916;
        public static final int res_7f0d01f7 = 2131558903;
        public static final int res_7f0d0205 = 2131558917;
        public static final int res_7f0d0200 = 2131558912;
        public static final int res_7f0d01ff = 2131558911;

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

        public static final int item1 = 2131231089;
        public static final int item10 = 2131231096;
        public static final int item11 = 2131231097;
        public static final int item12 = 2131231093;
        public static final int item2 = 2131231098;
        public static final int item3 = 2131231099;
        public static final int item4 = 2131231087;
        public static final int item5 = 2131231088;
        public static final int item6 = 2131231090;
        public static final int item7 = 2131231091;
        public static final int item8 = 2131231094;
        public static final int item9 = 2131231092;

        public static final int SolveRo = 2131558819;
        public static final int GetApkName = 2131559039;
        public static final int JNIDtsCfgAndr_getApkName_6 = 2131558682;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131558993;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131558575;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131558994;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131558997;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131559037;
        public static final int JNIDtsCfgAndr_setApkName = 2131558995;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131558998;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131558996;
    }

    public static final class string {
        public static final int SolveRo = 2131558902;
        public static final int JNIDtsCfgAndr_getApkName = 2131558903;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131558916;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131558911;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131558912;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131558917;

        private string() {
        }

        public static final int string_7f1301a6 = 2131952038;
        public static final int string_7f1301a5 = 2131952037;
        public static final int string_7f1301a7 = 2131952039;
        public static final int string_7f1301a9 = 2131952041;
        public static final int string_7f1301a8 = 2131952040;
        public static final int string_7f1301aa = 2131952042;
        public static final int string_7f1301ab = 2131952043;
        public static final int string_7f1301ad = 2131952045;
        public static final int string_7f1301ac = 2131952044;

        public static final int res_7f12017f = 2131886463;

        public final static int
        string1=2131886463;

        public static final int item1 = 2131361880;
        public static final int item10 = 2131361889;
        public static final int item11 = 2131361883;
        public static final int item12 = 2131362130;
        public static final int item13 = 2131361930;
        public static final int item14 = 2131362367;
        public static final int item15 = 2131361914;
        public static final int item16 = 2131362471;
        public static final int item17 = 2131363627;
        public static final int item18 = 2131362942;
        public static final int item19 = 2131363626;
        public static final int item2 = 2131362787;
        public static final int item20 = 2131364134;
        public static final int item21 = 2131363747;
        public static final int item22 = 2131364056;
        public static final int item23 = 2131364058;
        public static final int item24 = 2131364063;
        public static final int item25 = 2131363850;
        public static final int item26 = 2131364057;
        public static final int item27 = 2131364064;
        public static final int item28 = 2131364131;
        public static final int item3 = 2131362481;
        public static final int item4 = 2131363744;
        public static final int item5 = 2131363849;
        public static final int item6 = 2131363746;
        public static final int item7 = 2131363748;
        public static final int item8 = 2131361882;
        public static final int item9 = 2131361890;

        public static final int SolveRo_6 = 2131361899;
        public static final int GetApkName = 2131363716;
        public static final int GetDtsInstallPath = 2131363709;
        public static final int GetNativeLibPath = 2131364115;
        public static final int GetPduApiInstallPath = 2131363858;
        public static final int GetPduApiTracePath = 2131364063;
        public static final int GetSamtecPduApiOptionStr = 2131363840;
        public static final int JNIDtsCfgAndr_getApkName_6 = 2131361907;
        public static final int JNIDtsCfgAndr_getDtsInstallPath_6 = 2131361920;
        public static final int JNIDtsCfgAndr_getNativeLibPath_6 = 2131362037;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath_6 = 2131361906;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131362941;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131362067;
        public static final int JNIDtsCfgAndr_setApkName = 2131362384;
        public static final int JNIDtsCfgAndr_setDtsInstallPath_6 = 2131362137;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131362066;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131363776;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131363719;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131363725;
        public static final int SetApkName = 2131363839;
    }

    public static final class style {
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131886463;

        private style() {
        }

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

        public static final int item1 = 2131952109;
        public static final int item2 = 2131952111;
        public static final int item3 = 2131952116;
        public static final int item4 = 2131952114;
        public static final int item5 = 2131952108;
        public static final int item6 = 2131952291;
        public static final int item7 = 2131952290;

        public static final int SolveRo = 2131952039;
        public static final int JNIDtsCfgAndr_getApkName = 2131952038;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131952041;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131952037;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath_6 = 2131952040;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131952045;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131952044;
        public static final int JNIDtsCfgAndr_setApkName = 2131952042;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131952043;
    }

    public static final class plurals {
        public static final int SolveRo = 2131952111;
        public static final int JNIDtsCfgAndr_getApkName = 2131952116;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131952109;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131952108;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131952114;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131952291;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131952290;

        private plurals() {
        }
    }

    public static final class styleable {
        public static final int SolveRo = 3;
        public static final int GetApkName = 6;
        public static final int GetDtsInstallPath = 3;
        public static final int GetNativeLibPath = 9;
        public static final int GetPduApiInstallPath = 8;
        public static final int GetPduApiTracePath = 0;
        public static final int GetSamtecPduApiOptionStr = 1;
        public static final int IconCompatParcelizer = 1;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 0;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 1;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 0;
        public static final int JNIDtsCfgAndr_setApkName = 2;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 4;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 1;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 4;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 5;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 10;
        public static final int MediaBrowserCompatItemReceiver = 3;
        public static final int MediaBrowserCompatMediaItem = 4;
        public static final int MediaBrowserCompatSearchResultReceiver = 1;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 8;
        public static final int MediaDescriptionCompat = 11;
        public static final int MediaMetadataCompat = 0;
        public static final int MediaSessionCompatQueueItem = 9;
        public static final int MediaSessionCompatResultReceiverWrapper = 6;
        public static final int PlaybackStateCompatCustomAction = 2;
        public static final int RatingCompat = 5;
        public static final int SetApkName = 7;
        public static final int SetDtsInstallPath = 4;
        public static final int SetNativeLibPath = 5;
        public static final int SetPduApiInstallPath = 2;
        public static final int SetPduApiTracePath = 3;
        public static final int SetSamtecPduApiOptionStr = 6;
        public static final int labelId = 0;
        public static final int read = 7;
        public static final int[] JNIDtsCfgAndr_getApkName = new int[]{16843173, 16843551, 16844359, 2130968624, 2130968986};
        public static final int[] JNIDtsCfgAndr_getSamtecPduApiOptionStr = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
        public static final int[] JNIDtsCfgAndr_setNativeLibPath = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
        public static final int[] RemoteActionCompatParcelizer = new int[]{16843173, 16844052};
        public static final int[] write = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        private styleable() {
        }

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
        index10_4=2,
        index11_4=3,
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

        public static final int item1 = 3;
        public static final int item10 = 2;
        public static final int item11 = 0;
        public static final int item12 = 4;
        public static final int item13 = 0;
        public static final int item14 = 2;
        public static final int item15 = 5;
        public static final int item16 = 6;
        public static final int item17 = 1;
        public static final int item18 = 4;
        public static final int item19 = 11;
        public static final int item2 = 3;
        public static final int item20 = 1;
        public static final int item21 = 10;
        public static final int item22 = 6;
        public static final int item23 = 3;
        public static final int item24 = 5;
        public static final int item25 = 9;
        public static final int item26 = 8;
        public static final int item27 = 2;
        public static final int item28 = 0;
        public static final int item29 = 1;
        public static final int item3 = 4;
        public static final int item30 = 8;
        public static final int item31 = 4;
        public static final int item32 = 5;
        public static final int item33 = 3;
        public static final int item34 = 6;
        public static final int item35 = 2;
        public static final int item36 = 7;
        public static final int item4 = 7;
        public static final int item5 = 0;
        public static final int item6 = 1;
        public static final int item7 = 9;
        public static final int item8 = 0;
        public static final int item9 = 1;
        public static final int[] array1 = new int[]{16843173, 16843551, 16844359, 2130968624, 2130968986};
        public static final int[] array2 = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
        public static final int[] array3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
        public static final int[] array4 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] array5 = new int[]{16843173, 16844052};

        public static final int ActivityViewModelLazyKtviewModels1 = 34;
        public static final int ActivityViewModelLazyKtviewModels2 = 42;
        public static final int ActivityViewModelLazyKtviewModels3 = 39;
        public static final int ActivityViewModelLazyKtviewModels4 = 41;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 38;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 40;
        public static final int GetApkName_6 = 4;
        public static final int GetDtsInstallPath_6 = 5;
        public static final int GetNativeLibPath_6 = 11;
        public static final int GetPduApiInstallPath_6 = 9;
        public static final int GetPduApiTracePath_6 = 10;
        public static final int GetSamtecPduApiOptionStr_6 = 8;
        public static final int IconCompatParcelizer_6 = 20;
        public static final int JNIDtsCfgAndr_getApkName_6 = 0;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr_6 = 2;
        public static final int JNIDtsCfgAndr_setApkName_6 = 1;
        public static final int JNIDtsCfgAndr_setNativeLibPath_6 = 0;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath_6 = 7;
        public static final int JNIDtsCfgAndr_setPduApiTracePath_6 = 3;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr_6 = 6;
        public static final int MediaBrowserCompatCustomActionResultReceiver_6 = 27;
        public static final int MediaBrowserCompatItemReceiver_6 = 25;
        public static final int MediaBrowserCompatMediaItem_6 = 23;
        public static final int MediaBrowserCompatSearchResultReceiver_6 = 26;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver_6 = 30;
        public static final int MediaDescriptionCompat_6 = 24;
        public static final int MediaMetadataCompat_6 = 29;
        public static final int MediaSessionCompatQueueItem_6 = 28;
        public static final int MediaSessionCompatResultReceiverWrapper_6 = 32;
        public static final int MediaSessionCompatToken = 35;
        public static final int ParcelableVolumeInfo = 36;
        public static final int PlaybackStateCompat = 37;
        public static final int PlaybackStateCompatCustomAction_6 = 33;
        public static final int RatingCompat_6 = 31;
        public static final int RemoteActionCompatParcelizer_6 = 18;
        public static final int SetApkName_6 = 12;
        public static final int SetDtsInstallPath_6 = 14;
        public static final int SetNativeLibPath_6 = 17;
        public static final int SetPduApiInstallPath_6 = 13;
        public static final int SetPduApiTracePath_6 = 15;
        public static final int SetSamtecPduApiOptionStr_6 = 16;
        public static final int[] SolveRo_6 = new int[]{2130969083};
        public static final int[] JNIDtsCfgAndr_getPduApiInstallPath_6 = new int[]{16842948};
        public static final int[] JNIDtsCfgAndr_getDtsInstallPath_6 = new int[]{16842948};
        public static final int[] JNIDtsCfgAndr_setDtsInstallPath_6 = new int[]{2130968634, 2130968635, 2130968636, 2130968637, 2130968643, 2130968644, 2130968645, 2130968646, 2130968683, 2130968684, 2130968685, 2130968686, 2130968744, 2130968745, 2130968767, 2130968770, 2130968771, 2130968772, 2130968773, 2130968775, 2130968776, 2130968987, 2130969002, 2130969005, 2130969006, 2130969008, 2130969023, 2130969024, 2130969025, 2130969026, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969084, 2130969085, 2130969086, 2130969089, 2130969090, 2130969091, 2130969092, 2130969176, 2130969177, 2130969178, 2130969213, 2130969214, 2130969215, 2130969228};
        public static final int styleableInitLambda3 = 48;
        public static final int styleableInitLambda5 = 49;
        public static final int styleableLambda4IR = 46;
        public static final int styleableLambdaCi7 = 44;
        public static final int styleableLambdaH6vv = 45;
        public static final int styleableLambdaIbk = 47;
        public static final int styleableLambdaKey = 43;
        public static final int e1 = 22;
        public static final int read_6 = 19;
        public static final int write_6 = 21;
    }

    public static final class integer {
        public static final int res_7f0b0013 = 2131427347;

        private integer() {
        }

        public final static int
        integer1=2131427347,
        integer2=2131427332;

        public static final int item1 = 2131886463;
    }

    public static final class bool {
        public static final int item1 = 2131099890;
        public static final int item2 = 2131099889;
        public static final int item3 = 2131099918;
        public static final int item4 = 2131099920;

        private bool() {
        }
    }
}
