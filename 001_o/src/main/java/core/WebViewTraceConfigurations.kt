/*
 * Holds web view trace settings in PropertyStore delegates, each created with a key and a default,
 * so reads and writes of the private properties go through the store. Request and store limits are
 * passed through codec.decodeInt when read but are stored unchanged by their setters.
 * isTraceActive combines the SdkFlags checks with the stored feature flag and an in-memory ready
 * flag.
 */
package core

class WebViewTraceConfigurations(private val flags: SdkFlags, private val codec: ValueCodec, store: PropertyStore) :
    TraceConfig {
    /**
     * Defaults when the store holds no value: feature off, request limit 200, store limit 1000,
     * callback threshold 2000 ms, partial view off with a percentage of 0.75.
     */
    private val featureEnabledDelegate: PropertyDelegate =
        store.delegate("key_web_view_trace_feature_enabled", false)
    private val requestLimitDelegate: PropertyDelegate =
        store.delegate("key_web_view_trace_request_limit", 200)
    private val storeLimitDelegate: PropertyDelegate = store.delegate("key_web_view_trace_store_limit", 1000)
    private val maxCallbackDelegate: PropertyDelegate =
        store.delegate("key_web_view_trace_max_callback_threshold", 2000)
    private val partialViewEnabledDelegate: PropertyDelegate =
        store.delegate("key_web_view_trace_partial_feature_enabled", false)
    private val partialViewPercentageDelegate: PropertyDelegate =
        store.delegate("key_web_view_trace_partial_view_percentage", 0.75F)

    override fun isFeatureEnabled(): Boolean {
        return featureEnabled
    }

    /**
     * Each read decodes the stored value through codec, while setStoreLimit writes its argument as
     * given.
     */
    override fun readStoreLimit(): Int {
        return codec.decodeInt(_storeLimit)
    }

    override fun readRequestLimit(): Int {
        return codec.decodeInt(_requestLimit)
    }

    override fun readMaxCallbackThresholdMs(): Int {
        return maxCallbackThresholdMs
    }

    override fun readPartialViewPercentage(): Float {
        return partialViewPercentage
    }

    override fun isPartialViewEnabled(): Boolean {
        return partialViewEnabled
    }

    /**
     * All four must hold; with short-circuit evaluation, the flags are checked before the stored
     * feature flag is read.
     */
    override fun isTraceActive(): Boolean =
        flags.isActive() && flags.isTracingEnabled() && isFeatureEnabled() && isReady()


    override fun setRequestLimit(value: Int) {
        _requestLimit = value
    }

    override fun setMaxCallbackThresholdMs(value: Int) {
        maxCallbackThresholdMs = value
    }

    override fun setFeatureEnabled(value: Boolean) {
        featureEnabled = value
    }

    override fun setPartialViewPercentage(value: Float) {
        partialViewPercentage = value
    }

    override fun setPartialViewEnabled(value: Boolean) {
        partialViewEnabled = value
    }

    override fun setStoreLimit(value: Int) {
        _storeLimit = value
    }

    override fun setReady(value: Boolean) {
        ready = value
    }

    /**
     * Calls reset on all six delegates; ready is a plain field and keeps its value.
     */
    override fun resetDelegates() {
        featureEnabledDelegate.reset()
        requestLimitDelegate.reset()
        storeLimitDelegate.reset()
        maxCallbackDelegate.reset()
        partialViewEnabledDelegate.reset()
        partialViewPercentageDelegate.reset()
    }

    /**
     * These properties come after the delegate fields, so each delegate is already initialized
     * when the property binds to it; moving them above would bind to uninitialized delegates.
     */
    private var featureEnabled by featureEnabledDelegate
    private var _requestLimit by requestLimitDelegate
    private var _storeLimit by storeLimitDelegate
    private var maxCallbackThresholdMs by maxCallbackDelegate
    private var partialViewEnabled by partialViewEnabledDelegate
    private var partialViewPercentage by partialViewPercentageDelegate
    fun isReady(): Boolean {
        return ready
    }

    /**
     * Starts true, so isTraceActive can pass before setReady is ever called.
     */
    private var ready = true

}
