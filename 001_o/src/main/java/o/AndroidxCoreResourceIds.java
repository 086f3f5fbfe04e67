/*
 * Holds only constant data: ten nested holder classes of int constants, one of which also carries
 * int arrays, with no methods or logic. Member names recur across classes with unrelated values
 * and sometimes different types, so the qualifying class decides what a name means. Apart from
 * JNIDtsCfgAndr_getPduApiInstallPath, whose constants repeat array entries, each class draws its
 * large values from its own numeric band. The only run-time work is allocating the arrays when
 * JNIDtsCfgAndr_setNativeLibPath is initialised, since reading a plain int constant does not
 * initialise its class.
 */
package o;

/**
 * Only the nested classes hold values. Each int is a compile-time constant, so javac copies its
 * value into every class that reads it. After a value changes, those readers keep the old number
 * until they are recompiled as well.
 */
public final class AndroidxCoreResourceIds {

  /**
   * The private constructor here and in each nested class means none of them is ever instantiated,
   * so members are reached only through the class name.
   */
  private AndroidxCoreResourceIds () {
  }

  /**
   * The same member name holds a different value in each nested class. For example,
   * SolveRo is 2131165271 here but 2131952109 in JNIDtsCfgAndr_setDtsInstallPath, so a
   * reference must keep its qualifying class.
   */
  public static final class JNIDtsCfgAndr_getDtsInstallPath {

	private JNIDtsCfgAndr_getDtsInstallPath () {
	}

	/**
	 * No two values in this class are equal, and all of them fall between 2131165268 and
	 * 2131165531.
	 */
	public static final int GetApkName = 2131165521;

	/**
	 * The values form two unbroken runs: 2131165268 through 2131165274 holds seven members, all
	 * named JNIDtsCfgAndr_get... or SolveRo, and 2131165517 through 2131165531 holds fifteen.
	 * Declaration order follows neither run.
	 */
	public static final int GetDtsInstallPath = 2131165520;

	public static final int GetNativeLibPath = 2131165527;

	public static final int GetPduApiInstallPath = 2131165528;

	public static final int GetSamtecPduApiOptionStr = 2131165529;

	/**
	 * A field may share its enclosing class's name;
	 * JNIDtsCfgAndr_getDtsInstallPath.JNIDtsCfgAndr_getDtsInstallPath is this int, 2131165268, the
	 * lowest value here.
	 */
	public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131165268;

	public static final int JNIDtsCfgAndr_setApkName = 2131165518;

	public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131165519;

	public static final int JNIDtsCfgAndr_setNativeLibPath = 2131165517;

	public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131165522;

	public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131165274;

	public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131165269;

	public static final int SetApkName = 2131165526;

	public static final int SetPduApiInstallPath = 2131165530;

	public static final int JNIDtsCfgAndr_getApkName = 2131165272;

	public static final int SetSamtecPduApiOptionStr = 2131165531;

	/**
	 * SolveRo is declared in eight of the ten classes with eight different values, and in
	 * JNIDtsCfgAndr_setNativeLibPath it is just 0.
	 */
	public static final int SolveRo = 2131165271;

	public static final int JNIDtsCfgAndr_getNativeLibPath = 2131165270;

	public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131165524;

	public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131165523;

	public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131165273;

	public static final int GetPduApiTracePath = 2131165525;
  }

  public static final class JNIDtsCfgAndr_setDtsInstallPath {

	private JNIDtsCfgAndr_setDtsInstallPath () {
	}

	/**
	 * Seven distinct values: five between 2131952108 and 2131952116, plus the adjacent pair
	 * 2131952290 and 2131952291 declared first.
	 */
	public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131952290;

	public static final int JNIDtsCfgAndr_setNativeLibPath = 2131952291;

	public static final int JNIDtsCfgAndr_getApkName = 2131952116;

	public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131952108;

	public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131952111;

	public static final int JNIDtsCfgAndr_getNativeLibPath = 2131952114;

	public static final int SolveRo = 2131952109;
  }

  public static final class JNIDtsCfgAndr_getApkName {

	private JNIDtsCfgAndr_getApkName () {
	}

	/**
	 * Twelve values cover 2131231087 through 2131231099, with 2131231095 as the one unused number
	 * in that span.
	 */
	public static final int JNIDtsCfgAndr_getNativeLibPath = 2131231091;

	public static final int JNIDtsCfgAndr_setApkName = 2131231096;

	public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131231097;

