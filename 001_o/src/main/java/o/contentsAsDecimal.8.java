package o;

/**
 * Holds only a nested class of constants. Nothing here is computed at run time, so every value
 * read from it is fixed when the code that reads it is compiled.
 */
public final class contentsAsDecimal {

    // Resource identifier constants.
    public static final class GetNativeLibPath {
        /**
         * Each field is a static final int set from a literal, so javac copies the number into
         * every class that reads it. Changing a value here reaches a caller only after that caller
         * is recompiled as well. Because these are constant expressions, the fields can also serve
         * as switch case labels, and two equal values in one switch fail to compile. All values
         * share the top sixteen bits 0x7F13. Since 0x7F130000 is 2131951616, the entries run from
         * 0x7F130006 (2131951622) to 0x7F1302D3 (2131952339), as 2131952339 - 2131951616 = 723 =
         * 0x2D3. With the top byte at 0x7F, every value stays below Integer.MAX_VALUE (2147483647)
         * and is positive. Fields are listed by name, not by value, so neighbouring lines say
         * nothing about neighbouring numbers. Java keeps field and type names apart, so a field
         * may share the enclosing class's name; it is read as
         * contentsAsDecimal.GetNativeLibPath.GetNativeLibPath.
         */
        public static final int GetNativeLibPath = 2131951648;
        /**
         * The JNIDtsCfgAndr_ getters and setters carry their own numbers, separate from the Set...
         * fields further down. For example, JNIDtsCfgAndr_setApkName is 2131951626 while
         * SetApkName is 2131951646, so one group cannot stand in for the other.
         */
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131951625;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131951622;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131951624;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131951639;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131951638;
        public static final int JNIDtsCfgAndr_setApkName = 2131951626;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131951640;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131951637;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131951641;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131951645;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131951644;
        public static final int Keep = 2131951786;
        /**
         * The numeric suffixes on these names do not give consecutive values: 1, 2 and 3 map to
         * 2131952304, 2131952307 and 2131952311. A value cannot be worked out from another by
         * adding the difference between suffixes.
         */
        public static final int LruCacheKtlruCache1 = 2131952304;
        public static final int LruCacheKtlruCache2 = 2131952307;
        public static final int LruCacheKtlruCache3 = 2131952311;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131951661;
        public static final int MediaBrowserCompatItemReceiver = 2131951664;
        public static final int MediaBrowserCompatMediaItem = 2131951665;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131951663;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131951669;
        public static final int MediaDescriptionCompat = 2131951662;
        public static final int MediaMetadataCompat = 2131951668;
        public static final int MediaSessionCompatQueueItem = 2131951667;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131951670;
        public static final int MediaSessionCompatToken = 2131951672;
        public static final int MenuHostHelperExternalSyntheticLambda0 = 2131952312;
        public static final int MenuHostHelperExternalSyntheticLambda1 = 2131952308;
        /**
         * Suffix order and value order can even run opposite ways here. OnBackPressedDispatcher5
         * is 2131951769, one below OnBackPressedDispatcher4 at 2131951770.
         */
        public static final int OnBackPressedDispatcher1 = 2131951761;
        public static final int OnBackPressedDispatcher2 = 2131951764;
        public static final int OnBackPressedDispatcher3 = 2131951767;
        public static final int OnBackPressedDispatcher4 = 2131951770;
        public static final int OnBackPressedDispatcher5 = 2131951769;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131951768;
        public static final int OnBackPressedDispatcheraddCallback1 = 2131951766;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131951772;
        public static final int OperationCanceledException = 2131952293;
        public static final int ParcelableVolumeInfo = 2131951674;
        public static final int ParseException = 2131952294;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131951771;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131951773;
        public static final int PlaybackStateCompat = 2131951671;
        public static final int PlaybackStateCompatCustomAction = 2131951675;
        public static final int RatingCompat = 2131951666;
        public static final int RemoteActionCompat = 2131952288;
        public static final int RemoteActionCompatParcelizer = 2131951656;
        public static final int RequiresOptInLevel = 2131951790;
        public static final int RestrictToScope = 2131951787;
        public static final int SearchView = 2131952172;
        /**
         * These Set... fields differ from the matching JNIDtsCfgAndr_set... fields in value as
         * well as in case. SetDtsInstallPath is 2131951651, while JNIDtsCfgAndr_setDtsInstallPath
         * is 2131951640.
         */
        public static final int SetApkName = 2131951646;
        public static final int SetDtsInstallPath = 2131951651;
        public static final int SetNativeLibPath = 2131951654;
        public static final int SetPduApiInstallPath = 2131951655;
        public static final int SetPduApiTracePath = 2131951653;
        public static final int SetSamtecPduApiOptionStr = 2131951652;
        public static final int SystemBarStyleCompanionauto1 = 2131951775;
        public static final int SystemBarStyleCompaniondark1 = 2131951774;
        public static final int SystemBarStyleCompanionlight1 = 2131951777;
        public static final int TransitionKtaddListener1 = 2131952297;
        public static final int TransitionKtaddListener2 = 2131952298;
        public static final int TransitionKtaddListener3 = 2131952300;
        public static final int TransitionKtaddListener4 = 2131952301;
        public static final int TransitionKtaddListener5 = 2131952299;
        public static final int ViewGroupKtdescendants11 = 2131952310;
        public static final int ViewKtallViews1 = 2131952309;
        public static final int ViewKtancestors1 = 2131952316;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131951782;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131951781;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131951776;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131951778;
        public static final int WindowInsetsCompatImpl = 2131952313;
        public static final int WindowInsetsCompatImpl20 = 2131952338;
        public static final int _init_lambda2 = 2131951686;
        public static final int _init_lambda3 = 2131951689;
        public static final int _init_lambda4 = 2131951687;
        public static final int _init_lambda5 = 2131951690;
        public static final int accessaddObserverForBackInvoker = 2131951691;
        public static final int accessensureViewModelStore = 2131951692;
        public static final int accessgetReportFullyDrawnExecutorp = 2131951725;
        public static final int accessonBackPresseds1027565324 = 2131951724;
        public static final int addContentView = 2131951695;
        public static final int addMenuProvider = 2131951699;
        public static final int addObserverForBackInvoker = 2131951726;
        public static final int addObserverForBackInvokerlambda7 = 2131951728;
        public static final int addOnConfigurationChangedListener = 2131951694;
        public static final int addOnContextAvailableListener = 2131951732;
        public static final int addOnMenuVisibilityListener = 2131951793;
        public static final int addOnMultiWindowModeChangedListener = 2131951696;
        public static final int addOnNewIntentListener = 2131951697;
        public static final int addOnPictureInPictureModeChangedListener = 2131951701;
        public static final int addOnTrimMemoryListener = 2131951698;
        public static final int addOnUserLeaveHintListener = 2131951700;
        public static final int addTab = 2131951791;
        public static final int closeOptionsMenu = 2131951794;
        public static final int collapseActionView = 2131951798;
        public static final int consumeDisplayCutout = 2131952314;
        public static final int consumeStableInsets = 2131952315;
        public static final int consumeSystemWindowInsets = 2131952317;
        public static final int copyRootViewBounds = 2131952323;
        public static final int copyWindowDataInto = 2131952320;
        public static final int createFullyDrawnExecutor = 2131951731;
        public static final int dispatchKeyEvent = 2131952066;
        public static final int dispatchKeyShortcutEvent = 2131952285;
        public static final int dispatchMenuVisibilityChanged = 2131951797;
        public static final int pendingResourceId = 2131951659;
        public static final int ensureViewModelStore = 2131951729;
        /**
         * equals and hashCode here are int fields, not methods. Java keeps field and method names
         * in separate namespaces, so these override nothing from Object and have no effect on how
         * instances compare or hash.
         */
        public static final int equals = 2131952321;
        public static final int findViewById = 2131952067;
        public static final int getActionBarThemedContext = 2131952035;
        public static final int getActivityResultRegistry = 2131951705;
        public static final int getContentDescription = 2131951956;
        public static final int getCustomView = 2131951799;
        public static final int getDefaultViewModelCreationExtras = 2131951702;
        public static final int getDefaultViewModelProviderFactory = 2131951704;
        public static final int getDelegate = 2131952069;
        public static final int getDisplayCutout = 2131952318;
        public static final int getDisplayOptions = 2131951796;
        public static final int getDrawerArrowDrawable = 2131952009;
        public static final int getDrawerToggleDelegate = 2131952033;
        public static final int getElevation = 2131951800;
        public static final int getExtraData = 2131952290;
        public static final int getExtraDataMapannotations = 2131952284;
        public static final int getFullyDrawnReporter = 2131951706;
        public static final int getHeight = 2131951804;
        public static final int getHideOffset = 2131951803;
        public static final int getIcon = 2131951954;
        public static final int getInsets = 2131952319;
        public static final int getInsetsIgnoringVisibility = 2131952325;
        public static final int getLastCustomNonConfigurationInstance = 2131951703;
        public static final int getLifecycle = 2131951714;
        public static final int getLifecycleRegistryannotations = 2131952283;
        public static final int getMandatorySystemGestureInsets = 2131952327;
        public static final int getMenuInflater = 2131952068;
        public static final int getNavigationItemCount = 2131951801;
        public static final int getNavigationMode = 2131951802;
        public static final int getOnBackPressedDispatcher = 2131951710;
        public static final int getOnBackPressedDispatcherannotations = 2131951727;
        public static final int getPosition = 2131951962;
        public static final int getResources = 2131952065;
        public static final int getSavedStateRegistry = 2131951707;
        public static final int getSavedStateRegistryControllerannotations = 2131951730;
        public static final int getSelectedNavigationIndex = 2131951805;
        public static final int getSelectedTab = 2131951809;
        public static final int getStableInsets = 2131952326;
        public static final int getSubtitle = 2131951807;
        public static final int getSupportActionBar = 2131952072;
        public static final int getSupportParentActivityIntent = 2131952074;
        public static final int getSystemGestureInsets = 2131952324;
        public static final int getSystemWindowInsets = 2131952322;
        public static final int getTabAt = 2131951810;
        public static final int getTabCount = 2131951806;
        public static final int getTag = 2131951970;
        public static final int getTappableElementInsets = 2131952330;
        public static final int getText = 2131951961;
        public static final int getThemeUpIndicator = 2131952010;
        public static final int getThemedContext = 2131951808;
        public static final int getTitle = 2131951813;
        public static final int getToolbarNavigationClickListener = 2131952013;
        public static final int getViewModelStore = 2131951708;
        /**
         * A plain constant, 2131952329; it plays no part in hashing.
         */
        public static final int hashCode = 2131952329;
        public static final int hide = 2131951811;
        public static final int initializeViewTreeOwners = 2131951709;
        public static final int inset = 2131952328;
        public static final int invalidateMenu = 2131951713;
        public static final int invalidateOptionsMenu = 2131951815;
        public static final int isConsumed = 2131952331;
        public static final int isDrawerIndicatorEnabled = 2131952012;
        public static final int isDrawerSlideAnimationEnabled = 2131952011;
        public static final int isHideOnContentScrollEnabled = 2131951814;
        public static final int isNavigationVisible = 2131952031;
        public static final int isRound = 2131952332;
        public static final int isShowing = 2131951812;
        public static final int isTitleTruncated = 2131951817;
        public static final int isVisible = 2131952337;
        public static final int loadReflectionField = 2131952339;
        public static final int menuHostHelperlambda0 = 2131951693;
        public static final int newTab = 2131951820;
        public static final int onActivityResult = 2131951715;
        public static final int onBackPressed = 2131951712;
        public static final int onClick = 2131952027;
        public static final int onConfigurationChanged = 2131951711;
        public static final int onContentChanged = 2131952073;
        public static final int onCreate = 2131951716;
        public static final int onCreatePanelMenu = 2131951718;
        public static final int onCreateSupportNavigateUpTaskStack = 2131952071;
        public static final int onDestroy = 2131951819;
        public static final int onDrawerClosed = 2131952014;
        public static final int onDrawerOpened = 2131952016;
        public static final int onDrawerSlide = 2131952021;
        public static final int onDrawerStateChanged = 2131952015;
        public static final int onKeyDown = 2131952070;
        public static final int onKeyShortcut = 2131951818;
        public static final int onMenuItemSelected = 2131951719;
        public static final int onMenuKeyEvent = 2131951816;
        public static final int onMenuOpened = 2131952078;
        public static final int onMenuVisibilityChanged = 2131951951;
        public static final int onMultiWindowModeChanged = 2131951723;
        public static final int onNavigationItemSelected = 2131951958;
        public static final int onNewIntent = 2131951717;
        public static final int onOptionsItemSelected = 2131952020;
        public static final int onPanelClosed = 2131951720;
        public static final int onPictureInPictureModeChanged = 2131951721;
        public static final int onPostCreate = 2131952076;
        public static final int onPostResume = 2131952079;
        public static final int onPreparePanel = 2131951722;
        public static final int onPrepareSupportNavigateUpTaskStack = 2131952075;
        public static final int onRequestPermissionsResult = 2131951733;
        public static final int onRetainCustomNonConfigurationInstance = 2131951740;
        public static final int onRetainNonConfigurationInstance = 2131951741;
        public static final int onSaveInstanceState = 2131951734;
        public static final int onStart = 2131952077;
        public static final int onStop = 2131952082;
        public static final int onSupportActionModeFinished = 2131952080;
        public static final int onSupportActionModeStarted = 2131952083;
        public static final int onSupportContentChanged = 2131952081;
        public static final int onSupportNavigateUp = 2131952084;
        public static final int onTabReselected = 2131952004;
        public static final int onTabSelected = 2131952007;
        public static final int onTabUnselected = 2131952008;
        public static final int onTitleChanged = 2131952087;
        public static final int onTrimMemory = 2131951735;
        public static final int onUserLeaveHint = 2131951737;
        public static final int onWindowStartingSupportActionMode = 2131952086;
        public static final int openOptionsMenu = 2131951868;
        public static final int peekAvailableContext = 2131951738;
        public static final int performMenuItemShortcut = 2131952063;
        public static final int putExtraData = 2131952287;
        /**
         * The hex suffix of each lambdaStyle name matches its value. For example, 0x7F130041 is
         * 2131951616 + 0x41 = 2131951681, and 0x7F130048 is 2131951616 + 72 = 2131951688. The
         * lines are not in numeric order (the 44 entry comes before the 42 one), so name and value
         * have to change together to stay in step.
         */
        public static final int lambdaStyle7f130041 = 2131951681;
        public static final int lambdaStyle7f130043 = 2131951683;
        public static final int lambdaStyle7f130044 = 2131951684;
        public static final int lambdaStyle7f130042 = 2131951682;
        public static final int lambdaStyle7f130045 = 2131951685;
        public static final int lambdaStyle7f130048 = 2131951688;
        public static final int read = 2131951660;
        public static final int registerForActivityResult = 2131951736;
        public static final int removeAllTabs = 2131951824;
        public static final int removeMenuProvider = 2131951739;
        public static final int removeOnConfigurationChangedListener = 2131951746;
        public static final int removeOnContextAvailableListener = 2131951742;
        public static final int removeOnMenuVisibilityListener = 2131951822;
        public static final int removeOnMultiWindowModeChangedListener = 2131951743;
        public static final int removeOnNewIntentListener = 2131951744;
        public static final int removeOnPictureInPictureModeChangedListener = 2131951745;
        public static final int removeOnTrimMemoryListener = 2131951748;
        public static final int removeOnUserLeaveHintListener = 2131951749;
        public static final int removeTab = 2131951821;
        public static final int removeTabAt = 2131951823;
        public static final int reportFullyDrawn = 2131951750;
        public static final int requestFocus = 2131951870;
        public static final int select = 2131951959;
        public static final int selectTab = 2131951913;
        public static final int setActionBarDescription = 2131952017;
        public static final int setActionBarHideOffset = 2131952117;
        public static final int setActionBarUpIndicator = 2131952024;
        public static final int setActionBarVisibilityCallback = 2131952116;
        public static final int setActivityChooserModel = 2131952131;
        public static final int setAdapter = 2131952209;
        public static final int setAllowCollapse = 2131952171;
        public static final int setAllowStacking = 2131952153;
        public static final int setAppSearchData = 2131952173;
        public static final int setAttachListener = 2131952150;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2131952197;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2131952196;
        public static final int setAutoSizeTextTypeWithDefaults = 2131952194;
        public static final int setBackgroundDrawable = 2131951869;
        public static final int setBackgroundResource = 2131952099;
        public static final int setBaselineAligned = 2131952155;
        public static final int setBaselineAlignedChildIndex = 2131952159;
        public static final int setButtonDrawable = 2131952200;
        public static final int setCardBackgroundColor = 2131952259;
        public static final int setCardElevation = 2131952261;
        public static final int setCheckMarkDrawable = 2131952199;
        public static final int setCheckable = 2131952104;
        public static final int setChecked = 2131952101;
        public static final int setCollapsible = 2131952230;
        public static final int setContentDescription = 2131951960;
        public static final int setContentHeight = 2131952108;
        public static final int setContentInsetEndWithActions = 2131952237;
        public static final int setContentInsetStartWithNavigation = 2131952240;
        public static final int setContentInsetsAbsolute = 2131952238;
        public static final int setContentInsetsRelative = 2131952241;
        public static final int setContentPadding = 2131952258;
        public static final int setContentView = 2131951747;
        public static final int setCustomSelectionActionModeCallback = 2131952143;
        public static final int setCustomView = 2131951911;
        public static final int setDecorPadding = 2131952157;
        public static final int setDefaultActionButtonContentDescription = 2131952133;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131951912;
        public static final int setDisplayHomeAsUpEnabled = 2131951918;
        public static final int setDisplayOptions = 2131951919;
        public static final int setDisplayShowCustomEnabled = 2131951915;
        public static final int setDisplayShowHomeEnabled = 2131951917;
        public static final int setDisplayShowTitleEnabled = 2131951916;
        public static final int setDisplayUseLogoEnabled = 2131951921;
        public static final int setDividerDrawable = 2131952164;
        public static final int setDividerPadding = 2131952161;
        public static final int setDrawerArrowDrawable = 2131952023;
        public static final int setDrawerIndicatorEnabled = 2131952025;
        public static final int setDrawerSlideAnimationEnabled = 2131952026;
        public static final int setDropDownBackgroundResource = 2131952193;
        public static final int setDropDownHorizontalOffset = 2131952211;
        public static final int setDropDownVerticalOffset = 2131952145;
        public static final int setDropDownWidth = 2131952210;
        public static final int setElevation = 2131951920;
        public static final int setExpandActivityOverflowButtonContentDescription = 2131952136;
        public static final int setExpandActivityOverflowButtonDrawable = 2131952137;
        public static final int setExpandedActionViewsExclusive = 2131952129;
        public static final int setExpandedFormat = 2131952100;
        public static final int setFirstBaselineToTopHeight = 2131952148;
        public static final int setFitsSystemWindows = 2131952272;
        public static final int setForceShowIcon = 2131952109;
        public static final int setGravity = 2131952160;
        public static final int setGroupDividerEnabled = 2131952107;
        public static final int setHasDecor = 2131952060;
        public static final int setHasNonEmbeddedTabs = 2131952115;
        public static final int setHideOffset = 2131951924;
        public static final int setHideOnContentScrollEnabled = 2131951922;
        public static final int setHomeActionContentDescription = 2131951923;
        public static final int setHomeAsUpIndicator = 2131951936;
        public static final int setHomeButtonEnabled = 2131951937;
        public static final int setHorizontalGravity = 2131952163;
        public static final int setHoverListener = 2131952170;
        public static final int setIcon = 2131951933;
        public static final int setIconified = 2131952178;
        public static final int setIconifiedByDefault = 2131952179;
        public static final int setImageBitmap = 2131952203;
        public static final int setImageDrawable = 2131952204;
        public static final int setImageResource = 2131952206;
        public static final int setImageURI = 2131952207;
        public static final int setImeOptions = 2131952177;
        public static final int setInflatedId = 2131952253;
        public static final int setInitialActivityCount = 2131952139;
        public static final int setInputType = 2131952180;
        public static final int setItemInvoker = 2131952103;
        public static final int setLastBaselineToBottomHeight = 2131952147;
        public static final int setLayoutInflater = 2131952252;
        public static final int setLayoutResource = 2131952255;
        public static final int setLineHeight = 2131952146;
        public static final int setListNavigationCallbacks = 2131951934;
        public static final int setLogo = 2131951935;
        public static final int setLogoDescription = 2131952239;
        public static final int setMaxCardElevation = 2131952260;
        public static final int setMaxWidth = 2131952176;
        public static final int setMeasureWithLargestChildEnabled = 2131952165;
        public static final int setMenu = 2131952120;
        public static final int setMenuCallbacks = 2131952125;
        public static final int setMenuPrepared = 2131952122;
        public static final int setMinimumHeight = 2131952263;
        public static final int setMinimumWidth = 2131952265;
        public static final int setNavigationContentDescription = 2131952242;
        public static final int setNavigationIcon = 2131952245;
        public static final int setNavigationMode = 2131951941;
        public static final int setNavigationOnClickListener = 2131952243;
        public static final int setOnCloseListener = 2131952182;
        public static final int setOnDismissListener = 2131952138;
        public static final int setOnFitSystemWindowsListener = 2131952158;
        public static final int setOnHierarchyChangeListener = 2131952275;
        public static final int setOnInflateListener = 2131952257;
        public static final int setOnMenuItemClickListener = 2131952126;
        public static final int setOnQueryTextFocusChangeListener = 2131952184;
        public static final int setOnQueryTextListener = 2131952187;
        public static final int setOnSearchClickListener = 2131952183;
        public static final int setOnSuggestionListener = 2131952181;
        public static final int setOrientation = 2131952166;
        public static final int setOverflowIcon = 2131952127;
        public static final int setOverflowReserved = 2131952134;
        public static final int setOverlayMode = 2131952121;
        public static final int setOverriddenInsets = 2131952334;
        public static final int setPadding = 2131952102;
        public static final int setPaddingRelative = 2131952266;
        public static final int setPopupBackgroundDrawable = 2131952144;
        public static final int setPopupBackgroundResource = 2131952151;
        public static final int setPopupCallback = 2131952106;
        public static final int setPopupTheme = 2131952130;
        public static final int setPosition = 2131952005;
        public static final int setPrecomputedText = 2131952156;
        public static final int setPresenter = 2131952132;
        public static final int setPreventCornerOverlap = 2131952262;
        public static final int setPrimaryBackground = 2131952111;
        public static final int setPrompt = 2131952149;
        public static final int setProvider = 2131952135;
        public static final int setQuery = 2131952186;
        public static final int setQueryHint = 2131952185;
        public static final int setQueryRefinementEnabled = 2131952190;
        public static final int setRadius = 2131952264;
        public static final int setRootViewData = 2131952333;
        public static final int setRootWindowInsets = 2131952336;
        public static final int setSearchableInfo = 2131952189;
        public static final int setSelected = 2131952175;
        public static final int setSelectedNavigationItem = 2131951939;
        public static final int setSelector = 2131952162;
        public static final int setShortcut = 2131952105;
        public static final int setShowDividers = 2131952169;
    }
}
