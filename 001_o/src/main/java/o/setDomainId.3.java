package o;

/**
 * Holds two nested classes of int constants that share many field names but never share a value.
 * Refer to each constant through its nested class, because the same simple name resolves to a
 * different number in each one.
 */
public final class setDomainId {

    /**
     * Every value in this class lies between 2131165185 and 2131165592. That range does not
     * overlap the other nested class, so a stored value shows which class it came from. Field
     * names run in rough alphabetical order, but the values do not, so position in the list says
     * nothing about the number.
     */
    public static final class JNIDtsCfgAndr_setApkName {
        /**
         * Fields with an inline constant initializer are compile-time constants. The compiler
         * copies their values into every class that reads them, so changing one here has no effect
         * on those classes until they are recompiled too.
         */
        public static final int ActionBar = 2131165489;
        public static final int ActivityResultCallerLauncherresultContract2 = 2131165476;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2131165475;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 2131165477;
        public static final int ActivityViewModelLazyKtviewModels1 = 2131165228;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131165232;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131165233;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131165230;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131165231;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131165234;
        /**
         * This field has no initializer. It is a blank final that gets its value once, in the
         * static block below. Because of that it is not a compile-time constant. It cannot be a
         * switch case label or an annotation argument, and reading it makes the class initialize
         * first.
         */
        public static final int ComponentActivity4;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2131165314;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2131165315;
        public static final int ComponentActivityExternalSyntheticLambda5 = 2131165311;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131165320;
        public static final int ComponentActivityfullyDrawnReporter2 = 2131165317;
        /**
         * Like ComponentActivity4, this is set in the static block, so it stays a runtime value
         * and is not inlined into callers.
         */
        public static final int ComponentActivityfullyDrawnReporter21;
        public static final int ComponentActivityonBackPressedDispatcher2;
        public static final int ContextAwareKtwithContextAvailable21 = 2131165479;
        public static final int SolveRo = 2131165186;
        public static final int ExperimentalLevel = 2131165488;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131165321;
        public static final int GetApkName = 2131165195;
        public static final int GetDtsInstallPath = 2131165198;
        public static final int GetNativeLibPath = 2131165201;
        public static final int GetPduApiInstallPath = 2131165200;
        public static final int GetPduApiTracePath = 2131165203;
        public static final int GetSamtecPduApiOptionStr = 2131165204;
        public static final int IconCompatParcelizer = 2131165210;
        public static final int ImmLeaksCleaner = 2131165332;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 2131165338;
        public static final int InspectablePropertyValueType = 2131165478;
        public static final int JNIDtsCfgAndr_getApkName = 2131165185;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131165188;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131165189;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131165187;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131165194;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131165193;
        public static final int JNIDtsCfgAndr_setApkName = 2131165192;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131165190;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131165191;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131165199;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131165197;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131165196;
        public static final int Keep = 2131165480;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131165215;
        public static final int MediaBrowserCompatItemReceiver = 2131165218;
        public static final int MediaBrowserCompatMediaItem = 2131165217;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131165219;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131165222;
        public static final int MediaDescriptionCompat = 2131165216;
        public static final int MediaMetadataCompat = 2131165223;
        public static final int MediaSessionCompatQueueItem = 2131165221;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131165224;
        public static final int MediaSessionCompatToken = 2131165227;
        public static final int OnBackPressedDispatcher1 = 2131165330;
        public static final int OnBackPressedDispatcher2 = 2131165331;
        public static final int OnBackPressedDispatcher3 = 2131165343;
        public static final int OnBackPressedDispatcher4 = 2131165340;
        public static final int OnBackPressedDispatcher5 = 2131165341;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131165342;
        public static final int OnBackPressedDispatcheraddCallback1 = 2131165339;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131165344;
        public static final int ParcelableVolumeInfo = 2131165225;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131165430;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131165432;
        public static final int PlaybackStateCompat = 2131165226;
        public static final int PlaybackStateCompatCustomAction = 2131165229;
        public static final int RatingCompat = 2131165220;
        public static final int RemoteActionCompatParcelizer = 2131165214;
        public static final int RequiresOptInLevel = 2131165483;
        public static final int RestrictToScope = 2131165482;
        public static final int SetApkName = 2131165202;
        public static final int SetDtsInstallPath = 2131165209;
        public static final int SetNativeLibPath = 2131165205;
        public static final int SetPduApiInstallPath = 2131165206;
        public static final int SetPduApiTracePath = 2131165208;
        public static final int SetSamtecPduApiOptionStr = 2131165207;
        /**
         * Assigned in the static block. Deleting that assignment is a compile error, because a
         * blank static final must be definitely assigned exactly once.
         */
        public static final int SystemBarStyleCompanionauto1;
        public static final int SystemBarStyleCompaniondark1 = 2131165431;
        public static final int SystemBarStyleCompanionlight1 = 2131165471;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131165472;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131165474;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131165470;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131165473;
        public static final int _init_lambda2 = 2131165243;
        public static final int _init_lambda3 = 2131165244;
        public static final int _init_lambda4 = 2131165240;
        public static final int _init_lambda5 = 2131165241;
        public static final int accessaddObserverForBackInvoker = 2131165249;
        public static final int accessensureViewModelStore = 2131165248;
        public static final int accessgetReportFullyDrawnExecutorp = 2131165246;
        public static final int accessonBackPresseds1027565324 = 2131165247;
        public static final int addContentView = 2131165259;
        public static final int addMenuProvider = 2131165258;
        public static final int addObserverForBackInvoker = 2131165245;
        public static final int addObserverForBackInvokerlambda7 = 2131165250;
        public static final int addOnConfigurationChangedListener = 2131165257;
        public static final int addOnContextAvailableListener = 2131165256;
        public static final int addOnMenuVisibilityListener = 2131165485;
        public static final int addOnMultiWindowModeChangedListener = 2131165269;
        public static final int addOnNewIntentListener = 2131165265;
        public static final int addOnPictureInPictureModeChangedListener = 2131165266;
        public static final int addOnTrimMemoryListener = 2131165268;
        public static final int addOnUserLeaveHintListener = 2131165264;
        public static final int addTab = 2131165487;
        public static final int closeOptionsMenu = 2131165486;
        public static final int collapseActionView = 2131165491;
        public static final int createFullyDrawnExecutor = 2131165251;
        public static final int dispatchMenuVisibilityChanged = 2131165494;
        public static final int ContentTypeCount = 2131165212;
        public static final int ensureViewModelStore = 2131165253;
        public static final int getActivityResultRegistry = 2131165271;
        public static final int getCustomView = 2131165493;
        public static final int getDefaultViewModelCreationExtras = 2131165273;
        public static final int getDefaultViewModelProviderFactory = 2131165270;
        public static final int getDisplayOptions = 2131165492;
        public static final int getElevation = 2131165490;
        public static final int getFullyDrawnReporter = 2131165272;
        public static final int getHeight = 2131165497;
        public static final int getHideOffset = 2131165499;
        public static final int getLastCustomNonConfigurationInstance = 2131165274;
        public static final int getLifecycle = 2131165276;
        public static final int getNavigationItemCount = 2131165495;
        public static final int getNavigationMode = 2131165498;
        public static final int getOnBackPressedDispatcher = 2131165279;
        public static final int getOnBackPressedDispatcherannotations = 2131165252;
        /**
         * Assigned in the static block. The field of the same name in the other nested class holds
         * a different value.
         */
        public static final int getSavedStateRegistry;
        public static final int getSavedStateRegistryControllerannotations = 2131165254;
        public static final int getSelectedNavigationIndex = 2131165496;
        public static final int getSelectedTab = 2131165503;
        public static final int getSubtitle = 2131165501;
        public static final int getTabAt = 2131165502;
        public static final int getTabCount = 2131165504;
        public static final int getThemedContext = 2131165500;
        public static final int getTitle = 2131165506;
        public static final int getViewModelStore;
        public static final int hide = 2131165509;
        public static final int initializeViewTreeOwners = 2131165280;
        public static final int invalidateMenu;
        public static final int invalidateOptionsMenu = 2131165505;
        public static final int isHideOnContentScrollEnabled = 2131165507;
        public static final int isShowing;
        public static final int isTitleTruncated;
        public static final int menuHostHelperlambda0 = 2131165255;
        public static final int newTab = 2131165510;
        public static final int onActivityResult;
        public static final int onBackPressed;
        public static final int onConfigurationChanged;
        public static final int onCreate;
        public static final int onCreatePanelMenu = 2131165290;
        public static final int onDestroy;
        public static final int onKeyShortcut;
        public static final int onMenuItemSelected = 2131165287;
        public static final int onMenuKeyEvent = 2131165512;
        public static final int onMultiWindowModeChanged;
        public static final int onNewIntent;
        public static final int onPanelClosed = 2131165288;
        public static final int onPictureInPictureModeChanged = 2131165295;
        public static final int onPreparePanel;
        public static final int onRequestPermissionsResult = 2131165291;
        public static final int onRetainCustomNonConfigurationInstance;
        public static final int onRetainNonConfigurationInstance = 2131165292;
        public static final int onSaveInstanceState;
        public static final int onTrimMemory = 2131165296;
        public static final int onUserLeaveHint = 2131165297;
        public static final int openOptionsMenu = 2131165515;
        public static final int peekAvailableContext = 2131165298;
        public static final int registerForActivityResult = 2131165300;
        public static final int removeAllTabs = 2131165517;
        public static final int removeMenuProvider = 2131165303;
        public static final int removeOnConfigurationChangedListener = 2131165301;
        public static final int removeOnContextAvailableListener;
        public static final int removeOnMenuVisibilityListener = 2131165516;
        public static final int removeOnMultiWindowModeChangedListener = 2131165302;
        public static final int removeOnNewIntentListener = 2131165305;
        public static final int removeOnPictureInPictureModeChangedListener = 2131165306;
        public static final int removeOnTrimMemoryListener = 2131165310;
        public static final int removeOnUserLeaveHintListener = 2131165307;
        public static final int removeTab = 2131165519;
        public static final int removeTabAt = 2131165518;
        public static final int reportFullyDrawn = 2131165309;
        public static final int requestFocus = 2131165520;
        public static final int selectTab = 2131165523;
        public static final int setBackgroundDrawable = 2131165522;
        public static final int setContentView = 2131165308;
        public static final int setCustomView = 2131165521;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131165524;
        public static final int setDisplayHomeAsUpEnabled = 2131165525;
        public static final int setDisplayOptions = 2131165529;
        public static final int setDisplayShowCustomEnabled = 2131165527;
        public static final int setDisplayShowHomeEnabled = 2131165528;
        public static final int setDisplayShowTitleEnabled = 2131165526;
        public static final int setDisplayUseLogoEnabled = 2131165530;
        public static final int setElevation = 2131165585;
        public static final int setHideOffset = 2131165531;
        public static final int setHideOnContentScrollEnabled = 2131165587;
        public static final int setHomeActionContentDescription = 2131165586;
        public static final int setHomeAsUpIndicator = 2131165591;
        public static final int setHomeButtonEnabled = 2131165588;
        public static final int setIcon = 2131165592;
        public static final int setListNavigationCallbacks = 2131165589;
        public static final int setLogo = 2131165590;
        public static final int stateListAnimatorIds = 2131165239;
        public static final int startActivityForResult;
        public static final int startIntentSenderForResult;
        public static final int fontFamilyIds = 2131165238;
        public static final int lambdaIdC = 2131165236;
        public static final int lambdaIdH = 2131165237;
        public static final int lambdaIdI = 2131165235;
        public static final int lambdaIdX = 2131165242;
        public static final int read = 2131165211;
        public static final int valueOf = 2131165484;
        public static final int values = 2131165481;
        public static final int write = 2131165213;