	public static final int JNIDtsCfgAndr_setNativeLibPath = 2131231094;

	public static final int JNIDtsCfgAndr_getApkName = 2131231088;

	public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131231093;

	public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131231090;

	public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131231089;

	public static final int SolveRo = 2131231087;

	public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131231098;

	public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131231092;

	public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131231099;
  }

  public static final class JNIDtsCfgAndr_setNativeLibPath {

	private JNIDtsCfgAndr_setNativeLibPath () {
	}

	/**
	 * The arrays are not compile-time constants, so readers fetch them through the field at run
	 * time rather than having copies compiled in. In every array here the entries are in ascending
	 * order. Inserting an entry moves every later entry one position up.
	 */
	public static final int[] ThemeAttrsExtra = new int[] { 16843173,
		16844052 };

	/**
	 * The plain ints in this class are small, from 0 through 11, and they repeat: 2, for instance,
	 * appears under several names. They therefore cannot act as unique keys. The arrays hold 2, 5,
	 * 7, 12 and 10 entries. An int here is within bounds for an array only if it is below that
	 * array's length. For example, 11 fits only read, and 9 or 10 fit only read and
	 * JNIDtsCfgAndr_getSamtecPduApiOptionStr.
	 */
	public static final int viewModels = 2;

	/**
	 * 2130968624 also appears as JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName, but
	 * 2130968986 appears nowhere else.
	 */
	public static final int[] JNIDtsCfgAndr_getApkName = new int[] { 16843173,
		16843551, 16844359, 2130968624, 2130968986 };

	/**
	 * The ints named with the JNIDtsCfgAndr_ prefix stay within 0 through 5, while the unprefixed
	 * ones reach 11.
	 */
	public static final int JNIDtsCfgAndr_getPduApiInstallPath = 3;

	public static final int JNIDtsCfgAndr_setApkName = 4;

	public static final int JNIDtsCfgAndr_setDtsInstallPath = 2;

	/**
	 * This array holds seven consecutive values, 2130968822 through 2130968828. The first six of
	 * them also appear as constants in JNIDtsCfgAndr_getPduApiInstallPath; 2130968828 does not.
	 */
	public static final int[] JNIDtsCfgAndr_setNativeLibPath = new int[] { 2130968822,
		2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828 };

	public static final int JNIDtsCfgAndr_setPduApiInstallPath = 3;

	public static final int JNIDtsCfgAndr_setPduApiTracePath = 1;

	public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 5;

	public static final int SolveRo = 0;

	public static final int GetApkName = 4;

	public static final int GetDtsInstallPath = 6;

	public static final int GetNativeLibPath = 1;

	public static final int SetPduApiTracePath = 3;

	public static final int GetPduApiInstallPath = 9;

	/**
	 * Every Media or Compat name in this class also appears in SolveRo_2 with an unrelated large
	 * value; MediaMetadataCompat is 8 here and 2131361914 there.
	 */
	public static final int MediaMetadataCompat = 8;

	public static final int MediaSessionCompatResultReceiverWrapper = 9;

	/**
	 * read is an int array here but a plain int, 2131361860, in SolveRo_2. Its first eight entries
	 * rise from 16843165 to 16843275, and the last four, 16844048 through 16844051, are
	 * consecutive. As with every array here, final fixes only the reference, so a write to an
	 * entry changes the value all readers see.
	 */
	public static final int[] read = new int[] { 16843165, 16843166, 16843169,
		16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049,
		16844050, 16844051 };

	public static final int SetNativeLibPath = 5;

	public static final int MediaBrowserCompatItemReceiver = 11;

	public static final int SetApkName = 7;

	/**
	 * The last five entries (2130968820, 2130968829 to 2130968831 and 2130969239) also appear as
	 * constants in JNIDtsCfgAndr_getPduApiInstallPath.
	 */
	public static final int[] JNIDtsCfgAndr_getSamtecPduApiOptionStr = new int[] { 16844082,
		16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830,
		2130968831, 2130969239 };

	/**
	 * This is one of five zeros in this class, together with IconCompatParcelizer, SolveRo,
	 * GetSamtecPduApiOptionStr and JNIDtsCfgAndr_getPduApiTracePath.
	 */
	public static final int MediaSessionCompatQueueItem = 0;

	public static final int MediaBrowserCompatMediaItem = 1;

	public static final int MediaDescriptionCompat = 10;

	public static final int IconCompatParcelizer = 0;

