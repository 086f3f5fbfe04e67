/*
 * Holds network feature flags as properties backed by delegates from the given PropertyInclusion,
 * and keeps each delegate so it can be reset later. Percentage features gate W3C trace-id
 * attachment and auto-masking, and the boolean and key-set flags are read directly. The
 * featureEnabled switch lives only in memory and neither reset method changes it.
 */
package sdk

internal class FeatureFlags(propertyProvider: PropertyInclusion) : FeatureFlagSource {

    /**
     * Each delegate is kept in a field, and not only bound with by, so the reset methods can call
     * reset() on it.
     */
    private val w3cPercentageDelegate =
        propertyProvider.define("W3C_EXTERNAL_TRACE_ID_AVAILABLE", PercentageFeature())
    /**
     * Auto-masking starts from a feature with percentage 0.0, while the W3C feature keeps
     * PercentageFeature's own default.
     */
    private val autoMaskingPercentageDelegate =
        propertyProvider.define("AUTOMASKING_AVAILABLE", PercentageFeature().apply { percentage = 0.0 })
    private val generatedW3cDelegate =
        propertyProvider.define("GENERATED_W3C_ATTACHING_AVAILABLE", false)
    private val capturedW3cDelegate =
        propertyProvider.define("CAPTURED_W3C_ATTACHING_AVAILABLE", false)
    private val headerKeysDelegate =
        propertyProvider.define("AUTOMASKING_HEADER_KEYS", KeyDeserializers.headerKeys())
    private val queryKeysDelegate =
        propertyProvider.define("AUTOMASKING_QUERY_KEYS", KeyDeserializers.queryKeys())

    private var w3CNetworkExternalTraceIdPercentageFeature by w3cPercentageDelegate
    private var autoMaskingPercentageFeature by autoMaskingPercentageDelegate
    override var isAttachingGeneratedW3CExternalTraceIdFeatureAvailable: Boolean by generatedW3cDelegate
    override var isAttachingCapturedW3CExternalTraceIdFeatureAvailable: Boolean by capturedW3cDelegate
    override var autoMaskingBEHeaderKeys: Set<String> by headerKeysDelegate
    override var autoMaskingBEQueryKeys: Set<String> by queryKeysDelegate

    private var featureEnabled: Boolean = true

    /**
     * Builds a new feature instead of changing the stored one and copies over the stored value if
     * one exists. As a result, a percentage is recorded even when nothing was stored before.
     */
    override fun setAutoMaskingPercentage(percentage: Double) {
        PercentageFeature().let {
            autoMaskingPercentageFeature?.let { feature ->
                it.value = feature.value
            }
            it.updatePercentage(percentage)
            autoMaskingPercentageFeature = it
        }
    }

    override fun setW3CNetworkExternalTraceIdPercentage(percentage: Double) {
        // The stored value is written back even when it is absent
        w3CNetworkExternalTraceIdPercentageFeature =
            w3CNetworkExternalTraceIdPercentageFeature?.also { it.updatePercentage(percentage) }
    }

    /**
     * Resets the three W3C delegates and, through resetAutoMaskingKeys, the three auto-masking
     * ones.
     */
    override fun resetFeatures() {
        w3cPercentageDelegate.reset()
        generatedW3cDelegate.reset()
        capturedW3cDelegate.reset()
        resetAutoMaskingKeys()
    }

    override fun resetAutoMaskingKeys() {
        autoMaskingPercentageDelegate.reset()
        queryKeysDelegate.reset()
        headerKeysDelegate.reset()
    }

    /**
     * The per-kind boolean and the W3C percentage feature must both be enabled, and a missing
     * percentage feature counts as disabled.
     */
    override fun canAttachGeneratedW3CExternalTraceId(): Boolean =
        isAttachingGeneratedW3CExternalTraceIdFeatureAvailable && isW3cEnabled()

    override fun canAttachCapturedW3CExternalTraceId(): Boolean =
        isAttachingCapturedW3CExternalTraceIdFeatureAvailable && isW3cEnabled()

    override fun setFeatureEnabled(enabled: Boolean) {
        featureEnabled = enabled
    }

    override fun isFeatureEnabled(): Boolean = featureEnabled

    override fun isAutoMaskingAvailable(): Boolean = isAutoMaskingEnabled() && featureEnabled

    override fun isW3cEnabled(): Boolean = w3CNetworkExternalTraceIdPercentageFeature?.isEnabled ?: false
    override fun isAutoMaskingEnabled(): Boolean = autoMaskingPercentageFeature?.isEnabled ?: false
}
