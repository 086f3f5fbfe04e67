package common;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the APK-expansion library's access to the expansion zip (library not available):
 * opens the main expansion file of the given version.
 */
public class ExpansionSupport {

    /**
     * patchVersion is ignored here; the library also opens the patch file.
     */
    public static ExpansionZipFile getExpansionZipFile(Context context, int mainVersion, int patchVersion) throws IOException {
        String path = ExpansionHelpers.getFullFilePath(context, ExpansionHelpers.getExpansionFileName(context, true, mainVersion));
        if (!new File(path).exists()) {
            throw new IOException("no expansion file " + path);
        }
        return new ExpansionZipFile(path);
    }
}
