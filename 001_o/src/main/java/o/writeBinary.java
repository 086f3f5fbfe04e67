package o;

public interface writeBinary {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    public static interface JNIDtsCfgAndr_getNativeLibPath {
        /**
         * Passing the source lets one listener serve several instances.
         */
        public void JNIDtsCfgAndr_getPduApiInstallPath(writeBinary arg1, Exception arg2);
    }

}
