package o;

/**
 * Holder of int resource ids grouped into nested classes, with no instances and no behaviour.
 * Every value follows Android's packed resource id layout 0xPPTTEEEE: the top byte is the package,
 * the next byte is the type, and the low 16 bits are the entry. Both groups use package byte 0x7F,
 * so every id is a positive int; the largest here, 2131034116, is below Integer.MAX_VALUE
 * (2147483647).
 */
public final class setFeatureNameforN5 {

    /**
     * Every field in this group shares the upper half 0x7F04, so all are entries of one resource
     * type. The values run from 2130968580 = 0x7F040004 up to 2130969254 = 0x7F0402A6. A value
     * without the 0x7F04 prefix would belong to another type and not to this group.
     */
    public static final class JNIDtsCfgAndr_getApkName {
        /**
         * Each field is a compile-time constant (a static final int with a literal), so javac
         * copies the number into every class that reads it. A changed value reaches a caller only
         * after that caller is recompiled. This field also shares its name with the nested class,
         * and a field of the same name with a different value sits in
         * JNIDtsCfgAndr_getNativeLibPath. Qualify it:
         * setFeatureNameforN5.JNIDtsCfgAndr_getApkName.JNIDtsCfgAndr_getApkName is 0x7F040004,
         * while the other is 0x7F050000.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2130968580;
        /**
         * Declarations are ordered by name, not by value, and each constant stands alone. Moving a
         * line therefore changes no id; only editing a literal does.
         */
        public static final int getOnBackPressedDispatcher = 2130968661;
        public static final int getOnBackPressedDispatcherannotations = 2130968642;
        public static final int getPosition = 2130968812;
        public static final int getResources = 2130968860;
        public static final int getRootStableInsets = 2130969121;
        public static final int getSavedStateRegistry = 2130968665;
        public static final int getSavedStateRegistryControllerannotations = 2130968645;
        public static final int getSelectedNavigationIndex = 2130968748;
        public static final int getSelectedTab = 2130968755;
        public static final int getStableInsets = 2130969106;
        public static final int getSubtitle = 2130968752;
        public static final int getSupportActionBar = 2130968863;
        public static final int getSupportFragmentManager = 2130969153;
        public static final int getSupportLoaderManager = 2130969154;
        public static final int getSupportParentActivityIntent = 2130968862;
        public static final int getSystemGestureInsets = 2130969109;
        public static final int getSystemWindowInsets = 2130969110;
        public static final int getTabAt = 2130968751;
        public static final int getTabCount = 2130968753;
        public static final int getTag = 2130968813;
        public static final int getTappableElementInsets = 2130969112;
        public static final int getText = 2130968814;
        public static final int getThemeUpIndicator = 2130968828;
        public static final int getThemedContext = 2130968754;
        public static final int getTitle = 2130968758;
        public static final int getToolbarNavigationClickListener = 2130968830;
        public static final int getView = 2130969142;
        public static final int getViewModelStore = 2130968662;
        public static final int getVisibleInsets = 2130969122;
        /**
         * hashCode here is an int field, not a method. Java keeps field and method names apart, so
         * Object.hashCode() is neither hidden nor overridden by it.
         */
        public static final int hashCode = 2130969113;
        public static final int hide = 2130968759;
        public static final int initializeViewTreeOwners = 2130968664;
        public static final int inset = 2130969115;
        public static final int invalidateMenu = 2130968666;
        public static final int invalidateOptionsMenu = 2130968760;
        public static final int isConsumed = 2130969111;
        public static final int isDrawerIndicatorEnabled = 2130968829;
        public static final int isDrawerSlideAnimationEnabled = 2130968827;
        public static final int isHideOnContentScrollEnabled = 2130968756;
        public static final int isNavigationVisible = 2130968846;
        public static final int isRound = 2130969114;
        public static final int isShowing = 2130968757;
        public static final int isTitleTruncated = 2130968761;
        public static final int isTypeVisible = 2130969130;
        public static final int isVisible = 2130969116;
        public static final int loadReflectionField = 2130969124;
        public static final int markFragmentsCreated = 2130969148;
        public static final int markState = 2130969151;
        public static final int menuHostHelperlambda0 = 2130968647;
        public static final int newTab = 2130968764;
        public static final int onActivityCreated = 2130969204;
        public static final int onActivityDestroyed = 2130969201;
        public static final int onActivityPaused = 2130969203;
        public static final int onActivityPostCreated = 2130969202;
        public static final int onActivityPostResumed = 2130969205;
        public static final int onActivityPostStarted = 2130969210;
        public static final int onActivityPreDestroyed = 2130969206;
        public static final int onActivityPrePaused = 2130969208;
        public static final int onActivityPreStopped = 2130969209;
        public static final int onActivityResult = 2130968667;
        public static final int onActivityResumed = 2130969207;
        public static final int onActivitySaveInstanceState = 2130969213;
        public static final int onActivityStarted = 2130969215;
        public static final int onActivityStopped = 2130969212;
        public static final int onAttachFragment = 2130969156;
        public static final int onBackPressed = 2130968670;
        public static final int onClick = 2130968845;
        public static final int onConfigurationChanged = 2130968669;
        public static final int onContentChanged = 2130968861;
        public static final int onCreate = 2130968668;
        public static final int onCreatePanelMenu = 2130968671;
        public static final int onCreateSupportNavigateUpTaskStack = 2130968865;
        public static final int onCreateView = 2130969159;
        public static final int onDestroy = 2130968762;
        public static final int onDrawerClosed = 2130968826;
        public static final int onDrawerOpened = 2130968834;
        public static final int onDrawerSlide = 2130968831;
        public static final int onDrawerStateChanged = 2130968833;
        public static final int onKeyDown = 2130968864;
        public static final int onKeyShortcut = 2130968765;
        public static final int onLowMemory = 2130969157;
        public static final int onMenuItemSelected = 2130968675;
        public static final int onMenuKeyEvent = 2130968763;
        public static final int onMenuOpened = 2130968867;
        public static final int onMenuVisibilityChanged = 2130968804;
        public static final int onMultiWindowModeChanged = 2130968673;
        public static final int onNavigationItemSelected = 2130968808;
        public static final int onNewIntent = 2130968674;
        public static final int onOptionsItemSelected = 2130968832;
        public static final int onPanelClosed = 2130968672;
        public static final int onPause = 2130969158;
        public static final int onPictureInPictureModeChanged = 2130968676;
        public static final int onPostCreate = 2130968868;
        public static final int onPostResume = 2130968866;
        public static final int onPrepareOptionsPanel = 2130969160;
        public static final int onPreparePanel = 2130968679;
        public static final int onPrepareSupportNavigateUpTaskStack = 2130968870;
        public static final int onRequestPermissionsResult = 2130968680;
        public static final int onResume = 2130969164;
        public static final int onResumeFragments = 2130969162;
        public static final int onRetainCustomNonConfigurationInstance = 2130968677;
        public static final int onRetainNonConfigurationInstance = 2130968678;
        public static final int onSaveInstanceState = 2130968682;
        public static final int onStart = 2130968869;
        public static final int onStateNotSaved = 2130969165;
        public static final int onStop = 2130968873;
        public static final int onSupportActionModeFinished = 2130968875;
        public static final int onSupportActionModeStarted = 2130968874;
        public static final int onSupportContentChanged = 2130968871;
        public static final int onSupportNavigateUp = 2130968872;
        public static final int onTabReselected = 2130968816;
        public static final int onTabSelected = 2130968824;
        public static final int onTabUnselected = 2130968825;
        public static final int onTitleChanged = 2130968877;
        public static final int onTrimMemory = 2130968685;
        public static final int onUserLeaveHint = 2130968684;
        public static final int onWindowStartingSupportActionMode = 2130968876;
        public static final int openOptionsMenu = 2130968766;
        public static final int peekAvailableContext = 2130968681;
        public static final int performMenuItemShortcut = 2130968855;
        public static final int putExtraData = 2130969073;
        /**
         * Each of these names is the hex form of its own value: 0x7F040033 = 2130968576 + 0x33
         * (51) = 2130968627. They are declared out of numeric order (33, 35, 36, 34, 32, 39). If
         * either a name or its value changes, the two have to be kept matching by hand.
         */
        public static final int resource7F040033 = 2130968627;
        public static final int resource7F040035 = 2130968629;
        public static final int resource7F040036 = 2130968630;
        public static final int resource7F040034 = 2130968628;
        public static final int resource7F040032 = 2130968626;
        public static final int resource7F040039 = 2130968633;
        /**
         * read and write are adjacent entries: 2130968603 = 0x7F04001B and 2130968604 =
         * 0x7F04001C.
         */
        public static final int read = 2130968603;
        public static final int registerForActivityResult = 2130968683;
        public static final int registerIn = 2130969198;
        public static final int removeAllTabs = 2130968769;
        public static final int removeMenuProvider = 2130968688;
        public static final int removeOnConfigurationChangedListener = 2130968689;
        public static final int removeOnContextAvailableListener = 2130968687;
        public static final int removeOnMenuVisibilityListener = 2130968768;
        public static final int removeOnMultiWindowModeChangedListener = 2130968686;
        public static final int removeOnNewIntentListener = 2130968690;
        public static final int removeOnPictureInPictureModeChangedListener = 2130968693;
        public static final int removeOnTrimMemoryListener = 2130968695;
        public static final int removeOnUserLeaveHintListener = 2130968694;
        public static final int removeTab = 2130968767;
        public static final int removeTabAt = 2130968770;
        public static final int reportFullyDrawn = 2130968691;
        public static final int requestFocus = 2130968771;
        public static final int requestPermissionsFromFragment = 2130969163;
        public static final int select = 2130968811;
        public static final int selectTab = 2130968775;
        public static final int setAccessibilityDelegateCompat = 2130969247;
        public static final int setActionBarDescription = 2130968835;
        public static final int setActionBarHideOffset = 2130968909;
        public static final int setActionBarUpIndicator = 2130968837;
        public static final int setActionBarVisibilityCallback = 2130968907;
        public static final int setActivityChooserModel = 2130968924;
        public static final int setAdapter = 2130968952;
        public static final int setAllowCollapse = 2130968983;
        public static final int setAllowStacking = 2130968962;
        public static final int setAppSearchData = 2130968981;
        public static final int setAttachListener = 2130968964;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2130968939;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2130968936;
        public static final int setAutoSizeTextTypeWithDefaults = 2130968937;
        public static final int setBackgroundDrawable = 2130968774;
        public static final int setBackgroundResource = 2130968886;
        public static final int setBaselineAligned = 2130968969;
        public static final int setBaselineAlignedChildIndex = 2130968968;
        public static final int setButtonDrawable = 2130968941;
        public static final int setCardBackgroundColor = 2130969044;
        public static final int setCardElevation = 2130969041;
        public static final int setCheckMarkDrawable = 2130968945;
        public static final int setCheckable = 2130968895;
        public static final int setChecked = 2130968891;
        public static final int setChildDrawingOrderCallback = 2130969250;
        public static final int setChildInsets = 2130969140;
        public static final int setClipToPadding = 2130969249;
        public static final int setCollapsible = 2130969016;
        public static final int setContentDescription = 2130968815;
        public static final int setContentHeight = 2130968896;
        public static final int setContentInsetEndWithActions = 2130969024;
        public static final int setContentInsetStartWithNavigation = 2130969025;
        public static final int setContentInsetsAbsolute = 2130969022;
        public static final int setContentInsetsRelative = 2130969023;
        public static final int setContentPadding = 2130969043;
        public static final int setContentView = 2130968692;
        public static final int setCustomSelectionActionModeCallback = 2130968933;
        public static final int setCustomView = 2130968772;
        public static final int setDecorPadding = 2130968967;
        public static final int setDefaultActionButtonContentDescription = 2130968922;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2130968773;
        public static final int setDisplayHomeAsUpEnabled = 2130968778;
        public static final int setDisplayOptions = 2130968776;
        public static final int setDisplayShowCustomEnabled = 2130968779;
        public static final int setDisplayShowHomeEnabled = 2130968780;
        public static final int setDisplayShowTitleEnabled = 2130968777;
        public static final int setDisplayUseLogoEnabled = 2130968784;
        public static final int setDividerDrawable = 2130968973;
        public static final int setDividerPadding = 2130968971;
        public static final int setDrawerArrowDrawable = 2130968838;
        public static final int setDrawerElevation = 2130969136;
        public static final int setDrawerIndicatorEnabled = 2130968840;
        public static final int setDrawerListener = 2130969139;
        public static final int setDrawerLockMode = 2130969144;
        public static final int setDrawerShadow = 2130969141;
        public static final int setDrawerSlideAnimationEnabled = 2130968839;
        public static final int setDrawerTitle = 2130969143;
        public static final int setDropDownBackgroundResource = 2130968931;
        public static final int setDropDownHorizontalOffset = 2130968953;
        public static final int setDropDownVerticalOffset = 2130968954;
        public static final int setDropDownWidth = 2130968951;
        public static final int setEdgeEffectFactory = 2130969248;
        public static final int setElevation = 2130968783;
        public static final int setEnterSharedElementCallback = 2130969161;
        public static final int setExitSharedElementCallback = 2130969167;
        public static final int setExpandActivityOverflowButtonContentDescription = 2130968930;
        public static final int setExpandActivityOverflowButtonDrawable = 2130968926;
        public static final int setExpandedActionViewsExclusive = 2130968920;
        public static final int setExpandedFormat = 2130968893;
        public static final int setFillViewport = 2130969132;
        public static final int setFirstBaselineToTopHeight = 2130968960;
        public static final int setFitsSystemWindows = 2130969056;
        public static final int setForceShowIcon = 2130968897;
        public static final int setGravity = 2130968974;
        public static final int setGroupDividerEnabled = 2130968899;
        public static final int setHasDecor = 2130968853;
        public static final int setHasFixedSize = 2130969246;
        public static final int setHasNonEmbeddedTabs = 2130968910;
        public static final int setHideOffset = 2130968785;
        public static final int setHideOnContentScrollEnabled = 2130968781;
        public static final int setHomeActionContentDescription = 2130968782;
        public static final int setHomeAsUpIndicator = 2130968790;
        public static final int setHomeButtonEnabled = 2130968789;
        public static final int setHorizontalGravity = 2130968972;
        public static final int setHoverListener = 2130968978;
        public static final int setIcon = 2130968788;
        public static final int setIconified = 2130968990;
        public static final int setIconifiedByDefault = 2130968986;
        public static final int setImageBitmap = 2130968942;
        public static final int setImageDrawable = 2130968948;
        public static final int setImageResource = 2130968949;
        public static final int setImageURI = 2130968947;
        public static final int setImeOptions = 2130968989;
        public static final int setInflatedId = 2130969037;
        public static final int setInitialActivityCount = 2130968927;
        public static final int setInputType = 2130968988;
        public static final int setItemAnimator = 2130969254;
        public static final int setItemInvoker = 2130968892;
        public static final int setItemViewCacheSize = 2130969253;
        public static final int setLastBaselineToBottomHeight = 2130968959;
        public static final int setLayoutFrozen = 2130969252;
        public static final int setLayoutInflater = 2130969040;
        public static final int setLayoutResource = 2130969039;
        public static final int setLineHeight = 2130968956;
        public static final int setListNavigationCallbacks = 2130968786;
        public static final int setLogo = 2130968787;
        public static final int setLogoDescription = 2130969021;
        public static final int setMaxCardElevation = 2130969045;
        public static final int setMaxWidth = 2130968987;
        public static final int setMeasureWithLargestChildEnabled = 2130968975;
        public static final int setMenu = 2130968912;
        public static final int setMenuCallbacks = 2130968917;
        public static final int setMenuPrepared = 2130968913;
        public static final int setMinimumHeight = 2130969046;
        public static final int setMinimumWidth = 2130969047;
        public static final int setNavigationContentDescription = 2130969028;
        public static final int setNavigationIcon = 2130969030;
        public static final int setNavigationMode = 2130968791;
        public static final int setNavigationOnClickListener = 2130969027;
        public static final int setNestedScrollingEnabled = 2130969134;
        public static final int setOnCloseListener = 2130968991;
        public static final int setOnDismissListener = 2130968928;
        public static final int setOnFitSystemWindowsListener = 2130968966;
        public static final int setOnFlingListener = 2130969251;
        public static final int setOnHierarchyChangeListener = 2130969058;
        public static final int setOnInflateListener = 2130969042;
        public static final int setOnMenuItemClickListener = 2130968919;
        public static final int setOnQueryTextFocusChangeListener = 2130968995;
        public static final int setOnQueryTextListener = 2130968994;
        public static final int setOnScrollChangeListener = 2130969131;
        public static final int setOnSearchClickListener = 2130968992;
        public static final int setOnSuggestionListener = 2130968993;
        public static final int setOnTabChangedListener = 2130969173;
        public static final int setOrientation = 2130968977;
        public static final int setOverflowIcon = 2130968918;
        public static final int setOverflowReserved = 2130968923;
        public static final int setOverlayMode = 2130968915;
        public static final int setOverriddenInsets = 2130969120;
        public static final int setPadding = 2130968894;
        public static final int setPaddingRelative = 2130969050;
        public static final int setPopupBackgroundDrawable = 2130968955;
        public static final int setPopupBackgroundResource = 2130968958;
        public static final int setPopupCallback = 2130968900;
        public static final int setPopupTheme = 2130968921;
        public static final int setPosition = 2130968822;
        public static final int setPrecomputedText = 2130968961;
        public static final int setPresenter = 2130968925;
        public static final int setPreventCornerOverlap = 2130969048;
        public static final int setPrimaryBackground = 2130968905;
        public static final int setPrompt = 2130968957;
        public static final int setProvider = 2130968929;
        public static final int setQuery = 2130968999;
        public static final int setQueryHint = 2130968996;
        public static final int setQueryRefinementEnabled = 2130969000;
        public static final int setRadius = 2130969049;
        public static final int setRootViewData = 2130969117;
        public static final int setRootWindowInsets = 2130969119;
        public static final int setScrimColor = 2130969145;
        public static final int setSearchableInfo = 2130968998;
        public static final int setSelected = 2130968982;
        public static final int setSelectedNavigationItem = 2130968792;
        public static final int setSelector = 2130968970;
        public static final int setShortcut = 2130968898;
        public static final int setShowDividers = 2130968980;
        public static final int setShowHideAnimationEnabled = 2130968795;
        public static final int setShowText = 2130969002;
        public static final int setShowingForActionMode = 2130968914;
        public static final int setSmoothScrollingEnabled = 2130969133;
        public static final int setSplitBackground = 2130968901;
        public static final int setSplitBackgroundDrawable = 2130968794;
        public static final int setSplitTrack = 2130969003;
        public static final int setStableInsets = 2130969118;
        public static final int setStackedBackground = 2130968903;
        public static final int setStackedBackgroundDrawable = 2130968793;
        public static final int setStatusBarBackground = 2130969060;
        public static final int setStatusBarBackgroundColor = 2130969059;
        public static final int setStatusBarBackgroundResource = 2130969057;
        public static final int setSubmitButtonEnabled = 2130968997;
        public static final int setSubtitle = 2130968797;
        public static final int setSubtitleTextAppearance = 2130969026;
        public static final int setSubtitleTextColor = 2130969029;
        public static final int setSuggestionsAdapter = 2130969001;
        public static final int setSupportActionBar = 2130968880;
        public static final int setSupportAllCaps = 2130968940;
        public static final int setSupportBackgroundTintList = 2130968932;
        public static final int setSupportBackgroundTintMode = 2130968935;
        public static final int setSupportButtonTintList = 2130968944;
        public static final int setSupportButtonTintMode = 2130968943;
        public static final int setSupportImageTintList = 2130968950;
        public static final int setSupportImageTintMode = 2130968946;
        public static final int setSupportProgress = 2130968878;
        public static final int setSupportProgressBarIndeterminate = 2130968879;
        public static final int setSupportProgressBarIndeterminateVisibility = 2130968885;
        public static final int setSupportProgressBarVisibility = 2130968884;
        public static final int setSwitchMinWidth = 2130969005;
        public static final int setSwitchPadding = 2130969009;
        public static final int setSwitchTextAppearance = 2130969007;
        public static final int setSwitchTypeface = 2130969006;
        public static final int setTabContainer = 2130968904;
        public static final int setTabListener = 2130968819;
        public static final int setTabSelected = 2130968985;
        public static final int setTag = 2130968820;
        public static final int setText = 2130968818;
        public static final int setTextAppearance = 2130968934;
        public static final int setTextFuture = 2130968963;
        public static final int setTextMetricsParamsCompat = 2130968965;
        public static final int setTextOff = 2130969008;
        public static final int setTextOn = 2130969010;
        public static final int setTextSize = 2130968938;
        public static final int setTheme = 2130968881;
        public static final int setThreshold = 2130969004;
        public static final int setThumbDrawable = 2130969013;
        public static final int setThumbResource = 2130969015;
        public static final int setThumbTextPadding = 2130969014;
        public static final int setThumbTintList = 2130969011;
        public static final int setThumbTintMode = 2130969012;
        public static final int setTitle = 2130968798;
        public static final int setTitleMargin = 2130969032;
        public static final int setTitleMarginBottom = 2130969035;
        public static final int setTitleMarginEnd = 2130969033;
        public static final int setTitleMarginStart = 2130969034;
        public static final int setTitleMarginTop = 2130969031;
        public static final int setTitleOptional = 2130968906;
        public static final int setTitleTextAppearance = 2130969036;
        public static final int setTitleTextColor = 2130969038;
        public static final int setToolbarNavigationClickListener = 2130968836;
        public static final int setTrackDrawable = 2130969017;
        public static final int setTrackResource = 2130969019;
        public static final int setTrackTintList = 2130969018;
        public static final int setTrackTintMode = 2130969020;
        public static final int setTransitioning = 2130968908;
        public static final int setUiOptions = 2130968911;
        public static final int setUseCompatPadding = 2130969053;
        public static final int setVerticalGravity = 2130968976;
        public static final int setVisibility = 2130968902;
        public static final int setWeightSum = 2130968979;
        public static final int setWindowCallback = 2130968916;
        public static final int setWindowTitle = 2130968800;
        public static final int setup = 2130969176;
        public static final int shouldDumpInternalState = 2130969075;
        public static final int shouldSkipDump = 2130969066;
        public static final int show = 2130968799;
        public static final int startActionMode = 2130968796;
        public static final int startActivityForResult = 2130968696;
        public static final int startActivityFromFragment = 2130969166;
        public static final int startIntentSenderForResult = 2130968699;
        public static final int startIntentSenderFromFragment = 2130969170;
        public static final int startSupportActionMode = 2130968883;
        public static final int superDispatchKeyEvent = 2130969072;
        public static final int supportFinishAfterTransition = 2130969169;
        public static final int supportInvalidateOptionsMenu = 2130968882;
        public static final int supportNavigateUpTo = 2130968889;
        public static final int supportPostponeEnterTransition = 2130969168;
        public static final int supportRequestWindowFeature = 2130968890;
        public static final int supportShouldUpRecreateTask = 2130968888;
        public static final int supportStartPostponedEnterTransition = 2130969175;
        public static final int syncState = 2130968844;
        public static final int toggle = 2130968843;
        public static final int validateRequestPermissionsRequestCode = 2130969174;
        /**
         * valueOf and values are plain int fields; nothing is called and nothing is computed.
         * Their values are 2130968731 = 0x7F04009B and 2130968732 = 0x7F04009C.
         */
        public static final int valueOf = 2130968731;
        public static final int values = 2130968732;
        public static final int write = 2130968604;