        static {
            // Assigns every blank final declared above, once each, when the class initializes.
            // Moving a value into its declaration turns that field into a compile-time constant,
            // and callers compiled after the change get the number inlined. Assigning a field here
            // a second time, or leaving one out, does not compile.
            ComponentActivity4 = 2131165316;
            ComponentActivityfullyDrawnReporter21 = 2131165318;
            ComponentActivityonBackPressedDispatcher2 = 2131165319;
            SystemBarStyleCompanionauto1 = 2131165469;
            getSavedStateRegistry = 2131165278;
            getViewModelStore = 2131165277;
            invalidateMenu = 2131165284;
            isShowing = 2131165508;
            isTitleTruncated = 2131165514;
            onActivityResult = 2131165283;
            onBackPressed = 2131165282;
            onConfigurationChanged = 2131165285;
            onCreate = 2131165281;
            // This value sits in the same block of numbers as the other menu and tab constants
            // near it, not next to onCreate. The values do not follow the order of the names.
            onDestroy = 2131165511;
            onKeyShortcut = 2131165513;
            onMultiWindowModeChanged = 2131165289;
            onNewIntent = 2131165286;
            onPreparePanel = 2131165293;
            onRetainCustomNonConfigurationInstance = 2131165294;
            onSaveInstanceState = 2131165299;
            removeOnContextAvailableListener = 2131165304;
            startActivityForResult = 2131165313;
            startIntentSenderForResult = 2131165312;
        }

