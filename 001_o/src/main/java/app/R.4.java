package app;

public final class R {
    private R() {
    }

    public static final class SolveRo_2 {
        public static final int SolveRo = 2131231020;
        public static final int GetApkName = 2131231095;
        public static final int GetDtsInstallPath = 2131231093;
        public static final int GetNativeLibPath = 2131231097;
        public static final int GetPduApiTracePath = 2131231098;
        public static final int GetSamtecPduApiOptionStr = 2131231099;
        public static final int JNIDtsCfgAndr_getApkName = 2131231019;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131231021;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131231023;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131231022;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131231087;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131231088;
        public static final int JNIDtsCfgAndr_setApkName = 2131231089;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131231024;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131231090;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131231094;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131231092;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131231091;
        public static final int SetApkName = 2131231096;

        private SolveRo_2() {
        }
    }

    public static final class JNIDtsCfgAndr_getApkName {
        public static final int ActivityViewModelLazyKtviewModels1 = 2131362367;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131362471;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131362481;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131362787;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131363626;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131362942;
        public static final int SolveRo = 2131361839;
        public static final int GetApkName = 2131361845;
        public static final int GetDtsInstallPath = 2131361849;
        public static final int GetNativeLibPath = 2131361852;
        public static final int GetPduApiInstallPath = 2131361850;
        public static final int GetPduApiTracePath = 2131361851;
        public static final int GetSamtecPduApiOptionStr = 2131361853;
        public static final int IconCompatParcelizer = 2131361863;
        public static final int JNIDtsCfgAndr_getApkName = 2131361838;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131361837;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131361835;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131361836;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131361843;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131361844;
        public static final int JNIDtsCfgAndr_setApkName = 2131361842;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131361841;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131361840;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131361846;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131361847;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131361848;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131361866;
        public static final int MediaBrowserCompatItemReceiver = 2131361882;
        public static final int MediaBrowserCompatMediaItem = 2131361880;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131361865;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131361890;
        public static final int MediaDescriptionCompat = 2131361867;
        public static final int MediaMetadataCompat = 2131361914;
        public static final int MediaSessionCompatQueueItem = 2131361883;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131361889;
        public static final int MediaSessionCompatToken = 2131362393;
        public static final int ParcelableVolumeInfo = 2131362182;
        public static final int PlaybackStateCompat = 2131362130;
        public static final int PlaybackStateCompatCustomAction = 2131362214;
        public static final int RatingCompat = 2131361930;
        public static final int RemoteActionCompatParcelizer = 2131361862;
        public static final int SetApkName = 2131361854;
        public static final int SetDtsInstallPath = 2131361858;
        public static final int SetNativeLibPath = 2131361856;
        public static final int SetPduApiInstallPath = 2131361859;
        public static final int SetPduApiTracePath = 2131361857;
        public static final int SetSamtecPduApiOptionStr = 2131361855;
        public static final int _init_lambda2 = 2131364048;
        public static final int _init_lambda3 = 2131364047;
        public static final int _init_lambda4 = 2131363850;
        public static final int _init_lambda5 = 2131364049;
        public static final int accessaddObserverForBackInvoker = 2131364052;
        public static final int accessensureViewModelStore = 2131364051;
        public static final int accessgetReportFullyDrawnExecutorp = 2131364050;
        public static final int accessonBackPresseds1027565324 = 2131364053;
        public static final int addContentView = 2131364131;
        public static final int addMenuProvider = 2131364063;
        public static final int addObserverForBackInvoker = 2131364054;
        public static final int addObserverForBackInvokerlambda7 = 2131364056;
        public static final int addOnContextAvailableListener = 2131364134;
        public static final int createFullyDrawnExecutor = 2131364058;
        public static final int e1 = 2131361864;
        public static final int ensureViewModelStore = 2131364057;
        public static final int getOnBackPressedDispatcherannotations = 2131364055;
        public static final int getSavedStateRegistryControllerannotations = 2131364059;
        public static final int menuHostHelperlambda0 = 2131364064;
        public static final int r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw = 2131363744;
        public static final int r8lambdaKUbBm7ckfqTc9QCgukC86fguu4 = 2131363747;
        public static final int r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM = 2131363627;
        public static final int r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28 = 2131363748;
        public static final int r8lambdaibk6u1HK7J3AWKL_Wn934v2UVI8 = 2131363746;
        public static final int r8lambdaxTL2e_8xZHyLBqzsfEVlyFwLP0 = 2131363849;
        public static final int read = 2131361861;
        public static final int write = 2131361860;

        private JNIDtsCfgAndr_getApkName() {
        }
    }

    public static final class JNIDtsCfgAndr_getDtsInstallPath {
        public static final int SolveRo = 2131099688;
        public static final int JNIDtsCfgAndr_getApkName = 2131099674;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131099889;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131099689;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131099675;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131099890;

        private JNIDtsCfgAndr_getDtsInstallPath() {
        }
    }

