/*
 * Holds the proactive reporting settings: backend flags and gap values persist through preference
 * delegates, while the enabled flag and the gap overrides live only in memory. Each exposed gap
 * prefers its in-memory override over the stored backend value, and availability needs both the
 * backend flag and the local enabled flag.
 */
package apm

internal object ProactiveReportingConfigProviderImpl : ProactiveReportingConfigProvider {

    override var proactiveReportingBEAvailability: Boolean by apmPreference(ApmPreferenceSpecs.proactiveReportingBEAvailabilitySpec())
    override var shouldDropLogs: Boolean by apmPreference(ApmPreferenceSpecs.shouldDropLogsSpec())
    override var modalsGapBEValue: Long by apmPreference(ApmPreferenceSpecs.modalsGapBEValueSpec())
    override var detectionGapBEValue: Long by apmPreference(ApmPreferenceSpecs.detectionGapBEValueSpec())
    override var lastModalTime: Long by apmPreference(ApmPreferenceSpecs.lastModalTimeSpec())

    // Backend values as read when the object is initialized
    private var initialDetectionGapBEValue: Long = detectionGapBEValue
    private var initialModalsGapBEValue: Long = modalsGapBEValue

    override var isProactiveReportingEnabled: Boolean = false

    // A non-zero override takes precedence over the backend value
    override var modalsGapBEValueOverride: Long = 0L
    override var detectionGapBEValueOverride: Long = 0L

    /**
     * For example, with an override of 0 and a stored value of 5000 the gap is 5000, while an
     * override of 3000 gives 3000.
     */
    override val modalsGap: Long
        get() = if (modalsGapBEValueOverride != 0L) modalsGapBEValueOverride else modalsGapBEValue

    override val detectionGap: Long
        get() = if (detectionGapBEValueOverride != 0L) detectionGapBEValueOverride else detectionGapBEValue

    override val isProactiveReportingAvailable: Boolean
        get() = proactiveReportingBEAvailability && isProactiveReportingEnabled
}
