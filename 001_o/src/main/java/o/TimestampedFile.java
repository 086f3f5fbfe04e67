/*
 * Wraps a file and reports its age as TimeProvider.now() minus the file's last-modified time.
 */
package o;

import java.io.File;

public abstract class TimestampedFile {
    private final File file;

    public TimestampedFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return this.file;
    }

    public long age() {
        return TimeProvider.now() - this.file.lastModified();
    }
}
