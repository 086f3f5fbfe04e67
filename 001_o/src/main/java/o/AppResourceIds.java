package o;

// Nested holder classes that group resource identifier constants.
// Android resource identifier constants.
/**
 * Holder for int constants grouped into nested classes. Each nested class draws its values from
 * its own block of 65536 numbers, and the blocks sit exactly 65536 apart. For example, 2130771968,
 * 2130837504, 2130903040 and 2130968576 are the lowest values of the first four groups.
 *
 * Holder of int resource ids grouped into nested classes, with no instances and no behaviour.
 * Every value follows Android's packed resource id layout 0xPPTTEEEE: the top byte is the package,
 * the next byte is the type, and the low 16 bits are the entry. Both groups use package byte 0x7F,
 * so every id is a positive int; the largest here, 2131034116, is below Integer.MAX_VALUE
 * (2147483647).
 *
 * Every field in both nested classes is static final with a constant initializer, so javac copies
 * the number into each class that reads it. Changing a value here only takes effect in callers
 * once they are recompiled; until then they keep the old number. Because they are compile-time
 * constants, the fields can also serve as switch case labels.
 *
 * Resource identifier constants grouped into nested holder classes.
 *
 * Holds no state and no methods; it only groups the nested table of int constants below.
 *
 * These are compile-time static final int constants, so javac copies each value into every class
 * that reads it. If a value here is changed without recompiling those readers, they keep the old
 * number. The values also have to match the packaged resource table that the platform resolves
 * them against. Editing one by hand makes a lookup fail or land on a different entry.
 *
 * Holds only the nested constant table below. No field, method or initializer is declared here, so
 * nothing in this file runs code at class load.
 *
 * Every member is a static final int with a constant initializer, so javac copies the value into
 * each class that reads it. Changing a number here changes nothing in already compiled callers
 * until they are rebuilt.
 *
 * Holds nested classes of resource identifier constants.
 *
 * The outer class has no members of its own and only groups the nested table, so lookups are
 * written as AppResourceIds.GetPduApiTracePath.isAvailable. Every field below is a static
 * final int set from a literal, so javac copies the number into each class that reads it. A
 * changed value reaches a caller only after that caller is recompiled.
 *
 * Holds no state or methods of its own, only the nested constant class below. Being final, it
 * cannot be subclassed.
 *
 * This outer class only groups the two nested holder classes and declares no members of its own.
 */
