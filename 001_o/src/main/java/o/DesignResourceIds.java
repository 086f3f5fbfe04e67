/*
 * Supplies fixed int and int[] values with no behaviour: fourteen nested static final holders
 * declare public static final fields, and callers read them by qualified name such as
 * DesignResourceIds.GetApkName.setTitle. Most simple names recur in several holders with a
 * different number in each, so the holder written in front of a name decides the value. The first
 * thirteen holders keep their numbers within one 16-bit high half each, from 0x7f01 up to 0x7f13,
 * except the third, which spans 0x7f03 and 0x7f04. GetDtsInstallPath instead holds small numbers
 * and all of the int arrays. Fields with an inline initializer are compile-time constants copied
 * into each reader, while blank finals and arrays get their values from a holder's static block,
 * which Java runs once before the first read of any of them.
 */
package o;

/**
 * Holds only int constants, grouped into nested classes that each act as a separate namespace.
 * This private constructor and the ones in the first two nested classes stop those levels from
 * being instantiated. All use therefore goes through static fields.
 *
 * Holder for nested classes of int id constants. The same simple names recur across the nested
 * classes with different values. For example, JNIDtsCfgAndr_getDtsInstallPath is 2131034114 in
 * SolveRo_2, 2131099650 in JNIDtsCfgAndr_getPduApiInstallPath and 2130968589 in
 * JNIDtsCfgAndr_getDtsInstallPath. Always qualify a constant with its nested class, because a
 * static import of two of these classes would make such names ambiguous.
 *
 * Holds two nested classes of int constants that share many field names but never share a value.
 * Refer to each constant through its nested class, because the same simple name resolves to a
 * different number in each one.
 *
 * Holds no members of its own, only the four nested holder classes below. Each is final with a
 * private constructor, so every value is reached statically as DesignResourceIds.<Holder>.<name>.
 *
 * Holds only constants in a nested class and keeps no state of its own. Being final, it cannot be
 * subclassed.
 *
 * Holds only the two nested classes below and declares no fields or methods of its own, so every
 * value is reached through DesignResourceIds.GetApkName or DesignResourceIds.GetDtsInstallPath.
 *
 * Holds no state of its own and cannot be subclassed. Every member lives in the nested holder, so
 * callers reach the fields as DesignResourceIds.GetDtsInstallPath.name without creating any instance.
 *
 * Holder for the attribute tables. It has no state or methods of its own; everything lives in the
 * nested class below.
 */
public final class DesignResourceIds {

    /**
     * Nothing in DesignResourceIds reads or writes instance state, so this private constructor
     * only keeps outside code from creating an empty outer instance. Initializing one nested
     * holder does not initialize the outer class or any sibling holder, because each static nested
     * class is initialized on its own first active use.
     */
    private DesignResourceIds() {
    }

    /**
     * Sixteen fields use the low halves 0x0000 to 0x000f exactly once each, so within this holder
     * a number maps back to one name; for example 0x7f01000b can only be GetApkName here. Every
     * field has an inline initializer, so each one is a compile-time constant and may serve as a
     * switch case label or an annotation element value.
     */
    public static final class JNIDtsCfgAndr_getApkName {
        /**
         * Since SolveRo is a compile-time constant, another class that reads it gets the number
         * 0x7f010004 built into its own code, and that read does not cause this holder to be
         * initialized at run time.
         */
        public static final int SolveRo = 0x7f010004;
        public static final int GetApkName = 0x7f01000b;
        public static final int GetDtsInstallPath = 0x7f01000e;
        /**
         * This int has the same simple name as the holder around it. Inside this body the name
         * therefore denotes the field, 0x7f010001, and JNIDtsCfgAndr_getApkName.SolveRo written
         * here would try to select a member of an int and fail to compile; spell it
         * DesignResourceIds.JNIDtsCfgAndr_getApkName.SolveRo instead.
         */
        public static final int JNIDtsCfgAndr_getApkName = 0x7f010001;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 0x7f010003;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 0x7f010002;
        /**
         * 0x7f010000 equals 2130771968 in decimal, that is 2130706432 for 0x7f000000 plus 65536
         * for 0x10000. Adding a field's low half to 2130771968 gives the decimal form of any other
         * value in this holder; for example 0x7f01000b becomes 2130771979.
         */
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0x7f010000;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 0x7f010006;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0x7f010007;
        public static final int JNIDtsCfgAndr_setApkName = 0x7f010008;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 0x7f010009;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 0x7f010005;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 0x7f01000d;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 0x7f01000a;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 0x7f01000c;
        /**
         * SetApkName with a capital S is a separate field from JNIDtsCfgAndr_setApkName,
         * 0x7f01000f against 0x7f010008, since Java names are case-sensitive. It also holds the
         * highest low half in this holder, 0x000f, which closes the gap-free run that starts at
         * 0x0000.
         */
        public static final int SetApkName = 0x7f01000f;

        /**
         * Private, and no member of the holder calls it, so the holder is never instantiated and
         * its fields are reached only through static access.
         */
        private JNIDtsCfgAndr_getApkName() {
        }
    }

    /**
     * Ten fields fill the low halves 0x0000 to 0x0009 with no gap and no repeat. Six carry inline
     * initializers and are compile-time constants; the other four are blank finals set in the
     * static block. Only the six may appear as case labels: case
     * DesignResourceIds.JNIDtsCfgAndr_getNativeLibPath.JNIDtsCfgAndr_getApkName compiles, while
     * the same label with SolveRo does not.
     */
    public static final class JNIDtsCfgAndr_getNativeLibPath {
        /**
         * Blank final: it receives 0x7f020001 in the static block below, and every read from
         * another class fetches the value from this holder at run time, initializing the holder
         * first if that has not yet happened.
         */
        public static final int SolveRo;
        /**
         * 0x7f020000 is 2130837504 in decimal, that is 2130706432 plus twice 65536, and it is the
         * lowest value in this holder.
         */
        public static final int JNIDtsCfgAndr_getApkName = 0x7f020000;
        public static final int JNIDtsCfgAndr_getDtsInstallPath;
        /**
         * Shares the holder's simple name, so inside this body the bare name means this int,
         * 0x7f020004; refer to the holder here as
         * DesignResourceIds.JNIDtsCfgAndr_getNativeLibPath.
         */
        public static final int JNIDtsCfgAndr_getNativeLibPath = 0x7f020004;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0x7f020003;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 0x7f020007;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0x7f020005;
        public static final int JNIDtsCfgAndr_setApkName;
        public static final int JNIDtsCfgAndr_setDtsInstallPath;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 0x7f020006;

        static {
            // The four blank finals take the low halves 0x0001, 0x0002, 0x0009 and 0x0008, exactly
            // the ones that the six inline fields leave free, so together the ten fields cover
            // 0x0000 to 0x0009 once each. Changing one of these to a low half already taken would
            // give two names the same number.
            SolveRo = 0x7f020001;
            JNIDtsCfgAndr_getDtsInstallPath = 0x7f020002;
            JNIDtsCfgAndr_setApkName = 0x7f020009;
            // None of these assignments reads another field, so their order is free;
            // setDtsInstallPath gets 0x7f020008 after setApkName gets 0x7f020009 without any
            // effect on either value.
            JNIDtsCfgAndr_setDtsInstallPath = 0x7f020008;
        }

        /**
         * Private like the first holder's constructor, so this holder too is only a namespace for
         * static reads.
         */
        private JNIDtsCfgAndr_getNativeLibPath() {
        }
    }

