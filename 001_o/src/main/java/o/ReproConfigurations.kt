/*
 * Holds a per-issue-type reproduction mode map that starts from fixed defaults. Modes can then be
 * changed through a builder or on a live instance. Both paths go through applyIssueMode, which
 * expands group type codes and only touches types the map already knows.
 */
package o

class ReproConfigurations private constructor(
    private val internalModesMap: MutableMap<Int, Int>,
) {

    /**
     * Returns a copy, so outside code can change modes only through amendIssueMode.
     */
    val modesMap: Map<Int, Int>
        get() = internalModesMap.toMap()

    fun amendIssueMode(type: Int, mode: Int) {
        ModeTypes.applyIssueMode(internalModesMap, type, mode)
    }

    class Builder {
        /**
         * Copies the defaults, so setting modes here never alters the shared modes map.
         */
        private val modesMap = ModeTypes.modes.toMutableMap()

        fun setIssueMode(type: Int, mode: Int) = apply {
            ModeTypes.applyIssueMode(modesMap, type, mode)
        }

        fun build() = ReproConfigurations(modesMap)
    }

    object Defaults {
        @JvmStatic
        fun create(): ReproConfigurations = ReproConfigurations(
            ModeTypes.modes.toMutableMap()
        )
    }

    object ModeTypes {
        // Default mode for each known issue type
        @JvmStatic
        val modes: Map<Int, Int> = mapOf(
            1 to 3,
            4 to 3,
            8 to 1,
            6 to 1,
            16 to 1,
            32 to 1,
            64 to 1
        )

        private val defaultTypes: Set<Int> by lazy {
            setOf(8, 6, 16, 32, 64)
        }

        private val alternateTypes: Set<Int> by lazy {
            setOf(1, 4, 8, 6, 16, 32, 64)
        }

        // Group type codes expand to several issue types, any other code stands for itself
        private fun typesFor(input: Int) = when (input) {
            2 -> defaultTypes
            7 -> alternateTypes
            126 -> defaultTypes
            else -> setOf(input)
        }

        fun applyIssueMode(
            modesMap: MutableMap<Int, Int>,
            errorType: Int,
            reproMode: Int
        ) {
            // Types missing from the map are dropped, so unknown codes add no entries. For
            // example, type 2 with mode 3 sets 8, 6, 16, 32 and 64 to 3 but leaves 1 and 4 alone.
            // Type 7 sets all seven, and type 5 changes nothing.
            val filteredTypes = typesFor(errorType).filter { modesMap.containsKey(it) }
            val modesMatches = filteredTypes.associateWith { reproMode }
            modesMap.putAll(modesMatches)
        }
    }
}
