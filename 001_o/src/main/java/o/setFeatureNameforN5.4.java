package o;

/**
 * Resource identifier constants grouped into nested holder classes.
 */
public final class setFeatureNameforN5 {

    /**
     * All constants in this holder fall between 0x7F070006 (2131165190) and 0x7F07019B
     * (2131165595), so they share the upper 16 bits 0x7F07 and differ only in the low 16 bits. A
     * new value kept inside that block cannot collide with the other holder, whose constants all
     * start with 0x7F08.
     */
    public final static class JNIDtsCfgAndr_getSamtecPduApiOptionStr {

        /**
         * The private constructor blocks instances. The holder is only ever reached through its
         * static fields, for example
         * setFeatureNameforN5.JNIDtsCfgAndr_getSamtecPduApiOptionStr.setTitle.
         */
        private JNIDtsCfgAndr_getSamtecPduApiOptionStr() {
        }

        /**
         * This field has the same simple name as its enclosing class. Inside this class, that name
         * in an expression refers to the field, because a variable obscures a type. Code here that
         * needs the class must use the qualified name. Worked number: 2131165193 is 0x7F070009.
         */
        public final static int JNIDtsCfgAndr_getSamtecPduApiOptionStr=2131165193;

        public final static int JNIDtsCfgAndr_setApkName=2131165191;

        public final static int JNIDtsCfgAndr_setDtsInstallPath=2131165192;

        /**
         * The second holder below has the same name, and it also declares a field with this name
         * but a different value: 2131165190 (0x7F070006) here against 2131230732 (0x7F08000C)
         * there. With a wildcard import of both holders, an unqualified use of this name cannot be
         * resolved to one of them. Qualify it with the holder.
         */
        public final static int JNIDtsCfgAndr_setNativeLibPath=2131165190;

        public final static int JNIDtsCfgAndr_setPduApiInstallPath=2131165194;

        public final static int JNIDtsCfgAndr_setPduApiTracePath=2131165196;

        public final static int JNIDtsCfgAndr_setSamtecPduApiOptionStr=2131165198;

        /**
         * Declaration order does not follow value order. Keep = 2131165339 (0x7F07009B) is
         * declared between values near 0x7F070006 and values near 0x7F0700D7. Look constants up by
         * name, and never by their position in this file.
         */
        public final static int Keep=2131165339;

        public final static int MediaBrowserCompatCustomActionResultReceiver=2131165215;

        public final static int MediaBrowserCompatItemReceiver=2131165218;

        public final static int MediaBrowserCompatMediaItem=2131165216;

        public final static int MediaBrowserCompatSearchResultReceiver=2131165214;

        public final static int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=2131165221;

        public final static int MediaDescriptionCompat=2131165217;

        public final static int MediaMetadataCompat=2131165223;

        public final static int MediaSessionCompatQueueItem=2131165219;

        public final static int MediaSessionCompatResultReceiverWrapper=2131165220;

        public final static int MediaSessionCompatToken=2131165227;

        /**
         * The numeric suffixes do not match value order. OnBackPressedDispatcher1 through 5 map to
         * 0x7F0700C3, 0x7F0700C5, 0x7F0700CA, 0x7F0700CB and 0x7F0700C7.
         */
        public final static int OnBackPressedDispatcher1=2131165315;

        public final static int OnBackPressedDispatcher2=2131165317;

        public final static int OnBackPressedDispatcher3=2131165322;

        public final static int OnBackPressedDispatcher4=2131165323;

        public final static int OnBackPressedDispatcher5=2131165319;

        public final static int OnBackPressedDispatcherLifecycleOnBackPressedCancellable=2131165321;

        public final static int OnBackPressedDispatcheraddCallback1=2131165320;

        public final static int OnBackPressedDispatcheraddCancellableCallback1=2131165325;

        public final static int ParcelableVolumeInfo=2131165228;

        public final static int PipHintTrackerKttrackPipAnimationHintViewflow1=2131165327;

        public final static int PipHintTrackerKttrackPipAnimationHintViewflow11=2131165328;

        public final static int PlaybackStateCompat=2131165224;

        public final static int PlaybackStateCompatCustomAction=2131165225;

        public final static int RatingCompat=2131165222;

        public final static int RemoteActionCompatParcelizer=2131165211;

        public final static int RequiresOptInLevel=2131165342;

