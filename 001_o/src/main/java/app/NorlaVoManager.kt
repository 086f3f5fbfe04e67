/*
 * Drives the session lifecycle from lifecycle, feature-config and repro-config events, and from
 * sync results. Every public entry point and every event handler enqueues its work on the shared
 * executor under the key "SR-ordered-exec", so that work is queued one task at a time. The mutable
 * fields sessionId, subscription, pendingLogs and wasEnabled are written only inside those tasks
 * or inside methods those tasks call. A Started event builds the composite id, records the
 * session, creates it and inserts a RUNNING node. An Ended event waits for pending logs and then
 * resets state, while config changes either start a session or tear all stored sessions down.
 */
package app

import java.util.concurrent.Callable
import java.util.concurrent.Future

internal class NorlaVoManager(property: NorlaVoDependencies) : EventObserver<SessionEvent> {

    /**
     * Set through setPendingLogs and waited on by endRunningSession before the teardown task is
     * enqueued; it is cleared once that wait returns.
     */
    private var pendingLogs: Future<*>? = null
    private val loggingController = property.loggingController()
    private val sessionController: SessionController = property.sessionController()
    private val sessionState: SessionState = property.sessionState()
    private val sessionQuery: SessionQuery = property.sessionQuery()
    private val executor: OrderedExecutor = property.executor()
    private val propertyFactory: PropertyFactory = property.propertyFactory()
    private val sessionStore: SessionStore = property.sessionStore()
    private val eventBus: EventBus = property.eventBus()
    private val syncBus: SyncBus = property.syncBus()
    private val featureToggle: FeatureToggle = property.featureToggle()
    private val subscriptionFactory: SubscriptionFactory = property.subscriptionFactory()
    private val sessionLogger = property.sessionLogger()
    /**
     * Non-null only while a sync-result subscription exists; subscribeToSyncBus creates it only
     * when it is null, so repeated subscribe calls keep the existing subscription.
     */
    private var subscription: SessionSubscription? = null
    /**
     * Captured at each Started event and handed to every PropertyCreator built afterwards.
     */
    private var wasEnabled = false

    // id of the running session, part of its composite id
    private var sessionId: String? = null

    /**
     * When either check fails, no subscription is made here, and handleFeatureConfigChanges
     * subscribes later if both become true.
     */
    init {
        if (sessionController.isEnabled() && NorlaVoUtils.isV3Enabled()) {
            subscribeToSyncBus()
        }
    }

    /**
     * Sends every stored RUNNING id except the current one to sessionState.fetch and marks each id
     * in the returned list OFFLINE. For example, stored RUNNING [a, b] with current b sends [a],
     * and a comes back marked OFFLINE. Without a state, the current id is null and every RUNNING
     * id is sent. This blocks on the future, and any failure is reported instead of thrown.
     */
    private fun finalizeOldSessions() {
        runCatching {
            SessionLog.log("== Finalizing old sessions")
            val runningSessionsIds = sessionStore.sessionsByState("RUNNING")
                .map { it.id }
            val currentlyRunningSessionId = SessionFeatures.getState()?.currentSessionId()
            val finalizedIds = runningSessionsIds.filter { it != currentlyRunningSessionId }
            val future = sessionState.fetch(SessionQueryRequest(finalizedIds, sessionQuery))
            (future.get() as List<String>?)?.forEach {
                sessionStore.update(it, "OFFLINE")
            }
        }.onFailure {
            syncBus.report(com.instabug.library.norlavo.monitoring.g(it))
        }.reportFailure("Error finalizing old SR sessions")
    }

    // ends every stored session
    private fun endAllSessions() {
        // Each endSession call blocks until its end request completes, so sessions are ended and
        // deleted one after another.
        sessionStore.sessions()
            .map { it.id }
            .forEach { endSession(it) }
    }

    /**
     * The controller is published even when no repro configuration is available.
     */
    private fun updateRunningSessionController() {
        ConfigurationsProvider.getInstance().getReproConfigs()?.map()?.let {
            sessionController.update(it)
        }
        eventBus.publish(sessionController)
    }

    private fun startSessionIfPossible() {
        // Returns early so that a second start cannot replace a session already held in
        // sessionState.
        val isRunning = sessionState.current() != null
        if (isRunning) {
            SessionLog.log("== A session already running, aborting session starting attempt")
            return
        }

        // A null at any step, whether no state, disabled features or no path, leaves wasStarted
        // null and nothing is started.
        val wasStarted = SessionFeatures.getState()?.takeUnless {
            it.features.isDisabled()
        }?.let {
            SessionFactories.sessionPathFactory.create(it)
        }?.let {
            startSession(it)
        }

        if (wasStarted == null) SessionLog.log("== Starting new session is not possible, v3 is not started")
    }

