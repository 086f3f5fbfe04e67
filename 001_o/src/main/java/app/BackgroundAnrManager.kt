/*
 * Switches ANR capture for the current session on or off in response to lifecycle callbacks and
 * feature events. The enabled field holds the last applied state, and onFeatureStateChange
 * compares it with the configuration provider to pick an enable path (validate incidents, set
 * configuration, create a baseline file, migrate, enable trackers) or a disable path (clear
 * incidents, set state, stop the observer, disable trackers). onAttach, onWake, onStart, onEvent
 * and onStop return early when featureFlag is off. Most work is queued through runOperation onto a
 * TaskExecutor task rather than run on the caller's thread.
 */
package app

import android.content.Context
import com.instabug.commons.models.Incident
import java.io.File

class BackgroundAnrManager : LifecycleListener {

    /**
     * Starts true and is only overwritten by onAttach and onFeatureStateChange, so an onWake that
     * runs before onAttach's queued task takes the enabled branch, and configureOptions applies
     * options while this stays true.
     */
    private var enabled: Boolean = true

    /**
     * Records a null incident for both BG_ANR and ANR on the current session; with no current
     * session nothing is recorded.
     */
    private fun flushAnrReports() {
        val currentSession = SessionRegistry.getCurrentSession()

        currentSession?.let {
            AnrServiceLocator.getIncidentsHandler().setSessionIncident(
                it.getSessionId(),
                null,
                Incident.Type.BG_ANR
            )
        }
        currentSession?.let {
            AnrServiceLocator.getIncidentsHandler().setSessionIncident(
                it.getSessionId(),
                null,
                Incident.Type.ANR
            )
        }
    }

    private fun configureSessionState() {
        // Passes the fixed values 3 and 1 to the reporting settings; used by both the disable path
        // and onStop.
        AnrServiceLocator.getReportingSettings().setState(3, 1)
    }

    private fun configureTracePath() {
        AnrServiceLocator.getReportingSettings().setConfiguration(3, AnrConfiguration.create())
    }

    private fun configureOptions() {
        if (!enabled) return

        AnrServiceLocator.getOptionsHandler().applyOptions()
    }

    /**
     * Resets the same three trackers that enableTrackers and syncFeatureState switch, each with
     * the argument 3.
     */
    private fun migrateFeatures() {
        AnrServiceLocator.run {
            getSessionTracker().reset(3)
            getActivityTracker().reset(3)
            getAppStateTracker().reset(3)
        }
    }

    /**
     * True when either type is on: background ANR off but ANR on still gives true.
     */
    private fun isEnabledState(): Boolean {
        return AnrServiceLocator.getConfigurationProvider().isBackgroundAnrEnabled()
            || AnrServiceLocator.getConfigurationProvider().isAnrEnabled()
    }

    /**
     * Disables all three trackers; runs from onAttach when the initial state is off and from the
     * disable path.
     */
    private fun syncFeatureState() {
        AnrServiceLocator.run {
            getSessionTracker().disable(3)
            getActivityTracker().disable(3)
            getAppStateTracker().disable(3)
        }
    }

    private fun enableTrackers() {
        AnrServiceLocator.run {
            getSessionTracker().enable(3)
            getActivityTracker().enable(3)
            getAppStateTracker().enable(3)
        }
    }

    private fun reportSessionIncidents() {
        val currentSession = SessionRegistry.getCurrentSession()

        // Each type is validated only when that type itself is enabled: with background ANR on and
        // ANR off, only BG_ANR is checked.
        currentSession?.takeIf { AnrServiceLocator.getConfigurationProvider().isBackgroundAnrEnabled() }
            ?.let {
                AnrServiceLocator.getIncidentsHandler().validateSession(
                    it.getSessionId(),
                    Incident.Type.BG_ANR
                )
            }

        currentSession?.takeIf { AnrServiceLocator.getConfigurationProvider().isAnrEnabled() }
            ?.let {
                AnrServiceLocator.getIncidentsHandler().validateSession(
                    it.getSessionId(),
                    Incident.Type.ANR
                )
            }
    }