    public static final class JNIDtsCfgAndr_getNativeLibPath {
        public static final int SolveRo = 2130968823;
        public static final int GetApkName = 2130968831;
        public static final int GetDtsInstallPath = 2130969047;
        public static final int GetPduApiTracePath = 2130969239;
        public static final int GetSamtecPduApiOptionStr = 2130969103;
        public static final int JNIDtsCfgAndr_getApkName = 2130968624;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130968824;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2130968822;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130968820;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130968827;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130968828;
        public static final int JNIDtsCfgAndr_setApkName = 2130968826;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130968829;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2130968825;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130968986;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130969078;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2130968830;

        private JNIDtsCfgAndr_getNativeLibPath() {
        }
    }

    public static final class JNIDtsCfgAndr_getPduApiInstallPath {
        public static final int SolveRo = 2131165271;
        public static final int GetApkName = 2131165524;
        public static final int GetDtsInstallPath = 2131165522;
        public static final int GetNativeLibPath = 2131165527;
        public static final int GetPduApiInstallPath = 2131165526;
        public static final int GetPduApiTracePath = 2131165529;
        public static final int GetSamtecPduApiOptionStr = 2131165525;
        public static final int JNIDtsCfgAndr_getApkName = 2131165272;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131165270;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131165268;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131165269;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131165518;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131165274;
        public static final int JNIDtsCfgAndr_setApkName = 2131165517;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131165273;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131165519;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131165521;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131165523;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131165520;
        public static final int SetApkName = 2131165528;
        public static final int SetDtsInstallPath = 2131165530;
        public static final int SetPduApiTracePath = 2131165531;

        private JNIDtsCfgAndr_getPduApiInstallPath() {
        }
    }

    public static final class JNIDtsCfgAndr_getPduApiTracePath {
        public static final int SolveRo = 2131558903;
        public static final int JNIDtsCfgAndr_getApkName = 2131558586;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131558738;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131558737;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131558902;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131558917;
        public static final int JNIDtsCfgAndr_setApkName = 2131558912;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131558911;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131558916;

        private JNIDtsCfgAndr_getPduApiTracePath() {
        }
    }

    public static final class JNIDtsCfgAndr_getSamtecPduApiOptionStr {
        public static final int SolveRo = 2131952114;
        public static final int JNIDtsCfgAndr_getApkName = 2131952116;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131952108;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131952109;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131952111;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131952290;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131952291;

        private JNIDtsCfgAndr_getSamtecPduApiOptionStr() {
        }
    }

    public static final class JNIDtsCfgAndr_setApkName {
        public static final int SolveRo = 2131886141;
        public static final int JNIDtsCfgAndr_getApkName = 2131886140;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131886142;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131886138;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131886139;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131886144;
        public static final int JNIDtsCfgAndr_setApkName = 2131886463;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131886143;

        private JNIDtsCfgAndr_setApkName() {
        }
    }

    public static final class JNIDtsCfgAndr_setDtsInstallPath {
        public static final int JNIDtsCfgAndr_getApkName = 2131427347;

        private JNIDtsCfgAndr_setDtsInstallPath() {
        }
    }

    // Attribute arrays for styled views and the indices of entries within them.
    public static final class JNIDtsCfgAndr_setNativeLibPath {
        public static final int ActivityViewModelLazyKtviewModels1 = 6;
        public static final int SolveRo = 3;
        public static final int GetApkName = 0;
        public static final int GetDtsInstallPath = 2;
        public static final int GetNativeLibPath = 6;
        public static final int GetPduApiInstallPath = 7;
        public static final int GetPduApiTracePath = 8;
        public static final int GetSamtecPduApiOptionStr = 3;
        public static final int[] IconCompatParcelizer = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int JNIDtsCfgAndr_getApkName = 0;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 1;
        public static final int[] JNIDtsCfgAndr_getNativeLibPath = {16843173, 16843551, 16844359, 2130968624, 2130968986};
        public static final int[] JNIDtsCfgAndr_getPduApiInstallPath = {2130969078, 2130969103};
        public static final int[] JNIDtsCfgAndr_getPduApiTracePath = {2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 1;
        public static final int JNIDtsCfgAndr_setApkName = 2;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 0;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 4;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 1;
        public static final int[] JNIDtsCfgAndr_setPduApiTracePath = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 4;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 1;
        public static final int MediaBrowserCompatItemReceiver = 3;
        public static final int MediaBrowserCompatMediaItem = 0;
        public static final int MediaBrowserCompatSearchResultReceiver = 4;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0;
        public static final int MediaDescriptionCompat = 7;
        public static final int MediaMetadataCompat = 11;
        public static final int MediaSessionCompatQueueItem = 5;
        public static final int MediaSessionCompatResultReceiverWrapper = 10;
        public static final int ParcelableVolumeInfo = 9;
        public static final int PlaybackStateCompat = 2;
        public static final int PlaybackStateCompatCustomAction = 8;
        public static final int RatingCompat = 1;
        public static final int RemoteActionCompatParcelizer = 4;
        public static final int SetApkName = 5;
        public static final int SetDtsInstallPath = 1;
        public static final int SetNativeLibPath = 0;
        public static final int SetPduApiInstallPath = 3;
        public static final int SetPduApiTracePath = 2;
        public static final int SetSamtecPduApiOptionStr = 9;
        public static final int e1 = 6;
        public static final int[] read = {16843173, 16844052};
        public static final int write = 5;

        private JNIDtsCfgAndr_setNativeLibPath() {
        }
    }
}
