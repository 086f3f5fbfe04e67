package o;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int ActivityViewModelLazyKtviewModels1 = 2130969176;
        public static final int ActivityViewModelLazyKtviewModels2 = 2130969215;
        public static final int ActivityViewModelLazyKtviewModels3 = 2130969178;
        public static final int ActivityViewModelLazyKtviewModels4 = 2130969177;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2130969214;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2130969213;
        public static final int SolveRo = 2130968634;
        public static final int GetApkName = 2130968686;
        public static final int GetDtsInstallPath = 2130968745;
        public static final int GetNativeLibPath = 2130968773;
        public static final int GetPduApiInstallPath = 2130968775;
        public static final int GetPduApiTracePath = 2130968772;
        public static final int GetSamtecPduApiOptionStr = 2130968770;
        public static final int IconCompatParcelizer = 2130969023;
        public static final int JNIDtsCfgAndr_getApkName = 2130968637;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130968636;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2130968643;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130968635;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130968644;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130968683;
        public static final int JNIDtsCfgAndr_setApkName = 2130968645;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130968684;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2130968646;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130968744;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130968767;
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

        private attr() {
        }
    }

    public static final class dimen {
        public static final int SolveRo = 2131165439;
        public static final int JNIDtsCfgAndr_getApkName = 2131165435;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131165438;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131165436;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131165437;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131165441;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131165442;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131165440;

        private dimen() {
        }
    }

    public static final class id {
        public static final int SolveRo = 2131231114;
        public static final int GetApkName = 2131231122;
        public static final int GetDtsInstallPath = 2131231121;
        public static final int GetNativeLibPath = 2131231127;
        public static final int GetPduApiInstallPath = 2131231126;
        public static final int GetPduApiTracePath = 2131231130;
        public static final int GetSamtecPduApiOptionStr = 2131231129;
        public static final int JNIDtsCfgAndr_getApkName = 2131231113;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131231111;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131231115;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131231112;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131231116;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131231117;
        public static final int JNIDtsCfgAndr_setApkName = 2131231120;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131231118;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131231119;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131231125;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131231123;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131231124;
        public static final int SetApkName = 2131231128;
        public static final int SetDtsInstallPath = 2131231131;
        public static final int SetNativeLibPath = 2131231135;
        public static final int SetPduApiInstallPath = 2131231132;
        public static final int SetPduApiTracePath = 2131231134;
        public static final int SetSamtecPduApiOptionStr = 2131231133;

        private id() {
        }
    }

    public static final class layout {
        public static final int SolveRo = 2131558819;
        public static final int GetApkName = 2131559039;
        public static final int JNIDtsCfgAndr_getApkName = 2131558682;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131558993;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131558575;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131558994;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131558997;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131559037;
        public static final int JNIDtsCfgAndr_setApkName = 2131558995;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131558998;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131558996;

        private layout() {
        }
    }

    public static final class string {
        public static final int SolveRo = 2131361899;
        public static final int GetApkName = 2131363716;
        public static final int GetDtsInstallPath = 2131363709;
        public static final int GetNativeLibPath = 2131364115;
        public static final int GetPduApiInstallPath = 2131363858;
        public static final int GetPduApiTracePath = 2131364063;
        public static final int GetSamtecPduApiOptionStr = 2131363840;
        public static final int JNIDtsCfgAndr_getApkName = 2131361907;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131361920;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131362037;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131361906;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131362941;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131362067;
        public static final int JNIDtsCfgAndr_setApkName = 2131362384;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131362137;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131362066;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131363776;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131363719;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131363725;
        public static final int SetApkName = 2131363839;

        private string() {
        }
    }

    public static final class style {
        public static final int SolveRo = 2131952039;
        public static final int JNIDtsCfgAndr_getApkName = 2131952038;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131952041;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131952037;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131952040;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131952045;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131952044;
        public static final int JNIDtsCfgAndr_setApkName = 2131952042;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131952043;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ActivityViewModelLazyKtviewModels1 = 34;
        public static final int ActivityViewModelLazyKtviewModels2 = 42;
        public static final int ActivityViewModelLazyKtviewModels3 = 39;
        public static final int ActivityViewModelLazyKtviewModels4 = 41;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 38;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 40;
        public static final int GetApkName = 4;
        public static final int GetDtsInstallPath = 5;
        public static final int GetNativeLibPath = 11;
        public static final int GetPduApiInstallPath = 9;
        public static final int GetPduApiTracePath = 10;
        public static final int GetSamtecPduApiOptionStr = 8;
        public static final int IconCompatParcelizer = 20;
        public static final int JNIDtsCfgAndr_getApkName = 0;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 0;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 0;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2;
        public static final int JNIDtsCfgAndr_setApkName = 1;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 0;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 7;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 3;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 6;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 27;
        public static final int MediaBrowserCompatItemReceiver = 25;
        public static final int MediaBrowserCompatMediaItem = 23;
        public static final int MediaBrowserCompatSearchResultReceiver = 26;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 30;
        public static final int MediaDescriptionCompat = 24;
        public static final int MediaMetadataCompat = 29;
        public static final int MediaSessionCompatQueueItem = 28;
        public static final int MediaSessionCompatResultReceiverWrapper = 32;
        public static final int MediaSessionCompatToken = 35;
        public static final int ParcelableVolumeInfo = 36;
        public static final int PlaybackStateCompat = 37;
        public static final int PlaybackStateCompatCustomAction = 33;
        public static final int RatingCompat = 31;
        public static final int RemoteActionCompatParcelizer = 18;
        public static final int SetApkName = 12;
        public static final int SetDtsInstallPath = 14;
        public static final int SetNativeLibPath = 17;
        public static final int SetPduApiInstallPath = 13;
        public static final int SetPduApiTracePath = 15;
        public static final int SetSamtecPduApiOptionStr = 16;
        public static final int[] SolveRo = new int[]{2130969083};
        public static final int[] JNIDtsCfgAndr_getPduApiInstallPath = new int[]{16842948};
        public static final int[] JNIDtsCfgAndr_getDtsInstallPath = new int[]{16842948};
        public static final int[] JNIDtsCfgAndr_setDtsInstallPath = new int[]{2130968634, 2130968635, 2130968636, 2130968637, 2130968643, 2130968644, 2130968645, 2130968646, 2130968683, 2130968684, 2130968685, 2130968686, 2130968744, 2130968745, 2130968767, 2130968770, 2130968771, 2130968772, 2130968773, 2130968775, 2130968776, 2130968987, 2130969002, 2130969005, 2130969006, 2130969008, 2130969023, 2130969024, 2130969025, 2130969026, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969084, 2130969085, 2130969086, 2130969089, 2130969090, 2130969091, 2130969092, 2130969176, 2130969177, 2130969178, 2130969213, 2130969214, 2130969215, 2130969228};
        public static final int styleableInitLambda3 = 48;
        public static final int styleableInitLambda5 = 49;
        public static final int styleableLambda4IR = 46;
        public static final int styleableLambdaCi7 = 44;
        public static final int styleableLambdaH6vv = 45;
        public static final int styleableLambdaIbk = 47;
        public static final int styleableLambdaKey = 43;
        public static final int e1 = 22;
        public static final int read = 19;
        public static final int write = 21;

        private styleable() {
        }
    }
}
