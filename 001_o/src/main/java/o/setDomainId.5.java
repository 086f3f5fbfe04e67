package o;

/**
 * Holds only constants in a nested class and keeps no state of its own. Being final, it cannot be
 * subclassed.
 */
public final class setDomainId {
    /**
     * A static nested class, so its constants are read as setDomainId.GetApkName.X with no outer
     * instance. Every field is public static final int, so any class can read them but none can
     * reassign them.
     */
    public static final class GetApkName {
        /**
         * Each field with a literal initializer is a compile-time constant. javac copies the
         * number into every class that reads it. If a value here changes, every class that uses it
         * must be recompiled, or it keeps the old number.
         */
        public static final int AbstractResolvableFutureFailure1 = 2131952322;
        /**
         * Declaration order does not follow value order. For example, this 2131951795 comes after
         * 2131952322 on the line above. Finding a name from a value therefore needs a scan or a
         * separate map, not a binary search over these fields.
         */
        public static final int ActionBar = 2131951795;
        public static final int ActionBarDisplayOptions = 2131952035;
        public static final int ActionBarDrawerToggle = 2131952077;
        public static final int ActionBarDrawerToggle1 = 2131952097;
        public static final int ActionBarDrawerToggleDelegate = 2131952099;
        public static final int ActionBarDrawerToggleDelegateProvider = 2131952105;
        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 2131952104;
        public static final int ActionBarDrawerToggleHoneycomb = 2131952107;
        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 2131952111;
        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 2131952114;
        public static final int ActionBarLayoutParams = 2131952060;
        public static final int ActionBarNavigationMode = 2131952061;
        public static final int ActionBarOnMenuVisibilityListener = 2131952033;
        public static final int ActionBarOnNavigationListener = 2131952066;
        public static final int ActionBarTab;
        public static final int ActionBarTabListener = 2131952072;
        /**
         * Because these are constant ints, they can serve as switch case labels. Two fields that
         * share a value cannot both label cases in the same switch, so adding a value already used
         * elsewhere can break such a switch at compile time.
         */
        public static final int ActivityResultCallerLauncherresultContract2 = 2131951785;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2131951783;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 2131951780;
        public static final int ActivityViewModelLazyKtviewModels1 = 2131951672;
        /**
         * Numeric suffixes do not track the values. Here suffix 2 is 2131951680 and suffix 3 is
         * 2131951676, so code must not assume a higher suffix means a higher or adjacent number.
         */
        public static final int ActivityViewModelLazyKtviewModels2 = 2131951680;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131951676;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131951678;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131951679;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131951677;
        public static final int AnimatorKtaddListener1 = 2131952332;
        public static final int AnimatorKtaddListener2 = 2131952333;
        public static final int AnimatorKtaddListener3 = 2131952330;
        public static final int AnimatorKtaddListener4 = 2131952331;
        public static final int AnimatorKtaddPauseListener1 = 2131952334;
        /**
         * This 2131952339 is the largest value in the class, and the smallest is 2131951621 on
         * JNIDtsCfgAndr_getNativeLibPath. That is a span of 718, far below Integer.MAX_VALUE
         * (2147483647), so adding or subtracting small offsets from these values cannot overflow
         * int.
         */
        public static final int AnimatorKtaddPauseListener2 = 2131952339;
        public static final int AppCompatViewInflater = 2131952197;
        public static final int CallbackToFutureAdapterFutureGarbageCollectedException = 2131952320;
        public static final int ComponentActivity4 = 2131951756;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2131951754;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2131951751;
        public static final int ComponentActivityExternalSyntheticLambda5 = 2131951752;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131951759;
        public static final int ComponentActivityfullyDrawnReporter2 = 2131951760;
        public static final int ComponentActivityfullyDrawnReporter21 = 2131951757;
        public static final int ComponentActivityonBackPressedDispatcher2 = 2131951758;
        public static final int ContextAwareKtwithContextAvailable21 = 2131951779;
        public static final int CoordinatorLayout = 2131952324;
        public static final int DirectExecutor;
        public static final int SolveRo = 2131951623;
        public static final int ExperimentalLevel = 2131951793;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131951765;
        /**
         * This field has the same simple name as its enclosing class. That is legal because Java
         * keeps type names and field names apart, and GetApkName.GetApkName reads this int. A
         * rename of either one does not rename the other.
         */
        public static final int GetApkName = 2131951642;
        public static final int GetDtsInstallPath = 2131951641;
        public static final int GetNativeLibPath = 2131951646;
        public static final int GetPduApiInstallPath = 2131951649;
        public static final int GetPduApiTracePath = 2131951647;
        public static final int GetSamtecPduApiOptionStr = 2131951650;
        public static final int IconCompatParcelizer = 2131951657;
        public static final int ImmLeaksCleaner = 2131951761;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 2131951764;
        public static final int InspectablePropertyValueType = 2131951784;
        public static final int JNIDtsCfgAndr_getApkName = 2131951622;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131951624;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131951621;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131951625;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131951626;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131951640;
        /**
         * The set variant 2131951637 sits next to, but is not derived from, the get variant
         * 2131951622. No fixed offset links a get/set pair: setDtsInstallPath is 2131951639 and
         * getDtsInstallPath is 2131951624, a gap of 15 rather than 15 throughout.
         */
        public static final int JNIDtsCfgAndr_setApkName = 2131951637;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131951639;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131951638;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131951645;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131951643;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131951644;
        public static final int Keep = 2131951787;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131951665;
        public static final int MediaBrowserCompatItemReceiver = 2131951662;
        public static final int MediaBrowserCompatMediaItem = 2131951661;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131951664;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131951667;
        public static final int MediaDescriptionCompat = 2131951663;
        public static final int MediaMetadataCompat = 2131951670;
        public static final int MediaSessionCompatQueueItem = 2131951666;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131951669;
        public static final int MediaSessionCompatToken = 2131951673;
        /**
         * The suffixes 1 to 5 map to 2131951762, 2131951763, 2131951769, 2131951768 and
         * 2131951766. Suffix order and value order differ, so code that loops over these must list
         * them by name, not by arithmetic on a base value.
         */
        public static final int OnBackPressedDispatcher1 = 2131951762;
        public static final int OnBackPressedDispatcher2 = 2131951763;
        public static final int OnBackPressedDispatcher3 = 2131951769;
        public static final int OnBackPressedDispatcher4 = 2131951768;
        public static final int OnBackPressedDispatcher5 = 2131951766;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131951767;
        public static final int OnBackPressedDispatcheraddCallback1 = 2131951770;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131951774;
        public static final int ParcelableVolumeInfo = 2131951674;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131951772;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131951773;
        public static final int PlaybackStateCompat = 2131951675;
        public static final int PlaybackStateCompatCustomAction = 2131951671;
        public static final int RatingCompat = 2131951668;
        public static final int RemoteActionCompatParcelizer = 2131951659;
        public static final int RequiresOptInLevel = 2131951786;
        public static final int RestrictToScope = 2131951788;
        public static final int SearchView = 2131952250;
        /**
         * SetApkName here (2131951648) and JNIDtsCfgAndr_setApkName (2131951637) are different
         * constants. Code that passes one where the other is expected will compile, because both
         * are int, but it will carry a different number.
         */
        public static final int SetApkName = 2131951648;
        public static final int SetDtsInstallPath = 2131951652;
        public static final int SetNativeLibPath = 2131951653;
        public static final int SetPduApiInstallPath = 2131951654;
        public static final int SetPduApiTracePath = 2131951655;
        public static final int SetSamtecPduApiOptionStr = 2131951651;
        public static final int SystemBarStyleCompanionauto1 = 2131951775;
        public static final int SystemBarStyleCompaniondark1 = 2131951771;
        public static final int SystemBarStyleCompanionlight1 = 2131951776;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131951778;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131951781;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131951777;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131951782;
        /**
         * The _init_ and R8Lambda names on this and later lines are plain int identifiers like the
         * rest. Nothing in this class ties them to any method or lambda.
         */
        public static final int _init_lambda2 = 2131951690;
        public static final int _init_lambda3 = 2131951688;
        public static final int _init_lambda4 = 2131951689;
        public static final int _init_lambda5 = 2131951687;
        public static final int accessaddObserverForBackInvoker = 2131951692;
        public static final int accessensureViewModelStore = 2131951725;
        public static final int accessgetReportFullyDrawnExecutorp = 2131951691;
        /**
         * Identifiers are case-sensitive. AccessOnBackPressedDispatcher (2131951726) is a separate
         * field from getOnBackPressedDispatcher (2131951714) and from the lower-case access*
         * fields above it.
         */
        public static final int AccessOnBackPressedDispatcher = 2131951726;
        public static final int addContentView = 2131951732;
        public static final int addMenuProvider = 2131951695;
        public static final int addObserverForBackInvoker = 2131951724;
        public static final int addObserverForBackInvokerlambda7 = 2131951730;
        public static final int addOnConfigurationChangedListener = 2131951694;
        public static final int addOnContextAvailableListener = 2131951693;
        public static final int addOnMenuVisibilityListener = 2131951791;
        public static final int addOnMultiWindowModeChangedListener = 2131951698;
        public static final int addOnNewIntentListener = 2131951697;
        public static final int addOnPictureInPictureModeChangedListener = 2131951696;
        public static final int addOnTrimMemoryListener = 2131951700;
        public static final int addOnUserLeaveHintListener = 2131951701;
        public static final int addTab = 2131951794;
        public static final int closeOptionsMenu = 2131951792;
        public static final int collapseActionView = 2131951798;
        public static final int createFullyDrawnExecutor = 2131951729;
        public static final int dispatchKeyEvent;
        public static final int dispatchKeyShortcutEvent = 2131952338;
        public static final int dispatchMenuVisibilityChanged = 2131951799;
        /**
         * Its position in the list has no effect. Static constant fields do not depend on one
         * another here, so reordering the declarations changes no value.
         */
        public static final int ParcelableSlot = 2131951658;
        public static final int ensureViewModelStore = 2131951727;
        public static final int findViewById = 2131952121;
        public static final int getActionBarThemedContext = 2131952106;
        public static final int getActivityResultRegistry = 2131951703;
        public static final int getContentDescription = 2131952065;
        public static final int getCustomView = 2131951800;
        public static final int getDefaultViewModelCreationExtras = 2131951706;
        public static final int getDefaultViewModelProviderFactory = 2131951702;
        public static final int getDelegate = 2131952120;
        public static final int getDisplayOptions = 2131951796;
        public static final int getDrawerArrowDrawable = 2131952081;
        public static final int getDrawerToggleDelegate = 2131952102;
        public static final int getElevation = 2131951797;
        public static final int getExtraDataMapannotations = 2131952337;
        public static final int getFullyDrawnReporter = 2131951704;
        public static final int getHeight = 2131951803;
        public static final int getHideOffset = 2131951805;
        public static final int getIcon = 2131952063;
        public static final int getLastCustomNonConfigurationInstance = 2131951705;
        public static final int getLifecycle = 2131951709;
        public static final int getLifecycleRegistryannotations = 2131952335;
        public static final int getMenuInflater = 2131952119;
        public static final int getNavigationItemCount = 2131951802;
        public static final int getNavigationMode = 2131951801;
        public static final int getOnBackPressedDispatcher = 2131951714;
        public static final int getOnBackPressedDispatcherannotations = 2131951728;
        public static final int getPosition = 2131952069;
        public static final int getResources = 2131952116;
        public static final int getSavedStateRegistry = 2131951708;
        public static final int getSavedStateRegistryControllerannotations = 2131951731;
        public static final int getSelectedNavigationIndex = 2131951804;
        public static final int getSelectedTab = 2131951809;
        public static final int getSubtitle = 2131951807;
        public static final int getSupportActionBar = 2131952123;
        public static final int getSupportParentActivityIntent = 2131952122;
        public static final int getTabAt = 2131951806;
        public static final int getTabCount = 2131951810;
        public static final int getTag = 2131952068;
        public static final int getText = 2131952071;
        public static final int getThemeUpIndicator = 2131952083;
        public static final int getThemedContext = 2131951808;
        public static final int getTitle = 2131951811;
        public static final int getToolbarNavigationClickListener = 2131952084;
        public static final int getViewModelStore = 2131951710;
        public static final int hide = 2131951814;
        public static final int initializeViewTreeOwners = 2131951707;
        public static final int invalidateMenu = 2131951713;
        public static final int invalidateOptionsMenu = 2131951812;
        public static final int isDrawerIndicatorEnabled = 2131952086;
        public static final int isDrawerSlideAnimationEnabled = 2131952082;
        public static final int isHideOnContentScrollEnabled = 2131951813;
        public static final int isNavigationVisible = 2131952103;
        public static final int isShowing = 2131951815;
        public static final int isTitleTruncated = 2131951819;
        public static final int menuHostHelperlambda0 = 2131951699;
        public static final int newTab = 2131951817;
        public static final int onActivityResult = 2131951715;
        public static final int onBackPressed = 2131951712;
        public static final int onClick = 2131952098;
        public static final int onConfigurationChanged = 2131951711;
        public static final int onContentChanged;
        /**
         * Fields named after lifecycle or view methods, such as onCreate here, are only int
         * constants. Reading one runs no code and calls no method of that name.
         */
        public static final int onCreate = 2131951716;
        public static final int onCreatePanelMenu = 2131951719;
        public static final int onCreateSupportNavigateUpTaskStack = 2131952126;
        public static final int onDestroy = 2131951818;
        public static final int onDrawerClosed = 2131952085;
        public static final int onDrawerOpened = 2131952091;
        public static final int onDrawerSlide = 2131952090;
        public static final int onDrawerStateChanged = 2131952087;
        public static final int onKeyDown = 2131952124;
        public static final int onKeyShortcut = 2131951820;
        public static final int onMenuItemSelected = 2131951717;
        public static final int onMenuKeyEvent = 2131951816;
        public static final int onMenuOpened = 2131952131;
        public static final int onMenuVisibilityChanged = 2131952036;
        public static final int onMultiWindowModeChanged = 2131951720;
        public static final int onNavigationItemSelected = 2131952062;
        public static final int onNewIntent = 2131951718;
        public static final int onOptionsItemSelected = 2131952088;
        public static final int onPanelClosed = 2131951723;
        public static final int onPictureInPictureModeChanged = 2131951721;
        public static final int onPostCreate = 2131952129;
        public static final int onPostResume = 2131952128;
        public static final int onPreparePanel = 2131951740;
        public static final int onPrepareSupportNavigateUpTaskStack = 2131952127;
        public static final int onRequestPermissionsResult = 2131951733;
        public static final int onRetainCustomNonConfigurationInstance = 2131951741;
        public static final int onRetainNonConfigurationInstance = 2131951722;
        public static final int onSaveInstanceState = 2131951735;
        public static final int onStart = 2131952130;
        public static final int onStop = 2131952134;
        public static final int onSupportActionModeFinished = 2131952135;
        public static final int onSupportActionModeStarted = 2131952136;
        public static final int onSupportContentChanged = 2131952132;
        public static final int onSupportNavigateUp = 2131952133;
        public static final int onTabReselected = 2131952075;
        public static final int onTabSelected = 2131952080;
        public static final int onTabUnselected = 2131952079;
        public static final int onTitleChanged = 2131952139;
        public static final int onTrimMemory = 2131951737;
        public static final int onUserLeaveHint = 2131951736;
        public static final int onWindowStartingSupportActionMode = 2131952140;
        public static final int openOptionsMenu = 2131951824;
        public static final int peekAvailableContext = 2131951738;
        public static final int performMenuItemShortcut = 2131952109;
        /**
         * The R8Lambda values 2131951681 to 2131951686 are contiguous, but the names run One=…681,
         * Two=…683, Three=…684, Four=…682. The word in the name is not the offset from the first
         * value.
         */
        public static final int R8LambdaOne = 2131951681;
        public static final int R8LambdaTwo = 2131951683;
        public static final int R8LambdaThree = 2131951684;
        public static final int R8LambdaFour = 2131951682;
        public static final int R8LambdaFive = 2131951685;
        public static final int R8LambdaSix = 2131951686;
        public static final int read = 2131951660;
        public static final int registerForActivityResult = 2131951734;
        public static final int removeAllTabs = 2131951823;
        public static final int removeMenuProvider = 2131951744;
        public static final int removeOnConfigurationChangedListener = 2131951746;
        public static final int removeOnContextAvailableListener = 2131951739;
        public static final int removeOnMenuVisibilityListener = 2131951868;
        public static final int removeOnMultiWindowModeChangedListener = 2131951742;
        public static final int removeOnNewIntentListener = 2131951743;
        public static final int removeOnPictureInPictureModeChangedListener = 2131951745;
        public static final int removeOnTrimMemoryListener = 2131951748;
        public static final int removeOnUserLeaveHintListener = 2131951750;
        public static final int removeTab = 2131951822;
        public static final int removeTabAt = 2131951821;
        public static final int reportFullyDrawn = 2131951749;
        public static final int requestFocus = 2131951870;
        public static final int select = 2131952070;
        public static final int selectTab = 2131952006;
        public static final int setActionBarDescription = 2131952089;
        public static final int setActionBarHideOffset = 2131952148;
        public static final int setActionBarUpIndicator = 2131952095;
        public static final int setActionBarVisibilityCallback = 2131952150;
        public static final int setActivityChooserModel = 2131952167;
        public static final int setAdapter = 2131952223;
        public static final int setAllowCollapse = 2131952251;
        public static final int setAllowStacking = 2131952236;
        public static final int setAppSearchData = 2131952249;
        public static final int setAttachListener = 2131952235;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2131952177;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2131952181;
        public static final int setAutoSizeTextTypeWithDefaults = 2131952179;
        public static final int setBackgroundDrawable = 2131951869;
        public static final int setBackgroundResource = 2131952200;
        public static final int setBaselineAligned = 2131952234;
        public static final int setBaselineAlignedChildIndex = 2131952233;
        public static final int setButtonDrawable = 2131952184;
        public static final int setCardBackgroundColor = 2131952312;
        public static final int setCardElevation = 2131952313;
        public static final int setCheckMarkDrawable = 2131952185;
        public static final int setCheckable = 2131952201;
        public static final int setChecked = 2131952204;
        public static final int setCollapsible = 2131952287;
        public static final int setContentDescription = 2131952067;
        public static final int setContentHeight = 2131952206;
        public static final int setContentInsetEndWithActions = 2131952291;
        public static final int setContentInsetStartWithNavigation;
        public static final int setContentInsetsAbsolute = 2131952290;
        public static final int setContentInsetsRelative = 2131952289;
        public static final int setContentPadding = 2131952314;
        /**
         * setContentView (2131951747) lies in a different numeric block from most set* fields
         * nearby, such as setCustomView at 2131952004. Grouping by name prefix does not group by
         * value.
         */
        public static final int setContentView = 2131951747;
        public static final int setCustomSelectionActionModeCallback = 2131952176;
        public static final int setCustomView = 2131952004;
        public static final int setDecorPadding = 2131952237;
        public static final int setDefaultActionButtonContentDescription = 2131952166;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131952005;
        public static final int setDisplayHomeAsUpEnabled = 2131952011;
        public static final int setDisplayOptions = 2131952007;
        public static final int setDisplayShowCustomEnabled = 2131952010;
        public static final int setDisplayShowHomeEnabled = 2131952009;
        public static final int setDisplayShowTitleEnabled = 2131952008;
        public static final int setDisplayUseLogoEnabled = 2131952015;
        public static final int setDividerDrawable = 2131952243;
        public static final int setDividerPadding = 2131952241;
        public static final int setDrawerArrowDrawable = 2131952096;
        public static final int setDrawerIndicatorEnabled = 2131952093;
        public static final int setDrawerSlideAnimationEnabled = 2131952092;
        public static final int setDropDownBackgroundResource = 2131952175;
        public static final int setDropDownHorizontalOffset = 2131952222;
        public static final int setDropDownVerticalOffset = 2131952220;
        public static final int setDropDownWidth = 2131952221;
        public static final int setElevation = 2131952014;
        public static final int setExpandActivityOverflowButtonContentDescription = 2131952170;
        public static final int setExpandActivityOverflowButtonDrawable = 2131952169;
        public static final int setExpandedActionViewsExclusive = 2131952160;
        public static final int setExpandedFormat = 2131952202;
        public static final int setFirstBaselineToTopHeight = 2131952225;
        public static final int setFitsSystemWindows = 2131952327;
        public static final int setForceShowIcon = 2131952209;
        public static final int setGravity = 2131952240;
        public static final int setGroupDividerEnabled = 2131952210;
        public static final int setHasDecor = 2131952108;
        public static final int setHasNonEmbeddedTabs = 2131952149;
        public static final int setHideOffset = 2131952012;
        public static final int setHideOnContentScrollEnabled = 2131952016;
        public static final int setHomeActionContentDescription = 2131952013;
        public static final int setHomeAsUpIndicator = 2131952020;
        public static final int setHomeButtonEnabled = 2131952017;
        public static final int setHorizontalGravity = 2131952242;
        public static final int setHoverListener = 2131952247;
        public static final int setIcon = 2131952021;
        public static final int setIconified = 2131952258;
        public static final int setIconifiedByDefault = 2131952254;
        public static final int setImageBitmap = 2131952187;
        public static final int setImageDrawable = 2131952188;
        public static final int setImageResource = 2131952191;
        public static final int setImageURI = 2131952189;
        public static final int setImeOptions = 2131952257;
        public static final int setInflatedId;
        public static final int setInitialActivityCount = 2131952171;
        public static final int setInputType = 2131952255;
        public static final int setItemInvoker = 2131952203;
        public static final int setLastBaselineToBottomHeight = 2131952226;
        public static final int setLayoutInflater = 2131952306;
        public static final int setLayoutResource = 2131952305;
        public static final int setLineHeight = 2131952228;
        public static final int setListNavigationCallbacks = 2131952023;
        public static final int setLogo = 2131952022;
        public static final int setLogoDescription;
        public static final int setMaxCardElevation = 2131952310;
        public static final int setMaxWidth = 2131952256;
        public static final int setMeasureWithLargestChildEnabled = 2131952239;
        public static final int setMenu = 2131952153;
        public static final int setMenuCallbacks = 2131952158;
        public static final int setMenuPrepared = 2131952154;
    }
}
