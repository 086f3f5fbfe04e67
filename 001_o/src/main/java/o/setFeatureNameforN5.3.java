package o;

/**
 * Every field in both nested classes is static final with a constant initializer, so javac copies
 * the number into each class that reads it. Changing a value here only takes effect in callers
 * once they are recompiled; until then they keep the old number. Because they are compile-time
 * constants, the fields can also serve as switch case labels.
 */
public final class setFeatureNameforN5 {

    /**
     * Each value in this class has the upper half 0x7f06, and each value in the sibling class has
     * 0x7f07. The same name gets a different number in each class, so always read a value through
     * the class it is meant to come from.
     */
    public static final class JNIDtsCfgAndr_getPduApiTracePath {

        /**
         * This constructor is private, so only code inside setFeatureNameforN5 can create an
         * instance. Every member is static, so an instance would carry nothing.
         */
        private JNIDtsCfgAndr_getPduApiTracePath() {}

        /**
         * Values do not follow declaration order. ActionBar is 0x7f0600a2 while the very next
         * field, ActionBarDisplayOptions, is 0x7f0600e5. So a field's position in this list says
         * nothing about its value or its neighbours' values.
         */
        public static final int ActionBar = 0x7f0600a2;

        public static final int ActionBarDisplayOptions = 0x7f0600e5;

        public static final int ActionBarDrawerToggle = 0x7f0600f8;

        public static final int ActionBarDrawerToggle1 = 0x7f060109;

        public static final int ActionBarDrawerToggleDelegate = 0x7f06010b;

        public static final int ActionBarDrawerToggleDelegateProvider = 0x7f060111;

        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 0x7f060112;

        public static final int ActionBarDrawerToggleHoneycomb = 0x7f060113;

        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 0x7f060115;

        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 0x7f060117;

        public static final int ActionBarLayoutParams = 0x7f0600e2;

        public static final int ActionBarNavigationMode = 0x7f0600e4;

        public static final int ActionBarOnMenuVisibilityListener = 0x7f0600e1;

        public static final int ActionBarOnNavigationListener = 0x7f0600ea;

        public static final int ActionBarTab = 0x7f0600e9;

        public static final int ActionBarTabListener = 0x7f0600f1;

        public static final int ActivityResultCallerLauncherresultContract2 = 0x7f060099;

        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 0x7f06009a;

        public static final int ActivityResultRegistrygenerateRandomNumber1 = 0x7f060096;

        public static final int ActivityViewModelLazyKtviewModels1 = 0x7f060029;

        public static final int ActivityViewModelLazyKtviewModels2 = 0x7f06002e;

        public static final int ActivityViewModelLazyKtviewModels3 = 0x7f060031;

        public static final int ActivityViewModelLazyKtviewModels4 = 0x7f06002f;

        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 0x7f06002d;

        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 0x7f060030;

        public static final int ComponentActivity4 = 0x7f06007e;

        public static final int ComponentActivityExternalSyntheticLambda1 = 0x7f06007b;

        public static final int ComponentActivityExternalSyntheticLambda2 = 0x7f06007c;

        public static final int ComponentActivityExternalSyntheticLambda5 = 0x7f06007a;

        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 0x7f060081;

        public static final int ComponentActivityfullyDrawnReporter2 = 0x7f06007f;

        public static final int ComponentActivityfullyDrawnReporter21 = 0x7f06007d;

        public static final int ComponentActivityonBackPressedDispatcher2 = 0x7f060080;

        public static final int ContextAwareKtwithContextAvailable21 = 0x7f060098;

        /**
         * This is the lowest value in this class, 0x7f060000. The others run up to
         * setSupportActionBar at 0x7f06012d.
         */
        public static final int SolveRo = 0x7f060000;

        public static final int ExperimentalLevel = 0x7f0600a1;

        public static final int FullyDrawnReporterKtreportWhenComplete1 = 0x7f060086;

        public static final int GetApkName = 0x7f06000a;

        public static final int GetDtsInstallPath = 0x7f06000d;

        public static final int GetNativeLibPath = 0x7f060010;

        public static final int GetPduApiInstallPath = 0x7f060013;

        public static final int GetPduApiTracePath = 0x7f060012;

        public static final int GetSamtecPduApiOptionStr = 0x7f060011;

        public static final int IconCompatParcelizer = 0x7f06001a;

        public static final int ImmLeaksCleaner = 0x7f060085;