	public static final int SetSamtecPduApiOptionStr = 2;

	public static final int JNIDtsCfgAndr_getDtsInstallPath = 2;

	public static final int MediaBrowserCompatSearchResultReceiver = 3;

	public static final int RemoteActionCompatParcelizer = 1;

	public static final int JNIDtsCfgAndr_getNativeLibPath = 1;

	public static final int MediaBrowserCompatCustomActionResultReceiver = 4;

	public static final int JNIDtsCfgAndr_getPduApiTracePath = 0;

	public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 5;

	/**
	 * write is a plain int here although read in this class is an array; in SolveRo_2 both are
	 * plain ints.
	 */
	public static final int write = 7;

	public static final int SetDtsInstallPath = 6;

	public static final int GetPduApiTracePath = 8;

	public static final int GetSamtecPduApiOptionStr = 0;

	public static final int RatingCompat = 6;

	public static final int SetPduApiInstallPath = 4;

  }

  /**
   * Every value in this class repeats an entry of one of the arrays in
   * JNIDtsCfgAndr_setNativeLibPath. If one side is edited without the other, the two stop
   * matching.
   */
  public static final class JNIDtsCfgAndr_getPduApiInstallPath {

	private JNIDtsCfgAndr_getPduApiInstallPath () {
	}

	/**
	 * Worked positions: JNIDtsCfgAndr_getDtsInstallPath (2130968822) is entry 0 of the
	 * JNIDtsCfgAndr_setNativeLibPath array, SolveRo (2130968820) is entry 5 of the
	 * JNIDtsCfgAndr_getSamtecPduApiOptionStr array, and JNIDtsCfgAndr_getApkName (2130968624) is
	 * entry 3 of the JNIDtsCfgAndr_getApkName array.
	 */
	public static final int JNIDtsCfgAndr_setApkName = 2130968826;

	public static final int JNIDtsCfgAndr_setNativeLibPath = 2130968827;

	public static final int SolveRo = 2130968820;

	public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130968825;

	public static final int JNIDtsCfgAndr_getApkName = 2130968624;

	public static final int JNIDtsCfgAndr_getNativeLibPath = 2130968823;

	public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130968829;

	public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130968830;

	public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130968822;

	public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130968831;

	public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130968824;

	/**
	 * Along with 2130968624, this is one of the two values here outside 2130968820 through
	 * 2130968831; it is the final entry of the JNIDtsCfgAndr_getSamtecPduApiOptionStr array.
	 */
	public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2130969239;
  }

  public static final class JNIDtsCfgAndr_getSamtecPduApiOptionStr {

	private JNIDtsCfgAndr_getSamtecPduApiOptionStr () {
	}

	/**
	 * JNIDtsCfgAndr_getDtsInstallPath is declared in nine of the ten classes, and it is the only
	 * member of this one.
	 */
	public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131427347;
  }

  /**
   * Most values here lie between 2131361835 and 2131361930, but the later members jump to values
   * as high as 2131364134. Numeric closeness of two members therefore says nothing about where
   * they are declared.
   */
  public static final class SolveRo_2 {

	private SolveRo_2 () {
	}

	/**
	 * Members fill 2131361835 through 2131361867 with no gaps, 33 values in all, while the rest
	 * are scattered.
	 */
	public static final int IconCompatParcelizer = 2131361861;

	public static final int JNIDtsCfgAndr_setApkName = 2131361843;

	public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131361838;

	public static final int JNIDtsCfgAndr_getApkName = 2131361835;

	public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131361840;

	public static final int JNIDtsCfgAndr_getNativeLibPath = 2131361839;

	public static final int SetSamtecPduApiOptionStr = 2131361857;

	public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131361836;

	public static final int SetDtsInstallPath = 2131361859;

	public static final int SolveRo = 2131361837;

	public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131361841;

	public static final int SetApkName = 2131361852;

	public static final int JNIDtsCfgAndr_setNativeLibPath = 2131361844;

	public static final int SetPduApiTracePath = 2131361858;

	public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131361842;

	public static final int SetNativeLibPath = 2131361856;

	public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131361846;

	public static final int SetPduApiInstallPath = 2131361855;

	public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131361847;

	public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131361845;

	public static final int GetNativeLibPath = 2131361850;

	public static final int GetDtsInstallPath = 2131361849;

	public static final int GetSamtecPduApiOptionStr = 2131361851;

	public static final int RemoteActionCompatParcelizer = 2131361864;

