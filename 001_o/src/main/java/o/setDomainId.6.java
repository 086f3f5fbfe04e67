package o;

/**
 * Holds only the two nested classes below and declares no fields or methods of its own, so every
 * value is reached through setDomainId.GetApkName or setDomainId.GetDtsInstallPath.
 */
public final class setDomainId
{
	/**
	 * Every value in this class shares the upper half 0x7f13; entries differ only in the low 16
	 * bits. A field with an initializer on its declaration is a compile-time constant, so javac
	 * copies its number into each class that reads it. Changing such a value takes effect only
	 * after every reader is recompiled. The blank finals are read from this class at run time
	 * instead.
	 */
	public static final class GetApkName
	{
		/**
		 * Blank final: it must be assigned exactly once in the static block below, and leaving out
		 * that assignment is a compile error. Because it is not a compile-time constant, it cannot
		 * be used as a switch case label, unlike the fields initialized inline.
		 */
		public static final int ActionBarTab;
		public static final int DirectExecutor;
		/**
		 * This field has the same name as its class. Inside this class, and inside
		 * GetDtsInstallPath, which declares its own int GetApkName, the simple name GetApkName in
		 * an expression means an int field and not the class. From those places the nested class
		 * has to be written as setDomainId.GetApkName.
		 */
		public static final int GetApkName = 0x7f13001a;
		public static final int dispatchKeyEvent;
		public static final int onContentChanged;
		public static final int setContentInsetStartWithNavigation;
		public static final int setInflatedId;
		public static final int setLogoDescription;
		public static final int setMinimumHeight = 0x7f1302bd;
		public static final int setMinimumWidth;
		public static final int setNavigationContentDescription;
		public static final int setNavigationIcon;
		public static final int setNavigationMode = 0x7f130198;
		public static final int setNavigationOnClickListener = 0x7f1302a6;
		public static final int setOnCloseListener = 0x7f130285;
		public static final int setOnDismissListener;
		public static final int setOnFitSystemWindowsListener = 0x7f13026e;
		public static final int setOnHierarchyChangeListener = 0x7f1302c8;
		public static final int setOnInflateListener = 0x7f1302b7;
		public static final int setOnMenuItemClickListener = 0x7f13021f;
		public static final int setOnQueryTextFocusChangeListener = 0x7f130286;
		public static final int setOnQueryTextListener = 0x7f130287;
		public static final int setOnSearchClickListener = 0x7f130283;
		public static final int setOnSuggestionListener = 0x7f130284;
		public static final int setOrientation = 0x7f130275;
		public static final int setOverflowIcon = 0x7f130222;
		public static final int setOverflowReserved = 0x7f130223;
		public static final int setOverlayMode = 0x7f13021d;
		public static final int setPadding = 0x7f13024d;
		public static final int setPaddingRelative;
		public static final int setPopupBackgroundDrawable = 0x7f13025b;
		public static final int setPopupBackgroundResource = 0x7f130260;
		public static final int setPopupCallback = 0x7f130250;
		public static final int setPopupTheme = 0x7f130225;
		public static final int setPosition = 0x7f1301ce;
		public static final int setPrecomputedText = 0x7f130267;
		public static final int setPresenter = 0x7f130224;
		public static final int setPreventCornerOverlap = 0x7f1302bb;
		public static final int setPrimaryBackground = 0x7f130212;
		public static final int setPrompt = 0x7f130263;
		public static final int setProvider = 0x7f13022c;
		public static final int setQuery = 0x7f13028a;
		public static final int setQueryHint = 0x7f13028b;
		public static final int setQueryRefinementEnabled = 0x7f130288;
		public static final int setRadius = 0x7f1302bc;
		public static final int setSearchableInfo = 0x7f130289;
		public static final int setSelected = 0x7f13027c;
		public static final int setSelectedNavigationItem = 0x7f13019a;
		public static final int setSelector = 0x7f130268;
		public static final int setShortcut = 0x7f13024f;
		public static final int setShowDividers = 0x7f130276;
		public static final int setShowHideAnimationEnabled = 0x7f130199;
		public static final int setShowText = 0x7f13028d;
		public static final int setShowingForActionMode = 0x7f13021c;
		public static final int setSplitBackground = 0x7f130213;
		public static final int setSplitBackgroundDrawable = 0x7f13019b;
		public static final int setSplitTrack = 0x7f130290;
		public static final int setStackedBackground = 0x7f130211;
		public static final int setStackedBackgroundDrawable = 0x7f13019c;
		public static final int setStatusBarBackground = 0x7f1302c9;
		public static final int setStatusBarBackgroundColor = 0x7f1302c5;
		public static final int setStatusBarBackgroundResource = 0x7f1302c6;
		public static final int setSubmitButtonEnabled = 0x7f13028c;
		public static final int setSubtitle = 0x7f13019e;
		public static final int setSubtitleTextAppearance;
		public static final int setSubtitleTextColor;
		public static final int setSuggestionsAdapter = 0x7f130291;
		public static final int setSupportActionBar = 0x7f13020a;
		public static final int setSupportAllCaps = 0x7f130236;
		public static final int setSupportBackgroundTintList = 0x7f13022d;
		public static final int setSupportBackgroundTintMode = 0x7f13022e;
		public static final int setSupportButtonTintList = 0x7f13023a;
		public static final int setSupportButtonTintMode = 0x7f130237;
		public static final int setSupportImageTintList = 0x7f13023e;
		public static final int setSupportImageTintMode = 0x7f13025a;
		public static final int setSupportProgress = 0x7f130209;
		public static final int setSupportProgressBarIndeterminate = 0x7f13020d;
		public static final int setSupportProgressBarIndeterminateVisibility = 0x7f130241;
		public static final int setSupportProgressBarVisibility = 0x7f13020f;
		public static final int setSwitchMinWidth = 0x7f13028e;
		public static final int setSwitchPadding = 0x7f130294;
		public static final int setSwitchTextAppearance = 0x7f130292;
		public static final int setSwitchTypeface = 0x7f130296;
		public static final int setTabContainer = 0x7f130253;
		public static final int setTabListener = 0x7f1301cc;
		public static final int setTabSelected = 0x7f13027d;
		public static final int setTag = 0x7f1301c9;
		public static final int setText = 0x7f1301ca;
		public static final int setTextAppearance = 0x7f130232;
		public static final int setTextFuture = 0x7f130266;
		public static final int setTextMetricsParamsCompat = 0x7f130265;
		public static final int setTextOff = 0x7f130295;
		public static final int setTextOn = 0x7f130293;
		public static final int setTextSize = 0x7f130234;
		public static final int setTheme = 0x7f13020e;
		public static final int setThreshold = 0x7f13028f;
		public static final int setThumbDrawable = 0x7f13029a;
		public static final int setThumbResource = 0x7f130297;
		public static final int setThumbTextPadding = 0x7f130298;
		public static final int setThumbTintList = 0x7f13029b;
		public static final int setThumbTintMode = 0x7f130299;
		public static final int setTitle = 0x7f1301a0;
		public static final int setTitleMargin;
		public static final int setTitleMarginBottom;
		public static final int setTitleMarginEnd = 0x7f1302b0;
		public static final int setTitleMarginStart;
		public static final int setTitleMarginTop = 0x7f1302ab;
		public static final int setTitleOptional = 0x7f130217;
		public static final int setTitleTextAppearance = 0x7f1302b3;
		public static final int setTitleTextColor = 0x7f1302b5;
		public static final int setToolbarNavigationClickListener = 0x7f1301de;
		public static final int setTrackDrawable = 0x7f13029c;
		public static final int setTrackResource = 0x7f1302a0;
		public static final int setTrackTintList = 0x7f13029e;
		public static final int setTrackTintMode = 0x7f13029d;
		public static final int setTransitioning = 0x7f130218;
		public static final int setUiOptions = 0x7f13021b;
		public static final int setUseCompatPadding;
		public static final int setVerticalGravity = 0x7f130278;
		public static final int setVisibility = 0x7f130210;
		public static final int setWeightSum = 0x7f130274;
		public static final int setWindowCallback = 0x7f130221;
		public static final int setWindowTitle = 0x7f13019f;
		public static final int shouldSkipDump = 0x7f1302d0;
		public static final int show = 0x7f13019d;
		public static final int startActionMode = 0x7f1301a2;
		public static final int startActivityForResult = 0x7f13008b;
		public static final int startIntentSenderForResult = 0x7f130089;
		public static final int startSupportActionMode = 0x7f130243;
		public static final int supportInvalidateOptionsMenu = 0x7f130242;
		public static final int supportNavigateUpTo = 0x7f130244;
		public static final int supportRequestWindowFeature = 0x7f130247;
		public static final int supportShouldUpRecreateTask = 0x7f130246;
		public static final int syncState = 0x7f1301e4;
		public static final int toggle = 0x7f1301e5;
		public static final int valueOf = 0x7f1300ad;
		public static final int values = 0x7f1300ae;
		public static final int write = 0x7f130028;