        /**
         * The private constructor stops instances from being created outside this class. Only the
         * static fields are meant to be used.
         */
        private JNIDtsCfgAndr_setApkName() {
        }
    }

    /**
     * Every value in this class lies between 2131230726 and 2131231166, clear of the first nested
     * class's range. This class has fewer names than the first one. Names such as ActionBar,
     * addTab and setIcon are missing here, so code that uses them through this class will not
     * compile.
     */
    public static final class JNIDtsCfgAndr_getPduApiTracePath {
        public static final int ActivityViewModelLazyKtviewModels1 = 2131230770;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131230773;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131230771;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131230774;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131230772;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131230775;
        public static final int SolveRo = 2131230727;
        public static final int GetApkName = 2131230736;
        public static final int GetDtsInstallPath = 2131230740;
        public static final int GetNativeLibPath = 2131230741;
        public static final int GetPduApiInstallPath = 2131230745;
        public static final int GetPduApiTracePath = 2131230744;
        public static final int GetSamtecPduApiOptionStr = 2131230742;
        public static final int IconCompatParcelizer = 2131230754;
        public static final int JNIDtsCfgAndr_getApkName = 2131230729;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131230730;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131230728;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131230726;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131230731;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131230732;
        public static final int JNIDtsCfgAndr_setApkName = 2131230734;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131230733;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131230735;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131230739;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131230738;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131230737;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131230757;
        public static final int MediaBrowserCompatItemReceiver = 2131230759;
        public static final int MediaBrowserCompatMediaItem = 2131230760;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131230758;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131230765;
        public static final int MediaDescriptionCompat = 2131230756;
        public static final int MediaMetadataCompat = 2131230762;
        public static final int MediaSessionCompatQueueItem = 2131230764;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131230761;
        public static final int MediaSessionCompatToken = 2131230768;
        public static final int ParcelableVolumeInfo = 2131230769;
        public static final int PlaybackStateCompat = 2131230766;
        public static final int PlaybackStateCompatCustomAction = 2131230767;
        public static final int RatingCompat = 2131230763;
        public static final int RemoteActionCompatParcelizer = 2131230752;
        public static final int SetApkName = 2131230743;
        public static final int SetDtsInstallPath = 2131230746;
        public static final int SetNativeLibPath = 2131230748;
        public static final int SetPduApiInstallPath = 2131230749;
        public static final int SetPduApiTracePath = 2131230750;
        public static final int SetSamtecPduApiOptionStr = 2131230747;
        public static final int _init_lambda2 = 2131230783;
        public static final int _init_lambda3 = 2131230782;
        public static final int _init_lambda4 = 2131230785;
        public static final int _init_lambda5 = 2131230781;
        public static final int accessaddObserverForBackInvoker = 2131230789;
        public static final int accessensureViewModelStore = 2131230786;
        public static final int accessgetReportFullyDrawnExecutorp = 2131230788;
        public static final int accessonBackPresseds1027565324 = 2131230787;
        public static final int addContentView = 2131230799;
        public static final int addMenuProvider = 2131230796;
        public static final int addObserverForBackInvoker = 2131230790;
        public static final int addObserverForBackInvokerlambda7 = 2131230794;
        public static final int addOnConfigurationChangedListener = 2131230797;
        public static final int addOnContextAvailableListener = 2131230800;
        public static final int addOnMultiWindowModeChangedListener = 2131230805;
        public static final int addOnNewIntentListener = 2131230802;
        public static final int addOnPictureInPictureModeChangedListener = 2131230804;
        public static final int addOnTrimMemoryListener = 2131230803;
        public static final int addOnUserLeaveHintListener = 2131230801;
        public static final int createFullyDrawnExecutor = 2131230792;
        public static final int ContentTypeCount = 2131230755;
        public static final int ensureViewModelStore = 2131230793;
        public static final int getActivityResultRegistry = 2131230811;
        public static final int getDefaultViewModelCreationExtras = 2131230809;
        public static final int getDefaultViewModelProviderFactory = 2131230808;
        public static final int getFullyDrawnReporter = 2131230807;
        public static final int getLastCustomNonConfigurationInstance = 2131230806;
        public static final int getLifecycle = 2131230853;
        public static final int getOnBackPressedDispatcher = 2131230812;
        public static final int getOnBackPressedDispatcherannotations = 2131230795;
        /**
         * A blank final, assigned in the static block below. Its value, 2131230851, differs from
         * the first class's getSavedStateRegistry, 2131165278.
         */
        public static final int getSavedStateRegistry;
        public static final int getSavedStateRegistryControllerannotations = 2131230791;
        public static final int getViewModelStore = 2131230852;
        public static final int initializeViewTreeOwners = 2131230854;
        public static final int invalidateMenu = 2131231050;
        public static final int menuHostHelperlambda0 = 2131230798;
        public static final int onActivityResult = 2131231049;
        public static final int onBackPressed = 2131231051;
        public static final int onConfigurationChanged = 2131230855;
        public static final int onCreate = 2131230856;
        public static final int onCreatePanelMenu = 2131231088;
        public static final int onMenuItemSelected = 2131231087;
        public static final int onMultiWindowModeChanged = 2131231085;
        /**
         * A blank final, assigned in the static block below. Unlike the fields with inline
         * initializers, it is not inlined into callers.
         */
        public static final int onNewIntent;
        public static final int onPanelClosed = 2131231084;
        public static final int onPictureInPictureModeChanged = 2131231092;
        public static final int onPreparePanel = 2131231091;
        public static final int onRequestPermissionsResult = 2131231089;
        public static final int onRetainCustomNonConfigurationInstance = 2131231093;
        public static final int onRetainNonConfigurationInstance = 2131231090;
        public static final int onSaveInstanceState = 2131231098;
        public static final int onTrimMemory = 2131231094;
        public static final int onUserLeaveHint = 2131231097;
        public static final int peekAvailableContext = 2131231096;
        public static final int stateListAnimatorIds = 2131230776;
        public static final int fontFamilyIds = 2131230778;
        public static final int lambdaIdC = 2131230780;
        public static final int lambdaIdH = 2131230779;
        public static final int lambdaIdI = 2131230777;
        public static final int lambdaIdX = 2131230784;
        public static final int read = 2131230751;
        public static final int registerForActivityResult = 2131231099;
        public static final int removeMenuProvider = 2131231165;
        public static final int removeOnNewIntentListener = 2131231166;
        public static final int write = 2131230753;

        static {
            // Initializes only the two blank finals of this class. Every other field here already
            // has a constant initializer. Reading either of these two fields runs this block
            // first.
            getSavedStateRegistry = 2131230851;
            onNewIntent = 2131231086;
        }

        /**
         * The private constructor stops instances from being created outside this class. Only the
         * static fields are meant to be used.
         */
        private JNIDtsCfgAndr_getPduApiTracePath() {
        }
    }
}
