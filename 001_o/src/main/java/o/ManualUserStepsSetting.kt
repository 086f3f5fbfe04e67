/*
 * Stores the manual user steps flag as a preference that defaults to false.
 */
package o

internal class ManualUserStepsSetting : ManualUserStepsConfiguration {

    override var enabled: Boolean by preference(KEY_ENABLED, false)

    private companion object {
        const val KEY_ENABLED = "key_manual_user_steps_enabled"
    }
}
