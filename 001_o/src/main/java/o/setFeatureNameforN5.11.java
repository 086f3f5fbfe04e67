package o;

/**
 * The outer class has no members of its own and only groups the nested table, so lookups are
 * written as setFeatureNameforN5.GetPduApiTracePath.isAvailable. Every field below is a static
 * final int set from a literal, so javac copies the number into each class that reads it. A
 * changed value reaches a caller only after that caller is recompiled.
 */
public final class setFeatureNameforN5 {

    // Generated string resource identifiers.
    public static final class GetPduApiTracePath {

        /**
         * Each value follows the Android resource id layout 0xPPTTEEEE. For example, 2131886099 is
         * 0x7F120013: package byte 0x7F, type byte 0x12 and entry 0x0013. Every value in this
         * class lies between 0x7F120000 and 0x7F12FFFF, so all share one package and one type. The
         * entries range from 0x0013 here up to 0x0950 for setDatabaseVersion, with gaps between
         * them. A number must match the entry in the packaged resource table, or resolving it
         * returns another string or throws Resources.NotFoundException.
         */
        public static final int GetPduApiTracePath = 2131886099;
        /**
         * Inside the nested class, the simple name setFeatureNameforN5 refers to this field and
         * not to the enclosing class, because Java prefers a variable over a type when a simple
         * name could be either. Code placed here that needs the outer class must write
         * o.setFeatureNameforN5. Likewise, GetPduApiTracePath written inside this class means the
         * int on the previous line, not the class.
         */
        public static final int setFeatureNameforN5 = 2131887142;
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
}
