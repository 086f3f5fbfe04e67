/*
 * Executed on the tracker's executor after an activity pause: with the feature toggle enabled it
 * calls finishTrace on the owner, so the live trace, if there is one, is reported with its id and
 * cleared; with the toggle off it logs that the named method was not called. Throwables become a
 * Kotlin Result failure and are logged under message rather than propagating.
 */
package o;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.Result;

public final class OnActivityPausedRunnable implements Runnable {
    final String message;
    /**
     * Only used to build the log line when the toggle is disabled.
     */
    final String methodName;
    final ScreenLoadingTracker owner;
    final ScreenLoadingTracker tracker;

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
                ScreenLoadingTracker.finishTrace(this.owner);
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

    public OnActivityPausedRunnable(String str, ScreenLoadingTracker screenLoadingTracker, String str2, ScreenLoadingTracker screenLoadingTracker2) {
        this.message = str;
        this.tracker = screenLoadingTracker;
        this.methodName = str2;
        this.owner = screenLoadingTracker2;
    }
}
