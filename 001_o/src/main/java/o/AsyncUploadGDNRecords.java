/*
 * Deletes the files in the device-protected code cache and reports the outcome to a
 * ProfileInstaller diagnostics callback. It sends code 14 when every directory could be listed and
 * 15 otherwise.
 */
package o;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;
import java.io.File;

public class AsyncUploadGDNRecords {
    private AsyncUploadGDNRecords() {
    }

    public static void dropCodeCache(Context context, ProfileInstaller.DiagnosticsCallback writeOperation) {
        final boolean cacheCleared = deleteFiles(DeviceProtectedStorage.getDeviceProtectedCodeCacheDir(context));

        if (cacheCleared) {
            writeOperation.onResultReceived(14, null);
        } else {
            writeOperation.onResultReceived(15, null);
        }
    }

    // Deletes every file below the given directory; the directories themselves are kept
    static boolean deleteFiles(File dir) {
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();

            if (children == null) {
                return false;
            }

            boolean successful = true;
            for (File child : children) {
                // The recursive call comes first, so one failure does not stop the remaining
                // children from being visited.
                successful = deleteFiles(child) && successful;
            }
            return successful;
        } else {
            // The result of delete() is ignored, so false only ever comes from a directory whose
            // listing is null. A path that does not exist also lands here and returns true.
            dir.delete();
            return true;
        }
    }

    static class DeviceProtectedStorage {
        private DeviceProtectedStorage() {
        }

        static File getDeviceProtectedCodeCacheDir(Context context) {
            return context.createDeviceProtectedStorageContext().getCodeCacheDir();
        }
    }

    static class DefaultStorage {
        private DefaultStorage() {
        }

        static File getCodeCacheDir(Context context) {
            return context.getCodeCacheDir();
        }
    }
}
