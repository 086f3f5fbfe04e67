/*
 * Supplies fixed int values, grouped into twelve nested holder classes that callers read by
 * qualified name, such as AppCompatResourceIds.GetApkName.onStart. No code here computes or
 * changes anything. GetApkName mixes small int values with ascending int arrays. The other eleven
 * holders hold only large int literals, and their ranges do not overlap and rise in declaration
 * order, from 2130771968 in JNIDtsCfgAndr_getApkName to 2131952339 in
 * JNIDtsCfgAndr_setPduApiInstallPath. Many field names recur across holders with a different
 * number in each, so the holder written before the dot decides the value. No call order applies:
 * the int fields are compile-time constants, and the arrays are created once, when GetApkName is
 * initialized.
 */
package o;

/**
 * Acts purely as a namespace: the class is final, declares no field, and its only constructor is
 * private, so its content is reached only through static reads such as
 * AppCompatResourceIds.JNIDtsCfgAndr_getApkName.SolveRo. Because it has no field, no variable can
 * take over its simple name. That makes it the prefix that still works inside a holder whose own
 * field carries the name of a sibling holder.
 */
public final class AppCompatResourceIds {
    /**
     * Blocks instantiation from outside. Apart from the nested holders, this is the outer class's
     * only member. Each of the twelve holders below ends with the same private no-argument
     * constructor, so no outside code can create an instance of any of them. An instance would
     * carry no state anyway, since every field is static.
     */
    private AppCompatResourceIds() {}

