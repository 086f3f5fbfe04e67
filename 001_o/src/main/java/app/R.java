package app;

/**
 * Resource identifiers of the application.
 *
 * Generated resource identifiers.
 */
public final class R {
    public static final class attr {
        public static final int SolveRo = 2130968820;
        public static final int JNIDtsCfgAndr_getApkName = 2130968822;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130968824;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2130968823;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130968624;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130968826;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130968827;
        public static final int JNIDtsCfgAndr_setApkName = 2130968830;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130968829;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2130968825;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130969239;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130968831;

        private attr() {
        }

        public static final int attr_00f6 = 2130968822;
        public static final int attr_0030 = 2130968624;
        public static final int attr_00f8 = 2130968824;
        public static final int attr_00f7 = 2130968823;
        public static final int attr_00f4 = 2130968820;
        public static final int attr_00fd = 2130968829;
        public static final int attr_00fb = 2130968827;
        public static final int attr_00f9 = 2130968825;
        public static final int attr_00fa = 2130968826;
        public static final int attr_00fe = 2130968830;
        public static final int attr_00ff = 2130968831;
        public static final int attr_0297 = 2130969239;
    }

    public static final class color {
        public static final int JNIDtsCfgAndr_getApkName = 2131099920;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131099918;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131099889;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131099890;

        private color() {
        }

        public static final int color_010e = 2131099918;
        public static final int color_00f2 = 2131099890;
        public static final int color_0110 = 2131099920;
        public static final int color_00f1 = 2131099889;
    }

    public static final class dimen {
        public static final int SolveRo = 2131165268;
        public static final int GetApkName = 2131165521;
        public static final int GetDtsInstallPath = 2131165523;
        public static final int GetNativeLibPath = 2131165525;
        public static final int GetPduApiInstallPath = 2131165526;
        public static final int GetPduApiTracePath = 2131165527;
        public static final int GetSamtecPduApiOptionStr = 2131165528;
        public static final int JNIDtsCfgAndr_getApkName = 2131165272;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131165269;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131165270;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131165271;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131165273;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131165519;
        public static final int JNIDtsCfgAndr_setApkName = 2131165517;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131165274;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131165518;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131165520;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131165524;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131165522;
        public static final int SetApkName = 2131165529;
        public static final int SetPduApiTracePath = 2131165531;
        public static final int SetSamtecPduApiOptionStr = 2131165530;

        private dimen() {
        }

        public static final int dimen_0055 = 2131165269;
        public static final int dimen_0150 = 2131165520;
        public static final int dimen_0151 = 2131165521;
        public static final int dimen_0155 = 2131165525;
        public static final int dimen_0158 = 2131165528;
        public static final int dimen_0159 = 2131165529;
        public static final int dimen_0156 = 2131165526;
        public static final int dimen_0054 = 2131165268;
        public static final int dimen_0058 = 2131165272;
        public static final int dimen_0057 = 2131165271;
        public static final int dimen_0056 = 2131165270;
        public static final int dimen_005a = 2131165274;
        public static final int dimen_014d = 2131165517;
        public static final int dimen_014e = 2131165518;
        public static final int dimen_014f = 2131165519;
        public static final int dimen_0059 = 2131165273;
        public static final int dimen_0152 = 2131165522;
        public static final int dimen_0154 = 2131165524;
        public static final int dimen_0153 = 2131165523;
        public static final int dimen_0157 = 2131165527;
        public static final int dimen_015a = 2131165530;
        public static final int dimen_015b = 2131165531;
    }

    public static final class drawable {
        public static final int SolveRo = 2131231089;
        public static final int GetApkName = 2131231099;
        public static final int JNIDtsCfgAndr_getApkName = 2131231088;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131231091;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131231090;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131231087;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131231093;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131231096;
        public static final int JNIDtsCfgAndr_setApkName = 2131231097;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131231092;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131231094;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131231098;

        private drawable() {
        }

        public static final int drawable_0172 = 2131231090;
        public static final int drawable_016f = 2131231087;
        public static final int drawable_0170 = 2131231088;
        public static final int drawable_0171 = 2131231089;
        public static final int drawable_0173 = 2131231091;
        public static final int drawable_0179 = 2131231097;
        public static final int drawable_0176 = 2131231094;
        public static final int drawable_0174 = 2131231092;
        public static final int drawable_0175 = 2131231093;
        public static final int drawable_0178 = 2131231096;
        public static final int drawable_017b = 2131231099;
        public static final int drawable_017a = 2131231098;
    }
    // View resource ids.

    public static final class id {
        public static final int SolveRo = 2131361883;
        public static final int GetApkName = 2131363626;
        public static final int GetDtsInstallPath = 2131362481;
        public static final int GetNativeLibPath = 2131363746;
        public static final int GetPduApiInstallPath = 2131363747;
        public static final int GetPduApiTracePath = 2131363849;
        public static final int GetSamtecPduApiOptionStr = 2131363748;
        public static final int IconCompatParcelizer = 2131364064;
        public static final int JNIDtsCfgAndr_getApkName = 2131361890;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131361880;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131361889;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131361882;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131361914;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131361930;
        public static final int JNIDtsCfgAndr_setApkName = 2131362130;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131362471;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131362367;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131363627;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131362787;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131362942;
        public static final int SetApkName = 2131363744;
        public static final int SetDtsInstallPath = 2131364056;
        public static final int SetNativeLibPath = 2131364057;
        public static final int SetPduApiInstallPath = 2131364063;
        public static final int SetPduApiTracePath = 2131363850;
        public static final int SetSamtecPduApiOptionStr = 2131364058;
        public static final int read = 2131364134;
        public static final int write = 2131364131;

        private id() {
        }

        public static final int id_0061 = 2131361889;
        public static final int id_072a = 2131363626;
        public static final int id_047e = 2131362942;
        public static final int id_07a4 = 2131363748;
        public static final int id_07a3 = 2131363747;
        public static final int id_07a0 = 2131363744;
        public static final int id_0809 = 2131363849;
        public static final int id_0923 = 2131364131;
        public static final int id_0062 = 2131361890;
        public static final int id_005a = 2131361882;
        public static final int id_0058 = 2131361880;
        public static final int id_005b = 2131361883;
        public static final int id_0152 = 2131362130;
        public static final int id_023f = 2131362367;
        public static final int id_02a7 = 2131362471;
        public static final int id_008a = 2131361930;
        public static final int id_007a = 2131361914;
        public static final int id_03e3 = 2131362787;
        public static final int id_072b = 2131363627;
        public static final int id_02b1 = 2131362481;
        public static final int id_07a2 = 2131363746;
        public static final int id_080a = 2131363850;
        public static final int id_08da = 2131364058;
        public static final int id_08d9 = 2131364057;
        public static final int id_08d8 = 2131364056;
        public static final int id_08df = 2131364063;
        public static final int id_08e0 = 2131364064;
        public static final int id_0926 = 2131364134;

