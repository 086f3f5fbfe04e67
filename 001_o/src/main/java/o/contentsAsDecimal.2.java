package o;

/**
 * Holds only int constants, grouped into three nested classes, and has no methods or state. Every
 * field is a compile-time constant, so Java copies its value into each class that reads it. After
 * changing a value here, recompile every user, or it keeps the old number. The same property lets
 * these fields serve as switch case labels.
 */
public final class contentsAsDecimal
{
    /**
     * All values in this group lie between 2130968587 and 2130969208. Keep new entries in that
     * span, so they never collide with the other two groups, whose values start at 2131034112.
     */
    public static final class JNIDtsCfgAndr_getApkName
    {
        /**
         * A field may share its name with the enclosing class because Java keeps field names and
         * type names apart. Here JNIDtsCfgAndr_getApkName.JNIDtsCfgAndr_getApkName is the int
         * 2130968587. The same field name exists in the other two groups with different values,
         * 2131034116 and 2131099648, so always qualify it with the group name.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2130968587;
        public static final int setButtonDrawable = 2130969056;
        public static final int setCardBackgroundColor = 2130969180;
        public static final int setCardElevation = 2130969174;
        public static final int setCheckMarkDrawable = 2130969054;
        public static final int setCheckable = 2130968981;
        public static final int setChecked = 2130968979;
        public static final int setCollapsible = 2130969153;
        public static final int setContentDescription = 2130968857;
        public static final int setContentHeight = 2130968989;
        public static final int setContentInsetEndWithActions = 2130969154;
        public static final int setContentInsetStartWithNavigation = 2130969158;
        public static final int setContentInsetsAbsolute = 2130969156;
        public static final int setContentInsetsRelative = 2130969155;
        public static final int setContentPadding = 2130969175;
        /**
         * setContentView also appears in the third group with a different value, 2131099874
         * instead of 2130968715. A static import of both groups makes the simple name ambiguous,
         * so the compiler rejects an unqualified use.
         */
        public static final int setContentView = 2130968715;
        public static final int setCustomSelectionActionModeCallback = 2130969034;
        public static final int setCustomView = 2130968809;
        public static final int setDecorPadding = 2130969082;
        public static final int setDefaultActionButtonContentDescription = 2130969016;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2130968807;
        public static final int setDisplayHomeAsUpEnabled = 2130968816;
        public static final int setDisplayOptions = 2130968815;
        public static final int setDisplayShowCustomEnabled = 2130968813;
        public static final int setDisplayShowHomeEnabled = 2130968814;
        public static final int setDisplayShowTitleEnabled = 2130968812;
        public static final int setDisplayUseLogoEnabled = 2130968817;
        public static final int setDividerDrawable = 2130969098;
        public static final int setDividerPadding = 2130969099;
        public static final int setDrawerArrowDrawable = 2130968921;
        public static final int setDrawerIndicatorEnabled = 2130968917;
        public static final int setDrawerSlideAnimationEnabled = 2130968918;
        public static final int setDropDownBackgroundResource = 2130969033;
        public static final int setDropDownHorizontalOffset = 2130969064;
        public static final int setDropDownVerticalOffset = 2130969069;
        public static final int setDropDownWidth = 2130969066;
        public static final int setElevation = 2130968818;
        public static final int setExpandActivityOverflowButtonContentDescription = 2130969028;
        public static final int setExpandActivityOverflowButtonDrawable = 2130969021;
        public static final int setExpandedActionViewsExclusive = 2130969014;
        public static final int setExpandedFormat = 2130968982;
        public static final int setFirstBaselineToTopHeight = 2130969070;
        public static final int setFitsSystemWindows = 2130969195;
        public static final int setForceShowIcon = 2130968984;
        public static final int setGravity = 2130969095;
        public static final int setGroupDividerEnabled = 2130968988;
        public static final int setHasDecor = 2130968938;
        public static final int setHasNonEmbeddedTabs = 2130968996;
        public static final int setHideOffset = 2130968821;
        public static final int setHideOnContentScrollEnabled = 2130968820;
        public static final int setHomeActionContentDescription = 2130968819;
        public static final int setHomeAsUpIndicator = 2130968825;
        public static final int setHomeButtonEnabled = 2130968823;
        public static final int setHorizontalGravity = 2130969096;
        public static final int setHoverListener = 2130969101;
        public static final int setIcon = 2130968822;
        public static final int setIconified = 2130969113;
        public static final int setIconifiedByDefault = 2130969112;
        public static final int setImageBitmap = 2130969055;
        public static final int setImageDrawable = 2130969061;
        public static final int setImageResource = 2130969060;
        public static final int setImageURI = 2130969062;
        public static final int setImeOptions = 2130969114;
        public static final int setInflatedId = 2130969172;
        public static final int setInitialActivityCount = 2130969022;
        public static final int setInputType = 2130969111;
        public static final int setItemInvoker = 2130968980;
        public static final int setLastBaselineToBottomHeight = 2130969074;
        public static final int setLayoutInflater = 2130969169;
        public static final int setLayoutResource = 2130969173;
        public static final int setLineHeight = 2130969071;
        public static final int setListNavigationCallbacks = 2130968826;
        public static final int setLogo = 2130968824;
        public static final int setLogoDescription = 2130969157;
        public static final int setMaxCardElevation = 2130969179;
        public static final int setMaxWidth = 2130969115;
        public static final int setMeasureWithLargestChildEnabled = 2130969097;
        public static final int setMenu = 2130969003;
        public static final int setMenuCallbacks = 2130969011;
        public static final int setMenuPrepared = 2130969009;
        public static final int setMinimumHeight = 2130969184;
        public static final int setMinimumWidth = 2130969186;
        public static final int setNavigationContentDescription = 2130969161;
        public static final int setNavigationIcon = 2130969160;
        public static final int setNavigationMode = 2130968829;
        public static final int setNavigationOnClickListener = 2130969159;
        public static final int setOnCloseListener = 2130969116;
        public static final int setOnDismissListener = 2130969027;
        public static final int setOnFitSystemWindowsListener = 2130969081;
        public static final int setOnHierarchyChangeListener = 2130969194;
        public static final int setOnInflateListener = 2130969181;
        public static final int setOnMenuItemClickListener = 2130969013;
        public static final int setOnQueryTextFocusChangeListener = 2130969118;
        public static final int setOnQueryTextListener = 2130969117;
        public static final int setOnSearchClickListener = 2130969119;
        public static final int setOnSuggestionListener = 2130969120;
        public static final int setOrientation = 2130969104;
        public static final int setOverflowIcon = 2130969012;
        public static final int setOverflowReserved = 2130969019;
        public static final int setOverlayMode = 2130969001;
        public static final int setPadding = 2130968983;
        public static final int setPaddingRelative = 2130969182;
        public static final int setPopupBackgroundDrawable = 2130969065;
        public static final int setPopupBackgroundResource = 2130969073;
        public static final int setPopupCallback = 2130968985;
        public static final int setPopupTheme = 2130969020;
        public static final int setPosition = 2130968867;
        public static final int setPrecomputedText = 2130969077;
        public static final int setPresenter = 2130969018;
        public static final int setPreventCornerOverlap = 2130969185;
        public static final int setPrimaryBackground = 2130968994;
        public static final int setPrompt = 2130969072;
        public static final int setProvider = 2130969029;
        public static final int setQuery = 2130969125;
        public static final int setQueryHint = 2130969121;
        public static final int setQueryRefinementEnabled = 2130969124;
        public static final int setRadius = 2130969183;
        public static final int setSearchableInfo = 2130969123;
        public static final int setSelected = 2130969107;
        public static final int setSelectedNavigationItem = 2130968832;
        public static final int setSelector = 2130969094;
        public static final int setShortcut = 2130968990;
        public static final int setShowDividers = 2130969105;
        public static final int setShowHideAnimationEnabled = 2130968827;
        public static final int setShowText = 2130969127;
        public static final int setShowingForActionMode = 2130969010;
        public static final int setSplitBackground = 2130968991;
        public static final int setSplitBackgroundDrawable = 2130968830;
        public static final int setSplitTrack = 2130969129;
        public static final int setStackedBackground = 2130968993;
        public static final int setStackedBackgroundDrawable = 2130968831;
        public static final int setStatusBarBackground = 2130969193;
        public static final int setStatusBarBackgroundColor = 2130969192;
        public static final int setStatusBarBackgroundResource = 2130969196;
        public static final int setSubmitButtonEnabled = 2130969122;
        public static final int setSubtitle = 2130968833;
        public static final int setSubtitleTextAppearance = 2130969162;
        public static final int setSubtitleTextColor = 2130969163;
        public static final int setSuggestionsAdapter = 2130969130;
        public static final int setSupportActionBar = 2130968967;
        public static final int setSupportAllCaps = 2130969045;
        public static final int setSupportBackgroundTintList = 2130969032;
        public static final int setSupportBackgroundTintMode = 2130969030;
        public static final int setSupportButtonTintList = 2130969057;
        public static final int setSupportButtonTintMode = 2130969058;
        public static final int setSupportImageTintList = 2130969059;
        public static final int setSupportImageTintMode = 2130969063;
        public static final int setSupportProgress = 2130968968;
        public static final int setSupportProgressBarIndeterminate = 2130968965;
        public static final int setSupportProgressBarIndeterminateVisibility = 2130968971;
        public static final int setSupportProgressBarVisibility = 2130968973;
        public static final int setSwitchMinWidth = 2130969126;
        public static final int setSwitchPadding = 2130969131;
        public static final int setSwitchTextAppearance = 2130969133;
        public static final int setSwitchTypeface = 2130969135;
        public static final int setTabContainer = 2130968992;
        public static final int setTabListener = 2130968859;
        public static final int setTabSelected = 2130969108;
        public static final int setTag = 2130968862;
        public static final int setText = 2130968860;
        public static final int setTextAppearance = 2130969031;
        public static final int setTextFuture = 2130969079;
        public static final int setTextMetricsParamsCompat = 2130969080;
        public static final int setTextOff = 2130969132;
        public static final int setTextOn = 2130969134;
        public static final int setTextSize = 2130969044;
        public static final int setTheme = 2130968969;
        public static final int setThreshold = 2130969128;
        public static final int setThumbDrawable = 2130969136;
        public static final int setThumbResource = 2130969147;
        public static final int setThumbTextPadding = 2130969148;
        public static final int setThumbTintList = 2130969145;
        public static final int setThumbTintMode = 2130969146;
        public static final int setTitle = 2130968841;
        public static final int setTitleMargin = 2130969168;
        public static final int setTitleMarginBottom = 2130969164;
        public static final int setTitleMarginEnd = 2130969166;
        public static final int setTitleMarginStart = 2130969165;
        public static final int setTitleMarginTop = 2130969167;
        public static final int setTitleOptional = 2130968998;
        public static final int setTitleTextAppearance = 2130969171;
        public static final int setTitleTextColor = 2130969170;
        public static final int setToolbarNavigationClickListener = 2130968919;
        public static final int setTrackDrawable = 2130969152;
        public static final int setTrackResource = 2130969151;
        public static final int setTrackTintList = 2130969150;
        public static final int setTrackTintMode = 2130969149;
        public static final int setTransitioning = 2130968997;
        public static final int setUiOptions = 2130969007;
        public static final int setUseCompatPadding = 2130969191;
        public static final int setVerticalGravity = 2130969100;
        public static final int setVisibility = 2130968995;
        public static final int setWeightSum = 2130969102;
        public static final int setWindowCallback = 2130969015;
        public static final int setWindowTitle = 2130968839;
        public static final int shouldDumpInternalState = 2130969208;
        public static final int shouldSkipDump = 2130969203;
        public static final int show = 2130968836;
        public static final int startActionMode = 2130968840;
        /**
         * startActivityForResult and startIntentSenderForResult also appear in the third group
         * with different values (2131099882 and 2131099881). Code that matches on one group's
         * value will not match the other's.
         */
        public static final int startActivityForResult = 2130968722;
        public static final int startIntentSenderForResult = 2130968721;
        public static final int startSupportActionMode = 2130968970;
        public static final int superDispatchKeyEvent = 2130969207;
        public static final int supportInvalidateOptionsMenu = 2130968972;
        public static final int supportNavigateUpTo = 2130968975;
        public static final int supportRequestWindowFeature = 2130968976;
        public static final int supportShouldUpRecreateTask = 2130968974;
        public static final int syncState = 2130968926;
        public static final int toggle = 2130968923;
        /**
         * valueOf and values here are ordinary int fields, not enum methods. values is 2130968760
         * in this group and 2131099946 in the third group.
         */
        public static final int valueOf = 2130968762;
        public static final int values = 2130968760;
        /**
         * write is 2130968614 here and 2131099679 in the third group. The simple name alone does
         * not identify the value.
         */
        public static final int write = 2130968614;