    /**
     * Every value written in this group has the high half 0x7f03. For example, ActionBar is
     * 0x7f0300bd, so 0x7f0300bd >>> 16 is 0x7f03 and the low half is 0x00bd. The field names only
     * repeat names of methods and types; each binds to nothing but its int value. Declaration
     * order is not numeric order. JNIDtsCfgAndr_getNativeLibPath (0x7f030009) is declared after
     * JNIDtsCfgAndr_getApkName (0x7f03000a). Lookups must go by name, not by position in the file.
     * This class declares no constructor, so it gets the implicit public no-argument one, unlike
     * the two groups above.
     *
     * The class shares its name with the int field declared first inside it and with fields in the
     * other two nested classes. Inside this body the bare name means that int field, so qualify
     * the type as DesignResourceIds.JNIDtsCfgAndr_getDtsInstallPath when it is needed here.
     */
    public static final class JNIDtsCfgAndr_getDtsInstallPath {
        /**
         * 0x7f0300bd is 2130903229 in decimal: 0x7f030000 is 2130903040 and 0xbd adds 189.
         * Converting this way lets the hex values at the top of this holder be compared with the
         * decimal ones written further down.
         */
        public static final int ActionBar = 0x7f0300bd;
        public static final int ActionBarDisplayOptions = 0x7f03010c;
        public static final int ActionBarDrawerToggle = 0x7f030161;
        public static final int ActionBarDrawerToggle1 = 0x7f03019f;
        public static final int ActionBarDrawerToggleDelegate = 0x7f03019e;
        public static final int ActionBarDrawerToggleDelegateProvider = 0x7f0301a6;
        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 0x7f0301a5;
        public static final int ActionBarDrawerToggleHoneycomb = 0x7f0301a8;
        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 0x7f0301ab;
        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 0x7f0301b1;
        public static final int ActionBarLayoutParams = 0x7f03010d;
        public static final int ActionBarNavigationMode = 0x7f03010b;
        public static final int ActionBarOnMenuVisibilityListener = 0x7f03010a;
        public static final int ActionBarOnNavigationListener = 0x7f03010f;
        public static final int ActionBarTab = 0x7f030110;
        public static final int ActionBarTabListener = 0x7f03015a;
        public static final int ActivityResultCallerLauncherresultContract2 = 0x7f0300b4;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 0x7f0300b2;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 0x7f0300b3;
        public static final int ActivityViewModelLazyKtviewModels1 = 0x7f030031;
        public static final int ActivityViewModelLazyKtviewModels2 = 0x7f030036;
        public static final int ActivityViewModelLazyKtviewModels3 = 0x7f030039;
        public static final int ActivityViewModelLazyKtviewModels4 = 0x7f030038;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 0x7f03003e;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 0x7f030037;
        public static final int AppCompatViewInflater = 0x7f0301e7;
        public static final int ComponentActivity4 = 0x7f030095;
        public static final int ComponentActivityExternalSyntheticLambda1 = 0x7f030091;
        public static final int ComponentActivityExternalSyntheticLambda2 = 0x7f030090;
        public static final int ComponentActivityExternalSyntheticLambda5 = 0x7f030092;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 0x7f030098;
        public static final int ComponentActivityfullyDrawnReporter2 = 0x7f030099;
        public static final int ComponentActivityfullyDrawnReporter21 = 0x7f030097;
        public static final int ComponentActivityonBackPressedDispatcher2 = 0x7f030096;
        public static final int ContextAwareKtwithContextAvailable21 = 0x7f0300b5;
        /**
         * The same name gives three unrelated numbers depending on the holder: 0x7f0302a5 here,
         * the blank final 0x7f1302bf in GetApkName, and the small constant 0x01 in
         * GetDtsInstallPath.
         */
        public static final int DirectExecutor = 0x7f0302a5;
        /**
         * SolveRo appears in all three groups with a different value in each. It is
         * 0x7f010004 in the first, 0x7f020001 in the second and 0x7f03000b here. The qualifying
         * nested class decides which number a reference gets.
         */
        public static final int SolveRo = 0x7f03000b;
        public static final int ExperimentalLevel = 0x7f0300bc;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 0x7f03009b;
        /**
         * This int, 0x7f030017, obscures the sibling holder GetApkName within this body.
         * GetApkName.setTitle written here would select a member of an int and not compile; the
         * holder has to be named DesignResourceIds.GetApkName.
         */
        public static final int GetApkName = 0x7f030017;
        /**
         * Likewise obscures the GetDtsInstallPath holder within this body. Its value 0x7f030016 is
         * one below GetApkName's 0x7f030017 although it is declared after it, so declaration order
         * says nothing about numeric order.
         */
        public static final int GetDtsInstallPath = 0x7f030016;
        public static final int GetNativeLibPath = 0x7f03001b;
        public static final int GetPduApiInstallPath = 0x7f030018;
        public static final int GetPduApiTracePath = 0x7f030019;
        public static final int GetSamtecPduApiOptionStr = 0x7f03001c;
        public static final int IconCompatParcelizer = 0x7f030023;
        public static final int ImmLeaksCleaner = 0x7f03009a;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 0x7f03009d;
        public static final int InspectablePropertyValueType = 0x7f0300b1;
        /**
         * Inside this body this int hides the first holder's name, so that holder must be reached
         * as DesignResourceIds.JNIDtsCfgAndr_getApkName here. The twelve JNIDtsCfgAndr_ ints of
         * this holder use the low halves 0x09 to 0x15 once each, except 0x0b, which belongs to
         * SolveRo.
         */
        public static final int JNIDtsCfgAndr_getApkName = 0x7f03000a;
        /**
         * 0x7f03000d here, while the field JNIDtsCfgAndr_getDtsInstallPath_2 further down holds
         * 2130968589, which is 0x7f04000d: the same low half 0x000d under the next high half. The
         * suffix on that field is required because one class cannot declare two fields with the
         * same name.
         */
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 0x7f03000d;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 0x7f030009;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0x7f03000c;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 0x7f030010;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0x7f03000e;
        public static final int JNIDtsCfgAndr_setApkName = 0x7f030011;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 0x7f030012;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 0x7f03000f;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 0x7f030015;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 0x7f030013;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 0x7f030014;
        public static final int Keep = 0x7f0300b8;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 0x7f030028;
        public static final int MediaBrowserCompatItemReceiver = 0x7f030027;
        public static final int MediaBrowserCompatMediaItem = 0x7f030029;
        public static final int MediaBrowserCompatSearchResultReceiver = 0x7f03002b;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0x7f03002d;
        public static final int MediaDescriptionCompat = 0x7f03002a;
        public static final int MediaMetadataCompat = 0x7f03002e;
        public static final int MediaSessionCompatQueueItem = 0x7f03002c;
        public static final int MediaSessionCompatResultReceiverWrapper = 0x7f03002f;
        public static final int MediaSessionCompatToken = 0x7f030032;
        public static final int OnBackPressedDispatcher1 = 0x7f03009c;
        public static final int OnBackPressedDispatcher2 = 0x7f03009e;
        public static final int OnBackPressedDispatcher3 = 0x7f0300a2;
        public static final int OnBackPressedDispatcher4 = 0x7f0300a1;
        public static final int OnBackPressedDispatcher5 = 0x7f03009f;
        /**
         * Blank final; the static block gives it 2130968739, which is 0x7f0400a3 because
         * 2130968739 minus 2130968576 is 163. Its value therefore carries the high half 0x7f04,
         * unlike the inline hex values around it, which all begin with 0x7f03.
         */
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable;
        public static final int OnBackPressedDispatcheraddCallback1 = 0x7f0300a0;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 0x7f0300a4;
        public static final int ParcelableVolumeInfo = 0x7f030035;
        /**
         * Blank and set to 2130968742 (0x7f0400a6) in the static block, whereas the next field,
         * whose name only adds a trailing 1, is the compile-time constant 0x7f0300a7. The two
         * names differ by one character and sit in different high halves, so check which one a
         * caller means.
         */
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 0x7f0300a7;
        public static final int PlaybackStateCompat = 0x7f030033;
        public static final int PlaybackStateCompatCustomAction = 0x7f030034;
        public static final int RatingCompat = 0x7f030030;
        public static final int RemoteActionCompatParcelizer = 0x7f030026;
        public static final int RequiresOptInLevel = 0x7f0300ba;
        public static final int RestrictToScope = 0x7f0300b7;
        public static final int SearchView = 0x7f030256;
        public static final int SetApkName = 0x7f03001a;
        public static final int SetDtsInstallPath = 0x7f03001d;
        public static final int SetNativeLibPath = 0x7f03001e;
        public static final int SetPduApiInstallPath = 0x7f03001f;
        public static final int SetPduApiTracePath = 0x7f030021;
        public static final int SetSamtecPduApiOptionStr = 0x7f030020;
        public static final int SystemBarStyleCompanionauto1 = 0x7f0300ab;
        public static final int SystemBarStyleCompaniondark1 = 0x7f0300aa;
        public static final int SystemBarStyleCompanionlight1 = 0x7f0300af;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 0x7f0300ad;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 0x7f0300ac;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 0x7f0300b0;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 0x7f0300ae;
        public static final int _init_lambda2 = 0x7f03004d;
        public static final int _init_lambda3 = 0x7f03004a;
        public static final int _init_lambda4 = 0x7f03004b;
        public static final int _init_lambda5 = 0x7f030049;
        /**
         * This blank final and accessensureViewModelStore below receive 2130968657 and 2130968658
         * in the static block, that is 0x7f040051 and 0x7f040052: consecutive numbers held by two
         * separately declared fields.
         */
        public static final int accessaddObserverForBackInvoker;
        public static final int accessensureViewModelStore;
        public static final int accessgetReportFullyDrawnExecutorp = 0x7f03004e;
        public static final int accessonBackPresseds1027565324 = 0x7f03004f;
        public static final int addContentView = 0x7f03005b;
        public static final int addMenuProvider = 0x7f03005c;
        public static final int addObserverForBackInvoker = 0x7f030050;
        public static final int addObserverForBackInvokerlambda7 = 0x7f030055;
        public static final int addOnConfigurationChangedListener = 0x7f030058;
        public static final int addOnContextAvailableListener = 0x7f03005a;
        public static final int addOnMenuVisibilityListener = 0x7f0300bb;
        public static final int addOnMultiWindowModeChangedListener = 0x7f030060;
        public static final int addOnNewIntentListener = 0x7f03005f;
        public static final int addOnPictureInPictureModeChangedListener = 0x7f03005e;
        public static final int addOnTrimMemoryListener = 0x7f03005d;
        public static final int addOnUserLeaveHintListener = 0x7f030061;
        public static final int addTab = 0x7f0300be;
        public static final int closeOptionsMenu = 0x7f0300c0;
        public static final int collapseActionView = 0x7f0300cb;
        public static final int createFullyDrawnExecutor = 0x7f030056;
        public static final int dispatchKeyEvent = 0x7f0301b3;
        public static final int dispatchMenuVisibilityChanged = 0x7f0300ca;
        /**
         * ContentTypeCount sits among names starting with d and f, out of the rough alphabetical
         * run around it, so locate fields by name rather than by position. Its value 0x7f030022 is
         * one below IconCompatParcelizer's 0x7f030023.
         */
        public static final int ContentTypeCount = 0x7f030022;
        /**
         * Blank final; the static block sets 2130968659, one above accessensureViewModelStore.
         * GetDtsInstallPath.setMenuCallbacks and setTrackTintList both list 2130968659 as a
         * literal, so a change here would not reach those arrays.
         */
        public static final int ensureViewModelStore;
        public static final int findViewById = 0x7f0301b4;
        public static final int getActionBarThemedContext = 0x7f0301a3;
        public static final int getActivityResultRegistry = 0x7f030062;
        public static final int getContentDescription = 0x7f030114;
        public static final int getCustomView = 0x7f0300c6;
        public static final int getDefaultViewModelCreationExtras = 0x7f030065;
        public static final int getDefaultViewModelProviderFactory = 0x7f030063;
        public static final int getDelegate = 0x7f0301b2;
        public static final int getDisplayOptions = 0x7f0300c9;
        public static final int getDrawerArrowDrawable = 0x7f030164;
        public static final int getDrawerToggleDelegate = 0x7f0301a7;
        public static final int getElevation = 0x7f0300cc;
        public static final int getFullyDrawnReporter = 0x7f030067;
        public static final int getHeight = 0x7f0300d0;
        public static final int getHideOffset = 0x7f0300cd;
        public static final int getIcon = 0x7f030111;
        public static final int getLastCustomNonConfigurationInstance = 0x7f030064;
        public static final int getLifecycle = 0x7f03006f;
        public static final int getMenuInflater = 0x7f0301b5;
        public static final int getNavigationItemCount = 0x7f0300ce;
        public static final int getNavigationMode = 0x7f0300d1;
        public static final int getOnBackPressedDispatcher = 0x7f030068;
        public static final int getOnBackPressedDispatcherannotations = 0x7f030054;
        public static final int getPosition = 0x7f030157;
        public static final int getResources = 0x7f0301b6;
        public static final int getSavedStateRegistry = 0x7f03006a;
        public static final int getSavedStateRegistryControllerannotations = 0x7f030057;
        public static final int getSelectedNavigationIndex = 0x7f0300cf;
        public static final int getSelectedTab = 0x7f0300d5;
        public static final int getSubtitle = 0x7f0300d6;
        public static final int getSupportActionBar = 0x7f0301ba;
        public static final int getSupportParentActivityIntent = 0x7f0301b8;
        public static final int getTabAt = 0x7f0300d3;
        public static final int getTabCount = 0x7f0300d2;
        public static final int getTag = 0x7f030116;
        public static final int getText = 0x7f030156;
        public static final int getThemeUpIndicator = 0x7f03018e;
        public static final int getThemedContext = 0x7f0300d4;
        public static final int getTitle = 0x7f0300dc;
        public static final int getToolbarNavigationClickListener = 0x7f03018f;
        public static final int getViewModelStore = 0x7f030070;
        public static final int hide = 0x7f0300d8;
        public static final int initializeViewTreeOwners = 0x7f030069;
        public static final int invalidateMenu = 0x7f030073;
        public static final int invalidateOptionsMenu = 0x7f0300d9;
        public static final int isDrawerIndicatorEnabled = 0x7f030190;
        public static final int isDrawerSlideAnimationEnabled = 0x7f030191;
        /**
         * Blank final set to 2130968791, which is 0x7f0400d7. The same number is written as a
         * literal in GetDtsInstallPath arrays such as setTrackTintList and
         * onMultiWindowModeChanged; those arrays hold their own copies and do not read this field.
         */
        public static final int isHideOnContentScrollEnabled;
        public static final int isNavigationVisible = 0x7f0301a4;
        public static final int isShowing = 0x7f0300da;
        public static final int isTitleTruncated = 0x7f0300dd;
        public static final int menuHostHelperlambda0 = 0x7f030059;
        public static final int newTab = 0x7f0300e1;
        public static final int onActivityResult = 0x7f030071;
        public static final int onBackPressed = 0x7f030072;
        public static final int onClick = 0x7f0301a1;
        public static final int onConfigurationChanged = 0x7f030074;
        public static final int onContentChanged = 0x7f0301bb;
        public static final int onCreate = 0x7f030075;
        public static final int onCreatePanelMenu = 0x7f030077;
        public static final int onCreateSupportNavigateUpTaskStack = 0x7f0301b9;
        public static final int onDestroy = 0x7f0300de;
        public static final int onDrawerClosed = 0x7f03018d;
        public static final int onDrawerOpened = 0x7f030194;
        public static final int onDrawerSlide = 0x7f030196;
        public static final int onDrawerStateChanged = 0x7f030195;
        public static final int onKeyDown = 0x7f0301b7;
        public static final int onKeyShortcut = 0x7f0300e0;
        public static final int onMenuItemSelected = 0x7f030078;
        public static final int onMenuKeyEvent = 0x7f0300df;
        /**
         * Blank final; the static block gives 2130969027, which is 0x7f0401c3 because 2130969027
         * minus 2130968576 is 451. onPostResume, also blank, gets the next number, 2130969028.
         */
        public static final int onMenuOpened;
        public static final int onMenuVisibilityChanged = 0x7f03010e;
        public static final int onMultiWindowModeChanged = 0x7f030079;
        public static final int onNavigationItemSelected = 0x7f030115;
        public static final int onNewIntent = 0x7f030076;
        public static final int onOptionsItemSelected = 0x7f030192;
        public static final int onPanelClosed = 0x7f03007a;
        public static final int onPictureInPictureModeChanged = 0x7f03007d;
        public static final int onPostCreate = 0x7f0301bd;
        public static final int onPostResume;
        public static final int onPreparePanel = 0x7f03007e;
        public static final int onPrepareSupportNavigateUpTaskStack = 0x7f0301bc;
        public static final int onRequestPermissionsResult = 0x7f03007c;
        public static final int onRetainCustomNonConfigurationInstance = 0x7f03007b;
        public static final int onRetainNonConfigurationInstance;
        public static final int onSaveInstanceState = 0x7f030081;
        public static final int onStart = 0x7f0301be;
        public static final int onStop = 0x7f0301c8;
        public static final int onSupportActionModeFinished = 0x7f0301c9;
        public static final int onSupportActionModeStarted = 0x7f0301ca;
        public static final int onSupportContentChanged = 0x7f0301c6;
        public static final int onSupportNavigateUp = 0x7f0301c5;
        public static final int onTabReselected = 0x7f03015d;
        public static final int onTabSelected = 0x7f030162;
        public static final int onTabUnselected = 0x7f03018c;
        public static final int onTitleChanged;
        public static final int onTrimMemory = 0x7f030083;
        public static final int onUserLeaveHint = 0x7f030084;
        public static final int onWindowStartingSupportActionMode = 0x7f0301d2;
        public static final int openOptionsMenu = 0x7f0300e5;
        public static final int peekAvailableContext = 0x7f030082;
        public static final int performMenuItemShortcut = 0x7f0301a9;
        /**
         * Here stateListAnimatorIds is one int, 0x7f03003f, whereas GetDtsInstallPath declares an
         * int[] under the same name, so int x =
         * DesignResourceIds.GetDtsInstallPath.stateListAnimatorIds does not compile. fontFamilyIds
         * on the next declaration has the same split between int and int[].
         */
        public static final int stateListAnimatorIds = 0x7f03003f;
        /**
         * 0x7f030040 is 2130903104 in decimal and is not one of the four elements, 2130969122 to
         * 2130969125, of the GetDtsInstallPath array that shares this name.
         */
        public static final int fontFamilyIds = 0x7f030040;
        /**
         * lambdaCallbackAttr, lambdaHandlerAttr, lambdaInvokerAttr and lambdaListenerAttr exist
         * only in this holder; JNIDtsCfgAndr_setApkName and JNIDtsCfgAndr_getPduApiTracePath
         * declare lambdaIdC, lambdaIdH, lambdaIdI and lambdaIdX instead, so a name that compiles
         * against one holder may be missing from another.
         */
        public static final int lambdaCallbackAttr = 0x7f030047;
        public static final int lambdaHandlerAttr = 0x7f030042;
        public static final int lambdaInvokerAttr = 0x7f030041;
        public static final int lambdaListenerAttr = 0x7f03004c;
        /**
         * read here and write further down (2130968612, which is 0x7f040024) are plain int fields.
         * Java keeps field names apart from method names, so they coexist with any read or write
         * methods elsewhere without conflict.
         */
        public static final int read = 0x7f030025;
        public static final int registerForActivityResult = 0x7f030080;
        public static final int removeAllTabs = 0x7f0300e6;
        public static final int removeMenuProvider;
        public static final int removeOnConfigurationChangedListener = 0x7f030087;
        public static final int removeOnContextAvailableListener = 0x7f030088;
        public static final int removeOnMenuVisibilityListener = 0x7f0300e4;
        public static final int removeOnMultiWindowModeChangedListener = 0x7f030085;
        public static final int removeOnNewIntentListener = 0x7f030086;
        public static final int removeOnPictureInPictureModeChangedListener = 0x7f03008a;
        public static final int removeOnTrimMemoryListener;
        public static final int removeOnUserLeaveHintListener = 0x7f03008f;
        public static final int removeTab = 0x7f0300e2;
        public static final int removeTabAt = 0x7f0300e3;
        public static final int reportFullyDrawn = 0x7f03008b;
        public static final int requestFocus = 0x7f0300ea;
        public static final int select = 0x7f030158;
        public static final int selectTab = 0x7f0300e8;
        public static final int setActionBarDescription = 0x7f030193;
        public static final int setActionBarHideOffset = 0x7f0301f9;
        public static final int setActionBarUpIndicator = 0x7f030197;
        public static final int setActionBarVisibilityCallback = 0x7f0301ff;
        public static final int setActivityChooserModel = 0x7f030215;
        public static final int setAdapter = 0x7f030230;
        public static final int setAllowCollapse = 0x7f03025c;
        public static final int setAllowStacking = 0x7f030245;
        public static final int setAppSearchData = 0x7f03025b;
        public static final int setAttachListener = 0x7f030246;
        /**
         * This field, setAutoSizeTextTypeUniformWithPresetSizes, setAutoSizeTextTypeWithDefaults
         * and setTextSize are blank finals. The static block sets them to 2130969122, 2130969123,
         * 2130969125 and 2130969124, the four elements of GetDtsInstallPath.fontFamilyIds, which
         * holds them in ascending order and so places setTextSize's number third.
         */
        public static final int setAutoSizeTextTypeUniformWithConfiguration;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes;
        public static final int setAutoSizeTextTypeWithDefaults;
        public static final int setBackgroundDrawable = 0x7f0300e9;
        public static final int setBackgroundResource = 0x7f0301e4;
        public static final int setBaselineAligned = 0x7f030248;
        public static final int setBaselineAlignedChildIndex = 0x7f030247;
        public static final int setButtonDrawable = 0x7f030227;
        public static final int setCardBackgroundColor = 0x7f030299;
        public static final int setCardElevation = 0x7f03029e;
        public static final int setCheckMarkDrawable = 0x7f03022a;
        public static final int setCheckable = 0x7f0301e9;
        public static final int setChecked = 0x7f0301ed;
        public static final int setCollapsible = 0x7f030281;
        public static final int setContentDescription = 0x7f030159;
        public static final int setContentHeight = 0x7f0301f2;
        public static final int setContentInsetEndWithActions = 0x7f030288;
        public static final int setContentInsetStartWithNavigation = 0x7f030285;
        public static final int setContentInsetsAbsolute = 0x7f030284;
        public static final int setContentInsetsRelative = 0x7f030286;
        public static final int setContentPadding = 0x7f03029b;
        public static final int setContentView = 0x7f03008c;
        public static final int setCustomSelectionActionModeCallback = 0x7f030220;
        public static final int setCustomView = 0x7f0300eb;
        public static final int setDecorPadding = 0x7f030249;
        public static final int setDefaultActionButtonContentDescription = 0x7f030216;
        public static final int setDefaultDisplayHomeAsUpEnabled = 0x7f0300e7;
        public static final int setDisplayHomeAsUpEnabled = 0x7f0300ee;
        public static final int setDisplayOptions = 0x7f0300f0;
        public static final int setDisplayShowCustomEnabled = 0x7f0300ef;
        public static final int setDisplayShowHomeEnabled = 0x7f0300ec;
        public static final int setDisplayShowTitleEnabled = 0x7f0300ed;
        public static final int setDisplayUseLogoEnabled = 0x7f0300f1;
        public static final int setDividerDrawable = 0x7f03024f;
        public static final int setDividerPadding = 0x7f03024e;
        public static final int setDrawerArrowDrawable = 0x7f03019c;
        public static final int setDrawerIndicatorEnabled = 0x7f03019d;
        public static final int setDrawerSlideAnimationEnabled = 0x7f030199;
        public static final int setDropDownBackgroundResource = 0x7f03021d;
        public static final int setDropDownHorizontalOffset = 0x7f03023c;
        public static final int setDropDownVerticalOffset = 0x7f030239;
        public static final int setDropDownWidth = 0x7f03023b;
        public static final int setElevation = 0x7f0300f4;
        /**
         * Blank final set to 2130969112; setInitialActivityCount, also blank, gets 2130969113.
         * Those two numbers are exactly the two elements of
         * GetDtsInstallPath.markFragmentsCreated.
         */
        public static final int setExpandActivityOverflowButtonContentDescription;
        public static final int setExpandActivityOverflowButtonDrawable = 0x7f03021a;
        public static final int setExpandedActionViewsExclusive = 0x7f030211;
        public static final int setExpandedFormat = 0x7f0301eb;
        public static final int setFirstBaselineToTopHeight = 0x7f030241;
        public static final int setForceShowIcon = 0x7f0301f1;
        public static final int setGravity = 0x7f03024d;
        public static final int setGroupDividerEnabled = 0x7f0301f0;
        public static final int setHasDecor = 0x7f0301af;
        public static final int setHasNonEmbeddedTabs = 0x7f0301fa;
        /**
         * setHideOffset, 0x7f0300f2, is the last value written in hex here. The decimal values
         * that follow use the high half 0x7f04, not 0x7f03: 2130968821 for
         * setHideOnContentScrollEnabled is 0x7f0400f5, since 2130968821 minus 2130968576 is 245.
         */
        public static final int setHideOffset = 0x7f0300f2;

        /**
         * 2130968589 minus 0x7f040000 (2130968576) leaves 13, so this is 0x7f04000d.
         * GetDtsInstallPath.onMultiWindowModeChanged includes the same number among its elements.
         */
        public static final int JNIDtsCfgAndr_getDtsInstallPath_2 = 2130968589;
        public static final int setHideOnContentScrollEnabled = 2130968821;
        public static final int setHomeActionContentDescription;
        /**
         * setHomeAsUpIndicator, setListNavigationCallbacks, setIcon, setHomeButtonEnabled, setLogo
         * and setSelectedNavigationItem take the consecutive numbers 2130968822 to 2130968827,
         * which are six of the seven elements of GetDtsInstallPath.setLineHeight; its last
         * element, 2130968828, matches no field of this holder.
         */
        public static final int setHomeAsUpIndicator = 2130968822;
        public static final int setHomeButtonEnabled = 2130968825;
        public static final int setHorizontalGravity = 2130969168;
        public static final int setHoverListener = 2130969169;
        public static final int setIcon = 2130968824;
        public static final int setIconified = 2130969182;
        public static final int setIconifiedByDefault = 2130969185;
        public static final int setImageBitmap = 2130969128;
        public static final int setImageDrawable = 2130969133;
        public static final int setImageResource = 2130969132;
        public static final int setImageURI = 2130969131;
        public static final int setImeOptions = 2130969186;
        public static final int setInflatedId = 2130969238;
        /**
         * Blank final given 2130969113 in the static block, one above
         * setExpandActivityOverflowButtonContentDescription's 2130969112.
         */
        public static final int setInitialActivityCount;
        public static final int setInputType = 2130969183;
        public static final int setItemInvoker = 2130969064;
        public static final int setLastBaselineToBottomHeight = 2130969152;
        public static final int setLayoutInflater = 2130969237;
        public static final int setLayoutResource = 2130969236;
        public static final int setLineHeight = 2130969150;
        public static final int setListNavigationCallbacks = 2130968823;
        public static final int setLogo = 2130968826;
        public static final int setLogoDescription = 2130969223;
        public static final int setMaxCardElevation = 2130969245;
        public static final int setMaxWidth = 2130969184;
        public static final int setMeasureWithLargestChildEnabled = 2130969164;
        public static final int setMenu = 2130969098;
        public static final int setMenuCallbacks = 2130969102;
        public static final int setMenuPrepared = 2130969095;
        public static final int setMinimumHeight = 2130969248;
        public static final int setMinimumWidth = 2130969249;
        public static final int setNavigationContentDescription = 2130969226;
        public static final int setNavigationIcon = 2130969225;
        public static final int setNavigationMode = 2130968829;
        public static final int setNavigationOnClickListener = 2130969229;
        public static final int setOnCloseListener = 2130969188;
        public static final int setOnDismissListener = 2130969115;
        public static final int setOnFitSystemWindowsListener = 2130969163;
        public static final int setOnInflateListener = 2130969247;
        public static final int setOnMenuItemClickListener = 2130969104;
        public static final int setOnQueryTextFocusChangeListener = 2130969191;
        public static final int setOnQueryTextListener = 2130969189;
        public static final int setOnSearchClickListener = 2130969190;
        public static final int setOnSuggestionListener = 2130969187;
        public static final int setOrientation = 2130969170;
        public static final int setOverflowIcon = 2130969100;
        public static final int setOverflowReserved = 2130969108;
        public static final int setOverlayMode = 2130969096;
        public static final int setPadding = 2130969066;
        public static final int setPaddingRelative = 2130969251;
        public static final int setPopupBackgroundDrawable = 2130969146;
        public static final int setPopupBackgroundResource = 2130969149;
        public static final int setPopupCallback = 2130969071;
        public static final int setPopupTheme = 2130969106;
        public static final int setPosition = 2130968931;
        public static final int setPrecomputedText = 2130969155;
        public static final int setPresenter = 2130969107;
        public static final int setPreventCornerOverlap = 2130969250;
        public static final int setPrimaryBackground = 2130969075;
        public static final int setPrompt = 2130969151;
        public static final int setProvider = 2130969111;
        public static final int setQuery = 2130969195;
        public static final int setQueryHint = 2130969194;
        public static final int setQueryRefinementEnabled = 2130969193;
        public static final int setRadius = 2130969252;
        public static final int setSearchableInfo = 2130969196;
        public static final int setSelected = 2130969181;
        public static final int setSelectedNavigationItem = 2130968827;
        public static final int setSelector = 2130969162;
        public static final int setShortcut = 2130969070;
        public static final int setShowDividers = 2130969172;
        public static final int setShowHideAnimationEnabled = 2130968831;
        public static final int setShowText = 2130969199;
        public static final int setShowingForActionMode = 2130969099;
        public static final int setSplitBackground = 2130969077;
        public static final int setSplitBackgroundDrawable = 2130968832;
        public static final int setSplitTrack = 2130969201;
        public static final int setStackedBackground = 2130969080;
        public static final int setStackedBackgroundDrawable = 2130968830;
        public static final int setSubmitButtonEnabled = 2130969192;
        public static final int setSubtitle = 2130968836;
        public static final int setSubtitleTextAppearance = 2130969227;
        public static final int setSubtitleTextColor = 2130969230;
        public static final int setSuggestionsAdapter = 2130969198;
        public static final int setSupportActionBar = 2130969044;
        public static final int setSupportAllCaps = 2130969121;
        public static final int setSupportBackgroundTintList = 2130969118;
        public static final int setSupportBackgroundTintMode = 2130969116;
        public static final int setSupportButtonTintList = 2130969126;
        public static final int setSupportButtonTintMode = 2130969129;
        public static final int setSupportImageTintList = 2130969134;
        public static final int setSupportImageTintMode = 2130969135;
        public static final int setSupportProgress = 2130969043;
        public static final int setSupportProgressBarIndeterminate = 2130969045;
        public static final int setSupportProgressBarIndeterminateVisibility = 2130969056;
        public static final int setSupportProgressBarVisibility = 2130969055;
        public static final int setSwitchMinWidth = 2130969197;
        public static final int setSwitchPadding = 2130969202;
        public static final int setSwitchTextAppearance = 2130969206;
        /**
         * Blank final; 2130969203 from the static block is also the last element of
         * GetDtsInstallPath.setTrackTintList.
         */
        public static final int setSwitchTypeface;
        public static final int setTabContainer = 2130969076;
        public static final int setTabListener = 2130968923;
        public static final int setTabSelected = 2130969175;
        public static final int setTag = 2130968926;
        public static final int setText = 2130968924;
        public static final int setTextAppearance = 2130969119;
        public static final int setTextFuture = 2130969156;
        public static final int setTextMetricsParamsCompat = 2130969154;
        public static final int setTextOff = 2130969205;
        public static final int setTextOn = 2130969204;
        public static final int setTextSize;
        public static final int setTheme = 2130969057;
        public static final int setThreshold = 2130969200;
        public static final int setThumbDrawable = 2130969211;
        public static final int setThumbResource = 2130969207;
        public static final int setThumbTextPadding = 2130969210;
        public static final int setThumbTintList = 2130969209;
        public static final int setThumbTintMode = 2130969208;
        public static final int setTitle = 2130968833;
        public static final int setTitleMargin = 2130969233;
        public static final int setTitleMarginBottom = 2130969234;
        public static final int setTitleMarginEnd = 2130969231;
        public static final int setTitleMarginStart = 2130969232;
        public static final int setTitleMarginTop = 2130969235;
        public static final int setTitleOptional = 2130969094;
        public static final int setTitleTextAppearance = 2130969239;
        public static final int setTitleTextColor = 2130969240;
        public static final int setToolbarNavigationClickListener = 2130968984;
        public static final int setTrackDrawable = 2130969216;
        public static final int setTrackResource = 2130969212;
        public static final int setTrackTintList = 2130969218;
        public static final int setTrackTintMode = 2130969219;
        public static final int setTransitioning = 2130969088;
        public static final int setUiOptions = 2130969097;
        public static final int setUseCompatPadding = 2130969254;
        public static final int setVerticalGravity = 2130969173;
        public static final int setVisibility = 2130969079;
        /**
         * Blank final set to 2130969171, the one number missing from the run 2130969149 to
         * 2130969174 in GetDtsInstallPath.FlowExtKtflowWithLifecycle1, yet present in
         * setTrackTintList.
         */
        public static final int setWeightSum;
        public static final int setWindowCallback = 2130969101;
        public static final int setWindowTitle = 2130968839;
        public static final int show = 2130968841;
        public static final int startActionMode = 2130968840;
        /**
         * startActivityForResult (2130968724) and startIntentSenderForResult (2130968723) are
         * consecutive but declared in the opposite order; both numbers are elements of
         * GetDtsInstallPath.onDrawerStateChanged.
         */
        public static final int startActivityForResult = 2130968724;
        public static final int startIntentSenderForResult = 2130968723;
        public static final int startSupportActionMode = 2130969058;
        public static final int supportInvalidateOptionsMenu = 2130969054;
        public static final int supportNavigateUpTo = 2130969061;
        public static final int supportRequestWindowFeature = 2130969062;
        public static final int supportShouldUpRecreateTask = 2130969059;
        public static final int syncState = 2130968992;
        public static final int toggle = 2130968994;
        /**
         * valueOf and values are ordinary int fields here; in a final class that is not an enum
         * these names clash with nothing. valueOf's number, 2130968758, is the last element of
         * GetDtsInstallPath.ActionBarDrawerToggle.
         */
        public static final int valueOf = 2130968758;
        public static final int values = 2130968761;
        /**
         * write is 2130968612, which is 0x7f040024; GetDtsInstallPath.onMultiWindowModeChanged
         * also contains that number.
         */
        public static final int write = 2130968612;