        public static final int JNIDtsCfgAndr_setDtsInstallPath_3 = 2131361799;
        public static final int setFeatureNameforN5 = 2131362856;
        public static final int setSPN = 2131364502;
        public static final int setSPNTitle = 2131365068;
        public static final int setSaveButtonDisable = 2131365185;
        public static final int setSaveButtonEnable = 2131365186;
        public static final int setSaveRestoreSelectionDisabled = 2131364731;
        public static final int setSaved = 2131364308;
        public static final int setScaleX = 2131362604;
        public static final int setScaleY = 2131362605;
        public static final int setSchema = 2131365490;
        public static final int setScrapContainer = 2131362536;
        public static final int setScreenId = 2131363092;
        public static final int setScrimColor = 2131362360;
        public static final int setScrollingTouchSlop = 2131362475;
        public static final int setSearchableInfo = 2131362212;
        public static final int setSection = 2131364023;
        public static final int setSectionButton = 2131364058;
        public static final int setSectionButtonControlInfoSecond = 2131364129;
        public static final int setSectionButtons = 2131364908;
        public static final int setSectionColumns = 2131364060;
        public static final int setSectionContent = 2131365100;
        public static final int setSectionDescription = 2131364991;
        public static final int setSectionHeader = 2131364050;
        public static final int setSectionName = 2131365099;
        public static final int setSectionTitle = 2131363160;
        public static final int setSectionType = 2131363887;
        public static final int setSections = 2131363905;
        public static final int setSelected = 2131362199;
        public static final int setSelectedDropdownItem = 2131364942;
        public static final int setSelectedGrpParameterCount = 2131363880;
        public static final int setSelectedManufacturer = 2131363823;
        public static final int setSelectedNavigationItem = 2131362008;
        public static final int setSelectedParameterID = 2131363872;
        public static final int setSelectedParameters = 2131363891;
        public static final int setSelectedRevision = 2131363260;
        public static final int setSelectedfaultCode = 2131365084;
        public static final int setSelectionItems = 2131362966;
        public static final int setSelector = 2131362186;
        public static final int setSerialNumber = 2131363403;
        public static final int setServerCount = 2131364291;
        public static final int setServiceModel = 2131364406;
        public static final int setServiceModelName = 2131363930;
        public static final int setServices = 2131364615;
        public static final int setSessions = 2131363969;
        public static final int setSettingValue = 2131364585;
        public static final int setSettings = 2131364817;
        public static final int setSeverity = 2131363194;
        public static final int setSeverityType = 2131363200;
        public static final int setShadowDrawable = 2131362551;
        public static final int setShadowDrawableLeft = 2131362547;
        public static final int setShadowDrawableRight = 2131362549;
        public static final int setShadowResource = 2131362555;
        public static final int setShadowResourceLeft = 2131362554;
        public static final int setShadowResourceRight = 2131362556;
        public static final int setShareFooter = 2131365216;
        public static final int setSharingFromF1 = 2131363199;
        public static final int setShopWorkOrder = 2131363927;
        public static final int setShortcut = 2131362113;
        public static final int setShowCalibrationFiles = 2131363721;
        public static final int setShowCheckForCalibrationUpdate = 2131363723;
        public static final int setShowCheckForEngineCalibrations = 2131363726;
        public static final int setShowDividers = 2131362195;
        public static final int setShowDownloadOption = 2131363357;
        public static final int setShowHideAnimationEnabled = 2131362010;
        public static final int setShowInstalledECMCode = 2131363339;
        public static final int setShowNewAssessment = 2131363722;
        public static final int setShowPendingAppointments = 2131363725;
        public static final int setShowRapidScan = 2131363724;
        public static final int setShowRevisionHistory = 2131363361;
        public static final int setShowText = 2131362218;
        public static final int setShowViewEventFolders = 2131363730;
        public static final int setShowWarrantable = 2131363294;
        public static final int setShowingForActionMode = 2131362129;
        public static final int setSimpleData = 2131364905;
        public static final int setSize = 2131362572;
        public static final int setSliderFadeColor = 2131362553;
        public static final int setSlingshotDistance = 2131362573;
        public static final int setSmartServiceCount = 2131362754;
        public static final int setSmn = 2131363762;
        public static final int setSmnPidScopeFlag = 2131363763;
        public static final int setSmoothScrollingEnabled = 2131362351;
        public static final int setSnapshotParameters = 2131364509;
        public static final int setSolutionList = 2131365045;
        public static final int setSolutionNumber = 2131365025;
        public static final int setSolutionState = 2131365048;
        public static final int setSolutionSubTitle = 2131364988;
        public static final int setSolutionTitle = 2131364989;
        public static final int setSortOrder = 2131363968;
        public static final int setSortOrderName = 2131363162;
        public static final int setSorted = 2131364892;
        public static final int setSource = 2131363817;
        public static final int setSourceAddress = 2131364208;
        public static final int setSpaceRequired = 2131362991;
        public static final int setSpecialFeatureSections = 2131364953;
        public static final int setSpecialFeaturesGroupInfos = 2131364956;
        public static final int setSplitBackground = 2131362118;
        public static final int setSplitBackgroundDrawable = 2131362009;
        public static final int setSplitTrack = 2131362219;
        public static final int setSrtNumber = 2131365105;
        public static final int setSrtTitle = 2131365102;
        public static final int setStableInsets = 2131362333;
        public static final int setStack = 2131362650;
        public static final int setStackedBackground = 2131362117;
        public static final int setStackedBackgroundDrawable = 2131362011;
        public static final int setState = 2131362945;
        public static final int setStatus = 2131362674;
        public static final int setStatusBarBackground = 2131362275;
        public static final int setStatusBarBackgroundColor = 2131362273;
        public static final int setStatusBarBackgroundResource = 2131362272;
        public static final int setStatusCode = 2131363296;
        public static final int setStatusDesc = 2131364222;
        public static final int setStatusInformation = 2131365141;
        public static final int setStatusMessage = 2131362914;
        public static final int setStatusSection = 2131364116;
        public static final int setStatusTitle = 2131363243;
        public static final int setStepID = 2131365104;
        public static final int setStepsValue = 2131364209;
        public static final int setStorageFile = 2131364821;
        public static final int setStorageLimitSection = 2131364815;
        public static final int setStrokeAlpha = 2131362584;
        public static final int setStrokeColor = 2131362582;
        public static final int setStrokeWidth = 2131362588;
        public static final int setStyle = 2131365176;
        public static final int setSubSectionTitle = 2131363157;
        public static final int setSubTitle = 2131362857;
        public static final int setSubType = 2131364031;
        public static final int setSubmitButtonEnabled = 2131362216;
        public static final int setSubscriptionSectionInfos = 2131364828;
        public static final int setSubscriptionSections = 2131364826;
        public static final int setSubscriptions = 2131362755;
        public static final int setSubtitle = 2131362014;
        public static final int setSubtitleTextAppearance = 2131362244;
        public static final int setSubtitleTextColor = 2131362246;
        public static final int setSuccess = 2131363342;
        public static final int setSuccessMessage = 2131364410;
        public static final int setSuggestionsAdapter = 2131362220;
        public static final int setSummary = 2131364559;
        public static final int setSummaryOnly = 2131363733;
        public static final int setSupportActionBar = 2131362093;
        public static final int setSupportAllCaps = 2131362153;
        public static final int setSupportBackgroundTintList = 2131362149;
        public static final int setSupportBackgroundTintMode = 2131362148;
        public static final int setSupportButtonTintList = 2131362157;
        public static final int setSupportButtonTintMode = 2131362161;
        public static final int setSupportImageTintList = 2131362164;
        public static final int setSupportImageTintMode = 2131362162;
        public static final int setSupportProgress = 2131362094;
        public static final int setSupportProgressBarIndeterminate = 2131362096;
        public static final int setSupportProgressBarIndeterminateVisibility = 2131362100;
        public static final int setSupportProgressBarVisibility = 2131362098;
        public static final int setSupported = 2131363860;
        public static final int setSupportedFeatures = 2131363708;
        public static final int setSupportsMonitoring = 2131364943;
        public static final int setSwipeDown = 2131362860;
        public static final int setSwitchMinWidth = 2131362217;
        public static final int setSwitchPadding = 2131362223;
        public static final int setSwitchTextAppearance = 2131362222;
        public static final int setSwitchTypeface = 2131362225;
        public static final int setSymptomDataSeries = 2131365091;
        public static final int setSymptomId = 2131365107;
        public static final int setSymptomTitle = 2131365110;
        public static final int setSymptoms = 2131365069;
        public static final int setSystemAddress = 2131364980;
        public static final int setSystemId = 2131362759;
        public static final int setSystemModules = 2131363014;
        public static final int setSystemName = 2131364981;
        public static final int setSystemState = 2131362761;
        public static final int setSystems = 2131363802;
        public static final int setTabContainer = 2131362119;
        public static final int setTabIndicatorColor = 2131362620;
        public static final int setTabIndicatorColorResource = 2131362621;
        public static final int setTabListener = 2131362033;
        public static final int setTabSelected = 2131362197;
        public static final int setTabularHeaders = 2131364889;
        public static final int setTabularRows = 2131364029;
        public static final int setTag = 2131362034;
        public static final int setTargetPage = 2131365023;
        public static final int setTechnicianName = 2131364182;
        public static final int setTechnicianNotes = 2131364404;
        public static final int setTemplateCreationResult = 2131364340;
        public static final int setTemplateID = 2131364354;
        public static final int setTemplateName = 2131364381;
        public static final int setTemplateNameTitle = 2131364357;
        public static final int setTemplateNameValue = 2131364358;
        public static final int setTemplateNote = 2131364380;
        public static final int setTemplateNotesTitle = 2131364360;
        public static final int setTemplateNotesValue = 2131364361;
        public static final int setTestId = 2131364042;
        public static final int setTestResult = 2131364113;
        public static final int setTestResultItems = 2131364099;
        public static final int setTestRunning = 2131364066;
        public static final int setTestSections = 2131364067;
        public static final int setTestStatus = 2131364046;
        public static final int setText = 2131362032;
        public static final int setTextAppearance = 2131362147;
        public static final int setTextColor = 2131362622;
        public static final int setTextFuture = 2131362181;
        public static final int setTextImageColorVisible = 2131365183;
        public static final int setTextMetricsParamsCompat = 2131362179;
        public static final int setTextOff = 2131362226;
        public static final int setTextOn = 2131362224;
        public static final int setTextSize = 2131362152;
        public static final int setTextSpacing = 2131362618;
        public static final int setTextViewHTML = 2131362859;
        public static final int setTheme = 2131362097;
        public static final int setThickness = 2131364894;
        public static final int setThreshold = 2131362221;
        public static final int setThumbDrawable = 2131362231;
        public static final int setThumbResource = 2131362228;
        public static final int setThumbTextPadding = 2131362230;
        public static final int setThumbTintList = 2131362229;
        public static final int setThumbTintMode = 2131362227;
        public static final int setTimeStamp = 2131363919;
        public static final int setTimeZoneInfoID = 2131364189;
        public static final int setTimestamp = 2131364226;
        public static final int setTitle = 2131362013;
        public static final int setTitleForCertificationCodesSection = 2131364299;
        public static final int setTitleMargin = 2131362250;
        public static final int setTitleMarginBottom = 2131362251;
        public static final int setTitleMarginEnd = 2131362248;
        public static final int setTitleMarginStart = 2131362249;
        public static final int setTitleMarginTop = 2131362247;
        public static final int setTitleOptional = 2131362125;
        public static final int setTitleTextAppearance = 2131362254;
        public static final int setTitleTextColor = 2131362253;
        public static final int setToday = 2131363119;
        public static final int setTokensRemaining = 2131364711;
        public static final int setTomorrow = 2131363126;
        public static final int setToolInstance = 2131363224;
        public static final int setToolName = 2131363223;
        public static final int setToolTip = 2131362948;
        public static final int setToolbarNavigationClickListener = 2131362056;
        public static final int setTrackDrawable = 2131362233;
        public static final int setTrackResource = 2131362232;
        public static final int setTrackTintList = 2131362234;
        public static final int setTrackTintMode = 2131362235;
        public static final int setTransactionID = 2131365073;
        public static final int setTransitioning = 2131362123;
        public static final int setTranslateX = 2131362606;
        public static final int setTranslateY = 2131362602;
        public static final int setTrimFilePath = 2131364235;
        public static final int setTrimPathEnd = 2131362587;
        public static final int setTrimPathOffset = 2131362590;
        public static final int setTrimPathStart = 2131362591;
        public static final int setTuple = 2131364874;
        public static final int setType = 2131362950;
        public static final int setUI = 2131363364;
        public static final int setUIForHint = 2131365182;
        public static final int setUiOptions = 2131362127;
        public static final int setUnavailableFunctionMessage = 2131365157;
        public static final int setUnit = 2131362962;
        public static final int setUnitNumber = 2131364405;
        public static final int setUnitsAvailableDescription = 2131364288;
        public static final int setUnlockUserData = 2131363459;
        public static final int setUnsavedAccessibility = 2131365028;
        public static final int setUnsavedComponents = 2131365031;
        public static final int setUnsavedFaultCodes = 2131365030;
        public static final int setUnsavedFeedback = 2131365027;
        public static final int setUnsavedState = 2131365029;
        public static final int setUpTimeout = 2131362906;
        public static final int setUpdateButtons = 2131364783;
        public static final int setUpdateCreated = 2131364188;
        public static final int setUpdateStatus = 2131364782;
        public static final int setUpdates = 2131364044;
        public static final int setUpperLimitDisplay = 2131362954;
        public static final int setUpperLimitRaw = 2131362960;
        public static final int setUseCompatPadding = 2131362271;
        public static final int setUser = 2131364655;
        public static final int setUserEmail = 2131363731;
        public static final int setUserEnteredECMCode = 2131363359;
        public static final int setUserEnteredESN = 2131363789;
        public static final int setUserEnteredName = 2131363788;
        public static final int setUserEnteredNotes = 2131363796;
        public static final int setUserId = 2131363918;
        public static final int setUserInitials = 2131363729;
        public static final int setUserType = 2131362758;
        public static final int setUsername = 2131364762;
        public static final int setUsers = 2131364688;
        public static final int setUsrAccountSetting = 2131362903;
        public static final int setUtcOffSetMin = 2131364190;
        public static final int setVIN = 2131363803;
        public static final int setVINs = 2131363133;
        public static final int setValidation = 2131363897;
        public static final int setValue = 2131362921;
        public static final int setValueCategory = 2131364124;
        public static final int setValueType = 2131362951;
        public static final int setValues = 2131363362;
        public static final int setVehicleInServiceDate = 2131364191;
        public static final int setVehicleMake = 2131364187;
        public static final int setVehicleOwner = 2131364195;
        public static final int setVehicleUnitNumber = 2131364193;
        public static final int setVehicleVocation = 2131364194;
        public static final int setVersion = 2131362651;
        public static final int setVerticalGravity = 2131362192;
        public static final int setView = 2131362861;
        public static final int setViewCacheExtension = 2131362477;
        public static final int setViewSolution = 2131365071;
        public static final int setVin = 2131364196;
        public static final int setVisibility = 2131362120;
        public static final int setWarantable = 2131363297;
        public static final int setWarningDescription = 2131364088;
        public static final int setWarningStatus = 2131364091;
        public static final int setWeightSum = 2131362193;
        public static final int setWhiteTextColor = 2131365158;
        public static final int setWindowCallback = 2131362133;
        public static final int setWindowTitle = 2131362015;
        public static final int setWorkOrderName = 2131364462;
        public static final int setWorkOrders = 2131364436;
        public static final int setWriteResultBannerText = 2131363041;
        public static final int setX = 2131364864;
        public static final int setY = 2131364865;
        public static final int setYAxisValues = 2131364028;
        public static final int setYesterday = 2131363125;
        public static final int setZ = 2131364863;
        public static final int setaDBR = 2131364608;
        public static final int setabrInfo = 2131363197;
        public static final int setbannerDescription = 2131364210;
        public static final int setbannerError = 2131364211;
        public static final int setbannerTitle = 2131364207;
        public static final int seteFPAExtractionState = 2131362760;
        public static final int setisEnabled = 2131363983;
        public static final int setisFullLineRequired = 2131362987;
        public static final int setisGHGRequired = 2131364296;
        public static final int setmIAMType = 2131363083;
        public static final int setmIAMURL = 2131363086;
        public static final int setpCode = 2131364552;
        public static final int setrowDescription = 2131364637;
        public static final int setrowIcon = 2131364643;
        public static final int setrowType = 2131364646;
        public static final int setterEnabled = 2131365390;
        public static final int setterVisibility = 2131365253;
        public static final int setup = 2131362394;
        public static final int setx_Axis = 2131364930;
        public static final int sety_Axis = 2131364931;
        public static final int setz_Axis = 2131364928;
        public static final int shape = 2131365264;
        public static final int share = 2131362858;
        public static final int shareException = 2131362864;
        public static final int shouldBeKeptAsChild = 2131362533;
        public static final int shouldDumpInternalState = 2131362291;
        public static final int shouldIgnore = 2131362532;
        public static final int shouldOverrideUrlLoading = 2131363467;
        public static final int shouldSkipDump = 2131362283;
        public static final int show = 2131362012;
        public static final int showC5EquipmentMismatchDialog = 2131363559;
        public static final int showChyronForInterstitial = 2131362863;
        public static final int showChyronForInterstitialOnDS = 2131362865;
        public static final int showChyronForSpecialFeatures = 2131362866;
        public static final int showCustomActivity = 2131362910;
        public static final int showDelayIndicator = 2131362862;
        public static final int showErrorView = 2131362869;
        public static final int showLastPairedAdapter = 2131363561;
        public static final int showModuleCommunicationError = 2131363558;
        public static final int showModuleSelector = 2131362867;
        public static final int showPairingFailedMessage = 2131363585;
        public static final int showRegisterSignOnDialog = 2131363673;
        public static final int showSmartServiceOnMenu = 2131362870;
        public static final int shutdown = 2131362634;
        public static final int signOutSelectedUser = 2131362871;
        public static final int skipChildren = 2131365582;
        public static final int sortAlphabetically = 2131364687;
        public static final int sortByDays = 2131364829;
        public static final int sortByStatus = 2131364696;
        public static final int sortTheList = 2131363965;
        public static final int startActionMode = 2131362016;
        public static final int startActivityForResult = 2131361912;
        public static final int startActivityFromFragment = 2131362385;
        public static final int startBluetoothDiscovery = 2131363378;
        public static final int startImageCreation = 2131363432;
        public static final int startIntentSenderForResult = 2131361913;
        public static final int startIntentSenderFromFragment = 2131362384;
        public static final int startSupportActionMode = 2131362101;
        public static final int step = 2131362633;
        public static final int stopBluetoothDiscovery = 2131363379;
        public static final int stopIgnoring = 2131362541;
        public static final int stopTimeout = 2131362908;
        public static final int suffix = 2131365352;
        public static final int superDispatchKeyEvent = 2131362290;
        public static final int supportFinishAfterTransition = 2131362382;
        public static final int supportInvalidateOptionsMenu = 2131362099;
        public static final int supportNavigateUpTo = 2131362105;
        public static final int supportPostponeEnterTransition = 2131362386;
        public static final int supportRequestWindowFeature = 2131362103;
        public static final int supportShouldUpRecreateTask = 2131362106;
        public static final int supportStartPostponedEnterTransition = 2131362389;
        public static final int supportsFileSharing = 2131362868;
        public static final int switchToOriginalViewFromInterstitial = 2131362875;
        public static final int syncState = 2131362061;
        public static final int tail = 2131365609;
        public static final int timeZoneAsString = 2131365292;
        public static final int timezone = 2131365265;
        public static final int toSearchString = 2131362988;
        public static final int toString = 2131362537;
        public static final int toggle = 2131362058;
        public static final int touchEvent = 2131362640;
        public static final int touchdelta = 2131362637;
        public static final int transitionTo = 2131362874;
        public static final int transitionToB8Screen = 2131363457;
        public static final int transitionToClass = 2131362872;
        public static final int transitionToWithResult = 2131362873;
        public static final int unScrap = 2131362540;
        public static final int unlockUser = 2131363458;
        public static final int unregisterAdapterDataObserver = 2131362503;
        public static final int unregisterBluetoothReceiver = 2131363381;
        public static final int unzip = 2131365225;
        public static final int updateAcceleration = 2131362638;
        public static final int updateBackMenuChyronOnRefresh = 2131362876;
        public static final int updateGUI = 2131362877;
        public static final int updateGyroscope = 2131362639;
        public static final int updateMagneticField = 2131362641;
        public static final int updateMenuOnLanguageChange = 2131362879;
        public static final int updateOrientation = 2131362642;
        public static final int updateUsers = 2131362880;
        public static final int use = 2131365342;
        public static final int useDefaultPrettyPrinter = 2131365488;
        public static final int usesPadding = 2131365406;
        public static final int usesPaddingChar = 2131365404;
        public static final int validateRequestPermissionsRequestCode = 2131362390;
        public static final int value = 2131362678;
        public static final int valueFor = 2131365242;
        public static final int valueOf = 2131361947;
        public static final int values = 2131361948;
        public static final int version = 2131365455;
        public static final int visible = 2131365345;
        public static final int wasReturnedFromScrap = 2131362538;
        public static final int with = 2131365267;
        public static final int withContentInclusion = 2131365321;
        public static final int withFeature = 2131365296;
        public static final int withGenerator = 2131365461;
        public static final int withLocale = 2131365294;
        public static final int withOverrides = 2131365272;
        public static final int withParser = 2131365528;
        public static final int withPattern = 2131365293;
        public static final int withShape = 2131365295;
        public static final int withTimeZone = 2131365298;
        public static final int withValueInclusion = 2131365320;
        public static final int without = 2131365268;
        public static final int withoutFeature = 2131365299;
        public static final int write_3 = 2131361820;
        public static final int writeArrayFieldStart = 2131365496;
        public static final int writeBinary = 2131365492;
        public static final int writeBinaryField = 2131365494;
        public static final int writeBoolean = 2131365493;
        public static final int writeBooleanField = 2131365495;
        public static final int writeEndArray = 2131365497;
        public static final int writeEndObject = 2131365501;
        public static final int writeFieldName = 2131365500;
        public static final int writeNull = 2131365498;
        public static final int writeNullField = 2131365499;
        public static final int writeNumber = 2131365505;
        public static final int writeNumberField = 2131365503;
        public static final int writeObject = 2131365506;
        public static final int writeObjectField = 2131365502;
        public static final int writeObjectFieldStart = 2131365504;
    }

