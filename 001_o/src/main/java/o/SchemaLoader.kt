/*
 * Reads schema lines from a stream and feeds them to a parser for one project and environment.
 */
package o

import java.io.InputStream
import org.json.JSONException

internal class SchemaLoader {

    @JvmOverloads
    @Throws(JSONException::class)
    fun parse(
        inputStream: InputStream,
        projectKey: String,
        environment: String,
        defaultDepth: Int = TraceDefaults.getConfig().defaultDepth(),
        defaultWidth: Int = TraceDefaults.getConfig().defaultWidth()
    ): Pair<*, *> {
        val schemaParser = SchemaParser(
            defaultDepth,
            defaultWidth,
            projectKey,
            environment
        )
        // Lines are read in full, then passed through BlankChecker, wrapped in SchemaGenerator,
        // and added to the parser in order.
        LineReader().readLines(inputStream)
            .filter(BlankChecker)
            .map(GeneratorFactory)
            .forEach {
                schemaParser.add(it)
            }
        // A JSONException from parsing propagates to the caller.
        return schemaParser.result()
    }
}
