/*
 * Groups integer constants into nested holder classes, and adds small integer positions and int[]
 * tables in SetApkName; apart from private constructors there is no code to run. Each holder other
 * than SetApkName keeps its values inside one 65536-wide block set by the upper sixteen bits, such
 * as 0x7F04xxxx for JNIDtsCfgAndr_getApkName or 0x7F12xxxx for GetPduApiTracePath, so a value
 * shows which holder it came from. Field names recur from holder to holder with unrelated values,
 * and several field names are also the names of sibling holders, so a name means one number only
 * when written with its holder. The int fields are copied into readers at compile time, while the
 * arrays are built when SetApkName is first initialised.
 */
package o;

// Nested holder classes of resource identifier constants.
/**
 * Holds only int constants, grouped into three nested classes, and has no methods or state. Every
 * field is a compile-time constant, so Java copies its value into each class that reads it. After
 * changing a value here, recompile every user, or it keeps the old number. The same property lets
 * these fields serve as switch case labels.
 *
 * The outer class is final and declares nothing except the nested constant class. It serves only
 * as a namespace, and every constant is reached through the nested class name.
 *
 * Holds only nested groups of int constants. Because every field is static final with a literal
 * value, Java copies the value into each class that reads it at compile time, so changing a number
 * here has no effect on callers until they are recompiled too.
 *
 * Holds only int constants. Each field is public static final with a literal initializer, so it is
 * a compile-time constant, and javac copies the number into every class that reads it. If a value
 * here changes, those readers keep the old number until they are recompiled too.
 *
 * Holds only compile-time int constants in nested classes. A constant with the same name can
 * appear in more than one nested class with a different value, so always qualify it by its nested
 * class.
 *
 * Holds two tables of int constants, one per nested class. Every field is a compile-time constant,
 * so javac copies each value into the classes that use it. After changing a value, recompile every
 * user of it, or the old number stays in their bytecode.
 *
 * Holds only a nested class of constants. Nothing here is computed at run time, so every value
 * read from it is fixed when the code that reads it is compiled.
 *
 * The outer class only groups the two nested holders and declares no constructor of its own.
 *
 * Resource attribute ids and the indices into the matching attribute arrays.
 */
public final class LibraryResourceIds
{
  /**
   * No constructor is reachable from outside and the class has no methods, so LibraryResourceIds
   * cannot be instantiated from outside; its members are read statically through the nested
   * holders, as in LibraryResourceIds.GetApkName.SolveRo, which is 2131427331.
   */
  private LibraryResourceIds() {}

  /**
   * The holder classes form a two-level name, e.g.
   * LibraryResourceIds.JNIDtsCfgAndr_getApkName.GetApkName. The same field names recur in several
   * holders with different values, so a reference is only unambiguous when it is qualified by its
   * holder. Each holder's values sit in their own block of 65536: this one lies in 0x7F01xxxx, the
   * next in 0x7F02xxxx, then 0x7F03xxxx and 0x7F04xxxx. As a result, no value in one holder can
   * equal a value in another.
   */
  public static final class JNIDtsCfgAndr_getPduApiInstallPath
  {
    /**
     * The sixteen values of this holder fill 2130771968 to 2130771983 (0x7F010000 to 0x7F01000F)
     * with no gap. SolveRo is offset 2, since 2130771970 - 2130771968 = 2. A new entry that keeps
     * the run unbroken would take offset 16, which is 2130771984.
     */
    public static final int SolveRo = 2130771970;
    /**
     * GetApkName is offset 11 here, but in JNIDtsCfgAndr_getApkName it is offset 19 (2130968595 -
     * 2130968576). Offsets are not shared between holders, so one holder's value cannot be turned
     * into another's by adding a block distance.
     */
    public static final int GetApkName = 2130771979;
    public static final int GetDtsInstallPath = 2130771980;
    public static final int GetSamtecPduApiOptionStr = 2130771983;
    /**
     * If two holders are both brought in with a static on-demand import, a bare
     * JNIDtsCfgAndr_getApkName becomes ambiguous and the compile fails. It has to be written with
     * its holder; here it is 2130771972, offset 4.
     */
    public static final int JNIDtsCfgAndr_getApkName = 2130771972;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130771969;
    /**
     * Offset 0, the block base 0x7F010000, and the lowest value in this holder.
     */
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2130771968;
    /**
     * Inside this holder the simple name JNIDtsCfgAndr_getPduApiInstallPath in an expression means
     * this int, 2130771971, and not the holder class. When a variable and a type share a spelling,
     * Java prefers the variable.
     */
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130771971;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130771977;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130771974;
    public static final int JNIDtsCfgAndr_setApkName = 2130771976;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130771973;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2130771975;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130771978;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130771981;
    /**
     * JNIDtsCfgAndr_setSamtecPduApiOptionStr is offset 14 and GetSamtecPduApiOptionStr, above, is
     * offset 15, the top of the run. The declaration order in this holder does not follow value
     * order.
     */
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2130771982;

    /**
     * Private, so only code inside LibraryResourceIds could create an instance. The class is final
     * as well, so it cannot be subclassed.
     */
    private JNIDtsCfgAndr_getPduApiInstallPath() {}
  }

  /**
   * The name says _2, but the fields inside still use the names SolveRo and
   * JNIDtsCfgAndr_*, without the suffix.
   */
  public static final class SolveRo_2
  {
    /**
     * The ten values here run from 2130837504 to 2130837513 (0x7F020000 to 0x7F020009) without a
     * gap. SolveRo is offset 2 here and also in the 0x7F01 holder, and the two values differ by
     * exactly 65536, one block.
     */
    public static final int SolveRo = 2130837506;
    public static final int JNIDtsCfgAndr_getApkName = 2130837507;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130837508;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2130837505;
    /**
     * JNIDtsCfgAndr_getPduApiInstallPath takes offset 0 here, whereas in the 0x7F01 holder offset
     * 0 belongs to JNIDtsCfgAndr_getNativeLibPath. A name does not keep the same offset from block
     * to block.
     */
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130837504;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130837510;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130837511;
    public static final int JNIDtsCfgAndr_setApkName = 2130837509;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130837512;
    /**
     * This holder declares ten of the sixteen names of the 0x7F01 holder. GetApkName,
     * GetDtsInstallPath, GetSamtecPduApiOptionStr and the set names for PduApiInstallPath,
     * PduApiTracePath and SamtecPduApiOptionStr are absent, so a reference such as
     * SolveRo_2.GetApkName does not compile.
     */
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2130837513;

    /**
     * Private for the same reason as the other holders: no instances are made from outside
     * LibraryResourceIds.
     */
    private SolveRo_2() {}
  }

  /**
   * The only holder in the 0x7F03xxxx block. Several holders, JNIDtsCfgAndr_getApkName among them,
   * declare an int field with this class's name. Inside such a holder the bare name means that
   * int, so from there this class must be written as
   * LibraryResourceIds.JNIDtsCfgAndr_getDtsInstallPath.
   */
  public static final class JNIDtsCfgAndr_getDtsInstallPath
  {
    /**
     * The only constant in this block. Its offset is 1 (2130903041 = 0x7F030000 + 1); offset 0,
     * which is 2130903040, is not used in this class.
     *
     * Because this is a static final int with a constant initializer, the compiler copies its
     * value into every class that reads it. Changing it here has no effect on callers until
     * they are recompiled too.
     */
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2130903041;

    /**
     * Private so the holder stays a pure constant container.
     *
     * The private constructor keeps this constants holder from being instantiated.
     */
    private JNIDtsCfgAndr_getDtsInstallPath() {}
  }

  /**
   * The largest holder. Every value falls between 2130968585 (0x7F040009) and 2130969254
   * (0x7F0402A6), offsets 9 to 678 within the 0x7F04xxxx block. Unlike the smaller holders, this
   * range has gaps, and the fields are sorted by name rather than by value. Each is a static final
   * int initialised with a literal, which makes it a compile-time constant. javac copies the
   * number into every class that reads it, and such a field can be used as a switch case label.
   * Changing a value here therefore has no effect on already-compiled callers until they are
   * rebuilt.
   *
   * All values in this group lie between 2130968587 and 2130969208. Keep new entries in that
   * span, so they never collide with the other two groups, whose values start at 2131034112.
   */
  public static final class JNIDtsCfgAndr_getApkName
  {
    /**
     * Names here are mostly in alphabetical order with upper-case names first, but SolveRo sits
     * after DirectExecutor and the lambdaAttr names sit between putExtraData and read. Find a
     * field by its name, not by its place in the list. AbstractResolvableFutureFailure1 is offset
     * 612, from 2130969188 - 2130968576.
     */
    public static final int AbstractResolvableFutureFailure1 = 2130969188;
    /**
     * ActionBar also exists in JNIDtsCfgAndr_getPduApiTracePath, JNIDtsCfgAndr_setNativeLibPath,
     * GetNativeLibPath, GetPduApiTracePath and SetApkName, each time with another value. In
     * SetApkName it is 48, a table position rather than a value in a 0x7F block.
     */
    public static final int ActionBar = 2130968763;
    public static final int ActionBarDisplayOptions = 2130968846;
    public static final int ActionBarDrawerToggle = 2130968865;
    public static final int ActionBarDrawerToggle1 = 2130968922;
    public static final int ActionBarDrawerToggleDelegate = 2130968924;
    public static final int ActionBarDrawerToggleDelegateProvider = 2130968929;
    public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 2130968930;
    public static final int ActionBarDrawerToggleHoneycomb = 2130968935;
    public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 2130968937;
    public static final int ActionBarDrawerToggleToolbarCompatDelegate = 2130968936;
    public static final int ActionBarLayoutParams = 2130968843;
    public static final int ActionBarNavigationMode = 2130968842;
    public static final int ActionBarOnMenuVisibilityListener = 2130968845;
    public static final int ActionBarOnNavigationListener = 2130968852;
    public static final int ActionBarTab = 2130968849;
    public static final int ActionBarTabListener = 2130968861;
    public static final int ActivityResultCallerLauncherresultContract2 = 2130968753;
    public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2130968754;
    public static final int ActivityResultRegistrygenerateRandomNumber1 = 2130968756;
    public static final int ActivityViewModelLazyKtviewModels1 = 2130968625;
    public static final int ActivityViewModelLazyKtviewModels2 = 2130968631;
    public static final int ActivityViewModelLazyKtviewModels3 = 2130968630;
    public static final int ActivityViewModelLazyKtviewModels4 = 2130968633;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2130968632;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2130968638;
    public static final int AndroidXContinuationConsumer = 2130969225;
    public static final int AnimatorKtaddListener1 = 2130969198;
    public static final int AnimatorKtaddListener2 = 2130969199;
    public static final int AnimatorKtaddListener3 = 2130969197;
    public static final int AnimatorKtaddListener4 = 2130969201;
    public static final int AnimatorKtaddPauseListener1 = 2130969200;
    public static final int AnimatorKtaddPauseListener2 = 2130969205;
    public static final int AppCompatViewInflater = 2130968977;
    public static final int BlendModeCompat = 2130969219;
    public static final int CallbackToFutureAdapterFutureGarbageCollectedException = 2130969189;
    public static final int ComponentActivity4 = 2130968728;
    public static final int ComponentActivityExternalSyntheticLambda1 = 2130968720;
    public static final int ComponentActivityExternalSyntheticLambda2 = 2130968723;
    public static final int ComponentActivityExternalSyntheticLambda5 = 2130968724;
    public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2130968727;
    public static final int ComponentActivityfullyDrawnReporter2 = 2130968729;
    public static final int ComponentActivityfullyDrawnReporter21 = 2130968725;
    public static final int ComponentActivityonBackPressedDispatcher2 = 2130968726;
    public static final int ContextAwareKtwithContextAvailable21 = 2130968757;
    public static final int ContinuationConsumer = 2130969227;
    public static final int ContinuationOutcomeReceiver = 2130969212;
    public static final int ContinuationRunnable = 2130969229;
    public static final int CoordinatorLayout = 2130969187;
    public static final int DirectExecutor = 2130969190;
    /**
     * SolveRo holds the lowest value in this holder, offset 9. The values 2130968585 to 2130968597
     * also form indices 2 to 14 of SetApkName.removeOnConfigurationChangedListener, so SolveRo is
     * entry 2 there. Within that run, an index equals 2 plus the distance from 2130968585.
     */
    public static final int SolveRo = 2130968585;
    public static final int ExperimentalLevel = 2130968766;
    public static final int FullyDrawnReporterKtreportWhenComplete1 = 2130968732;
    /**
     * GetApkName, 2130968595, is entry 12 of SetApkName.removeOnConfigurationChangedListener,
     * since 2 + (2130968595 - 2130968585) = 12.
     */
    public static final int GetApkName = 2130968595;
    /**
     * Of the values from 2130968585 to 2130968615, GetDtsInstallPath (2130968598) is the only one
     * that SetApkName.removeOnConfigurationChangedListener leaves out. That table steps from
     * 2130968597 straight to 2130968599, so java.util.Arrays.binarySearch on it returns a negative
     * number for this value.
     */
    public static final int GetDtsInstallPath = 2130968598;
    public static final int GetNativeLibPath = 2130968600;
    public static final int GetPduApiInstallPath = 2130968604;
    public static final int GetPduApiTracePath = 2130968603;
    public static final int GetSamtecPduApiOptionStr = 2130968601;
    public static final int IconCompat = 2130969218;
    public static final int IconCompatParcelizer = 2130968611;
    public static final int ImmLeaksCleaner = 2130968730;
    public static final int ImmLeaksCleanerCompanioncleaner2 = 2130968731;
    public static final int InspectablePropertyValueType = 2130968755;
    /**
     * Same name as the enclosing holder, so inside this class the bare name in an expression means
     * this int (2130968587). It does not mean the class.
     *
     * A field may share its name with the enclosing class because Java keeps field names and
     * type names apart. Here JNIDtsCfgAndr_getApkName.JNIDtsCfgAndr_getApkName is the int
     * 2130968587. The same field name exists in the other two groups with different values,
     * 2131034116 and 2131099648, so always qualify it with the group name.
     */
    public static final int JNIDtsCfgAndr_getApkName = 2130968587;
    /**
     * SolveRo, the twelve JNIDtsCfgAndr_ fields and the six Get and six Set fields together take
     * every value from 2130968585 to 2130968609, twenty-five in a row. Their names are not in
     * value order: for example, getDtsInstallPath is 2130968586 and getApkName is 2130968587.
     */
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130968586;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2130968589;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130968588;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130968590;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130968593;
    public static final int JNIDtsCfgAndr_setApkName = 2130968594;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130968591;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2130968592;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130968599;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130968597;
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2130968596;
    public static final int Keep = 2130968761;
    public static final int LruCacheKtlruCache1 = 2130969230;
    public static final int LruCacheKtlruCache2 = 2130969226;
    public static final int LruCacheKtlruCache3 = 2130969235;
    /**
     * The Media, Rating, Playback and ParcelableVolumeInfo names share the run 2130968615 to
     * 2130968629 with ActivityViewModelLazyKtviewModels1.
     * SetApkName.removeOnConfigurationChangedListener holds 2130968618 to 2130968622 as indices 32
     * to 36 but skips 2130968616 and 2130968617.
     */
    public static final int MediaBrowserCompatCustomActionResultReceiver = 2130968618;
    public static final int MediaBrowserCompatItemReceiver = 2130968619;
    public static final int MediaBrowserCompatMediaItem = 2130968617;
    public static final int MediaBrowserCompatSearchResultReceiver = 2130968616;
    public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2130968621;
    public static final int MediaDescriptionCompat = 2130968615;
    public static final int MediaMetadataCompat = 2130968622;
    public static final int MediaSessionCompatQueueItem = 2130968620;
    public static final int MediaSessionCompatResultReceiverWrapper = 2130968624;
    public static final int MediaSessionCompatToken = 2130968626;
    public static final int MenuHostHelperExternalSyntheticLambda0 = 2130969231;
    public static final int MenuHostHelperExternalSyntheticLambda1 = 2130969233;
    public static final int OnBackPressedDispatcher1 = 2130968733;
    public static final int OnBackPressedDispatcher2 = 2130968734;
    public static final int OnBackPressedDispatcher3 = 2130968736;
    public static final int OnBackPressedDispatcher4 = 2130968738;
    public static final int OnBackPressedDispatcher5 = 2130968735;
    public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2130968739;
    public static final int OnBackPressedDispatcheraddCallback1 = 2130968737;
    public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2130968746;
    public static final int OperationCanceledException = 2130969216;
    public static final int ParcelableVolumeInfo = 2130968628;
    public static final int ParseException = 2130969217;
    public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2130968747;
    public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2130968740;
    public static final int PlaybackStateCompat = 2130968629;
    public static final int PlaybackStateCompatCustomAction = 2130968627;
    public static final int RatingCompat = 2130968623;
    public static final int RemoteActionCompat = 2130969210;
    public static final int RemoteActionCompatParcelizer = 2130968610;
    public static final int RequiresOptInLevel = 2130968759;
    public static final int RestrictToScope = 2130968758;
    public static final int SearchView = 2130969110;
    public static final int SetApkName = 2130968602;
    public static final int SetDtsInstallPath = 2130968606;
    public static final int SetNativeLibPath = 2130968609;
    public static final int SetPduApiInstallPath = 2130968605;
    public static final int SetPduApiTracePath = 2130968608;
    public static final int SetSamtecPduApiOptionStr = 2130968607;
    public static final int SystemBarStyleCompanionauto1 = 2130968743;
    public static final int SystemBarStyleCompaniondark1 = 2130968742;
    public static final int SystemBarStyleCompanionlight1 = 2130968749;
    public static final int TransitionKtaddListener1 = 2130969220;
    public static final int TransitionKtaddListener2 = 2130969224;
    public static final int TransitionKtaddListener3 = 2130969223;
    public static final int TransitionKtaddListener4 = 2130969222;
    public static final int TransitionKtaddListener5 = 2130969221;
    public static final int ViewGroupKtdescendants11 = 2130969232;
    public static final int ViewKtallViews1 = 2130969234;
    public static final int ViewKtancestors1 = 2130969237;
    public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2130968752;
    public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2130968750;
    public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2130968748;
    public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2130968751;
    public static final int WindowInsetsCompatImpl = 2130969236;
    /**
     * _init_lambda2 to _init_lambda5 hold 2130968650, 2130968652, 2130968651 and 2130968649, so
     * the digit in each name does not follow value order.
     */
    public static final int _init_lambda2 = 2130968650;
    public static final int _init_lambda3 = 2130968652;
    public static final int _init_lambda4 = 2130968651;
    public static final int _init_lambda5 = 2130968649;
    public static final int accessaddObserverForBackInvoker = 2130968657;
    public static final int accessensureViewModelStore = 2130968656;
    public static final int accessgetReportFullyDrawnExecutorp = 2130968655;
    public static final int accessOnBackPressedSuper = 2130968658;
    public static final int addContentView = 2130968667;
    public static final int addMenuProvider = 2130968665;
    public static final int addObserverForBackInvoker = 2130968654;
    public static final int addObserverForBackInvokerlambda7 = 2130968661;
    public static final int addOnConfigurationChangedListener = 2130968668;
    public static final int addOnContextAvailableListener = 2130968664;
    /**
     * 2130968768 is entry 9 of SetApkName.SolveRo. It comes right after the six values 2130968748
     * to 2130968753, which fill indices 3 to 8 of that table.
     */
    public static final int addOnMenuVisibilityListener = 2130968768;
    public static final int addOnMultiWindowModeChangedListener = 2130968673;
    public static final int addOnNewIntentListener = 2130968671;
    public static final int addOnPictureInPictureModeChangedListener = 2130968672;
    public static final int addOnTrimMemoryListener = 2130968669;
    public static final int addOnUserLeaveHintListener = 2130968670;
    public static final int addTab = 2130968764;
    public static final int closeOptionsMenu = 2130968765;
    /**
     * 2130968780 is entry 10 of SetApkName.SolveRo, and getNavigationMode's 2130968781 is entry
     * 11.
     */
    public static final int collapseActionView = 2130968780;
    public static final int consumeDisplayCutout = 2130969240;
    public static final int consumeStableInsets = 2130969238;
    public static final int consumeSystemWindowInsets = 2130969239;
    public static final int copyRootViewBounds = 2130969247;
    public static final int copyWindowDataInto = 2130969243;
    public static final int createFullyDrawnExecutor = 2130968662;
    public static final int dispatchKeyEvent = 2130968941;
    public static final int dispatchKeyShortcutEvent = 2130969204;
    public static final int dispatchMenuVisibilityChanged = 2130968779;
    public static final int e1 = 2130968613;
    public static final int ensureViewModelStore = 2130968660;
    /**
     * A field may be named equals, as hashCode is further down, because fields and methods have
     * separate namespaces. A call written with parentheses on an object still reaches the
     * inherited method. The bare name, or JNIDtsCfgAndr_getApkName.equals, reads this int,
     * 2130969245.
     */
    public static final int equals = 2130969245;
    public static final int findViewById = 2130968939;
    public static final int getActionBarThemedContext = 2130968933;
    public static final int getActivityResultRegistry = 2130968674;
    public static final int getContentDescription = 2130968853;
    public static final int getCustomView = 2130968777;
    public static final int getDefaultViewModelCreationExtras = 2130968675;
    public static final int getDefaultViewModelProviderFactory = 2130968679;
    public static final int getDelegate = 2130968943;
    public static final int getDisplayCutout = 2130969241;
    public static final int getDisplayOptions = 2130968774;
    public static final int getDrawerArrowDrawable = 2130968866;
    public static final int getDrawerToggleDelegate = 2130968932;
    public static final int getElevation = 2130968778;
    public static final int getExtraData = 2130969211;
    public static final int getExtraDataMapannotations = 2130969202;
    public static final int getFullyDrawnReporter = 2130968677;
    public static final int getHeight = 2130968784;
    public static final int getHideOffset = 2130968785;
    public static final int getIcon = 2130968848;
    public static final int getInsets = 2130969246;
    public static final int getInsetsIgnoringVisibility = 2130969251;
    public static final int getLastCustomNonConfigurationInstance = 2130968676;
    public static final int getLifecycle = 2130968682;
    public static final int getLifecycleRegistryannotations = 2130969206;
    public static final int getMandatorySystemGestureInsets = 2130969248;
    public static final int getMenuInflater = 2130968942;
    public static final int getNavigationItemCount = 2130968782;
    public static final int getNavigationMode = 2130968781;
    public static final int getOnBackPressedDispatcher = 2130968688;
    public static final int getOnBackPressedDispatcherannotations = 2130968663;
    public static final int getPosition = 2130968854;
    public static final int getResources = 2130968940;
    public static final int getSavedStateRegistry = 2130968680;
    public static final int getSavedStateRegistryControllerannotations = 2130968659;
    public static final int getSelectedNavigationIndex = 2130968783;
    public static final int getSelectedTab = 2130968790;
    public static final int getStableInsets = 2130969250;
    public static final int getSubtitle = 2130968789;
    public static final int getSupportActionBar = 2130968947;
    public static final int getSupportParentActivityIntent = 2130968946;
    public static final int getSystemGestureInsets = 2130969252;
    public static final int getSystemWindowInsets = 2130969249;
    public static final int getTabAt = 2130968787;
    public static final int getTabCount = 2130968786;
    public static final int getTag = 2130968856;
    public static final int getText = 2130968855;
    public static final int getThemeUpIndicator = 2130968873;
    public static final int getThemedContext = 2130968788;
    public static final int getTitle = 2130968793;
    public static final int getToolbarNavigationClickListener = 2130968872;
    public static final int getViewModelStore = 2130968681;
    public static final int hashCode = 2130969253;
    public static final int hide = 2130968796;
    public static final int initializeViewTreeOwners = 2130968687;
    public static final int invalidateMenu = 2130968689;
    public static final int invalidateOptionsMenu = 2130968791;
    public static final int isDrawerIndicatorEnabled = 2130968874;
    public static final int isDrawerSlideAnimationEnabled = 2130968875;
    public static final int isHideOnContentScrollEnabled = 2130968792;
    public static final int isNavigationVisible = 2130968931;
    /**
     * isRound, 2130969254, is the highest value in this holder, offset 678. It is also the last
     * entry of SetApkName.removeOnConfigurationChangedListener, at index 120, which is the index
     * held by SetApkName.select.
     */
    public static final int isRound = 2130969254;
    public static final int isShowing = 2130968794;
    public static final int isTitleTruncated = 2130968799;
    public static final int menuHostHelperlambda0 = 2130968666;
    public static final int newTab = 2130968797;
    public static final int onActivityResult = 2130968691;
    public static final int onBackPressed = 2130968693;
    public static final int onClick = 2130968925;
    public static final int onConfigurationChanged = 2130968692;
    public static final int onContentChanged = 2130968948;
    public static final int onCreate = 2130968690;
    public static final int onCreatePanelMenu = 2130968698;
    public static final int onCreateSupportNavigateUpTaskStack = 2130968945;
    public static final int onDestroy = 2130968798;
    public static final int onDrawerClosed = 2130968869;
    public static final int onDrawerOpened = 2130968914;
    public static final int onDrawerSlide = 2130968876;
    public static final int onDrawerStateChanged = 2130968916;
    public static final int onKeyDown = 2130968944;
    public static final int onKeyShortcut = 2130968800;
    public static final int onMenuItemSelected = 2130968695;
    public static final int onMenuKeyEvent = 2130968801;
    public static final int onMenuOpened = 2130968951;
    public static final int onMenuVisibilityChanged = 2130968844;
    public static final int onMultiWindowModeChanged = 2130968696;
    public static final int onNavigationItemSelected = 2130968847;
    public static final int onNewIntent = 2130968694;
    public static final int onOptionsItemSelected = 2130968915;
    public static final int onPanelClosed = 2130968697;
    public static final int onPictureInPictureModeChanged = 2130968701;
    public static final int onPostCreate = 2130968950;
    public static final int onPostResume = 2130968949;
    public static final int onPreparePanel = 2130968700;
    public static final int onPrepareSupportNavigateUpTaskStack = 2130968953;
    public static final int onRequestPermissionsResult = 2130968703;
    public static final int onRetainCustomNonConfigurationInstance = 2130968702;
    public static final int onRetainNonConfigurationInstance = 2130968699;
    public static final int onSaveInstanceState = 2130968705;
    public static final int onStart = 2130968952;
    public static final int onStop = 2130968955;
    public static final int onSupportActionModeFinished = 2130968956;
    public static final int onSupportActionModeStarted = 2130968957;
    public static final int onSupportContentChanged = 2130968954;
    public static final int onSupportNavigateUp = 2130968958;
    public static final int onTabReselected = 2130968863;
    public static final int onTabSelected = 2130968864;
    public static final int onTabUnselected = 2130968868;
    public static final int onTitleChanged = 2130968966;
    public static final int onTrimMemory = 2130968707;
    public static final int onUserLeaveHint = 2130968704;
    public static final int onWindowStartingSupportActionMode = 2130968959;
    public static final int openOptionsMenu = 2130968805;
    public static final int peekAvailableContext = 2130968708;
    public static final int performMenuItemShortcut = 2130968934;
    public static final int putExtraData = 2130969209;
    /**
     * The lambdaAttr fields are listed out of value order: 2130968641, 2130968639, 2130968642,
     * 2130968647, 2130968640 and 2130968653. The values of lambdaAttr3f and lambdaAttr40,
     * 2130968639 and 2130968640, are also entries 1 and 2 of SetApkName.SolveRo, after 2130968638
     * at entry 0.
     */
    public static final int lambdaAttr41 = 2130968641;
    public static final int lambdaAttr3f = 2130968639;
    public static final int lambdaAttr42 = 2130968642;
    public static final int lambdaAttr47 = 2130968647;
    public static final int lambdaAttr40 = 2130968640;
    public static final int lambdaAttr4d = 2130968653;
    public static final int read = 2130968612;
    public static final int registerForActivityResult = 2130968706;
    public static final int removeAllTabs = 2130968804;
    public static final int removeMenuProvider = 2130968711;
    public static final int removeOnConfigurationChangedListener = 2130968713;
    public static final int removeOnContextAvailableListener = 2130968712;
    public static final int removeOnMenuVisibilityListener = 2130968803;
    public static final int removeOnMultiWindowModeChangedListener = 2130968709;
    public static final int removeOnNewIntentListener = 2130968710;
    public static final int removeOnPictureInPictureModeChangedListener = 2130968714;
    public static final int removeOnTrimMemoryListener = 2130968717;
    public static final int removeOnUserLeaveHintListener = 2130968716;
    public static final int removeTab = 2130968806;
    public static final int removeTabAt = 2130968802;
    public static final int reportFullyDrawn = 2130968719;
    public static final int requestFocus = 2130968808;
    public static final int select = 2130968858;
    public static final int selectTab = 2130968811;
    public static final int setActionBarDescription = 2130968877;
    /**
     * This value, 2130969000, and setOverlayMode's 2130969001 are the two entries of
     * SetApkName.addOnNewIntentListener, at indices 0 and 1.
     */
    public static final int setActionBarHideOffset = 2130969000;
    public static final int setActionBarUpIndicator = 2130968920;
    public static final int setActionBarVisibilityCallback = 2130968999;
    public static final int setActivityChooserModel = 2130969017;
    public static final int setAdapter = 2130969067;
    public static final int setAllowCollapse = 2130969109;
    public static final int setAllowStacking = 2130969075;
    public static final int setAppSearchData = 2130969106;
    public static final int setAttachListener = 2130969076;
    public static final int setAutoSizeTextTypeUniformWithConfiguration = 2130969043;
    public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2130969042;
    public static final int setAutoSizeTextTypeWithDefaults = 2130969046;
    public static final int setBackgroundDrawable = 2130968810;
    public static final int setBackgroundResource = 2130968978;
    public static final int setBaselineAligned = 2130969087;
    public static final int setBaselineAlignedChildIndex = 2130969088;

