/*
 * Integer codes computed as offsets from one base value, plus a range check on ids.
 */
package o;

public final class PathConstants {

    public static final int BASE_CODE = 6000000;

    public static final int APK_NAME_CODE = BASE_CODE - 1900000;
    public static final int INSTALL_PATH_CODE = BASE_CODE - 1700000;
    public static final int PDU_API_INSTALL_PATH_CODE = BASE_CODE - 1600000;
    public static final int NATIVE_LIB_PATH_CODE = BASE_CODE - 1000000;
    public static final int SAMTEC_OPTION_CODE = BASE_CODE + 1000000;
    public static final int PDU_API_TRACE_PATH_CODE = BASE_CODE + 2000000;
    public static final int SET_INSTALL_PATH_CODE = BASE_CODE + 1800000;
    public static final int SET_APK_NAME_CODE = BASE_CODE + 1500000;
    public static final int SET_NATIVE_LIB_PATH_CODE = BASE_CODE + 1200000;
    
    private PathConstants() {}

    /**
     * True for any id of at least 3,200,000 (4,300,000 minus 1,100,000), with no upper bound, so
     * every constant in this class passes, the lowest being 4,100,000.
     */
    public static boolean isInstallPathRange(int id) {
        return id >= INSTALL_PATH_CODE - 1100000;
    }

}
