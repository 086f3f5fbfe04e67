/*
 * Holds ANR settings for a config provider: three values are persisted through preference
 * delegates, while four flags live only in memory and start as true. The readiness properties
 * combine these with AnrState and the REPRO_STEPS feature check. dtsReady, anrV2Ready and
 * samtecReady all require anrReady, so clearing anrFlag turns all of them off.
 */
package o

class AnrSettings : AnrConfigProvider {

    override var isAnrAvailable by preferenceDelegate(AnrPreferenceSpecs.anrAvailabilityPref())
    override var lastEarlyAnrMigrationMillis by preferenceDelegate(AnrPreferenceSpecs.earlyAnrMigrationPref())
    override var isAnrV2Available by preferenceDelegate(AnrPreferenceSpecs.anrV2AvailabilityPref())

    /**
     * These flags are not persisted, so each new instance starts with all four true.
     */
    private var anrEnabled: Boolean = true
    private var traceEnabled: Boolean = true
    private var nativeEnabled: Boolean = true
    private var dtsEnabled: Boolean = true

    override var dtsFlag: Boolean
        get() = dtsEnabled
        set(value) {
            dtsEnabled = value
        }


    override var nativeFlag: Boolean
        get() = nativeEnabled
        set(value) {
            nativeEnabled = value
        }

    override var anrFlag: Boolean
        get() = anrEnabled
        set(value) {
            anrEnabled = value
        }

    override var traceFlag: Boolean
        get() = traceEnabled
        set(value) {
            traceEnabled = value
        }

    private fun isReproStepsSet(): Boolean {
        return FeatureChecker.isFeatureEnabled("REPRO_STEPS")
    }

    override val dtsReady: Boolean
        get() {
            return traceFlag && nativeLibReady && isReproStepsSet() && anrReady
        }

    // Non-short-circuit: every check is evaluated
    override val anrReady: Boolean
        get() {
            val hasBackground = AnrState.hasBackground()
            return hasBackground and anrEnabled and isAnrAvailable
        }

    override val anrV2Ready: Boolean
        get() = isAnrV2Available && anrReady

    override val nativeLibReady: Boolean
        get() = AnrState.isNativeLibReady()

    /**
     * Unlike dtsReady, this does not check nativeLibReady or traceFlag; it checks only the
     * in-memory nativeFlag.
     */
    override val samtecReady: Boolean
        get() = nativeFlag && isReproStepsSet() && anrReady

    override fun providerType(): Int {
        // Returns the same constant for every instance.
        return 6
    }
}
