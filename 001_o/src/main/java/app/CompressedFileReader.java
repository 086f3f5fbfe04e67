/*
 * Compresses a source file into a target file through one shared Operation, then deletes the
 * source if it still exists. Failures inside that work are collected as a kotlin Result, rethrown
 * wrapped in a new exception, and escape without a throws clause through sneakyThrow. A missing
 * source skips both compression and deletion and still returns Done.
 */
package app;

import kotlin.ResultKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Result;
import o.ScreenCapturingFailedException;
import o.StdKeyDeserializerStringFactoryKeyDeserializer;

public abstract class CompressedFileReader {
    /**
     * One shared instance; getReader hands out this same object on every call.
     */
    private static final Operation READER = (Operation<FilePair, Done>) files -> read(files);

    public static final Operation getReader() {
        return READER;
    }

    // Gzips the source file into the target file; any failure is rethrown wrapped.
    private static final Done read(FilePair files) {
        try {
            Object outcome;
            try {
                Result.Companion result = Result.Companion;
                File source = files.getSource();
                // A missing source is not an error: the whole block is skipped, leftover below is
                // null, the outcome is not a failure and the call returns Done.
                if (!source.exists()) {
                    source = null;
                }
                if (source != null) {
                    FileInputStream fis = new FileInputStream(source);
                    try {
                        File target = files.getTarget();
                        // Missing parent directories and the target file itself are created before
                        // the output is opened, so a fresh path such as out/a.gz can be written.
                        final File parentFile = target.getParentFile();
                        if (parentFile != null) {
                            File existingParent = !parentFile.exists() ? null : parentFile;
                            if (existingParent == null) {
                                FileHelper.makeDirs(parentFile);
                                Done done = Done.INSTANCE;
                            }
                        }
                        File existingTarget = target;
                        if (!existingTarget.exists()) {
                            existingTarget = null;
                        }
                        if (existingTarget == null) {
                            FileHelper.createFile(target);
                            Done done2 = Done.INSTANCE;
                        }
                        // If the target still does not exist after creation, written stays null
                        // and the check below throws, built from the target path.
                        File output = FileHelper.existingOrNull(target);
                        Done written;
                        if (output == null) {
                            written = null;
                        } else {
                            FileOutputStream fileOutputStream = new FileOutputStream(output);
                            GZIPOutputStream gzipStream = new GZIPOutputStream(fileOutputStream);
                            try {
                                StdKeyDeserializerStringFactoryKeyDeserializer.JNIDtsCfgAndr_getPduApiInstallPath(gzipStream, fis, 0, 2, null);
                                written = Done.INSTANCE;
                            } catch (Throwable th) {
                                // On failure the gzip stream is passed along with the throwable
                                // before rethrowing; on success the same call gets null instead.
                                ScreenCapturingFailedException.JNIDtsCfgAndr_getPduApiInstallPath(gzipStream, th);
                                throw th;
                            }
                            ScreenCapturingFailedException.JNIDtsCfgAndr_getPduApiInstallPath(gzipStream, null);
                        }
                        if (written == null) {
                            String path = files.getTarget().toString();
                            // This throw reaches the handler for fis, is rethrown, and becomes a
                            // Result failure, so callers see it as the cause of the exception
                            // thrown further down.
                            throw new com.instabug.library.norlavo.monitoring.e(path);
                        }
                        Done done3 = Done.INSTANCE;
                    } catch (Throwable th2) {
                        ScreenCapturingFailedException.JNIDtsCfgAndr_getPduApiInstallPath(fis, th2);
                        throw th2;
                    }
                    ScreenCapturingFailedException.JNIDtsCfgAndr_getPduApiInstallPath(fis, null);
                }
                // The source is deleted only after the compression block finished without
                // throwing; the value returned by delete becomes the outcome.
                File leftover = files.getSource();
                if (!leftover.exists()) {
                    leftover = null;
                }
                outcome = (leftover != null
                        ? (FileHelper.delete(leftover))
                        : null);
            } catch (Throwable th3) {
                Result.Companion result2 = Result.Companion;
                outcome = (ResultKt.createFailure(th3));
            }
            Throwable e = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
            if (e != null) {
                throw new com.instabug.library.norlavo.monitoring.c(e);
            }
            FloatingActionButton.JNIDtsCfgAndr_getDtsInstallPath(outcome);
            return Done.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass the
        // compiler; the RuntimeException return type lets callers write throw so the method reads
        // as terminating.
        throw (T) thrown;
    }
}
