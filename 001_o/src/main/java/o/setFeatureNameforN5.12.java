package o;

// Android resource identifier constants.
public final class setFeatureNameforN5
{
    /**
     * Every value in this nested class lies between 2131951630 and 2131952350, which is 0x7F13000E
     * to 0x7F1302DE. So all of them share the top two bytes 0x7F and 0x13 and differ only in the
     * low 16 bits. Android resource IDs follow the 0xPPTTEEEE layout: package byte, type byte,
     * then entry index. That makes every entry here the same package and the same resource type. A
     * constant added to this class has to come from that same range, or it refers to a different
     * type.
     */
    public static final class GetPduApiInstallPath
    {
        /**
         * The field has the same name as its enclosing class, which Java allows because types and
         * fields are looked up separately.
         * setFeatureNameforN5.GetPduApiInstallPath.GetPduApiInstallPath is the int, not the class.
         * Worked example: 2131951630 minus 2130706432 (0x7F000000) is 1245198, which is 0x13000E,
         * so the entry index is 0x000E, or 14.
         */
        public static final int GetPduApiInstallPath = 2131951630;
        /**
         * The digit suffixes in these names do not follow the order of the values. The "3" name
         * holds 2131952231, the "3111" name holds 2131952234 and the "3111111" name holds
         * 2131952239. Nothing may assume that a longer name means a larger or adjacent ID.
         */
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3 = 2131952231;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle31 = 2131952237;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111 = 2131952234;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle31111 = 2131952240;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111111 = 2131952239;
        /**
         * The largest value, 2131952350, still sits below Integer.MAX_VALUE, which is 2147483647.
         * Because the top byte is 0x7F, every value in this class is positive. An ID with a top
         * byte of 0x80 or above would show up as a negative int.
         */
        public static final int RequiresOptInLevel = 2131951773;
        public static final int RestrictToScope = 2131951774;
        public static final int SavedStateHandleAttacher = 2131952255;
        public static final int SavedStateHandleController = 2131952251;
        public static final int SavedStateHandleSupportsavedStateHandlesVM11 = 2131952256;
        public static final int SavedStateHandlesProviderviewModel2 = 2131952257;
        public static final int SearchView = 2131952023;
        /**
         * The Set* names are not grouped by value either. SetPduApiInstallPath is 2131951636,
         * which sits between SetApkName at 2131951633 and SetDtsInstallPath at 2131951637. Any
         * range check over these constants has to use the numbers, not the names.
         */
        public static final int SetApkName = 2131951633;
        public static final int SetDtsInstallPath = 2131951637;
        public static final int SetNativeLibPath = 2131951638;
        public static final int SetPduApiInstallPath = 2131951636;
        public static final int SetPduApiTracePath = 2131951640;
        public static final int SetSamtecPduApiOptionStr = 2131951639;
        public static final int SingleGeneratedAdapterObserver = 2131952260;
        public static final int SuperNotCalledException = 2131952216;
        public static final int SystemBarStyleCompanionauto1 = 2131951757;
        public static final int SystemBarStyleCompaniondark1 = 2131951760;
        public static final int SystemBarStyleCompanionlight1 = 2131951762;
        public static final int TextViewKtaddTextChangedListener1 = 2131952156;
        public static final int TextViewKtaddTextChangedListener2 = 2131952158;
        public static final int TextViewKtaddTextChangedListener3 = 2131952159;
        public static final int TransformationsdistinctUntilChanged1 = 2131952258;
        public static final int Transformationsmap1 = 2131952259;
        public static final int Transformationsmap2 = 2131952262;
        public static final int TransformationsswitchMap1onChanged1 = 2131952261;
        public static final int TransformationsswitchMap2onChanged1 = 2131952263;
        public static final int TransitionKtaddListener1 = 2131952121;
        public static final int TransitionKtaddListener2 = 2131952123;
        public static final int TransitionKtaddListener3 = 2131952124;
        public static final int TransitionKtaddListener4 = 2131952122;
        public static final int TransitionKtaddListener5 = 2131952125;
        public static final int ViewGroupKtdescendants11 = 2131952132;
        public static final int ViewKtallViews1 = 2131952134;
        public static final int ViewKtancestors1 = 2131952139;
        public static final int ViewModelLazy1 = 2131952264;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131951761;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131951765;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner1 = 2131952265;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2 = 2131952266;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131951763;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131951764;
        public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner1 = 2131952267;
        public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner2 = 2131952269;
        public static final int WindowInsetsCompatImpl = 2131952138;
        /**
         * The API-level-like suffixes do not track the IDs. Impl20 is 2131952145, Impl28 is
         * 2131952147 and Impl21 is 2131952148, so ordering by suffix and ordering by value give
         * different sequences.
         */
        public static final int WindowInsetsCompatImpl20 = 2131952145;
        public static final int WindowInsetsCompatImpl21 = 2131952148;
        public static final int WindowInsetsCompatImpl28 = 2131952147;
        public static final int WindowInsetsCompatImpl29 = 2131952149;
        public static final int WindowInsetsCompatImpl30 = 2131952151;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked22 = 2131952270;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked2observer1 = 2131952268;
        public static final int WithLifecycleStateKtwithStateAtLeastUnchecked2 = 2131952272;
        /**
         * The values run against the name suffix. _init_lambda2 is 2131951674, lambda3 is
         * 2131951673, lambda4 is 2131951672 and lambda5 is 2131951675. Code that steps from one of
         * these to the next by adding 1 reaches a different constant than the name suggests.
         */
        public static final int _init_lambda2 = 2131951674;
        public static final int _init_lambda3 = 2131951673;
        public static final int _init_lambda4 = 2131951672;
        public static final int _init_lambda5 = 2131951675;
        public static final int accessaddObserverForBackInvoker = 2131951679;
        public static final int accessensureViewModelStore = 2131951680;
        public static final int accessgetReportFullyDrawnExecutorp = 2131951677;
        public static final int accessOnBackPressed = 2131951678;
        public static final int addChangePayload = 2131952326;
        public static final int addContentView = 2131951689;
        public static final int addFlags = 2131952328;
        public static final int addMenuProvider = 2131951686;
        public static final int addObserverForBackInvoker = 2131951676;
        public static final int addObserverForBackInvokerlambda7 = 2131951682;
        public static final int addOnConfigurationChangedListener = 2131951690;
        public static final int addOnContextAvailableListener = 2131951687;
        public static final int addOnMenuVisibilityListener = 2131951781;
        public static final int addOnMultiWindowModeChangedListener = 2131951691;
        public static final int addOnNewIntentListener = 2131951692;
        public static final int addOnPictureInPictureModeChangedListener = 2131951726;
        public static final int addOnTrimMemoryListener = 2131951725;
        public static final int addOnUserLeaveHintListener = 2131951724;
        public static final int addTab = 2131951782;
        public static final int allocateRequestIndex = 2131952171;
        public static final int bindViewHolder = 2131952302;
        public static final int checkForValidRequestCode = 2131952167;
        public static final int clearOldPosition = 2131952335;
        public static final int clearPayload = 2131952332;
        public static final int clearReturnedFromScrapFlag = 2131952333;
        public static final int clearTmpDetachFlag = 2131952334;
        public static final int closeOptionsMenu = 2131951776;
        public static final int collapseActionView = 2131951783;
        public static final int consumeDisplayCutout = 2131952137;
        public static final int consumeStableInsets = 2131952136;
        public static final int consumeSystemWindowInsets = 2131952140;
        public static final int copyRootViewBounds = 2131952143;
        public static final int copyWindowDataInto = 2131952193;
        public static final int createFullyDrawnExecutor = 2131951684;
        public static final int createPayloadsIfNeeded = 2131952329;
        public static final int createViewHolder = 2131952303;
        public static final int dispatchFragmentsOnCreateView = 2131952178;
        public static final int dispatchKeyEvent = 2131951900;
        public static final int dispatchKeyShortcutEvent = 2131952109;
        public static final int dispatchMenuVisibilityChanged = 2131951784;
        public static final int doesTransientStatePreventRecycling = 2131952331;
        public static final int dump = 2131952174;
        /**
         * 2131951641 is 0x7F130019, so its entry index is 0x19, or 25. That is 11 above the
         * class's smallest value at line 9.
         */
        public static final int resourceIdE1 = 2131951641;
        public static final int ensureViewModelStore = 2131951683;
        /**
         * A static int field named equals does not override or hide Object.equals(Object). Fields
         * and methods live in separate namespaces, so a call like x.equals(y) still resolves to
         * the method.
         */
        public static final int equals = 2131952194;
        public static final int findFragmentById = 2131952213;
        public static final int findFragmentByTag = 2131952212;
        public static final int findViewById = 2131951899;
        public static final int flagRemovedAndOffsetPosition = 2131952338;
        public static final int getActionBarThemedContext = 2131951888;
        public static final int getActivityResultRegistry = 2131951730;
        public static final int getAdapterPosition = 2131952340;
        public static final int getContentDescription = 2131951848;
        public static final int getCustomView = 2131951779;
        public static final int getDefaultViewModelCreationExtras = 2131951727;
        public static final int getDefaultViewModelProviderFactory = 2131951731;
        public static final int getDelegate = 2131951897;
        public static final int getDisplayCutout = 2131952141;
        public static final int getDisplayOptions = 2131951785;
        public static final int getDrawerArrowDrawable = 2131951864;
        public static final int getDrawerToggleDelegate = 2131951889;
        public static final int getElevation = 2131951780;
        public static final int getExtraData = 2131952112;
        public static final int getExtraDataMapannotations = 2131952107;
        public static final int getFullyDrawnReporter = 2131951728;
        public static final int getHeight = 2131951788;
        public static final int getHideOffset = 2131951790;
        public static final int getIcon = 2131951849;
        public static final int getInsets = 2131952142;
        public static final int getInsetsForType = 2131952210;
        public static final int getInsetsIgnoringVisibility = 2131952195;
        public static final int getItemCount = 2131952301;
        public static final int getItemId = 2131952305;
        public static final int getItemViewType = 2131952308;
        public static final int getLastCustomNonConfigurationInstance = 2131951729;
        public static final int getLayoutPosition = 2131952337;
        public static final int getLifecycle = 2131951695;
        public static final int getLifecycleRegistryannotations = 2131952106;
        public static final int getMandatorySystemGestureInsets = 2131952197;
        public static final int getMenuInflater = 2131951896;
        public static final int getNavigationItemCount = 2131951787;
        public static final int getNavigationMode = 2131951786;
        public static final int getOldPosition = 2131952336;
        public static final int getOnBackPressedDispatcher = 2131951732;
        public static final int getOnBackPressedDispatcherannotations = 2131951685;
        public static final int getPosition = 2131951855;
        public static final int getResources = 2131951898;
        public static final int getRootStableInsets = 2131952144;
        public static final int getSavedStateRegistry = 2131951699;
        public static final int getSavedStateRegistryControllerannotations = 2131951681;
        public static final int getSelectedNavigationIndex = 2131951789;
        public static final int getSelectedTab = 2131951792;
        public static final int getStableInsets = 2131952199;
        public static final int getSubtitle = 2131951793;
        public static final int getSupportActionBar = 2131951902;
        public static final int getSupportFragmentManager = 2131952172;
        public static final int getSupportLoaderManager = 2131952173;
        public static final int getSupportParentActivityIntent = 2131951901;
        public static final int getSystemGestureInsets = 2131952196;
        public static final int getSystemWindowInsets = 2131952198;
        public static final int getTabAt = 2131951794;
        public static final int getTabCount = 2131951795;
        public static final int getTag = 2131951853;
        public static final int getTappableElementInsets = 2131952202;
        public static final int getText = 2131951851;
        public static final int getThemeUpIndicator = 2131951867;
        public static final int getThemedContext = 2131951791;
        public static final int getTitle = 2131951800;
        public static final int getToolbarNavigationClickListener = 2131951866;
        public static final int getUnmodifiedPayloads = 2131952339;
        public static final int getView = 2131952165;
        public static final int getViewModelStore = 2131951694;
        public static final int getVisibleInsets = 2131952211;
        public static final int hasAnyOfTheFlags = 2131952342;
        public static final int hasObservers = 2131952307;
        public static final int hasStableIds = 2131952306;
        /**
         * The same holds for hashCode: this int field leaves Object.hashCode() untouched. A bare
         * hashCode in an expression refers to the field, while hashCode() refers to the method.
         */
        public static final int hashCode = 2131952204;
        public static final int hide = 2131951797;
        public static final int initializeViewTreeOwners = 2131951693;
        public static final int inset = 2131952201;
        public static final int invalidateMenu = 2131951698;
        public static final int invalidateOptionsMenu = 2131951796;
        public static final int isAdapterPositionUnknown = 2131952345;
        public static final int isBound = 2131952344;
        public static final int isConsumed = 2131952203;
        public static final int isDrawerIndicatorEnabled = 2131951870;
        public static final int isDrawerSlideAnimationEnabled = 2131951869;
        public static final int isHideOnContentScrollEnabled = 2131951798;
        public static final int isInvalid = 2131952341;
        public static final int isNavigationVisible = 2131951890;
        public static final int isRecyclable = 2131952343;
        /**
         * At 2131952350 this is the highest value in the class, 0x7F1302DE, with entry index
         * 0x2DE, or 734. Together with line 9, it sets the bounds stated on the class.
         */
        public static final int isRemoved = 2131952350;
        public static final int isRound = 2131952200;
        public static final int isScrap = 2131952349;
        public static final int isShowing = 2131951799;
        public static final int isTitleTruncated = 2131951802;
        public static final int isTmpDetached = 2131952348;
        public static final int isTypeVisible = 2131952150;
        public static final int isUpdated = 2131952346;
        public static final int isVisible = 2131952209;
        public static final int loadReflectionField = 2131952146;
        public static final int markFragmentsCreated = 2131952170;
        public static final int markState = 2131952175;
        public static final int menuHostHelperlambda0 = 2131951688;
        public static final int needsUpdate = 2131952347;
        public static final int newTab = 2131951801;
        public static final int notifyDataSetChanged = 2131952309;
        public static final int notifyItemChanged = 2131952310;
        public static final int notifyItemInserted = 2131952312;
        public static final int notifyItemMoved = 2131952313;
        public static final int notifyItemRangeChanged = 2131952311;
        public static final int notifyItemRangeInserted = 2131952315;
        public static final int notifyItemRangeRemoved = 2131952314;
        public static final int notifyItemRemoved = 2131952317;
        public static final int onActivityCreated = 2131952242;
        public static final int onActivityDestroyed = 2131952241;
        public static final int onActivityPaused = 2131952244;
        public static final int onActivityPostCreated = 2131952243;
        public static final int onActivityPostResumed = 2131952245;
        public static final int onActivityPostStarted = 2131952249;
        public static final int onActivityPreDestroyed = 2131952247;
        public static final int onActivityPrePaused = 2131952250;
        public static final int onActivityPreStopped = 2131952248;
        public static final int onActivityResult = 2131951696;
        public static final int onActivityResumed = 2131952246;
        public static final int onActivitySaveInstanceState = 2131952252;
        public static final int onActivityStarted = 2131952254;
        public static final int onActivityStopped = 2131952253;
        public static final int onAttachFragment = 2131952180;
        public static final int onAttachedToRecyclerView = 2131952318;
        public static final int onBackPressed = 2131951697;
        public static final int onBindViewHolder = 2131952319;
        public static final int onClick = 2131951885;
        public static final int onConfigurationChanged = 2131951701;
        public static final int onContentChanged = 2131951904;
        public static final int onCreate = 2131951700;
        public static final int onCreatePanelMenu = 2131951706;
        public static final int onCreateSupportNavigateUpTaskStack = 2131951905;
        public static final int onCreateView = 2131952181;
        public static final int onCreateViewHolder = 2131952316;
        public static final int onDestroy = 2131951804;
        public static final int onDetachedFromRecyclerView = 2131952323;
        public static final int onDrawerClosed = 2131951868;
        public static final int onDrawerOpened = 2131951872;
        public static final int onDrawerSlide = 2131951873;
        public static final int onDrawerStateChanged = 2131951874;
        public static final int onFailedToRecycleView = 2131952324;
        public static final int onKeyDown = 2131951903;
        public static final int onKeyShortcut = 2131951805;
        public static final int onLowMemory = 2131952176;
        public static final int onMenuItemSelected = 2131951703;
        public static final int onMenuKeyEvent = 2131951803;
        public static final int onMenuOpened = 2131951909;
        public static final int onMenuVisibilityChanged = 2131951841;
        public static final int onMultiWindowModeChanged = 2131951705;
        public static final int onNavigationItemSelected = 2131951850;
        public static final int onNewIntent = 2131951702;
        public static final int onOptionsItemSelected = 2131951875;
        public static final int onPanelClosed = 2131951704;
        public static final int onPause = 2131952179;
        public static final int onPictureInPictureModeChanged = 2131951714;
        public static final int onPostCreate = 2131951907;
        public static final int onPostResume = 2131951908;
        public static final int onPrepareOptionsPanel = 2131952177;
        public static final int onPreparePanel = 2131951707;
        public static final int onPrepareSupportNavigateUpTaskStack = 2131951910;
        public static final int onRequestPermissionsResult = 2131951709;
        public static final int onResume = 2131952184;
        public static final int onResumeFragments = 2131952185;
        public static final int onRetainCustomNonConfigurationInstance = 2131951708;
        public static final int onRetainNonConfigurationInstance = 2131951710;
        public static final int onSaveInstanceState = 2131951713;
        public static final int onStart = 2131951906;
        public static final int onStateNotSaved = 2131952182;
        public static final int onStop = 2131951912;
        public static final int onSupportActionModeFinished = 2131951911;
        public static final int onSupportActionModeStarted = 2131951913;
        public static final int onSupportContentChanged = 2131951914;
        public static final int onSupportNavigateUp = 2131951915;
        public static final int onTabReselected = 2131951858;
        public static final int onTabSelected = 2131951865;
        public static final int onTabUnselected = 2131951863;
        public static final int onTitleChanged = 2131951919;
        public static final int onTrimMemory = 2131951715;
        public static final int onUserLeaveHint = 2131951716;
        public static final int onViewAttachedToWindow = 2131952321;
        public static final int onViewDetachedFromWindow = 2131952320;
        public static final int onViewRecycled = 2131952325;
        public static final int onWindowStartingSupportActionMode = 2131951917;
        public static final int openOptionsMenu = 2131951806;
        public static final int peekAvailableContext = 2131951711;
        public static final int performMenuItemShortcut = 2131951891;
        public static final int putExtraData = 2131952111;
        /**
         * As with the _init_lambda entries, the ordinal words do not match the value order. first,
         * second and third are 2131951668, 2131951667 and 2131951666, counting down. fourth, fifth
         * and sixth are 2131951669 to 2131951671, counting up.
         */
        public static final int firstSyntheticLambda = 2131951668;
        public static final int secondSyntheticLambda = 2131951667;
        public static final int thirdSyntheticLambda = 2131951666;
        public static final int fourthSyntheticLambda = 2131951669;
        public static final int fifthSyntheticLambda = 2131951670;
        public static final int sixthSyntheticLambda = 2131951671;
        public static final int read = 2131951645;
        public static final int registerAdapterDataObserver = 2131952322;
        public static final int registerForActivityResult = 2131951712;
        public static final int registerIn = 2131952238;
        public static final int removeAllTabs = 2131951810;
        public static final int removeMenuProvider = 2131951717;
        public static final int removeOnConfigurationChangedListener = 2131951719;
        public static final int removeOnContextAvailableListener = 2131951718;
        public static final int removeOnMenuVisibilityListener = 2131951808;
        public static final int removeOnMultiWindowModeChangedListener = 2131951720;
        public static final int removeOnNewIntentListener = 2131951723;
        public static final int removeOnPictureInPictureModeChangedListener = 2131951733;
        public static final int removeOnTrimMemoryListener = 2131951740;
        public static final int removeOnUserLeaveHintListener = 2131951721;
        public static final int removeTab = 2131951809;
        public static final int removeTabAt = 2131951807;
        public static final int reportFullyDrawn = 2131951741;
        public static final int requestFocus = 2131951811;
        public static final int requestPermissionsFromFragment = 2131952187;
        public static final int select = 2131951854;
        public static final int selectTab = 2131951814;
        /**
         * Values from the same name family can be far apart. setAccessibilityDelegateCompat at
         * 2131952288 and setActionBarDescription at 2131951871 differ by 417, even though the two
         * names sort next to each other. No ID can be derived from a neighbouring constant.
         */
        public static final int setAccessibilityDelegateCompat = 2131952288;
        public static final int setActionBarDescription = 2131951871;
        public static final int setActionBarHideOffset = 2131951946;
        public static final int setActionBarUpIndicator = 2131951880;
        public static final int setActionBarVisibilityCallback = 2131951948;
        public static final int setActivityChooserModel = 2131951963;
        public static final int setAdapter = 2131951993;
        public static final int setAllowCollapse = 2131952025;
        public static final int setAllowStacking = 2131952001;
        public static final int setAppSearchData = 2131952022;
        public static final int setAttachListener = 2131952002;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2131951976;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2131951979;
        public static final int setAutoSizeTextTypeWithDefaults = 2131951980;
        public static final int setBackgroundDrawable = 2131951815;
        public static final int setBackgroundResource = 2131951929;
        public static final int setBaselineAligned = 2131952009;
        public static final int setBaselineAlignedChildIndex = 2131952010;
        public static final int setButtonDrawable = 2131951984;
        public static final int setCardBackgroundColor = 2131952082;
        public static final int setCardElevation = 2131952083;
        public static final int setCheckMarkDrawable = 2131951981;
        public static final int setCheckable = 2131951934;
        public static final int setChecked = 2131951935;
        public static final int setChildDrawingOrderCallback = 2131952286;
        public static final int setChildInsets = 2131952160;
        public static final int setClipToPadding = 2131952287;
        public static final int setCollapsible = 2131952056;
        public static final int setContentDescription = 2131951852;
        public static final int setContentHeight = 2131951940;
        public static final int setContentInsetEndWithActions = 2131952064;
        public static final int setContentInsetStartWithNavigation = 2131952061;
        public static final int setContentInsetsAbsolute = 2131952063;
        public static final int setContentInsetsRelative = 2131952065;
        public static final int setContentPadding = 2131952085;
        /**
         * Java does not enforce that these values are distinct. If two names ever held the same
         * number, any code that switches or maps on the int could not tell them apart. That
         * includes switch statements, which reject duplicate case constants at compile time.
         */
        public static final int setContentView = 2131951722;
        public static final int setCustomSelectionActionModeCallback = 2131951973;
        public static final int setCustomView = 2131951813;
        public static final int setDecorPadding = 2131952006;
        public static final int setDefaultActionButtonContentDescription = 2131951965;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131951812;
        public static final int setDisplayHomeAsUpEnabled = 2131951820;
        public static final int setDisplayOptions = 2131951816;
        public static final int setDisplayShowCustomEnabled = 2131951817;
        public static final int setDisplayShowHomeEnabled = 2131951818;
        public static final int setDisplayShowTitleEnabled = 2131951819;
        public static final int setDisplayUseLogoEnabled = 2131951821;
        public static final int setDividerDrawable = 2131952012;
        public static final int setDividerPadding = 2131952014;
        public static final int setDrawerArrowDrawable = 2131951878;
        public static final int setDrawerElevation = 2131952157;
        public static final int setDrawerIndicatorEnabled = 2131951879;
        public static final int setDrawerListener = 2131952162;
        public static final int setDrawerLockMode = 2131952164;
        public static final int setDrawerShadow = 2131952161;
        public static final int setDrawerSlideAnimationEnabled = 2131951877;
        public static final int setDrawerTitle = 2131952163;
        public static final int setDropDownBackgroundResource = 2131951975;
        public static final int setDropDownHorizontalOffset = 2131951991;
        public static final int setDropDownVerticalOffset = 2131951995;
        public static final int setDropDownWidth = 2131951994;
        public static final int setEdgeEffectFactory = 2131952289;
        public static final int setElevation = 2131951825;
        public static final int setEnterSharedElementCallback = 2131952183;
        public static final int setExitSharedElementCallback = 2131952186;
        public static final int setExpandActivityOverflowButtonContentDescription = 2131951969;
        public static final int setExpandActivityOverflowButtonDrawable = 2131951966;
        public static final int setExpandedActionViewsExclusive = 2131951960;
    }
}
