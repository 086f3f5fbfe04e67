package o;

/**
 * Holds no state or methods of its own, only the nested constant class below. Being final, it
 * cannot be subclassed.
 */
public final class setFeatureNameforN5 {

    /**
     * Every field below is a static final int with a literal initializer, so each is a
     * compile-time constant. javac copies the value into every class that reads it. Changing a
     * number here has no effect on already-compiled callers until they are rebuilt too.
     */
    public static final class SetApkName {
        /**
         * A field may share its simple name with the class that declares it, because Java keeps
         * type names and field names in separate namespaces. Inside this class, SetApkName in an
         * expression means this int (13), not the type.
         */
        public static final int SetApkName = 13;
        public static final int ViewTreeSavedStateRegistryOwnerfindViewTreeSavedStateRegistryOwner1 = 9;
        public static final int ViewTreeSavedStateRegistryOwnerfindViewTreeSavedStateRegistryOwner2 = 10;
        /**
         * Values here are not unique. Many names share 0, 1, 2 and so on, so a value cannot be
         * mapped back to a single name. Code that needs to tell two of these apart must compare
         * names, not values.
         */
        public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner2 = 0;
        public static final int WindowInsetsCompatImpl = 6;
        /**
         * Same value as SetApkName above (13). A switch with both as case labels would fail to
         * compile with a duplicate case label, because constant expressions are compared by value.
         */
        public static final int WindowInsetsCompatImpl20 = 13;
        public static final int WindowInsetsCompatImpl21 = 15;
        /**
         * Zero is used by many fields in this class. Code that treats 0 as "unset" or "missing"
         * cannot distinguish that from any of these names.
         */
        public static final int WindowInsetsCompatImpl29 = 0;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked22 = 1;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked2observer1 = 2;
        public static final int WithLifecycleStateKtwithStateAtLeastUnchecked2 = 0;
        public static final int _init_lambda2 = 3;
        public static final int _init_lambda3 = 2;
        public static final int _init_lambda4 = 5;
        public static final int _init_lambda5 = 0;
        /**
         * Declaration order does not follow the mostly alphabetical order of the surrounding
         * names. Because every initializer is a literal, moving a line changes no value and no
         * initialization order.
         */
        public static final int entryTwentyThree = 23;
        public static final int accessgetReportFullyDrawnExecutorp = 1;
        public static final int accessonBackPressed = 0;
        public static final int addContentView = 1;
        public static final int addFlags = 1;
        public static final int addObserverForBackInvoker = 1;
        public static final int addObserverForBackInvokerlambda7 = 1;
        public static final int addOnConfigurationChangedListener = 2;
        public static final int addOnContextAvailableListener = 3;
        /**
         * Values are neither contiguous nor sorted. This one is 48 while its neighbours are 3 and
         * 2. An array indexed by these constants would need a length of at least the largest value
         * plus one, 121, not the number of fields.
         */
        public static final int addOnMenuVisibilityListener = 48;
        public static final int addOnMultiWindowModeChangedListener = 2;
        public static final int addOnNewIntentListener = 0;
        public static final int addOnPictureInPictureModeChangedListener = 0;
        public static final int addOnTrimMemoryListener = 1;
        public static final int addTab = 45;
        public static final int allocateRequestIndex = 19;
        public static final int bindViewHolder = 5;
        public static final int callPIC = 28;
        public static final int checkForValidRequestCode = 15;
        public static final int clearOldPosition = 3;
        public static final int clearPayload = 0;
        public static final int clearReturnedFromScrapFlag = 0;
        public static final int closeOptionsMenu = 49;
        public static final int collapseActionView = 53;
        public static final int consumeDisplayCutout = 4;
        public static final int consumeStableInsets = 5;
        public static final int consumeSystemWindowInsets = 0;
        public static final int copyRootViewBounds = 7;
        public static final int copyWindowDataInto = 8;
        public static final int createFullyDrawnExecutor = 0;
        public static final int createPayloadsIfNeeded = 2;
        public static final int createViewHolder = 9;
        public static final int dispatchFragmentsOnCreateView = 22;
        public static final int dispatchKeyEvent = 0;
        public static final int dispatchMenuVisibilityChanged = 51;
        public static final int doesTransientStatePreventRecycling = 4;
        public static final int dump = 21;
        public static final int entryTwentySix = 26;
        /**
         * A field named equals or hashCode does not hide or override Object.equals() or
         * Object.hashCode(), because fields and methods live in separate namespaces.
         * SetApkName.equals (0) and SetApkName.hashCode (1) are plain ints.
         */
        public static final int equals = 0;
        public static final int findFragmentById = 9;
        public static final int findFragmentByTag = 16;
        public static final int findViewById = 4;
        public static final int flagRemovedAndOffsetPosition = 1;
        public static final int fromValue = 16;
        public static final int getABRBannerTitle = 20;
        public static final int getAction = 40;
        public static final int getActionBarThemedContext = 8;
        public static final int getActionList = 45;
        public static final int getActionText = 42;
        public static final int getActivityResultRegistry = 1;
        public static final int getAdapterPosition = 1;
        public static final int getAlpha = 1;
        public static final int getBetaModuleWithAccess = 0;
        public static final int getCSS = 33;
        public static final int getCanCreateECMImage = 4;
        public static final int getChangingConfigurations = 1;
        public static final int getConnectedECMImageId = 3;
        /**
         * At 116 this is one of the largest values in the class. Only getIcon (118),
         * onNavigationItemSelected (119) and getPosition (120) are higher.
         */
        public static final int getContentDescription = 116;
        public static final int getCustomView = 54;
        public static final int getDataOM = 5;
        public static final int getDefaultViewModelCreationExtras = 4;
        public static final int getDefaultViewModelProviderFactory = 3;
        public static final int getDelegate = 3;
        public static final int getDeviceName = 49;
        public static final int getDisplayOptions = 50;
        public static final int getDrawerArrowDrawable = 5;
        public static final int getDrawerToggleDelegate = 7;
        public static final int getECM = 30;
        public static final int getElevation = 52;
        public static final int getEquipmentIdentifier = 47;
        public static final int getErrorLinkType = 0;
        public static final int getException = 9;
        public static final int getExtraDataMapannotations = 0;
        public static final int getFillColor = 0;
        public static final int getGroupName = 10;
        public static final int getHeader = 4;
        public static final int getHeight = 55;
        public static final int getHideOffset = 59;
        public static final int getIcon = 118;
        public static final int getInsets = 1;
        public static final int getInsetsForType = 12;
        public static final int getInsetsIgnoringVisibility = 2;
        public static final int getItemCount = 7;
        public static final int getItemId = 6;
        public static final int getItemViewType = 11;
        public static final int getLastCustomNonConfigurationInstance = 5;
        public static final int getLifecycle = 2;
        public static final int getLifecycleRegistryannotations = 2;
        public static final int getLocalMatrix = 13;
        public static final int getMenuInflater = 1;
        public static final int getMessage = 2;
        public static final int getModulesInfo = 27;
        public static final int getNavigationItemCount = 57;
        public static final int getNavigationMode = 58;
        public static final int getOldPosition = 5;
        public static final int getOnBackPressedDispatcherannotations = 3;
        public static final int getPathName = 2;
        public static final int getPivotX = 16;
        public static final int getPivotY = 15;
        /**
         * Largest value declared here (120). Any range check or lookup table sized from these
         * constants must admit 0 through 120 inclusive.
         */
        public static final int getPosition = 120;
        public static final int getReportFilePath = 1;
        public static final int getResources = 2;
        public static final int getRootAlpha = 0;
        public static final int getRootStableInsets = 10;
        public static final int getRotation = 17;
        public static final int getSavedStateRegistry = 0;
        public static final int getSavedStateRegistryControllerannotations = 2;
        public static final int getScaleX = 14;
        public static final int getScaleY = 19;
        public static final int getSelectedNavigationIndex = 56;
        public static final int getSelectedTab = 60;
        public static final int getStack = 34;
        public static final int getStatus = 11;
        public static final int getStrokeAlpha = 2;
        public static final int getStrokeColor = 1;
        public static final int getSubtitle = 63;
        public static final int getSupportActionBar = 1;
        public static final int getSupportFragmentManager = 24;
        public static final int getSupportLoaderManager = 20;
        public static final int getSupportParentActivityIntent = 5;
        public static final int getSystemGestureInsets = 1;
        public static final int getSystemWindowInsets = 0;
        public static final int getTabAt = 62;
        public static final int getTabCount = 64;
        public static final int getTappableElementInsets = 3;
        public static final int getText = 0;
        public static final int getThemeUpIndicator = 8;
        public static final int getThemedContext = 61;
        public static final int getTitle = 69;
        public static final int getToolbarNavigationClickListener = 9;
        public static final int getTranslateX = 20;
        public static final int getTranslateY = 21;
        public static final int getTrimPathEnd = 2;
        public static final int getTrimPathOffset = 0;
        public static final int getTrimPathStart = 5;
        public static final int getUnmodifiedPayloads = 2;
        public static final int getVersion = 37;
        public static final int getView = 12;
        public static final int getViewModelStore = 3;
        public static final int getVisibleInsets = 11;
        public static final int hasAnyOfTheFlags = 2;
        public static final int hasObservers = 12;
        public static final int hasStableIds = 13;
        /**
         * Read as a field, this is the int 1. A call such as hashCode() still resolves to the
         * inherited method.
         */
        public static final int hashCode = 1;
        public static final int hide = 66;
        public static final int init = 22;
        public static final int initializeViewTreeOwners = 1;
        public static final int inset = 2;
        public static final int invalidateMenu = 0;
        public static final int invalidateOptionsMenu = 65;
        public static final int isABRState = 23;
        public static final int isAdapterPositionUnknown = 4;
        public static final int isBound = 5;
        public static final int isConsumed = 0;
        public static final int isDrawerIndicatorEnabled = 6;
        public static final int isDrawerSlideAnimationEnabled = 7;
        public static final int isHideOnContentScrollEnabled = 67;
        public static final int isInvalid = 3;
        public static final int isIsABRAvailable = 19;
        public static final int isNavigationVisible = 6;
        public static final int isRecyclable = 0;
        public static final int isRemoved = 7;
        public static final int isRound = 4;
        public static final int isScrap = 9;
        public static final int isShowing = 68;
        public static final int isTitleTruncated = 73;
        public static final int isTmpDetached = 10;
        public static final int isTypeVisible = 1;
        public static final int isUpdated = 8;
        public static final int isVisible = 9;
        public static final int loadReflectionField = 14;
        public static final int markFragmentsCreated = 16;
        public static final int markState = 23;
        public static final int menuHostHelperlambda0 = 0;
        public static final int needsUpdate = 6;
        public static final int newTab = 74;
        public static final int notifyDataSetChanged = 10;
        public static final int notifyItemChanged = 14;
        public static final int notifyItemInserted = 16;
        public static final int notifyItemMoved = 1;
        public static final int notifyItemRangeChanged = 15;
        public static final int notifyItemRangeRemoved = 0;
        public static final int offsetPosition = 0;
        public static final int onActivityCreated = 7;
        public static final int onActivityDestroyed = 0;
        public static final int onActivityPaused = 0;
        public static final int onActivityPostCreated = 8;
        public static final int onActivityPostStarted = 5;
        public static final int onActivityPreDestroyed = 2;
        public static final int onActivityPrePaused = 3;
        public static final int onActivityPreStopped = 1;
        public static final int onActivityResult = 2;
        public static final int onActivityResumed = 4;
        public static final int onActivitySaveInstanceState = 8;
        public static final int onActivityStarted = 10;
        public static final int onActivityStopped = 9;
        public static final int onAttachFragment = 27;
        public static final int onAttachedToRecyclerView = 0;
        public static final int onBindViewHolder = 2;
        public static final int onClick = 2;
        public static final int onConfigurationChanged = 1;
        public static final int onContentChanged = 4;
        public static final int onCreate = 3;
        public static final int onCreatePanelMenu = 2;
        public static final int onCreateSupportNavigateUpTaskStack = 3;
        public static final int onCreateView = 29;
        public static final int onCreateViewHolder = 1;
        public static final int onDestroy = 72;
        public static final int onDrawerOpened = 3;
        public static final int onDrawerSlide = 1;
        public static final int onDrawerStateChanged = 2;
        public static final int onFailedToRecycleView = 0;
        public static final int onKeyDown = 2;
        public static final int onKeyShortcut = 70;
        public static final int onLeftHiddenState = 11;
        public static final int onLowMemory = 25;
        public static final int onMLSAuthorizationRequired = 1;
        public static final int onMenuItemSelected = 5;
        public static final int onMenuKeyEvent = 71;
        public static final int onMenuOpened = 6;
        /**
         * Values above 100 are sparse. Only a handful of fields exceed 100, so most of that range
         * is unassigned.
         */
        public static final int onMenuVisibilityChanged = 112;
        public static final int onMultiWindowModeChanged = 3;
        public static final int onNavigationItemSelected = 119;
        public static final int onNewIntent = 4;
        public static final int onOptionsItemSelected = 0;
        public static final int onPICExecutionFailed = 0;
        public static final int onPICExecutionSucceeded = 2;
        public static final int onPanelClosed = 6;
        public static final int onPause = 28;
        public static final int onPictureInPictureModeChanged = 0;
        public static final int onPostCreate = 7;
        public static final int onPostResume = 0;
        public static final int onPrepareOptionsPanel = 26;
        public static final int onPreparePanel = 1;
        public static final int onPrepareSupportNavigateUpTaskStack = 5;
        public static final int onRequestPermissionsResult = 1;
        public static final int onResume = 0;
        public static final int onRetainNonConfigurationInstance = 0;
        public static final int onSaveInstanceState = 4;
        public static final int onStart = 8;
        public static final int onStateNotSaved = 5;
        public static final int onStop = 11;
        public static final int onSupportActionModeFinished = 12;
        public static final int onSupportActionModeStarted = 13;
        public static final int onSupportContentChanged = 10;
        public static final int onSupportNavigateUp = 9;
        public static final int onTabSelected = 3;
        public static final int onTabUnselected = 4;
        public static final int onTitleChanged = 15;
        public static final int onTrimMemory = 3;
        public static final int onUserLeaveHint = 2;
        public static final int onViewDetachedFromWindow = 3;
        public static final int onViewRecycled = 1;
        public static final int onWindowStartingSupportActionMode = 14;
        public static final int openOptionsMenu = 77;
        public static final int peekAvailableContext = 6;
        public static final int putExtraData = 3;
        public static final int r8LambdaSeven = 7;
        public static final int r8LambdaSix = 6;
        public static final int r8LambdaFive = 5;
        public static final int r8LambdaFour = 4;
        /**
         * Same value as r8LambdaFour (4). Both can be read interchangeably as ints, but they
         * cannot both appear as case labels in one switch.
         */
        public static final int r8LambdaFourAlt = 4;
        /**
         * read is 23, as are entryTwentyThree, markState, isABRState, setBackgroundColor and
         * setScaleY. Equal constants cannot be told apart at run time.
         */
        public static final int read = 23;
        public static final int registerAdapterDataObserver = 2;
        public static final int registerForActivityResult = 5;
        public static final int registerIn = 5;
        public static final int removeAllTabs = 75;
        public static final int removeMenuProvider = 8;
        public static final int removeOnContextAvailableListener = 9;
        public static final int removeOnMenuVisibilityListener = 79;
        public static final int removeOnMultiWindowModeChangedListener = 10;
        public static final int removeOnNewIntentListener = 7;
        public static final int removeOnPictureInPictureModeChangedListener = 4;
        public static final int removeOnTrimMemoryListener = 6;
        public static final int removeOnUserLeaveHintListener = 5;
        public static final int removeTab = 78;
        public static final int removeTabAt = 76;
        public static final int reportFullyDrawn = 2;
        public static final int requestFocus = 81;
        public static final int requestPermissionsFromFragment = 31;
        public static final int resetInternal = 13;
        public static final int saveOldPosition = 12;
        public static final int select = 2;
        public static final int selectTab = 83;
        public static final int setABRBannerTitle = 22;
        public static final int setABRState = 21;
        public static final int setAccessibilityDelegateCompat = 0;
        public static final int setAction = 41;
        public static final int setActionBarHideOffset = 5;
        public static final int setActionBarUpIndicator = 1;
        public static final int setActionBarVisibilityCallback = 2;
        public static final int setActionText = 44;
        public static final int setActivityChooserModel = 1;
        public static final int setAdapter = 1;
        public static final int setAllowCollapse = 18;
        public static final int setAlpha = 2;
        public static final int setAnimationListener = 24;
        public static final int setAppSearchData = 0;
        public static final int setAttachListener = 1;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 1;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 5;
        public static final int setAutoSizeTextTypeWithDefaults = 4;
        public static final int setBackgroundColor = 23;
        public static final int setBackgroundColorRes = 22;
        public static final int setBackgroundDrawable = 80;
        public static final int setBackgroundResource = 27;
        public static final int setBaselineAligned = 5;
        public static final int setBaselineAlignedChildIndex = 3;
        public static final int setButtonDrawable = 6;
        public static final int setCSS = 38;
        public static final int setCardElevation = 2;
        public static final int setCheckMarkDrawable = 0;
        public static final int setCheckable = 33;
        public static final int setChecked = 31;
        public static final int setChildDrawingOrderCallback = 0;
        public static final int setChildInsets = 5;
        public static final int setCollapsible = 4;
        public static final int setColorScheme = 10;
        public static final int setColorSchemeResources = 7;
        public static final int setContentDescription = 1;
        public static final int setContentHeight = 1;
        public static final int setContentInsetEndWithActions = 10;
        public static final int setContentInsetStartWithNavigation = 11;
        public static final int setContentInsetsAbsolute = 8;
        public static final int setContentInsetsRelative = 5;
        public static final int setContentPadding = 4;
        public static final int setContentView = 3;
        public static final int setCoveredFadeColor = 11;
        public static final int setCurrentItem = 14;
        public static final int setCustomView = 82;
        public static final int setDecorPadding = 2;
        public static final int setDefaultDisplayHomeAsUpEnabled = 84;
        public static final int setDeviceName = 1;
        public static final int setDisplayHomeAsUpEnabled = 89;
        public static final int setDisplayOptions = 87;
        public static final int setDisplayShowCustomEnabled = 85;
        public static final int setDisplayShowHomeEnabled = 86;
        public static final int setDisplayShowTitleEnabled = 88;
        public static final int setDisplayUseLogoEnabled = 90;
        public static final int setDistanceToTriggerSync = 6;
        public static final int setDividerDrawable = 10;
        public static final int setDividerPadding = 7;
        public static final int setDrawFullUnderline = 5;
        public static final int setDrawerElevation = 8;
        public static final int setDrawerIndicatorEnabled = 0;
        public static final int setDrawerListener = 7;
        public static final int setDrawerLockMode = 10;
        public static final int setDrawerShadow = 14;
        public static final int setDrawerSlideAnimationEnabled = 0;
        public static final int setDrawerTitle = 11;
        public static final int setDropDownBackgroundResource = 2;
        public static final int setDropDownVerticalOffset = 2;
        public static final int setDropDownWidth = 0;
        public static final int setECM = 36;
        public static final int setElevation = 93;
        public static final int setEnabled = 3;
        public static final int setEnterSharedElementCallback = 30;
        public static final int setEquipmentIdentifier = 3;
        public static final int setErrorLinkType = 6;
        public static final int setException = 10;
        public static final int setExitSharedElementCallback = 3;
        public static final int setExpandActivityOverflowButtonContentDescription = 0;
        public static final int setExpandActivityOverflowButtonDrawable = 2;
        public static final int setExpandedActionViewsExclusive = 14;
        public static final int setExpandedFormat = 30;
        public static final int setFillAlpha = 6;
        public static final int setFillColor = 7;
        public static final int setFillViewport = 4;
        public static final int setFirstBaselineToTopHeight = 3;
        public static final int setFitsSystemWindows = 2;
        public static final int setGravity = 11;
        public static final int setGroupDividerEnabled = 3;
        public static final int setHasDecor = 10;
        public static final int setHasFixedSize = 0;
        public static final int setHasNonEmbeddedTabs = 1;
        public static final int setHasStableIds = 4;
        public static final int setHideOffset = 91;
        public static final int setHideOnContentScrollEnabled = 92;
        public static final int setHomeActionContentDescription = 94;
        public static final int setHomeAsUpIndicator = 97;
        public static final int setHomeButtonEnabled = 96;
        public static final int setHorizontalGravity = 9;
        public static final int setHoverListener = 12;
        public static final int setIcon = 99;
        public static final int setIconified = 0;
        public static final int setIconifiedByDefault = 1;
        public static final int setImageURI = 0;
        public static final int setImeOptions = 2;
        public static final int setInflatedId = 0;
        public static final int setIsABRAvailable = 25;
        public static final int setIsRecyclable = 1;
        public static final int setItemAnimator = 0;
        public static final int setItemInvoker = 29;
        public static final int setLastBaselineToBottomHeight = 6;
        public static final int setLayoutFrozen = 0;
        public static final int setLayoutInflater = 5;
        public static final int setLayoutResource = 6;
        public static final int setLineHeight = 5;
        public static final int setListNavigationCallbacks = 98;
        public static final int setLogo = 95;
        public static final int setLogoDescription = 0;
        public static final int setMaxCardElevation = 3;
        public static final int setMeasureWithLargestChildEnabled = 8;
        public static final int setMenu = 8;
        public static final int setMenuCallbacks = 13;
        public static final int setMenuPrepared = 6;
        public static final int setMessage = 8;
        public static final int setMinimumHeight = 0;
        public static final int setMinimumWidth = 0;
        public static final int setModule = 0;
        public static final int setNavigationContentDescription = 6;
        public static final int setNavigationMode = 104;
        public static final int setNestedScrollingEnabled = 1;
        public static final int setNonPrimaryAlpha = 13;
        public static final int setOffscreenPageLimit = 12;
        public static final int setOnChildScrollUpCallback = 8;
        public static final int setOnCloseListener = 6;
        public static final int setOnDismissListener = 0;
        public static final int setOnFitSystemWindowsListener = 6;
        public static final int setOnHierarchyChangeListener = 1;
        public static final int setOnInflateListener = 5;
        public static final int setOnMenuItemClickListener = 15;
        public static final int setOnPageChangeListener = 11;
        public static final int setOnQueryTextFocusChangeListener = 3;
        public static final int setOnQueryTextListener = 4;
        public static final int setOnRefreshListener = 9;
        public static final int setOnScrollChangeListener = 0;
        public static final int setOnScrollListener = 4;
        public static final int setOnSearchClickListener = 1;
        public static final int setOnSuggestionListener = 5;
        public static final int setOnTabChangedListener = 13;
        public static final int setOrientation = 13;
        public static final int setOverflowIcon = 11;
        public static final int setOverflowReserved = 0;
        public static final int setOverlayMode = 7;
        public static final int setOverriddenInsets = 8;
        public static final int setPadding = 32;
        public static final int setPaddingRelative = 2;
        public static final int setPageMargin = 17;
        public static final int setPageMarginDrawable = 16;
        public static final int setPageTransformer = 15;
        public static final int setPanelSlideListener = 13;
        public static final int setParallaxDistance = 14;
        public static final int setPivotX = 22;
        public static final int setPivotY = 18;
        public static final int setPopupBackgroundDrawable = 1;
        public static final int setPopupBackgroundResource = 4;
        public static final int setPopupCallback = 0;
        public static final int setPosition = 1;
        public static final int setPresenter = 3;
        public static final int setPreserveFocusAfterLayout = 0;
        public static final int setProgressBackgroundColor = 5;
        public static final int setProgressBackgroundColorSchemeColor = 1;
        public static final int setProgressBackgroundColorSchemeResource = 2;
        public static final int setProgressViewEndTarget = 4;
        public static final int setProgressViewOffset = 0;
        public static final int setPrompt = 7;
        public static final int setProvider = 4;
        public static final int setQuery = 9;
        public static final int setQueryHint = 0;
        public static final int setQueryRefinementEnabled = 1;
        public static final int setRadius = 1;
        public static final int setRecycledViewPool = 1;
        public static final int setRecyclerListener = 2;
        public static final int setRefreshing = 11;
        public static final int setReportFilePath = 1;
        public static final int setRootAlpha = 3;
        public static final int setRootViewData = 6;
        public static final int setRootWindowInsets = 5;
        public static final int setRotation = 27;
        public static final int setScaleX = 26;
        public static final int setScaleY = 23;
        /**
         * Last field. Because every member is a compile-time constant, there is no static
         * initializer to run, and reading any of them does not force this class to be initialised.
         */
        public static final int setScrapContainer = 0;
    }
}
