/*
 * Ties the screen-off monitor to session state and a feature flag.
 */
package o

import com.instabug.library.Feature
import com.instabug.library.model.session.SessionState

internal class SessionMonitor {

    /**
     * Both lazies are declared above init, so they exist even if the session-state callback fires
     * during subscribe.
     */
    private val propertyMapLazy = lazy(PropertyStoreProvider)
    private val screenOffMonitorLazy = lazy(AppDeserializerProvider)

    init {
        getSessionStates().subscribe {
            if (it == SessionState.FINISH) {
                // Reaching screenOffMonitor here creates the monitor on the first FINISH if it was
                // not yet built.
                screenOffMonitor?.onSessionFinished()
            }
        }
    }

    private val screenOffMonitor: ScreenOffMonitor?
        get() = screenOffMonitorLazy.value
    private val propertyMap: ScreenOffAction
        get() = propertyMapLazy.value

    /**
     * The flag check and attach run on a background task.
     */
    fun startMonitoring() = BackgroundTasks.execute {
        if (FeatureFlags.getState("SCREEN_OFF_MONITOR") == Feature.State.ENABLED) {
            // Nothing is attached unless SCREEN_OFF_MONITOR is enabled and a monitor could be
            // built.
            screenOffMonitor?.attach(propertyMap)
        }
    }
}
