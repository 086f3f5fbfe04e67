package o;

/**
 * Holder for int constants grouped into nested classes. Each nested class draws its values from
 * its own block of 65536 numbers, and the blocks sit exactly 65536 apart. For example, 2130771968,
 * 2130837504, 2130903040 and 2130968576 are the lowest values of the first four groups.
 */
public final class setFeatureNameforN5 {
    /**
     * Private and empty, so the outer class is never instantiated and serves only as a namespace
     * for the nested groups.
     */
    private setFeatureNameforN5() {
    }

    /**
     * Values here run from 2130771968 to 2130772002, with every number in that range used exactly
     * once across the 35 fields. A new entry that must stay unique should take 2130772003 or
     * above, not a number inside the range.
     */
    public static final class JNIDtsCfgAndr_getDtsInstallPath {
        /**
         * Each value is the group's base plus a small offset. This one is 2130771968 + 2. The same
         * field name carries a different value in every group, so always qualify it by the nested
         * class.
         */
        public static final int SolveRo = 2130771970;
        public static final int GetApkName = 2130771981;
        public static final int GetDtsInstallPath = 2130771980;
        public static final int GetNativeLibPath = 2130771986;
        public static final int GetPduApiInstallPath = 2130771983;
        public static final int GetPduApiTracePath = 2130771987;
        public static final int GetSamtecPduApiOptionStr = 2130771985;
        /**
         * These are static final int fields with constant initialisers, so javac copies their
         * values into every class that reads them. Editing a value has no effect on
         * already-compiled callers until they are recompiled too.
         */
        public static final int IconCompatParcelizer = 2130771994;
        public static final int JNIDtsCfgAndr_getApkName = 2130771968;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130771972;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2130771969;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130771971;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130771977;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130771974;
        public static final int JNIDtsCfgAndr_setApkName = 2130771975;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130771976;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2130771973;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130771979;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130771978;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2130771982;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2130772001;
        public static final int MediaBrowserCompatItemReceiver = 2130772000;
        public static final int MediaBrowserCompatMediaItem = 2130771998;
        public static final int MediaBrowserCompatSearchResultReceiver = 2130772002;
        public static final int MediaDescriptionCompat = 2130771999;
        public static final int RemoteActionCompatParcelizer = 2130771993;
        public static final int SetApkName = 2130771984;
        public static final int SetDtsInstallPath = 2130771988;
        public static final int SetNativeLibPath = 2130771989;
        public static final int SetPduApiInstallPath = 2130771992;
        public static final int SetPduApiTracePath = 2130771991;
        public static final int SetSamtecPduApiOptionStr = 2130771990;
        /**
         * The name resourceId also appears in JNIDtsCfgAndr_getApkName with the value 2130968601.
         * The two are unrelated constants that happen to share a name.
         */
        public static final int resourceId = 2130771997;
        /**
         * The names read and write are only field names. They are plain int constants and perform
         * no I/O.
         */
        public static final int read = 2130771996;
        public static final int write = 2130771995;

        /**
         * Private and empty, so this group is only ever accessed statically.
         */
        private JNIDtsCfgAndr_getDtsInstallPath() {
        }
    }

    /**
     * Values here fill 2130837504 to 2130837513 with no gaps, one per field. This block starts
     * 65536 above the previous group's base of 2130771968.
     */
    public static final class SolveRo_2 {
        /**
         * The offset from this group's base is 1 (2130837504 + 1), unlike SolveRo in the
         * first group, which sits at offset 2.
         */
        public static final int SolveRo = 2130837505;
        public static final int JNIDtsCfgAndr_getApkName = 2130837507;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130837506;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2130837508;
        /**
         * This field holds the group's lowest value, 2130837504, which is the block base itself.
         */
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130837504;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130837511;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130837513;
        public static final int JNIDtsCfgAndr_setApkName = 2130837512;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130837509;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2130837510;

        /**
         * Private and empty, so this group is only ever accessed statically.
         */
        private SolveRo_2() {
        }
    }

    /**
     * Values here fill 2130903040 to 2130903049 with no gaps, one per field. The field names match
     * those of SolveRo_2, but the values differ, so the two groups cannot be swapped for
     * one another.
     */
    public static final class JNIDtsCfgAndr_getPduApiInstallPath {
        public static final int SolveRo = 2130903041;
        public static final int JNIDtsCfgAndr_getApkName = 2130903044;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130903042;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2130903043;
        /**
         * This field holds the group's lowest value, 2130903040, which is the block base itself.
         */
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130903040;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130903046;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130903047;
        public static final int JNIDtsCfgAndr_setApkName = 2130903048;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130903045;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2130903049;