    public static final int setButtonDrawable = 2130969056;
    public static final int setCardBackgroundColor = 2130969180;
    public static final int setCardElevation = 2130969174;
    public static final int setCheckMarkDrawable = 2130969054;
    public static final int setCheckable = 2130968981;
    public static final int setChecked = 2130968979;
    public static final int setCollapsible = 2130969153;
    public static final int setContentDescription = 2130968857;
    public static final int setContentHeight = 2130968989;
    public static final int setContentInsetEndWithActions = 2130969154;
    public static final int setContentInsetStartWithNavigation = 2130969158;
    public static final int setContentInsetsAbsolute = 2130969156;
    public static final int setContentInsetsRelative = 2130969155;
    public static final int setContentPadding = 2130969175;
    public static final int setContentView = 2130968715;
    public static final int setCustomSelectionActionModeCallback = 2130969034;
    public static final int setCustomView = 2130968809;
    public static final int setDecorPadding = 2130969082;
    public static final int setDefaultActionButtonContentDescription = 2130969016;
    public static final int setDefaultDisplayHomeAsUpEnabled = 2130968807;
    public static final int setDisplayHomeAsUpEnabled = 2130968816;
    public static final int setDisplayOptions = 2130968815;
    public static final int setDisplayShowCustomEnabled = 2130968813;
    public static final int setDisplayShowHomeEnabled = 2130968814;
    public static final int setDisplayShowTitleEnabled = 2130968812;
    public static final int setDisplayUseLogoEnabled = 2130968817;
    public static final int setDividerDrawable = 2130969098;
    public static final int setDividerPadding = 2130969099;
    public static final int setDrawerArrowDrawable = 2130968921;
    public static final int setDrawerIndicatorEnabled = 2130968917;
    public static final int setDrawerSlideAnimationEnabled = 2130968918;
    public static final int setDropDownBackgroundResource = 2130969033;
    public static final int setDropDownHorizontalOffset = 2130969064;
    public static final int setDropDownVerticalOffset = 2130969069;
    public static final int setDropDownWidth = 2130969066;
    public static final int setElevation = 2130968818;
    public static final int setExpandActivityOverflowButtonContentDescription = 2130969028;
    public static final int setExpandActivityOverflowButtonDrawable = 2130969021;
    public static final int setExpandedActionViewsExclusive = 2130969014;
    public static final int setExpandedFormat = 2130968982;
    public static final int setFirstBaselineToTopHeight = 2130969070;
    public static final int setFitsSystemWindows = 2130969195;
    public static final int setForceShowIcon = 2130968984;
    public static final int setGravity = 2130969095;
    public static final int setGroupDividerEnabled = 2130968988;
    public static final int setHasDecor = 2130968938;
    public static final int setHasNonEmbeddedTabs = 2130968996;
    public static final int setHideOffset = 2130968821;
    public static final int setHideOnContentScrollEnabled = 2130968820;
    public static final int setHomeActionContentDescription = 2130968819;
    public static final int setHomeAsUpIndicator = 2130968825;
    public static final int setHomeButtonEnabled = 2130968823;
    public static final int setHorizontalGravity = 2130969096;
    public static final int setHoverListener = 2130969101;
    public static final int setIcon = 2130968822;
    public static final int setIconified = 2130969113;
    public static final int setIconifiedByDefault = 2130969112;
    public static final int setImageBitmap = 2130969055;
    public static final int setImageDrawable = 2130969061;
    public static final int setImageResource = 2130969060;
    public static final int setImageURI = 2130969062;
    public static final int setImeOptions = 2130969114;
    public static final int setInflatedId = 2130969172;
    public static final int setInitialActivityCount = 2130969022;
    public static final int setInputType = 2130969111;
    public static final int setItemInvoker = 2130968980;
    public static final int setLastBaselineToBottomHeight = 2130969074;
    public static final int setLayoutInflater = 2130969169;
    public static final int setLayoutResource = 2130969173;
    public static final int setLineHeight = 2130969071;
    public static final int setListNavigationCallbacks = 2130968826;
    public static final int setLogo = 2130968824;
    public static final int setLogoDescription = 2130969157;
    public static final int setMaxCardElevation = 2130969179;
    public static final int setMaxWidth = 2130969115;
    public static final int setMeasureWithLargestChildEnabled = 2130969097;
    public static final int setMenu = 2130969003;
    public static final int setMenuCallbacks = 2130969011;
    public static final int setMenuPrepared = 2130969009;
    public static final int setMinimumHeight = 2130969184;
    public static final int setMinimumWidth = 2130969186;
    public static final int setNavigationContentDescription = 2130969161;
    public static final int setNavigationIcon = 2130969160;
    public static final int setNavigationMode = 2130968829;
    public static final int setNavigationOnClickListener = 2130969159;
    public static final int setOnCloseListener = 2130969116;
    public static final int setOnDismissListener = 2130969027;
    public static final int setOnFitSystemWindowsListener = 2130969081;
    public static final int setOnHierarchyChangeListener = 2130969194;
    public static final int setOnInflateListener = 2130969181;
    public static final int setOnMenuItemClickListener = 2130969013;
    public static final int setOnQueryTextFocusChangeListener = 2130969118;
    public static final int setOnQueryTextListener = 2130969117;
    public static final int setOnSearchClickListener = 2130969119;
    public static final int setOnSuggestionListener = 2130969120;
    public static final int setOrientation = 2130969104;
    public static final int setOverflowIcon = 2130969012;
    public static final int setOverflowReserved = 2130969019;
    public static final int setOverlayMode = 2130969001;
    public static final int setPadding = 2130968983;
    public static final int setPaddingRelative = 2130969182;
    public static final int setPopupBackgroundDrawable = 2130969065;
    public static final int setPopupBackgroundResource = 2130969073;
    public static final int setPopupCallback = 2130968985;
    public static final int setPopupTheme = 2130969020;
    public static final int setPosition = 2130968867;
    public static final int setPrecomputedText = 2130969077;
    public static final int setPresenter = 2130969018;
    public static final int setPreventCornerOverlap = 2130969185;
    public static final int setPrimaryBackground = 2130968994;
    public static final int setPrompt = 2130969072;
    public static final int setProvider = 2130969029;
    /**
     * setSubmitButtonEnabled, setSearchableInfo, setQueryRefinementEnabled and setQuery hold
     * 2130969122 to 2130969125. In that order they are the four entries of
     * SetApkName.addMenuProvider.
     */
    public static final int setQuery = 2130969125;
    public static final int setQueryHint = 2130969121;
    public static final int setQueryRefinementEnabled = 2130969124;
    public static final int setRadius = 2130969183;
    public static final int setSearchableInfo = 2130969123;
    public static final int setSelected = 2130969107;
    public static final int setSelectedNavigationItem = 2130968832;
    public static final int setSelector = 2130969094;
    public static final int setShortcut = 2130968990;
    public static final int setShowDividers = 2130969105;
    public static final int setShowHideAnimationEnabled = 2130968827;
    public static final int setShowText = 2130969127;
    public static final int setShowingForActionMode = 2130969010;
    public static final int setSplitBackground = 2130968991;
    public static final int setSplitBackgroundDrawable = 2130968830;
    public static final int setSplitTrack = 2130969129;
    public static final int setStackedBackground = 2130968993;
    public static final int setStackedBackgroundDrawable = 2130968831;
    public static final int setStatusBarBackground = 2130969193;
    public static final int setStatusBarBackgroundColor = 2130969192;
    public static final int setStatusBarBackgroundResource = 2130969196;
    public static final int setSubmitButtonEnabled = 2130969122;
    public static final int setSubtitle = 2130968833;
    public static final int setSubtitleTextAppearance = 2130969162;
    public static final int setSubtitleTextColor = 2130969163;
    public static final int setSuggestionsAdapter = 2130969130;
    public static final int setSupportActionBar = 2130968967;
    public static final int setSupportAllCaps = 2130969045;
    public static final int setSupportBackgroundTintList = 2130969032;
    public static final int setSupportBackgroundTintMode = 2130969030;
    public static final int setSupportButtonTintList = 2130969057;
    public static final int setSupportButtonTintMode = 2130969058;
    public static final int setSupportImageTintList = 2130969059;
    public static final int setSupportImageTintMode = 2130969063;
    public static final int setSupportProgress = 2130968968;
    public static final int setSupportProgressBarIndeterminate = 2130968965;
    public static final int setSupportProgressBarIndeterminateVisibility = 2130968971;
    public static final int setSupportProgressBarVisibility = 2130968973;
    public static final int setSwitchMinWidth = 2130969126;
    public static final int setSwitchPadding = 2130969131;
    public static final int setSwitchTextAppearance = 2130969133;
    public static final int setSwitchTypeface = 2130969135;
    public static final int setTabContainer = 2130968992;
    public static final int setTabListener = 2130968859;
    public static final int setTabSelected = 2130969108;
    public static final int setTag = 2130968862;
    public static final int setText = 2130968860;
    public static final int setTextAppearance = 2130969031;
    public static final int setTextFuture = 2130969079;
    public static final int setTextMetricsParamsCompat = 2130969080;
    public static final int setTextOff = 2130969132;
    public static final int setTextOn = 2130969134;
    public static final int setTextSize = 2130969044;
    public static final int setTheme = 2130968969;
    public static final int setThreshold = 2130969128;
    public static final int setThumbDrawable = 2130969136;
    public static final int setThumbResource = 2130969147;
    public static final int setThumbTextPadding = 2130969148;
    public static final int setThumbTintList = 2130969145;
    public static final int setThumbTintMode = 2130969146;
    public static final int setTitle = 2130968841;
    public static final int setTitleMargin = 2130969168;
    public static final int setTitleMarginBottom = 2130969164;
    public static final int setTitleMarginEnd = 2130969166;
    public static final int setTitleMarginStart = 2130969165;
    public static final int setTitleMarginTop = 2130969167;
    public static final int setTitleOptional = 2130968998;
    public static final int setTitleTextAppearance = 2130969171;
    public static final int setTitleTextColor = 2130969170;
    public static final int setToolbarNavigationClickListener = 2130968919;
    public static final int setTrackDrawable = 2130969152;
    public static final int setTrackResource = 2130969151;
    public static final int setTrackTintList = 2130969150;
    public static final int setTrackTintMode = 2130969149;
    public static final int setTransitioning = 2130968997;
    public static final int setUiOptions = 2130969007;
    public static final int setUseCompatPadding = 2130969191;
    public static final int setVerticalGravity = 2130969100;
    public static final int setVisibility = 2130968995;
    public static final int setWeightSum = 2130969102;
    public static final int setWindowCallback = 2130969015;
    public static final int setWindowTitle = 2130968839;
    public static final int shouldDumpInternalState = 2130969208;
    public static final int shouldSkipDump = 2130969203;
    public static final int show = 2130968836;
    public static final int startActionMode = 2130968840;
    public static final int startActivityForResult = 2130968722;
    public static final int startIntentSenderForResult = 2130968721;
    public static final int startSupportActionMode = 2130968970;
    public static final int superDispatchKeyEvent = 2130969207;
    public static final int supportInvalidateOptionsMenu = 2130968972;
    public static final int supportNavigateUpTo = 2130968975;
    public static final int supportRequestWindowFeature = 2130968976;
    public static final int supportShouldUpRecreateTask = 2130968974;
    public static final int syncState = 2130968926;
    public static final int toggle = 2130968923;
    public static final int valueOf = 2130968762;
    public static final int values = 2130968760;
    public static final int write = 2130968614;

    /**
     * Like the other holders, this one has only static fields, so an instance would carry no
     * state. Being private, the constructor blocks creation from outside LibraryResourceIds.
     */
    private JNIDtsCfgAndr_getApkName()
    {
    }
  }

  /**
   * Holds five values, 2131034112 to 2131034116 (0x7F050000 to 0x7F050004), with no gap.
   * JNIDtsCfgAndr_getPduApiInstallPath takes offset 0 and JNIDtsCfgAndr_getApkName offset 4.
   */
  public static final class JNIDtsCfgAndr_getNativeLibPath
  {
    /**
     * The field names repeat names used as fields in the third group, but the values differ.
     * For example, SolveRo is 2131034113 here and 2131099651 there.
     */
    public static final int SolveRo = 2131034113;
    /**
     * Offset 4 is the top of this run, so the next free value in the block is 2131034117.
     */
    public static final int JNIDtsCfgAndr_getApkName = 2131034116;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131034114;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131034115;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131034112;

    private JNIDtsCfgAndr_getNativeLibPath()
    {
    }
  }

  /**
   * Uses the 0x7F06xxxx block, from 2131099648 (offset 0) to 2131099947 (offset 299). Its names
   * are a subset of those in JNIDtsCfgAndr_getApkName: names such as ActionBar or setTitle exist
   * there but not here. Code moved to this holder must check that each name still resolves.
   */
  public static final class JNIDtsCfgAndr_getSamtecPduApiOptionStr
  {
    /**
     * The same name is 2131099944 here and 2130968753 in JNIDtsCfgAndr_getApkName. The offsets
     * differ too, 296 against 177, so neither value can be derived from the other.
     */
    public static final int ActivityResultCallerLauncherresultContract2 = 2131099944;
    public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2131099941;
    public static final int ActivityResultRegistrygenerateRandomNumber1 = 2131099940;
    public static final int ActivityViewModelLazyKtviewModels1 = 2131099693;
    public static final int ActivityViewModelLazyKtviewModels2 = 2131099741;
    public static final int ActivityViewModelLazyKtviewModels3 = 2131099739;
    public static final int ActivityViewModelLazyKtviewModels4 = 2131099740;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131099737;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131099738;
    public static final int ComponentActivity4 = 2131099887;
    public static final int ComponentActivityExternalSyntheticLambda1 = 2131099880;
    public static final int ComponentActivityExternalSyntheticLambda2 = 2131099879;
    public static final int ComponentActivityExternalSyntheticLambda5 = 2131099878;
    public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131099886;
    public static final int ComponentActivityfullyDrawnReporter2 = 2131099885;
    public static final int ComponentActivityfullyDrawnReporter21 = 2131099883;
    public static final int ComponentActivityonBackPressedDispatcher2 = 2131099884;
    public static final int ContextAwareKtwithContextAvailable21 = 2131099942;
    /**
     * SolveRo here is 2131099651, not the 2131034113 of the second group. Reading the
     * wrong group gives a valid int that silently refers to a different entry.
     */
    public static final int SolveRo = 2131099651;
    public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131099907;
    public static final int GetApkName = 2131099661;
    public static final int GetDtsInstallPath = 2131099659;
    public static final int GetNativeLibPath = 2131099663;
    public static final int GetPduApiInstallPath = 2131099666;
    public static final int GetPduApiTracePath = 2131099664;
    public static final int GetSamtecPduApiOptionStr = 2131099665;
    public static final int IconCompatParcelizer = 2131099676;
    public static final int ImmLeaksCleaner = 2131099888;
    public static final int ImmLeaksCleanerCompanioncleaner2 = 2131099891;
    public static final int InspectablePropertyValueType = 2131099943;
    /**
     * The block base 0x7F060000 and the lowest value here. From 2131099648 to 2131099673,
     * twenty-six values in a row go to the JNIDtsCfgAndr_, Get and Set names, SolveRo and
     * RemoteActionCompatParcelizer, though not in line order.
     */
    public static final int JNIDtsCfgAndr_getApkName = 2131099648;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131099650;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131099652;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131099649;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131099655;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131099654;
    public static final int JNIDtsCfgAndr_setApkName = 2131099653;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131099656;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2131099657;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131099662;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131099658;
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131099660;
    public static final int Keep = 2131099945;
    public static final int MediaBrowserCompatCustomActionResultReceiver = 2131099682;
    public static final int MediaBrowserCompatItemReceiver = 2131099681;
    public static final int MediaBrowserCompatMediaItem = 2131099683;
    public static final int MediaBrowserCompatSearchResultReceiver = 2131099684;
    public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131099685;
    public static final int MediaDescriptionCompat = 2131099680;
    public static final int MediaMetadataCompat = 2131099690;
    public static final int MediaSessionCompatQueueItem = 2131099691;
    public static final int MediaSessionCompatResultReceiverWrapper = 2131099687;
    public static final int MediaSessionCompatToken = 2131099735;
    public static final int OnBackPressedDispatcher1 = 2131099889;
    public static final int OnBackPressedDispatcher2 = 2131099890;
    public static final int OnBackPressedDispatcher3 = 2131099911;
    public static final int OnBackPressedDispatcher4 = 2131099910;
    public static final int OnBackPressedDispatcher5 = 2131099912;
    public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131099908;
    public static final int OnBackPressedDispatcheraddCallback1 = 2131099909;
    public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131099914;
    public static final int ParcelableVolumeInfo = 2131099734;
    public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131099916;
    public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131099917;
    public static final int PlaybackStateCompat = 2131099692;
    public static final int PlaybackStateCompatCustomAction = 2131099736;
    public static final int RatingCompat = 2131099686;
    public static final int RemoteActionCompatParcelizer = 2131099673;
    public static final int RestrictToScope = 2131099947;
    public static final int SetApkName = 2131099667;
    public static final int SetDtsInstallPath = 2131099672;
    public static final int SetNativeLibPath = 2131099670;
    public static final int SetPduApiInstallPath = 2131099668;
    public static final int SetPduApiTracePath = 2131099669;
    public static final int SetSamtecPduApiOptionStr = 2131099671;
    public static final int SystemBarStyleCompanionauto1 = 2131099913;
    public static final int SystemBarStyleCompaniondark1 = 2131099915;
    public static final int SystemBarStyleCompanionlight1 = 2131099921;
    public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131099920;
    public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131099922;
    public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131099918;
    public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131099919;
    public static final int _init_lambda2 = 2131099748;
    public static final int _init_lambda3 = 2131099749;
    public static final int _init_lambda4 = 2131099750;
    public static final int _init_lambda5 = 2131099751;
    public static final int accessaddObserverForBackInvoker = 2131099753;
    public static final int accessensureViewModelStore = 2131099752;
    public static final int accessgetReportFullyDrawnExecutorp = 2131099756;
    /**
     * This spelling also appears in JNIDtsCfgAndr_setApkName, JNIDtsCfgAndr_setNativeLibPath,
     * GetNativeLibPath and GetPduApiTracePath. Other holders use accessOnBackPressedSuper or
     * accessOnBackPressed instead, so a reference moved between holders may need a different name.
     */
    public static final int accessonBackPresseds1027565324 = 2131099755;
    public static final int addContentView = 2131099823;
    public static final int addMenuProvider = 2131099774;
    public static final int addObserverForBackInvoker = 2131099754;
    public static final int addObserverForBackInvokerlambda7 = 2131099772;
    public static final int addOnConfigurationChangedListener = 2131099773;
    public static final int addOnContextAvailableListener = 2131099825;
    public static final int addOnMultiWindowModeChangedListener = 2131099826;
    public static final int addOnNewIntentListener = 2131099828;
    public static final int addOnPictureInPictureModeChangedListener = 2131099827;
    public static final int addOnTrimMemoryListener = 2131099833;
    public static final int addOnUserLeaveHintListener = 2131099832;
    public static final int createFullyDrawnExecutor = 2131099771;
    public static final int e1 = 2131099677;
    public static final int ensureViewModelStore = 2131099770;
    public static final int getActivityResultRegistry = 2131099835;
    public static final int getDefaultViewModelCreationExtras = 2131099834;
    public static final int getDefaultViewModelProviderFactory = 2131099837;
    public static final int getFullyDrawnReporter = 2131099839;
    public static final int getLastCustomNonConfigurationInstance = 2131099838;
    public static final int getLifecycle = 2131099847;
    public static final int getOnBackPressedDispatcher = 2131099840;
    public static final int getOnBackPressedDispatcherannotations = 2131099757;
    public static final int getSavedStateRegistry = 2131099843;
    public static final int getSavedStateRegistryControllerannotations = 2131099769;
    public static final int getViewModelStore = 2131099846;
    public static final int initializeViewTreeOwners = 2131099845;
    public static final int invalidateMenu = 2131099849;
    public static final int menuHostHelperlambda0 = 2131099824;
    public static final int onActivityResult = 2131099851;
    public static final int onBackPressed = 2131099852;
    public static final int onConfigurationChanged = 2131099848;
    public static final int onCreate = 2131099850;
    public static final int onCreatePanelMenu = 2131099855;
    public static final int onMenuItemSelected = 2131099857;
    public static final int onMultiWindowModeChanged = 2131099856;
    public static final int onNewIntent = 2131099853;
    public static final int onPanelClosed = 2131099854;
    public static final int onPictureInPictureModeChanged = 2131099859;
    public static final int onPreparePanel = 2131099861;
    public static final int onRequestPermissionsResult = 2131099858;
    public static final int onRetainCustomNonConfigurationInstance = 2131099862;
    public static final int onRetainNonConfigurationInstance = 2131099860;
    public static final int onSaveInstanceState = 2131099866;
    public static final int onTrimMemory = 2131099865;
    public static final int onUserLeaveHint = 2131099864;
    public static final int peekAvailableContext = 2131099863;
    /**
     * Value order and name order differ: first is 2131099742, third 2131099743, fifth 2131099744,
     * second 2131099745, fourth 2131099746 and sixth 2131099747.
     */
    public static final int firstSyntheticLambda = 2131099742;
    public static final int secondSyntheticLambda = 2131099745;
    public static final int thirdSyntheticLambda = 2131099743;
    public static final int fourthSyntheticLambda = 2131099746;
    public static final int fifthSyntheticLambda = 2131099744;
    public static final int sixthSyntheticLambda = 2131099747;
    public static final int read = 2131099678;
    public static final int registerForActivityResult = 2131099867;
    public static final int removeMenuProvider = 2131099872;
    public static final int removeOnConfigurationChangedListener = 2131099870;
    public static final int removeOnContextAvailableListener = 2131099869;
    public static final int removeOnMultiWindowModeChangedListener = 2131099871;
    public static final int removeOnNewIntentListener = 2131099868;
    public static final int removeOnPictureInPictureModeChangedListener = 2131099877;
    public static final int removeOnTrimMemoryListener = 2131099873;
    public static final int removeOnUserLeaveHintListener = 2131099875;
    public static final int reportFullyDrawn = 2131099876;
    public static final int setContentView = 2131099874;
    public static final int startActivityForResult = 2131099882;
    public static final int startIntentSenderForResult = 2131099881;
    public static final int values = 2131099946;
    public static final int write = 2131099679;

