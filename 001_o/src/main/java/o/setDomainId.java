package o;

/**
 * Holds only int constants, grouped into nested classes that each act as a separate namespace.
 * This private constructor and the ones in the first two nested classes stop those levels from
 * being instantiated. All use therefore goes through static fields.
 */
public final class setDomainId {

    private setDomainId() {
    }

    /**
     * All sixteen values here share the high half 0x7f01. Their low halves cover 0x0000 through
     * 0x000f with no gap and no repeat. For example, 0x7f01000b >>> 16 is 0x7f01 and 0x7f01000b &
     * 0xFFFF is 0x000b. A field added here keeps that unbroken run only with 0x7f010010. The class
     * shares its name with its own field JNIDtsCfgAndr_getApkName. Java allows this, and a bare
     * use of that name in an expression inside the class resolves to the field, not the type.
     */
    public static final class JNIDtsCfgAndr_getApkName {
        /**
         * A static final int set from a literal is a compile-time constant. The compiler copies
         * the value into every class that reads it. A changed value reaches only code compiled
         * after the change, and these fields can serve as switch case labels.
         */
        public static final int SolveRo = 0x7f010004;
        public static final int GetApkName = 0x7f01000b;
        public static final int GetDtsInstallPath = 0x7f01000e;
        public static final int JNIDtsCfgAndr_getApkName = 0x7f010001;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 0x7f010003;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 0x7f010002;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0x7f010000;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 0x7f010006;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0x7f010007;
        public static final int JNIDtsCfgAndr_setApkName = 0x7f010008;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 0x7f010009;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 0x7f010005;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 0x7f01000d;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 0x7f01000a;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 0x7f01000c;
        public static final int SetApkName = 0x7f01000f;

        private JNIDtsCfgAndr_getApkName() {
        }
    }

    /**
     * Ten values sharing the high half 0x7f02, with low halves 0x0000 through 0x0009, each used
     * exactly once. Six are set by literals on their declarations and four (0x0001, 0x0002,
     * 0x0008, 0x0009) in the static block. The next value that keeps the run unbroken is
     * 0x7f02000a.
     */
    public static final class JNIDtsCfgAndr_getNativeLibPath {
        /**
         * Blank final with no initializer. The static block below must assign it exactly once. The
         * compiler rejects the class if it is left unassigned or assigned twice.
         */
        public static final int SolveRo;
        public static final int JNIDtsCfgAndr_getApkName = 0x7f020000;
        public static final int JNIDtsCfgAndr_getDtsInstallPath;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 0x7f020004;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0x7f020003;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 0x7f020007;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0x7f020005;
        public static final int JNIDtsCfgAndr_setApkName;
        public static final int JNIDtsCfgAndr_setDtsInstallPath;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 0x7f020006;

        static {
            // Fields given their value here are not constant expressions, unlike the
            // literal-initialized fields above. Other classes do not get a copy of the number at
            // compile time. Each read goes through the field at run time, and the first read
            // triggers initialization of this nested class. These fields also cannot appear as
            // switch case labels or annotation element values. The four assignments do not depend
            // on each other, so their order does not matter.
            SolveRo = 0x7f020001;
            JNIDtsCfgAndr_getDtsInstallPath = 0x7f020002;
            JNIDtsCfgAndr_setApkName = 0x7f020009;
            JNIDtsCfgAndr_setDtsInstallPath = 0x7f020008;
        }

        /**
         * Never called; only stops instances of this holder from being created.
         */
        private JNIDtsCfgAndr_getNativeLibPath() {
        }
    }

