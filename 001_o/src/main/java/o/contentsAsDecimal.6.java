package o;

/**
 * Holds only compile-time int constants in nested classes. A constant with the same name can
 * appear in more than one nested class with a different value, so always qualify it by its nested
 * class.
 */
public final class contentsAsDecimal {

    /**
     * Every value here is a constant variable, so javac copies it into each class that reads it.
     * Changing a number takes effect only after the users are recompiled. The values are distinct
     * within this class, so they can serve as case labels in one switch.
     */
    public static final class JNIDtsCfgAndr_setSamtecPduApiOptionStr {
        public static final int addContentView = 2131559000;
        public static final int addMenuProvider = 2131559012;
        public static final int addOnConfigurationChangedListener = 2131559036;
        public static final int addOnContextAvailableListener = 2131559001;
        public static final int e1 = 2131558425;
        public static final int getSavedStateRegistryControllerannotations = 2131558915;
        public static final int getOnBackPressedDispatcherannotations = 2131558916;
        public static final int ensureViewModelStore = 2131558917;

        public static final int ActivityViewModelLazyKtviewModels1 = 2131558603;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131558753;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131558759;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131558765;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131558766;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131558740;
        public static final int write = 2131558426;
        public static final int read = 2131558427;

        public static final int PlaybackStateCompat = 2131558739;
        public static final int PlaybackStateCompatCustomAction = 2131558683;

        public static final int lambdaHash1 = 2131558902;
        public static final int lambdaHash2 = 2131558900;
        public static final int lambdaHash3 = 2131558901;
        public static final int lambdaHash4 = 2131558782;
        public static final int lambdaHash5 = 2131558776;
        public static final int lambdaHash6 = 2131558905;
        public static final int _init_lambda2 = 2131558903;
        public static final int accessOnBackPressed = 2131558909;
        public static final int _init_lambda4 = 2131558906;
        public static final int _init_lambda5 = 2131558907;
        public static final int accessaddObserverForBackInvoker = 2131558910;
        public static final int addObserverForBackInvoker = 2131558911;
        public static final int accessensureViewModelStore = 2131558912;
        public static final int accessgetReportFullyDrawnExecutorp = 2131558913;
        public static final int createFullyDrawnExecutor = 2131558914;
        public static final int _init_lambda3 = 2131558908;
        public static final int addObserverForBackInvokerlambda7 = 2131558999;

        /**
         * A private constructor means the class is never instantiated; only its static fields are
         * used.
         */
        private JNIDtsCfgAndr_setSamtecPduApiOptionStr() {
        }

        public static final int RemoteActionCompatParcelizer = 2131558591;
        public static final int IconCompatParcelizer = 2131558590;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131558592;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131558593;
        public static final int MediaBrowserCompatItemReceiver = 2131558594;
        public static final int MediaBrowserCompatMediaItem = 2131558595;
        public static final int MediaDescriptionCompat = 2131558596;
        public static final int MediaMetadataCompat = 2131558597;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131558598;
        public static final int MediaSessionCompatQueueItem = 2131558599;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131558600;
        public static final int RatingCompat = 2131558601;
        public static final int ParcelableVolumeInfo = 2131558602;
        public static final int MediaSessionCompatToken = 2131558686;
        /**
         * From here to SetSamtecPduApiOptionStr the values run consecutively from 2131558400 to
         * 2131558424. The values 2131558425 to 2131558427 are taken by e1, write and read.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2131558400;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131558401;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131558402;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131558403;
        public static final int SolveRo = 2131558404;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131558405;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131558406;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131558407;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131558408;
        public static final int JNIDtsCfgAndr_setApkName = 2131558409;
        public static final int GetDtsInstallPath = 2131558410;
        public static final int GetApkName = 2131558411;
        /**
         * This field has the same name as its enclosing class. A simple-name reference inside the
         * class resolves to this int, so refer to the type only by a qualified name.
         */
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131558412;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131558413;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131558414;
        public static final int GetPduApiTracePath = 2131558415;
        public static final int GetNativeLibPath = 2131558416;
        public static final int SetApkName = 2131558417;
        public static final int GetPduApiInstallPath = 2131558418;
        public static final int GetSamtecPduApiOptionStr = 2131558419;
        public static final int SetPduApiTracePath = 2131558420;
        public static final int SetDtsInstallPath = 2131558421;
        public static final int SetPduApiInstallPath = 2131558422;
        public static final int SetNativeLibPath = 2131558423;
        public static final int SetSamtecPduApiOptionStr = 2131558424;
    }

    /**
     * Its two values are consecutive, 2131820544 and 2131820545.
     */
    public static final class JNIDtsCfgAndr_setPduApiTracePath {
        public static final int JNIDtsCfgAndr_getApkName = 2131820544;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131820545;

        private JNIDtsCfgAndr_setPduApiTracePath() {
        }
    }

    /**
     * The order of the fields does not follow the order of their values. For example,
     * getNativeLibPath is 2131755008 and getApkName is 2131755009.
     */
    public static final class JNIDtsCfgAndr_setPduApiInstallPath {
        public static final int JNIDtsCfgAndr_getApkName = 2131755009;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131755008;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131755010;

        private JNIDtsCfgAndr_setPduApiInstallPath() {
        }
    }

}