    private JNIDtsCfgAndr_getSamtecPduApiOptionStr()
    {
    }
  }

  /**
   * Uses the 0x7F07xxxx block, from 2131165184 (offset 0, JNIDtsCfgAndr_getApkName) to 2131165592
   * (offset 408, setDrawerIndicatorEnabled). Its names are close to those of
   * JNIDtsCfgAndr_getApkName but fewer, and a few are spelled differently, such as
   * accessOnBackPressed and auxiliaryResourceId.
   */
  public static final class JNIDtsCfgAndr_getPduApiTracePath {
    public static final int ActionBar = 2131165399;
    public static final int ActionBarDisplayOptions = 2131165511;
    public static final int ActionBarDrawerToggle = 2131165531;
    public static final int ActionBarLayoutParams = 2131165508;
    public static final int ActionBarNavigationMode = 2131165509;
    public static final int ActionBarOnMenuVisibilityListener = 2131165507;
    public static final int ActionBarOnNavigationListener = 2131165513;
    public static final int ActionBarTab = 2131165516;
    public static final int ActionBarTabListener = 2131165525;
    public static final int ActivityResultCallerLauncherresultContract2 = 2131165359;
    public static final int ActivityResultRegistryExternalSyntheticLambda0 = 2131165389;
    public static final int ActivityResultRegistrygenerateRandomNumber1 = 2131165361;
    public static final int ActivityViewModelLazyKtviewModels1 = 2131165224;
    public static final int ActivityViewModelLazyKtviewModels2 = 2131165232;
    public static final int ActivityViewModelLazyKtviewModels3 = 2131165231;
    public static final int ActivityViewModelLazyKtviewModels4 = 2131165230;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131165233;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131165229;
    public static final int ComponentActivity4 = 2131165319;
    public static final int ComponentActivityExternalSyntheticLambda1 = 2131165313;
    public static final int ComponentActivityExternalSyntheticLambda2 = 2131165311;
    public static final int ComponentActivityExternalSyntheticLambda5 = 2131165310;
    public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131165316;
    public static final int ComponentActivityfullyDrawnReporter2 = 2131165318;
    public static final int ComponentActivityfullyDrawnReporter21 = 2131165315;
    public static final int ComponentActivityonBackPressedDispatcher2 = 2131165317;
    public static final int ContextAwareKtwithContextAvailable21 = 2131165358;
    /**
     * Offset 1, just above JNIDtsCfgAndr_getApkName at the block base 2131165184.
     */
    public static final int SolveRo = 2131165185;
    public static final int ExperimentalLevel = 2131165401;
    public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131165332;
    public static final int GetApkName = 2131165195;
    public static final int GetDtsInstallPath = 2131165194;
    public static final int GetNativeLibPath = 2131165202;
    public static final int GetPduApiInstallPath = 2131165201;
    public static final int GetPduApiTracePath = 2131165203;
    public static final int GetSamtecPduApiOptionStr = 2131165200;
    public static final int IconCompatParcelizer = 2131165211;
    public static final int ImmLeaksCleaner = 2131165320;
    public static final int ImmLeaksCleanerCompanioncleaner2 = 2131165321;
    public static final int InspectablePropertyValueType = 2131165360;
    public static final int JNIDtsCfgAndr_getApkName = 2131165184;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131165188;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131165186;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131165187;
    /**
     * This field has the same name as the class that encloses it. Inside the class, the bare
     * name is read as this int field, because a variable obscures a type of the same name.
     * Code outside reaches it as
     * LibraryResourceIds.JNIDtsCfgAndr_getPduApiTracePath.JNIDtsCfgAndr_getPduApiTracePath.
     */
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131165191;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131165190;
    public static final int JNIDtsCfgAndr_setApkName = 2131165189;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131165192;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2131165193;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131165197;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131165196;
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131165198;
    public static final int Keep = 2131165395;
    public static final int MediaBrowserCompatCustomActionResultReceiver = 2131165215;
    public static final int MediaBrowserCompatItemReceiver = 2131165217;
    public static final int MediaBrowserCompatMediaItem = 2131165214;
    public static final int MediaBrowserCompatSearchResultReceiver = 2131165216;
    public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131165219;
    public static final int MediaDescriptionCompat = 2131165218;
    public static final int MediaMetadataCompat = 2131165220;
    public static final int MediaSessionCompatQueueItem = 2131165223;
    public static final int MediaSessionCompatResultReceiverWrapper = 2131165221;
    public static final int MediaSessionCompatToken = 2131165225;
    public static final int OnBackPressedDispatcher1 = 2131165331;
    public static final int OnBackPressedDispatcher2 = 2131165330;
    public static final int OnBackPressedDispatcher3 = 2131165338;
    public static final int OnBackPressedDispatcher4 = 2131165342;
    public static final int OnBackPressedDispatcher5 = 2131165339;
    public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131165341;
    public static final int OnBackPressedDispatcheraddCallback1 = 2131165340;
    public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131165352;
    public static final int ParcelableVolumeInfo = 2131165226;
    public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131165343;
    public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131165344;
    public static final int PlaybackStateCompat = 2131165228;
    public static final int PlaybackStateCompatCustomAction = 2131165227;
    public static final int RatingCompat = 2131165222;
    public static final int RemoteActionCompatParcelizer = 2131165209;
    public static final int RequiresOptInLevel = 2131165397;
    public static final int RestrictToScope = 2131165396;
    public static final int SetApkName = 2131165199;
    public static final int SetDtsInstallPath = 2131165205;
    public static final int SetNativeLibPath = 2131165208;
    public static final int SetPduApiInstallPath = 2131165206;
    public static final int SetPduApiTracePath = 2131165207;
    public static final int SetSamtecPduApiOptionStr = 2131165204;
    public static final int SystemBarStyleCompanionauto1 = 2131165351;
    public static final int SystemBarStyleCompaniondark1 = 2131165350;
    public static final int SystemBarStyleCompanionlight1 = 2131165356;
    public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131165355;
    public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131165353;
    public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131165354;
    public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131165357;
    public static final int _init_lambda2 = 2131165242;
    public static final int _init_lambda3 = 2131165239;
    public static final int _init_lambda4 = 2131165241;
    public static final int _init_lambda5 = 2131165240;

    public static final int accessaddObserverForBackInvoker = 2131165244;

    public static final int accessensureViewModelStore = 2131165247;

    public static final int accessgetReportFullyDrawnExecutorp = 2131165246;

    /**
     * Spelled accessOnBackPressed here and in JNIDtsCfgAndr_setSamtecPduApiOptionStr, but
     * accessonBackPresseds1027565324 in several other holders. A caller that switches holders has
     * to switch spelling as well.
     */
    public static final int accessOnBackPressed = 2131165248;

    public static final int addContentView = 2131165254;

    public static final int addMenuProvider = 2131165257;

    public static final int addObserverForBackInvoker = 2131165245;

    public static final int addObserverForBackInvokerlambda7 = 2131165250;

    public static final int addOnConfigurationChangedListener = 2131165256;

    public static final int addOnContextAvailableListener = 2131165258;

    public static final int addOnMenuVisibilityListener = 2131165400;

    public static final int addOnMultiWindowModeChangedListener = 2131165264;

    public static final int addOnNewIntentListener = 2131165265;

    public static final int addOnPictureInPictureModeChangedListener = 2131165266;

    public static final int addOnTrimMemoryListener = 2131165268;

    public static final int addOnUserLeaveHintListener = 2131165259;

    public static final int addTab = 2131165398;

    public static final int closeOptionsMenu = 2131165402;

    public static final int collapseActionView = 2131165405;

    public static final int createFullyDrawnExecutor = 2131165252;

    public static final int dispatchMenuVisibilityChanged = 2131165404;

    /**
     * No other holder declares auxiliaryResourceId, so this value has no same-named counterpart
     * elsewhere.
     */
    public static final int auxiliaryResourceId = 2131165213;
    public static final int ensureViewModelStore = 2131165253;
    public static final int getActivityResultRegistry = 2131165273;
    public static final int getContentDescription = 2131165514;
    public static final int getCustomView = 2131165403;
    public static final int getDefaultViewModelCreationExtras = 2131165271;
    public static final int getDefaultViewModelProviderFactory = 2131165270;
    public static final int getDisplayOptions = 2131165407;
    public static final int getDrawerArrowDrawable = 2131165527;
    public static final int getElevation = 2131165406;
    public static final int getFullyDrawnReporter = 2131165272;
    public static final int getHeight = 2131165408;
    public static final int getHideOffset = 2131165411;
    public static final int getIcon = 2131165515;
    public static final int getLastCustomNonConfigurationInstance = 2131165269;
    public static final int getLifecycle = 2131165277;
    public static final int getNavigationItemCount = 2131165412;
    public static final int getNavigationMode = 2131165410;
    public static final int getOnBackPressedDispatcher = 2131165278;
    public static final int getOnBackPressedDispatcherannotations = 2131165249;
    public static final int getPosition = 2131165521;
    public static final int getSavedStateRegistry = 2131165274;
    public static final int getSavedStateRegistryControllerannotations = 2131165251;
    public static final int getSelectedNavigationIndex = 2131165409;
    public static final int getSelectedTab = 2131165413;
    public static final int getSubtitle = 2131165418;
    public static final int getTabAt = 2131165419;
    public static final int getTabCount = 2131165415;
    public static final int getTag = 2131165520;
    public static final int getText = 2131165518;
    public static final int getThemeUpIndicator = 2131165585;
    public static final int getThemedContext = 2131165414;
    public static final int getTitle = 2131165420;
    public static final int getToolbarNavigationClickListener = 2131165550;
    public static final int getViewModelStore = 2131165279;
    public static final int hide = 2131165428;
    public static final int initializeViewTreeOwners = 2131165276;
    public static final int invalidateMenu = 2131165283;
    public static final int invalidateOptionsMenu = 2131165430;
    public static final int isDrawerIndicatorEnabled = 2131165548;
    public static final int isDrawerSlideAnimationEnabled = 2131165547;
    public static final int isHideOnContentScrollEnabled = 2131165429;
    public static final int isShowing = 2131165425;
    public static final int isTitleTruncated = 2131165470;
    public static final int menuHostHelperlambda0 = 2131165255;
    public static final int newTab = 2131165431;
    public static final int onActivityResult = 2131165281;
    public static final int onBackPressed = 2131165280;
    public static final int onConfigurationChanged = 2131165282;
    public static final int onCreate = 2131165284;
    public static final int onCreatePanelMenu = 2131165286;
    public static final int onDestroy = 2131165471;
    public static final int onDrawerClosed = 2131165549;
    public static final int onDrawerOpened = 2131165586;
    public static final int onDrawerSlide = 2131165588;
    public static final int onDrawerStateChanged = 2131165587;
    public static final int onKeyShortcut = 2131165432;
    public static final int onMenuItemSelected = 2131165289;
    public static final int onMenuKeyEvent = 2131165469;
    public static final int onMenuVisibilityChanged = 2131165510;
    public static final int onMultiWindowModeChanged = 2131165285;
    public static final int onNavigationItemSelected = 2131165512;
    public static final int onNewIntent = 2131165287;
    public static final int onOptionsItemSelected = 2131165590;
    public static final int onPanelClosed = 2131165288;
    public static final int onPictureInPictureModeChanged = 2131165291;
    public static final int onPreparePanel = 2131165290;
    public static final int onRequestPermissionsResult = 2131165292;
    public static final int onRetainCustomNonConfigurationInstance = 2131165293;
    public static final int onRetainNonConfigurationInstance = 2131165294;
    public static final int onSaveInstanceState = 2131165297;
    public static final int onTabReselected = 2131165526;
    public static final int onTabSelected = 2131165530;
    public static final int onTabUnselected = 2131165529;
    public static final int onTrimMemory = 2131165295;
    public static final int onUserLeaveHint = 2131165299;
    public static final int openOptionsMenu = 2131165475;
    public static final int peekAvailableContext = 2131165298;
    /**
     * r8SyntheticLambda1 to r8SyntheticLambda6 hold 2131165234, 2131165236, 2131165235,
     * 2131165237, 2131165238 and 2131165243. The digit in each name does not follow value order.
     */
    public static final int r8SyntheticLambda1 = 2131165234;
    public static final int r8SyntheticLambda2 = 2131165236;
    public static final int r8SyntheticLambda3 = 2131165235;
    public static final int r8SyntheticLambda4 = 2131165237;
    public static final int r8SyntheticLambda5 = 2131165238;
    public static final int r8SyntheticLambda6 = 2131165243;
    public static final int read = 2131165210;
    public static final int registerForActivityResult = 2131165296;
    public static final int removeAllTabs = 2131165473;
    public static final int removeMenuProvider = 2131165302;
    public static final int removeOnConfigurationChangedListener = 2131165303;
    public static final int removeOnContextAvailableListener = 2131165300;
    public static final int removeOnMenuVisibilityListener = 2131165472;
    public static final int removeOnMultiWindowModeChangedListener = 2131165304;
    public static final int removeOnNewIntentListener = 2131165301;
    public static final int removeOnPictureInPictureModeChangedListener = 2131165309;
    public static final int removeOnTrimMemoryListener = 2131165305;
    public static final int removeOnUserLeaveHintListener = 2131165307;
    public static final int removeTab = 2131165476;
    public static final int removeTabAt = 2131165474;
    public static final int reportFullyDrawn = 2131165308;
    public static final int requestFocus = 2131165478;
    public static final int select = 2131165519;
    public static final int selectTab = 2131165480;
    public static final int setActionBarDescription = 2131165589;
    public static final int setBackgroundDrawable = 2131165481;
    public static final int setContentDescription = 2131165517;
    public static final int setContentView = 2131165306;
    public static final int setCustomView = 2131165477;
    public static final int setDefaultDisplayHomeAsUpEnabled = 2131165479;
    public static final int setDisplayHomeAsUpEnabled = 2131165485;
    public static final int setDisplayOptions = 2131165484;
    public static final int setDisplayShowCustomEnabled = 2131165482;
    public static final int setDisplayShowHomeEnabled = 2131165483;
    public static final int setDisplayShowTitleEnabled = 2131165486;
    public static final int setDisplayUseLogoEnabled = 2131165491;
    public static final int setDrawerArrowDrawable = 2131165591;
    public static final int setDrawerIndicatorEnabled = 2131165592;
    public static final int setElevation = 2131165489;
    public static final int setHideOffset = 2131165490;
    public static final int setHideOnContentScrollEnabled = 2131165488;
    public static final int setHomeActionContentDescription = 2131165487;
    public static final int setHomeAsUpIndicator = 2131165492;
    public static final int setHomeButtonEnabled = 2131165494;
    public static final int setIcon = 2131165495;
    public static final int setListNavigationCallbacks = 2131165493;
    public static final int setLogo = 2131165496;
    public static final int setNavigationMode = 2131165497;
    public static final int setPosition = 2131165528;
    public static final int setSelectedNavigationItem = 2131165498;
    public static final int setShowHideAnimationEnabled = 2131165500;
    public static final int setSplitBackgroundDrawable = 2131165501;
    public static final int setStackedBackgroundDrawable = 2131165499;
    public static final int setSubtitle = 2131165505;
    public static final int setTabListener = 2131165523;
    public static final int setTag = 2131165524;
    public static final int setText = 2131165522;
    public static final int setTitle = 2131165504;
    public static final int setWindowTitle = 2131165503;
    public static final int show = 2131165502;
    public static final int startActionMode = 2131165506;
    public static final int startActivityForResult = 2131165312;
    public static final int startIntentSenderForResult = 2131165314;
    public static final int valueOf = 2131165393;
    public static final int values = 2131165394;
    public static final int write = 2131165212;

    private JNIDtsCfgAndr_getPduApiTracePath() {
    }
  }

  /**
   * Holds offsets 1 to 3 of the 0x7F09xxxx block, 2131296257 to 2131296259. No field takes offset
   * 0, which is 2131296256. This holder comes before the 0x7F08 holder, so the order of holders in
   * the file does not follow their blocks.
   */
  public static final class JNIDtsCfgAndr_setDtsInstallPath {
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131296257;
    public static final int JNIDtsCfgAndr_getApkName = 2131296258;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131296259;