    private fun endRunningSession() {
        SessionLog.log("Running session ended, waiting on pending logs")
        // Blocks the current executor task until the logging future finishes; if get throws, the
        // exception reaches the caller's runCatching and no teardown is enqueued.
        pendingLogs?.get()
        pendingLogs = null
        // Queued as a separate task, so it runs after whatever work is already queued.
        executor.enqueue("SR-ordered-exec") {
            runCatching {
                SessionLog.log("Ending running session")
                // With sessionId cleared, compositeSessionId returns null from here on.
                sessionId = null

                propertyFactory.reset()

                sessionState.set(null)

                syncBus.clear()

                // Runs after sessionState is cleared, so any sessions still marked RUNNING are
                // passed to finalization.
                finalizeOldSessions()
            }.onFailure {
                val errorMessage = ErrorFormatter.format("Failure while ending running session", it)
                NorlaVoUtils.reportError(it, errorMessage)
                ErrorLogger.error("IBG-SR", errorMessage, it)
            }
        }
    }

    private fun handleFeatureConfigChanges() {
        SessionLog.log("== Handling feature configuration changes")
        updateRunningSessionController()

        // The creator is rebuilt with the current wasEnabled on every config change, on both
        // branches.
        syncBus.subscribe(PropertyCreator(sessionController, wasEnabled))

        val isSessionV2Enabled = sessionController.isEnabled()

        // update featureToggle
        featureToggle.set(isSessionV2Enabled)
        val isSessionV3Enabled = NorlaVoUtils.isV3Enabled()
        // Both flags must be true; otherwise stored state is torn down below.
        if (isSessionV2Enabled && isSessionV3Enabled) {
            // subscribe to "SyncBus"
            subscribeToSyncBus()
            // start a new session
            startSessionIfPossible()
        } else {
            SessionLog.log("== Feature is disabled, cleansing old files")
            // clear running session ID
            sessionId = null

            // clear running session
            sessionState.set(null)

            propertyFactory.reset()

            syncBus.unsubscribe()

            // end all stored sessions
            endAllSessions()

            // unsubscribe from session sync event bus
            unsubscribeFromSyncBus()
        }
    }

    private fun subscribeToSyncBus() {
        // Creation happens inside a task, and every delivered result is enqueued again, so sync
        // handling is queued under the same key as all other work.
        executor.enqueue("SR-ordered-exec") {
            // if subscription is null, we need to create a new subscription
            runCatching {
                if (subscription == null) {
                    subscription = subscriptionFactory.subscribe {
                        executor.enqueue("SR-ordered-exec") {
                            runCatching {
                                handleSyncResult(it)
                            }.onFailure { error ->
                                val errorMessage = ErrorFormatter.format(
                                    "Something went wrong while handling V3SessionSyncResult",
                                    error
                                )
                                NorlaVoUtils.reportError(error, errorMessage)
                                ErrorLogger.error("IBG-SR", errorMessage, error)
                            }
                        }
                    }
                }
            }.onFailure {
                val errorMessage = ErrorFormatter.format(
                    "Something went wrong while subscribing to V3SessionSyncEventBus",
                    it
                )
                NorlaVoUtils.reportError(it, errorMessage)
                ErrorLogger.error("IBG-SR", errorMessage, it)
            }
        }
    }

    private fun unsubscribeFromSyncBus() {
        executor.enqueue("SR-ordered-exec") {
            runCatching {
                subscription?.dispose()
                subscription = null
            }.onFailure {
                val errorMessage = ErrorFormatter.format(
                    "Something went wrong while unsubscribing from V3SessionSyncEventBus",
                    it
                )
                NorlaVoUtils.reportError(it, errorMessage)
                ErrorLogger.error("IBG-SR", errorMessage, it)
            }
        }
    }

    /**
     * Returns at once; the event is handled later on the executor, and failures are only reported
     * and logged.
     */
    override fun onEvent(event: SessionEvent) {
        executor.enqueue("SR-ordered-exec") {
            runCatching {
                when (event) {
                    is SessionEvent.Lifecycle -> handleLifecycle(event)
                    is SessionEvent.Features -> handleFeatureConfigs(event)
                    is SessionEvent.Repro -> handleReproConfigs(event.map)
                }
            }.onFailure {
                val errorMessage = ErrorFormatter.format("Failure while handling new event", it)
                NorlaVoUtils.reportError(it, errorMessage)
                ErrorLogger.error("IBG-SR", errorMessage, it)
            }
        }
    }

    /**
     * The future resolves to the composite id, or to null when either part is missing or an error
     * occurs.
     */
    fun getRunningSessionIdAsync(): Future<*> {
        return executor.submit("SR-ordered-exec", Callable {
            runCatching {
                compositeSessionId()
            }.onFailure {
                val errorMessage = ErrorFormatter.format("Error while getting running session composite id", it)
                NorlaVoUtils.reportError(it, errorMessage)
                ErrorLogger.error("IBG-SR", errorMessage, it)
            }.getOrNull()
        })
    }