        public final static int RestrictToScope=2131165340;

        public final static int SearchView=2131165591;

        public final static int SetApkName=2131165199;

        public final static int SetDtsInstallPath=2131165206;

        public final static int SetNativeLibPath=2131165205;

        public final static int SetPduApiInstallPath=2131165208;

        public final static int SetPduApiTracePath=2131165204;

        public final static int SetSamtecPduApiOptionStr=2131165207;

        public final static int SystemBarStyleCompanionauto1=2131165324;

        public final static int SystemBarStyleCompaniondark1=2131165326;

        public final static int SystemBarStyleCompanionlight1=2131165333;

        public final static int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1=2131165332;

        public final static int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2=2131165330;

        public final static int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1=2131165331;

        public final static int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2=2131165329;

        public final static int _init_lambda2=2131165240;

        public final static int _init_lambda3=2131165241;

        public final static int _init_lambda4=2131165239;

        public final static int _init_lambda5=2131165243;

        public final static int accessaddObserverForBackInvoker=2131165248;

        public final static int accessensureViewModelStore=2131165245;

        public final static int accessgetReportFullyDrawnExecutorp=2131165244;

        public final static int accessonBackPresseds1027565324=2131165247;

        public final static int addContentView=2131165256;

        public final static int addMenuProvider=2131165258;

        public final static int addObserverForBackInvoker=2131165246;

        public final static int addObserverForBackInvokerlambda7=2131165249;

        public final static int addOnConfigurationChangedListener=2131165255;

        public final static int addOnContextAvailableListener=2131165254;

        public final static int addOnMenuVisibilityListener=2131165346;

        public final static int addOnMultiWindowModeChangedListener=2131165262;

        public final static int addOnNewIntentListener=2131165261;

        public final static int addOnPictureInPictureModeChangedListener=2131165259;

        public final static int addOnTrimMemoryListener=2131165260;

        public final static int addOnUserLeaveHintListener=2131165263;

        public final static int addTab=2131165344;

        public final static int closeOptionsMenu=2131165347;

        public final static int collapseActionView=2131165352;

        public final static int createFullyDrawnExecutor=2131165250;

        public final static int dispatchKeyEvent=2131165467;

        public final static int dispatchMenuVisibilityChanged=2131165349;

        /**
         * This field sits among names it is not next to in value: 2131165213 is 0x7F070015, while
         * its neighbours lie near 0x7F0700D5 and above.
         */
        public final static int actionBarTitleId=2131165213;

        public final static int ensureViewModelStore=2131165253;

        public final static int findViewById=2131165465;

        public final static int getActionBarThemedContext=2131165454;

        public final static int getActivityResultRegistry=2131165266;

        public final static int getContentDescription=2131165417;

        public final static int getCustomView=2131165353;

        public final static int getDefaultViewModelCreationExtras=2131165267;

        public final static int getDefaultViewModelProviderFactory=2131165265;

        public final static int getDelegate=2131165466;

        public final static int getDisplayOptions=2131165350;

        public final static int getDrawerArrowDrawable=2131165430;

        public final static int getDrawerToggleDelegate=2131165458;

        public final static int getElevation=2131165351;

        public final static int getFullyDrawnReporter=2131165268;

        public final static int getHeight=2131165355;

        public final static int getHideOffset=2131165358;

        public final static int getIcon=2131165414;

        public final static int getLastCustomNonConfigurationInstance=2131165264;

        public final static int getLifecycle=2131165271;

        public final static int getMenuInflater=2131165468;

        public final static int getNavigationItemCount=2131165356;

        public final static int getNavigationMode=2131165357;

        public final static int getOnBackPressedDispatcher=2131165272;

        public final static int getOnBackPressedDispatcherannotations=2131165251;

        public final static int getPosition=2131165420;

        public final static int getResources=2131165464;

        public final static int getSavedStateRegistry=2131165273;

        public final static int getSavedStateRegistryControllerannotations=2131165252;

        public final static int getSelectedNavigationIndex=2131165354;

        public final static int getSelectedTab=2131165360;

        public final static int getSubtitle=2131165359;

        public final static int getSupportActionBar=2131165473;

        public final static int getSupportParentActivityIntent=2131165470;

        public final static int getTabAt=2131165361;

        public final static int getTabCount=2131165362;

        public final static int getTag=2131165423;

        public final static int getText=2131165419;

