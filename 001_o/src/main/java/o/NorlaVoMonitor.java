/*
 * Runs a per-session monitoring pipeline. Every public callback is posted to the shared executor
 * under the same task name, and the private static helpers then change the monitor's fields from
 * those tasks. The enabled flag (first read from the config) and the current session id decide
 * when initialize sets up a session and when shutdown tears it down. Initialize points the
 * directory provider and cache at the session, reuses or creates the subscription, and starts the
 * handler. Events, errors and metadata go straight to the replay cache, and construction queues a
 * cleanup of the existing directory followed by the caller's callback.
 */
package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.norlavo.monitoring.MonitoringDirectory;

public final class NorlaVoMonitor implements MonitorListener {
    private final MonitorExecutor executor;
    private final ReplayCache cache;
    private final EventHandler handler;
    private final DirectoryProvider directoryProvider;
    private final SubscriptionFactory factory;

    /**
     * Last id passed to onNewSession. It is cleared to null by onDisabled and onEnabledChanged, so
     * a later re-enable only initializes once a new session arrives.
     */
    private String sessionId;
    private boolean enabled;
    /**
     * Reused across initialize calls. Only cancelSubscription disposes it and sets it back to
     * null.
     */
    private Subscription subscription;
    /**
     * Fetched again from the provider after each change of the provider's session id. Initialize
     * requires it to be non-null.
     */
    private MonitoringDirectory directory;

    public NorlaVoMonitor(
            MonitorExecutor executor,
            ReplayCache cache,
            EventHandler handler,
            DirectoryProvider directoryProvider,
            SubscriptionFactory factory,
            Config config,
            Callback callback
    ) {
        Intrinsics.checkNotNull(executor, "");
        Intrinsics.checkNotNull(cache, "");
        Intrinsics.checkNotNull(handler, "");
        Intrinsics.checkNotNull(directoryProvider, "");
        Intrinsics.checkNotNull(factory, "");
        Intrinsics.checkNotNull(config, "");
        Intrinsics.checkNotNull(callback, "");

        this.executor = executor;
        this.cache = cache;
        this.handler = handler;
        this.directoryProvider = directoryProvider;
        this.factory = factory;
        this.enabled = config.isEnabled();
        // Queued rather than run inline, so the directory cleanup and the callback both happen on
        // the executor after the constructor has returned.
        this.executor.execute("sr-monitor-exec", () -> runGc(this, callback));
    }

    private static void runGc(NorlaVoMonitor monitor, Callback callback) {
        Intrinsics.checkNotNull(monitor, "");
        Intrinsics.checkNotNull(callback, "");

        MonitoringDirectory directory = monitor.directoryProvider.getDirectory();
        // If the provider has no directory yet, the cleanup is skipped but the callback below
        // still runs.
        if (directory != null) {
            monitor.directory = directory;
            monitor.handler.clean(directory);
        }

        SdkLogger.log("[Monitoring] Invoking garbage collector", "IBG-SR");
        callback.run();
    }