	public static final int GetPduApiInstallPath = 2131361854;

	public static final int MediaMetadataCompat = 2131361914;

	public static final int MediaSessionCompatResultReceiverWrapper = 2131361930;

	public static final int MediaSessionCompatToken = 2131362182;

	public static final int MediaBrowserCompatItemReceiver = 2131361882;

	public static final int MediaBrowserCompatCustomActionResultReceiver = 2131361880;

	public static final int MediaDescriptionCompat = 2131361867;

	public static final int MediaBrowserCompatMediaItem = 2131361865;

	public static final int MediaBrowserCompatSearchResultReceiver = 2131361866;

	public static final int read = 2131361860;

	public static final int write = 2131361862;

	public static final int ParcelableVolumeInfo = 2131362481;

	public static final int viewModels = 2131362367;

	/**
	 * Ordinal words in names do not follow numeric order: firstInit is 2131364054, secondInit
	 * 2131364050, fourthInit 2131364049 and thirdInit 2131364048.
	 */
	public static final int secondInit = 2131364050;

	public static final int thirdInit = 2131364048;

	public static final int PlaybackStateCompat = 2131362130;

	/**
	 * The Lambda names jump the same way: firstLambda is 2131363747, fourthLambda 2131363746,
	 * fifthLambda 2131363849 and sixthLambda 2131364047.
	 */
	public static final int secondLambda = 2131363850;

	public static final int fifthLambda = 2131363849;

	public static final int PlaybackStateCompatCustomAction = 2131362471;

	public static final int firstInit = 2131364054;

	public static final int thirdLambda = 2131363748;

	public static final int lazyViewModels = 2131363744;

	public static final int sixthLambda = 2131364047;

	public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131361883;

	public static final int MediaSessionCompatQueueItem = 2131361890;

	public static final int savedStateRegistryController = 2131364131;

	public static final int fourthInit = 2131364049;

	public static final int fourthLambda = 2131363746;

	public static final int factoryPromise = 2131362787;

	public static final int ensureViewModelStore = 2131364134;

	public static final int viewModelsFactoryPromise = 2131363626;

	public static final int activityViewModels = 2131362942;

	public static final int firstLambda = 2131363747;

	public static final int viewModelLazy = 2131363627;

	public static final int viewModelStoreAccess = 2131364056;

	public static final int reportFullyDrawnExecutor = 2131364057;

	public static final int backPressed = 2131364058;

	public static final int backInvokerObserver = 2131364063;

	public static final int addObserverForBackInvoker = 2131364064;

	public static final int GetApkName = 2131361848;

	public static final int GetPduApiTracePath = 2131361853;

	public static final int RatingCompat = 2131361889;

	/**
	 * extraId, 2131361863, falls between write (2131361862) and RemoteActionCompatParcelizer
	 * (2131361864) although it is declared last.
	 */
	public static final int extraId = 2131361863;
  }

  public static final class JNIDtsCfgAndr_getNativeLibPath {

	private JNIDtsCfgAndr_getNativeLibPath () {
	}

	/**
	 * Two adjacent values, 2131099889 and 2131099890, and two values two apart, 2131099918 and
	 * 2131099920.
	 */
	public static final int JNIDtsCfgAndr_getApkName = 2131099920;

	public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131099889;

	public static final int SolveRo = 2131099890;

	public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131099918;
  }

  public static final class JNIDtsCfgAndr_getPduApiTracePath {

	private JNIDtsCfgAndr_getPduApiTracePath () {
	}

	/**
	 * All values but one fall between 2131558902 and 2131558917;
	 * JNIDtsCfgAndr_getPduApiInstallPath, 2131558586, sits well below them.
	 */
	public static final int SolveRo = 2131558903;

	public static final int JNIDtsCfgAndr_getApkName = 2131558902;

	public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131558912;

	public static final int JNIDtsCfgAndr_getNativeLibPath = 2131558911;

	public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131558586;

	public static final int JNIDtsCfgAndr_setApkName = 2131558916;

	public static final int JNIDtsCfgAndr_setNativeLibPath = 2131558917;
  }

  public static final class JNIDtsCfgAndr_setApkName {

	private JNIDtsCfgAndr_setApkName () {
	}

	/**
	 * The only member here; JNIDtsCfgAndr_getNativeLibPath has a different value in each of the
	 * eight classes that declare it.
	 */
	public static final int JNIDtsCfgAndr_getNativeLibPath = 2131886463;
  }
}
