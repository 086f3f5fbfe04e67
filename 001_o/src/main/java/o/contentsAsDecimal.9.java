package o;

/**
 * The outer class only groups the two nested holders and declares no constructor of its own.
 */
public final class contentsAsDecimal
{
	/**
	 * Every field is a compile-time constant, so the compiler copies its value into each class
	 * that reads it. Changing a number here does not reach callers that are already compiled until
	 * they are rebuilt too. Values repeat inside this class: ActionBarDrawerToggle and
	 * ActionBarDrawerToggleDelegate are both 4, and Transformationsmap1 and Transformationsmap2
	 * are both 1. So a number cannot be mapped back to one name, and two names with equal values
	 * cannot both be case labels in one switch.
	 */
	public static final class SetApkName
	{
		public static final int _init_lambda2 = 2;
		public static final int _init_lambda3 = 4;
		public static final int _init_lambda4 = 5;
		public static final int _init_lambda5 = 0;

		public static final int ActivityViewModelLazyKtviewModels1 = 1;
		public static final int ActivityViewModelLazyKtviewModels2 = 0;
		public static final int ActivityViewModelLazyKtviewModels3 = 3;
		public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2;
		public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 1;

		public static final int ActionBar = 48;
		public static final int ActionBarDisplayOptions = 111;
		public static final int ActionBarOnMenuVisibilityListener = 112;
		public static final int ActionBarLayoutParams = 110;
		public static final int ActionBarNavigationMode = 114;
		public static final int ActionBarOnNavigationListener = 115;
		public static final int ActionBarTab = 118;

		public static final int AbstractResolvableFutureFailure1 = 2;

		public static final int ActionBarDrawerToggle = 4;
		public static final int ActionBarDrawerToggle1 = 6;
		public static final int ActionBarDrawerToggleHoneycomb = 0;
		public static final int ActionBarDrawerToggleToolbarCompatDelegate = 1;
		public static final int ActionBarDrawerToggleDelegate = 4;
		public static final int ActionBarDrawerToggleDelegateProvider = 10;
		public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 9;

		public static final int ActivityResultCallerLauncherresultContract2 = 1;

		public static final int ActivityResultRegistryExternalSyntheticLambda0 = 37;
		public static final int ActivityResultRegistrygenerateRandomNumber1 = 0;

		public static final int AndroidXContinuationConsumer = 6;

		public static final int AnimatorKtaddListener2 = 1;
		public static final int AnimatorKtaddListener3 = 0;
		public static final int AnimatorKtaddListener4 = 3;
		public static final int AnimatorKtaddPauseListener1 = 0;
		public static final int AnimatorKtaddPauseListener2 = 2;

		public static final int AppCompatViewInflater = 27;

		public static final int AudioAttributesCompat = 1;
		public static final int AudioAttributesCompatParcelizer = 4;
		public static final int AudioAttributesImplApi21Parcelizer = 1;
		public static final int AudioAttributesImplBaseParcelizer = 2;
		public static final int AudioAttributesImplBase = 0;

		public static final int AudioAttributesImplApi21 = 3;

		public static final int AudioAttributesImpl = 2;

		public static final int BlendModeCompat = 15;

		public static final int CallbackToFutureAdapterFutureGarbageCollectedException = 4;

		public static final int ComponentActivity4 = 14;
		public static final int ComponentActivityExternalSyntheticLambda1 = 8;
		public static final int ComponentActivityExternalSyntheticLambda2 = 11;
		public static final int ComponentActivityExternalSyntheticLambda5 = 9;
		public static final int ComponentActivitydefaultViewModelProviderFactory2 = 16;
		public static final int ComponentActivityfullyDrawnReporter2 = 12;
		public static final int ComponentActivityfullyDrawnReporter21 = 15;
		public static final int ComponentActivityonBackPressedDispatcher2 = 13;

		public static final int ContextAwareKtwithContextAvailable21 = 38;

		public static final int ContinuationConsumer = 4;
		public static final int ContinuationOutcomeReceiver = 14;
		public static final int ContinuationRunnable = 3;

		public static final int CoordinatorLayout = 1;

