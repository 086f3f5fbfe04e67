package o;

/**
 * Holder for nested classes of int id constants. The same simple names recur across the nested
 * classes with different values. For example, JNIDtsCfgAndr_getDtsInstallPath is 2131034114 in
 * SolveRo_2, 2131099650 in JNIDtsCfgAndr_getPduApiInstallPath and 2130968589 in
 * JNIDtsCfgAndr_getDtsInstallPath. Always qualify a constant with its nested class, because a
 * static import of two of these classes would make such names ambiguous.
 */
public final class setDomainId {

    // Resource id constants.

    public static final class SolveRo_2 {
        /**
         * Fields with a literal initializer are compile-time constants, and javac copies their
         * values into the code that reads them. Changing a value here does not reach
         * already-compiled callers until those callers are recompiled.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2131034116;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131034114;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131034113;
        /**
         * This int field shares its simple name with a sibling nested class. Inside this class,
         * the simple name means the field, because a variable obscures a type of the same name.
         * The class must be written as setDomainId.JNIDtsCfgAndr_getPduApiInstallPath here. The
         * same applies to JNIDtsCfgAndr_getDtsInstallPath just above.
         */
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131034112;

        /**
         * The private constructor blocks instantiation, so this class is used only through its
         * static fields.
         */
        private SolveRo_2() {
        }
    }

