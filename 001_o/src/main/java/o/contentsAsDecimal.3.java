package o;

/**
 * The outer class is final and declares nothing except the nested constant class. It serves only
 * as a namespace, and every constant is reached through the nested class name.
 */
public final class contentsAsDecimal {
    /**
     * Every field here is a static final int set from a literal, so each one is a compile-time
     * constant. Javac copies the number into any class that reads it, and reading it does not load
     * this class. A changed value therefore reaches already compiled callers only when they are
     * rebuilt as well. Because they are constants, the fields can also be used as switch case
     * labels.
     */
    public static final class JNIDtsCfgAndr_getPduApiTracePath {
        public static final int ActionBar = 2131165399;
        public static final int ActionBarDisplayOptions = 2131165511;
        public static final int ActionBarDrawerToggle = 2131165531;
        public static final int ActionBarLayoutParams = 2131165508;
        public static final int ActionBarNavigationMode = 2131165509;
        public static final int ActionBarOnMenuVisibilityListener = 2131165507;
        public static final int ActionBarOnNavigationListener = 2131165513;
        public static final int ActionBarTab = 2131165516;
        public static final int ActionBarTabListener = 2131165525;
        public static final int ActivityResultCallerLauncherresultContract2 = 2131165359;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2131165389;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 2131165361;
        public static final int ActivityViewModelLazyKtviewModels1 = 2131165224;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131165232;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131165231;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131165230;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131165233;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131165229;
        public static final int ComponentActivity4 = 2131165319;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2131165313;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2131165311;
        public static final int ComponentActivityExternalSyntheticLambda5 = 2131165310;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131165316;
        public static final int ComponentActivityfullyDrawnReporter2 = 2131165318;
        public static final int ComponentActivityfullyDrawnReporter21 = 2131165315;
        public static final int ComponentActivityonBackPressedDispatcher2 = 2131165317;
        public static final int ContextAwareKtwithContextAvailable21 = 2131165358;
        public static final int SolveRo = 2131165185;
        public static final int ExperimentalLevel = 2131165401;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131165332;
        public static final int GetApkName = 2131165195;
        public static final int GetDtsInstallPath = 2131165194;
        public static final int GetNativeLibPath = 2131165202;
        public static final int GetPduApiInstallPath = 2131165201;
        public static final int GetPduApiTracePath = 2131165203;
        public static final int GetSamtecPduApiOptionStr = 2131165200;
        public static final int IconCompatParcelizer = 2131165211;
        public static final int ImmLeaksCleaner = 2131165320;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 2131165321;
        public static final int InspectablePropertyValueType = 2131165360;
        /**
         * Values run from 2131165184 here, the smallest in the class, up to 2131165592 at
         * setDrawerIndicatorEnabled, a span of 408. They follow neither name order nor line order,
         * so look each one up by its name. Never work one out from its position or by adding an
         * offset to a neighbouring value.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2131165184;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131165188;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131165186;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131165187;
        /**
         * This field has the same name as the class that encloses it. Inside the class, the bare
         * name is read as this int field, because a variable obscures a type of the same name.
         * Code outside reaches it as
         * contentsAsDecimal.JNIDtsCfgAndr_getPduApiTracePath.JNIDtsCfgAndr_getPduApiTracePath.
         */
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131165191;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131165190;
        public static final int JNIDtsCfgAndr_setApkName = 2131165189;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131165192;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131165193;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131165197;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131165196;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131165198;
        public static final int Keep = 2131165395;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131165215;
        public static final int MediaBrowserCompatItemReceiver = 2131165217;
        public static final int MediaBrowserCompatMediaItem = 2131165214;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131165216;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131165219;
        public static final int MediaDescriptionCompat = 2131165218;
        public static final int MediaMetadataCompat = 2131165220;
        public static final int MediaSessionCompatQueueItem = 2131165223;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131165221;
        public static final int MediaSessionCompatToken = 2131165225;
        public static final int OnBackPressedDispatcher1 = 2131165331;
        public static final int OnBackPressedDispatcher2 = 2131165330;
        public static final int OnBackPressedDispatcher3 = 2131165338;
        public static final int OnBackPressedDispatcher4 = 2131165342;
        public static final int OnBackPressedDispatcher5 = 2131165339;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131165341;
        public static final int OnBackPressedDispatcheraddCallback1 = 2131165340;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131165352;
        public static final int ParcelableVolumeInfo = 2131165226;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131165343;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131165344;
        public static final int PlaybackStateCompat = 2131165228;
        public static final int PlaybackStateCompatCustomAction = 2131165227;
        public static final int RatingCompat = 2131165222;
        public static final int RemoteActionCompatParcelizer = 2131165209;
        public static final int RequiresOptInLevel = 2131165397;
        public static final int RestrictToScope = 2131165396;
        public static final int SetApkName = 2131165199;
        public static final int SetDtsInstallPath = 2131165205;
        public static final int SetNativeLibPath = 2131165208;
        public static final int SetPduApiInstallPath = 2131165206;
        public static final int SetPduApiTracePath = 2131165207;
        public static final int SetSamtecPduApiOptionStr = 2131165204;
        public static final int SystemBarStyleCompanionauto1 = 2131165351;
        public static final int SystemBarStyleCompaniondark1 = 2131165350;
        public static final int SystemBarStyleCompanionlight1 = 2131165356;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131165355;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131165353;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131165354;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131165357;
        public static final int _init_lambda2 = 2131165242;
        public static final int _init_lambda3 = 2131165239;
        public static final int _init_lambda4 = 2131165241;
        public static final int _init_lambda5 = 2131165240;

