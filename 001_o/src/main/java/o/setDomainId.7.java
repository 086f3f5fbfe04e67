package o;

/**
 * Holds no state of its own and cannot be subclassed. Every member lives in the nested holder, so
 * callers reach the fields as setDomainId.GetDtsInstallPath.name without creating any instance.
 */
public final class setDomainId {
    /**
     * This holder mixes two kinds of field. Fields with an initializer are compile-time constants,
     * and javac copies their values into every class that reads them. Fields without one are blank
     * finals, which get their value when the class is initialized. Java rejects the class if any
     * blank final is left unassigned or is assigned twice.
     */
    public static final class GetDtsInstallPath {
        /**
         * This field has the same simple name as the class around it. Where a bare name could mean
         * either a variable or a type, Java picks the variable. So inside this class,
         * GetDtsInstallPath.x resolves against an int and fails to compile. Qualify it as
         * setDomainId.GetDtsInstallPath to reach the type.
         */
        public static final int GetDtsInstallPath = 7;
        /**
         * For every int[] field here, final fixes only the reference, not the contents. Any code
         * can still overwrite elements. Since the array is one shared object, such a write is seen
         * by every reader for the rest of the run.
         */
        public static final int[] JNIDtsCfgAndr_getApkName;
        public static final int[] JNIDtsCfgAndr_getNativeLibPath;
        public static final int[] MediaBrowserCompatItemReceiver;
        public static final int[] MediaBrowserCompatMediaItem;
        public static final int[] MediaSessionCompatToken;
        public static final int[] PlaybackStateCompat;
        public static final int[] stateListAnimatorIds;
        public static final int[] fontFamilyIds;
        public static final int[] _init_lambda4;
        /**
         * Since this value is inlined, editing it has no effect on callers that are already
         * compiled until they are rebuilt. For example, a reader built while this was 6 keeps
         * using 6 after the field is changed.
         */
        public static final int getLastCustomNonConfigurationInstance = 6;
        public static final int[] getSavedStateRegistryControllerannotations;
        /**
         * Values repeat freely across fields. This 1 also appears on getSystemGestureInsets,
         * isConsumed, setInputType and many others. A value therefore cannot be mapped back to a
         * single field name. Two fields with equal values used as case labels in one switch will
         * not compile, because they are duplicate labels.
         */
        public static final int getSavedStateRegistry = 1;
        public static final int getLifecycle = 2;
        public static final int[] addMenuProvider;
        public static final int[] addOnNewIntentListener;
        public static final int[] getViewModelStore;
        public static final int[] onMultiWindowModeChanged;
        public static final int[] show;
        public static final int[] ActionBarOnMenuVisibilityListener;
        /**
         * This field shares the name of a method the compiler generates for enums. This type is a
         * plain class, so it is just an int field and clashes with nothing. The same applies to
         * values further down.
         */
        public static final int valueOf = 59;
        /**
         * The first blank final in the holder. Its value is read at run time, not copied into
         * callers. A blank final is not a constant expression, so it cannot serve as a switch case
         * label or as an annotation element value. Every field below that has no initializer
         * behaves the same way.
         */
        public static final int getResources;
        public static final int getSystemGestureInsets = 1;
        public static final int isConsumed = 1;
        public static final int onMenuOpened;
        public static final int getSubtitle = 78;
        public static final int[] getText;
        public static final int isHideOnContentScrollEnabled = 83;
        public static final int getSelectedNavigationIndex = 72;
        public static final int isNavigationVisible;
        public static final int getNavigationItemCount = 75;
        public static final int[] setTabListener;
        public static final int getSelectedTab = 79;
        public static final int peekAvailableContext = 11;
        public static final int[] ActionBarDrawerToggle;
        public static final int isDrawerIndicatorEnabled = 8;
        public static final int[] onDrawerStateChanged;
        public static final int isDrawerSlideAnimationEnabled = 4;
        /**
         * Shares 8 with isDrawerIndicatorEnabled and setNavigationContentDescription. Changing one
         * of them does not change the others.
         */
        public static final int putExtraData = 8;
        public static final int[] setDrawerSlideAnimationEnabled;
        public static final int[] setSupportProgress;
        public static final int[] onWindowStartingSupportActionMode;
        public static final int[] setContentHeight;
        public static final int[] setStackedBackground;
        public static final int[] setTitleOptional;
        public static final int[] setHasNonEmbeddedTabs;
        public static final int[] setMenuCallbacks;
        public static final int[] setOverflowReserved;
        public static final int setNavigationContentDescription = 8;
        public static final int getNavigationMode = 73;
        public static final int getMenuInflater;
        public static final int getOnBackPressedDispatcher = 0;
        public static final int[] setProvider;
        public static final int setNavigationOnClickListener = 12;
        public static final int setTextFuture = 7;
        public static final int setOnDismissListener = 4;
        public static final int[] setTextAppearance;
        public static final int setOnScrollListener = 7;
        public static final int[] setDropDownHorizontalOffset;
        public static final int setLogoDescription = 5;
        public static final int setInputType = 1;
        public static final int getTappableElementInsets = 0;
        public static final int setText;
        public static final int[] setLineHeight;
        public static final int[] setPrompt;
        public static final int[] setDividerDrawable;
        public static final int[] setShowDividers;
        public static final int setPrimaryBackground = 2;
        public static final int setContentDescription;
        public static final int setTextSize;
        public static final int[] setOrientation;
        public static final int[] setOnCloseListener;
        public static final int setQuery;
        public static final int setMenu = 6;
        public static final int registerIn;
        public static final int getMandatorySystemGestureInsets = 0;
        public static final int setCollapsible;
        public static final int setChecked;
        public static final int[] setQueryHint;
        public static final int setSwitchTextAppearance;
        public static final int setSwitchMinWidth;
        public static final int unregisterAdapterDataObserver = 1;
        public static final int markState;
        public static final int setSubmitButtonEnabled;
        public static final int setActionBarVisibilityCallback = 2;
        public static final int isVisible = 4;
        public static final int setLogo = 114;
        public static final int[] setThumbTextPadding;
        public static final int[] setTrackTintList;
        public static final int[] setMinimumWidth;
        public static final int[] setFitsSystemWindows;
        public static final int setAutoSizeTextTypeWithDefaults;
        public static final int setLastBaselineToBottomHeight = 0;
        public static final int menuItemIndex = 5;
        public static final int[] TransitionKtaddListener4;
        public static final int[] MenuHostHelperExternalSyntheticLambda0;
        public static final int stateIndex = 1;
        public static final int[] copyWindowDataInto;
        public static final int tabIndex = 7;
        public static final int panelIndex = 6;
        /**
         * A field named like an Object method does not override or hide that method, because
         * fields and methods use separate namespaces. A call such as x.equals(y) still reaches the
         * method.
         */
        public static final int[] equals;
        public static final int setBaselineAligned = 9;
        public static final int getLifecycleRegistryannotations = 2;
        public static final int[] getStableInsets;
        /**
         * As with equals above, this is an int[] field and leaves hashCode() as it is.
         */
        public static final int[] hashCode;
        public static final int[] getInsetsForType;
        public static final int[] WindowInsetsCompatImpl30;
        public static final int[] WindowInsetsCompatImpl28;
        public static final int invalidateMenu = 5;
        public static final int setOnTabChangedListener = 13;
        public static final int[] markFragmentsCreated;
        public static final int onCreatePanelMenu = 2;
        public static final int[] allocateRequestIndex;
        public static final int[] getSupportFragmentManager;
        public static final int[] onAttachFragment;
        public static final int[] validateRequestPermissionsRequestCode;
        public static final int requestPermissionsFromFragment = 3;
        public static final int onActivityResult = 3;
        public static final int onPictureInPictureModeChanged = 3;
        public static final int[] FlowExtKtflowWithLifecycle1;
        public static final int onBackPressed = 4;
        public static final int[] onActivityPaused;
        public static final int onLowMemory = 4;
        public static final int[] Transformationsmap1;
        public static final int onConfigurationChanged = 6;
        public static final int invalidateOptionsMenu = 85;
        public static final int[] setClipToPadding;
        public static final int[] setItemViewCacheSize;
        public static final int[] onFailedToRecycleView;
        /**
         * Shares 11 with setDrawerShadow below. Both are inlined separately, so each can change
         * without affecting the other.
         */
        public static final int onDrawerOpened = 11;
        public static final int setDrawerShadow = 11;
        public static final int onDrawerSlide = 9;
        public static final int onPanelClosed = 9;
        public static final int onMenuItemSelected = 10;
        public static final int onUserLeaveHint = 12;
        public static final int onMenuVisibilityChanged;
        public static final int setOnFitSystemWindowsListener = 0;
        public static final int onCreate = 7;
        public static final int onCreateView = 1;
        public static final int onContentChanged;
        public static final int onOptionsItemSelected = 12;
        public static final int registerForActivityResult = 10;
        public static final int onViewAttachedToWindow = 0;
        public static final int onViewDetachedFromWindow = 1;
        public static final int onCreateSupportNavigateUpTaskStack;
        public static final int removeOnMultiWindowModeChangedListener = 13;
        public static final int onPrepareSupportNavigateUpTaskStack;
        public static final int notifyDataSetChanged = 14;
        public static final int removeOnContextAvailableListener = 14;
        public static final int onTabSelected = 3;
        public static final int onTabUnselected = 0;
        public static final int removeMenuProvider = 15;
        public static final int onTabReselected = 0;
        public static final int[] registerAdapterDataObserver;
        public static final int performMenuItemShortcut;
        public static final int removeOnConfigurationChangedListener = 16;
        public static final int[] addChangePayload;
        /**
         * Shares 16 with removeOnConfigurationChangedListener just above. Equal values here are
         * not enforced in any way. Keeping them equal, or letting them drift apart, is up to
         * whoever edits them.
         */
        public static final int notifyItemChanged = 16;
        public static final int removeOnNewIntentListener = 17;
        public static final int notifyItemMoved = 18;
        public static final int reportFullyDrawn = 18;
        public static final int hasStableIds = 17;
        public static final int notifyItemInserted = 19;
        public static final int onMenuKeyEvent = 89;
        public static final int onResumeFragments = 1;
        public static final int onStateNotSaved = 2;
        public static final int removeOnTrimMemoryListener = 20;
        public static final int notifyItemRangeRemoved = 20;
        public static final int notifyItemRangeChanged = 21;
        public static final int removeOnPictureInPictureModeChangedListener = 21;
        public static final int onBindViewHolder = 23;
        public static final int startActivityForResult = 23;
        public static final int onAttachedToRecyclerView = 24;
        public static final int removeOnUserLeaveHintListener = 22;
        public static final int notifyItemRangeInserted = 22;
        public static final int onDetachedFromRecyclerView = 25;
        /**
         * Despite the method-like name, this is a constant and cannot be called. The same holds
         * for write just below, which is 24, one lower than this one.
         */
        public static final int read = 25;
        public static final int write = 24;
        public static final int onCreateViewHolder = 27;
        public static final int startIntentSenderForResult = 27;
        public static final int onViewRecycled = 28;
        public static final int notifyItemRemoved = 26;
        /**
         * Constant values here are not ordered by declaration. This 13 follows fields in the 20s.
         * Code must not infer a field's value from its position in the list.
         */
        public static final int hasObservers = 13;
        public static final int onSaveInstanceState = 9;
        public static final int onTrimMemory = 8;
        public static final int supportNavigateUpTo;
        public static final int supportInvalidateOptionsMenu;
        public static final int startSupportActionMode;
        public static final int getTitle = 81;
        public static final int onSupportContentChanged;
        public static final int getThemedContext = 77;
        public static final int onKeyShortcut = 86;
        public static final int supportShouldUpRecreateTask;
        public static final int setDefaultDisplayHomeAsUpEnabled = 99;
        public static final int onSupportActionModeStarted;
        public static final int setCustomView = 100;
        public static final int onSupportActionModeFinished;
        public static final int onSupportNavigateUp;
        public static final int openOptionsMenu = 94;
        public static final int supportRequestWindowFeature;
        public static final int setSupportActionBar;
        public static final int getSupportLoaderManager = 0;
        public static final int getSupportParentActivityIntent;
        public static final int setBackgroundResource;
        public static final int setDisplayHomeAsUpEnabled = 105;
        public static final int setActionBarDescription = 10;
        public static final int getTag;
        public static final int requestFocus = 96;
        public static final int setActionBarUpIndicator;
        public static final int setToolbarNavigationClickListener;
        public static final int getToolbarNavigationClickListener = 5;
        public static final int setIcon = 115;
        public static final int setDefaultActionButtonContentDescription = 1;
        public static final int setEnterSharedElementCallback = 4;
        public static final int onActivityDestroyed;
        public static final int setExitSharedElementCallback = 5;
        public static final int onActivityStopped;
        public static final int setExpandActivityOverflowButtonContentDescription = 6;
        public static final int setDisplayShowTitleEnabled = 102;
        public static final int setForceShowIcon;
        public static final int setGroupDividerEnabled = 0;
        public static final int setCustomSelectionActionModeCallback;
        public static final int setMenuPrepared = 3;
        public static final int setAdapter;
        public static final int removeAllTabs = 95;
        public static final int setBackgroundDrawable = 98;
        public static final int newTab = 87;
        public static final int setDisplayShowHomeEnabled = 104;
        public static final int onActivityPostCreated;
        public static final int setItemAnimator = 2;
        public static final int setDisplayShowCustomEnabled = 103;
        public static final int setLayoutManager;
        public static final int onActivityPostStarted;
        public static final int onActivityPreStopped;
        public static final int loadReflectionField = 7;
        public static final int setUseCompatPadding = 5;
        public static final int setCheckable;
        public static final int setDrawerArrowDrawable;
        public static final int onNavigationItemSelected;
        public static final int onDrawerClosed = 6;
        public static final int setCardElevation = 24;
        public static final int setDrawerListener = 8;
        public static final int setRecyclerListener = 5;
        public static final int setHoverListener;
        public static final int setChildDrawingOrderCallback;
        public static final int getView = 12;
        public static final int isTypeVisible;
        public static final int setDisplayUseLogoEnabled = 109;
        public static final int setDrawerLockMode = 14;
        public static final int setDrawerElevation = 6;
        public static final int setImageBitmap = 12;
        public static final int setDrawerTitle = 15;
        public static final int setInflatedId = 19;
        public static final int setImageDrawable = 14;
        public static final int setScrimColor = 13;
        public static final int setLayoutInflater = 20;
        public static final int setLayoutResource = 21;
        public static final int setCheckMarkDrawable = 9;
        public static final int setOnMenuItemClickListener = 1;
        public static final int setSplitTrack;
        public static final int setOnInflateListener = 23;
        public static final int setBaselineAlignedChildIndex = 8;
        public static final int setContentInsetStartWithNavigation = 3;
        public static final int select;
        public static final int inset = 0;
        public static final int setContentInsetsRelative = 6;
        public static final int setContentInsetsAbsolute = 7;
        public static final int setContentInsetEndWithActions = 4;
        public static final int setIconifiedByDefault = 0;
        public static final int setImageResource;
        public static final int setTitleMarginBottom = 13;
        public static final int setTitleMarginEnd = 14;
        public static final int setTitleMarginTop = 15;
        public static final int setTitleMargin = 16;
        public static final int setTitleTextColor = 18;
        public static final int setTitleMarginStart = 17;
        public static final int setSubtitleTextColor = 9;
        public static final int setSubtitleTextAppearance = 10;
        public static final int setExpandedActionViewsExclusive = 0;
        public static final int setQueryRefinementEnabled;
        public static final int setExpandedFormat;
        public static final int setHasDecor;
        public static final int setHasFixedSize;
        public static final int setHasStableIds = 2;
        public static final int setDecorPadding = 1;
        public static final int setNestedScrollingEnabled = 1;
        public static final int setOnFlingListener = 1;
        public static final int getRootStableInsets = 10;
        public static final int setOnHierarchyChangeListener = 2;
        public static final int setAttachListener = 1;
        public static final int setPosition = 2;
        public static final int setSelector = 2;
        public static final int setContentView = 19;
        public static final int setMaxWidth = 3;
        public static final int setDividerPadding = 3;
        public static final int setScrollingTouchSlop = 3;
        public static final int setSearchableInfo = 1;
        public static final int getVisibleInsets = 9;
        public static final int setFillViewport = 4;
        public static final int setUiOptions = 2;
        public static final int setRootWindowInsets = 3;
        public static final int setHorizontalGravity = 4;
        public static final int setOverlayMode = 4;
        public static final int setRecycledViewPool = 4;
        public static final int setStableInsets = 2;
        public static final int setVerticalGravity;
        public static final int setImeOptions = 4;
        public static final int setSplitBackground = 4;
        /**
         * Among the values from 24 to 31 in this stretch, several are spaced out of declaration
         * order. For example, setPreventCornerOverlap is 28 while setContentPadding is 26 and
         * setCardBackgroundColor is 25.
         */
        public static final int setPreventCornerOverlap = 28;
        public static final int setOnSearchClickListener = 7;
        public static final int isRound = 1;
        public static final int setTheme;
        public static final int setIconified = 5;
        public static final int setRootViewData = 5;
        public static final int setPreserveFocusAfterLayout = 6;
        public static final int setSelected = 1;
        public static final int setOverflowIcon = 0;
        public static final int setTitle;
        public static final int setSuggestionsAdapter;
        public static final int setChildInsets = 9;
        public static final int setShortcut = 1;
        public static final int setWindowCallback = 1;
        public static final int setOnQueryTextFocusChangeListener = 6;
        public static final int setRadius = 31;
        public static final int setPaddingRelative = 30;
        public static final int setSupportButtonTintList = 8;
        public static final int setSupportBackgroundTintMode;
        public static final int setButtonDrawable = 10;
        public static final int setItemInvoker;
        public static final int setDropDownWidth;
        public static final int setSupportButtonTintMode = 11;
        public static final int setAccessibilityDelegateCompat;
        public static final int setContentPadding = 26;
        public static final int setCardBackgroundColor = 25;
        public static final int setAppSearchData = 2;
        public static final int setPopupTheme = 2;
        public static final int setSupportBackgroundTintList;
        public static final int setSwitchTypeface;
        public static final int setPopupCallback = 3;
        public static final int setMinimumHeight = 29;
        public static final int setVisibility = 0;
        public static final int setOnSuggestionListener = 8;
        public static final int setTitleTextAppearance = 22;
        public static final int setThumbResource;
        public static final int setWeightSum;
        public static final int setSupportImageTintMode;
        public static final int setDropDownVerticalOffset;
        public static final int initializeViewTreeOwners = 0;
        public static final int onActivityCreated;
        public static final int onActivityPostResumed;
        public static final int onActivityPreDestroyed;
        public static final int hide = 84;
        public static final int supportStartPostponedEnterTransition = 10;
        public static final int onPrepareOptionsPanel = 2;
        public static final int onStop;
        public static final int onPreparePanel = 7;
        public static final int onActivityPrePaused;
        public static final int supportFinishAfterTransition = 7;
        public static final int superDispatchKeyEvent = 7;
        public static final int removeTab = 93;
        public static final int removeTabAt = 91;
        public static final int supportPostponeEnterTransition = 6;
        public static final int isTitleTruncated = 88;
        public static final int shouldSkipDump = 10;
        public static final int startIntentSenderFromFragment = 9;
        public static final int shouldDumpInternalState = 6;
        public static final int getOnBackPressedDispatcherannotations;
        public static final int getPosition;
        public static final int getSupportActionBar;
        public static final int getSystemWindowInsets = 2;
        public static final int getTabAt = 76;
        public static final int getTabCount = 80;
        public static final int getThemeUpIndicator = 7;
        public static final int isShowing = 82;
        public static final int menuHostHelperlambda0 = 0;
        public static final int onActivityResumed;
        public static final int onActivitySaveInstanceState;
        public static final int onActivityStarted;
        public static final int onClick;
        public static final int onDestroy = 90;
        public static final int onKeyDown;
        public static final int onNewIntent = 8;
        public static final int onPause = 0;
        public static final int onPostCreate;
        public static final int onPostResume;
        public static final int onRequestPermissionsResult = 5;
        public static final int onResume = 0;
        public static final int onRetainCustomNonConfigurationInstance = 4;
        public static final int onRetainNonConfigurationInstance = 6;
        public static final int onStart;
        public static final int onTitleChanged;
        public static final int removeOnMenuVisibilityListener = 92;
        public static final int selectTab = 97;
        public static final int setActionBarHideOffset = 0;
        public static final int setActivityChooserModel = 3;
        public static final int setAllowCollapse = 2;
        public static final int setAllowStacking = 3;
        public static final int setAutoSizeTextTypeUniformWithConfiguration;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes;
        public static final int setDisplayOptions = 101;
        public static final int setDrawerIndicatorEnabled;
        public static final int setDropDownBackgroundResource;
        public static final int setEdgeEffectFactory;
        public static final int setElevation = 108;
        public static final int setExpandActivityOverflowButtonDrawable = 5;
        public static final int setFirstBaselineToTopHeight = 4;
        public static final int setGravity = 6;
        public static final int setHideOffset = 106;
        public static final int setHideOnContentScrollEnabled = 107;
        public static final int setHomeActionContentDescription = 110;
        public static final int setHomeAsUpIndicator = 113;
        public static final int setHomeButtonEnabled = 111;
        public static final int setImageURI;
        public static final int setInitialActivityCount = 7;
        public static final int setLayoutFrozen = 0;
        public static final int setListNavigationCallbacks = 112;
        public static final int setMaxCardElevation = 27;
        public static final int setMeasureWithLargestChildEnabled = 5;
        public static final int setNavigationIcon = 11;
        public static final int setNavigationMode = 118;
        public static final int setOnQueryTextListener = 0;
        public static final int setOnScrollChangeListener = 2;
        public static final int setOverriddenInsets = 6;
        public static final int setPadding;
        public static final int setPopupBackgroundDrawable;
        public static final int setPopupBackgroundResource = 2;
        public static final int setPrecomputedText = 6;
        public static final int setPresenter = 0;
        public static final int setSelectedNavigationItem = 119;
        public static final int setShowHideAnimationEnabled = 117;
        public static final int setShowText;
        public static final int setShowingForActionMode = 5;
        public static final int setSmoothScrollingEnabled = 3;
        /**
         * With 120, this is the largest initialized value in the holder. Every initialized value
         * lies in 0 to 120 and none is negative. All of them fit in a byte, but they are declared
         * as int.
         */
        public static final int setSplitBackgroundDrawable = 120;
        public static final int setStackedBackgroundDrawable = 116;
        public static final int setStatusBarBackground = 15;
        public static final int setStatusBarBackgroundColor = 13;
        public static final int setStatusBarBackgroundResource = 14;
        public static final int setSubtitle;
        public static final int setSupportAllCaps;
        public static final int setSupportImageTintList = 13;
        public static final int setSupportProgressBarIndeterminate;
        public static final int setSupportProgressBarIndeterminateVisibility;
        public static final int setSupportProgressBarVisibility;
        public static final int setSwitchPadding;
        public static final int setTabContainer = 1;
        public static final int setTabSelected = 0;
        public static final int setTag;
        public static final int setTextMetricsParamsCompat = 5;
        public static final int setTextOff;
        public static final int setTextOn;
        public static final int setThreshold;
        public static final int setThumbDrawable;
        public static final int setThumbTintList;
        public static final int setThumbTintMode;
        public static final int setTrackDrawable = 0;
        public static final int setTrackResource = 1;
        public static final int setTrackTintMode = 2;
        public static final int setTransitioning = 1;
        public static final int setViewCacheExtension = 10;
        public static final int setWindowTitle;
        public static final int setup;
        public static final int startActionMode;
        public static final int startActivityFromFragment = 8;
        public static final int syncState;
        public static final int toggle;
        /**
         * Like valueOf above, this name only matches an enum method. It has nothing to do with one
         * and is just an int constant.
         */
        public static final int values = 58;
    }
}
