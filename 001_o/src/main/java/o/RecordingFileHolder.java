/*
 * Shares a single recording file reference through one static instance, exposing it as a file Uri
 * and deleting it on request.
 */
package o;

import android.net.Uri;

import java.io.File;

public class RecordingFileHolder {
    private static final RecordingFileHolder INSTANCE = new RecordingFileHolder();
    private File file;

    public static RecordingFileHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Deletes the held recording file. Returns true when there is no file or it was deleted.
     */
    public boolean deleteRecordingFile() {
        // Reads the field once, so the null check and the delete act on the same reference.
        File file = this.file;
        if (file == null) {
            return true;
        }
        if (file.delete()) {
            SdkLogger.log("IBG-Core", "Screen recording file deleted");
            return true;
        }
        // A failed delete keeps the reference; only clear() or setFile drops it.
        return false;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Uri getFileUri() {
        File file = this.file;
        if (file != null) {
            return Uri.fromFile(file);
        }
        // Null when no file has been set or after clear().
        return null;
    }

    public void clear() {
        file = null;
    }
}
