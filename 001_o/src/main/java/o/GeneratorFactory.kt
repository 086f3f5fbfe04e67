/*
 * Turns each text line into a SchemaGenerator, used as the map step in SchemaLoader.
 */
package o

internal object GeneratorFactory : (String) -> SchemaGenerator {
    override fun invoke(line: String): SchemaGenerator {
        return SchemaGenerator(line)
    }
}