        /**
         * The private constructor keeps the group from being instantiated or subclassed from
         * outside. Members are reached only through the class name.
         */
        private JNIDtsCfgAndr_getApkName()
        {
        }
    }

    /**
     * These five constants take the consecutive values 2131034112 to 2131034116 with no gap. Code
     * that loops over that range, or indexes by the offset from 2131034112, depends on the set
     * staying contiguous. Adding, removing or renumbering an entry shifts it.
     */
    public static final class JNIDtsCfgAndr_getNativeLibPath
    {
        /**
         * The field names repeat names used as fields in the third group, but the values differ.
         * For example, SolveRo is 2131034113 here and 2131099651 there.
         */
        public static final int SolveRo = 2131034113;
        /**
         * Not in value order. Order of declaration has no effect on any value, since each field is
         * initialised explicitly.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2131034116;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131034114;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131034115;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131034112;

        /**
         * Private so the group cannot be instantiated. It exists only to scope the five constants.
         */
        private JNIDtsCfgAndr_getNativeLibPath()
        {
        }
    }

    /**
     * Values in this group lie between 2131099648 and 2131099947. Several field names repeat names
     * from the first group with different values, so a qualified reference is required wherever
     * both groups are imported.
     */
    public static final class JNIDtsCfgAndr_getSamtecPduApiOptionStr
    {
        public static final int ActivityResultCallerLauncherresultContract2 = 2131099944;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2131099941;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 2131099940;
        public static final int ActivityViewModelLazyKtviewModels1 = 2131099693;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131099741;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131099739;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131099740;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131099737;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131099738;
        public static final int ComponentActivity4 = 2131099887;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2131099880;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2131099879;
        public static final int ComponentActivityExternalSyntheticLambda5 = 2131099878;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131099886;
        public static final int ComponentActivityfullyDrawnReporter2 = 2131099885;
        public static final int ComponentActivityfullyDrawnReporter21 = 2131099883;
        public static final int ComponentActivityonBackPressedDispatcher2 = 2131099884;
        public static final int ContextAwareKtwithContextAvailable21 = 2131099942;
        /**
         * SolveRo here is 2131099651, not the 2131034113 of the second group. Reading the
         * wrong group gives a valid int that silently refers to a different entry.
         */
        public static final int SolveRo = 2131099651;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131099907;
        public static final int GetApkName = 2131099661;
        public static final int GetDtsInstallPath = 2131099659;
        public static final int GetNativeLibPath = 2131099663;
        public static final int GetPduApiInstallPath = 2131099666;
        public static final int GetPduApiTracePath = 2131099664;
        public static final int GetSamtecPduApiOptionStr = 2131099665;
        public static final int IconCompatParcelizer = 2131099676;
        public static final int ImmLeaksCleaner = 2131099888;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 2131099891;
        public static final int InspectablePropertyValueType = 2131099943;
        /**
         * The lowest value in this group, 2131099648. The JNIDtsCfgAndr_ get and set names run
         * from 2131099648 to 2131099662, but not in declaration order. For instance,
         * JNIDtsCfgAndr_setPduApiInstallPath is 2131099662 while JNIDtsCfgAndr_setPduApiTracePath
         * is 2131099658.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2131099648;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131099650;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131099652;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131099649;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131099655;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131099654;
        public static final int JNIDtsCfgAndr_setApkName = 2131099653;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131099656;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131099657;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131099662;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131099658;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131099660;
        /**
         * Keep is an int field here. Java treats it as a plain field name, unrelated to any
         * annotation type of that name.
         */
        public static final int Keep = 2131099945;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131099682;
        public static final int MediaBrowserCompatItemReceiver = 2131099681;
        public static final int MediaBrowserCompatMediaItem = 2131099683;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131099684;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131099685;
        public static final int MediaDescriptionCompat = 2131099680;
        public static final int MediaMetadataCompat = 2131099690;
        public static final int MediaSessionCompatQueueItem = 2131099691;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131099687;
        public static final int MediaSessionCompatToken = 2131099735;
        public static final int OnBackPressedDispatcher1 = 2131099889;
        public static final int OnBackPressedDispatcher2 = 2131099890;
        public static final int OnBackPressedDispatcher3 = 2131099911;
        public static final int OnBackPressedDispatcher4 = 2131099910;
        public static final int OnBackPressedDispatcher5 = 2131099912;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131099908;
        public static final int OnBackPressedDispatcheraddCallback1 = 2131099909;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131099914;
        public static final int ParcelableVolumeInfo = 2131099734;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131099916;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131099917;
        public static final int PlaybackStateCompat = 2131099692;
        public static final int PlaybackStateCompatCustomAction = 2131099736;
        public static final int RatingCompat = 2131099686;
        public static final int RemoteActionCompatParcelizer = 2131099673;
        public static final int RestrictToScope = 2131099947;
        public static final int SetApkName = 2131099667;
        public static final int SetDtsInstallPath = 2131099672;
        public static final int SetNativeLibPath = 2131099670;
        public static final int SetPduApiInstallPath = 2131099668;
        public static final int SetPduApiTracePath = 2131099669;
        public static final int SetSamtecPduApiOptionStr = 2131099671;
        public static final int SystemBarStyleCompanionauto1 = 2131099913;
        public static final int SystemBarStyleCompaniondark1 = 2131099915;
        public static final int SystemBarStyleCompanionlight1 = 2131099921;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131099920;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131099922;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131099918;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131099919;
        public static final int _init_lambda2 = 2131099748;
        public static final int _init_lambda3 = 2131099749;
        public static final int _init_lambda4 = 2131099750;
        public static final int _init_lambda5 = 2131099751;
        public static final int accessaddObserverForBackInvoker = 2131099753;
        public static final int accessensureViewModelStore = 2131099752;
        public static final int accessgetReportFullyDrawnExecutorp = 2131099756;
        public static final int accessonBackPresseds1027565324 = 2131099755;
        public static final int addContentView = 2131099823;
        public static final int addMenuProvider = 2131099774;
        public static final int addObserverForBackInvoker = 2131099754;
        public static final int addObserverForBackInvokerlambda7 = 2131099772;
        public static final int addOnConfigurationChangedListener = 2131099773;
        public static final int addOnContextAvailableListener = 2131099825;
        public static final int addOnMultiWindowModeChangedListener = 2131099826;
        public static final int addOnNewIntentListener = 2131099828;
        public static final int addOnPictureInPictureModeChangedListener = 2131099827;
        public static final int addOnTrimMemoryListener = 2131099833;
        public static final int addOnUserLeaveHintListener = 2131099832;
        public static final int createFullyDrawnExecutor = 2131099771;
        /**
         * A two-character field name used as it stands. Its value is 2131099677, which falls
         * between IconCompatParcelizer (2131099676) and read (2131099678).
         */
        public static final int e1 = 2131099677;
        public static final int ensureViewModelStore = 2131099770;
        public static final int getActivityResultRegistry = 2131099835;
        public static final int getDefaultViewModelCreationExtras = 2131099834;
        public static final int getDefaultViewModelProviderFactory = 2131099837;
        public static final int getFullyDrawnReporter = 2131099839;
        public static final int getLastCustomNonConfigurationInstance = 2131099838;
        public static final int getLifecycle = 2131099847;
        public static final int getOnBackPressedDispatcher = 2131099840;
        public static final int getOnBackPressedDispatcherannotations = 2131099757;
        public static final int getSavedStateRegistry = 2131099843;
        public static final int getSavedStateRegistryControllerannotations = 2131099769;
        public static final int getViewModelStore = 2131099846;
        public static final int initializeViewTreeOwners = 2131099845;
        public static final int invalidateMenu = 2131099849;
        public static final int menuHostHelperlambda0 = 2131099824;
        public static final int onActivityResult = 2131099851;
        public static final int onBackPressed = 2131099852;
        public static final int onConfigurationChanged = 2131099848;
        public static final int onCreate = 2131099850;
        public static final int onCreatePanelMenu = 2131099855;
        public static final int onMenuItemSelected = 2131099857;
        public static final int onMultiWindowModeChanged = 2131099856;
        public static final int onNewIntent = 2131099853;
        public static final int onPanelClosed = 2131099854;
        public static final int onPictureInPictureModeChanged = 2131099859;
        public static final int onPreparePanel = 2131099861;
        public static final int onRequestPermissionsResult = 2131099858;
        public static final int onRetainCustomNonConfigurationInstance = 2131099862;
        public static final int onRetainNonConfigurationInstance = 2131099860;
        public static final int onSaveInstanceState = 2131099866;
        public static final int onTrimMemory = 2131099865;
        public static final int onUserLeaveHint = 2131099864;
        public static final int peekAvailableContext = 2131099863;
        /**
         * These six entries break the alphabetical order of the rest of the group. Their values
         * are also not in the order of their names; secondSyntheticLambda is 2131099745 while
         * thirdSyntheticLambda is 2131099743. Match them by value, never by position.
         */
        public static final int firstSyntheticLambda = 2131099742;
        public static final int secondSyntheticLambda = 2131099745;
        public static final int thirdSyntheticLambda = 2131099743;
        public static final int fourthSyntheticLambda = 2131099746;
        public static final int fifthSyntheticLambda = 2131099744;
        public static final int sixthSyntheticLambda = 2131099747;
        public static final int read = 2131099678;
        public static final int registerForActivityResult = 2131099867;
        public static final int removeMenuProvider = 2131099872;
        public static final int removeOnConfigurationChangedListener = 2131099870;
        public static final int removeOnContextAvailableListener = 2131099869;
        public static final int removeOnMultiWindowModeChangedListener = 2131099871;
        public static final int removeOnNewIntentListener = 2131099868;
        public static final int removeOnPictureInPictureModeChangedListener = 2131099877;
        public static final int removeOnTrimMemoryListener = 2131099873;
        public static final int removeOnUserLeaveHintListener = 2131099875;
        public static final int reportFullyDrawn = 2131099876;
        /**
         * Same name as the first group's setContentView but a different value (2131099874 versus
         * 2130968715).
         */
        public static final int setContentView = 2131099874;
        public static final int startActivityForResult = 2131099882;
        public static final int startIntentSenderForResult = 2131099881;
        /**
         * Highest value in this group apart from RestrictToScope (2131099947). New entries placed
         * above 2131099947 stay outside every existing value in all three groups.
         */
        public static final int values = 2131099946;
        public static final int write = 2131099679;

        /**
         * Private so the group cannot be instantiated. Fields are read only as static members.
         */
        private JNIDtsCfgAndr_getSamtecPduApiOptionStr()
        {
        }
    }
}
