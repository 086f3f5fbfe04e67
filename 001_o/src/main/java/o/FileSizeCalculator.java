/*
 * Adds up the on-disk size of a list of file sources. For each source it takes the secondary
 * file's length or, if that file is absent, the primary file's length. It then adds the total of
 * the directory's direct entries or, if the directory is absent, the tertiary file's length. Any
 * part that is missing counts as zero.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class FileSizeCalculator implements SizeCalculator {

    @Override
    public Object calculate(Object obj) {
        // Unchecked cast, so the argument must be a List of FileSource.
        return totalSize((List) obj);
    }

    public Long totalSize(List<? extends FileSource> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Long r0 = 0L;
        Iterator<? extends FileSource> it = list.iterator();
        while (it.hasNext()) {
            // An empty list gives 0. The boxed running total is rebuilt on each step.
            r0 = Long.valueOf(r0.longValue() + sourceSize(it.next()));
        }
        return r0;
    }

    private final long sourceSize(FileSource fileSource) {
        // Example: with no secondary file, a 100-byte primary file and a directory holding entries
        // of 30 and 20 bytes, the result is 100 + 50 = 150.
        return secondaryOrPrimarySize(fileSource) + directoryOrTertiarySize(fileSource);
    }

    private final long secondaryOrPrimarySize(FileSource fileSource) {
        Long secondaryFileSize = secondaryFileSize(fileSource);
        if (secondaryFileSize != null) {
            return secondaryFileSize.longValue();
        }
        Long primaryFileSize = primaryFileSize(fileSource);
        // The primary file is checked only when the secondary file does not exist.
        return primaryFileSize != null ? primaryFileSize.longValue() : 0;
    }

    private final long directoryOrTertiarySize(FileSource fileSource) {
        Long directorySize = directorySize(fileSource);
        if (directorySize != null) {
            // An existing but empty directory returns 0, not null, so the tertiary file is then
            // ignored.
            return directorySize.longValue();
        }
        Long tertiaryFileSize = tertiaryFileSize(fileSource);
        return tertiaryFileSize != null ? tertiaryFileSize.longValue() : 0;
    }

    private final Long primaryFileSize(FileSource fileSource) {
        File primaryFile = fileSource.getPrimaryFile();
        // Each getter must return a non-null File, because exists() is called on it straight away.
        if (!primaryFile.exists()) {
            primaryFile = null;
        }
        if (primaryFile != null) {
            return Long.valueOf(primaryFile.length());
        }
        return null;
    }

    private final Long directorySize(FileSource fileSource) {
        File directory = fileSource.getDirectory();
        if (!directory.exists()) {
            directory = null;
        }
        if (directory != null) {
            // listFiles returns null if the path is not a readable directory, and the tertiary
            // file is then used instead.
            File[] listFiles = directory.listFiles();
            Long r3 = null;
            if (listFiles != null) {
                r3 = 0L;
                for (File file : listFiles) {
                    // The sum covers direct children only. A subdirectory adds its own
                    // File.length(), not the size of its contents.
                    r3 = Long.valueOf(r3.longValue() + file.length());
                }
            }
            return r3;
        }
        return null;
    }

    private final Long secondaryFileSize(FileSource fileSource) {
        File secondaryFile = fileSource.getSecondaryFile();
        if (!secondaryFile.exists()) {
            secondaryFile = null;
        }
        if (secondaryFile != null) {
            return Long.valueOf(secondaryFile.length());
        }
        return null;
    }

    private final Long tertiaryFileSize(FileSource fileSource) {
        File tertiaryFile = fileSource.getTertiaryFile();
        if (!tertiaryFile.exists()) {
            tertiaryFile = null;
        }
        if (tertiaryFile != null) {
            return Long.valueOf(tertiaryFile.length());
        }
        return null;
    }
}