    private JNIDtsCfgAndr_setDtsInstallPath() { }
  }
  /**
   * Uses the 0x7F08xxxx block, from 2131230726 (offset 6) to 2131231166 (offset 446). Unlike most
   * holders, the fields at the top are listed by value rather than by name.
   */
  public static final class JNIDtsCfgAndr_setApkName {
    /**
     * From here down to getOnBackPressedDispatcher, each line adds one to the value, from
     * 2131230726 to 2131230812, skipping only 2131230810. Further down the order breaks up, so a
     * free value cannot be found just by reading the last line.
     */
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131230726;
    public static final int JNIDtsCfgAndr_getApkName = 2131230727;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131230728;
    public static final int SolveRo = 2131230729;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131230730;
    public static final int JNIDtsCfgAndr_setApkName = 2131230731;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131230732;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131230733;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131230734;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2131230735;
    public static final int GetApkName = 2131230736;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131230737;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131230738;
    public static final int GetDtsInstallPath = 2131230739;
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131230740;
    public static final int GetPduApiInstallPath = 2131230741;
    public static final int GetSamtecPduApiOptionStr = 2131230742;
    public static final int SetApkName = 2131230743;
    public static final int GetPduApiTracePath = 2131230744;
    public static final int GetNativeLibPath = 2131230745;
    public static final int SetPduApiInstallPath = 2131230746;
    public static final int SetDtsInstallPath = 2131230747;
    public static final int SetNativeLibPath = 2131230748;
    public static final int SetPduApiTracePath = 2131230749;
    public static final int SetSamtecPduApiOptionStr = 2131230750;
    public static final int IconCompatParcelizer = 2131230751;
    public static final int read = 2131230752;
    /**
     * extraId occurs in no other holder. Its value, 2131230753, falls in the by-value run between
     * read and RemoteActionCompatParcelizer.
     */
    public static final int extraId = 2131230753;
    public static final int RemoteActionCompatParcelizer = 2131230754;
    public static final int write = 2131230755;
    public static final int MediaBrowserCompatMediaItem = 2131230756;
    public static final int MediaBrowserCompatSearchResultReceiver = 2131230757;
    public static final int MediaBrowserCompatItemReceiver = 2131230758;
    public static final int MediaDescriptionCompat = 2131230759;
    public static final int MediaBrowserCompatCustomActionResultReceiver = 2131230760;
    public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131230761;
    public static final int MediaSessionCompatResultReceiverWrapper = 2131230762;
    public static final int MediaSessionCompatQueueItem = 2131230763;
    public static final int RatingCompat = 2131230764;
    public static final int MediaMetadataCompat = 2131230765;
    public static final int PlaybackStateCompatCustomAction = 2131230766;
    public static final int MediaSessionCompatToken = 2131230767;
    public static final int ActivityViewModelLazyKtviewModels1 = 2131230768;
    public static final int ParcelableVolumeInfo = 2131230769;
    public static final int PlaybackStateCompat = 2131230770;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131230771;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131230772;
    public static final int ActivityViewModelLazyKtviewModels4 = 2131230773;
    public static final int ActivityViewModelLazyKtviewModels2 = 2131230774;
    public static final int ActivityViewModelLazyKtviewModels3 = 2131230775;
    public static final int syntheticLambda1 = 2131230776;
    public static final int syntheticLambda2 = 2131230777;
    public static final int syntheticLambda3 = 2131230778;
    public static final int syntheticLambda4 = 2131230779;
    public static final int syntheticLambda5 = 2131230780;
    public static final int _init_lambda2 = 2131230781;
    public static final int _init_lambda4 = 2131230782;
    public static final int syntheticLambda6 = 2131230783;
    public static final int _init_lambda3 = 2131230784;
    public static final int _init_lambda5 = 2131230785;
    public static final int accessaddObserverForBackInvoker = 2131230786;
    public static final int accessonBackPresseds1027565324 = 2131230787;
    public static final int accessgetReportFullyDrawnExecutorp = 2131230788;
    public static final int addObserverForBackInvoker = 2131230789;
    public static final int accessensureViewModelStore = 2131230790;
    public static final int getSavedStateRegistryControllerannotations = 2131230791;
    public static final int createFullyDrawnExecutor = 2131230792;
    public static final int getOnBackPressedDispatcherannotations = 2131230793;
    public static final int ensureViewModelStore = 2131230794;
    public static final int addObserverForBackInvokerlambda7 = 2131230795;
    public static final int addContentView = 2131230796;
    public static final int addOnContextAvailableListener = 2131230797;
    public static final int addOnConfigurationChangedListener = 2131230798;
    public static final int addMenuProvider = 2131230799;
    public static final int menuHostHelperlambda0 = 2131230800;
    public static final int addOnUserLeaveHintListener = 2131230801;
    public static final int addOnNewIntentListener = 2131230802;
    public static final int addOnMultiWindowModeChangedListener = 2131230803;
    public static final int addOnTrimMemoryListener = 2131230804;
    public static final int addOnPictureInPictureModeChangedListener = 2131230805;
    public static final int getFullyDrawnReporter = 2131230806;
    public static final int getActivityResultRegistry = 2131230807;
    public static final int getLastCustomNonConfigurationInstance = 2131230808;
    public static final int getDefaultViewModelCreationExtras = 2131230809;
    /**
     * 2131230810, between getDefaultViewModelCreationExtras and this field, belongs to no field of
     * this holder.
     */
    public static final int getDefaultViewModelProviderFactory = 2131230811;
    public static final int getOnBackPressedDispatcher = 2131230812;
    /**
     * From here on the lines are no longer in value order: 2131230851 follows 2131230812, and
     * later lines jump back and forth, for example onActivityResult at 2131230874 after
     * invalidateMenu at 2131230879.
     */
    public static final int initializeViewTreeOwners = 2131230851;
    public static final int getLifecycle = 2131230852;
    public static final int getViewModelStore = 2131230853;
    public static final int getSavedStateRegistry = 2131230854;
    public static final int invalidateMenu = 2131230879;
    public static final int onActivityResult = 2131230874;
    public static final int onBackPressed = 2131230856;
    public static final int onConfigurationChanged = 2131230913;
    public static final int onCreate = 2131230855;
    public static final int onCreatePanelMenu = 2131230937;
    public static final int onMenuItemSelected = 2131230940;
    public static final int onMultiWindowModeChanged = 2131230942;
    public static final int onNewIntent = 2131230941;
    public static final int onPanelClosed = 2131230939;
    public static final int onPictureInPictureModeChanged = 2131230946;
    public static final int onPreparePanel = 2131230944;
    public static final int onRequestPermissionsResult = 2131230945;
    public static final int onRetainCustomNonConfigurationInstance = 2131230943;
    public static final int onRetainNonConfigurationInstance = 2131230947;
    public static final int onSaveInstanceState = 2131230952;
    public static final int onTrimMemory = 2131230951;
    public static final int onUserLeaveHint = 2131230949;
    public static final int peekAvailableContext = 2131230950;
    public static final int registerForActivityResult = 2131230948;
    public static final int removeMenuProvider = 2131230957;
    public static final int removeOnConfigurationChangedListener = 2131230959;
    public static final int removeOnContextAvailableListener = 2131230954;
    public static final int removeOnMultiWindowModeChangedListener = 2131230953;
    public static final int removeOnNewIntentListener = 2131230956;
    public static final int removeOnPictureInPictureModeChangedListener = 2131230967;
    public static final int removeOnTrimMemoryListener = 2131230962;
    public static final int removeOnUserLeaveHintListener = 2131230961;
    public static final int reportFullyDrawn = 2131230970;
    public static final int setContentView = 2131230971;
    public static final int ComponentActivityExternalSyntheticLambda2 = 2131230972;
    public static final int ComponentActivityExternalSyntheticLambda1 = 2131230973;
    public static final int startActivityForResult = 2131230999;
    public static final int ComponentActivityExternalSyntheticLambda5 = 2131231049;
    public static final int startIntentSenderForResult = 2131231050;
    public static final int ComponentActivityfullyDrawnReporter21 = 2131231051;
    public static final int ComponentActivity4 = 2131231084;
    public static final int ComponentActivityonBackPressedDispatcher2 = 2131231085;
    public static final int ComponentActivityfullyDrawnReporter2 = 2131231086;
    public static final int ComponentActivitydefaultViewModelProviderFactory2 = 2131231087;
    public static final int FullyDrawnReporterKtreportWhenComplete1 = 2131231088;
    public static final int OnBackPressedDispatcher1 = 2131231089;
    public static final int OnBackPressedDispatcher2 = 2131231090;
    public static final int ImmLeaksCleaner = 2131231091;
    public static final int ImmLeaksCleanerCompanioncleaner2 = 2131231092;
    public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131231093;
    public static final int OnBackPressedDispatcheraddCallback1 = 2131231094;
    public static final int OnBackPressedDispatcher3 = 2131231096;
    public static final int OnBackPressedDispatcher4 = 2131231097;
    public static final int OnBackPressedDispatcher5 = 2131231098;
    public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131231099;
    /**
     * The last two lines run downward, 2131231166 then 2131231165. 2131231166 is the highest value
     * in this holder.
     */
    public static final int SystemBarStyleCompanionauto1 = 2131231166;
    public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131231165;

    private JNIDtsCfgAndr_setApkName() { }
  }

  /**
   * Uses the 0x7F0Axxxx block, from 2131361868 (offset 76) to 2131365615 (offset 3823). Its values
   * are far more spread out than those of the other holders.
   */
  public static final class JNIDtsCfgAndr_setNativeLibPath {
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
     * classes must be written as LibraryResourceIds.GetApkName and
     * LibraryResourceIds.GetDtsInstallPath.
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
    /**
     * 2131361868, offset 76, is the lowest value in this holder. SolveRo and the other
     * JNIDtsCfgAndr_ names sit close above it, up to 2131361886.
     */
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131361868;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131361876;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131361879;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131361877;
    public static final int JNIDtsCfgAndr_setApkName = 2131361878;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131361881;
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
    /**
     * 2131365615, offset 3823, is the highest value in this holder.
     */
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

    private JNIDtsCfgAndr_setNativeLibPath() {
    }
  }

  /**
   * Holds seventeen values in the 0x7F0Bxxxx block between 2131427328 and 2131427347. Offsets 8, 9
   * and 13 (2131427336, 2131427337, 2131427341) belong to no field. Many holders declare an int
   * named GetApkName, and inside them this class must be written as LibraryResourceIds.GetApkName.
   */
  public static final class GetApkName {
    public static final int SolveRo = 2131427331;
    /**
     * Inside this class the bare name GetApkName is this int, 2131427344, not the class. Callers
     * outside reach it as LibraryResourceIds.GetApkName.GetApkName.
     */
    public static final int GetApkName = 2131427344;
    public static final int GetDtsInstallPath = 2131427343;
    public static final int GetNativeLibPath = 2131427347;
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

    private GetApkName() {
    }
  }

  /**
   * Four values, 2131492864 to 2131492867 (0x7F0C0000 to 0x7F0C0003), with no gap.
   * JNIDtsCfgAndr_getDtsInstallPath is offset 0.
   */
  public static final class GetDtsInstallPath {
    public static final int JNIDtsCfgAndr_getApkName = 2131492866;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131492864;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131492865;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131492867;

    private GetDtsInstallPath() {
    }
  }

  /**
   * Uses the 0x7F0Dxxxx block, from 2131558400 (offset 0) to 2131559036 (offset 636). Its fields
   * come in groups that are neither alphabetical nor in value order, and the private constructor
   * sits between two of the groups.
   */
  public static final class JNIDtsCfgAndr_setSamtecPduApiOptionStr {
    public static final int addContentView = 2131559000;
    public static final int addMenuProvider = 2131559012;
    public static final int addOnConfigurationChangedListener = 2131559036;
    public static final int addOnContextAvailableListener = 2131559001;
    public static final int e1 = 2131558425;
    public static final int getSavedStateRegistryControllerannotations = 2131558915;
    public static final int getOnBackPressedDispatcherannotations = 2131558916;
    public static final int ensureViewModelStore = 2131558917;

    public static final int ActivityViewModelLazyKtviewModels1 = 2131558603;
    public static final int ActivityViewModelLazyKtviewModels2 = 2131558753;
    public static final int ActivityViewModelLazyKtviewModels3 = 2131558759;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131558765;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131558766;
    public static final int ActivityViewModelLazyKtviewModels4 = 2131558740;
    public static final int write = 2131558426;
    public static final int read = 2131558427;

    public static final int PlaybackStateCompat = 2131558739;
    public static final int PlaybackStateCompatCustomAction = 2131558683;

    /**
     * lambdaHash1 to lambdaHash6 hold 2131558902, 2131558900, 2131558901, 2131558782, 2131558776
     * and 2131558905, so the digit in each name says nothing about the value.
     */
    public static final int lambdaHash1 = 2131558902;
    public static final int lambdaHash2 = 2131558900;
    public static final int lambdaHash3 = 2131558901;
    public static final int lambdaHash4 = 2131558782;
    public static final int lambdaHash5 = 2131558776;
    public static final int lambdaHash6 = 2131558905;
    /**
     * From 2131558900 (lambdaHash2) to 2131558917 (ensureViewModelStore), every value belongs to
     * some field of this holder except 2131558904.
     */
    public static final int _init_lambda2 = 2131558903;
    public static final int accessOnBackPressed = 2131558909;
    public static final int _init_lambda4 = 2131558906;
    public static final int _init_lambda5 = 2131558907;
    public static final int accessaddObserverForBackInvoker = 2131558910;
    public static final int addObserverForBackInvoker = 2131558911;
    public static final int accessensureViewModelStore = 2131558912;
    public static final int accessgetReportFullyDrawnExecutorp = 2131558913;
    public static final int createFullyDrawnExecutor = 2131558914;
    public static final int _init_lambda3 = 2131558908;
    public static final int addObserverForBackInvokerlambda7 = 2131558999;

    /**
     * Where a member sits in the class body does not change the fields, since compile-time
     * constants do not depend on declaration order. The fields below behave like those above.
     */
    private JNIDtsCfgAndr_setSamtecPduApiOptionStr() {
    }

    /**
     * IconCompatParcelizer (2131558590) to ParcelableVolumeInfo (2131558602), plus
     * ActivityViewModelLazyKtviewModels1 at 2131558603, form one unbroken run of fourteen values.
     * MediaSessionCompatToken, at 2131558686, lies outside it.
     */
    public static final int RemoteActionCompatParcelizer = 2131558591;
    public static final int IconCompatParcelizer = 2131558590;
    public static final int MediaBrowserCompatCustomActionResultReceiver = 2131558592;
    public static final int MediaBrowserCompatSearchResultReceiver = 2131558593;
    public static final int MediaBrowserCompatItemReceiver = 2131558594;
    public static final int MediaBrowserCompatMediaItem = 2131558595;
    public static final int MediaDescriptionCompat = 2131558596;
    public static final int MediaMetadataCompat = 2131558597;
    public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131558598;
    public static final int MediaSessionCompatQueueItem = 2131558599;
    public static final int MediaSessionCompatResultReceiverWrapper = 2131558600;
    public static final int RatingCompat = 2131558601;
    public static final int ParcelableVolumeInfo = 2131558602;
    public static final int MediaSessionCompatToken = 2131558686;
    /**
     * These twenty-five lines hold 2131558400 to 2131558424 in line order. e1 at 2131558425, write
     * at 2131558426 and read at 2131558427 continue the run.
     */
    public static final int JNIDtsCfgAndr_getApkName = 2131558400;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131558401;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131558402;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131558403;
    public static final int SolveRo = 2131558404;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131558405;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2131558406;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131558407;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131558408;
    public static final int JNIDtsCfgAndr_setApkName = 2131558409;
    public static final int GetDtsInstallPath = 2131558410;
    public static final int GetApkName = 2131558411;
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131558412;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131558413;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131558414;
    public static final int GetPduApiTracePath = 2131558415;
    public static final int GetNativeLibPath = 2131558416;
    public static final int SetApkName = 2131558417;
    public static final int GetPduApiInstallPath = 2131558418;
    public static final int GetSamtecPduApiOptionStr = 2131558419;
    public static final int SetPduApiTracePath = 2131558420;
    public static final int SetDtsInstallPath = 2131558421;
    public static final int SetPduApiInstallPath = 2131558422;
    public static final int SetNativeLibPath = 2131558423;
    public static final int SetSamtecPduApiOptionStr = 2131558424;
  }

  /**
   * Two values, 2131820544 and 2131820545, offsets 0 and 1 of the 0x7F11xxxx block. The holder is
   * placed before the 0x7F10 holder below.
   */
  public static final class JNIDtsCfgAndr_setPduApiTracePath {
    public static final int JNIDtsCfgAndr_getApkName = 2131820544;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131820545;

    private JNIDtsCfgAndr_setPduApiTracePath() {
    }
  }

  /**
   * Three values, 2131755008 to 2131755010, offsets 0 to 2 of the 0x7F10xxxx block.
   * JNIDtsCfgAndr_getNativeLibPath takes offset 0 here.
   */
  public static final class JNIDtsCfgAndr_setPduApiInstallPath {
    public static final int JNIDtsCfgAndr_getApkName = 2131755009;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131755008;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131755010;

    private JNIDtsCfgAndr_setPduApiInstallPath() {
    }
  }

  // Resource identifier constants.
  /**
   * Each id here has 0x7f13 as its upper 16 bits; the sibling table uses 0x7f12. An id from one
   * table therefore never equals an id from the other. New entries should keep this class's
   * prefix.
   *
   * Unlike the SetApkName group, no two fields here hold the same value, so each number maps
   * back to exactly one name. All values lie between 2131951648 and 2131952335, a spread of 687.
   * They stay below Integer.MAX_VALUE (2147483647), so they fit in an int without wrapping.
   */
  public static final class GetNativeLibPath
  {
    /**
     * The fields down to JNIDtsCfgAndr_getApkName are written in hexadecimal and the rest in
     * decimal. Both notations produce the same kind of int constant. This value, 0x7f13028e, is
     * 2131952270, offset 654.
     */
    public static final int AbstractResolvableFutureFailure1 = 0x7f13028e;
    public static final int ActionBar = 0x7f1300b0;
    public static final int ActionBarDisplayOptions = 0x7f13014d;
    public static final int ActionBarDrawerToggle = 0x7f130186;
    public static final int ActionBarDrawerToggle1 = 0x7f1301a2;
    public static final int ActionBarDrawerToggleDelegate = 0x7f13019e;
    public static final int ActionBarDrawerToggleDelegateProvider = 0x7f1301a0;
    public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 0x7f1301a4;
    public static final int ActionBarDrawerToggleHoneycomb = 0x7f1301c0;
    public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 0x7f1301bd;
    public static final int ActionBarDrawerToggleToolbarCompatDelegate = 0x7f1301be;
    public static final int ActionBarLayoutParams = 0x7f13014c;
    public static final int ActionBarNavigationMode = 0x7f13014e;
    public static final int ActionBarOnMenuVisibilityListener = 0x7f130150;
    public static final int ActionBarOnNavigationListener = 0x7f130155;
    public static final int ActionBarTab = 0x7f130151;
    public static final int ActionBarTabListener = 0x7f130163;
    public static final int ActivityResultCallerLauncherresultContract2 = 0x7f1300a3;
    public static final int ActivityResultRegistryExternalSyntheticLambda0 = 0x7f1300a8;
    public static final int ActivityResultRegistrygenerateRandomNumber1 = 0x7f1300a7;
    public static final int ActivityViewModelLazyKtviewModels1 = 0x7f130039;
    public static final int ActivityViewModelLazyKtviewModels2 = 0x7f130040;
    public static final int ActivityViewModelLazyKtviewModels3 = 0x7f13003d;
    public static final int ActivityViewModelLazyKtviewModels4 = 0x7f13003f;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 0x7f13003c;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 0x7f13003e;
    public static final int AndroidXContinuationConsumer = 0x7f1302af;
    public static final int AnimatorKtaddListener1 = 0x7f130296;
    public static final int AnimatorKtaddListener2 = 0x7f130297;
    public static final int AnimatorKtaddListener3 = 0x7f130295;
    public static final int AnimatorKtaddListener4 = 0x7f130298;
    public static final int AnimatorKtaddPauseListener1 = 0x7f130299;
    public static final int AnimatorKtaddPauseListener2 = 0x7f13029e;
    public static final int AppCompatViewInflater = 0x7f1301e2;
    public static final int BlendModeCompat = 0x7f1302a7;
    public static final int CallbackToFutureAdapterFutureGarbageCollectedException = 0x7f13028f;
    public static final int ComponentActivity4 = 0x7f13008c;
    public static final int ComponentActivityExternalSyntheticLambda1 = 0x7f130089;
    public static final int ComponentActivityExternalSyntheticLambda2 = 0x7f13008a;
    public static final int ComponentActivityExternalSyntheticLambda5 = 0x7f130088;
    public static final int ComponentActivitydefaultViewModelProviderFactory2 = 0x7f13008d;
    public static final int ComponentActivityfullyDrawnReporter2 = 0x7f13008e;
    public static final int ComponentActivityfullyDrawnReporter21 = 0x7f130090;
    public static final int ComponentActivityonBackPressedDispatcher2 = 0x7f13008f;
    public static final int ContextAwareKtwithContextAvailable21 = 0x7f1300a9;
    public static final int ContinuationConsumer = 0x7f1302b2;
    public static final int ContinuationOutcomeReceiver = 0x7f1302a8;
    public static final int ContinuationRunnable = 0x7f1302b1;
    public static final int CoordinatorLayout = 0x7f13028d;
    public static final int DirectExecutor = 0x7f13028c;
    /**
     * 0x7f130005 is 2131951621, offset 5, the lowest value in this holder.
     * JNIDtsCfgAndr_getNativeLibPath, at 2131951622, is next.
     */
    public static final int SolveRo = 0x7f130005;
    public static final int ExperimentalLevel = 0x7f1300b3;
    public static final int FullyDrawnReporterKtreportWhenComplete1 = 0x7f130095;
    public static final int GetApkName = 0x7f13001b;
    public static final int GetDtsInstallPath = 0x7f13001a;
    /**
     * This field has the same name as its enclosing class. Java allows it, and a qualified
     * reference such as LibraryResourceIds.GetNativeLibPath.GetNativeLibPath resolves to the
     * int 0x7f130020.
     *
     * Each field is a static final int set from a literal, so javac copies the number into
     * every class that reads it. Changing a value here reaches a caller only after that caller
     * is recompiled as well. Because these are constant expressions, the fields can also serve
     * as switch case labels, and two equal values in one switch fail to compile. All values
     * share the top sixteen bits 0x7F13. Since 0x7F130000 is 2131951616, the entries run from
     * 0x7F130006 (2131951622) to 0x7F1302D3 (2131952339), as 2131952339 - 2131951616 = 723 =
     * 0x2D3. With the top byte at 0x7F, every value stays below Integer.MAX_VALUE (2147483647)
     * and is positive. Fields are listed by name, not by value, so neighbouring lines say
     * nothing about neighbouring numbers. Java keeps field and type names apart, so a field
     * may share the enclosing class's name; it is read as
     * LibraryResourceIds.GetNativeLibPath.GetNativeLibPath.
     *
     * This field has the same spelling as its class, so inside this class a bare
     * GetNativeLibPath in an expression means this int.
     */
    public static final int GetNativeLibPath = 0x7f130020;
    public static final int GetPduApiInstallPath = 0x7f13001f;
    public static final int GetPduApiTracePath = 0x7f130022;
    public static final int GetSamtecPduApiOptionStr = 0x7f130021;
    public static final int IconCompat = 0x7f1302a4;
    public static final int IconCompatParcelizer = 0x7f13002a;
    public static final int ImmLeaksCleaner = 0x7f130093;
    public static final int ImmLeaksCleanerCompanioncleaner2 = 0x7f130092;
    public static final int InspectablePropertyValueType = 0x7f1300a4;
    public static final int JNIDtsCfgAndr_getApkName = 0x7f130007;

