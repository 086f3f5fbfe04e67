/*
 * Holds the manual session-control flag as a preference and updates it from remote JSON. A null
 * object or a missing key reads as false. Switching the flag on ends any running session.
 * Switching it off with no session running resets session state and starts a default session.
 */
package o

import org.json.JSONObject

object SessionControlSettings : SessionControlConfig {

    override var controlSessionManuallyEnabled by PreferenceDelegates.preference(
        "ibg_control_session_manually",
        false
    )

    override fun fromJson(json: JSONObject?) {
        val newValue = json?.optBoolean(
            "control_session_manually",
            false
        ) ?: false

        val oldValue = controlSessionManuallyEnabled
        controlSessionManuallyEnabled = newValue

        // If the value is unchanged, or the session state doesn't match, nothing else happens.
        when {
            newValue != oldValue
                    && oldValue.not()
                    && SessionRegistry.getCurrentSession() != null -> {
                SessionLifecycle.endSession()
            }
            newValue != oldValue
                    && oldValue
                    && SessionRegistry.getCurrentSession() == null -> {
                SessionStateHolder.getInstance().reset()
                SessionStarter.startSession(SessionStartRequest.Default())
            }
        }
    }
}