public final class AppResourceIds {
    /**
     * Private and empty, so the outer class is never instantiated and serves only as a namespace
     * for the nested groups.
     */
    private AppResourceIds() {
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
     *
     * Every field in this group shares the upper half 0x7F04, so all are entries of one resource
     * type. The values run from 2130968580 = 0x7F040004 up to 2130969254 = 0x7F0402A6. A value
     * without the 0x7F04 prefix would belong to another type and not to this group.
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
         *
         * Each field is a compile-time constant (a static final int with a literal), so javac
         * copies the number into every class that reads it. A changed value reaches a caller only
         * after that caller is recompiled. This field also shares its name with the nested class,
         * and a field of the same name with a different value sits in
         * JNIDtsCfgAndr_getNativeLibPath. Qualify it:
         * AppResourceIds.JNIDtsCfgAndr_getApkName.JNIDtsCfgAndr_getApkName is 0x7F040004,
         * while the other is 0x7F050000.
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

    /**
     * Each value in this class has the upper half 0x7f06, and each value in the sibling class has
     * 0x7f07. The same name gets a different number in each class, so always read a value through
     * the class it is meant to come from.
     */
    public static final class JNIDtsCfgAndr_getPduApiTracePath {

        /**
         * This constructor is private, so only code inside AppResourceIds can create an
         * instance. Every member is static, so an instance would carry nothing.
         */
        private JNIDtsCfgAndr_getPduApiTracePath() {}

        /**
         * Values do not follow declaration order. ActionBar is 0x7f0600a2 while the very next
         * field, ActionBarDisplayOptions, is 0x7f0600e5. So a field's position in this list says
         * nothing about its value or its neighbours' values.
         */
        public static final int ActionBar = 0x7f0600a2;

        public static final int ActionBarDisplayOptions = 0x7f0600e5;

        public static final int ActionBarDrawerToggle = 0x7f0600f8;

        public static final int ActionBarDrawerToggle1 = 0x7f060109;

        public static final int ActionBarDrawerToggleDelegate = 0x7f06010b;

        public static final int ActionBarDrawerToggleDelegateProvider = 0x7f060111;

        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 0x7f060112;

        public static final int ActionBarDrawerToggleHoneycomb = 0x7f060113;

        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 0x7f060115;

        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 0x7f060117;

        public static final int ActionBarLayoutParams = 0x7f0600e2;

        public static final int ActionBarNavigationMode = 0x7f0600e4;

        public static final int ActionBarOnMenuVisibilityListener = 0x7f0600e1;

        public static final int ActionBarOnNavigationListener = 0x7f0600ea;

        public static final int ActionBarTab = 0x7f0600e9;

        public static final int ActionBarTabListener = 0x7f0600f1;

        public static final int ActivityResultCallerLauncherresultContract2 = 0x7f060099;

        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 0x7f06009a;

        public static final int ActivityResultRegistrygenerateRandomNumber1 = 0x7f060096;

        public static final int ActivityViewModelLazyKtviewModels1 = 0x7f060029;

        public static final int ActivityViewModelLazyKtviewModels2 = 0x7f06002e;

        public static final int ActivityViewModelLazyKtviewModels3 = 0x7f060031;

        public static final int ActivityViewModelLazyKtviewModels4 = 0x7f06002f;

        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 0x7f06002d;

        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 0x7f060030;

        public static final int ComponentActivity4 = 0x7f06007e;

        public static final int ComponentActivityExternalSyntheticLambda1 = 0x7f06007b;

        public static final int ComponentActivityExternalSyntheticLambda2 = 0x7f06007c;

        public static final int ComponentActivityExternalSyntheticLambda5 = 0x7f06007a;

        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 0x7f060081;

        public static final int ComponentActivityfullyDrawnReporter2 = 0x7f06007f;

        public static final int ComponentActivityfullyDrawnReporter21 = 0x7f06007d;

        public static final int ComponentActivityonBackPressedDispatcher2 = 0x7f060080;

        public static final int ContextAwareKtwithContextAvailable21 = 0x7f060098;

        /**
         * This is the lowest value in this class, 0x7f060000. The others run up to
         * setSupportActionBar at 0x7f06012d.
         */
        public static final int SolveRo = 0x7f060000;

        public static final int ExperimentalLevel = 0x7f0600a1;

        public static final int FullyDrawnReporterKtreportWhenComplete1 = 0x7f060086;

        public static final int GetApkName = 0x7f06000a;

        public static final int GetDtsInstallPath = 0x7f06000d;

        public static final int GetNativeLibPath = 0x7f060010;

        public static final int GetPduApiInstallPath = 0x7f060013;

        public static final int GetPduApiTracePath = 0x7f060012;

        public static final int GetSamtecPduApiOptionStr = 0x7f060011;

        public static final int IconCompatParcelizer = 0x7f06001a;

        public static final int ImmLeaksCleaner = 0x7f060085;

        public static final int ImmLeaksCleanerCompanioncleaner2 = 0x7f060082;

        public static final int InspectablePropertyValueType = 0x7f060097;

        /**
         * Matching get and set names do not have adjacent or derivable values.
         * JNIDtsCfgAndr_getApkName is 0x7f060001 and JNIDtsCfgAndr_setApkName is 0x7f060009.
         * GetApkName is 0x7f06000a and SetApkName is 0x7f06000f. Each value must be looked up by
         * its own name.
         */
        public static final int JNIDtsCfgAndr_getApkName = 0x7f060001;

        public static final int JNIDtsCfgAndr_getDtsInstallPath = 0x7f060002;

        public static final int JNIDtsCfgAndr_getNativeLibPath = 0x7f060003;

        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0x7f060004;

        /**
         * This field has the same simple name as its enclosing class. Inside this class, the bare
         * name used as an expression means this int, 0x7f060006. From outside, the full path
         * AppResourceIds.JNIDtsCfgAndr_getPduApiTracePath.JNIDtsCfgAndr_getPduApiTracePath
         * reaches the same value.
         */
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 0x7f060006;

        /**
         * This field has the same name as the sibling nested class. Inside this class, Java
         * resolves the bare name to this int, 0x7f060007, not to the class. So
         * JNIDtsCfgAndr_getSamtecPduApiOptionStr.ActionBar written here does not compile. The
         * sibling must be reached as AppResourceIds.JNIDtsCfgAndr_getSamtecPduApiOptionStr.
         */
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0x7f060007;

        public static final int JNIDtsCfgAndr_setApkName = 0x7f060009;

        public static final int JNIDtsCfgAndr_setDtsInstallPath = 0x7f060005;

        public static final int JNIDtsCfgAndr_setNativeLibPath = 0x7f060008;

        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 0x7f06000b;

        public static final int JNIDtsCfgAndr_setPduApiTracePath = 0x7f06000c;

        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 0x7f06000e;

        public static final int Keep = 0x7f06009e;

        public static final int MediaBrowserCompatCustomActionResultReceiver = 0x7f060020;

        public static final int MediaBrowserCompatItemReceiver = 0x7f060022;

        public static final int MediaBrowserCompatMediaItem = 0x7f060021;

        public static final int MediaBrowserCompatSearchResultReceiver = 0x7f06001f;

        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0x7f060025;

        public static final int MediaDescriptionCompat = 0x7f06001e;

        public static final int MediaMetadataCompat = 0x7f060026;

        public static final int MediaSessionCompatQueueItem = 0x7f060027;

        public static final int MediaSessionCompatResultReceiverWrapper = 0x7f060024;

        public static final int MediaSessionCompatToken = 0x7f06002c;

        public static final int OnBackPressedDispatcher1 = 0x7f060083;

        public static final int OnBackPressedDispatcher2 = 0x7f060084;

        public static final int OnBackPressedDispatcher3 = 0x7f060089;

        public static final int OnBackPressedDispatcher4 = 0x7f06008b;

        public static final int OnBackPressedDispatcher5 = 0x7f060087;

        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 0x7f060088;

        public static final int OnBackPressedDispatcheraddCallback1 = 0x7f06008a;

        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 0x7f06008e;

        public static final int ParcelableVolumeInfo = 0x7f060028;

        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 0x7f06008d;

        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 0x7f06008c;

        public static final int PlaybackStateCompat = 0x7f06002b;

        public static final int PlaybackStateCompatCustomAction = 0x7f06002a;

        public static final int RatingCompat = 0x7f060023;

        public static final int RemoteActionCompatParcelizer = 0x7f06001c;

        public static final int RequiresOptInLevel = 0x7f06009d;

        public static final int RestrictToScope = 0x7f06009f;

        public static final int SetApkName = 0x7f06000f;

        public static final int SetDtsInstallPath = 0x7f060018;

        public static final int SetNativeLibPath = 0x7f060014;

        public static final int SetPduApiInstallPath = 0x7f060016;

        public static final int SetPduApiTracePath = 0x7f060017;

        public static final int SetSamtecPduApiOptionStr = 0x7f060015;

        public static final int SystemBarStyleCompanionauto1 = 0x7f06008f;

        public static final int SystemBarStyleCompaniondark1 = 0x7f060090;

        public static final int SystemBarStyleCompanionlight1 = 0x7f060093;

        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 0x7f060091;

        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 0x7f060092;

        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 0x7f060095;

        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 0x7f060094;

        public static final int _init_lambda2 = 0x7f060039;

        public static final int _init_lambda3 = 0x7f060038;

        public static final int _init_lambda4 = 0x7f060037;

        public static final int _init_lambda5 = 0x7f06003b;

        public static final int accessaddObserverForBackInvoker = 0x7f06003d;

        public static final int accessensureViewModelStore = 0x7f06003c;

        public static final int accessgetReportFullyDrawnExecutorp = 0x7f060040;

        public static final int accessonBackPresseds1027565324 = 0x7f06003f;

        public static final int addContentView = 0x7f06004a;

        public static final int addMenuProvider = 0x7f060047;

        public static final int addObserverForBackInvoker = 0x7f06003e;

        public static final int addObserverForBackInvokerlambda7 = 0x7f060045;

        public static final int addOnConfigurationChangedListener = 0x7f060048;

        public static final int addOnContextAvailableListener = 0x7f060046;

        public static final int addOnMenuVisibilityListener = 0x7f0600a0;

        public static final int addOnMultiWindowModeChangedListener = 0x7f06004b;

        public static final int addOnNewIntentListener = 0x7f06004d;

        public static final int addOnPictureInPictureModeChangedListener = 0x7f06004f;

        public static final int addOnTrimMemoryListener = 0x7f06004c;

        public static final int addOnUserLeaveHintListener = 0x7f06004e;

        public static final int addTab = 0x7f0600a4;

        public static final int closeOptionsMenu = 0x7f0600a3;

        public static final int collapseActionView = 0x7f0600a8;

        public static final int createFullyDrawnExecutor = 0x7f060044;

        public static final int dispatchKeyEvent = 0x7f060118;

        public static final int dispatchMenuVisibilityChanged = 0x7f0600a9;

        public static final int pendingResourceId = 0x7f060019;

        public static final int ensureViewModelStore = 0x7f060041;

        public static final int findViewById = 0x7f06011b;

        public static final int getActionBarThemedContext = 0x7f06010e;

        public static final int getActivityResultRegistry = 0x7f060054;

        public static final int getContentDescription = 0x7f0600e8;

        public static final int getCustomView = 0x7f0600a5;

        public static final int getDefaultViewModelCreationExtras = 0x7f060050;

        public static final int getDefaultViewModelProviderFactory = 0x7f060053;

        public static final int getDelegate = 0x7f060119;

        public static final int getDisplayOptions = 0x7f0600a6;

        public static final int getDrawerArrowDrawable = 0x7f0600f5;

        public static final int getDrawerToggleDelegate = 0x7f060110;

        public static final int getElevation = 0x7f0600a7;

        public static final int getFullyDrawnReporter = 0x7f060052;

        public static final int getHeight = 0x7f0600ae;

        public static final int getHideOffset = 0x7f0600ab;

        public static final int getIcon = 0x7f0600e6;

        public static final int getLastCustomNonConfigurationInstance = 0x7f060051;

        public static final int getLifecycle = 0x7f060056;

        public static final int getMenuInflater = 0x7f06011c;

        public static final int getNavigationItemCount = 0x7f0600ad;

        public static final int getNavigationMode = 0x7f0600ac;

        public static final int getOnBackPressedDispatcher = 0x7f060058;

        public static final int getOnBackPressedDispatcherannotations = 0x7f060042;

        public static final int getPosition = 0x7f0600ee;

        public static final int getResources = 0x7f06011a;

        public static final int getSavedStateRegistry = 0x7f060059;

        public static final int getSavedStateRegistryControllerannotations = 0x7f060043;

        public static final int getSelectedNavigationIndex = 0x7f0600aa;

        public static final int getSelectedTab = 0x7f0600b0;

        public static final int getSubtitle = 0x7f0600b2;

        public static final int getSupportActionBar = 0x7f06011e;

        public static final int getSupportParentActivityIntent = 0x7f06011f;

        public static final int getTabAt = 0x7f0600b1;

        public static final int getTabCount = 0x7f0600af;

        public static final int getTag = 0x7f0600ec;

        public static final int getText = 0x7f0600ef;

        public static final int getThemeUpIndicator = 0x7f0600fe;

        public static final int getThemedContext = 0x7f0600b3;

        public static final int getTitle = 0x7f0600b4;

        public static final int getToolbarNavigationClickListener = 0x7f0600fb;

        public static final int getViewModelStore = 0x7f060057;

        public static final int hide = 0x7f0600b5;

        public static final int initializeViewTreeOwners = 0x7f060055;

        public static final int invalidateMenu = 0x7f06005d;

        public static final int invalidateOptionsMenu = 0x7f0600b8;

        public static final int isDrawerIndicatorEnabled = 0x7f0600fa;

        public static final int isDrawerSlideAnimationEnabled = 0x7f0600fc;

        public static final int isHideOnContentScrollEnabled = 0x7f0600b6;

        public static final int isNavigationVisible = 0x7f06010f;

        public static final int isShowing = 0x7f0600b7;

        public static final int isTitleTruncated = 0x7f0600bc;

        public static final int menuHostHelperlambda0 = 0x7f060049;

        public static final int newTab = 0x7f0600bd;

        public static final int onActivityResult = 0x7f06005c;

        public static final int onBackPressed = 0x7f06005b;

        public static final int onClick = 0x7f06010c;

        public static final int onConfigurationChanged = 0x7f06005a;

        public static final int onContentChanged = 0x7f060121;

        public static final int onCreate = 0x7f06005e;

        public static final int onCreatePanelMenu = 0x7f06005f;

        public static final int onCreateSupportNavigateUpTaskStack = 0x7f060120;

        public static final int onDestroy = 0x7f0600bb;

        public static final int onDrawerClosed = 0x7f0600fd;

        public static final int onDrawerOpened = 0x7f060101;

        public static final int onDrawerSlide = 0x7f060100;

        public static final int onDrawerStateChanged = 0x7f0600ff;

        public static final int onKeyDown = 0x7f06011d;

        public static final int onKeyShortcut = 0x7f0600b9;

        public static final int onMenuItemSelected = 0x7f060061;

        public static final int onMenuKeyEvent = 0x7f0600ba;

        public static final int onMenuOpened = 0x7f060126;

        public static final int onMenuVisibilityChanged = 0x7f0600e3;

        public static final int onMultiWindowModeChanged = 0x7f060062;

        public static final int onNavigationItemSelected = 0x7f0600e7;

        public static final int onNewIntent = 0x7f060060;

        public static final int onOptionsItemSelected = 0x7f060102;

        public static final int onPanelClosed = 0x7f060063;

        public static final int onPictureInPictureModeChanged = 0x7f060068;

        public static final int onPostCreate = 0x7f060123;

        public static final int onPostResume = 0x7f060125;

        public static final int onPreparePanel = 0x7f060066;

        public static final int onPrepareSupportNavigateUpTaskStack = 0x7f060124;

        public static final int onRequestPermissionsResult = 0x7f060065;

        public static final int onRetainCustomNonConfigurationInstance = 0x7f060067;

        public static final int onRetainNonConfigurationInstance = 0x7f060064;

        public static final int onSaveInstanceState = 0x7f06006c;

        public static final int onStart = 0x7f060122;

        public static final int onStop = 0x7f06012b;

        public static final int onSupportActionModeFinished = 0x7f060128;

        public static final int onSupportActionModeStarted = 0x7f060129;

        public static final int onSupportContentChanged = 0x7f06012a;

        public static final int onSupportNavigateUp = 0x7f060127;

        public static final int onTabReselected = 0x7f0600f0;

        public static final int onTabSelected = 0x7f0600f7;

        public static final int onTabUnselected = 0x7f0600f9;

        public static final int onTrimMemory = 0x7f06006b;

        public static final int onUserLeaveHint = 0x7f06006d;

        public static final int onWindowStartingSupportActionMode = 0x7f06012c;

        public static final int openOptionsMenu = 0x7f0600bf;

        public static final int peekAvailableContext = 0x7f060069;

        public static final int performMenuItemShortcut = 0x7f060114;

        public static final int firstLambdaId = 0x7f060035;

        public static final int secondLambdaId = 0x7f060036;

        public static final int thirdLambdaId = 0x7f060032;

        public static final int fourthLambdaId = 0x7f060033;

        public static final int fifthLambdaId = 0x7f060034;

        public static final int sixthLambdaId = 0x7f06003a;

        public static final int read = 0x7f06001b;

        public static final int registerForActivityResult = 0x7f06006a;

        public static final int removeAllTabs = 0x7f0600c2;

        public static final int removeMenuProvider = 0x7f060070;

        public static final int removeOnConfigurationChangedListener = 0x7f060072;

        public static final int removeOnContextAvailableListener = 0x7f06006e;

        public static final int removeOnMenuVisibilityListener = 0x7f0600be;

        public static final int removeOnMultiWindowModeChangedListener = 0x7f060071;

        public static final int removeOnNewIntentListener = 0x7f06006f;

        public static final int removeOnPictureInPictureModeChangedListener = 0x7f060075;

        public static final int removeOnTrimMemoryListener = 0x7f060076;

        public static final int removeOnUserLeaveHintListener = 0x7f060073;

        public static final int removeTab = 0x7f0600c1;

        public static final int removeTabAt = 0x7f0600c0;

        public static final int reportFullyDrawn = 0x7f060074;

        public static final int requestFocus = 0x7f0600c6;

        public static final int select = 0x7f0600eb;

        public static final int selectTab = 0x7f0600c5;

        public static final int setActionBarDescription = 0x7f060103;

        public static final int setActionBarUpIndicator = 0x7f060107;

        public static final int setBackgroundDrawable = 0x7f0600c4;

        public static final int setContentDescription = 0x7f0600ed;

        public static final int setContentView = 0x7f060077;

        public static final int setCustomView = 0x7f0600c7;

        public static final int setDefaultDisplayHomeAsUpEnabled = 0x7f0600c3;

        public static final int setDisplayHomeAsUpEnabled = 0x7f0600c9;

        public static final int setDisplayOptions = 0x7f0600cb;

        public static final int setDisplayShowCustomEnabled = 0x7f0600cc;

        public static final int setDisplayShowHomeEnabled = 0x7f0600ca;

        public static final int setDisplayShowTitleEnabled = 0x7f0600c8;

        public static final int setDisplayUseLogoEnabled = 0x7f0600ce;

        public static final int setDrawerArrowDrawable = 0x7f060105;

        public static final int setDrawerIndicatorEnabled = 0x7f060104;

        public static final int setDrawerSlideAnimationEnabled = 0x7f060106;

        public static final int setElevation = 0x7f0600cf;

        public static final int setHasDecor = 0x7f060116;

        public static final int setHideOffset = 0x7f0600d1;

        public static final int setHideOnContentScrollEnabled = 0x7f0600cd;

        public static final int setHomeActionContentDescription = 0x7f0600d0;

        public static final int setHomeAsUpIndicator = 0x7f0600d5;

        public static final int setHomeButtonEnabled = 0x7f0600d6;

        public static final int setIcon = 0x7f0600d2;

        public static final int setListNavigationCallbacks = 0x7f0600d4;

        public static final int setLogo = 0x7f0600d3;

        public static final int setNavigationMode = 0x7f0600db;

        public static final int setPosition = 0x7f0600f6;

        public static final int setSelectedNavigationItem = 0x7f0600d7;

        public static final int setShowHideAnimationEnabled = 0x7f0600d8;

        public static final int setSplitBackgroundDrawable = 0x7f0600da;

        public static final int setStackedBackgroundDrawable = 0x7f0600d9;

        public static final int setSubtitle = 0x7f0600df;

        public static final int setSupportActionBar = 0x7f06012d;

        public static final int setTabListener = 0x7f0600f2;

        public static final int setTag = 0x7f0600f3;

        public static final int setText = 0x7f0600f4;

        public static final int setTitle = 0x7f0600dc;

        public static final int setToolbarNavigationClickListener = 0x7f060108;

        public static final int setWindowTitle = 0x7f0600e0;

        public static final int show = 0x7f0600dd;

        public static final int startActionMode = 0x7f0600de;

        public static final int startActivityForResult = 0x7f060079;

        public static final int startIntentSenderForResult = 0x7f060078;

        public static final int syncState = 0x7f06010a;

        public static final int toggle = 0x7f06010d;

        public static final int valueOf = 0x7f06009b;

        public static final int values = 0x7f06009c;

        public static final int write = 0x7f06001d;
    }

    /**
     * This class holds only part of the first class's names plus AppCompatViewInflater. A name
     * such as JNIDtsCfgAndr_setApkName exists only in the first class. Switching a reference from
     * one class to the other can therefore fail to compile, or give a different number.
     *
     * All constants in this holder fall between 0x7F070006 (2131165190) and 0x7F07019B
     * (2131165595), so they share the upper 16 bits 0x7F07 and differ only in the low 16 bits. A
     * new value kept inside that block cannot collide with the other holder, whose constants all
     * start with 0x7F08.
     */
    public static final class JNIDtsCfgAndr_getSamtecPduApiOptionStr {

        /**
         * The low halves differ as well as the prefixes. ActionBar is 0x7f0600a2 in the first
         * class and 0x7f0700a1 here. Replacing 0x7f06 with 0x7f07 in a first-class value gives
         * 0x7f0700a2, which is not ActionBar's value in this class.
         */
        public static final int ActionBar = 0x7f0700a1;

        public static final int ActionBarDisplayOptions = 0x7f0700e4;

        public static final int ActionBarDrawerToggle = 0x7f0700f8;

        public static final int ActionBarDrawerToggle1 = 0x7f07010b;

        public static final int ActionBarDrawerToggleDelegate = 0x7f070109;

        public static final int ActionBarDrawerToggleDelegateProvider = 0x7f070111;

        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 0x7f070110;

        public static final int ActionBarDrawerToggleHoneycomb = 0x7f070116;

        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 0x7f070115;

        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 0x7f070114;

        public static final int ActionBarLayoutParams = 0x7f0700e3;

        public static final int ActionBarNavigationMode = 0x7f0700e1;

        public static final int ActionBarOnMenuVisibilityListener = 0x7f0700e2;

        public static final int ActionBarOnNavigationListener = 0x7f0700e8;

        public static final int ActionBarTab = 0x7f0700e7;

        public static final int ActionBarTabListener = 0x7f0700f2;

        public static final int ActivityResultCallerLauncherresultContract2 = 0x7f07009a;

        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 0x7f070096;

        public static final int ActivityResultRegistrygenerateRandomNumber1 = 0x7f070099;

        public static final int ActivityViewModelLazyKtviewModels1 = 0x7f07002a;

        public static final int ActivityViewModelLazyKtviewModels2 = 0x7f07002e;

        public static final int ActivityViewModelLazyKtviewModels3 = 0x7f07002f;

        public static final int ActivityViewModelLazyKtviewModels4 = 0x7f070030;

        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 0x7f07002d;

        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 0x7f070031;

        /**
         * This name has no field in the first class. Its value, 0x7f070137, is above every other
         * value in this class, whose next highest is ActionBarDrawerToggleHoneycomb at 0x7f070116.
         */
        public static final int AppCompatViewInflater = 0x7f070137;

        public static final int ComponentActivity4 = 0x7f07007e;

        public static final int ComponentActivityExternalSyntheticLambda1 = 0x7f07007c;

        public static final int ComponentActivityExternalSyntheticLambda2 = 0x7f070079;

        public static final int ComponentActivityExternalSyntheticLambda5 = 0x7f07007b;

        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 0x7f07007d;

        public static final int ComponentActivityfullyDrawnReporter2 = 0x7f070080;

        public static final int ComponentActivityfullyDrawnReporter21 = 0x7f070081;

        public static final int ComponentActivityonBackPressedDispatcher2 = 0x7f07007f;

        public static final int ContextAwareKtwithContextAvailable21 = 0x7f070098;

        public static final int SolveRo = 0x7f070000;

        public static final int ExperimentalLevel = 0x7f0700a4;

        public static final int FullyDrawnReporterKtreportWhenComplete1 = 0x7f070084;

        public static final int GetApkName = 0x7f07000d;

        public static final int GetDtsInstallPath = 0x7f07000b;

        public static final int GetNativeLibPath = 0x7f070010;

        public static final int GetPduApiInstallPath = 0x7f070013;

        public static final int GetPduApiTracePath = 0x7f070012;

        public static final int GetSamtecPduApiOptionStr = 0x7f070011;

        public static final int IconCompatParcelizer = 0x7f07001c;

        public static final int ImmLeaksCleaner = 0x7f070086;

        public static final int ImmLeaksCleanerCompanioncleaner2 = 0x7f070082;

        public static final int InspectablePropertyValueType = 0x7f070097;

        public static final int JNIDtsCfgAndr_getApkName = 0x7f070001;

        public static final int JNIDtsCfgAndr_getDtsInstallPath = 0x7f070003;

        public static final int JNIDtsCfgAndr_getNativeLibPath = 0x7f070004;

        /**
         * The get names here are numbered in a different order than in the first class.
         * JNIDtsCfgAndr_getPduApiInstallPath is 0x7f070002 here but 0x7f060004 there.
         * JNIDtsCfgAndr_getDtsInstallPath is 0x7f070003 here but 0x7f060002 there.
         */
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0x7f070002;

        public static final int JNIDtsCfgAndr_getPduApiTracePath = 0x7f070005;

        /**
         * This field also shares its enclosing class's name. Inside this class the bare name is
         * the int 0x7f070009. That differs from the first class's field of the same name, which is
         * 0x7f060007.
         *
         * This field has the same simple name as its enclosing class. Inside this class, that name
         * in an expression refers to the field, because a variable obscures a type. Code here that
         * needs the class must use the qualified name. Worked number: 2131165193 is 0x7F070009.
         */
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0x7f070009;

        /**
         * The private constructor blocks instances. The holder is only ever reached through its
         * static fields, for example
         * AppResourceIds.JNIDtsCfgAndr_getSamtecPduApiOptionStr.setTitle.
         */
        private JNIDtsCfgAndr_getSamtecPduApiOptionStr() {
        }

        public final static int JNIDtsCfgAndr_setApkName=2131165191;

        public final static int JNIDtsCfgAndr_setDtsInstallPath=2131165192;

        /**
         * The second holder below has the same name, and it also declares a field with this name
         * but a different value: 2131165190 (0x7F070006) here against 2131230732 (0x7F08000C)
         * there. With a wildcard import of both holders, an unqualified use of this name cannot be
         * resolved to one of them. Qualify it with the holder.
         */
        public final static int JNIDtsCfgAndr_setNativeLibPath=2131165190;

        public final static int JNIDtsCfgAndr_setPduApiInstallPath=2131165194;

        public final static int JNIDtsCfgAndr_setPduApiTracePath=2131165196;

        public final static int JNIDtsCfgAndr_setSamtecPduApiOptionStr=2131165198;

        /**
         * Declaration order does not follow value order. Keep = 2131165339 (0x7F07009B) is
         * declared between values near 0x7F070006 and values near 0x7F0700D7. Look constants up by
         * name, and never by their position in this file.
         */
        public final static int Keep=2131165339;

        public final static int MediaBrowserCompatCustomActionResultReceiver=2131165215;

        public final static int MediaBrowserCompatItemReceiver=2131165218;

        public final static int MediaBrowserCompatMediaItem=2131165216;

        public final static int MediaBrowserCompatSearchResultReceiver=2131165214;

        public final static int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=2131165221;

        public final static int MediaDescriptionCompat=2131165217;

        public final static int MediaMetadataCompat=2131165223;

        public final static int MediaSessionCompatQueueItem=2131165219;

        public final static int MediaSessionCompatResultReceiverWrapper=2131165220;

        public final static int MediaSessionCompatToken=2131165227;

        /**
         * The numeric suffixes do not match value order. OnBackPressedDispatcher1 through 5 map to
         * 0x7F0700C3, 0x7F0700C5, 0x7F0700CA, 0x7F0700CB and 0x7F0700C7.
         */
        public final static int OnBackPressedDispatcher1=2131165315;

        public final static int OnBackPressedDispatcher2=2131165317;

        public final static int OnBackPressedDispatcher3=2131165322;

        public final static int OnBackPressedDispatcher4=2131165323;

        public final static int OnBackPressedDispatcher5=2131165319;

        public final static int OnBackPressedDispatcherLifecycleOnBackPressedCancellable=2131165321;

        public final static int OnBackPressedDispatcheraddCallback1=2131165320;

        public final static int OnBackPressedDispatcheraddCancellableCallback1=2131165325;

        public final static int ParcelableVolumeInfo=2131165228;

        public final static int PipHintTrackerKttrackPipAnimationHintViewflow1=2131165327;

        public final static int PipHintTrackerKttrackPipAnimationHintViewflow11=2131165328;

        public final static int PlaybackStateCompat=2131165224;

        public final static int PlaybackStateCompatCustomAction=2131165225;

        public final static int RatingCompat=2131165222;

        public final static int RemoteActionCompatParcelizer=2131165211;

        public final static int RequiresOptInLevel=2131165342;

        public final static int RestrictToScope=2131165340;

        public final static int SearchView=2131165591;

        public final static int SetApkName=2131165199;

        public final static int SetDtsInstallPath=2131165206;

        public final static int SetNativeLibPath=2131165205;

        public final static int SetPduApiInstallPath=2131165208;

        public final static int SetPduApiTracePath=2131165204;

        public final static int SetSamtecPduApiOptionStr=2131165207;

        public final static int SystemBarStyleCompanionauto1=2131165324;

        public final static int SystemBarStyleCompaniondark1=2131165326;

        public final static int SystemBarStyleCompanionlight1=2131165333;

        public final static int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1=2131165332;

        public final static int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2=2131165330;

        public final static int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1=2131165331;

        public final static int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2=2131165329;

        public final static int _init_lambda2=2131165240;

        public final static int _init_lambda3=2131165241;

        public final static int _init_lambda4=2131165239;

        public final static int _init_lambda5=2131165243;

        public final static int accessaddObserverForBackInvoker=2131165248;

        public final static int accessensureViewModelStore=2131165245;

        public final static int accessgetReportFullyDrawnExecutorp=2131165244;

        public final static int accessonBackPresseds1027565324=2131165247;

        public final static int addContentView=2131165256;

        public final static int addMenuProvider=2131165258;

        public final static int addObserverForBackInvoker=2131165246;

        public final static int addObserverForBackInvokerlambda7=2131165249;

        public final static int addOnConfigurationChangedListener=2131165255;

        public final static int addOnContextAvailableListener=2131165254;

        public final static int addOnMenuVisibilityListener=2131165346;

        public final static int addOnMultiWindowModeChangedListener=2131165262;

        public final static int addOnNewIntentListener=2131165261;

        public final static int addOnPictureInPictureModeChangedListener=2131165259;

        public final static int addOnTrimMemoryListener=2131165260;

        public final static int addOnUserLeaveHintListener=2131165263;

        public final static int addTab=2131165344;

        public final static int closeOptionsMenu=2131165347;

        public final static int collapseActionView=2131165352;

        public final static int createFullyDrawnExecutor=2131165250;

        public final static int dispatchKeyEvent=2131165467;

        public final static int dispatchMenuVisibilityChanged=2131165349;

        /**
         * This field sits among names it is not next to in value: 2131165213 is 0x7F070015, while
         * its neighbours lie near 0x7F0700D5 and above.
         */
        public final static int actionBarTitleId=2131165213;

        public final static int ensureViewModelStore=2131165253;

        public final static int findViewById=2131165465;

        public final static int getActionBarThemedContext=2131165454;

        public final static int getActivityResultRegistry=2131165266;

        public final static int getContentDescription=2131165417;

        public final static int getCustomView=2131165353;

        public final static int getDefaultViewModelCreationExtras=2131165267;

        public final static int getDefaultViewModelProviderFactory=2131165265;

        public final static int getDelegate=2131165466;

        public final static int getDisplayOptions=2131165350;

        public final static int getDrawerArrowDrawable=2131165430;

        public final static int getDrawerToggleDelegate=2131165458;

        public final static int getElevation=2131165351;

        public final static int getFullyDrawnReporter=2131165268;

        public final static int getHeight=2131165355;

        public final static int getHideOffset=2131165358;

        public final static int getIcon=2131165414;

        public final static int getLastCustomNonConfigurationInstance=2131165264;

        public final static int getLifecycle=2131165271;

        public final static int getMenuInflater=2131165468;

        public final static int getNavigationItemCount=2131165356;

        public final static int getNavigationMode=2131165357;

        public final static int getOnBackPressedDispatcher=2131165272;

        public final static int getOnBackPressedDispatcherannotations=2131165251;

        public final static int getPosition=2131165420;

        public final static int getResources=2131165464;

        public final static int getSavedStateRegistry=2131165273;

        public final static int getSavedStateRegistryControllerannotations=2131165252;

        public final static int getSelectedNavigationIndex=2131165354;

        public final static int getSelectedTab=2131165360;

        public final static int getSubtitle=2131165359;

        public final static int getSupportActionBar=2131165473;

        public final static int getSupportParentActivityIntent=2131165470;

        public final static int getTabAt=2131165361;

        public final static int getTabCount=2131165362;

        public final static int getTag=2131165423;

        public final static int getText=2131165419;

        public final static int getThemeUpIndicator=2131165437;

        public final static int getThemedContext=2131165363;

        public final static int getTitle=2131165366;

        public final static int getToolbarNavigationClickListener=2131165435;

        public final static int getViewModelStore=2131165269;

        public final static int hide=2131165365;

        public final static int initializeViewTreeOwners=2131165270;

        public final static int invalidateMenu=2131165278;

        public final static int invalidateOptionsMenu=2131165367;

        public final static int isDrawerIndicatorEnabled=2131165434;

        public final static int isDrawerSlideAnimationEnabled=2131165438;

        public final static int isHideOnContentScrollEnabled=2131165368;

        public final static int isNavigationVisible=2131165455;

        public final static int isShowing=2131165364;

        public final static int isTitleTruncated=2131165369;

        public final static int menuHostHelperlambda0=2131165257;

        public final static int newTab=2131165372;

        public final static int onActivityResult=2131165274;

        public final static int onBackPressed=2131165276;

        public final static int onClick=2131165452;

        public final static int onConfigurationChanged=2131165277;

        public final static int onContentChanged=2131165472;

        public final static int onCreate=2131165275;

        public final static int onCreatePanelMenu=2131165279;

        public final static int onCreateSupportNavigateUpTaskStack=2131165471;

        public final static int onDestroy=2131165370;

        public final static int onDrawerClosed=2131165436;

        public final static int onDrawerOpened=2131165439;

        public final static int onDrawerSlide=2131165442;

        public final static int onDrawerStateChanged=2131165440;

        public final static int onKeyDown=2131165469;

        public final static int onKeyShortcut=2131165373;

        public final static int onMenuItemSelected=2131165280;

        public final static int onMenuKeyEvent=2131165371;

        public final static int onMenuOpened=2131165474;

        public final static int onMenuVisibilityChanged=2131165413;

        public final static int onMultiWindowModeChanged=2131165283;

        public final static int onNavigationItemSelected=2131165418;

        public final static int onNewIntent=2131165281;

        public final static int onOptionsItemSelected=2131165443;

        public final static int onPanelClosed=2131165282;

        public final static int onPictureInPictureModeChanged=2131165285;

        public final static int onPostCreate=2131165476;

        public final static int onPostResume=2131165478;

        public final static int onPreparePanel=2131165284;

        public final static int onPrepareSupportNavigateUpTaskStack=2131165475;

        public final static int onRequestPermissionsResult=2131165288;

        public final static int onRetainCustomNonConfigurationInstance=2131165287;

        public final static int onRetainNonConfigurationInstance=2131165286;

        public final static int onSaveInstanceState=2131165292;

        public final static int onStart=2131165477;

        public final static int onStop=2131165481;

        public final static int onSupportActionModeFinished=2131165482;

        public final static int onSupportActionModeStarted=2131165483;

        public final static int onSupportContentChanged=2131165479;

        public final static int onSupportNavigateUp=2131165480;

        public final static int onTabReselected=2131165425;

        public final static int onTabSelected=2131165433;

        public final static int onTabUnselected=2131165429;

        public final static int onTitleChanged=2131165485;

        public final static int onTrimMemory=2131165290;

        public final static int onUserLeaveHint=2131165293;

        public final static int onWindowStartingSupportActionMode=2131165484;

        public final static int openOptionsMenu=2131165376;

        public final static int peekAvailableContext=2131165289;

        public final static int performMenuItemShortcut=2131165463;

        /**
         * These six values are not a contiguous run. First to Fifth are 0x7F070032 through
         * 0x7F070036, but Sixth is 0x7F07003A. The entries 0x7F070037 to 0x7F070039 belong to
         * _init_lambda4, _init_lambda2 and _init_lambda3. A seventh entry cannot simply take the
         * next number after Sixth's predecessor.
         */
        public final static int syntheticLambdaSecond=2131165235;

        /**
         * Declared after syntheticLambdaSecond even though its value, 2131165234 (0x7F070032), is
         * one lower.
         */
        public final static int syntheticLambdaFirst=2131165234;

        public final static int syntheticLambdaFourth=2131165237;

        public final static int syntheticLambdaThird=2131165236;

        public final static int syntheticLambdaFifth=2131165238;

        public final static int syntheticLambdaSixth=2131165242;

        /**
         * read and write hold the consecutive values 0x7F070019 and 0x7F07001A, even though they
         * are declared far apart in this file.
         */
        public final static int read=2131165209;

        public final static int registerForActivityResult=2131165291;

        public final static int removeAllTabs=2131165378;

        public final static int removeMenuProvider=2131165298;

        public final static int removeOnConfigurationChangedListener=2131165296;

        public final static int removeOnContextAvailableListener=2131165295;

        public final static int removeOnMenuVisibilityListener=2131165374;

        public final static int removeOnMultiWindowModeChangedListener=2131165294;

        public final static int removeOnNewIntentListener=2131165297;

        public final static int removeOnPictureInPictureModeChangedListener=2131165299;

        public final static int removeOnTrimMemoryListener=2131165301;

        public final static int removeOnUserLeaveHintListener=2131165303;

        public final static int removeTab=2131165375;

        public final static int removeTabAt=2131165377;

        public final static int reportFullyDrawn=2131165302;

        public final static int requestFocus=2131165380;

        public final static int select=2131165422;

        public final static int selectTab=2131165383;

        public final static int setActionBarDescription=2131165441;

        public final static int setActionBarHideOffset=2131165518;

        public final static int setActionBarUpIndicator=2131165446;

        public final static int setActionBarVisibilityCallback=2131165515;

        public final static int setActivityChooserModel=2131165531;

        public final static int setAdapter=2131165560;

        public final static int setAllowCollapse=2131165593;

        public final static int setAllowStacking=2131165572;

        public final static int setAppSearchData=2131165590;

        public final static int setAttachListener=2131165569;

        public final static int setAutoSizeTextTypeUniformWithConfiguration=2131165547;

        public final static int setAutoSizeTextTypeUniformWithPresetSizes=2131165546;

        public final static int setAutoSizeTextTypeWithDefaults=2131165545;

        public final static int setBackgroundDrawable=2131165382;

        public final static int setBackgroundResource=2131165498;

        public final static int setBaselineAligned=2131165575;

        public final static int setBaselineAlignedChildIndex=2131165574;

        public final static int setButtonDrawable=2131165552;

        public final static int setCheckMarkDrawable=2131165553;

        public final static int setCheckable=2131165500;

        public final static int setChecked=2131165503;

        public final static int setContentDescription=2131165421;

        public final static int setContentHeight=2131165508;

        public final static int setContentView=2131165300;

        public final static int setCustomSelectionActionModeCallback=2131165541;

        public final static int setCustomView=2131165381;

        public final static int setDecorPadding=2131165577;

        public final static int setDefaultActionButtonContentDescription=2131165530;

        public final static int setDefaultDisplayHomeAsUpEnabled=2131165379;

        public final static int setDisplayHomeAsUpEnabled=2131165388;

        public final static int setDisplayOptions=2131165385;

        public final static int setDisplayShowCustomEnabled=2131165386;

        public final static int setDisplayShowHomeEnabled=2131165387;

        public final static int setDisplayShowTitleEnabled=2131165384;

        public final static int setDisplayUseLogoEnabled=2131165390;

        public final static int setDividerDrawable=2131165583;

        public final static int setDividerPadding=2131165580;

        public final static int setDrawerArrowDrawable=2131165447;

        public final static int setDrawerIndicatorEnabled=2131165448;

        public final static int setDrawerSlideAnimationEnabled=2131165445;

        public final static int setDropDownBackgroundResource=2131165540;

        public final static int setDropDownHorizontalOffset=2131165559;

        public final static int setDropDownVerticalOffset=2131165563;

        public final static int setDropDownWidth=2131165562;

        public final static int setElevation=2131165392;

        public final static int setExpandActivityOverflowButtonContentDescription=2131165538;

        public final static int setExpandActivityOverflowButtonDrawable=2131165536;

        public final static int setExpandedActionViewsExclusive=2131165526;

        public final static int setExpandedFormat=2131165499;

        public final static int setFirstBaselineToTopHeight=2131165568;

        public final static int setForceShowIcon=2131165507;

        public final static int setGravity=2131165582;

        public final static int setGroupDividerEnabled=2131165506;

        public final static int setHasDecor=2131165459;

        public final static int setHasNonEmbeddedTabs=2131165517;

        public final static int setHideOffset=2131165389;

        public final static int setHideOnContentScrollEnabled=2131165393;

        public final static int setHomeActionContentDescription=2131165391;

        public final static int setHomeAsUpIndicator=2131165398;

        public final static int setHomeButtonEnabled=2131165394;

        public final static int setHorizontalGravity=2131165579;

        public final static int setHoverListener=2131165587;

        public final static int setIcon=2131165396;

        public final static int setImageBitmap=2131165550;

        public final static int setImageDrawable=2131165555;

        public final static int setImageResource=2131165557;

        public final static int setImageURI=2131165558;

        public final static int setInitialActivityCount=2131165535;

        public final static int setInputType=2131165594;

        public final static int setItemInvoker=2131165501;

        public final static int setLastBaselineToBottomHeight=2131165566;

        public final static int setLineHeight=2131165564;

        public final static int setListNavigationCallbacks=2131165395;

        public final static int setLogo=2131165397;

        public final static int setMaxWidth=2131165595;

        public final static int setMeasureWithLargestChildEnabled=2131165581;

        public final static int setMenu=2131165521;

        public final static int setMenuCallbacks=2131165527;

        public final static int setMenuPrepared=2131165520;

        public final static int setNavigationMode=2131165401;

        public final static int setOnDismissListener=2131165534;

        public final static int setOnFitSystemWindowsListener=2131165576;

        public final static int setOnMenuItemClickListener=2131165528;

        public final static int setOrientation=2131165588;

        public final static int setOverflowIcon=2131165525;

        public final static int setOverflowReserved=2131165532;

        public final static int setOverlayMode=2131165522;

        public final static int setPadding=2131165502;

        public final static int setPopupBackgroundDrawable=2131165561;

        public final static int setPopupBackgroundResource=2131165565;

        public final static int setPopupCallback=2131165505;

        public final static int setPopupTheme=2131165529;

        public final static int setPosition=2131165431;

        public final static int setPrecomputedText=2131165571;

        public final static int setPresenter=2131165533;

        public final static int setPrimaryBackground=2131165511;

        public final static int setPrompt=2131165567;

        public final static int setProvider=2131165537;

        public final static int setSelected=2131165589;

        public final static int setSelectedNavigationItem=2131165402;

        public final static int setSelector=2131165578;

        public final static int setShortcut=2131165504;

        public final static int setShowDividers=2131165585;

        public final static int setShowHideAnimationEnabled=2131165400;

        public final static int setShowingForActionMode=2131165523;

        public final static int setSplitBackground=2131165510;

        public final static int setSplitBackgroundDrawable=2131165399;

        public final static int setStackedBackground=2131165509;

        public final static int setStackedBackgroundDrawable=2131165403;

        public final static int setSubtitle=2131165407;

        public final static int setSupportActionBar=2131165486;

        public final static int setSupportAllCaps=2131165548;

        public final static int setSupportBackgroundTintList=2131165542;

        public final static int setSupportBackgroundTintMode=2131165539;

        public final static int setSupportButtonTintList=2131165549;

        public final static int setSupportButtonTintMode=2131165551;

        public final static int setSupportImageTintList=2131165556;

        public final static int setSupportImageTintMode=2131165554;

        public final static int setSupportProgress=2131165487;

        public final static int setSupportProgressBarIndeterminate=2131165488;

        public final static int setSupportProgressBarIndeterminateVisibility=2131165492;

        public final static int setSupportProgressBarVisibility=2131165491;

        public final static int setTabContainer=2131165513;

        public final static int setTabListener=2131165424;

        public final static int setTabSelected=2131165592;

        public final static int setTag=2131165428;

        public final static int setText=2131165427;

        public final static int setTextAppearance=2131165543;

        public final static int setTextFuture=2131165570;

        public final static int setTextMetricsParamsCompat=2131165573;

        public final static int setTextSize=2131165544;

        public final static int setTheme=2131165490;

        public final static int setTitle=2131165405;

        public final static int setTitleOptional=2131165516;

        public final static int setToolbarNavigationClickListener=2131165444;

        public final static int setTransitioning=2131165514;

        public final static int setUiOptions=2131165519;

        public final static int setVerticalGravity=2131165586;

        public final static int setVisibility=2131165512;

        public final static int setWeightSum=2131165584;

        public final static int setWindowCallback=2131165524;

        public final static int setWindowTitle=2131165408;

        public final static int show=2131165404;

        public final static int startActionMode=2131165406;

        public final static int startActivityForResult=2131165306;

        public final static int startIntentSenderForResult=2131165304;

        public final static int startSupportActionMode=2131165489;

        public final static int supportInvalidateOptionsMenu=2131165493;

        public final static int supportNavigateUpTo=2131165494;

        public final static int supportRequestWindowFeature=2131165497;

        public final static int supportShouldUpRecreateTask=2131165496;

        public final static int syncState=2131165450;

        public final static int toggle=2131165453;

        /**
         * valueOf and values are plain int constants. This class is not an enum, so these names
         * clash with no generated members.
         */
        public final static int valueOf=2131165343;

        public final static int values=2131165341;

        public final static int write=2131165210;
    }

    /**
     * This holder declares no constructor, so Java supplies a public no-argument one. Creating an
     * instance is possible but gains nothing, because the holder has only static fields. All its
     * values lie between 0x7F08000C (2131230732) and 0x7F08011D (2131231005). Their upper 16 bits,
     * 0x7F08, keep them apart from every value in the first holder.
     *
     * Static nested class, so callers reach the constants as
     * AppResourceIds.JNIDtsCfgAndr_setNativeLibPath.NAME without creating an instance of
     * either class.
     */
    public final static class JNIDtsCfgAndr_setNativeLibPath {

        /**
         * This field shares its name with its enclosing class and with a field in the first
         * holder. A simple-name reference inside this class resolves to this field. Code outside
         * should qualify it as
         * AppResourceIds.JNIDtsCfgAndr_setNativeLibPath.JNIDtsCfgAndr_setNativeLibPath to
         * avoid picking up 2131165190 from the other holder.
         *
         * This field has the same name as the class that declares it. Java allows that, but where
         * a simple name could mean either a variable or a type, the variable is chosen first.
         * Inside this class, JNIDtsCfgAndr_setNativeLibPath in an expression is therefore this
         * int, not the class. Qualify it with AppResourceIds when the type is meant.
         */
        public final static int JNIDtsCfgAndr_setNativeLibPath=2131230732;

        /**
         * Worked number: 2131230888 - 0x7F080000 (2131230720) = 168, so this value is 0x7F0800A8.
         * Its upper byte, 0x7F, is below 0x80, so the int stays positive. Any new value must keep
         * that upper byte to stay below Integer.MAX_VALUE.
         */
        public final static int ActionBar=2131230888;

        public final static int ActionBarDisplayOptions=2131230953;

        public final static int ActionBarDrawerToggle=2131230972;

        /**
         * The 1 suffix does not mean the next value. ActionBarDrawerToggle is 0x7F0800FC and this
         * one is 0x7F080110. The entries in between are taken by other constants in this holder,
         * such as ActionBarTab at 0x7F0800F0 and ActionBarTabListener at 0x7F0800F6.
         */
        public final static int ActionBarDrawerToggle1=2131230992;

        public final static int ActionBarDrawerToggleDelegate=2131230994;

        public final static int ActionBarDrawerToggleDelegateProvider=2131231000;

        public final static int ActionBarDrawerToggleFrameworkActionBarDelegate=2131230997;

        public final static int ActionBarDrawerToggleHoneycomb=2131231001;

        public final static int ActionBarDrawerToggleHoneycombSetIndicatorInfo=2131231003;

        public final static int ActionBarDrawerToggleToolbarCompatDelegate=2131231005;

        public final static int ActionBarLayoutParams=2131230951;

        public final static int ActionBarNavigationMode=2131230954;

        public final static int ActionBarOnMenuVisibilityListener=2131230952;

        public final static int ActionBarOnNavigationListener=2131230959;

        public final static int ActionBarTab=2131230960;

        public final static int ActionBarTabListener=2131230966;

        /**
         * The ActivityResult* constants sit between 0x7F08006C and 0x7F08006F, far from the other
         * Activity* entries at 0x7F08002F to 0x7F080037. Alphabetical grouping here does not imply
         * numeric grouping.
         */
        public final static int ActivityResultCallerLauncherresultContract2=2131230876;

        public final static int ActivityResultRegistryExternalSyntheticLambda0=2131230879;

        public final static int ActivityResultRegistrygenerateRandomNumber1=2131230877;

        /**
         * The four ActivityViewModelLazyKtviewModels values are 0x7F08002F, 0x7F080034, 0x7F080036
         * and 0x7F080037. Their suffixes 1 to 4 rise with the value, but the gaps between them
         * mean the run cannot be extended by adding one.
         */
        public final static int ActivityViewModelLazyKtviewModels1=2131230767;

        public final static int ActivityViewModelLazyKtviewModels2=2131230772;

        public final static int ActivityViewModelLazyKtviewModels3=2131230774;

        public final static int ActivityViewModelLazyKtviewModels4=2131230775;

        /**
         * Every field is a compile-time constant, so Java copies its value into each class that
         * uses it when that class is compiled. Changing a value here has no effect on callers
         * built earlier until they are recompiled too.
         */
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131230773;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131230771;
        public static final int AppCompatViewInflater = 2131231038;
        public static final int ComponentActivity4 = 2131230853;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2131230850;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2131230847;
        public static final int ComponentActivityExternalSyntheticLambda5 = 2131230849;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131230852;
        public static final int ComponentActivityfullyDrawnReporter2 = 2131230854;
        public static final int ComponentActivityfullyDrawnReporter21 = 2131230855;
        public static final int ComponentActivityonBackPressedDispatcher2 = 2131230851;
        public static final int ContextAwareKtwithContextAvailable21 = 2131230880;
        /**
         * Names are case-sensitive and only loosely related to one another. SolveRo,
         * GetApkName, SetApkName and JNIDtsCfgAndr_getApkName are separate fields with unrelated
         * values, so check the exact spelling before reusing one.
         */
        public static final int SolveRo = 2131230726;
        public static final int ExperimentalLevel = 2131230887;
        public static final int ExtraResourceId = 2131230752;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131230856;
        public static final int GetApkName = 2131230737;
        public static final int GetDtsInstallPath = 2131230736;
        public static final int GetNativeLibPath = 2131230744;
        public static final int GetPduApiInstallPath = 2131230745;
        public static final int GetPduApiTracePath = 2131230743;
        public static final int GetSamtecPduApiOptionStr = 2131230742;
        public static final int IconCompatParcelizer = 2131230754;
        public static final int ImmLeaksCleaner = 2131230859;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 2131230858;
        public static final int InspectablePropertyValueType = 2131230878;
        /**
         * The JNIDtsCfgAndr_ fields do not follow their names' order. For example,
         * JNIDtsCfgAndr_getApkName is 2131230727 while JNIDtsCfgAndr_setApkName is 2131230734. Do
         * not work out a value from its neighbours; read it from its own line.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2131230727;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131230730;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131230728;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131230729;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131230735;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131230733;
        public static final int JNIDtsCfgAndr_setApkName = 2131230734;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131230731;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131230739;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131230738;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131230740;
        public static final int Keep = 2131230883;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131230757;
        public static final int MediaBrowserCompatItemReceiver = 2131230756;
        public static final int MediaBrowserCompatMediaItem = 2131230760;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131230759;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131230762;
        public static final int MediaDescriptionCompat = 2131230758;
        public static final int MediaMetadataCompat = 2131230761;
        public static final int MediaSessionCompatQueueItem = 2131230765;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131230764;
        public static final int MediaSessionCompatToken = 2131230770;
        public static final int OnBackPressedDispatcher1 = 2131230860;
        public static final int OnBackPressedDispatcher2 = 2131230857;
        public static final int OnBackPressedDispatcher3 = 2131230865;
        public static final int OnBackPressedDispatcher4 = 2131230863;
        public static final int OnBackPressedDispatcher5 = 2131230862;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131230861;
        public static final int OnBackPressedDispatcheraddCallback1 = 2131230864;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131230867;
        public static final int ParcelableVolumeInfo = 2131230768;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131230868;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131230869;
        public static final int PlaybackStateCompat = 2131230769;
        public static final int PlaybackStateCompatCustomAction = 2131230766;
        public static final int RatingCompat = 2131230763;
        public static final int RemoteActionCompatParcelizer = 2131230751;
        public static final int RequiresOptInLevel = 2131230882;
        public static final int RestrictToScope = 2131230885;
        public static final int SearchView = 2131231131;
        public static final int SetApkName = 2131230741;
        public static final int SetDtsInstallPath = 2131230748;
        public static final int SetNativeLibPath = 2131230750;
        public static final int SetPduApiInstallPath = 2131230747;
        public static final int SetPduApiTracePath = 2131230746;
        public static final int SetSamtecPduApiOptionStr = 2131230749;
        public static final int SystemBarStyleCompanionauto1 = 2131230870;
        public static final int SystemBarStyleCompaniondark1 = 2131230866;
        public static final int SystemBarStyleCompanionlight1 = 2131230871;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131230872;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131230875;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131230874;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131230873;
        /**
         * These fields, like the rest, hold only numbers. Although their names match method names,
         * declaring them neither calls nor defines any such method.
         */
        public static final int _init_lambda2 = 2131230784;
        public static final int _init_lambda3 = 2131230782;
        public static final int _init_lambda4 = 2131230783;
        public static final int _init_lambda5 = 2131230781;
        public static final int accessaddObserverForBackInvoker = 2131230788;
        public static final int accessensureViewModelStore = 2131230787;
        public static final int accessgetReportFullyDrawnExecutorp = 2131230790;
        public static final int accessOnBackPressed = 2131230786;
        public static final int addContentView = 2131230796;
        public static final int addMenuProvider = 2131230797;
        public static final int addObserverForBackInvoker = 2131230789;
        public static final int addObserverForBackInvokerlambda7 = 2131230791;
        public static final int addOnConfigurationChangedListener = 2131230798;
        public static final int addOnContextAvailableListener = 2131230799;
        public static final int addOnMenuVisibilityListener = 2131230886;
        public static final int addOnMultiWindowModeChangedListener = 2131230801;
        public static final int addOnNewIntentListener = 2131230802;
        public static final int addOnPictureInPictureModeChangedListener = 2131230803;
        public static final int addOnTrimMemoryListener = 2131230804;
        public static final int addOnUserLeaveHintListener = 2131230805;
        public static final int addTab = 2131230890;
        public static final int closeOptionsMenu = 2131230889;
        public static final int collapseActionView = 2131230892;
        public static final int createFullyDrawnExecutor = 2131230794;
        public static final int dispatchKeyEvent = 2131231006;
        public static final int dispatchMenuVisibilityChanged = 2131230895;
        public static final int ensureViewModelStore = 2131230792;
        public static final int findViewById = 2131231010;
        public static final int getActionBarThemedContext = 2131230996;
        public static final int getActivityResultRegistry = 2131230809;
        public static final int getContentDescription = 2131230957;
        public static final int getCustomView = 2131230894;
        public static final int getDefaultViewModelCreationExtras = 2131230808;
        public static final int getDefaultViewModelProviderFactory = 2131230810;
        public static final int getDelegate = 2131231007;
        public static final int getDisplayOptions = 2131230893;
        public static final int getDrawerArrowDrawable = 2131230973;
        public static final int getDrawerToggleDelegate = 2131230998;
        public static final int getElevation = 2131230891;
        public static final int getFullyDrawnReporter = 2131230806;
        public static final int getHeight = 2131230898;
        public static final int getHideOffset = 2131230897;
        public static final int getIcon = 2131230956;
        public static final int getLastCustomNonConfigurationInstance = 2131230807;
        public static final int getLifecycle = 2131230814;
        public static final int getMenuInflater = 2131231008;
        public static final int getNavigationItemCount = 2131230899;
        public static final int getNavigationMode = 2131230900;
        public static final int getOnBackPressedDispatcher = 2131230812;
        /**
         * getOnBackPressedDispatcherannotations is separate from getOnBackPressedDispatcher, and
         * the two have different values (2131230795 versus 2131230812). Do not merge them on the
         * basis of the shared prefix.
         */
        public static final int getOnBackPressedDispatcherannotations = 2131230795;
        public static final int getPosition = 2131230963;
        public static final int getResources = 2131231009;
        public static final int getSavedStateRegistry = 2131230815;
        public static final int getSavedStateRegistryControllerannotations = 2131230793;
        public static final int getSelectedNavigationIndex = 2131230896;
        public static final int getSelectedTab = 2131230904;
        public static final int getSubtitle = 2131230905;
        public static final int getSupportActionBar = 2131231013;
        public static final int getSupportParentActivityIntent = 2131231012;
        public static final int getTabAt = 2131230901;
        public static final int getTabCount = 2131230903;
        public static final int getTag = 2131230964;
        public static final int getText = 2131230961;
        public static final int getThemeUpIndicator = 2131230976;
        public static final int getThemedContext = 2131230902;
        public static final int getTitle = 2131230908;
        public static final int getToolbarNavigationClickListener = 2131230980;
        public static final int getViewModelStore = 2131230813;
        public static final int hide = 2131230909;
        public static final int initializeViewTreeOwners = 2131230811;
        public static final int invalidateMenu = 2131230818;
        public static final int invalidateOptionsMenu = 2131230910;
        public static final int isDrawerIndicatorEnabled = 2131230977;
        public static final int isDrawerSlideAnimationEnabled = 2131230979;
        public static final int isHideOnContentScrollEnabled = 2131230906;
        public static final int isNavigationVisible = 2131230999;
        public static final int isShowing = 2131230907;
        public static final int isTitleTruncated = 2131230911;
        public static final int menuHostHelperlambda0 = 2131230800;
        public static final int newTab = 2131230912;
        public static final int onActivityResult = 2131230816;
        public static final int onBackPressed = 2131230819;
        public static final int onClick = 2131230991;
        public static final int onConfigurationChanged = 2131230817;
        public static final int onContentChanged = 2131231015;
        public static final int onCreate = 2131230820;
        public static final int onCreatePanelMenu = 2131230824;
        public static final int onCreateSupportNavigateUpTaskStack = 2131231011;
        public static final int onDestroy = 2131230915;
        public static final int onDrawerClosed = 2131230978;
        public static final int onDrawerOpened = 2131230984;
        public static final int onDrawerSlide = 2131230982;
        public static final int onDrawerStateChanged = 2131230981;
        public static final int onKeyDown = 2131231014;
        public static final int onKeyShortcut = 2131230914;
        public static final int onMenuItemSelected = 2131230822;
        public static final int onMenuKeyEvent = 2131230913;
        public static final int onMenuOpened = 2131231017;
        public static final int onMenuVisibilityChanged = 2131230955;
        public static final int onMultiWindowModeChanged = 2131230823;
        public static final int onNavigationItemSelected = 2131230958;
        public static final int onNewIntent = 2131230825;
        public static final int onOptionsItemSelected = 2131230985;
        public static final int onPanelClosed = 2131230821;
        public static final int onPictureInPictureModeChanged = 2131230830;
        public static final int onPostCreate = 2131231019;
        public static final int onPostResume = 2131231018;
        public static final int onPreparePanel = 2131230828;
        public static final int onPrepareSupportNavigateUpTaskStack = 2131231020;
        public static final int onRequestPermissionsResult = 2131230826;
        public static final int onRetainCustomNonConfigurationInstance = 2131230827;
        public static final int onRetainNonConfigurationInstance = 2131230829;
        public static final int onSaveInstanceState = 2131230832;
        public static final int onStart = 2131231016;
        public static final int onStop = 2131231021;
        public static final int onSupportActionModeFinished = 2131231023;
        public static final int onSupportActionModeStarted = 2131231025;
        public static final int onSupportContentChanged = 2131231024;
        public static final int onSupportNavigateUp = 2131231022;
        public static final int onTabReselected = 2131230969;
        public static final int onTabSelected = 2131230974;
        public static final int onTabUnselected = 2131230971;
        public static final int onTitleChanged = 2131231028;
        public static final int onTrimMemory = 2131230831;
        public static final int onUserLeaveHint = 2131230834;
        public static final int onWindowStartingSupportActionMode = 2131231027;
        public static final int openOptionsMenu = 2131230920;
        public static final int peekAvailableContext = 2131230833;
        public static final int performMenuItemShortcut = 2131231002;
        /**
         * In each syntheticLambda name, the suffix is the last three digits of the field's value.
         * For example, syntheticLambda777 is 2131230777 and syntheticLambda785 is 2131230785.
         * Nothing enforces this, so a value edited alone will quietly break the pattern. These six
         * are declared out of numeric order, and 781 to 784 belong to the _init_lambda fields
         * above.
         */
        public static final int syntheticLambda777 = 2131230777;
        public static final int syntheticLambda779 = 2131230779;
        public static final int syntheticLambda778 = 2131230778;
        public static final int syntheticLambda780 = 2131230780;
        public static final int syntheticLambda776 = 2131230776;
        public static final int syntheticLambda785 = 2131230785;
        /**
         * read sits among the syntheticLambda and registerForActivityResult entries, which breaks
         * the alphabetical order. It is still an ordinary constant and can be found by name.
         */
        public static final int read = 2131230755;
        public static final int registerForActivityResult = 2131230835;
        public static final int removeAllTabs = 2131230918;
        public static final int removeMenuProvider = 2131230836;
        public static final int removeOnConfigurationChangedListener = 2131230839;
        public static final int removeOnContextAvailableListener = 2131230838;
        public static final int removeOnMenuVisibilityListener = 2131230917;
        public static final int removeOnMultiWindowModeChangedListener = 2131230840;
        public static final int removeOnNewIntentListener = 2131230837;
        public static final int removeOnPictureInPictureModeChangedListener = 2131230843;
        public static final int removeOnTrimMemoryListener = 2131230842;
        public static final int removeOnUserLeaveHintListener = 2131230845;
        public static final int removeTab = 2131230916;
        public static final int removeTabAt = 2131230919;
        public static final int reportFullyDrawn = 2131230844;
        public static final int requestFocus = 2131230921;
        public static final int select = 2131230965;
        public static final int selectTab = 2131230924;
        public static final int setActionBarDescription = 2131230983;
        public static final int setActionBarHideOffset = 2131231056;
        public static final int setActionBarUpIndicator = 2131230989;
        public static final int setActionBarVisibilityCallback = 2131231059;
        public static final int setActivityChooserModel = 2131231075;
        public static final int setAdapter = 2131231103;
        public static final int setAllowCollapse = 2131231133;
        public static final int setAllowStacking = 2131231113;
        public static final int setAppSearchData = 2131231132;
        public static final int setAttachListener = 2131231111;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2131231090;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2131231087;
        public static final int setAutoSizeTextTypeWithDefaults = 2131231086;
        public static final int setBackgroundDrawable = 2131230922;
        public static final int setBackgroundResource = 2131231036;
        public static final int setBaselineAligned = 2131231118;
        public static final int setBaselineAlignedChildIndex = 2131231117;
        public static final int setButtonDrawable = 2131231095;
        public static final int setCheckMarkDrawable = 2131231093;
        public static final int setCheckable = 2131231045;
        public static final int setChecked = 2131231041;
        public static final int setCollapsible = 2131231166;
        public static final int setContentDescription = 2131230962;
        public static final int setContentHeight = 2131231050;
        public static final int setContentView = 2131230841;
        public static final int setCustomSelectionActionModeCallback = 2131231083;
        public static final int setCustomView = 2131230923;
        public static final int setDecorPadding = 2131231120;
        public static final int setDefaultActionButtonContentDescription = 2131231072;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131230925;
        public static final int setDisplayHomeAsUpEnabled = 2131230930;
        public static final int setDisplayOptions = 2131230927;
        public static final int setDisplayShowCustomEnabled = 2131230928;
        public static final int setDisplayShowHomeEnabled = 2131230929;
        public static final int setDisplayShowTitleEnabled = 2131230926;
        public static final int setDisplayUseLogoEnabled = 2131230934;
        public static final int setDividerDrawable = 2131231121;
        public static final int setDividerPadding = 2131231123;
        public static final int setDrawerArrowDrawable = 2131230987;
        public static final int setDrawerIndicatorEnabled = 2131230990;
        public static final int setDrawerSlideAnimationEnabled = 2131230986;
        public static final int setDropDownBackgroundResource = 2131231085;
        public static final int setDropDownHorizontalOffset = 2131231102;
        public static final int setDropDownVerticalOffset = 2131231101;
        public static final int setDropDownWidth = 2131231104;
        public static final int setElevation = 2131230933;
        public static final int setExpandActivityOverflowButtonContentDescription = 2131231077;
        public static final int setExpandActivityOverflowButtonDrawable = 2131231078;
        public static final int setExpandedActionViewsExclusive = 2131231066;
        public static final int setExpandedFormat = 2131231043;
        public static final int setFirstBaselineToTopHeight = 2131231109;
        public static final int setForceShowIcon = 2131231049;
        public static final int setGravity = 2131231125;
        public static final int setGroupDividerEnabled = 2131231048;
        public static final int setHasDecor = 2131231004;
        public static final int setHasNonEmbeddedTabs = 2131231058;
        public static final int setHideOffset = 2131230931;
        public static final int setHideOnContentScrollEnabled = 2131230932;
        public static final int setHomeActionContentDescription = 2131230935;
        public static final int setHomeAsUpIndicator = 2131230940;
        public static final int setHomeButtonEnabled = 2131230938;
        public static final int setHorizontalGravity = 2131231124;
        public static final int setHoverListener = 2131231128;
        public static final int setIcon = 2131230939;
        public static final int setIconified = 2131231137;
        public static final int setIconifiedByDefault = 2131231136;
        public static final int setImageBitmap = 2131231091;
        public static final int setImageDrawable = 2131231097;
        public static final int setImageResource = 2131231098;
        public static final int setImageURI = 2131231100;
        public static final int setImeOptions = 2131231140;
        public static final int setInitialActivityCount = 2131231080;
        public static final int setInputType = 2131231139;
        public static final int setItemInvoker = 2131231042;
        public static final int setLastBaselineToBottomHeight = 2131231110;
        public static final int setLineHeight = 2131231108;
        public static final int setListNavigationCallbacks = 2131230936;
        public static final int setLogo = 2131230937;
        public static final int setMaxWidth = 2131231138;
        public static final int setMeasureWithLargestChildEnabled = 2131231122;
        public static final int setMenu = 2131231062;
        public static final int setMenuCallbacks = 2131231070;
        public static final int setMenuPrepared = 2131231064;
        public static final int setNavigationMode = 2131230945;
        public static final int setOnCloseListener = 2131231143;
        public static final int setOnDismissListener = 2131231076;
        public static final int setOnFitSystemWindowsListener = 2131231119;
        public static final int setOnMenuItemClickListener = 2131231068;
        public static final int setOnQueryTextFocusChangeListener = 2131231145;
        public static final int setOnQueryTextListener = 2131231144;
        public static final int setOnSearchClickListener = 2131231141;
        public static final int setOnSuggestionListener = 2131231142;
        public static final int setOrientation = 2131231126;
        public static final int setOverflowIcon = 2131231067;
        public static final int setOverflowReserved = 2131231074;
        public static final int setOverlayMode = 2131231065;
        public static final int setPadding = 2131231044;
        public static final int setPopupBackgroundDrawable = 2131231105;
        public static final int setPopupBackgroundResource = 2131231107;
        public static final int setPopupCallback = 2131231047;
        public static final int setPopupTheme = 2131231071;
        public static final int setPosition = 2131230975;
        public static final int setPrecomputedText = 2131231112;
        public static final int setPresenter = 2131231073;
        public static final int setPrimaryBackground = 2131231053;
        public static final int setPrompt = 2131231106;
        public static final int setProvider = 2131231079;
        public static final int setQuery = 2131231147;
        public static final int setQueryHint = 2131231150;
        public static final int setQueryRefinementEnabled = 2131231146;
        public static final int setSearchableInfo = 2131231148;
        public static final int setSelected = 2131231135;
        public static final int setSelectedNavigationItem = 2131230941;
        public static final int setSelector = 2131231116;
        public static final int setShortcut = 2131231046;
        public static final int setShowDividers = 2131231130;
        public static final int setShowHideAnimationEnabled = 2131230942;
        public static final int setShowText = 2131231154;
        public static final int setShowingForActionMode = 2131231061;
        public static final int setSplitBackground = 2131231054;
        public static final int setSplitBackgroundDrawable = 2131230943;
        public static final int setSplitTrack = 2131231155;
        public static final int setStackedBackground = 2131231052;
        public static final int setStackedBackgroundDrawable = 2131230944;
        public static final int setSubmitButtonEnabled = 2131231149;
        public static final int setSubtitle = 2131230947;
        public static final int setSuggestionsAdapter = 2131231153;
        public static final int setSupportActionBar = 2131231026;
        public static final int setSupportAllCaps = 2131231089;
        public static final int setSupportBackgroundTintList = 2131231081;
        public static final int setSupportBackgroundTintMode = 2131231084;
        public static final int setSupportButtonTintList = 2131231094;
        public static final int setSupportButtonTintMode = 2131231092;
        public static final int setSupportImageTintList = 2131231096;
        public static final int setSupportImageTintMode = 2131231099;
        public static final int setSupportProgress = 2131231029;
        public static final int setSupportProgressBarIndeterminate = 2131231030;
        public static final int setSupportProgressBarIndeterminateVisibility = 2131231035;
        public static final int setSupportProgressBarVisibility = 2131231033;
        public static final int setSwitchMinWidth = 2131231151;
        public static final int setSwitchPadding = 2131231157;
        public static final int setSwitchTextAppearance = 2131231158;
        public static final int setSwitchTypeface = 2131231159;
        public static final int setTabContainer = 2131231051;
        public static final int setTabListener = 2131230970;
        public static final int setTabSelected = 2131231134;
        public static final int setTag = 2131230967;
        public static final int setText = 2131230968;
        /**
         * This is the last entry. The largest value in the table is SetSamtecPduApiOptionStr's
         * neighbour range plus setSwitchTypeface at 2131231159, well below the int maximum of
         * 2147483647, so values near this range cannot overflow.
         */
        public static final int setTextAppearance = 2131231082;
    }

    // Resource identifiers.
    /**
     * Every member is a public static final int set from a literal, so each is a compile-time
     * constant. The Java compiler copies the value straight into every class that reads it. After
     * changing a number here, recompile every reader, or readers compiled earlier keep the old
     * value with no error. Because they are constants, these fields can serve as switch case
     * labels. Two labels with the same value in one switch would then fail to compile. All values
     * shown lie between 2131361799 and 2131365625, far below Integer.MAX_VALUE (2147483647), so
     * none is negative and none overflows.
     *
     * Values here come from three separate bands rather than one run. There are 2131361799, the
     * 2131362856–2131363231 group and 2131365507–2131365521. A new number cannot be derived from
     * its neighbours in the list.
     */
    public static final class JNIDtsCfgAndr_setDtsInstallPath {
        /**
         * Each value follows Android's 0xPPTTEEEE resource id layout of package, type and entry.
         * For example, 2131361799 is 0x7F0A0007: package 0x7F, type 0x0A, entry 0x0007. Every
         * value in this class lies between 0x7F0A0000 (2131361792) and 0x7F0A0EF7 (2131365623), so
         * all of them share one type block. The 0x7F package byte keeps the sign bit clear, so
         * none of these ints is zero or negative.
         *
         * This field shares its name with the enclosing nested class. Java keeps fields and types
         * in separate namespaces, so this is legal. From outside, the full reference is
         * AppResourceIds.JNIDtsCfgAndr_setDtsInstallPath.JNIDtsCfgAndr_setDtsInstallPath.
         *
         * This field has the same simple name as its own class, so outside references read
         * JNIDtsCfgAndr_setDtsInstallPath.JNIDtsCfgAndr_setDtsInstallPath.
         */
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131361799;
        public static final int setFeatureNameforN5 = 2131362856;
        public static final int SearchOnlineEcmCodeDataOM = 2131363346;
        public static final int SearchView = 2131362201;
        public static final int Section = 2131365088;
        public static final int SectionColumn = 2131364087;
        public static final int SectionContent = 2131365098;
        public static final int SectionState = 2131364623;
        public static final int Sections = 2131365101;
        public static final int SelectModule = 2131365204;
        public static final int SelectModuleStatus = 2131365205;
        public static final int SelectedParameter = 2131363899;
        public static final int SelectionItem = 2131363063;
        public static final int Services = 2131364602;
        public static final int Sessions = 2131363972;
        /**
         * The ids do not follow the order of the names. SetApkName is 2131361808, while the next
         * name, SetCriticalInformation, is 2131363973. One id can never be worked out from another
         * by adding an offset; each has to be read from its own field.
         */
        public static final int SetApkName = 2131361808;
        public static final int SetCriticalInformation = 2131363973;
        public static final int SetDtsInstallPath = 2131361815;
        public static final int SetIntakeInfo = 2131363832;
        public static final int SetNativeLibPath = 2131361812;
        public static final int SetPduApiInstallPath = 2131361816;
        public static final int SetPduApiTracePath = 2131361814;
        public static final int SetSamtecPduApiOptionStr = 2131361813;
        public static final int SetUnitGroupInfo = 2131364813;
        public static final int SetUnitGroupInfoStatus = 2131364816;
        public static final int Setting = 2131364812;
        public static final int SettingArgsConstantsCalCampaignStatus = 2131364755;
        public static final int SettingArgsConstantsKeyCycleTypes = 2131364752;
        public static final int Settings = 2131364819;
        public static final int ShareInformation = 2131365209;
        public static final int ShareableFiles = 2131364452;
        public static final int SignOut = 2131364661;
        public static final int SignOutStatus = 2131364657;
        public static final int SimpleObjectIdResolver = 2131365388;
        public static final int SingleGeneratedAdapterObserver = 2131362434;
        public static final int SmartServices = 2131364609;
        public static final int SortOrderModel = 2131363165;
        public static final int SpecialFeatureConstantsControlAction = 2131364847;
        public static final int SpecialFeatureConstantsFeatureSectionType = 2131364848;
        public static final int SpecialFeatureConstantsInputSectionType = 2131364853;
        public static final int SpecialFeatureConstantsInputSubSectionType = 2131364854;
        public static final int SpecialFeatureSections = 2131364948;
        public static final int SpecialFeaturesDashboard = 2131364955;
        public static final int SpecialFeaturesGroupInfos = 2131364954;
        public static final int SplashScreen = 2131365192;
        public static final int StaggeredGridLayoutManager = 2131362539;
        public static final int StartupException = 2131362552;
        public static final int StatusData = 2131362909;
        public static final int StatusInformation = 2131365151;
        public static final int SubscriptionManagement = 2131364824;
        public static final int SubscriptionSection = 2131364830;
        public static final int SubscriptionSectionInfo = 2131364827;
        public static final int SuperNotCalledException = 2131362395;
        public static final int SupportedFeature = 2131363728;
        public static final int SymptomDataSeries = 2131365109;
        public static final int SystemBarStyleCompanionauto1 = 2131361935;
        public static final int SystemBarStyleCompaniondark1 = 2131361934;
        public static final int SystemBarStyleCompanionlight1 = 2131361941;
        public static final int SystemModules = 2131363065;
        public static final int Tab4DS8eFragment7 = 2131365115;
        public static final int TabularRow = 2131364092;
        public static final int TabularRowSpecialFeature = 2131364961;
        public static final int TemplateOperationResult = 2131364409;
        public static final int TemplateOperationResultenumOperationType = 2131364414;
        public static final int TestResult = 2131364095;
        public static final int TestSections = 2131364097;
        public static final int TestStatus = 2131364114;
        public static final int TextViewKtaddTextChangedListener1 = 2131362350;
        public static final int TextViewKtaddTextChangedListener2 = 2131362356;
        public static final int TextViewKtaddTextChangedListener3 = 2131362353;
        public static final int TransformationsdistinctUntilChanged1 = 2131362436;
        public static final int Transformationsmap1 = 2131362435;
        public static final int Transformationsmap2 = 2131362437;
        public static final int TransformationsswitchMap1onChanged1 = 2131362440;
        public static final int TransformationsswitchMap2onChanged1 = 2131362441;
        public static final int TransitionKtaddListener1 = 2131362300;
        public static final int TransitionKtaddListener2 = 2131362298;
        public static final int TransitionKtaddListener3 = 2131362297;
        public static final int TransitionKtaddListener4 = 2131362299;
        public static final int TransitionKtaddListener5 = 2131362301;
        public static final int Tuple = 2131364957;
        public static final int TwisterJNILIB = 2131362629;
        public static final int UnitGroup = 2131364835;
        public static final int UnitGroups = 2131364839;
        public static final int UnloadFeature = 2131364958;
        public static final int UnloadSpecialFeature = 2131364964;
        public static final int UnloadTest = 2131364117;
        public static final int UnlockDevice = 2131364756;
        public static final int UnlockUser = 2131364659;
        public static final int UnlockUserStatus = 2131364660;
        public static final int UnzipResources = 2131365224;
        public static final int UpdateAllStorageLimit = 2131364837;
        public static final int UpdateAllStorageLimitStatus = 2131364838;
        public static final int UpdateButtons = 2131364841;
        public static final int UpdateSetting = 2131363095;
        public static final int UpdateSettingStatus = 2131363093;
        public static final int UpdateStorageLimit = 2131364840;
        public static final int UpdateStorageLimitStatus = 2131364843;
        public static final int UpdateSystemSetting = 2131364842;
        public static final int UpdateSystemSettingStatus = 2131364846;
        public static final int User = 2131364664;
        public static final int UserInitials = 2131364844;
        public static final int UserInitialsStatus = 2131364845;
        public static final int UserProfileStatus = 2131364690;
        public static final int Users = 2131364691;
        public static final int ValidateESN = 2131363564;
        public static final int Values = 2131364962;
        public static final int VersionedParcelParcelException = 2131362617;
        public static final int ViewAssessment = 2131363172;
        public static final int ViewGroupKtdescendants11 = 2131362307;
        public static final int ViewKtallViews1 = 2131362310;
        public static final int ViewKtancestors1 = 2131362315;
        public static final int ViewModelLazy1 = 2131362439;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131361939;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131361937;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner1 = 2131362438;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2 = 2131362446;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131361940;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131361938;
        public static final int ViewTreeSavedStateRegistryOwnerfindViewTreeSavedStateRegistryOwner1 = 2131362543;
        public static final int ViewTreeSavedStateRegistryOwnerfindViewTreeSavedStateRegistryOwner2 = 2131362545;
        public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner1 = 2131362443;
        public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner2 = 2131362444;
        public static final int WindowInsetsCompatImpl = 2131362313;
        public static final int WindowInsetsCompatImpl20 = 2131362340;
        public static final int WindowInsetsCompatImpl21 = 2131362345;
        public static final int WindowInsetsCompatImpl28 = 2131362344;
        public static final int WindowInsetsCompatImpl29 = 2131362343;
        public static final int WindowInsetsCompatImpl30 = 2131362342;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked22 = 2131362442;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked2observer1 = 2131362445;
        public static final int WithLifecycleStateKtwithStateAtLeastUnchecked2 = 2131362451;
        public static final int WorkOrder = 2131364458;
        /**
         * Underscore names sort after the capitalised ones and before the lowercase ones, in
         * character-code order. Declaration order has no effect on any value, so a new entry can
         * go anywhere without shifting the others.
         */
        public static final int _appendEscape = 2131365591;
        public static final int _checkInvalidCopy = 2131365419;
        public static final int _codec = 2131365531;
        public static final int _constructError = 2131365529;
        public static final int _constructHead = 2131365592;
        public static final int _createContext = 2131365418;
        public static final int _createGenerator = 2131365421;
        public static final int _createParser = 2131365420;
        public static final int _createUTF8Generator = 2131365426;
        public static final int _createWriter = 2131365424;
        public static final int _decorate = 2131365423;
        public static final int _equal = 2131365277;
        public static final int _getBufferRecycler = 2131365425;
        public static final int _init_lambda2 = 2131361851;
        public static final int _init_lambda3 = 2131361850;
        public static final int _init_lambda4 = 2131361849;
        public static final int _init_lambda5 = 2131361848;
        public static final int _optimizedStreamFromURL = 2131365422;
        public static final int _parseIndex = 2131365588;
        public static final int _parseQuotedTail = 2131365590;
        public static final int _parseTail = 2131365593;
        public static final int _reportBase64EOF = 2131365389;
        public static final int _reportError = 2131365466;
        public static final int _reportInvalidBase64 = 2131365391;
        public static final int _reportUnsupportedOperation = 2131365462;
        public static final int _throwInternal = 2131365463;
        public static final int _writeSimpleObject = 2131365465;
        public static final int commonResourceId = 2131362632;
        public static final int access = 2131365322;
        /**
         * The numeric suffixes of the access names do not match the order of their ids. access000
         * is 2131363465, while access100 is 2131363463, which is lower. Look up each id by name
         * rather than relying on the suffix order.
         */
        public static final int access000 = 2131363465;
        public static final int access001 = 2131363501;
        public static final int access100 = 2131363463;
        public static final int access1000 = 2131363497;
        public static final int access101 = 2131363500;
        public static final int access1100 = 2131363499;
        public static final int access1200 = 2131363498;
        public static final int access1300 = 2131363506;
        public static final int access1400 = 2131363504;
        public static final int access1500 = 2131363503;
        public static final int access1600 = 2131363502;
        public static final int access1700 = 2131363505;
        public static final int access1800 = 2131363511;
        public static final int access1900 = 2131363510;
        public static final int access200 = 2131363466;
        public static final int access2000 = 2131363509;
        public static final int access202 = 2131363508;
        public static final int access2100 = 2131363507;
        public static final int access2200 = 2131363514;
        public static final int access2300 = 2131363513;
        public static final int access2400 = 2131363512;
        public static final int access2500 = 2131363516;
        public static final int access2600 = 2131363515;
        public static final int access2700 = 2131363518;
        public static final int access2800 = 2131363517;
        public static final int access2900 = 2131363521;
        public static final int access300 = 2131363464;
        public static final int access3000 = 2131363520;
        public static final int access3100 = 2131363519;
        public static final int access3200 = 2131363524;
        public static final int access3300 = 2131363523;
        public static final int access3400 = 2131363526;
        public static final int access3500 = 2131363525;
        public static final int access3600 = 2131363522;
        public static final int access3700 = 2131363530;
        public static final int access3800 = 2131363531;
        public static final int access3900 = 2131363527;
        public static final int access400 = 2131363471;
        public static final int access4002 = 2131363529;
        public static final int access4100 = 2131363528;
        public static final int access4200 = 2131363532;
        public static final int access4300 = 2131363534;
        public static final int access4400 = 2131363535;
        public static final int access4501 = 2131363536;
        public static final int access4601 = 2131363533;
        public static final int access4700 = 2131363539;
        public static final int access4801 = 2131363541;
        public static final int access4900 = 2131363537;
        public static final int access500 = 2131363538;
        public static final int access5001 = 2131363540;
        public static final int access5101 = 2131363545;
        public static final int access5201 = 2131363543;
        public static final int access5301 = 2131363546;
        public static final int access5401 = 2131363544;
        public static final int access5501 = 2131363542;
        public static final int access600 = 2131363547;
        public static final int access700 = 2131363548;
        public static final int access800 = 2131363551;
        public static final int access900 = 2131363549;
        public static final int accessaddObserverForBackInvoker = 2131361856;
        public static final int accessensureViewModelStore = 2131361855;
        public static final int accessgetReportFullyDrawnExecutorp = 2131361853;
        public static final int accessonBackPresseds1027565324 = 2131361854;
        public static final int adapterContains = 2131363550;
        public static final int addBluetoothDeviceAtIndex = 2131363621;
        public static final int addBluetoothDeviceList = 2131363619;
        public static final int addBluetoothDevices = 2131363624;
        public static final int addChangePayload = 2131362502;
        public static final int addContentView = 2131361863;
        public static final int addFlags = 2131362506;
        public static final int addMenuProvider = 2131361864;
        public static final int addObserverForBackInvoker = 2131361852;
        public static final int addObserverForBackInvokerlambda7 = 2131361861;
        public static final int addOnConfigurationChangedListener = 2131361865;
        public static final int addOnContextAvailableListener = 2131361862;
        public static final int addOnMenuVisibilityListener = 2131361956;
        public static final int addOnMultiWindowModeChangedListener = 2131361868;
        public static final int addOnNewIntentListener = 2131361871;
        public static final int addOnPictureInPictureModeChangedListener = 2131361869;
        public static final int addOnTrimMemoryListener = 2131361870;
        public static final int addOnUserLeaveHintListener = 2131361867;
        public static final int addTab = 2131361954;
        public static final int afterTextChanged = 2131363690;
        public static final int allocateRequestIndex = 2131362365;
        public static final int allowGetters = 2131365311;
        public static final int allowSetters = 2131365310;
        public static final int alphabetic = 2131365328;
        public static final int alwaysAsId = 2131365305;
        public static final int append = 2131365594;
        public static final int applicationbackgroundIdentifier = 2131362887;
        public static final int asBoolean = 2131365377;
        public static final int asByteArray = 2131365617;
        public static final int asCharArray = 2131365623;
        public static final int asPrimitive = 2131365381;
        public static final int asString = 2131365622;
        public static final int attachFile = 2131362776;
        public static final int backToApp = 2131364692;
        public static final int backgroundLockEnabledMode = 2131362889;
        public static final int beforeTextChanged = 2131363691;
        public static final int bindData = 2131362912;
        public static final int bindItem = 2131365375;
        public static final int bindViewHolder = 2131362478;
        public static final int bits = 2131365416;
        public static final int buildCustomizedSubjectForShare = 2131362772;
        public static final int buildHeaderForShare = 2131362773;
        public static final int buildSubjectForShare = 2131362775;
        public static final int callPIC = 2131362691;
        public static final int callingB22Activity = 2131363908;
        public static final int callingB28Activity = 2131363911;
        public static final int callingC4Activity = 2131363736;
        public static final int canHandleBinaryNatively = 2131365430;
        public static final int canOmitFields = 2131365464;
        public static final int canReadObjectId = 2131365535;
        public static final int canReadTypeId = 2131365536;
        public static final int canUseCharArrays = 2131365429;
        public static final int canUseFor = 2131365357;
        public static final int canUseSchema = 2131365427;
        public static final int canWriteBinaryNatively = 2131365471;
        public static final int canWriteObjectId = 2131365470;
        public static final int canWriteTypeId = 2131365467;
        public static final int cancelCountDownTimer = 2131362888;
        public static final int checkAdapterConnection = 2131363427;
        public static final int checkAdapterConnectionStatus = 2131363431;
        public static final int checkBTPermissions = 2131363563;
        public static final int checkBTState = 2131363375;
        public static final int checkConcurrentLogin = 2131363668;
        public static final int checkCurrentActiveUserLicenseValidity = 2131362774;
        public static final int checkFileName = 2131362780;
        public static final int checkForCalCampaign = 2131363554;
        public static final int checkForNotificationTime = 2131362777;
        public static final int checkForValidRequestCode = 2131362366;
        public static final int checkStorageStatus = 2131362779;
        public static final int checkSubscriptionExpire = 2131363451;
        public static final int clearCurrentToken = 2131365534;
        public static final int clearOldPosition = 2131362508;
        public static final int clearPayload = 2131362509;
        public static final int clearReturnedFromScrapFlag = 2131362510;
        public static final int clearTmpDetachFlag = 2131362511;
        public static final int close = 2131365469;
        public static final int closeOptionsMenu = 2131361952;
        public static final int collapseActionView = 2131361959;
        public static final int collectDefaults = 2131365457;
        public static final int compile = 2131365595;
        public static final int configure = 2131365431;
        public static final int configureChyronTabs = 2131362778;
        public static final int configureDtsPath = 2131365215;
        public static final int configureMenuItem = 2131362781;
        public static final int configureMenuItemCondition = 2131362785;
        public static final int configureMenuItemsForMLS = 2131362784;
        public static final int configureTabItem = 2131362786;
        public static final int connectAdapter = 2131363429;
        public static final int construct = 2131365271;
        public static final int consumeDisplayCutout = 2131362314;
        public static final int consumeStableInsets = 2131362316;
        public static final int consumeSystemWindowInsets = 2131362312;
        public static final int content = 2131365314;
        public static final int continueMonitoring = 2131363438;
        public static final int copy = 2131365428;
        public static final int copyCurrentEvent = 2131365468;
        public static final int copyCurrentStructure = 2131365476;
        public static final int copyRootViewBounds = 2131362317;
        public static final int copyIxtaraResources = 2131365220;
        public static final int copyWindowDataInto = 2131362320;
        public static final int createEventFolder = 2131363428;
        public static final int createFullyDrawnExecutor = 2131361858;
        public static final int createGenerator = 2131365433;
        public static final int createImage = 2131362782;
        public static final int createJsonGenerator = 2131365434;
        public static final int createJsonParser = 2131365435;
        public static final int createParser = 2131365436;
        public static final int createPayloadsIfNeeded = 2131362505;
        public static final int createViewHolder = 2131362480;
        public static final int creatorEnabled = 2131365385;
        public static final int creatorVisibility = 2131365251;
        public static final int currentActiveUser = 2131363669;
        public static final int customizedShare = 2131362783;
        public static final int customizedShareEventFolderDetails = 2131362790;
        public static final int decode = 2131365392;
        public static final int decodeBase64Byte = 2131365396;
        public static final int decodeBase64Char = 2131365395;
        public static final int defaultImpl = 2131365338;
        public static final int defaultValue = 2131365324;
        public static final int delete_CPortableINSITECore = 2131365239;
        public static final int delete_IPortableINSITECore = 2131365238;
        public static final int describeContents = 2131363215;
        public static final int descriptionContent = 2131363110;
        public static final int deviceSerialNumber = 2131363552;
        public static final int disable = 2131365432;
        public static final int disableRemoveButton = 2131363665;
        public static final int disableSwipeToRefresh = 2131362791;
        public static final int disableUnlockButton = 2131363666;
        public static final int dispatchFragmentsOnCreateView = 2131362369;
        public static final int dispatchKeyEvent = 2131362074;
        public static final int dispatchKeyShortcutEvent = 2131362285;
        public static final int dispatchMenuVisibilityChanged = 2131361961;
        public static final int dispatchTouchEvent = 2131362891;
        public static final int doInBackground = 2131363589;
        public static final int doSetupTimeout = 2131362895;
        public static final int doesTransientStatePreventRecycling = 2131362507;
        public static final int dump = 2131362371;
        public static final int e1 = 2131361817;
        public static final int empty = 2131365274;
        public static final int enable = 2131365440;
        public static final int enableRemoveButton = 2131363664;
        public static final int enableSwipeTorefresh = 2131362788;
        public static final int enableUnlockButton = 2131363663;
        public static final int enabled = 2131365347;
        public static final int enabledByDefault = 2131365407;
        public static final int enabledIn = 2131365411;
        public static final int encode = 2131365394;
        public static final int encodeBase64BitsAsByte = 2131365393;
        public static final int encodeBase64BitsAsChar = 2131365397;
        public static final int encodeBase64Chunk = 2131365401;
        public static final int encodeBase64Partial = 2131365400;
        public static final int ensureViewModelStore = 2131361857;
        public static final int ensureZipPathSafety = 2131365226;
        /**
         * Fields named equals, get, close or copy do not clash with methods of the same names.
         * Java resolves fields and methods separately, so these constants leave Object.equals and
         * any other method untouched.
         */
        public static final int equals = 2131362319;
        public static final int extractFile = 2131365222;
        public static final int fetchEventFolderId = 2131363426;
        public static final int fetchPICData = 2131362787;
        public static final int fieldEnabled = 2131365382;
        public static final int fieldVisibility = 2131365248;
        public static final int findFragmentById = 2131362391;
        public static final int findFragmentByTag = 2131362387;
        public static final int findViewById = 2131362072;
        public static final int finishActivity = 2131363562;
        public static final int flagRemovedAndOffsetPosition = 2131362513;
        public static final int flush = 2131365474;
        public static final int forPattern = 2131365280;
        public static final int forScope = 2131365359;
        public static final int forShape = 2131365278;
        public static final int foregroundLockEnabledMode = 2131362896;
        public static final int from = 2131365285;
        public static final int fromBoolean = 2131365378;
        public static final int fromValue = 2131362680;
        public static final int generateId = 2131365361;
        public static final int generator = 2131365300;
        public static final int get = 2131365276;
        public static final int getABR = 2131364606;
        public static final int getABRBannerTitle = 2131362685;
        public static final int getABRFaultsInfo = 2131364464;
        public static final int getABRInfo = 2131363176;
        public static final int getABRSolutionId = 2131364474;
        public static final int getABRSolutionList = 2131364471;
        public static final int getABRSolutionTitle = 2131364475;
        public static final int getABRTitle = 2131364465;
        public static final int getAction = 2131362653;
        public static final int getActionBarThemedContext = 2131362064;
        public static final int getActionButtons = 2131364055;
        public static final int getActionID = 2131363914;
        public static final int getActionList = 2131362660;
        public static final int getActionResultSection = 2131364907;
        public static final int getActionText = 2131362656;
        public static final int getActionType = 2131363139;
        public static final int getActionTypeList = 2131363958;
        public static final int getActionableText = 2131363137;
        public static final int getActivateTone = 2131364000;
        public static final int getActiveUserData = 2131363450;
        public static final int getActiveUserId = 2131363073;
        public static final int getActiveUserSettings = 2131364753;
        public static final int getActiveUserTokenExpired = 2131363076;
        public static final int getActivityResultRegistry = 2131361876;
        public static final int getActualCustomerName = 2131363920;
        public static final int getActualCustomerUnitNumber = 2131363767;
        public static final int getAdapter = 2131363088;
        public static final int getAdapterName = 2131364967;
        public static final int getAdapterPosition = 2131362515;
        public static final int getAdapterPrefix = 2131364974;
        public static final int getAdapterType = 2131363374;

        /**
         * Declarations run roughly by name, not by value. getValueAsLong (2131365564) sits above
         * getValueAsString (2131365563) though its number is larger. Neither line order nor
         * neighbouring names say anything about the numbers.
         */
        public static final int getValueAsLong = 2131365564;
        public static final int getValueAsString = 2131365563;
        public static final int getValueCategory = 2131364120;
        public static final int getValueInclusion = 2131365319;
        public static final int getValueType = 2131362934;
        public static final int getValues = 2131364866;
        public static final int getVehicleInServiceDate = 2131364164;
        public static final int getVehicleMake = 2131364166;
        public static final int getVehicleOwner = 2131364170;
        public static final int getVehicleUnitNumber = 2131364169;
        public static final int getVehicleVocation = 2131364168;
        public static final int getVersion = 2131362648;
        public static final int getView = 2131362358;
        public static final int getViewModelStore = 2131361879;
        public static final int getViewSolution = 2131365059;
        public static final int getVin = 2131364167;
        public static final int getVisibleInsets = 2131362341;
        public static final int getWarantable = 2131363291;
        public static final int getWarningDescription = 2131364085;
        public static final int getWarningStatus = 2131364090;
        public static final int getWorkOrderName = 2131364457;
        public static final int getWorkOrders = 2131364431;
        public static final int getWriteResultBannerText = 2131363033;
        public static final int getX = 2131364860;
        public static final int getY = 2131364857;
        public static final int getYAxisValues = 2131364013;
        public static final int getYesterday = 2131363116;
        public static final int getZ = 2131364859;
        public static final int getaDBR = 2131364610;
        public static final int getbannerDescription = 2131364206;
        public static final int getbannerError = 2131364205;
        public static final int getbannerTitle = 2131364203;
        public static final int geteFPAExtractionState = 2131362729;
        public static final int gethasPreTestCondition = 2131364880;
        public static final int getisEnabled = 2131363979;
        public static final int getmIAMType = 2131363082;
        public static final int getmIAMURL = 2131363084;
        public static final int getpCode = 2131364549;
        public static final int getrowDescription = 2131364641;
        public static final int getrowIcon = 2131364638;
        public static final int getrowType = 2131364639;
        public static final int getshowAnalyseEquipment = 2131363720;
        public static final int getterEnabled = 2131365383;
        public static final int getterVisibility = 2131365250;
        public static final int getx_Axis = 2131364924;
        public static final int gety_Axis = 2131364925;
        public static final int getz_Axis = 2131364926;
        public static final int handleBTStatus = 2131363436;
        public static final int handleChyronClosed = 2131362804;
        public static final int handleChyronOpened = 2131362802;
        public static final int hasAnyOfTheFlags = 2131362517;
        public static final int hasBackButton = 2131362810;
        public static final int hasChyron = 2131362807;
        public static final int hasCurrentToken = 2131365566;
        public static final int hasFormat = 2131365444;
        public static final int hasJSONFormat = 2131365450;
        public static final int hasLocale = 2131365287;
        public static final int hasLocationInAssessmentFile = 2131363184;
        public static final int hasObservers = 2131362484;
        public static final int hasOptionsMenu = 2131362811;
        public static final int hasPattern = 2131365291;
        public static final int hasShape = 2131365289;
        public static final int hasStableIds = 2131362486;
        public static final int hasTextCharacters = 2131365569;
        public static final int hasTimeZone = 2131365290;
        public static final int hasToken = 2131365570;
        public static final int hasTokenId = 2131365567;
        /**
         * A static field named hashCode neither overrides nor hides Object.hashCode(), since
         * fields and methods live in separate namespaces. hashCode without parentheses reads this
         * int, and hashCode() still calls the inherited method.
         */
        public static final int hashCode = 2131362328;
        public static final int head = 2131365600;
        public static final int hide = 2131361975;
        public static final int hideBackButton = 2131362808;
        public static final int hideChyron = 2131362809;
        public static final int hideChyronButton = 2131362815;
        public static final int hideDelayIndicator = 2131362812;
        public static final int hideMenu = 2131362814;
        public static final int hideMenuAndBackButton = 2131362816;
        public static final int hideMenuAndChyron = 2131362813;
        public static final int hideMenuIfChyronOpen = 2131362821;
        public static final int hideSmartServiceAndNotificationOnMenu = 2131362819;
        /**
         * The short name id is only a field name here. It does not mark this value as special or
         * unlike the others.
         */
        public static final int id = 2131365625;
        public static final int ignoreUnknown = 2131365309;
        public static final int inArray = 2131365621;
        public static final int inObject = 2131365618;
        public static final int inRoot = 2131365619;
        public static final int include = 2131365344;
        public static final int index = 2131365326;
        public static final int init = 2131362636;
        public static final int initAssetManager = 2131365219;
        public static final int initViews = 2131363556;
        public static final int initialValue = 2131365367;
        public static final int initialisePIC = 2131365196;
        public static final int initialize = 2131362817;
        public static final int initializeLayoutVariables = 2131363671;
        public static final int initializeViewTreeOwners = 2131361881;
        public static final int invalidateMenu = 2131361882;
        public static final int invalidateOptionsMenu = 2131361973;
        public static final int inset = 2131362329;
        public static final int isABRAvailable = 2131364526;
        public static final int isABRState = 2131362684;
        public static final int isADBRAvailable = 2131364531;
        public static final int isAdapterPositionUnknown = 2131362521;
        public static final int isAddNote = 2131363307;
        public static final int isAgreementChecked = 2131364275;
        public static final int isAgreementVisible = 2131364274;
        public static final int isAutoImageCreationEnabledInSettings = 2131362820;
        public static final int isAutoNavigationRequired = 2131365020;
        public static final int isAvailable = 2131363280;
        public static final int isBigEndian = 2131365413;
        public static final int isBoApprovedECMCode = 2131363347;
        public static final int isBoolean = 2131365624;
        public static final int isBound = 2131362519;
        public static final int isCalAssistRequired = 2131364276;
        public static final int isCalFileDownloaded = 2131363350;
        public static final int isCampaignOnlySubscriptionUser = 2131362818;
        public static final int isCanCreateDiagnosticSession = 2131364511;
        public static final int isCheckSaveRestoreSelection = 2131364727;
        public static final int isChecked = 2131363066;
        public static final int isClosed = 2131365486;
        public static final int isConsumed = 2131362330;
        public static final int isCoreII = 2131363781;
        public static final int isDeviceAvailable = 2131363396;
        public static final int isDiagnosticSessionState = 2131364508;
        public static final int isDisplayed = 2131362999;
        public static final int isDownloaded = 2131363279;
        public static final int isDrawerIndicatorEnabled = 2131362045;
        public static final int isDrawerSlideAnimationEnabled = 2131362046;
        public static final int isEnabled = 2131363376;
        public static final int isExpand = 2131365078;
        public static final int isExpectedStartArrayToken = 2131365571;
        public static final int isExpectedStartObjectToken = 2131365568;
        public static final int isFileExistedInAppContext = 2131365221;
        public static final int isFullLineRequired = 2131362975;
        public static final int isGHGRequired = 2131364278;
        public static final int isGetterEnabled = 2131365386;
        public static final int isGetterVisibility = 2131365252;
        public static final int isHasADBRFaults = 2131364569;
        public static final int isHasChildElements = 2131363001;
        public static final int isHasCore2System = 2131363799;
        public static final int isHasPostTestWarning = 2131363988;
        public static final int isHasPreTestCondition = 2131363990;
        public static final int isHasPrognosticsInfo = 2131364567;
        public static final int isHasSearchResults = 2131363349;
        public static final int isHasSubscription = 2131364825;
        public static final int isHasUnsavedChanges = 2131364750;
        public static final int isHasUnsavedChild = 2131363000;
        public static final int isHelpAvailable = 2131365058;
        public static final int isHideOnContentScrollEnabled = 2131361976;
        public static final int isHint = 2131363869;
        public static final int isImageImportToN4 = 2131364330;
        public static final int isInvalid = 2131362518;
        public static final int isIsABRAvailable = 2131362683;
        public static final int isItem = 2131363882;
        public static final int isManageESN = 2131363315;
        public static final int isModified = 2131362997;
        public static final int isModuleID = 2131363052;
        public static final int isModuleRomBoot = 2131362730;
        public static final int isMultiModule = 2131363016;
        public static final int isMyServiceRunning = 2131362768;
        public static final int isNavigationVisible = 2131362066;
        public static final int isNotificationRequired = 2131364805;
        public static final int isNumeric = 2131365275;
        public static final int isParentAvailable = 2131362978;
        public static final int isPurchaseLinkVisible = 2131364281;
        public static final int isReadOnly = 2131365032;
        public static final int isRecoverDescNeeded = 2131364228;
        public static final int isRecoveryMode = 2131362727;
        public static final int isRecyclable = 2131362520;
        public static final int isRemoved = 2131362524;
        public static final int isResetResponsePositive = 2131364941;
        public static final int isRound = 2131362327;
        public static final int isSameDay = 2131362767;
        public static final int isScrap = 2131362523;
        public static final int isSearchPage = 2131362825;
        public static final int isSearchResultFound = 2131362822;
        public static final int isSelected = 2131363166;
        public static final int isSharingFromF1 = 2131363186;
        public static final int isShowDelete = 2131363313;
        public static final int isShowDownLoad = 2131363314;
        public static final int isShowDownloadOption = 2131363351;
        public static final int isShowInstall = 2131363316;
        public static final int isShowProperties = 2131363312;
        public static final int isShowRevisionHistory = 2131363318;
        public static final int isShowWarrantable = 2131363290;
        public static final int isShowing = 2131361974;
        public static final int isSpaceRequired = 2131362979;
        public static final int isStructured = 2131365281;
        public static final int isSupported = 2131363878;
        public static final int isSymptoms = 2131365062;
        public static final int isTestRunning = 2131364059;
        public static final int isTitleTruncated = 2131361980;
        public static final int isTmpDetached = 2131362525;
        public static final int isTypeVisible = 2131362346;
        public static final int isUpdated = 2131362522;
        public static final int isUserActive = 2131362824;
        public static final int isUserLocationShareEnable = 2131362826;
        public static final int isValidReferencePropertyName = 2131365360;
        public static final int isVisible = 2131362336;
        public static final int keepAwake = 2131362893;
        public static final int keepAwakeEnabledMode = 2131362894;
        public static final int key = 2131365364;
        public static final int last = 2131365598;
        public static final int loadLibs = 2131365217;
        public static final int loadReflectionField = 2131362339;
        public static final int locale = 2131365262;
        public static final int locationServiceDisabledBanner = 2131363565;
        public static final int lockedOnDataAvailable = 2131362898;
        public static final int makeLinkClickable = 2131362823;
        public static final int markFragmentsCreated = 2131362363;
        public static final int markState = 2131362367;
        public static final int matchElement = 2131365597;
        public static final int matchProperty = 2131365601;
        public static final int matches = 2131365606;
        public static final int matchesElement = 2131365603;
        public static final int matchesProperty = 2131365602;
        public static final int mayMatchElement = 2131365604;
        public static final int mayMatchProperty = 2131365605;
        public static final int maySerializeAsObject = 2131365362;
        public static final int menuHostHelperlambda0 = 2131361866;
        public static final int mode = 2131365259;
        public static final int name = 2131365341;
        public static final int namespace = 2131365334;
        public static final int navigateActivity = 2131363670;
        public static final int navigationPostQ7CalRecoveryScreen = 2131363569;
        public static final int navigationQ7OptionalSNR = 2131363571;
        public static final int needsUpdate = 2131362526;
        public static final int newForDeserialization = 2131365374;
        public static final int newForSerialization = 2131365366;
        public static final int newTab = 2131361978;
        public static final int new_CPortableINSITECore = 2131365237;
        public static final int nextBooleanValue = 2131365573;
        public static final int nextFieldName = 2131365575;
        public static final int nextIntValue = 2131365574;
        public static final int nextLongValue = 2131365572;
        public static final int nextTextValue = 2131365576;
        public static final int nextToken = 2131365577;
        public static final int nextValue = 2131365580;
        public static final int notifyAdapterDisconnected = 2131363370;
        public static final int notifyDataSetChanged = 2131362482;
        public static final int notifyItemChanged = 2131362485;
        public static final int notifyItemInserted = 2131362491;
        public static final int notifyItemMoved = 2131362489;
        public static final int notifyItemRangeChanged = 2131362490;
        public static final int notifyItemRangeInserted = 2131362487;
        public static final int notifyItemRangeRemoved = 2131362488;
        public static final int notifyItemRemoved = 2131362496;
        public static final int offsetPosition = 2131362530;
        public static final int onActivityCreated = 2131362417;
        public static final int onActivityDestroyed = 2131362419;
        public static final int onActivityPaused = 2131362421;
        public static final int onActivityPostCreated = 2131362420;
        public static final int onActivityPostResumed = 2131362418;
        public static final int onActivityPostStarted = 2131362426;
        public static final int onActivityPreDestroyed = 2131362422;
        public static final int onActivityPrePaused = 2131362423;
        public static final int onActivityPreStopped = 2131362424;
        public static final int onActivityResult = 2131361885;
        public static final int onActivityResumed = 2131362425;
        public static final int onActivitySaveInstanceState = 2131362430;
        public static final int onActivityStarted = 2131362427;
        public static final int onActivityStopped = 2131362429;
        public static final int onAdapterStatusChanged = 2131363568;
        public static final int onAttachFragment = 2131362372;
        public static final int onAttachedToRecyclerView = 2131362492;
        public static final int onBackPressed = 2131361886;
        public static final int onBeforeRefreshingData = 2131363439;
        public static final int onBindViewHolder = 2131362495;
        public static final int onCalCampaignFailed = 2131363570;
        public static final int onCalCampaignSucceeded = 2131363567;
        public static final int onCalUpdateFailed = 2131363572;
        public static final int onCalUpdateSucceeded = 2131363574;
        public static final int onCancelClick = 2131364850;
        public static final int onClick = 2131362057;
        public static final int onClickDisclaimer = 2131363198;
        public static final int onClickLearnHowPair = 2131363435;
        public static final int onConfigurationChanged = 2131361884;
        public static final int onContentChanged = 2131362080;
        public static final int onContinueClick = 2131362830;
        public static final int onCopyAndReplace = 2131362831;
        public static final int onCreate = 2131361883;
        public static final int onCreatePanelMenu = 2131361891;
        public static final int onCreateSupportNavigateUpTaskStack = 2131362081;
        public static final int onCreateView = 2131362375;
        public static final int onCreateViewHolder = 2131362494;
        public static final int onDataAvailable = 2131362829;
        public static final int onDataChanged = 2131363440;
        public static final int onDeleteClick = 2131364851;
        public static final int onDeleteUserSuccess = 2131363675;
        public static final int onDestroy = 2131361979;
        public static final int onDetachedFromRecyclerView = 2131362493;
        public static final int onDeviceAdapterClickListener = 2131363573;
        public static final int onDevicePairing = 2131363575;
        public static final int onDisconnectSelected = 2131363434;
        public static final int onDomainUnlocked = 2131362827;
        public static final int onDrawerClosed = 2131362044;
        public static final int onDrawerOpened = 2131362050;
        public static final int onDrawerSlide = 2131362051;
        public static final int onDrawerStateChanged = 2131362047;
        public static final int onEnteredHiddenState = 2131362527;
        public static final int onEquipmentReconnect = 2131362828;
        public static final int onEventFolderCreatedSuccessfully = 2131363576;
        public static final int onEventFolderCreationFailed = 2131363578;
        public static final int onFailedToRecycleView = 2131362501;
        public static final int onInline7Select = 2131363414;
        public static final int onInlineMini16PinSelect = 2131363420;
        public static final int onInlineMiniSelect = 2131363421;
        public static final int onInterstetialClick = 2131362833;
        public static final int onKeyDown = 2131362078;
        public static final int onKeyShortcut = 2131361981;
        public static final int onLeftHiddenState = 2131362531;
        public static final int onLongClickListener = 2131364849;
        public static final int onLowMemory = 2131362376;
        public static final int onMLSAuthorizationRequired = 2131362694;
        public static final int onMenuItemSelected = 2131361889;
        public static final int onMenuKeyEvent = 2131361977;
        public static final int onMenuOpened = 2131362085;
        public static final int onMenuVisibilityChanged = 2131362021;
        public static final int onModulesInfoAvailable = 2131362836;
        public static final int onMonitorError = 2131363442;
        public static final int onMonitorStarted = 2131363443;
        public static final int onMonitorStopped = 2131363444;
        public static final int onMonitorWaiting = 2131363446;
        public static final int onMultiWindowModeChanged = 2131361890;
        public static final int onNavigationItemSelected = 2131362026;
        public static final int onNewIntent = 2131361887;
        public static final int onOptionsItemSelected = 2131362049;
        public static final int onPICExecutionFailed = 2131362692;
        public static final int onPICExecutionSucceeded = 2131362696;
        public static final int onPairNewAdapterSelect = 2131363418;
        public static final int onPanelClosed = 2131361888;
        public static final int onPause = 2131362374;
        public static final int onPictureInPictureModeChanged = 2131361894;
        public static final int onPostCreate = 2131362084;
        public static final int onPostExecute = 2131363590;
        public static final int onPostResume = 2131362083;
        public static final int onPreExecute = 2131363632;
        public static final int onPrepareOptionsMenu = 2131362832;
        public static final int onPrepareOptionsPanel = 2131362373;
        public static final int onPreparePanel = 2131361893;
        public static final int onPrepareSupportNavigateUpTaskStack = 2131362086;
        public static final int onReceive = 2131363382;
        public static final int onReceiveBluetooth = 2131363580;
        public static final int onReceiveBondStateChanged = 2131363579;
        public static final int onReceiveDisconnected = 2131363577;
        public static final int onReceiveDiscoveryFinished = 2131363581;
        public static final int onRequestPermissionsResult = 2131361895;
        public static final int onRestart = 2131362834;
        public static final int onResume = 2131362378;
        public static final int onResumeFragments = 2131362377;
        public static final int onRetainCustomNonConfigurationInstance = 2131361892;
        public static final int onRetainNonConfigurationInstance = 2131361896;
        public static final int onSaveInstanceState = 2131361901;
        public static final int onSearchCancelled = 2131362835;
        public static final int onStart = 2131362082;
        public static final int onStateNotSaved = 2131362379;
        public static final int onStop = 2131362087;
        public static final int onSupportActionModeFinished = 2131362088;
        public static final int onSupportActionModeStarted = 2131362089;
        public static final int onSupportContentChanged = 2131362091;
        public static final int onSupportNavigateUp = 2131362090;
        public static final int onTabReselected = 2131362036;
        public static final int onTabSelected = 2131362041;
        public static final int onTabUnselected = 2131362037;
        public static final int onTextChanged = 2131363688;
        public static final int onTitleChanged = 2131362092;
        public static final int onTrimMemory = 2131361897;
        public static final int onTryAgainClick = 2131362840;
        public static final int onUnlockAppCurrentuser = 2131363676;
        public static final int onUnlockSuccess = 2131363672;
        public static final int onUserInteraction = 2131362899;
        public static final int onUserLeaveHint = 2131361898;
        public static final int onViewAttachedToWindow = 2131362500;
        public static final int onViewDetachedFromWindow = 2131362497;
        public static final int onViewRecycled = 2131362499;
        public static final int onWindowFocusChanged = 2131362900;
        public static final int onWindowStartingSupportActionMode = 2131362095;
        public static final int openDeviceSetting = 2131362769;
        public static final int openOptionsMenu = 2131361982;
        public static final int overrideCurrentName = 2131365578;
        public static final int overrideFormatFeatures = 2131365484;
        public static final int overrideStdFeatures = 2131365485;
        public static final int pattern = 2131365266;
        public static final int peekAvailableContext = 2131361899;
        public static final int performActionAccToSelectedPath = 2131363555;
        public static final int performActivityCleanup = 2131362838;
        public static final int performMenuItemShortcut = 2131362069;
        public static final int populateInterstitial = 2131362837;
        public static final int populatePairedAdaptersWithStatus = 2131363560;
        public static final int prefix = 2131365353;
        public static final int preventPageTransition = 2131362841;
        public static final int property = 2131365302;
        public static final int putExtraData = 2131362287;
        /**
         * These six values are consecutive, First through Sixth, at 2131361842 to 2131361847, in
         * the order their names count. They are not in that order in the source, since Fifth is
         * declared before Second. Code that needs a slot's number must name the field. Neither
         * declaration order nor arithmetic on a neighbour gives it, and reflection does not
         * promise any field order either.
         */
        public static final int lambdaSlotFifth = 2131361846;
        public static final int lambdaSlotSecond = 2131361843;
        public static final int lambdaSlotFirst = 2131361842;
        public static final int lambdaSlotThird = 2131361844;
        public static final int lambdaSlotFourth = 2131361845;
        public static final int lambdaSlotSixth = 2131361847;
        /**
         * A field named read clashes with no method of that name. Only a call with parentheses
         * reaches a method.
         */
        public static final int read = 2131361819;
        public static final int readBinaryValue = 2131365581;
        public static final int readContentOfFile = 2131362839;
        public static final int readResolve = 2131365318;
        public static final int readTextFromResource = 2131363469;
        public static final int readValueAs = 2131365579;
        public static final int readValueAsTree = 2131365585;
        public static final int readValuesAs = 2131365584;
        public static final int reasonIDHeadingtoString = 2131363305;
        public static final int reasonIDtoString = 2131363302;
        public static final int reconnectAdapter = 2131363372;
        public static final int reconnectTryAgain = 2131363584;
        public static final int refreshUsers = 2131362845;
        public static final int refreshView = 2131362843;
        public static final int registerAdapterDataObserver = 2131362498;
        public static final int registerForActivityResult = 2131361900;
        public static final int registerIn = 2131362412;
        public static final int registerReciever = 2131362901;
        public static final int releaseBuffered = 2131365586;
        public static final int removeAllTabs = 2131361986;
        public static final int removeMenuProvider = 2131361905;
        public static final int removeOnConfigurationChangedListener = 2131361904;
        public static final int removeOnContextAvailableListener = 2131361906;
        public static final int removeOnMenuVisibilityListener = 2131361984;
        public static final int removeOnMultiWindowModeChangedListener = 2131361903;
        public static final int removeOnNewIntentListener = 2131361902;
        public static final int removeOnPictureInPictureModeChangedListener = 2131361910;
        public static final int removeOnTrimMemoryListener = 2131361911;
        public static final int removeOnUserLeaveHintListener = 2131361907;
        public static final int removeSubTitle = 2131362842;
        public static final int removeTab = 2131361983;
        public static final int removeTabAt = 2131361985;
        public static final int removeUser = 2131363453;
        public static final int reportFullyDrawn = 2131361908;
        public static final int requestData = 2131362693;
        public static final int requestDataConcurrentLogin = 2131362846;
        public static final int requestFocus = 2131361987;
        public static final int requestPermissionsFromFragment = 2131362381;
        public static final int requestResumeEventFolder = 2131363433;
        /**
         * This last declaration is not the largest value. 2131365625 belongs to id, further up.
         * Code that needs the maximum or minimum of this set has to scan every field rather than
         * take the first or last.
         */
        public static final int required = 2131365330;

        public static final int writeObjectId = 2131365509;
        public static final int writeObjectRef = 2131365510;
        /**
         * The write* values from 2131365507 up to 2131365521 leave 2131365517 and 2131365520
         * unused. Nothing in this class occupies them.
         */
        public static final int writeOmittedField = 2131365507;
        public static final int writeRaw = 2131365508;
        public static final int writeRawUTF8String = 2131365511;
        public static final int writeRawValue = 2131365514;
        public static final int writeStartArray = 2131365513;
        public static final int writeStartObject = 2131365516;
        public static final int writeStreamToFile = 2131362878;
        public static final int writeString = 2131365515;
        public static final int writeStringField = 2131365512;
        public static final int writeToParcel = 2131363231;
        public static final int writeTree = 2131365521;
        public static final int writeTypeId = 2131365518;
        public static final int writeUTF8String = 2131365519;

        /**
         * The private constructor blocks instantiation here as well, so the class is only a
         * namespace for its constants.
         */
        private JNIDtsCfgAndr_setDtsInstallPath() {
        }
    }

    /**
     * The twenty values here run from 2131427328 to 2131427347 with no gaps and no repeats. For
     * example, SolveRo is 2131427328 and SetApkName is 2131427347. A new entry that keeps
     * the run gap-free and unique would take 2131427348.
     */
    public static final class GetApkName {
        /**
         * Members are listed by name, not by value, so declaration order says nothing about
         * numeric order. SolveRo holds the lowest value in this class, but GetApkName
         * comes next in the list with 2131427342, not 2131427329.
         */
        public static final int SolveRo = 2131427328;
        /**
         * A field may share its enclosing class's simple name. Written from outside,
         * GetApkName.GetApkName is the class followed by this field.
         */
        public static final int GetApkName = 2131427342;
        public static final int GetDtsInstallPath = 2131427340;
        public static final int GetNativeLibPath = 2131427343;
        public static final int GetPduApiInstallPath = 2131427344;
        public static final int GetPduApiTracePath = 2131427345;
        public static final int GetSamtecPduApiOptionStr = 2131427346;
        public static final int JNIDtsCfgAndr_getApkName = 2131427331;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131427330;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131427329;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131427332;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131427334;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131427335;
        public static final int JNIDtsCfgAndr_setApkName = 2131427336;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131427337;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131427333;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131427339;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131427341;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131427338;
        public static final int SetApkName = 2131427347;

        /**
         * The private constructor means the class cannot be instantiated from outside, so it is
         * used only as a holder for the constants above.
         */
        private GetApkName() {
        }
    }

    /**
     * Every value in this class lies between 2131558400 and 2131559046, which is a separate band
     * from the other nested classes. Numbers are not contiguous and, as elsewhere, do not follow
     * declaration order.
     *
     * Every value in this class packs to 0x7F0D in its top 16 bits, for example 2131558413 =
     * 0x7F0D000D, so only the low 16 bits tell its entries apart. All of them lie between 0x7F0D000D
     * and 0x7F0D027F (2131559039). A new entry with different upper bits would not match the rest of
     * the group.
     */
    public static final class GetDtsInstallPath {
        public static final int AbstractResolvableFutureFailure1 = 2131558875;
        public static final int ActionBar = 2131558561;
        public static final int ActionBarDisplayOptions = 2131558625;
        public static final int ActionBarDrawerToggle = 2131558648;
        public static final int ActionBarDrawerToggle1 = 2131558668;
        public static final int ActionBarDrawerToggleDelegate = 2131558669;
        public static final int ActionBarDrawerToggleDelegateProvider = 2131558672;
        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 2131558674;
        public static final int ActionBarDrawerToggleHoneycomb = 2131558675;
        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 2131558677;
        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 2131558678;
        public static final int ActionBarLayoutParams = 2131558627;
        public static final int ActionBarNavigationMode = 2131558629;
        public static final int ActionBarOnMenuVisibilityListener = 2131558628;
        public static final int ActionBarOnNavigationListener = 2131558634;
        public static final int ActionBarTab = 2131558631;
        public static final int ActionBarTabListener = 2131558643;
        public static final int ActivityResultCallerLauncherresultContract2 = 2131558552;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2131558553;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 2131558550;
        public static final int ActivityViewModelLazyKtviewModels1 = 2131558444;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131558447;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131558446;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131558448;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131558449;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131558445;
        public static final int AndroidXContinuationConsumer = 2131558913;
        public static final int AnimatorKtaddListener1 = 2131558889;
        public static final int AnimatorKtaddListener2 = 2131558885;
        public static final int AnimatorKtaddListener3 = 2131558887;
        public static final int AnimatorKtaddListener4 = 2131558886;
        public static final int AnimatorKtaddPauseListener1 = 2131558888;
        public static final int AnimatorKtaddPauseListener2 = 2131558894;
        public static final int AppCompatViewInflater = 2131558714;
        public static final int BlendModeCompat = 2131558903;
        public static final int CallbackToFutureAdapterFutureGarbageCollectedException = 2131558877;
        public static final int ComponentActivity4 = 2131558528;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2131558520;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2131558523;
        public static final int ComponentActivityExternalSyntheticLambda5 = 2131558522;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131558527;
        public static final int ComponentActivityfullyDrawnReporter2 = 2131558526;
        public static final int ComponentActivityfullyDrawnReporter21 = 2131558525;
        public static final int ComponentActivityonBackPressedDispatcher2 = 2131558529;
        public static final int CompositeGeneratedAdaptersObserver = 2131559004;
        public static final int ContextAwareKtwithContextAvailable21 = 2131558554;
        public static final int ContinuationConsumer = 2131558910;
        public static final int ContinuationOutcomeReceiver = 2131558904;
        public static final int ContinuationRunnable = 2131558912;
        public static final int CoordinatorLayout = 2131558876;
        public static final int DefaultLifecycleObserverAdapter = 2131559003;
        public static final int DirectExecutor = 2131558878;
        public static final int SolveRo = 2131558403;
        public static final int ExperimentalLevel = 2131558563;
        public static final int FlowExtKtflowWithLifecycle1 = 2131559001;
        public static final int FlowExtKtflowWithLifecycle11 = 2131559008;
        public static final int Fragment2 = 2131558972;
        public static final int FragmentInstantiationException = 2131558974;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131558534;
        /**
         * Several names appear in more than one nested class with different numbers. GetApkName is
         * 2131427342 in class GetApkName but 2131558410 here. Each use must be qualified with the
         * intended nested class. Static-importing two of these classes and using a shared simple
         * name is a compile-time ambiguity.
         */
        public static final int GetApkName = 2131558410;
        /**
         * A field may share its enclosing class's name, as here. Outside this class it must be written
         * GetDtsInstallPath.GetDtsInstallPath, and inside it the bare name means the field wherever an
         * expression is expected.
         */
        public static final int GetDtsInstallPath = 2131558413;
        public static final int GetNativeLibPath = 2131558417;
        public static final int GetPduApiInstallPath = 2131558415;
        public static final int GetPduApiTracePath = 2131558418;
        public static final int GetSamtecPduApiOptionStr = 2131558419;
        public static final int IconCompat = 2131558901;
        public static final int IconCompatParcelizer = 2131558426;
        public static final int ImmLeaksCleaner = 2131558533;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 2131558531;
        public static final int InspectablePropertyValueType = 2131558551;
        /**
         * JNIDtsCfgAndr_getApkName holds the lowest value in this class, 2131558400. It is a
         * different number from the same-named field in class GetApkName (2131427331) and in
         * JNIDtsCfgAndr_setSamtecPduApiOptionStr (2131492866).
         */
        public static final int JNIDtsCfgAndr_getApkName = 2131558400;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131558404;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131558401;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131558402;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131558405;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131558407;
        public static final int JNIDtsCfgAndr_setApkName = 2131558406;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131558409;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131558408;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131558414;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131558411;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131558412;
        public static final int Keep = 2131558558;
        public static final int LegacySavedStateHandleControllertryToAddRecreator1 = 2131559007;
        public static final int LifecycleControllerExternalSyntheticLambda0 = 2131559005;
        public static final int LifecycleCoroutineScopeImpl = 2131559010;
        public static final int LifecycleCoroutineScopeImplregister1 = 2131559014;
        public static final int LifecycleCoroutineScopelaunchWhenCreated1 = 2131559013;
        public static final int LifecycleCoroutineScopelaunchWhenResumed1 = 2131559012;
        public static final int LifecycleCoroutineScopelaunchWhenStarted1 = 2131559011;
        public static final int LifecycleDestroyedException = 2131559019;
        public static final int LifecycleEvent = 2131559006;
        public static final int LifecycleState = 2131559009;
        public static final int LiveDataLifecycleBoundObserver = 2131559017;
        public static final int LruCacheKtlruCache1 = 2131558911;
        public static final int LruCacheKtlruCache2 = 2131558914;
        public static final int LruCacheKtlruCache3 = 2131558917;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131558434;
        public static final int MediaBrowserCompatItemReceiver = 2131558430;
        public static final int MediaBrowserCompatMediaItem = 2131558432;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131558433;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131558436;
        public static final int MediaDescriptionCompat = 2131558431;
        public static final int MediaMetadataCompat = 2131558439;
        public static final int MediaSessionCompatQueueItem = 2131558438;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131558435;
        public static final int MediaSessionCompatToken = 2131558442;
        public static final int MenuHostHelperExternalSyntheticLambda0 = 2131558919;
        public static final int MenuHostHelperExternalSyntheticLambda1 = 2131558915;
        public static final int OnBackPressedDispatcher1 = 2131558532;
        public static final int OnBackPressedDispatcher2 = 2131558530;
        public static final int OnBackPressedDispatcher3 = 2131558539;
        public static final int OnBackPressedDispatcher4 = 2131558535;
        public static final int OnBackPressedDispatcher5 = 2131558537;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131558538;
        public static final int OnBackPressedDispatcheraddCallback1 = 2131558536;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131558542;
        public static final int OperationCanceledException = 2131558900;
        public static final int ParcelableVolumeInfo = 2131558443;
        public static final int ParseException = 2131558902;
        public static final int PausingDispatcherKtwhenStateAtLeast2 = 2131559018;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131558540;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131558541;
        public static final int PlaybackStateCompat = 2131558440;
        public static final int PlaybackStateCompatCustomAction = 2131558441;
        public static final int RatingCompat = 2131558437;
        public static final int ReflectiveGenericLifecycleObserver = 2131559016;
        public static final int RemoteActionCompat = 2131558898;
        public static final int RemoteActionCompatParcelizer = 2131558425;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3 = 2131559015;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle31 = 2131559023;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111 = 2131559022;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle31111 = 2131559021;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111111 = 2131559024;
        public static final int RequiresOptInLevel = 2131558556;
        public static final int RestrictToScope = 2131558559;
        public static final int SavedStateHandleAttacher = 2131559038;
        public static final int SavedStateHandleController = 2131559035;
        public static final int SavedStateHandleSupportsavedStateHandlesVM11 = 2131559043;
        public static final int SavedStateHandlesProviderviewModel2 = 2131559040;
        public static final int SearchView = 2131558809;
        public static final int SetApkName = 2131558416;
        public static final int SetDtsInstallPath = 2131558420;
        public static final int SetNativeLibPath = 2131558423;
        public static final int SetPduApiInstallPath = 2131558422;
        public static final int SetPduApiTracePath = 2131558421;
        public static final int SetSamtecPduApiOptionStr = 2131558424;
        public static final int SingleGeneratedAdapterObserver = 2131559042;
        public static final int SuperNotCalledException = 2131559000;
        public static final int SystemBarStyleCompanionauto1 = 2131558543;
        public static final int SystemBarStyleCompaniondark1 = 2131558544;
        public static final int SystemBarStyleCompanionlight1 = 2131558547;
        public static final int TextViewKtaddTextChangedListener1 = 2131558958;
        public static final int TextViewKtaddTextChangedListener2 = 2131558963;
        public static final int TextViewKtaddTextChangedListener3 = 2131558962;
        public static final int TransformationsdistinctUntilChanged1 = 2131559044;
        public static final int Transformationsmap1 = 2131559041;
        public static final int TransformationsswitchMap1onChanged1 = 2131559046;
        public static final int TransitionKtaddListener1 = 2131558908;
        public static final int TransitionKtaddListener2 = 2131558909;
        public static final int TransitionKtaddListener3 = 2131558906;
        public static final int TransitionKtaddListener4 = 2131558905;
        public static final int TransitionKtaddListener5 = 2131558907;
        public static final int ViewGroupKtdescendants11 = 2131558918;
        public static final int ViewKtallViews1 = 2131558916;
        public static final int ViewKtancestors1 = 2131558920;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131558545;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131558548;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner1 = 2131559045;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131558549;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131558546;
        public static final int WindowInsetsCompatImpl = 2131558922;
        public static final int WindowInsetsCompatImpl20 = 2131558947;
        public static final int WindowInsetsCompatImpl21 = 2131558954;
        public static final int WindowInsetsCompatImpl28 = 2131558951;
        public static final int WindowInsetsCompatImpl29 = 2131558950;
        public static final int WindowInsetsCompatImpl30 = 2131558952;
        public static final int _init_lambda2 = 2131558458;
        public static final int _init_lambda3 = 2131558457;
        public static final int _init_lambda4 = 2131558455;
        public static final int _init_lambda5 = 2131558456;
        public static final int accessaddObserverForBackInvoker = 2131558461;
        public static final int accessensureViewModelStore = 2131558462;
        public static final int accessgetReportFullyDrawnExecutorp = 2131558463;
        public static final int accessonBackPresseds1027565324 = 2131558464;
        public static final int addContentView = 2131558472;
        public static final int addMenuProvider = 2131558471;
        public static final int addObserverForBackInvoker = 2131558460;
        public static final int addObserverForBackInvokerlambda7 = 2131558465;
        public static final int addOnConfigurationChangedListener = 2131558474;
        public static final int addOnContextAvailableListener = 2131558470;
        public static final int addOnMenuVisibilityListener = 2131558564;
        public static final int addOnMultiWindowModeChangedListener = 2131558476;
        public static final int addOnNewIntentListener = 2131558477;
        public static final int addOnPictureInPictureModeChangedListener = 2131558475;
        public static final int addOnTrimMemoryListener = 2131558478;
        public static final int addOnUserLeaveHintListener = 2131558479;
        public static final int addTab = 2131558562;
        public static final int allocateRequestIndex = 2131558971;
        public static final int checkForValidRequestCode = 2131558973;
        public static final int closeOptionsMenu = 2131558560;
        public static final int collapseActionView = 2131558568;
        public static final int consumeDisplayCutout = 2131558923;
        public static final int consumeStableInsets = 2131558924;
        public static final int consumeSystemWindowInsets = 2131558921;
        public static final int copyRootViewBounds = 2131558927;
        public static final int copyWindowDataInto = 2131558926;
        public static final int createFullyDrawnExecutor = 2131558466;
        public static final int dispatchFragmentsOnCreateView = 2131558978;
        public static final int dispatchKeyEvent = 2131558680;
        public static final int dispatchKeyShortcutEvent = 2131558890;
        public static final int dispatchMenuVisibilityChanged = 2131558569;
        /**
         * Field names such as dump, equals and hashCode live in the field namespace. They do not
         * override or hide the Object methods of the same names.
         */
        public static final int dump = 2131558976;
        public static final int auxEntry = 2131558427;
        public static final int ensureViewModelStore = 2131558467;
        /**
         * The int field equals is unrelated to Object.equals. A call like obj.equals(x) still
         * resolves to the method.
         */
        public static final int equals = 2131558925;
        public static final int findFragmentById = 2131558998;
        public static final int findFragmentByTag = 2131558997;
        public static final int findViewById = 2131558684;
        public static final int getActionBarThemedContext = 2131558670;
        public static final int getActivityResultRegistry = 2131558481;
        public static final int getContentDescription = 2131558630;
        public static final int getCustomView = 2131558565;
        public static final int getDefaultViewModelCreationExtras = 2131558482;
        public static final int getDefaultViewModelProviderFactory = 2131558483;
        public static final int getDelegate = 2131558683;
        public static final int getDisplayCutout = 2131558928;
        public static final int getDisplayOptions = 2131558567;
        public static final int getDrawerArrowDrawable = 2131558649;
        public static final int getDrawerToggleDelegate = 2131558671;
        public static final int getElevation = 2131558566;
        public static final int getExtraData = 2131558896;
        public static final int getExtraDataMapannotations = 2131558892;
        public static final int getFullyDrawnReporter = 2131558484;
        public static final int getHeight = 2131558574;
        public static final int getHideOffset = 2131558572;
        public static final int getIcon = 2131558632;
        public static final int getInsets = 2131558929;
        public static final int getInsetsForType = 2131558949;
        public static final int getInsetsIgnoringVisibility = 2131558933;
        public static final int getLastCustomNonConfigurationInstance = 2131558480;
        public static final int getLifecycle = 2131558488;
        public static final int getLifecycleRegistryannotations = 2131558891;
        public static final int getMandatorySystemGestureInsets = 2131558932;
        public static final int getMenuInflater = 2131558682;
        public static final int getNavigationItemCount = 2131558571;
        public static final int getNavigationMode = 2131558573;
        public static final int getOnBackPressedDispatcher = 2131558486;
        public static final int getOnBackPressedDispatcherannotations = 2131558469;
        public static final int getPosition = 2131558636;
        public static final int getResources = 2131558681;
        public static final int getRootStableInsets = 2131558945;
        public static final int getSavedStateRegistry = 2131558487;
        public static final int getSavedStateRegistryControllerannotations = 2131558468;
        public static final int getSelectedNavigationIndex = 2131558570;
        public static final int getSelectedTab = 2131558575;
        public static final int getStableInsets = 2131558931;
        public static final int getSubtitle = 2131558579;
        public static final int getSupportActionBar = 2131558685;
        public static final int getSupportFragmentManager = 2131558975;
        public static final int getSupportLoaderManager = 2131558979;
        public static final int getSupportParentActivityIntent = 2131558689;
        public static final int getSystemGestureInsets = 2131558934;
        public static final int getSystemWindowInsets = 2131558930;
        public static final int getTabAt = 2131558577;
        public static final int getTabCount = 2131558578;
        public static final int getTag = 2131558637;
        public static final int getTappableElementInsets = 2131558935;
        public static final int getText = 2131558639;
        public static final int getThemeUpIndicator = 2131558650;
        public static final int getThemedContext = 2131558576;
        public static final int getTitle = 2131558581;
        public static final int getToolbarNavigationClickListener = 2131558653;
        public static final int getView = 2131558969;
        public static final int getViewModelStore = 2131558485;
        public static final int getVisibleInsets = 2131558946;
        /**
         * The int field hashCode is unrelated to Object.hashCode(). Replacing one with the other
         * would change types from int field to method and would not compile where a constant is
         * expected.
         */
        public static final int hashCode = 2131558938;
        public static final int hide = 2131558580;
        public static final int initializeViewTreeOwners = 2131558489;
        public static final int inset = 2131558936;
        public static final int invalidateMenu = 2131558491;
        public static final int invalidateOptionsMenu = 2131558582;
        public static final int isConsumed = 2131558939;
        public static final int isDrawerIndicatorEnabled = 2131558652;
        public static final int isDrawerSlideAnimationEnabled = 2131558654;
        public static final int isHideOnContentScrollEnabled = 2131558583;
        public static final int isNavigationVisible = 2131558673;
        public static final int isRound = 2131558937;
        public static final int isShowing = 2131558584;
        public static final int isTitleTruncated = 2131558586;
        public static final int isTypeVisible = 2131558953;
        public static final int isVisible = 2131558941;
        public static final int loadReflectionField = 2131558948;
        public static final int markFragmentsCreated = 2131558970;
        public static final int markState = 2131558977;
        public static final int menuHostHelperlambda0 = 2131558473;
        public static final int newTab = 2131558587;
        public static final int onActivityCreated = 2131559026;
        public static final int onActivityDestroyed = 2131559029;
        public static final int onActivityPaused = 2131559027;
        public static final int onActivityPostCreated = 2131559028;
        public static final int onActivityPostResumed = 2131559025;
        public static final int onActivityPostStarted = 2131559033;
        public static final int onActivityPreDestroyed = 2131559030;
        public static final int onActivityPrePaused = 2131559032;
        public static final int onActivityPreStopped = 2131559034;
        public static final int onActivityResult = 2131558492;

        /**
         * Each field is a static final int set from a literal, so it is a compile-time constant. The
         * compiler copies the number into every class that reads it. Changing a value here affects
         * other classes only after they are recompiled too, otherwise they keep the old number.
         */
        public static final int onActivityResumed = 2131559031;
        /**
         * Because these are constant expressions they can serve as switch case labels. The compiler
         * rejects two case labels with the same value in one switch, so giving two fields one number
         * breaks any switch that names both.
         */
        public static final int onActivitySaveInstanceState = 2131559036;
        public static final int onActivityStarted = 2131559037;
        public static final int onActivityStopped = 2131559039;
        public static final int onAttachFragment = 2131558983;
        public static final int onBackPressed = 2131558493;
        public static final int onClick = 2131558667;
        public static final int onConfigurationChanged = 2131558490;
        public static final int onContentChanged = 2131558688;
        public static final int onCreate = 2131558494;
        public static final int onCreatePanelMenu = 2131558495;
        public static final int onCreateSupportNavigateUpTaskStack = 2131558687;
        /**
         * Names such as onCreate, onCreateView or setContentView mirror method names, but here each is
         * only an int with no behaviour attached. Nothing ties these numbers to the methods of that
         * name.
         */
        public static final int onCreateView = 2131558982;
        public static final int onDestroy = 2131558589;
        public static final int onDrawerClosed = 2131558651;
        public static final int onDrawerOpened = 2131558658;
        public static final int onDrawerSlide = 2131558656;
        public static final int onDrawerStateChanged = 2131558655;
        public static final int onKeyDown = 2131558686;
        public static final int onKeyShortcut = 2131558585;
        public static final int onLowMemory = 2131558981;
        public static final int onMenuItemSelected = 2131558499;
        public static final int onMenuKeyEvent = 2131558588;
        public static final int onMenuOpened = 2131558693;
        public static final int onMenuVisibilityChanged = 2131558626;
        public static final int onMultiWindowModeChanged = 2131558498;
        public static final int onNavigationItemSelected = 2131558633;
        public static final int onNewIntent = 2131558497;
        public static final int onOptionsItemSelected = 2131558659;
        public static final int onPanelClosed = 2131558496;
        public static final int onPause = 2131558980;
        public static final int onPictureInPictureModeChanged = 2131558503;
        public static final int onPostCreate = 2131558691;
        public static final int onPostResume = 2131558692;
        public static final int onPrepareOptionsPanel = 2131558984;
        public static final int onPreparePanel = 2131558504;
        public static final int onPrepareSupportNavigateUpTaskStack = 2131558694;
        public static final int onRequestPermissionsResult = 2131558501;
        public static final int onResume = 2131558987;
        public static final int onResumeFragments = 2131558989;
        public static final int onRetainCustomNonConfigurationInstance = 2131558500;
        public static final int onRetainNonConfigurationInstance = 2131558502;
        public static final int onSaveInstanceState = 2131558507;
        public static final int onStart = 2131558690;
        public static final int onStateNotSaved = 2131558986;
        public static final int onStop = 2131558695;
        public static final int onSupportActionModeFinished = 2131558699;
        public static final int onSupportActionModeStarted = 2131558696;
        public static final int onSupportContentChanged = 2131558698;
        public static final int onSupportNavigateUp = 2131558697;
        public static final int onTabReselected = 2131558640;
        public static final int onTabSelected = 2131558646;
        public static final int onTabUnselected = 2131558645;
        public static final int onTitleChanged = 2131558703;
        public static final int onTrimMemory = 2131558506;
        public static final int onUserLeaveHint = 2131558505;
        public static final int onWindowStartingSupportActionMode = 2131558701;
        public static final int openOptionsMenu = 2131558592;
        public static final int peekAvailableContext = 2131558509;
        public static final int performMenuItemShortcut = 2131558676;
        public static final int putExtraData = 2131558899;
        /**
         * These five entries break the alphabetical run of the surrounding names. Their values
         * 2131558450 to 2131558454 are five consecutive numbers, ordered by value as ChangeClientName,
         * ChangeServerName, ChangeStationId, ChangeUseCountry, ChangeVersion.
         */
        public static final int ChangeStationId = 2131558452;
        public static final int ChangeServerName = 2131558451;
        public static final int ChangeUseCountry = 2131558453;
        public static final int ChangeVersion = 2131558454;
        public static final int ChangeClientName = 2131558450;
        /**
         * The trailing digit belongs to the name as written. The field stands alone, with no numbered
         * siblings in this class.
         */
        public static final int lambdaResourceId6 = 2131558459;
        /**
         * read (2131558429 = 0x7F0D001D) and write (2131558428 = 0x7F0D001C) differ by one, and write
         * holds the lower number even though it appears last in the class.
         */
        public static final int read = 2131558429;
        public static final int registerForActivityResult = 2131558508;
        public static final int registerIn = 2131559020;
        public static final int removeAllTabs = 2131558593;
        public static final int removeMenuProvider = 2131558512;
        public static final int removeOnConfigurationChangedListener = 2131558510;
        public static final int removeOnContextAvailableListener = 2131558513;
        public static final int removeOnMenuVisibilityListener = 2131558590;
        public static final int removeOnMultiWindowModeChangedListener = 2131558514;
        public static final int removeOnNewIntentListener = 2131558511;
        public static final int removeOnPictureInPictureModeChangedListener = 2131558517;
        public static final int removeOnTrimMemoryListener = 2131558515;
        public static final int removeOnUserLeaveHintListener = 2131558518;
        public static final int removeTab = 2131558591;
        public static final int removeTabAt = 2131558594;
        public static final int reportFullyDrawn = 2131558519;
        public static final int requestFocus = 2131558599;
        public static final int requestPermissionsFromFragment = 2131558985;
        public static final int select = 2131558635;
        public static final int selectTab = 2131558595;
        public static final int setActionBarDescription = 2131558657;
        public static final int setActionBarHideOffset = 2131558732;
        public static final int setActionBarUpIndicator = 2131558662;
        public static final int setActionBarVisibilityCallback = 2131558734;
        public static final int setActivityChooserModel = 2131558748;
        public static final int setAdapter = 2131558778;
        public static final int setAllowCollapse = 2131558806;
        public static final int setAllowStacking = 2131558789;
        public static final int setAppSearchData = 2131558808;
        public static final int setAttachListener = 2131558787;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2131558763;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2131558762;
        public static final int setAutoSizeTextTypeWithDefaults = 2131558760;
        public static final int setBackgroundDrawable = 2131558597;
        public static final int setBackgroundResource = 2131558710;
        public static final int setBaselineAligned = 2131558792;
        public static final int setBaselineAlignedChildIndex = 2131558793;
        public static final int setButtonDrawable = 2131558765;
        public static final int setCardBackgroundColor = 2131558869;
        public static final int setCardElevation = 2131558866;
        public static final int setCheckMarkDrawable = 2131558769;
        public static final int setCheckable = 2131558715;
        public static final int setChecked = 2131558719;
        public static final int setChildInsets = 2131558964;
        public static final int setCollapsible = 2131558841;
        public static final int setContentDescription = 2131558638;
        public static final int setContentHeight = 2131558721;
        public static final int setContentInsetEndWithActions = 2131558846;
        public static final int setContentInsetStartWithNavigation = 2131558847;
        public static final int setContentInsetsAbsolute = 2131558845;
        public static final int setContentInsetsRelative = 2131558848;
        public static final int setContentPadding = 2131558865;
        public static final int setContentView = 2131558516;
        public static final int setCustomSelectionActionModeCallback = 2131558758;
        public static final int setCustomView = 2131558598;
        public static final int setDecorPadding = 2131558790;
        public static final int setDefaultActionButtonContentDescription = 2131558746;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131558596;
        public static final int setDisplayHomeAsUpEnabled = 2131558603;
        public static final int setDisplayOptions = 2131558601;
        public static final int setDisplayShowCustomEnabled = 2131558600;
        public static final int setDisplayShowHomeEnabled = 2131558604;
        public static final int setDisplayShowTitleEnabled = 2131558602;
        public static final int setDisplayUseLogoEnabled = 2131558606;
        public static final int setDividerDrawable = 2131558799;
        public static final int setDividerPadding = 2131558797;
        public static final int setDrawerArrowDrawable = 2131558661;
        public static final int setDrawerElevation = 2131558960;
        public static final int setDrawerIndicatorEnabled = 2131558664;
        public static final int setDrawerListener = 2131558961;
        public static final int setDrawerLockMode = 2131558965;
        public static final int setDrawerShadow = 2131558968;
        public static final int setDrawerSlideAnimationEnabled = 2131558663;
        public static final int setDrawerTitle = 2131558966;
        public static final int setDropDownBackgroundResource = 2131558756;
        public static final int setDropDownHorizontalOffset = 2131558777;
        public static final int setDropDownVerticalOffset = 2131558779;
        public static final int setDropDownWidth = 2131558776;
        public static final int setElevation = 2131558608;
        public static final int setEnterSharedElementCallback = 2131558988;
        public static final int setExitSharedElementCallback = 2131558991;
        public static final int setExpandActivityOverflowButtonContentDescription = 2131558750;
        public static final int setExpandActivityOverflowButtonDrawable = 2131558752;
        public static final int setExpandedActionViewsExclusive = 2131558743;
        public static final int setExpandedFormat = 2131558718;
        public static final int setFillViewport = 2131558957;
        public static final int setFirstBaselineToTopHeight = 2131558783;
        public static final int setFitsSystemWindows = 2131558884;
        public static final int setForceShowIcon = 2131558722;
        public static final int setGravity = 2131558798;
        public static final int setGroupDividerEnabled = 2131558723;
        public static final int setHasDecor = 2131558679;
        public static final int setHasNonEmbeddedTabs = 2131558730;
        public static final int setHideOffset = 2131558607;
        public static final int setHideOnContentScrollEnabled = 2131558605;
        public static final int setHomeActionContentDescription = 2131558609;
        public static final int setHomeAsUpIndicator = 2131558610;
        public static final int setHomeButtonEnabled = 2131558611;
        public static final int setHorizontalGravity = 2131558795;
        public static final int setHoverListener = 2131558800;
        public static final int setIcon = 2131558614;
        public static final int setIconified = 2131558813;
        public static final int setIconifiedByDefault = 2131558814;
        public static final int setImageBitmap = 2131558766;
        public static final int setImageDrawable = 2131558773;
        public static final int setImageResource = 2131558770;
        public static final int setImageURI = 2131558774;
        public static final int setImeOptions = 2131558812;
        public static final int setInflatedId = 2131558864;
        public static final int setInitialActivityCount = 2131558753;
        public static final int setInputType = 2131558810;
        public static final int setItemInvoker = 2131558716;
        public static final int setLastBaselineToBottomHeight = 2131558780;
        public static final int setLayoutInflater = 2131558860;
        public static final int setLayoutResource = 2131558862;
        public static final int setLineHeight = 2131558781;
        public static final int setListNavigationCallbacks = 2131558613;
        public static final int setLogo = 2131558612;
        public static final int setLogoDescription = 2131558849;
        public static final int setMaxCardElevation = 2131558868;
        public static final int setMaxWidth = 2131558811;
        public static final int setMeasureWithLargestChildEnabled = 2131558796;
        public static final int setMenu = 2131558739;
        public static final int setMenuCallbacks = 2131558741;
        public static final int setMenuPrepared = 2131558738;
        public static final int setMinimumHeight = 2131558871;
        public static final int setMinimumWidth = 2131558872;
        public static final int setNavigationContentDescription = 2131558852;
        public static final int setNavigationIcon = 2131558850;
        public static final int setNavigationMode = 2131558619;
        public static final int setNavigationOnClickListener = 2131558853;
        public static final int setNestedScrollingEnabled = 2131558959;
        public static final int setOnCloseListener = 2131558815;
        public static final int setOnDismissListener = 2131558751;
        public static final int setOnFitSystemWindowsListener = 2131558791;
        public static final int setOnHierarchyChangeListener = 2131558881;
        public static final int setOnInflateListener = 2131558867;
        public static final int setOnMenuItemClickListener = 2131558744;
        public static final int setOnQueryTextFocusChangeListener = 2131558819;
        public static final int setOnQueryTextListener = 2131558816;
        public static final int setOnScrollChangeListener = 2131558956;
        public static final int setOnSearchClickListener = 2131558818;
        public static final int setOnSuggestionListener = 2131558817;
        public static final int setOnTabChangedListener = 2131558995;
        public static final int setOrientation = 2131558802;
        public static final int setOverflowIcon = 2131558740;
        public static final int setOverflowReserved = 2131558749;
        public static final int setOverlayMode = 2131558736;
        public static final int setOverriddenInsets = 2131558944;
        public static final int setPadding = 2131558717;
        public static final int setPaddingRelative = 2131558874;
        public static final int setPopupBackgroundDrawable = 2131558775;
        public static final int setPopupBackgroundResource = 2131558782;
        public static final int setPopupCallback = 2131558724;
        public static final int setPopupTheme = 2131558745;
        public static final int setPosition = 2131558647;
        public static final int setPrecomputedText = 2131558785;
        public static final int setPresenter = 2131558747;
        public static final int setPreventCornerOverlap = 2131558873;
        public static final int setPrimaryBackground = 2131558725;
        public static final int setPrompt = 2131558784;
        public static final int setProvider = 2131558754;
        public static final int setQuery = 2131558822;
        public static final int setQueryHint = 2131558823;
        public static final int setQueryRefinementEnabled = 2131558824;
        public static final int setRadius = 2131558870;
        public static final int setRootViewData = 2131558940;
        public static final int setRootWindowInsets = 2131558943;
        public static final int setScrimColor = 2131558967;
        public static final int setSearchableInfo = 2131558820;
        public static final int setSelected = 2131558807;
        public static final int setSelectedNavigationItem = 2131558618;
        public static final int setSelector = 2131558794;
        public static final int setShortcut = 2131558720;
        public static final int setShowDividers = 2131558804;
        public static final int setShowHideAnimationEnabled = 2131558616;
        public static final int setShowText = 2131558825;
        public static final int setShowingForActionMode = 2131558737;
        public static final int setSmoothScrollingEnabled = 2131558955;
        public static final int setSplitBackground = 2131558728;
        public static final int setSplitBackgroundDrawable = 2131558615;
        public static final int setSplitTrack = 2131558827;
        public static final int setStableInsets = 2131558942;
        public static final int setStackedBackground = 2131558729;
        public static final int setStackedBackgroundDrawable = 2131558617;
        public static final int setStatusBarBackground = 2131558883;
        public static final int setStatusBarBackgroundColor = 2131558882;
        public static final int setStatusBarBackgroundResource = 2131558880;
        public static final int setSubmitButtonEnabled = 2131558821;
        public static final int setSubtitle = 2131558621;
        public static final int setSubtitleTextAppearance = 2131558851;
        public static final int setSubtitleTextColor = 2131558854;
        public static final int setSuggestionsAdapter = 2131558826;
        public static final int setSupportActionBar = 2131558700;
        public static final int setSupportAllCaps = 2131558764;
        public static final int setSupportBackgroundTintList = 2131558755;
        public static final int setSupportBackgroundTintMode = 2131558757;
        public static final int setSupportButtonTintList = 2131558767;
        public static final int setSupportButtonTintMode = 2131558768;
        public static final int setSupportImageTintList = 2131558772;
        public static final int setSupportImageTintMode = 2131558771;
        public static final int setSupportProgress = 2131558704;
        public static final int setSupportProgressBarIndeterminate = 2131558702;
        public static final int setSupportProgressBarIndeterminateVisibility = 2131558707;
        public static final int setSupportProgressBarVisibility = 2131558705;
        public static final int setSwitchMinWidth = 2131558828;
        public static final int setSwitchPadding = 2131558831;
        public static final int setSwitchTextAppearance = 2131558834;
        public static final int setSwitchTypeface = 2131558830;
        public static final int setTabContainer = 2131558726;
        public static final int setTabListener = 2131558641;
        public static final int setTabSelected = 2131558805;
        public static final int setTag = 2131558642;
        public static final int setText = 2131558644;
        public static final int setTextAppearance = 2131558759;
        public static final int setTextFuture = 2131558786;
        public static final int setTextMetricsParamsCompat = 2131558788;
        public static final int setTextOff = 2131558832;
        public static final int setTextOn = 2131558833;
        public static final int setTextSize = 2131558761;
        public static final int setTheme = 2131558708;
        public static final int setThreshold = 2131558829;
        public static final int setThumbDrawable = 2131558839;
        public static final int setThumbResource = 2131558838;
        public static final int setThumbTextPadding = 2131558837;
        public static final int setThumbTintList = 2131558836;
        public static final int setThumbTintMode = 2131558835;
        public static final int setTitle = 2131558623;
        public static final int setTitleMargin = 2131558857;
        public static final int setTitleMarginBottom = 2131558859;
        public static final int setTitleMarginEnd = 2131558858;
        public static final int setTitleMarginStart = 2131558855;
        public static final int setTitleMarginTop = 2131558856;
        public static final int setTitleOptional = 2131558733;
        public static final int setTitleTextAppearance = 2131558861;
        public static final int setTitleTextColor = 2131558863;
        public static final int setToolbarNavigationClickListener = 2131558660;
        public static final int setTrackDrawable = 2131558842;
        public static final int setTrackResource = 2131558843;
        public static final int setTrackTintList = 2131558844;
        public static final int setTrackTintMode = 2131558840;
        public static final int setTransitioning = 2131558731;
        public static final int setUiOptions = 2131558735;
        public static final int setUseCompatPadding = 2131558879;
        public static final int setVerticalGravity = 2131558801;
        public static final int setVisibility = 2131558727;
        public static final int setWeightSum = 2131558803;
        public static final int setWindowCallback = 2131558742;
        public static final int setWindowTitle = 2131558622;
        public static final int setup = 2131559002;
        public static final int shouldDumpInternalState = 2131558895;
        public static final int shouldSkipDump = 2131558893;
        public static final int show = 2131558620;
        public static final int startActionMode = 2131558624;
        public static final int startActivityForResult = 2131558521;
        public static final int startActivityFromFragment = 2131558992;
        public static final int startIntentSenderForResult = 2131558524;
        public static final int startIntentSenderFromFragment = 2131558990;
        public static final int startSupportActionMode = 2131558709;
        public static final int superDispatchKeyEvent = 2131558897;
        public static final int supportFinishAfterTransition = 2131558994;
        public static final int supportInvalidateOptionsMenu = 2131558706;
        public static final int supportNavigateUpTo = 2131558711;
        public static final int supportPostponeEnterTransition = 2131558993;
        public static final int supportRequestWindowFeature = 2131558712;
        public static final int supportShouldUpRecreateTask = 2131558713;
        public static final int supportStartPostponedEnterTransition = 2131558996;
        public static final int syncState = 2131558665;
        public static final int toggle = 2131558666;
        public static final int validateRequestPermissionsRequestCode = 2131558999;
        /**
         * valueOf and values are plain int fields here, not the static methods an enum type would
         * supply, and they can be read like any other constant.
         */
        public static final int valueOf = 2131558555;
        public static final int values = 2131558557;
        public static final int write = 2131558428;

        /**
         * The private constructor and the final modifier keep this class as a pure holder of
         * constants. It can be neither instantiated nor subclassed from outside this file.
         */
        private GetDtsInstallPath() {
        }
    }

    /**
     * Only four values are declared, from 2131492864 to 2131492867 with no gaps. They are listed
     * by name, so the first entry holds 2131492866 rather than the lowest number.
     */
    public static final class JNIDtsCfgAndr_setSamtecPduApiOptionStr {
        /**
         * The same four JNIDtsCfgAndr_get* names exist in class GetApkName and in class
         * GetDtsInstallPath with different values. For example, JNIDtsCfgAndr_getDtsInstallPath is
         * 2131427330, 2131558404 and 2131492864 in the three classes.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2131492866;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131492864;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131492865;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131492867;

        /**
         * As with the other holders, the private constructor leaves static access as the only way
         * to use this class.
         */
        private JNIDtsCfgAndr_setSamtecPduApiOptionStr() {
        }
    }

    /**
     * This group packs to 0x7F0E, one above the previous class, e.g. 2131623939 = 0x7F0E0003. Its
     * four entries cover low parts 0 to 3 without gaps. The order of declaration is not the order of
     * value.
     */
    public static final class JNIDtsCfgAndr_setPduApiInstallPath {
        /**
         * The same four field names recur in several sibling classes with different numbers. A static
         * import or an unqualified copy of one class's constants can silently take the wrong value, so
         * always qualify the name with its holder class.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2131623939;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131623937;
        /**
         * At 2131623936 = 0x7F0E0000 this is the lowest value in its group, with low part zero.
         */
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131623936;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131623938;

        private JNIDtsCfgAndr_setPduApiInstallPath() {
        }
    }

    /**
     * This group packs to 0x7F0F, e.g. 2131689472 = 0x7F0F0000. Its three entries use low parts 0, 1
     * and 2.
     */
    public static final class JNIDtsCfgAndr_setPduApiTracePath {
        /**
         * Among this class's three fields, SolveRo holds the highest value, 2131689474 =
         * 0x7F0F0002, though it is listed first.
         */
        public static final int SolveRo = 2131689474;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131689472;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131689473;

        private JNIDtsCfgAndr_setPduApiTracePath() {
        }
    }

    /**
     * This group packs to 0x7F10, e.g. 2131755008 = 0x7F100000. Here getPduApiInstallPath takes low
     * part 0 and getApkName low part 2, the reverse of their order in the 0x7F0E group.
     */
    public static final class GetNativeLibPath {
        public static final int JNIDtsCfgAndr_getApkName = 2131755010;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131755009;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131755008;

        private GetNativeLibPath() {
        }
    }

    /**
     * This group packs to 0x7F11, e.g. 2131820544 = 0x7F110000. The same three names get low parts
     * 0, 2 and 1.
     */
    public static final class GetSamtecPduApiOptionStr {
        public static final int JNIDtsCfgAndr_getApkName = 2131820544;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131820546;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131820545;

        private GetSamtecPduApiOptionStr() {
        }
    }

    // Generated string resource identifiers.
    /**
     * This group packs to 0x7F12, e.g. 2131886099 = 0x7F120013. Its values reach 2131888202 =
     * 0x7F12084A. This class declares no constructor, so, unlike its siblings, Java gives it a
     * public no-argument one.
     *
     * Every field in this nested class is a static final int set from a literal, so each is a
     * compile-time constant. javac copies the number straight into any class that reads it. If a
     * value here changes and a reading class is not recompiled, that class keeps the old number.
     * Because they are constants, these fields can also serve as switch case labels and as
     * annotation values.
     */
    public static final class GetPduApiTracePath {
        /**
         * This field reuses its class's name, so a reference to it must be qualified as
         * GetPduApiTracePath.GetPduApiTracePath outside the class.
         *
         * This field has the same name as the class that holds it. Java keeps type names and field
         * names apart, so this is legal. In an expression, GetPduApiTracePath.GetPduApiTracePath
         * reads this int. Inside this class, the bare name GetPduApiTracePath used as an
         * expression means this field, not the type. Renaming the field or the class leaves the
         * other name as it is.
         *
         * Each value follows the Android resource id layout 0xPPTTEEEE. For example, 2131886099 is
         * 0x7F120013: package byte 0x7F, type byte 0x12 and entry 0x0013. Every value in this
         * class lies between 0x7F120000 and 0x7F12FFFF, so all share one package and one type. The
         * entries range from 0x0013 here up to 0x0950 for setDatabaseVersion, with gaps between
         * them. A number must match the entry in the packaged resource table, or resolving it
         * returns another string or throws Resources.NotFoundException.
         */
        public static final int GetPduApiTracePath = 2131886099;
        public static final int ABRInfo = 2131886967;
        public static final int AboutPIC = 2131886933;
        /**
         * Numeric suffixes such as the 1 here or the 1 to 4 on the view-model names are part of
         * distinct field names. They do not index an array, and their numbers do not follow the suffix
         * order.
         */
        public static final int AbstractResolvableFutureFailure1 = 2131886558;
        public static final int AccessibilityCode = 2131888028;
        public static final int Action = 2131886944;
        public static final int ActionBar = 2131886241;
        public static final int ActionBarDisplayOptions = 2131886307;
        public static final int ActionBarDrawerToggle = 2131886325;
        public static final int ActionBarDrawerToggle1 = 2131886345;
        public static final int ActionBarDrawerToggleDelegate = 2131886348;
        public static final int ActionBarDrawerToggleDelegateProvider = 2131886354;
        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 2131886352;
        public static final int ActionBarDrawerToggleHoneycomb = 2131886355;
        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 2131886359;
        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 2131886357;
        public static final int ActionBarLayoutParams = 2131886309;
        public static final int ActionBarNavigationMode = 2131886308;
        public static final int ActionBarOnMenuVisibilityListener = 2131886305;
        public static final int ActionBarOnNavigationListener = 2131886313;
        public static final int ActionBarTab = 2131886310;
        public static final int ActionBarTabListener = 2131886324;
        public static final int ActionTypeList = 2131888202;
        public static final int ActivityResultCallerLauncherresultContract2 = 2131886234;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2131886233;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 2131886232;
        /**
         * ActivityViewModelLazyKtviewModels1 to 4 hold 2131886124, 2131886128, 2131886127 and
         * 2131886126. The suffix and the value do not rise together, so the next value cannot be
         * derived from the suffix.
         */
        public static final int ActivityViewModelLazyKtviewModels1 = 2131886124;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131886128;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131886127;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131886126;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131886125;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131886129;
        public static final int AddESNScreenESNDropDown = 2131887646;
        public static final int AddNote = 2131887414;
        public static final int AllParameters = 2131888129;
        public static final int AndroidXContinuationConsumer = 2131886592;
        /**
         * AnimatorKtaddListener1 and 2 hold the consecutive values 2131886568 and 2131886569, so here
         * the suffix order and the value order agree.
         */
        public static final int AnimatorKtaddListener1 = 2131886568;
        public static final int AnimatorKtaddListener2 = 2131886569;

        public static final int setFeatureNameforN5 = 2131887142;
        public static final int NestmopenDeviceSetting = 2131887055;
        public static final int NestmperformActionAccToSelectedPath = 2131887781;
        public static final int NestmshowC5EquipmentMismatchDialog = 2131887780;
        public static final int NestmshowModuleCommunicationError = 2131887784;
        public static final int NestmunlockUser = 2131887953;
        public static final int NestsfgetTAG = 2131886975;
        public static final int Nestsfgetcontext = 2131887656;
        public static final int Nestsfgetib2AdapterChooserObserver = 2131887658;
        public static final int NewECMCode = 2131887560;
        public static final int NewECMCodeStatus = 2131887573;
        /**
         * The numeric suffixes in this group do not follow the values. OnBackPressedDispatcher4 is
         * 2131886216 and OnBackPressedDispatcher5 is 2131886215, which is one lower. No constant
         * here can be worked out from a neighbour by adding or subtracting an offset, so each one
         * must be read by name.
         */
        public static final int OnBackPressedDispatcher1 = 2131886210;
        public static final int OnBackPressedDispatcher2 = 2131886214;
        public static final int OnBackPressedDispatcher3 = 2131886219;
        public static final int OnBackPressedDispatcher4 = 2131886216;
        public static final int OnBackPressedDispatcher5 = 2131886215;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131886218;
        public static final int OnBackPressedDispatcheraddCallback1 = 2131886217;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131886222;
        public static final int OperationCanceledException = 2131886580;
        public static final int OutputSection = 2131888365;
        public static final int PICAdapterMessageType = 2131886968;
        public static final int ParametersOrder = 2131888182;
        public static final int ParcelImpl = 2131886900;
        public static final int ParcelableVolumeInfo = 2131886122;
        public static final int ParseException = 2131886584;
        public static final int PausingDispatcherKtwhenStateAtLeast2 = 2131886698;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131886221;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131886220;
        public static final int PlaybackStateCompat = 2131886121;
        public static final int PlaybackStateCompatCustomAction = 2131886123;
        public static final int PopUpSection = 2131888369;
        public static final int PostTestWarning = 2131888374;
        public static final int ProfileInstallerInitializer = 2131886749;
        public static final int Property = 2131888015;
        public static final int Property_Source = 2131888120;
        public static final int RatingCompat = 2131886115;
        public static final int ReadDSEquipmentInformation = 2131888263;
        public static final int Recreator = 2131886831;
        public static final int RecyclerView = 2131886745;
        public static final int ReflectiveGenericLifecycleObserver = 2131886695;
        public static final int RegisterAsset = 2131886918;
        public static final int RegisterAssetData = 2131886924;
        public static final int RemoteActionCompat = 2131886575;
        public static final int RemoteActionCompatParcelizer = 2131886109;
        public static final int RenameEquipment = 2131887452;
        /**
         * These names differ only in how many times the digit 1 repeats, and each carries its own
         * value. RepeatOnLifecycleKtrepeatOnLifecycle3111 is 2131886700, while
         * RepeatOnLifecycleKtrepeatOnLifecycle31111 is 2131886702. Mixing up two of these names
         * yields a valid but different identifier, and the compiler will not flag it.
         */
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3 = 2131886697;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle31 = 2131886701;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111 = 2131886700;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle31111 = 2131886702;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111111 = 2131886703;
        public static final int RequiresOptInLevel = 2131886235;
        public static final int RestrictToScope = 2131886236;
        public static final int RevisionHistory = 2131887572;
        public static final int SavedStateHandleAttacher = 2131886716;
        public static final int SavedStateHandleController = 2131886715;
        public static final int SavedStateHandleSupportsavedStateHandlesVM11 = 2131886724;
        public static final int SavedStateHandlesProviderviewModel2 = 2131886723;
        public static final int SavedStateRegistryExternalSyntheticLambda0 = 2131886834;
        public static final int SearchOnlineEcmCodeDataOM = 2131887630;
        public static final int SearchView = 2131886488;
        public static final int SectionColumn = 2131888377;
        public static final int SelectedParameter = 2131888189;
        public static final int SelectionItem = 2131887350;
        public static final int Sessions = 2131888260;
        /**
         * SetApkName holds the smallest value in the class, 2131886097. Every value in the class
         * is positive.
         */
        public static final int SetApkName = 2131886097;
        public static final int SetCriticalInformation = 2131888264;
        public static final int SetDtsInstallPath = 2131886102;
        public static final int SetIntakeInfo = 2131888123;
        public static final int SetNativeLibPath = 2131886101;
        public static final int SetPduApiInstallPath = 2131886104;
        /**
         * SetPduApiTracePath differs from the GetPduApiTracePath field only in its first letter,
         * and the two values differ as well: 2131886103 here against 2131886099. Swapping one name
         * for the other compiles without complaint but yields the other identifier.
         */
        public static final int SetPduApiTracePath = 2131886103;
        public static final int SetSamtecPduApiOptionStr = 2131886100;
        public static final int SingleGeneratedAdapterObserver = 2131886721;
        public static final int SortOrderModel = 2131887450;
        public static final int StaggeredGridLayoutManager = 2131886825;
        public static final int StartupException = 2131886842;
        public static final int StatusData = 2131887197;
        public static final int SuperNotCalledException = 2131886682;
        public static final int SupportedFeature = 2131888018;
        public static final int SystemBarStyleCompanionauto1 = 2131886223;
        public static final int SystemBarStyleCompaniondark1 = 2131886224;
        public static final int SystemBarStyleCompanionlight1 = 2131886229;
        public static final int SystemModules = 2131887352;
        public static final int TabularRow = 2131888383;
        public static final int TestResult = 2131888382;
        public static final int TestSections = 2131888386;
        public static final int TestStatus = 2131888402;
        public static final int TextViewKtaddTextChangedListener1 = 2131886638;
        public static final int TextViewKtaddTextChangedListener2 = 2131886644;
        public static final int TextViewKtaddTextChangedListener3 = 2131886641;
        public static final int TransformationsdistinctUntilChanged1 = 2131886722;
        public static final int Transformationsmap1 = 2131886720;
        public static final int Transformationsmap2 = 2131886726;
        public static final int TransformationsswitchMap1onChanged1 = 2131886727;
        public static final int TransformationsswitchMap2onChanged1 = 2131886728;
        public static final int TransitionKtaddListener1 = 2131886586;
        public static final int TransitionKtaddListener2 = 2131886589;
        public static final int TransitionKtaddListener3 = 2131886588;
        public static final int TransitionKtaddListener4 = 2131886585;
        public static final int TransitionKtaddListener5 = 2131886587;
        public static final int TwisterJNILIB = 2131886919;
        public static final int UnloadTest = 2131888408;
        public static final int UpdateSetting = 2131887382;
        public static final int UpdateSettingStatus = 2131887381;
        public static final int ValidateESN = 2131887854;
        public static final int VersionedParcelParcelException = 2131886906;
        public static final int ViewAssessment = 2131887462;
        public static final int ViewGroupKtdescendants11 = 2131886597;
        public static final int ViewKtallViews1 = 2131886599;
        public static final int ViewKtancestors1 = 2131886602;
        public static final int ViewModelLazy1 = 2131886725;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131886227;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131886225;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner1 = 2131886729;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2 = 2131886732;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131886228;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131886226;
        public static final int ViewTreeSavedStateRegistryOwnerfindViewTreeSavedStateRegistryOwner1 = 2131886830;
        public static final int ViewTreeSavedStateRegistryOwnerfindViewTreeSavedStateRegistryOwner2 = 2131886833;
        public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner1 = 2131886734;
        public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner2 = 2131886733;
        public static final int WindowInsetsCompatImpl = 2131886603;
        public static final int WindowInsetsCompatImpl20 = 2131886625;
        public static final int WindowInsetsCompatImpl21 = 2131886630;
        public static final int WindowInsetsCompatImpl28 = 2131886632;
        public static final int WindowInsetsCompatImpl29 = 2131886633;
        public static final int WindowInsetsCompatImpl30 = 2131886634;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked22 = 2131886730;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked2observer1 = 2131886731;
        public static final int WithLifecycleStateKtwithStateAtLeastUnchecked2 = 2131886736;
        /**
         * A leading underscore is legal in a Java identifier, so these are ordinary constants. As
         * in the rest of the class, the suffix says nothing about the value. _init_lambda5 is the
         * lowest of the group at 2131886135, and _init_lambda4 is the highest at 2131886139.
         */
        public static final int _init_lambda2 = 2131886137;
        public static final int _init_lambda3 = 2131886136;
        public static final int _init_lambda4 = 2131886139;
        public static final int _init_lambda5 = 2131886135;
        public static final int unresolvedStringId = 2131886923;
        /**
         * The access fields are listed in plain string order, not numeric order. That is why
         * access1000 comes right after access001 and ahead of access101. Their values are not
         * consecutive either: access000 is 2131887750 and access001 is 2131887786. Code must not
         * assume a link between a name's number, its position in the list, and its value.
         */
        public static final int access000 = 2131887750;
        public static final int access001 = 2131887786;
        public static final int access100 = 2131887751;
        public static final int access1000 = 2131887787;
        public static final int access101 = 2131887789;
        public static final int access1100 = 2131887788;
        public static final int access1200 = 2131887785;
        public static final int access1300 = 2131887792;
        public static final int access1400 = 2131887794;
        public static final int access1500 = 2131887790;
        public static final int access1600 = 2131887793;
        public static final int access1700 = 2131887791;
        public static final int access1800 = 2131887799;
        public static final int access1900 = 2131887796;
        public static final int access200 = 2131887753;
        public static final int access2000 = 2131887795;
        public static final int access202 = 2131887798;
        public static final int access2100 = 2131887797;
        public static final int access2200 = 2131887803;
        public static final int access2300 = 2131887800;
        public static final int access2400 = 2131887801;
        public static final int access2500 = 2131887804;
        public static final int access2600 = 2131887802;
        public static final int access2700 = 2131887808;
        public static final int access2800 = 2131887807;
        public static final int access2900 = 2131887809;
        public static final int access300 = 2131887754;
        public static final int access3000 = 2131887805;
        public static final int access3100 = 2131887806;
        public static final int access3200 = 2131887810;
        public static final int access3300 = 2131887811;
        public static final int access3400 = 2131887814;
        public static final int access3500 = 2131887812;
        public static final int access3600 = 2131887813;
        public static final int access3700 = 2131887817;
        public static final int access3800 = 2131887815;
        public static final int access3900 = 2131887818;
        public static final int access400 = 2131887755;
        public static final int access4002 = 2131887819;
        public static final int access4100 = 2131887816;
        public static final int access4200 = 2131887823;
        public static final int access4300 = 2131887820;
        public static final int access4400 = 2131887822;
        public static final int access4501 = 2131887821;
        public static final int access4601 = 2131887824;
        public static final int access4700 = 2131887828;
        public static final int access4801 = 2131887826;
        public static final int access4900 = 2131887829;
        public static final int access500 = 2131887825;
        public static final int access5001 = 2131887827;
        public static final int access5101 = 2131887830;
        public static final int access5201 = 2131887832;
        public static final int access5301 = 2131887833;
        public static final int access5401 = 2131887834;
        public static final int access5501 = 2131887831;
        public static final int access600 = 2131887839;
        public static final int access700 = 2131887838;
        public static final int access800 = 2131887836;
        public static final int access900 = 2131887835;
        public static final int accessaddObserverForBackInvoker = 2131886141;
        public static final int accessensureViewModelStore = 2131886143;
        public static final int accessgetReportFullyDrawnExecutorp = 2131886144;
        public static final int accessonBackPresseds1027565324 = 2131886140;
        public static final int adapterContains = 2131887837;
        public static final int addBluetoothDeviceAtIndex = 2131887908;
        public static final int addBluetoothDeviceList = 2131887906;
        public static final int addBluetoothDevices = 2131887913;
        public static final int addChangePayload = 2131886791;
        public static final int addContentView = 2131886153;
        public static final int addFlags = 2131886792;
        public static final int addMenuProvider = 2131886152;
        public static final int addObserverForBackInvoker = 2131886142;
        public static final int addObserverForBackInvokerlambda7 = 2131886148;
        public static final int addOnConfigurationChangedListener = 2131886154;
        public static final int addOnContextAvailableListener = 2131886151;
        public static final int addOnMenuVisibilityListener = 2131886243;
        public static final int addOnMultiWindowModeChangedListener = 2131886156;
        public static final int addOnNewIntentListener = 2131886155;
        public static final int addOnPictureInPictureModeChangedListener = 2131886157;
        public static final int addOnTrimMemoryListener = 2131886158;
        public static final int addOnUserLeaveHintListener = 2131886159;
        public static final int addTab = 2131886240;
        public static final int afterTextChanged = 2131887975;
        public static final int allocateRequestIndex = 2131886652;
        public static final int applicationbackgroundIdentifier = 2131887179;
        public static final int attachFile = 2131887060;
        public static final int backgroundLockEnabledMode = 2131887178;
        public static final int beforeTextChanged = 2131887977;
        public static final int bindData = 2131887202;
        public static final int bindViewHolder = 2131886769;
        public static final int buildCustomizedSubjectForShare = 2131887061;
        public static final int buildHeaderForShare = 2131887063;
        public static final int buildSubjectForShare = 2131887062;
        public static final int callPIC = 2131886979;
        public static final int callingB22Activity = 2131888199;
        public static final int callingB28Activity = 2131888197;
        public static final int callingC4Activity = 2131888023;
        public static final int cancelCountDownTimer = 2131887176;
        public static final int checkAdapterConnection = 2131887718;
        public static final int checkAdapterConnectionStatus = 2131887716;
        public static final int checkBTPermissions = 2131887853;
        public static final int checkBTState = 2131887663;
        public static final int checkConcurrentLogin = 2131887957;
        public static final int checkCurrentActiveUserLicenseValidity = 2131887064;
        public static final int checkFileName = 2131887068;
        public static final int checkForCalCampaign = 2131887844;
        public static final int checkForNotificationTime = 2131887066;
        public static final int checkForValidRequestCode = 2131886653;
        public static final int checkStorageStatus = 2131887065;
        public static final int checkSubscriptionExpire = 2131887737;
        public static final int clearOldPosition = 2131886797;
        public static final int clearPayload = 2131886798;
        public static final int clearReturnedFromScrapFlag = 2131886796;
        public static final int clearTmpDetachFlag = 2131886799;
        public static final int closeOptionsMenu = 2131886244;
        public static final int collapseActionView = 2131886246;
        public static final int configureChyronTabs = 2131887069;
        public static final int configureMenuItem = 2131887067;
        public static final int configureMenuItemCondition = 2131887070;
        public static final int configureMenuItemsForMLS = 2131887073;
        public static final int configureTabItem = 2131887072;
        public static final int connectAdapter = 2131887719;
        public static final int consumeDisplayCutout = 2131886601;
        public static final int consumeStableInsets = 2131886604;
        public static final int consumeSystemWindowInsets = 2131886600;
        public static final int continueMonitoring = 2131887726;
        public static final int copyRootViewBounds = 2131886607;
        public static final int copyWindowDataInto = 2131886606;
        public static final int createEventFolder = 2131887717;
        public static final int createFullyDrawnExecutor = 2131886149;
        public static final int createImage = 2131887071;
        public static final int createPayloadsIfNeeded = 2131886793;
        public static final int createViewHolder = 2131886766;
        public static final int currentActiveUser = 2131887958;
        public static final int customizedShare = 2131887074;
        public static final int customizedShareEventFolderDetails = 2131887078;
        public static final int describeContents = 2131887502;
        public static final int descriptionContent = 2131887395;
        public static final int deviceSerialNumber = 2131887842;
        public static final int disableRemoveButton = 2131887952;
        public static final int disableSwipeToRefresh = 2131887079;
        public static final int disableUnlockButton = 2131887954;
        public static final int dispatchFragmentsOnCreateView = 2131886659;
        public static final int dispatchKeyEvent = 2131886363;
        public static final int dispatchKeyShortcutEvent = 2131886573;
        public static final int dispatchMenuVisibilityChanged = 2131886248;
        public static final int dispatchTouchEvent = 2131887177;
        public static final int doInBackground = 2131887877;
        public static final int doSetupTimeout = 2131887182;
        public static final int doesTransientStatePreventRecycling = 2131886795;
        public static final int dump = 2131886655;
        public static final int extraStringId = 2131886105;
        public static final int enableRemoveButton = 2131887950;
        public static final int enableSwipeTorefresh = 2131887076;
        public static final int enableUnlockButton = 2131887951;
        public static final int ensureViewModelStore = 2131886147;
        /**
         * This field is an int, not a method. Fields and methods live in separate namespaces, so
         * it does not hide or override Object.equals. GetPduApiTracePath.equals with no call
         * parentheses evaluates to 2131886608, and calls to equals(...) on objects behave as
         * before.
         */
        public static final int equals = 2131886608;
        public static final int fetchEventFolderId = 2131887714;
        public static final int fetchPICData = 2131887077;
        public static final int findFragmentById = 2131886675;
        public static final int findFragmentByTag = 2131886679;
        public static final int findViewById = 2131886360;
        public static final int finishActivity = 2131887852;
        public static final int flagRemovedAndOffsetPosition = 2131886804;
        public static final int foregroundLockEnabledMode = 2131887181;
        public static final int fromValue = 2131886966;
        public static final int getABRBannerTitle = 2131886973;
        public static final int getABRInfo = 2131887463;
        public static final int getAction = 2131886941;
        public static final int getActionBarThemedContext = 2131886350;
        public static final int getActionButtons = 2131888340;
        public static final int getActionID = 2131888200;
        public static final int getActionList = 2131886945;
        public static final int getActionText = 2131886942;
        public static final int getActionType = 2131887428;
        public static final int getActionTypeList = 2131888247;
        public static final int getActionableText = 2131887429;
        public static final int getActivateTone = 2131888289;
        public static final int getActiveUserData = 2131887736;
        public static final int getActiveUserId = 2131887362;
        public static final int getActiveUserTokenExpired = 2131887363;
        public static final int getActivityResultRegistry = 2131886163;
        public static final int getActualCustomerName = 2131888206;
        public static final int getActualCustomerUnitNumber = 2131888058;
        public static final int getAdapter = 2131887377;
        public static final int getAdapterPosition = 2131886800;
        public static final int getAdapterType = 2131887662;
        public static final int getAdbrBannerStatus = 2131887464;
        public static final int getAddress = 2131888118;
        public static final int getAllParameterSuccess = 2131887329;
        public static final int getAlpha = 2131886899;
        public static final int getAppPath = 2131887697;
        public static final int getApplication = 2131888208;
        public static final int getAppoinmentTitle = 2131887399;
        public static final int getApprovedBaseCode = 2131888031;
        public static final int getApprovedEcmCodeFlag = 2131888030;
        public static final int getArguments = 2131887346;
        public static final int getAssessmentList = 2131887422;
        public static final int getAssessments = 2131887455;
        public static final int getAssociatedESNs = 2131887622;
        public static final int getAttachDataToMail = 2131887075;
        public static final int getAvailCalFileCount = 2131887606;
        public static final int getBOErrorCode = 2131888032;
        public static final int getBackgroundLockTime = 2131887180;
        public static final int getBannerText = 2131887298;
        public static final int getBaselineValue = 2131888287;
        public static final int getBetaModuleWithAccess = 2131886991;
        public static final int getBluetoothDevice = 2131887678;
        public static final int getBluetoothDeviceVO = 2131887843;
        public static final int getBoResponseInfo = 2131887634;
        public static final int getBondedDevices = 2131887660;
        public static final int getBucketElementLimits = 2131887207;
        public static final int getBucketElementValue = 2131887208;
        public static final int getBucketElements = 2131887308;
        public static final int getBucketName = 2131888245;
        public static final int getBuckets = 2131888242;
        public static final int getBulleted = 2131887425;
        public static final int getBulletinNumber = 2131887585;
        public static final int getCSS = 2131886930;
        public static final int getCalType = 2131887632;
        public static final int getCalibrationCampaignInfo = 2131887532;
        public static final int getCalibrationFiles = 2131887608;
        public static final int getCampaignNumber = 2131887574;
        public static final int getCanCreateECMImage = 2131886993;
        public static final int getCanECMImageCreate = 2131888059;
        public static final int getCanEdit = 2131888192;
        public static final int getCapturedOn = 2131887460;
        public static final int getChangeState = 2131887311;
        public static final int getChangedParameters = 2131888154;
        public static final int getChanges = 2131887491;
        public static final int getChangingConfigurations = 2131886902;
        public static final int getChannelId = 2131887378;
        public static final int getChildParameterDID = 2131887255;
        public static final int getChildParameterName = 2131887259;
        public static final int getChildren = 2131888170;
        public static final int getChyronButtons = 2131888270;
        public static final int getChyronItems = 2131888387;
        public static final int getChyronManager = 2131887082;
        public static final int getChyronStatus = 2131887083;
        public static final int getClosedOn = 2131888224;
        public static final int getCodes = 2131888029;
        public static final int getColumnId = 2131888288;
        public static final int getColumnNumber = 2131888375;
        public static final int getColumnValue = 2131888384;
        public static final int getComment = 2131887434;
        public static final int getConnected = 2131886994;
        public static final int getConnectedECMImageId = 2131886992;
        public static final int getConnectedECMImageName = 2131886997;
        public static final int getConnectedECMImageTimeStamp = 2131886995;
        public static final int getConnectionToAdapterLost = 2131886999;
        public static final int getConnectionToEngineLost = 2131886996;
        public static final int getConnectionType = 2131886998;
        public static final int getContactName = 2131887386;
        public static final int getContentDescription = 2131886314;
        public static final int getContents = 2131888286;
        public static final int getControlId = 2131888406;
        public static final int getControlStatus = 2131888294;
        public static final int getCoreIIEngineType = 2131887003;
        public static final int getCpuID = 2131888430;
        public static final int getCreatedBy = 2131888221;
        public static final int getCreatedOn = 2131888223;
        public static final int getCreationDate = 2131887410;
        public static final int getCurrentECMCode = 2131887515;
        public static final int getCurrentView = 2131888152;
        public static final int getCustomView = 2131886245;
        public static final int getCustomerComplaint = 2131888057;
        public static final int getCustomerName = 2131887385;
        public static final int getCustomerUnitNumber = 2131888060;
        public static final int getDID = 2131887212;
        public static final int getDataAvailable = 2131888158;
        public static final int getDataIntakeRequired = 2131887000;
        public static final int getDataLines = 2131887391;
        public static final int getDataOM = 2131886959;
        public static final int getDataRetrievedOn = 2131888244;
        /**
         * getDataSourceType holds the largest value in the class, 2131888438. Integer.MAX_VALUE is
         * 2147483647, which leaves a margin of 15595209. Adding more than that to any of these
         * constants in int arithmetic wraps around to a negative number.
         */
        public static final int getDataSourceType = 2131888438;

        public static final int isAutoImageCreationEnabledInSettings = 2131887105;
        public static final int isAvailable = 2131887565;
        public static final int isBoApprovedECMCode = 2131887636;
        public static final int isBound = 2131886806;
        public static final int isCalFileDownloaded = 2131887639;
        public static final int isCampaignOnlySubscriptionUser = 2131887109;
        public static final int isChecked = 2131887354;
        public static final int isConsumed = 2131886615;
        public static final int isCoreII = 2131888067;
        public static final int isDeviceAvailable = 2131887681;
        public static final int isDisplayed = 2131887287;
        public static final int isDownloaded = 2131887566;
        public static final int isDrawerIndicatorEnabled = 2131886334;
        public static final int isDrawerSlideAnimationEnabled = 2131886330;
        public static final int isEnabled = 2131887664;
        public static final int isFullLineRequired = 2131887262;
        public static final int isHasChildElements = 2131887288;
        public static final int isHasCore2System = 2131888086;
        public static final int isHasPostTestWarning = 2131888275;
        public static final int isHasPreTestCondition = 2131888279;
        public static final int isHasSearchResults = 2131887635;
        public static final int isHasUnsavedChild = 2131887285;
        public static final int isHideOnContentScrollEnabled = 2131886264;
        public static final int isHint = 2131888155;
        public static final int isInvalid = 2131886805;
        public static final int isIsABRAvailable = 2131886970;
        public static final int isItem = 2131888172;
        public static final int isManageESN = 2131887602;
        public static final int isModified = 2131887286;
        public static final int isModuleID = 2131887340;
        public static final int isModuleRomBoot = 2131887018;
        public static final int isMultiModule = 2131887300;
        public static final int isMyServiceRunning = 2131887058;
        public static final int isNavigationVisible = 2131886353;
        public static final int isParentAvailable = 2131887265;
        public static final int isRecoveryMode = 2131887015;
        public static final int isRecyclable = 2131886807;
        public static final int isRemoved = 2131886814;
        public static final int isRound = 2131886619;
        public static final int isSameDay = 2131887059;
        public static final int isScrap = 2131886812;
        public static final int isSearchPage = 2131887112;
        public static final int isSearchResultFound = 2131887113;
        public static final int isSelected = 2131887451;
        public static final int isSharingFromF1 = 2131887471;
        public static final int isShowDelete = 2131887604;
        public static final int isShowDownLoad = 2131887600;
        public static final int isShowDownloadOption = 2131887637;
        public static final int isShowInstall = 2131887603;
        public static final int isShowProperties = 2131887601;
        public static final int isShowRevisionHistory = 2131887609;
        public static final int isShowWarrantable = 2131887577;
        public static final int isShowing = 2131886261;
        public static final int isSpaceRequired = 2131887266;
        public static final int isSupported = 2131888166;
        public static final int isTestRunning = 2131888346;
        public static final int isTitleTruncated = 2131886268;
        public static final int isTmpDetached = 2131886813;
        public static final int isTypeVisible = 2131886631;
        public static final int isUpdated = 2131886810;
        public static final int isUserActive = 2131887114;
        public static final int isUserLocationShareEnable = 2131887110;
        public static final int isVisible = 2131886623;
        public static final int keepAwake = 2131887183;
        public static final int keepAwakeEnabledMode = 2131887184;
        public static final int loadReflectionField = 2131886628;
        public static final int locationServiceDisabledBanner = 2131887851;
        public static final int lockedOnDataAvailable = 2131887186;
        public static final int makeLinkClickable = 2131887111;
        public static final int markFragmentsCreated = 2131886654;
        public static final int markState = 2131886657;
        public static final int menuHostHelper = 2131886150;
        public static final int navigateActivity = 2131887959;
        public static final int navigationPostQ7CalRecoveryScreen = 2131887859;
        public static final int navigationQ7OptionalSNR = 2131887856;
        public static final int needsUpdate = 2131886811;
        public static final int newTab = 2131886269;
        /**
         * Adjacent names do not have adjacent values. notifyAdapterDisconnected is 2131887655
         * while notifyDataSetChanged is 2131886774, so no id can be derived from a neighbour by
         * adding an offset.
         */
        public static final int notifyAdapterDisconnected = 2131887655;
        public static final int notifyDataSetChanged = 2131886774;
        public static final int notifyItemChanged = 2131886771;
        public static final int notifyItemInserted = 2131886775;
        public static final int notifyItemMoved = 2131886779;
        public static final int notifyItemRangeChanged = 2131886776;
        public static final int notifyItemRangeInserted = 2131886778;
        public static final int notifyItemRangeRemoved = 2131886777;
        public static final int notifyItemRemoved = 2131886780;
        public static final int offsetPosition = 2131886816;
        /**
         * Names in this run match Android lifecycle and callback methods, but each one is only an
         * int constant. Declaring, renaming or removing one never overrides, registers or calls
         * anything. The same applies to the notify..., remove..., request... and set... runs
         * further down.
         */
        public static final int onActivityCreated = 2131886708;
        public static final int onActivityDestroyed = 2131886706;
        public static final int onActivityPaused = 2131886709;
        public static final int onActivityPostCreated = 2131886707;
        public static final int onActivityPostResumed = 2131886705;
        public static final int onActivityPostStarted = 2131886714;
        public static final int onActivityPreDestroyed = 2131886710;
        public static final int onActivityPrePaused = 2131886712;
        public static final int onActivityPreStopped = 2131886711;
        public static final int onActivityResult = 2131886172;
        public static final int onActivityResumed = 2131886713;
        public static final int onActivitySaveInstanceState = 2131886717;
        public static final int onActivityStarted = 2131886718;
        public static final int onActivityStopped = 2131886719;
        public static final int onAdapterStatusChanged = 2131887855;
        public static final int onAttachFragment = 2131886662;
        public static final int onAttachedToRecyclerView = 2131886781;
        public static final int onBackPressed = 2131886170;
        public static final int onBeforeRefreshingData = 2131887729;
        public static final int onBindViewHolder = 2131886784;
        public static final int onCalCampaignFailed = 2131887858;
        public static final int onCalCampaignSucceeded = 2131887857;
        public static final int onCalUpdateFailed = 2131887862;
        public static final int onCalUpdateSucceeded = 2131887864;
        public static final int onClick = 2131886346;
        public static final int onClickDisclaimer = 2131887488;
        public static final int onClickLearnHowPair = 2131887724;
        public static final int onConfigurationChanged = 2131886171;
        public static final int onContentChanged = 2131886367;
        public static final int onContinueClick = 2131887117;
        public static final int onCopyAndReplace = 2131887116;
        public static final int onCreate = 2131886174;
        public static final int onCreatePanelMenu = 2131886179;
        public static final int onCreateSupportNavigateUpTaskStack = 2131886366;
        public static final int onCreateView = 2131886663;
        public static final int onCreateViewHolder = 2131886782;
        public static final int onDataAvailable = 2131887115;
        public static final int onDataChanged = 2131887725;
        public static final int onDeleteUserSuccess = 2131887962;
        public static final int onDestroy = 2131886266;
        public static final int onDetachedFromRecyclerView = 2131886783;
        public static final int onDeviceAdapterClickListener = 2131887860;
        public static final int onDevicePairing = 2131887861;
        public static final int onDisconnectSelected = 2131887722;
        public static final int onDomainUnlocked = 2131887119;
        public static final int onDrawerClosed = 2131886333;
        public static final int onDrawerOpened = 2131886335;
        public static final int onDrawerSlide = 2131886336;
        public static final int onDrawerStateChanged = 2131886338;
        public static final int onEnteredHiddenState = 2131886817;
        public static final int onEquipmentReconnect = 2131887118;
        public static final int onEventFolderCreatedSuccessfully = 2131887863;
        public static final int onEventFolderCreationFailed = 2131887865;
        public static final int onFailedToRecycleView = 2131886788;
        public static final int onInline7Select = 2131887701;
        public static final int onInlineMini16PinSelect = 2131887707;
        public static final int onInlineMiniSelect = 2131887709;
        public static final int onInterstetialClick = 2131887122;
        public static final int onKeyDown = 2131886369;
        public static final int onKeyShortcut = 2131886267;
        public static final int onLeftHiddenState = 2131886819;
        public static final int onLowMemory = 2131886661;
        public static final int onMLSAuthorizationRequired = 2131886984;
        public static final int onMenuItemSelected = 2131886176;
        public static final int onMenuKeyEvent = 2131886265;
        public static final int onMenuOpened = 2131886373;
        public static final int onMenuVisibilityChanged = 2131886306;
        public static final int onModulesInfoAvailable = 2131887123;
        public static final int onMonitorError = 2131887731;
        public static final int onMonitorStarted = 2131887733;
        public static final int onMonitorStopped = 2131887730;
        public static final int onMonitorWaiting = 2131887732;
        public static final int onMultiWindowModeChanged = 2131886178;
        public static final int onNavigationItemSelected = 2131886312;
        public static final int onNewIntent = 2131886175;
        public static final int onOptionsItemSelected = 2131886337;
        public static final int onPICExecutionFailed = 2131886983;
        public static final int onPICExecutionSucceeded = 2131886981;
        public static final int onPairNewAdapterSelect = 2131887706;
        public static final int onPanelClosed = 2131886177;
        public static final int onPause = 2131886660;
        public static final int onPictureInPictureModeChanged = 2131886184;
        public static final int onPostCreate = 2131886371;
        public static final int onPostExecute = 2131887879;
        public static final int onPostResume = 2131886372;
        public static final int onPreExecute = 2131887920;
        public static final int onPrepareOptionsMenu = 2131887124;
        public static final int onPrepareOptionsPanel = 2131886664;
        public static final int onPreparePanel = 2131886181;
        public static final int onPrepareSupportNavigateUpTaskStack = 2131886370;
        public static final int onReceive = 2131887671;
        public static final int onReceiveBluetooth = 2131887867;
        public static final int onReceiveBondStateChanged = 2131887866;
        public static final int onReceiveDisconnected = 2131887868;
        public static final int onReceiveDiscoveryFinished = 2131887869;
        public static final int onRequestPermissionsResult = 2131886182;
        public static final int onRestart = 2131887121;
        public static final int onResume = 2131886666;
        public static final int onResumeFragments = 2131886669;
        public static final int onRetainCustomNonConfigurationInstance = 2131886183;
        public static final int onRetainNonConfigurationInstance = 2131886180;
        public static final int onSaveInstanceState = 2131886186;
        public static final int onSearchCancelled = 2131887120;
        public static final int onStart = 2131886374;
        public static final int onStateNotSaved = 2131886665;
        public static final int onStop = 2131886376;
        public static final int onSupportActionModeFinished = 2131886375;
        public static final int onSupportActionModeStarted = 2131886379;
        public static final int onSupportContentChanged = 2131886378;
        public static final int onSupportNavigateUp = 2131886377;
        public static final int onTabReselected = 2131886321;
        public static final int onTabSelected = 2131886329;
        public static final int onTabUnselected = 2131886328;
        public static final int onTextChanged = 2131887979;
        public static final int onTitleChanged = 2131886382;
        public static final int onTrimMemory = 2131886185;
        public static final int onTryAgainClick = 2131887129;
        public static final int onUnlockAppCurrentuser = 2131887960;
        public static final int onUnlockSuccess = 2131887963;
        public static final int onUserInteraction = 2131887189;
        public static final int onUserLeaveHint = 2131886188;
        public static final int onViewAttachedToWindow = 2131886787;
        public static final int onViewDetachedFromWindow = 2131886786;
        public static final int onViewRecycled = 2131886789;
        public static final int onWindowFocusChanged = 2131887188;
        public static final int onWindowStartingSupportActionMode = 2131886383;
        public static final int openDeviceSetting = 2131887057;
        public static final int openOptionsMenu = 2131886274;
        public static final int peekAvailableContext = 2131886189;
        public static final int performActionAccToSelectedPath = 2131887841;
        public static final int performActivityCleanup = 2131887127;
        public static final int performMenuItemShortcut = 2131886356;
        public static final int populateInterstitial = 2131887128;
        public static final int populatePairedAdaptersWithStatus = 2131887849;
        public static final int preventPageTransition = 2131887126;
        public static final int putExtraData = 2131886578;
        /**
         * These six fields hold ids of string resources, not the key text itself. The text is
         * obtained by resolving the id, for example with Context.getString(passwordKey). The group
         * sits between putExtraData and read, outside the alphabetical order of its neighbours.
         * Nothing in this class depends on declaration order, so a field resolves the same
         * wherever it is placed.
         */
        public static final int passwordKey = 2131886130;
        public static final int selectedUserIdKey = 2131886131;
        public static final int tokenKey = 2131886132;
        public static final int sessionKey = 2131886134;
        public static final int failedValue = 2131886133;
        public static final int authCodeKey = 2131886138;
        public static final int read = 2131886108;
        public static final int readContentOfFile = 2131887125;
        public static final int readTextFromResource = 2131887756;
        public static final int reasonIDHeadingtoString = 2131887593;
        public static final int reasonIDtoString = 2131887592;
        public static final int reconnectAdapter = 2131887661;
        public static final int reconnectTryAgain = 2131887874;
        public static final int refreshUsers = 2131887130;
        public static final int refreshView = 2131887134;
        public static final int registerAdapterDataObserver = 2131886785;
        public static final int registerForActivityResult = 2131886187;
        public static final int registerIn = 2131886704;
        public static final int registerReciever = 2131887187;
        public static final int removeAllTabs = 2131886272;
        public static final int removeMenuProvider = 2131886190;
        public static final int removeOnConfigurationChangedListener = 2131886192;
        public static final int removeOnContextAvailableListener = 2131886191;
        public static final int removeOnMenuVisibilityListener = 2131886271;
        public static final int removeOnMultiWindowModeChangedListener = 2131886194;
        public static final int removeOnNewIntentListener = 2131886193;
        public static final int removeOnPictureInPictureModeChangedListener = 2131886196;
        public static final int removeOnTrimMemoryListener = 2131886197;
        public static final int removeOnUserLeaveHintListener = 2131886198;
        public static final int removeSubTitle = 2131887132;
        public static final int removeTab = 2131886270;
        public static final int removeTabAt = 2131886273;
        public static final int removeUser = 2131887742;
        public static final int reportFullyDrawn = 2131886199;
        public static final int requestData = 2131886982;
        public static final int requestDataConcurrentLogin = 2131887133;
        public static final int requestFocus = 2131886276;
        public static final int requestPermissionsFromFragment = 2131886667;
        public static final int requestResumeEventFolder = 2131887721;
        public static final int resetInternal = 2131886815;
        public static final int resetTimer = 2131887185;
        public static final int resumeEventFolderCall = 2131887873;
        public static final int run = 2131887672;
        public static final int runInBackground = 2131887131;
        public static final int saveOldPosition = 2131886818;
        public static final int scanAdapters = 2131887870;
        public static final int select = 2131886316;
        public static final int selectTab = 2131886275;
        public static final int sendErrorViewNotification = 2131887136;
        public static final int sendPageLodingNotification = 2131887139;
        public static final int sendPlatformDetails = 2131887711;
        public static final int sendReportGenerationNotification = 2131887137;
        public static final int setABRBannerTitle = 2131886972;
        public static final int setABRState = 2131886974;
        public static final int setAccessibilityDelegateCompat = 2131886754;
        public static final int setAction = 2131886940;
        public static final int setActionBarDescription = 2131886339;
        public static final int setActionBarHideOffset = 2131886412;
        public static final int setActionBarUpIndicator = 2131886342;
        public static final int setActionBarVisibilityCallback = 2131886410;
        public static final int setActionButtons = 2131888348;
        public static final int setActionID = 2131888204;
        public static final int setActionList = 2131886954;
        public static final int setActionText = 2131886943;
        public static final int setActionType = 2131887435;
        public static final int setActionTypeList = 2131888250;
        public static final int setActionableText = 2131887439;
        public static final int setActivateTone = 2131888303;
        public static final int setActiveUserId = 2131887369;
        public static final int setActiveUserTokenExpired = 2131887365;
        public static final int setActivityChooserModel = 2131886428;
        public static final int setActualCustomerName = 2131888213;
        public static final int setActualCustomerUnitNumber = 2131888065;
        public static final int setAdapter = 2131886456;
        public static final int setAdbrBannerStatus = 2131887476;
        public static final int setAddress = 2131888119;
        public static final int setAllParameterSuccess = 2131887331;
        public static final int setAllowCollapse = 2131886485;
        public static final int setAllowStacking = 2131886467;
        public static final int setAlpha = 2131886904;
        public static final int setAnimationListener = 2131886845;
        public static final int setAppLanugage = 2131887138;
        public static final int setAppLanugageForApp = 2131887961;
        public static final int setAppPath = 2131887699;
        public static final int setAppSearchData = 2131886486;
        public static final int setApplication = 2131888219;
        public static final int setAppoinmentTitle = 2131887403;
        public static final int setApprovedBaseCode = 2131888043;
        public static final int setApprovedEcmCodeFlag = 2131888041;
        public static final int setArguments = 2131887345;
        public static final int setAssessmentList = 2131887426;
        public static final int setAssessments = 2131887459;
        public static final int setAssociatedESNs = 2131887625;
        public static final int setAttachDataToMail = 2131887135;
        public static final int setAttachListener = 2131886466;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2131886441;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2131886440;
        public static final int setAutoSizeTextTypeWithDefaults = 2131886443;
        public static final int setAvailCalFileCount = 2131887605;
        public static final int setAvailable = 2131887568;
        public static final int setBOErrorCode = 2131888046;
        public static final int setBackgroundColor = 2131886848;
        public static final int setBackgroundColorRes = 2131886849;
        public static final int setBackgroundDrawable = 2131886278;
        public static final int setBackgroundLockTime = 2131887193;
        public static final int setBackgroundResource = 2131886394;
        public static final int setBannerText = 2131887304;
        public static final int setBaselineAligned = 2131886473;
        public static final int setBaselineAlignedChildIndex = 2131886471;
        public static final int setBaselineValue = 2131888302;
        public static final int setBetaModuleWithAccess = 2131887022;
        public static final int setBluetoothContext = 2131887666;
        public static final int setBluetoothDevice = 2131887684;
        public static final int setBoApprovedECMCode = 2131887643;
        public static final int setBoResponseInfo = 2131887644;
        public static final int setBottomBorder = 2131888418;
        public static final int setBucketElementLimits = 2131887222;
        public static final int setBucketElementValue = 2131887221;
        public static final int setBucketElements = 2131887316;
        public static final int setBucketName = 2131888252;
        public static final int setBuckets = 2131888240;
        public static final int setBulleted = 2131887437;
        public static final int setBulletinNumber = 2131887590;
        public static final int setButtonDrawable = 2131886445;
        public static final int setCSS = 2131886938;
        public static final int setCalFileDownloaded = 2131887640;
        public static final int setCalType = 2131887642;
        public static final int setCalibrationCampaignInfo = 2131887540;
        public static final int setCalibrationFiles = 2131887613;
        public static final int setCampaignNumber = 2131887581;
        public static final int setCanCreateECMImage = 2131887020;
        public static final int setCanECMImageCreate = 2131888070;
        public static final int setCanEdit = 2131888193;
        public static final int setCapturedOn = 2131887477;
        public static final int setCardBackgroundColor = 2131886549;
        public static final int setCardElevation = 2131886546;
        public static final int setChangeState = 2131887317;
        public static final int setChangedParameters = 2131888157;
        public static final int setChanges = 2131887495;
        public static final int setChannelId = 2131887379;
        public static final int setCheckMarkDrawable = 2131886448;
        public static final int setCheckable = 2131886398;
        public static final int setChecked = 2131886396;
        public static final int setChildDrawingOrderCallback = 2131886750;
        public static final int setChildInsets = 2131886640;
        public static final int setChildParameterDID = 2131887267;
        public static final int setChildParameterName = 2131887268;
        public static final int setChyronButtons = 2131888282;
        public static final int setChyronItems = 2131888396;
        public static final int setClipToPadding = 2131886753;
        public static final int setClosedOn = 2131888234;
        public static final int setCodes = 2131888027;
        public static final int setCollapsible = 2131886523;
        public static final int setColorScheme = 2131886846;
        public static final int setColorSchemeColors = 2131886847;
        public static final int setColorSchemeResources = 2131886851;
        public static final int setColumnId = 2131888300;
        public static final int setColumnNumber = 2131888380;
        public static final int setColumnValue = 2131888381;
        public static final int setComment = 2131887441;
        public static final int setConnected = 2131887023;
        public static final int setConnectedECMImageId = 2131887021;
        public static final int setConnectedECMImageName = 2131887024;
        public static final int setConnectedECMImageTimeStamp = 2131887027;
        public static final int setConnectionToAdapterLost = 2131887026;
        public static final int setConnectionToEngineLost = 2131887029;
        public static final int setConnectionType = 2131887028;
        public static final int setContactName = 2131887389;
        public static final int setContentDescription = 2131886318;
        public static final int setContentHeight = 2131886401;
        public static final int setContentInsetEndWithActions = 2131886527;
        public static final int setContentInsetStartWithNavigation = 2131886528;
        public static final int setContentInsetsAbsolute = 2131886525;
        public static final int setContentInsetsRelative = 2131886526;
        public static final int setContentPadding = 2131886545;
        public static final int setContentView = 2131886195;
        public static final int setContents = 2131888309;
        public static final int setControlId = 2131888413;
        public static final int setControlInfo = 2131888410;
        public static final int setControlInfoFirst = 2131888412;
        public static final int setControlStatus = 2131888308;
        public static final int setCoreII = 2131888074;
        public static final int setCoreIIEngineType = 2131887025;
        public static final int setCoveredFadeColor = 2131886832;
        public static final int setCpuID = 2131888457;
        public static final int setCreatedBy = 2131888230;
        public static final int setCreatedOn = 2131888231;
        public static final int setCreationDate = 2131887418;
        public static final int setCurrentECMCode = 2131887526;
        public static final int setCurrentItem = 2131886912;
        public static final int setCurrentView = 2131887744;
        public static final int setCustomSelectionActionModeCallback = 2131886437;
        public static final int setCustomView = 2131886277;
        public static final int setCustomerComplaint = 2131888073;
        public static final int setCustomerName = 2131887387;
        public static final int setCustomerUnitNumber = 2131888071;
        public static final int setDID = 2131887225;
        public static final int setDataAvailable = 2131888160;
        public static final int setDataIntakeRequired = 2131887031;
        public static final int setDataLines = 2131887390;
        public static final int setDataRetrievedOn = 2131888248;
        public static final int setDataSourceType = 2131888464;
        public static final int setDatabaseReleased = 2131888460;
        public static final int setDatabaseVersion = 2131888462;
        public static final int setDataplateVIN = 2131888088;
    }

    /**
     * Every value in this nested class lies between 2131951630 and 2131952350, which is 0x7F13000E
     * to 0x7F1302DE. So all of them share the top two bytes 0x7F and 0x13 and differ only in the
     * low 16 bits. Android resource IDs follow the 0xPPTTEEEE layout: package byte, type byte,
     * then entry index. That makes every entry here the same package and the same resource type. A
     * constant added to this class has to come from that same range, or it refers to a different
     * type.
     */
    public static final class GetPduApiInstallPath
    {
        /**
         * The field has the same name as its enclosing class, which Java allows because types and
         * fields are looked up separately.
         * AppResourceIds.GetPduApiInstallPath.GetPduApiInstallPath is the int, not the class.
         * Worked example: 2131951630 minus 2130706432 (0x7F000000) is 1245198, which is 0x13000E,
         * so the entry index is 0x000E, or 14.
         */
        public static final int GetPduApiInstallPath = 2131951630;
        /**
         * The digit suffixes in these names do not follow the order of the values. The "3" name
         * holds 2131952231, the "3111" name holds 2131952234 and the "3111111" name holds
         * 2131952239. Nothing may assume that a longer name means a larger or adjacent ID.
         */
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3 = 2131952231;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle31 = 2131952237;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111 = 2131952234;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle31111 = 2131952240;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111111 = 2131952239;
        /**
         * The largest value, 2131952350, still sits below Integer.MAX_VALUE, which is 2147483647.
         * Because the top byte is 0x7F, every value in this class is positive. An ID with a top
         * byte of 0x80 or above would show up as a negative int.
         */
        public static final int RequiresOptInLevel = 2131951773;
        public static final int RestrictToScope = 2131951774;
        public static final int SavedStateHandleAttacher = 2131952255;
        public static final int SavedStateHandleController = 2131952251;
        public static final int SavedStateHandleSupportsavedStateHandlesVM11 = 2131952256;
        public static final int SavedStateHandlesProviderviewModel2 = 2131952257;
        public static final int SearchView = 2131952023;
        /**
         * The Set* names are not grouped by value either. SetPduApiInstallPath is 2131951636,
         * which sits between SetApkName at 2131951633 and SetDtsInstallPath at 2131951637. Any
         * range check over these constants has to use the numbers, not the names.
         */
        public static final int SetApkName = 2131951633;
        public static final int SetDtsInstallPath = 2131951637;
        public static final int SetNativeLibPath = 2131951638;
        public static final int SetPduApiInstallPath = 2131951636;
        public static final int SetPduApiTracePath = 2131951640;
        public static final int SetSamtecPduApiOptionStr = 2131951639;
        public static final int SingleGeneratedAdapterObserver = 2131952260;
        public static final int SuperNotCalledException = 2131952216;
        public static final int SystemBarStyleCompanionauto1 = 2131951757;
        public static final int SystemBarStyleCompaniondark1 = 2131951760;
        public static final int SystemBarStyleCompanionlight1 = 2131951762;
        public static final int TextViewKtaddTextChangedListener1 = 2131952156;
        public static final int TextViewKtaddTextChangedListener2 = 2131952158;
        public static final int TextViewKtaddTextChangedListener3 = 2131952159;
        public static final int TransformationsdistinctUntilChanged1 = 2131952258;
        public static final int Transformationsmap1 = 2131952259;
        public static final int Transformationsmap2 = 2131952262;
        public static final int TransformationsswitchMap1onChanged1 = 2131952261;
        public static final int TransformationsswitchMap2onChanged1 = 2131952263;
        public static final int TransitionKtaddListener1 = 2131952121;
        public static final int TransitionKtaddListener2 = 2131952123;
        public static final int TransitionKtaddListener3 = 2131952124;
        public static final int TransitionKtaddListener4 = 2131952122;
        public static final int TransitionKtaddListener5 = 2131952125;
        public static final int ViewGroupKtdescendants11 = 2131952132;
        public static final int ViewKtallViews1 = 2131952134;
        public static final int ViewKtancestors1 = 2131952139;
        public static final int ViewModelLazy1 = 2131952264;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131951761;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131951765;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner1 = 2131952265;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2 = 2131952266;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131951763;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131951764;
        public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner1 = 2131952267;
        public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner2 = 2131952269;
        public static final int WindowInsetsCompatImpl = 2131952138;
        /**
         * The API-level-like suffixes do not track the IDs. Impl20 is 2131952145, Impl28 is
         * 2131952147 and Impl21 is 2131952148, so ordering by suffix and ordering by value give
         * different sequences.
         */
        public static final int WindowInsetsCompatImpl20 = 2131952145;
        public static final int WindowInsetsCompatImpl21 = 2131952148;
        public static final int WindowInsetsCompatImpl28 = 2131952147;
        public static final int WindowInsetsCompatImpl29 = 2131952149;
        public static final int WindowInsetsCompatImpl30 = 2131952151;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked22 = 2131952270;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked2observer1 = 2131952268;
        public static final int WithLifecycleStateKtwithStateAtLeastUnchecked2 = 2131952272;
        /**
         * The values run against the name suffix. _init_lambda2 is 2131951674, lambda3 is
         * 2131951673, lambda4 is 2131951672 and lambda5 is 2131951675. Code that steps from one of
         * these to the next by adding 1 reaches a different constant than the name suggests.
         */
        public static final int _init_lambda2 = 2131951674;
        public static final int _init_lambda3 = 2131951673;
        public static final int _init_lambda4 = 2131951672;
        public static final int _init_lambda5 = 2131951675;
        public static final int accessaddObserverForBackInvoker = 2131951679;
        public static final int accessensureViewModelStore = 2131951680;
        public static final int accessgetReportFullyDrawnExecutorp = 2131951677;
        public static final int accessOnBackPressed = 2131951678;
        public static final int addChangePayload = 2131952326;
        public static final int addContentView = 2131951689;
        public static final int addFlags = 2131952328;
        public static final int addMenuProvider = 2131951686;
        public static final int addObserverForBackInvoker = 2131951676;
        public static final int addObserverForBackInvokerlambda7 = 2131951682;
        public static final int addOnConfigurationChangedListener = 2131951690;
        public static final int addOnContextAvailableListener = 2131951687;
        public static final int addOnMenuVisibilityListener = 2131951781;
        public static final int addOnMultiWindowModeChangedListener = 2131951691;
        public static final int addOnNewIntentListener = 2131951692;
        public static final int addOnPictureInPictureModeChangedListener = 2131951726;
        public static final int addOnTrimMemoryListener = 2131951725;
        public static final int addOnUserLeaveHintListener = 2131951724;
        public static final int addTab = 2131951782;
        public static final int allocateRequestIndex = 2131952171;
        public static final int bindViewHolder = 2131952302;
        public static final int checkForValidRequestCode = 2131952167;
        public static final int clearOldPosition = 2131952335;
        public static final int clearPayload = 2131952332;
        public static final int clearReturnedFromScrapFlag = 2131952333;
        public static final int clearTmpDetachFlag = 2131952334;
        public static final int closeOptionsMenu = 2131951776;
        public static final int collapseActionView = 2131951783;
        public static final int consumeDisplayCutout = 2131952137;
        public static final int consumeStableInsets = 2131952136;
        public static final int consumeSystemWindowInsets = 2131952140;
        public static final int copyRootViewBounds = 2131952143;
        public static final int copyWindowDataInto = 2131952193;
        public static final int createFullyDrawnExecutor = 2131951684;
        public static final int createPayloadsIfNeeded = 2131952329;
        public static final int createViewHolder = 2131952303;
        public static final int dispatchFragmentsOnCreateView = 2131952178;
        public static final int dispatchKeyEvent = 2131951900;
        public static final int dispatchKeyShortcutEvent = 2131952109;
        public static final int dispatchMenuVisibilityChanged = 2131951784;
        public static final int doesTransientStatePreventRecycling = 2131952331;
        public static final int dump = 2131952174;
        /**
         * 2131951641 is 0x7F130019, so its entry index is 0x19, or 25. That is 11 above the
         * class's smallest value at line 9.
         */
        public static final int resourceIdE1 = 2131951641;
        public static final int ensureViewModelStore = 2131951683;
        /**
         * A static int field named equals does not override or hide Object.equals(Object). Fields
         * and methods live in separate namespaces, so a call like x.equals(y) still resolves to
         * the method.
         */
        public static final int equals = 2131952194;
        public static final int findFragmentById = 2131952213;
        public static final int findFragmentByTag = 2131952212;
        public static final int findViewById = 2131951899;
        public static final int flagRemovedAndOffsetPosition = 2131952338;
        public static final int getActionBarThemedContext = 2131951888;
        public static final int getActivityResultRegistry = 2131951730;
        public static final int getAdapterPosition = 2131952340;
        public static final int getContentDescription = 2131951848;
        public static final int getCustomView = 2131951779;
        public static final int getDefaultViewModelCreationExtras = 2131951727;
        public static final int getDefaultViewModelProviderFactory = 2131951731;
        public static final int getDelegate = 2131951897;
        public static final int getDisplayCutout = 2131952141;
        public static final int getDisplayOptions = 2131951785;
        public static final int getDrawerArrowDrawable = 2131951864;
        public static final int getDrawerToggleDelegate = 2131951889;
        public static final int getElevation = 2131951780;
        public static final int getExtraData = 2131952112;
        public static final int getExtraDataMapannotations = 2131952107;
        public static final int getFullyDrawnReporter = 2131951728;
        public static final int getHeight = 2131951788;
        public static final int getHideOffset = 2131951790;
        public static final int getIcon = 2131951849;
        public static final int getInsets = 2131952142;
        public static final int getInsetsForType = 2131952210;
        public static final int getInsetsIgnoringVisibility = 2131952195;
        public static final int getItemCount = 2131952301;
        public static final int getItemId = 2131952305;
        public static final int getItemViewType = 2131952308;
        public static final int getLastCustomNonConfigurationInstance = 2131951729;
        public static final int getLayoutPosition = 2131952337;
        public static final int getLifecycle = 2131951695;
        public static final int getLifecycleRegistryannotations = 2131952106;
        public static final int getMandatorySystemGestureInsets = 2131952197;
        public static final int getMenuInflater = 2131951896;
        public static final int getNavigationItemCount = 2131951787;
        public static final int getNavigationMode = 2131951786;
        public static final int getOldPosition = 2131952336;
        public static final int getOnBackPressedDispatcher = 2131951732;
        public static final int getOnBackPressedDispatcherannotations = 2131951685;
        public static final int getPosition = 2131951855;
        public static final int getResources = 2131951898;
        public static final int getRootStableInsets = 2131952144;
        public static final int getSavedStateRegistry = 2131951699;
        public static final int getSavedStateRegistryControllerannotations = 2131951681;
        public static final int getSelectedNavigationIndex = 2131951789;
        public static final int getSelectedTab = 2131951792;
        public static final int getStableInsets = 2131952199;
        public static final int getSubtitle = 2131951793;
        public static final int getSupportActionBar = 2131951902;
        public static final int getSupportFragmentManager = 2131952172;
        public static final int getSupportLoaderManager = 2131952173;
        public static final int getSupportParentActivityIntent = 2131951901;
        public static final int getSystemGestureInsets = 2131952196;
        public static final int getSystemWindowInsets = 2131952198;
        public static final int getTabAt = 2131951794;
        public static final int getTabCount = 2131951795;
        public static final int getTag = 2131951853;
        public static final int getTappableElementInsets = 2131952202;
        public static final int getText = 2131951851;
        public static final int getThemeUpIndicator = 2131951867;
        public static final int getThemedContext = 2131951791;
        public static final int getTitle = 2131951800;
        public static final int getToolbarNavigationClickListener = 2131951866;
        public static final int getUnmodifiedPayloads = 2131952339;
        public static final int getView = 2131952165;
        public static final int getViewModelStore = 2131951694;
        public static final int getVisibleInsets = 2131952211;
        public static final int hasAnyOfTheFlags = 2131952342;
        public static final int hasObservers = 2131952307;
        public static final int hasStableIds = 2131952306;
        /**
         * The same holds for hashCode: this int field leaves Object.hashCode() untouched. A bare
         * hashCode in an expression refers to the field, while hashCode() refers to the method.
         */
        public static final int hashCode = 2131952204;
        public static final int hide = 2131951797;
        public static final int initializeViewTreeOwners = 2131951693;
        public static final int inset = 2131952201;
        public static final int invalidateMenu = 2131951698;
        public static final int invalidateOptionsMenu = 2131951796;
        public static final int isAdapterPositionUnknown = 2131952345;
        public static final int isBound = 2131952344;
        public static final int isConsumed = 2131952203;
        public static final int isDrawerIndicatorEnabled = 2131951870;
        public static final int isDrawerSlideAnimationEnabled = 2131951869;
        public static final int isHideOnContentScrollEnabled = 2131951798;
        public static final int isInvalid = 2131952341;
        public static final int isNavigationVisible = 2131951890;
        public static final int isRecyclable = 2131952343;
        /**
         * At 2131952350 this is the highest value in the class, 0x7F1302DE, with entry index
         * 0x2DE, or 734. Together with line 9, it sets the bounds stated on the class.
         */
        public static final int isRemoved = 2131952350;
        public static final int isRound = 2131952200;
        public static final int isScrap = 2131952349;
        public static final int isShowing = 2131951799;
        public static final int isTitleTruncated = 2131951802;
        public static final int isTmpDetached = 2131952348;
        public static final int isTypeVisible = 2131952150;
        public static final int isUpdated = 2131952346;
        public static final int isVisible = 2131952209;
        public static final int loadReflectionField = 2131952146;
        public static final int markFragmentsCreated = 2131952170;
        public static final int markState = 2131952175;
        public static final int menuHostHelperlambda0 = 2131951688;
        public static final int needsUpdate = 2131952347;
        public static final int newTab = 2131951801;
        public static final int notifyDataSetChanged = 2131952309;
        public static final int notifyItemChanged = 2131952310;
        public static final int notifyItemInserted = 2131952312;
        public static final int notifyItemMoved = 2131952313;
        public static final int notifyItemRangeChanged = 2131952311;
        public static final int notifyItemRangeInserted = 2131952315;
        public static final int notifyItemRangeRemoved = 2131952314;
        public static final int notifyItemRemoved = 2131952317;
        public static final int onActivityCreated = 2131952242;
        public static final int onActivityDestroyed = 2131952241;
        public static final int onActivityPaused = 2131952244;
        public static final int onActivityPostCreated = 2131952243;
        public static final int onActivityPostResumed = 2131952245;
        public static final int onActivityPostStarted = 2131952249;
        public static final int onActivityPreDestroyed = 2131952247;
        public static final int onActivityPrePaused = 2131952250;
        public static final int onActivityPreStopped = 2131952248;
        public static final int onActivityResult = 2131951696;
        public static final int onActivityResumed = 2131952246;
        public static final int onActivitySaveInstanceState = 2131952252;
        public static final int onActivityStarted = 2131952254;
        public static final int onActivityStopped = 2131952253;
        public static final int onAttachFragment = 2131952180;
        public static final int onAttachedToRecyclerView = 2131952318;
        public static final int onBackPressed = 2131951697;
        public static final int onBindViewHolder = 2131952319;
        public static final int onClick = 2131951885;
        public static final int onConfigurationChanged = 2131951701;
        public static final int onContentChanged = 2131951904;
        public static final int onCreate = 2131951700;
        public static final int onCreatePanelMenu = 2131951706;
        public static final int onCreateSupportNavigateUpTaskStack = 2131951905;
        public static final int onCreateView = 2131952181;
        public static final int onCreateViewHolder = 2131952316;
        public static final int onDestroy = 2131951804;
        public static final int onDetachedFromRecyclerView = 2131952323;
        public static final int onDrawerClosed = 2131951868;
        public static final int onDrawerOpened = 2131951872;
        public static final int onDrawerSlide = 2131951873;
        public static final int onDrawerStateChanged = 2131951874;
        public static final int onFailedToRecycleView = 2131952324;
        public static final int onKeyDown = 2131951903;
        public static final int onKeyShortcut = 2131951805;
        public static final int onLowMemory = 2131952176;
        public static final int onMenuItemSelected = 2131951703;
        public static final int onMenuKeyEvent = 2131951803;
        public static final int onMenuOpened = 2131951909;
        public static final int onMenuVisibilityChanged = 2131951841;
        public static final int onMultiWindowModeChanged = 2131951705;
        public static final int onNavigationItemSelected = 2131951850;
        public static final int onNewIntent = 2131951702;
        public static final int onOptionsItemSelected = 2131951875;
        public static final int onPanelClosed = 2131951704;
        public static final int onPause = 2131952179;
        public static final int onPictureInPictureModeChanged = 2131951714;
        public static final int onPostCreate = 2131951907;
        public static final int onPostResume = 2131951908;
        public static final int onPrepareOptionsPanel = 2131952177;
        public static final int onPreparePanel = 2131951707;
        public static final int onPrepareSupportNavigateUpTaskStack = 2131951910;
        public static final int onRequestPermissionsResult = 2131951709;
        public static final int onResume = 2131952184;
        public static final int onResumeFragments = 2131952185;
        public static final int onRetainCustomNonConfigurationInstance = 2131951708;
        public static final int onRetainNonConfigurationInstance = 2131951710;
        public static final int onSaveInstanceState = 2131951713;
        public static final int onStart = 2131951906;
        public static final int onStateNotSaved = 2131952182;
        public static final int onStop = 2131951912;
        public static final int onSupportActionModeFinished = 2131951911;
        public static final int onSupportActionModeStarted = 2131951913;
        public static final int onSupportContentChanged = 2131951914;
        public static final int onSupportNavigateUp = 2131951915;
        public static final int onTabReselected = 2131951858;
        public static final int onTabSelected = 2131951865;
        public static final int onTabUnselected = 2131951863;
        public static final int onTitleChanged = 2131951919;
        public static final int onTrimMemory = 2131951715;
        public static final int onUserLeaveHint = 2131951716;
        public static final int onViewAttachedToWindow = 2131952321;
        public static final int onViewDetachedFromWindow = 2131952320;
        public static final int onViewRecycled = 2131952325;
        public static final int onWindowStartingSupportActionMode = 2131951917;
        public static final int openOptionsMenu = 2131951806;
        public static final int peekAvailableContext = 2131951711;
        public static final int performMenuItemShortcut = 2131951891;
        public static final int putExtraData = 2131952111;
        /**
         * As with the _init_lambda entries, the ordinal words do not match the value order. first,
         * second and third are 2131951668, 2131951667 and 2131951666, counting down. fourth, fifth
         * and sixth are 2131951669 to 2131951671, counting up.
         */
        public static final int firstSyntheticLambda = 2131951668;
        public static final int secondSyntheticLambda = 2131951667;
        public static final int thirdSyntheticLambda = 2131951666;
        public static final int fourthSyntheticLambda = 2131951669;
        public static final int fifthSyntheticLambda = 2131951670;
        public static final int sixthSyntheticLambda = 2131951671;
        public static final int read = 2131951645;
        public static final int registerAdapterDataObserver = 2131952322;
        public static final int registerForActivityResult = 2131951712;
        public static final int registerIn = 2131952238;
        public static final int removeAllTabs = 2131951810;
        public static final int removeMenuProvider = 2131951717;
        public static final int removeOnConfigurationChangedListener = 2131951719;
        public static final int removeOnContextAvailableListener = 2131951718;
        public static final int removeOnMenuVisibilityListener = 2131951808;
        public static final int removeOnMultiWindowModeChangedListener = 2131951720;
        public static final int removeOnNewIntentListener = 2131951723;
        public static final int removeOnPictureInPictureModeChangedListener = 2131951733;
        public static final int removeOnTrimMemoryListener = 2131951740;
        public static final int removeOnUserLeaveHintListener = 2131951721;
        public static final int removeTab = 2131951809;
        public static final int removeTabAt = 2131951807;
        public static final int reportFullyDrawn = 2131951741;
        public static final int requestFocus = 2131951811;
        public static final int requestPermissionsFromFragment = 2131952187;
        public static final int select = 2131951854;
        public static final int selectTab = 2131951814;
        /**
         * Values from the same name family can be far apart. setAccessibilityDelegateCompat at
         * 2131952288 and setActionBarDescription at 2131951871 differ by 417, even though the two
         * names sort next to each other. No ID can be derived from a neighbouring constant.
         */
        public static final int setAccessibilityDelegateCompat = 2131952288;
        public static final int setActionBarDescription = 2131951871;
        public static final int setActionBarHideOffset = 2131951946;
        public static final int setActionBarUpIndicator = 2131951880;
        public static final int setActionBarVisibilityCallback = 2131951948;
        public static final int setActivityChooserModel = 2131951963;
        public static final int setAdapter = 2131951993;
        public static final int setAllowCollapse = 2131952025;
        public static final int setAllowStacking = 2131952001;
        public static final int setAppSearchData = 2131952022;
        public static final int setAttachListener = 2131952002;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2131951976;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2131951979;
        public static final int setAutoSizeTextTypeWithDefaults = 2131951980;
        public static final int setBackgroundDrawable = 2131951815;
        public static final int setBackgroundResource = 2131951929;
        public static final int setBaselineAligned = 2131952009;
        public static final int setBaselineAlignedChildIndex = 2131952010;
        public static final int setButtonDrawable = 2131951984;
        public static final int setCardBackgroundColor = 2131952082;
        public static final int setCardElevation = 2131952083;
        public static final int setCheckMarkDrawable = 2131951981;
        public static final int setCheckable = 2131951934;
        public static final int setChecked = 2131951935;
        public static final int setChildDrawingOrderCallback = 2131952286;
        public static final int setChildInsets = 2131952160;
        public static final int setClipToPadding = 2131952287;
        public static final int setCollapsible = 2131952056;
        public static final int setContentDescription = 2131951852;
        public static final int setContentHeight = 2131951940;
        public static final int setContentInsetEndWithActions = 2131952064;
        public static final int setContentInsetStartWithNavigation = 2131952061;
        public static final int setContentInsetsAbsolute = 2131952063;
        public static final int setContentInsetsRelative = 2131952065;
        public static final int setContentPadding = 2131952085;
        /**
         * Java does not enforce that these values are distinct. If two names ever held the same
         * number, any code that switches or maps on the int could not tell them apart. That
         * includes switch statements, which reject duplicate case constants at compile time.
         */
        public static final int setContentView = 2131951722;
        public static final int setCustomSelectionActionModeCallback = 2131951973;
        public static final int setCustomView = 2131951813;
        public static final int setDecorPadding = 2131952006;
        public static final int setDefaultActionButtonContentDescription = 2131951965;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131951812;
        public static final int setDisplayHomeAsUpEnabled = 2131951820;
        public static final int setDisplayOptions = 2131951816;
        public static final int setDisplayShowCustomEnabled = 2131951817;
        public static final int setDisplayShowHomeEnabled = 2131951818;
        public static final int setDisplayShowTitleEnabled = 2131951819;
        public static final int setDisplayUseLogoEnabled = 2131951821;
        public static final int setDividerDrawable = 2131952012;
        public static final int setDividerPadding = 2131952014;
        public static final int setDrawerArrowDrawable = 2131951878;
        public static final int setDrawerElevation = 2131952157;
        public static final int setDrawerIndicatorEnabled = 2131951879;
        public static final int setDrawerListener = 2131952162;
        public static final int setDrawerLockMode = 2131952164;
        public static final int setDrawerShadow = 2131952161;
        public static final int setDrawerSlideAnimationEnabled = 2131951877;
        public static final int setDrawerTitle = 2131952163;
        public static final int setDropDownBackgroundResource = 2131951975;
        public static final int setDropDownHorizontalOffset = 2131951991;
        public static final int setDropDownVerticalOffset = 2131951995;
        public static final int setDropDownWidth = 2131951994;
        public static final int setEdgeEffectFactory = 2131952289;
        public static final int setElevation = 2131951825;
        public static final int setEnterSharedElementCallback = 2131952183;
        public static final int setExitSharedElementCallback = 2131952186;
        public static final int setExpandActivityOverflowButtonContentDescription = 2131951969;
        public static final int setExpandActivityOverflowButtonDrawable = 2131951966;
        public static final int setExpandedActionViewsExclusive = 2131951960;
    }

    /**
     * Every field below is a static final int with a literal initializer, so each is a
     * compile-time constant. javac copies the value into every class that reads it. Changing a
     * number here has no effect on already-compiled callers until they are rebuilt too.
     *
     * Attribute index constants and attribute id arrays.
     */
    public static final class SetApkName {
        /**
         * A field may share its simple name with the class that declares it, because Java keeps
         * type names and field names in separate namespaces. Inside this class, SetApkName in an
         * expression means this int (13), not the type.
         *
         * This field has the same name as its enclosing class. Java keeps field names and type
         * names apart, so both resolve. Like every int constant in this class, it is a bare
         * number, and nothing here ties it to any particular array.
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