		public static final int DirectExecutor = 0;

		public static final int ExperimentalLevel = 45;

		public static final int FileSectionType = 8;

		public static final int FlowExtKtflowWithLifecycle11 = 3;
		public static final int FlowExtKtflowWithLifecycle1 = 0;

		public static final int Fragment2 = 4;
		public static final int FragmentInstantiationException = 22;

		public static final int FullyDrawnReporterKtreportWhenComplete1 = 17;

		/**
		 * The Get and Set names in this block use distinct values. The Get names take 8 and 11
		 * through 15, and the Set names take 16 through 21. All twelve can therefore be case
		 * labels in one switch.
		 */
		public static final int GetApkName = 11;
		public static final int GetDtsInstallPath = 8;
		/**
		 * Inside this class, a field name wins over a type name spelled the same way. Code here
		 * must therefore reach the sibling class as contentsAsDecimal.GetNativeLibPath. A bare
		 * GetNativeLibPath.setTitle would be read as a member of this int and fail to compile.
		 */
		public static final int GetNativeLibPath = 12;
		public static final int GetPduApiInstallPath = 14;
		public static final int GetPduApiTracePath = 13;
		public static final int GetSamtecPduApiOptionStr = 15;

		public static final int GridLayoutManager = 5;

		public static final int IconCompatParcelizer = 24;

		public static final int ImmLeaksCleaner = 21;
		public static final int ImmLeaksCleanerCompanioncleaner2 = 19;

		public static final int InspectablePropertyValueType = 39;

		public static final int JNIDtsCfgAndr_getNativeLibPath = 0;
		public static final int JNIDtsCfgAndr_getApkName = 1;
		public static final int JNIDtsCfgAndr_setNativeLibPath = 2;
		public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 3;
		public static final int JNIDtsCfgAndr_getPduApiTracePath = 4;
		public static final int JNIDtsCfgAndr_setDtsInstallPath = 5;
		public static final int JNIDtsCfgAndr_setApkName = 6;
		public static final int JNIDtsCfgAndr_setPduApiTracePath = 7;
		public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 9;
		public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0;
		public static final int JNIDtsCfgAndr_setPduApiInstallPath = 10;

		public static final int Keep = 44;

		public static final int LegacySavedStateHandleControllertryToAddRecreator1 = 2;

		public static final int LifecycleControllerExternalSyntheticLambda0 = 0;

		public static final int LifecycleCoroutineScopeImpl = 8;
		public static final int LifecycleCoroutineScopeImplregister1 = 6;
		public static final int LifecycleCoroutineScopelaunchWhenCreated1 = 9;
		public static final int LifecycleCoroutineScopelaunchWhenResumed1 = 7;
		public static final int LifecycleCoroutineScopelaunchWhenStarted1 = 10;

		public static final int LifecycleEvent = 4;
		public static final int LifecycleState = 5;

		public static final int LinearLayoutManager = 9;

		public static final int LiveDataLifecycleBoundObserver = 0;

		public static final int LruCacheKtlruCache1 = 5;
		public static final int LruCacheKtlruCache2 = 2;
		public static final int LruCacheKtlruCache3 = 11;

		public static final int MediaBrowserCompatCustomActionResultReceiver = 28;
		public static final int MediaBrowserCompatItemReceiver = 27;

		public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 1;

		public static final int MediaDescriptionCompat = 0;

		public static final int MediaMetadataCompat = 0;

		public static final int MediaSessionCompatResultReceiverWrapper = 2;

		public static final int MenuHostHelperExternalSyntheticLambda0 = 7;
		public static final int MenuHostHelperExternalSyntheticLambda1 = 10;

		public static final int MultiDexExtractorExtractedDex = 4;

		public static final int OnBackPressedDispatcher1 = 18;
		public static final int OnBackPressedDispatcher2 = 20;
		public static final int OnBackPressedDispatcher3 = 25;
		public static final int OnBackPressedDispatcher4 = 22;
		public static final int OnBackPressedDispatcher5 = 24;
		public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 23;
		public static final int OnBackPressedDispatcheraddCallback1 = 26;
		public static final int OnBackPressedDispatcheraddCancellableCallback1 = 28;

