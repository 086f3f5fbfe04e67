package o;

/**
 * Holds only int constants. Each field is public static final with a literal initializer, so it is
 * a compile-time constant, and javac copies the number into every class that reads it. If a value
 * here changes, those readers keep the old number until they are recompiled too.
 */
public final class contentsAsDecimal {

    /**
     * Every value in this class has 0x7F0A as its high 16 bits. For example, 2131363964 is
     * 0x7F0A087C. The values run from 2131361868 (0x7F0A004C) to 2131365615 (0x7F0A0EEF). The
     * other two nested classes use 0x7F0B and 0x7F0C, so fields with the same name in different
     * classes never hold equal values.
     */
    public static final class JNIDtsCfgAndr_setNativeLibPath {
        /**
         * Declaration order has no effect. Every initializer is a literal and none refers to
         * another field, so reordering changes nothing. The syntheticLambda entries sitting out of
         * alphabetical order is an example.
         */
        public static final int ActionBar = 2131363964;
        public static final int ActionBarDisplayOptions = 2131364148;
        public static final int ActionBarDrawerToggle = 2131365518;
        public static final int ActionBarLayoutParams = 2131364150;
        public static final int ActionBarNavigationMode = 2131364152;
        public static final int ActionBarOnMenuVisibilityListener = 2131364137;
        public static final int ActionBarOnNavigationListener = 2131364154;
        public static final int ActionBarTab = 2131364156;
        public static final int ActionBarTabListener = 2131365514;
        public static final int ActivityResultCallerLauncherresultContract2 = 2131363924;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2131363939;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 2131363923;
        public static final int ActivityViewModelLazyKtviewModels1 = 2131362135;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131362148;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131362141;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131362143;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131362140;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131362151;
        public static final int ComponentActivity4 = 2131363743;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2131363723;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2131363724;
        public static final int ComponentActivityExternalSyntheticLambda5 = 2131363729;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131363744;
        public static final int ComponentActivityfullyDrawnReporter2 = 2131363747;
        public static final int ComponentActivityfullyDrawnReporter21 = 2131363746;
        public static final int ComponentActivityonBackPressedDispatcher2 = 2131363748;
        public static final int ContextAwareKtwithContextAvailable21 = 2131363946;
        public static final int SolveRo = 2131361874;
        public static final int ExperimentalLevel = 2131363955;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131363764;
        /**
         * Inside this class, the simple names GetApkName and GetDtsInstallPath mean these int
         * fields. The fields hide the sibling nested classes of the same name, so from here those
         * classes must be written as contentsAsDecimal.GetApkName and
         * contentsAsDecimal.GetDtsInstallPath.
         */
        public static final int GetApkName = 2131361882;
        public static final int GetDtsInstallPath = 2131361883;
        public static final int GetNativeLibPath = 2131361891;
        public static final int GetPduApiInstallPath = 2131361890;
        public static final int GetPduApiTracePath = 2131361888;
        public static final int GetSamtecPduApiOptionStr = 2131361887;
        public static final int IconCompatParcelizer = 2131361931;
        public static final int ImmLeaksCleaner = 2131363761;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 2131363767;
        public static final int InspectablePropertyValueType = 2131363925;
        public static final int JNIDtsCfgAndr_getApkName = 2131361873;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131361875;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131361868;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131361876;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131361879;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131361877;
        public static final int JNIDtsCfgAndr_setApkName = 2131361878;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131361881;
        /**
         * This field has the same name as the class that holds it. Java keeps type names and
         * variable names apart, so this compiles.
         * JNIDtsCfgAndr_setNativeLibPath.JNIDtsCfgAndr_setNativeLibPath reads this int.
         */
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131361880;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131361885;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131361884;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131361886;
        public static final int Keep = 2131363948;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131362022;
        public static final int MediaBrowserCompatItemReceiver = 2131362017;
        public static final int MediaBrowserCompatMediaItem = 2131361934;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131361937;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131362038;
        public static final int MediaDescriptionCompat = 2131361992;
        public static final int MediaMetadataCompat = 2131362025;
        public static final int MediaSessionCompatQueueItem = 2131362039;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131362034;
        public static final int MediaSessionCompatToken = 2131362130;
        public static final int OnBackPressedDispatcher1 = 2131363765;
        public static final int OnBackPressedDispatcher2 = 2131363756;
        public static final int OnBackPressedDispatcher3 = 2131363775;
        public static final int OnBackPressedDispatcher4 = 2131363771;
        public static final int OnBackPressedDispatcher5 = 2131363773;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131363772;
        public static final int OnBackPressedDispatcheraddCallback1 = 2131363774;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131363849;
        public static final int ParcelableVolumeInfo = 2131362139;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131363805;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131363800;
        public static final int PlaybackStateCompat = 2131362084;
        public static final int PlaybackStateCompatCustomAction = 2131362057;
        public static final int RatingCompat = 2131362036;
        public static final int RemoteActionCompatParcelizer = 2131361924;
        public static final int RequiresOptInLevel = 2131363950;
        public static final int RestrictToScope = 2131363951;
        public static final int SetApkName = 2131361889;
        public static final int SetDtsInstallPath = 2131361893;
        public static final int SetNativeLibPath = 2131361914;
        public static final int SetPduApiInstallPath = 2131361901;
        public static final int SetPduApiTracePath = 2131361910;
        public static final int SetSamtecPduApiOptionStr = 2131361915;
        public static final int SystemBarStyleCompanionauto1 = 2131363799;
        public static final int SystemBarStyleCompaniondark1 = 2131363847;
        public static final int SystemBarStyleCompanionlight1 = 2131363904;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131363906;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131363905;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131363911;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131363850;
        public static final int _init_lambda2 = 2131362283;
        public static final int _init_lambda3 = 2131362213;
        public static final int _init_lambda4 = 2131362177;
        public static final int _init_lambda5 = 2131362282;
        public static final int accessaddObserverForBackInvoker = 2131362326;
        public static final int accessensureViewModelStore = 2131362357;
        public static final int accessgetReportFullyDrawnExecutorp = 2131362293;
        public static final int accessonBackPresseds1027565324 = 2131362311;
        public static final int addContentView = 2131362395;
        public static final int addMenuProvider = 2131362388;
        public static final int addObserverForBackInvoker = 2131362356;
        public static final int addObserverForBackInvokerlambda7 = 2131362363;
        public static final int addOnConfigurationChangedListener = 2131362402;
        public static final int addOnContextAvailableListener = 2131362401;
        public static final int addOnMenuVisibilityListener = 2131363953;
        public static final int addOnMultiWindowModeChangedListener = 2131362430;
        public static final int addOnNewIntentListener = 2131362404;
        public static final int addOnPictureInPictureModeChangedListener = 2131362452;
        public static final int addOnTrimMemoryListener = 2131362428;
        public static final int addOnUserLeaveHintListener = 2131362427;
        public static final int addTab = 2131363952;
        public static final int closeOptionsMenu = 2131363954;
        public static final int collapseActionView = 2131363987;
        public static final int createFullyDrawnExecutor = 2131362379;
        public static final int dispatchMenuVisibilityChanged = 2131363969;
        public static final int e1 = 2131361917;
        public static final int ensureViewModelStore = 2131362361;
        public static final int getActivityResultRegistry = 2131362481;
        public static final int getContentDescription = 2131364155;
        public static final int getCustomView = 2131363965;
        public static final int getDefaultViewModelCreationExtras = 2131362471;
        public static final int getDefaultViewModelProviderFactory = 2131362486;
        public static final int getDisplayOptions = 2131363976;
        public static final int getDrawerArrowDrawable = 2131365517;
        public static final int getElevation = 2131363988;
        public static final int getFullyDrawnReporter = 2131362467;
        public static final int getHeight = 2131364008;
        public static final int getHideOffset = 2131363994;
        public static final int getIcon = 2131364157;
        public static final int getLastCustomNonConfigurationInstance = 2131362453;
        public static final int getLifecycle = 2131362787;
        public static final int getNavigationItemCount = 2131364006;
        public static final int getNavigationMode = 2131363989;
        public static final int getOnBackPressedDispatcher = 2131362796;
        public static final int getOnBackPressedDispatcherannotations = 2131362367;
        public static final int getPosition = 2131365508;
        public static final int getSavedStateRegistry = 2131362494;
        public static final int getSavedStateRegistryControllerannotations = 2131362360;
        public static final int getSelectedNavigationIndex = 2131364007;
        public static final int getSelectedTab = 2131364017;
        public static final int getSubtitle = 2131364012;
        public static final int getTabAt = 2131364009;
        public static final int getTabCount = 2131364011;
        public static final int getTag = 2131365509;
        public static final int getText = 2131365510;
        public static final int getThemeUpIndicator = 2131365522;
        public static final int getThemedContext = 2131364016;
        public static final int getTitle = 2131364021;
        public static final int getToolbarNavigationClickListener = 2131365523;
        public static final int getViewModelStore = 2131362839;
        public static final int hide = 2131364056;
        public static final int initializeViewTreeOwners = 2131362840;
        public static final int invalidateMenu = 2131362849;
        public static final int invalidateOptionsMenu = 2131364042;
        public static final int isDrawerIndicatorEnabled = 2131365524;
        public static final int isDrawerSlideAnimationEnabled = 2131365526;
        public static final int isHideOnContentScrollEnabled = 2131364020;
        public static final int isShowing = 2131364019;
        public static final int isTitleTruncated = 2131364057;
        public static final int menuHostHelperlambda0 = 2131362403;
        public static final int newTab = 2131364063;
        public static final int onActivityResult = 2131362865;
        public static final int onBackPressed = 2131362851;
        public static final int onConfigurationChanged = 2131362864;
        public static final int onCreate = 2131362863;
        public static final int onCreatePanelMenu = 2131362876;
        public static final int onDestroy = 2131364058;
        public static final int onDrawerClosed = 2131365585;
        public static final int onDrawerSlide = 2131365615;
        public static final int onKeyShortcut = 2131364060;
        public static final int onMenuItemSelected = 2131362884;
        public static final int onMenuKeyEvent = 2131364064;
        public static final int onMenuVisibilityChanged = 2131364146;
        public static final int onMultiWindowModeChanged = 2131362877;
        public static final int onNavigationItemSelected = 2131364153;
        public static final int onNewIntent = 2131362875;
        public static final int onOptionsItemSelected = 2131365590;
        public static final int onPanelClosed = 2131362866;
        public static final int onPictureInPictureModeChanged = 2131362896;
        public static final int onPreparePanel = 2131362935;
        public static final int onRequestPermissionsResult = 2131362885;
        public static final int onRetainCustomNonConfigurationInstance = 2131362934;
        public static final int onRetainNonConfigurationInstance = 2131362912;
        public static final int onSaveInstanceState = 2131362955;
        public static final int onTabReselected = 2131365516;
        public static final int onTabSelected = 2131365519;
        public static final int onTabUnselected = 2131365521;
        public static final int onTrimMemory = 2131362942;
        public static final int onUserLeaveHint = 2131362943;
        public static final int openOptionsMenu = 2131364068;
        public static final int peekAvailableContext = 2131363624;
        /**
         * Each of these names ends in its own value written in hex. For example, 2131362171 is
         * 0x7F0A017B. A new value without a matching rename leaves the name and the number out of
         * step.
         */
        public static final int syntheticLambda7f0a017b = 2131362171;
        public static final int syntheticLambda7f0a0180 = 2131362176;
        public static final int syntheticLambda7f0a017e = 2131362174;
        public static final int syntheticLambda7f0a017a = 2131362170;
        public static final int syntheticLambda7f0a017f = 2131362175;
        public static final int syntheticLambda7f0a0182 = 2131362178;
        public static final int read = 2131361930;
        public static final int registerForActivityResult = 2131362954;
        public static final int removeAllTabs = 2131364070;
        public static final int removeMenuProvider = 2131363698;
        public static final int removeOnConfigurationChangedListener = 2131363627;
        public static final int removeOnContextAvailableListener = 2131363653;
        public static final int removeOnMenuVisibilityListener = 2131364066;
        public static final int removeOnMultiWindowModeChangedListener = 2131363626;
        public static final int removeOnNewIntentListener = 2131363645;
        public static final int removeOnPictureInPictureModeChangedListener = 2131363718;
        public static final int removeOnTrimMemoryListener = 2131363701;
        public static final int removeOnUserLeaveHintListener = 2131363711;
        public static final int removeTab = 2131364065;
        public static final int removeTabAt = 2131364069;
        public static final int reportFullyDrawn = 2131363713;
        public static final int requestFocus = 2131364073;
        public static final int select = 2131365511;
        public static final int selectTab = 2131364072;
        public static final int setBackgroundDrawable = 2131364075;
        public static final int setContentDescription = 2131364181;
        public static final int setContentView = 2131363707;
        public static final int setCustomView = 2131364074;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131364071;
        public static final int setDisplayHomeAsUpEnabled = 2131364080;
        public static final int setDisplayOptions = 2131364076;
        public static final int setDisplayShowCustomEnabled = 2131364077;
        public static final int setDisplayShowHomeEnabled = 2131364079;
        public static final int setDisplayShowTitleEnabled = 2131364078;
        public static final int setDisplayUseLogoEnabled = 2131364084;
        public static final int setElevation = 2131364082;
        public static final int setHideOffset = 2131364085;
        public static final int setHideOnContentScrollEnabled = 2131364083;
        public static final int setHomeActionContentDescription = 2131364081;
        public static final int setHomeAsUpIndicator = 2131364088;
        public static final int setHomeButtonEnabled = 2131364086;
        public static final int setIcon = 2131364089;
        public static final int setListNavigationCallbacks = 2131364090;
        public static final int setLogo = 2131364087;
        public static final int setNavigationMode = 2131364111;
        public static final int setPosition = 2131365520;
        public static final int setSelectedNavigationItem = 2131364113;
        public static final int setShowHideAnimationEnabled = 2131364110;
        public static final int setSplitBackgroundDrawable = 2131364091;
        public static final int setStackedBackgroundDrawable = 2131364112;
        public static final int setSubtitle = 2131364131;
        public static final int setTabListener = 2131365512;
        public static final int setTag = 2131365515;
        public static final int setText = 2131365513;
        public static final int setTitle = 2131364130;
        public static final int setWindowTitle = 2131364134;
        public static final int show = 2131364135;
        public static final int startActionMode = 2131364114;
        public static final int startActivityForResult = 2131363722;
        public static final int startIntentSenderForResult = 2131363740;
        public static final int valueOf = 2131363949;
        public static final int values = 2131363947;
        public static final int write = 2131361919;

