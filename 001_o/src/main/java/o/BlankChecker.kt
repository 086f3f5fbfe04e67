/*
 * Predicate that is true for empty strings and strings made only of whitespace, passed to filter
 * in SchemaLoader.
 */
package o

internal object BlankChecker : (String) -> Boolean {
    override fun invoke(line: String): Boolean = line.isBlank()
}
