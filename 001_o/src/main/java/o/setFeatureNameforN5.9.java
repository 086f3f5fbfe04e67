package o;

// Nested holder classes that group resource identifier constants.
public final class setFeatureNameforN5 {
  /**
   * Every value in this class packs to 0x7F0D in its top 16 bits, for example 2131558413 =
   * 0x7F0D000D, so only the low 16 bits tell its entries apart. All of them lie between 0x7F0D000D
   * and 0x7F0D027F (2131559039). A new entry with different upper bits would not match the rest of
   * the group.
   */
  public static final class GetDtsInstallPath {
    /**
     * A field may share its enclosing class's name, as here. Outside this class it must be written
     * GetDtsInstallPath.GetDtsInstallPath, and inside it the bare name means the field wherever an
     * expression is expected.
     */
    public static final int GetDtsInstallPath = 2131558413;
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

  /**
   * This group packs to 0x7F12, e.g. 2131886099 = 0x7F120013. Its values reach 2131888202 =
   * 0x7F12084A. This class declares no constructor, so, unlike its siblings, Java gives it a
   * public no-argument one.
   */
  public static final class GetPduApiTracePath {
    /**
     * This field reuses its class's name, so a reference to it must be qualified as
     * GetPduApiTracePath.GetPduApiTracePath outside the class.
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
  }
}
