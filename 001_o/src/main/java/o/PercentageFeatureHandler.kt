/*
 * Base for features whose state is kept in a named preference store and resolved to a serialized
 * value.
 */
package o

import org.json.JSONObject

internal abstract class PercentageFeatureHandler(
    preferenceName: String,
    private val key: String,
    private val serializer: ConfigSerializer
) : FeatureSource {

    private val delegate = PreferenceDelegates.of(preferenceName)
    /**
     * Read and written through the preference delegate, so each assignment is stored.
     */
    private var expConfig: PercentageFeature? by delegate

    override fun applyJson(json: JSONObject) {
        // A missing key counts as 0.0.
        val expPercentage = json.optDouble(key, 0.0)
        // Only an existing stored config is updated and written back; with none stored it stays
        // null.
        expConfig = expConfig?.apply {
            update(expPercentage)
        }
    }

    /**
     * Yields serializeEnabled only when a stored config exists and is enabled; a missing or
     * disabled config both fall through to serializeDefault.
     */
    override fun resolveValue() = expConfig?.let {
        if (it.isEnabled) {
            serializer.serializeEnabled()
        } else {
            null
        }
    } ?: serializer.serializeDefault()
}