        public final static int getThemeUpIndicator=2131165437;

        public final static int getThemedContext=2131165363;

        public final static int getTitle=2131165366;

        public final static int getToolbarNavigationClickListener=2131165435;

        public final static int getViewModelStore=2131165269;

        public final static int hide=2131165365;

        public final static int initializeViewTreeOwners=2131165270;

        public final static int invalidateMenu=2131165278;

        public final static int invalidateOptionsMenu=2131165367;

        public final static int isDrawerIndicatorEnabled=2131165434;

        public final static int isDrawerSlideAnimationEnabled=2131165438;

        public final static int isHideOnContentScrollEnabled=2131165368;

        public final static int isNavigationVisible=2131165455;

        public final static int isShowing=2131165364;

        public final static int isTitleTruncated=2131165369;

        public final static int menuHostHelperlambda0=2131165257;

        public final static int newTab=2131165372;

        public final static int onActivityResult=2131165274;

        public final static int onBackPressed=2131165276;

        public final static int onClick=2131165452;

        public final static int onConfigurationChanged=2131165277;

        public final static int onContentChanged=2131165472;

        public final static int onCreate=2131165275;

        public final static int onCreatePanelMenu=2131165279;

        public final static int onCreateSupportNavigateUpTaskStack=2131165471;

        public final static int onDestroy=2131165370;

        public final static int onDrawerClosed=2131165436;

        public final static int onDrawerOpened=2131165439;

        public final static int onDrawerSlide=2131165442;

        public final static int onDrawerStateChanged=2131165440;

        public final static int onKeyDown=2131165469;

        public final static int onKeyShortcut=2131165373;

        public final static int onMenuItemSelected=2131165280;

        public final static int onMenuKeyEvent=2131165371;

        public final static int onMenuOpened=2131165474;

        public final static int onMenuVisibilityChanged=2131165413;

        public final static int onMultiWindowModeChanged=2131165283;

        public final static int onNavigationItemSelected=2131165418;

        public final static int onNewIntent=2131165281;

        public final static int onOptionsItemSelected=2131165443;

        public final static int onPanelClosed=2131165282;

        public final static int onPictureInPictureModeChanged=2131165285;

        public final static int onPostCreate=2131165476;

        public final static int onPostResume=2131165478;

        public final static int onPreparePanel=2131165284;

        public final static int onPrepareSupportNavigateUpTaskStack=2131165475;

        public final static int onRequestPermissionsResult=2131165288;

        public final static int onRetainCustomNonConfigurationInstance=2131165287;

        public final static int onRetainNonConfigurationInstance=2131165286;

        public final static int onSaveInstanceState=2131165292;

        public final static int onStart=2131165477;

        public final static int onStop=2131165481;

        public final static int onSupportActionModeFinished=2131165482;

        public final static int onSupportActionModeStarted=2131165483;

        public final static int onSupportContentChanged=2131165479;

        public final static int onSupportNavigateUp=2131165480;

        public final static int onTabReselected=2131165425;

        public final static int onTabSelected=2131165433;

        public final static int onTabUnselected=2131165429;

        public final static int onTitleChanged=2131165485;

        public final static int onTrimMemory=2131165290;

        public final static int onUserLeaveHint=2131165293;

        public final static int onWindowStartingSupportActionMode=2131165484;

        public final static int openOptionsMenu=2131165376;

        public final static int peekAvailableContext=2131165289;

        public final static int performMenuItemShortcut=2131165463;

        /**
         * These six values are not a contiguous run. First to Fifth are 0x7F070032 through
         * 0x7F070036, but Sixth is 0x7F07003A. The entries 0x7F070037 to 0x7F070039 belong to
         * _init_lambda4, _init_lambda2 and _init_lambda3. A seventh entry cannot simply take the
         * next number after Sixth's predecessor.
         */
        public final static int syntheticLambdaSecond=2131165235;

        /**
         * Declared after syntheticLambdaSecond even though its value, 2131165234 (0x7F070032), is
         * one lower.
         */
        public final static int syntheticLambdaFirst=2131165234;

        public final static int syntheticLambdaFourth=2131165237;

        public final static int syntheticLambdaThird=2131165236;

        public final static int syntheticLambdaFifth=2131165238;

        public final static int syntheticLambdaSixth=2131165242;

