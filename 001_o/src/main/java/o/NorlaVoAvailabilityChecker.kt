/*
 * Reports enabled only when device support, the config flag, the active section and the
 * preference-backed availability flag all hold, short-circuiting in order.
 */
package o

class NorlaVoAvailabilityChecker(
    private val context: NorlaVoConfig,
    private val section: FeatureSection
) : NorlaVoAvailability {

    override var isAvailable: Boolean by PreferenceDelegates.preference(PreferenceStore.get())

    override fun isEnabled() = NorlaVoCapability.isSupported() &&
            context.isEnabled() &&
            section.isActive() &&
            isAvailable

    override fun isConfigured() = section.isConfigured()
}