    /**
     * The switch to decimal changes nothing: this value, 2131951625, is 0x7f130009, two above
     * JNIDtsCfgAndr_getApkName's 0x7f130007.
     */
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131951625;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131951622;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131951624;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131951639;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131951638;
    public static final int JNIDtsCfgAndr_setApkName = 2131951626;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131951640;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2131951637;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131951641;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131951645;
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131951644;
    public static final int Keep = 2131951786;
    public static final int LruCacheKtlruCache1 = 2131952304;
    public static final int LruCacheKtlruCache2 = 2131952307;
    public static final int LruCacheKtlruCache3 = 2131952311;
    public static final int MediaBrowserCompatCustomActionResultReceiver = 2131951661;
    public static final int MediaBrowserCompatItemReceiver = 2131951664;
    public static final int MediaBrowserCompatMediaItem = 2131951665;
    public static final int MediaBrowserCompatSearchResultReceiver = 2131951663;
    public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131951669;
    public static final int MediaDescriptionCompat = 2131951662;
    public static final int MediaMetadataCompat = 2131951668;
    public static final int MediaSessionCompatQueueItem = 2131951667;
    public static final int MediaSessionCompatResultReceiverWrapper = 2131951670;
    public static final int MediaSessionCompatToken = 2131951672;
    public static final int MenuHostHelperExternalSyntheticLambda0 = 2131952312;
    public static final int MenuHostHelperExternalSyntheticLambda1 = 2131952308;
    public static final int OnBackPressedDispatcher1 = 2131951761;
    public static final int OnBackPressedDispatcher2 = 2131951764;
    public static final int OnBackPressedDispatcher3 = 2131951767;
    public static final int OnBackPressedDispatcher4 = 2131951770;
    public static final int OnBackPressedDispatcher5 = 2131951769;
    public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 2131951768;
    public static final int OnBackPressedDispatcheraddCallback1 = 2131951766;
    public static final int OnBackPressedDispatcheraddCancellableCallback1 = 2131951772;
    public static final int OperationCanceledException = 2131952293;
    public static final int ParcelableVolumeInfo = 2131951674;
    public static final int ParseException = 2131952294;
    public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 2131951771;
    public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 2131951773;
    public static final int PlaybackStateCompat = 2131951671;
    public static final int PlaybackStateCompatCustomAction = 2131951675;
    public static final int RatingCompat = 2131951666;
    public static final int RemoteActionCompat = 2131952288;
    public static final int RemoteActionCompatParcelizer = 2131951656;
    public static final int RequiresOptInLevel = 2131951790;
    public static final int RestrictToScope = 2131951787;
    public static final int SearchView = 2131952172;
    public static final int SetApkName = 2131951646;
    public static final int SetDtsInstallPath = 2131951651;
    public static final int SetNativeLibPath = 2131951654;
    public static final int SetPduApiInstallPath = 2131951655;
    public static final int SetPduApiTracePath = 2131951653;
    public static final int SetSamtecPduApiOptionStr = 2131951652;
    public static final int SystemBarStyleCompanionauto1 = 2131951775;
    public static final int SystemBarStyleCompaniondark1 = 2131951774;
    public static final int SystemBarStyleCompanionlight1 = 2131951777;
    public static final int TransitionKtaddListener1 = 2131952297;
    public static final int TransitionKtaddListener2 = 2131952298;
    public static final int TransitionKtaddListener3 = 2131952300;
    public static final int TransitionKtaddListener4 = 2131952301;
    public static final int TransitionKtaddListener5 = 2131952299;
    public static final int ViewGroupKtdescendants11 = 2131952310;
    public static final int ViewKtallViews1 = 2131952309;
    public static final int ViewKtancestors1 = 2131952316;
    public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 2131951782;
    public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 2131951781;
    public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 2131951776;
    public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 2131951778;
    public static final int WindowInsetsCompatImpl = 2131952313;
    public static final int WindowInsetsCompatImpl20 = 2131952338;
    public static final int _init_lambda2 = 2131951686;
    public static final int _init_lambda3 = 2131951689;
    public static final int _init_lambda4 = 2131951687;
    public static final int _init_lambda5 = 2131951690;
    public static final int accessaddObserverForBackInvoker = 2131951691;
    public static final int accessensureViewModelStore = 2131951692;
    public static final int accessgetReportFullyDrawnExecutorp = 2131951725;
    public static final int accessonBackPresseds1027565324 = 2131951724;
    public static final int addContentView = 2131951695;
    public static final int addMenuProvider = 2131951699;
    public static final int addObserverForBackInvoker = 2131951726;
    public static final int addObserverForBackInvokerlambda7 = 2131951728;
    public static final int addOnConfigurationChangedListener = 2131951694;
    public static final int addOnContextAvailableListener = 2131951732;
    public static final int addOnMenuVisibilityListener = 2131951793;
    public static final int addOnMultiWindowModeChangedListener = 2131951696;
    public static final int addOnNewIntentListener = 2131951697;
    public static final int addOnPictureInPictureModeChangedListener = 2131951701;
    public static final int addOnTrimMemoryListener = 2131951698;
    public static final int addOnUserLeaveHintListener = 2131951700;
    public static final int addTab = 2131951791;
    public static final int closeOptionsMenu = 2131951794;
    public static final int collapseActionView = 2131951798;
    public static final int consumeDisplayCutout = 2131952314;
    public static final int consumeStableInsets = 2131952315;
    public static final int consumeSystemWindowInsets = 2131952317;
    public static final int copyRootViewBounds = 2131952323;
    public static final int copyWindowDataInto = 2131952320;
    public static final int createFullyDrawnExecutor = 2131951731;
    public static final int dispatchKeyEvent = 2131952066;
    public static final int dispatchKeyShortcutEvent = 2131952285;
    public static final int dispatchMenuVisibilityChanged = 2131951797;
    /**
     * pendingResourceId occurs in no other holder, so there is no same-named value elsewhere to
     * compare against.
     */
    public static final int pendingResourceId = 2131951659;
    public static final int ensureViewModelStore = 2131951729;
    public static final int equals = 2131952321;
    public static final int findViewById = 2131952067;
    public static final int getActionBarThemedContext = 2131952035;
    public static final int getActivityResultRegistry = 2131951705;
    public static final int getContentDescription = 2131951956;
    public static final int getCustomView = 2131951799;
    public static final int getDefaultViewModelCreationExtras = 2131951702;
    public static final int getDefaultViewModelProviderFactory = 2131951704;
    public static final int getDelegate = 2131952069;
    public static final int getDisplayCutout = 2131952318;
    public static final int getDisplayOptions = 2131951796;
    public static final int getDrawerArrowDrawable = 2131952009;
    public static final int getDrawerToggleDelegate = 2131952033;
    public static final int getElevation = 2131951800;
    public static final int getExtraData = 2131952290;
    public static final int getExtraDataMapannotations = 2131952284;
    public static final int getFullyDrawnReporter = 2131951706;
    public static final int getHeight = 2131951804;
    public static final int getHideOffset = 2131951803;
    public static final int getIcon = 2131951954;
    public static final int getInsets = 2131952319;
    public static final int getInsetsIgnoringVisibility = 2131952325;
    public static final int getLastCustomNonConfigurationInstance = 2131951703;
    public static final int getLifecycle = 2131951714;
    public static final int getLifecycleRegistryannotations = 2131952283;
    public static final int getMandatorySystemGestureInsets = 2131952327;
    public static final int getMenuInflater = 2131952068;
    public static final int getNavigationItemCount = 2131951801;
    public static final int getNavigationMode = 2131951802;
    public static final int getOnBackPressedDispatcher = 2131951710;
    public static final int getOnBackPressedDispatcherannotations = 2131951727;
    public static final int getPosition = 2131951962;
    public static final int getResources = 2131952065;
    public static final int getSavedStateRegistry = 2131951707;
    public static final int getSavedStateRegistryControllerannotations = 2131951730;
    public static final int getSelectedNavigationIndex = 2131951805;
    public static final int getSelectedTab = 2131951809;
    public static final int getStableInsets = 2131952326;
    public static final int getSubtitle = 2131951807;
    public static final int getSupportActionBar = 2131952072;
    public static final int getSupportParentActivityIntent = 2131952074;
    public static final int getSystemGestureInsets = 2131952324;
    public static final int getSystemWindowInsets = 2131952322;
    public static final int getTabAt = 2131951810;
    public static final int getTabCount = 2131951806;
    public static final int getTag = 2131951970;
    public static final int getTappableElementInsets = 2131952330;
    public static final int getText = 2131951961;
    public static final int getThemeUpIndicator = 2131952010;
    public static final int getThemedContext = 2131951808;
    public static final int getTitle = 2131951813;
    public static final int getToolbarNavigationClickListener = 2131952013;
    public static final int getViewModelStore = 2131951708;
    public static final int hashCode = 2131952329;
    public static final int hide = 2131951811;
    public static final int initializeViewTreeOwners = 2131951709;
    public static final int inset = 2131952328;
    public static final int invalidateMenu = 2131951713;
    public static final int invalidateOptionsMenu = 2131951815;
    public static final int isConsumed = 2131952331;
    public static final int isDrawerIndicatorEnabled = 2131952012;
    public static final int isDrawerSlideAnimationEnabled = 2131952011;
    public static final int isHideOnContentScrollEnabled = 2131951814;
    public static final int isNavigationVisible = 2131952031;
    public static final int isRound = 2131952332;
    public static final int isShowing = 2131951812;
    public static final int isTitleTruncated = 2131951817;
    public static final int isVisible = 2131952337;
    /**
     * 2131952339, offset 723 (0x2D3), is the highest value in this holder.
     * WindowInsetsCompatImpl20 at 2131952338 and isVisible at 2131952337 sit just below it.
     */
    public static final int loadReflectionField = 2131952339;
    public static final int menuHostHelperlambda0 = 2131951693;
    public static final int newTab = 2131951820;
    public static final int onActivityResult = 2131951715;
    public static final int onBackPressed = 2131951712;
    public static final int onClick = 2131952027;
    public static final int onConfigurationChanged = 2131951711;
    public static final int onContentChanged = 2131952073;
    public static final int onCreate = 2131951716;
    public static final int onCreatePanelMenu = 2131951718;
    public static final int onCreateSupportNavigateUpTaskStack = 2131952071;
    public static final int onDestroy = 2131951819;
    public static final int onDrawerClosed = 2131952014;
    public static final int onDrawerOpened = 2131952016;
    public static final int onDrawerSlide = 2131952021;
    public static final int onDrawerStateChanged = 2131952015;
    public static final int onKeyDown = 2131952070;
    public static final int onKeyShortcut = 2131951818;
    public static final int onMenuItemSelected = 2131951719;
    public static final int onMenuKeyEvent = 2131951816;
    public static final int onMenuOpened = 2131952078;
    public static final int onMenuVisibilityChanged = 2131951951;
    public static final int onMultiWindowModeChanged = 2131951723;
    public static final int onNavigationItemSelected = 2131951958;
    public static final int onNewIntent = 2131951717;
    public static final int onOptionsItemSelected = 2131952020;
    public static final int onPanelClosed = 2131951720;
    public static final int onPictureInPictureModeChanged = 2131951721;
    public static final int onPostCreate = 2131952076;
    public static final int onPostResume = 2131952079;
    public static final int onPreparePanel = 2131951722;
    public static final int onPrepareSupportNavigateUpTaskStack = 2131952075;
    public static final int onRequestPermissionsResult = 2131951733;
    public static final int onRetainCustomNonConfigurationInstance = 2131951740;
    public static final int onRetainNonConfigurationInstance = 2131951741;
    public static final int onSaveInstanceState = 2131951734;
    public static final int onStart = 2131952077;
    public static final int onStop = 2131952082;
    public static final int onSupportActionModeFinished = 2131952080;
    public static final int onSupportActionModeStarted = 2131952083;
    public static final int onSupportContentChanged = 2131952081;
    public static final int onSupportNavigateUp = 2131952084;
    public static final int onTabReselected = 2131952004;
    public static final int onTabSelected = 2131952007;
    public static final int onTabUnselected = 2131952008;
    public static final int onTitleChanged = 2131952087;
    public static final int onTrimMemory = 2131951735;
    public static final int onUserLeaveHint = 2131951737;
    public static final int onWindowStartingSupportActionMode = 2131952086;
    public static final int openOptionsMenu = 2131951868;
    public static final int peekAvailableContext = 2131951738;
    public static final int performMenuItemShortcut = 2131952063;
    public static final int putExtraData = 2131952287;
    public static final int lambdaStyle7f130041 = 2131951681;
    public static final int lambdaStyle7f130043 = 2131951683;
    public static final int lambdaStyle7f130044 = 2131951684;
    public static final int lambdaStyle7f130042 = 2131951682;
    public static final int lambdaStyle7f130045 = 2131951685;
    public static final int lambdaStyle7f130048 = 2131951688;
    public static final int read = 2131951660;
    public static final int registerForActivityResult = 2131951736;
    public static final int removeAllTabs = 2131951824;
    public static final int removeMenuProvider = 2131951739;
    public static final int removeOnConfigurationChangedListener = 2131951746;
    public static final int removeOnContextAvailableListener = 2131951742;
    public static final int removeOnMenuVisibilityListener = 2131951822;
    public static final int removeOnMultiWindowModeChangedListener = 2131951743;
    public static final int removeOnNewIntentListener = 2131951744;
    public static final int removeOnPictureInPictureModeChangedListener = 2131951745;
    public static final int removeOnTrimMemoryListener = 2131951748;
    public static final int removeOnUserLeaveHintListener = 2131951749;
    public static final int removeTab = 2131951821;
    public static final int removeTabAt = 2131951823;
    public static final int reportFullyDrawn = 2131951750;
    public static final int requestFocus = 2131951870;
    public static final int select = 2131951959;
    public static final int selectTab = 2131951913;
    public static final int setActionBarDescription = 2131952017;
    public static final int setActionBarHideOffset = 2131952117;
    public static final int setActionBarUpIndicator = 2131952024;
    public static final int setActionBarVisibilityCallback = 2131952116;
    public static final int setActivityChooserModel = 2131952131;
    public static final int setAdapter = 2131952209;
    public static final int setAllowCollapse = 2131952171;
    public static final int setAllowStacking = 2131952153;
    public static final int setAppSearchData = 2131952173;
    public static final int setAttachListener = 2131952150;
    public static final int setAutoSizeTextTypeUniformWithConfiguration = 2131952197;
    public static final int setAutoSizeTextTypeUniformWithPresetSizes = 2131952196;
    public static final int setAutoSizeTextTypeWithDefaults = 2131952194;
    public static final int setBackgroundDrawable = 2131951869;
    public static final int setBackgroundResource = 2131952099;
    public static final int setBaselineAligned = 2131952155;
    public static final int setBaselineAlignedChildIndex = 2131952159;
    public static final int setButtonDrawable = 2131952200;
    public static final int setCardBackgroundColor = 2131952259;
    public static final int setCardElevation = 2131952261;
    public static final int setCheckMarkDrawable = 2131952199;
    public static final int setCheckable = 2131952104;
    public static final int setChecked = 2131952101;
    public static final int setCollapsible = 2131952230;
    public static final int setContentDescription = 2131951960;
    public static final int setContentHeight = 2131952108;
    public static final int setContentInsetEndWithActions = 2131952237;
    public static final int setContentInsetStartWithNavigation = 2131952240;
    public static final int setContentInsetsAbsolute = 2131952238;
    public static final int setContentInsetsRelative = 2131952241;
    public static final int setContentPadding = 2131952258;
    public static final int setContentView = 2131951747;
    public static final int setCustomSelectionActionModeCallback = 2131952143;
    public static final int setCustomView = 2131951911;
    public static final int setDecorPadding = 2131952157;
    public static final int setDefaultActionButtonContentDescription = 2131952133;
    public static final int setDefaultDisplayHomeAsUpEnabled = 2131951912;
    public static final int setDisplayHomeAsUpEnabled = 2131951918;
    public static final int setDisplayOptions = 2131951919;
    public static final int setDisplayShowCustomEnabled = 2131951915;
    public static final int setDisplayShowHomeEnabled = 2131951917;
    public static final int setDisplayShowTitleEnabled = 2131951916;
    public static final int setDisplayUseLogoEnabled = 2131951921;
    public static final int setDividerDrawable = 2131952164;
    public static final int setDividerPadding = 2131952161;
    public static final int setDrawerArrowDrawable = 2131952023;
    public static final int setDrawerIndicatorEnabled = 2131952025;
    public static final int setDrawerSlideAnimationEnabled = 2131952026;
    public static final int setDropDownBackgroundResource = 2131952193;
    public static final int setDropDownHorizontalOffset = 2131952211;
    public static final int setDropDownVerticalOffset = 2131952145;
    public static final int setDropDownWidth = 2131952210;
    public static final int setElevation = 2131951920;
    public static final int setExpandActivityOverflowButtonContentDescription = 2131952136;
    public static final int setExpandActivityOverflowButtonDrawable = 2131952137;
    public static final int setExpandedActionViewsExclusive = 2131952129;
    public static final int setExpandedFormat = 2131952100;
    public static final int setFirstBaselineToTopHeight = 2131952148;
    public static final int setFitsSystemWindows = 2131952272;
    public static final int setForceShowIcon = 2131952109;
    public static final int setGravity = 2131952160;
    public static final int setGroupDividerEnabled = 2131952107;
    public static final int setHasDecor = 2131952060;
    public static final int setHasNonEmbeddedTabs = 2131952115;
    public static final int setHideOffset = 2131951924;
    public static final int setHideOnContentScrollEnabled = 2131951922;
    public static final int setHomeActionContentDescription = 2131951923;
    public static final int setHomeAsUpIndicator = 2131951936;
    public static final int setHomeButtonEnabled = 2131951937;
    public static final int setHorizontalGravity = 2131952163;
    public static final int setHoverListener = 2131952170;
    public static final int setIcon = 2131951933;
    public static final int setIconified = 2131952178;
    public static final int setIconifiedByDefault = 2131952179;
    public static final int setImageBitmap = 2131952203;
    public static final int setImageDrawable = 2131952204;
    public static final int setImageResource = 2131952206;
    public static final int setImageURI = 2131952207;
    public static final int setImeOptions = 2131952177;
    public static final int setInflatedId = 2131952253;
    public static final int setInitialActivityCount = 2131952139;
    public static final int setInputType = 2131952180;
    public static final int setItemInvoker = 2131952103;
    public static final int setLastBaselineToBottomHeight = 2131952147;
    public static final int setLayoutInflater = 2131952252;
    public static final int setLayoutResource = 2131952255;
    public static final int setLineHeight = 2131952146;
    public static final int setListNavigationCallbacks = 2131951934;
    public static final int setLogo = 2131951935;
    public static final int setLogoDescription = 2131952239;
    public static final int setMaxCardElevation = 2131952260;
    public static final int setMaxWidth = 2131952176;
    public static final int setMeasureWithLargestChildEnabled = 2131952165;
    public static final int setMenu = 2131952120;
    public static final int setMenuCallbacks = 2131952125;
    public static final int setMenuPrepared = 2131952122;
    public static final int setMinimumHeight = 2131952263;
    public static final int setMinimumWidth = 2131952265;
    public static final int setNavigationContentDescription = 2131952242;
    public static final int setNavigationIcon = 2131952245;
    public static final int setNavigationMode = 2131951941;
    public static final int setNavigationOnClickListener = 2131952243;
    public static final int setOnCloseListener = 2131952182;
    public static final int setOnDismissListener = 2131952138;
    public static final int setOnFitSystemWindowsListener = 2131952158;
    public static final int setOnHierarchyChangeListener = 2131952275;
    public static final int setOnInflateListener = 2131952257;
    public static final int setOnMenuItemClickListener = 2131952126;
    public static final int setOnQueryTextFocusChangeListener = 2131952184;
    public static final int setOnQueryTextListener = 2131952187;
    public static final int setOnSearchClickListener = 2131952183;
    public static final int setOnSuggestionListener = 2131952181;
    public static final int setOrientation = 2131952166;
    public static final int setOverflowIcon = 2131952127;
    public static final int setOverflowReserved = 2131952134;
    public static final int setOverlayMode = 2131952121;
    public static final int setOverriddenInsets = 2131952334;
    public static final int setPadding = 2131952102;
    public static final int setPaddingRelative = 2131952266;
    public static final int setPopupBackgroundDrawable = 2131952144;
    public static final int setPopupBackgroundResource = 2131952151;
    public static final int setPopupCallback = 2131952106;
    public static final int setPopupTheme = 2131952130;
    public static final int setPosition = 2131952005;
    public static final int setPrecomputedText = 2131952156;
    public static final int setPresenter = 2131952132;
    public static final int setPreventCornerOverlap = 2131952262;
    public static final int setPrimaryBackground = 2131952111;
    public static final int setPrompt = 2131952149;
    public static final int setProvider = 2131952135;
    public static final int setQuery = 2131952186;
    public static final int setQueryHint = 2131952185;
    public static final int setQueryRefinementEnabled = 2131952190;
    public static final int setRadius = 2131952264;
    public static final int setRootViewData = 2131952333;
    public static final int setRootWindowInsets = 2131952336;
    public static final int setSearchableInfo = 2131952189;
    public static final int setSelected = 2131952175;
    public static final int setSelectedNavigationItem = 2131951939;
    public static final int setSelector = 2131952162;
    public static final int setShortcut = 2131952105;
    public static final int setShowDividers = 2131952169;

    public static final int setShowHideAnimationEnabled = 2131951940;
    public static final int setShowText = 2131952191;
    public static final int setShowingForActionMode = 2131952123;
    public static final int setSplitBackground = 2131952110;
    public static final int setSplitBackgroundDrawable = 2131951942;
    public static final int setSplitTrack = 2131952218;
    public static final int setStableInsets = 2131952335;
    public static final int setStackedBackground = 2131952113;
    public static final int setStackedBackgroundDrawable = 2131951938;
    public static final int setStatusBarBackground = 2131952274;
    public static final int setStatusBarBackgroundColor = 2131952276;
    public static final int setStatusBarBackgroundResource = 2131952273;
    public static final int setSubmitButtonEnabled = 2131952188;
    public static final int setSubtitle = 2131951947;
    public static final int setSubtitleTextAppearance = 2131952244;
    public static final int setSubtitleTextColor = 2131952246;
    public static final int setSuggestionsAdapter = 2131952219;
    public static final int setSupportActionBar = 2131952088;
    public static final int setSupportAllCaps = 2131952198;
    public static final int setSupportBackgroundTintList = 2131952140;
    public static final int setSupportBackgroundTintMode = 2131952141;
    public static final int setSupportButtonTintList = 2131952201;
    public static final int setSupportButtonTintMode = 2131952202;
    public static final int setSupportImageTintList = 2131952205;
    public static final int setSupportImageTintMode = 2131952208;
    public static final int setSupportProgress = 2131952089;
    public static final int setSupportProgressBarIndeterminate = 2131952085;
    public static final int setSupportProgressBarIndeterminateVisibility = 2131952092;
    public static final int setSupportProgressBarVisibility = 2131952093;
    public static final int setSwitchMinWidth = 2131952220;
    public static final int setSwitchPadding = 2131952225;
    public static final int setSwitchTextAppearance = 2131952222;
    public static final int setSwitchTypeface = 2131952226;
    public static final int setTabContainer = 2131952114;
    public static final int setTabListener = 2131951972;
    public static final int setTabSelected = 2131952174;
    public static final int setTag = 2131951973;
    public static final int setText = 2131951974;
    public static final int setTextAppearance = 2131952142;
    public static final int setTextFuture = 2131952152;
    public static final int setTextMetricsParamsCompat = 2131952154;
    public static final int setTextOff = 2131952224;
    public static final int setTextOn = 2131952223;
    public static final int setTextSize = 2131952195;
    public static final int setTheme = 2131952090;
    public static final int setThreshold = 2131952221;
    public static final int setThumbDrawable = 2131952235;
    public static final int setThumbResource = 2131952229;
    public static final int setThumbTextPadding = 2131952227;
    public static final int setThumbTintList = 2131952236;
    public static final int setThumbTintMode = 2131952228;
    public static final int setTitle = 2131951946;
    public static final int setTitleMargin = 2131952250;
    public static final int setTitleMarginBottom = 2131952249;
    public static final int setTitleMarginEnd = 2131952247;
    public static final int setTitleMarginStart = 2131952248;
    public static final int setTitleMarginTop = 2131952251;
    public static final int setTitleOptional = 2131952119;
    public static final int setTitleTextAppearance = 2131952254;
    public static final int setTitleTextColor = 2131952256;
    public static final int setToolbarNavigationClickListener = 2131952022;
    public static final int setTrackDrawable = 2131952233;
    public static final int setTrackResource = 2131952231;
    public static final int setTrackTintList = 2131952234;
    public static final int setTrackTintMode = 2131952232;
    public static final int setTransitioning = 2131952118;
    public static final int setUiOptions = 2131952124;
    public static final int setUseCompatPadding = 2131952267;
    public static final int setVerticalGravity = 2131952168;
    public static final int setVisibility = 2131952112;
    public static final int setWeightSum = 2131952167;
    public static final int setWindowCallback = 2131952128;
    public static final int setWindowTitle = 2131951943;
    public static final int shouldDumpInternalState = 2131952289;
    public static final int shouldSkipDump = 2131952282;
    public static final int show = 2131951944;
    public static final int startActionMode = 2131951945;
    public static final int startActivityForResult = 2131951751;
    public static final int startIntentSenderForResult = 2131951755;
    public static final int startSupportActionMode = 2131952091;
    public static final int superDispatchKeyEvent = 2131952291;
    public static final int supportInvalidateOptionsMenu = 2131952094;
    public static final int supportNavigateUpTo = 2131952097;
    public static final int supportRequestWindowFeature = 2131952096;
    public static final int supportShouldUpRecreateTask = 2131952095;
    public static final int syncState = 2131952028;
    public static final int toggle = 2131952029;
    public static final int valueOf = 2131951788;
    public static final int values = 2131951789;
    public static final int write = 2131951657;

    /**
     * The private constructor stops code outside LibraryResourceIds from creating instances.
     * There are no instance members, so an instance would carry nothing. SetApkName declares
     * no constructor and keeps the implicit public one.
     */
    private GetNativeLibPath()
    {
    }
  }