    public static final class integer {
        public static final int JNIDtsCfgAndr_getApkName = 2131427347;

        private integer() {
        }

        public static final int integer_0013 = 2131427347;
    }

    public static final class layout {
        public static final int SolveRo = 2131558903;
        public static final int JNIDtsCfgAndr_getApkName = 2131558912;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131558916;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131558911;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131558902;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131558917;

        private layout() {
        }

        public static final int layout_0200 = 2131558912;
        public static final int layout_01ff = 2131558911;
        public static final int layout_0204 = 2131558916;
        public static final int layout_01f6 = 2131558902;
        public static final int layout_01f7 = 2131558903;
        public static final int layout_0205 = 2131558917;
    }

    public static final class string {
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131886463;

        private string() {
        }

        public static final int string_017f = 2131886463;
    }

    public static final class style {
        public static final int SolveRo = 2131952111;
        public static final int JNIDtsCfgAndr_getApkName = 2131952114;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131952109;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131952108;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131952116;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131952291;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131952290;

        private style() {
        }

        public static final int style_01ef = 2131952111;
        public static final int style_01ed = 2131952109;
        public static final int style_01f4 = 2131952116;
        public static final int style_01ec = 2131952108;
        public static final int style_01f2 = 2131952114;
        public static final int style_02a2 = 2131952290;
        public static final int style_02a3 = 2131952291;
    }
    /** Attribute arrays and the positions of single attributes within them. */

