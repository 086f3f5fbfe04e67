/*
 * Appends one JSON record per call to a file, as a newline-terminated line. invoke casts its input
 * to FileJob and calls write. write asks the JsonSource for a JSONObject, encodes its text with
 * Encodings.DEFAULT, creates the output file and its parent directories when missing, and appends
 * the bytes plus a newline. Any failure while opening, writing or closing becomes a Kotlin Result
 * failure and is rethrown wrapped in monitoring.i. The outer catch rethrows everything unchanged,
 * without checked-exception declarations.
 */
package o;

import kotlin.io.CloseableKt;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Result;

import org.json.JSONObject;

public final class JsonLineWriter implements Invokable {
    /**
     * Supplies the JSON to write; it is asked again on each write call.
     */
    private final JsonSource jsonSource;

    public JsonLineWriter(JsonSource jsonSource) {
        // Intrinsics.checkNotNullParameter throws NullPointerException at once on a null source,
        // so later calls can rely on it.
        Intrinsics.checkNotNullParameter(jsonSource, "");
        this.jsonSource = jsonSource;
    }

    @Override
    public Object invoke(Object input) {
        return write((FileJob) input);
    }

    // Appends the JSON as one line to the job's output file and returns the number of bytes written.
    public Integer write(FileJob fileJob) {
        try {
            Intrinsics.checkNotNullParameter(fileJob, "");
            JSONObject json = jsonSource.getJson();
            // A null JSON object skips all file work and the method returns 0, so no empty line is
            // appended.
            if (json != null) {
                String text = json.toString();
                if (text != null) {
                    byte[] bytes = text.getBytes(Encodings.DEFAULT);
                    Intrinsics.checkNotNullExpressionValue(bytes, "");
                    if (bytes != null) {
                        Object result;
                        done: {
                            Throwable failure;
                            failed: {
                                FileOutputStream stream;
                                try {
                                    Result.Companion companion = Result.Companion;
                                    File file = fileJob.getOutputFile();
                                    File parentFile = file.getParentFile();
                                    if (parentFile != null) {
                                        Intrinsics.checkNotNullExpressionValue(parentFile, "");
                                        // Parent directories are created first, since creating the
                                        // file inside a missing directory would fail.
                                        if ((parentFile.exists() ? parentFile : null) == null) {
                                            FileUtils.createDirectories(parentFile);
                                            Unit unit = Unit.INSTANCE;
                                        }
                                    }
                                    if ((file.exists() ? file : null) == null) {
                                        FileUtils.createFile(file);
                                        Unit unit = Unit.INSTANCE;
                                    }
                                    // If FileUtils.existingOrNull still gives null, the path is
                                    // thrown as monitoring.e. The catch below turns that into the
                                    // failure, and so into monitoring.i.
                                    File existingFile = FileUtils.existingOrNull(file);
                                    if (existingFile == null) {
                                        String path = fileJob.getOutputFile().toString();
                                        Intrinsics.checkNotNullExpressionValue(path, "");
                                        throw new com.instabug.library.norlavo.monitoring.e(path);
                                    }
                                    // The second argument opens the file in append mode, so
                                    // earlier lines are kept and each call adds one line at the
                                    // end.
                                    stream = new FileOutputStream(existingFile, true);
                                } catch (Throwable error) {
                                    failure = error;
                                    break failed;
                                }
                                try {
                                    stream.write(bytes);
                                    // Byte 10 is the newline that ends the record.
                                    stream.write(10);
                                    Unit unit = Unit.INSTANCE;
                                } catch (Throwable error) {
                                    // On a write error the stream is still closed. The original
                                    // error, with any close error attached as suppressed, becomes
                                    // the failure.
                                    try {
                                        throw error;
                                    } catch (Throwable rethrown) {
                                        try {
                                            CloseableKt.closeFinally(stream, error);
                                            throw rethrown;
                                        } catch (Throwable closeError) {
                                            failure = closeError;
                                            break failed;
                                        }
                                    }
                                }
                                try {
                                    CloseableKt.closeFinally(stream, null);
                                    // The count includes the newline: a 2-byte JSON text such as
                                    // {} returns 3.
                                    result = (Integer.valueOf(bytes.length + 1));
                                    break done;
                                } catch (Throwable error) {
                                    failure = error;
                                }
                            }
                            Result.Companion companion = Result.Companion;
                            result = (ResultKt.createFailure(failure));
                        }
                        // Any failure is rethrown wrapped in monitoring.i; otherwise the result is
                        // the Integer byte count.
                        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                        if (error != null) {
                            throw new com.instabug.library.norlavo.monitoring.i(error);
                        }
                        ResultKt.throwOnFailure(result);
                        return (Integer) result;
                    }
                }
            }
            return 0;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Lets checked exceptions pass through without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