        public static final int ImmLeaksCleanerCompanioncleaner2 = 0x7f060082;

        public static final int InspectablePropertyValueType = 0x7f060097;

        /**
         * Matching get and set names do not have adjacent or derivable values.
         * JNIDtsCfgAndr_getApkName is 0x7f060001 and JNIDtsCfgAndr_setApkName is 0x7f060009.
         * GetApkName is 0x7f06000a and SetApkName is 0x7f06000f. Each value must be looked up by
         * its own name.
         */
        public static final int JNIDtsCfgAndr_getApkName = 0x7f060001;

        public static final int JNIDtsCfgAndr_getDtsInstallPath = 0x7f060002;

        public static final int JNIDtsCfgAndr_getNativeLibPath = 0x7f060003;

        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0x7f060004;

        /**
         * This field has the same simple name as its enclosing class. Inside this class, the bare
         * name used as an expression means this int, 0x7f060006. From outside, the full path
         * setFeatureNameforN5.JNIDtsCfgAndr_getPduApiTracePath.JNIDtsCfgAndr_getPduApiTracePath
         * reaches the same value.
         */
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 0x7f060006;

        /**
         * This field has the same name as the sibling nested class. Inside this class, Java
         * resolves the bare name to this int, 0x7f060007, not to the class. So
         * JNIDtsCfgAndr_getSamtecPduApiOptionStr.ActionBar written here does not compile. The
         * sibling must be reached as setFeatureNameforN5.JNIDtsCfgAndr_getSamtecPduApiOptionStr.
         */
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0x7f060007;

        public static final int JNIDtsCfgAndr_setApkName = 0x7f060009;

        public static final int JNIDtsCfgAndr_setDtsInstallPath = 0x7f060005;

        public static final int JNIDtsCfgAndr_setNativeLibPath = 0x7f060008;

        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 0x7f06000b;

        public static final int JNIDtsCfgAndr_setPduApiTracePath = 0x7f06000c;

        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 0x7f06000e;

        public static final int Keep = 0x7f06009e;

        public static final int MediaBrowserCompatCustomActionResultReceiver = 0x7f060020;

        public static final int MediaBrowserCompatItemReceiver = 0x7f060022;

        public static final int MediaBrowserCompatMediaItem = 0x7f060021;

        public static final int MediaBrowserCompatSearchResultReceiver = 0x7f06001f;

        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0x7f060025;

        public static final int MediaDescriptionCompat = 0x7f06001e;

        public static final int MediaMetadataCompat = 0x7f060026;

        public static final int MediaSessionCompatQueueItem = 0x7f060027;

        public static final int MediaSessionCompatResultReceiverWrapper = 0x7f060024;

        public static final int MediaSessionCompatToken = 0x7f06002c;

        public static final int OnBackPressedDispatcher1 = 0x7f060083;

        public static final int OnBackPressedDispatcher2 = 0x7f060084;

        public static final int OnBackPressedDispatcher3 = 0x7f060089;

        public static final int OnBackPressedDispatcher4 = 0x7f06008b;

        public static final int OnBackPressedDispatcher5 = 0x7f060087;

        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 0x7f060088;

        public static final int OnBackPressedDispatcheraddCallback1 = 0x7f06008a;

        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 0x7f06008e;

        public static final int ParcelableVolumeInfo = 0x7f060028;

        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 0x7f06008d;

        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 0x7f06008c;

        public static final int PlaybackStateCompat = 0x7f06002b;

        public static final int PlaybackStateCompatCustomAction = 0x7f06002a;

        public static final int RatingCompat = 0x7f060023;

        public static final int RemoteActionCompatParcelizer = 0x7f06001c;

        public static final int RequiresOptInLevel = 0x7f06009d;

        public static final int RestrictToScope = 0x7f06009f;

        public static final int SetApkName = 0x7f06000f;

        public static final int SetDtsInstallPath = 0x7f060018;

        public static final int SetNativeLibPath = 0x7f060014;

        public static final int SetPduApiInstallPath = 0x7f060016;

        public static final int SetPduApiTracePath = 0x7f060017;

        public static final int SetSamtecPduApiOptionStr = 0x7f060015;

        public static final int SystemBarStyleCompanionauto1 = 0x7f06008f;

        public static final int SystemBarStyleCompaniondark1 = 0x7f060090;

        public static final int SystemBarStyleCompanionlight1 = 0x7f060093;

        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 0x7f060091;

        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 0x7f060092;

        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 0x7f060095;

        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 0x7f060094;