    public static final class styleable {
        public static final int ActivityViewModelLazyKtviewModels1 = 2;
        public static final int SolveRo = 3;
        public static final int GetApkName = 1;
        public static final int GetDtsInstallPath = 3;
        public static final int GetNativeLibPath = 1;
        public static final int GetPduApiInstallPath = 7;
        public static final int GetPduApiTracePath = 8;
        public static final int GetSamtecPduApiOptionStr = 9;
        public static final int IconCompatParcelizer = 1;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 0;
        public static final int[] JNIDtsCfgAndr_getApkName = {16843173, 16843551, 16844359, 2130968624, 2130968986};
        public static final int JNIDtsCfgAndr_getNativeLibPath = 1;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2;
        public static final int[] JNIDtsCfgAndr_getPduApiTracePath = {2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 4;
        public static final int JNIDtsCfgAndr_setApkName = 2;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 0;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 6;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 4;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 5;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 1;
        public static final int MediaBrowserCompatItemReceiver = 10;
        public static final int MediaBrowserCompatMediaItem = 3;
        public static final int MediaBrowserCompatSearchResultReceiver = 11;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0;
        public static final int MediaDescriptionCompat = 4;
        public static final int MediaMetadataCompat = 8;
        public static final int MediaSessionCompatQueueItem = 6;
        public static final int MediaSessionCompatResultReceiverWrapper = 5;
        public static final int[] RemoteActionCompatParcelizer = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int RatingCompat = 9;
        public static final int SetApkName = 0;
        public static final int[] JNIDtsCfgAndr_setDtsInstallPath = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
        public static final int SetDtsInstallPath = 2;
        public static final int SetNativeLibPath = 4;
        public static final int SetPduApiInstallPath = 5;
        public static final int SetPduApiTracePath = 3;
        public static final int SetSamtecPduApiOptionStr = 6;
        public static final int[] colorOffsetAttrs = {16843173, 16844052};
        public static final int read = 7;
        public static final int write = 0;

        private styleable() {
        }

        public static final int index2a = 2;
        public static final int index4a = 4;
        public static final int index1a = 1;
        public static final int index1b = 1;
        public static final int index8a = 8;
        public static final int index0a = 0;
        public static final int index7a = 7;
        public static final int index7b = 7;
        public static final int index3a = 3;
        public static final int index2b = 2;
        public static final int index1c = 1;
        public static final int index0b = 0;
        public static final int index0c = 0;
        public static final int index4b = 4;
        public static final int index2c = 2;
        public static final int index5a = 5;
        public static final int index3b = 3;
        public static final int index6a = 6;
        public static final int index4c = 4;
        public static final int index10 = 10;
        public static final int index1d = 1;
        public static final int index11 = 11;
        public static final int index0d = 0;
        public static final int index3c = 3;
        public static final int index8b = 8;
        public static final int index6b = 6;
        public static final int index9a = 9;
        public static final int index5b = 5;
        public static final int index1e = 1;
        public static final int index9b = 9;
        public static final int index5c = 5;
        public static final int index2d = 2;
        public static final int index6c = 6;
        public static final int index4d = 4;
        public static final int index3d = 3;
        public static final int index0e = 0;
        public static final int[] attrSet5 = {16843173, 16843551, 16844359, 2130968624, 2130968986};
        public static final int[] attrSet7 = {2130968822, 2130968823, 2130968824, 2130968825,
                2130968826, 2130968827, 2130968828};
        public static final int[] attrSet10 = {16844082, 16844083, 16844095, 16844143,
                16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
        public static final int[] attrSet12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] attrSet2 = {16843173, 16844052};
    }

