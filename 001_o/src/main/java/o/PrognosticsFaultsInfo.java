/*
 * Non-instantiable holder of deprecated shared instances and static factory methods. Each factory
 * wraps a Context or Activity in a new object of a fixed implementation class. The Activity and
 * Context methods for each return type build the same implementation, so callers choose only the
 * host object. JNIDtsCfgAndr_getNativeLibPath reuses a static field from setEatonSARs instead of
 * creating a new instance.
 */
package o;

import android.app.Activity;
import android.content.Context;

public class PrognosticsFaultsInfo {
    @Deprecated
    public static final FaultsInfoMode JNIDtsCfgAndr_getApkName = new getECMImages();
    @Deprecated
    public static final getIsSelected<getIsSelected.JNIDtsCfgAndr_getNativeLibPath.JNIDtsCfgAndr_getApkName> JNIDtsCfgAndr_getNativeLibPath = setEatonSARs.JNIDtsCfgAndr_getDtsInstallPath;
    @Deprecated
    public static final setSettingValue JNIDtsCfgAndr_getPduApiInstallPath = new getLbhrProbability2();
    @Deprecated
    public static final getProbability JNIDtsCfgAndr_getDtsInstallPath = new getRootCauses();

    /**
     * Overloads split by parameter type: this Activity version returns a setEatonSARs, while the
     * Context version with the same name returns a getABRSolutionTitle.
     */
    public static setInternalError JNIDtsCfgAndr_getApkName(Activity activity) {
        return new setEatonSARs(activity);
    }

    public static getCause SolveRo(Context context) {
        return new getFMI(context);
    }

    public static setMode JNIDtsCfgAndr_getApkName(Context context) {
        return new getABRSolutionTitle(context);
    }

    public static setInternalError JNIDtsCfgAndr_getDtsInstallPath(Context context) {
        return new setEatonSARs(context);
    }

    public static getPrognosticsTitle JNIDtsCfgAndr_getPduApiInstallPath(Context context) {
        return new getLbhrProbability1(context);
    }

    public static getPrognosticsTitle SolveRo(Activity activity) {
        return new getLbhrProbability1(activity);
    }

    public static getCause JNIDtsCfgAndr_getDtsInstallPath(Activity activity) {
        return new getFMI(activity);
    }

    public static setMode JNIDtsCfgAndr_getNativeLibPath(Activity activity) {
        return new getABRSolutionTitle(activity);
    }

    private PrognosticsFaultsInfo() {
    }
}
