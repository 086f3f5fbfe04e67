package common

/**
 * Combines the maps returned by all [PropertyStatesProvider]s: a key is true only if every provider
 * reports true for it, and keys that no provider reports default to true.
 */
object MapsCollector {

    fun collectMaps(apmProperties: List<String>): Map<String, Boolean> {
        // All providers are submitted before any result is awaited, so their tasks can run
        // concurrently.
        val combined = loadDescriptions()
            .map { provider -> BackgroundExecutor.submit { provider.getStates(apmProperties) } }
            .map { it.get() }
            .asSequence()
            .flatMap { it.entries }
            .groupBy { it.key }
            .mapValues { (_, entries) -> entries.fold(true) { allTrue, entry -> allTrue and entry.value } }
            .toMutableMap()
        // Requested properties that no provider reported become true; e.g. ["a","b"] with only
        // a=false gives {a=false, b=true}.
        combined.putAll((apmProperties - combined.keys).associateWith { true })
        return combined
    }

    private fun loadDescriptions(): List<PropertyStatesProvider> {
        return PropertyStatesProviders.getProviders()
    }
}