		public static final int OperationCanceledException = 13;

		public static final int ParcelableVolumeInfo = 0;
		public static final int ParseException = 12;

		public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 29;
		public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 30;

		public static final int PlaybackStateCompat = 4;
		public static final int PlaybackStateCompatCustomAction = 5;

		public static final int ProfileInstallerInitializer = 6;

		public static final int RatingCompat = 3;
		public static final int Recreator = 0;
		public static final int RecyclerView = 7;

		public static final int ReflectiveGenericLifecycleObserver = 0;

		public static final int RemoteActionCompat = 10;
		public static final int RemoteActionCompatParcelizer = 23;

		public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111111 = 1;
		public static final int RepeatOnLifecycleKtrepeatOnLifecycle31 = 3;
		public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111 = 2;
		public static final int RepeatOnLifecycleKtrepeatOnLifecycle31111 = 4;

		public static final int RequiresOptInLevel = 43;
		public static final int RestrictToScope = 42;
		public static final int SavedStateHandleController = 15;
		public static final int SavedStateHandleSupportsavedStateHandlesVM11 = 0;

		public static final int SavedStateHandlesProviderviewModel2 = 1;
		public static final int SavedStateRegistryExternalSyntheticLambda0 = 2;

		public static final int SearchView = 5;

		/**
		 * This field has the same spelling as the enclosing class. From outside, the full path is
		 * contentsAsDecimal.SetApkName.SetApkName. Within the class, the bare name means this int
		 * and not the type.
		 */
		public static final int SetApkName = 16;
		public static final int SetDtsInstallPath = 17;
		public static final int SetNativeLibPath = 20;

		public static final int SetPduApiInstallPath = 19;
		public static final int SetPduApiTracePath = 18;
		public static final int SetSamtecPduApiOptionStr = 21;

		public static final int SingleGeneratedAdapterObserver = 2;

		public static final int StaggeredGridLayoutManager = 0;

		public static final int StartupException = 10;

		public static final int SuperNotCalledException = 1;

		public static final int SystemBarStyleCompanionauto1 = 31;
		public static final int SystemBarStyleCompaniondark1 = 27;
		public static final int SystemBarStyleCompanionlight1 = 34;

		public static final int TextViewKtaddTextChangedListener1 = 5;
		public static final int TextViewKtaddTextChangedListener3 = 4;
		public static final int TextViewKtaddTextChangedListener2 = 8;

		public static final int Transformationsmap2 = 1;
		public static final int TransformationsswitchMap1onChanged1 = 2;
		public static final int Transformationsmap1 = 1;
		public static final int TransformationsswitchMap2onChanged1 = 3;

		public static final int TransitionKtaddListener1 = 0;
		public static final int TransitionKtaddListener2 = 1;
		public static final int TransitionKtaddListener3 = 0;
		public static final int TransitionKtaddListener5 = 1;

		public static final int ViewGroupKtdescendants11 = 8;
		public static final int ViewKtallViews1 = 9;

		public static final int ViewKtancestors1 = 12;

		public static final int ViewModelLazy1 = 4;
		public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 33;
		public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 36;

		public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2 = 0;
		public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner1 = 0;

		public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 35;
		public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 32;

		public static final int ViewTreeSavedStateRegistryOwnerfindViewTreeSavedStateRegistryOwner1 = 1;

		public static final int WindowInsetsCompatImpl = 15;
		public static final int WindowInsetsCompatImpl20 = 2;
		public static final int WindowInsetsCompatImpl21 = 11;
		public static final int WindowInsetsCompatImpl28 = 3;
		public static final int WindowInsetsCompatImpl29 = 9;
		public static final int WindowInsetsCompatImpl30 = 16;

		public static final int WithLifecycleStateKtwithStateAtLeastUnchecked2 = 5;
		public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked2observer1 = 3;
		public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked22 = 0;