        /**
         * read and write hold the consecutive values 0x7F070019 and 0x7F07001A, even though they
         * are declared far apart in this file.
         */
        public final static int read=2131165209;

        public final static int registerForActivityResult=2131165291;

        public final static int removeAllTabs=2131165378;

        public final static int removeMenuProvider=2131165298;

        public final static int removeOnConfigurationChangedListener=2131165296;

        public final static int removeOnContextAvailableListener=2131165295;

        public final static int removeOnMenuVisibilityListener=2131165374;

        public final static int removeOnMultiWindowModeChangedListener=2131165294;

        public final static int removeOnNewIntentListener=2131165297;

        public final static int removeOnPictureInPictureModeChangedListener=2131165299;

        public final static int removeOnTrimMemoryListener=2131165301;

        public final static int removeOnUserLeaveHintListener=2131165303;

        public final static int removeTab=2131165375;

        public final static int removeTabAt=2131165377;

        public final static int reportFullyDrawn=2131165302;

        public final static int requestFocus=2131165380;

        public final static int select=2131165422;

        public final static int selectTab=2131165383;

        public final static int setActionBarDescription=2131165441;

        public final static int setActionBarHideOffset=2131165518;

        public final static int setActionBarUpIndicator=2131165446;

        public final static int setActionBarVisibilityCallback=2131165515;

        public final static int setActivityChooserModel=2131165531;

        public final static int setAdapter=2131165560;

        public final static int setAllowCollapse=2131165593;

        public final static int setAllowStacking=2131165572;

        public final static int setAppSearchData=2131165590;

        public final static int setAttachListener=2131165569;

        public final static int setAutoSizeTextTypeUniformWithConfiguration=2131165547;

        public final static int setAutoSizeTextTypeUniformWithPresetSizes=2131165546;

        public final static int setAutoSizeTextTypeWithDefaults=2131165545;

        public final static int setBackgroundDrawable=2131165382;

        public final static int setBackgroundResource=2131165498;

        public final static int setBaselineAligned=2131165575;

        public final static int setBaselineAlignedChildIndex=2131165574;

        public final static int setButtonDrawable=2131165552;

        public final static int setCheckMarkDrawable=2131165553;

        public final static int setCheckable=2131165500;

        public final static int setChecked=2131165503;

        public final static int setContentDescription=2131165421;

        public final static int setContentHeight=2131165508;

        public final static int setContentView=2131165300;

        public final static int setCustomSelectionActionModeCallback=2131165541;

        public final static int setCustomView=2131165381;

        public final static int setDecorPadding=2131165577;

        public final static int setDefaultActionButtonContentDescription=2131165530;

        public final static int setDefaultDisplayHomeAsUpEnabled=2131165379;

        public final static int setDisplayHomeAsUpEnabled=2131165388;

        public final static int setDisplayOptions=2131165385;

        public final static int setDisplayShowCustomEnabled=2131165386;

        public final static int setDisplayShowHomeEnabled=2131165387;

        public final static int setDisplayShowTitleEnabled=2131165384;

        public final static int setDisplayUseLogoEnabled=2131165390;

        public final static int setDividerDrawable=2131165583;

        public final static int setDividerPadding=2131165580;

        public final static int setDrawerArrowDrawable=2131165447;

        public final static int setDrawerIndicatorEnabled=2131165448;

        public final static int setDrawerSlideAnimationEnabled=2131165445;

        public final static int setDropDownBackgroundResource=2131165540;

        public final static int setDropDownHorizontalOffset=2131165559;

        public final static int setDropDownVerticalOffset=2131165563;

        public final static int setDropDownWidth=2131165562;

        public final static int setElevation=2131165392;

        public final static int setExpandActivityOverflowButtonContentDescription=2131165538;

        public final static int setExpandActivityOverflowButtonDrawable=2131165536;

        public final static int setExpandedActionViewsExclusive=2131165526;

        public final static int setExpandedFormat=2131165499;

        public final static int setFirstBaselineToTopHeight=2131165568;

        public final static int setForceShowIcon=2131165507;

        public final static int setGravity=2131165582;

        public final static int setGroupDividerEnabled=2131165506;

        public final static int setHasDecor=2131165459;

        public final static int setHasNonEmbeddedTabs=2131165517;

        public final static int setHideOffset=2131165389;

        public final static int setHideOnContentScrollEnabled=2131165393;

