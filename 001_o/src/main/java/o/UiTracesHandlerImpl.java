/*
 * Keeps a UI trace open while the context state is 2 and a session trace open otherwise, following
 * the feature flags and recording events into the session. Every trace goes through openTrace or
 * closeTrace, so start and stop stay paired with registry open and close. onFeatureStateChanged,
 * endAllTraces and reinitialize only queue work on the executor, while initialize runs on the
 * caller's thread. pendingTrace and pendingSession are mutated from both paths, and each holds at
 * most one open trace.
 */
package o;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.Executor;

public final class UiTracesHandlerImpl implements UiTracesHandler {
    private final TraceRegistry traceRegistry;
    private final TraceProvider traceProvider;
    private final TraceProvider sessionProvider;
    private final TraceProvider backupTraceProvider;
    private final Features features;
    private final Executor executor;
    private final Tracker tracker;
    private final ActivityProvider activityProvider;
    private final Config config;
    private final StateSource stateSource;
    private final Logger logger;
    private final TraceProvider contextProvider;
    /**
     * Set only by startPendingTrace and cleared by closePendingTrace; a non-null value means a
     * trace from traceProvider is open.
     */
    private Trace pendingTrace;
    private Session pendingSession;

    @Override
    public void initialize() {
        Logger logger = this.logger;
        try {
            // A backup trace opened here is not kept in any field, so releaseAll does not close
            // it.
            if (isTracingEnabled()) {
                Trace t = (Trace)this.backupTraceProvider.get();
                if (t != null) {
                    openTrace(t);
                }
            }
            // Runs independently of the check above: when enabled, it starts a pending trace in
            // state 2 or a pending session otherwise, and keeps any one already open.
            if (this.features.isEnabled()) {
                updateTrace();
            }
        } catch (Throwable t) {
            SdkLogger.logError(logger, "Error while initializing Ui traces feature", t);
        }
    }

    /**
     * Clears the tracker only while features are not suspended; the Unit or null result shows
     * whether it ran, and updateState ignores it.
     */
    private final Unit clearTracker() {
        Tracker tracker;
        if (!this.features.isSuspended()) {
            tracker = this.tracker;
        }
        else {
            tracker = null;
        }
        if (tracker == null) {
            return null;
        }
        tracker.clearAll();
        return Unit.INSTANCE;
    }

    private final void closePendingSession() {
        final Session pendingSession = this.pendingSession;
        if (pendingSession != null) {
            this.closeTrace(pendingSession);
        }
        // Cleared even when nothing was open, so the next startPendingSession always fetches a
        // fresh session.
        this.pendingSession = null;
    }

    private final void closePendingTrace() {
        final Trace pendingTrace = this.pendingTrace;
        if (pendingTrace != null) {
            this.closeTrace(pendingTrace);
        }
        this.pendingTrace = null;
    }

    private final Trace closeTrace(final Trace trace) {
        trace.stop();
        this.traceRegistry.close(trace);
        return trace;
    }

    /**
     * Opens a backup trace from the provider when tracing is enabled, and otherwise stops and
     * closes it at once; a null from the provider yields null.
     */
    private final Trace createTrace() {
        final Trace trace = (Trace)this.backupTraceProvider.get();
        if (trace == null) {
            return null;
        }
        return this.isTracingEnabled() ? this.openTrace(trace) : this.closeTrace(trace);
    }

    /**
     * Picks uptimeMicros in state 2 and timeMicros otherwise, so the clock used depends on the
     * state at call time.
     */
    private final long currentTimestamp() {
        final TimeSource timeSource = new TimeSource();
        return this.isInForeground() ? timeSource.uptimeMicros() : timeSource.timeMicros();
    }

    private final boolean isInForeground() {
        return this.stateSource.getState((Context)this.contextProvider.get()) == 2;
    }

    /**
     * Needs both state 2 and features.isActive; features.isEnabled is checked separately for
     * pending traces.
     */
    private final boolean isTracingEnabled() {
        return this.isInForeground() && this.features.isActive();
    }