    private void shutdown() {
        try {
            SdkLogger.log("[Monitoring] Shutting down monitoring components", "IBG-SR");
            this.cache.clear();
            cancelSubscription();
            // get() blocks this executor task until the handler has fully stopped. This keeps the
            // directory from being wiped while the handler may still be using it.
            this.handler.stopAsync().get();

            // Dropping the session id before fetching makes the provider hand back its
            // session-less directory, which is then cleaned.
            this.directoryProvider.setSessionId(null);
            this.directory = this.directoryProvider.getDirectory();
            MonitoringDirectory directory = this.directory;
            if (directory != null) {
                new DirectoryCleaner().clean(directory);
            }
        } catch (Throwable thrown) {
            // The future's get can throw checked exceptions, and these are rethrown unchanged
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void clearData() {
        executor.execute("sr-monitor-exec", () -> clearData(this));
    }

    private static void clearData(NorlaVoMonitor monitor) {
        Intrinsics.checkNotNull(monitor, "");
        SdkLogger.log("[Monitoring] Cleansing monitoring data", "IBG-SR");
        monitor.handler.clearData();
    }

    @Override
    public void setLevel(int level) {
        executor.execute("sr-monitor-exec", () -> setLevel(this, level));
    }

    private static void setLevel(NorlaVoMonitor monitor, int level) {
        Intrinsics.checkNotNull(monitor, "");
        monitor.cache.setLevel(level);
    }

    @Override
    public void setAvailable(boolean available) {
        executor.execute("sr-monitor-exec", () -> setAvailable(this, available));
    }

    private static void setAvailable(NorlaVoMonitor monitor, boolean available) {
        Intrinsics.checkNotNull(monitor, "");
        monitor.handleAvailability(available);
    }

    private void handleAvailability(boolean newAvailability) {
        SdkLogger.log(StringIndent.trimIndent(
                "\n" +
                "            [Monitoring] Handling configurations:\n" +
                "            Current availability: "+this.enabled+"\n" +
                "            New availability: "+newAvailability+"\n" +
                "        "
        ), "IBG-SR");

        // Repeated calls with the same value do nothing. For example, setAvailable(true) twice
        // initializes at most once.
        if (newAvailability == this.enabled) {
            return;
        }

        this.enabled = newAvailability;
        // Enabling while no session is known only flips the flag, and initialization then waits
        // for onNewSession.
        if (newAvailability) {
            String sessionId = this.sessionId;
            if (sessionId != null) {
                initialize(sessionId);
            }
        } else {
            shutdown();
        }
    }

    private void cancelSubscription() {
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
        this.subscription = null;
    }

    @Override
    public void onNewSession(String sessionId) {
        Intrinsics.checkNotNull(sessionId, "");
        executor.execute("sr-monitor-exec", () -> startSession(this, sessionId));
    }

    private static void startSession(NorlaVoMonitor monitor, String sessionId) {
        Intrinsics.checkNotNull(monitor, "");
        Intrinsics.checkNotNull(sessionId, "");

        monitor.sessionId = sessionId;
        SdkLogger.log("[Monitoring] New session "+sessionId+" started", "IBG-SR");
        if (monitor.enabled) {
            monitor.initialize(sessionId);
        }
    }

    @Override
    public void accept(Object event) {
        // Any event that is not a ReplayEvent fails here with ClassCastException, before anything
        // is queued.
        onEvent((ReplayEvent) event);
    }

    public void onEvent(ReplayEvent event) {
        Intrinsics.checkNotNull(event, "");
        executor.execute("sr-monitor-exec", () -> onEvent(this, event));
    }

    private static void onEvent(NorlaVoMonitor monitor, ReplayEvent event) {
        Intrinsics.checkNotNull(monitor, "");
        Intrinsics.checkNotNull(event, "");
        monitor.cache.handleEvent(event);
    }

    private void initialize(String sessionId) {
        SdkLogger.log("[Monitoring] Initializing monitoring components", "IBG-SR");

        // The session id must be set before getDirectory so that the fetched directory belongs to
        // this session.
        this.directoryProvider.setSessionId(sessionId);
        this.directory = this.directoryProvider.getDirectory();

        this.cache.setId(sessionId);

        Subscription documentSubscription = this.subscription;
        // An existing subscription is kept, so initializing again for a new session does not
        // create a second one. The monitor itself is passed as the subscription's listener.
        if (documentSubscription == null) {
            documentSubscription = this.factory.create(this);
        }

        this.subscription = documentSubscription;

        MonitoringDirectory directory = this.directory;
        // Reached when the provider returns no directory for the session. The handler is then not
        // started.
        if (directory == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        new MonitorBuilder<>(
                new SessionConfig()
        )
                .withTracker(new ReplayTracker())
                .build(directory);

        // Started last, after the directory, cache id and subscription are in place for the
        // session.
        this.handler.start(sessionId);
    }

    @Override
    public void onDisabled() {
        executor.execute("sr-monitor-exec", () -> onDisabled(this));
    }

    private static void onDisabled(NorlaVoMonitor monitor) {
        Intrinsics.checkNotNull(monitor, "");

        SdkLogger.log("[Monitoring] SR got disabled", "IBG-SR");
        // Unlike handleAvailability(false), this leaves the enabled flag as it is and only clears
        // the session id before tearing down.
        monitor.sessionId = null;
        monitor.shutdown();
    }

    @Override
    public void onEnabledChanged() {
        executor.execute("sr-monitor-exec", () -> endSession(this));
    }

    private static void endSession(NorlaVoMonitor monitor) {
        Intrinsics.checkNotNull(monitor, "");
        SdkLogger.log("[Monitoring] Session ended", "IBG-SR");

        monitor.sessionId = null;
        // When disabled, shutdown has already cleared these parts, so only the session id is
        // dropped. In both cases the subscription stays alive.
        if (monitor.enabled) {
            monitor.directoryProvider.setSessionId(null);
            monitor.directory = monitor.directoryProvider.getDirectory();
            monitor.handler.reset();
            monitor.cache.clear();
        }
    }

    @Override
    public void onEvent(
            EventData event,
            int tracker
    ) {
        Intrinsics.checkNotNull(event, "");
        executor.execute("sr-monitor-exec", () -> onEvent(this, event, tracker));
    }

    /**
     * Overload for tracked event data. The tracker number goes to the cache unchanged, and
     * ordering relative to other callbacks follows the executor's queue.
     */
    private static void onEvent(
            NorlaVoMonitor monitor,
            EventData event,
            int tracker
    ) {
        Intrinsics.checkNotNull(monitor, "");
        Intrinsics.checkNotNull(event, "");
        monitor.cache.handle(event, tracker);
    }

    @Override
    public void onError(Throwable throwable) {
        // Unlike the other callbacks, the throwable is not null-checked here, so a null reaches
        // cache.onError.
        executor.execute("sr-monitor-exec", () -> onError(this, throwable));
    }

    private static void onError(NorlaVoMonitor monitor, Throwable throwable) {
        Intrinsics.checkNotNull(monitor, "");
        monitor.cache.onError(throwable);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        Intrinsics.checkNotNull(metadata, "");
        executor.execute("sr-monitor-exec", () -> onMetadata(this, metadata));
    }

    /**
     * Metadata is the Kotlin annotation type imported above, forwarded to the cache as is.
     */
    private static void onMetadata(NorlaVoMonitor monitor, Metadata metadata) {
        Intrinsics.checkNotNull(monitor, "");
        Intrinsics.checkNotNull(metadata, "");
        monitor.cache.onMetadata(metadata);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