		public static final int accessaddObserverForBackInvoker = 0;
		public static final int accessensureViewModelStore = 1;
		public static final int accessgetReportFullyDrawnExecutorp = 1;
		public static final int addChangePayload = 5;
		public static final int addContentView = 0;
		public static final int addFlags = 3;
		public static final int addObserverForBackInvokerlambda7 = 0;
		public static final int addOnConfigurationChangedListener = 2;
		public static final int addOnContextAvailableListener = 3;
		public static final int addOnMenuVisibilityListener = 49;
		public static final int addOnMultiWindowModeChangedListener = 0;
		public static final int addOnPictureInPictureModeChangedListener = 0;
		public static final int addOnTrimMemoryListener = 1;
		public static final int addOnUserLeaveHintListener = 2;
		public static final int addTab = 46;
		public static final int bindViewHolder = 7;
		public static final int checkForValidRequestCode = 5;
		public static final int clearOldPosition = 1;
		public static final int clearPayload = 12;
		public static final int clearReturnedFromScrapFlag = 11;
		public static final int closeOptionsMenu = 47;
		public static final int collapseActionView = 51;
		public static final int consumeDisplayCutout = 13;
		public static final int consumeStableInsets = 14;
		public static final int consumeSystemWindowInsets = 16;
		public static final int copyRootViewBounds = 18;
		public static final int copyWindowDataInto = 17;
		public static final int createFullyDrawnExecutor = 2;
		public static final int createPayloadsIfNeeded = 4;
		public static final int createViewHolder = 9;
		public static final int dispatchFragmentsOnCreateView = 7;
		public static final int dispatchKeyEvent = 4;
		public static final int dispatchKeyShortcutEvent = 5;
		public static final int dispatchMenuVisibilityChanged = 54;
		public static final int doesTransientStatePreventRecycling = 1;
		public static final int dump = 0;
		public static final int e1 = 22;
		public static final int ensureViewModelStore = 3;
		/**
		 * The fields named equals and hashCode (see also hashCode below) are plain ints. Fields
		 * and methods live in separate namespaces, so these neither override nor hide the methods
		 * inherited from Object. SetApkName.equals is the value 20, while a call such as
		 * x.equals(y) still reaches the method.
		 */
		public static final int equals = 20;
		public static final int findFragmentById = 1;
		public static final int findFragmentByTag = 0;
		public static final int findViewById = 1;
		public static final int flagRemovedAndOffsetPosition = 0;
		public static final int getActionBarThemedContext = 8;
		public static final int getActivityResultRegistry = 1;
		public static final int getAdapterPosition = 3;
		/**
		 * This is the largest value in SetApkName, and every value in the class lies in 0..119.
		 * Any table indexed by these values needs 120 entries.
		 */
		public static final int getContentDescription = 119;
		public static final int getCustomView = 53;
		public static final int getDefaultViewModelCreationExtras = 5;
		public static final int getDefaultViewModelProviderFactory = 3;
		public static final int getDelegate = 4;
		public static final int getDisplayCutout = 19;
		public static final int getDisplayOptions = 50;
		public static final int getDrawerArrowDrawable = 2;
		public static final int getDrawerToggleDelegate = 12;
		public static final int getElevation = 52;
		public static final int getExtraData = 8;
		public static final int getExtraDataMapannotations = 4;
		public static final int getFillAlpha = 1;
		public static final int getFillColor = 28;
		public static final int getHeight = 55;
		public static final int getHideOffset = 56;
		public static final int getIcon = 116;
		public static final int getInsets = 21;
		public static final int getInsetsForType = 13;
		public static final int getInsetsIgnoringVisibility = 25;
		public static final int getItemCount = 10;
		public static final int getItemId = 6;
		public static final int getItemViewType = 12;
		public static final int getLastCustomNonConfigurationInstance = 4;
		public static final int getLayoutPosition = 4;
		public static final int getLifecycle = 0;
		public static final int getLifecycleRegistryannotations = 6;
		public static final int getMandatorySystemGestureInsets = 24;
		public static final int getMenuInflater = 3;
		public static final int getNavigationItemCount = 57;
		public static final int getNavigationMode = 58;
		public static final int getOldPosition = 2;
		public static final int getOnBackPressedDispatcher = 1;
		public static final int getPosition = 1;
		public static final int getResources = 5;
		public static final int getRootStableInsets = 4;
		public static final int getSavedStateRegistry = 2;
		public static final int getSavedStateRegistryControllerannotations = 1;
		public static final int getSelectedNavigationIndex = 59;
		public static final int getSelectedTab = 63;
		public static final int getStableInsets = 22;
		public static final int getStrokeColor = 2;
		public static final int getStrokeWidth = 2;
		public static final int getSubtitle = 64;
		public static final int getSupportActionBar = 0;
		public static final int getSupportFragmentManager = 3;
		public static final int getSupportLoaderManager = 1;
		public static final int getSupportParentActivityIntent = 3;
		public static final int getSystemGestureInsets = 26;
		public static final int getSystemWindowInsets = 23;
		public static final int getTabAt = 62;
		public static final int getTabCount = 61;
		public static final int getTappableElementInsets = 29;
		public static final int getText = 2;
		public static final int getThemeUpIndicator = 7;
		public static final int getThemedContext = 60;
		public static final int getTitle = 66;
		public static final int getToolbarNavigationClickListener = 8;
		public static final int getTrimPathEnd = 1;
		public static final int getTrimPathOffset = 0;
		public static final int getTrimPathStart = 1;
		public static final int getUnmodifiedPayloads = 5;
		public static final int getView = 17;
		public static final int getViewModelStore = 3;
		public static final int hasAnyOfTheFlags = 8;
		public static final int hasObservers = 11;
		public static final int hasStableIds = 15;
		public static final int hashCode = 28;
		public static final int hide = 68;
		public static final int inset = 31;
		public static final int invalidateOptionsMenu = 67;
		public static final int isAdapterPositionUnknown = 6;
		public static final int isBound = 10;
		public static final int isConsumed = 27;
		public static final int isDrawerIndicatorEnabled = 9;
		public static final int isHideOnContentScrollEnabled = 69;
		public static final int isInvalid = 9;
		public static final int isNavigationVisible = 11;
		public static final int isRecyclable = 7;
		public static final int isRemoved = 13;
		public static final int isRound = 30;
		public static final int isScrap = 15;
		public static final int isShowing = 65;
		public static final int isTitleTruncated = 70;
		public static final int isTmpDetached = 11;
		public static final int isTypeVisible = 15;
		public static final int isUpdated = 14;
		public static final int loadReflectionField = 14;
		public static final int markFragmentsCreated = 2;
		public static final int markState = 6;
	}