        static {
            // Assigns all twenty-one blank finals of this holder. Every number written here lies
            // between 0x7f040000 and 0x7f04ffff, so the blank finals of this holder carry the
            // 0x7f04 high half, never 0x7f03.
            OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2130968739;
            PipHintTrackerKttrackPipAnimationHintViewflow1 = 2130968742;
            accessaddObserverForBackInvoker = 2130968657;
            accessensureViewModelStore = 2130968658;
            ensureViewModelStore = 2130968659;
            isHideOnContentScrollEnabled = 2130968791;
            onMenuOpened = 2130969027;
            onPostResume = 2130969028;
            onRetainNonConfigurationInstance = 2130968703;
            onTitleChanged = 2130969046;
            removeMenuProvider = 2130968713;
            removeOnTrimMemoryListener = 2130968717;
            setAutoSizeTextTypeUniformWithConfiguration = 2130969122;
            setAutoSizeTextTypeUniformWithPresetSizes = 2130969123;
            setAutoSizeTextTypeWithDefaults = 2130969125;
            // This number and setInitialActivityCount's, two assignments below, are repeated as
            // literals in GetDtsInstallPath.markFragmentsCreated rather than read from these
            // fields.
            setExpandActivityOverflowButtonContentDescription = 2130969112;
            setHomeActionContentDescription = 2130968819;
            setInitialActivityCount = 2130969113;
            setSwitchTypeface = 2130969203;
            setTextSize = 2130969124;
            // Last assignment; once it completes, the holder's initialization is done and every
            // blank final here has its only value. Later reads return these values without running
            // the block again.
            setWeightSum = 2130969171;
        }

        /**
         * Declaring this private constructor removes the implicit public one, so new
         * DesignResourceIds.JNIDtsCfgAndr_getDtsInstallPath() compiles only inside
         * DesignResourceIds, where Java lets code reach a nested class's private members; no shown
         * code does so.
         */
        private JNIDtsCfgAndr_getDtsInstallPath() {
        }
    }

    // Resource id constants.

    public static final class SolveRo_2 {
        /**
         * This holder's four values sit at 0x7f050000, 0x7f050001, 0x7f050002 and 0x7f050004,
         * leaving 0x7f050003 unused. This field is the 0x0004 one: 2131034116 minus the base
         * 2131034112.
         */
        public static final int JNIDtsCfgAndr_getApkName = 2131034116;
        /**
         * 2131034114 is 0x7f050002. Qualify it as SolveRo_2.JNIDtsCfgAndr_getDtsInstallPath;
         * written bare inside the JNIDtsCfgAndr_getDtsInstallPath holder, the same name yields
         * that holder's 0x7f03000d instead.
         */
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131034114;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131034113;
        /**
         * This int field shares its simple name with a sibling nested class. Inside this class,
         * the simple name means the field, because a variable obscures a type of the same name.
         * The class must be written as DesignResourceIds.JNIDtsCfgAndr_getPduApiInstallPath here. The
         * same applies to JNIDtsCfgAndr_getDtsInstallPath just above.
         */
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131034112;

        /**
         * Private like the other holders' constructors, so the four fields above are the holder's
         * whole public surface.
         */
        private SolveRo_2() {
        }
    }

    /**
     * The class shares its name with an int field declared inside it and with one in
     * SolveRo_2. Within this class, the bare name resolves to the field, not the type, so
     * write DesignResourceIds.JNIDtsCfgAndr_getPduApiInstallPath to reach the class.
     */
    public static final class JNIDtsCfgAndr_getPduApiInstallPath {
        /**
         * Declared first but numerically 2131099677, i.e. 0x7f06001d; SolveRo just below holds the
         * base itself, 2131099648, which is 0x7f060000.
         */
        public static final int ContentTypeCount = 2131099677;
        public static final int SolveRo = 2131099648;
        public static final int GetApkName = 2131099658;
        public static final int GetDtsInstallPath = 2131099661;
        public static final int GetNativeLibPath = 2131099663;
        public static final int GetPduApiInstallPath = 2131099665;
        public static final int GetPduApiTracePath = 2131099667;
        public static final int GetSamtecPduApiOptionStr = 2131099664;
        public static final int IconCompatParcelizer = 2131099678;
        public static final int JNIDtsCfgAndr_getApkName = 2131099649;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131099650;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131099652;
        /**
         * Shares the holder's simple name; inside this body that name means this int, 2131099651
         * (0x7f060003), and the holder must be written
         * DesignResourceIds.JNIDtsCfgAndr_getPduApiInstallPath.
         */
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131099651;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131099656;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131099653;
        public static final int JNIDtsCfgAndr_setApkName = 2131099657;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131099654;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131099655;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131099662;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131099659;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131099660;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131099683;
        public static final int MediaBrowserCompatItemReceiver = 2131099681;
        public static final int MediaBrowserCompatMediaItem = 2131099682;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131099680;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131099687;
        public static final int MediaDescriptionCompat = 2131099684;
        public static final int MediaMetadataCompat = 2131099685;
        public static final int MediaSessionCompatQueueItem = 2131099690;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131099691;
        public static final int MediaSessionCompatToken = 2131099737;
        /**
         * Blank final set to 2131099735 (0x7f060057) in the static block; PlaybackStateCompat and
         * MediaSessionCompatToken, both inline, hold the next two numbers, 2131099736 and
         * 2131099737.
         */
        public static final int ParcelableVolumeInfo;
        public static final int PlaybackStateCompat = 2131099736;
        public static final int PlaybackStateCompatCustomAction = 2131099693;
        public static final int RatingCompat = 2131099686;
        public static final int RemoteActionCompatParcelizer = 2131099679;
        public static final int SetApkName = 2131099666;
        public static final int SetDtsInstallPath = 2131099671;
        public static final int SetNativeLibPath = 2131099672;
        public static final int SetPduApiInstallPath = 2131099668;
        public static final int SetPduApiTracePath = 2131099669;
        public static final int SetSamtecPduApiOptionStr = 2131099670;
        public static final int addContentView = 2131099858;
        public static final int addMenuProvider = 2131099860;
        public static final int addObserverForBackInvoker = 2131099753;
        public static final int addOnConfigurationChangedListener = 2131099857;
        public static final int addOnContextAvailableListener = 2131099856;
        public static final int addOnMultiWindowModeChangedListener = 2131099865;
        public static final int addOnNewIntentListener = 2131099862;
        public static final int addOnPictureInPictureModeChangedListener = 2131099861;
        public static final int addOnTrimMemoryListener = 2131099864;
        public static final int addOnUserLeaveHintListener = 2131099863;
        /**
         * backInvokerLambdaId7, backInvokerObserverAccessId and the other ...Id names of this
         * holder appear in no other holder; elsewhere entries are named, for example,
         * addObserverForBackInvokerlambda7. A reference therefore cannot be moved between holders
         * just by changing the holder prefix.
         */
        public static final int backInvokerLambdaId7 = 2131099853;
        public static final int backInvokerObserverAccessId = 2131099756;
        /**
         * callbackIds, fontFamilyIds and stateListAnimatorIds are blank finals that the static
         * block sets to 2131099743, 2131099744 and 2131099745; with overlayIds, listenerIds and
         * transitionIds, inline at 2131099746 to 2131099748, they form an unbroken run of six
         * numbers.
         */
        public static final int callbackIds;
        public static final int createFullyDrawnExecutor = 2131099852;
        public static final int defaultViewModelFactoryId2 = 2131099946;
        public static final int ensureViewModelStore = 2131099854;
        public static final int externalLambdaId1 = 2131099941;
        public static final int externalLambdaId2 = 2131099944;
        public static final int externalLambdaId5 = 2131099942;
        /**
         * factoryPromiseId1 and factoryPromiseId2 here, and viewModelsId2 to viewModelsId4 below,
         * are blank finals taking 2131099738 to 2131099742 between them, while viewModelsId1 is
         * the constant 2131099692, 46 below that range; numbered names do not imply adjacent
         * values.
         */
        public static final int factoryPromiseId1;
        public static final int factoryPromiseId2;
        public static final int fontFamilyIds;
        public static final int fullyDrawnReporterId2 = 2131099947;
        public static final int getActivityResultRegistry = 2131099868;
        public static final int getDefaultViewModelCreationExtras = 2131099866;
        public static final int getDefaultViewModelProviderFactory = 2131099869;
        public static final int getFullyDrawnReporter = 2131099867;
        public static final int getLastCustomNonConfigurationInstance = 2131099870;
        public static final int getLifecycle = 2131099874;
        public static final int getOnBackPressedDispatcher = 2131099875;
        public static final int getSavedStateRegistry = 2131099872;
        public static final int getViewModelStore = 2131099871;
        public static final int initLambdaId2 = 2131099749;
        public static final int initLambdaId3 = 2131099750;
        public static final int initLambdaId4 = 2131099752;
        public static final int initLambdaId5 = 2131099751;
        public static final int initializeViewTreeOwners = 2131099873;
        public static final int invalidateMenu = 2131099876;
        public static final int listenerIds = 2131099747;
        public static final int menuHostHelperLambdaId = 2131099859;
        public static final int onActivityResult = 2131099879;
        public static final int onBackPressed = 2131099877;
        public static final int onBackPressedAccessId = 2131099754;
        public static final int onBackPressedDispatcherAnnotationsId = 2131099855;
        public static final int onConfigurationChanged = 2131099880;
        public static final int onCreate = 2131099878;
        public static final int onCreatePanelMenu = 2131099884;
        public static final int onMenuItemSelected = 2131099882;
        public static final int onMultiWindowModeChanged = 2131099883;
        public static final int onNewIntent = 2131099881;
        public static final int onPanelClosed;
        public static final int onPictureInPictureModeChanged = 2131099890;
        public static final int onPreparePanel = 2131099887;
        public static final int onRequestPermissionsResult = 2131099889;
        public static final int onRetainCustomNonConfigurationInstance;
        public static final int onRetainNonConfigurationInstance;
        public static final int onSaveInstanceState = 2131099911;
        public static final int onTrimMemory = 2131099912;
        public static final int onUserLeaveHint = 2131099913;
        public static final int overlayIds = 2131099746;
        public static final int peekAvailableContext = 2131099910;
        public static final int read = 2131099673;
        public static final int registerForActivityResult = 2131099909;
        public static final int removeMenuProvider = 2131099918;
        public static final int removeOnConfigurationChangedListener = 2131099915;
        public static final int removeOnContextAvailableListener = 2131099917;
        public static final int removeOnMultiWindowModeChangedListener = 2131099914;
        public static final int removeOnNewIntentListener = 2131099916;
        public static final int removeOnPictureInPictureModeChangedListener = 2131099921;
        public static final int removeOnTrimMemoryListener = 2131099922;
        public static final int removeOnUserLeaveHintListener = 2131099920;
        public static final int reportFullyDrawn = 2131099940;
        public static final int reportFullyDrawnExecutorId = 2131099755;
        public static final int savedStateControllerAnnotationsId = 2131099851;
        public static final int setContentView = 2131099919;
        public static final int startActivityForResult = 2131099943;
        public static final int startIntentSenderForResult = 2131099945;
        public static final int stateListAnimatorIds;
        public static final int transitionIds = 2131099748;
        public static final int viewModelsId1 = 2131099692;
        public static final int viewModelsId2;
        public static final int viewModelsId3;
        public static final int viewModelsId4;
        public static final int viewModelStoreAccessId = 2131099757;
        public static final int write = 2131099676;

        static {
            // Twelve assignments run once, in written order, when the holder is first initialized.
            // None reads another field, so reordering changes nothing. A reader that touches only
            // inline constants such as SolveRo never triggers this block; reading any of these
            // twelve names does.
            viewModelsId2 = 2131099741;
            viewModelsId3 = 2131099738;
            viewModelsId4 = 2131099742;
            factoryPromiseId1 = 2131099740;
            factoryPromiseId2 = 2131099739;
            ParcelableVolumeInfo = 2131099735;
            onPanelClosed = 2131099885;
            onRetainCustomNonConfigurationInstance = 2131099886;
            onRetainNonConfigurationInstance = 2131099888;
            stateListAnimatorIds = 2131099745;
            fontFamilyIds = 2131099744;
            callbackIds = 2131099743;
        }

        private JNIDtsCfgAndr_getPduApiInstallPath() {
        }
    }