    // Applies a change of the configured ANR state; does nothing while it matches the current one
    private fun onFeatureStateChange() {
        // A repeated event with an unchanged configuration makes no tracker, incident or log
        // change.
        if (this.isEnabledState() == enabled) return

        if (isEnabledState()) {

            enabled = true
            logWriter.log("ANRs-V2 -> enabled")

            // Incidents are validated before migration, which then records its own incidents for
            // migrated sessions.
            reportSessionIncidents()

            configureTracePath()

            logSessionId()
            // Without a context the migration is skipped, but trackers are still enabled below.
            AnrServiceLocator.getContext()?.let {
                this.migrate(it)
            }

            enableTrackers()

        } else {

            enabled = false
            logWriter.log("ANRs-V2 -> disabled")

            // Incidents are cleared before the settings change and the observer stops.
            flushAnrReports()

            configureSessionState()

            AnrServiceLocator.run {
                getIncidentObserver().stop()

                syncFeatureState()

                if (!getConfigurationProvider().isBackgroundAnrAvailable()) {
                    logWriter.logWarning(
                        "Background ANR wasn't enabled as the feature seems to be disabled for your Instabug company account. Please contact support for more information."
                    )
                }
            }
        }
    }

    private fun logSessionId() {
        val sessionDir = AnrServiceLocator.getSessionTracker().getSessionDirectory()

        logWriter.log("ANRs-V2 -> Current session id: ${sessionDir?.name}")

        // A baseline file is only made when the session tracker returns a directory.
        sessionDir?.let { createBaseline(it) }
    }

    override fun onAttach(context: Context) {
        if (!featureFlag.isEnabled()) return

        runOperation {
            enabled = isEnabledState()

            logWriter.log("ANRs-V2 -> Initial state = $enabled")

            // Only disabling happens here; trackers were already enabled by onStart when the flag
            // is on.
            if (!enabled) this.syncFeatureState()

            CoreSettings.getInstance()?.getStateConfiguration()?.let {
                this.handleStateConfigurations(it.getStates())
            }

            AnrServiceLocator.run {
                if (!getConfigurationProvider().isBackgroundAnrAvailable()) {
                    logWriter.logWarning(
                        "Background ANR wasn't enabled as the feature seems to be disabled for your Instabug company account. Please contact support for more information."
                    )
                }

                // Migration at attach depends on ANR alone, so with only background ANR enabled
                // nothing is migrated until a state change or wake.
                if (getConfigurationProvider().isAnrEnabled()) {
                    val ctx = getContext()
                    if (ctx != null) {
                        this@BackgroundAnrManager.migrate(ctx)
                    }
                }
            }
        }
    }

    override fun onWake() {
        if (!featureFlag.isEnabled()) return

        logWriter.log("ANRs-V2 -> Plugin is waking..")
        runOperation {
            // Repeats the enable path except the state switch and enableTrackers, so a disabled
            // manager does nothing on wake.
            if (enabled) {
                reportSessionIncidents()
                configureTracePath()

                logSessionId()

                val ctx = AnrServiceLocator.getContext()
                if (ctx != null) {
                    migrate(ctx)
                }
            }
        }
    }

    override fun onStart(context: Context) {
        if (!featureFlag.isEnabled()) {
            logWriter.logWarning("Instabug Background ANR is disabled because It's supported starting from Android 11.")
            return
        }

        // Trackers are enabled whatever enabled holds; the queued onAttach work disables them
        // again when the state is off.
        enableTrackers()
    }

