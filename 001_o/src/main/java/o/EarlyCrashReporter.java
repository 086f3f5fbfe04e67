/*
 * Sends a stored early crash to the server, or drops it while the status holder reports busy. For
 * the send, the builder turns the crash JSON into a request, the status is tagged active, and the
 * request is queued with a SendCallback. That callback later comes back through the static
 * onSuccess and onFailure bridges. Success removes the stored crash and clears the status tag. A
 * rate-limit failure records the limit and also removes the crash, while any other failure is only
 * logged and the crash stays in storage.
 */
package o;

import app.RequestBuilder;

import kotlin.ResultKt;

import com.instabug.library.networkv2.RateLimitedException;

import java.util.Arrays;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import kotlin.Result;

import org.json.JSONObject;

public final class EarlyCrashReporter implements CrashReporter {
    private final CrashStorage storage;
    private final RequestBuilder builder;
    private final RequestQueue queue;
    private final ReportingStatusHolder status;

    /**
     * Produces either a Runnable or, if anything throws, a Kotlin failure result, and hands it to
     * logResult with the error message.
     */
    public Runnable syncEarlyCrash(String str, JSONObject jSONObject, CrashKey crashKey, ResponseCallback responseCallback) {
        Object result;
        try {
            Runnable runnable;
            if (status.isBusy()) {
                // While requests are limited the crash is dropped instead of being sent
                EarlyCrashReporter reporter = this;
                // The runnable is only built here; the crash is removed when the caller runs it.
                runnable = () -> runClearCache(reporter, str, crashKey);
            } else {
                // Future.get blocks until the future completes, so when a request was queued this
                // call waits for it.
                runnable = (Runnable) sendAsync(str, jSONObject, crashKey, responseCallback).get();
            }
            result = (runnable);
        } catch (Throwable th) {
            // Exceptions from building, queuing or get all end up here as a failure value instead
            // of propagating.
            result = (ResultKt.createFailure(th));
        }
        return ReportLogger.logResult(result, null, "Error while syncing early crashes", true);
    }

    @Override
    public Object report(String str, JSONObject jSONObject, CrashKey crashKey, ResponseCallback responseCallback) {
        return syncEarlyCrash(str, jSONObject, crashKey, responseCallback);
    }

    // Nothing to do once the request has completed
    private static final void onFutureDone() {
    }

    private final Future sendAsync(String str, JSONObject jSONObject, CrashKey crashKey, ResponseCallback responseCallback) {
        ReportFuture reportFuture = new ReportFuture();
        NetworkRequest networkRequest = (NetworkRequest) builder.buildRequest(jSONObject);
        // When no request can be built, nothing is enqueued and an already completed future is
        // returned without a send.
        if (networkRequest != null) {
            // The active tag is set before queuing, so it is already in place when the callback
            // runs handleSuccess.
            status.setTag(ReportingStatus.getActiveTag());
            queue.enqueue(1, networkRequest, true, new EarlyCrashReporter$SendCallback(reportFuture, this, str, crashKey, responseCallback));
        } else {
            // Running the task at once leaves it done, so a later get returns its null result
            // without waiting.
            FutureTask futureTask = new FutureTask(() -> onFutureDone(), null);
            futureTask.run();
            return futureTask;
        }
        // The no-op callback is only added while the future is still pending.
        if (!reportFuture.isDone()) {
            reportFuture.addCallback((Runnable) () -> onFutureDone());
        }
        return reportFuture;
    }

    public EarlyCrashReporter(CrashStorage crashStorage, RequestBuilder requestBuilder, RequestQueue requestQueue, ReportingStatusHolder reportingStatusHolder) {
        storage = crashStorage;
        builder = requestBuilder;
        queue = requestQueue;
        status = reportingStatusHolder;
    }

    private static final void runClearCache(EarlyCrashReporter earlyCrashReporter, String str, CrashKey crashKey) {
        earlyCrashReporter.clearCache(str, crashKey);
    }

    /**
     * Shared by the busy path and the rate-limit failure path: the crash is removed first, then
     * the limit message is logged.
     */
    private final void clearCache(String str, CrashKey crashKey) {
        storage.remove(str, crashKey);
        String format = String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits",
                Arrays.copyOf(new Object[]{"Crashes"}, 1));
        SdkLogger.d("IBG-CR", format);
    }

    private final void handleRateLimit(String str, CrashKey crashKey, RateLimitedException rateLimitedException) {
        // The value passed to the status holder is taken from the exception as it stands.
        status.onRateLimited(rateLimitedException.JNIDtsCfgAndr_getApkName());
        clearCache(str, crashKey);
    }

    private final void handleSuccess(String str, ApiResponse apiResponse, CrashKey crashKey) {
        storage.remove(str, crashKey);
        // The tag is zeroed before logging, and the active tag is cleared after logging.
        status.setTag(0L);
        StringBuilder sb = new StringBuilder("reporting EarlyCrash request Succeeded, Response code: ");
        // A null response is logged as the text "null" instead of a response code.
        sb.append(apiResponse != null ? Integer.valueOf(apiResponse.getResponseCode()) : null);
        ReportLogger.log(sb.toString());
        status.clearTag(ReportingStatus.getActiveTag());
    }

    private final void handleFailure(String str, Throwable th, CrashKey crashKey) {
        // A null throwable fails this instanceof test and goes to the logging branch, where its
        // message is also written as "null".
        if (th instanceof RateLimitedException) {
            handleRateLimit(str, crashKey, (RateLimitedException) th);
        } else {
            StringBuilder sb = new StringBuilder("Reporting early crash got an error ");
            sb.append(th != null ? th.getMessage() : null);
            SdkLogger.logError(th, sb.toString(), "IBG-CR");
        }
    }

    /**
     * onSuccess and onFailure are static bridges that let SendCallback reach the private handlers.
     */
    public static final void onSuccess(EarlyCrashReporter earlyCrashReporter, String str, ApiResponse apiResponse, CrashKey crashKey) {
        earlyCrashReporter.handleSuccess(str, apiResponse, crashKey);
    }

    public static final void onFailure(EarlyCrashReporter earlyCrashReporter, String str, Throwable th, CrashKey crashKey) {
        earlyCrashReporter.handleFailure(str, th, crashKey);
    }
}