    /**
     * Values share the high half 0x7f07, starting at 2131165185 (0x7f070001) for
     * JNIDtsCfgAndr_getApkName; no field here uses the bare base 0x7f070000. Twenty-three fields
     * are blank finals, more than in any earlier holder, so many names here cannot act as case
     * labels.
     */
    public static final class JNIDtsCfgAndr_setApkName {
        public static final int ActionBar = 2131165489;
        public static final int ActivityResultCallerLauncherresultContract2 = 2131165476;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2131165475;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 2131165477;
        public static final int ActivityViewModelLazyKtviewModels1 = 2131165228;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131165232;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131165233;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131165230;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131165231;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131165234;
        /**
         * Blank final; the static block gives 2131165316, which is 0x7f070084 because 2131165316
         * minus 2131165184 is 132.
         */
        public static final int ComponentActivity4;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2131165314;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2131165315;
        public static final int ComponentActivityExternalSyntheticLambda5 = 2131165311;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131165320;
        public static final int ComponentActivityfullyDrawnReporter2 = 2131165317;
        public static final int ComponentActivityfullyDrawnReporter21;
        public static final int ComponentActivityonBackPressedDispatcher2;
        public static final int ContextAwareKtwithContextAvailable21 = 2131165479;
        /**
         * 2131165186, i.e. 0x7f070002, one above JNIDtsCfgAndr_getApkName's 0x7f070001 further
         * down.
         */
        public static final int SolveRo = 2131165186;
        public static final int ExperimentalLevel = 2131165488;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131165321;
        public static final int GetApkName = 2131165195;
        public static final int GetDtsInstallPath = 2131165198;
        public static final int GetNativeLibPath = 2131165201;
        public static final int GetPduApiInstallPath = 2131165200;
        public static final int GetPduApiTracePath = 2131165203;
        public static final int GetSamtecPduApiOptionStr = 2131165204;
        public static final int IconCompatParcelizer = 2131165210;
        public static final int ImmLeaksCleaner = 2131165332;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 2131165338;
        public static final int InspectablePropertyValueType = 2131165478;
        public static final int JNIDtsCfgAndr_getApkName = 2131165185;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131165188;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131165189;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131165187;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131165194;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131165193;
        /**
         * Same simple name as the holder; in this body it means this int, 2131165192 (0x7f070008),
         * so the holder must be written DesignResourceIds.JNIDtsCfgAndr_setApkName.
         */
        public static final int JNIDtsCfgAndr_setApkName = 2131165192;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131165190;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131165191;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131165199;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131165197;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131165196;
        public static final int Keep = 2131165480;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131165215;
        public static final int MediaBrowserCompatItemReceiver = 2131165218;
        public static final int MediaBrowserCompatMediaItem = 2131165217;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131165219;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131165222;
        public static final int MediaDescriptionCompat = 2131165216;
        public static final int MediaMetadataCompat = 2131165223;
        public static final int MediaSessionCompatQueueItem = 2131165221;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131165224;
        public static final int MediaSessionCompatToken = 2131165227;
        public static final int OnBackPressedDispatcher1 = 2131165330;
        public static final int OnBackPressedDispatcher2 = 2131165331;
        public static final int OnBackPressedDispatcher3 = 2131165343;
        public static final int OnBackPressedDispatcher4 = 2131165340;
        public static final int OnBackPressedDispatcher5 = 2131165341;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131165342;
        public static final int OnBackPressedDispatcheraddCallback1 = 2131165339;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131165344;
        public static final int ParcelableVolumeInfo = 2131165225;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131165430;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131165432;
        public static final int PlaybackStateCompat = 2131165226;
        public static final int PlaybackStateCompatCustomAction = 2131165229;
        public static final int RatingCompat = 2131165220;
        public static final int RemoteActionCompatParcelizer = 2131165214;
        public static final int RequiresOptInLevel = 2131165483;
        public static final int RestrictToScope = 2131165482;
        public static final int SetApkName = 2131165202;
        public static final int SetDtsInstallPath = 2131165209;
        public static final int SetNativeLibPath = 2131165205;
        public static final int SetPduApiInstallPath = 2131165206;
        public static final int SetPduApiTracePath = 2131165208;
        public static final int SetSamtecPduApiOptionStr = 2131165207;
        public static final int SystemBarStyleCompanionauto1;
        public static final int SystemBarStyleCompaniondark1 = 2131165431;
        public static final int SystemBarStyleCompanionlight1 = 2131165471;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131165472;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131165474;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131165470;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131165473;
        public static final int _init_lambda2 = 2131165243;
        public static final int _init_lambda3 = 2131165244;
        public static final int _init_lambda4 = 2131165240;
        public static final int _init_lambda5 = 2131165241;
        public static final int accessaddObserverForBackInvoker = 2131165249;
        public static final int accessensureViewModelStore = 2131165248;
        public static final int accessgetReportFullyDrawnExecutorp = 2131165246;
        public static final int accessonBackPresseds1027565324 = 2131165247;
        public static final int addContentView = 2131165259;
        public static final int addMenuProvider = 2131165258;
        public static final int addObserverForBackInvoker = 2131165245;
        public static final int addObserverForBackInvokerlambda7 = 2131165250;
        public static final int addOnConfigurationChangedListener = 2131165257;
        public static final int addOnContextAvailableListener = 2131165256;
        public static final int addOnMenuVisibilityListener = 2131165485;
        public static final int addOnMultiWindowModeChangedListener = 2131165269;
        public static final int addOnNewIntentListener = 2131165265;
        public static final int addOnPictureInPictureModeChangedListener = 2131165266;
        public static final int addOnTrimMemoryListener = 2131165268;
        public static final int addOnUserLeaveHintListener = 2131165264;
        public static final int addTab = 2131165487;
        public static final int closeOptionsMenu = 2131165486;
        public static final int collapseActionView = 2131165491;
        public static final int createFullyDrawnExecutor = 2131165251;
        public static final int dispatchMenuVisibilityChanged = 2131165494;
        /**
         * ContentTypeCount, 2131165212, falls between read (2131165211) and write (2131165213)
         * numerically, though it is declared among names beginning with d and e.
         */
        public static final int ContentTypeCount = 2131165212;
        public static final int ensureViewModelStore = 2131165253;
        public static final int getActivityResultRegistry = 2131165271;
        public static final int getCustomView = 2131165493;
        public static final int getDefaultViewModelCreationExtras = 2131165273;
        public static final int getDefaultViewModelProviderFactory = 2131165270;
        public static final int getDisplayOptions = 2131165492;
        public static final int getElevation = 2131165490;
        public static final int getFullyDrawnReporter = 2131165272;
        public static final int getHeight = 2131165497;
        public static final int getHideOffset = 2131165499;
        public static final int getLastCustomNonConfigurationInstance = 2131165274;
        public static final int getLifecycle = 2131165276;
        public static final int getNavigationItemCount = 2131165495;
        public static final int getNavigationMode = 2131165498;
        public static final int getOnBackPressedDispatcher = 2131165279;
        public static final int getOnBackPressedDispatcherannotations = 2131165252;
        /**
         * getSavedStateRegistry and getViewModelStore are blank finals; the static block gives
         * them 2131165278 and 2131165277, so the later-declared getViewModelStore has the lower
         * number.
         */
        public static final int getSavedStateRegistry;
        public static final int getSavedStateRegistryControllerannotations = 2131165254;
        public static final int getSelectedNavigationIndex = 2131165496;
        public static final int getSelectedTab = 2131165503;
        public static final int getSubtitle = 2131165501;
        public static final int getTabAt = 2131165502;
        public static final int getTabCount = 2131165504;
        public static final int getThemedContext = 2131165500;
        public static final int getTitle = 2131165506;
        public static final int getViewModelStore;
        public static final int hide = 2131165509;
        public static final int initializeViewTreeOwners = 2131165280;
        public static final int invalidateMenu;
        public static final int invalidateOptionsMenu = 2131165505;
        public static final int isHideOnContentScrollEnabled = 2131165507;
        public static final int isShowing;
        public static final int isTitleTruncated;
        public static final int menuHostHelperlambda0 = 2131165255;
        public static final int newTab = 2131165510;
        /**
         * From here to onSaveInstanceState most names are blank finals: onActivityResult,
         * onBackPressed, onConfigurationChanged, onCreate and others cannot be case labels in this
         * holder, while inline neighbours such as onCreatePanelMenu (2131165290) and
         * onMenuItemSelected (2131165287) can.
         */
        public static final int onActivityResult;
        public static final int onBackPressed;
        public static final int onConfigurationChanged;
        public static final int onCreate;
        public static final int onCreatePanelMenu = 2131165290;
        public static final int onDestroy;
        public static final int onKeyShortcut;
        public static final int onMenuItemSelected = 2131165287;
        public static final int onMenuKeyEvent = 2131165512;
        public static final int onMultiWindowModeChanged;
        public static final int onNewIntent;
        public static final int onPanelClosed = 2131165288;
        public static final int onPictureInPictureModeChanged = 2131165295;
        public static final int onPreparePanel;
        public static final int onRequestPermissionsResult = 2131165291;
        public static final int onRetainCustomNonConfigurationInstance;
        public static final int onRetainNonConfigurationInstance = 2131165292;
        public static final int onSaveInstanceState;
        public static final int onTrimMemory = 2131165296;
        public static final int onUserLeaveHint = 2131165297;
        public static final int openOptionsMenu = 2131165515;
        public static final int peekAvailableContext = 2131165298;
        public static final int registerForActivityResult = 2131165300;
        public static final int removeAllTabs = 2131165517;
        public static final int removeMenuProvider = 2131165303;
        public static final int removeOnConfigurationChangedListener = 2131165301;
        public static final int removeOnContextAvailableListener;
        public static final int removeOnMenuVisibilityListener = 2131165516;
        public static final int removeOnMultiWindowModeChangedListener = 2131165302;
        public static final int removeOnNewIntentListener = 2131165305;
        public static final int removeOnPictureInPictureModeChangedListener = 2131165306;
        public static final int removeOnTrimMemoryListener = 2131165310;
        public static final int removeOnUserLeaveHintListener = 2131165307;
        public static final int removeTab = 2131165519;
        public static final int removeTabAt = 2131165518;
        public static final int reportFullyDrawn = 2131165309;
        public static final int requestFocus = 2131165520;
        public static final int selectTab = 2131165523;
        public static final int setBackgroundDrawable = 2131165522;
        public static final int setContentView = 2131165308;
        public static final int setCustomView = 2131165521;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131165524;
        public static final int setDisplayHomeAsUpEnabled = 2131165525;
        public static final int setDisplayOptions = 2131165529;
        public static final int setDisplayShowCustomEnabled = 2131165527;
        public static final int setDisplayShowHomeEnabled = 2131165528;
        public static final int setDisplayShowTitleEnabled = 2131165526;
        public static final int setDisplayUseLogoEnabled = 2131165530;
        public static final int setElevation = 2131165585;
        public static final int setHideOffset = 2131165531;
        public static final int setHideOnContentScrollEnabled = 2131165587;
        public static final int setHomeActionContentDescription = 2131165586;
        public static final int setHomeAsUpIndicator = 2131165591;
        public static final int setHomeButtonEnabled = 2131165588;
        public static final int setIcon = 2131165592;
        public static final int setListNavigationCallbacks = 2131165589;
        public static final int setLogo = 2131165590;
        /**
         * stateListAnimatorIds (2131165239) and fontFamilyIds (2131165238) sit just above
         * lambdaIdI, lambdaIdC and lambdaIdH (2131165235 to 2131165237); nothing shown ties these
         * ints to the GetDtsInstallPath arrays that share two of the names.
         */
        public static final int stateListAnimatorIds = 2131165239;
        public static final int startActivityForResult;
        public static final int startIntentSenderForResult;
        public static final int fontFamilyIds = 2131165238;
        public static final int lambdaIdC = 2131165236;
        public static final int lambdaIdH = 2131165237;
        public static final int lambdaIdI = 2131165235;
        public static final int lambdaIdX = 2131165242;
        public static final int read = 2131165211;
        public static final int valueOf = 2131165484;
        public static final int values = 2131165481;
        public static final int write = 2131165213;

        static {
            // Sets the twenty-three blank finals; all the numbers lie between 2131165277 and
            // 2131165514, i.e. 0x7f07005d to 0x7f07014a, inside the holder's 0x7f07 high half.
            ComponentActivity4 = 2131165316;
            ComponentActivityfullyDrawnReporter21 = 2131165318;
            ComponentActivityonBackPressedDispatcher2 = 2131165319;
            SystemBarStyleCompanionauto1 = 2131165469;
            getSavedStateRegistry = 2131165278;
            getViewModelStore = 2131165277;
            invalidateMenu = 2131165284;
            isShowing = 2131165508;
            isTitleTruncated = 2131165514;
            onActivityResult = 2131165283;
            onBackPressed = 2131165282;
            onConfigurationChanged = 2131165285;
            onCreate = 2131165281;
            onDestroy = 2131165511;
            onKeyShortcut = 2131165513;
            onMultiWindowModeChanged = 2131165289;
            onNewIntent = 2131165286;
            onPreparePanel = 2131165293;
            onRetainCustomNonConfigurationInstance = 2131165294;
            onSaveInstanceState = 2131165299;
            removeOnContextAvailableListener = 2131165304;
            startActivityForResult = 2131165313;
            // Gets 2131165312, one below startActivityForResult's 2131165313 assigned just before
            // it.
            startIntentSenderForResult = 2131165312;
        }

        private JNIDtsCfgAndr_setApkName() {
        }
    }

    /**
     * Values share the high half 0x7f08; the lowest is JNIDtsCfgAndr_getPduApiInstallPath at
     * 2131230726 (0x7f080006). Only getSavedStateRegistry and onNewIntent are blank finals, so
     * every other name here is a compile-time constant.
     */
    public static final class JNIDtsCfgAndr_getPduApiTracePath {
        public static final int ActivityViewModelLazyKtviewModels1 = 2131230770;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131230773;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131230771;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131230774;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131230772;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131230775;
        /**
         * 2131230727, i.e. 0x7f080007, directly above JNIDtsCfgAndr_getPduApiInstallPath.
         */
        public static final int SolveRo = 2131230727;
        public static final int GetApkName = 2131230736;
        public static final int GetDtsInstallPath = 2131230740;
        public static final int GetNativeLibPath = 2131230741;
        public static final int GetPduApiInstallPath = 2131230745;
        public static final int GetPduApiTracePath = 2131230744;
        public static final int GetSamtecPduApiOptionStr = 2131230742;
        public static final int IconCompatParcelizer = 2131230754;
        public static final int JNIDtsCfgAndr_getApkName = 2131230729;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131230730;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131230728;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131230726;
        /**
         * Same simple name as the holder; inside this body it is this int, 2131230731
         * (0x7f08000b), so refer to the holder as
         * DesignResourceIds.JNIDtsCfgAndr_getPduApiTracePath.
         */
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131230731;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131230732;
        public static final int JNIDtsCfgAndr_setApkName = 2131230734;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131230733;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131230735;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131230739;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131230738;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131230737;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131230757;
        public static final int MediaBrowserCompatItemReceiver = 2131230759;
        public static final int MediaBrowserCompatMediaItem = 2131230760;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131230758;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131230765;
        public static final int MediaDescriptionCompat = 2131230756;
        public static final int MediaMetadataCompat = 2131230762;
        public static final int MediaSessionCompatQueueItem = 2131230764;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131230761;
        public static final int MediaSessionCompatToken = 2131230768;
        public static final int ParcelableVolumeInfo = 2131230769;
        public static final int PlaybackStateCompat = 2131230766;
        public static final int PlaybackStateCompatCustomAction = 2131230767;
        public static final int RatingCompat = 2131230763;
        public static final int RemoteActionCompatParcelizer = 2131230752;
        public static final int SetApkName = 2131230743;
        public static final int SetDtsInstallPath = 2131230746;
        public static final int SetNativeLibPath = 2131230748;
        public static final int SetPduApiInstallPath = 2131230749;
        public static final int SetPduApiTracePath = 2131230750;
        public static final int SetSamtecPduApiOptionStr = 2131230747;
        public static final int _init_lambda2 = 2131230783;
        public static final int _init_lambda3 = 2131230782;
        public static final int _init_lambda4 = 2131230785;
        public static final int _init_lambda5 = 2131230781;
        public static final int accessaddObserverForBackInvoker = 2131230789;
        public static final int accessensureViewModelStore = 2131230786;
        public static final int accessgetReportFullyDrawnExecutorp = 2131230788;
        public static final int accessonBackPresseds1027565324 = 2131230787;
        public static final int addContentView = 2131230799;
        public static final int addMenuProvider = 2131230796;
        public static final int addObserverForBackInvoker = 2131230790;
        public static final int addObserverForBackInvokerlambda7 = 2131230794;
        public static final int addOnConfigurationChangedListener = 2131230797;
        public static final int addOnContextAvailableListener = 2131230800;
        public static final int addOnMultiWindowModeChangedListener = 2131230805;
        public static final int addOnNewIntentListener = 2131230802;
        public static final int addOnPictureInPictureModeChangedListener = 2131230804;
        public static final int addOnTrimMemoryListener = 2131230803;
        public static final int addOnUserLeaveHintListener = 2131230801;
        public static final int createFullyDrawnExecutor = 2131230792;
        public static final int ContentTypeCount = 2131230755;
        public static final int ensureViewModelStore = 2131230793;
        public static final int getActivityResultRegistry = 2131230811;
        public static final int getDefaultViewModelCreationExtras = 2131230809;
        public static final int getDefaultViewModelProviderFactory = 2131230808;
        public static final int getFullyDrawnReporter = 2131230807;
        public static final int getLastCustomNonConfigurationInstance = 2131230806;
        public static final int getLifecycle = 2131230853;
        public static final int getOnBackPressedDispatcher = 2131230812;
        public static final int getOnBackPressedDispatcherannotations = 2131230795;
        public static final int getSavedStateRegistry;
        public static final int getSavedStateRegistryControllerannotations = 2131230791;
        public static final int getViewModelStore = 2131230852;
        public static final int initializeViewTreeOwners = 2131230854;
        /**
         * invalidateMenu jumps to 2131231050 (0x7f08014a) while every name declared before it
         * stays at or below 2131230854; numbers here do not grow with declaration order.
         */
        public static final int invalidateMenu = 2131231050;
        public static final int menuHostHelperlambda0 = 2131230798;
        public static final int onActivityResult = 2131231049;
        public static final int onBackPressed = 2131231051;
        public static final int onConfigurationChanged = 2131230855;
        public static final int onCreate = 2131230856;
        public static final int onCreatePanelMenu = 2131231088;
        public static final int onMenuItemSelected = 2131231087;
        public static final int onMultiWindowModeChanged = 2131231085;
        /**
         * Blank final; the static block sets 2131231086, between onMultiWindowModeChanged
         * (2131231085) and onMenuItemSelected (2131231087).
         */
        public static final int onNewIntent;
        public static final int onPanelClosed = 2131231084;
        public static final int onPictureInPictureModeChanged = 2131231092;
        public static final int onPreparePanel = 2131231091;
        public static final int onRequestPermissionsResult = 2131231089;
        public static final int onRetainCustomNonConfigurationInstance = 2131231093;
        public static final int onRetainNonConfigurationInstance = 2131231090;
        public static final int onSaveInstanceState = 2131231098;
        public static final int onTrimMemory = 2131231094;
        public static final int onUserLeaveHint = 2131231097;
        public static final int peekAvailableContext = 2131231096;
        public static final int stateListAnimatorIds = 2131230776;
        public static final int fontFamilyIds = 2131230778;
        public static final int lambdaIdC = 2131230780;
        public static final int lambdaIdH = 2131230779;
        public static final int lambdaIdI = 2131230777;
        public static final int lambdaIdX = 2131230784;
        public static final int read = 2131230751;
        public static final int registerForActivityResult = 2131231099;
        /**
         * This holder declares only two remove names, removeMenuProvider and
         * removeOnNewIntentListener (2131231165 and 2131231166); names such as
         * removeOnTrimMemoryListener do not exist here and will not compile against it.
         */
        public static final int removeMenuProvider = 2131231165;
        public static final int removeOnNewIntentListener = 2131231166;
        public static final int write = 2131230753;

        static {
            // Only two blank finals, so this block is short; it still runs in full on the first
            // read of either getSavedStateRegistry (set to 2131230851) or onNewIntent.
            getSavedStateRegistry = 2131230851;
            onNewIntent = 2131231086;
        }

        private JNIDtsCfgAndr_getPduApiTracePath() {
        }
    }

    /**
     * Has no static block: every field is a compile-time constant, so any name may be a case
     * label, and reads from other classes never initialize this holder. The values share the high
     * half 0x7f0a but spread widely, from 0x7f0a0051 up to 0x7f0a0eef.
     */
    public static final class JNIDtsCfgAndr_setDtsInstallPath
    {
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

        public static final int SolveRo = 2131361875;

        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131364113;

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

        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131427333;

        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131427346;

        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131427344;

        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131427347;

        private JNIDtsCfgAndr_setNativeLibPath()
        {
        }
    }

    public static final class JNIDtsCfgAndr_getSamtecPduApiOptionStr
    {
        public static final int JNIDtsCfgAndr_getApkName = 2131492866;

        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131492864;

        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131492865;

        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131492867;

        private JNIDtsCfgAndr_getSamtecPduApiOptionStr()
        {
        }
    }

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

