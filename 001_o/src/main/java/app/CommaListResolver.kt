package app

/**
 * A helper [ValueSerializer] that joins a list of strings with commas and splits it back,
 * escaping commas and backslashes inside the elements.
 */
object CommaListResolver : ValueSerializer {

    // Pattern used to split on commas that are not escaped using `\`.
    // Will only match (look-around):
    // - any comma not preceded by a backslash
    // - or any comma preceded by an escaped backslash (`\/\`)
    private val splitPattern : Regex = Regex("((?<!\\\\),)|((?<=\\\\/\\\\),)")

    @Suppress("UNCHECKED_CAST")
    override fun serialize(obj: Any) = serialize(obj as List<String>)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(obj: Any) = split(obj as String)

    fun serialize(obj: List<String>): String =
        obj.joinToString(",", transform = ::escapeSpecialCharacters)

    /**
     * An empty string gives an empty list, so a list holding one empty string comes back empty.
     */
    fun split(obj: String): List<String> =
        if (obj.isEmpty()) listOf() else obj.split(splitPattern).map(::unescape)

    private fun unescape(str: String) = str
        .replace("\\,", ",")
        .replace("\\/\\", "\\")

    /**
     * Backslashes are escaped first so the backslash added before a comma is not escaped again:
     * a,b becomes a\,b.
     */
    private fun escapeSpecialCharacters(str: String) = str
        .replace("\\", "\\/\\")
        .replace(",", "\\,")
}
