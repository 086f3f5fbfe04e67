/*
 * Exposes a cache directory and a delete operation. The nested Helper deletes the directory
 * through FileCacheUtils only when getFileDirectory returns a non-null directory that exists on
 * disk.
 */
package o;

import java.io.File;

public interface FileCacheDirectory {
    final class Helper {
        public static void deleteFileDir(FileCacheDirectory fileCacheDirectory) {
            File fileDirectory = fileCacheDirectory.getFileDirectory();
            if (fileDirectory != null) {
                if (!fileDirectory.exists()) {
                    fileDirectory = null;
                }
                if (fileDirectory != null) {
                    FileCacheUtils.deleteFileDir(fileDirectory);
                }
            }
        }
    }

    File getFileDirectory();

    void deleteFileDir();
}
