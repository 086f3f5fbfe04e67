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
    }

    public static final class color {
        public static final int SolveRo = 2131099920;
        public static final int JNIDtsCfgAndr_getApkName = 2131099890;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131099918;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131099889;

        private color() {
        }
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
    }

    public static final class layout {
        public static final int JNIDtsCfgAndr_getApkName = 2131427347;

        private layout() {
        }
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
    }

    public static final class style {
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131886463;

        private style() {
        }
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
    }
}
