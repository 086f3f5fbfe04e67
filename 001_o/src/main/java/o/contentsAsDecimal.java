package o;

// Nested holder classes of resource identifier constants.
public final class contentsAsDecimal
{
  /**
   * Private so the class is never instantiated. It exists only as a namespace for the nested
   * holders below.
   */
  private contentsAsDecimal() {}

  /**
   * The holder classes form a two-level name, e.g.
   * contentsAsDecimal.JNIDtsCfgAndr_getApkName.GetApkName. The same field names recur in several
   * holders with different values, so a reference is only unambiguous when it is qualified by its
   * holder. Each holder's values sit in their own block of 65536: this one lies in 0x7F01xxxx, the
   * next in 0x7F02xxxx, then 0x7F03xxxx and 0x7F04xxxx. As a result, no value in one holder can
   * equal a value in another.
   */
  public static final class JNIDtsCfgAndr_getPduApiInstallPath
  {
    /**
     * These 16 values form a gap-free run from 2130771968 (0x7F010000) to 2130771983 (0x7F01000F),
     * offsets 0 through 15, each used exactly once. A constant added here would have to take
     * offset 16 (2130771984) or reuse a number. Reusing a number would make two names
     * indistinguishable at run time. The fields are listed by name, not by value.
     */
    public static final int SolveRo = 2130771970;
    public static final int GetApkName = 2130771979;
    public static final int GetDtsInstallPath = 2130771980;
    public static final int GetSamtecPduApiOptionStr = 2130771983;
    public static final int JNIDtsCfgAndr_getApkName = 2130771972;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130771969;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2130771968;
    /**
     * A field may share the name of its own enclosing class. The full reference is therefore
     * JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getPduApiInstallPath. Inside the holder, a
     * bare use of the name in an expression resolves to this int field.
     */
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130771971;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130771977;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130771974;
    public static final int JNIDtsCfgAndr_setApkName = 2130771976;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130771973;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2130771975;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130771978;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130771981;
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2130771982;

    /**
     * Private, so only code inside contentsAsDecimal could create an instance. The class is final
     * as well, so it cannot be subclassed.
     */
    private JNIDtsCfgAndr_getPduApiInstallPath() {}
  }

  /**
   * The name says _2, but the fields inside still use the names SolveRo and
   * JNIDtsCfgAndr_*, without the suffix.
   */
  public static final class SolveRo_2
  {
    /**
     * These 10 values are dense from 2130837504 (0x7F020000) to 2130837513 (0x7F020009), offsets 0
     * through 9. The next free offset is 10, i.e. 2130837514.
     */
    public static final int SolveRo = 2130837506;
    public static final int JNIDtsCfgAndr_getApkName = 2130837507;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130837508;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2130837505;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130837504;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130837510;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130837511;
    public static final int JNIDtsCfgAndr_setApkName = 2130837509;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130837512;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2130837513;

    /**
     * Private for the same reason as the other holders: no instances are made from outside
     * contentsAsDecimal.
     */
    private SolveRo_2() {}
  }

  public static final class JNIDtsCfgAndr_getDtsInstallPath
  {
    /**
     * The only constant in this block. Its offset is 1 (2130903041 = 0x7F030000 + 1); offset 0,
     * which is 2130903040, is not used in this class.
     */
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2130903041;

    /**
     * Private so the holder stays a pure constant container.
     */
    private JNIDtsCfgAndr_getDtsInstallPath() {}
  }

