package o;

/**
 * Holds no state and no methods; it only groups the nested table of int constants below.
 */
public final class setFeatureNameforN5 {

	/**
	 * Static nested class, so callers reach the constants as
	 * setFeatureNameforN5.JNIDtsCfgAndr_setNativeLibPath.NAME without creating an instance of
	 * either class.
	 */
	public static final class JNIDtsCfgAndr_setNativeLibPath {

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
		/**
		 * This field has the same name as the class that declares it. Java allows that, but where
		 * a simple name could mean either a variable or a type, the variable is chosen first.
		 * Inside this class, JNIDtsCfgAndr_setNativeLibPath in an expression is therefore this
		 * int, not the class. Qualify it with setFeatureNameforN5 when the type is meant.
		 */
		public static final int JNIDtsCfgAndr_setNativeLibPath = 2131230732;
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
}