        public final static int setHomeActionContentDescription=2131165391;

        public final static int setHomeAsUpIndicator=2131165398;

        public final static int setHomeButtonEnabled=2131165394;

        public final static int setHorizontalGravity=2131165579;

        public final static int setHoverListener=2131165587;

        public final static int setIcon=2131165396;

        public final static int setImageBitmap=2131165550;

        public final static int setImageDrawable=2131165555;

        public final static int setImageResource=2131165557;

        public final static int setImageURI=2131165558;

        public final static int setInitialActivityCount=2131165535;

        public final static int setInputType=2131165594;

        public final static int setItemInvoker=2131165501;

        public final static int setLastBaselineToBottomHeight=2131165566;

        public final static int setLineHeight=2131165564;

        public final static int setListNavigationCallbacks=2131165395;

        public final static int setLogo=2131165397;

        public final static int setMaxWidth=2131165595;

        public final static int setMeasureWithLargestChildEnabled=2131165581;

        public final static int setMenu=2131165521;

        public final static int setMenuCallbacks=2131165527;

        public final static int setMenuPrepared=2131165520;

        public final static int setNavigationMode=2131165401;

        public final static int setOnDismissListener=2131165534;

        public final static int setOnFitSystemWindowsListener=2131165576;

        public final static int setOnMenuItemClickListener=2131165528;

        public final static int setOrientation=2131165588;

        public final static int setOverflowIcon=2131165525;

        public final static int setOverflowReserved=2131165532;

        public final static int setOverlayMode=2131165522;

        public final static int setPadding=2131165502;

        public final static int setPopupBackgroundDrawable=2131165561;

        public final static int setPopupBackgroundResource=2131165565;

        public final static int setPopupCallback=2131165505;

        public final static int setPopupTheme=2131165529;

        public final static int setPosition=2131165431;

        public final static int setPrecomputedText=2131165571;

        public final static int setPresenter=2131165533;

        public final static int setPrimaryBackground=2131165511;

        public final static int setPrompt=2131165567;

        public final static int setProvider=2131165537;

        public final static int setSelected=2131165589;

        public final static int setSelectedNavigationItem=2131165402;

        public final static int setSelector=2131165578;

        public final static int setShortcut=2131165504;

        public final static int setShowDividers=2131165585;

        public final static int setShowHideAnimationEnabled=2131165400;

        public final static int setShowingForActionMode=2131165523;

        public final static int setSplitBackground=2131165510;

        public final static int setSplitBackgroundDrawable=2131165399;

        public final static int setStackedBackground=2131165509;

        public final static int setStackedBackgroundDrawable=2131165403;

        public final static int setSubtitle=2131165407;

        public final static int setSupportActionBar=2131165486;

        public final static int setSupportAllCaps=2131165548;

        public final static int setSupportBackgroundTintList=2131165542;

        public final static int setSupportBackgroundTintMode=2131165539;

        public final static int setSupportButtonTintList=2131165549;

        public final static int setSupportButtonTintMode=2131165551;

        public final static int setSupportImageTintList=2131165556;

        public final static int setSupportImageTintMode=2131165554;

        public final static int setSupportProgress=2131165487;

        public final static int setSupportProgressBarIndeterminate=2131165488;

        public final static int setSupportProgressBarIndeterminateVisibility=2131165492;

        public final static int setSupportProgressBarVisibility=2131165491;

        public final static int setTabContainer=2131165513;

        public final static int setTabListener=2131165424;

        public final static int setTabSelected=2131165592;

        public final static int setTag=2131165428;

        public final static int setText=2131165427;

        public final static int setTextAppearance=2131165543;

        public final static int setTextFuture=2131165570;

        public final static int setTextMetricsParamsCompat=2131165573;

        public final static int setTextSize=2131165544;

        public final static int setTheme=2131165490;

        public final static int setTitle=2131165405;

        public final static int setTitleOptional=2131165516;

        public final static int setToolbarNavigationClickListener=2131165444;

        public final static int setTransitioning=2131165514;

        public final static int setUiOptions=2131165519;

        public final static int setVerticalGravity=2131165586;

        public final static int setVisibility=2131165512;

        public final static int setWeightSum=2131165584;

        public final static int setWindowCallback=2131165524;

        public final static int setWindowTitle=2131165408;

        public final static int show=2131165404;

        public final static int startActionMode=2131165406;

