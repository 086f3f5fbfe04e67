/*
 * Receives the outcome of an early-crash network request and routes it back to the reporter.
 * onSuccess and onError cast the untyped result and hand it to onResponse or onFailure. Those
 * methods register work on the report future instead of acting at once. On success, the reporter's
 * success handling runs before the optional response callback.
 */
package o;

public final class EarlyCrashReporter$SendCallback implements NetworkRequest.Callback {
    final EarlyCrashReporter reporter;
    final String crashId;
    final CrashKey key;
    final ResponseCallback callback;
    final ReportFuture future;

    EarlyCrashReporter$SendCallback(ReportFuture reportFuture, EarlyCrashReporter earlyCrashReporter, String str, CrashKey crashKey, ResponseCallback responseCallback) {
        this.future = reportFuture;
        this.reporter = earlyCrashReporter;
        this.crashId = str;
        this.key = crashKey;
        this.callback = responseCallback;
    }

    private static final void handleFailure(EarlyCrashReporter earlyCrashReporter, String str, Throwable th, CrashKey crashKey) {
        EarlyCrashReporter.onFailure(earlyCrashReporter, str, th, crashKey);
    }

    @Override
    public void onError(Object obj) {
        // Anything other than a Throwable fails this cast.
        onFailure((Throwable) obj);
    }

    @Override
    public void onSuccess(Object obj) {
        onResponse((ApiResponse) obj);
    }

    public void onResponse(final ApiResponse response) {
        // The crash id, key and callback captured at construction are passed as arguments to the
        // work registered on the future.
        future.addCallback((Runnable) () -> handleSuccess(reporter, crashId, response, key, callback));
    }

    public void onFailure(final Throwable th) {
        future.addCallback((Runnable) () -> handleFailure(reporter, crashId, th, key));
    }

    private static final void handleSuccess(EarlyCrashReporter earlyCrashReporter, String str, ApiResponse apiResponse, CrashKey crashKey, ResponseCallback responseCallback) {
        EarlyCrashReporter.onSuccess(earlyCrashReporter, str, apiResponse, crashKey);
        // A null callback is allowed; the stored crash has already been removed by the reporter.
        if (responseCallback == null) {
            return;
        }
        responseCallback.onSuccess(apiResponse);
    }
}
