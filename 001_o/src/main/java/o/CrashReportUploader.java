/*
 * Builds a crash report from the given context, runs it through cleanup, formatting, saving and
 * persisting, and then, when an uploader is present, uploads it and waits a bounded time for the
 * result. A null context makes report do nothing. Failures while waiting are logged and not
 * rethrown, so report returns normally even when the upload fails or times out. Factory pairs the
 * default uploader with a three-second timeout.
 */
package o;

import kotlin.ResultKt;

import android.content.Context;

import com.instabug.library.model.State;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.Result;

public final class CrashReportUploader implements CrashReporter {
    private final Uploader uploader;
    private final long timeoutSeconds;

    public CrashReportUploader(Uploader uploader, long timeoutSeconds) {
        this.uploader = uploader;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public void report(ReportWriter reportWriter, Context context) {
        if (context != null) {
            State state = CrashDataCollector.getState(context);
            StateIntrospector introspector = CrashDataCollector.getIntrospector();
            CrashDataCollector.attach(state, introspector);
            com.instabug.crash.models.a report = new com.instabug.crash.models.a.JNIDtsCfgAndr_getNativeLibPath().SolveRo(state, context, false, false);
            Preconditions.checkReport(report);
            com.instabug.crash.models.a prepareReport = CrashDataCollector.finalizeReport(report, reportWriter);
            Uploader currentUploader = uploader;
            NoValue completion = null;
            Future future = null;
            CrashDataCollector.clearCache();
            CrashDataCollector.release(state, context);
            CrashDataCollector.detach(state, introspector);
            ReportFormatter.format(prepareReport);
            ReportFormatter.formatWithContext(prepareReport, context);
            CrashDataCollector.addContext(prepareReport, context);
            ReportSaver.save(context, prepareReport);
            CrashDataCollector.persist(prepareReport);
            if (currentUploader != null) {
                // The upload starts after the cleanup, formatting and saving steps above, so it
                // sends the finished report. A null uploader skips the upload and the wait.
                future = currentUploader.upload(prepareReport);
            }
            SdkLogger.logInfo("Crash report created");
            Object outcome;
            // The try covers the wait and the follow-up task: a timeout arrives as
            // TimeoutException, an upload failure as ExecutionException, an interrupt as
            // InterruptedException, and all of these, plus anything thrown by the task, are caught
            // below as Throwable.
            try {
                Result.Companion companion = Result.Companion;
                if (future != null) {
                    // Waits for the immediate upload and runs its follow-up task
                    Runnable runnable = (Runnable) future.get(timeoutSeconds, TimeUnit.SECONDS);
                    if (runnable != null) {
                        runnable.run();
                        SdkLogger.logDebug("Crash metadata synced");
                        completion = NoValue.INSTANCE;
                    }
                }
                // completion stays null when no upload ran or the future gave no task; a null
                // outcome is not a Result.Failure, so nothing is logged.
                outcome = (completion);
            } catch (Throwable error) {
                Result.Companion companion = Result.Companion;
                outcome = (ResultKt.createFailure(error));
            }
            Throwable failure = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
            if (failure != null) {
                // Only ExecutionException, which wraps a failure thrown inside the upload, is
                // logged with the "IBG-CR" tag; a timeout, interrupt or exception from the
                // follow-up task goes to logError.
                if (failure instanceof ExecutionException) {
                    SdkLogger.logWithTag(failure, "Error while performing immediate crash upload", "IBG-CR");
                } else {
                    SdkLogger.logError("Error while performing immediate crash upload", failure);
                }
            }
        }
    }

    public static final class Factory {
        public final CrashReporter create() {
            Uploader uploader = UploaderProvider.getDefault();
            return new CrashReportUploader(uploader, 3L);
        }
    }
}
