package o;

/**
 * Every member is a static final int with a constant initializer, so javac copies the value into
 * each class that reads it. Changing a number here changes nothing in already compiled callers
 * until they are rebuilt.
 */
public final class setFeatureNameforN5 {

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
    }

    /**
     * Values here come from three separate bands rather than one run. There are 2131361799, the
     * 2131362856–2131363231 group and 2131365507–2131365521. A new number cannot be derived from
     * its neighbours in the list.
     */
    public static final class JNIDtsCfgAndr_setDtsInstallPath {
        /**
         * This field has the same simple name as its own class, so outside references read
         * JNIDtsCfgAndr_setDtsInstallPath.JNIDtsCfgAndr_setDtsInstallPath.
         */
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131361799;
        /**
         * setFeatureNameforN5 is also the name of the outer class. Inside this nested class, the
         * simple name in an expression refers to this field, and the outer class must be reached
         * through its package name o.
         */
        public static final int setFeatureNameforN5 = 2131362856;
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
}
