package o;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.ixvevio.charting3d";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
