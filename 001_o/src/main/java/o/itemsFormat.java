/*
 * Extends JsonBooleanFormatVisitor over its inherited JNIDtsCfgAndr_getApkName list. One override
 * folds every entry into maxima on the passed object, and the other forwards to a static helper.
 */
package o;

public class itemsFormat extends JsonBooleanFormatVisitor {
    @Override
    public void JNIDtsCfgAndr_getApkName(int i, int i2, withGetterVisibility enableIcons) {
        int size = JNIDtsCfgAndr_getApkName.size();
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            changeProperties abTestChange = JNIDtsCfgAndr_getApkName.get(i4);
            abTestChange.PlaybackStateCompat();
            findBeanProperties updateStatus = abTestChange.GetApkName();
            // Amounts are summed, and only the total is compared at the end. For example, entries
            // 3 and 4 raise JNIDtsCfgAndr_setDtsInstallPath to at least 7, even if each alone is
            // smaller.
            i3 += JsonBooleanFormatVisitor.JNIDtsCfgAndr_getPduApiInstallPath(updateStatus);
            enableIcons.JNIDtsCfgAndr_getSamtecPduApiOptionStr = Math.max(enableIcons.JNIDtsCfgAndr_getSamtecPduApiOptionStr, updateStatus.JNIDtsCfgAndr_getPduApiInstallPath);
            enableIcons.JNIDtsCfgAndr_getNativeLibPath = Math.max(enableIcons.JNIDtsCfgAndr_getNativeLibPath, updateStatus.SolveRo);
        }
        enableIcons.JNIDtsCfgAndr_setDtsInstallPath = Math.max(enableIcons.JNIDtsCfgAndr_setDtsInstallPath, i3);
    }

    @Override
    public void JNIDtsCfgAndr_getNativeLibPath(int i, int i2, int i3, int i4) {
        // Passes i3 before i2 and drops i, with the inherited list as the last argument.
        JsonBooleanFormatVisitor.JNIDtsCfgAndr_getApkName(i3, i2, i4, JNIDtsCfgAndr_getApkName);
    }
}
