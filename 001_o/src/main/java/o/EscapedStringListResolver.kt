/*
 * Turns a string list into bytes by escaping each element, joining with commas and encoding, and
 * reverses this by splitting on unescaped commas and unescaping.
 */
package o

internal class EscapedStringListResolver : JsonTypeIdResolver<List<String>, ByteArray> {

    override fun SolveRo(representation: List<String>): ByteArray {
        return representation.joinToString(
            separator = ",",
            transform = ::escapeSpecialCharacters
        ).toByteArray()
    }

    override fun JNIDtsCfgAndr_getNativeLibPath(serialized: ByteArray): List<String> {
        // Empty input gives an empty list, not a list holding one empty string.
        return if (serialized.isEmpty())
            emptyList()
        else
            String(serialized)
                .split(unescapedComma)
                .map(::unescapeSpecialCharacters)
    }

    private fun escapeSpecialCharacters(
        field: String
    ): String {
       // Backslashes are escaped first, so the backslash added before a comma is not escaped
       // again: "a,b" becomes "a\,b".
       return field.replace("\\", "\\/\\").replace(",", "\\,")
    }

    private fun unescapeSpecialCharacters(
        field: String
    ): String {
       return field.replace("\\,", ",").replace("\\/\\", "\\")
    }

    companion object {
        @JvmStatic
        fun SolveRo(): JsonTypeIdResolver<List<String>, ByteArray> {
            return EscapedStringListResolver()
        }

        /**
         * Matches commas that are not escaped, as well as commas that follow
         * an escaped backslash.
         */
        private val unescapedComma: Regex = Regex("((?<!\\\\),)|((?<=\\\\/\\\\),)")
    }
}