    private R() {
    }

    public static final class SolveRo_2 {
        public static final int SolveRo = 2131231020;
        public static final int GetApkName = 2131231095;
        public static final int GetDtsInstallPath = 2131231093;
        public static final int GetNativeLibPath = 2131231097;
        public static final int GetPduApiTracePath = 2131231098;
        public static final int GetSamtecPduApiOptionStr = 2131231099;
        public static final int JNIDtsCfgAndr_getApkName = 2131231019;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131231021;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131231023;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131231022;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131231087;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131231088;
        public static final int JNIDtsCfgAndr_setApkName = 2131231089;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131231024;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131231090;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131231094;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131231092;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131231091;
        public static final int SetApkName = 2131231096;

        private SolveRo_2() {
        }
    }

    public static final class JNIDtsCfgAndr_getApkName {
        public static final int ActivityViewModelLazyKtviewModels1 = 2131362367;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131362471;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131362481;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131362787;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131363626;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131362942;
        public static final int SolveRo = 2131361839;
        public static final int GetApkName = 2131361845;
        public static final int GetDtsInstallPath = 2131361849;
        public static final int GetNativeLibPath = 2131361852;
        public static final int GetPduApiInstallPath = 2131361850;
        public static final int GetPduApiTracePath = 2131361851;
        public static final int GetSamtecPduApiOptionStr = 2131361853;
        public static final int IconCompatParcelizer = 2131361863;
        public static final int JNIDtsCfgAndr_getApkName = 2131361838;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131361837;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131361835;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131361836;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131361843;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131361844;
        public static final int JNIDtsCfgAndr_setApkName = 2131361842;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131361841;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131361840;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131361846;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131361847;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131361848;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131361866;
        public static final int MediaBrowserCompatItemReceiver = 2131361882;
        public static final int MediaBrowserCompatMediaItem = 2131361880;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131361865;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131361890;
        public static final int MediaDescriptionCompat = 2131361867;
        public static final int MediaMetadataCompat = 2131361914;
        public static final int MediaSessionCompatQueueItem = 2131361883;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131361889;
        public static final int MediaSessionCompatToken = 2131362393;
        public static final int ParcelableVolumeInfo = 2131362182;
        public static final int PlaybackStateCompat = 2131362130;
        public static final int PlaybackStateCompatCustomAction = 2131362214;
        public static final int RatingCompat = 2131361930;
        public static final int RemoteActionCompatParcelizer = 2131361862;
        public static final int SetApkName = 2131361854;
        public static final int SetDtsInstallPath = 2131361858;
        public static final int SetNativeLibPath = 2131361856;
        public static final int SetPduApiInstallPath = 2131361859;
        public static final int SetPduApiTracePath = 2131361857;
        public static final int SetSamtecPduApiOptionStr = 2131361855;
        public static final int _init_lambda2 = 2131364048;
        public static final int _init_lambda3 = 2131364047;
        public static final int _init_lambda4 = 2131363850;
        public static final int _init_lambda5 = 2131364049;
        public static final int accessaddObserverForBackInvoker = 2131364052;
        public static final int accessensureViewModelStore = 2131364051;
        public static final int accessgetReportFullyDrawnExecutorp = 2131364050;
        public static final int accessonBackPresseds1027565324 = 2131364053;
        public static final int addContentView = 2131364131;
        public static final int addMenuProvider = 2131364063;
        public static final int addObserverForBackInvoker = 2131364054;
        public static final int addObserverForBackInvokerlambda7 = 2131364056;
        public static final int addOnContextAvailableListener = 2131364134;
        public static final int createFullyDrawnExecutor = 2131364058;
        public static final int e1 = 2131361864;
        public static final int ensureViewModelStore = 2131364057;
        public static final int getOnBackPressedDispatcherannotations = 2131364055;
        public static final int getSavedStateRegistryControllerannotations = 2131364059;
        public static final int menuHostHelperlambda0 = 2131364064;
        public static final int r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw = 2131363744;
        public static final int r8lambdaKUbBm7ckfqTc9QCgukC86fguu4 = 2131363747;
        public static final int r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM = 2131363627;
        public static final int r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28 = 2131363748;
        public static final int r8lambdaibk6u1HK7J3AWKL_Wn934v2UVI8 = 2131363746;
        public static final int r8lambdaxTL2e_8xZHyLBqzsfEVlyFwLP0 = 2131363849;
        public static final int read = 2131361861;
        public static final int write = 2131361860;