        /**
         * Private and empty, so this group is only ever accessed statically.
         */
        private JNIDtsCfgAndr_getPduApiInstallPath() {
        }
    }

    /**
     * The largest group. Values lie between 2130968576 and 2130969245, a span of 670 numbers, but
     * there are far fewer fields than that, so the range has gaps. Before reusing a number inside
     * the span, check that no existing field already holds it.
     */
    public static final class JNIDtsCfgAndr_getApkName {
        /**
         * Fields are listed mostly by name, not by value. Neighbouring lines therefore often have
         * distant values, and the order of declaration carries no meaning.
         */
        public static final int AbstractResolvableFutureFailure1 = 2130969055;
        public static final int ActionBar = 2130968737;
        public static final int ActionBarDisplayOptions = 2130968805;
        public static final int ActionBarDrawerToggle = 2130968823;
        public static final int ActionBarDrawerToggle1 = 2130968842;
        public static final int ActionBarDrawerToggleDelegate = 2130968841;
        public static final int ActionBarDrawerToggleDelegateProvider = 2130968848;
        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 2130968850;
        public static final int ActionBarDrawerToggleHoneycomb = 2130968851;
        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 2130968854;
        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 2130968852;
        public static final int ActionBarLayoutParams = 2130968803;
        public static final int ActionBarNavigationMode = 2130968801;
        public static final int ActionBarOnMenuVisibilityListener = 2130968802;
        public static final int ActionBarOnNavigationListener = 2130968807;
        public static final int ActionBarTab = 2130968809;
        public static final int ActionBarTabListener = 2130968817;
        public static final int ActivityResultCallerLauncherresultContract2 = 2130968726;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2130968728;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 2130968727;
        public static final int ActivityViewModelLazyKtviewModels1 = 2130968620;
        public static final int ActivityViewModelLazyKtviewModels2 = 2130968623;
        public static final int ActivityViewModelLazyKtviewModels3 = 2130968621;
        public static final int ActivityViewModelLazyKtviewModels4 = 2130968622;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2130968625;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2130968624;
        public static final int AndroidXContinuationConsumer = 2130969090;
        public static final int AnimatorKtaddListener1 = 2130969063;
        public static final int AnimatorKtaddListener2 = 2130969062;
        public static final int AnimatorKtaddListener3 = 2130969061;
        public static final int AnimatorKtaddListener4 = 2130969065;
        public static final int AnimatorKtaddPauseListener1 = 2130969064;
        public static final int AnimatorKtaddPauseListener2 = 2130969069;
        public static final int AppCompatViewInflater = 2130968887;
        public static final int AudioAttributesCompat = 2130969233;
        public static final int AudioAttributesCompatParcelizer = 2130969232;
        public static final int AudioAttributesImpl = 2130969231;
        public static final int AudioAttributesImplApi21 = 2130969236;
        public static final int AudioAttributesImplApi21Parcelizer = 2130969237;
        public static final int AudioAttributesImplBase = 2130969240;
        public static final int AudioAttributesImplBaseParcelizer = 2130969238;
        public static final int BlendModeCompat = 2130969077;
        public static final int CallbackToFutureAdapterFutureGarbageCollectedException = 2130969052;
        public static final int ComponentActivity4 = 2130968703;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2130968700;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2130968697;
        public static final int ComponentActivityExternalSyntheticLambda5 = 2130968698;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2130968701;
        public static final int ComponentActivityfullyDrawnReporter2 = 2130968702;
        public static final int ComponentActivityfullyDrawnReporter21 = 2130968704;
        public static final int ComponentActivityonBackPressedDispatcher2 = 2130968705;
        public static final int CompositeGeneratedAdaptersObserver = 2130969177;
        public static final int ContextAwareKtwithContextAvailable21 = 2130968730;
        public static final int ContinuationConsumer = 2130969086;
        public static final int ContinuationOutcomeReceiver = 2130969080;
        public static final int ContinuationRunnable = 2130969087;
        public static final int CoordinatorLayout = 2130969054;
        public static final int DefaultLifecycleObserverAdapter = 2130969180;
        public static final int DirectExecutor = 2130969051;
        /**
         * This value is the base 2130968576 + 2. The same name appears at offset 1 or 2 in the
         * other groups.
         */
        public static final int SolveRo = 2130968578;
        public static final int ExperimentalLevel = 2130968740;
        public static final int FileSectionType = 2130969242;
        public static final int FlowExtKtflowWithLifecycle1 = 2130969179;
        public static final int FlowExtKtflowWithLifecycle11 = 2130969184;
        public static final int Fragment2 = 2130969149;
        public static final int FragmentInstantiationException = 2130969146;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2130968706;
        public static final int GetApkName = 2130968588;
        public static final int GetDtsInstallPath = 2130968589;
        public static final int GetNativeLibPath = 2130968594;
        public static final int GetPduApiInstallPath = 2130968592;
        public static final int GetPduApiTracePath = 2130968595;
        public static final int GetSamtecPduApiOptionStr = 2130968591;
        public static final int GridLayoutManager = 2130969241;
        public static final int IconCompat = 2130969079;
        public static final int IconCompatParcelizer = 2130968602;
        public static final int ImmLeaksCleaner = 2130968708;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 2130968709;
        public static final int InspectablePropertyValueType = 2130968729;
        /**
         * The JNIDtsCfgAndr_* names in this group take the lowest offsets of the block, 0 to 14
         * (2130968576 to 2130968590). The JNIDtsCfgAndr_get* and JNIDtsCfgAndr_set* fields are
         * interleaved in value rather than being grouped by get or set.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2130968580;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130968577;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2130968579;
        /**
         * This field holds the group's lowest value, 2130968576, which is the block base itself.
         */
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130968576;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130968582;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130968581;
        public static final int JNIDtsCfgAndr_setApkName = 2130968585;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130968583;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2130968584;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130968587;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130968590;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2130968586;
        public static final int Keep = 2130968734;
        public static final int LegacySavedStateHandleControllertryToAddRecreator1 = 2130969183;
        public static final int LifecycleControllerExternalSyntheticLambda0 = 2130969185;
        public static final int LifecycleCoroutineScopeImpl = 2130969187;
        public static final int LifecycleCoroutineScopeImplregister1 = 2130969189;
        public static final int LifecycleCoroutineScopelaunchWhenCreated1 = 2130969190;
        public static final int LifecycleCoroutineScopelaunchWhenResumed1 = 2130969188;
        public static final int LifecycleCoroutineScopelaunchWhenStarted1 = 2130969186;
        public static final int LifecycleDestroyedException = 2130969193;
        public static final int LifecycleEvent = 2130969181;
        public static final int LifecycleState = 2130969182;
        public static final int LinearLayoutManager = 2130969244;
        public static final int LiveDataLifecycleBoundObserver = 2130969194;
        public static final int LruCacheKtlruCache1 = 2130969088;
        public static final int LruCacheKtlruCache2 = 2130969089;
        public static final int LruCacheKtlruCache3 = 2130969091;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2130968610;
        public static final int MediaBrowserCompatItemReceiver = 2130968607;
        public static final int MediaBrowserCompatMediaItem = 2130968608;
        public static final int MediaBrowserCompatSearchResultReceiver = 2130968606;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2130968611;
        public static final int MediaDescriptionCompat = 2130968609;
        public static final int MediaMetadataCompat = 2130968614;
        public static final int MediaSessionCompatQueueItem = 2130968613;
        public static final int MediaSessionCompatResultReceiverWrapper = 2130968615;
        public static final int MediaSessionCompatToken = 2130968618;
        public static final int MenuHostHelperExternalSyntheticLambda0 = 2130969093;
        public static final int MenuHostHelperExternalSyntheticLambda1 = 2130969092;
        public static final int ModernAsyncTaskStatus = 2130969234;
        public static final int MultiDexExtractorExtractedDex = 2130969239;
        public static final int OnBackPressedDispatcher1 = 2130968707;
        public static final int OnBackPressedDispatcher2 = 2130968710;
        public static final int OnBackPressedDispatcher3 = 2130968712;
        public static final int OnBackPressedDispatcher4 = 2130968711;
        public static final int OnBackPressedDispatcher5 = 2130968714;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2130968713;
        public static final int OnBackPressedDispatcheraddCallback1 = 2130968715;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2130968718;
        public static final int OperationCanceledException = 2130969078;
        public static final int ParcelableVolumeInfo = 2130968617;
        public static final int ParseException = 2130969076;
        public static final int PausingDispatcherKtwhenStateAtLeast2 = 2130969191;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2130968719;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2130968720;
        public static final int PlaybackStateCompat = 2130968616;
        public static final int PlaybackStateCompatCustomAction = 2130968619;
        public static final int ProfileInstallerInitializer = 2130969245;
        public static final int RatingCompat = 2130968612;
        public static final int RecyclerView = 2130969243;
        public static final int ReflectiveGenericLifecycleObserver = 2130969195;
        public static final int RemoteActionCompat = 2130969074;
        public static final int RemoteActionCompatParcelizer = 2130968605;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3 = 2130969192;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle31 = 2130969196;
        /**
         * The trailing digits in these names are part of the identifiers and bear no relation to
         * the values. Each name must still be unique within the class.
         */
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111 = 2130969200;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle31111 = 2130969197;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111111 = 2130969199;
        public static final int RequiresOptInLevel = 2130968733;
        public static final int RestrictToScope = 2130968735;
        public static final int SavedStateHandleAttacher = 2130969211;
        public static final int SavedStateHandleController = 2130969214;
        public static final int SavedStateHandleSupportsavedStateHandlesVM11 = 2130969216;
        public static final int SavedStateHandlesProviderviewModel2 = 2130969219;
        public static final int SearchView = 2130968984;
        public static final int SetApkName = 2130968593;
        public static final int SetDtsInstallPath = 2130968599;
        public static final int SetNativeLibPath = 2130968598;
        public static final int SetPduApiInstallPath = 2130968597;
        public static final int SetPduApiTracePath = 2130968596;
        public static final int SetSamtecPduApiOptionStr = 2130968600;
        public static final int SingleGeneratedAdapterObserver = 2130969218;
        public static final int SuperNotCalledException = 2130969178;
        public static final int SystemBarStyleCompanionauto1 = 2130968716;
        public static final int SystemBarStyleCompaniondark1 = 2130968717;
        public static final int SystemBarStyleCompanionlight1 = 2130968724;
        public static final int TextViewKtaddTextChangedListener1 = 2130969135;
        public static final int TextViewKtaddTextChangedListener2 = 2130969138;
        public static final int TextViewKtaddTextChangedListener3 = 2130969137;
        public static final int TransformationsdistinctUntilChanged1 = 2130969217;
        public static final int Transformationsmap1 = 2130969220;
        public static final int Transformationsmap2 = 2130969224;
        public static final int TransformationsswitchMap1onChanged1 = 2130969221;
        public static final int TransformationsswitchMap2onChanged1 = 2130969225;
        public static final int TransitionKtaddListener1 = 2130969083;
        public static final int TransitionKtaddListener2 = 2130969081;
        public static final int TransitionKtaddListener3 = 2130969084;
        public static final int TransitionKtaddListener4 = 2130969082;
        public static final int TransitionKtaddListener5 = 2130969085;
        public static final int ViewGroupKtdescendants11 = 2130969095;
        public static final int ViewKtallViews1 = 2130969094;
        public static final int ViewKtancestors1 = 2130969098;
        public static final int ViewModelLazy1 = 2130969222;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2130968723;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2130968722;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner1 = 2130969223;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2 = 2130969230;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2130968721;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2130968725;
        public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner1 = 2130969229;
        public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner2 = 2130969228;
        public static final int WindowInsetsCompatImpl = 2130969099;
        public static final int WindowInsetsCompatImpl20 = 2130969125;
        public static final int WindowInsetsCompatImpl21 = 2130969126;
        public static final int WindowInsetsCompatImpl28 = 2130969128;
        public static final int WindowInsetsCompatImpl29 = 2130969129;
        public static final int WindowInsetsCompatImpl30 = 2130969127;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked22 = 2130969226;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked2observer1 = 2130969227;
        public static final int WithLifecycleStateKtwithStateAtLeastUnchecked2 = 2130969235;
        /**
         * Identifiers may start with an underscore in Java. These are ordinary constants like the
         * rest.
         */
        public static final int _init_lambda2 = 2130968632;
        public static final int _init_lambda3 = 2130968635;
        public static final int _init_lambda4 = 2130968631;
        public static final int _init_lambda5 = 2130968634;
        public static final int accessaddObserverForBackInvoker = 2130968638;
        public static final int accessensureViewModelStore = 2130968639;
        public static final int accessgetReportFullyDrawnExecutorp = 2130968640;
        public static final int accessonBackPresseds1027565324 = 2130968637;
        public static final int addContentView = 2130968649;
        public static final int addMenuProvider = 2130968646;
        public static final int addObserverForBackInvoker = 2130968636;
        public static final int addObserverForBackInvokerlambda7 = 2130968644;
        public static final int addOnConfigurationChangedListener = 2130968650;
        public static final int addOnContextAvailableListener = 2130968648;
        public static final int addOnMenuVisibilityListener = 2130968738;
        public static final int addOnMultiWindowModeChangedListener = 2130968655;
        public static final int addOnNewIntentListener = 2130968653;
        public static final int addOnPictureInPictureModeChangedListener = 2130968654;
        public static final int addOnTrimMemoryListener = 2130968652;
        public static final int addOnUserLeaveHintListener = 2130968651;
        public static final int addTab = 2130968739;
        public static final int allocateRequestIndex = 2130969147;
        public static final int checkForValidRequestCode = 2130969150;
        public static final int closeOptionsMenu = 2130968736;
        public static final int collapseActionView = 2130968741;
        public static final int consumeDisplayCutout = 2130969097;
        public static final int consumeStableInsets = 2130969096;
        public static final int consumeSystemWindowInsets = 2130969100;
        public static final int copyRootViewBounds = 2130969101;
        public static final int copyWindowDataInto = 2130969103;
        public static final int createFullyDrawnExecutor = 2130968641;
        public static final int dispatchFragmentsOnCreateView = 2130969155;
        public static final int dispatchKeyEvent = 2130968856;
        public static final int dispatchKeyShortcutEvent = 2130969070;
        public static final int dispatchMenuVisibilityChanged = 2130968745;
        public static final int dump = 2130969152;
        /**
         * The name matches resourceId in JNIDtsCfgAndr_getDtsInstallPath, but the value is
         * 2130968601 here against 2130771997 there.
         */
        public static final int resourceId = 2130968601;
        public static final int ensureViewModelStore = 2130968643;
        /**
         * This is an int field named equals. It does not override or affect Object.equals, because
         * fields and methods live in separate namespaces.
         */
        public static final int equals = 2130969104;
        public static final int findFragmentById = 2130969171;
        public static final int findFragmentByTag = 2130969172;
        public static final int findViewById = 2130968858;
        public static final int getActionBarThemedContext = 2130968847;
        public static final int getActivityResultRegistry = 2130968657;
        public static final int getContentDescription = 2130968806;
        public static final int getCustomView = 2130968743;
        public static final int getDefaultViewModelCreationExtras = 2130968659;
        public static final int getDefaultViewModelProviderFactory = 2130968660;
        public static final int getDelegate = 2130968859;
        public static final int getDisplayCutout = 2130969102;
        public static final int getDisplayOptions = 2130968742;
        public static final int getDrawerArrowDrawable = 2130968821;
        public static final int getDrawerToggleDelegate = 2130968849;
        public static final int getElevation = 2130968744;
        public static final int getExtraData = 2130969071;
        public static final int getExtraDataMapannotations = 2130969067;
        public static final int getFullyDrawnReporter = 2130968658;
        public static final int getHeight = 2130968750;
        public static final int getHideOffset = 2130968747;
        public static final int getIcon = 2130968810;
        public static final int getInsets = 2130969105;
        public static final int getInsetsForType = 2130969123;
        public static final int getInsetsIgnoringVisibility = 2130969108;
        public static final int getLastCustomNonConfigurationInstance = 2130968656;
        public static final int getLifecycle = 2130968663;
        public static final int getLifecycleRegistryannotations = 2130969068;
        public static final int getMandatorySystemGestureInsets = 2130969107;
        public static final int getMenuInflater = 2130968857;
        public static final int getNavigationItemCount = 2130968746;
        /**
         * This field holds the group's highest declared value short of the 2130969xxx entries
         * higher up. All fields are compile-time constants, so they can also be used as case
         * labels in a switch.
         */
        public static final int getNavigationMode = 2130968749;
    }
}
