package o;

/**
 * Holds only nested groups of int constants. Because every field is static final with a literal
 * value, Java copies the value into each class that reads it at compile time, so changing a number
 * here has no effect on callers until they are recompiled too.
 */
public final class contentsAsDecimal {

    /**
     * Each value in this group is distinct from every value in the other group, so a number read
     * here never matches a constant from the other group.
     */
    public static final class JNIDtsCfgAndr_setDtsInstallPath {
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131296257;
        public static final int JNIDtsCfgAndr_getApkName = 2131296258;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131296259;

        /**
         * The private constructor means this group can't be instantiated; its constants are read
         * only as static fields.
         */
        private JNIDtsCfgAndr_setDtsInstallPath() { }
    }
    /**
     * Several names here are also used in the group above with different values. For example,
     * JNIDtsCfgAndr_getApkName is 2131296258 there and 2131230727 here, so every use has to name
     * the right enclosing class.
     */
    public static final class JNIDtsCfgAndr_setApkName {
        /**
         * The values from here down to 2131230809 rise by exactly one per line, but the run stops
         * there. Code that treats a value as an offset from this first one only works inside that
         * run.
         */
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131230726;
        public static final int JNIDtsCfgAndr_getApkName = 2131230727;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131230728;
        public static final int SolveRo = 2131230729;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131230730;
        public static final int JNIDtsCfgAndr_setApkName = 2131230731;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131230732;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131230733;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131230734;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131230735;
        public static final int GetApkName = 2131230736;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131230737;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131230738;
        public static final int GetDtsInstallPath = 2131230739;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131230740;
        public static final int GetPduApiInstallPath = 2131230741;
        public static final int GetSamtecPduApiOptionStr = 2131230742;
        public static final int SetApkName = 2131230743;
        public static final int GetPduApiTracePath = 2131230744;
        public static final int GetNativeLibPath = 2131230745;
        public static final int SetPduApiInstallPath = 2131230746;
        public static final int SetDtsInstallPath = 2131230747;
        public static final int SetNativeLibPath = 2131230748;
        public static final int SetPduApiTracePath = 2131230749;
        public static final int SetSamtecPduApiOptionStr = 2131230750;
        public static final int IconCompatParcelizer = 2131230751;
        public static final int read = 2131230752;
        public static final int extraId = 2131230753;
        public static final int RemoteActionCompatParcelizer = 2131230754;
        public static final int write = 2131230755;
        public static final int MediaBrowserCompatMediaItem = 2131230756;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131230757;
        public static final int MediaBrowserCompatItemReceiver = 2131230758;
        public static final int MediaDescriptionCompat = 2131230759;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131230760;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131230761;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131230762;
        public static final int MediaSessionCompatQueueItem = 2131230763;
        public static final int RatingCompat = 2131230764;
        public static final int MediaMetadataCompat = 2131230765;
        public static final int PlaybackStateCompatCustomAction = 2131230766;
        public static final int MediaSessionCompatToken = 2131230767;
        public static final int ActivityViewModelLazyKtviewModels1 = 2131230768;
        public static final int ParcelableVolumeInfo = 2131230769;
        public static final int PlaybackStateCompat = 2131230770;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131230771;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131230772;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131230773;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131230774;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131230775;
        public static final int syntheticLambda1 = 2131230776;
        public static final int syntheticLambda2 = 2131230777;
        public static final int syntheticLambda3 = 2131230778;
        public static final int syntheticLambda4 = 2131230779;
        public static final int syntheticLambda5 = 2131230780;
        public static final int _init_lambda2 = 2131230781;
        public static final int _init_lambda4 = 2131230782;
        public static final int syntheticLambda6 = 2131230783;
        public static final int _init_lambda3 = 2131230784;
        public static final int _init_lambda5 = 2131230785;
        public static final int accessaddObserverForBackInvoker = 2131230786;
        public static final int accessonBackPresseds1027565324 = 2131230787;
        public static final int accessgetReportFullyDrawnExecutorp = 2131230788;
        public static final int addObserverForBackInvoker = 2131230789;
        public static final int accessensureViewModelStore = 2131230790;
        public static final int getSavedStateRegistryControllerannotations = 2131230791;
        public static final int createFullyDrawnExecutor = 2131230792;
        public static final int getOnBackPressedDispatcherannotations = 2131230793;
        public static final int ensureViewModelStore = 2131230794;
        public static final int addObserverForBackInvokerlambda7 = 2131230795;
        public static final int addContentView = 2131230796;
        public static final int addOnContextAvailableListener = 2131230797;
        public static final int addOnConfigurationChangedListener = 2131230798;
        public static final int addMenuProvider = 2131230799;
        public static final int menuHostHelperlambda0 = 2131230800;
        public static final int addOnUserLeaveHintListener = 2131230801;
        public static final int addOnNewIntentListener = 2131230802;
        public static final int addOnMultiWindowModeChangedListener = 2131230803;
        public static final int addOnTrimMemoryListener = 2131230804;
        public static final int addOnPictureInPictureModeChangedListener = 2131230805;
        public static final int getFullyDrawnReporter = 2131230806;
        public static final int getActivityResultRegistry = 2131230807;
        public static final int getLastCustomNonConfigurationInstance = 2131230808;
        public static final int getDefaultViewModelCreationExtras = 2131230809;
        /**
         * 2131230810 is skipped, so no constant in this group holds it.
         */
        public static final int getDefaultViewModelProviderFactory = 2131230811;
        public static final int getOnBackPressedDispatcher = 2131230812;
        /**
         * From here on, the values jump and are no longer in declaration order. For example,
         * onActivityResult (2131230874) comes after invalidateMenu (2131230879). Sorting, range
         * checks or binary searches have to use the values themselves, not the order of the lines.
         */
        public static final int initializeViewTreeOwners = 2131230851;
        public static final int getLifecycle = 2131230852;
        public static final int getViewModelStore = 2131230853;
        public static final int getSavedStateRegistry = 2131230854;
        public static final int invalidateMenu = 2131230879;
        public static final int onActivityResult = 2131230874;
        public static final int onBackPressed = 2131230856;
        public static final int onConfigurationChanged = 2131230913;
        public static final int onCreate = 2131230855;
        public static final int onCreatePanelMenu = 2131230937;
        public static final int onMenuItemSelected = 2131230940;
        public static final int onMultiWindowModeChanged = 2131230942;
        public static final int onNewIntent = 2131230941;
        public static final int onPanelClosed = 2131230939;
        public static final int onPictureInPictureModeChanged = 2131230946;
        public static final int onPreparePanel = 2131230944;
        public static final int onRequestPermissionsResult = 2131230945;
        public static final int onRetainCustomNonConfigurationInstance = 2131230943;
        public static final int onRetainNonConfigurationInstance = 2131230947;
        public static final int onSaveInstanceState = 2131230952;
        public static final int onTrimMemory = 2131230951;
        public static final int onUserLeaveHint = 2131230949;
        public static final int peekAvailableContext = 2131230950;
        public static final int registerForActivityResult = 2131230948;
        public static final int removeMenuProvider = 2131230957;
        public static final int removeOnConfigurationChangedListener = 2131230959;
        public static final int removeOnContextAvailableListener = 2131230954;
        public static final int removeOnMultiWindowModeChangedListener = 2131230953;
        public static final int removeOnNewIntentListener = 2131230956;
        public static final int removeOnPictureInPictureModeChangedListener = 2131230967;
        public static final int removeOnTrimMemoryListener = 2131230962;
        public static final int removeOnUserLeaveHintListener = 2131230961;
        public static final int reportFullyDrawn = 2131230970;
        public static final int setContentView = 2131230971;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2131230972;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2131230973;
        public static final int startActivityForResult = 2131230999;
        public static final int ComponentActivityExternalSyntheticLambda5 = 2131231049;
        public static final int startIntentSenderForResult = 2131231050;
        public static final int ComponentActivityfullyDrawnReporter21 = 2131231051;
        public static final int ComponentActivity4 = 2131231084;
        public static final int ComponentActivityonBackPressedDispatcher2 = 2131231085;
        public static final int ComponentActivityfullyDrawnReporter2 = 2131231086;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131231087;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131231088;
        public static final int OnBackPressedDispatcher1 = 2131231089;
        public static final int OnBackPressedDispatcher2 = 2131231090;
        public static final int ImmLeaksCleaner = 2131231091;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 2131231092;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131231093;
        public static final int OnBackPressedDispatcheraddCallback1 = 2131231094;
        public static final int OnBackPressedDispatcher3 = 2131231096;
        public static final int OnBackPressedDispatcher4 = 2131231097;
        public static final int OnBackPressedDispatcher5 = 2131231098;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131231099;
        /**
         * These last two are also swapped: 2131231166 comes before 2131231165.
         */
        public static final int SystemBarStyleCompanionauto1 = 2131231166;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131231165;

        /**
         * The private constructor means this group can't be instantiated. The values are meant to
         * be matched one by one, for example as switch cases. Since they are compile-time
         * constants, they are valid case labels, and the compiler rejects a switch that lists two
         * of them with the same value.
         */
        private JNIDtsCfgAndr_setApkName() { }
    }


}
