package o;

public interface AppConstants {
    public static final int MODE = 2;
    /**
     * Intent action and extra names, which must match the receiving side exactly.
     */
    public static final String ACTION_MANAGE_APPS = "com.google.android.gms.plus.action.MANAGE_APPS";
    public static final String EXTRA_PRESELECTED_FILTER = "com.google.android.gms.extras.PRESELECTED_FILTER";
    /**
     * DEBUG is a compile-time constant, so branches on it are removed when compiling.
     */
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.ixvevio.data";
    public static final String BUILD_TYPE = "release";
}
