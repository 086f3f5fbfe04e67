package o;

/**
 * Holder for the attribute tables. It has no state or methods of its own; everything lives in the
 * nested class below.
 */
public final class setDomainId {
    // Attribute index constants and attribute id arrays.
    public static final class GetDtsInstallPath {
        /**
         * Each int constant is a position inside one of the id arrays, not an id itself. Many
         * constants share a value (several are 4, several are 0) because each counts from zero
         * within its own array. Two equal values do not mean the same attribute.
         */
        public static final int ActionBarDisplayOptions = 4;
        public static final int ActionBarDrawerToggle1 = 4;
        public static final int ActionBarDrawerToggleDelegate = 5;
        public static final int ActionBarDrawerToggleDelegateProvider = 5;
        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 3;
        public static final int ActionBarDrawerToggleHoneycomb = 9;
        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 12;
        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 8;
        public static final int ActionBarLayoutParams = 1;
        public static final int ActionBarNavigationMode = 0;
        public static final int ActionBarOnNavigationListener = 5;
        public static final int ActionBarTab = 3;
        public static final int ActionBarTabListener = 1;
        public static final int AppCompatViewInflater = 5;
        public static final int AudioAttributesCompat = 13;
        public static final int AudioAttributesCompatParcelizer = 11;
        public static final int AudioAttributesImpl = 15;
        public static final int AudioAttributesImplApi21 = 20;
        public static final int AudioAttributesImplApi21Parcelizer = 16;
        public static final int AudioAttributesImplBase = 17;
        public static final int AudioAttributesImplBaseParcelizer = 18;
        public static final int CompositeGeneratedAdaptersObserver = 2;
        public static final int DefaultLifecycleObserverAdapter = 1;
        public static final int FileSectionType = 23;
        public static final int FlowExtKtflowWithLifecycle11 = 1;
        public static final int FragmentInstantiationException = 1;
        public static final int GetDtsInstallPath = 7;
        public static final int GridLayoutManager = 22;
        public static final int LegacySavedStateHandleControllertryToAddRecreator1 = 3;
        public static final int LifecycleControllerExternalSyntheticLambda0 = 4;
        public static final int LifecycleCoroutineScopeImpl = 7;
        public static final int LifecycleCoroutineScopeImplregister1 = 8;
        public static final int LifecycleCoroutineScopelaunchWhenCreated1 = 9;
        public static final int LifecycleCoroutineScopelaunchWhenResumed1 = 10;
        public static final int LifecycleCoroutineScopelaunchWhenStarted1 = 6;
        public static final int LifecycleDestroyedException = 15;
        public static final int LifecycleEvent = 2;
        public static final int LifecycleState = 5;
        public static final int LinearLayoutManager = 24;
        public static final int LiveDataLifecycleBoundObserver = 11;
        public static final int LruCacheKtlruCache3 = 3;
        public static final int MenuHostHelperExternalSyntheticLambda1 = 2;
        public static final int ModernAsyncTaskStatus = 14;
        public static final int MultiDexExtractorExtractedDex = 19;
        public static final int PausingDispatcherKtwhenStateAtLeast2 = 13;
        public static final int ProfileInstallerInitializer = 21;
        public static final int RecyclerView = 25;
        public static final int ReflectiveGenericLifecycleObserver = 12;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3 = 14;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle31 = 19;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111 = 20;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle31111 = 18;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111111 = 16;
        public static final int SavedStateHandleAttacher = 0;
        public static final int SavedStateHandleController = 5;
        public static final int SavedStateHandleSupportsavedStateHandlesVM11 = 11;
        public static final int SavedStateHandlesProviderviewModel2 = 1;
        public static final int SingleGeneratedAdapterObserver = 12;
        public static final int SuperNotCalledException = 0;
        public static final int TransformationsdistinctUntilChanged1 = 1;
        public static final int Transformationsmap2 = 2;
        public static final int TransformationsswitchMap1onChanged1 = 3;
        public static final int TransformationsswitchMap2onChanged1 = 4;
        public static final int ViewGroupKtdescendants11 = 1;
        public static final int ViewKtallViews1 = 0;
        public static final int ViewKtancestors1 = 4;
        public static final int ViewModelLazy1 = 0;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner1 = 5;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2 = 8;
        public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner1 = 6;
        public static final int WindowInsetsCompatImpl = 8;
        public static final int WindowInsetsCompatImpl29 = 0;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked22 = 9;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked2observer1 = 7;
        public static final int WithLifecycleStateKtwithStateAtLeastUnchecked2 = 12;
        public static final int accessaddObserverForBackInvoker = 2;
        public static final int accessensureViewModelStore = 1;
        public static final int accessgetReportFullyDrawnExecutorp = 1;
        public static final int backPressedIndex = 0;
        public static final int addObserverForBackInvoker = 0;
        public static final int addObserverForBackInvokerlambda7 = 4;
        public static final int checkForValidRequestCode = 0;
        public static final int consumeDisplayCutout = 7;
        public static final int consumeStableInsets = 6;
        public static final int consumeSystemWindowInsets = 5;
        public static final int copyRootViewBounds = 11;
        public static final int dispatchKeyEvent = 17;
        public static final int ensureViewModelStore = 3;
        static {
            // These index assignments run once, when the nested class is first initialized,
            // together with the array creation below. Their values run up to 33
            // (setSupportProgressBarIndeterminate), while the constants above stop at 25. So
            // whichever array those higher indexes address must hold at least 34 ids.
            // onDrawerStateChanged has exactly 34, for instance.
            findViewById = 16;
            getActionBarThemedContext = 0;
            getContentDescription = 4;
            getDelegate = 13;
            getDisplayCutout = 10;
            getDrawerToggleDelegate = 7;
            getIcon = 2;
            getInsets = 9;
            getMenuInflater = 14;
            getOnBackPressedDispatcherannotations = 5;
            getPosition = 7;
            getResources = 15;
            getSupportActionBar = 21;
            getSupportParentActivityIntent = 20;
            getTag = 8;
            isNavigationVisible = 6;
            isTypeVisible = 0;
            markState = 2;
            onActivityCreated = 23;
            onActivityDestroyed = 21;
            onActivityPostCreated = 24;
            onActivityPostResumed = 22;
            onActivityPostStarted = 9;
            onActivityPreDestroyed = 8;
            onActivityPrePaused = 6;
            onActivityPreStopped = 10;
            onActivityResumed = 7;
            onActivitySaveInstanceState = 3;
            onActivityStarted = 4;
            onActivityStopped = 2;
            onClick = 2;
            onContentChanged = 22;
            onCreateSupportNavigateUpTaskStack = 18;
            onKeyDown = 19;
            onMenuOpened = 26;
            onMenuVisibilityChanged = 5;
            onNavigationItemSelected = 6;
            onPostCreate = 24;
            onPostResume = 25;
            onPrepareSupportNavigateUpTaskStack = 27;
            onStart = 23;
            onStop = 29;
            // onSupportActionModeFinished = 32 and setSupportProgressBarIndeterminate = 33 sit at
            // the very end of a long array. Shortening that array by even one or two entries turns
            // these into out-of-range reads.
            onSupportActionModeFinished = 32;
            onSupportActionModeStarted = 31;
            onSupportContentChanged = 30;
            onSupportNavigateUp = 28;
            onTitleChanged = 0;
            performMenuItemShortcut = 11;
            registerIn = 17;
            select = 0;
            setAccessibilityDelegateCompat = 1;
            setActionBarUpIndicator = 1;
            setAdapter = 18;
            setAutoSizeTextTypeUniformWithConfiguration = 5;
            setAutoSizeTextTypeUniformWithPresetSizes = 6;
            setAutoSizeTextTypeWithDefaults = 3;
            setBackgroundResource = 6;
            setCheckable = 13;
            setChecked = 10;
            setChildDrawingOrderCallback = 27;
            setCollapsible = 1;
            setContentDescription = 9;
            setCustomSelectionActionModeCallback = 2;
            setDrawerArrowDrawable = 2;
            setDrawerIndicatorEnabled = 0;
            setDropDownBackgroundResource = 0;
            setDropDownVerticalOffset = 19;
            setDropDownWidth = 1;
            setEdgeEffectFactory = 26;
            setExpandedFormat = 14;
            setForceShowIcon = 15;
            setHasDecor = 10;
            setHasFixedSize = 0;
            setHoverListener = 1;
            setImageResource = 17;
            setImageURI = 16;
            setItemInvoker = 11;
            setLayoutManager = 2;
            setPadding = 12;
            setPopupBackgroundDrawable = 0;
            setQuery = 0;
            setQueryRefinementEnabled = 3;
            setShowText = 4;
            setSplitTrack = 6;
            setSubmitButtonEnabled = 1;
            setSubtitle = 1;
            setSuggestionsAdapter = 7;
            setSupportActionBar = 1;
            setSupportAllCaps = 7;
            setSupportBackgroundTintList = 1;
            setSupportBackgroundTintMode = 0;
            setSupportImageTintMode = 15;
            setSupportProgressBarIndeterminate = 33;
            setSupportProgressBarIndeterminateVisibility = 1;
            setSupportProgressBarVisibility = 3;
            setSwitchMinWidth = 5;
            setSwitchPadding = 10;
            setSwitchTextAppearance = 12;
            setSwitchTypeface = 11;
            setTag = 3;
            setText = 2;
            setTextOff = 8;
            setTextOn = 9;
            setTextSize = 4;
            setTheme = 4;
            setThreshold = 2;
            setThumbDrawable = 0;
            setThumbResource = 13;
            setThumbTintList = 14;
            setThumbTintMode = 15;
            setTitle = 2;
            setToolbarNavigationClickListener = 3;
            setVerticalGravity = 0;
            setWeightSum = 2;
            setWindowTitle = 3;
            setup = 0;
            startActionMode = 0;
            startSupportActionMode = 2;
            supportInvalidateOptionsMenu = 0;
            supportNavigateUpTo = 9;
            supportRequestWindowFeature = 7;
            supportShouldUpRecreateTask = 8;
            syncState = 4;
            toggle = 1;
            // Each array is the ordered list of attribute ids one lookup asks for. The value at
            // position i goes with whichever index constant equals i, so element order is part of
            // the contract, not just the set of ids.
            JNIDtsCfgAndr_getApkName = new int[]{2130968638, 2130968639, 2130968640, 2130968748, 2130968749, 2130968750,
                    2130968751, 2130968752, 2130968753, 2130968768, 2130968780, 2130968781, 2130968792, 2130968840,
                    2130968845, 2130968852, 2130968853, 2130968918, 2130968930, 2130968979, 2130969021, 2130969045,
                    2130969070, 2130969074, 2130969075, 2130969132, 2130969135, 2130969218, 2130969229};
            // A single-entry array has only one valid index, 0. The same goes for
            // MediaBrowserCompatItemReceiver, setTabListener, setTextAppearance, equals,
            // getInsetsForType and WindowInsetsCompatImpl30.
            JNIDtsCfgAndr_getNativeLibPath = new int[]{16842931};
            MediaBrowserCompatItemReceiver = new int[]{16843071};
            MediaBrowserCompatMediaItem = new int[]{2130968638, 2130968639, 2130968726, 2130968840, 2130969135,
                    2130969229};
            // With two ids, the valid indexes are 0 and 1. This pattern repeats for _init_lambda4,
            // onWindowStartingSupportActionMode, setTitleOptional, setMenuCallbacks,
            // setDropDownHorizontalOffset, setOnCloseListener, setThumbTextPadding,
            // getStableInsets and markFragmentsCreated.
            MediaSessionCompatToken = new int[]{2130968798, 2130968931};
            PlaybackStateCompat = new int[]{16842994, 2130968676, 2130968677, 2130969012, 2130969013, 2130969042,
                    2130969108, 2130969109};
            // The same id can appear in several arrays at different positions. 2130968792 is at
            // index 3 here but at index 0 in ActionBarOnMenuVisibilityListener. Its index
            // therefore has to be taken from the array actually being read.
            stateListAnimatorIds = new int[]{16842964, 16843919, 16844096, 2130968792, 2130968799,
                    2130969003};
            fontFamilyIds = new int[]{2130969122, 2130969123, 2130969124, 2130969125};
            _init_lambda4 = new int[]{2130969000, 2130969001};
            getSavedStateRegistryControllerannotations = new int[]{16843033, 2130969119, 2130969216, 2130969217};
            addMenuProvider = new int[]{16843074, 2130969210, 2130969211, 2130969212};
            // 16842804 opens this array, getViewModelStore, onDrawerStateChanged and
            // setClipToPadding, so index 0 reads that id in all four. Because the rest of each
            // array differs, no other index carries over between them.
            addOnNewIntentListener = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            getViewModelStore = new int[]{16842804, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633,
                    2130968818, 2130968821, 2130968989, 2130969007, 2130969175};
            // This is the longest table here. Any index applied to it must stay below its length,
            // and one id more or less anywhere in the middle moves every later position.
            onMultiWindowModeChanged = new int[]{16842839, 16842926, 2130968585, 2130968586, 2130968587, 2130968588,
                    2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
                    2130968597, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
                    2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613,
                    2130968614, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622, 2130968628,
                    2130968656, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968679, 2130968680,
                    2130968694, 2130968699, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737,
                    2130968738, 2130968739, 2130968740, 2130968743, 2130968760, 2130968777, 2130968778, 2130968779,
                    2130968782, 2130968784, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968852,
                    2130968929, 2130969010, 2130969011, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018,
                    2130969019, 2130969020, 2130969060, 2130969061, 2130969062, 2130969069, 2130969071, 2130969079,
                    2130969080, 2130969081, 2130969082, 2130969099, 2130969100, 2130969101, 2130969102, 2130969116,
                    2130969117, 2130969147, 2130969189, 2130969190, 2130969191, 2130969192, 2130969194, 2130969195,
                    2130969196, 2130969197, 2130969200, 2130969201, 2130969231, 2130969232, 2130969233, 2130969234,
                    2130969241, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
                    2130969252, 2130969253, 2130969254};
            show = new int[]{2130968641, 2130968807, 2130968808, 2130968809, 2130968810, 2130968846};
            ActionBarOnMenuVisibilityListener = new int[]{2130968792, 2130968973, 2130968975, 2130968977, 2130968978,
                    2130968982, 2130968983, 2130968984, 2130968988, 2130969034};
            getText = new int[]{2130968650, 2130968651, 2130968653, 2130968654};
            setTabListener = new int[]{2130968623};
            // The first two entries here, 16843071 and 16843072, are the ids that also appear
            // alone or early in MediaBrowserCompatItemReceiver and setItemViewCacheSize. Indexes
            // for them still differ per array.
            ActionBarDrawerToggle = new int[]{16843071, 16843072, 2130968687, 2130968688, 2130968689, 2130968690,
                    2130968691, 2130968692, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758};
            onDrawerStateChanged = new int[]{16842804, 16842923, 16843039, 16843087, 16843237, 2130968696, 2130968697,
                    2130968698, 2130968700, 2130968701, 2130968702, 2130968704, 2130968705, 2130968706, 2130968707,
                    2130968708, 2130968709, 2130968714, 2130968715, 2130968716, 2130968719, 2130968720, 2130968721,
                    2130968722, 2130968723, 2130968724, 2130968725, 2130968844, 2130968919, 2130968923, 2130969088,
                    2130969106, 2130969202, 2130969204};
            setDrawerSlideAnimationEnabled = new int[]{2130968695, 2130968710, 2130968711, 2130968712, 2130969110,
                    2130969111};
            setSupportProgress = new int[]{2130968729, 2130968730, 2130968759, 2130968800, 2130968801, 2130968802,
                    2130968803, 2130968804, 2130968805, 2130968806, 2130969094, 2130969096, 2130969127, 2130969218,
                    2130969219, 2130969230};
            onWindowStartingSupportActionMode = new int[]{2130968995, 2130968996};
            setContentHeight = new int[]{16843173, 16843551, 16844359, 2130968624, 2130968986};
            setStackedBackground = new int[]{16843015, 2130968681, 2130968682};
            setTitleOptional = new int[]{2130968985, 2130969126};
            setHasNonEmbeddedTabs = new int[]{16842931, 2130968992, 2130968993, 2130968994, 2130968997, 2130968998,
                    2130968999};
            setMenuCallbacks = new int[]{2130968659, 2130968660};
            setOverflowReserved = new int[]{2130968626, 2130968627, 2130968647, 2130968731, 2130968785, 2130968833,
                    2130969115, 2130969206};
            setProvider = new int[]{2130968641, 2130968642, 2130968655, 2130968792, 2130968811, 2130968812, 2130968844,
                    2130968854, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945,
                    2130969032, 2130969073, 2130969088, 2130969106, 2130969240};
            setTextAppearance = new int[]{2130968649};
            setDropDownHorizontalOffset = new int[]{2130968980, 2130969009};
            setLineHeight = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827,
                    2130968828};
            setPrompt = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830,
                    2130968831, 2130969239};
            setDividerDrawable = new int[]{16843017, 16843264, 2130968832};
            setShowDividers = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968781, 2130968783,
                    2130969033, 2130969105};
            setOrientation = new int[]{16842931, 16842996, 16842997, 16843137};
            setOnCloseListener = new int[]{16843436, 16843437};
            setQueryHint = new int[]{16843191, 16843192, 16843193, 16843194, 2130968641, 2130968642, 2130968762,
                    2130968918, 2130968920, 2130968921, 2130968922, 2130968924, 2130968925, 2130969088, 2130969128,
                    2130969129};
            // This array holds the last two ids of setQueryHint, at indexes 0 and 1 here but 14
            // and 15 there.
            setThumbTextPadding = new int[]{2130969128, 2130969129};
            // setMenuCallbacks' two ids also open this array at positions 0 and 1. An index for
            // either one lines up in both arrays, but only while neither array gains entries in
            // front of them.
            setTrackTintList = new int[]{2130968659, 2130968660, 2130968703, 2130968713, 2130968717, 2130968732,
                    2130968733, 2130968739, 2130968740, 2130968742, 2130968791, 2130968819, 2130969027, 2130969028,
                    2130969046, 2130969095, 2130969112, 2130969171, 2130969179, 2130969180, 2130969181, 2130969182,
                    2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969193, 2130969198,
                    2130969199, 2130969203};
            setMinimumWidth = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // Ids from the two numeric ranges are mixed in one array but still kept in overall
            // ascending order. The smaller values all come first, so index 13 is the first of the
            // larger range here.
            setFitsSystemWindows = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                    16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968598, 2130968616, 2130968617,
                    2130968625, 2130968747, 2130968924, 2130968925, 2130969054, 2130969104, 2130969235};
            TransitionKtaddListener4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                    2130969072, 2130969130};
            MenuHostHelperExternalSyntheticLambda0 = new int[]{16842964, 16842973, 16843039, 2130968792, 2130968839,
                    2130968973, 2130968974, 2130968976, 2130968978, 2130968981, 2130968984, 2130969034};
            copyWindowDataInto = new int[]{16843126, 16843465, 2130969055};
            equals = new int[]{2130969121};
            getStableInsets = new int[]{2130969056, 2130969059};
            hashCode = new int[]{16842948, 16842993, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817,
                    2130968991, 2130969087, 2130969114, 2130969120};
            getInsetsForType = new int[]{2130968932};
            WindowInsetsCompatImpl30 = new int[]{2130968652};
            WindowInsetsCompatImpl28 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968719, 2130968746,
                    2130968774, 2130968836, 2130968926, 2130968990, 2130969076, 2130969077, 2130969097, 2130969098,
                    2130969131, 2130969136, 2130969243};
            markFragmentsCreated = new int[]{2130969112, 2130969113};
            allocateRequestIndex = new int[]{16843039, 2130968792, 2130969029};
            getSupportFragmentManager = new int[]{16842930, 16843126, 16843131, 16843362, 2130969070};
            onAttachFragment = new int[]{16843044, 16843045, 16843074, 2130969107, 2130969118, 2130969145, 2130969146,
                    2130969148, 2130969207, 2130969208, 2130969209, 2130969236, 2130969237, 2130969238};
            validateRequestPermissionsRequestCode = new int[]{16842754, 16842994, 16843087};
            FlowExtKtflowWithLifecycle1 = new int[]{2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
                    2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161,
                    2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169,
                    2130969170, 2130969172, 2130969173, 2130969174};
            onActivityPaused = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 2130968821, 2130969175};
            Transformationsmap1 = new int[]{16842906, 16843088, 2130968661, 2130968662, 2130968663, 2130968664,
                    2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968763, 2130968764, 2130968765,
                    2130968766, 2130968796, 2130968797, 2130968841, 2130968842, 2130968843, 2130968847, 2130968848,
                    2130968849, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067};
            setClipToPadding = new int[]{16842804, 2130968793, 2130968794};
            setItemViewCacheSize = new int[]{16842927, 16843072, 2130968675, 2130968727, 2130968728, 2130968748,
                    2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130969021, 2130969022, 2130969030,
                    2130969043, 2130969044, 2130969070, 2130969132, 2130969133, 2130969134, 2130969218, 2130969220,
                    2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227};
            onFailedToRecycleView = new int[]{16842752, 16842970, 2130969057, 2130969058, 2130969205};
            registerAdapterDataObserver = new int[]{16842964, 2130968641, 2130968642};
            // The index constants and these arrays have to be edited together. Changing one side
            // without recounting the other yields lookups that read a neighbouring attribute or
            // run past the end of the array.
            addChangePayload = new int[]{16842960, 16842994, 16842995};
        }
    }
}
