/*
 * Holds crash reproduction settings. Local switches are combined with a feature flag and a support
 * check to decide whether repro steps or screenshots are active.
 */
package sdk

class CrashReproConfigs : ReproConfigs {

    private companion object {
        const val REPRO_STEPS = "REPRO_STEPS"
    }

    override val limit: Int = 4
    /**
     * Delegated to the CrashPref built from this spec's key-value pair.
     */
    override var isReproScreenshotsAvailable: Boolean by CrashPrefSpecs.REPRO_SCREENSHOTS_AVAILABILITY.asPair().fromPair()
    override var enabled = true
    override var reproStepsEnabled = true
    override var reproScreenshotsEnabled = false

    private val reproStepsAllowed: Boolean
        get() = FeatureFlags.isFeatureEnabled(REPRO_STEPS)


    private val reproSupported: Boolean
        get() = ReproSupport.isSupported()


    override fun isReproStepsActive(): Boolean =
        reproStepsEnabled && reproStepsAllowed && reproSupported

    /**
     * Screenshots ignore reproStepsEnabled but still need the repro steps flag and support.
     */
    override fun isReproScreenshotsActive(): Boolean =
        reproScreenshotsEnabled && isReproScreenshotsAvailable && reproStepsAllowed && reproSupported
}
