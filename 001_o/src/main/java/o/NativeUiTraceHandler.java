/*
 * Turns activity lifecycle callbacks into per-activity UI traces. Pre-create and create record
 * times, resume starts a trace with a TraceInfo built from session attributes and UiTracer values,
 * and pause ends that trace and logs the finished result. Each callback checks its arguments on
 * the calling thread, then hands the work to the injected executor, so sink calls run in whatever
 * order and on whatever thread the executor chooses. Traces are keyed by traceName, so every
 * callback for one activity instance reaches the same sink entry. start and stop add and remove
 * this handler as a session observer, and a new session restarts the sink. Failures inside the
 * executed work and inside start and stop are caught and logged, not thrown.
 */
package o;

import app.LogUtils;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Executor;

import kotlin.Result;

/**
 * Implements both callback interfaces, so one instance receives lifecycle events and, once start
 * has run, session changes; every field is fixed at construction.
 */
public final class NativeUiTraceHandler implements ActivityTraceCallbacks, SessionObserver {
    /**
     * Runs every lifecycle and session task body, so the sink is only touched from the executor's
     * threads.
     */
    private final Executor executor;
    private final UiTraceSink traceSink;
    private final TraceSettings settings;
    private final AppLogger logger;
    private final UiTracer uiTracer;

    /**
     * These static accessors let the anonymous Runnables reach private fields and methods; they
     * only forward and add no logic.
     */
    public static final UiTracer getUiTracer(NativeUiTraceHandler handler) {
        return handler.uiTracer;
    }

    public static final UiTraceSink getTraceSink(NativeUiTraceHandler handler) {
        return handler.traceSink;
    }

    public static final AppLogger getLogger(NativeUiTraceHandler handler) {
        return handler.logger;
    }

    public static final String getTraceName(NativeUiTraceHandler handler, Activity activity) {
        return handler.traceName(activity);
    }

    public static final boolean isTracing(NativeUiTraceHandler handler, Activity activity) {
        return handler.canTrace(activity);
    }