        public static final int accessaddObserverForBackInvoker = 2131165244;

        public static final int accessensureViewModelStore = 2131165247;

        public static final int accessgetReportFullyDrawnExecutorp = 2131165246;

        public static final int accessOnBackPressed = 2131165248;

        public static final int addContentView = 2131165254;

        public static final int addMenuProvider = 2131165257;

        public static final int addObserverForBackInvoker = 2131165245;

        public static final int addObserverForBackInvokerlambda7 = 2131165250;

        public static final int addOnConfigurationChangedListener = 2131165256;

        public static final int addOnContextAvailableListener = 2131165258;

        public static final int addOnMenuVisibilityListener = 2131165400;

        public static final int addOnMultiWindowModeChangedListener = 2131165264;

        public static final int addOnNewIntentListener = 2131165265;

        public static final int addOnPictureInPictureModeChangedListener = 2131165266;

        public static final int addOnTrimMemoryListener = 2131165268;

        public static final int addOnUserLeaveHintListener = 2131165259;

        public static final int addTab = 2131165398;

        public static final int closeOptionsMenu = 2131165402;

        public static final int collapseActionView = 2131165405;

        public static final int createFullyDrawnExecutor = 2131165252;

        public static final int dispatchMenuVisibilityChanged = 2131165404;

