package o;

/**
 * Holds two tables of int constants, one per nested class. Every field is a compile-time constant,
 * so javac copies each value into the classes that use it. After changing a value, recompile every
 * user of it, or the old number stays in their bytecode.
 */
public final class contentsAsDecimal
{
    /**
     * Each id here has 0x7f13 as its upper 16 bits; the sibling table uses 0x7f12. An id from one
     * table therefore never equals an id from the other. New entries should keep this class's
     * prefix.
     */
    public static final class GetNativeLibPath
    {
        /**
         * Within this class no two fields share a value. Because these are constant expressions,
         * callers can use them as switch case labels, and a repeated value would then fail to
         * compile as a duplicate case label.
         */
        public static final int AbstractResolvableFutureFailure1 = 0x7f13028e;
        /**
         * The same field name appears in both nested classes with different values: ActionBar is
         * 0x7f1300b0 here and 0x7f1200e4 in the sibling class. Both are plain ints, so qualifying
         * with the wrong nested class compiles and silently yields the other number.
         */
        public static final int ActionBar = 0x7f1300b0;
        public static final int ActionBarDisplayOptions = 0x7f13014d;
        public static final int ActionBarDrawerToggle = 0x7f130186;
        public static final int ActionBarDrawerToggle1 = 0x7f1301a2;
        public static final int ActionBarDrawerToggleDelegate = 0x7f13019e;
        public static final int ActionBarDrawerToggleDelegateProvider = 0x7f1301a0;
        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 0x7f1301a4;
        public static final int ActionBarDrawerToggleHoneycomb = 0x7f1301c0;
        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 0x7f1301bd;
        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 0x7f1301be;
        public static final int ActionBarLayoutParams = 0x7f13014c;
        public static final int ActionBarNavigationMode = 0x7f13014e;
        public static final int ActionBarOnMenuVisibilityListener = 0x7f130150;
        public static final int ActionBarOnNavigationListener = 0x7f130155;
        public static final int ActionBarTab = 0x7f130151;
        public static final int ActionBarTabListener = 0x7f130163;
        public static final int ActivityResultCallerLauncherresultContract2 = 0x7f1300a3;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 0x7f1300a8;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 0x7f1300a7;
        public static final int ActivityViewModelLazyKtviewModels1 = 0x7f130039;
        public static final int ActivityViewModelLazyKtviewModels2 = 0x7f130040;
        public static final int ActivityViewModelLazyKtviewModels3 = 0x7f13003d;
        public static final int ActivityViewModelLazyKtviewModels4 = 0x7f13003f;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 0x7f13003c;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 0x7f13003e;
        public static final int AndroidXContinuationConsumer = 0x7f1302af;
        public static final int AnimatorKtaddListener1 = 0x7f130296;
        public static final int AnimatorKtaddListener2 = 0x7f130297;
        public static final int AnimatorKtaddListener3 = 0x7f130295;
        public static final int AnimatorKtaddListener4 = 0x7f130298;
        public static final int AnimatorKtaddPauseListener1 = 0x7f130299;
        public static final int AnimatorKtaddPauseListener2 = 0x7f13029e;
        public static final int AppCompatViewInflater = 0x7f1301e2;
        public static final int BlendModeCompat = 0x7f1302a7;
        public static final int CallbackToFutureAdapterFutureGarbageCollectedException = 0x7f13028f;
        public static final int ComponentActivity4 = 0x7f13008c;
        public static final int ComponentActivityExternalSyntheticLambda1 = 0x7f130089;
        public static final int ComponentActivityExternalSyntheticLambda2 = 0x7f13008a;
        public static final int ComponentActivityExternalSyntheticLambda5 = 0x7f130088;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 0x7f13008d;
        public static final int ComponentActivityfullyDrawnReporter2 = 0x7f13008e;
        public static final int ComponentActivityfullyDrawnReporter21 = 0x7f130090;
        public static final int ComponentActivityonBackPressedDispatcher2 = 0x7f13008f;
        public static final int ContextAwareKtwithContextAvailable21 = 0x7f1300a9;
        public static final int ContinuationConsumer = 0x7f1302b2;
        public static final int ContinuationOutcomeReceiver = 0x7f1302a8;
        public static final int ContinuationRunnable = 0x7f1302b1;
        public static final int CoordinatorLayout = 0x7f13028d;
        public static final int DirectExecutor = 0x7f13028c;
        public static final int SolveRo = 0x7f130005;
        public static final int ExperimentalLevel = 0x7f1300b3;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 0x7f130095;
        public static final int GetApkName = 0x7f13001b;
        public static final int GetDtsInstallPath = 0x7f13001a;
        /**
         * This field has the same name as its enclosing class. Java allows it, and a qualified
         * reference such as contentsAsDecimal.GetNativeLibPath.GetNativeLibPath resolves to the
         * int 0x7f130020.
         */
        public static final int GetNativeLibPath = 0x7f130020;
        public static final int GetPduApiInstallPath = 0x7f13001f;
        public static final int GetPduApiTracePath = 0x7f130022;
        public static final int GetSamtecPduApiOptionStr = 0x7f130021;
        public static final int IconCompat = 0x7f1302a4;
        public static final int IconCompatParcelizer = 0x7f13002a;
        public static final int ImmLeaksCleaner = 0x7f130093;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 0x7f130092;
        public static final int InspectablePropertyValueType = 0x7f1300a4;
        public static final int JNIDtsCfgAndr_getApkName = 0x7f130007;
    }


