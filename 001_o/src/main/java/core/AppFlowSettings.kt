/*
 * Holds the app-flow feature's persisted settings, each bound to a store delegate with a string
 * key and a default. Reads of the two limits pass the stored value through the converter, while
 * writes store the caller's value as given. isEnabled needs both the gate and the stored flag, and
 * resetAll resets every delegate.
 */
package core

class AppFlowSettings(
  private val gate: FeatureGate,
  private val converter: IntConverter,
  store: PropertyStore
) : FeatureSettings {
  /**
   * The delegate objects are kept as fields so resetAll can call reset on each, so a new setting
   * needs both a field here and a reset line below.
   */
  private val featureEnabledDelegate = store.delegate("key_app_flows_feature_enabled", false)
  private val attributesEnabledDelegate =
    store.delegate("key_app_flow_attributes_enabled", true)
  private val requestLimitDelegate = store.delegate("key_app_flows_request_limit", 200)
  private val storeLimitDelegate = store.delegate("key_app_flows_store_limit", 1000)
  private val attributesStoreLimitDelegate = store.delegate("key_app_flow_attributes_store_limit", 5)
  private val idlingTimeThresholdDelegate =
    store.delegate("key_app_flows_idling_time_threshold_ms", 60_000)

  private var _requestLimit: Int by requestLimitDelegate
  private var _storeLimit: Int by storeLimitDelegate
  override var featureEnabled: Boolean by featureEnabledDelegate
  override var attributesEnabled: Boolean by attributesEnabledDelegate
  override var attributesStoreLimit: Int by attributesStoreLimitDelegate
  override var idlingTimeThresholdMs: Int by idlingTimeThresholdDelegate

  /**
   * Reading back after a write may not give the written value, because get converts the stored
   * number and set does not.
   */
  override var requestLimit: Int
    get() = converter.convert(_requestLimit)
    set(limit) {
      this._requestLimit = limit
    }

  override var storeLimit: Int
    get() = converter.convert(_storeLimit)
    set(limit) {
      this._storeLimit = limit
    }

  override fun isEnabled(): Boolean {
    // The gate is checked first, so the stored flag is read only when the gate is on.
    return gate.isEnabled() && featureEnabled
  }

  override fun resetAll() {
    featureEnabledDelegate.reset()
    attributesEnabledDelegate.reset()
    requestLimitDelegate.reset()
    storeLimitDelegate.reset()
    attributesStoreLimitDelegate.reset()
    idlingTimeThresholdDelegate.reset()
  }
}