    private final void releaseAll() {
        this.closePendingTrace();
        this.closePendingSession();
        // Uses tracker.clear, not the clearAll that clearTracker calls.
        this.tracker.clear();
    }

    private final void startPendingSession() {
        if (this.pendingSession == null) {
            final Session pendingSession = (Session)this.sessionProvider.get();
            // The session is opened before being stored, so if openTrace throws, pendingSession
            // stays null and the next call retries.
            this.openTrace(pendingSession);
            this.pendingSession = pendingSession;
        }
    }

    private final void startPendingTrace() {
        if (this.pendingTrace == null) {
            this.pendingTrace = this.openTrace((Trace)this.traceProvider.get());
        }
    }

    private final Trace openTrace(final Trace trace) {
        trace.start();
        this.traceRegistry.open(trace);
        return trace;
    }

    private final void updateState() {
        if (this.features.isEnabled()) {
            this.updateTrace();
            this.clearTracker();
        }
        else {
            this.releaseAll();
        }
    }

    private final void updateTrace() {
        if (this.isInForeground()) {
            this.startPendingTrace();
        }
        else {
            this.startPendingSession();
        }
    }

    /**
     * Events reach only a pending session; while only pendingTrace is open, they are dropped.
     */
    @Override
    public void onEvent(final String s, final long n, final long n2) {
        final Session pendingSession = this.pendingSession;
        if (pendingSession != null) {
            pendingSession.record(s, n, n2);
        }
    }

    /**
     * updateState runs before createTrace, so the pending traces match the new flags before a
     * backup trace is opened or closed. Any throwable is logged, not rethrown.
     */
    private static final void onFeatureStateChanged(final UiTracesHandlerImpl handler) {
        Logger logger = handler.logger;
        try {
            handler.updateState();
            handler.createTrace();
        } catch (Throwable t) {
            SdkLogger.logError(logger, "Error while handling UiTrace feature state changed", t);
        }
    }

    private static final void endAllTraces(final UiTracesHandlerImpl handler, final long timestamp) {
        Logger logger = handler.logger;
        try {
            // With no current activity, nothing is ended.
            Activity activity = handler.activityProvider.getCurrentActivity();
            if (activity != null) {
                handler.tracker.end(TraceEndRequests.create(activity, handler.config, timestamp));
            }
        } catch (Throwable t) {
            SdkLogger.logError(logger, "An error occurred while ending all UiTraces", t);
        }
    }

    private static final void reinitialize(final UiTracesHandlerImpl handler) {
        handler.initialize();
    }

    @Override
    public void onFeatureStateChanged() {
        this.executor.execute(() -> onFeatureStateChanged(this));
    }

    @Override
    public void endAllTraces() {
        // Read on the calling thread, so the end request carries the time of the call rather than
        // the time the executor task runs.
        final long currentTimestamp = this.currentTimestamp();
        this.executor.execute(() -> endAllTraces(this, currentTimestamp));
    }

    @Override
    public void reinitialize() {
        this.executor.execute(() -> reinitialize(this));
    }

    public UiTracesHandlerImpl(final TraceRegistry traceRegistry, final TraceProvider traceProvider, final TraceProvider sessionProvider, final TraceProvider backupTraceProvider, final Features features, final Executor executor, final Tracker tracker, final ActivityProvider activityProvider, final Config config, final StateSource stateSource, final Logger logger, final TraceProvider contextProvider) {
        this.traceRegistry = traceRegistry;
        this.traceProvider = traceProvider;
        this.sessionProvider = sessionProvider;
        this.backupTraceProvider = backupTraceProvider;
        this.features = features;
        this.executor = executor;
        this.tracker = tracker;
        this.activityProvider = activityProvider;
        this.config = config;
        this.stateSource = stateSource;
        this.logger = logger;
        this.contextProvider = contextProvider;
    }
}