        /**
         * A private constructor means this class is never instantiated. It exists only to carry
         * its static constants.
         */
        private JNIDtsCfgAndr_setNativeLibPath() {
        }
    }

    /**
     * Every value here has the prefix 0x7F0B. The smallest, 2131427328, is 0x7F0B0000 and the
     * largest, 2131427347, is 0x7F0B0013. Offsets 8, 9 and 13 are not used, so a field's value
     * cannot be found by adding its position to a base.
     */
    public static final class GetApkName {
        public static final int SolveRo = 2131427331;
        public static final int GetApkName = 2131427344;
        public static final int GetDtsInstallPath = 2131427343;
        public static final int GetNativeLibPath = 2131427347;
        /**
         * These getter and setter names repeat names from the first nested class, but the numbers
         * differ. For example, here it is 2131427330 (0x7F0B0000 + 2), while there it is
         * 2131361873. Always qualify the name with its nested class.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2131427330;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131427332;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131427328;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131427329;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131427333;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131427334;
        public static final int JNIDtsCfgAndr_setApkName = 2131427339;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131427335;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131427338;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131427340;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131427345;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131427342;
        public static final int SetApkName = 2131427346;

        /**
         * A private constructor keeps this holder from being instantiated. Only its static fields
         * are meant to be used.
         */
        private GetApkName() {
        }
    }

    /**
     * These four values fill 0x7F0C0000 to 0x7F0C0003 with no gap, 2131492864 through 2131492867.
     * The names match four getters in GetApkName, but the numbers are different.
     */
    public static final class GetDtsInstallPath {
        public static final int JNIDtsCfgAndr_getApkName = 2131492866;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131492864;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131492865;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131492867;

        /**
         * A private constructor stops instances from being made. The class is reached only through
         * its static fields.
         */
        private GetDtsInstallPath() {
        }
    }
}
