package o;

/**
 * Holds no members of its own, only the four nested holder classes below. Each is final with a
 * private constructor, so every value is reached statically as setDomainId.<Holder>.<name>.
 */
public final class setDomainId
{
    /**
     * Largest holder. It reuses many names that the other holders also declare, with different
     * numbers, so a bare name is ambiguous and must be qualified by its holder.
     */
    public static final class JNIDtsCfgAndr_setDtsInstallPath
    {
        /**
         * Every field here is a static final int with a literal initializer, so it is a
         * compile-time constant. Classes that read it copy the number into their own bytecode, and
         * it can serve as a switch case label. Changing a value here does not reach such readers
         * until they are recompiled too.
         */
        public static final int ActivityViewModelLazyKtviewModels1 = 2131362282;

        public static final int ActivityViewModelLazyKtviewModels2 = 2131362326;

        public static final int ActivityViewModelLazyKtviewModels3 = 2131362360;

        public static final int ActivityViewModelLazyKtviewModels4 = 2131362357;

        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131362361;

        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131362367;

        public static final int ActivityResultCallerLauncherresultContract2 = 2131365615;

        public static final int ActivityResultRegistrygenerateRandomNumber1 = 2131365590;

        public static final int ComponentActivity4 = 2131364063;

        public static final int ComponentActivityExternalSyntheticLambda1 = 2131364042;

        public static final int ComponentActivityExternalSyntheticLambda2 = 2131364019;

        public static final int ComponentActivityExternalSyntheticLambda5 = 2131364056;

        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131364065;

        public static final int ComponentActivityfullyDrawnReporter2 = 2131364058;

        public static final int ComponentActivityfullyDrawnReporter21 = 2131364064;

        public static final int ComponentActivityonBackPressedDispatcher2 = 2131364066;

        /**
         * Same name, four holders, four numbers: 2131361875 here, 2131427331 in
         * JNIDtsCfgAndr_setNativeLibPath, 2131558404 in JNIDtsCfgAndr_setSamtecPduApiOptionStr and
         * 2131886095 in JNIDtsCfgAndr_setPduApiTracePath. They are not interchangeable.
         */
        public static final int SolveRo = 2131361875;

        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131364113;

        /**
         * Declaration order is by name, not by value. GetApkName (2131361884) comes before
         * GetDtsInstallPath (2131361883), yet is one higher. No code may assume neighbouring
         * fields hold neighbouring or ascending numbers.
         */
        public static final int GetApkName = 2131361884;

        public static final int GetDtsInstallPath = 2131361883;

        public static final int GetNativeLibPath = 2131361893;

        public static final int GetPduApiInstallPath = 2131361888;

        public static final int GetPduApiTracePath = 2131361891;

        public static final int GetSamtecPduApiOptionStr = 2131361889;

        public static final int IconCompatParcelizer = 2131362130;

        public static final int ImmLeaksCleaner = 2131364110;

        public static final int ImmLeaksCleanerCompanioncleaner2 = 2131364114;

        public static final int JNIDtsCfgAndr_getApkName = 2131361873;

        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131361877;

        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131361876;

        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131361874;

        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131361880;

        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131361879;

        public static final int JNIDtsCfgAndr_setApkName = 2131361882;

        /**
         * This field has the same simple name as its enclosing class. Java keeps types and
         * variables apart. Where a simple name could mean either, the field wins, so refer to the
         * class by a qualified name to avoid surprises.
         */
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131361881;

        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131361878;

        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131361886;

        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131361885;

        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131361887;

        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131362141;

        public static final int MediaBrowserCompatItemReceiver = 2131362143;

        public static final int MediaBrowserCompatMediaItem = 2131362151;

        public static final int MediaBrowserCompatSearchResultReceiver = 2131362148;

        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131362171;

        public static final int MediaDescriptionCompat = 2131362140;

        public static final int MediaMetadataCompat = 2131362176;

        public static final int MediaSessionCompatQueueItem = 2131362170;

        public static final int MediaSessionCompatResultReceiverWrapper = 2131362174;

        public static final int MediaSessionCompatToken = 2131362178;

        public static final int OnBackPressedDispatcher1 = 2131364112;

        public static final int OnBackPressedDispatcher2 = 2131364131;

        public static final int OnBackPressedDispatcher3 = 2131364148;

        public static final int OnBackPressedDispatcher4 = 2131364134;

        public static final int OnBackPressedDispatcher5 = 2131364150;

        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131364135;

        public static final int OnBackPressedDispatcheraddCallback1 = 2131364137;

        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131364152;

        public static final int ParcelableVolumeInfo = 2131362311;

        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131364154;

        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131364153;

        public static final int PlaybackStateCompat = 2131362177;