    /**
     * This class holds two kinds of members: small int constants from 0 to 120, and int arrays of
     * large literals. The small constants are not unique. ActionBarDrawerToggleDelegate,
     * SolveRo, onStart and onStop are all 0, so a value cannot be traced back to one
     * name. Two such fields also cannot both be case labels in one switch, because the compiler
     * rejects the duplicate label.
     */
    public static final class GetApkName {
        /**
         * From 60 up to 120, each value is held by exactly one field in this class: ActionBar
         * takes 60 and setWindowTitle takes 120. Unlike 0, 2 and the other repeated small values,
         * a number in that band does lead back to a single name here. The same name ActionBar
         * holds 2130969020 in JNIDtsCfgAndr_getPduApiInstallPath and 2131952011 in
         * JNIDtsCfgAndr_setPduApiInstallPath.
         */
        public static final int ActionBar = 60;
        /**
         * Each int field with a literal initializer is a compile-time constant. javac copies the
         * number, here 2, into the class files of readers, and reading it does not initialize
         * GetApkName. Editing a value therefore reaches other classes only once they are
         * recompiled; a reader built earlier keeps the old number.
         */
        public static final int ActionBarDisplayOptions = 2;
        public static final int ActionBarDrawerToggle = 2;
        public static final int ActionBarDrawerToggle1 = 1;
        public static final int ActionBarDrawerToggleDelegate = 0;
        public static final int ActionBarDrawerToggleDelegateProvider = 0;
        public static final int ActionBarDrawerToggleHoneycomb = 7;
        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 3;
        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 1;
        public static final int ActionBarLayoutParams = 1;
        public static final int ActionBarOnMenuVisibilityListener = 0;
        public static final int ActionBarOnNavigationListener = 2;
        public static final int ActionBarTab = 1;
        public static final int ActionBarTabListener = 5;
        /**
         * The same name holds 2131951811 in JNIDtsCfgAndr_setPduApiInstallPath and 2130969007 in
         * JNIDtsCfgAndr_getPduApiInstallPath. The number a read yields depends entirely on the
         * holder written before the dot; here it is 51. Moving a reference from one holder to
         * another compiles without complaint whenever both declare the name.
         */
        public static final int ActivityResultCallerLauncherresultContract2 = 51;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 54;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 53;
        public static final int ActivityViewModelLazyKtviewModels1 = 5;
        public static final int ActivityViewModelLazyKtviewModels2 = 1;
        public static final int ActivityViewModelLazyKtviewModels4 = 2;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 0;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 3;
        public static final int AppCompatViewInflater = 2;
        public static final int ComponentActivity4 = 28;
        public static final int ComponentActivityExternalSyntheticLambda1 = 24;
        public static final int ComponentActivityExternalSyntheticLambda2 = 25;
        public static final int ComponentActivityExternalSyntheticLambda5 = 23;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 29;
        public static final int ComponentActivityfullyDrawnReporter21 = 30;
        public static final int ComponentActivityfullyDrawnReporter2 = 31;
        public static final int ComponentActivityonBackPressedDispatcher2 = 27;
        public static final int ContextAwareKtwithContextAvailable21 = 52;
        /**
         * SolveRo is declared in eleven of the twelve holders, every one except
         * JNIDtsCfgAndr_getNativeLibPath, and its value differs in each: 0 here, 2130771968 in
         * JNIDtsCfgAndr_getApkName, 2130968587 in JNIDtsCfgAndr_getPduApiInstallPath and
         * 2131951625 in JNIDtsCfgAndr_setPduApiInstallPath. A bare SolveRo written inside a holder
         * always means that holder's own field.
         */
        public static final int SolveRo = 0;
        public static final int ExperimentalLevel = 63;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 36;
        /**
         * Inside this class the simple name GetApkName now means this int field, not the class,
         * because Java reads a name that could be a variable or a type as the variable.
         * GetApkName.onStart written here therefore does not compile, since an int has no members.
         * AppCompatResourceIds.GetApkName.onStart does compile and reads 0.
         */
        public static final int GetApkName = 8;
        public static final int GetDtsInstallPath = 9;
        public static final int GetNativeLibPath = 12;
        public static final int GetPduApiInstallPath = 14;
        public static final int GetPduApiTracePath = 16;
        public static final int GetSamtecPduApiOptionStr = 13;
        public static final int IconCompatParcelizer = 23;
        public static final int ImmLeaksCleaner = 34;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 32;
        public static final int InspectablePropertyValueType = 50;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 1;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 0;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 4;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 5;
        public static final int JNIDtsCfgAndr_setApkName = 6;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 3;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 7;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 10;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 11;
        public static final int Keep = 58;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 28;
        public static final int MediaBrowserCompatItemReceiver = 0;
        public static final int MediaBrowserCompatSearchResultReceiver = 27;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0;
        public static final int MediaSessionCompatQueueItem = 3;
        public static final int MediaSessionCompatResultReceiverWrapper = 1;
        public static final int OnBackPressedDispatcher1 = 33;
        public static final int OnBackPressedDispatcher2 = 35;
        public static final int OnBackPressedDispatcher3 = 1;
        public static final int OnBackPressedDispatcher4 = 0;
        public static final int OnBackPressedDispatcher5 = 39;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 37;
        public static final int OnBackPressedDispatcheraddCallback1 = 38;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 40;
        public static final int ParcelableVolumeInfo = 0;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 41;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 42;
        public static final int PlaybackStateCompat = 4;
        public static final int PlaybackStateCompatCustomAction = 1;
        public static final int RatingCompat = 2;
        public static final int RemoteActionCompatParcelizer = 22;
        public static final int RequiresOptInLevel = 56;
        public static final int RestrictToScope = 59;
        public static final int SearchView = 9;
        public static final int SetApkName = 15;
        public static final int SetDtsInstallPath = 18;
        public static final int SetNativeLibPath = 21;
        public static final int SetPduApiInstallPath = 19;
        public static final int SetPduApiTracePath = 17;
        public static final int SetSamtecPduApiOptionStr = 20;
        public static final int SystemBarStyleCompanionauto1 = 44;
        public static final int SystemBarStyleCompaniondark1 = 43;
        public static final int SystemBarStyleCompanionlight1 = 46;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 49;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 45;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 48;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 47;
        public static final int _init_lambda2 = 5;
        public static final int _init_lambda3 = 3;
        public static final int _init_lambda4 = 4;
        public static final int _init_lambda5 = 0;
        public static final int accessensureViewModelStore = 1;
        public static final int accessgetReportFullyDrawnExecutorp = 0;
        public static final int addContentView = 1;
        public static final int addMenuProvider = 2;
        public static final int addObserverForBackInvoker = 1;
        public static final int addObserverForBackInvokerlambda7 = 3;
        public static final int addOnContextAvailableListener = 0;
        public static final int addOnMenuVisibilityListener = 61;
        public static final int addOnMultiWindowModeChangedListener = 2;
        public static final int addOnNewIntentListener = 3;
        public static final int addOnTrimMemoryListener = 0;
        public static final int addOnUserLeaveHintListener = 1;
        public static final int addTab = 62;
        public static final int closeOptionsMenu = 64;
        public static final int collapseActionView = 68;
        public static final int createFullyDrawnExecutor = 1;
        public static final int dispatchKeyEvent = 8;
        public static final int dispatchMenuVisibilityChanged = 66;
        public static final int e1 = 25;
        public static final int ensureViewModelStore = 0;
        public static final int findViewById = 0;
        public static final int getActionBarThemedContext = 5;
        public static final int getActivityResultRegistry = 2;
        public static final int getCustomView = 69;
        public static final int getDefaultViewModelCreationExtras = 3;
        public static final int getDefaultViewModelProviderFactory = 5;
        public static final int getDelegate = 10;
        public static final int getDisplayOptions = 65;
        public static final int getDrawerArrowDrawable = 4;
        public static final int getDrawerToggleDelegate = 6;
        public static final int getElevation = 67;
        public static final int getFullyDrawnReporter = 6;
        public static final int getHeight = 72;
        public static final int getHideOffset = 73;
        public static final int getIcon = 0;
        public static final int getLastCustomNonConfigurationInstance = 4;
        public static final int getMenuInflater = 11;
        public static final int getNavigationItemCount = 70;
        public static final int getNavigationMode = 74;
        public static final int getOnBackPressedDispatcher = 1;
        public static final int getPosition = 0;
        public static final int getResources = 5;
        public static final int getSavedStateRegistry = 0;
        public static final int getSavedStateRegistryControllerannotations = 2;
        public static final int getSelectedNavigationIndex = 71;
        public static final int getSelectedTab = 75;
        public static final int getSubtitle = 76;
        public static final int getSupportParentActivityIntent = 2;
        public static final int getTabAt = 79;
        public static final int getTabCount = 77;
        public static final int getTag = 1;
        public static final int getText = 4;
        public static final int getThemeUpIndicator = 5;
        public static final int getThemedContext = 78;
        public static final int getTitle = 82;
        public static final int getViewModelStore = 1;
        public static final int hide = 80;
        public static final int initializeViewTreeOwners = 0;
        public static final int invalidateMenu = 4;
        public static final int invalidateOptionsMenu = 81;
        public static final int isDrawerIndicatorEnabled = 7;
        public static final int isDrawerSlideAnimationEnabled = 6;
        public static final int isHideOnContentScrollEnabled = 83;
        public static final int isShowing = 84;
        public static final int isTitleTruncated = 88;
        public static final int menuHostHelperlambda0 = 3;
        public static final int newTab = 89;
        public static final int onActivityResult = 2;
        public static final int onBackPressed = 6;
        public static final int onClick = 3;
        public static final int onConfigurationChanged = 3;
        public static final int onCreate = 5;
        public static final int onCreatePanelMenu = 10;
        public static final int onCreateSupportNavigateUpTaskStack = 6;
        public static final int onDestroy = 87;
        public static final int onDrawerOpened = 4;
        public static final int onDrawerSlide = 3;
        public static final int onDrawerStateChanged = 0;
        public static final int onKeyDown = 9;
        public static final int onKeyShortcut = 86;
        public static final int onMenuItemSelected = 9;
        public static final int onMenuKeyEvent = 85;
        public static final int onMenuOpened = 2;
        public static final int onMenuVisibilityChanged = 4;
        public static final int onMultiWindowModeChanged = 8;
        public static final int onNewIntent = 7;
        public static final int onOptionsItemSelected = 2;
        public static final int onPictureInPictureModeChanged = 6;
        public static final int onPostCreate = 1;
        public static final int onPostResume = 2;
        public static final int onPreparePanel = 4;
        public static final int onPrepareSupportNavigateUpTaskStack = 3;
        public static final int onRequestPermissionsResult = 2;
        public static final int onRetainCustomNonConfigurationInstance = 5;
        public static final int onRetainNonConfigurationInstance = 3;
        public static final int onSaveInstanceState = 7;
        public static final int onStart = 0;
        public static final int onStop = 0;
        public static final int onSupportActionModeFinished = 3;
        public static final int onSupportActionModeStarted = 5;
        public static final int onSupportContentChanged = 4;
        public static final int onSupportNavigateUp = 1;
        public static final int onTabReselected = 6;
        public static final int onTabSelected = 0;
        public static final int onTabUnselected = 1;
        public static final int onTrimMemory = 9;
        public static final int onUserLeaveHint = 8;
        public static final int onWindowStartingSupportActionMode = 8;
        public static final int openOptionsMenu = 92;
        public static final int peekAvailableContext = 10;
        public static final int performMenuItemShortcut = 1;
        public static final int r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw = 6;
        public static final int r8lambdaKUbBm7ckfqTc9QCgukC86fguu4 = 5;
        public static final int r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM = 7;
        public static final int r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28 = 4;
        public static final int r8lambdaxTL2e_8xZHyLBqzsfEVlyFwLP0 = 2;
        /**
         * read and write are plain int fields, 24 here and 26 near the end of the list. Neither is
         * a method, so read() does not compile against this class. In
         * JNIDtsCfgAndr_getPduApiInstallPath the same two names hold 2130968610 and 2130968611,
         * which are adjacent there, while here the two values are two apart.
         */
        public static final int read = 24;
        public static final int registerForActivityResult = 11;
        public static final int removeAllTabs = 90;
        public static final int removeMenuProvider = 12;
        public static final int removeOnConfigurationChangedListener = 13;
        public static final int removeOnContextAvailableListener = 15;
        public static final int removeOnMenuVisibilityListener = 91;
        public static final int removeOnMultiWindowModeChangedListener = 14;
        public static final int removeOnNewIntentListener = 16;
        public static final int removeOnPictureInPictureModeChangedListener = 20;
        public static final int removeOnTrimMemoryListener = 21;
        public static final int removeOnUserLeaveHintListener = 19;
        public static final int removeTab = 94;
        public static final int removeTabAt = 93;
        public static final int reportFullyDrawn = 18;
        public static final int requestFocus = 98;
        public static final int select = 3;
        public static final int selectTab = 97;
        public static final int setActionBarDescription = 1;
        public static final int setActionBarHideOffset = 17;
        public static final int setActionBarUpIndicator = 7;
        public static final int setActionBarVisibilityCallback = 4;
        public static final int setActivityChooserModel = 7;
        public static final int setAdapter = 4;
        public static final int setAllowCollapse = 7;
        public static final int setAllowStacking = 2;
        public static final int setAppSearchData = 10;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 5;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 4;
        public static final int setAutoSizeTextTypeWithDefaults = 1;
        public static final int setBackgroundDrawable = 96;
        public static final int setBackgroundResource = 4;
        public static final int setBaselineAligned = 4;
        public static final int setBaselineAlignedChildIndex = 3;
        public static final int setButtonDrawable = 10;
        public static final int setCheckMarkDrawable = 12;
        public static final int setCheckable = 16;
        public static final int setChecked = 9;
        public static final int setCollapsible = 23;
        public static final int setContentDescription = 2;
        public static final int setContentHeight = 5;
        public static final int setContentInsetStartWithNavigation = 27;
        public static final int setContentInsetsAbsolute = 26;
        public static final int setContentInsetsRelative = 28;
        public static final int setContentView = 17;
        public static final int setCustomSelectionActionModeCallback = 1;
        public static final int setCustomView = 95;
        public static final int setDecorPadding = 1;
        public static final int setDefaultActionButtonContentDescription = 8;
        public static final int setDefaultDisplayHomeAsUpEnabled = 99;
        public static final int setDisplayHomeAsUpEnabled = 102;
        public static final int setDisplayOptions = 101;
        public static final int setDisplayShowCustomEnabled = 103;
        public static final int setDisplayShowHomeEnabled = 100;
        public static final int setDisplayShowTitleEnabled = 104;
        public static final int setDisplayUseLogoEnabled = 105;
        public static final int setDividerDrawable = 8;
        public static final int setDividerPadding = 5;
        public static final int setDrawerArrowDrawable = 5;
        public static final int setDrawerIndicatorEnabled = 6;
        public static final int setDrawerSlideAnimationEnabled = 8;
        public static final int setDropDownHorizontalOffset = 3;
        public static final int setDropDownVerticalOffset = 0;
        public static final int setDropDownWidth = 2;
        public static final int setElevation = 109;
        public static final int setExpandActivityOverflowButtonContentDescription = 0;
        public static final int setExpandActivityOverflowButtonDrawable = 1;
        public static final int setExpandedActionViewsExclusive = 6;
        public static final int setExpandedFormat = 14;
        public static final int setFirstBaselineToTopHeight = 0;
        public static final int setForceShowIcon = 3;
        public static final int setGravity = 6;
        public static final int setGroupDividerEnabled = 2;
        public static final int setHasDecor = 4;
        public static final int setHasNonEmbeddedTabs = 20;
        public static final int setHideOffset = 108;
        public static final int setHideOnContentScrollEnabled = 106;
        public static final int setHomeActionContentDescription = 107;
        public static final int setHomeAsUpIndicator = 113;
        public static final int setHomeButtonEnabled = 112;
        public static final int setHorizontalGravity = 9;
        public static final int setHoverListener = 12;
        public static final int setIcon = 111;
        public static final int setIconified = 4;
        public static final int setIconifiedByDefault = 2;
        public static final int setImageBitmap = 9;
        public static final int setImageDrawable = 14;
        public static final int setImeOptions = 5;
        public static final int setImageURI = 13;
        public static final int setInitialActivityCount = 2;
        public static final int setInputType = 0;
        public static final int setItemInvoker = 15;
        public static final int setListNavigationCallbacks = 110;
        public static final int setLogo = 114;
        public static final int setMaxWidth = 3;
        public static final int setMeasureWithLargestChildEnabled = 7;
        public static final int setMenu = 21;
        public static final int setMenuCallbacks = 0;
        public static final int setNavigationIcon = 2;
        public static final int setNavigationMode = 115;
        public static final int setNavigationOnClickListener = 0;
        public static final int setOnCloseListener = 1;
        public static final int setOnDismissListener = 0;
        public static final int setOnFitSystemWindowsListener = 2;
        public static final int setOnMenuItemClickListener = 5;
        public static final int setOnQueryTextFocusChangeListener = 11;
        public static final int setOnQueryTextListener = 0;
        public static final int setOnSuggestionListener = 12;
        public static final int setOrientation = 13;
        public static final int setOverflowIcon = 1;
        public static final int setOverlayMode = 22;
        public static final int setPadding = 11;
        public static final int setPopupBackgroundDrawable = 1;
        public static final int setPopupBackgroundResource = 0;
        public static final int setPopupCallback = 0;
        public static final int setPopupTheme = 0;
        public static final int setPosition = 3;
        public static final int setPrecomputedText = 5;
        public static final int setPrimaryBackground = 6;
        public static final int setPrompt = 3;
        public static final int setQuery = 4;
        public static final int setQueryHint = 2;
        public static final int setQueryRefinementEnabled = 5;
        public static final int setSearchableInfo = 3;
        public static final int setSelected = 8;
        public static final int setSelectedNavigationItem = 119;
        public static final int setSelector = 0;
        public static final int setShortcut = 1;
        public static final int setShowDividers = 11;
        public static final int setShowHideAnimationEnabled = 116;
        public static final int setShowText = 7;
        public static final int setShowingForActionMode = 2;
        public static final int setSplitBackground = 8;
        public static final int setSplitBackgroundDrawable = 117;
        public static final int setSplitTrack = 8;
        public static final int setStackedBackground = 7;
        public static final int setStackedBackgroundDrawable = 118;
        public static final int setSubmitButtonEnabled = 1;
        public static final int setSubtitle = 3;
        public static final int setSubtitleTextAppearance = 1;
        public static final int setSubtitleTextColor = 0;
        public static final int setSuggestionsAdapter = 10;
        public static final int setSupportActionBar = 6;
        public static final int setSupportAllCaps = 7;
        public static final int setSupportBackgroundTintList = 2;
        public static final int setSupportBackgroundTintMode = 0;
        public static final int setSupportButtonTintList = 11;
        public static final int setSupportButtonTintMode = 8;
        public static final int setSupportImageTintList = 16;
        public static final int setSupportImageTintMode = 15;
        public static final int setSupportProgress = 7;
        public static final int setSupportProgressBarIndeterminate = 0;
        public static final int setSupportProgressBarIndeterminateVisibility = 0;
        public static final int setSwitchMinWidth = 6;
        public static final int setSwitchPadding = 14;
        public static final int setSwitchTextAppearance = 13;
        public static final int setSwitchTypeface = 11;
        public static final int setTabContainer = 12;
        public static final int setTabSelected = 6;
        public static final int setTag = 0;
        public static final int setText = 1;
        public static final int setTextAppearance = 3;
        public static final int setTextFuture = 1;
        public static final int setTextMetricsParamsCompat = 4;
        public static final int setTextOff = 12;
        public static final int setTextOn = 15;
        public static final int setTextSize = 6;
        public static final int setTheme = 5;
        public static final int setThreshold = 9;
        public static final int setThumbDrawable = 17;
        public static final int setThumbResource = 16;
        public static final int setThumbTextPadding = 19;
        public static final int setThumbTintList = 18;
        public static final int setThumbTintMode = 20;
        public static final int setTitle = 0;
        public static final int setTitleMargin = 1;
        public static final int setTitleMarginBottom = 0;
        public static final int setTitleMarginEnd = 1;
        public static final int setTitleMarginStart = 2;
        public static final int setTitleMarginTop = 2;
        public static final int setTitleOptional = 18;
        public static final int setTitleTextAppearance = 4;
        public static final int setTitleTextColor = 3;
        public static final int setToolbarNavigationClickListener = 9;
        public static final int setTrackDrawable = 21;
        public static final int setTrackResource = 25;
        public static final int setTrackTintList = 22;
        public static final int setTrackTintMode = 24;
        public static final int setTransitioning = 19;
        public static final int setUiOptions = 4;
        public static final int setVisibility = 10;
        public static final int setWeightSum = 10;
        public static final int setWindowCallback = 3;
        /**
         * 120 is the largest small value here. onPanelClosed, with 121 elements, is the only array
         * whose valid indexes reach it. Using 120 as an index into any other array here, for
         * example the 29-element JNIDtsCfgAndr_getPduApiInstallPath, throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int setWindowTitle = 120;
        public static final int startActivityForResult = 22;
        public static final int startIntentSenderForResult = 26;
        public static final int startSupportActionMode = 1;
        public static final int supportInvalidateOptionsMenu = 1;
        public static final int supportNavigateUpTo = 3;
        public static final int supportRequestWindowFeature = 13;
        public static final int syncState = 4;
        public static final int toggle = 2;
        /**
         * GetApkName is a class, not an enum, so valueOf and values are just int fields, 55 and
         * 57, and GetApkName.values() does not compile. The same two names appear in
         * JNIDtsCfgAndr_getPduApiInstallPath as 2130969018 and 2130969015, and in
         * JNIDtsCfgAndr_setPduApiInstallPath as 2131951820 and 2131951819.
         */
        public static final int valueOf = 55;
        public static final int values = 57;
        public static final int write = 26;
        /**
         * The arrays are not constants. They are created when GetApkName is initialized, which the
         * first read of any array field triggers, and every reader then shares the same objects.
         * final fixes only the reference, so a write such as JNIDtsCfgAndr_getPduApiInstallPath[0]
         * = 1 would change what every reader sees; code that needs altered contents should work on
         * a clone. This array holds 29 ascending elements, valid indexes 0 to 28.
         */
        public static final int[] JNIDtsCfgAndr_getPduApiInstallPath = new int[]{2130968638, 2130968639, 2130968640, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968768, 2130968780, 2130968781, 2130968792, 2130968840, 2130968845, 2130968852, 2130968853, 2130968918, 2130968930, 2130968979, 2130969021, 2130969045, 2130969070, 2130969074, 2130969075, 2130969132, 2130969135, 2130969218, 2130969229};
        /**
         * Inside GetApkName this int[] field, like the one above, takes priority over the sibling
         * class of the same name. Written here, JNIDtsCfgAndr_getApkName.length yields 1, the
         * length of this array, and JNIDtsCfgAndr_getApkName.SolveRo fails to compile; the
         * AppCompatResourceIds prefix reaches the class and its 2130771968. The single element,
         * 16842931, is also the first element of getContentDescription and of getSupportActionBar.
         */
        public static final int[] JNIDtsCfgAndr_getApkName = new int[]{16842931};
        /**
         * Holds one element, so only index 0 is valid. The same name is an int elsewhere:
         * 2130968616 in JNIDtsCfgAndr_getPduApiInstallPath and 2131099680 in SolveRo_2. Neither of
         * those is this array's element, 16843071; 2130968616 turns up instead in
         * supportShouldUpRecreateTask. A name shared by an array and an int does not link their
         * values.
         */
        public static final int[] MediaDescriptionCompat = new int[]{16843071};
        /**
         * Has length 0. A for-each loop over it runs no iterations, Arrays.binarySearch on it
         * returns -1 for any key, and any index, 0 included, throws
         * ArrayIndexOutOfBoundsException. A caller that takes the first element of an array from
         * this class has to check length first for this one.
         */
        public static final int[] MediaBrowserCompatMediaItem = new int[0];
        /**
         * Six ascending elements. Five of them, 2130968638, 2130968639, 2130968840, 2130969135 and
         * 2130969229, also appear in the JNIDtsCfgAndr_getPduApiInstallPath array above; only
         * 2130968726 does not. Each array holds its own copy of those literals, so editing a
         * number in one array leaves the other unchanged.
         */
        public static final int[] MediaMetadataCompat = new int[]{2130968638, 2130968639, 2130968726, 2130968840, 2130969135, 2130969229};
        /**
         * The two elements equal removeOnContextAvailableListener (2130968798) and
         * OnBackPressedDispatcheraddCallback1 (2130968931) in JNIDtsCfgAndr_getPduApiInstallPath.
         * Here they are listed by value, not by field name, so keeping this array ascending
         * matters more than matching the order those fields are declared in.
         */
        public static final int[] MediaSessionCompatToken = new int[]{2130968798, 2130968931};
        /**
         * Index 0 holds the only value below 17,000,000, 16842994, followed by seven values from
         * 2130968676 to 2130969109.
         * JNIDtsCfgAndr_getPduApiInstallPath.ActivityViewModelLazyKtviewModels3 is 2130968630,
         * which this array does not contain; that number appears in getLifecycle. The sibling
         * names ending in 1, 2 and 4 are small ints here (5, 1 and 2), so a name's suffix does not
         * tell whether a field is an int or an array.
         */
        public static final int[] ActivityViewModelLazyKtviewModels3 = new int[]{16842994, 2130968676, 2130968677, 2130969012, 2130969013, 2130969042, 2130969108, 2130969109};
        /**
         * Holds the same six elements in the same order as setLineHeight below, but the two
         * initializers create two separate arrays. A == comparison between them is false, while
         * Arrays.equals returns true. Writing into one leaves the other unchanged, so the two stay
         * equal only while both are edited together.
         */
        public static final int[] r8lambdaibk6u1HK7J3AWKL_Wn934v2UVI8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Both elements lie below 17,000,000. No int field in these holders falls in that band,
         * because the small fields stop at 120 and the large ones start at 2130771968, so numbers
         * such as 16842960 and 16843161 cannot be read through any named field here. 16843161
         * recurs as the first element of the next array and as the only element of
         * setLastBaselineToBottomHeight.
         */
        public static final int[] accessonBackPresseds1027565324 = new int[]{16842960, 16843161};
        /**
         * After 16843161 come three consecutive values, 16843849 to 16843851, so for i from 1 to 3
         * the element at index i equals 16843848 + i. Arrays.binarySearch on this array returns 2
         * for 16843850. For 16843852 it returns -5, which encodes insertion point 4, just past the
         * last element.
         */
        public static final int[] accessaddObserverForBackInvoker = new int[]{16843161, 16843849, 16843850, 16843851};
        /**
         * The three large elements, 2130969119, 2130969216 and 2130969217, equal
         * setHomeActionContentDescription, setContentDescription and setTabListener in
         * JNIDtsCfgAndr_getPduApiInstallPath. They are repeated literals, not references, so
         * changing one of those fields leaves this array holding the old number.
         */
        public static final int[] getOnBackPressedDispatcherannotations = new int[]{16843033, 2130969119, 2130969216, 2130969217};
        /**
         * Indexes 1 to 3 equal select, getPosition and getText in
         * JNIDtsCfgAndr_getPduApiInstallPath (2130969210, 2130969211, 2130969212), in that order.
         * 16843074 at index 0 also appears in setAttachListener. Because the list is ascending,
         * adding any value between 16843074 and 2130969210 would shift getPosition's number from
         * index 2 to index 3.
         */
        public static final int[] addOnConfigurationChangedListener = new int[]{16843074, 2130969210, 2130969211, 2130969212};
        /**
         * All seven elements lie below 17,000,000, and 16843117 to 16843120 form a run of four
         * consecutive values. The first element, 16842804, is also the first element of
         * getLifecycle, the next array.
         */
        public static final int[] addOnPictureInPictureModeChangedListener = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * Eleven elements. Indexes 1 to 5 hold the consecutive run 2130968629 to 2130968633, which
         * JNIDtsCfgAndr_getPduApiInstallPath names ParcelableVolumeInfo,
         * ActivityViewModelLazyKtviewModels3, ActivityViewModelLazyKtviewModelsfactoryPromise2,
         * ActivityViewModelLazyKtviewModels4 and ActivityViewModelLazyKtviewModels2. The last
         * element, 2130969175, is that holder's startActionMode and is also the last element of
         * setVerticalGravity.
         */
        public static final int[] getLifecycle = new int[]{16842804, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633, 2130968818, 2130968821, 2130968989, 2130969007, 2130969175};
        /**
         * The longest array, with 121 elements and indexes 0 to 120: two values below 17,000,000,
         * then 119 ascending values from 2130968585 to 2130969254. Those two ends are the lowest
         * and highest numbers declared in JNIDtsCfgAndr_getPduApiInstallPath. The array does not
         * hold every number in that span; it skips 2130968598 and 2130968616, for example, and
         * both appear in supportShouldUpRecreateTask instead.
         */
        public static final int[] onPanelClosed = new int[]{16842839, 16842926, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622, 2130968628, 2130968656, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968679, 2130968680, 2130968694, 2130968699, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968743, 2130968760, 2130968777, 2130968778, 2130968779, 2130968782, 2130968784, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968852, 2130968929, 2130969010, 2130969011, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969060, 2130969061, 2130969062, 2130969069, 2130969071, 2130969079, 2130969080, 2130969081, 2130969082, 2130969099, 2130969100, 2130969101, 2130969102, 2130969116, 2130969117, 2130969147, 2130969189, 2130969190, 2130969191, 2130969192, 2130969194, 2130969195, 2130969196, 2130969197, 2130969200, 2130969201, 2130969231, 2130969232, 2130969233, 2130969234, 2130969241, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254};
        /**
         * The single element 2130968623 is RatingCompat in JNIDtsCfgAndr_getPduApiInstallPath, not
         * that holder's startActionMode, which is 2130969175 and appears in getLifecycle and
         * setVerticalGravity. Meanwhile GetApkName.RatingCompat is the small value 2. Matching a
         * name across holders is never a way to find an array's contents.
         */
        public static final int[] startActionMode = new int[]{2130968623};
        /**
         * Five elements. The last one, 2130968986, equals no int field in any holder, so not every
         * large element has a named field. 2130968624 before it is
         * MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver in
         * JNIDtsCfgAndr_getPduApiInstallPath, and 16843173 at index 0 is also the first element of
         * isNavigationVisible.
         */
        public static final int[] show = new int[]{16843173, 16843551, 16844359, 2130968624, 2130968986};
        /**
         * Three elements. 2130968681 and 2130968682 are addObserverForBackInvokerlambda7 and
         * ensureViewModelStore in JNIDtsCfgAndr_getPduApiInstallPath. That holder's own
         * ActionBarNavigationMode, 2130969194, appears not here but in onPanelClosed.
         */
        public static final int[] ActionBarNavigationMode = new int[]{16843015, 2130968681, 2130968682};
        /**
         * Holds no value below 17,000,000. 2130968985 is SystemBarStyleCompanionauto1 and
         * 2130969126 is setElevation in JNIDtsCfgAndr_getPduApiInstallPath. Arrays.binarySearch on
         * this array returns -2 for 2130969000, meaning the key would go at index 1, between the
         * two elements.
         */
        public static final int[] onNavigationItemSelected = new int[]{2130968985, 2130969126};
        /**
         * After 16842931 come six values from 2130968992 to 2130968999. 2130968995 and 2130968996
         * are absent, so the run is not contiguous: index 3 holds 2130968994, matching 2130968991
         * + 3, but index 4 holds 2130968997, not 2130968995. Any index arithmetic over this array
         * has to use the actual elements.
         */
        public static final int[] getContentDescription = new int[]{16842931, 2130968992, 2130968993, 2130968994, 2130968997, 2130968998, 2130968999};
        /**
         * Eight large elements, none below 17,000,000. JNIDtsCfgAndr_getPduApiInstallPath declares
         * setTabListener as 2130969217, a number found in getOnBackPressedDispatcherannotations
         * but not here, and JNIDtsCfgAndr_setPduApiInstallPath declares it as 2131952141.
         */
        public static final int[] setTabListener = new int[]{2130968626, 2130968627, 2130968647, 2130968731, 2130968785, 2130968833, 2130969115, 2130969206};
        /**
         * Seven consecutive values, 2130968822 to 2130968828, so the element at index i is
         * 2130968822 + i. For example, index 3 is 2130968825, and Arrays.binarySearch returns 3
         * for it. The first six match fields of JNIDtsCfgAndr_getPduApiInstallPath, but 2130968828
         * matches no field.
         */
        public static final int[] getToolbarNavigationClickListener = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
        /**
         * Ten elements: indexes 0 to 4 are below 17,000,000 and indexes 5 to 9 are large. The
         * last, 2130969239, is setActionBarDescription in JNIDtsCfgAndr_getPduApiInstallPath. That
         * holder's onDrawerClosed is 2130969231, which is an element of onPanelClosed, not of this
         * array.
         */
        public static final int[] onDrawerClosed = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
        /**
         * All twelve elements lie below 17,000,000, so none equals a named int here. The same name
         * is an int field elsewhere, 2130969254 in JNIDtsCfgAndr_getPduApiInstallPath and
         * 2131952219 in JNIDtsCfgAndr_setPduApiInstallPath, and neither value appears in this
         * array.
         */
        public static final int[] ActionBarDrawerToggleFrameworkActionBarDelegate = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two elements, both below 17,000,000. 16843173 is shared with the start of show, while
         * 16844052 appears in no other array here.
         */
        public static final int[] isNavigationVisible = new int[]{16843173, 16844052};
        /**
         * Nine elements: five below 17,000,000, then 2130968781, 2130968783, 2130969033 and
         * 2130969105. These last four are onRetainNonConfigurationInstance,
         * onRequestPermissionsResult, collapseActionView and setCustomView in
         * JNIDtsCfgAndr_getPduApiInstallPath. The array orders them by value, not by the order
         * those fields are declared in.
         */
        public static final int[] onContentChanged = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968781, 2130968783, 2130969033, 2130969105};
        /**
         * Four elements, all below 17,000,000: 16842931 followed by 16842996, 16842997 and
         * 16843137. 16842931 is shared with getContentDescription and with the one-element
         * JNIDtsCfgAndr_getApkName array.
         */
        public static final int[] getSupportActionBar = new int[]{16842931, 16842996, 16842997, 16843137};
        /**
         * Two consecutive values, 16843436 and 16843437. Arrays.binarySearch returns 1 for the
         * second and -3 for 16843438, whose insertion point is just past the end.
         */
        public static final int[] onTitleChanged = new int[]{16843436, 16843437};
        /**
         * Six elements, all below 17,000,000. Five of them, 16842766, 16842960, 16843156, 16843230
         * and 16843231, also appear in supportShouldUpRecreateTask; only 16843232 does not.
         */
        public static final int[] setSupportProgressBarVisibility = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * Twenty-three elements: thirteen below 17,000,000, then ten large ones ending with
         * 2130969235, which is onDrawerOpened in JNIDtsCfgAndr_getPduApiInstallPath. 2130968598
         * and 2130968616 are here but missing from onPanelClosed, so the two long arrays do not
         * simply nest.
         */
        public static final int[] supportShouldUpRecreateTask = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968598, 2130968616, 2130968617, 2130968625, 2130968747, 2130968924, 2130968925, 2130969054, 2130969104, 2130969235};
        /**
         * Nine elements: 16842926, then six consecutive values from 16843052 to 16843057, then
         * 2130969072 and 2130969130. JNIDtsCfgAndr_getPduApiInstallPath names those last two hide
         * and setHideOnContentScrollEnabled.
         */
        public static final int[] setMenuPrepared = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969072, 2130969130};
        /**
         * Three elements. 16843126 also appears in setImageResource, and 2130969055 is getHeight
         * in JNIDtsCfgAndr_getPduApiInstallPath.
         */
        public static final int[] setPresenter = new int[]{16843126, 16843465, 2130969055};
        /**
         * Its single element, 2130969121, is setDisplayUseLogoEnabled in
         * JNIDtsCfgAndr_getPduApiInstallPath; index 0 is the only valid one.
         */
        public static final int[] setOverflowReserved = new int[]{2130969121};
        /**
         * Two elements, 2130969056 and 2130969059, which are getNavigationMode and getSubtitle in
         * JNIDtsCfgAndr_getPduApiInstallPath. The numbers between them, 2130969057 and 2130969058,
         * appear in setContentInsetEndWithActions instead.
         */
        public static final int[] setProvider = new int[]{2130969056, 2130969059};
        /**
         * Seventeen elements: four below 17,000,000, then thirteen large values. The largest,
         * 2130969243, is setDrawerIndicatorEnabled in JNIDtsCfgAndr_getPduApiInstallPath. 16842970
         * at index 0 also opens the second position of setContentInsetEndWithActions.
         */
        public static final int[] setDropDownBackgroundResource = new int[]{16842970, 16843039, 16843296, 16843364, 2130968719, 2130968746, 2130968774, 2130968836, 2130968926, 2130968990, 2130969076, 2130969077, 2130969097, 2130969098, 2130969131, 2130969136, 2130969243};
        /**
         * Five elements. The last, 2130969070, is isShowing in JNIDtsCfgAndr_getPduApiInstallPath
         * and recurs in two more arrays, JNIDtsCfgAndr_getPduApiInstallPath and
         * setOnSearchClickListener, so changing that number means editing three arrays as well as
         * the field.
         */
        public static final int[] setImageResource = new int[]{16842930, 16843126, 16843131, 16843362, 2130969070};
        /**
         * The middle three elements, 16843156 to 16843158, are consecutive, so Arrays.binarySearch
         * returns 2 for 16843157. This array and its twin with the same contents share no object,
         * so a search on one says nothing about later edits to the other.
         */
        public static final int[] setLineHeight = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Holds only 16843161, the same value as index 1 of accessonBackPresseds1027565324 and
         * index 0 of accessaddObserverForBackInvoker. Index 0 is the only valid one.
         */
        public static final int[] setLastBaselineToBottomHeight = new int[]{16843161};
        /**
         * Fourteen elements: three below 17,000,000, then eleven large ones. 2130969207 to
         * 2130969209 are ActionBarOnNavigationListener, onNavigationItemSelected and getTag in
         * JNIDtsCfgAndr_getPduApiInstallPath, and 2130969236 to 2130969238 are
         * onOptionsItemSelected, onDrawerSlide and onDrawerStateChanged there.
         */
        public static final int[] setAttachListener = new int[]{16843044, 16843045, 16843074, 2130969107, 2130969118, 2130969145, 2130969146, 2130969148, 2130969207, 2130969208, 2130969209, 2130969236, 2130969237, 2130969238};
        /**
         * Thirteen elements: eleven below 17,000,000, then 2130968821 and 2130969175, which are
         * setContentView and startActionMode in JNIDtsCfgAndr_getPduApiInstallPath. 16842905 is
         * absent between 16842904 and 16842906, so the first six values are not one unbroken run.
         */
        public static final int[] setVerticalGravity = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968821, 2130969175};
        /**
         * Twenty-nine elements, the same length as the JNIDtsCfgAndr_getPduApiInstallPath array.
         * The two share ten values: 2130968748 to 2130968753, 2130969021, 2130969070, 2130969132
         * and 2130969218. Equal length does not mean equal contents, so code that compares them
         * must check elements, not just length.
         */
        public static final int[] setOnSearchClickListener = new int[]{16842927, 16843072, 2130968675, 2130968727, 2130968728, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130969021, 2130969022, 2130969030, 2130969043, 2130969044, 2130969070, 2130969132, 2130969133, 2130969134, 2130969218, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227};
        /**
         * 16842752 at index 0 is the smallest element of any array here. 2130969057 and 2130969058
         * are getHideOffset and getNavigationItemCount in JNIDtsCfgAndr_getPduApiInstallPath, and
         * 2130969205 is ActionBarTab there.
         */
        public static final int[] setContentInsetEndWithActions = new int[]{16842752, 16842970, 2130969057, 2130969058, 2130969205};
        /**
         * Three elements: 16842964 followed by the consecutive pair 2130968641 and 2130968642,
         * both of which are named fields in JNIDtsCfgAndr_getPduApiInstallPath.
         */
        public static final int[] setLogoDescription = new int[]{16842964, 2130968641, 2130968642};
        /**
         * The last array: three values below 17,000,000, with 16842994 and 16842995 consecutive.
         * 16842960 also appears in accessonBackPresseds1027565324, and 16842994 is index 0 of
         * ActivityViewModelLazyKtviewModels3.
         */
        public static final int[] setNavigationContentDescription = new int[]{16842960, 16842994, 16842995};

        private GetApkName() {}
    }

    /**
     * Twelve fields whose values form one unbroken run, 2130771968 to 2130771979, each held once,
     * so subtracting SolveRo gives an offset from 0 to 11; for JNIDtsCfgAndr_getPduApiInstallPath,
     * 2130771972 minus 2130771968 gives 4. These are the lowest large numbers in the outer class.
     * Adding two of them overflows int: 2130771968 + 2130771968 wraps to -33423360.
     */
    public static final class JNIDtsCfgAndr_getApkName {
        public static final int SolveRo = 2130771968;
        /**
         * The field carries its own class's simple name. From outside every holder,
         * AppCompatResourceIds.JNIDtsCfgAndr_getApkName.JNIDtsCfgAndr_getApkName reads 2130771971.
         * Inside this class, or inside GetApkName where the name is an int[], the unqualified form
         * cannot reach the class.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2130771971;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130771970;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2130771969;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130771972;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130771974;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130771975;
        public static final int JNIDtsCfgAndr_setApkName = 2130771973;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130771976;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2130771977;
        /**
         * Holds 2130771979, the top of the run, yet it is declared before
         * JNIDtsCfgAndr_setPduApiTracePath at 2130771978. Declaration order follows the names, not
         * the values, so the order of fields is no guide to which number is larger.
         */
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130771979;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130771978;

        private JNIDtsCfgAndr_getApkName() {}
    }

    /**
     * This class holds only int constants. Many of its literals reappear as elements of the
     * GetApkName arrays as copies, so a change here has to be made there as well for the two to
     * stay equal. Inside this class, the field JNIDtsCfgAndr_getPduApiInstallPath hides the class
     * name it shares, and that class is reached through the outer class name.
     */
    public static final class JNIDtsCfgAndr_getPduApiInstallPath {
        /**
         * Values in this holder span 2130968585 to 2130969254. Every large element of the
         * GetApkName arrays lies inside that span, so only numbers from this holder can equal
         * array elements; the other holders' ranges lie wholly outside it.
         */
        public static final int ActionBar = 2130969020;
        public static final int ActionBarDisplayOptions = 2130969197;
        public static final int ActionBarDrawerToggle = 2130969225;
        public static final int ActionBarDrawerToggle1 = 2130969250;
        public static final int ActionBarDrawerToggleDelegate = 2130969252;
        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 2130969254;
        public static final int ActionBarLayoutParams = 2130969195;
        public static final int ActionBarNavigationMode = 2130969194;
        public static final int ActionBarOnMenuVisibilityListener = 2130969200;
        public static final int ActionBarOnNavigationListener = 2130969207;
        public static final int ActionBarTab = 2130969205;
        public static final int ActionBarTabListener = 2130969221;
        public static final int ActivityResultCallerLauncherresultContract2 = 2130969007;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2130969012;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 2130969013;
        public static final int ActivityViewModelLazyKtviewModels1 = 2130968627;
        public static final int ActivityViewModelLazyKtviewModels2 = 2130968633;
        public static final int ActivityViewModelLazyKtviewModels3 = 2130968630;
        public static final int ActivityViewModelLazyKtviewModels4 = 2130968632;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2130968638;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2130968631;
        public static final int ComponentActivity4 = 2130968845;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2130968827;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2130968826;
        public static final int ComponentActivityExternalSyntheticLambda5 = 2130968829;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2130968840;
        public static final int ComponentActivityfullyDrawnReporter2 = 2130968833;
        public static final int ComponentActivityfullyDrawnReporter21 = 2130968831;
        public static final int ComponentActivityonBackPressedDispatcher2 = 2130968836;
        public static final int ContextAwareKtwithContextAvailable21 = 2130969010;
        public static final int SolveRo = 2130968587;
        public static final int ExperimentalLevel = 2130969022;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2130968918;
        /**
         * Inside this holder the int field GetApkName takes priority over the sibling class of
         * that name, so GetApkName.onStart written here does not compile, while
         * AppCompatResourceIds.GetApkName.onStart reads 0. The field's own value, 2130968595, is
         * an element of onPanelClosed.
         */
        public static final int GetApkName = 2130968595;
        public static final int GetDtsInstallPath = 2130968599;
        public static final int GetNativeLibPath = 2130968600;
        public static final int GetPduApiInstallPath = 2130968603;
        public static final int GetPduApiTracePath = 2130968601;
        public static final int GetSamtecPduApiOptionStr = 2130968604;
        public static final int IconCompatParcelizer = 2130968613;
        public static final int ImmLeaksCleaner = 2130968924;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 2130968925;
        public static final int InspectablePropertyValueType = 2130969011;
        public static final int JNIDtsCfgAndr_getApkName = 2130968586;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130968589;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2130968588;
        /**
         * 2130968585 is the lowest value in this holder and sits at index 2 of onPanelClosed,
         * right after that array's two values below 17,000,000.
         */
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130968585;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130968591;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130968593;
        public static final int JNIDtsCfgAndr_setApkName = 2130968590;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130968594;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2130968592;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130968597;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130968598;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2130968596;
        public static final int Keep = 2130969014;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2130968618;
        public static final int MediaBrowserCompatItemReceiver = 2130968615;
        public static final int MediaBrowserCompatMediaItem = 2130968619;
        public static final int MediaBrowserCompatSearchResultReceiver = 2130968617;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2130968624;
        public static final int MediaDescriptionCompat = 2130968616;
        public static final int MediaMetadataCompat = 2130968622;
        public static final int MediaSessionCompatQueueItem = 2130968621;
        public static final int MediaSessionCompatResultReceiverWrapper = 2130968620;
        public static final int MediaSessionCompatToken = 2130968625;
        public static final int OnBackPressedDispatcher1 = 2130968853;
        public static final int OnBackPressedDispatcher2 = 2130968852;
        public static final int OnBackPressedDispatcher3 = 2130968930;
        public static final int OnBackPressedDispatcher4 = 2130968929;
        public static final int OnBackPressedDispatcher5 = 2130968972;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2130968926;
        public static final int OnBackPressedDispatcheraddCallback1 = 2130968931;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2130968989;
        public static final int ParcelableVolumeInfo = 2130968629;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2130968979;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2130968992;
        public static final int PlaybackStateCompat = 2130968628;
        public static final int PlaybackStateCompatCustomAction = 2130968626;
        public static final int RatingCompat = 2130968623;
        public static final int RemoteActionCompatParcelizer = 2130968614;
        public static final int RequiresOptInLevel = 2130969017;
        public static final int RestrictToScope = 2130969016;
        public static final int SetApkName = 2130968602;
        public static final int SetDtsInstallPath = 2130968607;
        public static final int SetNativeLibPath = 2130968606;
        public static final int SetPduApiInstallPath = 2130968609;
        public static final int SetPduApiTracePath = 2130968608;
        public static final int SetSamtecPduApiOptionStr = 2130968605;
        public static final int SystemBarStyleCompanionauto1 = 2130968985;
        public static final int SystemBarStyleCompaniondark1 = 2130968990;
        public static final int SystemBarStyleCompanionlight1 = 2130968999;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2130968998;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2130968993;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2130968997;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2130968994;
        public static final int _init_lambda2 = 2130968671;
        public static final int _init_lambda3 = 2130968673;
        public static final int _init_lambda4 = 2130968670;
        public static final int _init_lambda5 = 2130968656;
        public static final int accessaddObserverForBackInvoker = 2130968676;
        public static final int accessensureViewModelStore = 2130968675;
        public static final int accessgetReportFullyDrawnExecutorp = 2130968674;
        public static final int accessonBackPresseds1027565324 = 2130968679;
        public static final int addContentView = 2130968726;
        public static final int addMenuProvider = 2130968719;
        public static final int addObserverForBackInvoker = 2130968677;
        public static final int addObserverForBackInvokerlambda7 = 2130968681;
        public static final int addOnConfigurationChangedListener = 2130968727;
        public static final int addOnContextAvailableListener = 2130968728;
        public static final int addOnMenuVisibilityListener = 2130969019;
        public static final int addOnMultiWindowModeChangedListener = 2130968735;
        public static final int addOnNewIntentListener = 2130968736;
        public static final int addOnPictureInPictureModeChangedListener = 2130968734;
        public static final int addOnTrimMemoryListener = 2130968733;
        public static final int addOnUserLeaveHintListener = 2130968732;
        public static final int addTab = 2130969030;
        public static final int closeOptionsMenu = 2130969021;
        public static final int collapseActionView = 2130969033;
        public static final int createFullyDrawnExecutor = 2130968694;
        public static final int dispatchMenuVisibilityChanged = 2130969042;
        public static final int e1 = 2130968612;
        public static final int ensureViewModelStore = 2130968682;
        public static final int getActionBarThemedContext = 2130969253;
        public static final int getActivityResultRegistry = 2130968739;
        public static final int getContentDescription = 2130969201;
        public static final int getCustomView = 2130969045;
        public static final int getDefaultViewModelCreationExtras = 2130968737;
        public static final int getDefaultViewModelProviderFactory = 2130968740;
        public static final int getDisplayOptions = 2130969043;
        public static final int getDrawerArrowDrawable = 2130969224;
        public static final int getElevation = 2130969044;
        public static final int getFullyDrawnReporter = 2130968738;
        public static final int getHeight = 2130969055;
        public static final int getHideOffset = 2130969057;
        public static final int getIcon = 2130969206;
        public static final int getLastCustomNonConfigurationInstance = 2130968743;
        public static final int getLifecycle = 2130968747;
        public static final int getNavigationItemCount = 2130969058;
        public static final int getNavigationMode = 2130969056;
        public static final int getOnBackPressedDispatcher = 2130968750;
        public static final int getOnBackPressedDispatcherannotations = 2130968699;
        public static final int getPosition = 2130969211;
        public static final int getSavedStateRegistry = 2130968749;
        public static final int getSavedStateRegistryControllerannotations = 2130968680;
        public static final int getSelectedNavigationIndex = 2130969054;
        public static final int getSelectedTab = 2130969060;
        public static final int getSubtitle = 2130969059;
        public static final int getTabAt = 2130969061;
        public static final int getTabCount = 2130969069;
        public static final int getTag = 2130969209;
        public static final int getText = 2130969212;
        /**
         * 2130969229 is the last element of both the JNIDtsCfgAndr_getPduApiInstallPath array and
         * MediaMetadataCompat in GetApkName. Raising this field would push any copy of it in those
         * arrays out of ascending order unless they were re-sorted.
         */
        public static final int getThemeUpIndicator = 2130969229;
        public static final int getThemedContext = 2130969062;
        public static final int getTitle = 2130969071;
        public static final int getToolbarNavigationClickListener = 2130969232;
        public static final int getViewModelStore = 2130968746;
        public static final int hide = 2130969072;
        public static final int initializeViewTreeOwners = 2130968748;
        public static final int invalidateMenu = 2130968761;
        public static final int invalidateOptionsMenu = 2130969075;
        public static final int isDrawerIndicatorEnabled = 2130969233;
        public static final int isDrawerSlideAnimationEnabled = 2130969234;
        public static final int isHideOnContentScrollEnabled = 2130969074;
        /**
         * 2130969070 appears in three GetApkName arrays: JNIDtsCfgAndr_getPduApiInstallPath,
         * setImageResource and setOnSearchClickListener. It does not appear in onPanelClosed,
         * which jumps from 2130969069 to 2130969071.
         */
        public static final int isShowing = 2130969070;
        public static final int isTitleTruncated = 2130969079;
        public static final int menuHostHelperlambda0 = 2130968731;
        public static final int newTab = 2130969076;
        public static final int onActivityResult = 2130968752;
        public static final int onBackPressed = 2130968760;
        public static final int onClick = 2130969248;
        public static final int onConfigurationChanged = 2130968753;
        public static final int onCreate = 2130968751;
        public static final int onCreatePanelMenu = 2130968779;
        public static final int onDestroy = 2130969080;
        public static final int onDrawerClosed = 2130969231;
        public static final int onDrawerOpened = 2130969235;
        public static final int onDrawerSlide = 2130969237;
        public static final int onDrawerStateChanged = 2130969238;
        public static final int onKeyShortcut = 2130969077;
        public static final int onMenuItemSelected = 2130968774;
        public static final int onMenuKeyEvent = 2130969081;
        public static final int onMenuVisibilityChanged = 2130969196;
        public static final int onMultiWindowModeChanged = 2130968768;
        public static final int onNavigationItemSelected = 2130969208;
        public static final int onNewIntent = 2130968778;
        public static final int onOptionsItemSelected = 2130969236;
        public static final int onPanelClosed = 2130968777;
        public static final int onPictureInPictureModeChanged = 2130968782;
        public static final int onPreparePanel = 2130968784;
        public static final int onRequestPermissionsResult = 2130968783;
        public static final int onRetainCustomNonConfigurationInstance = 2130968780;
        public static final int onRetainNonConfigurationInstance = 2130968781;
        public static final int onSaveInstanceState = 2130968788;
        public static final int onTabReselected = 2130969220;
        public static final int onTabSelected = 2130969227;
        public static final int onTabUnselected = 2130969223;
        public static final int onTrimMemory = 2130968787;
        public static final int onUserLeaveHint = 2130968789;
        public static final int openOptionsMenu = 2130969098;
        public static final int peekAvailableContext = 2130968785;
        public static final int r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw = 2130968642;
        public static final int r8lambdaKUbBm7ckfqTc9QCgukC86fguu4 = 2130968641;
        public static final int r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM = 2130968647;
        public static final int r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28 = 2130968639;
        public static final int r8lambdaibk6u1HK7J3AWKL_Wn934v2UVI8 = 2130968640;
        public static final int r8lambdaxTL2e_8xZHyLBqzsfEVlyFwLP0 = 2130968672;
        public static final int read = 2130968610;
        public static final int registerForActivityResult = 2130968786;
        public static final int removeAllTabs = 2130969099;
        public static final int removeMenuProvider = 2130968818;
        public static final int removeOnConfigurationChangedListener = 2130968791;
        public static final int removeOnContextAvailableListener = 2130968798;
        public static final int removeOnMenuVisibilityListener = 2130969097;
        public static final int removeOnMultiWindowModeChangedListener = 2130968792;
        public static final int removeOnNewIntentListener = 2130968790;
        public static final int removeOnPictureInPictureModeChangedListener = 2130968820;
        public static final int removeOnTrimMemoryListener = 2130968823;
        public static final int removeOnUserLeaveHintListener = 2130968824;
        public static final int removeTab = 2130969082;
        public static final int removeTabAt = 2130969100;
        public static final int reportFullyDrawn = 2130968822;
        public static final int requestFocus = 2130969101;
        public static final int select = 2130969210;
        public static final int selectTab = 2130969107;
        public static final int setActionBarDescription = 2130969239;
        public static final int setActionBarUpIndicator = 2130969246;
        public static final int setBackgroundDrawable = 2130969102;
        public static final int setContentDescription = 2130969216;
        public static final int setContentView = 2130968821;
        public static final int setCustomView = 2130969105;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2130969104;
        public static final int setDisplayHomeAsUpEnabled = 2130969108;
        public static final int setDisplayOptions = 2130969115;
        public static final int setDisplayShowCustomEnabled = 2130969116;
        public static final int setDisplayShowHomeEnabled = 2130969117;
        public static final int setDisplayShowTitleEnabled = 2130969109;
        public static final int setDisplayUseLogoEnabled = 2130969121;
        public static final int setDrawerArrowDrawable = 2130969241;
        public static final int setDrawerIndicatorEnabled = 2130969243;
        public static final int setDrawerSlideAnimationEnabled = 2130969245;
        public static final int setElevation = 2130969126;
        public static final int setHideOffset = 2130969118;
        public static final int setHideOnContentScrollEnabled = 2130969130;
        public static final int setHomeActionContentDescription = 2130969119;
        public static final int setHomeAsUpIndicator = 2130969131;
        public static final int setHomeButtonEnabled = 2130969135;
        public static final int setIcon = 2130969134;
        public static final int setListNavigationCallbacks = 2130969132;
        public static final int setLogo = 2130969133;
        public static final int setNavigationMode = 2130969145;
        public static final int setPosition = 2130969226;
        public static final int setSelectedNavigationItem = 2130969148;
        public static final int setShowHideAnimationEnabled = 2130969147;
        public static final int setSplitBackgroundDrawable = 2130969146;
        public static final int setStackedBackgroundDrawable = 2130969136;
        public static final int setSubtitle = 2130969190;
        public static final int setTabListener = 2130969217;
        public static final int setTag = 2130969218;
        public static final int setText = 2130969222;
        public static final int setTitle = 2130969191;
        public static final int setToolbarNavigationClickListener = 2130969247;
        public static final int setWindowTitle = 2130969189;
        public static final int show = 2130969192;
        public static final int startActionMode = 2130969175;
        public static final int startActivityForResult = 2130968830;
        public static final int startIntentSenderForResult = 2130968825;
        public static final int syncState = 2130969251;
        public static final int toggle = 2130969249;
        public static final int valueOf = 2130969018;
        public static final int values = 2130969015;
        /**
         * The last field declared, yet 2130968611 is near the bottom of this holder's range, while
         * the top value, 2130969254, sits on ActionBarDrawerToggleFrameworkActionBarDelegate near
         * the start. Fields are listed by name, with uppercase names first, so a new field's
         * position says nothing about its value.
         */
        public static final int write = 2130968611;

        private JNIDtsCfgAndr_getPduApiInstallPath() {}
    }

    /**
     * Three fields with the consecutive values 2131034112 to 2131034114, each held once. All three
     * lie above every large array element in GetApkName, so none of them can appear in those
     * arrays.
     */
    public static final class JNIDtsCfgAndr_getNativeLibPath {
        public static final int JNIDtsCfgAndr_getApkName = 2131034112;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131034114;
        /**
         * Like the field at the start of JNIDtsCfgAndr_getApkName, this field carries its class's
         * name. Inside this class the bare name reads 2131034113; other code reaches it as
         * AppCompatResourceIds.JNIDtsCfgAndr_getNativeLibPath.JNIDtsCfgAndr_getNativeLibPath.
         */
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131034113;

        private JNIDtsCfgAndr_getNativeLibPath() {}
    }

    /**
     * The field names here largely match those in the next classes, but the values differ.
     * SolveRo is 2131099650 here and 2131165185 in JNIDtsCfgAndr_getDtsInstallPath, so a
     * read has to be qualified with the class that holds the wanted value. Fields such as
     * JNIDtsCfgAndr_getApkName hide the sibling classes of the same name while inside this class.
     */
    public static final class SolveRo_2 {
        /**
         * SolveRo_2 values run from 2131099648 to 2131099947. The lowest 26 numbers, 2131099648
         * through 2131099673, are each held by a field, mostly the JNIDtsCfgAndr_, Get and Set
         * names. Some names found in other holders are missing here:
         * JNIDtsCfgAndr_getDtsInstallPath.getLifecycle reads 2131165340, but
         * SolveRo_2.getLifecycle does not compile.
         */
        public static final int ActivityViewModelLazyKtviewModels1 = 2131099753;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131099757;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131099756;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131099755;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131099852;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131099851;
        public static final int SolveRo = 2131099650;
        public static final int GetApkName = 2131099660;
        public static final int GetDtsInstallPath = 2131099658;
        public static final int GetNativeLibPath = 2131099663;
        public static final int GetPduApiInstallPath = 2131099666;
        public static final int GetPduApiTracePath = 2131099664;
        public static final int GetSamtecPduApiOptionStr = 2131099665;
        public static final int IconCompatParcelizer = 2131099677;
        public static final int JNIDtsCfgAndr_getApkName = 2131099652;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131099649;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131099651;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131099648;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131099656;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131099657;
        public static final int JNIDtsCfgAndr_setApkName = 2131099654;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131099655;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131099653;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131099659;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131099662;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131099661;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131099682;
        public static final int MediaBrowserCompatItemReceiver = 2131099684;
        public static final int MediaBrowserCompatMediaItem = 2131099681;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131099683;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131099686;
        public static final int MediaDescriptionCompat = 2131099680;
        public static final int MediaMetadataCompat = 2131099749;
        public static final int MediaSessionCompatQueueItem = 2131099687;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131099748;
        public static final int MediaSessionCompatToken = 2131099750;
        public static final int ParcelableVolumeInfo = 2131099752;
        public static final int PlaybackStateCompat = 2131099754;
        public static final int PlaybackStateCompatCustomAction = 2131099751;
        public static final int RatingCompat = 2131099685;
        public static final int RemoteActionCompatParcelizer = 2131099676;
        public static final int SetApkName = 2131099667;
        public static final int SetDtsInstallPath = 2131099668;
        public static final int SetNativeLibPath = 2131099671;
        public static final int SetPduApiInstallPath = 2131099672;
        public static final int SetPduApiTracePath = 2131099669;
        public static final int SetSamtecPduApiOptionStr = 2131099670;
        public static final int _init_lambda2 = 2131099861;
        public static final int _init_lambda3 = 2131099860;
        public static final int _init_lambda4 = 2131099859;
        public static final int _init_lambda5 = 2131099862;
        public static final int accessaddObserverForBackInvoker = 2131099909;
        public static final int accessensureViewModelStore = 2131099911;
        public static final int accessgetReportFullyDrawnExecutorp = 2131099890;
        public static final int accessonBackPresseds1027565324 = 2131099910;
        public static final int addContentView = 2131099917;
        public static final int addMenuProvider = 2131099921;
        public static final int addObserverForBackInvoker = 2131099889;
        public static final int addObserverForBackInvokerlambda7 = 2131099913;
        public static final int addOnConfigurationChangedListener = 2131099918;
        public static final int addOnContextAvailableListener = 2131099920;
        public static final int addOnMultiWindowModeChangedListener = 2131099943;
        public static final int addOnNewIntentListener = 2131099922;
        public static final int addOnPictureInPictureModeChangedListener = 2131099940;
        public static final int addOnTrimMemoryListener = 2131099941;
        public static final int addOnUserLeaveHintListener = 2131099942;
        public static final int createFullyDrawnExecutor = 2131099916;
        public static final int e1 = 2131099679;
        public static final int ensureViewModelStore = 2131099914;
        public static final int getActivityResultRegistry = 2131099946;
        public static final int getDefaultViewModelCreationExtras = 2131099947;
        public static final int getFullyDrawnReporter = 2131099944;
        public static final int getLastCustomNonConfigurationInstance = 2131099945;
        public static final int getOnBackPressedDispatcherannotations = 2131099915;
        public static final int getSavedStateRegistryControllerannotations = 2131099912;
        public static final int menuHostHelperlambda0 = 2131099919;
        public static final int r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw = 2131099855;
        public static final int r8lambdaKUbBm7ckfqTc9QCgukC86fguu4 = 2131099853;
        public static final int r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM = 2131099856;
        public static final int r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28 = 2131099854;
        public static final int r8lambdaibk6u1HK7J3AWKL_Wn934v2UVI8 = 2131099857;
        public static final int r8lambdaxTL2e_8xZHyLBqzsfEVlyFwLP0 = 2131099858;
        public static final int read = 2131099678;
        /**
         * 2131099673 closes the unbroken run at the bottom of this holder; 2131099674 and
         * 2131099675 are held by no field, and the next value, 2131099676, belongs to
         * RemoteActionCompatParcelizer.
         */
        public static final int write = 2131099673;

        private SolveRo_2() {}
    }

    /**
     * The field names largely repeat those of SolveRo_2 with different values. GetApkName
     * is 2131099660 there and 2131165199 here, so copying a reference between the two classes
     * changes the value read.
     */
    public static final class JNIDtsCfgAndr_getDtsInstallPath {
        /**
         * Values in this holder run from 2131165185, held by SolveRo, to 2131165592, held by
         * removeOnContextAvailableListener. Besides the names it shares with SolveRo_2, it adds
         * getLifecycle, getDefaultViewModelProviderFactory and others that SolveRo_2 lacks.
         */
        public static final int ActivityViewModelLazyKtviewModels1 = 2131165229;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131165234;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131165233;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131165230;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131165232;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131165231;
        public static final int SolveRo = 2131165185;
        public static final int GetApkName = 2131165199;
        public static final int GetDtsInstallPath = 2131165196;
        public static final int GetNativeLibPath = 2131165200;
        public static final int GetPduApiInstallPath = 2131165204;
        public static final int GetPduApiTracePath = 2131165202;
        public static final int GetSamtecPduApiOptionStr = 2131165203;
        public static final int IconCompatParcelizer = 2131165212;
        public static final int JNIDtsCfgAndr_getApkName = 2131165186;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131165189;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131165188;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131165187;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131165191;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131165194;
        public static final int JNIDtsCfgAndr_setApkName = 2131165190;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131165192;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131165193;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131165195;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131165197;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131165198;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131165217;
        public static final int MediaBrowserCompatItemReceiver = 2131165216;
        public static final int MediaBrowserCompatMediaItem = 2131165219;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131165215;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131165224;
        public static final int MediaDescriptionCompat = 2131165218;
        public static final int MediaMetadataCompat = 2131165221;
        public static final int MediaSessionCompatQueueItem = 2131165223;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131165222;
        public static final int MediaSessionCompatToken = 2131165228;
        public static final int ParcelableVolumeInfo = 2131165225;
        public static final int PlaybackStateCompat = 2131165226;
        public static final int PlaybackStateCompatCustomAction = 2131165227;
        public static final int RatingCompat = 2131165220;
        public static final int RemoteActionCompatParcelizer = 2131165213;
        public static final int SetApkName = 2131165201;
        public static final int SetDtsInstallPath = 2131165209;
        public static final int SetNativeLibPath = 2131165207;
        public static final int SetPduApiInstallPath = 2131165206;
        public static final int SetPduApiTracePath = 2131165208;
        public static final int SetSamtecPduApiOptionStr = 2131165205;
        public static final int _init_lambda2 = 2131165243;
        public static final int _init_lambda3 = 2131165241;
        public static final int _init_lambda4 = 2131165240;
        public static final int _init_lambda5 = 2131165242;
        public static final int accessaddObserverForBackInvoker = 2131165247;
        public static final int accessensureViewModelStore = 2131165245;
        public static final int accessgetReportFullyDrawnExecutorp = 2131165246;
        public static final int accessonBackPresseds1027565324 = 2131165249;
        public static final int addContentView = 2131165257;
        public static final int addMenuProvider = 2131165259;
        public static final int addObserverForBackInvoker = 2131165248;
        public static final int addObserverForBackInvokerlambda7 = 2131165250;
        public static final int addOnConfigurationChangedListener = 2131165255;
        public static final int addOnContextAvailableListener = 2131165256;
        public static final int addOnMultiWindowModeChangedListener = 2131165272;
        public static final int addOnNewIntentListener = 2131165269;
        public static final int addOnPictureInPictureModeChangedListener = 2131165270;
        public static final int addOnTrimMemoryListener = 2131165271;
        public static final int addOnUserLeaveHintListener = 2131165268;
        public static final int createFullyDrawnExecutor = 2131165252;
        public static final int e1 = 2131165211;
        public static final int ensureViewModelStore = 2131165254;
        public static final int getActivityResultRegistry = 2131165321;
        public static final int getDefaultViewModelCreationExtras = 2131165320;
        public static final int getDefaultViewModelProviderFactory = 2131165338;
        public static final int getFullyDrawnReporter = 2131165274;
        public static final int getLastCustomNonConfigurationInstance = 2131165273;
        public static final int getLifecycle = 2131165340;
        public static final int getOnBackPressedDispatcher = 2131165343;
        public static final int getOnBackPressedDispatcherannotations = 2131165251;
        public static final int getSavedStateRegistry = 2131165342;
        public static final int getSavedStateRegistryControllerannotations = 2131165253;
        public static final int getViewModelStore = 2131165341;
        public static final int initializeViewTreeOwners = 2131165339;
        public static final int invalidateMenu = 2131165520;
        public static final int menuHostHelperlambda0 = 2131165258;
        public static final int onActivityResult = 2131165517;
        public static final int onBackPressed = 2131165344;
        public static final int onConfigurationChanged = 2131165518;
        public static final int onCreate = 2131165519;
        public static final int onCreatePanelMenu = 2131165522;
        public static final int onMenuItemSelected = 2131165525;
        public static final int onMultiWindowModeChanged = 2131165523;
        public static final int onNewIntent = 2131165524;
        public static final int onPanelClosed = 2131165521;
        public static final int onPictureInPictureModeChanged = 2131165529;
        public static final int onPreparePanel = 2131165528;
        public static final int onRequestPermissionsResult = 2131165526;
        public static final int onRetainCustomNonConfigurationInstance = 2131165530;
        public static final int onRetainNonConfigurationInstance = 2131165527;
        /**
         * onSaveInstanceState, registerForActivityResult, peekAvailableContext and onUserLeaveHint
         * hold the consecutive values 2131165585 to 2131165588, although they are declared in
         * separate places in this list.
         */
        public static final int onSaveInstanceState = 2131165585;
        public static final int onTrimMemory = 2131165531;
        public static final int onUserLeaveHint = 2131165588;
        public static final int peekAvailableContext = 2131165587;
        public static final int r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw = 2131165236;
        public static final int r8lambdaKUbBm7ckfqTc9QCgukC86fguu4 = 2131165235;
        public static final int r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM = 2131165238;
        public static final int r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28 = 2131165239;
        public static final int r8lambdaibk6u1HK7J3AWKL_Wn934v2UVI8 = 2131165237;
        public static final int r8lambdaxTL2e_8xZHyLBqzsfEVlyFwLP0 = 2131165244;
        public static final int read = 2131165214;
        public static final int registerForActivityResult = 2131165586;
        public static final int removeMenuProvider = 2131165591;
        public static final int removeOnConfigurationChangedListener = 2131165589;
        public static final int removeOnContextAvailableListener = 2131165592;
        public static final int removeOnNewIntentListener = 2131165590;
        /**
         * The last field, 2131165210, lies near the low end of this holder's range. Field order
         * here, as in the other holders, follows names and not values.
         */
        public static final int write = 2131165210;

        private JNIDtsCfgAndr_getDtsInstallPath() {}
    }

    /**
     * Values run from 2131230726 to 2131231166. This holder declares fewer of the on... names than
     * JNIDtsCfgAndr_getDtsInstallPath: JNIDtsCfgAndr_getDtsInstallPath.onMenuItemSelected reads
     * 2131165525, but the same name has no field here, so a reference moved to this holder fails
     * to compile.
     */
    public static final class JNIDtsCfgAndr_setApkName {
        public static final int ActivityViewModelLazyKtviewModels1 = 2131230770;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131230775;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131230774;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131230771;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131230773;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131230772;
        public static final int SolveRo = 2131230730;
        public static final int GetApkName = 2131230738;
        public static final int GetDtsInstallPath = 2131230737;
        public static final int GetNativeLibPath = 2131230743;
        public static final int GetPduApiInstallPath = 2131230742;
        public static final int GetPduApiTracePath = 2131230741;
        public static final int GetSamtecPduApiOptionStr = 2131230744;
        public static final int IconCompatParcelizer = 2131230753;
        public static final int JNIDtsCfgAndr_getApkName = 2131230726;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131230729;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131230727;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131230728;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131230731;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131230734;
        /**
         * This field carries its class's name and holds 2131230732. Inside this class, the bare
         * name JNIDtsCfgAndr_setApkName means this int.
         */
        public static final int JNIDtsCfgAndr_setApkName = 2131230732;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131230735;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131230733;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131230740;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131230736;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131230739;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131230757;
        public static final int MediaBrowserCompatItemReceiver = 2131230760;
        public static final int MediaBrowserCompatMediaItem = 2131230759;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131230758;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131230765;
        public static final int MediaDescriptionCompat = 2131230756;
        public static final int MediaMetadataCompat = 2131230762;
        public static final int MediaSessionCompatQueueItem = 2131230761;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131230763;
        public static final int MediaSessionCompatToken = 2131230769;
        public static final int ParcelableVolumeInfo = 2131230768;
        public static final int PlaybackStateCompat = 2131230767;
        public static final int PlaybackStateCompatCustomAction = 2131230766;
        public static final int RatingCompat = 2131230764;
        public static final int RemoteActionCompatParcelizer = 2131230752;
        public static final int SetApkName = 2131230745;
        public static final int SetDtsInstallPath = 2131230749;
        public static final int SetNativeLibPath = 2131230750;
        public static final int SetPduApiInstallPath = 2131230748;
        public static final int SetPduApiTracePath = 2131230746;
        public static final int SetSamtecPduApiOptionStr = 2131230747;
        public static final int _init_lambda2 = 2131230782;
        public static final int _init_lambda3 = 2131230784;
        public static final int _init_lambda4 = 2131230785;
        public static final int _init_lambda5 = 2131230781;
        public static final int accessaddObserverForBackInvoker = 2131230786;
        public static final int accessensureViewModelStore = 2131230788;
        public static final int accessgetReportFullyDrawnExecutorp = 2131230790;
        public static final int accessonBackPresseds1027565324 = 2131230789;
        public static final int addContentView = 2131230797;
        public static final int addMenuProvider = 2131230799;
        public static final int addObserverForBackInvoker = 2131230787;
        public static final int addObserverForBackInvokerlambda7 = 2131230791;
        public static final int addOnConfigurationChangedListener = 2131230798;
        public static final int addOnContextAvailableListener = 2131230796;
        public static final int addOnMultiWindowModeChangedListener = 2131230802;
        public static final int addOnNewIntentListener = 2131230803;
        public static final int addOnPictureInPictureModeChangedListener = 2131230805;
        public static final int addOnTrimMemoryListener = 2131230804;
        public static final int addOnUserLeaveHintListener = 2131230801;
        public static final int createFullyDrawnExecutor = 2131230793;
        public static final int e1 = 2131230755;
        public static final int ensureViewModelStore = 2131230795;
        public static final int getActivityResultRegistry = 2131230807;
        public static final int getDefaultViewModelCreationExtras = 2131230808;
        public static final int getDefaultViewModelProviderFactory = 2131231087;
        public static final int getFullyDrawnReporter = 2131230809;
        public static final int getLastCustomNonConfigurationInstance = 2131230806;
        public static final int getLifecycle = 2131231091;
        public static final int getOnBackPressedDispatcher = 2131231088;
        public static final int getOnBackPressedDispatcherannotations = 2131230794;
        public static final int getSavedStateRegistry = 2131231089;
        public static final int getSavedStateRegistryControllerannotations = 2131230792;
        public static final int getViewModelStore = 2131231092;
        public static final int initializeViewTreeOwners = 2131231090;
        public static final int invalidateMenu = 2131231093;
        public static final int menuHostHelperlambda0 = 2131230800;
        public static final int onActivityResult = 2131231097;
        public static final int onBackPressed = 2131231096;
        public static final int onConfigurationChanged = 2131231094;
        public static final int onCreate = 2131231098;
        /**
         * 2131231166 is the highest value in this holder, and onPanelClosed at 2131231165 sits
         * just below it. Most other fields lie below 2131230810, so these few fields, along with
         * getLifecycle and the like, occupy a separate upper band.
         */
        public static final int onMultiWindowModeChanged = 2131231166;
        public static final int onNewIntent = 2131231099;
        public static final int onPanelClosed = 2131231165;
        public static final int r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw = 2131230777;
        public static final int r8lambdaKUbBm7ckfqTc9QCgukC86fguu4 = 2131230776;
        public static final int r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM = 2131230780;
        public static final int r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28 = 2131230778;
        public static final int r8lambdaibk6u1HK7J3AWKL_Wn934v2UVI8 = 2131230779;
        public static final int r8lambdaxTL2e_8xZHyLBqzsfEVlyFwLP0 = 2131230783;
        public static final int read = 2131230751;
        public static final int write = 2131230754;

        private JNIDtsCfgAndr_setApkName() {}
    }

    /**
     * Values in this holder run from 2131361873 to 2131365615, a much wider spread than the
     * holders above. For example, ActivityViewModelLazyKtviewModels1 is 2131362942 while
     * ActivityViewModelLazyKtviewModels2 is 2131363627, so neighbouring names do not have
     * neighbouring values.
     */
    public static final class JNIDtsCfgAndr_getSamtecPduApiOptionStr {
        public static final int ActivityViewModelLazyKtviewModels1 = 2131362942;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131363627;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131363653;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131363626;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131363645;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131363624;
        public static final int SolveRo = 2131361877;
        public static final int GetApkName = 2131361887;
        public static final int GetDtsInstallPath = 2131361885;
        public static final int GetNativeLibPath = 2131361893;
        public static final int GetPduApiInstallPath = 2131361891;
        public static final int GetPduApiTracePath = 2131361889;
        public static final int GetSamtecPduApiOptionStr = 2131361890;
        public static final int IconCompatParcelizer = 2131362140;
        public static final int JNIDtsCfgAndr_getApkName = 2131361873;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131361874;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131361875;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131361876;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131361878;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131361882;
        public static final int JNIDtsCfgAndr_setApkName = 2131361881;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131361879;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131361880;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131361883;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131361884;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131361886;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131362171;
        public static final int MediaBrowserCompatItemReceiver = 2131362213;
        public static final int MediaBrowserCompatMediaItem = 2131362170;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131362282;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131362326;
        public static final int MediaDescriptionCompat = 2131362151;
        public static final int MediaMetadataCompat = 2131362311;
        public static final int MediaSessionCompatQueueItem = 2131362388;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131362395;
        public static final int MediaSessionCompatToken = 2131362471;
        public static final int ParcelableVolumeInfo = 2131362486;
        public static final int PlaybackStateCompat = 2131362481;
        public static final int PlaybackStateCompatCustomAction = 2131362787;
        public static final int RatingCompat = 2131362367;
        public static final int RemoteActionCompatParcelizer = 2131362148;
        public static final int SetApkName = 2131361888;
        public static final int SetDtsInstallPath = 2131361914;
        public static final int SetNativeLibPath = 2131361901;
        public static final int SetPduApiInstallPath = 2131362025;
        public static final int SetPduApiTracePath = 2131361930;
        public static final int SetSamtecPduApiOptionStr = 2131361934;
        public static final int _init_lambda2 = 2131363799;
        public static final int _init_lambda3 = 2131363764;
        public static final int _init_lambda4 = 2131363748;
        public static final int _init_lambda5 = 2131363800;
        public static final int accessaddObserverForBackInvoker = 2131363847;
        public static final int accessensureViewModelStore = 2131363911;
        public static final int accessgetReportFullyDrawnExecutorp = 2131363805;
        public static final int accessonBackPresseds1027565324 = 2131363849;
        public static final int addContentView = 2131363949;
        public static final int addMenuProvider = 2131363951;
        public static final int addObserverForBackInvoker = 2131363850;
        public static final int addObserverForBackInvokerlambda7 = 2131363947;
        public static final int addOnConfigurationChangedListener = 2131363950;
        public static final int addOnContextAvailableListener = 2131363952;
        public static final int addOnMultiWindowModeChangedListener = 2131363953;
        public static final int addOnNewIntentListener = 2131363954;
        public static final int addOnPictureInPictureModeChangedListener = 2131363976;
        public static final int addOnTrimMemoryListener = 2131363955;
        public static final int addOnUserLeaveHintListener = 2131363964;
        public static final int createFullyDrawnExecutor = 2131363925;
        public static final int e1 = 2131362084;
        public static final int ensureViewModelStore = 2131363946;
        public static final int getActivityResultRegistry = 2131364007;
        public static final int getDefaultViewModelCreationExtras = 2131363994;
        public static final int getDefaultViewModelProviderFactory = 2131364009;
        public static final int getFullyDrawnReporter = 2131364006;
        public static final int getLastCustomNonConfigurationInstance = 2131364008;
        public static final int getLifecycle = 2131364056;
        public static final int getOnBackPressedDispatcher = 2131364011;
        public static final int getOnBackPressedDispatcherannotations = 2131363924;
        public static final int getSavedStateRegistry = 2131364042;
        public static final int getSavedStateRegistryControllerannotations = 2131363923;
        public static final int getViewModelStore = 2131364020;
        public static final int initializeViewTreeOwners = 2131364019;
        public static final int invalidateMenu = 2131364063;
        public static final int menuHostHelperlambda0 = 2131363948;
        public static final int onActivityResult = 2131364057;
        public static final int onBackPressed = 2131364065;
        public static final int onConfigurationChanged = 2131364064;
        public static final int onCreate = 2131364058;
        public static final int onCreatePanelMenu = 2131364066;
        public static final int onMenuItemSelected = 2131364134;
        public static final int onMultiWindowModeChanged = 2131364137;
        public static final int onNewIntent = 2131364135;
        public static final int onPanelClosed = 2131364131;
        /**
         * 2131365615 is the highest value in this holder, and
         * onRetainCustomNonConfigurationInstance and onRetainNonConfigurationInstance, at
         * 2131365523 and 2131365526, are the only others above 2131365000.
         */
        public static final int onPictureInPictureModeChanged = 2131365615;
        public static final int onPreparePanel = 2131364150;
        public static final int onRequestPermissionsResult = 2131364148;
        public static final int onRetainCustomNonConfigurationInstance = 2131365523;
        public static final int onRetainNonConfigurationInstance = 2131365526;
        public static final int r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw = 2131363724;
        public static final int r8lambdaKUbBm7ckfqTc9QCgukC86fguu4 = 2131363743;
        public static final int r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM = 2131363713;
        public static final int r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28 = 2131363744;
        public static final int r8lambdaibk6u1HK7J3AWKL_Wn934v2UVI8 = 2131363746;
        public static final int r8lambdaxTL2e_8xZHyLBqzsfEVlyFwLP0 = 2131363747;
        public static final int read = 2131362130;
        /**
         * The last field, 2131362141, falls in the lower part of this holder's range, next to read
         * at 2131362130.
         */
        public static final int write = 2131362141;

        private JNIDtsCfgAndr_getSamtecPduApiOptionStr() {}
    }

    /**
     * Five fields holding 2131427328, 2131427332, 2131427329, 2131427347 and 2131427333, each used
     * once but not contiguous; 2131427330, 2131427331 and 2131427334 to 2131427346 are held by no
     * field. No field here carries the class's own name, so inside it that name still refers to
     * the class.
     */
    public static final class JNIDtsCfgAndr_setDtsInstallPath {
        public static final int SolveRo = 2131427328;
        public static final int JNIDtsCfgAndr_getApkName = 2131427332;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131427329;
        /**
         * At 2131427347, this is the largest value in the holder, fourteen above
         * JNIDtsCfgAndr_getPduApiInstallPath at 2131427333.
         */
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131427347;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131427333;

        private JNIDtsCfgAndr_setDtsInstallPath() {}
    }

    /**
     * Values in this holder run from 2131558400 to 2131559012. It lacks several names found
     * elsewhere, such as MediaMetadataCompat, MediaSessionCompatToken and PlaybackStateCompat, so
     * reads of those names have to target another holder.
     */
    public static final class JNIDtsCfgAndr_getPduApiTracePath {
        public static final int SolveRo = 2131558402;
        public static final int GetApkName = 2131558412;
        public static final int GetDtsInstallPath = 2131558414;
        public static final int GetNativeLibPath = 2131558419;
        public static final int GetPduApiInstallPath = 2131558415;
        public static final int GetPduApiTracePath = 2131558417;
        public static final int GetSamtecPduApiOptionStr = 2131558418;
        public static final int IconCompatParcelizer = 2131558903;
        public static final int JNIDtsCfgAndr_getApkName = 2131558403;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131558404;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131558401;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131558400;
        /**
         * Carries the class's own name and holds 2131558407. Inside this class the bare name means
         * this int, not the class.
         */
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131558407;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131558406;
        public static final int JNIDtsCfgAndr_setApkName = 2131558409;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131558405;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131558408;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131558411;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131558413;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131558410;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131558911;
        public static final int MediaBrowserCompatItemReceiver = 2131558916;
        public static final int MediaBrowserCompatMediaItem = 2131558917;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131558912;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131559000;
        public static final int MediaDescriptionCompat = 2131558999;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131559001;
        /**
         * 2131559012 is the highest value in this holder, above
         * MediaSessionCompatResultReceiverWrapper at 2131559001 and
         * MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver at
         * 2131559000.
         */
        public static final int RatingCompat = 2131559012;
        public static final int RemoteActionCompatParcelizer = 2131558427;
        public static final int SetApkName = 2131558416;
        public static final int SetDtsInstallPath = 2131558424;
        public static final int SetNativeLibPath = 2131558423;
        public static final int SetPduApiInstallPath = 2131558421;
        public static final int SetPduApiTracePath = 2131558420;
        public static final int SetSamtecPduApiOptionStr = 2131558422;
        public static final int e1 = 2131558426;
        public static final int read = 2131558425;
        public static final int write = 2131558902;

        private JNIDtsCfgAndr_getPduApiTracePath() {}
    }

    /**
     * Values run from 2131886093 to 2131886463. Its highest field,
     * ActivityViewModelLazyKtviewModels1, is the only one of that name family present here; the
     * variants ending in 2, 3, 4 and the factoryPromise names are absent.
     */
    public static final class JNIDtsCfgAndr_setNativeLibPath {
        public static final int ActivityViewModelLazyKtviewModels1 = 2131886463;
        public static final int SolveRo = 2131886096;
        public static final int GetApkName = 2131886107;
        public static final int GetDtsInstallPath = 2131886104;
        public static final int GetNativeLibPath = 2131886108;
        public static final int GetPduApiInstallPath = 2131886110;
        public static final int GetPduApiTracePath = 2131886109;
        public static final int GetSamtecPduApiOptionStr = 2131886112;
        public static final int IconCompatParcelizer = 2131886122;
        public static final int JNIDtsCfgAndr_getApkName = 2131886093;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131886095;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131886094;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131886097;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131886098;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131886099;
        public static final int JNIDtsCfgAndr_setApkName = 2131886102;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131886101;
        /**
         * Carries the class's own name and holds 2131886100. Inside this class the bare name means
         * this int.
         */
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131886100;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131886105;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131886106;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131886103;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131886127;
        public static final int MediaBrowserCompatItemReceiver = 2131886123;
        public static final int MediaBrowserCompatMediaItem = 2131886125;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131886126;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131886130;
        public static final int MediaDescriptionCompat = 2131886124;
        public static final int MediaMetadataCompat = 2131886128;
        public static final int MediaSessionCompatQueueItem = 2131886131;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131886441;
        public static final int RatingCompat = 2131886129;
        public static final int RemoteActionCompatParcelizer = 2131886120;
        public static final int SetApkName = 2131886111;
        public static final int SetDtsInstallPath = 2131886114;
        public static final int SetNativeLibPath = 2131886116;
        public static final int SetPduApiInstallPath = 2131886117;
        public static final int SetPduApiTracePath = 2131886113;
        public static final int SetSamtecPduApiOptionStr = 2131886115;
        public static final int e1 = 2131886119;
        public static final int read = 2131886121;
        /**
         * The last field, 2131886118, lies within the low block of this holder. Only two fields,
         * MediaSessionCompatResultReceiverWrapper at 2131886441 and
         * ActivityViewModelLazyKtviewModels1 at 2131886463, sit far above the rest.
         */
        public static final int write = 2131886118;

        private JNIDtsCfgAndr_setNativeLibPath() {}
    }

    /**
     * This is the largest class. Its fields named after sibling classes, such as
     * JNIDtsCfgAndr_getApkName, hide those classes while inside it.
     */
    public static final class JNIDtsCfgAndr_setPduApiInstallPath {
        /**
         * Values in this holder run from 2131951621 to 2131952339 and are the highest in the outer
         * class. ActionBar here is 2131952011, while it is 60 in GetApkName and 2130969020 in
         * JNIDtsCfgAndr_getPduApiInstallPath.
         */
        public static final int ActionBar = 2131952011;
        public static final int ActionBarDisplayOptions = 2131952098;
        public static final int ActionBarDrawerToggle = 2131952199;
        public static final int ActionBarDrawerToggle1 = 2131952163;
        public static final int ActionBarDrawerToggleDelegate = 2131952162;
        public static final int ActionBarDrawerToggleDelegateProvider = 2131952221;
        /**
         * In GetApkName this name is a 12-element int[], while here it is the int 2131952219.
         * Moving a reference between these two holders changes the type, so the compiler flags a
         * mismatch. Moving it between two int holders compiles and silently changes the number.
         */
        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 2131952219;
        public static final int ActionBarDrawerToggleHoneycomb = 2131952224;
        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 2131952222;
        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 2131952226;
        public static final int ActionBarLayoutParams = 2131952100;
        /**
         * An int here, 2131952101, while GetApkName.ActionBarNavigationMode is a 3-element array
         * whose elements do not include this value.
         */
        public static final int ActionBarNavigationMode = 2131952101;
        public static final int ActionBarOnMenuVisibilityListener = 2131952099;
        public static final int ActionBarOnNavigationListener = 2131952104;
        public static final int ActionBarTab = 2131952105;
        public static final int ActionBarTabListener = 2131952142;
        public static final int ActivityResultCallerLauncherresultContract2 = 2131951811;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2131951812;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 2131951814;
        public static final int ActivityViewModelLazyKtviewModels1 = 2131951675;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131951680;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131951681;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131951679;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131951682;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131951678;
        public static final int AppCompatViewInflater = 2131952260;
        public static final int ComponentActivity4 = 2131951788;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2131951779;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2131951783;
        public static final int ComponentActivityExternalSyntheticLambda5 = 2131951784;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131951789;
        public static final int ComponentActivityfullyDrawnReporter2 = 2131951786;
        public static final int ComponentActivityfullyDrawnReporter21 = 2131951790;
        public static final int ComponentActivityonBackPressedDispatcher2 = 2131951787;
        public static final int ContextAwareKtwithContextAvailable21 = 2131951813;
        public static final int SolveRo = 2131951625;
        public static final int ExperimentalLevel = 2131952004;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131951795;
        public static final int GetApkName = 2131951643;
        public static final int GetDtsInstallPath = 2131951647;
        public static final int GetNativeLibPath = 2131951652;
        public static final int GetPduApiInstallPath = 2131951648;
        public static final int GetPduApiTracePath = 2131951649;
        public static final int GetSamtecPduApiOptionStr = 2131951651;
        public static final int IconCompatParcelizer = 2131951660;
        public static final int ImmLeaksCleaner = 2131951792;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 2131951793;
        public static final int InspectablePropertyValueType = 2131951815;
        public static final int JNIDtsCfgAndr_getApkName = 2131951623;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131951622;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131951621;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131951624;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131951640;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131951637;
        public static final int JNIDtsCfgAndr_setApkName = 2131951641;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131951638;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131951639;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131951644;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131951646;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131951645;
        public static final int Keep = 2131951817;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131951666;
        public static final int MediaBrowserCompatItemReceiver = 2131951667;
        public static final int MediaBrowserCompatMediaItem = 2131951664;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131951665;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131951669;
        public static final int MediaDescriptionCompat = 2131951663;
        public static final int MediaMetadataCompat = 2131951670;
        public static final int MediaSessionCompatQueueItem = 2131951668;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131951672;
        public static final int MediaSessionCompatToken = 2131951676;
        public static final int OnBackPressedDispatcher1 = 2131951791;
        public static final int OnBackPressedDispatcher2 = 2131951794;
        public static final int OnBackPressedDispatcher3 = 2131951799;
        public static final int OnBackPressedDispatcher4 = 2131951797;
        public static final int OnBackPressedDispatcher5 = 2131951800;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131951798;
        public static final int OnBackPressedDispatcheraddCallback1 = 2131951796;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131951801;
        public static final int ParcelableVolumeInfo = 2131951674;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131951804;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131951805;
        public static final int PlaybackStateCompat = 2131951673;
        public static final int PlaybackStateCompatCustomAction = 2131951677;
        public static final int RatingCompat = 2131951671;
        public static final int RemoteActionCompatParcelizer = 2131951659;
        public static final int RequiresOptInLevel = 2131951818;
        public static final int RestrictToScope = 2131951816;
        public static final int SetApkName = 2131951650;
        public static final int SetDtsInstallPath = 2131951657;
        public static final int SetNativeLibPath = 2131951653;
        public static final int SetPduApiInstallPath = 2131951656;
        public static final int SetPduApiTracePath = 2131951654;
        public static final int SetSamtecPduApiOptionStr = 2131951655;
        public static final int SystemBarStyleCompanionauto1 = 2131951803;
        public static final int SystemBarStyleCompaniondark1 = 2131951802;
        public static final int SystemBarStyleCompanionlight1 = 2131951806;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131951810;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131951808;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131951807;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131951809;
        public static final int _init_lambda2 = 2131951688;
        public static final int _init_lambda3 = 2131951691;
        public static final int _init_lambda4 = 2131951692;
        public static final int _init_lambda5 = 2131951689;
        public static final int accessaddObserverForBackInvoker = 2131951726;
        public static final int accessensureViewModelStore = 2131951727;
        public static final int accessgetReportFullyDrawnExecutorp = 2131951725;
        public static final int accessonBackPresseds1027565324 = 2131951728;
        public static final int addContentView = 2131951698;
        public static final int addMenuProvider = 2131951700;
        public static final int addObserverForBackInvoker = 2131951724;
        public static final int addObserverForBackInvokerlambda7 = 2131951695;
        public static final int addOnConfigurationChangedListener = 2131951697;
        public static final int addOnContextAvailableListener = 2131951696;
        public static final int addOnMenuVisibilityListener = 2131952012;
        public static final int addOnMultiWindowModeChangedListener = 2131951706;
        public static final int addOnNewIntentListener = 2131951704;
        public static final int addOnPictureInPictureModeChangedListener = 2131951703;
        public static final int addOnTrimMemoryListener = 2131951702;
        public static final int addOnUserLeaveHintListener = 2131951701;
        public static final int addTab = 2131952010;
        public static final int closeOptionsMenu = 2131952005;
        public static final int collapseActionView = 2131952014;
        public static final int createFullyDrawnExecutor = 2131951730;
        public static final int dispatchKeyEvent = 2131952227;
        public static final int dispatchMenuVisibilityChanged = 2131952015;
        public static final int e1 = 2131951661;
        public static final int ensureViewModelStore = 2131951694;
        public static final int findViewById = 2131952229;
        public static final int getActionBarThemedContext = 2131952164;
        public static final int getActivityResultRegistry = 2131951743;
        /**
         * GetApkName.getContentDescription is a 7-element array, and this int, 2131952103, lies
         * far above every element in it.
         */
        public static final int getContentDescription = 2131952103;
        public static final int getCustomView = 2131952016;
        public static final int getDefaultViewModelCreationExtras = 2131951742;
        public static final int getDefaultViewModelProviderFactory = 2131951746;
        public static final int getDelegate = 2131952236;
        public static final int getDisplayOptions = 2131952017;
        public static final int getDrawerArrowDrawable = 2131952196;
        public static final int getDrawerToggleDelegate = 2131952220;
        public static final int getElevation = 2131952013;
        public static final int getFullyDrawnReporter = 2131951744;
        public static final int getHeight = 2131952022;
        public static final int getHideOffset = 2131952020;
        public static final int getIcon = 2131952106;
        public static final int getLastCustomNonConfigurationInstance = 2131951705;
        /**
         * GetApkName.getLifecycle.length is 11, while this field reads 2131951745.
         * JNIDtsCfgAndr_getDtsInstallPath.getLifecycle reads 2131165340, so the same name yields
         * three unrelated results across holders.
         */
        public static final int getLifecycle = 2131951745;
        public static final int getMenuInflater = 2131952235;
        public static final int getNavigationItemCount = 2131952024;
        public static final int getNavigationMode = 2131952021;
        public static final int getOnBackPressedDispatcher = 2131951750;
        public static final int getOnBackPressedDispatcherannotations = 2131951729;
        public static final int getPosition = 2131952109;
        public static final int getResources = 2131952228;
        public static final int getSavedStateRegistry = 2131951748;
        public static final int getSavedStateRegistryControllerannotations = 2131951693;
        public static final int getSelectedNavigationIndex = 2131952023;
        public static final int getSelectedTab = 2131952034;
        public static final int getSubtitle = 2131952025;
        /**
         * 2131952232 here, while GetApkName.getSupportActionBar is a 4-element array of values
         * below 17,000,000; SolveRo_2 declares no field with this name.
         */
        public static final int getSupportActionBar = 2131952232;
        public static final int getSupportParentActivityIntent = 2131952234;
        public static final int getTabAt = 2131952028;
        public static final int getTabCount = 2131952026;
        public static final int getTag = 2131952116;
        public static final int getText = 2131952111;
        public static final int getThemeUpIndicator = 2131952147;
        public static final int getThemedContext = 2131952027;
        public static final int getTitle = 2131952029;
        public static final int getToolbarNavigationClickListener = 2131952146;
        public static final int getViewModelStore = 2131951749;
        public static final int hide = 2131952030;
        public static final int initializeViewTreeOwners = 2131951747;
        public static final int invalidateMenu = 2131951753;
        public static final int invalidateOptionsMenu = 2131952031;
        public static final int isDrawerIndicatorEnabled = 2131952148;
        public static final int isDrawerSlideAnimationEnabled = 2131952144;
        public static final int isHideOnContentScrollEnabled = 2131952033;
        public static final int isNavigationVisible = 2131952218;
        public static final int isShowing = 2131952032;
        public static final int isTitleTruncated = 2131952062;
        public static final int menuHostHelperlambda0 = 2131951699;
        public static final int newTab = 2131952035;
        public static final int onActivityResult = 2131951751;
        public static final int onBackPressed = 2131951752;
        public static final int onClick = 2131952160;
        public static final int onConfigurationChanged = 2131951755;
        public static final int onContentChanged = 2131952233;
        public static final int onCreate = 2131951754;
        public static final int onCreatePanelMenu = 2131951759;
        public static final int onCreateSupportNavigateUpTaskStack = 2131952231;
        public static final int onDestroy = 2131952036;
        public static final int onDrawerClosed = 2131952145;
        public static final int onDrawerOpened = 2131952149;
        public static final int onDrawerSlide = 2131952150;
        public static final int onDrawerStateChanged = 2131952152;
        public static final int onKeyDown = 2131952230;
        public static final int onKeyShortcut = 2131952060;
        public static final int onMenuItemSelected = 2131951760;
        public static final int onMenuKeyEvent = 2131952061;
        public static final int onMenuOpened = 2131952237;
        public static final int onMenuVisibilityChanged = 2131952102;
        public static final int onMultiWindowModeChanged = 2131951756;
        public static final int onNavigationItemSelected = 2131952107;
        public static final int onNewIntent = 2131951758;
        public static final int onOptionsItemSelected = 2131952151;
        /**
         * An int, 2131951757, while GetApkName.onPanelClosed is the 121-element array. Code that
         * needs that array's length must read the GetApkName version.
         */
        public static final int onPanelClosed = 2131951757;
        public static final int onPictureInPictureModeChanged = 2131951762;
        public static final int onPostCreate = 2131952238;
        public static final int onPostResume = 2131952240;
        public static final int onPreparePanel = 2131951764;
        public static final int onPrepareSupportNavigateUpTaskStack = 2131952241;
        public static final int onRequestPermissionsResult = 2131951763;
        public static final int onRetainCustomNonConfigurationInstance = 2131951761;
        public static final int onRetainNonConfigurationInstance = 2131951765;
        public static final int onSaveInstanceState = 2131951770;
        /**
         * Unlike in GetApkName, onStart (2131952239) and onStop (2131952244) differ in this
         * holder, so both can serve as case labels in one switch over values from here.
         */
        public static final int onStart = 2131952239;
        public static final int onStop = 2131952244;
        public static final int onSupportActionModeFinished = 2131952245;
        public static final int onSupportActionModeStarted = 2131952242;
        public static final int onSupportContentChanged = 2131952246;
        public static final int onSupportNavigateUp = 2131952243;
        public static final int onTabReselected = 2131952193;
        public static final int onTabSelected = 2131952195;
        public static final int onTabUnselected = 2131952197;
        public static final int onTitleChanged = 2131952248;
        public static final int onTrimMemory = 2131951767;
        public static final int onUserLeaveHint = 2131951766;
        public static final int onWindowStartingSupportActionMode = 2131952249;
        public static final int openOptionsMenu = 2131952064;
        public static final int peekAvailableContext = 2131951769;
        public static final int performMenuItemShortcut = 2131952223;
        public static final int r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw = 2131951683;
        public static final int r8lambdaKUbBm7ckfqTc9QCgukC86fguu4 = 2131951685;
        public static final int r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM = 2131951684;
        public static final int r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28 = 2131951686;
        public static final int r8lambdaibk6u1HK7J3AWKL_Wn934v2UVI8 = 2131951687;
        public static final int r8lambdaxTL2e_8xZHyLBqzsfEVlyFwLP0 = 2131951690;
        public static final int read = 2131951662;
        public static final int registerForActivityResult = 2131951768;
        public static final int removeAllTabs = 2131952067;
        public static final int removeMenuProvider = 2131951774;
        public static final int removeOnConfigurationChangedListener = 2131951771;
        public static final int removeOnContextAvailableListener = 2131951775;
        public static final int removeOnMenuVisibilityListener = 2131952066;
        public static final int removeOnMultiWindowModeChangedListener = 2131951773;
        public static final int removeOnNewIntentListener = 2131951772;
        public static final int removeOnPictureInPictureModeChangedListener = 2131951778;
        public static final int removeOnTrimMemoryListener = 2131951782;
        public static final int removeOnUserLeaveHintListener = 2131951776;
        public static final int removeTab = 2131952063;
        public static final int removeTabAt = 2131952065;
        public static final int reportFullyDrawn = 2131951781;
        public static final int requestFocus = 2131952069;
        public static final int select = 2131952108;
        public static final int selectTab = 2131952070;
        public static final int setActionBarDescription = 2131952153;
        public static final int setActionBarHideOffset = 2131952279;
        public static final int setActionBarUpIndicator = 2131952157;
        public static final int setActionBarVisibilityCallback = 2131952281;
        public static final int setBackgroundDrawable = 2131952068;
        public static final int setBackgroundResource = 2131952258;
        public static final int setCheckable = 2131952264;
        public static final int setChecked = 2131952265;
        public static final int setContentDescription = 2131952114;
        public static final int setContentHeight = 2131952270;
        public static final int setContentView = 2131951777;
        public static final int setCustomView = 2131952072;
        /**
         * 2131952339 is the largest value anywhere in the outer class, about 15.5 million below
         * Integer.MAX_VALUE (2147483647).
         */
        public static final int setDefaultActionButtonContentDescription = 2131952339;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131952071;
        public static final int setDisplayHomeAsUpEnabled = 2131952074;
        public static final int setDisplayOptions = 2131952076;
        public static final int setDisplayShowCustomEnabled = 2131952073;
        public static final int setDisplayShowHomeEnabled = 2131952077;
        public static final int setDisplayShowTitleEnabled = 2131952075;
        public static final int setDisplayUseLogoEnabled = 2131952079;
        public static final int setDrawerArrowDrawable = 2131952154;
        public static final int setDrawerIndicatorEnabled = 2131952158;
        public static final int setDrawerSlideAnimationEnabled = 2131952155;
        public static final int setElevation = 2131952082;
        public static final int setExpandedActionViewsExclusive = 2131952288;
        public static final int setExpandedFormat = 2131952266;
        public static final int setForceShowIcon = 2131952271;
        public static final int setGroupDividerEnabled = 2131952267;
        public static final int setHasDecor = 2131952225;
        public static final int setHasNonEmbeddedTabs = 2131952280;
        public static final int setHideOffset = 2131952081;
        public static final int setHideOnContentScrollEnabled = 2131952078;
        public static final int setHomeActionContentDescription = 2131952080;
        public static final int setHomeAsUpIndicator = 2131952085;
        public static final int setHomeButtonEnabled = 2131952083;
        public static final int setIcon = 2131952087;
        public static final int setItemInvoker = 2131952263;
        public static final int setListNavigationCallbacks = 2131952084;
        public static final int setLogo = 2131952086;
        public static final int setMenu = 2131952282;
        public static final int setMenuCallbacks = 2131952289;
        /**
         * 2131952284 here, while GetApkName.setMenuPrepared is a 9-element array. The names match,
         * but the values and types do not.
         */
        public static final int setMenuPrepared = 2131952284;
        public static final int setNavigationMode = 2131952091;
        public static final int setOnMenuItemClickListener = 2131952290;
        public static final int setOverflowIcon = 2131952291;
        public static final int setOverlayMode = 2131952286;
        public static final int setPadding = 2131952262;
        public static final int setPopupCallback = 2131952268;
        public static final int setPosition = 2131952198;
        public static final int setPrimaryBackground = 2131952275;
        public static final int setSelectedNavigationItem = 2131952088;
        public static final int setShortcut = 2131952269;
        public static final int setShowHideAnimationEnabled = 2131952090;
        public static final int setShowingForActionMode = 2131952285;
        public static final int setSplitBackground = 2131952273;
        public static final int setSplitBackgroundDrawable = 2131952089;
        public static final int setStackedBackground = 2131952272;
        public static final int setStackedBackgroundDrawable = 2131952092;
        public static final int setSubtitle = 2131952095;
        public static final int setSupportActionBar = 2131952247;
        public static final int setSupportProgress = 2131952251;
        public static final int setSupportProgressBarIndeterminate = 2131952250;
        public static final int setSupportProgressBarIndeterminateVisibility = 2131952253;
        public static final int setSupportProgressBarVisibility = 2131952252;
        public static final int setTabContainer = 2131952274;
        /**
         * setTabListener takes three forms: 2131952141 here, 2130969217 in
         * JNIDtsCfgAndr_getPduApiInstallPath, and an 8-element array in GetApkName that contains
         * neither number.
         */
        public static final int setTabListener = 2131952141;
        public static final int setTag = 2131952194;
        public static final int setText = 2131952143;
        public static final int setTheme = 2131952255;
        public static final int setTitle = 2131952093;
        public static final int setTitleOptional = 2131952278;
        public static final int setToolbarNavigationClickListener = 2131952156;
        public static final int setTransitioning = 2131952277;
        public static final int setUiOptions = 2131952283;
        public static final int setVisibility = 2131952276;
        public static final int setWindowCallback = 2131952287;
        public static final int setWindowTitle = 2131952097;
        /**
         * An int, 2131952096, while GetApkName.show is a 5-element array. The word show in either
         * name does not connect the two.
         */
        public static final int show = 2131952096;
        /**
         * 2131952094 here, 2130969175 in JNIDtsCfgAndr_getPduApiInstallPath, and a one-element
         * array holding 2130968623 in GetApkName.
         */
        public static final int startActionMode = 2131952094;
        public static final int startActivityForResult = 2131951780;
        public static final int startIntentSenderForResult = 2131951785;
        public static final int startSupportActionMode = 2131952256;
        public static final int supportInvalidateOptionsMenu = 2131952254;
        public static final int supportNavigateUpTo = 2131952259;
        public static final int supportRequestWindowFeature = 2131952257;
        /**
         * GetApkName.supportShouldUpRecreateTask is the 23-element array, while this int reads
         * 2131952261 and lies above every element of it.
         */
        public static final int supportShouldUpRecreateTask = 2131952261;
        public static final int syncState = 2131952161;
        public static final int toggle = 2131952159;
        public static final int valueOf = 2131951820;
        public static final int values = 2131951819;
        /**
         * The last field in the outer class, 2131951658, sits near the bottom of this holder's
         * range. In JNIDtsCfgAndr_getPduApiInstallPath, write reads 2130968611, and in GetApkName
         * it reads 26.
         */
        public static final int write = 2131951658;

        private JNIDtsCfgAndr_setPduApiInstallPath() {}
    }
}