        public static final int _init_lambda2 = 0x7f060039;

        public static final int _init_lambda3 = 0x7f060038;

        public static final int _init_lambda4 = 0x7f060037;

        public static final int _init_lambda5 = 0x7f06003b;

        public static final int accessaddObserverForBackInvoker = 0x7f06003d;

        public static final int accessensureViewModelStore = 0x7f06003c;

        public static final int accessgetReportFullyDrawnExecutorp = 0x7f060040;

        public static final int accessonBackPresseds1027565324 = 0x7f06003f;

        public static final int addContentView = 0x7f06004a;

        public static final int addMenuProvider = 0x7f060047;

        public static final int addObserverForBackInvoker = 0x7f06003e;

        public static final int addObserverForBackInvokerlambda7 = 0x7f060045;

        public static final int addOnConfigurationChangedListener = 0x7f060048;

        public static final int addOnContextAvailableListener = 0x7f060046;

        public static final int addOnMenuVisibilityListener = 0x7f0600a0;

        public static final int addOnMultiWindowModeChangedListener = 0x7f06004b;

        public static final int addOnNewIntentListener = 0x7f06004d;

        public static final int addOnPictureInPictureModeChangedListener = 0x7f06004f;

        public static final int addOnTrimMemoryListener = 0x7f06004c;

        public static final int addOnUserLeaveHintListener = 0x7f06004e;

        public static final int addTab = 0x7f0600a4;

        public static final int closeOptionsMenu = 0x7f0600a3;

        public static final int collapseActionView = 0x7f0600a8;

        public static final int createFullyDrawnExecutor = 0x7f060044;

        public static final int dispatchKeyEvent = 0x7f060118;

        public static final int dispatchMenuVisibilityChanged = 0x7f0600a9;

        public static final int pendingResourceId = 0x7f060019;

        public static final int ensureViewModelStore = 0x7f060041;

        public static final int findViewById = 0x7f06011b;

        public static final int getActionBarThemedContext = 0x7f06010e;

        public static final int getActivityResultRegistry = 0x7f060054;

        public static final int getContentDescription = 0x7f0600e8;

        public static final int getCustomView = 0x7f0600a5;

        public static final int getDefaultViewModelCreationExtras = 0x7f060050;

        public static final int getDefaultViewModelProviderFactory = 0x7f060053;

        public static final int getDelegate = 0x7f060119;

        public static final int getDisplayOptions = 0x7f0600a6;

        public static final int getDrawerArrowDrawable = 0x7f0600f5;

        public static final int getDrawerToggleDelegate = 0x7f060110;

        public static final int getElevation = 0x7f0600a7;

        public static final int getFullyDrawnReporter = 0x7f060052;

        public static final int getHeight = 0x7f0600ae;

        public static final int getHideOffset = 0x7f0600ab;

        public static final int getIcon = 0x7f0600e6;

        public static final int getLastCustomNonConfigurationInstance = 0x7f060051;

        public static final int getLifecycle = 0x7f060056;

        public static final int getMenuInflater = 0x7f06011c;

        public static final int getNavigationItemCount = 0x7f0600ad;

        public static final int getNavigationMode = 0x7f0600ac;

        public static final int getOnBackPressedDispatcher = 0x7f060058;

        public static final int getOnBackPressedDispatcherannotations = 0x7f060042;

        public static final int getPosition = 0x7f0600ee;

        public static final int getResources = 0x7f06011a;

        public static final int getSavedStateRegistry = 0x7f060059;

        public static final int getSavedStateRegistryControllerannotations = 0x7f060043;

        public static final int getSelectedNavigationIndex = 0x7f0600aa;

        public static final int getSelectedTab = 0x7f0600b0;

        public static final int getSubtitle = 0x7f0600b2;

        public static final int getSupportActionBar = 0x7f06011e;

        public static final int getSupportParentActivityIntent = 0x7f06011f;

        public static final int getTabAt = 0x7f0600b1;

        public static final int getTabCount = 0x7f0600af;

        public static final int getTag = 0x7f0600ec;

        public static final int getText = 0x7f0600ef;

        public static final int getThemeUpIndicator = 0x7f0600fe;

        public static final int getThemedContext = 0x7f0600b3;

        public static final int getTitle = 0x7f0600b4;

        public static final int getToolbarNavigationClickListener = 0x7f0600fb;

        public static final int getViewModelStore = 0x7f060057;

