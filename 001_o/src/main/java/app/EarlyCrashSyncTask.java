/*
 * Syncs the most recent early crash. It loads the crash from an EarlyCrashCache, passes its id and
 * JSON to a CrashesHandler, and runs any Runnable the handler returns. sync() submits this work to
 * the given executor and blocks the caller for at most timeoutSeconds. Every failure, including a
 * timeout, is caught and logged instead of thrown.
 */
package app;

import o.SdkLogger;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Result;

import org.json.JSONObject;

@SuppressWarnings("UnusedDeclaration")
public final class EarlyCrashSyncTask implements CrashSyncer
{

    private final ExecutorService executor;
    private final EarlyCrashCache cache;
    private final long timeoutSeconds;
    private final CrashesHandler handler;

    public EarlyCrashSyncTask(EarlyCrashCache cache,
                              CrashesHandler crashesHandler,
                              ExecutorService executor,
                              long timeoutSeconds) {
        // The cache, handler and executor must not be null.
        Intrinsics.checkNotNullParameter(cache, "");
        Intrinsics.checkNotNullParameter(crashesHandler, "");
        Intrinsics.checkNotNullParameter(executor, "");
        this.cache = cache;
        this.handler = crashesHandler;
        this.executor = executor;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public void sync() {
        Object result;
        try {
            // Runs the sync on the executor and waits at most timeoutSeconds for it
            result = (executor.submit(new Runnable() {
                public final void run() {
                    syncCrashes(EarlyCrashSyncTask.this);
                }
            }).get(timeoutSeconds, TimeUnit.SECONDS));
        } catch (Throwable throwable) {
            // Throwables from submit or get land here, such as a TimeoutException, an
            // InterruptedException or a rejected submission. A timed-out get does not cancel the
            // task, so it may keep running on the executor.
            result = (ResultKt.createFailure(throwable));
        }
        // On success the future yields null, because the task is a Runnable, so failure stays null
        // and nothing is logged.
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            // ExecutionException means syncCrashes itself threw, and only that case goes to
            // ErrorReporter. Timeouts and other errors are only logged.
            if (failure instanceof ExecutionException) {
                ErrorReporter.reportAndLog(failure, "Failed to sync most recent early crash", "IBG-CR");
            } else {
                SdkLogger.error("Failed to sync most recent early crash", failure);
            }
        }
    }

    private static final void syncCrashes(EarlyCrashSyncTask task) {
        Intrinsics.checkNotNullParameter(task, "");
        // A null pair means no crash is cached, and then nothing is synced.
        Pair crash = EarlyCrashCache.Defaults.loadMostRecentCrash(task.cache, null, 1, null);
        if (crash != null) {
            CrashesHandler crashesHandler = task.handler;
            String id = (String) crash.JNIDtsCfgAndr_getNativeLibPath();
            JSONObject json = (JSONObject) crash.JNIDtsCfgAndr_getApkName();
            // The handler also gets the shared sync context. A null result means there is no
            // follow-up work.
            Runnable runnable = (Runnable) crashesHandler.handle(id, json, CrashesServiceLocator.INSTANCE.getSyncContext(), null);
            if (runnable != null) {
                // Runs on the executor thread, inside the window the caller waits for.
                runnable.run();
            }
        }
    }
}