        public final static int startActivityForResult=2131165306;

        public final static int startIntentSenderForResult=2131165304;

        public final static int startSupportActionMode=2131165489;

        public final static int supportInvalidateOptionsMenu=2131165493;

        public final static int supportNavigateUpTo=2131165494;

        public final static int supportRequestWindowFeature=2131165497;

        public final static int supportShouldUpRecreateTask=2131165496;

        public final static int syncState=2131165450;

        public final static int toggle=2131165453;

        /**
         * valueOf and values are plain int constants. This class is not an enum, so these names
         * clash with no generated members.
         */
        public final static int valueOf=2131165343;

        public final static int values=2131165341;

        public final static int write=2131165210;
    }

    /**
     * This holder declares no constructor, so Java supplies a public no-argument one. Creating an
     * instance is possible but gains nothing, because the holder has only static fields. All its
     * values lie between 0x7F08000C (2131230732) and 0x7F08011D (2131231005). Their upper 16 bits,
     * 0x7F08, keep them apart from every value in the first holder.
     */
    public final static class JNIDtsCfgAndr_setNativeLibPath {

        /**
         * This field shares its name with its enclosing class and with a field in the first
         * holder. A simple-name reference inside this class resolves to this field. Code outside
         * should qualify it as
         * setFeatureNameforN5.JNIDtsCfgAndr_setNativeLibPath.JNIDtsCfgAndr_setNativeLibPath to
         * avoid picking up 2131165190 from the other holder.
         */
        public final static int JNIDtsCfgAndr_setNativeLibPath=2131230732;

        /**
         * Worked number: 2131230888 - 0x7F080000 (2131230720) = 168, so this value is 0x7F0800A8.
         * Its upper byte, 0x7F, is below 0x80, so the int stays positive. Any new value must keep
         * that upper byte to stay below Integer.MAX_VALUE.
         */
        public final static int ActionBar=2131230888;

        public final static int ActionBarDisplayOptions=2131230953;

        public final static int ActionBarDrawerToggle=2131230972;

        /**
         * The 1 suffix does not mean the next value. ActionBarDrawerToggle is 0x7F0800FC and this
         * one is 0x7F080110. The entries in between are taken by other constants in this holder,
         * such as ActionBarTab at 0x7F0800F0 and ActionBarTabListener at 0x7F0800F6.
         */
        public final static int ActionBarDrawerToggle1=2131230992;

        public final static int ActionBarDrawerToggleDelegate=2131230994;

        public final static int ActionBarDrawerToggleDelegateProvider=2131231000;

        public final static int ActionBarDrawerToggleFrameworkActionBarDelegate=2131230997;

        public final static int ActionBarDrawerToggleHoneycomb=2131231001;

        public final static int ActionBarDrawerToggleHoneycombSetIndicatorInfo=2131231003;

        public final static int ActionBarDrawerToggleToolbarCompatDelegate=2131231005;

        public final static int ActionBarLayoutParams=2131230951;

        public final static int ActionBarNavigationMode=2131230954;

        public final static int ActionBarOnMenuVisibilityListener=2131230952;

        public final static int ActionBarOnNavigationListener=2131230959;

        public final static int ActionBarTab=2131230960;

        public final static int ActionBarTabListener=2131230966;

        /**
         * The ActivityResult* constants sit between 0x7F08006C and 0x7F08006F, far from the other
         * Activity* entries at 0x7F08002F to 0x7F080037. Alphabetical grouping here does not imply
         * numeric grouping.
         */
        public final static int ActivityResultCallerLauncherresultContract2=2131230876;

        public final static int ActivityResultRegistryExternalSyntheticLambda0=2131230879;

        public final static int ActivityResultRegistrygenerateRandomNumber1=2131230877;

        /**
         * The four ActivityViewModelLazyKtviewModels values are 0x7F08002F, 0x7F080034, 0x7F080036
         * and 0x7F080037. Their suffixes 1 to 4 rise with the value, but the gaps between them
         * mean the run cannot be extended by adding one.
         */
        public final static int ActivityViewModelLazyKtviewModels1=2131230767;

        public final static int ActivityViewModelLazyKtviewModels2=2131230772;

        public final static int ActivityViewModelLazyKtviewModels3=2131230774;

        public final static int ActivityViewModelLazyKtviewModels4=2131230775;
    }
}