        private JNIDtsCfgAndr_getApkName() {
        }
    }

    public static final class JNIDtsCfgAndr_getDtsInstallPath {
        public static final int SolveRo = 2131099688;
        public static final int JNIDtsCfgAndr_getApkName = 2131099674;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131099889;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131099689;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131099675;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131099890;

        private JNIDtsCfgAndr_getDtsInstallPath() {
        }
    }

    public static final class JNIDtsCfgAndr_getNativeLibPath {
        public static final int SolveRo = 2130968823;
        public static final int GetApkName = 2130968831;
        public static final int GetDtsInstallPath = 2130969047;
        public static final int GetPduApiTracePath = 2130969239;
        public static final int GetSamtecPduApiOptionStr = 2130969103;
        public static final int JNIDtsCfgAndr_getApkName = 2130968624;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130968824;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2130968822;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130968820;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130968827;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130968828;
        public static final int JNIDtsCfgAndr_setApkName = 2130968826;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130968829;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2130968825;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130968986;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130969078;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2130968830;

        private JNIDtsCfgAndr_getNativeLibPath() {
        }
    }

    public static final class JNIDtsCfgAndr_getPduApiInstallPath {
        public static final int SolveRo = 2131165271;
        public static final int GetApkName = 2131165524;
        public static final int GetDtsInstallPath = 2131165522;
        public static final int GetNativeLibPath = 2131165527;
        public static final int GetPduApiInstallPath = 2131165526;
        public static final int GetPduApiTracePath = 2131165529;
        public static final int GetSamtecPduApiOptionStr = 2131165525;
        public static final int JNIDtsCfgAndr_getApkName = 2131165272;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131165270;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131165268;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131165269;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131165518;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131165274;
        public static final int JNIDtsCfgAndr_setApkName = 2131165517;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131165273;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131165519;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131165521;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131165523;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131165520;
        public static final int SetApkName = 2131165528;
        public static final int SetDtsInstallPath = 2131165530;
        public static final int SetPduApiTracePath = 2131165531;

