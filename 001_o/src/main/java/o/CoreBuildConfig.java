/*
 * Compile-time constants describing the core library build, inlined by the compiler wherever they
 * are referenced.
 */
package o;

/**
 * build metadata for the core library; debug is off in this release build.
 */
public final class CoreBuildConfig {

   public static final long BUILD_TIMESTAMP = 1652278637503L;
   public static final boolean DEBUG_ENABLED = false;
   public static final String LIBRARY_PACKAGE = "com.ixvevio.core";
   public static final String BUILD_TYPE = "release";

}