        public static final int PlaybackStateCompatCustomAction = 2131362213;

        public static final int RatingCompat = 2131362175;

        public static final int RemoteActionCompatParcelizer = 2131362139;

        public static final int SetApkName = 2131361890;

        public static final int SetDtsInstallPath = 2131361930;

        public static final int SetNativeLibPath = 2131361901;

        public static final int SetPduApiInstallPath = 2131361914;

        public static final int SetPduApiTracePath = 2131361934;

        public static final int SetSamtecPduApiOptionStr = 2131361917;

        public static final int SystemBarStyleCompanionauto1 = 2131364156;

        public static final int SystemBarStyleCompaniondark1 = 2131364155;

        public static final int SystemBarStyleCompanionlight1 = 2131365526;

        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131364157;

        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131365524;

        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131365523;

        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131365585;

        /**
         * The _init_lambda and syntheticLambda fields are plain int constants. They are not
         * lambdas or methods, despite their names. The same holds for read and write.
         */
        public static final int _init_lambda2 = 2131362486;

        public static final int _init_lambda3 = 2131362787;

        public static final int _init_lambda4 = 2131362943;

        public static final int _init_lambda5 = 2131362942;

        public static final int accessaddObserverForBackInvoker = 2131363626;

        public static final int accessensureViewModelStore = 2131363624;

        public static final int accessgetReportFullyDrawnExecutorp = 2131363627;

        public static final int accessonBackPressed = 2131363645;

        public static final int addContentView = 2131363744;

        public static final int addMenuProvider = 2131363723;

        public static final int addObserverForBackInvoker = 2131362955;

        public static final int addObserverForBackInvokerlambda7 = 2131363707;

        public static final int addOnConfigurationChangedListener = 2131363724;

        public static final int addOnContextAvailableListener = 2131363729;

        public static final int addOnMultiWindowModeChangedListener = 2131363746;

        public static final int addOnNewIntentListener = 2131363747;

        public static final int addOnPictureInPictureModeChangedListener = 2131363756;

        public static final int addOnTrimMemoryListener = 2131363748;

        public static final int addOnUserLeaveHintListener = 2131363761;

        public static final int createFullyDrawnExecutor = 2131363718;

        public static final int element = 2131362057;

        public static final int ensureViewModelStore = 2131363713;

        public static final int getActivityResultRegistry = 2131363799;

        public static final int getDefaultViewModelCreationExtras = 2131363800;

        public static final int getDefaultViewModelProviderFactory = 2131363765;

        public static final int getFullyDrawnReporter = 2131363764;

        public static final int getLastCustomNonConfigurationInstance = 2131363772;

        public static final int getLifecycle = 2131363805;

        public static final int getOnBackPressedDispatcher = 2131363849;

        public static final int getOnBackPressedDispatcherannotations = 2131363722;

        public static final int getSavedStateRegistry = 2131363850;

        public static final int getSavedStateRegistryControllerannotations = 2131363653;

        public static final int getViewModelStore = 2131363904;

        public static final int initializeViewTreeOwners = 2131363847;

        public static final int invalidateMenu = 2131363905;

        public static final int menuHostHelperlambda0 = 2131363743;

        public static final int onActivityResult = 2131363906;

        public static final int onBackPressed = 2131363923;

        public static final int onConfigurationChanged = 2131363911;

        public static final int onCreate = 2131363924;

        public static final int onCreatePanelMenu = 2131363947;

        public static final int onMenuItemSelected = 2131363925;

        public static final int onMultiWindowModeChanged = 2131363948;

        public static final int onNewIntent = 2131363939;

        public static final int onPanelClosed = 2131363946;

        public static final int onPictureInPictureModeChanged = 2131363952;

        public static final int onPreparePanel = 2131363951;

        public static final int onRequestPermissionsResult = 2131363950;

        public static final int onRetainCustomNonConfigurationInstance = 2131363949;

        public static final int onRetainNonConfigurationInstance = 2131363953;

        public static final int onSaveInstanceState = 2131363965;

        public static final int onTrimMemory = 2131363954;

        public static final int onUserLeaveHint = 2131363964;

        public static final int peekAvailableContext = 2131363955;

        /**
         * syntheticLambdaFirst and syntheticLambdaSixth are declared only in this holder. The
         * other holders that have syntheticLambda fields start at syntheticLambdaSecond and stop
         * at syntheticLambdaFifth.
         */
        public static final int syntheticLambdaFirst = 2131362388;

        public static final int syntheticLambdaSecond = 2131362481;

        public static final int syntheticLambdaThird = 2131362471;

        public static final int syntheticLambdaFourth = 2131362395;

        public static final int syntheticLambdaFifth = 2131362379;

        public static final int syntheticLambdaSixth = 2131362954;