		// Assigned here rather than inline so they are not compile-time constants
		static
		{
			// These assignments do not depend on each other, so their order does not matter. They
			// run once, when GetApkName is initialized. Reading only the inline fields does not
			// trigger that initialization, because those values are already in the reader's
			// bytecode. Each value keeps the 0x7f13 upper half shared by the inline fields.
			ActionBarTab = 0x7f1301c0;
			DirectExecutor = 0x7f1302bf;
			dispatchKeyEvent = 0x7f1301f6;
			onContentChanged = 0x7f1301fd;
			setContentInsetStartWithNavigation = 0x7f1302a5;
			setInflatedId = 0x7f1302b4;
			setLogoDescription = 0x7f1302a4;
			setMinimumWidth = 0x7f1302be;
			setNavigationContentDescription = 0x7f1302a9;
			setNavigationIcon = 0x7f1302a7;
			setOnDismissListener = 0x7f130228;
			setPaddingRelative = 0x7f1302c3;
			setSubtitleTextAppearance = 0x7f1302a8;
			setSubtitleTextColor = 0x7f1302aa;
			setTitleMargin = 0x7f1302ad;
			setTitleMarginBottom = 0x7f1302ac;
			setTitleMarginStart = 0x7f1302af;
			setUseCompatPadding = 0x7f1302c1;
		}