    override fun onEvent(event: FeatureEvent) {
        if (!featureFlag.isEnabled()) return

        when (event) {
            is FeatureEvent.Fetched -> {
                logWriter.log("ANRs-V2 -> received features fetched")
                runOperation {
                    // The response is handled before the comparison so onFeatureStateChange reads
                    // the new configuration.
                    AnrServiceLocator.getConfigurationHandler().handle(event.response)
                    onFeatureStateChange()
                }
            }

            is FeatureEvent.Received -> {
                logWriter.log("ANRs-V2 -> received features")

                runOperation(::onFeatureStateChange)
            }

            is FeatureEvent.Enabled -> {
                // Unlike the other events this runs on the caller's thread, not through
                // runOperation.
                handleStateConfigurations(event.enabled)
            }

            is FeatureEvent.NetworkActivated -> {
                logWriter.log("ANRs-V2 -> received network activated")

                runOperation {
                    configureOptions()
                }
            }

            else -> {}
        }
    }

    private fun migrate(context: Context): MigrationResult {
        // Order: migrator result, tracker reset, incident records, status, snapshot save, then
        // options, which are skipped while enabled is false.
        val migration = AnrServiceLocator.getMigrator().migrate(context)

        logWriter.log("ANRs-V2 -> migration result $migration")

        migrateFeatures()

        this.migrateItems(migration)

        updateMigrationStatus(migration)

        SharedServiceLocator.getSnapshotStore().save(context, migration.getSnapshot())

        configureOptions()

        return migration
    }

    // Sessions that got no migrated incident are reported without one for both incident types
    private fun migrateItems(migration: MigrationResult) {

        migration.getMigratedIncidents().forEach { incident ->
            AnrServiceLocator.getIncidentsHandler().setSessionIncident(
                incident.getSessionId(),
                incident.getMetadata().getUuid(),
                incident.getType()
            )
        }

        val reportedSessionIds =
            migration.getMigratedIncidents().map { it.getSessionId() }.toSet()
        // Example: session ids {a, b, c} with one migrated incident for a leaves b and c, which
        // get null incidents for both types.
        val dropped = migration.getSessionIds() - reportedSessionIds

        dropped.forEach { sessionId ->
            AnrServiceLocator.run {
                getIncidentsHandler().setSessionIncident(sessionId, null, Incident.Type.BG_ANR)
                getIncidentsHandler().setSessionIncident(sessionId, null, Incident.Type.ANR)
            }
        }

    }

    private fun createBaseline(sessionDir: File) {
        // runCatching keeps a failing file creation from escaping; the failure is only logged
        // below.
        val result = runCatching {
            logWriter.log("ANRs-V2 -> Creating baseline file for session ${sessionDir.name}")
            BaselineFileCreator.create(sessionDir)
        }
        logWriter.logIfFailed(
            result,
            "ANRs-V2 -> Couldn't create baseline file for current session."
        )
    }

    override fun onStop() {
        if (!featureFlag.isEnabled()) return

        runOperation {
            configureSessionState()

            migrateFeatures()
        }
    }

    private fun runOperation(operation: () -> Unit) {
        // Every operation runs under the same task name, so the order of work depends on how
        // TaskExecutor schedules that name.
        TaskExecutor.execute("bg-anr-op") { operation() }
    }

    // The status falls back to the default one when nothing was migrated
    private fun updateMigrationStatus(migration: MigrationResult) {
        // Two migrated incidents give withIncidents; an empty list makes takeIf yield null and
        // selects withoutIncidents.
        val status = migration.getMigratedIncidents().size.takeIf { it > 0 }
            ?.let { MigrationStatuses.withIncidents() }
            ?: MigrationStatuses.withoutIncidents()
        SessionRegistry.setMigrationStatus(status)
    }

    private fun handleStateConfigurations(states: Map<*, *>) {
        // The listener is registered again on every call, including each Enabled event.
        SharedServiceLocator.getStateConfigHandler().update(states)
        CoreServiceLocator.getStateRegistry().register(SharedServiceLocator.getStateListener())
    }

    override fun onDestroy() {}

}
