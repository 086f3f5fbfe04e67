package app

import java.io.InputStream

internal class ThreadDumpParser {

  /**
   * Shared across parse calls on this instance, so lines after the last blank line carry into the
   * next parse.
   */
  private val builder = StringBuilder()

  // Reads the Dalvik threads section and yields one block per thread; a blank line closes each block.
  fun parse(stream: InputStream): Sequence<String> = sequence {
    stream.bufferedReader().use { reader ->
      reader.lineSequence()
        .dropWhile { line -> !Regex("DALVIK THREADS \\(\\d*\\):").containsMatchIn(line) }
        .takeWhile { line -> !Regex("----- end \\d* -----").containsMatchIn(line) }
        .filterNot { line -> Regex("DALVIK THREADS \\(\\d*\\):").containsMatchIn(line) }
        .onEach(builder::appendLine)
        .forEach { line -> processLine(line) }
    }
  }.constrainOnce()

  private suspend fun SequenceScope<String>.processLine(line: String) = when {
    // The yielded block ends with its blank line, since it was appended first; clearing only after
    // yield keeps the text intact.
    line.isBlank() -> yield(builder.toString()).also { builder.clear() }
    else -> Unit
  }
}