  /**
   * Uses the 0x7F12xxxx block with every value in hexadecimal. Most values lie between 0x7f120001
   * and 0x7f12017f. Five of them, from onMenuOpened to onSupportActionModeStarted, sit apart at
   * 0x7f12094b to 0x7f12094f.
   */
  public static final class GetPduApiTracePath
  {
    /**
     * ActionBar is offset 0xe4 (228) here and offset 0xb0 (176) in GetNativeLibPath. Positions
     * inside the two neighbouring blocks do not line up.
     */
    public static final int ActionBar = 0x7f1200e4;
    public static final int ActionBarDisplayOptions = 0x7f120123;
    public static final int ActionBarDrawerToggle = 0x7f12013a;
    public static final int ActionBarDrawerToggle1 = 0x7f12014b;
    public static final int ActionBarDrawerToggleDelegate = 0x7f12014c;
    public static final int ActionBarDrawerToggleDelegateProvider = 0x7f120152;
    public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 0x7f120150;
    public static final int ActionBarDrawerToggleHoneycomb = 0x7f120158;
    public static final int ActionBarDrawerToggleHoneycombSetIndicatorInfo = 0x7f120156;
    public static final int ActionBarDrawerToggleToolbarCompatDelegate = 0x7f120155;
    public static final int ActionBarLayoutParams = 0x7f120125;
    public static final int ActionBarNavigationMode = 0x7f120122;
    public static final int ActionBarOnMenuVisibilityListener = 0x7f120124;
    public static final int ActionBarOnNavigationListener = 0x7f120129;
    public static final int ActionBarTab = 0x7f120128;
    public static final int ActionBarTabListener = 0x7f120133;
    public static final int ActivityResultCallerLauncherresultContract2 = 0x7f1200d8;
    public static final int ActivityResultRegistryExternalSyntheticLambda0 = 0x7f1200db;
    public static final int ActivityResultRegistrygenerateRandomNumber1 = 0x7f1200da;
    public static final int ActivityViewModelLazyKtviewModels1 = 0x7f12002d;
    public static final int ActivityViewModelLazyKtviewModels2 = 0x7f12002e;
    public static final int ActivityViewModelLazyKtviewModels3 = 0x7f12002f;
    public static final int ActivityViewModelLazyKtviewModels4 = 0x7f120031;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 0x7f120032;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 0x7f120030;
    public static final int ComponentActivity4 = 0x7f1200c0;
    public static final int ComponentActivityExternalSyntheticLambda1 = 0x7f1200bc;
    public static final int ComponentActivityExternalSyntheticLambda2 = 0x7f1200b9;
    public static final int ComponentActivityExternalSyntheticLambda5 = 0x7f1200bb;
    public static final int ComponentActivitydefaultViewModelProviderFactory2 = 0x7f1200c1;
    public static final int ComponentActivityfullyDrawnReporter2 = 0x7f1200c2;
    public static final int ComponentActivityfullyDrawnReporter21 = 0x7f1200bf;
    public static final int ComponentActivityonBackPressedDispatcher2 = 0x7f1200be;
    public static final int ContextAwareKtwithContextAvailable21 = 0x7f1200d9;
    public static final int SolveRo = 0x7f120002;
    public static final int ExperimentalLevel = 0x7f1200e1;
    public static final int FullyDrawnReporterKtreportWhenComplete1 = 0x7f1200c3;
    public static final int GetApkName = 0x7f12000b;
    public static final int GetDtsInstallPath = 0x7f12000d;
    public static final int GetNativeLibPath = 0x7f120012;
    public static final int GetPduApiInstallPath = 0x7f120013;
    public static final int GetPduApiTracePath = 0x7f120011;
    public static final int GetSamtecPduApiOptionStr = 0x7f120014;
    public static final int IconCompatParcelizer = 0x7f12001b;
    public static final int ImmLeaksCleaner = 0x7f1200c6;
    public static final int ImmLeaksCleanerCompanioncleaner2 = 0x7f1200c4;
    public static final int InspectablePropertyValueType = 0x7f1200d7;
    public static final int JNIDtsCfgAndr_getApkName = 0x7f120003;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 0x7f120004;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 0x7f120005;
    /**
     * 0x7f120001, offset 1, is the lowest value here. No field takes offset 0, 0x7f120000.
     */
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0x7f120001;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 0x7f120007;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0x7f12000a;
    public static final int JNIDtsCfgAndr_setApkName = 0x7f120009;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 0x7f120008;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 0x7f120006;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 0x7f12000f;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 0x7f12000e;
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 0x7f12000c;
    public static final int Keep = 0x7f1200dd;
    public static final int MediaBrowserCompatCustomActionResultReceiver = 0x7f120022;
    public static final int MediaBrowserCompatItemReceiver = 0x7f120020;
    public static final int MediaBrowserCompatMediaItem = 0x7f120023;
    public static final int MediaBrowserCompatSearchResultReceiver = 0x7f120021;
    public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0x7f120024;
    public static final int MediaDescriptionCompat = 0x7f12001f;
    public static final int MediaMetadataCompat = 0x7f120028;
    public static final int MediaSessionCompatQueueItem = 0x7f120025;
    public static final int MediaSessionCompatResultReceiverWrapper = 0x7f120027;
    public static final int MediaSessionCompatToken = 0x7f12002b;
    public static final int OnBackPressedDispatcher1 = 0x7f1200c7;
    public static final int OnBackPressedDispatcher2 = 0x7f1200c5;
    public static final int OnBackPressedDispatcher3 = 0x7f1200c9;
    public static final int OnBackPressedDispatcher4 = 0x7f1200ca;
    public static final int OnBackPressedDispatcher5 = 0x7f1200c8;
    public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 0x7f1200cb;
    public static final int OnBackPressedDispatcheraddCallback1 = 0x7f1200cc;
    public static final int OnBackPressedDispatcheraddCancellableCallback1 = 0x7f1200ce;
    public static final int ParcelableVolumeInfo = 0x7f12002a;
    public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 0x7f1200cd;
    public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 0x7f1200cf;
    public static final int PlaybackStateCompat = 0x7f120029;
    public static final int PlaybackStateCompatCustomAction = 0x7f12002c;
    public static final int RatingCompat = 0x7f120026;
    public static final int RemoteActionCompatParcelizer = 0x7f12001a;
    public static final int RequiresOptInLevel = 0x7f1200df;
    public static final int RestrictToScope = 0x7f1200e0;
    public static final int SetApkName = 0x7f120010;
    public static final int SetDtsInstallPath = 0x7f120015;
    public static final int SetNativeLibPath = 0x7f120018;
    public static final int SetPduApiInstallPath = 0x7f120016;
    public static final int SetPduApiTracePath = 0x7f120019;
    public static final int SetSamtecPduApiOptionStr = 0x7f120017;
    public static final int SystemBarStyleCompanionauto1 = 0x7f1200d0;
    public static final int SystemBarStyleCompaniondark1 = 0x7f1200d1;
    public static final int SystemBarStyleCompanionlight1 = 0x7f1200d2;
    public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 0x7f1200d6;
    public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 0x7f1200d4;
    public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 0x7f1200d5;
    public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 0x7f1200d3;
    public static final int _init_lambda2 = 0x7f12007b;
    public static final int _init_lambda3 = 0x7f120043;
    public static final int _init_lambda4 = 0x7f120042;
    public static final int _init_lambda5 = 0x7f12007c;
    public static final int accessaddObserverForBackInvoker = 0x7f120080;
    public static final int accessensureViewModelStore = 0x7f12007d;
    public static final int accessgetReportFullyDrawnExecutorp = 0x7f12007e;
    public static final int accessonBackPresseds1027565324 = 0x7f12007f;
    public static final int addContentView = 0x7f120087;
    public static final int addMenuProvider = 0x7f12008a;
    public static final int addObserverForBackInvoker = 0x7f120081;
    public static final int addObserverForBackInvokerlambda7 = 0x7f120085;
    public static final int addOnConfigurationChangedListener = 0x7f120089;
    public static final int addOnContextAvailableListener = 0x7f120088;
    public static final int addOnMenuVisibilityListener = 0x7f1200e3;
    public static final int addOnMultiWindowModeChangedListener = 0x7f12008e;
    public static final int addOnNewIntentListener = 0x7f12008d;
    public static final int addOnPictureInPictureModeChangedListener = 0x7f120090;
    public static final int addOnTrimMemoryListener = 0x7f12008f;
    public static final int addOnUserLeaveHintListener = 0x7f12008c;
    public static final int addTab = 0x7f1200e2;
    public static final int closeOptionsMenu = 0x7f1200e5;
    public static final int collapseActionView = 0x7f1200e6;
    public static final int createFullyDrawnExecutor = 0x7f120083;
    public static final int dispatchKeyEvent = 0x7f120164;
    public static final int dispatchMenuVisibilityChanged = 0x7f1200e7;
    /**
     * parcelEntry occurs in no other holder. Its value, 0x7f12001c, lies between
     * IconCompatParcelizer (0x7f12001b) and read (0x7f12001d).
     */
    public static final int parcelEntry = 0x7f12001c;
    public static final int ensureViewModelStore = 0x7f120086;
    public static final int findViewById = 0x7f120163;
    public static final int getActionBarThemedContext = 0x7f12014f;
    public static final int getActivityResultRegistry = 0x7f120094;
    public static final int getContentDescription = 0x7f12012b;
    public static final int getCustomView = 0x7f1200e9;
    public static final int getDefaultViewModelCreationExtras = 0x7f120092;
    public static final int getDefaultViewModelProviderFactory = 0x7f120093;
    public static final int getDelegate = 0x7f120165;
    public static final int getDisplayOptions = 0x7f1200ea;
    public static final int getDrawerArrowDrawable = 0x7f120138;
    public static final int getDrawerToggleDelegate = 0x7f120151;
    public static final int getElevation = 0x7f1200e8;
    public static final int getFullyDrawnReporter = 0x7f120091;
    public static final int getHeight = 0x7f1200eb;
    public static final int getHideOffset = 0x7f1200ed;
    public static final int getIcon = 0x7f12012a;
    public static final int getLastCustomNonConfigurationInstance = 0x7f120095;
    public static final int getLifecycle = 0x7f120097;
    public static final int getMenuInflater = 0x7f120159;
    public static final int getNavigationItemCount = 0x7f1200ee;
    public static final int getNavigationMode = 0x7f1200ef;
    public static final int getOnBackPressedDispatcher = 0x7f12009a;
    public static final int getOnBackPressedDispatcherannotations = 0x7f120082;
    public static final int getPosition = 0x7f12012c;
    public static final int getResources = 0x7f12015d;
    public static final int getSavedStateRegistry = 0x7f120098;
    public static final int getSavedStateRegistryControllerannotations = 0x7f120084;
    public static final int getSelectedNavigationIndex = 0x7f1200ec;
    public static final int getSelectedTab = 0x7f1200f4;
    public static final int getSubtitle = 0x7f1200f2;
    public static final int getSupportActionBar = 0x7f12016b;
    public static final int getSupportParentActivityIntent = 0x7f120168;
    public static final int getTabAt = 0x7f1200f1;
    public static final int getTabCount = 0x7f1200f3;
    public static final int getTag = 0x7f12012d;
    public static final int getText = 0x7f120130;
    public static final int getThemeUpIndicator = 0x7f12013f;
    public static final int getThemedContext = 0x7f1200f0;
    public static final int getTitle = 0x7f1200f5;
    public static final int getToolbarNavigationClickListener = 0x7f12013c;
    public static final int getViewModelStore = 0x7f120099;
    public static final int hide = 0x7f1200f6;
    public static final int initializeViewTreeOwners = 0x7f120096;
    public static final int invalidateMenu = 0x7f12009e;
    public static final int invalidateOptionsMenu = 0x7f1200f8;
    public static final int isDrawerIndicatorEnabled = 0x7f12013e;
    public static final int isDrawerSlideAnimationEnabled = 0x7f12013d;
    public static final int isHideOnContentScrollEnabled = 0x7f1200f9;
    public static final int isNavigationVisible = 0x7f120153;
    public static final int isShowing = 0x7f1200f7;
    public static final int isTitleTruncated = 0x7f1200fe;
    public static final int menuHostHelperlambda0 = 0x7f12008b;
    public static final int newTab = 0x7f1200fd;
    public static final int onActivityResult = 0x7f12009d;
    public static final int onBackPressed = 0x7f12009c;
    public static final int onClick = 0x7f12014a;
    public static final int onConfigurationChanged = 0x7f12009b;
    public static final int onContentChanged = 0x7f120166;
    public static final int onCreate = 0x7f12009f;
    public static final int onCreatePanelMenu = 0x7f1200a4;
    public static final int onCreateSupportNavigateUpTaskStack = 0x7f120167;
    public static final int onDestroy = 0x7f1200fb;
    public static final int onDrawerClosed = 0x7f12013b;
    public static final int onDrawerOpened = 0x7f120144;
    public static final int onDrawerSlide = 0x7f120143;
    public static final int onDrawerStateChanged = 0x7f120141;
    public static final int onKeyDown = 0x7f120169;
    public static final int onKeyShortcut = 0x7f1200fa;
    public static final int onMenuItemSelected = 0x7f1200a2;
    public static final int onMenuKeyEvent = 0x7f1200fc;
    /**
     * onMenuOpened, onPrepareSupportNavigateUpTaskStack, onStart, onSupportContentChanged and
     * onSupportActionModeStarted hold 0x7f12094b to 0x7f12094f, offsets 2379 to 2383. That is far
     * above 0x7f12017f, the top of the rest of the holder.
     */
    public static final int onMenuOpened = 0x7f12094b;
    public static final int onMenuVisibilityChanged = 0x7f120126;
    public static final int onMultiWindowModeChanged = 0x7f1200a3;
    public static final int onNavigationItemSelected = 0x7f120127;
    public static final int onNewIntent = 0x7f1200a1;
    public static final int onOptionsItemSelected = 0x7f120140;
    public static final int onPanelClosed = 0x7f1200a0;
    public static final int onPictureInPictureModeChanged = 0x7f1200a6;
    public static final int onPostCreate = 0x7f12016c;
    /**
     * 0x7f12017f, offset 383, is the highest value here outside the five fields at 0x7f12094b to
     * 0x7f12094f.
     */
    public static final int onPostResume = 0x7f12017f;
    public static final int onPreparePanel = 0x7f1200a7;
    public static final int onPrepareSupportNavigateUpTaskStack = 0x7f12094c;
    public static final int onRequestPermissionsResult = 0x7f1200a9;
    public static final int onRetainCustomNonConfigurationInstance = 0x7f1200a8;
    public static final int onRetainNonConfigurationInstance = 0x7f1200a5;
    public static final int onSaveInstanceState = 0x7f1200ac;
    public static final int onStart = 0x7f12094d;
    public static final int onSupportActionModeStarted = 0x7f12094f;
    public static final int onSupportContentChanged = 0x7f12094e;
    public static final int onTabReselected = 0x7f120135;
    public static final int onTabSelected = 0x7f120137;
    public static final int onTabUnselected = 0x7f120136;
    public static final int onTrimMemory = 0x7f1200aa;
    public static final int onUserLeaveHint = 0x7f1200ad;
    public static final int openOptionsMenu = 0x7f120103;
    public static final int peekAvailableContext = 0x7f1200ab;
    public static final int performMenuItemShortcut = 0x7f120154;
    public static final int lambdaName137 = 0x7f120039;
    public static final int lambdaName132 = 0x7f120034;
    public static final int lambdaName134 = 0x7f120036;
    public static final int lambdaName135 = 0x7f120037;
    public static final int lambdaName131 = 0x7f120033;
    public static final int lambdaName145 = 0x7f120041;
    public static final int read = 0x7f12001d;
    public static final int registerForActivityResult = 0x7f1200ae;
    public static final int removeAllTabs = 0x7f120102;
    public static final int removeMenuProvider = 0x7f1200b1;
    public static final int removeOnConfigurationChangedListener = 0x7f1200b2;
    public static final int removeOnContextAvailableListener = 0x7f1200b3;
    public static final int removeOnMenuVisibilityListener = 0x7f120101;
    public static final int removeOnMultiWindowModeChangedListener = 0x7f1200af;
    public static final int removeOnNewIntentListener = 0x7f1200b0;
    public static final int removeOnPictureInPictureModeChangedListener = 0x7f1200b6;
    public static final int removeOnTrimMemoryListener = 0x7f1200b8;
    public static final int removeOnUserLeaveHintListener = 0x7f1200b4;
    public static final int removeTab = 0x7f1200ff;
    public static final int removeTabAt = 0x7f120100;
    public static final int reportFullyDrawn = 0x7f1200b5;
    public static final int requestFocus = 0x7f120105;
    public static final int select = 0x7f12012e;
    public static final int selectTab = 0x7f120104;
    public static final int setActionBarDescription = 0x7f120142;
    public static final int setActionBarUpIndicator = 0x7f120147;
    public static final int setBackgroundDrawable = 0x7f120106;
    public static final int setContentDescription = 0x7f12012f;
    public static final int setContentView = 0x7f1200b7;
    public static final int setCustomView = 0x7f120108;
    public static final int setDefaultDisplayHomeAsUpEnabled = 0x7f120107;
    public static final int setDisplayHomeAsUpEnabled = 0x7f12010a;
    public static final int setDisplayOptions = 0x7f120109;
    public static final int setDisplayShowCustomEnabled = 0x7f12010b;
    public static final int setDisplayShowHomeEnabled = 0x7f12010d;
    public static final int setDisplayShowTitleEnabled = 0x7f12010c;
    public static final int setDisplayUseLogoEnabled = 0x7f120112;
    public static final int setDrawerArrowDrawable = 0x7f120145;
    public static final int setDrawerIndicatorEnabled = 0x7f120149;
    public static final int setDrawerSlideAnimationEnabled = 0x7f120148;
    public static final int setElevation = 0x7f120111;
    public static final int setHasDecor = 0x7f120157;
    public static final int setHideOffset = 0x7f12010e;
    public static final int setHideOnContentScrollEnabled = 0x7f120110;
    public static final int setHomeActionContentDescription = 0x7f12010f;
    public static final int setHomeAsUpIndicator = 0x7f120113;
    public static final int setHomeButtonEnabled = 0x7f120116;
    public static final int setIcon = 0x7f120115;
    public static final int setListNavigationCallbacks = 0x7f120114;
    public static final int setLogo = 0x7f120117;
    public static final int setNavigationMode = 0x7f12011c;
    public static final int setPosition = 0x7f120139;
    public static final int setSelectedNavigationItem = 0x7f120118;
    public static final int setShowHideAnimationEnabled = 0x7f12011b;
    public static final int setSplitBackgroundDrawable = 0x7f120119;
    public static final int setStackedBackgroundDrawable = 0x7f12011a;
    public static final int setSubtitle = 0x7f120120;
    public static final int setTabListener = 0x7f120132;
    public static final int setTag = 0x7f120134;
    public static final int setText = 0x7f120131;
    public static final int setTitle = 0x7f120121;
    public static final int setToolbarNavigationClickListener = 0x7f120146;
    public static final int setWindowTitle = 0x7f12011f;
    public static final int show = 0x7f12011d;
    public static final int startActionMode = 0x7f12011e;
    public static final int startActivityForResult = 0x7f1200bd;
    public static final int startIntentSenderForResult = 0x7f1200ba;
    public static final int syncState = 0x7f12014d;
    public static final int toggle = 0x7f12014e;
    public static final int valueOf = 0x7f1200dc;
    public static final int values = 0x7f1200de;
    public static final int write = 0x7f12001e;

    private GetPduApiTracePath()
    {
    }
  }

  /**
   * Every field is a compile-time constant, so the compiler copies its value into each class
   * that reads it. Changing a number here does not reach callers that are already compiled until
   * they are rebuilt too. Values repeat inside this class: ActionBarDrawerToggle and
   * ActionBarDrawerToggleDelegate are both 4, and Transformationsmap1 and Transformationsmap2
   * are both 1. So a number cannot be mapped back to one name, and two names with equal values
   * cannot both be case labels in one switch.
   *
   * The int constants here are positions into the int[] tables at the end of this class, not
   * resource ids. Nothing in the code ties an index to its table, so a maintainer must know
   * which table an index is meant for. An index is only valid below that table's length. Like
   * every int constant in this file, each one is inlined into callers at compile time.
   */
  public static final class SetApkName
  {
    /**
     * An index is only meaningful against a table long enough to hold it. _init_lambda4 is 5:
     * SetApkName.SolveRo[5] gives 2130968750 and MediaSessionCompatQueueItem[5] gives 2130969229,
     * but the one-entry JNIDtsCfgAndr_getDtsInstallPath table throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int _init_lambda2 = 2;
    public static final int _init_lambda3 = 4;
    public static final int _init_lambda4 = 5;
    public static final int _init_lambda5 = 0;

    /**
     * The same index reads different ids from different tables. Index 1 yields 2130968639 from
     * SetApkName.SolveRo but 16842926 from removeOnConfigurationChangedListener.
     */
    public static final int ActivityViewModelLazyKtviewModels1 = 1;
    public static final int ActivityViewModelLazyKtviewModels2 = 0;
    public static final int ActivityViewModelLazyKtviewModels3 = 3;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 1;

    /**
     * 48 is beyond SetApkName.SolveRo, whose highest index is 28, so of the tables here only
     * removeOnConfigurationChangedListener can take it. There it reads 2130968732.
     */
    public static final int ActionBar = 48;
    public static final int ActionBarDisplayOptions = 111;
    public static final int ActionBarOnMenuVisibilityListener = 112;
    public static final int ActionBarLayoutParams = 110;
    public static final int ActionBarNavigationMode = 114;
    public static final int ActionBarOnNavigationListener = 115;
    public static final int ActionBarTab = 118;

    public static final int AbstractResolvableFutureFailure1 = 2;

    public static final int ActionBarDrawerToggle = 4;
    public static final int ActionBarDrawerToggle1 = 6;
    public static final int ActionBarDrawerToggleHoneycomb = 0;
    public static final int ActionBarDrawerToggleToolbarCompatDelegate = 1;
    public static final int ActionBarDrawerToggleDelegate = 4;
    public static final int ActionBarDrawerToggleDelegateProvider = 10;
    public static final int ActionBarDrawerToggleFrameworkActionBarDelegate = 9;

    public static final int ActivityResultCallerLauncherresultContract2 = 1;

    /**
     * 37 fits only removeOnConfigurationChangedListener, where it reads 2130968628, the value of
     * JNIDtsCfgAndr_getApkName.ParcelableVolumeInfo.
     */
    public static final int ActivityResultRegistryExternalSyntheticLambda0 = 37;
    public static final int ActivityResultRegistrygenerateRandomNumber1 = 0;

    public static final int AndroidXContinuationConsumer = 6;

    public static final int AnimatorKtaddListener2 = 1;
    public static final int AnimatorKtaddListener3 = 0;
    public static final int AnimatorKtaddListener4 = 3;
    public static final int AnimatorKtaddPauseListener1 = 0;
    public static final int AnimatorKtaddPauseListener2 = 2;

    public static final int AppCompatViewInflater = 27;

    /**
     * None of the Audio names below occurs in another holder, so these positions have no
     * same-named value elsewhere in this file.
     */
    public static final int AudioAttributesCompat = 1;
    public static final int AudioAttributesCompatParcelizer = 4;
    public static final int AudioAttributesImplApi21Parcelizer = 1;
    public static final int AudioAttributesImplBaseParcelizer = 2;
    public static final int AudioAttributesImplBase = 0;

    public static final int AudioAttributesImplApi21 = 3;

    public static final int AudioAttributesImpl = 2;

    public static final int BlendModeCompat = 15;

    public static final int CallbackToFutureAdapterFutureGarbageCollectedException = 4;

    public static final int ComponentActivity4 = 14;
    public static final int ComponentActivityExternalSyntheticLambda1 = 8;
    public static final int ComponentActivityExternalSyntheticLambda2 = 11;
    public static final int ComponentActivityExternalSyntheticLambda5 = 9;
    public static final int ComponentActivitydefaultViewModelProviderFactory2 = 16;
    public static final int ComponentActivityfullyDrawnReporter2 = 12;
    public static final int ComponentActivityfullyDrawnReporter21 = 15;
    public static final int ComponentActivityonBackPressedDispatcher2 = 13;

    public static final int ContextAwareKtwithContextAvailable21 = 38;

    public static final int ContinuationConsumer = 4;
    public static final int ContinuationOutcomeReceiver = 14;
    public static final int ContinuationRunnable = 3;

    public static final int CoordinatorLayout = 1;

    public static final int DirectExecutor = 0;

    /**
     * 45 reads 2130968680 from removeOnConfigurationChangedListener and is out of bounds for every
     * other table in this class.
     */
    public static final int ExperimentalLevel = 45;

