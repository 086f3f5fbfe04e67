/*
 * Holds integer id constants in seven nested holder classes, each with a private constructor, so
 * they are reached only as static fields such as VisibilityChecker.Id.SolveRo. Attr and the other
 * int holders give ids, while Styleable combines int arrays of Attr values with small int
 * positions into those arrays. Every value is fixed at compile time and nothing here computes or
 * changes one, so the holders share no state beyond these constants.
 */
package o;

public final class VisibilityChecker {

  /**
   * The constructor is private and never called here, so no VisibilityChecker object is created;
   * each holder below follows the same pattern.
   */
  private VisibilityChecker() {
  }

  /**
   * Attribute ids. Fifty of these values appear, in ascending order, in
   * Styleable.JNIDtsCfgAndr_setNativeLibPath. The one that does not is
   * MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver, which alone
   * makes up Styleable.SolveRo.
   */
  public static final class Attr {
    /**
     * Fields are ordered by name rather than by value: the first three, 2130969176, 2130969213 and
     * 2130969177, are at positions 43, 46 and 44 of Styleable.JNIDtsCfgAndr_setNativeLibPath. As
     * static final int fields with constant values, they are copied by the compiler into the code
     * that reads them, so a change here reaches that code only once it is recompiled.
     */
    public static final int ActivityViewModelLazyKtviewModels1 = 2130969176;
    public static final int ActivityViewModelLazyKtviewModels2 = 2130969213;
    public static final int ActivityViewModelLazyKtviewModels3 = 2130969177;
    public static final int ActivityViewModelLazyKtviewModels4 = 2130969214;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2130969215;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2130969178;
    /**
     * Value 2130968637 is position 3 of Styleable.JNIDtsCfgAndr_setNativeLibPath, between
     * JNIDtsCfgAndr_getNativeLibPath at 2130968636 and JNIDtsCfgAndr_getPduApiInstallPath at
     * 2130968643.
     */
    public static final int SolveRo = 2130968637;
    public static final int GetApkName = 2130968686;
    public static final int GetDtsInstallPath = 2130968685;
    public static final int GetNativeLibPath = 2130968770;
    public static final int GetPduApiInstallPath = 2130968775;
    public static final int GetPduApiTracePath = 2130968771;
    public static final int GetSamtecPduApiOptionStr = 2130968773;
    public static final int IconCompatParcelizer = 2130969023;
    public static final int JNIDtsCfgAndr_getApkName = 2130968634;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2130968635;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2130968636;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2130968643;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2130968646;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2130968683;
    public static final int JNIDtsCfgAndr_setApkName = 2130968644;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2130968645;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2130968684;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2130968745;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 2130968767;
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2130968744;
    public static final int MediaBrowserCompatCustomActionResultReceiver = 2130969039;
    public static final int MediaBrowserCompatItemReceiver = 2130969037;
    public static final int MediaBrowserCompatMediaItem = 2130969038;
    public static final int MediaBrowserCompatSearchResultReceiver = 2130969040;
    /**
     * Its value 2130969083 lies between MediaSessionCompatResultReceiverWrapper (2130969041) and
     * RatingCompat (2130969084), so the ascending array goes straight from one to the other at
     * positions 35 and 36.
     */
    public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2130969083;
    public static final int MediaDescriptionCompat = 2130969036;
    public static final int MediaMetadataCompat = 2130969086;
    public static final int MediaSessionCompatQueueItem = 2130969085;
    public static final int MediaSessionCompatResultReceiverWrapper = 2130969041;
    public static final int MediaSessionCompatToken = 2130969089;
    public static final int ParcelableVolumeInfo = 2130969091;
    public static final int PlaybackStateCompat = 2130969090;
    public static final int PlaybackStateCompatCustomAction = 2130969092;
    public static final int RatingCompat = 2130969084;
    public static final int RemoteActionCompatParcelizer = 2130969024;
    public static final int SetApkName = 2130968772;
    public static final int SetDtsInstallPath = 2130969006;
    public static final int SetNativeLibPath = 2130968987;
    public static final int SetPduApiInstallPath = 2130969002;
    public static final int SetPduApiTracePath = 2130969005;
    public static final int SetSamtecPduApiOptionStr = 2130968776;
    /**
     * e1, read and write are at positions 25, 28 and 29 of the large Styleable array, while
     * Styleable's own e1, read and write hold 18, 19 and 21.
     */
    public static final int e1 = 2130969008;
    public static final int r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28 = 2130969228;
    public static final int read = 2130969025;
    public static final int write = 2130969026;

    private Attr() {
    }
  }