  /**
   * The largest holder. Every value falls between 2130968585 (0x7F040009) and 2130969254
   * (0x7F0402A6), offsets 9 to 678 within the 0x7F04xxxx block. Unlike the smaller holders, this
   * range has gaps, and the fields are sorted by name rather than by value. Each is a static final
   * int initialised with a literal, which makes it a compile-time constant. javac copies the
   * number into every class that reads it, and such a field can be used as a switch case label.
   * Changing a value here therefore has no effect on already-compiled callers until they are
   * rebuilt.
   */
  public static final class JNIDtsCfgAndr_getApkName
  {
    public static final int AbstractResolvableFutureFailure1 = 2130969188;
    public static final int ActionBar = 2130968763;
    public static final int ActionBarDisplayOptions = 2130968846;
    public static final int ActionBarDrawerToggle = 2130968865;
    public static final int ActionBarDrawerToggle1 = 2130968922;
    public static final int ActionBarDrawerToggleDelegate = 2130968924;
    public static final int ActionBarDrawerToggleDelegateProvider = 2130968929;
    public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 2130968930;
    public static final int ActionBarDrawerToggleHoneycomb = 2130968935;
    public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 2130968937;
    public static final int ActionBarDrawerToggleToolbarCompatDelegate = 2130968936;
    public static final int ActionBarLayoutParams = 2130968843;
    public static final int ActionBarNavigationMode = 2130968842;
    public static final int ActionBarOnMenuVisibilityListener = 2130968845;
    public static final int ActionBarOnNavigationListener = 2130968852;
    public static final int ActionBarTab = 2130968849;
    public static final int ActionBarTabListener = 2130968861;
    public static final int ActivityResultCallerLauncherresultContract2 = 2130968753;
    public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2130968754;
    public static final int ActivityResultRegistrygenerateRandomNumber1 = 2130968756;
    public static final int ActivityViewModelLazyKtviewModels1 = 2130968625;
    public static final int ActivityViewModelLazyKtviewModels2 = 2130968631;
    public static final int ActivityViewModelLazyKtviewModels3 = 2130968630;
    public static final int ActivityViewModelLazyKtviewModels4 = 2130968633;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2130968632;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2130968638;
    public static final int AndroidXContinuationConsumer = 2130969225;
    public static final int AnimatorKtaddListener1 = 2130969198;
    public static final int AnimatorKtaddListener2 = 2130969199;
    public static final int AnimatorKtaddListener3 = 2130969197;
    public static final int AnimatorKtaddListener4 = 2130969201;
    public static final int AnimatorKtaddPauseListener1 = 2130969200;
    public static final int AnimatorKtaddPauseListener2 = 2130969205;
    public static final int AppCompatViewInflater = 2130968977;
    public static final int BlendModeCompat = 2130969219;
    public static final int CallbackToFutureAdapterFutureGarbageCollectedException = 2130969189;
    public static final int ComponentActivity4 = 2130968728;
    public static final int ComponentActivityExternalSyntheticLambda1 = 2130968720;
    public static final int ComponentActivityExternalSyntheticLambda2 = 2130968723;
    public static final int ComponentActivityExternalSyntheticLambda5 = 2130968724;
    public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2130968727;
    public static final int ComponentActivityfullyDrawnReporter2 = 2130968729;
    public static final int ComponentActivityfullyDrawnReporter21 = 2130968725;
    public static final int ComponentActivityonBackPressedDispatcher2 = 2130968726;
    public static final int ContextAwareKtwithContextAvailable21 = 2130968757;
    public static final int ContinuationConsumer = 2130969227;
    public static final int ContinuationOutcomeReceiver = 2130969212;
    public static final int ContinuationRunnable = 2130969229;
    public static final int CoordinatorLayout = 2130969187;
    public static final int DirectExecutor = 2130969190;
    public static final int SolveRo = 2130968585;
    public static final int ExperimentalLevel = 2130968766;
    public static final int FullyDrawnReporterKtreportWhenComplete1 = 2130968732;
    public static final int GetApkName = 2130968595;
    public static final int GetDtsInstallPath = 2130968598;
    public static final int GetNativeLibPath = 2130968600;
    public static final int GetPduApiInstallPath = 2130968604;
    public static final int GetPduApiTracePath = 2130968603;
    public static final int GetSamtecPduApiOptionStr = 2130968601;
    public static final int IconCompat = 2130969218;
    public static final int IconCompatParcelizer = 2130968611;
    public static final int ImmLeaksCleaner = 2130968730;
    public static final int ImmLeaksCleanerCompanioncleaner2 = 2130968731;
    public static final int InspectablePropertyValueType = 2130968755;
    /**
     * Same name as the enclosing holder, so inside this class the bare name in an expression means
     * this int (2130968587). It does not mean the class.
     */
    public static final int JNIDtsCfgAndr_getApkName = 2130968587;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130968586;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2130968589;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130968588;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130968590;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130968593;
    public static final int JNIDtsCfgAndr_setApkName = 2130968594;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130968591;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2130968592;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130968599;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130968597;
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2130968596;
    public static final int Keep = 2130968761;
    public static final int LruCacheKtlruCache1 = 2130969230;
    public static final int LruCacheKtlruCache2 = 2130969226;
    public static final int LruCacheKtlruCache3 = 2130969235;
    public static final int MediaBrowserCompatCustomActionResultReceiver = 2130968618;
    public static final int MediaBrowserCompatItemReceiver = 2130968619;
    public static final int MediaBrowserCompatMediaItem = 2130968617;
    public static final int MediaBrowserCompatSearchResultReceiver = 2130968616;
    public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2130968621;
    public static final int MediaDescriptionCompat = 2130968615;
    public static final int MediaMetadataCompat = 2130968622;
    public static final int MediaSessionCompatQueueItem = 2130968620;
    public static final int MediaSessionCompatResultReceiverWrapper = 2130968624;
    public static final int MediaSessionCompatToken = 2130968626;
    public static final int MenuHostHelperExternalSyntheticLambda0 = 2130969231;
    public static final int MenuHostHelperExternalSyntheticLambda1 = 2130969233;
    public static final int OnBackPressedDispatcher1 = 2130968733;
    public static final int OnBackPressedDispatcher2 = 2130968734;
    public static final int OnBackPressedDispatcher3 = 2130968736;
    public static final int OnBackPressedDispatcher4 = 2130968738;
    public static final int OnBackPressedDispatcher5 = 2130968735;
    public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2130968739;
    public static final int OnBackPressedDispatcheraddCallback1 = 2130968737;
    public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2130968746;
    public static final int OperationCanceledException = 2130969216;
    public static final int ParcelableVolumeInfo = 2130968628;
    public static final int ParseException = 2130969217;
    public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2130968747;
    public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2130968740;
    public static final int PlaybackStateCompat = 2130968629;
    public static final int PlaybackStateCompatCustomAction = 2130968627;
    public static final int RatingCompat = 2130968623;
    public static final int RemoteActionCompat = 2130969210;
    public static final int RemoteActionCompatParcelizer = 2130968610;
    public static final int RequiresOptInLevel = 2130968759;
    public static final int RestrictToScope = 2130968758;
    public static final int SearchView = 2130969110;
    public static final int SetApkName = 2130968602;
    public static final int SetDtsInstallPath = 2130968606;
    public static final int SetNativeLibPath = 2130968609;
    public static final int SetPduApiInstallPath = 2130968605;
    public static final int SetPduApiTracePath = 2130968608;
    public static final int SetSamtecPduApiOptionStr = 2130968607;
    public static final int SystemBarStyleCompanionauto1 = 2130968743;
    public static final int SystemBarStyleCompaniondark1 = 2130968742;
    public static final int SystemBarStyleCompanionlight1 = 2130968749;
    public static final int TransitionKtaddListener1 = 2130969220;
    public static final int TransitionKtaddListener2 = 2130969224;
    public static final int TransitionKtaddListener3 = 2130969223;
    public static final int TransitionKtaddListener4 = 2130969222;
    public static final int TransitionKtaddListener5 = 2130969221;
    public static final int ViewGroupKtdescendants11 = 2130969232;
    public static final int ViewKtallViews1 = 2130969234;
    public static final int ViewKtancestors1 = 2130969237;
    public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2130968752;
    public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2130968750;
    public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2130968748;
    public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2130968751;
    public static final int WindowInsetsCompatImpl = 2130969236;
    public static final int _init_lambda2 = 2130968650;
    public static final int _init_lambda3 = 2130968652;
    public static final int _init_lambda4 = 2130968651;
    public static final int _init_lambda5 = 2130968649;
    public static final int accessaddObserverForBackInvoker = 2130968657;
    public static final int accessensureViewModelStore = 2130968656;
    public static final int accessgetReportFullyDrawnExecutorp = 2130968655;
    public static final int accessOnBackPressedSuper = 2130968658;
    public static final int addContentView = 2130968667;
    public static final int addMenuProvider = 2130968665;
    public static final int addObserverForBackInvoker = 2130968654;
    public static final int addObserverForBackInvokerlambda7 = 2130968661;
    public static final int addOnConfigurationChangedListener = 2130968668;
    public static final int addOnContextAvailableListener = 2130968664;
    public static final int addOnMenuVisibilityListener = 2130968768;
    public static final int addOnMultiWindowModeChangedListener = 2130968673;
    public static final int addOnNewIntentListener = 2130968671;
    public static final int addOnPictureInPictureModeChangedListener = 2130968672;
    public static final int addOnTrimMemoryListener = 2130968669;
    public static final int addOnUserLeaveHintListener = 2130968670;
    public static final int addTab = 2130968764;
    public static final int closeOptionsMenu = 2130968765;
    public static final int collapseActionView = 2130968780;
    public static final int consumeDisplayCutout = 2130969240;
    public static final int consumeStableInsets = 2130969238;
    public static final int consumeSystemWindowInsets = 2130969239;
    public static final int copyRootViewBounds = 2130969247;
    public static final int copyWindowDataInto = 2130969243;
    public static final int createFullyDrawnExecutor = 2130968662;
    public static final int dispatchKeyEvent = 2130968941;
    public static final int dispatchKeyShortcutEvent = 2130969204;
    public static final int dispatchMenuVisibilityChanged = 2130968779;
    /**
     * Kept under its short name as it stands.
     */
    public static final int e1 = 2130968613;
    public static final int ensureViewModelStore = 2130968660;
    /**
     * A field called equals does not clash with Object.equals(Object). Java keeps fields and
     * methods in separate namespaces. JNIDtsCfgAndr_getApkName.equals, written without
     * parentheses, reads this int.
     */
    public static final int equals = 2130969245;
    public static final int findViewById = 2130968939;
    public static final int getActionBarThemedContext = 2130968933;
    public static final int getActivityResultRegistry = 2130968674;
    public static final int getContentDescription = 2130968853;
    public static final int getCustomView = 2130968777;
    public static final int getDefaultViewModelCreationExtras = 2130968675;
    public static final int getDefaultViewModelProviderFactory = 2130968679;
    public static final int getDelegate = 2130968943;
    public static final int getDisplayCutout = 2130969241;
    public static final int getDisplayOptions = 2130968774;
    public static final int getDrawerArrowDrawable = 2130968866;
    public static final int getDrawerToggleDelegate = 2130968932;
    public static final int getElevation = 2130968778;
    public static final int getExtraData = 2130969211;
    public static final int getExtraDataMapannotations = 2130969202;
    public static final int getFullyDrawnReporter = 2130968677;
    public static final int getHeight = 2130968784;
    public static final int getHideOffset = 2130968785;
    public static final int getIcon = 2130968848;
    public static final int getInsets = 2130969246;
    public static final int getInsetsIgnoringVisibility = 2130969251;
    public static final int getLastCustomNonConfigurationInstance = 2130968676;
    public static final int getLifecycle = 2130968682;
    public static final int getLifecycleRegistryannotations = 2130969206;
    public static final int getMandatorySystemGestureInsets = 2130969248;
    public static final int getMenuInflater = 2130968942;
    public static final int getNavigationItemCount = 2130968782;
    public static final int getNavigationMode = 2130968781;
    public static final int getOnBackPressedDispatcher = 2130968688;
    public static final int getOnBackPressedDispatcherannotations = 2130968663;
    public static final int getPosition = 2130968854;
    public static final int getResources = 2130968940;
    public static final int getSavedStateRegistry = 2130968680;
    public static final int getSavedStateRegistryControllerannotations = 2130968659;
    public static final int getSelectedNavigationIndex = 2130968783;
    public static final int getSelectedTab = 2130968790;
    public static final int getStableInsets = 2130969250;
    public static final int getSubtitle = 2130968789;
    public static final int getSupportActionBar = 2130968947;
    public static final int getSupportParentActivityIntent = 2130968946;
    public static final int getSystemGestureInsets = 2130969252;
    public static final int getSystemWindowInsets = 2130969249;
    public static final int getTabAt = 2130968787;
    public static final int getTabCount = 2130968786;
    public static final int getTag = 2130968856;
    public static final int getText = 2130968855;
    public static final int getThemeUpIndicator = 2130968873;
    public static final int getThemedContext = 2130968788;
    public static final int getTitle = 2130968793;
    public static final int getToolbarNavigationClickListener = 2130968872;
    public static final int getViewModelStore = 2130968681;
    /**
     * Like equals above, this int field coexists with Object.hashCode(). Only the parentheses at
     * the use site tell them apart.
     */
    public static final int hashCode = 2130969253;
    public static final int hide = 2130968796;
    public static final int initializeViewTreeOwners = 2130968687;
    public static final int invalidateMenu = 2130968689;
    public static final int invalidateOptionsMenu = 2130968791;
    public static final int isDrawerIndicatorEnabled = 2130968874;
    public static final int isDrawerSlideAnimationEnabled = 2130968875;
    public static final int isHideOnContentScrollEnabled = 2130968792;
    public static final int isNavigationVisible = 2130968931;
    public static final int isRound = 2130969254;
    public static final int isShowing = 2130968794;
    public static final int isTitleTruncated = 2130968799;
    public static final int menuHostHelperlambda0 = 2130968666;
    public static final int newTab = 2130968797;
    public static final int onActivityResult = 2130968691;
    public static final int onBackPressed = 2130968693;
    public static final int onClick = 2130968925;
    public static final int onConfigurationChanged = 2130968692;
    public static final int onContentChanged = 2130968948;
    public static final int onCreate = 2130968690;
    public static final int onCreatePanelMenu = 2130968698;
    public static final int onCreateSupportNavigateUpTaskStack = 2130968945;
    public static final int onDestroy = 2130968798;
    public static final int onDrawerClosed = 2130968869;
    public static final int onDrawerOpened = 2130968914;
    public static final int onDrawerSlide = 2130968876;
    public static final int onDrawerStateChanged = 2130968916;
    public static final int onKeyDown = 2130968944;
    public static final int onKeyShortcut = 2130968800;
    public static final int onMenuItemSelected = 2130968695;
    public static final int onMenuKeyEvent = 2130968801;
    public static final int onMenuOpened = 2130968951;
    public static final int onMenuVisibilityChanged = 2130968844;
    public static final int onMultiWindowModeChanged = 2130968696;
    public static final int onNavigationItemSelected = 2130968847;
    public static final int onNewIntent = 2130968694;
    public static final int onOptionsItemSelected = 2130968915;
    public static final int onPanelClosed = 2130968697;
    public static final int onPictureInPictureModeChanged = 2130968701;
    public static final int onPostCreate = 2130968950;
    public static final int onPostResume = 2130968949;
    public static final int onPreparePanel = 2130968700;
    public static final int onPrepareSupportNavigateUpTaskStack = 2130968953;
    public static final int onRequestPermissionsResult = 2130968703;
    public static final int onRetainCustomNonConfigurationInstance = 2130968702;
    public static final int onRetainNonConfigurationInstance = 2130968699;
    public static final int onSaveInstanceState = 2130968705;
    public static final int onStart = 2130968952;
    public static final int onStop = 2130968955;
    public static final int onSupportActionModeFinished = 2130968956;
    public static final int onSupportActionModeStarted = 2130968957;
    public static final int onSupportContentChanged = 2130968954;
    public static final int onSupportNavigateUp = 2130968958;
    public static final int onTabReselected = 2130968863;
    public static final int onTabSelected = 2130968864;
    public static final int onTabUnselected = 2130968868;
    public static final int onTitleChanged = 2130968966;
    public static final int onTrimMemory = 2130968707;
    public static final int onUserLeaveHint = 2130968704;
    public static final int onWindowStartingSupportActionMode = 2130968959;
    public static final int openOptionsMenu = 2130968805;
    public static final int peekAvailableContext = 2130968708;
    public static final int performMenuItemShortcut = 2130968934;
    public static final int putExtraData = 2130969209;
    /**
     * These six names break the alphabetical order of the surrounding fields. Field order has no
     * effect on their values or on lookup by name.
     */
    public static final int lambdaAttr41 = 2130968641;
    public static final int lambdaAttr3f = 2130968639;
    public static final int lambdaAttr42 = 2130968642;
    public static final int lambdaAttr47 = 2130968647;
    public static final int lambdaAttr40 = 2130968640;
    public static final int lambdaAttr4d = 2130968653;
    public static final int read = 2130968612;
    public static final int registerForActivityResult = 2130968706;
    public static final int removeAllTabs = 2130968804;
    public static final int removeMenuProvider = 2130968711;
    public static final int removeOnConfigurationChangedListener = 2130968713;
    public static final int removeOnContextAvailableListener = 2130968712;
    public static final int removeOnMenuVisibilityListener = 2130968803;
    public static final int removeOnMultiWindowModeChangedListener = 2130968709;
    public static final int removeOnNewIntentListener = 2130968710;
    public static final int removeOnPictureInPictureModeChangedListener = 2130968714;
    public static final int removeOnTrimMemoryListener = 2130968717;
    public static final int removeOnUserLeaveHintListener = 2130968716;
    public static final int removeTab = 2130968806;
    public static final int removeTabAt = 2130968802;
    public static final int reportFullyDrawn = 2130968719;
    public static final int requestFocus = 2130968808;
    public static final int select = 2130968858;
    public static final int selectTab = 2130968811;
    public static final int setActionBarDescription = 2130968877;
    public static final int setActionBarHideOffset = 2130969000;
    public static final int setActionBarUpIndicator = 2130968920;
    public static final int setActionBarVisibilityCallback = 2130968999;
    public static final int setActivityChooserModel = 2130969017;
    public static final int setAdapter = 2130969067;
    public static final int setAllowCollapse = 2130969109;
    public static final int setAllowStacking = 2130969075;
    public static final int setAppSearchData = 2130969106;
    public static final int setAttachListener = 2130969076;
    public static final int setAutoSizeTextTypeUniformWithConfiguration = 2130969043;
    public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2130969042;
    public static final int setAutoSizeTextTypeWithDefaults = 2130969046;
    public static final int setBackgroundDrawable = 2130968810;
    public static final int setBackgroundResource = 2130968978;
    public static final int setBaselineAligned = 2130969087;
    /**
     * Every value in this file is positive and below Integer.MAX_VALUE (2147483647); the largest
     * is 2130969254. A new value whose top byte is 0x80 or higher, e.g. 0x80000000, would not fit
     * as a positive int literal and would read back as negative.
     */
    public static final int setBaselineAlignedChildIndex = 2130969088;
  }
}
