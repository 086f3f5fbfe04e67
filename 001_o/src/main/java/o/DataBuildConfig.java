/*
 * Build constants for the data library: its package name and build type, both inlined wherever
 * they are used.
 */
package o;

/**
 * DEBUG is a compile-time constant, so branches on it are removed when compiling.
 */
public final class DataBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.ixvevio.data";
    public static final String BUILD_TYPE = "release";
}