        public static final int auxiliaryResourceId = 2131165213;
        public static final int ensureViewModelStore = 2131165253;
        public static final int getActivityResultRegistry = 2131165273;
        public static final int getContentDescription = 2131165514;
        public static final int getCustomView = 2131165403;
        public static final int getDefaultViewModelCreationExtras = 2131165271;
        public static final int getDefaultViewModelProviderFactory = 2131165270;
        public static final int getDisplayOptions = 2131165407;
        public static final int getDrawerArrowDrawable = 2131165527;
        public static final int getElevation = 2131165406;
        public static final int getFullyDrawnReporter = 2131165272;
        public static final int getHeight = 2131165408;
        public static final int getHideOffset = 2131165411;
        public static final int getIcon = 2131165515;
        public static final int getLastCustomNonConfigurationInstance = 2131165269;
        public static final int getLifecycle = 2131165277;
        public static final int getNavigationItemCount = 2131165412;
        public static final int getNavigationMode = 2131165410;
        public static final int getOnBackPressedDispatcher = 2131165278;
        public static final int getOnBackPressedDispatcherannotations = 2131165249;
        public static final int getPosition = 2131165521;
        public static final int getSavedStateRegistry = 2131165274;
        public static final int getSavedStateRegistryControllerannotations = 2131165251;
        public static final int getSelectedNavigationIndex = 2131165409;
        public static final int getSelectedTab = 2131165413;
        public static final int getSubtitle = 2131165418;
        public static final int getTabAt = 2131165419;
        public static final int getTabCount = 2131165415;
        public static final int getTag = 2131165520;
        public static final int getText = 2131165518;
        public static final int getThemeUpIndicator = 2131165585;
        public static final int getThemedContext = 2131165414;
        public static final int getTitle = 2131165420;
        public static final int getToolbarNavigationClickListener = 2131165550;
        public static final int getViewModelStore = 2131165279;
        /**
         * Fields and methods live in separate namespaces in Java. A field named like a method,
         * such as hide, show, read or write, does not conflict with a method of that name in code
         * that reads it.
         */
        public static final int hide = 2131165428;
        public static final int initializeViewTreeOwners = 2131165276;
        public static final int invalidateMenu = 2131165283;
        public static final int invalidateOptionsMenu = 2131165430;
        public static final int isDrawerIndicatorEnabled = 2131165548;
        public static final int isDrawerSlideAnimationEnabled = 2131165547;
        public static final int isHideOnContentScrollEnabled = 2131165429;
        public static final int isShowing = 2131165425;
        public static final int isTitleTruncated = 2131165470;
        public static final int menuHostHelperlambda0 = 2131165255;
        public static final int newTab = 2131165431;
        public static final int onActivityResult = 2131165281;
        public static final int onBackPressed = 2131165280;
        public static final int onConfigurationChanged = 2131165282;
        public static final int onCreate = 2131165284;
        public static final int onCreatePanelMenu = 2131165286;
        public static final int onDestroy = 2131165471;
        public static final int onDrawerClosed = 2131165549;
        public static final int onDrawerOpened = 2131165586;
        public static final int onDrawerSlide = 2131165588;
        public static final int onDrawerStateChanged = 2131165587;
        public static final int onKeyShortcut = 2131165432;
        public static final int onMenuItemSelected = 2131165289;
        public static final int onMenuKeyEvent = 2131165469;
        public static final int onMenuVisibilityChanged = 2131165510;
        public static final int onMultiWindowModeChanged = 2131165285;
        public static final int onNavigationItemSelected = 2131165512;
        public static final int onNewIntent = 2131165287;
        public static final int onOptionsItemSelected = 2131165590;
        public static final int onPanelClosed = 2131165288;
        public static final int onPictureInPictureModeChanged = 2131165291;
        public static final int onPreparePanel = 2131165290;
        public static final int onRequestPermissionsResult = 2131165292;
        public static final int onRetainCustomNonConfigurationInstance = 2131165293;
        public static final int onRetainNonConfigurationInstance = 2131165294;
        public static final int onSaveInstanceState = 2131165297;
        public static final int onTabReselected = 2131165526;
        public static final int onTabSelected = 2131165530;
        public static final int onTabUnselected = 2131165529;
        public static final int onTrimMemory = 2131165295;
        public static final int onUserLeaveHint = 2131165299;
        public static final int openOptionsMenu = 2131165475;
        public static final int peekAvailableContext = 2131165298;
        public static final int r8SyntheticLambda1 = 2131165234;
        public static final int r8SyntheticLambda2 = 2131165236;
        public static final int r8SyntheticLambda3 = 2131165235;
        public static final int r8SyntheticLambda4 = 2131165237;
        public static final int r8SyntheticLambda5 = 2131165238;
        public static final int r8SyntheticLambda6 = 2131165243;
        public static final int read = 2131165210;
        public static final int registerForActivityResult = 2131165296;
        public static final int removeAllTabs = 2131165473;
        public static final int removeMenuProvider = 2131165302;
        public static final int removeOnConfigurationChangedListener = 2131165303;
        public static final int removeOnContextAvailableListener = 2131165300;
        public static final int removeOnMenuVisibilityListener = 2131165472;
        public static final int removeOnMultiWindowModeChangedListener = 2131165304;
        public static final int removeOnNewIntentListener = 2131165301;
        public static final int removeOnPictureInPictureModeChangedListener = 2131165309;
        public static final int removeOnTrimMemoryListener = 2131165305;
        public static final int removeOnUserLeaveHintListener = 2131165307;
        public static final int removeTab = 2131165476;
        public static final int removeTabAt = 2131165474;
        public static final int reportFullyDrawn = 2131165308;
        public static final int requestFocus = 2131165478;
        public static final int select = 2131165519;
        public static final int selectTab = 2131165480;
        public static final int setActionBarDescription = 2131165589;
        public static final int setBackgroundDrawable = 2131165481;
        public static final int setContentDescription = 2131165517;
        public static final int setContentView = 2131165306;
        public static final int setCustomView = 2131165477;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131165479;
        public static final int setDisplayHomeAsUpEnabled = 2131165485;
        public static final int setDisplayOptions = 2131165484;
        public static final int setDisplayShowCustomEnabled = 2131165482;
        public static final int setDisplayShowHomeEnabled = 2131165483;
        public static final int setDisplayShowTitleEnabled = 2131165486;
        public static final int setDisplayUseLogoEnabled = 2131165491;
        public static final int setDrawerArrowDrawable = 2131165591;
        public static final int setDrawerIndicatorEnabled = 2131165592;
        public static final int setElevation = 2131165489;
        public static final int setHideOffset = 2131165490;
        public static final int setHideOnContentScrollEnabled = 2131165488;
        public static final int setHomeActionContentDescription = 2131165487;
        public static final int setHomeAsUpIndicator = 2131165492;
        public static final int setHomeButtonEnabled = 2131165494;
        public static final int setIcon = 2131165495;
        public static final int setListNavigationCallbacks = 2131165493;
        public static final int setLogo = 2131165496;
        public static final int setNavigationMode = 2131165497;
        public static final int setPosition = 2131165528;
        public static final int setSelectedNavigationItem = 2131165498;
        public static final int setShowHideAnimationEnabled = 2131165500;
        public static final int setSplitBackgroundDrawable = 2131165501;
        public static final int setStackedBackgroundDrawable = 2131165499;
        public static final int setSubtitle = 2131165505;
        public static final int setTabListener = 2131165523;
        public static final int setTag = 2131165524;
        public static final int setText = 2131165522;
        public static final int setTitle = 2131165504;
        public static final int setWindowTitle = 2131165503;
        public static final int show = 2131165502;
        public static final int startActionMode = 2131165506;
        public static final int startActivityForResult = 2131165312;
        public static final int startIntentSenderForResult = 2131165314;
        /**
         * The enclosing class is not an enum, so valueOf and values here are plain int fields.
         * They do not clash with the enum methods of those names and are reached only as fields.
         */
        public static final int valueOf = 2131165393;
        public static final int values = 2131165394;
        public static final int write = 2131165212;

        /**
         * The private constructor stops the class from being instantiated anywhere outside itself.
         * Every member is static, so no instance is ever needed to read a value.
         */
        private JNIDtsCfgAndr_getPduApiTracePath() {
        }
    }
}
