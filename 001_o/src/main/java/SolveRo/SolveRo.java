/*
 * Wraps each string setting in a pair of instance methods that pass their argument straight to, or
 * return the result of, a static native method of this class. No field holds a value, so every
 * read goes to native code. The class has no static initializer, so its native library must be
 * loaded elsewhere before any call.
 */
package SolveRo;

public class SolveRo {
    
    public void SetApkName(String apkName) {
        JNIDtsCfgAndr_setApkName(apkName);
    }
    
    public String GetApkName() {
        return JNIDtsCfgAndr_getApkName();
    }
    
    public void SetDtsInstallPath(String dtsInstallPath) {
        JNIDtsCfgAndr_setDtsInstallPath(dtsInstallPath);
    }
    
    public String GetDtsInstallPath() {
        return JNIDtsCfgAndr_getDtsInstallPath();
    }
    
    public void SetNativeLibPath(String nativeLibPath) {
        JNIDtsCfgAndr_setNativeLibPath(nativeLibPath);
    }
    
    public String GetNativeLibPath() {
        return JNIDtsCfgAndr_getNativeLibPath();
    }
    
    public void SetPduApiInstallPath(String pduApiInstallPath) {
        JNIDtsCfgAndr_setPduApiInstallPath(pduApiInstallPath);
    }
    
    public String GetPduApiInstallPath() {
        return JNIDtsCfgAndr_getPduApiInstallPath();
    }
    
    public void SetPduApiTracePath(String pduApiTracePath) {
        JNIDtsCfgAndr_setPduApiTracePath(pduApiTracePath);
    }
    
    public String GetPduApiTracePath() {
        return JNIDtsCfgAndr_getPduApiTracePath();
    }
    
    /**
     * The five arguments go to the native setter unchanged and in order, while the matching getter
     * returns them as a single string.
     */
    public void SetSamtecPduApiOptionStr(String arg1, String arg2, String arg3, String arg4, String arg5) {
        JNIDtsCfgAndr_setSamtecPduApiOptionStr(arg1, arg2, arg3, arg4, arg5);
    }
    
    public String GetSamtecPduApiOptionStr() {
        return JNIDtsCfgAndr_getSamtecPduApiOptionStr();
    }
    
    /**
     * The native methods are static, so the wrappers use no instance state. Under JNI, the
     * package, class and method names fix the symbol the native library must export, so renaming
     * any of them breaks linking at the first call.
     */
    public static native void JNIDtsCfgAndr_setApkName(String JNIDtsCfgAndr_apkName);
    public static native String JNIDtsCfgAndr_getApkName();
    public static native void JNIDtsCfgAndr_setDtsInstallPath(String JNIDtsCfgAndr_DtsInstallPath);
    public static native String JNIDtsCfgAndr_getDtsInstallPath();
    public static native void JNIDtsCfgAndr_setNativeLibPath(String JNIDtsCfgAndr_NativeLibPath);
    public static native String JNIDtsCfgAndr_getNativeLibPath();
    public static native void JNIDtsCfgAndr_setPduApiInstallPath(String JNIDtsCfgAndr_PduApiInstallPath);
    public static native String JNIDtsCfgAndr_getPduApiInstallPath();
    public static native void JNIDtsCfgAndr_setPduApiTracePath(String JNIDtsCfgAndr_PduApiTracePath);
    public static native String JNIDtsCfgAndr_getPduApiTracePath();
    public static native void JNIDtsCfgAndr_setSamtecPduApiOptionStr(String arg1, String arg2, String arg3, String arg4, String arg5);
    public static native String JNIDtsCfgAndr_getSamtecPduApiOptionStr();

}