        public static final int read = 2131362025;

        public static final int registerForActivityResult = 2131363976;

        public static final int removeMenuProvider = 2131363994;

        public static final int removeOnConfigurationChangedListener = 2131363989;

        public static final int removeOnContextAvailableListener = 2131363987;

        public static final int removeOnMultiWindowModeChangedListener = 2131364006;

        public static final int removeOnNewIntentListener = 2131363988;

        public static final int removeOnPictureInPictureModeChangedListener = 2131364009;

        public static final int removeOnTrimMemoryListener = 2131364017;

        public static final int removeOnUserLeaveHintListener = 2131364008;

        public static final int reportFullyDrawn = 2131364007;

        public static final int setContentView = 2131364011;

        public static final int startActivityForResult = 2131364057;

        public static final int startIntentSenderForResult = 2131364020;

        public static final int write = 2131362084;

        /**
         * The private constructor with no body keeps this holder from being instantiated. All
         * access goes through the static fields.
         */
        private JNIDtsCfgAndr_setDtsInstallPath()
        {
        }
    }

    /**
     * Holds only the SolveRo, Get and JNIDtsCfgAndr_ names, 15 values in all. They are
     * distinct, fall between 2131427328 and 2131427347, and do not follow declaration order.
     */
    public static final class JNIDtsCfgAndr_setNativeLibPath
    {
        public static final int SolveRo = 2131427331;

        public static final int GetApkName = 2131427343;

        public static final int GetDtsInstallPath = 2131427345;

        public static final int JNIDtsCfgAndr_getApkName = 2131427330;

        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131427328;

        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131427329;

        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131427332;

        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131427338;

        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131427335;

        public static final int JNIDtsCfgAndr_setApkName = 2131427342;

        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131427334;

        /**
         * Shares its simple name with the enclosing class. As elsewhere here, the field takes
         * precedence over the type where both could apply.
         */
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131427333;

        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131427346;

        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131427344;

        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131427347;

        private JNIDtsCfgAndr_setNativeLibPath()
        {
        }
    }

    /**
     * The smallest holder. Its four values are contiguous, 2131492864 to 2131492867, but ordered
     * by value they run getDtsInstallPath, getNativeLibPath, getApkName, getPduApiInstallPath.
     * None of them equals a value of the same name in another holder.
     */
    public static final class JNIDtsCfgAndr_getSamtecPduApiOptionStr
    {
        /**
         * 2131492866, two above JNIDtsCfgAndr_getDtsInstallPath, even though it is declared first.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2131492866;

        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131492864;

        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131492865;

        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131492867;

        private JNIDtsCfgAndr_getSamtecPduApiOptionStr()
        {
        }
    }

    /**
     * Carries the same name set as JNIDtsCfgAndr_setPduApiTracePath but with its own numbers. For
     * example, read is 2131558426 here and 2131886120 there, so values must not be copied across
     * holders.
     */
    public static final class JNIDtsCfgAndr_setSamtecPduApiOptionStr
    {
        public static final int ActivityViewModelLazyKtviewModels1 = 2131558901;

        public static final int ActivityViewModelLazyKtviewModels2 = 2131558912;

        public static final int ActivityViewModelLazyKtviewModels3 = 2131558916;

        public static final int ActivityViewModelLazyKtviewModels4 = 2131558917;

        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131558903;

        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131558911;

        public static final int SolveRo = 2131558404;

        public static final int GetApkName = 2131558412;

        public static final int GetDtsInstallPath = 2131558414;

        public static final int GetNativeLibPath = 2131558417;

        public static final int GetPduApiInstallPath = 2131558416;

        public static final int GetPduApiTracePath = 2131558419;

        public static final int GetSamtecPduApiOptionStr = 2131558415;

        public static final int IconCompatParcelizer = 2131558425;

        public static final int JNIDtsCfgAndr_getApkName = 2131558403;

        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131558401;

        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131558400;

        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131558402;

        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131558406;

        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131558407;

        public static final int JNIDtsCfgAndr_setApkName = 2131558405;

        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131558409;

        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131558408;

        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131558413;

        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131558411;

        /**
         * Shares its simple name with the enclosing class. Inside this class a bare
         * JNIDtsCfgAndr_setSamtecPduApiOptionStr in an expression means this int.
         */
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131558410;

        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131558592;

        public static final int MediaBrowserCompatItemReceiver = 2131558594;

        public static final int MediaBrowserCompatMediaItem = 2131558595;

        public static final int MediaBrowserCompatSearchResultReceiver = 2131558593;

        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131558601;

        public static final int MediaDescriptionCompat = 2131558596;

        public static final int MediaMetadataCompat = 2131558599;

        public static final int MediaSessionCompatQueueItem = 2131558598;

