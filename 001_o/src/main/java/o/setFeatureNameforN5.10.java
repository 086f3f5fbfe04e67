package o;

/**
 * Holds nested classes of resource identifier constants.
 */
public final class setFeatureNameforN5 {

    /**
     * Every field in this nested class is a static final int set from a literal, so each is a
     * compile-time constant. javac copies the number straight into any class that reads it. If a
     * value here changes and a reading class is not recompiled, that class keeps the old number.
     * Because they are constants, these fields can also serve as switch case labels and as
     * annotation values.
     */
    public static final class GetPduApiTracePath {
        /**
         * This field has the same name as the class that holds it. Java keeps type names and field
         * names apart, so this is legal. In an expression, GetPduApiTracePath.GetPduApiTracePath
         * reads this int. Inside this class, the bare name GetPduApiTracePath used as an
         * expression means this field, not the type. Renaming the field or the class leaves the
         * other name as it is.
         */
        public static final int GetPduApiTracePath = 2131886099;
        /**
         * This field has the same name as the outer class. Inside this nested class, an expression
         * that starts with setFeatureNameforN5 resolves to this int field, because a variable
         * obscures a type of the same name. So a member of the outer class has to be reached there
         * as o.setFeatureNameforN5. Renaming this field lifts that restriction, and callers
         * elsewhere that read this constant would then need updating.
         */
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
    }
}
