package o;

/**
 * These are compile-time constants, so code that reads them keeps the old values until it is
 * recompiled.
 */
public final class BuildInfo {
    public static final String LIBRARY_PACKAGE = "com.ixvevio.drawing";
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;
}