    @Override
    public void start() {
        // Result-style capture: success stores Unit, and any Throwable, Errors included, becomes a
        // Result.Failure whose exception is extracted below and logged, so a failed registration
        // never escapes start.
        Object result;
        AppLogger logger = this.logger;
        try {
            Result.Companion companion = Result.Companion;
            SessionObservers.add(this);
            result = (Unit.INSTANCE);
        } catch (Throwable t) {
            Result.Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(t));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            LogUtils.logError(logger, "error while registering native ui trace handler as SessionObserver", error);
        }
    }

    public static final TraceInfo createTraceInfo(NativeUiTraceHandler handler, long traceId, SessionAttributes sessionAttributes, Activity activity) {
        return handler.buildTraceInfo(traceId, sessionAttributes, activity);
    }

    /**
     * Exclusion is tested first, and both conditions must pass (not excluded and tracing enabled)
     * before any sink call is made for that activity.
     */
    private final boolean canTrace(Activity activity) {
        return !TraceExclusions.isExcluded(activity) && this.settings.isEnabled();
    }

    @Override
    public void onActivityPaused(final Activity activity, final SessionAttributes sessionAttributes) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(sessionAttributes, "");
        // The task runs later, so sessionAttributes.getTimestamp is read when the executor runs
        // it, not when onActivityPaused is called.
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Object result;
                // The message is built before the try, so a failure during tracing is logged with
                // the activity and the callback it came from.
                String message = "error while handling ui trace for " + ActivityNames.nameOf(activity) + " at " + "onActivityPaused";
                AppLogger logger = NativeUiTraceHandler.getLogger(NativeUiTraceHandler.this);
                try {
                    Result.Companion companion = Result.Companion;
                    if (NativeUiTraceHandler.isTracing(NativeUiTraceHandler.this, activity)) {
                        // endTrace receives the same key that onActivityResumed passed to
                        // startTrace, plus an end event built from the activity, the tracer and
                        // the session timestamp. A null return, such as when no trace matched,
                        // skips the log.
                        FinishedTrace finishedTrace = NativeUiTraceHandler.getTraceSink(NativeUiTraceHandler.this).endTrace(NativeUiTraceHandler.getTraceName(NativeUiTraceHandler.this, activity), UiTraces.buildEndEvent(activity, NativeUiTraceHandler.getUiTracer(NativeUiTraceHandler.this), sessionAttributes.getTimestamp()));
                        if (finishedTrace != null) {
                            UiTraces.logTraceEnded(NativeUiTraceHandler.getLogger(NativeUiTraceHandler.this), ActivityNames.nameOf(activity), finishedTrace);
                        }
                    }
                    result = (Unit.INSTANCE);
                } catch (Throwable t) {
                    Result.Companion companion2 = Result.Companion;
                    result = (ResultKt.createFailure(t));
                }
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    LogUtils.logError(logger, message, error);
                }
            }
        });
    }

    // Includes the instance hash so each activity instance gets its own trace
    private final String traceName(Activity activity) {
        // Example: if nameOf returns MainActivity and hashCode returns 12345, the key is
        // MainActivity-12345. A recreated instance usually has a different hash and so starts a
        // fresh key.
        return ActivityNames.nameOf(activity) + "-" + activity.hashCode();
    }

    @Override
    public void onActivityCreated(final Activity activity, Bundle savedInstanceState, final SessionAttributes sessionAttributes, final long time) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(sessionAttributes, "");
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Object result;
                String message = "error while handling ui trace for " + ActivityNames.nameOf(activity) + " at " + "onActivityCreated";
                AppLogger logger = NativeUiTraceHandler.getLogger(NativeUiTraceHandler.this);
                try {
                    Result.Companion companion = Result.Companion;
                    if (NativeUiTraceHandler.isTracing(NativeUiTraceHandler.this, activity)) {
                        // Only records the creation time under the trace key; no trace is opened
                        // until onActivityResumed.
                        NativeUiTraceHandler.getTraceSink(NativeUiTraceHandler.this).markCreated(NativeUiTraceHandler.getTraceName(NativeUiTraceHandler.this, activity), time);
                    }
                    result = (Unit.INSTANCE);
                } catch (Throwable t) {
                    Result.Companion companion2 = Result.Companion;
                    result = (ResultKt.createFailure(t));
                }
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    LogUtils.logError(logger, message, error);
                }
            }
        });
    }

    /**
     * Gathers the TraceInfo fields in constructor order: the passed id, the session start time and
     * timestamp, three UiTracer attributes, the activity name and its title. The last argument is
     * always false on this path.
     */
    private final TraceInfo buildTraceInfo(long threadId, SessionAttributes sessionAttributes, Activity activity) {
        long startTime = sessionAttributes.getStartTime();
        long timestamp = sessionAttributes.getTimestamp();
        int intAttribute = this.uiTracer.getIntAttribute((Context) activity);
        Boolean flagAttribute = this.uiTracer.getFlagAttribute(activity);
        String stringAttribute = this.uiTracer.getStringAttribute(activity);
        // A null string attribute throws here; the calling Runnable catches the throw and logs it,
        // so no trace is started.
        Intrinsics.checkNotNullExpressionValue(stringAttribute, "");
        String activityName = ActivityNames.nameOf(activity);
        CharSequence title = activity.getTitle();
        // A missing title becomes an empty string, so TraceInfo never gets a null title, while
        // flagAttribute is passed on even when null.
        String titleText = title != null ? title.toString() : null;
        if (titleText == null) {
            titleText = "";
        }
        return new TraceInfo(threadId, startTime, timestamp, intAttribute, flagAttribute, stringAttribute, activityName, titleText, false);
    }

    @Override
    public void stop() {
        Object result;
        AppLogger logger = this.logger;
        try {
            Result.Companion companion = Result.Companion;
            // Mirrors start: the same capture-and-log pattern, so a failed removal is logged and
            // stop returns normally.
            SessionObservers.remove(this);
            result = (Unit.INSTANCE);
        } catch (Throwable t) {
            Result.Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(t));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            LogUtils.logError(logger, "error while unregistering native ui trace handler as SessionObserver", error);
        }
    }

    @Override
    public void onActivityPreCreated(final Activity activity, Bundle savedInstanceState, final SessionAttributes sessionAttributes, final long time) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(sessionAttributes, "");
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Object result;
                String message = "error while handling ui trace for " + ActivityNames.nameOf(activity) + " at " + "onActivityPreCreated";
                AppLogger logger = NativeUiTraceHandler.getLogger(NativeUiTraceHandler.this);
                try {
                    Result.Companion companion = Result.Companion;
                    if (NativeUiTraceHandler.isTracing(NativeUiTraceHandler.this, activity)) {
                        // Records the pre-create time under the same key that the later create,
                        // resume and pause callbacks use.
                        NativeUiTraceHandler.getTraceSink(NativeUiTraceHandler.this).markPreCreated(NativeUiTraceHandler.getTraceName(NativeUiTraceHandler.this, activity), time);
                    }
                    result = (Unit.INSTANCE);
                } catch (Throwable t) {
                    Result.Companion companion2 = Result.Companion;
                    result = (ResultKt.createFailure(t));
                }
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    LogUtils.logError(logger, message, error);
                }
            }
        });
    }

    @Override
    public void onActivityResumed(final Activity activity, final SessionAttributes sessionAttributes, final long time) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(sessionAttributes, "");
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Object result;
                String message = "error while handling ui trace for " + ActivityNames.nameOf(activity) + " at " + "onActivityResumed";
                AppLogger logger = NativeUiTraceHandler.getLogger(NativeUiTraceHandler.this);
                try {
                    Result.Companion companion = Result.Companion;
                    if (NativeUiTraceHandler.isTracing(NativeUiTraceHandler.this, activity)) {
                        UiTraceSink traceSink = NativeUiTraceHandler.getTraceSink(NativeUiTraceHandler.this);
                        String name = NativeUiTraceHandler.getTraceName(NativeUiTraceHandler.this, activity);
                        NativeUiTraceHandler handler = NativeUiTraceHandler.this;
                        // The callback's time becomes the first TraceInfo argument through
                        // createTraceInfo. startTrace runs before the log call, so a sink failure
                        // skips the "started" log and is reported through the catch instead.
                        traceSink.startTrace(name, NativeUiTraceHandler.createTraceInfo(handler, time, sessionAttributes, activity));
                        UiTraces.logTraceStarted(NativeUiTraceHandler.getLogger(NativeUiTraceHandler.this), ActivityNames.nameOf(activity));
                    }
                    result = (Unit.INSTANCE);
                } catch (Throwable t) {
                    Result.Companion companion2 = Result.Companion;
                    result = (ResultKt.createFailure(t));
                }
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    LogUtils.logError(logger, message, error);
                }
            }
        });
    }

    /**
     * Runs on the executor. Unlike the activity paths, it checks only settings.isEnabled, since
     * there is no activity to test for exclusion.
     */
    private static final void traceNewSession(NativeUiTraceHandler handler, Session previousSession) {
        Intrinsics.checkNotNullParameter(handler, "");
        Intrinsics.checkNotNullParameter(previousSession, "");
        AppLogger logger = handler.logger;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            if (handler.settings.isEnabled()) {
                UiTraceSink traceSink = handler.traceSink;
                String sessionId = previousSession.getId();
                // A null id throws here; the throw is caught below and logged, so
                // restartForSession is skipped.
                Intrinsics.checkNotNullExpressionValue(sessionId, "");
                // The sink is restarted with the previous session's id, not the new session's id.
                traceSink.restartForSession(sessionId);
            }
            result = (Unit.INSTANCE);
        } catch (Throwable t) {
            Result.Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(t));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            LogUtils.logError(logger, "error while handling native ui traces on new session start", error);
        }
    }

    @Override
    public void onNewSessionStarted(Session previousSession, Session newSession) {
        // Only previousSession is checked and forwarded to the executor task; the session change
        // itself is handled off the calling thread.
        Intrinsics.checkNotNullParameter(previousSession, "");
        final NativeUiTraceHandler handler = this;
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                NativeUiTraceHandler.traceNewSession(handler, previousSession);
            }
        });
    }

    /**
     * All five dependencies must be non-null; each check throws before any field is assigned, so a
     * half-built handler is never created.
     */
    public NativeUiTraceHandler(Executor executor, UiTraceSink traceSink, TraceSettings settings, AppLogger logger, UiTracer uiTracer) {
        Intrinsics.checkNotNullParameter(executor, "");
        Intrinsics.checkNotNullParameter(traceSink, "");
        Intrinsics.checkNotNullParameter(settings, "");
        Intrinsics.checkNotNullParameter(logger, "");
        Intrinsics.checkNotNullParameter(uiTracer, "");
        this.executor = executor;
        this.traceSink = traceSink;
        this.settings = settings;
        this.logger = logger;
        this.uiTracer = uiTracer;
    }
}
