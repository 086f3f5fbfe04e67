package o;

import java.util.Date;

/**
 * The BuildInfo class houses various build related settings.
 */
public final class BuildInfo {
    /**
     * These values are fixed per build. VERSION_NAME here is separate from
     * GuidanzApplication.getVersionName, which reads the installed package at runtime and is empty
     * if that lookup fails.
     */
    public final static boolean DEBUG = false;

    /**
     * The application id.
     */
    public final static String APPLICATION_ID = "com.draravel.guidanz";
    /**
     * The version code.
     */
    public final static int VERSION_CODE = 70306341;
    /**
     * The version name.
     */
    public final static String VERSION_NAME = "7.3.0.6341";
    /**
     * Friendly flavor name.
     */
    public final static String FLAVOR_NAME = "Production";
    /**
     * Build type.
     */
    public final static String BUILD_TYPE = "release";
    /**
     * Build flavor.
     */
    public final static String FLAVOR = "PRODUCTION_APP";
    /**
     * The build time.
     */
    public final static Date BUILD_TIME = new Date(1754569593901L);
    /**
     * These are compile-time constants, so code that reads them keeps the old values until it is
     * recompiled.
     */
    public static final String LIBRARY_PACKAGE = "com.ixvevio.drawing";
    public static final boolean IS_DEBUG = false;
}
