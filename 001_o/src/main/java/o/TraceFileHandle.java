/*
 * Wraps a file source and finds trace files kept under a subdirectory named bg_anr. The handle
 * returns the source's file with a bg_anr segment appended through Locator, and on release it
 * registers itself with the shared cleaner. Locator creates the directory and trace-bl.txt when
 * they are needed. It finds existing trace-bl.txt or trace-vld.txt by listing a parent for a
 * bg_anr directory.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public final class TraceFileHandle implements FileHandle {
    public static final Locator LOCATOR = new Locator(null);
    private final FileSource source;

    public TraceFileHandle(FileSource source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    @Override
    public File getFile() {
        File file = this.source.getFile();
        // A null source file gives null. Otherwise the result is that file's bg_anr child path, so
        // /data/x becomes /data/x/bg_anr, whether or not that path exists.
        return file != null ? Locator.resolve(LOCATOR, file) : null;
    }

    @Override
    public void release() {
        // Release only registers this handle with the shared cleaner; nothing is deleted here.
        FileHandle.CLEANER.register(this);
    }

    public static final class Locator {
        private Locator() {
        }

        public Locator(Utility utility) {
            this();
        }

        private final File bgAnrChild(File bgAnrDir) {
            return new File(bgAnrDir.getAbsolutePath() + File.separator + "bg_anr");
        }

        private static final boolean isBgAnrDir(File file) {
            return file.isDirectory() && Intrinsics.areEqual((Object) file.getName(), (Object) "bg_anr");
        }

        private static final boolean isTraceBl(File file) {
            return Intrinsics.areEqual((Object) file.getName(), (Object) "trace-bl.txt");
        }

        private static final boolean isTraceVld(File file) {
            return Intrinsics.areEqual((Object) file.getName(), (Object) "trace-vld.txt");
        }

        public static final File resolve(Locator instance, File file) {
            return instance.bgAnrChild(file);
        }

        public final File findBgAnrDir(File parent) {
            Intrinsics.checkNotNullParameter(parent, "");
            // listFiles returns null when parent is not a listable directory, and then null is
            // returned. Matches are directories whose name is exactly bg_anr.
            File[] listFiles = parent.listFiles(file -> isBgAnrDir(file));
            if (listFiles != null) {
                return (File) ArrayHelper.first(listFiles);
            }
            return null;
        }

        public final File createTraceBl(File parent) throws IOException {
            Intrinsics.checkNotNullParameter(parent, "");
            File bgAnrChild = bgAnrChild(parent);
            // Missing directories, parents included, are created first so that createNewFile below
            // has a folder to write into. An existing directory or file is reused as it is.
            if (!bgAnrChild.exists()) {
                bgAnrChild.mkdirs();
                FileState fileState = FileState.READY;
            }
            File file = new File(bgAnrChild.getAbsolutePath() + File.separator + "trace-bl.txt");
            if (!file.exists()) {
                file.createNewFile();
                FileState fileState = FileState.READY;
            }
            return file;
        }

        public final File findTraceBl(File parent) {
            Intrinsics.checkNotNullParameter(parent, "");
            // Both trace lookups go through findBgAnrDir, so a missing or unlistable bg_anr
            // directory gives null instead of an exception.
            File findBgAnrDir = findBgAnrDir(parent);
            if (findBgAnrDir != null) {
                File[] listFiles = findBgAnrDir.listFiles(file -> isTraceBl(file));
                if (listFiles != null) {
                    return (File) ArrayHelper.first(listFiles);
                }
            }
            return null;
        }

        public final File findTraceVld(File parent) {
            Intrinsics.checkNotNullParameter(parent, "");
            File findBgAnrDir = findBgAnrDir(parent);
            if (findBgAnrDir != null) {
                File[] listFiles = findBgAnrDir.listFiles(file -> isTraceVld(file));
                if (listFiles != null) {
                    return (File) ArrayHelper.first(listFiles);
                }
            }
            return null;
        }
    }
}
