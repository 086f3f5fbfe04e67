/*
 * Holds compose-trace settings. Four values live in stores taken from the two SessionTitle objects
 * and are read and written through Kotlin property delegates, while the ready flag is kept only in
 * memory. Limits are returned after passing through deser.process, and isEnabled combines the
 * external check with three flags.
 */
package o

internal class SessionSettings(
    private val enable: SessionEnable,
    private val deser: SessionDeserializer,
    preference: SessionTitle,
    behavior: SessionTitle,
) : SessionSettingsContract {

    private val featureEnabledPrefKey = "key_compose_trace_feature_enabled"
    private val composeCustomLayoutBEEnabledPrefKey = "key_compose_layout_be_enabled"
    private val requestLimitPrefKey = "key_compose_trace_request_limit"
    private val storeLimitPrefKey = "key_compose_trace_store_limit"
    /**
     * Not persisted: each new instance starts ready, and clearAll leaves it alone.
     */
    private var ready = true

    private val featureEnabledStore = preference.store(
        featureEnabledPrefKey,
        false
    )

    /**
     * Comes from behavior rather than preference, and defaults to true.
     */
    private val composeLayoutStore = behavior.store(
        composeCustomLayoutBEEnabledPrefKey,
        true
    )

    private val requestLimitStore = preference.store(
        requestLimitPrefKey,
        200
    )

    private val storeLimitStore = preference.store(
        storeLimitPrefKey,
        1000
    )

    private var _requestLimit: Int by requestLimitStore

    private var _storeLimit: Int by storeLimitStore

    /**
     * The setter stores the raw value, while the getter returns deser.process of it, starting from
     * 200 when nothing is stored.
     */
    override var requestLimit: Int
        get() = deser.process(_requestLimit)
        set(value) {
            _requestLimit = value
        }

    override var storeLimit: Int
        get() = deser.process(_storeLimit)
        set(value) {
            _storeLimit = value
        }

    override var featureEnabled: Boolean by featureEnabledStore

    override var composeCustomLayoutBEEnabled: Boolean by composeLayoutStore

    override fun isEnabled(): Boolean {
        // && short-circuits, so a false enable.check() skips reading the stored flags.
        return enable.check() && featureEnabled && isReady() && composeCustomLayoutBEEnabled
    }

    override fun clearAll() {
        featureEnabledStore.clear()
        composeLayoutStore.clear()
        requestLimitStore.clear()
        storeLimitStore.clear()
    }

    override fun setReady(value: Boolean) {
        ready = value
    }

    fun isReady() = ready
}
