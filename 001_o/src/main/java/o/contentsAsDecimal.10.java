package o;

/**
 * Resource attribute ids and the indices into the matching attribute arrays.
 */
public final class contentsAsDecimal {

    /**
     * Holds a single resource id. The value is an id to look up, not a position in an array,
     * unlike most of the ints in SetApkName.
     */
    public static final class JNIDtsCfgAndr_getDtsInstallPath {

        /**
         * Because this is a static final int with a constant initializer, the compiler copies its
         * value into every class that reads it. Changing it here has no effect on callers until
         * they are recompiled too.
         */
        public static final int JNIDtsCfgAndr_getNativeLibPath = 0x7f030001;

        /**
         * The private constructor keeps this constants holder from being instantiated.
         */
        private JNIDtsCfgAndr_getDtsInstallPath() {}
    }

    /**
     * The int constants here are positions into the int[] tables at the end of this class, not
     * resource ids. Nothing in the code ties an index to its table, so a maintainer must know
     * which table an index is meant for. An index is only valid below that table's length. Like
     * every int constant in this file, each one is inlined into callers at compile time.
     */
    public static final class SetApkName {

        /**
         * A field may share its enclosing class's simple name, so SetApkName.SetApkName refers to
         * this int. Its value 0x10 is also used by notifyItemRangeChanged,
         * onActivitySaveInstanceState and several others. A value alone therefore does not tell
         * which attribute is meant.
         */
        public static final int SetApkName = 0x00000010;
        public static final int menuHostHelper = 0x00000001;
        public static final int needsUpdate = 0x0000000c;
        public static final int newTab = 0x00000049;
        public static final int notifyDataSetChanged = 0x0000000d;
        public static final int notifyItemChanged = 0x0000000e;
        public static final int notifyItemInserted = 0x00000011;
        public static final int notifyItemMoved = 0x00000013;
        public static final int notifyItemRangeChanged = 0x00000010;
        public static final int notifyItemRangeInserted = 0x00000012;
        public static final int notifyItemRangeRemoved = 0x00000014;
        public static final int notifyItemRemoved = 0x00000017;
        public static final int offsetPosition = 0x00000013;
        public static final int onActivityCreated = 0x00000008;
        public static final int onActivityDestroyed = 0x00000007;
        public static final int onActivityPaused = 0x00000005;
        public static final int onActivityPostCreated = 0x00000009;
        public static final int onActivityPostResumed = 0x00000006;
        public static final int onActivityPostStarted = 0x0000000a;
        public static final int onActivityPreDestroyed = 0x0000000d;
        public static final int onActivityPrePaused = 0x0000000c;
        public static final int onActivityPreStopped = 0x0000000e;
        /**
         * Many entries resolve to 0, such as onActivityResult, onActivityStopped and onLowMemory.
         * Each is the first slot of whatever table it is used with. Sharing a value does not make
         * two names interchangeable.
         */
        public static final int onActivityResult = 0x00000000;
        public static final int onActivityResumed = 0x0000000b;
        public static final int onActivitySaveInstanceState = 0x00000010;
        public static final int onActivityStopped = 0x00000000;
        public static final int onAttachFragment = 0x00000008;
        public static final int onAttachedToRecyclerView = 0x00000015;
        public static final int onBackPressed = 0x00000003;
        public static final int onBindViewHolder = 0x00000018;
        public static final int onClick = 0x00000003;
        public static final int onConfigurationChanged = 0x00000002;
        public static final int onContentChanged = 0x00000005;
        public static final int onCreate = 0x00000001;
        public static final int onCreatePanelMenu = 0x00000003;
        public static final int onCreateSupportNavigateUpTaskStack = 0x00000002;
        public static final int onCreateViewHolder = 0x00000016;
        public static final int onDestroy = 0x00000047;
        public static final int onDrawerClosed = 0x00000006;
        public static final int onDrawerSlide = 0x00000003;
        public static final int onDrawerStateChanged = 0x00000000;
        public static final int onEnteredHiddenState = 0x00000014;
        public static final int onFailedToRecycleView = 0x0000000a;
        public static final int onKeyDown = 0x00000006;
        public static final int onKeyShortcut = 0x0000004a;
        public static final int onLeftHiddenState = 0x00000010;
        public static final int onLowMemory = 0x00000000;
        public static final int onMenuItemSelected = 0x00000002;
        public static final int onMenuKeyEvent = 0x00000048;
        public static final int onMenuOpened = 0x00000008;
        public static final int onMenuVisibilityChanged = 0x00000071;
        public static final int onMultiWindowModeChanged = 0x00000004;
        public static final int onNavigationItemSelected = 0x00000075;
        public static final int onNewIntent = 0x00000005;
        public static final int onOptionsItemSelected = 0x00000001;
        public static final int onPanelClosed = 0x00000006;
        public static final int onPause = 0x00000001;
        public static final int onPictureInPictureModeChanged = 0x00000000;
        public static final int onPostCreate = 0x0000000a;
        public static final int onPostResume = 0x0000000b;
        public static final int onPrepareOptionsPanel = 0x00000002;
        public static final int onPrepareSupportNavigateUpTaskStack = 0x00000009;
        public static final int onRequestPermissionsResult = 0x00000001;
        public static final int onResume = 0x00000007;
        public static final int onResumeFragments = 0x00000004;
        public static final int onRetainCustomNonConfigurationInstance = 0x00000000;
        public static final int onRetainNonConfigurationInstance = 0x00000001;
        public static final int onSaveInstanceState = 0x00000003;
        public static final int onStart = 0x00000007;
        public static final int onStateNotSaved = 0x00000006;
        public static final int onStop = 0x0000000f;
        public static final int onSupportActionModeFinished = 0x0000000e;
        public static final int onSupportActionModeStarted = 0x00000010;
        public static final int onSupportContentChanged = 0x0000000d;
        public static final int onSupportNavigateUp = 0x0000000c;
        public static final int onTabReselected = 0x00000005;
        public static final int onTabSelected = 0x00000003;
        public static final int onTabUnselected = 0x00000005;
        public static final int onTitleChanged = 0x00000014;
        public static final int onTrimMemory = 0x00000002;
        public static final int onUserLeaveHint = 0x00000005;
        public static final int onViewAttachedToWindow = 0x00000007;
        public static final int onViewDetachedFromWindow = 0x00000008;
        public static final int onViewRecycled = 0x00000009;
        public static final int onWindowStartingSupportActionMode = 0x00000015;
        public static final int openOptionsMenu = 0x0000004b;
        public static final int peekAvailableContext = 0x00000006;
        public static final int putExtraData = 0x0000000b;
        /**
         * The indexThree through indexSeven names match their values 3 to 7. Renaming or
         * renumbering one breaks that match silently, because callers only see the number.
         */
        public static final int indexFive = 0x00000005;
        public static final int indexSeven = 0x00000007;
        public static final int indexSix = 0x00000006;
        public static final int indexFour = 0x00000004;
        public static final int indexThree = 0x00000003;
        public static final int read = 0x00000019;
        public static final int registerAdapterDataObserver = 0x00000006;
        public static final int registerForActivityResult = 0x00000004;
        public static final int registerIn = 0x00000000;
        public static final int removeAllTabs = 0x0000004f;
        public static final int removeMenuProvider = 0x0000000a;
        public static final int removeOnContextAvailableListener = 0x00000009;
        public static final int removeOnMenuVisibilityListener = 0x0000004e;
        public static final int removeOnMultiWindowModeChangedListener = 0x00000008;
        public static final int removeOnNewIntentListener = 0x00000007;
        public static final int removeOnPictureInPictureModeChangedListener = 0x00000004;
        public static final int removeOnTrimMemoryListener = 0x00000006;
        public static final int removeOnUserLeaveHintListener = 0x00000002;
        public static final int removeTab = 0x0000004c;
        public static final int removeTabAt = 0x0000004d;
        public static final int reportFullyDrawn = 0x00000005;
        public static final int requestFocus = 0x00000054;
        public static final int requestPermissionsFromFragment = 0x00000005;
        public static final int resetInternal = 0x00000011;
        public static final int saveOldPosition = 0x00000012;
        /**
         * At 0x78 = 120, this is the largest index here and the last slot of the 121-entry
         * removeOnConfigurationChangedListener table. No other table in this class is long enough
         * for it.
         */
        public static final int select = 0x00000078;
        public static final int selectTab = 0x00000052;
        public static final int setAccessibilityDelegateCompat = 0x0000000b;
        public static final int setActionBarDescription = 0x00000002;
        public static final int setActionBarHideOffset = 0x00000006;
        public static final int setActionBarUpIndicator = 0x00000000;
        public static final int setActionBarVisibilityCallback = 0x00000008;
        public static final int setActivityChooserModel = 0x00000000;
        public static final int setAdapter = 0x00000000;
        public static final int setAllowCollapse = 0x00000001;
        public static final int setAllowStacking = 0x0000000a;
        public static final int setAnimationListener = 0x0000000e;
        public static final int setAppSearchData = 0x00000003;
        public static final int setAttachListener = 0x00000007;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 0x00000001;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 0x00000000;
        public static final int setAutoSizeTextTypeWithDefaults = 0x00000000;
        public static final int setBackgroundColor = 0x0000000d;
        public static final int setBackgroundColorRes = 0x0000000f;
        public static final int setBackgroundDrawable = 0x00000053;
        public static final int setBackgroundResource = 0x0000001f;
        public static final int setBaselineAligned = 0x0000000f;
        public static final int setBaselineAlignedChildIndex = 0x00000010;
        public static final int setButtonDrawable = 0x00000001;
        public static final int setCardBackgroundColor = 0x00000002;
        public static final int setCardElevation = 0x00000000;
        public static final int setCheckMarkDrawable = 0x00000001;
        public static final int setCheckable = 0x00000000;
        public static final int setChildDrawingOrderCallback = 0x0000000a;
        public static final int setChildInsets = 0x0000000c;
        public static final int setClipToPadding = 0x0000000c;
        public static final int setCollapsible = 0x00000001;
        public static final int setColorScheme = 0x00000011;
        public static final int setColorSchemeColors = 0x00000010;
        public static final int setColorSchemeResources = 0x00000013;
        public static final int setContentDescription = 0x00000000;
        public static final int setContentHeight = 0x00000002;
        public static final int setContentInsetEndWithActions = 0x00000003;
        public static final int setContentInsetStartWithNavigation = 0x00000004;
        public static final int setContentInsetsAbsolute = 0x00000006;
        public static final int setContentInsetsRelative = 0x00000005;
        public static final int setContentView = 0x00000003;
        public static final int setCoveredFadeColor = 0x00000002;
        public static final int setCustomSelectionActionModeCallback = 0x00000003;
        public static final int setCustomView = 0x00000051;
        public static final int setDecorPadding = 0x0000000d;
        public static final int setDefaultActionButtonContentDescription = 0x00000000;
        public static final int setDefaultDisplayHomeAsUpEnabled = 0x00000050;
        public static final int setDisplayHomeAsUpEnabled = 0x00000057;
        public static final int setDisplayOptions = 0x00000059;
        public static final int setDisplayShowCustomEnabled = 0x00000056;
        public static final int setDisplayShowHomeEnabled = 0x00000058;
        public static final int setDisplayShowTitleEnabled = 0x00000055;
        public static final int setDisplayUseLogoEnabled = 0x0000005c;
        public static final int setDistanceToTriggerSync = 0x00000015;
        public static final int setDividerPadding = 0x00000013;
        public static final int setDrawerArrowDrawable = 0x00000001;
        public static final int setDrawerElevation = 0x00000006;
        public static final int setDrawerIndicatorEnabled = 0x00000000;
        public static final int setDrawerListener = 0x00000007;
        public static final int setDrawerLockMode = 0x00000013;
        public static final int setDrawerShadow = 0x00000015;
        public static final int setDrawerSlideAnimationEnabled = 0x00000002;
        public static final int setDrawerTitle = 0x00000012;
        public static final int setDropDownBackgroundResource = 0x00000004;
        public static final int setDropDownHorizontalOffset = 0x00000000;
        public static final int setDropDownWidth = 0x00000001;
        public static final int setEdgeEffectFactory = 0x0000000d;
        public static final int setElevation = 0x0000005d;
        public static final int setEnabled = 0x00000012;
        public static final int setEnterSharedElementCallback = 0x00000003;
        public static final int setExpandActivityOverflowButtonContentDescription = 0x00000001;
        public static final int setExpandedActionViewsExclusive = 0x00000003;
        public static final int setExpandedFormat = 0x00000021;
        public static final int setFillAlpha = 0x00000004;
        public static final int setFillColor = 0x00000002;
        public static final int setFillViewport = 0x00000002;
        public static final int setFirstBaselineToTopHeight = 0x00000002;
        public static final int setFitsSystemWindows = 0x00000005;
        public static final int setFlags = 0x00000015;
        public static final int setGravity = 0x00000011;
        public static final int setGroupDividerEnabled = 0x00000003;
        public static final int setHasDecor = 0x00000002;
        public static final int setHasNonEmbeddedTabs = 0x00000005;
        public static final int setHasStableIds = 0x00000000;
        public static final int setHideOffset = 0x0000005a;
        public static final int setHideOnContentScrollEnabled = 0x0000005b;
        public static final int setHomeActionContentDescription = 0x0000005e;
        public static final int setHomeAsUpIndicator = 0x00000060;
        public static final int setHomeButtonEnabled = 0x0000005f;
        public static final int setHorizontalGravity = 0x00000012;
        public static final int setHoverListener = 0x00000002;
        public static final int setIcon = 0x00000061;
        public static final int setIconified = 0x00000001;
        public static final int setIconifiedByDefault = 0x00000008;
        public static final int setImageDrawable = 0x00000007;
        public static final int setImageResource = 0x00000006;
        public static final int setImageURI = 0x00000003;
        public static final int setImeOptions = 0x00000007;
        public static final int setInflatedId = 0x00000003;
        public static final int setInitialActivityCount = 0x00000000;
        public static final int setInputType = 0x00000009;
        public static final int setIsRecyclable = 0x00000019;
        public static final int setItemAnimator = 0x00000002;
        public static final int setItemInvoker = 0x00000020;
        public static final int setItemViewCacheSize = 0x00000001;
        public static final int setLastBaselineToBottomHeight = 0x00000005;
        public static final int setLayoutFrozen = 0x00000000;
        public static final int setLayoutInflater = 0x00000001;
        public static final int setLayoutManager = 0x00000000;
        public static final int setLayoutResource = 0x00000000;
        public static final int setLineHeight = 0x00000003;
        public static final int setListNavigationCallbacks = 0x00000063;
        public static final int setLogo = 0x00000062;
        public static final int setLogoDescription = 0x00000007;
        public static final int setMaxCardElevation = 0x00000004;
        public static final int setMaxWidth = 0x00000000;
        public static final int setMeasureWithLargestChildEnabled = 0x00000000;
        public static final int setMenu = 0x0000000d;
        public static final int setMenuPrepared = 0x0000000c;
        public static final int setMinimumHeight = 0x00000002;
        public static final int setMinimumWidth = 0x00000000;
        public static final int setNavigationContentDescription = 0x00000002;
        public static final int setNavigationIcon = 0x00000004;
        public static final int setNavigationMode = 0x00000067;
        public static final int setNavigationOnClickListener = 0x00000003;
        public static final int setNestedScrollingEnabled = 0x0000000a;
        public static final int setOnChildScrollUpCallback = 0x00000016;
        public static final int setOnCloseListener = 0x00000003;
        public static final int setOnFitSystemWindowsListener = 0x0000000c;
        public static final int setOnHierarchyChangeListener = 0x00000006;
        public static final int setOnInflateListener = 0x00000003;
        public static final int setOnMenuItemClickListener = 0x0000000e;
        public static final int setOnQueryTextFocusChangeListener = 0x00000002;
        public static final int setOnQueryTextListener = 0x00000005;
        public static final int setOnRefreshListener = 0x00000014;
        public static final int setOnScrollChangeListener = 0x00000000;
        public static final int setOnScrollListener = 0x00000002;
        public static final int setOnSearchClickListener = 0x00000004;
        public static final int setOnSuggestionListener = 0x00000006;
        public static final int setOnTabChangedListener = 0x00000002;
        public static final int setOrientation = 0x00000000;
        public static final int setOverflowIcon = 0x00000001;
        public static final int setOverflowReserved = 0x00000004;
        public static final int setOverlayMode = 0x0000000a;
        public static final int setOverriddenInsets = 0x00000003;
        public static final int setPadding = 0x00000001;
        public static final int setPaddingRelative = 0x00000001;
        public static final int setPanelSlideListener = 0x00000005;
        public static final int setParallaxDistance = 0x00000003;
        public static final int setPopupBackgroundResource = 0x00000006;
        public static final int setPopupTheme = 0x00000002;
        public static final int setPosition = 0x00000001;
        public static final int setPrecomputedText = 0x00000009;
        public static final int setPreserveFocusAfterLayout = 0x00000004;
        public static final int setPreventCornerOverlap = 0x00000003;
        public static final int setPrimaryBackground = 0x00000001;
        public static final int setProgressBackgroundColor = 0x00000018;
        public static final int setProgressBackgroundColorSchemeColor = 0x00000019;
        public static final int setProgressBackgroundColorSchemeResource = 0x0000001b;
        public static final int setProgressViewEndTarget = 0x00000017;
        public static final int setProgressViewOffset = 0x0000001a;
        public static final int setPrompt = 0x00000004;
        public static final int setProvider = 0x00000002;
        public static final int setQuery = 0x00000001;
        public static final int setQueryHint = 0x00000000;
        public static final int setQueryRefinementEnabled = 0x00000002;
        public static final int setRecycledViewPool = 0x00000005;
        public static final int setRecyclerListener = 0x00000003;
        public static final int setRootViewData = 0x00000005;
        public static final int setRootWindowInsets = 0x00000000;
        public static final int setScrapContainer = 0x00000017;
        public static final int setScrimColor = 0x00000014;
        public static final int setScrollingTouchSlop = 0x00000001;
        public static final int setSelected = 0x00000004;
        public static final int setSelectedNavigationItem = 0x00000065;
        public static final int setSelector = 0x0000000e;
        public static final int setShadowDrawable = 0x00000004;
        public static final int setShadowDrawableLeft = 0x00000007;
        public static final int setShadowDrawableRight = 0x00000006;
        public static final int setShadowResource = 0x00000008;
        public static final int setShadowResourceLeft = 0x00000009;
        public static final int setShadowResourceRight = 0x0000000b;
        public static final int setShortcut = 0x00000000;
        public static final int setShowDividers = 0x00000001;
        public static final int setShowHideAnimationEnabled = 0x00000068;
        public static final int setShowingForActionMode = 0x00000009;
        public static final int setSize = 0x00000000;
        public static final int setSliderFadeColor = 0x0000000c;
        public static final int setSmoothScrollingEnabled = 0x00000001;
        public static final int setSplitBackground = 0x00000000;
        public static final int setSplitBackgroundDrawable = 0x00000064;
        public static final int setSplitTrack = 0x00000003;
        public static final int setStableInsets = 0x00000001;
        public static final int setStackedBackground = 0x00000001;
        public static final int setStackedBackgroundDrawable = 0x00000066;
        public static final int setStatusBarBackgroundColor = 0x00000008;
        public static final int setStatusBarBackgroundResource = 0x00000007;
        public static final int setStrokeAlpha = 0x00000003;
        public static final int setStrokeColor = 0x00000000;
        public static final int setSubtitle = 0x0000006c;
        public static final int setSubtitleTextAppearance = 0x00000001;
        public static final int setSubtitleTextColor = 0x00000000;
        public static final int setSuggestionsAdapter = 0x00000000;
        public static final int setSupportActionBar = 0x00000012;
        public static final int setSupportBackgroundTintList = 0x00000001;
        public static final int setSupportBackgroundTintMode = 0x00000005;
        public static final int setSupportButtonTintList = 0x00000002;
        public static final int setSupportButtonTintMode = 0x00000000;
        public static final int setSupportImageTintList = 0x00000004;
        public static final int setSupportImageTintMode = 0x00000005;
        public static final int setSupportProgress = 0x00000013;
        public static final int setSupportProgressBarIndeterminate = 0x00000011;
        public static final int setSupportProgressBarIndeterminateVisibility = 0x00000018;
        public static final int setSupportProgressBarVisibility = 0x00000019;
        public static final int setSwitchMinWidth = 0x00000007;
        public static final int setSwitchPadding = 0x0000000a;
        public static final int setSwitchTextAppearance = 0x00000001;
        public static final int setSwitchTypeface = 0x00000005;
        public static final int setTabContainer = 0x00000002;
        public static final int setTabListener = 0x00000004;
        public static final int setTabSelected = 0x00000006;
        public static final int setTag = 0x00000000;
        public static final int setText = 0x00000003;
        public static final int setTextAppearance = 0x00000002;
        public static final int setTextFuture = 0x0000000b;
        public static final int setTextMetricsParamsCompat = 0x00000008;
        public static final int setTextOff = 0x0000000b;
        public static final int setTextOn = 0x00000004;
        public static final int setTextSize = 0x00000006;
        public static final int setTheme = 0x00000017;
        public static final int setThreshold = 0x00000001;
        public static final int setThumbDrawable = 0x00000000;
        public static final int setThumbResource = 0x00000009;
        public static final int setThumbTextPadding = 0x00000006;
        public static final int setThumbTintList = 0x00000008;
        public static final int setThumbTintMode = 0x00000002;
        public static final int setTitle = 0x0000006d;
        public static final int setTitleMarginEnd = 0x00000000;
        public static final int setTitleMarginStart = 0x00000005;
        public static final int setTitleMarginTop = 0x00000002;
        public static final int setTitleOptional = 0x00000004;
        public static final int setTitleTextColor = 0x00000001;
        public static final int setTrackResource = 0x00000000;
        public static final int setTrackTintMode = 0x00000002;
        public static final int setTransitioning = 0x00000007;
        public static final int setUiOptions = 0x0000000b;
        public static final int setUseCompatPadding = 0x00000003;
        public static final int setViewCacheExtension = 0x00000008;
        public static final int setVisibility = 0x00000003;
        public static final int setWindowCallback = 0x0000000f;
        public static final int setWindowTitle = 0x00000069;
        public static final int setup = 0x00000001;
        public static final int shouldBeKeptAsChild = 0x00000018;
        public static final int shouldDumpInternalState = 0x00000009;
        public static final int shouldIgnore = 0x00000016;
        public static final int shouldSkipDump = 0x00000001;
        public static final int show = 0x0000006b;
        public static final int startActionMode = 0x0000006a;
        public static final int startActivityForResult = 0x0000000a;
        public static final int startActivityFromFragment = 0x00000008;
        public static final int startIntentSenderForResult = 0x00000007;
        public static final int startIntentSenderFromFragment = 0x0000000b;
        public static final int startSupportActionMode = 0x0000001a;
        public static final int stopIgnoring = 0x00000001;
        public static final int superDispatchKeyEvent = 0x00000007;
        public static final int supportFinishAfterTransition = 0x00000009;
        public static final int supportInvalidateOptionsMenu = 0x00000016;
        public static final int supportNavigateUpTo = 0x0000001e;
        public static final int supportPostponeEnterTransition = 0x0000000a;
        public static final int supportRequestWindowFeature = 0x0000001c;
        public static final int supportShouldUpRecreateTask = 0x0000001d;
        public static final int syncState = 0x00000005;
        public static final int toString = 0x0000001b;
        public static final int toggle = 0x00000007;
        public static final int unScrap = 0x0000001a;
        public static final int unregisterAdapterDataObserver = 0x00000002;
        public static final int validateRequestPermissionsRequestCode = 0x00000000;
        /**
         * 0x29 = 41 and values at 0x28 = 40 only fit removeOnConfigurationChangedListener.
         * SolveRo, the next longest table, has 29 entries and so accepts indices 0 to 28
         * (0x1c) at most.
         */
        public static final int valueOf = 0x00000029;
        public static final int values = 0x00000028;
        public static final int write = 0x0000001a;
        /**
         * A table of attribute ids read together in one lookup. Each index constant points at one
         * position here. The entries are in ascending numeric order, the order attribute lookups
         * expect, so a new id must go in its sorted place. That shifts every later position, and
         * every index above it must then grow by one. This table has 29 entries, so valid indices
         * are 0 to 28. The field is final, but the array behind it is not. Any write to an element
         * is seen by every other reader of this table.
         */
        public static final int[] SolveRo = {
            2130968638, 2130968639, 2130968640, 2130968748, 2130968749,
            2130968750, 2130968751, 2130968752, 2130968753, 2130968768,
            2130968780, 2130968781, 2130968792, 2130968840, 2130968845,
            2130968852, 2130968853, 2130968918, 2130968930, 2130968979,
            2130969021, 2130969045, 2130969070, 2130969074, 2130969075,
            2130969132, 2130969135, 2130969218, 2130969229
        };
        /**
         * This int[] shares its name with the nested class above. They are separate declarations
         * in separate scopes, and the array is reached as
         * SetApkName.JNIDtsCfgAndr_getDtsInstallPath. With one entry, only index 0 is valid.
         */
        public static final int[] JNIDtsCfgAndr_getDtsInstallPath = {
            16842931
        };
        /**
         * This is a single-entry table, so 0 is its only valid index.
         */
        public static final int[] MediaBrowserCompatSearchResultReceiver = {
            16843071
        };
        /**
         * The table is empty, so no index is valid against it. Any index constant used with it is
         * out of range, including the 0-valued ones.
         */
        public static final int[] MediaBrowserCompatMediaItem = {

        };
        /**
         * These six entries are valid at indices 0 to 5. Several of the same ids also appear in
         * SolveRo, but at different positions. For example, 2130969229 is index 5 here
         * and index 28 there.
         */
        public static final int[] MediaSessionCompatQueueItem = {
            2130968638, 2130968639, 2130968726, 2130968840,
            2130969135, 2130969229
        };
        /**
         * This is a two-entry table, so only indices 0 and 1 are valid.
         */
        public static final int[] MediaSessionCompatToken = {
            2130968798, 2130968931
        };
        /**
         * The one 168... id sorts ahead of the 2130... ids because ordering is purely numeric. In
         * every table here that mixes the two ranges, the smaller ids therefore come first. The
         * eight entries give indices 0 to 7.
         */
        public static final int[] viewModelsAttrs = {
            16842994, 2130968676, 2130968677, 2130969012,
            2130969013, 2130969042, 2130969108, 2130969109
        };
        /**
         * This table has six entries, so valid indices are 0 to 5.
         */
        public static final int[] frameworkAttrs = {
            16843036, 16843156, 16843157, 16843158,
            16843532, 16843533
        };
        /**
         * 16843161 sits at index 1 here but at index 0 in addObserverForBackInvoker just below.
         * The same attribute can have a different index in each table that contains it. An index
         * is only meaningful together with its own table.
         */
        public static final int[] onBackPressedAttrs = {
            16842960, 16843161
        };
        /**
         * This table has four entries, so valid indices are 0 to 3. The first one, 16843161, is
         * shared with onBackPressedAttrs at a different position.
         */
        public static final int[] addObserverForBackInvoker = {
            16843161, 16843849, 16843850, 16843851
        };
        /**
         * This table has six entries, so valid indices are 0 to 5. Its three small ids precede the
         * three large ones because of the ascending order.
         */
        public static final int[] onBackPressedDispatcherAttrs = {
            16842964, 16843919, 16844096, 2130968792,
            2130968799, 2130969003
        };
        /**
         * Four consecutive ids give indices 0 to 3.
         */
        public static final int[] addMenuProvider = {
            2130969122, 2130969123, 2130969124, 2130969125
        };
        public static final int[] addOnNewIntentListener = {
            2130969000, 2130969001
        };
        /**
         * This table has four entries, so valid indices are 0 to 3.
         */
        public static final int[] getFullyDrawnReporter = {
            16843033, 2130969119, 2130969216, 2130969217
        };
        public static final int[] initializeViewTreeOwners = {
            16843074, 2130969210, 2130969211, 2130969212
        };
        /**
         * This table has seven entries, so valid indices are 0 to 6. 16842804 is also the first
         * entry of onPreparePanel, where it likewise sits at index 0.
         */
        public static final int[] invalidateMenu = {
            16842804, 16843117, 16843118, 16843119,
            16843120, 16843666, 16843667
        };
        /**
         * This table has eleven entries, so valid indices are 0 to 10.
         */
        public static final int[] onPreparePanel = {
            16842804, 2130968629, 2130968630, 2130968631,
            2130968632, 2130968633, 2130968818, 2130968821,
            2130968989, 2130969007, 2130969175
        };
        /**
         * This table holds 121 entries: two small ids followed by 119 large ones, at indices 0 to
         * 120. It is the only table long enough for the index constants above 28. The gaps in the
         * sequence (for example, 2130968597 is followed by 2130968599) mean ids are not
         * consecutive. An index cannot be worked out from an id by subtraction. For example,
         * 2130968852 is at index 69 here but at index 15 in SolveRo. Adding or removing
         * an entry renumbers everything after it.
         */
        public static final int[] removeOnConfigurationChangedListener = {
            16842839, 16842926, 2130968585, 2130968586,
            2130968587, 2130968588, 2130968589, 2130968590,
            2130968591, 2130968592, 2130968593, 2130968594,
            2130968595, 2130968596, 2130968597, 2130968599,
            2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607,
            2130968608, 2130968609, 2130968610, 2130968611,
            2130968612, 2130968613, 2130968614, 2130968615,
            2130968618, 2130968619, 2130968620, 2130968621,
            2130968622, 2130968628, 2130968656, 2130968670,
            2130968671, 2130968672, 2130968673, 2130968674,
            2130968679, 2130968680, 2130968694, 2130968699,
            2130968732, 2130968733, 2130968734, 2130968735,
            2130968736, 2130968737, 2130968738, 2130968739,
            2130968740, 2130968743, 2130968760, 2130968777,
            2130968778, 2130968779, 2130968782, 2130968784,
            2130968787, 2130968788, 2130968789, 2130968790,
            2130968791, 2130968852, 2130968929, 2130969010,
            2130969011, 2130969014, 2130969015, 2130969016,
            2130969017, 2130969018, 2130969019, 2130969020,
            2130969060, 2130969061, 2130969062, 2130969069,
            2130969071, 2130969079, 2130969080, 2130969081,
            2130969082, 2130969099, 2130969100, 2130969101,
            2130969102, 2130969116, 2130969117, 2130969147,
            2130969189, 2130969190, 2130969191, 2130969192,
            2130969194, 2130969195, 2130969196, 2130969197,
            2130969200, 2130969201, 2130969231, 2130969232,
            2130969233, 2130969234, 2130969241, 2130969245,
            2130969246, 2130969247, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253,
            2130969254
        };
    }
}