    /**
     * Every value written in this group has the high half 0x7f03. For example, ActionBar is
     * 0x7f0300bd, so 0x7f0300bd >>> 16 is 0x7f03 and the low half is 0x00bd. The field names only
     * repeat names of methods and types; each binds to nothing but its int value. Declaration
     * order is not numeric order. JNIDtsCfgAndr_getNativeLibPath (0x7f030009) is declared after
     * JNIDtsCfgAndr_getApkName (0x7f03000a). Lookups must go by name, not by position in the file.
     * This class declares no constructor, so it gets the implicit public no-argument one, unlike
     * the two groups above.
     */
    public static final class JNIDtsCfgAndr_getDtsInstallPath {
        /**
         * The literal-initialized fields below follow the same rule as the first group. Their
         * values are inlined into calling classes at compile time, so a changed number needs those
         * callers recompiled before they see it.
         */
        public static final int ActionBar = 0x7f0300bd;
        public static final int ActionBarDisplayOptions = 0x7f03010c;
        public static final int ActionBarDrawerToggle = 0x7f030161;
        public static final int ActionBarDrawerToggle1 = 0x7f03019f;
        public static final int ActionBarDrawerToggleDelegate = 0x7f03019e;
        public static final int ActionBarDrawerToggleDelegateProvider = 0x7f0301a6;
        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 0x7f0301a5;
        public static final int ActionBarDrawerToggleHoneycomb = 0x7f0301a8;
        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 0x7f0301ab;
        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 0x7f0301b1;
        public static final int ActionBarLayoutParams = 0x7f03010d;
        public static final int ActionBarNavigationMode = 0x7f03010b;
        public static final int ActionBarOnMenuVisibilityListener = 0x7f03010a;
        public static final int ActionBarOnNavigationListener = 0x7f03010f;
        public static final int ActionBarTab = 0x7f030110;
        public static final int ActionBarTabListener = 0x7f03015a;
        public static final int ActivityResultCallerLauncherresultContract2 = 0x7f0300b4;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 0x7f0300b2;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 0x7f0300b3;
        public static final int ActivityViewModelLazyKtviewModels1 = 0x7f030031;
        public static final int ActivityViewModelLazyKtviewModels2 = 0x7f030036;
        public static final int ActivityViewModelLazyKtviewModels3 = 0x7f030039;
        public static final int ActivityViewModelLazyKtviewModels4 = 0x7f030038;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 0x7f03003e;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 0x7f030037;
        public static final int AppCompatViewInflater = 0x7f0301e7;
        public static final int ComponentActivity4 = 0x7f030095;
        public static final int ComponentActivityExternalSyntheticLambda1 = 0x7f030091;
        public static final int ComponentActivityExternalSyntheticLambda2 = 0x7f030090;
        public static final int ComponentActivityExternalSyntheticLambda5 = 0x7f030092;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 0x7f030098;
        public static final int ComponentActivityfullyDrawnReporter2 = 0x7f030099;
        public static final int ComponentActivityfullyDrawnReporter21 = 0x7f030097;
        public static final int ComponentActivityonBackPressedDispatcher2 = 0x7f030096;
        public static final int ContextAwareKtwithContextAvailable21 = 0x7f0300b5;
        public static final int DirectExecutor = 0x7f0302a5;
        /**
         * SolveRo appears in all three groups with a different value in each. It is
         * 0x7f010004 in the first, 0x7f020001 in the second and 0x7f03000b here. The qualifying
         * nested class decides which number a reference gets.
         */
        public static final int SolveRo = 0x7f03000b;
        public static final int ExperimentalLevel = 0x7f0300bc;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 0x7f03009b;
        public static final int GetApkName = 0x7f030017;
        public static final int GetDtsInstallPath = 0x7f030016;
        public static final int GetNativeLibPath = 0x7f03001b;
        public static final int GetPduApiInstallPath = 0x7f030018;
        public static final int GetPduApiTracePath = 0x7f030019;
        public static final int GetSamtecPduApiOptionStr = 0x7f03001c;
        public static final int IconCompatParcelizer = 0x7f030023;
        public static final int ImmLeaksCleaner = 0x7f03009a;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 0x7f03009d;
        public static final int InspectablePropertyValueType = 0x7f0300b1;
        /**
         * The same field name holds 0x7f010001 in the first group and 0x7f020000 in the second.
         * Qualifying this name with another nested class still compiles, but quietly yields a
         * different number.
         */
        public static final int JNIDtsCfgAndr_getApkName = 0x7f03000a;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 0x7f03000d;
        /**
         * Lowest low half among the JNIDtsCfgAndr_ fields here (0x0009). The twelve JNIDtsCfgAndr_
         * names in this class span 0x0009 through 0x0015, while their twins in the first group
         * span 0x0000 through 0x000f. The two sets cannot be mapped onto each other by a fixed
         * offset. For example, getApkName goes from 0x0001 to 0x000a (+9) while getNativeLibPath
         * goes from 0x0002 to 0x0009 (+7).
         */
        public static final int JNIDtsCfgAndr_getNativeLibPath = 0x7f030009;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0x7f03000c;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 0x7f030010;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0x7f03000e;
        public static final int JNIDtsCfgAndr_setApkName = 0x7f030011;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 0x7f030012;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 0x7f03000f;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 0x7f030015;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 0x7f030013;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 0x7f030014;
        public static final int Keep = 0x7f0300b8;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 0x7f030028;
        public static final int MediaBrowserCompatItemReceiver = 0x7f030027;
        public static final int MediaBrowserCompatMediaItem = 0x7f030029;
        public static final int MediaBrowserCompatSearchResultReceiver = 0x7f03002b;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0x7f03002d;
        public static final int MediaDescriptionCompat = 0x7f03002a;
        public static final int MediaMetadataCompat = 0x7f03002e;
        public static final int MediaSessionCompatQueueItem = 0x7f03002c;
        public static final int MediaSessionCompatResultReceiverWrapper = 0x7f03002f;
        public static final int MediaSessionCompatToken = 0x7f030032;
        public static final int OnBackPressedDispatcher1 = 0x7f03009c;
        public static final int OnBackPressedDispatcher2 = 0x7f03009e;
        public static final int OnBackPressedDispatcher3 = 0x7f0300a2;
        public static final int OnBackPressedDispatcher4 = 0x7f0300a1;
        public static final int OnBackPressedDispatcher5 = 0x7f03009f;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable;
        public static final int OnBackPressedDispatcheraddCallback1 = 0x7f0300a0;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 0x7f0300a4;
        public static final int ParcelableVolumeInfo = 0x7f030035;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 0x7f0300a7;
        public static final int PlaybackStateCompat = 0x7f030033;
        public static final int PlaybackStateCompatCustomAction = 0x7f030034;
        public static final int RatingCompat = 0x7f030030;
        public static final int RemoteActionCompatParcelizer = 0x7f030026;
        public static final int RequiresOptInLevel = 0x7f0300ba;
        public static final int RestrictToScope = 0x7f0300b7;
        public static final int SearchView = 0x7f030256;
        public static final int SetApkName = 0x7f03001a;
        public static final int SetDtsInstallPath = 0x7f03001d;
        public static final int SetNativeLibPath = 0x7f03001e;
        public static final int SetPduApiInstallPath = 0x7f03001f;
        public static final int SetPduApiTracePath = 0x7f030021;
        public static final int SetSamtecPduApiOptionStr = 0x7f030020;
        public static final int SystemBarStyleCompanionauto1 = 0x7f0300ab;
        public static final int SystemBarStyleCompaniondark1 = 0x7f0300aa;
        public static final int SystemBarStyleCompanionlight1 = 0x7f0300af;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 0x7f0300ad;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 0x7f0300ac;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 0x7f0300b0;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 0x7f0300ae;
        public static final int _init_lambda2 = 0x7f03004d;
        public static final int _init_lambda3 = 0x7f03004a;
        public static final int _init_lambda4 = 0x7f03004b;
        public static final int _init_lambda5 = 0x7f030049;
        public static final int accessaddObserverForBackInvoker;
        public static final int accessensureViewModelStore;
        public static final int accessgetReportFullyDrawnExecutorp = 0x7f03004e;
        public static final int accessonBackPresseds1027565324 = 0x7f03004f;
        public static final int addContentView = 0x7f03005b;
        public static final int addMenuProvider = 0x7f03005c;
        public static final int addObserverForBackInvoker = 0x7f030050;
        public static final int addObserverForBackInvokerlambda7 = 0x7f030055;
        public static final int addOnConfigurationChangedListener = 0x7f030058;
        public static final int addOnContextAvailableListener = 0x7f03005a;
        public static final int addOnMenuVisibilityListener = 0x7f0300bb;
        public static final int addOnMultiWindowModeChangedListener = 0x7f030060;
        public static final int addOnNewIntentListener = 0x7f03005f;
        public static final int addOnPictureInPictureModeChangedListener = 0x7f03005e;
        public static final int addOnTrimMemoryListener = 0x7f03005d;
        public static final int addOnUserLeaveHintListener = 0x7f030061;
        public static final int addTab = 0x7f0300be;
        public static final int closeOptionsMenu = 0x7f0300c0;
        public static final int collapseActionView = 0x7f0300cb;
        public static final int createFullyDrawnExecutor = 0x7f030056;
        public static final int dispatchKeyEvent = 0x7f0301b3;
        public static final int dispatchMenuVisibilityChanged = 0x7f0300ca;
        /**
         * Declared out of alphabetical order among its neighbours. Position in the class has no
         * effect on its value or on how it is looked up.
         */
        public static final int ContentTypeCount = 0x7f030022;
        public static final int ensureViewModelStore;
        public static final int findViewById = 0x7f0301b4;
        public static final int getActionBarThemedContext = 0x7f0301a3;
        public static final int getActivityResultRegistry = 0x7f030062;
        public static final int getContentDescription = 0x7f030114;
        public static final int getCustomView = 0x7f0300c6;
        public static final int getDefaultViewModelCreationExtras = 0x7f030065;
        public static final int getDefaultViewModelProviderFactory = 0x7f030063;
        public static final int getDelegate = 0x7f0301b2;
        public static final int getDisplayOptions = 0x7f0300c9;
        public static final int getDrawerArrowDrawable = 0x7f030164;
        public static final int getDrawerToggleDelegate = 0x7f0301a7;
        public static final int getElevation = 0x7f0300cc;
        public static final int getFullyDrawnReporter = 0x7f030067;
        public static final int getHeight = 0x7f0300d0;
        public static final int getHideOffset = 0x7f0300cd;
        public static final int getIcon = 0x7f030111;
        public static final int getLastCustomNonConfigurationInstance = 0x7f030064;
        public static final int getLifecycle = 0x7f03006f;
        public static final int getMenuInflater = 0x7f0301b5;
        public static final int getNavigationItemCount = 0x7f0300ce;
        public static final int getNavigationMode = 0x7f0300d1;
        public static final int getOnBackPressedDispatcher = 0x7f030068;
        public static final int getOnBackPressedDispatcherannotations = 0x7f030054;
        public static final int getPosition = 0x7f030157;
        public static final int getResources = 0x7f0301b6;
        public static final int getSavedStateRegistry = 0x7f03006a;
        public static final int getSavedStateRegistryControllerannotations = 0x7f030057;
        public static final int getSelectedNavigationIndex = 0x7f0300cf;
        public static final int getSelectedTab = 0x7f0300d5;
        public static final int getSubtitle = 0x7f0300d6;
        public static final int getSupportActionBar = 0x7f0301ba;
        public static final int getSupportParentActivityIntent = 0x7f0301b8;
        public static final int getTabAt = 0x7f0300d3;
        public static final int getTabCount = 0x7f0300d2;
        public static final int getTag = 0x7f030116;
        public static final int getText = 0x7f030156;
        public static final int getThemeUpIndicator = 0x7f03018e;
        public static final int getThemedContext = 0x7f0300d4;
        public static final int getTitle = 0x7f0300dc;
        public static final int getToolbarNavigationClickListener = 0x7f03018f;
        public static final int getViewModelStore = 0x7f030070;
        public static final int hide = 0x7f0300d8;
        public static final int initializeViewTreeOwners = 0x7f030069;
        public static final int invalidateMenu = 0x7f030073;
        public static final int invalidateOptionsMenu = 0x7f0300d9;
        public static final int isDrawerIndicatorEnabled = 0x7f030190;
        public static final int isDrawerSlideAnimationEnabled = 0x7f030191;
        public static final int isHideOnContentScrollEnabled;
        public static final int isNavigationVisible = 0x7f0301a4;
        public static final int isShowing = 0x7f0300da;
        public static final int isTitleTruncated = 0x7f0300dd;
        public static final int menuHostHelperlambda0 = 0x7f030059;
        public static final int newTab = 0x7f0300e1;
        public static final int onActivityResult = 0x7f030071;
        public static final int onBackPressed = 0x7f030072;
        public static final int onClick = 0x7f0301a1;
        public static final int onConfigurationChanged = 0x7f030074;
        public static final int onContentChanged = 0x7f0301bb;
        public static final int onCreate = 0x7f030075;
        public static final int onCreatePanelMenu = 0x7f030077;
        public static final int onCreateSupportNavigateUpTaskStack = 0x7f0301b9;
        public static final int onDestroy = 0x7f0300de;
        public static final int onDrawerClosed = 0x7f03018d;
        public static final int onDrawerOpened = 0x7f030194;
        public static final int onDrawerSlide = 0x7f030196;
        public static final int onDrawerStateChanged = 0x7f030195;
        public static final int onKeyDown = 0x7f0301b7;
        public static final int onKeyShortcut = 0x7f0300e0;
        public static final int onMenuItemSelected = 0x7f030078;
        public static final int onMenuKeyEvent = 0x7f0300df;
        public static final int onMenuOpened;
        public static final int onMenuVisibilityChanged = 0x7f03010e;
        public static final int onMultiWindowModeChanged = 0x7f030079;
        public static final int onNavigationItemSelected = 0x7f030115;
        public static final int onNewIntent = 0x7f030076;
        public static final int onOptionsItemSelected = 0x7f030192;
        public static final int onPanelClosed = 0x7f03007a;
        public static final int onPictureInPictureModeChanged = 0x7f03007d;
        public static final int onPostCreate = 0x7f0301bd;
        public static final int onPostResume;
        public static final int onPreparePanel = 0x7f03007e;
        public static final int onPrepareSupportNavigateUpTaskStack = 0x7f0301bc;
        public static final int onRequestPermissionsResult = 0x7f03007c;
        public static final int onRetainCustomNonConfigurationInstance = 0x7f03007b;
        public static final int onRetainNonConfigurationInstance;
        public static final int onSaveInstanceState = 0x7f030081;
        public static final int onStart = 0x7f0301be;
        public static final int onStop = 0x7f0301c8;
        public static final int onSupportActionModeFinished = 0x7f0301c9;
        public static final int onSupportActionModeStarted = 0x7f0301ca;
        public static final int onSupportContentChanged = 0x7f0301c6;
        public static final int onSupportNavigateUp = 0x7f0301c5;
        public static final int onTabReselected = 0x7f03015d;
        public static final int onTabSelected = 0x7f030162;
        public static final int onTabUnselected = 0x7f03018c;
        public static final int onTitleChanged;
        public static final int onTrimMemory = 0x7f030083;
        public static final int onUserLeaveHint = 0x7f030084;
        public static final int onWindowStartingSupportActionMode = 0x7f0301d2;
        public static final int openOptionsMenu = 0x7f0300e5;
        public static final int peekAvailableContext = 0x7f030082;
        public static final int performMenuItemShortcut = 0x7f0301a9;
        public static final int stateListAnimatorIds = 0x7f03003f;
        public static final int fontFamilyIds = 0x7f030040;
        public static final int lambdaCallbackAttr = 0x7f030047;
        public static final int lambdaHandlerAttr = 0x7f030042;
        public static final int lambdaInvokerAttr = 0x7f030041;
        public static final int lambdaListenerAttr = 0x7f03004c;
        public static final int read = 0x7f030025;
        public static final int registerForActivityResult = 0x7f030080;
        public static final int removeAllTabs = 0x7f0300e6;
        public static final int removeMenuProvider;
        public static final int removeOnConfigurationChangedListener = 0x7f030087;
        public static final int removeOnContextAvailableListener = 0x7f030088;
        public static final int removeOnMenuVisibilityListener = 0x7f0300e4;
        public static final int removeOnMultiWindowModeChangedListener = 0x7f030085;
        public static final int removeOnNewIntentListener = 0x7f030086;
        public static final int removeOnPictureInPictureModeChangedListener = 0x7f03008a;
        public static final int removeOnTrimMemoryListener;
        public static final int removeOnUserLeaveHintListener = 0x7f03008f;
        public static final int removeTab = 0x7f0300e2;
        public static final int removeTabAt = 0x7f0300e3;
        public static final int reportFullyDrawn = 0x7f03008b;
        public static final int requestFocus = 0x7f0300ea;
        public static final int select = 0x7f030158;
        public static final int selectTab = 0x7f0300e8;
        public static final int setActionBarDescription = 0x7f030193;
        public static final int setActionBarHideOffset = 0x7f0301f9;
        public static final int setActionBarUpIndicator = 0x7f030197;
        public static final int setActionBarVisibilityCallback = 0x7f0301ff;
        public static final int setActivityChooserModel = 0x7f030215;
        public static final int setAdapter = 0x7f030230;
        public static final int setAllowCollapse = 0x7f03025c;
        public static final int setAllowStacking = 0x7f030245;
        public static final int setAppSearchData = 0x7f03025b;
        public static final int setAttachListener = 0x7f030246;
        public static final int setAutoSizeTextTypeUniformWithConfiguration;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes;
        public static final int setAutoSizeTextTypeWithDefaults;
        public static final int setBackgroundDrawable = 0x7f0300e9;
        public static final int setBackgroundResource = 0x7f0301e4;
        public static final int setBaselineAligned = 0x7f030248;
        public static final int setBaselineAlignedChildIndex = 0x7f030247;
        public static final int setButtonDrawable = 0x7f030227;
        public static final int setCardBackgroundColor = 0x7f030299;
        public static final int setCardElevation = 0x7f03029e;
        public static final int setCheckMarkDrawable = 0x7f03022a;
        public static final int setCheckable = 0x7f0301e9;
        public static final int setChecked = 0x7f0301ed;
        public static final int setCollapsible = 0x7f030281;
        public static final int setContentDescription = 0x7f030159;
        public static final int setContentHeight = 0x7f0301f2;
        public static final int setContentInsetEndWithActions = 0x7f030288;
        public static final int setContentInsetStartWithNavigation = 0x7f030285;
        public static final int setContentInsetsAbsolute = 0x7f030284;
        public static final int setContentInsetsRelative = 0x7f030286;
        public static final int setContentPadding = 0x7f03029b;
        public static final int setContentView = 0x7f03008c;
        public static final int setCustomSelectionActionModeCallback = 0x7f030220;
        public static final int setCustomView = 0x7f0300eb;
        public static final int setDecorPadding = 0x7f030249;
        public static final int setDefaultActionButtonContentDescription = 0x7f030216;
        public static final int setDefaultDisplayHomeAsUpEnabled = 0x7f0300e7;
        public static final int setDisplayHomeAsUpEnabled = 0x7f0300ee;
        public static final int setDisplayOptions = 0x7f0300f0;
        public static final int setDisplayShowCustomEnabled = 0x7f0300ef;
        public static final int setDisplayShowHomeEnabled = 0x7f0300ec;
        public static final int setDisplayShowTitleEnabled = 0x7f0300ed;
        public static final int setDisplayUseLogoEnabled = 0x7f0300f1;
        public static final int setDividerDrawable = 0x7f03024f;
        public static final int setDividerPadding = 0x7f03024e;
        public static final int setDrawerArrowDrawable = 0x7f03019c;
        public static final int setDrawerIndicatorEnabled = 0x7f03019d;
        public static final int setDrawerSlideAnimationEnabled = 0x7f030199;
        public static final int setDropDownBackgroundResource = 0x7f03021d;
        public static final int setDropDownHorizontalOffset = 0x7f03023c;
        public static final int setDropDownVerticalOffset = 0x7f030239;
        public static final int setDropDownWidth = 0x7f03023b;
        public static final int setElevation = 0x7f0300f4;
        public static final int setExpandActivityOverflowButtonContentDescription;
        public static final int setExpandActivityOverflowButtonDrawable = 0x7f03021a;
        public static final int setExpandedActionViewsExclusive = 0x7f030211;
        public static final int setExpandedFormat = 0x7f0301eb;
        public static final int setFirstBaselineToTopHeight = 0x7f030241;
        public static final int setForceShowIcon = 0x7f0301f1;
        public static final int setGravity = 0x7f03024d;
        public static final int setGroupDividerEnabled = 0x7f0301f0;
        public static final int setHasDecor = 0x7f0301af;
        public static final int setHasNonEmbeddedTabs = 0x7f0301fa;
        public static final int setHideOffset = 0x7f0300f2;
    }
}