    /**
     * Index 8 needs a table of at least nine entries. It reads 2130968753 from SolveRo, 2130968989
     * from onPreparePanel and 2130968591 from removeOnConfigurationChangedListener, but
     * viewModelsAttrs, with eight entries, throws.
     */
    public static final int FileSectionType = 8;

    public static final int FlowExtKtflowWithLifecycle11 = 3;
    public static final int FlowExtKtflowWithLifecycle1 = 0;

    public static final int Fragment2 = 4;
    public static final int FragmentInstantiationException = 22;

    public static final int FullyDrawnReporterKtreportWhenComplete1 = 17;

    public static final int GetApkName = 11;
    public static final int GetDtsInstallPath = 8;
    /**
     * Inside this class, a field name wins over a type name spelled the same way. Code here
     * must therefore reach the sibling class as LibraryResourceIds.GetNativeLibPath. A bare
     * GetNativeLibPath.setTitle would be read as a member of this int and fail to compile.
     */
    public static final int GetNativeLibPath = 12;
    public static final int GetPduApiInstallPath = 14;
    public static final int GetPduApiTracePath = 13;
    public static final int GetSamtecPduApiOptionStr = 15;

    public static final int GridLayoutManager = 5;

    public static final int IconCompatParcelizer = 24;

    public static final int ImmLeaksCleaner = 21;
    public static final int ImmLeaksCleanerCompanioncleaner2 = 19;

    public static final int InspectablePropertyValueType = 39;

    /**
     * The JNIDtsCfgAndr_ positions cover 0 to 10, with 0 used twice (here and by
     * JNIDtsCfgAndr_getPduApiInstallPath) and no field at 8.
     */
    public static final int JNIDtsCfgAndr_getNativeLibPath = 0;
    public static final int JNIDtsCfgAndr_getApkName = 1;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 3;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 4;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 5;
    public static final int JNIDtsCfgAndr_setApkName = 6;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 7;
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 9;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 10;

    /**
     * 44 reads 2130968679 from removeOnConfigurationChangedListener, the value of
     * JNIDtsCfgAndr_getApkName.getDefaultViewModelProviderFactory.
     */
    public static final int Keep = 44;

    public static final int LegacySavedStateHandleControllertryToAddRecreator1 = 2;

    public static final int LifecycleControllerExternalSyntheticLambda0 = 0;

    public static final int LifecycleCoroutineScopeImpl = 8;
    public static final int LifecycleCoroutineScopeImplregister1 = 6;
    public static final int LifecycleCoroutineScopelaunchWhenCreated1 = 9;
    public static final int LifecycleCoroutineScopelaunchWhenResumed1 = 7;
    public static final int LifecycleCoroutineScopelaunchWhenStarted1 = 10;

    public static final int LifecycleEvent = 4;
    public static final int LifecycleState = 5;

    public static final int LinearLayoutManager = 9;

    public static final int LiveDataLifecycleBoundObserver = 0;

    public static final int LruCacheKtlruCache1 = 5;
    public static final int LruCacheKtlruCache2 = 2;
    public static final int LruCacheKtlruCache3 = 11;

    public static final int MediaBrowserCompatCustomActionResultReceiver = 28;
    public static final int MediaBrowserCompatItemReceiver = 27;

    public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 1;

    public static final int MediaDescriptionCompat = 0;

    public static final int MediaMetadataCompat = 0;

    public static final int MediaSessionCompatResultReceiverWrapper = 2;

    public static final int MenuHostHelperExternalSyntheticLambda0 = 7;
    public static final int MenuHostHelperExternalSyntheticLambda1 = 10;

    public static final int MultiDexExtractorExtractedDex = 4;

    /**
     * The five OnBackPressedDispatcher positions, 18, 20, 25, 22 and 24, are all at most 28, so
     * they fit SetApkName.SolveRo as well as removeOnConfigurationChangedListener.
     */
    public static final int OnBackPressedDispatcher1 = 18;
    public static final int OnBackPressedDispatcher2 = 20;
    public static final int OnBackPressedDispatcher3 = 25;
    public static final int OnBackPressedDispatcher4 = 22;
    public static final int OnBackPressedDispatcher5 = 24;
    public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 23;
    public static final int OnBackPressedDispatcheraddCallback1 = 26;
    public static final int OnBackPressedDispatcheraddCancellableCallback1 = 28;

    public static final int OperationCanceledException = 13;

    public static final int ParcelableVolumeInfo = 0;
    public static final int ParseException = 12;

    public static final int PipHintTrackerKttrackPipAnimationHintViewflow11 = 29;
    public static final int PipHintTrackerKttrackPipAnimationHintViewflow1 = 30;

    public static final int PlaybackStateCompat = 4;
    public static final int PlaybackStateCompatCustomAction = 5;

    public static final int ProfileInstallerInitializer = 6;

    public static final int RatingCompat = 3;
    public static final int Recreator = 0;
    public static final int RecyclerView = 7;

    public static final int ReflectiveGenericLifecycleObserver = 0;

    public static final int RemoteActionCompat = 10;
    public static final int RemoteActionCompatParcelizer = 23;

    public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111111 = 1;
    public static final int RepeatOnLifecycleKtrepeatOnLifecycle31 = 3;
    public static final int RepeatOnLifecycleKtrepeatOnLifecycle3111 = 2;
    public static final int RepeatOnLifecycleKtrepeatOnLifecycle31111 = 4;

    public static final int RequiresOptInLevel = 43;
    public static final int RestrictToScope = 42;
    public static final int SavedStateHandleController = 15;
    public static final int SavedStateHandleSupportsavedStateHandlesVM11 = 0;

    public static final int SavedStateHandlesProviderviewModel2 = 1;
    public static final int SavedStateRegistryExternalSyntheticLambda0 = 2;

    public static final int SearchView = 5;

    /**
     * This field has the same spelling as the enclosing class. From outside, the full path is
     * LibraryResourceIds.SetApkName.SetApkName. Within the class, the bare name means this int
     * and not the type.
     *
     * A field may share its enclosing class's simple name, so SetApkName.SetApkName refers to
     * this int. Its value 0x10 is also used by notifyItemRangeChanged,
     * onActivitySaveInstanceState and several others. A value alone therefore does not tell
     * which attribute is meant.
     */
    public static final int SetApkName = 16;
    public static final int SetDtsInstallPath = 17;
    public static final int SetNativeLibPath = 20;

    public static final int SetPduApiInstallPath = 19;
    public static final int SetPduApiTracePath = 18;
    public static final int SetSamtecPduApiOptionStr = 21;

    public static final int SingleGeneratedAdapterObserver = 2;

    public static final int StaggeredGridLayoutManager = 0;

    public static final int StartupException = 10;

    public static final int SuperNotCalledException = 1;

    /**
     * 31 reads 2130968615 from removeOnConfigurationChangedListener and is out of bounds for
     * SolveRo, which stops at 28.
     */
    public static final int SystemBarStyleCompanionauto1 = 31;
    public static final int SystemBarStyleCompaniondark1 = 27;
    public static final int SystemBarStyleCompanionlight1 = 34;

    public static final int TextViewKtaddTextChangedListener1 = 5;
    public static final int TextViewKtaddTextChangedListener3 = 4;
    public static final int TextViewKtaddTextChangedListener2 = 8;

    public static final int Transformationsmap2 = 1;
    public static final int TransformationsswitchMap1onChanged1 = 2;
    public static final int Transformationsmap1 = 1;
    public static final int TransformationsswitchMap2onChanged1 = 3;

    public static final int TransitionKtaddListener1 = 0;
    public static final int TransitionKtaddListener2 = 1;
    public static final int TransitionKtaddListener3 = 0;
    public static final int TransitionKtaddListener5 = 1;

    public static final int ViewGroupKtdescendants11 = 8;
    public static final int ViewKtallViews1 = 9;

    public static final int ViewKtancestors1 = 12;

    public static final int ViewModelLazy1 = 4;
    public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 33;
    public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 36;

    /**
     * Both ViewTreeLifecycleOwner positions are 0, so a switch over these constants cannot list
     * both as case labels.
     */
    public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner2 = 0;
    public static final int ViewTreeLifecycleOwnerfindViewTreeLifecycleOwner1 = 0;

    public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 35;
    public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 32;

    public static final int ViewTreeSavedStateRegistryOwnerfindViewTreeSavedStateRegistryOwner1 = 1;

    public static final int WindowInsetsCompatImpl = 15;
    public static final int WindowInsetsCompatImpl20 = 2;
    public static final int WindowInsetsCompatImpl21 = 11;
    public static final int WindowInsetsCompatImpl28 = 3;
    public static final int WindowInsetsCompatImpl29 = 9;
    public static final int WindowInsetsCompatImpl30 = 16;

    public static final int WithLifecycleStateKtwithStateAtLeastUnchecked2 = 5;
    public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked2observer1 = 3;
    public static final int WithLifecycleStateKtsuspendWithStateAtLeastUnchecked22 = 0;

    /**
     * In this lower-case group several names share a value. For example,
     * accessensureViewModelStore and accessgetReportFullyDrawnExecutorp are both 1, so a number
     * alone cannot be traced back to one name.
     */
    public static final int accessaddObserverForBackInvoker = 0;
    public static final int accessensureViewModelStore = 1;
    public static final int accessgetReportFullyDrawnExecutorp = 1;
    public static final int addChangePayload = 5;
    public static final int addContentView = 0;
    public static final int addFlags = 3;
    public static final int addObserverForBackInvokerlambda7 = 0;
    public static final int addOnConfigurationChangedListener = 2;
    public static final int addOnContextAvailableListener = 3;
    /**
     * 49 reads 2130968733 from removeOnConfigurationChangedListener, which is
     * JNIDtsCfgAndr_getApkName.OnBackPressedDispatcher1, not that holder's
     * addOnMenuVisibilityListener (2130968768). A position here and an id of the same name in
     * another holder are unrelated numbers.
     */
    public static final int addOnMenuVisibilityListener = 49;
    public static final int addOnMultiWindowModeChangedListener = 0;
    public static final int addOnPictureInPictureModeChangedListener = 0;
    public static final int addOnTrimMemoryListener = 1;
    public static final int addOnUserLeaveHintListener = 2;
    public static final int addTab = 46;
    public static final int bindViewHolder = 7;
    public static final int checkForValidRequestCode = 5;
    public static final int clearOldPosition = 1;
    public static final int clearPayload = 12;
    public static final int clearReturnedFromScrapFlag = 11;
    public static final int closeOptionsMenu = 47;
    public static final int collapseActionView = 51;
    public static final int consumeDisplayCutout = 13;
    public static final int consumeStableInsets = 14;
    public static final int consumeSystemWindowInsets = 16;
    public static final int copyRootViewBounds = 18;
    public static final int copyWindowDataInto = 17;
    public static final int createFullyDrawnExecutor = 2;
    public static final int createPayloadsIfNeeded = 4;
    public static final int createViewHolder = 9;
    public static final int dispatchFragmentsOnCreateView = 7;
    public static final int dispatchKeyEvent = 4;
    public static final int dispatchKeyShortcutEvent = 5;
    public static final int dispatchMenuVisibilityChanged = 54;
    public static final int doesTransientStatePreventRecycling = 1;
    public static final int dump = 0;
    public static final int e1 = 22;
    public static final int ensureViewModelStore = 3;
    public static final int equals = 20;
    public static final int findFragmentById = 1;
    public static final int findFragmentByTag = 0;
    public static final int findViewById = 1;
    public static final int flagRemovedAndOffsetPosition = 0;
    public static final int getActionBarThemedContext = 8;
    public static final int getActivityResultRegistry = 1;
    public static final int getAdapterPosition = 3;
    /**
     * 119 reads 2130969253 from removeOnConfigurationChangedListener, the second-to-last entry of
     * that 121-entry table.
     */
    public static final int getContentDescription = 119;
    public static final int getCustomView = 53;
    public static final int getDefaultViewModelCreationExtras = 5;
    public static final int getDefaultViewModelProviderFactory = 3;
    public static final int getDelegate = 4;
    public static final int getDisplayCutout = 19;
    public static final int getDisplayOptions = 50;
    public static final int getDrawerArrowDrawable = 2;
    public static final int getDrawerToggleDelegate = 12;
    public static final int getElevation = 52;
    public static final int getExtraData = 8;
    public static final int getExtraDataMapannotations = 4;
    public static final int getFillAlpha = 1;
    public static final int getFillColor = 28;
    public static final int getHeight = 55;
    public static final int getHideOffset = 56;
    public static final int getIcon = 116;
    public static final int getInsets = 21;
    public static final int getInsetsForType = 13;
    public static final int getInsetsIgnoringVisibility = 25;
    public static final int getItemCount = 10;
    public static final int getItemId = 6;
    public static final int getItemViewType = 12;
    public static final int getLastCustomNonConfigurationInstance = 4;
    public static final int getLayoutPosition = 4;
    public static final int getLifecycle = 0;
    public static final int getLifecycleRegistryannotations = 6;
    public static final int getMandatorySystemGestureInsets = 24;
    public static final int getMenuInflater = 3;
    public static final int getNavigationItemCount = 57;
    public static final int getNavigationMode = 58;
    public static final int getOldPosition = 2;
    public static final int getOnBackPressedDispatcher = 1;
    public static final int getPosition = 1;
    public static final int getResources = 5;
    public static final int getRootStableInsets = 4;
    public static final int getSavedStateRegistry = 2;
    public static final int getSavedStateRegistryControllerannotations = 1;
    public static final int getSelectedNavigationIndex = 59;
    public static final int getSelectedTab = 63;
    public static final int getStableInsets = 22;
    public static final int getStrokeColor = 2;
    public static final int getStrokeWidth = 2;
    public static final int getSubtitle = 64;
    public static final int getSupportActionBar = 0;
    public static final int getSupportFragmentManager = 3;
    public static final int getSupportLoaderManager = 1;
    public static final int getSupportParentActivityIntent = 3;
    public static final int getSystemGestureInsets = 26;
    public static final int getSystemWindowInsets = 23;
    public static final int getTabAt = 62;
    public static final int getTabCount = 61;
    public static final int getTappableElementInsets = 29;
    public static final int getText = 2;
    public static final int getThemeUpIndicator = 7;
    public static final int getThemedContext = 60;
    public static final int getTitle = 66;
    public static final int getToolbarNavigationClickListener = 8;
    public static final int getTrimPathEnd = 1;
    public static final int getTrimPathOffset = 0;
    public static final int getTrimPathStart = 1;
    public static final int getUnmodifiedPayloads = 5;
    public static final int getView = 17;
    public static final int getViewModelStore = 3;
    public static final int hasAnyOfTheFlags = 8;
    public static final int hasObservers = 11;
    public static final int hasStableIds = 15;
    public static final int hashCode = 28;
    public static final int hide = 68;
    public static final int inset = 31;
    public static final int invalidateOptionsMenu = 67;
    public static final int isAdapterPositionUnknown = 6;
    public static final int isBound = 10;
    public static final int isConsumed = 27;
    public static final int isDrawerIndicatorEnabled = 9;
    public static final int isHideOnContentScrollEnabled = 69;
    public static final int isInvalid = 9;
    public static final int isNavigationVisible = 11;
    public static final int isRecyclable = 7;
    public static final int isRemoved = 13;
    public static final int isRound = 30;
    public static final int isScrap = 15;
    public static final int isShowing = 65;
    public static final int isTitleTruncated = 70;
    public static final int isTmpDetached = 11;
    public static final int isTypeVisible = 15;
    public static final int isUpdated = 14;
    public static final int loadReflectionField = 14;
    public static final int markFragmentsCreated = 2;
    public static final int markState = 6;