    /**
     * The class shares its name with an int field declared inside it and with one in
     * SolveRo_2. Within this class, the bare name resolves to the field, not the type, so
     * write setDomainId.JNIDtsCfgAndr_getPduApiInstallPath to reach the class.
     */
    public static final class JNIDtsCfgAndr_getPduApiInstallPath {
        public static final int ContentTypeCount = 2131099677;
        public static final int SolveRo = 2131099648;
        public static final int GetApkName = 2131099658;
        public static final int GetDtsInstallPath = 2131099661;
        public static final int GetNativeLibPath = 2131099663;
        public static final int GetPduApiInstallPath = 2131099665;
        public static final int GetPduApiTracePath = 2131099667;
        public static final int GetSamtecPduApiOptionStr = 2131099664;
        public static final int IconCompatParcelizer = 2131099678;
        public static final int JNIDtsCfgAndr_getApkName = 2131099649;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131099650;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131099652;
        /**
         * This field obscures the enclosing class's own name for the rest of this class body.
         */
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131099651;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131099656;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131099653;
        public static final int JNIDtsCfgAndr_setApkName = 2131099657;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131099654;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131099655;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131099662;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131099659;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131099660;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131099683;
        public static final int MediaBrowserCompatItemReceiver = 2131099681;
        public static final int MediaBrowserCompatMediaItem = 2131099682;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131099680;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131099687;
        public static final int MediaDescriptionCompat = 2131099684;
        public static final int MediaMetadataCompat = 2131099685;
        public static final int MediaSessionCompatQueueItem = 2131099690;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131099691;
        public static final int MediaSessionCompatToken = 2131099737;
        /**
         * This is a blank final with no initializer, so its value comes from the static block
         * below. Unlike the literal-initialized fields, it is not a constant expression. It cannot
         * be used as a switch case label or an annotation value, and callers read it at run time
         * instead of having it inlined.
         */
        public static final int ParcelableVolumeInfo;
        public static final int PlaybackStateCompat = 2131099736;
        public static final int PlaybackStateCompatCustomAction = 2131099693;
        public static final int RatingCompat = 2131099686;
        public static final int RemoteActionCompatParcelizer = 2131099679;
        public static final int SetApkName = 2131099666;
        public static final int SetDtsInstallPath = 2131099671;
        public static final int SetNativeLibPath = 2131099672;
        public static final int SetPduApiInstallPath = 2131099668;
        public static final int SetPduApiTracePath = 2131099669;
        public static final int SetSamtecPduApiOptionStr = 2131099670;
        public static final int addContentView = 2131099858;
        public static final int addMenuProvider = 2131099860;
        public static final int addObserverForBackInvoker = 2131099753;
        public static final int addOnConfigurationChangedListener = 2131099857;
        public static final int addOnContextAvailableListener = 2131099856;
        public static final int addOnMultiWindowModeChangedListener = 2131099865;
        public static final int addOnNewIntentListener = 2131099862;
        public static final int addOnPictureInPictureModeChangedListener = 2131099861;
        public static final int addOnTrimMemoryListener = 2131099864;
        public static final int addOnUserLeaveHintListener = 2131099863;
        public static final int backInvokerLambdaId7 = 2131099853;
        public static final int backInvokerObserverAccessId = 2131099756;
        /**
         * Blank final set in the static block. It is read at run time and is not a constant
         * expression.
         */
        public static final int callbackIds;
        public static final int createFullyDrawnExecutor = 2131099852;
        public static final int defaultViewModelFactoryId2 = 2131099946;
        public static final int ensureViewModelStore = 2131099854;
        public static final int externalLambdaId1 = 2131099941;
        public static final int externalLambdaId2 = 2131099944;
        public static final int externalLambdaId5 = 2131099942;
        /**
         * Blank final set in the static block, together with factoryPromiseId2 and fontFamilyIds
         * below.
         */
        public static final int factoryPromiseId1;
        public static final int factoryPromiseId2;
        public static final int fontFamilyIds;
        public static final int fullyDrawnReporterId2 = 2131099947;
        public static final int getActivityResultRegistry = 2131099868;
        public static final int getDefaultViewModelCreationExtras = 2131099866;
        public static final int getDefaultViewModelProviderFactory = 2131099869;
        public static final int getFullyDrawnReporter = 2131099867;
        public static final int getLastCustomNonConfigurationInstance = 2131099870;
        public static final int getLifecycle = 2131099874;
        public static final int getOnBackPressedDispatcher = 2131099875;
        public static final int getSavedStateRegistry = 2131099872;
        public static final int getViewModelStore = 2131099871;
        public static final int initLambdaId2 = 2131099749;
        public static final int initLambdaId3 = 2131099750;
        public static final int initLambdaId4 = 2131099752;
        public static final int initLambdaId5 = 2131099751;
        public static final int initializeViewTreeOwners = 2131099873;
        public static final int invalidateMenu = 2131099876;
        public static final int listenerIds = 2131099747;
        public static final int menuHostHelperLambdaId = 2131099859;
        public static final int onActivityResult = 2131099879;
        public static final int onBackPressed = 2131099877;
        public static final int onBackPressedAccessId = 2131099754;
        public static final int onBackPressedDispatcherAnnotationsId = 2131099855;
        public static final int onConfigurationChanged = 2131099880;
        public static final int onCreate = 2131099878;
        public static final int onCreatePanelMenu = 2131099884;
        public static final int onMenuItemSelected = 2131099882;
        public static final int onMultiWindowModeChanged = 2131099883;
        public static final int onNewIntent = 2131099881;
        /**
         * Blank final set in the static block, as are onRetainCustomNonConfigurationInstance and
         * onRetainNonConfigurationInstance below.
         */
        public static final int onPanelClosed;
        public static final int onPictureInPictureModeChanged = 2131099890;
        public static final int onPreparePanel = 2131099887;
        public static final int onRequestPermissionsResult = 2131099889;
        public static final int onRetainCustomNonConfigurationInstance;
        public static final int onRetainNonConfigurationInstance;
        public static final int onSaveInstanceState = 2131099911;
        public static final int onTrimMemory = 2131099912;
        public static final int onUserLeaveHint = 2131099913;
        public static final int overlayIds = 2131099746;
        public static final int peekAvailableContext = 2131099910;
        public static final int read = 2131099673;
        public static final int registerForActivityResult = 2131099909;
        public static final int removeMenuProvider = 2131099918;
        public static final int removeOnConfigurationChangedListener = 2131099915;
        public static final int removeOnContextAvailableListener = 2131099917;
        public static final int removeOnMultiWindowModeChangedListener = 2131099914;
        public static final int removeOnNewIntentListener = 2131099916;
        public static final int removeOnPictureInPictureModeChangedListener = 2131099921;
        public static final int removeOnTrimMemoryListener = 2131099922;
        public static final int removeOnUserLeaveHintListener = 2131099920;
        public static final int reportFullyDrawn = 2131099940;
        public static final int reportFullyDrawnExecutorId = 2131099755;
        public static final int savedStateControllerAnnotationsId = 2131099851;
        public static final int setContentView = 2131099919;
        public static final int startActivityForResult = 2131099943;
        public static final int startIntentSenderForResult = 2131099945;
        public static final int stateListAnimatorIds;
        public static final int transitionIds = 2131099748;
        public static final int viewModelsId1 = 2131099692;
        /**
         * Blank finals viewModelsId2 to viewModelsId4 are set in the static block. Unlike
         * viewModelsId1, they are not inlined into callers.
         */
        public static final int viewModelsId2;
        public static final int viewModelsId3;
        public static final int viewModelsId4;
        public static final int viewModelStoreAccessId = 2131099757;
        public static final int write = 2131099676;