        public static final int MediaSessionCompatResultReceiverWrapper = 2131558597;

        public static final int MediaSessionCompatToken = 2131558603;

        public static final int ParcelableVolumeInfo = 2131558902;

        public static final int PlaybackStateCompat = 2131558900;

        public static final int PlaybackStateCompatCustomAction = 2131558602;

        public static final int RatingCompat = 2131558600;

        public static final int RemoteActionCompatParcelizer = 2131558591;

        public static final int SetApkName = 2131558418;

        public static final int SetDtsInstallPath = 2131558420;

        public static final int SetNativeLibPath = 2131558421;

        public static final int SetPduApiInstallPath = 2131558424;

        public static final int SetPduApiTracePath = 2131558423;

        public static final int SetSamtecPduApiOptionStr = 2131558422;

        public static final int element = 2131558590;

        /**
         * Starts at Second. This holder declares no syntheticLambdaFirst, so code needing that
         * name has to take it from JNIDtsCfgAndr_setDtsInstallPath, whose number differs.
         */
        public static final int syntheticLambdaSecond = 2131559000;

        public static final int syntheticLambdaThird = 2131559012;

        public static final int syntheticLambdaFourth = 2131559001;

        public static final int syntheticLambdaFifth = 2131558999;

        public static final int read = 2131558426;

        public static final int write = 2131558427;

        private JNIDtsCfgAndr_setSamtecPduApiOptionStr()
        {
        }
    }

    /**
     * Same name set as JNIDtsCfgAndr_setSamtecPduApiOptionStr, with values between 2131886093 and
     * 2131886463. Qualify every use by this holder's name.
     */
    public static final class JNIDtsCfgAndr_setPduApiTracePath
    {
        public static final int ActivityViewModelLazyKtviewModels1 = 2131886204;

        public static final int ActivityViewModelLazyKtviewModels2 = 2131886429;

        public static final int ActivityViewModelLazyKtviewModels3 = 2131886437;

        public static final int ActivityViewModelLazyKtviewModels4 = 2131886436;

        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131886244;

        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131886435;

        public static final int SolveRo = 2131886095;

        public static final int GetApkName = 2131886104;

        public static final int GetDtsInstallPath = 2131886103;

        public static final int GetNativeLibPath = 2131886112;

        public static final int GetPduApiInstallPath = 2131886109;

        public static final int GetPduApiTracePath = 2131886110;

        public static final int GetSamtecPduApiOptionStr = 2131886108;

        public static final int IconCompatParcelizer = 2131886122;

        public static final int JNIDtsCfgAndr_getApkName = 2131886096;

        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131886097;

        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131886094;

        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131886093;

        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131886100;

        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131886101;

        public static final int JNIDtsCfgAndr_setApkName = 2131886099;

        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131886102;

        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131886098;

        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131886105;

        /**
         * Shares its simple name with the enclosing class. The field takes precedence over the
         * type where both readings are possible.
         */
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131886107;

        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131886106;

        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131886123;

        public static final int MediaBrowserCompatItemReceiver = 2131886124;

        public static final int MediaBrowserCompatMediaItem = 2131886127;

        public static final int MediaBrowserCompatSearchResultReceiver = 2131886126;

        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131886134;

        public static final int MediaDescriptionCompat = 2131886125;

        public static final int MediaMetadataCompat = 2131886130;

        public static final int MediaSessionCompatQueueItem = 2131886131;

        public static final int MediaSessionCompatResultReceiverWrapper = 2131886128;

        public static final int MediaSessionCompatToken = 2131886203;

        public static final int ParcelableVolumeInfo = 2131886137;

        public static final int PlaybackStateCompat = 2131886146;

        public static final int PlaybackStateCompatCustomAction = 2131886145;

        public static final int RatingCompat = 2131886129;

        public static final int RemoteActionCompatParcelizer = 2131886119;

        public static final int SetApkName = 2131886111;

        public static final int SetDtsInstallPath = 2131886113;

        public static final int SetNativeLibPath = 2131886115;

        public static final int SetPduApiInstallPath = 2131886117;

        public static final int SetPduApiTracePath = 2131886114;

        public static final int SetSamtecPduApiOptionStr = 2131886116;

        public static final int element = 2131886118;

        public static final int syntheticLambdaSecond = 2131886438;

        public static final int syntheticLambdaThird = 2131886463;

        public static final int syntheticLambdaFourth = 2131886441;

        public static final int syntheticLambdaFifth = 2131886439;

        public static final int read = 2131886120;

        public static final int write = 2131886121;

        /**
         * The private constructor with no body keeps this holder from being instantiated. The same
         * pattern closes each holder above.
         */
        private JNIDtsCfgAndr_setPduApiTracePath()
        {
        }
    }
}