    /**
     * Each id here has 0x7f12 as its upper 16 bits, which keeps every value apart from the 0x7f13
     * ids in the sibling class. New entries should keep this prefix.
     */
    public static final class GetPduApiTracePath
    {
        /**
         * Values in this class are also unique, so any of them can serve as a switch case label
         * beside the others. Reusing a value, for example giving a new field 0x7f1200e4, would
         * make such a switch fail to compile.
         */
        public static final int ActionBar = 0x7f1200e4;
        public static final int ActionBarDisplayOptions = 0x7f120123;
        public static final int ActionBarDrawerToggle = 0x7f12013a;
        public static final int ActionBarDrawerToggle1 = 0x7f12014b;
        public static final int ActionBarDrawerToggleDelegate = 0x7f12014c;
        public static final int ActionBarDrawerToggleDelegateProvider = 0x7f120152;
        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 0x7f120150;
        public static final int ActionBarDrawerToggleHoneycomb = 0x7f120158;
        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 0x7f120156;
        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 0x7f120155;
        public static final int ActionBarLayoutParams = 0x7f120125;
        public static final int ActionBarNavigationMode = 0x7f120122;
        public static final int ActionBarOnMenuVisibilityListener = 0x7f120124;
        public static final int ActionBarOnNavigationListener = 0x7f120129;
        public static final int ActionBarTab = 0x7f120128;
        public static final int ActionBarTabListener = 0x7f120133;
        public static final int ActivityResultCallerLauncherresultContract2 = 0x7f1200d8;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 0x7f1200db;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 0x7f1200da;
        public static final int ActivityViewModelLazyKtviewModels1 = 0x7f12002d;
        public static final int ActivityViewModelLazyKtviewModels2 = 0x7f12002e;
        public static final int ActivityViewModelLazyKtviewModels3 = 0x7f12002f;
        public static final int ActivityViewModelLazyKtviewModels4 = 0x7f120031;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 0x7f120032;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 0x7f120030;
        public static final int ComponentActivity4 = 0x7f1200c0;
        public static final int ComponentActivityExternalSyntheticLambda1 = 0x7f1200bc;
        public static final int ComponentActivityExternalSyntheticLambda2 = 0x7f1200b9;
        public static final int ComponentActivityExternalSyntheticLambda5 = 0x7f1200bb;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 0x7f1200c1;
        public static final int ComponentActivityfullyDrawnReporter2 = 0x7f1200c2;
        public static final int ComponentActivityfullyDrawnReporter21 = 0x7f1200bf;
        public static final int ComponentActivityonBackPressedDispatcher2 = 0x7f1200be;
        public static final int ContextAwareKtwithContextAvailable21 = 0x7f1200d9;
        public static final int SolveRo = 0x7f120002;
        public static final int ExperimentalLevel = 0x7f1200e1;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 0x7f1200c3;
        public static final int GetApkName = 0x7f12000b;
        public static final int GetDtsInstallPath = 0x7f12000d;
        public static final int GetNativeLibPath = 0x7f120012;
        public static final int GetPduApiInstallPath = 0x7f120013;
        /**
         * Like the field named after the other nested class, this one shares its enclosing class's
         * name. It holds 0x7f120011, which is not the value of the same-named field in the sibling
         * class (0x7f130022).
         */
        public static final int GetPduApiTracePath = 0x7f120011;
        public static final int GetSamtecPduApiOptionStr = 0x7f120014;
        public static final int IconCompatParcelizer = 0x7f12001b;
        public static final int ImmLeaksCleaner = 0x7f1200c6;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 0x7f1200c4;
        public static final int InspectablePropertyValueType = 0x7f1200d7;
        public static final int JNIDtsCfgAndr_getApkName = 0x7f120003;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 0x7f120004;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 0x7f120005;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0x7f120001;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 0x7f120007;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0x7f12000a;
        public static final int JNIDtsCfgAndr_setApkName = 0x7f120009;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 0x7f120008;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 0x7f120006;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 0x7f12000f;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 0x7f12000e;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 0x7f12000c;
        public static final int Keep = 0x7f1200dd;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 0x7f120022;
        public static final int MediaBrowserCompatItemReceiver = 0x7f120020;
        public static final int MediaBrowserCompatMediaItem = 0x7f120023;
        public static final int MediaBrowserCompatSearchResultReceiver = 0x7f120021;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0x7f120024;
        public static final int MediaDescriptionCompat = 0x7f12001f;
        public static final int MediaMetadataCompat = 0x7f120028;
        public static final int MediaSessionCompatQueueItem = 0x7f120025;
        public static final int MediaSessionCompatResultReceiverWrapper = 0x7f120027;
        public static final int MediaSessionCompatToken = 0x7f12002b;
        public static final int OnBackPressedDispatcher1 = 0x7f1200c7;
        public static final int OnBackPressedDispatcher2 = 0x7f1200c5;
        public static final int OnBackPressedDispatcher3 = 0x7f1200c9;
        public static final int OnBackPressedDispatcher4 = 0x7f1200ca;
        public static final int OnBackPressedDispatcher5 = 0x7f1200c8;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 0x7f1200cb;
        public static final int OnBackPressedDispatcheraddCallback1 = 0x7f1200cc;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 0x7f1200ce;
        public static final int ParcelableVolumeInfo = 0x7f12002a;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 0x7f1200cd;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 0x7f1200cf;
        public static final int PlaybackStateCompat = 0x7f120029;
        public static final int PlaybackStateCompatCustomAction = 0x7f12002c;
        public static final int RatingCompat = 0x7f120026;
        public static final int RemoteActionCompatParcelizer = 0x7f12001a;
        public static final int RequiresOptInLevel = 0x7f1200df;
        public static final int RestrictToScope = 0x7f1200e0;
        public static final int SetApkName = 0x7f120010;
        public static final int SetDtsInstallPath = 0x7f120015;
        public static final int SetNativeLibPath = 0x7f120018;
        public static final int SetPduApiInstallPath = 0x7f120016;
        public static final int SetPduApiTracePath = 0x7f120019;
        public static final int SetSamtecPduApiOptionStr = 0x7f120017;
        public static final int SystemBarStyleCompanionauto1 = 0x7f1200d0;
        public static final int SystemBarStyleCompaniondark1 = 0x7f1200d1;
        public static final int SystemBarStyleCompanionlight1 = 0x7f1200d2;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 0x7f1200d6;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 0x7f1200d4;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 0x7f1200d5;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 0x7f1200d3;
        public static final int _init_lambda2 = 0x7f12007b;
        public static final int _init_lambda3 = 0x7f120043;
        public static final int _init_lambda4 = 0x7f120042;
        public static final int _init_lambda5 = 0x7f12007c;
        public static final int accessaddObserverForBackInvoker = 0x7f120080;
        public static final int accessensureViewModelStore = 0x7f12007d;
        public static final int accessgetReportFullyDrawnExecutorp = 0x7f12007e;
        public static final int accessonBackPresseds1027565324 = 0x7f12007f;
        public static final int addContentView = 0x7f120087;
        public static final int addMenuProvider = 0x7f12008a;
        public static final int addObserverForBackInvoker = 0x7f120081;
        public static final int addObserverForBackInvokerlambda7 = 0x7f120085;
        public static final int addOnConfigurationChangedListener = 0x7f120089;
        public static final int addOnContextAvailableListener = 0x7f120088;
        public static final int addOnMenuVisibilityListener = 0x7f1200e3;
        public static final int addOnMultiWindowModeChangedListener = 0x7f12008e;
        public static final int addOnNewIntentListener = 0x7f12008d;
        public static final int addOnPictureInPictureModeChangedListener = 0x7f120090;
        public static final int addOnTrimMemoryListener = 0x7f12008f;
        public static final int addOnUserLeaveHintListener = 0x7f12008c;
        public static final int addTab = 0x7f1200e2;
        public static final int closeOptionsMenu = 0x7f1200e5;
        public static final int collapseActionView = 0x7f1200e6;
        public static final int createFullyDrawnExecutor = 0x7f120083;
        public static final int dispatchKeyEvent = 0x7f120164;
        public static final int dispatchMenuVisibilityChanged = 0x7f1200e7;
        public static final int parcelEntry = 0x7f12001c;
        public static final int ensureViewModelStore = 0x7f120086;
        public static final int findViewById = 0x7f120163;
        public static final int getActionBarThemedContext = 0x7f12014f;
        public static final int getActivityResultRegistry = 0x7f120094;
        public static final int getContentDescription = 0x7f12012b;
        public static final int getCustomView = 0x7f1200e9;
        public static final int getDefaultViewModelCreationExtras = 0x7f120092;
        public static final int getDefaultViewModelProviderFactory = 0x7f120093;
        public static final int getDelegate = 0x7f120165;
        public static final int getDisplayOptions = 0x7f1200ea;
        public static final int getDrawerArrowDrawable = 0x7f120138;
        public static final int getDrawerToggleDelegate = 0x7f120151;
        public static final int getElevation = 0x7f1200e8;
        public static final int getFullyDrawnReporter = 0x7f120091;
        public static final int getHeight = 0x7f1200eb;
        public static final int getHideOffset = 0x7f1200ed;
        public static final int getIcon = 0x7f12012a;
        public static final int getLastCustomNonConfigurationInstance = 0x7f120095;
        public static final int getLifecycle = 0x7f120097;
        public static final int getMenuInflater = 0x7f120159;
        public static final int getNavigationItemCount = 0x7f1200ee;
        public static final int getNavigationMode = 0x7f1200ef;
        public static final int getOnBackPressedDispatcher = 0x7f12009a;
        public static final int getOnBackPressedDispatcherannotations = 0x7f120082;
        public static final int getPosition = 0x7f12012c;
        public static final int getResources = 0x7f12015d;
        public static final int getSavedStateRegistry = 0x7f120098;
        public static final int getSavedStateRegistryControllerannotations = 0x7f120084;
        public static final int getSelectedNavigationIndex = 0x7f1200ec;
        public static final int getSelectedTab = 0x7f1200f4;
        public static final int getSubtitle = 0x7f1200f2;
        public static final int getSupportActionBar = 0x7f12016b;
        public static final int getSupportParentActivityIntent = 0x7f120168;
        public static final int getTabAt = 0x7f1200f1;
        public static final int getTabCount = 0x7f1200f3;
        public static final int getTag = 0x7f12012d;
        public static final int getText = 0x7f120130;
        public static final int getThemeUpIndicator = 0x7f12013f;
        public static final int getThemedContext = 0x7f1200f0;
        public static final int getTitle = 0x7f1200f5;
        public static final int getToolbarNavigationClickListener = 0x7f12013c;
        public static final int getViewModelStore = 0x7f120099;
        public static final int hide = 0x7f1200f6;
        public static final int initializeViewTreeOwners = 0x7f120096;
        public static final int invalidateMenu = 0x7f12009e;
        public static final int invalidateOptionsMenu = 0x7f1200f8;
        public static final int isDrawerIndicatorEnabled = 0x7f12013e;
        public static final int isDrawerSlideAnimationEnabled = 0x7f12013d;
        public static final int isHideOnContentScrollEnabled = 0x7f1200f9;
        public static final int isNavigationVisible = 0x7f120153;
        public static final int isShowing = 0x7f1200f7;
        public static final int isTitleTruncated = 0x7f1200fe;
        public static final int menuHostHelperlambda0 = 0x7f12008b;
        public static final int newTab = 0x7f1200fd;
        public static final int onActivityResult = 0x7f12009d;
        public static final int onBackPressed = 0x7f12009c;
        public static final int onClick = 0x7f12014a;
        public static final int onConfigurationChanged = 0x7f12009b;
        public static final int onContentChanged = 0x7f120166;
        public static final int onCreate = 0x7f12009f;
        public static final int onCreatePanelMenu = 0x7f1200a4;
        public static final int onCreateSupportNavigateUpTaskStack = 0x7f120167;
        public static final int onDestroy = 0x7f1200fb;
        public static final int onDrawerClosed = 0x7f12013b;
        public static final int onDrawerOpened = 0x7f120144;
        public static final int onDrawerSlide = 0x7f120143;
        public static final int onDrawerStateChanged = 0x7f120141;
        public static final int onKeyDown = 0x7f120169;
        public static final int onKeyShortcut = 0x7f1200fa;
        public static final int onMenuItemSelected = 0x7f1200a2;
        public static final int onMenuKeyEvent = 0x7f1200fc;
        /**
         * The low 16 bits jump from the 0x01xx range to 0x094b here, and the other 0x094x entries
         * follow the same pattern. Gaps in the numbering are allowed, since nothing in this class
         * depends on the values being contiguous.
         */
        public static final int onMenuOpened = 0x7f12094b;
        public static final int onMenuVisibilityChanged = 0x7f120126;
        public static final int onMultiWindowModeChanged = 0x7f1200a3;
        public static final int onNavigationItemSelected = 0x7f120127;
        public static final int onNewIntent = 0x7f1200a1;
        public static final int onOptionsItemSelected = 0x7f120140;
        public static final int onPanelClosed = 0x7f1200a0;
        public static final int onPictureInPictureModeChanged = 0x7f1200a6;
        public static final int onPostCreate = 0x7f12016c;
        public static final int onPostResume = 0x7f12017f;
        public static final int onPreparePanel = 0x7f1200a7;
        public static final int onPrepareSupportNavigateUpTaskStack = 0x7f12094c;
        public static final int onRequestPermissionsResult = 0x7f1200a9;
        public static final int onRetainCustomNonConfigurationInstance = 0x7f1200a8;
        public static final int onRetainNonConfigurationInstance = 0x7f1200a5;
        public static final int onSaveInstanceState = 0x7f1200ac;
        public static final int onStart = 0x7f12094d;
        public static final int onSupportActionModeStarted = 0x7f12094f;
        public static final int onSupportContentChanged = 0x7f12094e;
        public static final int onTabReselected = 0x7f120135;
        public static final int onTabSelected = 0x7f120137;
        public static final int onTabUnselected = 0x7f120136;
        public static final int onTrimMemory = 0x7f1200aa;
        public static final int onUserLeaveHint = 0x7f1200ad;
        public static final int openOptionsMenu = 0x7f120103;
        public static final int peekAvailableContext = 0x7f1200ab;
        public static final int performMenuItemShortcut = 0x7f120154;
        /**
         * These entries sit out of alphabetical and numeric order. Their values (0x7f120033 to
         * 0x7f120041) still do not collide with any other field in this class.
         */
        public static final int lambdaName137 = 0x7f120039;
        public static final int lambdaName132 = 0x7f120034;
        public static final int lambdaName134 = 0x7f120036;
        public static final int lambdaName135 = 0x7f120037;
        public static final int lambdaName131 = 0x7f120033;
        public static final int lambdaName145 = 0x7f120041;
        public static final int read = 0x7f12001d;
        public static final int registerForActivityResult = 0x7f1200ae;
        public static final int removeAllTabs = 0x7f120102;
        public static final int removeMenuProvider = 0x7f1200b1;
        public static final int removeOnConfigurationChangedListener = 0x7f1200b2;
        public static final int removeOnContextAvailableListener = 0x7f1200b3;
        public static final int removeOnMenuVisibilityListener = 0x7f120101;
        public static final int removeOnMultiWindowModeChangedListener = 0x7f1200af;
        public static final int removeOnNewIntentListener = 0x7f1200b0;
        public static final int removeOnPictureInPictureModeChangedListener = 0x7f1200b6;
        public static final int removeOnTrimMemoryListener = 0x7f1200b8;
        public static final int removeOnUserLeaveHintListener = 0x7f1200b4;
        public static final int removeTab = 0x7f1200ff;
        public static final int removeTabAt = 0x7f120100;
        public static final int reportFullyDrawn = 0x7f1200b5;
        public static final int requestFocus = 0x7f120105;
        public static final int select = 0x7f12012e;
        public static final int selectTab = 0x7f120104;
        public static final int setActionBarDescription = 0x7f120142;
        public static final int setActionBarUpIndicator = 0x7f120147;
        public static final int setBackgroundDrawable = 0x7f120106;
        public static final int setContentDescription = 0x7f12012f;
        public static final int setContentView = 0x7f1200b7;
        public static final int setCustomView = 0x7f120108;
        public static final int setDefaultDisplayHomeAsUpEnabled = 0x7f120107;
        public static final int setDisplayHomeAsUpEnabled = 0x7f12010a;
        public static final int setDisplayOptions = 0x7f120109;
        public static final int setDisplayShowCustomEnabled = 0x7f12010b;
        public static final int setDisplayShowHomeEnabled = 0x7f12010d;
        public static final int setDisplayShowTitleEnabled = 0x7f12010c;
        public static final int setDisplayUseLogoEnabled = 0x7f120112;
        public static final int setDrawerArrowDrawable = 0x7f120145;
        public static final int setDrawerIndicatorEnabled = 0x7f120149;
        public static final int setDrawerSlideAnimationEnabled = 0x7f120148;
        public static final int setElevation = 0x7f120111;
        public static final int setHasDecor = 0x7f120157;
        public static final int setHideOffset = 0x7f12010e;
        public static final int setHideOnContentScrollEnabled = 0x7f120110;
        public static final int setHomeActionContentDescription = 0x7f12010f;
        public static final int setHomeAsUpIndicator = 0x7f120113;
        public static final int setHomeButtonEnabled = 0x7f120116;
        public static final int setIcon = 0x7f120115;
        public static final int setListNavigationCallbacks = 0x7f120114;
        public static final int setLogo = 0x7f120117;
        public static final int setNavigationMode = 0x7f12011c;
        public static final int setPosition = 0x7f120139;
        public static final int setSelectedNavigationItem = 0x7f120118;
        public static final int setShowHideAnimationEnabled = 0x7f12011b;
        public static final int setSplitBackgroundDrawable = 0x7f120119;
        public static final int setStackedBackgroundDrawable = 0x7f12011a;
        public static final int setSubtitle = 0x7f120120;
        public static final int setTabListener = 0x7f120132;
        public static final int setTag = 0x7f120134;
        public static final int setText = 0x7f120131;
        public static final int setTitle = 0x7f120121;
        public static final int setToolbarNavigationClickListener = 0x7f120146;
        public static final int setWindowTitle = 0x7f12011f;
        public static final int show = 0x7f12011d;
        public static final int startActionMode = 0x7f12011e;
        public static final int startActivityForResult = 0x7f1200bd;
        public static final int startIntentSenderForResult = 0x7f1200ba;
        public static final int syncState = 0x7f12014d;
        public static final int toggle = 0x7f12014e;
        public static final int valueOf = 0x7f1200dc;
        public static final int values = 0x7f1200de;
        public static final int write = 0x7f12001e;

        /**
         * The private constructor stops this class from being instantiated from outside it. Only
         * the static constants are meant to be used.
         */
        private GetPduApiTracePath()
        {
        }
    }


}
