package common;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the APK-expansion library's file helpers (library not available): the expansion
 * file's name and place in the app's OBB folder, and whether it is there with the expected size.
 */
public class ExpansionHelpers {

    public static String getExpansionFileName(Context context, boolean mainFile, int versionCode) {
        return (mainFile ? "main." : "patch.") + versionCode + "." + context.getPackageName() + ".obb";
    }

    public static String getFullFilePath(Context context, String fileName) {
        return new File(context.getObbDir(), fileName).getPath();
    }

    public static boolean doesFileExist(Context context, String fileName, long fileSize, boolean deleteFileOnMismatch) {
        File file = new File(getFullFilePath(context, fileName));
        if (file.exists()) {
            if (file.length() == fileSize) {
                return true;
            }
            if (deleteFileOnMismatch) {
                file.delete();
            }
        }
        return false;
    }
}