        public static final int hide = 0x7f0600b5;

        public static final int initializeViewTreeOwners = 0x7f060055;

        public static final int invalidateMenu = 0x7f06005d;

        public static final int invalidateOptionsMenu = 0x7f0600b8;

        public static final int isDrawerIndicatorEnabled = 0x7f0600fa;

        public static final int isDrawerSlideAnimationEnabled = 0x7f0600fc;

        public static final int isHideOnContentScrollEnabled = 0x7f0600b6;

        public static final int isNavigationVisible = 0x7f06010f;

        public static final int isShowing = 0x7f0600b7;

        public static final int isTitleTruncated = 0x7f0600bc;

        public static final int menuHostHelperlambda0 = 0x7f060049;

        public static final int newTab = 0x7f0600bd;

        public static final int onActivityResult = 0x7f06005c;

        public static final int onBackPressed = 0x7f06005b;

        public static final int onClick = 0x7f06010c;

        public static final int onConfigurationChanged = 0x7f06005a;

        public static final int onContentChanged = 0x7f060121;

        public static final int onCreate = 0x7f06005e;

        public static final int onCreatePanelMenu = 0x7f06005f;

        public static final int onCreateSupportNavigateUpTaskStack = 0x7f060120;

        public static final int onDestroy = 0x7f0600bb;

        public static final int onDrawerClosed = 0x7f0600fd;

        public static final int onDrawerOpened = 0x7f060101;

        public static final int onDrawerSlide = 0x7f060100;

        public static final int onDrawerStateChanged = 0x7f0600ff;

        public static final int onKeyDown = 0x7f06011d;

        public static final int onKeyShortcut = 0x7f0600b9;

        public static final int onMenuItemSelected = 0x7f060061;

        public static final int onMenuKeyEvent = 0x7f0600ba;

        public static final int onMenuOpened = 0x7f060126;

        public static final int onMenuVisibilityChanged = 0x7f0600e3;

        public static final int onMultiWindowModeChanged = 0x7f060062;

        public static final int onNavigationItemSelected = 0x7f0600e7;

        public static final int onNewIntent = 0x7f060060;

        public static final int onOptionsItemSelected = 0x7f060102;

        public static final int onPanelClosed = 0x7f060063;

        public static final int onPictureInPictureModeChanged = 0x7f060068;

        public static final int onPostCreate = 0x7f060123;

        public static final int onPostResume = 0x7f060125;

        public static final int onPreparePanel = 0x7f060066;

        public static final int onPrepareSupportNavigateUpTaskStack = 0x7f060124;

        public static final int onRequestPermissionsResult = 0x7f060065;

        public static final int onRetainCustomNonConfigurationInstance = 0x7f060067;

        public static final int onRetainNonConfigurationInstance = 0x7f060064;

        public static final int onSaveInstanceState = 0x7f06006c;

        public static final int onStart = 0x7f060122;

        public static final int onStop = 0x7f06012b;

        public static final int onSupportActionModeFinished = 0x7f060128;

        public static final int onSupportActionModeStarted = 0x7f060129;

        public static final int onSupportContentChanged = 0x7f06012a;

        public static final int onSupportNavigateUp = 0x7f060127;

        public static final int onTabReselected = 0x7f0600f0;

        public static final int onTabSelected = 0x7f0600f7;

        public static final int onTabUnselected = 0x7f0600f9;

        public static final int onTrimMemory = 0x7f06006b;

        public static final int onUserLeaveHint = 0x7f06006d;

        public static final int onWindowStartingSupportActionMode = 0x7f06012c;

        public static final int openOptionsMenu = 0x7f0600bf;

        public static final int peekAvailableContext = 0x7f060069;

        public static final int performMenuItemShortcut = 0x7f060114;

        public static final int firstLambdaId = 0x7f060035;

        public static final int secondLambdaId = 0x7f060036;

        public static final int thirdLambdaId = 0x7f060032;

        public static final int fourthLambdaId = 0x7f060033;

        public static final int fifthLambdaId = 0x7f060034;

        public static final int sixthLambdaId = 0x7f06003a;

        public static final int read = 0x7f06001b;

        public static final int registerForActivityResult = 0x7f06006a;

        public static final int removeAllTabs = 0x7f0600c2;

        public static final int removeMenuProvider = 0x7f060070;

        public static final int removeOnConfigurationChangedListener = 0x7f060072;

        public static final int removeOnContextAvailableListener = 0x7f06006e;

