/*
 * Factory subclass whose only override builds a TestResult from the given context, looper,
 * defaultValue and the two AllParameters callbacks, and returns it as the parent's
 * JNIDtsCfgAndr_setDtsInstallPath result type.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class PostTestWarning extends getIsSelected.JNIDtsCfgAndr_getPduApiInstallPath {
    @Override
    public final getIsSelected.JNIDtsCfgAndr_setDtsInstallPath JNIDtsCfgAndr_getNativeLibPath(Context context, Looper looper, getDefaultValue defaultValue, Object obj, AllParameters.JNIDtsCfgAndr_getNativeLibPath nativeLibPath, AllParameters.JNIDtsCfgAndr_getDtsInstallPath dtsInstallPath) {
        getIsSelected.JNIDtsCfgAndr_getNativeLibPath.JNIDtsCfgAndr_getApkName apkName = (getIsSelected.JNIDtsCfgAndr_getNativeLibPath.JNIDtsCfgAndr_getApkName) obj;
        return new TestResult(context, looper, defaultValue, nativeLibPath, dtsInstallPath);
    }
}
