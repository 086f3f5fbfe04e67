package o;

/**
 * This outer class only groups the two nested holder classes and declares no members of its own.
 */
public final class setFeatureNameforN5 {

    /**
     * Attribute index constants and attribute id arrays.
     */
    public static final class SetApkName {
        /**
         * This field has the same name as its enclosing class. Java keeps field names and type
         * names apart, so both resolve. Like every int constant in this class, it is a bare
         * number, and nothing here ties it to any particular array.
         */
        public static final int SetApkName = 13;
        /**
         * Many constants here share a value: 13 appears four times and 0, 1 and 2 appear many
         * times each. A value alone therefore cannot tell which constant produced it, and changing
         * one of them leaves the others as they are.
         */
        public static final int setScrimColor = 13;
        public static final int setScrollingTouchSlop = 3;
        public static final int setSearchableInfo = 8;
        public static final int setSelected = 17;
        /**
         * Values of 100 or more fit only one array below, the 121-entry
         * removeOnConfigurationChangedListener, whose last valid position is 120. Used as a
         * position in any other array, they throw ArrayIndexOutOfBoundsException.
         */
        public static final int setSelectedNavigationItem = 102;
        public static final int setSelector = 4;
        public static final int setShadowDrawable = 15;
        public static final int setShadowDrawableLeft = 16;
        public static final int setShadowDrawableRight = 12;
        public static final int setShadowResource = 21;
        public static final int setShadowResourceLeft = 20;
        public static final int setShadowResourceRight = 18;
        public static final int setShortcut = 2;
        public static final int setShowDividers = 16;
        public static final int setShowHideAnimationEnabled = 103;
        public static final int setShowText = 3;
        public static final int setShowingForActionMode = 9;
        public static final int setSize = 1;
        public static final int setSliderFadeColor = 17;
        public static final int setSlingshotDistance = 12;
        public static final int setSmoothScrollingEnabled = 2;
        public static final int setSplitBackground = 0;
        public static final int setSplitBackgroundDrawable = 101;
        public static final int setSplitTrack = 2;
        public static final int setStableInsets = 7;
        public static final int setStack = 35;
        public static final int setStackedBackground = 0;
        public static final int setStackedBackgroundDrawable = 100;
        public static final int setStatus = 13;
        public static final int setStatusBarBackground = 8;
        public static final int setStatusBarBackgroundColor = 9;
        public static final int setStrokeAlpha = 3;
        public static final int setStrokeColor = 4;
        public static final int setStrokeWidth = 12;
        public static final int setSubmitButtonEnabled = 7;
        /**
         * 109 is the largest int constant in this class. Used as an array position, it needs an
         * array of at least 110 entries, and only the 121-entry array qualifies.
         */
        public static final int setSubtitle = 109;
        public static final int setSubtitleTextAppearance = 9;
        public static final int setSubtitleTextColor = 2;
        public static final int setSuggestionsAdapter = 6;
        public static final int setSupportActionBar = 18;
        public static final int setSupportAllCaps = 2;
        public static final int setSupportBackgroundTintList = 1;
        public static final int setSupportBackgroundTintMode = 0;
        public static final int setSupportButtonTintList = 1;
        public static final int setSupportButtonTintMode = 0;
        public static final int setSupportImageTintList = 1;
        public static final int setSupportImageTintMode = 0;
        public static final int setSupportProgress = 17;
        public static final int setSupportProgressBarIndeterminate = 16;
        public static final int setSupportProgressBarIndeterminateVisibility = 23;
        public static final int setSupportProgressBarVisibility = 22;
        public static final int setSwitchMinWidth = 4;
        public static final int setSwitchPadding = 1;
        public static final int setSwitchTextAppearance = 2;
        public static final int setSwitchTypeface = 0;
        public static final int setTabContainer = 1;
        public static final int setTabIndicatorColor = 8;
        public static final int setTabIndicatorColorResource = 7;
        public static final int setTabListener = 3;
        public static final int setTag = 4;
        public static final int setText = 5;
        public static final int setTextColor = 10;
        public static final int setTextFuture = 0;
        public static final int setTextMetricsParamsCompat = 0;
        public static final int setTextSize = 3;
        public static final int setTextSpacing = 6;
        public static final int setTheme = 21;
        public static final int setThreshold = 5;
        public static final int setThumbResource = 0;
        public static final int setThumbTextPadding = 1;
        public static final int setThumbTintList = 0;
        public static final int setTitle = 107;
        public static final int setTitleMargin = 1;
        public static final int setTitleMarginBottom = 3;
        public static final int setTitleMarginEnd = 0;
        public static final int setTitleMarginStart = 2;
        public static final int setTitleMarginTop = 4;
        public static final int setTitleOptional = 3;
        public static final int setTitleTextAppearance = 1;
        public static final int setTitleTextColor = 7;
        public static final int setTrackDrawable = 1;
        public static final int setTrackResource = 1;
        public static final int setTrackTintList = 7;
        public static final int setTrackTintMode = 3;
        public static final int setTransitioning = 4;
        public static final int setTranslateX = 24;
        public static final int setTranslateY = 25;
        public static final int setTrimPathEnd = 8;
        public static final int setTrimPathOffset = 9;
        public static final int setTrimPathStart = 11;
        public static final int setUiOptions = 10;
        public static final int setUseCompatPadding = 3;
        public static final int setVersion = 39;
        public static final int setVerticalGravity = 15;
        public static final int setViewCacheExtension = 8;
        public static final int setWeightSum = 14;
        public static final int setWindowCallback = 12;
        public static final int setWindowTitle = 108;
        public static final int setup = 2;
        public static final int shouldBeKeptAsChild = 2;
        public static final int shouldDumpInternalState = 2;
        public static final int shouldIgnore = 1;
        public static final int shouldSkipDump = 2;
        public static final int show = 105;
        public static final int shutdown = 20;
        public static final int startActionMode = 106;
        public static final int startActivityForResult = 7;
        public static final int startIntentSenderForResult = 8;
        public static final int startIntentSenderFromFragment = 2;
        public static final int startSupportActionMode = 20;
        public static final int step = 24;
        public static final int stopIgnoring = 4;
        public static final int superDispatchKeyEvent = 1;
        public static final int supportFinishAfterTransition = 1;
        public static final int supportInvalidateOptionsMenu = 19;
        public static final int supportNavigateUpTo = 25;
        public static final int supportPostponeEnterTransition = 4;
        public static final int supportRequestWindowFeature = 28;
        public static final int supportShouldUpRecreateTask = 26;
        public static final int supportStartPostponedEnterTransition = 14;
        public static final int syncState = 0;
        public static final int toString = 6;
        public static final int toggle = 4;
        public static final int touchEvent = 29;
        public static final int touchdelta = 25;
        public static final int unScrap = 2;
        public static final int unregisterAdapterDataObserver = 0;
        public static final int updateAcceleration = 27;
        public static final int updateGyroscope = 26;
        public static final int updateMagneticField = 28;
        public static final int updateOrientation = 32;
        public static final int validateRequestPermissionsRequestCode = 15;
        public static final int value = 15;
        /**
         * 44 and 43 need an array of at least 45 entries as a position. Only the 50-entry
         * setPathData and the 121-entry array are that long.
         */
        public static final int valueOf = 44;
        public static final int values = 43;
        public static final int wasReturnedFromScrap = 3;
        public static final int write = 22;
        /**
         * Each int array below lists its ids in strictly ascending order, and the arrays below
         * 2130968576 always come first. An int constant used as a position into an array only
         * keeps its meaning while that array keeps its order and length. Inserting, removing or
         * reordering an entry shifts every later position by one. This array has 29 entries, so
         * valid positions run from 0 to 28.
         */
        public static final int[] JNIDtsCfgAndr_getApkName = {2130968638, 2130968639, 2130968640, 2130968748,
                2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968768, 2130968780, 2130968781,
                2130968792, 2130968840, 2130968845, 2130968852, 2130968853, 2130968918, 2130968930, 2130968979,
                2130969021, 2130969045, 2130969070, 2130969074, 2130969075, 2130969132, 2130969135, 2130969218,
                2130969229};
        /**
         * This is a one-entry array, so 0 is its only valid position. FileSectionType and
         * setClipToPadding below also hold a single entry each.
         */
        public static final int[] SolveRo = {16842931};
        public static final int[] MediaBrowserCompatItemReceiver = {16843071};
        /**
         * This array has zero length. Any position read from it throws
         * ArrayIndexOutOfBoundsException, and a loop over it runs no iterations.
         */
        public static final int[] MediaBrowserCompatCustomActionResultReceiver = new int[0];
        public static final int[] MediaMetadataCompat = {2130968638, 2130968639, 2130968726, 2130968840, 2130969135,
                2130969229};
        public static final int[] ActivityViewModelLazyKtviewModels1 = {2130968798, 2130968931};
        public static final int[] ActivityViewModelLazyKtviewModels2 = {16842994, 2130968676, 2130968677, 2130969012,
                2130969013, 2130969042, 2130969108, 2130969109};
        /**
         * addChangePayload further down holds the same six values in the same order. The two are
         * separate array objects, so == on them is false while java.util.Arrays.equals is true.
         * Editing one leaves the other unchanged.
         */
        public static final int[] lambdaAttrs = {16843036, 16843156, 16843157, 16843158,
                16843532, 16843533};
        public static final int[] accessensureViewModelStore = {16842960, 16843161};
        public static final int[] accessaddObserverForBackInvoker = {16843161, 16843849, 16843850, 16843851};
        public static final int[] ensureViewModelStore = {16842964, 16843919, 16844096, 2130968792, 2130968799,
                2130969003};
        public static final int[] addMenuProvider = {2130969122, 2130969123, 2130969124, 2130969125};
        public static final int[] addOnUserLeaveHintListener = {2130969000, 2130969001};
        public static final int[] getFullyDrawnReporter = {16843033, 2130969119, 2130969216, 2130969217};
        public static final int[] getOnBackPressedDispatcher = {16843074, 2130969210, 2130969211, 2130969212};
        public static final int[] onBackPressed = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static final int[] onRetainCustomNonConfigurationInstance = {16842804, 2130968629, 2130968630,
                2130968631, 2130968632, 2130968633, 2130968818, 2130968821, 2130968989, 2130969007, 2130969175};
        /**
         * This is the longest array here, with 121 entries and positions 0 to 120. The first two
         * values are below 2130968576 and the remaining 119 are at or above it, in ascending
         * order.
         */
        public static final int[] removeOnConfigurationChangedListener = {16842839, 16842926, 2130968585, 2130968586,
                2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594,
                2130968595, 2130968596, 2130968597, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
                2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
                2130968612, 2130968613, 2130968614, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621,
                2130968622, 2130968628, 2130968656, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674,
                2130968679, 2130968680, 2130968694, 2130968699, 2130968732, 2130968733, 2130968734, 2130968735,
                2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968743, 2130968760, 2130968777,
                2130968778, 2130968779, 2130968782, 2130968784, 2130968787, 2130968788, 2130968789, 2130968790,
                2130968791, 2130968852, 2130968929, 2130969010, 2130969011, 2130969014, 2130969015, 2130969016,
                2130969017, 2130969018, 2130969019, 2130969020, 2130969060, 2130969061, 2130969062, 2130969069,
                2130969071, 2130969079, 2130969080, 2130969081, 2130969082, 2130969099, 2130969100, 2130969101,
                2130969102, 2130969116, 2130969117, 2130969147, 2130969189, 2130969190, 2130969191, 2130969192,
                2130969194, 2130969195, 2130969196, 2130969197, 2130969200, 2130969201, 2130969231, 2130969232,
                2130969233, 2130969234, 2130969241, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
                2130969250, 2130969251, 2130969252, 2130969253, 2130969254};
        public static final int[] getTag = {2130968641, 2130968807, 2130968808, 2130968809, 2130968810, 2130968846};
        public static final int[] onTabReselected = {2130968792, 2130968973, 2130968975, 2130968977, 2130968978,
                2130968982, 2130968983, 2130968984, 2130968988, 2130969034};
        public static final int[] onDrawerClosed = {2130968650, 2130968651, 2130968653, 2130968654};
        public static final int[] setActionBarDescription = {2130968623};
        public static final int[] setDrawerArrowDrawable = {2130969078, 2130969103};
        public static final int[] setToolbarNavigationClickListener = {16843071, 16843072, 2130968687, 2130968688,
                2130968689, 2130968690, 2130968691, 2130968692, 2130968754, 2130968755, 2130968756, 2130968757,
                2130968758};
        public static final int[] ActionBarDrawerToggleHoneycomb = {16842804, 16842923, 16843039, 16843087, 16843237,
                2130968696, 2130968697, 2130968698, 2130968700, 2130968701, 2130968702, 2130968704, 2130968705,
                2130968706, 2130968707, 2130968708, 2130968709, 2130968714, 2130968715, 2130968716, 2130968719,
                2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968844, 2130968919,
                2130968923, 2130969088, 2130969106, 2130969202, 2130969204};
        public static final int[] performMenuItemShortcut = {2130968695, 2130968710, 2130968711, 2130968712, 2130969110,
                2130969111};
        public static final int[] setForceShowIcon = {2130968914, 2130968915, 2130968916, 2130968917};
        public static final int[] setVisibility = {2130968729, 2130968730, 2130968759, 2130968800, 2130968801,
                2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130969094, 2130969096, 2130969127,
                2130969218, 2130969219, 2130969230};
        public static final int[] setPrimaryBackground = {2130968995, 2130968996};
        public static final int[] setPopupTheme = {2130969242};
        public static final int[] setDefaultActionButtonContentDescription = {16843173, 16843551, 16844359, 2130968624,
                2130968986};
        public static final int[] setInitialActivityCount = {16843015, 2130968681, 2130968682};
        public static final int[] setCustomSelectionActionModeCallback = {2130968985, 2130969126};
        public static final int[] setTextAppearance = {16842931, 2130968992, 2130968993, 2130968994, 2130968997,
                2130968998, 2130968999};
        public static final int[] setImageBitmap = {2130968870, 2130968871};
        public static final int[] setImageResource = {2130968835};
        public static final int[] setImageDrawable = {2130968659, 2130968660};
        public static final int[] setDropDownHorizontalOffset = {2130968626, 2130968627, 2130968647, 2130968731,
                2130968785, 2130968833, 2130969115, 2130969206};
        public static final int[] setAllowStacking = {2130968641, 2130968642, 2130968655, 2130968792, 2130968811,
                2130968812, 2130968844, 2130968854, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943,
                2130968944, 2130968945, 2130969032, 2130969073, 2130969088, 2130969106, 2130969240};
        public static final int[] setPrecomputedText = {2130968649};
        public static final int[] setTabSelected = {2130968980, 2130969009};
        public static final int[] setInputType = {2130968822, 2130968823, 2130968824, 2130968825, 2130968826,
                2130968827, 2130968828};
        public static final int[] setMaxWidth = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968820,
                2130968829, 2130968830, 2130968831, 2130969239};
        public static final int[] setTextOn = {16843017, 16843264, 2130968832};
        public static final int[] setTextOff = {2130968834, 2130969068};
        public static final int[] setThumbDrawable = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] setThumbTintMode = {16843173, 16844052};
        public static final int[] setNavigationIcon = {2130968855, 2130968856, 2130968858, 2130968859, 2130968860,
                2130968866};
        public static final int[] setNavigationOnClickListener = {2130968857, 2130968861, 2130968862, 2130968863,
                2130968864, 2130968865, 2130968867, 2130968868};
        public static final int[] setCardBackgroundColor = {2130969031};
        public static final int[] setPreventCornerOverlap = {2130968888, 2130968889, 2130968890, 2130968891, 2130968892,
                2130968893, 2130968894, 2130968895, 2130968896, 2130968897};
        public static final int[] setStatusBarBackgroundResource = {16842901, 16842904, 16842965, 2130968949};
        /**
         * This entry is also ascending. Like every other array in this class, it starts at its
         * smallest value, and no array repeats a value within itself.
         */
        public static final int[] AnimatorKtaddPauseListener1 = {2130968582, 2130968583, 2130968584};
        public static final int[] dispatchKeyShortcutEvent = {2130968577, 2130968578, 2130968581};
        public static final int[] getExtraData = {16843087, 16843088, 16843101, 16843296, 2130968877};
        public static final int[] BlendModeCompat = {2130968648, 2130968769, 2130968795, 2130968837, 2130968838,
                2130968850, 2130968851, 2130969004, 2130969035, 2130969244};
        public static final int[] ContinuationRunnable = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968781,
                2130968783, 2130969033, 2130969105};
        public static final int[] LruCacheKtlruCache2 = {16842931, 16842996, 16842997, 16843137};
        public static final int[] getDisplayCutout = {16843436, 16843437};
        public static final int[] getMandatorySystemGestureInsets = {2130968718, 2130968927, 2130968928};
        public static final int[] getStableInsets = {16843191, 16843192, 16843193, 16843194, 2130968641, 2130968642,
                2130968762, 2130968918, 2130968920, 2130968921, 2130968922, 2130968924, 2130968925, 2130969088,
                2130969128, 2130969129};
        public static final int[] WindowInsetsCompatImpl28 = {2130969128, 2130969129};
        public static final int[] WindowInsetsCompatImpl30 = {2130968659, 2130968660, 2130968703, 2130968713,
                2130968717, 2130968732, 2130968733, 2130968739, 2130968740, 2130968742, 2130968791, 2130968819,
                2130969027, 2130969028, 2130969046, 2130969095, 2130969112, 2130969171, 2130969179, 2130969180,
                2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188,
                2130969193, 2130969198, 2130969199, 2130969203};
        public static final int[] onResumeFragments = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] startActivityFromFragment = {16842754, 16842766, 16842960, 16843014, 16843156,
                16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968598, 2130968616,
                2130968617, 2130968625, 2130968747, 2130968924, 2130968925, 2130969054, 2130969104, 2130969235};
        public static final int[] PausingDispatcherKtwhenStateAtLeast2 = {16842926, 16843052, 16843053, 16843054,
                16843055, 16843056, 16843057, 2130969072, 2130969130};
        public static final int[] onActivityPostResumed = {16842964, 16842973, 16843039, 2130968792, 2130968839,
                2130968973, 2130968974, 2130968976, 2130968978, 2130968981, 2130968984, 2130969034};
        public static final int[] SavedStateHandleSupportsavedStateHandlesVM11 = {2130969048, 2130969049, 2130969050,
                2130969051, 2130969052, 2130969053};
        public static final int[] TransformationsswitchMap2onChanged1 = {16843126, 16843465, 2130969055};
        public static final int[] ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner1 = {2130969121};
        public static final int[] ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner1 = {2130969056, 2130969059};
        public static final int[] ModernAsyncTaskStatus = {16842948, 16842993, 2130968813, 2130968814, 2130968815,
                2130968816, 2130968817, 2130968991, 2130969087, 2130969114, 2130969120};
        /**
         * FileSectionType and setClipToPadding on the next line hold the same single value. They
         * are still distinct array objects.
         */
        public static final int[] FileSectionType = {16842948};
        public static final int[] setClipToPadding = {16842948};
        public static final int[] setEdgeEffectFactory = {2130969083};
        public static final int[] setLayoutManager = {2130968932};
        public static final int[] setOnFlingListener = {2130968652};
        public static final int[] setItemViewCacheSize = {16842970, 16843039, 16843296, 16843364, 2130968719,
                2130968746, 2130968774, 2130968836, 2130968926, 2130968990, 2130969076, 2130969077, 2130969097,
                2130969098, 2130969131, 2130969136, 2130969243};
        public static final int[] notifyItemRangeInserted = {2130968678, 2130968741, 2130969093};
        public static final int[] notifyItemRemoved = {2130969112, 2130969113};
        public static final int[] onDetachedFromRecyclerView = {16843039, 2130968792, 2130969029};
        public static final int[] onViewAttachedToWindow = {16842930, 16843126, 16843131, 16843362, 2130969070};
        public static final int[] addChangePayload = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] clearTmpDetachFlag = {16843161};
        public static final int[] getLayoutPosition = {16843044, 16843045, 16843074, 2130969107, 2130969118, 2130969145,
                2130969146, 2130969148, 2130969207, 2130969208, 2130969209, 2130969236, 2130969237, 2130969238};
        public static final int[] onEnteredHiddenState = {16842754, 16842994, 16843087};
        public static final int[] setFlags = {2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
                2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162,
                2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170,
                2130969172, 2130969173, 2130969174};
        /**
         * Values below 2130968576 form a prefix of this array: the first eleven entries come
         * before the two larger ones. Every mixed array in this class follows that layout, because
         * each array is sorted as a whole.
         */
        public static final int[] setColorSchemeColors = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
                16843105, 16843106, 16843107, 16843108, 16843692, 2130968821, 2130969175};
        public static final int[] getFillAlpha = {2130968576, 2130968579, 2130968580};
        public static final int[] getStrokeWidth = {16842906, 16843088, 2130968661, 2130968662, 2130968663, 2130968664,
                2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968763, 2130968764, 2130968765,
                2130968766, 2130968796, 2130968797, 2130968841, 2130968842, 2130968843, 2130968847, 2130968848,
                2130968849, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067};
        public static final int[] getPathData = {16842804, 2130968793, 2130968794};
        /**
         * This array has 50 entries, with positions 0 to 49. It is the second longest after the
         * 121-entry array.
         */
        public static final int[] setPathData = {2130968634, 2130968635, 2130968636, 2130968637, 2130968643, 2130968644,
                2130968645, 2130968646, 2130968683, 2130968684, 2130968685, 2130968686, 2130968744, 2130968745,
                2130968767, 2130968770, 2130968771, 2130968772, 2130968773, 2130968775, 2130968776, 2130968987,
                2130969002, 2130969005, 2130969006, 2130969008, 2130969023, 2130969024, 2130969025, 2130969026,
                2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969084, 2130969085,
                2130969086, 2130969089, 2130969090, 2130969091, 2130969092, 2130969176, 2130969177, 2130969178,
                2130969213, 2130969214, 2130969215, 2130969228};
        public static final int[] setActionList = {16842927, 16843072, 2130968675, 2130968727, 2130968728, 2130968748,
                2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130969021, 2130969022, 2130969030,
                2130969043, 2130969044, 2130969070, 2130969132, 2130969133, 2130969134, 2130969218, 2130969220,
                2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227};
        public static final int[] requestData = {16842752, 16842970, 2130969057, 2130969058, 2130969205};
        public static final int[] getShareFileName = {16842964, 2130968641, 2130968642};
        public static final int[] ConnectionDetails = {16842960, 16842994, 16842995};
        /**
         * The private constructor keeps this holder from being instantiated outside its own class.
         * All its members are static, so an instance would carry no state.
         */
        private SetApkName() {
        }
    }

    /**
     * This nested holder carries a single int constant. Unlike the class above, it has no arrays.
     */
    public static final class SetPduApiTracePath {

        /**
         * This value lies outside the range of the ids in the arrays above, and no array above
         * contains it.
         */
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2132082688;
        /**
         * The private constructor blocks instantiation outside this class, which matches the other
         * holder.
         */
        private SetPduApiTracePath() {
        }
    }

}