    /**
     * From here the positions are written as eight-digit hexadecimal, but they are the same small
     * ints as the decimal ones above. For example, 0x00000001 is 1.
     */
    public static final int menuHostHelper = 0x00000001;
    public static final int needsUpdate = 0x0000000c;
    /**
     * 0x49 is 73, which reads 2130969014 from removeOnConfigurationChangedListener.
     */
    public static final int newTab = 0x00000049;
    public static final int notifyDataSetChanged = 0x0000000d;
    public static final int notifyItemChanged = 0x0000000e;
    public static final int notifyItemInserted = 0x00000011;
    public static final int notifyItemMoved = 0x00000013;
    public static final int notifyItemRangeChanged = 0x00000010;
    public static final int notifyItemRangeInserted = 0x00000012;
    public static final int notifyItemRangeRemoved = 0x00000014;
    public static final int notifyItemRemoved = 0x00000017;
    public static final int offsetPosition = 0x00000013;
    public static final int onActivityCreated = 0x00000008;
    public static final int onActivityDestroyed = 0x00000007;
    public static final int onActivityPaused = 0x00000005;
    public static final int onActivityPostCreated = 0x00000009;
    public static final int onActivityPostResumed = 0x00000006;
    public static final int onActivityPostStarted = 0x0000000a;
    public static final int onActivityPreDestroyed = 0x0000000d;
    public static final int onActivityPrePaused = 0x0000000c;
    public static final int onActivityPreStopped = 0x0000000e;
    public static final int onActivityResult = 0x00000000;
    public static final int onActivityResumed = 0x0000000b;
    public static final int onActivitySaveInstanceState = 0x00000010;
    public static final int onActivityStopped = 0x00000000;
    public static final int onAttachFragment = 0x00000008;
    public static final int onAttachedToRecyclerView = 0x00000015;
    public static final int onBackPressed = 0x00000003;
    public static final int onBindViewHolder = 0x00000018;
    public static final int onClick = 0x00000003;
    public static final int onConfigurationChanged = 0x00000002;
    public static final int onContentChanged = 0x00000005;
    public static final int onCreate = 0x00000001;
    public static final int onCreatePanelMenu = 0x00000003;
    public static final int onCreateSupportNavigateUpTaskStack = 0x00000002;
    public static final int onCreateViewHolder = 0x00000016;
    /**
     * 0x47 is 71, which reads 2130969010 from removeOnConfigurationChangedListener.
     */
    public static final int onDestroy = 0x00000047;
    public static final int onDrawerClosed = 0x00000006;
    public static final int onDrawerSlide = 0x00000003;
    public static final int onDrawerStateChanged = 0x00000000;
    public static final int onEnteredHiddenState = 0x00000014;
    public static final int onFailedToRecycleView = 0x0000000a;
    public static final int onKeyDown = 0x00000006;
    public static final int onKeyShortcut = 0x0000004a;
    public static final int onLeftHiddenState = 0x00000010;
    public static final int onLowMemory = 0x00000000;
    public static final int onMenuItemSelected = 0x00000002;
    public static final int onMenuKeyEvent = 0x00000048;
    public static final int onMenuOpened = 0x00000008;
    public static final int onMenuVisibilityChanged = 0x00000071;
    public static final int onMultiWindowModeChanged = 0x00000004;
    public static final int onNavigationItemSelected = 0x00000075;
    public static final int onNewIntent = 0x00000005;
    public static final int onOptionsItemSelected = 0x00000001;
    public static final int onPanelClosed = 0x00000006;
    public static final int onPause = 0x00000001;
    public static final int onPictureInPictureModeChanged = 0x00000000;
    public static final int onPostCreate = 0x0000000a;
    public static final int onPostResume = 0x0000000b;
    public static final int onPrepareOptionsPanel = 0x00000002;
    public static final int onPrepareSupportNavigateUpTaskStack = 0x00000009;
    public static final int onRequestPermissionsResult = 0x00000001;
    public static final int onResume = 0x00000007;
    public static final int onResumeFragments = 0x00000004;
    public static final int onRetainCustomNonConfigurationInstance = 0x00000000;
    public static final int onRetainNonConfigurationInstance = 0x00000001;
    public static final int onSaveInstanceState = 0x00000003;
    public static final int onStart = 0x00000007;
    public static final int onStateNotSaved = 0x00000006;
    public static final int onStop = 0x0000000f;
    public static final int onSupportActionModeFinished = 0x0000000e;
    public static final int onSupportActionModeStarted = 0x00000010;
    public static final int onSupportContentChanged = 0x0000000d;
    public static final int onSupportNavigateUp = 0x0000000c;
    public static final int onTabReselected = 0x00000005;
    public static final int onTabSelected = 0x00000003;
    public static final int onTabUnselected = 0x00000005;
    public static final int onTitleChanged = 0x00000014;
    public static final int onTrimMemory = 0x00000002;
    public static final int onUserLeaveHint = 0x00000005;
    public static final int onViewAttachedToWindow = 0x00000007;
    public static final int onViewDetachedFromWindow = 0x00000008;
    public static final int onViewRecycled = 0x00000009;
    public static final int onWindowStartingSupportActionMode = 0x00000015;
    public static final int openOptionsMenu = 0x0000004b;
    public static final int peekAvailableContext = 0x00000006;
    public static final int putExtraData = 0x0000000b;
    /**
     * These five hold 3 to 7. They fit SolveRo, viewModelsAttrs, onPreparePanel and
     * removeOnConfigurationChangedListener, but indexSeven is out of bounds for invalidateMenu,
     * which has seven entries, indices 0 to 6.
     */
    public static final int indexFive = 0x00000005;
    public static final int indexSeven = 0x00000007;
    public static final int indexSix = 0x00000006;
    public static final int indexFour = 0x00000004;
    public static final int indexThree = 0x00000003;
    public static final int read = 0x00000019;
    public static final int registerAdapterDataObserver = 0x00000006;
    public static final int registerForActivityResult = 0x00000004;
    public static final int registerIn = 0x00000000;
    public static final int removeAllTabs = 0x0000004f;
    public static final int removeMenuProvider = 0x0000000a;
    public static final int removeOnContextAvailableListener = 0x00000009;
    public static final int removeOnMenuVisibilityListener = 0x0000004e;
    public static final int removeOnMultiWindowModeChangedListener = 0x00000008;
    public static final int removeOnNewIntentListener = 0x00000007;
    public static final int removeOnPictureInPictureModeChangedListener = 0x00000004;
    public static final int removeOnTrimMemoryListener = 0x00000006;
    public static final int removeOnUserLeaveHintListener = 0x00000002;
    public static final int removeTab = 0x0000004c;
    public static final int removeTabAt = 0x0000004d;
    public static final int reportFullyDrawn = 0x00000005;
    /**
     * 0x54 is 84, which reads 2130969071 from removeOnConfigurationChangedListener, the value of
     * JNIDtsCfgAndr_getApkName.setLineHeight.
     */
    public static final int requestFocus = 0x00000054;
    public static final int requestPermissionsFromFragment = 0x00000005;
    public static final int resetInternal = 0x00000011;
    public static final int saveOldPosition = 0x00000012;
    /**
     * 0x78 is 120, the largest position in this class and exactly the last index of
     * removeOnConfigurationChangedListener, where it reads 2130969254. Any larger index added here
     * needs that table to grow first.
     */
    public static final int select = 0x00000078;
    public static final int selectTab = 0x00000052;
    public static final int setAccessibilityDelegateCompat = 0x0000000b;
    public static final int setActionBarDescription = 0x00000002;
    public static final int setActionBarHideOffset = 0x00000006;
    public static final int setActionBarUpIndicator = 0x00000000;
    public static final int setActionBarVisibilityCallback = 0x00000008;
    public static final int setActivityChooserModel = 0x00000000;
    public static final int setAdapter = 0x00000000;
    public static final int setAllowCollapse = 0x00000001;
    public static final int setAllowStacking = 0x0000000a;
    public static final int setAnimationListener = 0x0000000e;
    public static final int setAppSearchData = 0x00000003;
    public static final int setAttachListener = 0x00000007;
    public static final int setAutoSizeTextTypeUniformWithConfiguration = 0x00000001;
    public static final int setAutoSizeTextTypeUniformWithPresetSizes = 0x00000000;
    public static final int setAutoSizeTextTypeWithDefaults = 0x00000000;
    public static final int setBackgroundColor = 0x0000000d;
    public static final int setBackgroundColorRes = 0x0000000f;
    public static final int setBackgroundDrawable = 0x00000053;
    public static final int setBackgroundResource = 0x0000001f;
    public static final int setBaselineAligned = 0x0000000f;
    public static final int setBaselineAlignedChildIndex = 0x00000010;
    public static final int setButtonDrawable = 0x00000001;
    public static final int setCardBackgroundColor = 0x00000002;
    public static final int setCardElevation = 0x00000000;
    public static final int setCheckMarkDrawable = 0x00000001;
    public static final int setCheckable = 0x00000000;
    public static final int setChildDrawingOrderCallback = 0x0000000a;
    public static final int setChildInsets = 0x0000000c;
    public static final int setClipToPadding = 0x0000000c;
    public static final int setCollapsible = 0x00000001;
    public static final int setColorScheme = 0x00000011;
    public static final int setColorSchemeColors = 0x00000010;
    public static final int setColorSchemeResources = 0x00000013;
    public static final int setContentDescription = 0x00000000;
    public static final int setContentHeight = 0x00000002;
    public static final int setContentInsetEndWithActions = 0x00000003;
    public static final int setContentInsetStartWithNavigation = 0x00000004;
    public static final int setContentInsetsAbsolute = 0x00000006;
    public static final int setContentInsetsRelative = 0x00000005;
    public static final int setContentView = 0x00000003;
    public static final int setCoveredFadeColor = 0x00000002;
    public static final int setCustomSelectionActionModeCallback = 0x00000003;
    public static final int setCustomView = 0x00000051;
    public static final int setDecorPadding = 0x0000000d;
    public static final int setDefaultActionButtonContentDescription = 0x00000000;
    public static final int setDefaultDisplayHomeAsUpEnabled = 0x00000050;
    /**
     * 0x57 is 87, which reads 2130969081 from removeOnConfigurationChangedListener.
     */
    public static final int setDisplayHomeAsUpEnabled = 0x00000057;
    public static final int setDisplayOptions = 0x00000059;
    public static final int setDisplayShowCustomEnabled = 0x00000056;
    public static final int setDisplayShowHomeEnabled = 0x00000058;
    public static final int setDisplayShowTitleEnabled = 0x00000055;
    public static final int setDisplayUseLogoEnabled = 0x0000005c;
    public static final int setDistanceToTriggerSync = 0x00000015;
    public static final int setDividerPadding = 0x00000013;
    public static final int setDrawerArrowDrawable = 0x00000001;
    public static final int setDrawerElevation = 0x00000006;
    public static final int setDrawerIndicatorEnabled = 0x00000000;
    public static final int setDrawerListener = 0x00000007;
    public static final int setDrawerLockMode = 0x00000013;
    public static final int setDrawerShadow = 0x00000015;
    public static final int setDrawerSlideAnimationEnabled = 0x00000002;
    public static final int setDrawerTitle = 0x00000012;
    public static final int setDropDownBackgroundResource = 0x00000004;
    public static final int setDropDownHorizontalOffset = 0x00000000;
    public static final int setDropDownWidth = 0x00000001;
    public static final int setEdgeEffectFactory = 0x0000000d;
    public static final int setElevation = 0x0000005d;
    public static final int setEnabled = 0x00000012;
    public static final int setEnterSharedElementCallback = 0x00000003;
    public static final int setExpandActivityOverflowButtonContentDescription = 0x00000001;
    public static final int setExpandedActionViewsExclusive = 0x00000003;
    public static final int setExpandedFormat = 0x00000021;
    public static final int setFillAlpha = 0x00000004;
    public static final int setFillColor = 0x00000002;
    public static final int setFillViewport = 0x00000002;
    public static final int setFirstBaselineToTopHeight = 0x00000002;
    public static final int setFitsSystemWindows = 0x00000005;
    public static final int setFlags = 0x00000015;
    public static final int setGravity = 0x00000011;
    public static final int setGroupDividerEnabled = 0x00000003;
    public static final int setHasDecor = 0x00000002;
    public static final int setHasNonEmbeddedTabs = 0x00000005;
    public static final int setHasStableIds = 0x00000000;
    public static final int setHideOffset = 0x0000005a;
    public static final int setHideOnContentScrollEnabled = 0x0000005b;
    public static final int setHomeActionContentDescription = 0x0000005e;
    public static final int setHomeAsUpIndicator = 0x00000060;
    public static final int setHomeButtonEnabled = 0x0000005f;
    public static final int setHorizontalGravity = 0x00000012;
    public static final int setHoverListener = 0x00000002;
    public static final int setIcon = 0x00000061;
    public static final int setIconified = 0x00000001;
    public static final int setIconifiedByDefault = 0x00000008;
    public static final int setImageDrawable = 0x00000007;
    public static final int setImageResource = 0x00000006;
    public static final int setImageURI = 0x00000003;
    public static final int setImeOptions = 0x00000007;
    public static final int setInflatedId = 0x00000003;
    public static final int setInitialActivityCount = 0x00000000;
    public static final int setInputType = 0x00000009;
    public static final int setIsRecyclable = 0x00000019;
    public static final int setItemAnimator = 0x00000002;
    public static final int setItemInvoker = 0x00000020;
    public static final int setItemViewCacheSize = 0x00000001;
    public static final int setLastBaselineToBottomHeight = 0x00000005;
    public static final int setLayoutFrozen = 0x00000000;
    public static final int setLayoutInflater = 0x00000001;
    public static final int setLayoutManager = 0x00000000;
    public static final int setLayoutResource = 0x00000000;
    public static final int setLineHeight = 0x00000003;
    public static final int setListNavigationCallbacks = 0x00000063;
    public static final int setLogo = 0x00000062;
    public static final int setLogoDescription = 0x00000007;
    public static final int setMaxCardElevation = 0x00000004;
    public static final int setMaxWidth = 0x00000000;
    public static final int setMeasureWithLargestChildEnabled = 0x00000000;
    public static final int setMenu = 0x0000000d;
    public static final int setMenuPrepared = 0x0000000c;
    public static final int setMinimumHeight = 0x00000002;
    public static final int setMinimumWidth = 0x00000000;
    public static final int setNavigationContentDescription = 0x00000002;
    public static final int setNavigationIcon = 0x00000004;
    public static final int setNavigationMode = 0x00000067;
    public static final int setNavigationOnClickListener = 0x00000003;
    public static final int setNestedScrollingEnabled = 0x0000000a;
    public static final int setOnChildScrollUpCallback = 0x00000016;
    public static final int setOnCloseListener = 0x00000003;
    public static final int setOnFitSystemWindowsListener = 0x0000000c;
    public static final int setOnHierarchyChangeListener = 0x00000006;
    public static final int setOnInflateListener = 0x00000003;
    public static final int setOnMenuItemClickListener = 0x0000000e;
    public static final int setOnQueryTextFocusChangeListener = 0x00000002;
    public static final int setOnQueryTextListener = 0x00000005;
    public static final int setOnRefreshListener = 0x00000014;
    public static final int setOnScrollChangeListener = 0x00000000;
    public static final int setOnScrollListener = 0x00000002;
    public static final int setOnSearchClickListener = 0x00000004;
    public static final int setOnSuggestionListener = 0x00000006;
    public static final int setOnTabChangedListener = 0x00000002;
    public static final int setOrientation = 0x00000000;
    public static final int setOverflowIcon = 0x00000001;
    public static final int setOverflowReserved = 0x00000004;
    public static final int setOverlayMode = 0x0000000a;
    public static final int setOverriddenInsets = 0x00000003;
    public static final int setPadding = 0x00000001;
    public static final int setPaddingRelative = 0x00000001;
    public static final int setPanelSlideListener = 0x00000005;
    public static final int setParallaxDistance = 0x00000003;
    public static final int setPopupBackgroundResource = 0x00000006;
    public static final int setPopupTheme = 0x00000002;
    public static final int setPosition = 0x00000001;
    public static final int setPrecomputedText = 0x00000009;
    public static final int setPreserveFocusAfterLayout = 0x00000004;
    public static final int setPreventCornerOverlap = 0x00000003;
    public static final int setPrimaryBackground = 0x00000001;
    public static final int setProgressBackgroundColor = 0x00000018;
    public static final int setProgressBackgroundColorSchemeColor = 0x00000019;
    public static final int setProgressBackgroundColorSchemeResource = 0x0000001b;
    public static final int setProgressViewEndTarget = 0x00000017;
    public static final int setProgressViewOffset = 0x0000001a;
    public static final int setPrompt = 0x00000004;
    public static final int setProvider = 0x00000002;
    public static final int setQuery = 0x00000001;
    public static final int setQueryHint = 0x00000000;
    public static final int setQueryRefinementEnabled = 0x00000002;
    public static final int setRecycledViewPool = 0x00000005;
    public static final int setRecyclerListener = 0x00000003;
    public static final int setRootViewData = 0x00000005;
    public static final int setRootWindowInsets = 0x00000000;
    public static final int setScrapContainer = 0x00000017;
    public static final int setScrimColor = 0x00000014;
    public static final int setScrollingTouchSlop = 0x00000001;
    public static final int setSelected = 0x00000004;
    public static final int setSelectedNavigationItem = 0x00000065;
    public static final int setSelector = 0x0000000e;
    public static final int setShadowDrawable = 0x00000004;
    public static final int setShadowDrawableLeft = 0x00000007;
    public static final int setShadowDrawableRight = 0x00000006;
    public static final int setShadowResource = 0x00000008;
    public static final int setShadowResourceLeft = 0x00000009;
    public static final int setShadowResourceRight = 0x0000000b;
    public static final int setShortcut = 0x00000000;
    public static final int setShowDividers = 0x00000001;
    public static final int setShowHideAnimationEnabled = 0x00000068;
    public static final int setShowingForActionMode = 0x00000009;
    public static final int setSize = 0x00000000;
    public static final int setSliderFadeColor = 0x0000000c;
    public static final int setSmoothScrollingEnabled = 0x00000001;
    public static final int setSplitBackground = 0x00000000;
    public static final int setSplitBackgroundDrawable = 0x00000064;
    public static final int setSplitTrack = 0x00000003;
    public static final int setStableInsets = 0x00000001;
    public static final int setStackedBackground = 0x00000001;
    public static final int setStackedBackgroundDrawable = 0x00000066;
    public static final int setStatusBarBackgroundColor = 0x00000008;
    public static final int setStatusBarBackgroundResource = 0x00000007;
    public static final int setStrokeAlpha = 0x00000003;
    public static final int setStrokeColor = 0x00000000;
    public static final int setSubtitle = 0x0000006c;
    public static final int setSubtitleTextAppearance = 0x00000001;
    public static final int setSubtitleTextColor = 0x00000000;
    public static final int setSuggestionsAdapter = 0x00000000;
    public static final int setSupportActionBar = 0x00000012;
    public static final int setSupportBackgroundTintList = 0x00000001;
    public static final int setSupportBackgroundTintMode = 0x00000005;
    public static final int setSupportButtonTintList = 0x00000002;
    public static final int setSupportButtonTintMode = 0x00000000;
    public static final int setSupportImageTintList = 0x00000004;
    public static final int setSupportImageTintMode = 0x00000005;
    public static final int setSupportProgress = 0x00000013;
    public static final int setSupportProgressBarIndeterminate = 0x00000011;
    public static final int setSupportProgressBarIndeterminateVisibility = 0x00000018;
    public static final int setSupportProgressBarVisibility = 0x00000019;
    public static final int setSwitchMinWidth = 0x00000007;
    public static final int setSwitchPadding = 0x0000000a;
    public static final int setSwitchTextAppearance = 0x00000001;
    public static final int setSwitchTypeface = 0x00000005;
    public static final int setTabContainer = 0x00000002;
    public static final int setTabListener = 0x00000004;
    public static final int setTabSelected = 0x00000006;
    public static final int setTag = 0x00000000;
    public static final int setText = 0x00000003;
    public static final int setTextAppearance = 0x00000002;
    public static final int setTextFuture = 0x0000000b;
    public static final int setTextMetricsParamsCompat = 0x00000008;
    public static final int setTextOff = 0x0000000b;
    public static final int setTextOn = 0x00000004;
    public static final int setTextSize = 0x00000006;
    public static final int setTheme = 0x00000017;
    public static final int setThreshold = 0x00000001;
    public static final int setThumbDrawable = 0x00000000;
    public static final int setThumbResource = 0x00000009;
    public static final int setThumbTextPadding = 0x00000006;
    public static final int setThumbTintList = 0x00000008;
    public static final int setThumbTintMode = 0x00000002;
    public static final int setTitle = 0x0000006d;
    public static final int setTitleMarginEnd = 0x00000000;
    public static final int setTitleMarginStart = 0x00000005;
    public static final int setTitleMarginTop = 0x00000002;
    public static final int setTitleOptional = 0x00000004;
    public static final int setTitleTextColor = 0x00000001;
    public static final int setTrackResource = 0x00000000;
    public static final int setTrackTintMode = 0x00000002;
    public static final int setTransitioning = 0x00000007;
    public static final int setUiOptions = 0x0000000b;
    public static final int setUseCompatPadding = 0x00000003;
    public static final int setViewCacheExtension = 0x00000008;
    public static final int setVisibility = 0x00000003;
    public static final int setWindowCallback = 0x0000000f;
    public static final int setWindowTitle = 0x00000069;
    public static final int setup = 0x00000001;
    public static final int shouldBeKeptAsChild = 0x00000018;
    public static final int shouldDumpInternalState = 0x00000009;
    public static final int shouldIgnore = 0x00000016;
    public static final int shouldSkipDump = 0x00000001;
    public static final int show = 0x0000006b;
    public static final int startActionMode = 0x0000006a;
    public static final int startActivityForResult = 0x0000000a;
    public static final int startActivityFromFragment = 0x00000008;
    public static final int startIntentSenderForResult = 0x00000007;
    public static final int startIntentSenderFromFragment = 0x0000000b;
    public static final int startSupportActionMode = 0x0000001a;
    public static final int stopIgnoring = 0x00000001;
    public static final int superDispatchKeyEvent = 0x00000007;
    public static final int supportFinishAfterTransition = 0x00000009;
    public static final int supportInvalidateOptionsMenu = 0x00000016;
    public static final int supportNavigateUpTo = 0x0000001e;
    public static final int supportPostponeEnterTransition = 0x0000000a;
    public static final int supportRequestWindowFeature = 0x0000001c;
    public static final int supportShouldUpRecreateTask = 0x0000001d;
    public static final int syncState = 0x00000005;
    /**
     * A field may be named toString because fields and methods have separate namespaces. A call
     * with parentheses on an object still reaches the inherited method, while SetApkName.toString
     * reads 27.
     */
    public static final int toString = 0x0000001b;
    public static final int toggle = 0x00000007;
    public static final int unScrap = 0x0000001a;
    public static final int unregisterAdapterDataObserver = 0x00000002;
    public static final int validateRequestPermissionsRequestCode = 0x00000000;
    /**
     * 0x29 = 41 and values at 0x28 = 40 only fit removeOnConfigurationChangedListener.
     * SolveRo, the next longest table, has 29 entries and so accepts indices 0 to 28
     * (0x1c) at most.
     */
    public static final int valueOf = 0x00000029;
    /**
     * Index 40 reads 2130968671 from removeOnConfigurationChangedListener, the value of
     * JNIDtsCfgAndr_getApkName.addOnNewIntentListener. valueOf's index 41 reads 2130968672.
     */
    public static final int values = 0x00000028;
    /**
     * 26 fits two tables and gives different ids: SolveRo[26] is 2130969135, while
     * removeOnConfigurationChangedListener[26] is 2130968610.
     */
    public static final int write = 0x0000001a;
    /**
     * Unlike the int fields, the arrays are not compile-time constants: they are built when
     * SetApkName is initialised, and reading only its int constants does not trigger that. Each
     * table in this class lists its values in ascending order, so java.util.Arrays.binarySearch
     * works on it, and an entry out of order would break that. These 29 entries all equal values
     * of JNIDtsCfgAndr_getApkName, starting with ActivityViewModelLazyKtviewModelsfactoryPromise2
     * at index 0.
     */
    public static final int[] SolveRo = {
      2130968638, 2130968639, 2130968640, 2130968748, 2130968749,
      2130968750, 2130968751, 2130968752, 2130968753, 2130968768,
      2130968780, 2130968781, 2130968792, 2130968840, 2130968845,
      2130968852, 2130968853, 2130968918, 2130968930, 2130968979,
      2130969021, 2130969045, 2130969070, 2130969074, 2130969075,
      2130969132, 2130969135, 2130969218, 2130969229
    };
    /**
     * A one-entry table, readable only at index 0. 16842931 lies in the 0x0101xxxx range, not in a
     * 0x7F block. Inside SetApkName the simple name JNIDtsCfgAndr_getDtsInstallPath means this
     * int[] and hides the sibling holder of that name.
     */
    public static final int[] JNIDtsCfgAndr_getDtsInstallPath = {
      16842931
    };
    /**
     * One entry, 16843071 (0x0101013F). It lies far below every 0x7F value, so it equals no
     * constant of the holders above.
     */
    public static final int[] MediaBrowserCompatSearchResultReceiver = {
      16843071
    };
    /**
     * This table has length zero, so reading it at any index, 0 included, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] MediaBrowserCompatMediaItem = {

    };
    /**
     * These six entries are valid at indices 0 to 5. Several of the same ids also appear in
     * SolveRo, but at different positions. For example, 2130969229 is index 5 here
     * and index 28 there.
     */
    public static final int[] MediaSessionCompatQueueItem = {
      2130968638, 2130968639, 2130968726, 2130968840,
      2130969135, 2130969229
    };
    /**
     * The two entries are the values of JNIDtsCfgAndr_getApkName.onDestroy (2130968798) and
     * isNavigationVisible (2130968931), at indices 0 and 1.
     */
    public static final int[] MediaSessionCompatToken = {
      2130968798, 2130968931
    };
    /**
     * One 0x0101xxxx value at index 0 comes first, then seven values from
     * JNIDtsCfgAndr_getApkName, getLastCustomNonConfigurationInstance at index 1 through
     * setAllowCollapse at index 7. Valid indices are 0 to 7.
     */
    public static final int[] viewModelsAttrs = {
      16842994, 2130968676, 2130968677, 2130969012,
      2130969013, 2130969042, 2130969108, 2130969109
    };
    /**
     * All six entries lie in the 0x0101xxxx range, between 16843036 and 16843533, so none of them
     * matches a constant of the holders above.
     */
    public static final int[] frameworkAttrs = {
      16843036, 16843156, 16843157, 16843158,
      16843532, 16843533
    };
    /**
     * Two 0x0101xxxx entries. 16843161, at index 1, is also index 0 of addObserverForBackInvoker,
     * so one id can sit at different positions in different tables.
     */
    public static final int[] onBackPressedAttrs = {
      16842960, 16843161
    };
    /**
     * The name is an int field in several holders, such as JNIDtsCfgAndr_getApkName (2130968654),
     * but here it is a four-entry int[], valid at indices 0 to 3.
     */
    public static final int[] addObserverForBackInvoker = {
      16843161, 16843849, 16843850, 16843851
    };
    /**
     * Three 0x0101xxxx entries, then JNIDtsCfgAndr_getApkName's isHideOnContentScrollEnabled,
     * isTitleTruncated and setMenu at indices 3 to 5. Ascending order puts the small values first.
     */
    public static final int[] onBackPressedDispatcherAttrs = {
      16842964, 16843919, 16844096, 2130968792,
      2130968799, 2130969003
    };
    /**
     * Four consecutive ids, 2130969122 to 2130969125, the values of setSubmitButtonEnabled,
     * setSearchableInfo, setQueryRefinementEnabled and setQuery in JNIDtsCfgAndr_getApkName.
     */
    public static final int[] addMenuProvider = {
      2130969122, 2130969123, 2130969124, 2130969125
    };
    /**
     * Index 0 is setActionBarHideOffset's 2130969000 and index 1 is setOverlayMode's 2130969001,
     * both from JNIDtsCfgAndr_getApkName.
     */
    public static final int[] addOnNewIntentListener = {
      2130969000, 2130969001
    };
    /**
     * After one 0x0101xxxx entry come the values of setOnSearchClickListener,
     * OperationCanceledException and ParseException from JNIDtsCfgAndr_getApkName, at indices 1 to
     * 3.
     */
    public static final int[] getFullyDrawnReporter = {
      16843033, 2130969119, 2130969216, 2130969217
    };
    /**
     * After one 0x0101xxxx entry come the values of RemoteActionCompat, getExtraData and
     * ContinuationOutcomeReceiver from JNIDtsCfgAndr_getApkName, 2130969210 to 2130969212, at
     * indices 1 to 3.
     */
    public static final int[] initializeViewTreeOwners = {
      16843074, 2130969210, 2130969211, 2130969212
    };
    /**
     * All seven entries lie in the 0x0101xxxx range. Its first value, 16842804, is also index 0 of
     * onPreparePanel.
     */
    public static final int[] invalidateMenu = {
      16842804, 16843117, 16843118, 16843119,
      16843120, 16843666, 16843667
    };
    /**
     * Eleven entries, valid at indices 0 to 10: one 0x0101xxxx value, then ten values from
     * JNIDtsCfgAndr_getApkName, from PlaybackStateCompat (2130968629) to setContentPadding
     * (2130969175). It is the third-longest table, after removeOnConfigurationChangedListener and
     * SolveRo.
     */
    public static final int[] onPreparePanel = {
      16842804, 2130968629, 2130968630, 2130968631,
      2130968632, 2130968633, 2130968818, 2130968821,
      2130968989, 2130969007, 2130969175
    };
    /**
     * This table holds 121 entries: two small ids followed by 119 large ones, at indices 0 to
     * 120. It is the only table long enough for the index constants above 28. The gaps in the
     * sequence (for example, 2130968597 is followed by 2130968599) mean ids are not
     * consecutive. An index cannot be worked out from an id by subtraction. For example,
     * 2130968852 is at index 69 here but at index 15 in SolveRo. Adding or removing
     * an entry renumbers everything after it.
     */
    public static final int[] removeOnConfigurationChangedListener = {
      16842839, 16842926, 2130968585, 2130968586,
      2130968587, 2130968588, 2130968589, 2130968590,
      2130968591, 2130968592, 2130968593, 2130968594,
      2130968595, 2130968596, 2130968597, 2130968599,
      2130968600, 2130968601, 2130968602, 2130968603,
      2130968604, 2130968605, 2130968606, 2130968607,
      2130968608, 2130968609, 2130968610, 2130968611,
      2130968612, 2130968613, 2130968614, 2130968615,
      2130968618, 2130968619, 2130968620, 2130968621,
      2130968622, 2130968628, 2130968656, 2130968670,
      2130968671, 2130968672, 2130968673, 2130968674,
      2130968679, 2130968680, 2130968694, 2130968699,
      2130968732, 2130968733, 2130968734, 2130968735,
      2130968736, 2130968737, 2130968738, 2130968739,
      2130968740, 2130968743, 2130968760, 2130968777,
      2130968778, 2130968779, 2130968782, 2130968784,
      2130968787, 2130968788, 2130968789, 2130968790,
      2130968791, 2130968852, 2130968929, 2130969010,
      2130969011, 2130969014, 2130969015, 2130969016,
      2130969017, 2130969018, 2130969019, 2130969020,
      2130969060, 2130969061, 2130969062, 2130969069,
      2130969071, 2130969079, 2130969080, 2130969081,
      2130969082, 2130969099, 2130969100, 2130969101,
      2130969102, 2130969116, 2130969117, 2130969147,
      2130969189, 2130969190, 2130969191, 2130969192,
      2130969194, 2130969195, 2130969196, 2130969197,
      2130969200, 2130969201, 2130969231, 2130969232,
      2130969233, 2130969234, 2130969241, 2130969245,
      2130969246, 2130969247, 2130969248, 2130969249,
      2130969250, 2130969251, 2130969252, 2130969253,
      2130969254
    };
  }
}