        public static final int removeOnMenuVisibilityListener = 0x7f0600be;

        public static final int removeOnMultiWindowModeChangedListener = 0x7f060071;

        public static final int removeOnNewIntentListener = 0x7f06006f;

        public static final int removeOnPictureInPictureModeChangedListener = 0x7f060075;

        public static final int removeOnTrimMemoryListener = 0x7f060076;

        public static final int removeOnUserLeaveHintListener = 0x7f060073;

        public static final int removeTab = 0x7f0600c1;

        public static final int removeTabAt = 0x7f0600c0;

        public static final int reportFullyDrawn = 0x7f060074;

        public static final int requestFocus = 0x7f0600c6;

        public static final int select = 0x7f0600eb;

        public static final int selectTab = 0x7f0600c5;

        public static final int setActionBarDescription = 0x7f060103;

        public static final int setActionBarUpIndicator = 0x7f060107;

        public static final int setBackgroundDrawable = 0x7f0600c4;

        public static final int setContentDescription = 0x7f0600ed;

        public static final int setContentView = 0x7f060077;

        public static final int setCustomView = 0x7f0600c7;

        public static final int setDefaultDisplayHomeAsUpEnabled = 0x7f0600c3;

        public static final int setDisplayHomeAsUpEnabled = 0x7f0600c9;

        public static final int setDisplayOptions = 0x7f0600cb;

        public static final int setDisplayShowCustomEnabled = 0x7f0600cc;

        public static final int setDisplayShowHomeEnabled = 0x7f0600ca;

        public static final int setDisplayShowTitleEnabled = 0x7f0600c8;

        public static final int setDisplayUseLogoEnabled = 0x7f0600ce;

        public static final int setDrawerArrowDrawable = 0x7f060105;

        public static final int setDrawerIndicatorEnabled = 0x7f060104;

        public static final int setDrawerSlideAnimationEnabled = 0x7f060106;

        public static final int setElevation = 0x7f0600cf;

        public static final int setHasDecor = 0x7f060116;

        public static final int setHideOffset = 0x7f0600d1;

        public static final int setHideOnContentScrollEnabled = 0x7f0600cd;

        public static final int setHomeActionContentDescription = 0x7f0600d0;

        public static final int setHomeAsUpIndicator = 0x7f0600d5;

        public static final int setHomeButtonEnabled = 0x7f0600d6;

        public static final int setIcon = 0x7f0600d2;

        public static final int setListNavigationCallbacks = 0x7f0600d4;

        public static final int setLogo = 0x7f0600d3;

        public static final int setNavigationMode = 0x7f0600db;

        public static final int setPosition = 0x7f0600f6;

        public static final int setSelectedNavigationItem = 0x7f0600d7;

        public static final int setShowHideAnimationEnabled = 0x7f0600d8;

        public static final int setSplitBackgroundDrawable = 0x7f0600da;

        public static final int setStackedBackgroundDrawable = 0x7f0600d9;

        public static final int setSubtitle = 0x7f0600df;

        public static final int setSupportActionBar = 0x7f06012d;

        public static final int setTabListener = 0x7f0600f2;

        public static final int setTag = 0x7f0600f3;

        public static final int setText = 0x7f0600f4;

        public static final int setTitle = 0x7f0600dc;

        public static final int setToolbarNavigationClickListener = 0x7f060108;

        public static final int setWindowTitle = 0x7f0600e0;

        public static final int show = 0x7f0600dd;

        public static final int startActionMode = 0x7f0600de;

        public static final int startActivityForResult = 0x7f060079;

        public static final int startIntentSenderForResult = 0x7f060078;

        public static final int syncState = 0x7f06010a;

        public static final int toggle = 0x7f06010d;

        public static final int valueOf = 0x7f06009b;

        public static final int values = 0x7f06009c;

        public static final int write = 0x7f06001d;
    }

    /**
     * This class holds only part of the first class's names plus AppCompatViewInflater. A name
     * such as JNIDtsCfgAndr_setApkName exists only in the first class. Switching a reference from
     * one class to the other can therefore fail to compile, or give a different number.
     */
    public static final class JNIDtsCfgAndr_getSamtecPduApiOptionStr {

        /**
         * The low halves differ as well as the prefixes. ActionBar is 0x7f0600a2 in the first
         * class and 0x7f0700a1 here. Replacing 0x7f06 with 0x7f07 in a first-class value gives
         * 0x7f0700a2, which is not ActionBar's value in this class.
         */
        public static final int ActionBar = 0x7f0700a1;