    /**
     * Both branches block on the session store and the state requests before returning.
     */
    private fun handleSyncResult(result: SyncResult) {
        when (result) {
            is SyncResult.Ready -> {
                // sweep old sessions
                finalizeOldSessions()
                // Passes the ready result's ids together with the OFFLINE and READY_FOR_SYNC state
                // names, and the logger is flushed afterwards.
                sessionStore.updateStates(result.ids(), "OFFLINE", "READY_FOR_SYNC")

                sessionLogger.flush()
            }
            is SyncResult.Batch -> {
                // sweep old sessions
                result.ids().forEach { endSession(it) }
            }
        }
    }

    /**
     * The field is written inside a task, so the write is ordered with the read in
     * endRunningSession.
     */
    fun setPendingLogs(future: Future<*>) {
        executor.enqueue("SR-ordered-exec") {
            runCatching {
                pendingLogs = future
            }.onFailure {
                val errorMessage = ErrorFormatter.format("Failure while setting pending log", it)
                NorlaVoUtils.reportError(it, errorMessage)
                ErrorLogger.error("IBG-SR", errorMessage, it)
            }
        }
    }

    /**
     * The caller's listener sees the controller first, and the new configuration is processed
     * afterwards in the same task.
     */
    fun setRuntimeListener(listener: (SessionController) -> Unit) {
        executor.enqueue("SR-ordered-exec") {
            runCatching {
                SessionLog.log("Feature runtime configurations changed, processing new configurations")
                listener(sessionController)
                handleFeatureConfigChanges()
            }.onFailure {
                val errorMessage =
                    ErrorFormatter.format("Failure while handling runtime configurations", it)
                NorlaVoUtils.reportError(it, errorMessage)
                ErrorLogger.error("IBG-SR", errorMessage, it)
            }
        }
    }

    private fun handleLifecycle(event: SessionEvent.Lifecycle) {
        when (event) {
            is SessionEvent.Lifecycle.Started -> {
                // Recorded before startSession so that the PropertyCreator it subscribes uses this
                // value.
                wasEnabled = sessionController.isEnabled()
                startSession(event)
            }

            SessionEvent.Lifecycle.Ended -> endRunningSession()
        }
    }

    private fun handleFeatureConfigs(event: SessionEvent.Features) {
        SessionLog.log("Features configurations fetched, processing new configurations")

        // The config is applied before its state is reported and before changes are processed, so
        // both see the new values.
        sessionController.updateConfig(event.config())

        syncBus.report(sessionController.state())

        handleFeatureConfigChanges()
    }

    /**
     * Deletion waits for the end request to finish; if get throws, the node stays in the store.
     */
    private fun endSession(sessionId: String) {
        sessionState.fetch(EndSessionRequest(sessionId)).get()
        sessionStore.delete(sessionId)
    }

    /**
     * Only updates the controller, rebinds the property creator and publishes; sessions are
     * neither started nor stopped here.
     */
    private fun handleReproConfigs(map: Map<Int, Int>) {
        SessionLog.log("Repro configurations changed, processing new configurations")

        sessionController.update(map)

        syncBus.subscribe(PropertyCreator(sessionController, wasEnabled))
        eventBus.publish(sessionController)
    }

    /**
     * The node is stored as RUNNING, which is the state finalizeOldSessions looks up on later
     * passes.
     */
    private fun buildSessionNode(event: SessionEvent.Lifecycle.Started): SessionNode = SessionNode(
        event.name(),
        event.id(),
        event.type(),
        "RUNNING",
        null
    )

    /**
     * The controller is refreshed before the enabled check, so the check uses the latest repro
     * configuration.
     */
    private fun startSession(event: SessionEvent.Lifecycle.Started) {
        SessionLog.log("New session is starting")

        updateRunningSessionController()

        // if session replay is disabled, then don't start any new sessions.
        if (!sessionController.isEnabled()) {
            SessionLog.log("== Feature disabled, aborting starting process")
            return
        }

        // For example, id "abc" with a formatted type F gives "abc-F", which compositeSessionId
        // later appends after the token.
        sessionId = "${event.id()}-${SessionIdFormatter.format(event.type())}"
        syncBus.setSessionName(event.name())
        syncBus.subscribe(PropertyCreator(sessionController, wasEnabled))

        // update current session
        sessionState.set(event.name())

        // create a new session
        val future = sessionState.create(SessionCreator())
        // Hands the creation future to the property factory before the rest of startup continues.
        propertyFactory.setSessionFuture(future)

        // Runs before the new node is inserted, so the new session is not yet among the stored
        // RUNNING ids.
        finalizeOldSessions()

        loggingController.reset()

        // insert the running session into session store
        sessionStore.insert(buildSessionNode(event))

        sessionLogger.flush()
    }

    /**
     * For example, token "t" and id "abc-F" give "t/abc-F?utm_source=sdk"; a missing token or id
     * gives null.
     */
    private fun compositeSessionId(): String? {
        val token = sessionController.sessionToken() ?: return null
        val id = sessionId ?: return null
        return String.format("%s/%s?utm_source=sdk", token, id)
    }
}
