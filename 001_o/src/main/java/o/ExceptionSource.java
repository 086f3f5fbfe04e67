/*
 * Gives sources of exceptions a nested listener type that is told of each failure together with
 * the source that raised it.
 */
package o;

public interface ExceptionSource {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    public static interface JNIDtsCfgAndr_getNativeLibPath {
        /**
         * Passing the source lets one listener serve several instances.
         */
        public void JNIDtsCfgAndr_getPduApiInstallPath(ExceptionSource arg1, Exception arg2);
    }

}