        public static final int ActionBarDisplayOptions = 0x7f0700e4;

        public static final int ActionBarDrawerToggle = 0x7f0700f8;

        public static final int ActionBarDrawerToggle1 = 0x7f07010b;

        public static final int ActionBarDrawerToggleDelegate = 0x7f070109;

        public static final int ActionBarDrawerToggleDelegateProvider = 0x7f070111;

        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 0x7f070110;

        public static final int ActionBarDrawerToggleHoneycomb = 0x7f070116;

        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 0x7f070115;

        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 0x7f070114;

        public static final int ActionBarLayoutParams = 0x7f0700e3;

        public static final int ActionBarNavigationMode = 0x7f0700e1;

        public static final int ActionBarOnMenuVisibilityListener = 0x7f0700e2;

        public static final int ActionBarOnNavigationListener = 0x7f0700e8;

        public static final int ActionBarTab = 0x7f0700e7;

        public static final int ActionBarTabListener = 0x7f0700f2;

        public static final int ActivityResultCallerLauncherresultContract2 = 0x7f07009a;

        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 0x7f070096;

        public static final int ActivityResultRegistrygenerateRandomNumber1 = 0x7f070099;

        public static final int ActivityViewModelLazyKtviewModels1 = 0x7f07002a;

        public static final int ActivityViewModelLazyKtviewModels2 = 0x7f07002e;

        public static final int ActivityViewModelLazyKtviewModels3 = 0x7f07002f;

        public static final int ActivityViewModelLazyKtviewModels4 = 0x7f070030;

        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 0x7f07002d;

        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 0x7f070031;

        /**
         * This name has no field in the first class. Its value, 0x7f070137, is above every other
         * value in this class, whose next highest is ActionBarDrawerToggleHoneycomb at 0x7f070116.
         */
        public static final int AppCompatViewInflater = 0x7f070137;

        public static final int ComponentActivity4 = 0x7f07007e;

        public static final int ComponentActivityExternalSyntheticLambda1 = 0x7f07007c;

        public static final int ComponentActivityExternalSyntheticLambda2 = 0x7f070079;

        public static final int ComponentActivityExternalSyntheticLambda5 = 0x7f07007b;

        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 0x7f07007d;

        public static final int ComponentActivityfullyDrawnReporter2 = 0x7f070080;

        public static final int ComponentActivityfullyDrawnReporter21 = 0x7f070081;

        public static final int ComponentActivityonBackPressedDispatcher2 = 0x7f07007f;

        public static final int ContextAwareKtwithContextAvailable21 = 0x7f070098;

        public static final int SolveRo = 0x7f070000;

        public static final int ExperimentalLevel = 0x7f0700a4;

        public static final int FullyDrawnReporterKtreportWhenComplete1 = 0x7f070084;

        public static final int GetApkName = 0x7f07000d;

        public static final int GetDtsInstallPath = 0x7f07000b;

        public static final int GetNativeLibPath = 0x7f070010;

        public static final int GetPduApiInstallPath = 0x7f070013;

        public static final int GetPduApiTracePath = 0x7f070012;

        public static final int GetSamtecPduApiOptionStr = 0x7f070011;

        public static final int IconCompatParcelizer = 0x7f07001c;

        public static final int ImmLeaksCleaner = 0x7f070086;

        public static final int ImmLeaksCleanerCompanioncleaner2 = 0x7f070082;

        public static final int InspectablePropertyValueType = 0x7f070097;

        public static final int JNIDtsCfgAndr_getApkName = 0x7f070001;

        public static final int JNIDtsCfgAndr_getDtsInstallPath = 0x7f070003;

        public static final int JNIDtsCfgAndr_getNativeLibPath = 0x7f070004;

        /**
         * The get names here are numbered in a different order than in the first class.
         * JNIDtsCfgAndr_getPduApiInstallPath is 0x7f070002 here but 0x7f060004 there.
         * JNIDtsCfgAndr_getDtsInstallPath is 0x7f070003 here but 0x7f060002 there.
         */
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0x7f070002;

        public static final int JNIDtsCfgAndr_getPduApiTracePath = 0x7f070005;

        /**
         * This field also shares its enclosing class's name. Inside this class the bare name is
         * the int 0x7f070009. That differs from the first class's field of the same name, which is
         * 0x7f060007.
         */
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0x7f070009;
    }
}