	/**
	 * Unlike the SetApkName group, no two fields here hold the same value, so each number maps
	 * back to exactly one name. All values lie between 2131951648 and 2131952335, a spread of 687.
	 * They stay below Integer.MAX_VALUE (2147483647), so they fit in an int without wrapping.
	 */
	public static final class GetNativeLibPath
	{
		/**
		 * This field has the same spelling as its class, so inside this class a bare
		 * GetNativeLibPath in an expression means this int.
		 */
		public static final int GetNativeLibPath = 2131951648;
		public static final int setShowHideAnimationEnabled = 2131951940;
		public static final int setShowText = 2131952191;
		public static final int setShowingForActionMode = 2131952123;
		public static final int setSplitBackground = 2131952110;
		public static final int setSplitBackgroundDrawable = 2131951942;
		public static final int setSplitTrack = 2131952218;
		public static final int setStableInsets = 2131952335;
		public static final int setStackedBackground = 2131952113;
		public static final int setStackedBackgroundDrawable = 2131951938;
		public static final int setStatusBarBackground = 2131952274;
		public static final int setStatusBarBackgroundColor = 2131952276;
		public static final int setStatusBarBackgroundResource = 2131952273;
		public static final int setSubmitButtonEnabled = 2131952188;
		public static final int setSubtitle = 2131951947;
		public static final int setSubtitleTextAppearance = 2131952244;
		public static final int setSubtitleTextColor = 2131952246;
		public static final int setSuggestionsAdapter = 2131952219;
		public static final int setSupportActionBar = 2131952088;
		public static final int setSupportAllCaps = 2131952198;
		public static final int setSupportBackgroundTintList = 2131952140;
		public static final int setSupportBackgroundTintMode = 2131952141;
		public static final int setSupportButtonTintList = 2131952201;
		public static final int setSupportButtonTintMode = 2131952202;
		public static final int setSupportImageTintList = 2131952205;
		public static final int setSupportImageTintMode = 2131952208;
		public static final int setSupportProgress = 2131952089;
		public static final int setSupportProgressBarIndeterminate = 2131952085;
		public static final int setSupportProgressBarIndeterminateVisibility = 2131952092;
		public static final int setSupportProgressBarVisibility = 2131952093;
		public static final int setSwitchMinWidth = 2131952220;
		public static final int setSwitchPadding = 2131952225;
		public static final int setSwitchTextAppearance = 2131952222;
		public static final int setSwitchTypeface = 2131952226;
		public static final int setTabContainer = 2131952114;
		public static final int setTabListener = 2131951972;
		public static final int setTabSelected = 2131952174;
		public static final int setTag = 2131951973;
		public static final int setText = 2131951974;
		public static final int setTextAppearance = 2131952142;
		public static final int setTextFuture = 2131952152;
		public static final int setTextMetricsParamsCompat = 2131952154;
		public static final int setTextOff = 2131952224;
		public static final int setTextOn = 2131952223;
		public static final int setTextSize = 2131952195;
		public static final int setTheme = 2131952090;
		public static final int setThreshold = 2131952221;
		public static final int setThumbDrawable = 2131952235;
		public static final int setThumbResource = 2131952229;
		public static final int setThumbTextPadding = 2131952227;
		public static final int setThumbTintList = 2131952236;
		public static final int setThumbTintMode = 2131952228;
		public static final int setTitle = 2131951946;
		public static final int setTitleMargin = 2131952250;
		public static final int setTitleMarginBottom = 2131952249;
		public static final int setTitleMarginEnd = 2131952247;
		public static final int setTitleMarginStart = 2131952248;
		public static final int setTitleMarginTop = 2131952251;
		public static final int setTitleOptional = 2131952119;
		public static final int setTitleTextAppearance = 2131952254;
		public static final int setTitleTextColor = 2131952256;
		public static final int setToolbarNavigationClickListener = 2131952022;
		public static final int setTrackDrawable = 2131952233;
		public static final int setTrackResource = 2131952231;
		public static final int setTrackTintList = 2131952234;
		public static final int setTrackTintMode = 2131952232;
		public static final int setTransitioning = 2131952118;
		public static final int setUiOptions = 2131952124;
		public static final int setUseCompatPadding = 2131952267;
		public static final int setVerticalGravity = 2131952168;
		public static final int setVisibility = 2131952112;
		public static final int setWeightSum = 2131952167;
		public static final int setWindowCallback = 2131952128;
		public static final int setWindowTitle = 2131951943;
		public static final int shouldDumpInternalState = 2131952289;
		public static final int shouldSkipDump = 2131952282;
		public static final int show = 2131951944;
		public static final int startActionMode = 2131951945;
		public static final int startActivityForResult = 2131951751;
		public static final int startIntentSenderForResult = 2131951755;
		public static final int startSupportActionMode = 2131952091;
		public static final int superDispatchKeyEvent = 2131952291;
		public static final int supportInvalidateOptionsMenu = 2131952094;
		public static final int supportNavigateUpTo = 2131952097;
		public static final int supportRequestWindowFeature = 2131952096;
		public static final int supportShouldUpRecreateTask = 2131952095;
		public static final int syncState = 2131952028;
		public static final int toggle = 2131952029;
		/**
		 * valueOf and values are ordinary int fields. This class is not an enum, so neither name
		 * refers to a method that returns constants.
		 */
		public static final int valueOf = 2131951788;
		public static final int values = 2131951789;
		public static final int write = 2131951657;

		/**
		 * The private constructor stops code outside contentsAsDecimal from creating instances.
		 * There are no instance members, so an instance would carry nothing. SetApkName declares
		 * no constructor and keeps the implicit public one.
		 */
		private GetNativeLibPath()
		{
		}
	}
}