  /**
   * The same member names recur across the nested classes with different values, so the class
   * qualifier decides which id is meant. For example, Color.SolveRo is 2131165438 while
   * Id.SolveRo is 2131231114.
   */
  public static final class Color {
    /**
     * The eight Color values are the consecutive ids 2131165435 through 2131165442, each used
     * once, though the fields list them out of order.
     */
    public static final int SolveRo = 2131165438;
    public static final int JNIDtsCfgAndr_getApkName = 2131165437;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131165436;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131165439;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131165435;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131165442;
    public static final int JNIDtsCfgAndr_setApkName = 2131165441;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2131165440;

    private Color() {
    }
  }

  /**
   * The 25 Id values fill 2131231111 through 2131231135 with no gap and no repeat; SolveRo, at
   * 2131231114, is fourth in value order, not first.
   */
  public static final class Id {
    public static final int SolveRo = 2131231114;
    public static final int GetApkName = 2131231125;
    public static final int GetDtsInstallPath = 2131231121;
    public static final int GetNativeLibPath = 2131231130;
    public static final int GetPduApiInstallPath = 2131231129;
    public static final int GetPduApiTracePath = 2131231126;
    public static final int GetSamtecPduApiOptionStr = 2131231127;
    public static final int JNIDtsCfgAndr_getApkName = 2131231115;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131231111;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131231113;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131231112;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131231119;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131231118;
    public static final int JNIDtsCfgAndr_setApkName = 2131231117;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131231116;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2131231120;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131231124;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131231123;
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131231122;
    public static final int SetApkName = 2131231128;
    public static final int SetDtsInstallPath = 2131231135;
    public static final int SetNativeLibPath = 2131231133;
    public static final int SetPduApiInstallPath = 2131231132;
    public static final int SetPduApiTracePath = 2131231134;
    public static final int SetSamtecPduApiOptionStr = 2131231131;

    private Id() {
    }
  }

  /**
   * Layout values are spread from 2131361899 (JNIDtsCfgAndr_getNativeLibPath) to 2131364115
   * (SetApkName) but are still distinct. Unlike Id, Layout declares no GetNativeLibPath,
   * GetPduApiInstallPath or SetDtsInstallPath, so those names compile only against the holders
   * that declare them.
   */
  public static final class Layout {
    public static final int SolveRo = 2131362037;
    public static final int GetApkName = 2131363776;
    public static final int GetDtsInstallPath = 2131363840;
    public static final int GetPduApiTracePath = 2131364063;
    public static final int GetSamtecPduApiOptionStr = 2131363858;
    public static final int JNIDtsCfgAndr_getApkName = 2131361920;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131361907;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131361899;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131361906;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131362066;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131362384;
    public static final int JNIDtsCfgAndr_setApkName = 2131362137;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131362941;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2131363709;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 2131363725;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 2131363719;
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 2131363716;
    public static final int SetApkName = 2131364115;

    private Layout() {
    }
  }

  /**
   * Inside VisibilityChecker the simple name String resolves to this holder, not java.lang.String,
   * so code added to this file that needs text must write java.lang.String in full.
   */
  public static final class String {
    /**
     * The ten String values are distinct but not contiguous, ranging from 2131558575 for
     * JNIDtsCfgAndr_getNativeLibPath to 2131559039 for JNIDtsCfgAndr_setApkName.
     */
    public static final int SolveRo = 2131558819;
    public static final int JNIDtsCfgAndr_getApkName = 2131558993;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131558994;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131558575;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131558682;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131558998;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131558995;
    public static final int JNIDtsCfgAndr_setApkName = 2131559039;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131558996;
    public static final int JNIDtsCfgAndr_setNativeLibPath = 2131559037;

    private String() {
    }
  }

  /**
   * The nine Style values are the consecutive ids 2131952037 through 2131952045, with SolveRo the
   * lowest; after the third field, declaration order no longer follows value order.
   */
  public static final class Style {
    public static final int SolveRo = 2131952037;
    public static final int JNIDtsCfgAndr_getApkName = 2131952038;
    public static final int JNIDtsCfgAndr_getDtsInstallPath = 2131952039;
    public static final int JNIDtsCfgAndr_getNativeLibPath = 2131952041;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 2131952040;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 2131952044;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 2131952045;
    public static final int JNIDtsCfgAndr_setApkName = 2131952042;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 2131952043;

    private Style() {
    }
  }