        private JNIDtsCfgAndr_getPduApiInstallPath() {
        }
    }

    public static final class JNIDtsCfgAndr_getPduApiTracePath {
        public static final int SolveRo = 2131558903;
        public static final int JNIDtsCfgAndr_getApkName = 2131558586;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131558738;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131558737;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131558902;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131558917;
        public static final int JNIDtsCfgAndr_setApkName = 2131558912;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131558911;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131558916;

        private JNIDtsCfgAndr_getPduApiTracePath() {
        }
    }

    public static final class JNIDtsCfgAndr_getSamtecPduApiOptionStr {
        public static final int SolveRo = 2131952114;
        public static final int JNIDtsCfgAndr_getApkName = 2131952116;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131952108;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131952109;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131952111;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131952290;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131952291;

        private JNIDtsCfgAndr_getSamtecPduApiOptionStr() {
        }
    }

    public static final class JNIDtsCfgAndr_setApkName {
        public static final int SolveRo = 2131886141;
        public static final int JNIDtsCfgAndr_getApkName = 2131886140;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131886142;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131886138;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131886139;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131886144;
        public static final int JNIDtsCfgAndr_setApkName = 2131886463;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131886143;

        private JNIDtsCfgAndr_setApkName() {
        }
    }

    public static final class JNIDtsCfgAndr_setDtsInstallPath {
        public static final int JNIDtsCfgAndr_getApkName = 2131427347;

        private JNIDtsCfgAndr_setDtsInstallPath() {
        }
    }

    // Attribute arrays for styled views and the indices of entries within them.
    public static final class JNIDtsCfgAndr_setNativeLibPath {
        public static final int ActivityViewModelLazyKtviewModels1 = 6;
        public static final int SolveRo = 3;
        public static final int GetApkName = 0;
        public static final int GetDtsInstallPath = 2;
        public static final int GetNativeLibPath = 6;
        public static final int GetPduApiInstallPath = 7;
        public static final int GetPduApiTracePath = 8;
        public static final int GetSamtecPduApiOptionStr = 3;
        public static final int[] IconCompatParcelizer = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int JNIDtsCfgAndr_getApkName = 0;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 1;
        public static final int[] JNIDtsCfgAndr_getNativeLibPath = {16843173, 16843551, 16844359, 2130968624, 2130968986};
        public static final int[] JNIDtsCfgAndr_getPduApiInstallPath = {2130969078, 2130969103};
        public static final int[] JNIDtsCfgAndr_getPduApiTracePath = {2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 1;
        public static final int JNIDtsCfgAndr_setApkName = 2;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 0;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 4;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 1;
        public static final int[] JNIDtsCfgAndr_setPduApiTracePath = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 4;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 1;
        public static final int MediaBrowserCompatItemReceiver = 3;
        public static final int MediaBrowserCompatMediaItem = 0;
        public static final int MediaBrowserCompatSearchResultReceiver = 4;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0;
        public static final int MediaDescriptionCompat = 7;
        public static final int MediaMetadataCompat = 11;
        public static final int MediaSessionCompatQueueItem = 5;
        public static final int MediaSessionCompatResultReceiverWrapper = 10;
        public static final int ParcelableVolumeInfo = 9;
        public static final int PlaybackStateCompat = 2;
        public static final int PlaybackStateCompatCustomAction = 8;
        public static final int RatingCompat = 1;
        public static final int RemoteActionCompatParcelizer = 4;
        public static final int SetApkName = 5;
        public static final int SetDtsInstallPath = 1;
        public static final int SetNativeLibPath = 0;
        public static final int SetPduApiInstallPath = 3;
        public static final int SetPduApiTracePath = 2;
        public static final int SetSamtecPduApiOptionStr = 9;
        public static final int e1 = 6;
        public static final int[] read = {16843173, 16844052};
        public static final int write = 5;

        private JNIDtsCfgAndr_setNativeLibPath() {
        }
    }

    /** Attribute arrays and the indices of their entries. */
    public static final class Styleable {
        public static final int TenAttrs_third = 2;

        public static final int[] FiveAttrs = new int[] { 16843173, 16843551, 16844359, 2130968624, 2130968986 };

        public static final int[] SevenAttrs = new int[] { 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828 };
        public static final int SevenAttrs_first = 0;