        static {
            // This block runs once when the class is initialized, before any outside read of these
            // fields completes. Every blank final declared above must be assigned exactly once
            // here, or compilation fails. A new field declared without an initializer needs its
            // assignment added to this block. Assigning one twice is also a compile error.
            viewModelsId2 = 2131099741;
            viewModelsId3 = 2131099738;
            viewModelsId4 = 2131099742;
            factoryPromiseId1 = 2131099740;
            factoryPromiseId2 = 2131099739;
            ParcelableVolumeInfo = 2131099735;
            onPanelClosed = 2131099885;
            onRetainCustomNonConfigurationInstance = 2131099886;
            onRetainNonConfigurationInstance = 2131099888;
            stateListAnimatorIds = 2131099745;
            fontFamilyIds = 2131099744;
            callbackIds = 2131099743;
        }

        /**
         * The private constructor blocks instantiation, so the class is only a namespace for
         * constants.
         */
        private JNIDtsCfgAndr_getPduApiInstallPath() {
        }
    }

    /**
     * The class shares its name with the int field declared first inside it and with fields in the
     * other two nested classes. Inside this body the bare name means that int field, so qualify
     * the type as setDomainId.JNIDtsCfgAndr_getDtsInstallPath when it is needed here.
     */
    public static final class JNIDtsCfgAndr_getDtsInstallPath {
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130968589;
        /**
         * This is the first of several blank finals assigned in the static block. They are not
         * compile-time constants, so they cannot serve as case labels. Changing them in that block
         * takes effect without recompiling the code that reads them.
         */
        public static final int onBackPressedCancellableId;
        public static final int pipAnimationHintViewId;
        public static final int backInvokerObserverAccessId;
        public static final int viewModelStoreAccessId;
        public static final int ensureViewModelStore;
        public static final int isHideOnContentScrollEnabled;
        public static final int onMenuOpened;
        public static final int onPostResume;
        public static final int onRetainNonConfigurationInstance;
        public static final int onTitleChanged;
        public static final int removeMenuProvider;
        public static final int removeOnTrimMemoryListener;
        public static final int setAutoSizeTextTypeUniformWithConfiguration;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes;
        public static final int setAutoSizeTextTypeWithDefaults;
        public static final int setExpandActivityOverflowButtonContentDescription;
        /**
         * Literal-initialized, so the value is inlined into compiled callers, unlike the blank
         * finals set in the static block.
         */
        public static final int setHideOnContentScrollEnabled = 2130968821;
        public static final int setHomeActionContentDescription;
        public static final int setHomeAsUpIndicator = 2130968822;
        public static final int setHomeButtonEnabled = 2130968825;
        public static final int setHorizontalGravity = 2130969168;
        public static final int setHoverListener = 2130969169;
        public static final int setIcon = 2130968824;
        public static final int setIconified = 2130969182;
        public static final int setIconifiedByDefault = 2130969185;
        public static final int setImageBitmap = 2130969128;
        public static final int setImageDrawable = 2130969133;
        public static final int setImageResource = 2130969132;
        public static final int setImageURI = 2130969131;
        public static final int setImeOptions = 2130969186;
        public static final int setInflatedId = 2130969238;
        public static final int setInitialActivityCount;
        public static final int setInputType = 2130969183;
        public static final int setItemInvoker = 2130969064;
        public static final int setLastBaselineToBottomHeight = 2130969152;
        public static final int setLayoutInflater = 2130969237;
        public static final int setLayoutResource = 2130969236;
        public static final int setLineHeight = 2130969150;
        public static final int setListNavigationCallbacks = 2130968823;
        public static final int setLogo = 2130968826;
        public static final int setLogoDescription = 2130969223;
        public static final int setMaxCardElevation = 2130969245;
        public static final int setMaxWidth = 2130969184;
        public static final int setMeasureWithLargestChildEnabled = 2130969164;
        public static final int setMenu = 2130969098;
        public static final int setMenuCallbacks = 2130969102;
        public static final int setMenuPrepared = 2130969095;
        public static final int setMinimumHeight = 2130969248;
        public static final int setMinimumWidth = 2130969249;
        public static final int setNavigationContentDescription = 2130969226;
        public static final int setNavigationIcon = 2130969225;
        public static final int setNavigationMode = 2130968829;
        public static final int setNavigationOnClickListener = 2130969229;
        public static final int setOnCloseListener = 2130969188;
        public static final int setOnDismissListener = 2130969115;
        public static final int setOnFitSystemWindowsListener = 2130969163;
        public static final int setOnInflateListener = 2130969247;
        public static final int setOnMenuItemClickListener = 2130969104;
        public static final int setOnQueryTextFocusChangeListener = 2130969191;
        public static final int setOnQueryTextListener = 2130969189;
        public static final int setOnSearchClickListener = 2130969190;
        public static final int setOnSuggestionListener = 2130969187;
        public static final int setOrientation = 2130969170;
        public static final int setOverflowIcon = 2130969100;
        public static final int setOverflowReserved = 2130969108;
        public static final int setOverlayMode = 2130969096;
        public static final int setPadding = 2130969066;
        public static final int setPaddingRelative = 2130969251;
        public static final int setPopupBackgroundDrawable = 2130969146;
        public static final int setPopupBackgroundResource = 2130969149;
        public static final int setPopupCallback = 2130969071;
        public static final int setPopupTheme = 2130969106;
        public static final int setPosition = 2130968931;
        public static final int setPrecomputedText = 2130969155;
        public static final int setPresenter = 2130969107;
        public static final int setPreventCornerOverlap = 2130969250;
        public static final int setPrimaryBackground = 2130969075;
        public static final int setPrompt = 2130969151;
        public static final int setProvider = 2130969111;
        public static final int setQuery = 2130969195;
        public static final int setQueryHint = 2130969194;
        public static final int setQueryRefinementEnabled = 2130969193;
        public static final int setRadius = 2130969252;
        public static final int setSearchableInfo = 2130969196;
        public static final int setSelected = 2130969181;
        public static final int setSelectedNavigationItem = 2130968827;
        public static final int setSelector = 2130969162;
        public static final int setShortcut = 2130969070;
        public static final int setShowDividers = 2130969172;
        public static final int setShowHideAnimationEnabled = 2130968831;
        public static final int setShowText = 2130969199;
        public static final int setShowingForActionMode = 2130969099;
        public static final int setSplitBackground = 2130969077;
        public static final int setSplitBackgroundDrawable = 2130968832;
        public static final int setSplitTrack = 2130969201;
        public static final int setStackedBackground = 2130969080;
        public static final int setStackedBackgroundDrawable = 2130968830;
        public static final int setSubmitButtonEnabled = 2130969192;
        public static final int setSubtitle = 2130968836;
        public static final int setSubtitleTextAppearance = 2130969227;
        public static final int setSubtitleTextColor = 2130969230;
        public static final int setSuggestionsAdapter = 2130969198;
        public static final int setSupportActionBar = 2130969044;
        public static final int setSupportAllCaps = 2130969121;
        public static final int setSupportBackgroundTintList = 2130969118;
        public static final int setSupportBackgroundTintMode = 2130969116;
        public static final int setSupportButtonTintList = 2130969126;
        public static final int setSupportButtonTintMode = 2130969129;
        public static final int setSupportImageTintList = 2130969134;
        public static final int setSupportImageTintMode = 2130969135;
        public static final int setSupportProgress = 2130969043;
        public static final int setSupportProgressBarIndeterminate = 2130969045;
        public static final int setSupportProgressBarIndeterminateVisibility = 2130969056;
        public static final int setSupportProgressBarVisibility = 2130969055;
        public static final int setSwitchMinWidth = 2130969197;
        public static final int setSwitchPadding = 2130969202;
        public static final int setSwitchTextAppearance = 2130969206;
        /**
         * Blank final set in the static block. It is not a constant expression.
         */
        public static final int setSwitchTypeface;
        public static final int setTabContainer = 2130969076;
        public static final int setTabListener = 2130968923;
        public static final int setTabSelected = 2130969175;
        public static final int setTag = 2130968926;
        public static final int setText = 2130968924;
        public static final int setTextAppearance = 2130969119;
        public static final int setTextFuture = 2130969156;
        public static final int setTextMetricsParamsCompat = 2130969154;
        public static final int setTextOff = 2130969205;
        public static final int setTextOn = 2130969204;
        /**
         * Blank final set in the static block, together with setWeightSum below.
         */
        public static final int setTextSize;
        public static final int setTheme = 2130969057;
        public static final int setThreshold = 2130969200;
        public static final int setThumbDrawable = 2130969211;
        public static final int setThumbResource = 2130969207;
        public static final int setThumbTextPadding = 2130969210;
        public static final int setThumbTintList = 2130969209;
        public static final int setThumbTintMode = 2130969208;
        public static final int setTitle = 2130968833;
        public static final int setTitleMargin = 2130969233;
        public static final int setTitleMarginBottom = 2130969234;
        public static final int setTitleMarginEnd = 2130969231;
        public static final int setTitleMarginStart = 2130969232;
        public static final int setTitleMarginTop = 2130969235;
        public static final int setTitleOptional = 2130969094;
        public static final int setTitleTextAppearance = 2130969239;
        public static final int setTitleTextColor = 2130969240;
        public static final int setToolbarNavigationClickListener = 2130968984;
        public static final int setTrackDrawable = 2130969216;
        public static final int setTrackResource = 2130969212;
        public static final int setTrackTintList = 2130969218;
        public static final int setTrackTintMode = 2130969219;
        public static final int setTransitioning = 2130969088;
        public static final int setUiOptions = 2130969097;
        public static final int setUseCompatPadding = 2130969254;
        public static final int setVerticalGravity = 2130969173;
        public static final int setVisibility = 2130969079;
        public static final int setWeightSum;
        public static final int setWindowCallback = 2130969101;
        public static final int setWindowTitle = 2130968839;
        public static final int show = 2130968841;
        public static final int startActionMode = 2130968840;
        public static final int startActivityForResult = 2130968724;
        public static final int startIntentSenderForResult = 2130968723;
        public static final int startSupportActionMode = 2130969058;
        public static final int supportInvalidateOptionsMenu = 2130969054;
        public static final int supportNavigateUpTo = 2130969061;
        public static final int supportRequestWindowFeature = 2130969062;
        public static final int supportShouldUpRecreateTask = 2130969059;
        public static final int syncState = 2130968992;
        public static final int toggle = 2130968994;
        public static final int valueOf = 2130968758;
        public static final int values = 2130968761;
        public static final int write = 2130968612;

