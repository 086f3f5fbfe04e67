/*
 * Carries a screen-loading start onto a tracker's executor. If the tracker's feature toggle is
 * enabled, run calls startTrace on the owner, which reports and clears any existing trace before
 * creating a new one from startTime, elapsed and uiTraceId. If the toggle is disabled, it only
 * logs, using methodName, that the call was skipped. Failures are caught as a Kotlin Result and
 * logged with message.
 */
package o;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.Result;

public final class ReportScreenLoadingRunnable implements Runnable {
    /**
     * elapsed, startTime and uiTraceId pass unchanged to startTrace; the id is the value that a
     * later endScreenLoading call must match.
     */
    final long elapsed;
    final String message;
    final String methodName;
    final ScreenLoadingTracker owner;
    final long startTime;
    final ScreenLoadingTracker tracker;
    final long uiTraceId;

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.message;
        Logger logger = ScreenLoadingTracker.getLogger(this.tracker);
        ScreenLoadingTracker screenLoadingTracker = this.tracker;
        String str2 = this.methodName;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            if (ScreenLoadingTracker.getFeatureToggle(screenLoadingTracker).isEnabled()) {
                ScreenLoadingTracker.startTrace(this.owner, this.startTime, this.elapsed, this.uiTraceId);
            } else {
                ScreenLoadingTracker.getLogger(screenLoadingTracker).log("CPScreenLoadingHandler." + str2 + " was not called because feature is disabled");
            }
            result = (Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        // Only a caught throwable gives a non-null error here.
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            SdkLogger.logError(logger, str, error);
        }
    }

    public ReportScreenLoadingRunnable(String str, ScreenLoadingTracker screenLoadingTracker, String str2, ScreenLoadingTracker screenLoadingTracker2, long j, long j2, long j3) {
        this.message = str;
        this.tracker = screenLoadingTracker;
        this.methodName = str2;
        this.owner = screenLoadingTracker2;
        this.startTime = j;
        this.elapsed = j2;
        this.uiTraceId = j3;
    }
}