		/**
		 * Private and empty, so code outside this class cannot create an instance; the class is
		 * only a holder for its static values.
		 */
		private GetApkName()
		{}
	}
	/**
	 * Unlike GetApkName, these values are small (0x00 to 0x4a) and repeat across names. For
	 * example, CoordinatorLayout, SolveRo, addFlags and WindowInsetsCompatImpl21 are all
	 * 0x00. A value therefore cannot be mapped back to a single field name. A switch over these
	 * constants also cannot list two equal-valued names as separate cases, because Java rejects
	 * duplicate case labels.
	 */
	public static final class GetDtsInstallPath
	{
		/**
		 * AbstractResolvableFutureFailure1, ContinuationConsumer, SearchView and dump are all
		 * 0x03. Comparing a number against one of them does not tell which of these names was
		 * meant.
		 */
		public static final int AbstractResolvableFutureFailure1 = 0x03;
		public static final int ActionBar = 0x3e;
		public static final int ActionBarDisplayOptions;
		public static final int ActionBarDrawerToggle1;
		public static final int ActionBarDrawerToggleDelegate;
		public static final int ActionBarDrawerToggleDelegateProvider;
		public static final int ActionBarDrawerToggleFrameworkActionBarDelegate;
		public static final int ActionBarDrawerToggleHoneycomb;
		public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo;
		public static final int ActionBarDrawerToggleToolbarCompatDelegate;
		public static final int ActionBarLayoutParams;
		public static final int ActionBarNavigationMode;
		public static final int ActionBarOnNavigationListener;
		public static final int ActionBarTab;
		public static final int ActionBarTabListener;
		public static final int ActivityResultCallerLauncherresultContract2 = 0x35;
		public static final int ActivityResultRegistryExternalSyntheticLambda0 = 0x33;
		public static final int ActivityResultRegistrygenerateRandomNumber1 = 0x37;
		public static final int ActivityViewModelLazyKtviewModels1 = 0x05;
		public static final int ActivityViewModelLazyKtviewModels2 = 0x03;
		public static final int ActivityViewModelLazyKtviewModels3 = 0x00;
		public static final int ActivityViewModelLazyKtviewModels4 = 0x01;
		public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 0x04;
		public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 0x02;
		public static final int AndroidXContinuationConsumer = 0x07;
		public static final int AnimatorKtaddListener1 = 0x09;
		public static final int AnimatorKtaddListener2 = 0x03;
		public static final int AnimatorKtaddListener3 = 0x01;
		public static final int AnimatorKtaddListener4 = 0x10;
		public static final int AnimatorKtaddPauseListener1 = 0x0b;
		public static final int AnimatorKtaddPauseListener2 = 0x00;
		public static final int AppCompatViewInflater;
		public static final int AudioAttributesCompat;
		public static final int AudioAttributesCompatParcelizer;
		public static final int AudioAttributesImpl;
		public static final int AudioAttributesImplApi21;
		public static final int AudioAttributesImplApi21Parcelizer;
		public static final int AudioAttributesImplBase;
		public static final int AudioAttributesImplBaseParcelizer;
		public static final int BlendModeCompat = 0x12;
		public static final int CallbackToFutureAdapterFutureGarbageCollectedException = 0x04;
		public static final int ComponentActivity4 = 0x1f;
		public static final int ComponentActivityExternalSyntheticLambda1 = 0x1a;
		public static final int ComponentActivityExternalSyntheticLambda2 = 0x18;
		public static final int ComponentActivityExternalSyntheticLambda5 = 0x19;
		public static final int ComponentActivitydefaultViewModelProviderFactory2 = 0x1e;
		public static final int ComponentActivityfullyDrawnReporter2 = 0x1d;
		public static final int ComponentActivityfullyDrawnReporter21 = 0x20;
		public static final int ComponentActivityonBackPressedDispatcher2 = 0x1c;
		public static final int CompositeGeneratedAdaptersObserver;
		public static final int ContextAwareKtwithContextAvailable21 = 0x36;
		public static final int ContinuationConsumer = 0x03;
		public static final int ContinuationOutcomeReceiver = 0x14;
		public static final int ContinuationRunnable = 0x08;
		public static final int CoordinatorLayout = 0x00;
		public static final int DefaultLifecycleObserverAdapter;
		public static final int DirectExecutor = 0x01;
		public static final int SolveRo = 0x00;
		public static final int ExperimentalLevel = 0x3d;
		public static final int FileSectionType;
		public static final int FlowExtKtflowWithLifecycle11;
		public static final int Fragment2 = 0x10;
		public static final int FragmentInstantiationException;
		public static final int FullyDrawnReporterKtreportWhenComplete1 = 0x21;
		/**
		 * Because of this field, the simple name GetApkName inside this class means this int and
		 * not the sibling nested class. That class must be written as setDomainId.GetApkName here.
		 * The Get entries in 239-244, together with the Set entries further down, use distinct
		 * values from 0x07 to 0x15 with 0x08, 0x09 and 0x0b unused, so within that group one value
		 * identifies one entry. Outside the group the values still collide: GetNativeLibPath and
		 * Fragment2 are both 0x10.
		 */
		public static final int GetApkName = 0x0a;
		/**
		 * The field has the same name as its enclosing class. Inside this class, the simple name
		 * GetDtsInstallPath in an expression therefore means this int. The class itself has to be
		 * written as setDomainId.GetDtsInstallPath.
		 */
		public static final int GetDtsInstallPath = 0x07;
		public static final int GetNativeLibPath = 0x10;
		public static final int GetPduApiInstallPath = 0x0c;
		public static final int GetPduApiTracePath = 0x0f;
		public static final int GetSamtecPduApiOptionStr = 0x0d;
		public static final int GridLayoutManager;
		public static final int IconCompat = 0x13;
		public static final int IconCompatParcelizer = 0x1a;
		public static final int ImmLeaksCleaner = 0x22;
		public static final int ImmLeaksCleanerCompanioncleaner2 = 0x01;
		public static final int InspectablePropertyValueType = 0x34;
		/**
		 * Within the JNIDtsCfgAndr_ group the ten values are distinct, running from 0x00 to 0x0b
		 * with 0x07 and 0x0a unused. Giving a new entry a value already taken in the group would
		 * make two entries indistinguishable. The group still overlaps with other fields:
		 * JNIDtsCfgAndr_getDtsInstallPath and SolveRo are both 0x00, and
		 * JNIDtsCfgAndr_setSamtecPduApiOptionStr equals bindViewHolder at 0x0b.
		 */
		public static final int JNIDtsCfgAndr_getDtsInstallPath = 0x00;
		public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0x01;
		public static final int JNIDtsCfgAndr_getPduApiTracePath = 0x03;
		public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0x05;
		public static final int JNIDtsCfgAndr_setApkName = 0x06;
		public static final int JNIDtsCfgAndr_setDtsInstallPath = 0x04;
		public static final int JNIDtsCfgAndr_setNativeLibPath = 0x02;
		public static final int JNIDtsCfgAndr_setPduApiInstallPath = 0x08;
		public static final int JNIDtsCfgAndr_setPduApiTracePath = 0x09;
		public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 0x0b;
		public static final int Keep = 0x39;
		public static final int LegacySavedStateHandleControllertryToAddRecreator1;
		public static final int LifecycleControllerExternalSyntheticLambda0;
		public static final int LifecycleCoroutineScopeImpl;
		public static final int LifecycleCoroutineScopeImplregister1;
		public static final int LifecycleCoroutineScopelaunchWhenCreated1;
		public static final int LifecycleCoroutineScopelaunchWhenResumed1;
		public static final int LifecycleCoroutineScopelaunchWhenStarted1;
		public static final int LifecycleDestroyedException;
		public static final int LifecycleEvent;
		public static final int LifecycleState;
		public static final int LinearLayoutManager;
		public static final int LiveDataLifecycleBoundObserver;
		public static final int LruCacheKtlruCache1 = 0x00;
		public static final int LruCacheKtlruCache2 = 0x01;
		public static final int LruCacheKtlruCache3;
		public static final int MediaBrowserCompatCustomActionResultReceiver = 0x1b;
		public static final int MediaBrowserCompatSearchResultReceiver = 0x00;
		public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0x02;
		public static final int MediaDescriptionCompat = 0x1c;
		public static final int MediaMetadataCompat = 0x03;
		public static final int MediaSessionCompatQueueItem = 0x00;
		public static final int MediaSessionCompatResultReceiverWrapper = 0x04;
		public static final int MenuHostHelperExternalSyntheticLambda1;
		public static final int ModernAsyncTaskStatus;
		public static final int MultiDexExtractorExtractedDex;
		public static final int OnBackPressedDispatcher1 = 0x23;
		public static final int OnBackPressedDispatcher2 = 0x24;
		public static final int OnBackPressedDispatcher3 = 0x25;
		public static final int OnBackPressedDispatcher4 = 0x26;
		public static final int OnBackPressedDispatcher5 = 0x00;
		public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 0x28;
		public static final int OnBackPressedDispatcheraddCallback1 = 0x27;
		public static final int OnBackPressedDispatcheraddCancellableCallback1 = 0x29;
		public static final int OperationCanceledException = 0x16;
		public static final int ParcelableVolumeInfo = 0x00;
		public static final int ParseException = 0x15;
		public static final int PausingDispatcherKtwhenStateAtLeast2;
		public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 0x2a;
		public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 0x2c;
		public static final int PlaybackStateCompatCustomAction = 0x01;
		public static final int ProfileInstallerInitializer;
		public static final int RatingCompat = 0x01;
		public static final int RecyclerView;
		public static final int ReflectiveGenericLifecycleObserver;
		public static final int RemoteActionCompat = 0x11;
		public static final int RemoteActionCompatParcelizer = 0x17;
		public static final int RepeatOnLifecycleKtrepeatOnLifecycle3;
		public static final int RepeatOnLifecycleKtrepeatOnLifecycle31;
		public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111;
		public static final int RepeatOnLifecycleKtrepeatOnLifecycle31111;
		public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111111;
		public static final int RequiresOptInLevel = 0x38;
		public static final int RestrictToScope = 0x3c;
		public static final int SavedStateHandleAttacher;
		public static final int SavedStateHandleController;
		public static final int SavedStateHandleSupportsavedStateHandlesVM11;
		public static final int SavedStateHandlesProviderviewModel2;
		public static final int SearchView = 0x03;
		/**
		 * These Set entries share one value range with the Get entries above and must stay
		 * distinct from them. SetApkName at 0x0e sits between GetSamtecPduApiOptionStr at 0x0d and
		 * GetPduApiTracePath at 0x0f, so a new Get or Set entry cannot reuse any of 0x07, 0x0a and
		 * 0x0c to 0x15 without colliding.
		 */
		public static final int SetApkName = 0x0e;
		public static final int SetDtsInstallPath = 0x13;
		public static final int SetNativeLibPath = 0x11;
		public static final int SetPduApiInstallPath = 0x15;
		public static final int SetPduApiTracePath = 0x12;
		public static final int SetSamtecPduApiOptionStr = 0x14;
		public static final int SingleGeneratedAdapterObserver;
		public static final int SuperNotCalledException;
		public static final int SystemBarStyleCompanionauto1 = 0x2b;
		public static final int SystemBarStyleCompaniondark1 = 0x2d;
		public static final int SystemBarStyleCompanionlight1 = 0x30;
		public static final int TextViewKtaddTextChangedListener1 = 0x05;
		public static final int TextViewKtaddTextChangedListener2 = 0x07;
		public static final int TextViewKtaddTextChangedListener3 = 0x0a;
		public static final int TransformationsdistinctUntilChanged1;
		public static final int Transformationsmap2;
		public static final int TransformationsswitchMap1onChanged1;
		public static final int TransformationsswitchMap2onChanged1;
		public static final int TransitionKtaddListener1 = 0x04;
		public static final int TransitionKtaddListener2 = 0x05;
		public static final int TransitionKtaddListener3 = 0x06;
		public static final int TransitionKtaddListener5 = 0x02;
		public static final int ViewGroupKtdescendants11;
		public static final int ViewKtallViews1;
		public static final int ViewKtancestors1;
		public static final int ViewModelLazy1;
		public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 0x31;
		public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 0x2e;
		public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner1;
		public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2;
		public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 0x2f;
		public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 0x32;
		public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner1;
		public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner2 = 0x0a;
		public static final int WindowInsetsCompatImpl;
		/**
		 * WindowInsetsCompatImpl20 and WindowInsetsCompatImpl21 hold different values, 0x08 and
		 * 0x00, although their names differ only in the suffix. Compare them by name, not by their
		 * order in this list.
		 */
		public static final int WindowInsetsCompatImpl20 = 0x08;
		public static final int WindowInsetsCompatImpl21 = 0x00;
		public static final int WindowInsetsCompatImpl29;
		public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked22;
		public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked2observer1;
		public static final int WithLifecycleStateKtwithStateAtLeastUnchecked2;
		public static final int _init_lambda2 = 0x03;
		public static final int _init_lambda3 = 0x00;
		public static final int _init_lambda5 = 0x02;
		public static final int accessaddObserverForBackInvoker;
		public static final int accessensureViewModelStore;
		public static final int accessgetReportFullyDrawnExecutorp;
		public static final int accessonBackPresseds1027565324;
		public static final int addContentView = 0x01;
		/**
		 * This group of add and create entries reuses the same low numbers as the lifecycle
		 * entries above. For example, addOnContextAvailableListener,
		 * addOnMultiWindowModeChangedListener and addOnPictureInPictureModeChangedListener are all
		 * 0x02. A value alone never picks out one of them.
		 */
		public static final int addFlags = 0x00;
		public static final int addObserverForBackInvoker;
		public static final int addObserverForBackInvokerlambda7;
		public static final int addOnConfigurationChangedListener = 0x03;
		public static final int addOnContextAvailableListener = 0x02;
		public static final int addOnMenuVisibilityListener = 0x41;
		public static final int addOnMultiWindowModeChangedListener = 0x02;
		public static final int addOnPictureInPictureModeChangedListener = 0x02;
		public static final int addOnTrimMemoryListener = 0x01;
		public static final int addOnUserLeaveHintListener = 0x03;
		public static final int addTab = 0x40;
		public static final int bindViewHolder = 0x0c;
		public static final int checkForValidRequestCode;
		public static final int clearOldPosition = 0x01;
		public static final int clearPayload = 0x03;
		public static final int clearReturnedFromScrapFlag = 0x00;
		public static final int clearTmpDetachFlag = 0x04;
		public static final int closeOptionsMenu = 0x3f;
		public static final int collapseActionView = 0x44;
		public static final int consumeDisplayCutout;
		public static final int consumeStableInsets;
		public static final int consumeSystemWindowInsets;
		public static final int copyRootViewBounds;
		public static final int createFullyDrawnExecutor = 0x00;
		public static final int createPayloadsIfNeeded = 0x02;
		public static final int createViewHolder = 0x09;
		public static final int dispatchFragmentsOnCreateView = 0x01;
		public static final int dispatchKeyEvent;
		public static final int dispatchKeyShortcutEvent = 0x0c;
		public static final int dispatchMenuVisibilityChanged = 0x45;
		public static final int doesTransientStatePreventRecycling = 0x02;
		public static final int dump = 0x03;
		/**
		 * entryIndex is 0x16, the same as OperationCanceledException and one past the highest
		 * Get/Set value 0x15.
		 */
		public static final int entryIndex = 0x16;
		public static final int ensureViewModelStore;
		public static final int findFragmentById = 0x0b;
		public static final int findFragmentByTag = 0x0c;
		public static final int findViewById;
		public static final int getActionBarThemedContext;
		public static final int getActivityResultRegistry = 0x03;
		public static final int getContentDescription;
		public static final int getCustomView = 0x42;
		public static final int getDefaultViewModelCreationExtras = 0x05;
		public static final int getDefaultViewModelProviderFactory = 0x01;
		public static final int getDelegate;
		public static final int getDisplayCutout;
		public static final int getDisplayOptions = 0x43;
		public static final int getDrawerArrowDrawable = 0x01;
		public static final int getDrawerToggleDelegate;
		/**
		 * getElevation, getHeight and getHideOffset (0x46, 0x47, 0x4a) are among the largest
		 * values in this class. Together with the add and collapse entries at 0x40 to 0x45, they
		 * sit above every entry that repeats a low number.
		 */
		public static final int getElevation = 0x46;
		public static final int getExtraData = 0x04;
		public static final int getExtraDataMapannotations = 0x05;
		public static final int getFullyDrawnReporter = 0x04;
		public static final int getHeight = 0x47;
		public static final int getHideOffset = 0x4a;
		public static final int getIcon;
		public static final int getInsets;
		public static final int getInsetsIgnoringVisibility = 0x00;
		public static final int getItemCount = 0x0b;
		public static final int getItemId = 0x08;
		public static final int getItemViewType = 0x0f;
	}
}