        private JNIDtsCfgAndr_setPduApiTracePath()
        {
        }
    }

    /**
     * A static nested class, so its constants are read as DesignResourceIds.GetApkName.X with no outer
     * instance. Every field is public static final int, so any class can read them but none can
     * reassign them.
     *
     * Every value in this class shares the upper half 0x7f13; entries differ only in the low 16
     * bits. A field with an initializer on its declaration is a compile-time constant, so javac
     * copies its number into each class that reads it. Changing such a value takes effect only
     * after every reader is recompiled. The blank finals are read from this class at run time
     * instead.
     */
    public static final class GetApkName {
        public static final int AbstractResolvableFutureFailure1 = 2131952322;
        public static final int ActionBar = 2131951795;
        public static final int ActionBarDisplayOptions = 2131952035;
        public static final int ActionBarDrawerToggle = 2131952077;
        public static final int ActionBarDrawerToggle1 = 2131952097;
        public static final int ActionBarDrawerToggleDelegate = 2131952099;
        public static final int ActionBarDrawerToggleDelegateProvider = 2131952105;
        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 2131952104;
        public static final int ActionBarDrawerToggleHoneycomb = 2131952107;
        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 2131952111;
        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 2131952114;
        public static final int ActionBarLayoutParams = 2131952060;
        public static final int ActionBarNavigationMode = 2131952061;
        public static final int ActionBarOnMenuVisibilityListener = 2131952033;
        public static final int ActionBarOnNavigationListener = 2131952066;
        public static final int ActionBarTab;
        public static final int ActionBarTabListener = 2131952072;
        public static final int ActivityResultCallerLauncherresultContract2 = 2131951785;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2131951783;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 2131951780;
        public static final int ActivityViewModelLazyKtviewModels1 = 2131951672;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131951680;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131951676;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131951678;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131951679;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131951677;
        public static final int AnimatorKtaddListener1 = 2131952332;
        public static final int AnimatorKtaddListener2 = 2131952333;
        public static final int AnimatorKtaddListener3 = 2131952330;
        public static final int AnimatorKtaddListener4 = 2131952331;
        public static final int AnimatorKtaddPauseListener1 = 2131952334;
        public static final int AnimatorKtaddPauseListener2 = 2131952339;
        public static final int AppCompatViewInflater = 2131952197;
        public static final int CallbackToFutureAdapterFutureGarbageCollectedException = 2131952320;
        public static final int ComponentActivity4 = 2131951756;
        public static final int ComponentActivityExternalSyntheticLambda1 = 2131951754;
        public static final int ComponentActivityExternalSyntheticLambda2 = 2131951751;
        public static final int ComponentActivityExternalSyntheticLambda5 = 2131951752;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131951759;
        public static final int ComponentActivityfullyDrawnReporter2 = 2131951760;
        public static final int ComponentActivityfullyDrawnReporter21 = 2131951757;
        public static final int ComponentActivityonBackPressedDispatcher2 = 2131951758;
        public static final int ContextAwareKtwithContextAvailable21 = 2131951779;
        public static final int CoordinatorLayout = 2131952324;
        public static final int DirectExecutor;
        public static final int SolveRo = 2131951623;
        public static final int ExperimentalLevel = 2131951793;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131951765;
        /**
         * This field has the same simple name as its enclosing class. That is legal because Java
         * keeps type names and field names apart, and GetApkName.GetApkName reads this int. A
         * rename of either one does not rename the other.
         *
         * This field has the same name as its class. Inside this class, and inside
         * GetDtsInstallPath, which declares its own int GetApkName, the simple name GetApkName in
         * an expression means an int field and not the class. From those places the nested class
         * has to be written as DesignResourceIds.GetApkName.
         */
        public static final int GetApkName = 2131951642;
        public static final int GetDtsInstallPath = 2131951641;
        public static final int GetNativeLibPath = 2131951646;
        public static final int GetPduApiInstallPath = 2131951649;
        public static final int GetPduApiTracePath = 2131951647;
        public static final int GetSamtecPduApiOptionStr = 2131951650;
        public static final int IconCompatParcelizer = 2131951657;
        public static final int ImmLeaksCleaner = 2131951761;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 2131951764;
        public static final int InspectablePropertyValueType = 2131951784;
        public static final int JNIDtsCfgAndr_getApkName = 2131951622;
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131951624;
        public static final int JNIDtsCfgAndr_getNativeLibPath = 2131951621;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131951625;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131951626;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131951640;
        public static final int JNIDtsCfgAndr_setApkName = 2131951637;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131951639;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 2131951638;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131951645;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131951643;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131951644;
        public static final int Keep = 2131951787;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131951665;
        public static final int MediaBrowserCompatItemReceiver = 2131951662;
        public static final int MediaBrowserCompatMediaItem = 2131951661;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131951664;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131951667;
        public static final int MediaDescriptionCompat = 2131951663;
        public static final int MediaMetadataCompat = 2131951670;
        public static final int MediaSessionCompatQueueItem = 2131951666;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131951669;
        public static final int MediaSessionCompatToken = 2131951673;
        public static final int OnBackPressedDispatcher1 = 2131951762;
        public static final int OnBackPressedDispatcher2 = 2131951763;
        public static final int OnBackPressedDispatcher3 = 2131951769;
        public static final int OnBackPressedDispatcher4 = 2131951768;
        public static final int OnBackPressedDispatcher5 = 2131951766;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131951767;
        public static final int OnBackPressedDispatcheraddCallback1 = 2131951770;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131951774;
        public static final int ParcelableVolumeInfo = 2131951674;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131951772;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131951773;
        public static final int PlaybackStateCompat = 2131951675;
        public static final int PlaybackStateCompatCustomAction = 2131951671;
        public static final int RatingCompat = 2131951668;
        public static final int RemoteActionCompatParcelizer = 2131951659;
        public static final int RequiresOptInLevel = 2131951786;
        public static final int RestrictToScope = 2131951788;
        public static final int SearchView = 2131952250;
        public static final int SetApkName = 2131951648;
        public static final int SetDtsInstallPath = 2131951652;
        public static final int SetNativeLibPath = 2131951653;
        public static final int SetPduApiInstallPath = 2131951654;
        public static final int SetPduApiTracePath = 2131951655;
        public static final int SetSamtecPduApiOptionStr = 2131951651;
        public static final int SystemBarStyleCompanionauto1 = 2131951775;
        public static final int SystemBarStyleCompaniondark1 = 2131951771;
        public static final int SystemBarStyleCompanionlight1 = 2131951776;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131951778;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131951781;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131951777;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131951782;
        public static final int _init_lambda2 = 2131951690;
        public static final int _init_lambda3 = 2131951688;
        public static final int _init_lambda4 = 2131951689;
        public static final int _init_lambda5 = 2131951687;
        public static final int accessaddObserverForBackInvoker = 2131951692;
        public static final int accessensureViewModelStore = 2131951725;
        public static final int accessgetReportFullyDrawnExecutorp = 2131951691;
        public static final int AccessOnBackPressedDispatcher = 2131951726;
        public static final int addContentView = 2131951732;
        public static final int addMenuProvider = 2131951695;
        public static final int addObserverForBackInvoker = 2131951724;
        public static final int addObserverForBackInvokerlambda7 = 2131951730;
        public static final int addOnConfigurationChangedListener = 2131951694;
        public static final int addOnContextAvailableListener = 2131951693;
        public static final int addOnMenuVisibilityListener = 2131951791;
        public static final int addOnMultiWindowModeChangedListener = 2131951698;
        public static final int addOnNewIntentListener = 2131951697;
        public static final int addOnPictureInPictureModeChangedListener = 2131951696;
        public static final int addOnTrimMemoryListener = 2131951700;
        public static final int addOnUserLeaveHintListener = 2131951701;
        public static final int addTab = 2131951794;
        public static final int closeOptionsMenu = 2131951792;
        public static final int collapseActionView = 2131951798;
        public static final int createFullyDrawnExecutor = 2131951729;
        public static final int dispatchKeyEvent;
        public static final int dispatchKeyShortcutEvent = 2131952338;
        public static final int dispatchMenuVisibilityChanged = 2131951799;
        public static final int ParcelableSlot = 2131951658;
        public static final int ensureViewModelStore = 2131951727;
        public static final int findViewById = 2131952121;
        public static final int getActionBarThemedContext = 2131952106;
        public static final int getActivityResultRegistry = 2131951703;
        public static final int getContentDescription = 2131952065;
        public static final int getCustomView = 2131951800;
        public static final int getDefaultViewModelCreationExtras = 2131951706;
        public static final int getDefaultViewModelProviderFactory = 2131951702;
        public static final int getDelegate = 2131952120;
        public static final int getDisplayOptions = 2131951796;
        public static final int getDrawerArrowDrawable = 2131952081;
        public static final int getDrawerToggleDelegate = 2131952102;
        public static final int getElevation = 2131951797;
        public static final int getExtraDataMapannotations = 2131952337;
        public static final int getFullyDrawnReporter = 2131951704;
        public static final int getHeight = 2131951803;
        public static final int getHideOffset = 2131951805;
        public static final int getIcon = 2131952063;
        public static final int getLastCustomNonConfigurationInstance = 2131951705;
        public static final int getLifecycle = 2131951709;
        public static final int getLifecycleRegistryannotations = 2131952335;
        public static final int getMenuInflater = 2131952119;
        public static final int getNavigationItemCount = 2131951802;
        public static final int getNavigationMode = 2131951801;
        public static final int getOnBackPressedDispatcher = 2131951714;
        public static final int getOnBackPressedDispatcherannotations = 2131951728;
        public static final int getPosition = 2131952069;
        public static final int getResources = 2131952116;
        public static final int getSavedStateRegistry = 2131951708;
        public static final int getSavedStateRegistryControllerannotations = 2131951731;
        public static final int getSelectedNavigationIndex = 2131951804;
        public static final int getSelectedTab = 2131951809;
        public static final int getSubtitle = 2131951807;
        public static final int getSupportActionBar = 2131952123;
        public static final int getSupportParentActivityIntent = 2131952122;
        public static final int getTabAt = 2131951806;
        public static final int getTabCount = 2131951810;
        public static final int getTag = 2131952068;
        public static final int getText = 2131952071;
        public static final int getThemeUpIndicator = 2131952083;
        public static final int getThemedContext = 2131951808;
        public static final int getTitle = 2131951811;
        public static final int getToolbarNavigationClickListener = 2131952084;
        public static final int getViewModelStore = 2131951710;
        public static final int hide = 2131951814;
        public static final int initializeViewTreeOwners = 2131951707;
        public static final int invalidateMenu = 2131951713;
        public static final int invalidateOptionsMenu = 2131951812;
        public static final int isDrawerIndicatorEnabled = 2131952086;
        public static final int isDrawerSlideAnimationEnabled = 2131952082;
        public static final int isHideOnContentScrollEnabled = 2131951813;
        public static final int isNavigationVisible = 2131952103;
        public static final int isShowing = 2131951815;
        public static final int isTitleTruncated = 2131951819;
        public static final int menuHostHelperlambda0 = 2131951699;
        public static final int newTab = 2131951817;
        public static final int onActivityResult = 2131951715;
        public static final int onBackPressed = 2131951712;
        public static final int onClick = 2131952098;
        public static final int onConfigurationChanged = 2131951711;
        public static final int onContentChanged;
        public static final int onCreate = 2131951716;
        public static final int onCreatePanelMenu = 2131951719;
        public static final int onCreateSupportNavigateUpTaskStack = 2131952126;
        public static final int onDestroy = 2131951818;
        public static final int onDrawerClosed = 2131952085;
        public static final int onDrawerOpened = 2131952091;
        public static final int onDrawerSlide = 2131952090;
        public static final int onDrawerStateChanged = 2131952087;
        public static final int onKeyDown = 2131952124;
        public static final int onKeyShortcut = 2131951820;
        public static final int onMenuItemSelected = 2131951717;
        public static final int onMenuKeyEvent = 2131951816;
        public static final int onMenuOpened = 2131952131;
        public static final int onMenuVisibilityChanged = 2131952036;
        public static final int onMultiWindowModeChanged = 2131951720;
        public static final int onNavigationItemSelected = 2131952062;
        public static final int onNewIntent = 2131951718;
        public static final int onOptionsItemSelected = 2131952088;
        public static final int onPanelClosed = 2131951723;
        public static final int onPictureInPictureModeChanged = 2131951721;
        public static final int onPostCreate = 2131952129;
        public static final int onPostResume = 2131952128;
        public static final int onPreparePanel = 2131951740;
        public static final int onPrepareSupportNavigateUpTaskStack = 2131952127;
        public static final int onRequestPermissionsResult = 2131951733;
        public static final int onRetainCustomNonConfigurationInstance = 2131951741;
        public static final int onRetainNonConfigurationInstance = 2131951722;
        public static final int onSaveInstanceState = 2131951735;
        public static final int onStart = 2131952130;
        public static final int onStop = 2131952134;
        public static final int onSupportActionModeFinished = 2131952135;
        public static final int onSupportActionModeStarted = 2131952136;
        public static final int onSupportContentChanged = 2131952132;
        public static final int onSupportNavigateUp = 2131952133;
        public static final int onTabReselected = 2131952075;
        public static final int onTabSelected = 2131952080;
        public static final int onTabUnselected = 2131952079;
        public static final int onTitleChanged = 2131952139;
        public static final int onTrimMemory = 2131951737;
        public static final int onUserLeaveHint = 2131951736;
        public static final int onWindowStartingSupportActionMode = 2131952140;
        public static final int openOptionsMenu = 2131951824;
        public static final int peekAvailableContext = 2131951738;
        public static final int performMenuItemShortcut = 2131952109;
        public static final int R8LambdaOne = 2131951681;
        public static final int R8LambdaTwo = 2131951683;
        public static final int R8LambdaThree = 2131951684;
        public static final int R8LambdaFour = 2131951682;
        public static final int R8LambdaFive = 2131951685;
        public static final int R8LambdaSix = 2131951686;
        public static final int read = 2131951660;
        public static final int registerForActivityResult = 2131951734;
        public static final int removeAllTabs = 2131951823;
        public static final int removeMenuProvider = 2131951744;
        public static final int removeOnConfigurationChangedListener = 2131951746;
        public static final int removeOnContextAvailableListener = 2131951739;
        public static final int removeOnMenuVisibilityListener = 2131951868;
        public static final int removeOnMultiWindowModeChangedListener = 2131951742;
        public static final int removeOnNewIntentListener = 2131951743;
        public static final int removeOnPictureInPictureModeChangedListener = 2131951745;
        public static final int removeOnTrimMemoryListener = 2131951748;
        public static final int removeOnUserLeaveHintListener = 2131951750;
        public static final int removeTab = 2131951822;
        public static final int removeTabAt = 2131951821;
        public static final int reportFullyDrawn = 2131951749;
        public static final int requestFocus = 2131951870;
        public static final int select = 2131952070;
        public static final int selectTab = 2131952006;
        public static final int setActionBarDescription = 2131952089;
        public static final int setActionBarHideOffset = 2131952148;
        public static final int setActionBarUpIndicator = 2131952095;
        public static final int setActionBarVisibilityCallback = 2131952150;
        public static final int setActivityChooserModel = 2131952167;
        public static final int setAdapter = 2131952223;
        public static final int setAllowCollapse = 2131952251;
        public static final int setAllowStacking = 2131952236;
        public static final int setAppSearchData = 2131952249;
        public static final int setAttachListener = 2131952235;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2131952177;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2131952181;
        public static final int setAutoSizeTextTypeWithDefaults = 2131952179;
        public static final int setBackgroundDrawable = 2131951869;
        public static final int setBackgroundResource = 2131952200;
        public static final int setBaselineAligned = 2131952234;
        public static final int setBaselineAlignedChildIndex = 2131952233;
        public static final int setButtonDrawable = 2131952184;
        public static final int setCardBackgroundColor = 2131952312;
        public static final int setCardElevation = 2131952313;
        public static final int setCheckMarkDrawable = 2131952185;
        public static final int setCheckable = 2131952201;
        public static final int setChecked = 2131952204;
        public static final int setCollapsible = 2131952287;
        public static final int setContentDescription = 2131952067;
        public static final int setContentHeight = 2131952206;
        public static final int setContentInsetEndWithActions = 2131952291;
        public static final int setContentInsetStartWithNavigation;
        public static final int setContentInsetsAbsolute = 2131952290;
        public static final int setContentInsetsRelative = 2131952289;
        public static final int setContentPadding = 2131952314;
        public static final int setContentView = 2131951747;
        public static final int setCustomSelectionActionModeCallback = 2131952176;
        public static final int setCustomView = 2131952004;
        public static final int setDecorPadding = 2131952237;
        public static final int setDefaultActionButtonContentDescription = 2131952166;
        public static final int setDefaultDisplayHomeAsUpEnabled = 2131952005;
        public static final int setDisplayHomeAsUpEnabled = 2131952011;
        public static final int setDisplayOptions = 2131952007;
        public static final int setDisplayShowCustomEnabled = 2131952010;
        public static final int setDisplayShowHomeEnabled = 2131952009;
        public static final int setDisplayShowTitleEnabled = 2131952008;
        public static final int setDisplayUseLogoEnabled = 2131952015;
        public static final int setDividerDrawable = 2131952243;
        public static final int setDividerPadding = 2131952241;
        public static final int setDrawerArrowDrawable = 2131952096;
        public static final int setDrawerIndicatorEnabled = 2131952093;
        public static final int setDrawerSlideAnimationEnabled = 2131952092;
        public static final int setDropDownBackgroundResource = 2131952175;
        public static final int setDropDownHorizontalOffset = 2131952222;
        public static final int setDropDownVerticalOffset = 2131952220;
        public static final int setDropDownWidth = 2131952221;
        public static final int setElevation = 2131952014;
        public static final int setExpandActivityOverflowButtonContentDescription = 2131952170;
        public static final int setExpandActivityOverflowButtonDrawable = 2131952169;
        public static final int setExpandedActionViewsExclusive = 2131952160;
        public static final int setExpandedFormat = 2131952202;
        public static final int setFirstBaselineToTopHeight = 2131952225;
        public static final int setFitsSystemWindows = 2131952327;
        public static final int setForceShowIcon = 2131952209;
        public static final int setGravity = 2131952240;
        public static final int setGroupDividerEnabled = 2131952210;
        public static final int setHasDecor = 2131952108;
        public static final int setHasNonEmbeddedTabs = 2131952149;
        public static final int setHideOffset = 2131952012;
        public static final int setHideOnContentScrollEnabled = 2131952016;
        public static final int setHomeActionContentDescription = 2131952013;
        public static final int setHomeAsUpIndicator = 2131952020;
        public static final int setHomeButtonEnabled = 2131952017;
        public static final int setHorizontalGravity = 2131952242;
        public static final int setHoverListener = 2131952247;
        public static final int setIcon = 2131952021;
        public static final int setIconified = 2131952258;
        public static final int setIconifiedByDefault = 2131952254;
        public static final int setImageBitmap = 2131952187;
        public static final int setImageDrawable = 2131952188;
        public static final int setImageResource = 2131952191;
        public static final int setImageURI = 2131952189;
        public static final int setImeOptions = 2131952257;
        public static final int setInflatedId;
        public static final int setInitialActivityCount = 2131952171;
        public static final int setInputType = 2131952255;
        public static final int setItemInvoker = 2131952203;
        public static final int setLastBaselineToBottomHeight = 2131952226;
        public static final int setLayoutInflater = 2131952306;
        public static final int setLayoutResource = 2131952305;
        public static final int setLineHeight = 2131952228;
        public static final int setListNavigationCallbacks = 2131952023;
        public static final int setLogo = 2131952022;
        public static final int setLogoDescription;
        public static final int setMaxCardElevation = 2131952310;
        public static final int setMaxWidth = 2131952256;
        public static final int setMeasureWithLargestChildEnabled = 2131952239;
        public static final int setMenu = 2131952153;
        public static final int setMenuCallbacks = 2131952158;
        public static final int setMenuPrepared = 2131952154;

        public static final int setMinimumHeight = 0x7f1302bd;
        public static final int setMinimumWidth;
        public static final int setNavigationContentDescription;
        public static final int setNavigationIcon;
        public static final int setNavigationMode = 0x7f130198;
        public static final int setNavigationOnClickListener = 0x7f1302a6;
        public static final int setOnCloseListener = 0x7f130285;
        public static final int setOnDismissListener;
        public static final int setOnFitSystemWindowsListener = 0x7f13026e;
        public static final int setOnHierarchyChangeListener = 0x7f1302c8;
        public static final int setOnInflateListener = 0x7f1302b7;
        public static final int setOnMenuItemClickListener = 0x7f13021f;
        public static final int setOnQueryTextFocusChangeListener = 0x7f130286;
        public static final int setOnQueryTextListener = 0x7f130287;
        public static final int setOnSearchClickListener = 0x7f130283;
        public static final int setOnSuggestionListener = 0x7f130284;
        public static final int setOrientation = 0x7f130275;
        public static final int setOverflowIcon = 0x7f130222;
        public static final int setOverflowReserved = 0x7f130223;
        public static final int setOverlayMode = 0x7f13021d;
        public static final int setPadding = 0x7f13024d;
        public static final int setPaddingRelative;
        public static final int setPopupBackgroundDrawable = 0x7f13025b;
        public static final int setPopupBackgroundResource = 0x7f130260;
        public static final int setPopupCallback = 0x7f130250;
        public static final int setPopupTheme = 0x7f130225;
        public static final int setPosition = 0x7f1301ce;
        public static final int setPrecomputedText = 0x7f130267;
        public static final int setPresenter = 0x7f130224;
        public static final int setPreventCornerOverlap = 0x7f1302bb;
        public static final int setPrimaryBackground = 0x7f130212;
        public static final int setPrompt = 0x7f130263;
        public static final int setProvider = 0x7f13022c;
        public static final int setQuery = 0x7f13028a;
        public static final int setQueryHint = 0x7f13028b;
        public static final int setQueryRefinementEnabled = 0x7f130288;
        public static final int setRadius = 0x7f1302bc;
        public static final int setSearchableInfo = 0x7f130289;
        public static final int setSelected = 0x7f13027c;
        public static final int setSelectedNavigationItem = 0x7f13019a;
        public static final int setSelector = 0x7f130268;
        public static final int setShortcut = 0x7f13024f;
        public static final int setShowDividers = 0x7f130276;
        public static final int setShowHideAnimationEnabled = 0x7f130199;
        public static final int setShowText = 0x7f13028d;
        public static final int setShowingForActionMode = 0x7f13021c;
        public static final int setSplitBackground = 0x7f130213;
        public static final int setSplitBackgroundDrawable = 0x7f13019b;
        public static final int setSplitTrack = 0x7f130290;
        public static final int setStackedBackground = 0x7f130211;
        public static final int setStackedBackgroundDrawable = 0x7f13019c;
        public static final int setStatusBarBackground = 0x7f1302c9;
        public static final int setStatusBarBackgroundColor = 0x7f1302c5;
        public static final int setStatusBarBackgroundResource = 0x7f1302c6;
        public static final int setSubmitButtonEnabled = 0x7f13028c;
        public static final int setSubtitle = 0x7f13019e;
        public static final int setSubtitleTextAppearance;
        public static final int setSubtitleTextColor;
        public static final int setSuggestionsAdapter = 0x7f130291;
        public static final int setSupportActionBar = 0x7f13020a;
        public static final int setSupportAllCaps = 0x7f130236;
        public static final int setSupportBackgroundTintList = 0x7f13022d;
        public static final int setSupportBackgroundTintMode = 0x7f13022e;
        public static final int setSupportButtonTintList = 0x7f13023a;
        public static final int setSupportButtonTintMode = 0x7f130237;
        public static final int setSupportImageTintList = 0x7f13023e;
        public static final int setSupportImageTintMode = 0x7f13025a;
        public static final int setSupportProgress = 0x7f130209;
        public static final int setSupportProgressBarIndeterminate = 0x7f13020d;
        public static final int setSupportProgressBarIndeterminateVisibility = 0x7f130241;
        public static final int setSupportProgressBarVisibility = 0x7f13020f;
        public static final int setSwitchMinWidth = 0x7f13028e;
        public static final int setSwitchPadding = 0x7f130294;
        public static final int setSwitchTextAppearance = 0x7f130292;
        public static final int setSwitchTypeface = 0x7f130296;
        public static final int setTabContainer = 0x7f130253;
        public static final int setTabListener = 0x7f1301cc;
        public static final int setTabSelected = 0x7f13027d;
        public static final int setTag = 0x7f1301c9;
        public static final int setText = 0x7f1301ca;
        public static final int setTextAppearance = 0x7f130232;
        public static final int setTextFuture = 0x7f130266;
        public static final int setTextMetricsParamsCompat = 0x7f130265;
        public static final int setTextOff = 0x7f130295;
        public static final int setTextOn = 0x7f130293;
        public static final int setTextSize = 0x7f130234;
        public static final int setTheme = 0x7f13020e;
        public static final int setThreshold = 0x7f13028f;
        public static final int setThumbDrawable = 0x7f13029a;
        public static final int setThumbResource = 0x7f130297;
        public static final int setThumbTextPadding = 0x7f130298;
        public static final int setThumbTintList = 0x7f13029b;
        public static final int setThumbTintMode = 0x7f130299;
        public static final int setTitle = 0x7f1301a0;
        public static final int setTitleMargin;
        public static final int setTitleMarginBottom;
        public static final int setTitleMarginEnd = 0x7f1302b0;
        public static final int setTitleMarginStart;
        public static final int setTitleMarginTop = 0x7f1302ab;
        public static final int setTitleOptional = 0x7f130217;
        public static final int setTitleTextAppearance = 0x7f1302b3;
        public static final int setTitleTextColor = 0x7f1302b5;
        public static final int setToolbarNavigationClickListener = 0x7f1301de;
        public static final int setTrackDrawable = 0x7f13029c;
        public static final int setTrackResource = 0x7f1302a0;
        public static final int setTrackTintList = 0x7f13029e;
        public static final int setTrackTintMode = 0x7f13029d;
        public static final int setTransitioning = 0x7f130218;
        public static final int setUiOptions = 0x7f13021b;
        public static final int setUseCompatPadding;
        public static final int setVerticalGravity = 0x7f130278;
        public static final int setVisibility = 0x7f130210;
        public static final int setWeightSum = 0x7f130274;
        public static final int setWindowCallback = 0x7f130221;
        public static final int setWindowTitle = 0x7f13019f;
        public static final int shouldSkipDump = 0x7f1302d0;
        public static final int show = 0x7f13019d;
        public static final int startActionMode = 0x7f1301a2;
        public static final int startActivityForResult = 0x7f13008b;
        public static final int startIntentSenderForResult = 0x7f130089;
        public static final int startSupportActionMode = 0x7f130243;
        public static final int supportInvalidateOptionsMenu = 0x7f130242;
        public static final int supportNavigateUpTo = 0x7f130244;
        public static final int supportRequestWindowFeature = 0x7f130247;
        public static final int supportShouldUpRecreateTask = 0x7f130246;
        public static final int syncState = 0x7f1301e4;
        public static final int toggle = 0x7f1301e5;
        public static final int valueOf = 0x7f1300ad;
        public static final int values = 0x7f1300ae;
        public static final int write = 0x7f130028;

        // Assigned here rather than inline so they are not compile-time constants
        static
        {
            ActionBarTab = 0x7f1301c0;
            DirectExecutor = 0x7f1302bf;
            dispatchKeyEvent = 0x7f1301f6;
            onContentChanged = 0x7f1301fd;
            setContentInsetStartWithNavigation = 0x7f1302a5;
            setInflatedId = 0x7f1302b4;
            setLogoDescription = 0x7f1302a4;
            setMinimumWidth = 0x7f1302be;
            setNavigationContentDescription = 0x7f1302a9;
            setNavigationIcon = 0x7f1302a7;
            setOnDismissListener = 0x7f130228;
            setPaddingRelative = 0x7f1302c3;
            setSubtitleTextAppearance = 0x7f1302a8;
            setSubtitleTextColor = 0x7f1302aa;
            setTitleMargin = 0x7f1302ad;
            setTitleMarginBottom = 0x7f1302ac;
            setTitleMarginStart = 0x7f1302af;
            setUseCompatPadding = 0x7f1302c1;
        }

        private GetApkName()
        {}
    }

    // Attribute index constants and attribute id arrays.
    /**
     * Unlike GetApkName, these values are small (0x00 to 0x4a) and repeat across names. For
     * example, CoordinatorLayout, SolveRo, addFlags and WindowInsetsCompatImpl21 are all
     * 0x00. A value therefore cannot be mapped back to a single field name. A switch over these
     * constants also cannot list two equal-valued names as separate cases, because Java rejects
     * duplicate case labels.
     *
     * This holder mixes two kinds of field. Fields with an initializer are compile-time constants,
     * and javac copies their values into every class that reads them. Fields without one are blank
     * finals, which get their value when the class is initialized. Java rejects the class if any
     * blank final is left unassigned or is assigned twice.
     */
    public static final class GetDtsInstallPath
    {
        public static final int AbstractResolvableFutureFailure1 = 0x03;
        public static final int ActionBar = 0x3e;
        public static final int ActivityResultCallerLauncherresultContract2 = 0x35;
        public static final int ActivityResultRegistryExternalSyntheticLambda0 = 0x33;
        public static final int ActivityResultRegistrygenerateRandomNumber1 = 0x37;
        public static final int ActivityViewModelLazyKtviewModels1 = 0x05;
        public static final int ActivityViewModelLazyKtviewModels2 = 0x03;
        public static final int ActivityViewModelLazyKtviewModels3 = 0x00;
        public static final int ActivityViewModelLazyKtviewModels4 = 0x01;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 0x04;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 0x02;
        public static final int AndroidXContinuationConsumer = 0x07;
        public static final int AnimatorKtaddListener1 = 0x09;
        public static final int AnimatorKtaddListener2 = 0x03;
        public static final int AnimatorKtaddListener3 = 0x01;
        public static final int AnimatorKtaddListener4 = 0x10;
        public static final int AnimatorKtaddPauseListener1 = 0x0b;
        public static final int AnimatorKtaddPauseListener2 = 0x00;
        public static final int BlendModeCompat = 0x12;
        public static final int CallbackToFutureAdapterFutureGarbageCollectedException = 0x04;
        public static final int ComponentActivity4 = 0x1f;
        public static final int ComponentActivityExternalSyntheticLambda1 = 0x1a;
        public static final int ComponentActivityExternalSyntheticLambda2 = 0x18;
        public static final int ComponentActivityExternalSyntheticLambda5 = 0x19;
        public static final int ComponentActivitydefaultViewModelProviderFactory2 = 0x1e;
        public static final int ComponentActivityfullyDrawnReporter2 = 0x1d;
        public static final int ComponentActivityfullyDrawnReporter21 = 0x20;
        public static final int ComponentActivityonBackPressedDispatcher2 = 0x1c;
        public static final int ContextAwareKtwithContextAvailable21 = 0x36;
        public static final int ContinuationConsumer = 0x03;
        public static final int ContinuationOutcomeReceiver = 0x14;
        public static final int ContinuationRunnable = 0x08;
        public static final int CoordinatorLayout = 0x00;
        public static final int DirectExecutor = 0x01;
        public static final int SolveRo = 0x00;
        public static final int ExperimentalLevel = 0x3d;
        public static final int Fragment2 = 0x10;
        public static final int FullyDrawnReporterKtreportWhenComplete1 = 0x21;
        /**
         * Because of this field, the simple name GetApkName inside this class means this int and
         * not the sibling nested class. That class must be written as DesignResourceIds.GetApkName here.
         * The Get entries in 239-244, together with the Set entries further down, use distinct
         * values from 0x07 to 0x15 with 0x08, 0x09 and 0x0b unused, so within that group one value
         * identifies one entry. Outside the group the values still collide: GetNativeLibPath and
         * Fragment2 are both 0x10.
         */
        public static final int GetApkName = 0x0a;
        /**
         * The field has the same name as its enclosing class. Inside this class, the simple name
         * GetDtsInstallPath in an expression therefore means this int. The class itself has to be
         * written as DesignResourceIds.GetDtsInstallPath.
         *
         * This field has the same simple name as the class around it. Where a bare name could mean
         * either a variable or a type, Java picks the variable. So inside this class,
         * GetDtsInstallPath.x resolves against an int and fails to compile. Qualify it as
         * DesignResourceIds.GetDtsInstallPath to reach the type.
         */
        public static final int GetDtsInstallPath = 0x07;
        public static final int GetNativeLibPath = 0x10;
        public static final int GetPduApiInstallPath = 0x0c;
        public static final int GetPduApiTracePath = 0x0f;
        public static final int GetSamtecPduApiOptionStr = 0x0d;
        public static final int IconCompat = 0x13;
        public static final int IconCompatParcelizer = 0x1a;
        public static final int ImmLeaksCleaner = 0x22;
        public static final int ImmLeaksCleanerCompanioncleaner2 = 0x01;
        public static final int InspectablePropertyValueType = 0x34;
        /**
         * Within the JNIDtsCfgAndr_ group the ten values are distinct, running from 0x00 to 0x0b
         * with 0x07 and 0x0a unused. Giving a new entry a value already taken in the group would
         * make two entries indistinguishable. The group still overlaps with other fields:
         * JNIDtsCfgAndr_getDtsInstallPath and SolveRo are both 0x00, and
         * JNIDtsCfgAndr_setSamtecPduApiOptionStr equals bindViewHolder at 0x0b.
         */
        public static final int JNIDtsCfgAndr_getDtsInstallPath = 0x00;
        public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0x01;
        public static final int JNIDtsCfgAndr_getPduApiTracePath = 0x03;
        public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0x05;
        public static final int JNIDtsCfgAndr_setApkName = 0x06;
        public static final int JNIDtsCfgAndr_setDtsInstallPath = 0x04;
        public static final int JNIDtsCfgAndr_setNativeLibPath = 0x02;
        public static final int JNIDtsCfgAndr_setPduApiInstallPath = 0x08;
        public static final int JNIDtsCfgAndr_setPduApiTracePath = 0x09;
        public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 0x0b;
        public static final int Keep = 0x39;
        public static final int LruCacheKtlruCache1 = 0x00;
        public static final int LruCacheKtlruCache2 = 0x01;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 0x1b;
        public static final int MediaBrowserCompatSearchResultReceiver = 0x00;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0x02;
        public static final int MediaDescriptionCompat = 0x1c;
        public static final int MediaMetadataCompat = 0x03;
        public static final int MediaSessionCompatQueueItem = 0x00;
        public static final int MediaSessionCompatResultReceiverWrapper = 0x04;
        public static final int OnBackPressedDispatcher1 = 0x23;
        public static final int OnBackPressedDispatcher2 = 0x24;
        public static final int OnBackPressedDispatcher3 = 0x25;
        public static final int OnBackPressedDispatcher4 = 0x26;
        public static final int OnBackPressedDispatcher5 = 0x00;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 0x28;
        public static final int OnBackPressedDispatcheraddCallback1 = 0x27;
        public static final int OnBackPressedDispatcheraddCancellableCallback1 = 0x29;
        public static final int OperationCanceledException = 0x16;
        public static final int ParcelableVolumeInfo = 0x00;
        public static final int ParseException = 0x15;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 0x2a;
        public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 0x2c;
        public static final int PlaybackStateCompatCustomAction = 0x01;
        public static final int RatingCompat = 0x01;
        public static final int RemoteActionCompat = 0x11;
        public static final int RemoteActionCompatParcelizer = 0x17;
        public static final int RequiresOptInLevel = 0x38;
        public static final int RestrictToScope = 0x3c;
        public static final int SearchView = 0x03;
        public static final int SetApkName = 0x0e;
        public static final int SetDtsInstallPath = 0x13;
        public static final int SetNativeLibPath = 0x11;
        public static final int SetPduApiInstallPath = 0x15;
        public static final int SetPduApiTracePath = 0x12;
        public static final int SetSamtecPduApiOptionStr = 0x14;
        public static final int SystemBarStyleCompanionauto1 = 0x2b;
        public static final int SystemBarStyleCompaniondark1 = 0x2d;
        public static final int SystemBarStyleCompanionlight1 = 0x30;
        public static final int TextViewKtaddTextChangedListener1 = 0x05;
        public static final int TextViewKtaddTextChangedListener2 = 0x07;
        public static final int TextViewKtaddTextChangedListener3 = 0x0a;
        public static final int TransitionKtaddListener1 = 0x04;
        public static final int TransitionKtaddListener2 = 0x05;
        public static final int TransitionKtaddListener3 = 0x06;
        public static final int TransitionKtaddListener5 = 0x02;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 0x31;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 0x2e;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 0x2f;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 0x32;
        public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner2 = 0x0a;
        public static final int WindowInsetsCompatImpl20 = 0x08;
        public static final int WindowInsetsCompatImpl21 = 0x00;
        public static final int _init_lambda2 = 0x03;
        public static final int _init_lambda3 = 0x00;
        public static final int _init_lambda5 = 0x02;
        public static final int addContentView = 0x01;
        public static final int addFlags = 0x00;
        public static final int addOnConfigurationChangedListener = 0x03;
        public static final int addOnContextAvailableListener = 0x02;
        public static final int addOnMenuVisibilityListener = 0x41;
        public static final int addOnMultiWindowModeChangedListener = 0x02;
        public static final int addOnPictureInPictureModeChangedListener = 0x02;
        public static final int addOnTrimMemoryListener = 0x01;
        public static final int addOnUserLeaveHintListener = 0x03;
        public static final int addTab = 0x40;
        public static final int bindViewHolder = 0x0c;
        public static final int clearOldPosition = 0x01;
        public static final int clearPayload = 0x03;
        public static final int clearReturnedFromScrapFlag = 0x00;
        public static final int clearTmpDetachFlag = 0x04;
        public static final int closeOptionsMenu = 0x3f;
        public static final int collapseActionView = 0x44;
        public static final int createFullyDrawnExecutor = 0x00;
        public static final int createPayloadsIfNeeded = 0x02;
        public static final int createViewHolder = 0x09;
        public static final int dispatchFragmentsOnCreateView = 0x01;
        public static final int dispatchKeyShortcutEvent = 0x0c;
        public static final int dispatchMenuVisibilityChanged = 0x45;
        public static final int doesTransientStatePreventRecycling = 0x02;
        public static final int dump = 0x03;
        public static final int entryIndex = 0x16;
        public static final int findFragmentById = 0x0b;
        public static final int findFragmentByTag = 0x0c;
        public static final int findViewById;
        public static final int getActionBarThemedContext;
        public static final int getActivityResultRegistry = 0x03;
        public static final int getContentDescription;
        public static final int getCustomView = 0x42;
        public static final int getDefaultViewModelCreationExtras = 0x05;
        public static final int getDefaultViewModelProviderFactory = 0x01;
        public static final int getDelegate;
        public static final int getDisplayCutout;
        public static final int getDisplayOptions = 0x43;
        public static final int getDrawerArrowDrawable = 0x01;
        public static final int getDrawerToggleDelegate;
        public static final int getElevation = 0x46;
        public static final int getExtraData = 0x04;
        public static final int getExtraDataMapannotations = 0x05;
        public static final int getFullyDrawnReporter = 0x04;
        public static final int getHeight = 0x47;
        public static final int getHideOffset = 0x4a;
        public static final int getIcon;
        public static final int getInsets;
        public static final int getInsetsIgnoringVisibility = 0x00;
        public static final int getItemCount = 0x0b;
        public static final int getItemId = 0x08;
        public static final int getItemViewType = 0x0f;

        public static final int[] JNIDtsCfgAndr_getApkName;
        public static final int[] JNIDtsCfgAndr_getNativeLibPath;
        public static final int[] MediaBrowserCompatItemReceiver;
        public static final int[] MediaBrowserCompatMediaItem;
        public static final int[] MediaSessionCompatToken;
        public static final int[] PlaybackStateCompat;
        public static final int[] stateListAnimatorIds;
        public static final int[] fontFamilyIds;
        public static final int[] _init_lambda4;
        public static final int getLastCustomNonConfigurationInstance = 6;
        public static final int[] getSavedStateRegistryControllerannotations;
        public static final int getSavedStateRegistry = 1;
        public static final int getLifecycle = 2;
        public static final int[] addMenuProvider;
        public static final int[] addOnNewIntentListener;
        public static final int[] getViewModelStore;
        public static final int[] onMultiWindowModeChanged;
        public static final int[] show;
        public static final int[] ActionBarOnMenuVisibilityListener;
        public static final int valueOf = 59;
        public static final int getResources;
        public static final int getSystemGestureInsets = 1;
        public static final int isConsumed = 1;
        public static final int onMenuOpened;
        public static final int getSubtitle = 78;
        public static final int[] getText;
        public static final int isHideOnContentScrollEnabled = 83;
        public static final int getSelectedNavigationIndex = 72;
        public static final int isNavigationVisible;
        public static final int getNavigationItemCount = 75;
        public static final int[] setTabListener;
        public static final int getSelectedTab = 79;
        public static final int peekAvailableContext = 11;
        public static final int[] ActionBarDrawerToggle;
        public static final int isDrawerIndicatorEnabled = 8;
        public static final int[] onDrawerStateChanged;
        public static final int isDrawerSlideAnimationEnabled = 4;
        public static final int putExtraData = 8;
        public static final int[] setDrawerSlideAnimationEnabled;
        public static final int[] setSupportProgress;
        public static final int[] onWindowStartingSupportActionMode;
        public static final int[] setContentHeight;
        public static final int[] setStackedBackground;
        public static final int[] setTitleOptional;
        public static final int[] setHasNonEmbeddedTabs;
        public static final int[] setMenuCallbacks;
        public static final int[] setOverflowReserved;
        public static final int setNavigationContentDescription = 8;
        public static final int getNavigationMode = 73;
        public static final int getMenuInflater;
        public static final int getOnBackPressedDispatcher = 0;
        public static final int[] setProvider;
        public static final int setNavigationOnClickListener = 12;
        public static final int setTextFuture = 7;
        public static final int setOnDismissListener = 4;
        public static final int[] setTextAppearance;
        public static final int setOnScrollListener = 7;
        public static final int[] setDropDownHorizontalOffset;
        public static final int setLogoDescription = 5;
        public static final int setInputType = 1;
        public static final int getTappableElementInsets = 0;
        public static final int setText;
        public static final int[] setLineHeight;
        public static final int[] setPrompt;
        public static final int[] setDividerDrawable;
        public static final int[] setShowDividers;
        public static final int setPrimaryBackground = 2;
        public static final int setContentDescription;
        public static final int setTextSize;
        public static final int[] setOrientation;
        public static final int[] setOnCloseListener;
        public static final int setQuery;
        public static final int setMenu = 6;
        public static final int registerIn;
        public static final int getMandatorySystemGestureInsets = 0;
        public static final int setCollapsible;
        public static final int setChecked;
        public static final int[] setQueryHint;
        public static final int setSwitchTextAppearance;
        public static final int setSwitchMinWidth;
        public static final int unregisterAdapterDataObserver = 1;
        public static final int markState;
        public static final int setSubmitButtonEnabled;
        public static final int setActionBarVisibilityCallback = 2;
        public static final int isVisible = 4;
        public static final int setLogo = 114;
        public static final int[] setThumbTextPadding;
        public static final int[] setTrackTintList;
        public static final int[] setMinimumWidth;
        public static final int[] setFitsSystemWindows;
        public static final int setAutoSizeTextTypeWithDefaults;
        public static final int setLastBaselineToBottomHeight = 0;
        public static final int menuItemIndex = 5;
        public static final int[] TransitionKtaddListener4;
        public static final int[] MenuHostHelperExternalSyntheticLambda0;
        public static final int stateIndex = 1;
        public static final int[] copyWindowDataInto;
        public static final int tabIndex = 7;
        public static final int panelIndex = 6;
        public static final int[] equals;
        public static final int setBaselineAligned = 9;
        public static final int getLifecycleRegistryannotations = 2;
        public static final int[] getStableInsets;
        public static final int[] hashCode;
        public static final int[] getInsetsForType;
        public static final int[] WindowInsetsCompatImpl30;
        public static final int[] WindowInsetsCompatImpl28;
        public static final int invalidateMenu = 5;
        public static final int setOnTabChangedListener = 13;
        public static final int[] markFragmentsCreated;
        public static final int onCreatePanelMenu = 2;
        public static final int[] allocateRequestIndex;
        public static final int[] getSupportFragmentManager;
        public static final int[] onAttachFragment;
        public static final int[] validateRequestPermissionsRequestCode;
        public static final int requestPermissionsFromFragment = 3;
        public static final int onActivityResult = 3;
        public static final int onPictureInPictureModeChanged = 3;
        public static final int[] FlowExtKtflowWithLifecycle1;
        public static final int onBackPressed = 4;
        public static final int[] onActivityPaused;
        public static final int onLowMemory = 4;
        public static final int[] Transformationsmap1;
        public static final int onConfigurationChanged = 6;
        public static final int invalidateOptionsMenu = 85;
        public static final int[] setClipToPadding;
        public static final int[] setItemViewCacheSize;
        public static final int[] onFailedToRecycleView;
        public static final int onDrawerOpened = 11;
        public static final int setDrawerShadow = 11;
        public static final int onDrawerSlide = 9;
        public static final int onPanelClosed = 9;
        public static final int onMenuItemSelected = 10;
        public static final int onUserLeaveHint = 12;
        public static final int onMenuVisibilityChanged;
        public static final int setOnFitSystemWindowsListener = 0;
        public static final int onCreate = 7;
        public static final int onCreateView = 1;
        public static final int onContentChanged;
        public static final int onOptionsItemSelected = 12;
        public static final int registerForActivityResult = 10;
        public static final int onViewAttachedToWindow = 0;
        public static final int onViewDetachedFromWindow = 1;
        public static final int onCreateSupportNavigateUpTaskStack;
        public static final int removeOnMultiWindowModeChangedListener = 13;
        public static final int onPrepareSupportNavigateUpTaskStack;
        public static final int notifyDataSetChanged = 14;
        public static final int removeOnContextAvailableListener = 14;
        public static final int onTabSelected = 3;
        public static final int onTabUnselected = 0;
        public static final int removeMenuProvider = 15;
        public static final int onTabReselected = 0;
        public static final int[] registerAdapterDataObserver;
        public static final int performMenuItemShortcut;
        public static final int removeOnConfigurationChangedListener = 16;
        public static final int[] addChangePayload;
        public static final int notifyItemChanged = 16;
        public static final int removeOnNewIntentListener = 17;
        public static final int notifyItemMoved = 18;
        public static final int reportFullyDrawn = 18;
        public static final int hasStableIds = 17;
        public static final int notifyItemInserted = 19;
        public static final int onMenuKeyEvent = 89;
        public static final int onResumeFragments = 1;
        public static final int onStateNotSaved = 2;
        public static final int removeOnTrimMemoryListener = 20;
        public static final int notifyItemRangeRemoved = 20;
        public static final int notifyItemRangeChanged = 21;
        public static final int removeOnPictureInPictureModeChangedListener = 21;
        public static final int onBindViewHolder = 23;
        public static final int startActivityForResult = 23;
        public static final int onAttachedToRecyclerView = 24;
        public static final int removeOnUserLeaveHintListener = 22;
        public static final int notifyItemRangeInserted = 22;
        public static final int onDetachedFromRecyclerView = 25;
        public static final int read = 25;
        public static final int write = 24;
        public static final int onCreateViewHolder = 27;
        public static final int startIntentSenderForResult = 27;
        public static final int onViewRecycled = 28;
        public static final int notifyItemRemoved = 26;
        public static final int hasObservers = 13;
        public static final int onSaveInstanceState = 9;
        public static final int onTrimMemory = 8;
        public static final int supportNavigateUpTo;
        public static final int supportInvalidateOptionsMenu;
        public static final int startSupportActionMode;
        public static final int getTitle = 81;
        public static final int onSupportContentChanged;
        public static final int getThemedContext = 77;
        public static final int onKeyShortcut = 86;
        public static final int supportShouldUpRecreateTask;
        public static final int setDefaultDisplayHomeAsUpEnabled = 99;
        public static final int onSupportActionModeStarted;
        public static final int setCustomView = 100;
        public static final int onSupportActionModeFinished;
        public static final int onSupportNavigateUp;
        public static final int openOptionsMenu = 94;
        public static final int supportRequestWindowFeature;
        public static final int setSupportActionBar;
        public static final int getSupportLoaderManager = 0;
        public static final int getSupportParentActivityIntent;
        public static final int setBackgroundResource;
        public static final int setDisplayHomeAsUpEnabled = 105;
        public static final int setActionBarDescription = 10;
        public static final int getTag;
        public static final int requestFocus = 96;
        public static final int setActionBarUpIndicator;
        public static final int setToolbarNavigationClickListener;
        public static final int getToolbarNavigationClickListener = 5;
        public static final int setIcon = 115;
        public static final int setDefaultActionButtonContentDescription = 1;
        public static final int setEnterSharedElementCallback = 4;
        public static final int onActivityDestroyed;
        public static final int setExitSharedElementCallback = 5;
        public static final int onActivityStopped;
        public static final int setExpandActivityOverflowButtonContentDescription = 6;
        public static final int setDisplayShowTitleEnabled = 102;
        public static final int setForceShowIcon;
        public static final int setGroupDividerEnabled = 0;
        public static final int setCustomSelectionActionModeCallback;
        public static final int setMenuPrepared = 3;
        public static final int setAdapter;
        public static final int removeAllTabs = 95;
        public static final int setBackgroundDrawable = 98;
        public static final int newTab = 87;
        public static final int setDisplayShowHomeEnabled = 104;
        public static final int onActivityPostCreated;
        public static final int setItemAnimator = 2;
        public static final int setDisplayShowCustomEnabled = 103;
        public static final int setLayoutManager;
        public static final int onActivityPostStarted;
        public static final int onActivityPreStopped;
        public static final int loadReflectionField = 7;
        public static final int setUseCompatPadding = 5;
        public static final int setCheckable;
        public static final int setDrawerArrowDrawable;
        public static final int onNavigationItemSelected;
        public static final int onDrawerClosed = 6;
        public static final int setCardElevation = 24;
        public static final int setDrawerListener = 8;
        public static final int setRecyclerListener = 5;
        public static final int setHoverListener;
        public static final int setChildDrawingOrderCallback;
        public static final int getView = 12;
        public static final int isTypeVisible;
        public static final int setDisplayUseLogoEnabled = 109;
        public static final int setDrawerLockMode = 14;
        public static final int setDrawerElevation = 6;
        public static final int setImageBitmap = 12;
        public static final int setDrawerTitle = 15;
        public static final int setInflatedId = 19;
        public static final int setImageDrawable = 14;
        public static final int setScrimColor = 13;
        public static final int setLayoutInflater = 20;
        public static final int setLayoutResource = 21;
        public static final int setCheckMarkDrawable = 9;
        public static final int setOnMenuItemClickListener = 1;
        public static final int setSplitTrack;
        public static final int setOnInflateListener = 23;
        public static final int setBaselineAlignedChildIndex = 8;
        public static final int setContentInsetStartWithNavigation = 3;
        public static final int select;
        public static final int inset = 0;
        public static final int setContentInsetsRelative = 6;
        public static final int setContentInsetsAbsolute = 7;
        public static final int setContentInsetEndWithActions = 4;
        public static final int setIconifiedByDefault = 0;
        public static final int setImageResource;
        public static final int setTitleMarginBottom = 13;
        public static final int setTitleMarginEnd = 14;
        public static final int setTitleMarginTop = 15;
        public static final int setTitleMargin = 16;
        public static final int setTitleTextColor = 18;
        public static final int setTitleMarginStart = 17;
        public static final int setSubtitleTextColor = 9;
        public static final int setSubtitleTextAppearance = 10;
        public static final int setExpandedActionViewsExclusive = 0;
        public static final int setQueryRefinementEnabled;
        public static final int setExpandedFormat;
        public static final int setHasDecor;
        public static final int setHasFixedSize;
        public static final int setHasStableIds = 2;
        public static final int setDecorPadding = 1;
        public static final int setNestedScrollingEnabled = 1;
        public static final int setOnFlingListener = 1;
        public static final int getRootStableInsets = 10;
        public static final int setOnHierarchyChangeListener = 2;
        public static final int setAttachListener = 1;
        public static final int setPosition = 2;
        public static final int setSelector = 2;
        public static final int setContentView = 19;
        public static final int setMaxWidth = 3;
        public static final int setDividerPadding = 3;
        public static final int setScrollingTouchSlop = 3;
        public static final int setSearchableInfo = 1;
        public static final int getVisibleInsets = 9;
        public static final int setFillViewport = 4;
        public static final int setUiOptions = 2;
        public static final int setRootWindowInsets = 3;
        public static final int setHorizontalGravity = 4;
        public static final int setOverlayMode = 4;
        public static final int setRecycledViewPool = 4;
        public static final int setStableInsets = 2;
        public static final int setVerticalGravity;
        public static final int setImeOptions = 4;
        public static final int setSplitBackground = 4;
        public static final int setPreventCornerOverlap = 28;
        public static final int setOnSearchClickListener = 7;
        public static final int isRound = 1;
        public static final int setTheme;
        public static final int setIconified = 5;
        public static final int setRootViewData = 5;
        public static final int setPreserveFocusAfterLayout = 6;
        public static final int setSelected = 1;
        public static final int setOverflowIcon = 0;
        public static final int setTitle;
        public static final int setSuggestionsAdapter;
        public static final int setChildInsets = 9;
        public static final int setShortcut = 1;
        public static final int setWindowCallback = 1;
        public static final int setOnQueryTextFocusChangeListener = 6;
        public static final int setRadius = 31;
        public static final int setPaddingRelative = 30;
        public static final int setSupportButtonTintList = 8;
        public static final int setSupportBackgroundTintMode;
        public static final int setButtonDrawable = 10;
        public static final int setItemInvoker;
        public static final int setDropDownWidth;
        public static final int setSupportButtonTintMode = 11;
        public static final int setAccessibilityDelegateCompat;
        public static final int setContentPadding = 26;
        public static final int setCardBackgroundColor = 25;
        public static final int setAppSearchData = 2;
        public static final int setPopupTheme = 2;
        public static final int setSupportBackgroundTintList;
        public static final int setSwitchTypeface;
        public static final int setPopupCallback = 3;
        public static final int setMinimumHeight = 29;
        public static final int setVisibility = 0;
        public static final int setOnSuggestionListener = 8;
        public static final int setTitleTextAppearance = 22;
        public static final int setThumbResource;
        public static final int setWeightSum;
        public static final int setSupportImageTintMode;
        public static final int setDropDownVerticalOffset;
        public static final int initializeViewTreeOwners = 0;
        public static final int onActivityCreated;
        public static final int onActivityPostResumed;
        public static final int onActivityPreDestroyed;
        public static final int hide = 84;
        public static final int supportStartPostponedEnterTransition = 10;
        public static final int onPrepareOptionsPanel = 2;
        public static final int onStop;
        public static final int onPreparePanel = 7;
        public static final int onActivityPrePaused;
        public static final int supportFinishAfterTransition = 7;
        public static final int superDispatchKeyEvent = 7;
        public static final int removeTab = 93;
        public static final int removeTabAt = 91;
        public static final int supportPostponeEnterTransition = 6;
        public static final int isTitleTruncated = 88;
        public static final int shouldSkipDump = 10;
        public static final int startIntentSenderFromFragment = 9;
        public static final int shouldDumpInternalState = 6;
        public static final int getOnBackPressedDispatcherannotations;
        public static final int getPosition;
        public static final int getSupportActionBar;
        public static final int getSystemWindowInsets = 2;
        public static final int getTabAt = 76;
        public static final int getTabCount = 80;
        public static final int getThemeUpIndicator = 7;
        public static final int isShowing = 82;
        public static final int menuHostHelperlambda0 = 0;
        public static final int onActivityResumed;
        public static final int onActivitySaveInstanceState;
        public static final int onActivityStarted;
        public static final int onClick;
        public static final int onDestroy = 90;
        public static final int onKeyDown;
        public static final int onNewIntent = 8;
        public static final int onPause = 0;
        public static final int onPostCreate;
        public static final int onPostResume;
        public static final int onRequestPermissionsResult = 5;
        public static final int onResume = 0;
        public static final int onRetainCustomNonConfigurationInstance = 4;
        public static final int onRetainNonConfigurationInstance = 6;
        public static final int onStart;
        public static final int onTitleChanged;
        public static final int removeOnMenuVisibilityListener = 92;
        public static final int selectTab = 97;
        public static final int setActionBarHideOffset = 0;
        public static final int setActivityChooserModel = 3;
        public static final int setAllowCollapse = 2;
        public static final int setAllowStacking = 3;
        public static final int setAutoSizeTextTypeUniformWithConfiguration;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes;
        public static final int setDisplayOptions = 101;
        public static final int setDrawerIndicatorEnabled;
        public static final int setDropDownBackgroundResource;
        public static final int setEdgeEffectFactory;
        public static final int setElevation = 108;
        public static final int setExpandActivityOverflowButtonDrawable = 5;
        public static final int setFirstBaselineToTopHeight = 4;
        public static final int setGravity = 6;
        public static final int setHideOffset = 106;
        public static final int setHideOnContentScrollEnabled = 107;
        public static final int setHomeActionContentDescription = 110;
        public static final int setHomeAsUpIndicator = 113;
        public static final int setHomeButtonEnabled = 111;
        public static final int setImageURI;
        public static final int setInitialActivityCount = 7;
        public static final int setLayoutFrozen = 0;
        public static final int setListNavigationCallbacks = 112;
        public static final int setMaxCardElevation = 27;
        public static final int setMeasureWithLargestChildEnabled = 5;
        public static final int setNavigationIcon = 11;
        public static final int setNavigationMode = 118;
        public static final int setOnQueryTextListener = 0;
        public static final int setOnScrollChangeListener = 2;
        public static final int setOverriddenInsets = 6;
        public static final int setPadding;
        public static final int setPopupBackgroundDrawable;
        public static final int setPopupBackgroundResource = 2;
        public static final int setPrecomputedText = 6;
        public static final int setPresenter = 0;
        public static final int setSelectedNavigationItem = 119;
        public static final int setShowHideAnimationEnabled = 117;
        public static final int setShowText;
        public static final int setShowingForActionMode = 5;
        public static final int setSmoothScrollingEnabled = 3;
        public static final int setSplitBackgroundDrawable = 120;
        public static final int setStackedBackgroundDrawable = 116;
        public static final int setStatusBarBackground = 15;
        public static final int setStatusBarBackgroundColor = 13;
        public static final int setStatusBarBackgroundResource = 14;
        public static final int setSubtitle;
        public static final int setSupportAllCaps;
        public static final int setSupportImageTintList = 13;
        public static final int setSupportProgressBarIndeterminate;
        public static final int setSupportProgressBarIndeterminateVisibility;
        public static final int setSupportProgressBarVisibility;
        public static final int setSwitchPadding;
        public static final int setTabContainer = 1;
        public static final int setTabSelected = 0;
        public static final int setTag;
        public static final int setTextMetricsParamsCompat = 5;
        public static final int setTextOff;
        public static final int setTextOn;
        public static final int setThreshold;
        public static final int setThumbDrawable;
        public static final int setThumbTintList;
        public static final int setThumbTintMode;
        public static final int setTrackDrawable = 0;
        public static final int setTrackResource = 1;
        public static final int setTrackTintMode = 2;
        public static final int setTransitioning = 1;
        public static final int setViewCacheExtension = 10;
        public static final int setWindowTitle;
        public static final int setup;
        public static final int startActionMode;
        public static final int startActivityFromFragment = 8;
        public static final int syncState;
        public static final int toggle;
        public static final int values = 58;

        public static final int ActionBarDisplayOptions = 4;
        public static final int ActionBarDrawerToggle1 = 4;
        public static final int ActionBarDrawerToggleDelegate = 5;
        public static final int ActionBarDrawerToggleDelegateProvider = 5;
        public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 3;
        public static final int ActionBarDrawerToggleHoneycomb = 9;
        public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 12;
        public static final int ActionBarDrawerToggleToolbarCompatDelegate = 8;
        public static final int ActionBarLayoutParams = 1;
        public static final int ActionBarNavigationMode = 0;
        public static final int ActionBarOnNavigationListener = 5;
        public static final int ActionBarTab = 3;
        public static final int ActionBarTabListener = 1;
        public static final int AppCompatViewInflater = 5;
        public static final int AudioAttributesCompat = 13;
        public static final int AudioAttributesCompatParcelizer = 11;
        public static final int AudioAttributesImpl = 15;
        public static final int AudioAttributesImplApi21 = 20;
        public static final int AudioAttributesImplApi21Parcelizer = 16;
        public static final int AudioAttributesImplBase = 17;
        public static final int AudioAttributesImplBaseParcelizer = 18;
        public static final int CompositeGeneratedAdaptersObserver = 2;
        public static final int DefaultLifecycleObserverAdapter = 1;
        public static final int FileSectionType = 23;
        public static final int FlowExtKtflowWithLifecycle11 = 1;
        public static final int FragmentInstantiationException = 1;
        public static final int GridLayoutManager = 22;
        public static final int LegacySavedStateHandleControllertryToAddRecreator1 = 3;
        public static final int LifecycleControllerExternalSyntheticLambda0 = 4;
        public static final int LifecycleCoroutineScopeImpl = 7;
        public static final int LifecycleCoroutineScopeImplregister1 = 8;
        public static final int LifecycleCoroutineScopelaunchWhenCreated1 = 9;
        public static final int LifecycleCoroutineScopelaunchWhenResumed1 = 10;
        public static final int LifecycleCoroutineScopelaunchWhenStarted1 = 6;
        public static final int LifecycleDestroyedException = 15;
        public static final int LifecycleEvent = 2;
        public static final int LifecycleState = 5;
        public static final int LinearLayoutManager = 24;
        public static final int LiveDataLifecycleBoundObserver = 11;
        public static final int LruCacheKtlruCache3 = 3;
        public static final int MenuHostHelperExternalSyntheticLambda1 = 2;
        public static final int ModernAsyncTaskStatus = 14;
        public static final int MultiDexExtractorExtractedDex = 19;
        public static final int PausingDispatcherKtwhenStateAtLeast2 = 13;
        public static final int ProfileInstallerInitializer = 21;
        public static final int RecyclerView = 25;
        public static final int ReflectiveGenericLifecycleObserver = 12;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3 = 14;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle31 = 19;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111 = 20;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle31111 = 18;
        public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111111 = 16;
        public static final int SavedStateHandleAttacher = 0;
        public static final int SavedStateHandleController = 5;
        public static final int SavedStateHandleSupportsavedStateHandlesVM11 = 11;
        public static final int SavedStateHandlesProviderviewModel2 = 1;
        public static final int SingleGeneratedAdapterObserver = 12;
        public static final int SuperNotCalledException = 0;
        public static final int TransformationsdistinctUntilChanged1 = 1;
        public static final int Transformationsmap2 = 2;
        public static final int TransformationsswitchMap1onChanged1 = 3;
        public static final int TransformationsswitchMap2onChanged1 = 4;
        public static final int ViewGroupKtdescendants11 = 1;
        public static final int ViewKtallViews1 = 0;
        public static final int ViewKtancestors1 = 4;
        public static final int ViewModelLazy1 = 0;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner1 = 5;
        public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2 = 8;
        public static final int ViewTreeViewModelStoreOwnerfindViewTreeViewModelStoreOwner1 = 6;
        public static final int WindowInsetsCompatImpl = 8;
        public static final int WindowInsetsCompatImpl29 = 0;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked22 = 9;
        public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked2observer1 = 7;
        public static final int WithLifecycleStateKtwithStateAtLeastUnchecked2 = 12;
        public static final int accessaddObserverForBackInvoker = 2;
        public static final int accessensureViewModelStore = 1;
        public static final int accessgetReportFullyDrawnExecutorp = 1;
        public static final int accessonBackPresseds1027565324 = 0;
        public static final int addObserverForBackInvoker = 0;
        public static final int addObserverForBackInvokerlambda7 = 4;
        public static final int checkForValidRequestCode = 0;
        public static final int consumeDisplayCutout = 7;
        public static final int consumeStableInsets = 6;
        public static final int consumeSystemWindowInsets = 5;
        public static final int copyRootViewBounds = 11;
        public static final int dispatchKeyEvent = 17;
        public static final int ensureViewModelStore = 3;
        static {
            findViewById = 16;
            getActionBarThemedContext = 0;
            getContentDescription = 4;
            getDelegate = 13;
            getDisplayCutout = 10;
            getDrawerToggleDelegate = 7;
            getIcon = 2;
            getInsets = 9;
            getMenuInflater = 14;
            getOnBackPressedDispatcherannotations = 5;
            getPosition = 7;
            getResources = 15;
            getSupportActionBar = 21;
            getSupportParentActivityIntent = 20;
            getTag = 8;
            isNavigationVisible = 6;
            isTypeVisible = 0;
            markState = 2;
            onActivityCreated = 23;
            onActivityDestroyed = 21;
            onActivityPostCreated = 24;
            onActivityPostResumed = 22;
            onActivityPostStarted = 9;
            onActivityPreDestroyed = 8;
            onActivityPrePaused = 6;
            onActivityPreStopped = 10;
            onActivityResumed = 7;
            onActivitySaveInstanceState = 3;
            onActivityStarted = 4;
            onActivityStopped = 2;
            onClick = 2;
            onContentChanged = 22;
            onCreateSupportNavigateUpTaskStack = 18;
            onKeyDown = 19;
            onMenuOpened = 26;
            onMenuVisibilityChanged = 5;
            onNavigationItemSelected = 6;
            onPostCreate = 24;
            onPostResume = 25;
            onPrepareSupportNavigateUpTaskStack = 27;
            onStart = 23;
            onStop = 29;
            onSupportActionModeFinished = 32;
            onSupportActionModeStarted = 31;
            onSupportContentChanged = 30;
            onSupportNavigateUp = 28;
            onTitleChanged = 0;
            performMenuItemShortcut = 11;
            registerIn = 17;
            select = 0;
            setAccessibilityDelegateCompat = 1;
            setActionBarUpIndicator = 1;
            setAdapter = 18;
            setAutoSizeTextTypeUniformWithConfiguration = 5;
            setAutoSizeTextTypeUniformWithPresetSizes = 6;
            setAutoSizeTextTypeWithDefaults = 3;
            setBackgroundResource = 6;
            setCheckable = 13;
            setChecked = 10;
            setChildDrawingOrderCallback = 27;
            setCollapsible = 1;
            setContentDescription = 9;
            setCustomSelectionActionModeCallback = 2;
            setDrawerArrowDrawable = 2;
            setDrawerIndicatorEnabled = 0;
            setDropDownBackgroundResource = 0;
            setDropDownVerticalOffset = 19;
            setDropDownWidth = 1;
            setEdgeEffectFactory = 26;
            setExpandedFormat = 14;
            setForceShowIcon = 15;
            setHasDecor = 10;
            setHasFixedSize = 0;
            setHoverListener = 1;
            setImageResource = 17;
            setImageURI = 16;
            setItemInvoker = 11;
            setLayoutManager = 2;
            setPadding = 12;
            setPopupBackgroundDrawable = 0;
            setQuery = 0;
            setQueryRefinementEnabled = 3;
            setShowText = 4;
            setSplitTrack = 6;
            setSubmitButtonEnabled = 1;
            setSubtitle = 1;
            setSuggestionsAdapter = 7;
            setSupportActionBar = 1;
            setSupportAllCaps = 7;
            setSupportBackgroundTintList = 1;
            setSupportBackgroundTintMode = 0;
            setSupportImageTintMode = 15;
            setSupportProgressBarIndeterminate = 33;
            setSupportProgressBarIndeterminateVisibility = 1;
            setSupportProgressBarVisibility = 3;
            setSwitchMinWidth = 5;
            setSwitchPadding = 10;
            setSwitchTextAppearance = 12;
            setSwitchTypeface = 11;
            setTag = 3;
            setText = 2;
            setTextOff = 8;
            setTextOn = 9;
            setTextSize = 4;
            setTheme = 4;
            setThreshold = 2;
            setThumbDrawable = 0;
            setThumbResource = 13;
            setThumbTintList = 14;
            setThumbTintMode = 15;
            setTitle = 2;
            setToolbarNavigationClickListener = 3;
            setVerticalGravity = 0;
            setWeightSum = 2;
            setWindowTitle = 3;
            setup = 0;
            startActionMode = 0;
            startSupportActionMode = 2;
            supportInvalidateOptionsMenu = 0;
            supportNavigateUpTo = 9;
            supportRequestWindowFeature = 7;
            supportShouldUpRecreateTask = 8;
            syncState = 4;
            toggle = 1;
            JNIDtsCfgAndr_getApkName = new int[]{2130968638, 2130968639, 2130968640, 2130968748, 2130968749, 2130968750,
                    2130968751, 2130968752, 2130968753, 2130968768, 2130968780, 2130968781, 2130968792, 2130968840,
                    2130968845, 2130968852, 2130968853, 2130968918, 2130968930, 2130968979, 2130969021, 2130969045,
                    2130969070, 2130969074, 2130969075, 2130969132, 2130969135, 2130969218, 2130969229};
            JNIDtsCfgAndr_getNativeLibPath = new int[]{16842931};
            MediaBrowserCompatItemReceiver = new int[]{16843071};
            MediaBrowserCompatMediaItem = new int[]{2130968638, 2130968639, 2130968726, 2130968840, 2130969135,
                    2130969229};
            MediaSessionCompatToken = new int[]{2130968798, 2130968931};
            PlaybackStateCompat = new int[]{16842994, 2130968676, 2130968677, 2130969012, 2130969013, 2130969042,
                    2130969108, 2130969109};
            stateListAnimatorIds = new int[]{16842964, 16843919, 16844096, 2130968792, 2130968799,
                    2130969003};
            fontFamilyIds = new int[]{2130969122, 2130969123, 2130969124, 2130969125};
            _init_lambda4 = new int[]{2130969000, 2130969001};
            getSavedStateRegistryControllerannotations = new int[]{16843033, 2130969119, 2130969216, 2130969217};
            addMenuProvider = new int[]{16843074, 2130969210, 2130969211, 2130969212};
            addOnNewIntentListener = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            getViewModelStore = new int[]{16842804, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633,
                    2130968818, 2130968821, 2130968989, 2130969007, 2130969175};
            onMultiWindowModeChanged = new int[]{16842839, 16842926, 2130968585, 2130968586, 2130968587, 2130968588,
                    2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
                    2130968597, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
                    2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613,
                    2130968614, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622, 2130968628,
                    2130968656, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968679, 2130968680,
                    2130968694, 2130968699, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737,
                    2130968738, 2130968739, 2130968740, 2130968743, 2130968760, 2130968777, 2130968778, 2130968779,
                    2130968782, 2130968784, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968852,
                    2130968929, 2130969010, 2130969011, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018,
                    2130969019, 2130969020, 2130969060, 2130969061, 2130969062, 2130969069, 2130969071, 2130969079,
                    2130969080, 2130969081, 2130969082, 2130969099, 2130969100, 2130969101, 2130969102, 2130969116,
                    2130969117, 2130969147, 2130969189, 2130969190, 2130969191, 2130969192, 2130969194, 2130969195,
                    2130969196, 2130969197, 2130969200, 2130969201, 2130969231, 2130969232, 2130969233, 2130969234,
                    2130969241, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
                    2130969252, 2130969253, 2130969254};
            show = new int[]{2130968641, 2130968807, 2130968808, 2130968809, 2130968810, 2130968846};
            ActionBarOnMenuVisibilityListener = new int[]{2130968792, 2130968973, 2130968975, 2130968977, 2130968978,
                    2130968982, 2130968983, 2130968984, 2130968988, 2130969034};
            getText = new int[]{2130968650, 2130968651, 2130968653, 2130968654};
            setTabListener = new int[]{2130968623};
            ActionBarDrawerToggle = new int[]{16843071, 16843072, 2130968687, 2130968688, 2130968689, 2130968690,
                    2130968691, 2130968692, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758};
            onDrawerStateChanged = new int[]{16842804, 16842923, 16843039, 16843087, 16843237, 2130968696, 2130968697,
                    2130968698, 2130968700, 2130968701, 2130968702, 2130968704, 2130968705, 2130968706, 2130968707,
                    2130968708, 2130968709, 2130968714, 2130968715, 2130968716, 2130968719, 2130968720, 2130968721,
                    2130968722, 2130968723, 2130968724, 2130968725, 2130968844, 2130968919, 2130968923, 2130969088,
                    2130969106, 2130969202, 2130969204};
            setDrawerSlideAnimationEnabled = new int[]{2130968695, 2130968710, 2130968711, 2130968712, 2130969110,
                    2130969111};
            setSupportProgress = new int[]{2130968729, 2130968730, 2130968759, 2130968800, 2130968801, 2130968802,
                    2130968803, 2130968804, 2130968805, 2130968806, 2130969094, 2130969096, 2130969127, 2130969218,
                    2130969219, 2130969230};
            onWindowStartingSupportActionMode = new int[]{2130968995, 2130968996};
            setContentHeight = new int[]{16843173, 16843551, 16844359, 2130968624, 2130968986};
            setStackedBackground = new int[]{16843015, 2130968681, 2130968682};
            setTitleOptional = new int[]{2130968985, 2130969126};
            setHasNonEmbeddedTabs = new int[]{16842931, 2130968992, 2130968993, 2130968994, 2130968997, 2130968998,
                    2130968999};
            setMenuCallbacks = new int[]{2130968659, 2130968660};
            setOverflowReserved = new int[]{2130968626, 2130968627, 2130968647, 2130968731, 2130968785, 2130968833,
                    2130969115, 2130969206};
            setProvider = new int[]{2130968641, 2130968642, 2130968655, 2130968792, 2130968811, 2130968812, 2130968844,
                    2130968854, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945,
                    2130969032, 2130969073, 2130969088, 2130969106, 2130969240};
            setTextAppearance = new int[]{2130968649};
            setDropDownHorizontalOffset = new int[]{2130968980, 2130969009};
            setLineHeight = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827,
                    2130968828};
            setPrompt = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830,
                    2130968831, 2130969239};
            setDividerDrawable = new int[]{16843017, 16843264, 2130968832};
            setShowDividers = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968781, 2130968783,
                    2130969033, 2130969105};
            setOrientation = new int[]{16842931, 16842996, 16842997, 16843137};
            setOnCloseListener = new int[]{16843436, 16843437};
            setQueryHint = new int[]{16843191, 16843192, 16843193, 16843194, 2130968641, 2130968642, 2130968762,
                    2130968918, 2130968920, 2130968921, 2130968922, 2130968924, 2130968925, 2130969088, 2130969128,
                    2130969129};
            setThumbTextPadding = new int[]{2130969128, 2130969129};
            setTrackTintList = new int[]{2130968659, 2130968660, 2130968703, 2130968713, 2130968717, 2130968732,
                    2130968733, 2130968739, 2130968740, 2130968742, 2130968791, 2130968819, 2130969027, 2130969028,
                    2130969046, 2130969095, 2130969112, 2130969171, 2130969179, 2130969180, 2130969181, 2130969182,
                    2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969193, 2130969198,
                    2130969199, 2130969203};
            setMinimumWidth = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            setFitsSystemWindows = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                    16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968598, 2130968616, 2130968617,
                    2130968625, 2130968747, 2130968924, 2130968925, 2130969054, 2130969104, 2130969235};
            TransitionKtaddListener4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                    2130969072, 2130969130};
            MenuHostHelperExternalSyntheticLambda0 = new int[]{16842964, 16842973, 16843039, 2130968792, 2130968839,
                    2130968973, 2130968974, 2130968976, 2130968978, 2130968981, 2130968984, 2130969034};
            copyWindowDataInto = new int[]{16843126, 16843465, 2130969055};
            equals = new int[]{2130969121};
            getStableInsets = new int[]{2130969056, 2130969059};
            hashCode = new int[]{16842948, 16842993, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817,
                    2130968991, 2130969087, 2130969114, 2130969120};
            getInsetsForType = new int[]{2130968932};
            WindowInsetsCompatImpl30 = new int[]{2130968652};
            WindowInsetsCompatImpl28 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968719, 2130968746,
                    2130968774, 2130968836, 2130968926, 2130968990, 2130969076, 2130969077, 2130969097, 2130969098,
                    2130969131, 2130969136, 2130969243};
            markFragmentsCreated = new int[]{2130969112, 2130969113};
            allocateRequestIndex = new int[]{16843039, 2130968792, 2130969029};
            getSupportFragmentManager = new int[]{16842930, 16843126, 16843131, 16843362, 2130969070};
            onAttachFragment = new int[]{16843044, 16843045, 16843074, 2130969107, 2130969118, 2130969145, 2130969146,
                    2130969148, 2130969207, 2130969208, 2130969209, 2130969236, 2130969237, 2130969238};
            validateRequestPermissionsRequestCode = new int[]{16842754, 16842994, 16843087};
            FlowExtKtflowWithLifecycle1 = new int[]{2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
                    2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161,
                    2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169,
                    2130969170, 2130969172, 2130969173, 2130969174};
            onActivityPaused = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 2130968821, 2130969175};
            Transformationsmap1 = new int[]{16842906, 16843088, 2130968661, 2130968662, 2130968663, 2130968664,
                    2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968763, 2130968764, 2130968765,
                    2130968766, 2130968796, 2130968797, 2130968841, 2130968842, 2130968843, 2130968847, 2130968848,
                    2130968849, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067};
            setClipToPadding = new int[]{16842804, 2130968793, 2130968794};
            setItemViewCacheSize = new int[]{16842927, 16843072, 2130968675, 2130968727, 2130968728, 2130968748,
                    2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130969021, 2130969022, 2130969030,
                    2130969043, 2130969044, 2130969070, 2130969132, 2130969133, 2130969134, 2130969218, 2130969220,
                    2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227};
            onFailedToRecycleView = new int[]{16842752, 16842970, 2130969057, 2130969058, 2130969205};
            registerAdapterDataObserver = new int[]{16842964, 2130968641, 2130968642};
            addChangePayload = new int[]{16842960, 16842994, 16842995};
        }
    }
}