        /**
         * The private constructor has no caller in this class, so the group is never instantiated
         * from here. Readers reach the ids only through the static fields.
         */
        private JNIDtsCfgAndr_getApkName() {
        }
    }

    /**
     * This group uses the 0x7F05 prefix and holds five contiguous entries with no gaps: 0x7F050000
     * through 0x7F050004, that is 2131034112 to 2131034116. They are declared out of numeric
     * order, so read the literals rather than the line order to see which entry is which.
     */
    public static final class JNIDtsCfgAndr_getNativeLibPath {
        /**
         * This is the lowest entry of the group: 2131034112 = 0x7F050000. Its name repeats a field
         * in JNIDtsCfgAndr_getApkName that holds 0x7F040004, so the simple name alone does not
         * tell which id is meant.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2131034112;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131034114;
        /**
         * This field has the same name as its enclosing class. In an expression the name resolves
         * to the field, giving 2131034116 = 0x7F050004, the highest entry of the group.
         */
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131034116;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131034115;
        /**
         * Declared last, yet its value 2131034113 = 0x7F050001 sits between the entries 0x7F050000
         * and 0x7F050002.
         */
        public static final int SolveRo = 2131034113;

        /**
         * Like the other group, this one has only a private constructor that nothing in the class
         * calls, so no instance is made here.
         */
        private JNIDtsCfgAndr_getNativeLibPath() {
        }
    }
}