        static {
            // Runs once at class initialization. Each blank final in this class must be assigned
            // exactly once here, so a field added without an initializer needs a line in this
            // block.
            onBackPressedCancellableId = 2130968739;
            pipAnimationHintViewId = 2130968742;
            backInvokerObserverAccessId = 2130968657;
            viewModelStoreAccessId = 2130968658;
            ensureViewModelStore = 2130968659;
            isHideOnContentScrollEnabled = 2130968791;
            onMenuOpened = 2130969027;
            onPostResume = 2130969028;
            onRetainNonConfigurationInstance = 2130968703;
            onTitleChanged = 2130969046;
            removeMenuProvider = 2130968713;
            removeOnTrimMemoryListener = 2130968717;
            setAutoSizeTextTypeUniformWithConfiguration = 2130969122;
            setAutoSizeTextTypeUniformWithPresetSizes = 2130969123;
            setAutoSizeTextTypeWithDefaults = 2130969125;
            setExpandActivityOverflowButtonContentDescription = 2130969112;
            setHomeActionContentDescription = 2130968819;
            setInitialActivityCount = 2130969113;
            setSwitchTypeface = 2130969203;
            setTextSize = 2130969124;
            setWeightSum = 2130969171;
        }

        /**
         * The private constructor keeps the class uninstantiable, so only its static constants are
         * used.
         */
        private JNIDtsCfgAndr_getDtsInstallPath() {
        }
    }
}