        public static final int TenAttrs_first = 0;
        public static final int TenAttrs_eighth = 7;
        public static final int SevenAttrs_fourth = 3;
        public static final int ImageAttrs_second = 1;
        public static final int SevenAttrs_second = 1;
        public static final int TenAttrs_second = 1;

        public static final int SevenAttrs_fifth = 4;
        public static final int FiveAttrs_second = 1;
        public static final int FiveAttrs_first = 0;
        public static final int FiveAttrs_fourth = 3;
        public static final int FiveAttrs_third = 2;
        public static final int FiveAttrs_fifth = 4;
        public static final int TenAttrs_ninth = 8;
        public static final int TenAttrs_sixth = 5;
        public static final int TwelveAttrs_third = 2;
        public static final int SevenAttrs_third = 2;
        public static final int TenAttrs_seventh = 6;
        public static final int SevenAttrs_sixth = 5;
        public static final int SevenAttrs_seventh = 6;
        public static final int TwelveAttrs_eighth = 7;
        public static final int TenAttrs_fifth = 4;
        public static final int TenAttrs_fourth = 3;
        public static final int ImageAttrs_first = 0;
        public static final int TwelveAttrs_sixth = 5;
        public static final int TwelveAttrs_tenth = 9;
        public static final int TenAttrs_tenth = 9;
        public static final int TwelveAttrs_first = 0;
        public static final int TwelveAttrs_second = 1;
        public static final int TwelveAttrs_ninth = 8;
        public static final int TwelveAttrs_fourth = 3;
        public static final int TwelveAttrs_fifth = 4;
        public static final int TwelveAttrs_seventh = 6;
        public static final int TwelveAttrs_eleventh = 10;
        public static final int TwelveAttrs_twelfth = 11;

        public static final int[] ImageAttrs = new int[] { 16843173, 16844052 };

        public static final int[] TwelveAttrs = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

        public static final int[] TenAttrs = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239 };

        private Styleable() {}
    }

    public static final class Attr {
        public static final int attr00f4 = 2130968820;
        public static final int attr00f6 = 2130968822;
        public static final int attr0030 = 2130968624;
        public static final int attr00f7 = 2130968823;
        public static final int attr00f8 = 2130968824;
        public static final int attr00f9 = 2130968825;
        public static final int attr00fa = 2130968826;
        public static final int attr00fb = 2130968827;
        public static final int attr0297 = 2130969239;
        public static final int attr00ff = 2130968831;
        public static final int attr00fe = 2130968830;
        public static final int attr00fd = 2130968829;

        private Attr() {}
    }

    public static final class Color {
        public static final int color010e = 2131099918;
        public static final int color00f2 = 2131099890;
        public static final int color00f1 = 2131099889;
        public static final int color0110 = 2131099920;

        private Color() {}
    }

    public static final class Dimen {
        public static final int dimen0156 = 2131165526;
        public static final int dimen0057 = 2131165271;
        public static final int dimen014f = 2131165519;
        public static final int dimen0055 = 2131165269;
        public static final int dimen0054 = 2131165268;
        public static final int dimen0056 = 2131165270;
        public static final int dimen0058 = 2131165272;
        public static final int dimen005a = 2131165274;
        public static final int dimen015a = 2131165530;
        public static final int dimen0155 = 2131165525;
        public static final int dimen0150 = 2131165520;
        public static final int dimen0157 = 2131165527;
        public static final int dimen015b = 2131165531;
        public static final int dimen0158 = 2131165528;
        public static final int dimen0151 = 2131165521;
        public static final int dimen0153 = 2131165523;
        public static final int dimen0159 = 2131165529;
        public static final int dimen014d = 2131165517;
        public static final int dimen0059 = 2131165273;
        public static final int dimen014e = 2131165518;
        public static final int dimen0152 = 2131165522;
        public static final int dimen0154 = 2131165524;

        private Dimen() {}
    }

    public static final class Drawable {
        public static final int drawable0170 = 2131231088;
        public static final int drawable016f = 2131231087;
        public static final int drawable0173 = 2131231091;
        public static final int drawable0175 = 2131231093;
        public static final int drawable0174 = 2131231092;

        public static final int drawable0178 = 2131231096;
        public static final int drawable017b = 2131231099;
        public static final int drawable0172 = 2131231090;
        public static final int drawable017a = 2131231098;
        public static final int drawable0171 = 2131231089;
        public static final int drawable0176 = 2131231094;
        public static final int drawable0179 = 2131231097;

        private Drawable() {}
    }

    public static final class Layout {
        public static final int layout01ff = 2131558911;
        public static final int layout01f6 = 2131558902;
        public static final int layout01f7 = 2131558903;
        public static final int layout0204 = 2131558916;
        public static final int layout0200 = 2131558912;
        public static final int layout0205 = 2131558917;

        private Layout() {}
    }

    public static final class Style {
        public static final int style01ed = 2131952109;
        public static final int style01f4 = 2131952116;
        public static final int style01ef = 2131952111;
        public static final int style01ec = 2131952108;
        public static final int style02a2 = 2131952290;
        public static final int style01f2 = 2131952114;
        public static final int style02a3 = 2131952291;

        private Style() {}
    }

    public static final class Strings {
        public static final int string017f = 2131886463;

        private Strings() {}
    }

    public static final class Id {
        public static final int id0061 = 2131361889;
        public static final int id02a7 = 2131362471;
        public static final int id005b = 2131361883;
        public static final int id0058 = 2131361880;
        public static final int id005a = 2131361882;
        public static final int id0062 = 2131361890;
        public static final int id03e3 = 2131362787;
        public static final int id023f = 2131362367;
        public static final int id07a0 = 2131363744;
        public static final int id047e = 2131362942;
        public static final int id0152 = 2131362130;
        public static final int id008a = 2131361930;
        public static final int id007a = 2131361914;
        public static final int id08e0 = 2131364064;
        public static final int id072b = 2131363627;
        public static final int id07a3 = 2131363747;
        public static final int id0809 = 2131363849;
        public static final int id07a2 = 2131363746;
        public static final int id02b1 = 2131362481;
        public static final int id072a = 2131363626;
        public static final int id07a4 = 2131363748;
        public static final int id08d8 = 2131364056;
        public static final int id08d9 = 2131364057;
        public static final int id08df = 2131364063;
        public static final int id08da = 2131364058;
        public static final int id080a = 2131363850;
        public static final int id0923 = 2131364131;
        public static final int id0926 = 2131364134;

        private Id() {}
    }

    public static final class Integers {
        public static final int integer0013 = 2131427347;

        private Integers() {}
    }
}
