package o;

/**
 * Holds only the nested constant table below. No field, method or initializer is declared here, so
 * nothing in this file runs code at class load.
 */
public final class setFeatureNameforN5
{
    /**
     * Every member is a public static final int set from a literal, so each is a compile-time
     * constant. The Java compiler copies the value straight into every class that reads it. After
     * changing a number here, recompile every reader, or readers compiled earlier keep the old
     * value with no error. Because they are constants, these fields can serve as switch case
     * labels. Two labels with the same value in one switch would then fail to compile. All values
     * shown lie between 2131361799 and 2131365625, far below Integer.MAX_VALUE (2147483647), so
     * none is negative and none overflows.
     */
    public static final class JNIDtsCfgAndr_setDtsInstallPath
    {
        /**
         * This field shares its name with the enclosing nested class. Java keeps fields and types
         * in separate namespaces, so this is legal. From outside, the full reference is
         * setFeatureNameforN5.JNIDtsCfgAndr_setDtsInstallPath.JNIDtsCfgAndr_setDtsInstallPath.
         */
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131361799;
        /**
         * This field shares its name with the outer class. Inside this nested class, a bare
         * setFeatureNameforN5 in an expression resolves to this int, because a variable obscures a
         * type of the same name. Code here that needs the outer type must write
         * o.setFeatureNameforN5 in full.
         */
        public static final int setFeatureNameforN5 = 2131362856;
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
    }
}
