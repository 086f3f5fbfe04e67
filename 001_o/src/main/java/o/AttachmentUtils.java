/*
 * Static size check for attachment files, reading the on-disk length of the file that a Uri's path
 * names.
 */
package o;

import android.net.Uri;

import java.io.File;

/**
 * Checks on files the app attaches to reports.
 */
public final class AttachmentUtils {

    private AttachmentUtils() {
    }

    /**
     * True when the file behind a file Uri is at most maxMegabytes large; a Uri with no readable
     * file behind it is not allowed.
     */
    public static boolean isFileSizeAllowed(Uri uri, double maxMegabytes) {
        String path = uri == null ? null : uri.getPath();
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // The limit is in binary megabytes, so 2.0 allows up to 2 * 1024 * 1024 = 2097152 bytes; a
        // directory fails isFile and is refused.
        return file.isFile() && file.length() <= maxMegabytes * 1024 * 1024;
    }
}