  /**
   * Styleable mixes two kinds of member: int[] fields holding ids, and int fields holding
   * positions. The 53 int fields take every value from 0 through 49, so each is a legal index into
   * the 50-element JNIDtsCfgAndr_setNativeLibPath, and only 0 appears more than once.
   */
  public static final class Styleable {
    public static final int ActivityViewModelLazyKtviewModels1 = 35;
    public static final int ActivityViewModelLazyKtviewModels2 = 39;
    public static final int ActivityViewModelLazyKtviewModels3 = 38;
    public static final int ActivityViewModelLazyKtviewModels4 = 40;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 41;
    public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 42;
    /**
     * A position does not point at the Attr field of the same name: GetApkName is 6, and slot 6 of
     * JNIDtsCfgAndr_setNativeLibPath holds 2130968645, which is
     * Attr.JNIDtsCfgAndr_setDtsInstallPath, while Attr.GetApkName (2130968686) sits at slot 11.
     */
    public static final int GetApkName = 6;
    public static final int GetDtsInstallPath = 4;
    public static final int GetNativeLibPath = 10;
    public static final int GetPduApiInstallPath = 9;
    public static final int GetPduApiTracePath = 12;
    public static final int GetSamtecPduApiOptionStr = 8;
    public static final int IconCompatParcelizer = 20;
    /**
     * Four fields share 0, the only position that is also in range for the one-element arrays
     * below; on a one-element array any larger index throws ArrayIndexOutOfBoundsException.
     */
    public static final int JNIDtsCfgAndr_getApkName = 0;
    public static final int JNIDtsCfgAndr_getPduApiInstallPath = 0;
    public static final int JNIDtsCfgAndr_getPduApiTracePath = 0;
    public static final int JNIDtsCfgAndr_getSamtecPduApiOptionStr = 0;
    public static final int JNIDtsCfgAndr_setApkName = 2;
    public static final int JNIDtsCfgAndr_setDtsInstallPath = 1;
    public static final int JNIDtsCfgAndr_setPduApiInstallPath = 7;
    public static final int JNIDtsCfgAndr_setPduApiTracePath = 5;
    public static final int JNIDtsCfgAndr_setSamtecPduApiOptionStr = 3;
    public static final int MediaBrowserCompatCustomActionResultReceiver = 25;
    public static final int MediaBrowserCompatItemReceiver = 27;
    public static final int MediaBrowserCompatMediaItem = 23;
    public static final int MediaBrowserCompatSearchResultReceiver = 26;
    public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 29;
    public static final int MediaDescriptionCompat = 24;
    public static final int MediaMetadataCompat = 31;
    public static final int MediaSessionCompatQueueItem = 32;
    public static final int MediaSessionCompatResultReceiverWrapper = 28;
    public static final int MediaSessionCompatToken = 36;
    public static final int ParcelableVolumeInfo = 33;
    public static final int PlaybackStateCompat = 34;
    public static final int PlaybackStateCompatCustomAction = 37;
    public static final int RatingCompat = 30;
    public static final int RemoteActionCompatParcelizer = 22;
    public static final int SetApkName = 11;
    public static final int SetDtsInstallPath = 15;
    public static final int SetNativeLibPath = 14;
    public static final int SetPduApiInstallPath = 13;
    public static final int SetPduApiTracePath = 17;
    public static final int SetSamtecPduApiOptionStr = 16;
    /**
     * 49 is the last slot of the 50-element array, which holds 2130969228, the same value as
     * Attr.r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28.
     */
    public static final int _init_lambda2 = 49;
    public static final int e1 = 18;
    public static final int r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw = 44;
    public static final int r8lambdaKUbBm7ckfqTc9QCgukC86fguu4 = 46;
    public static final int r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM = 47;
    public static final int r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28 = 45;
    public static final int r8lambdaibk6u1HK7J3AWKL_Wn934v2UVI8 = 43;
    public static final int r8lambdaxTL2e_8xZHyLBqzsfEVlyFwLP0 = 48;
    public static final int read = 19;
    public static final int write = 21;
    /**
     * Both one-element arrays hold 16842948, which is below every Attr value. They are separate
     * array objects, so == between them is false while Arrays.equals returns true.
     */
    public static final int[] JNIDtsCfgAndr_getDtsInstallPath = {16842948};
    public static final int[] JNIDtsCfgAndr_getNativeLibPath = {16842948};
    /**
     * Here SolveRo is an int[], while SolveRo in each other holder is an int, so the same name
     * carries a different type depending on the holder.
     */
    public static final int[] SolveRo = {2130969083};
    /**
     * The 50 ids are strictly ascending, from 2130968634 to 2130969228, so Arrays.binarySearch on
     * this array returns the slot of any id it contains.
     */
    public static final int[] JNIDtsCfgAndr_setNativeLibPath = {2130968634, 2130968635, 2130968636, 2130968637, 2130968643,
        2130968644, 2130968645, 2130968646, 2130968683, 2130968684, 2130968685, 2130968686, 2130968744,
        2130968745, 2130968767, 2130968770, 2130968771, 2130968772, 2130968773, 2130968775, 2130968776,
        2130968987, 2130969002, 2130969005, 2130969006, 2130969008, 2130969023, 2130969024, 2130969025,
        2130969026, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969084,
        2130969085, 2130969086, 2130969089, 2130969090, 2130969091, 2130969092, 2130969176, 2130969177,
        2130969178, 2130969213, 2130969214, 2130969215, 2130969228};

    private Styleable() {
    }
  }
}
