/*
 * Defines the "termination" event filter, gated on the current settings' isEnabled flag.
 */
package o

internal class TerminationFilter : EventFilter.Spec {
    override val name: String = "termination"
    override val predicate: () -> Boolean? = {
        SettingsHolder.settings().isEnabled
    }
}
