/*
 * Tracks one screen-loading trace at a time, keyed by a UI trace id. reportScreenLoading,
 * cacheCurrentTrace and onActivityPaused post runnables to the injected executor; when the feature
 * toggle is on, those runnables restart or finish the trace. endScreenLoading and stopTrace act
 * directly on the caller's thread. Finishing a trace hands it, with its id, to the TraceReporter
 * and then clears both fields, so clearTrace reports each trace at most once. endScreenLoading
 * only adds duration attributes to the live trace.
 */
package o;

import app.MenuItemInfo;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Result;

public final class ScreenLoadingTracker implements ScreenLoadingListener {
    private final Executor executor;
    private final FeatureToggle featureToggle;
    private final Logger logger;
    /**
     * trace and uiTraceId are set together by initTrace and cleared together by clearTrace.
     */
    private TraceData trace;
    private Long uiTraceId;
    private final TraceReporter traceReporter;

    /**
     * These static bridges let the runnable classes reach private state and private methods.
     */
    public static final void finishTrace(ScreenLoadingTracker screenLoadingTracker) {
        screenLoadingTracker.clearTrace();
    }

    public static final Logger getLogger(ScreenLoadingTracker screenLoadingTracker) {
        return screenLoadingTracker.logger;
    }

    public static final FeatureToggle getFeatureToggle(ScreenLoadingTracker screenLoadingTracker) {
        return screenLoadingTracker.featureToggle;
    }

    public static final void startTrace(ScreenLoadingTracker screenLoadingTracker, long j, long j2, long j3) {
        screenLoadingTracker.restartTrace(j, j2, j3);
    }

    @Override // o.ScreenLoadingListener
    public void onActivityPaused(Activity activity, MenuItemInfo menuItemInfo) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(menuItemInfo, "");
        // The activity and menu item are only null-checked; the posted runnable finishes the
        // current trace.
        this.executor.execute(new OnActivityPausedRunnable("error while reporting ScreenLoading", this, "onActivityPaused", this));
    }

    public void cacheCurrentTrace() {
        this.executor.execute(new CacheCurrentTraceRunnable("Failed to cache current screenLoading trace", this, "cacheCurrentTrace", this));
    }

    public void reportScreenLoading(long startTime, long elapsed, long uiTraceId) {
        this.executor.execute(new ReportScreenLoadingRunnable("error while reporting ScreenLoading", this, "reportScreenLoading", this, startTime, elapsed, uiTraceId));
    }

    private final void restartTrace(long startTime, long elapsed, long uiTraceId) {
        // Clearing first reports the previous trace, if any, before its fields are overwritten;
        // without this step that trace would be dropped unreported.
        clearTrace();
        initTrace(startTime, elapsed, uiTraceId);
    }

    private final void initTrace(long startTime, long elapsed, long uiTraceId) {
        TraceData traceData = new TraceData();
        traceData.setStartTime(startTime);
        traceData.setElapsed(elapsed);
        this.trace = traceData;
        this.uiTraceId = Long.valueOf(uiTraceId);
    }

    /**
     * Runs synchronously and does nothing when no trace is live; throwables are logged, not
     * rethrown.
     */
    public void endScreenLoading(long endTime, long uiTraceId) {
        Object result;
        Logger logger = this.logger;
        try {
            Result.Companion companion = Result.Companion;
            TraceData traceData = this.trace;
            if (traceData != null) {
                Long l = this.uiTraceId;
                // Only the trace started for the same uiTraceId is completed.
                if (l != null && uiTraceId == l.longValue()) {
                    // A non-positive end time records esl_mus as 0 instead of computing durations.
                    if (endTime <= 0) {
                        addZeroDurationAttribute(traceData);
                    } else {
                        addDurationAttributes(traceData, endTime);
                    }
                } else {
                    this.logger.log("endScreenLoading not reported because of invalid uiTraceId");
                }
            }
            result = (Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            SdkLogger.logError(logger, "error while reporting endScreenLoading", error);
        }
    }

    private final void addZeroDurationAttribute(TraceData traceData) {
        traceData.addAttributes(AttributesJsonFactory.fromPair(AttributePair.create("esl_mus", Long.valueOf(0L))));
    }

    private final void addDurationAttributes(TraceData traceData, long j) {
        // Worked example: elapsed 100, pending 20 and end time 500 give esl_mus_st 120, a stored
        // elapsed of 400 (500 - 100, read before the setter runs), and esl_mus 380.
        long elapsed = traceData.getElapsed() + traceData.getPending();
        traceData.setElapsed(j - traceData.getElapsed());
        traceData.addAttributes(AttributesJsonFactory.fromPairs(new Pair[]{AttributePair.create("esl_mus_st", Long.valueOf(elapsed)), AttributePair.create("esl_mus", Long.valueOf(j - elapsed))}));
    }

    public void stopTrace() {
        clearTrace();
    }

    private final void clearTrace() {
        TraceData traceData = this.trace;
        // The trace is reported only when both it and its id are present, but both fields are
        // cleared in every case.
        if (traceData != null) {
            Number number = this.uiTraceId;
            if (number != null) {
                long longValue = number.longValue();
                this.traceReporter.reportTrace(traceData, longValue);
            }
        }
        this.uiTraceId = null;
        this.trace = null;
    }

    /**
     * All four collaborators are required; a null one fails the Kotlin null check at once.
     */
    public ScreenLoadingTracker(FeatureToggle featureToggle, TraceReporter traceReporter, Executor executor, Logger logger) {
        Intrinsics.checkNotNullParameter(featureToggle, "");
        Intrinsics.checkNotNullParameter(traceReporter, "");
        Intrinsics.checkNotNullParameter(executor, "");
        Intrinsics.checkNotNullParameter(logger, "");
        this.featureToggle = featureToggle;
        this.traceReporter = traceReporter;
        this.executor = executor;
        this.logger = logger;
    }
}
