/*
 * Turns one thread's text dump into JSON by regex: the quoted header line supplies name, priority,
 * tid and state, a group="…" entry supplies the thread group, and each "  at …(…)" line becomes a
 * frame. threadInfo and errorInfo build the two output shapes; both go through threadJson for the
 * header fields and stackTrace for the frames. A failed match or group lookup is caught, so the
 * matching JSON field is simply left out.
 */
package core

import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONObject

class ThreadDumpParser(private val threadDump: String) {

    /**
     * Compiled once, on the first isTerminated or isMainThread call. If find() fails, group()
     * throws, and those callers catch it and return false.
     */
    private val header by lazy { headerMatcher() }

    // Header groups: 1 = thread name, 2 = priority, 3 = tid, 4 = state
    private fun headerMatcher(): Matcher {
        return Pattern.compile(
            "^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*"
        ).matcher(threadDump).apply { find() }
    }

    // Each frame as its formatted output line paired with the location inside the parentheses
    private fun frames() = sequence {
        val matcher = Pattern.compile(" {2}at (.*\\((.*)\\))").matcher(threadDump)
        // If matching throws, the sequence ends quietly with whatever frames it has yielded so
        // far.
        runCatching {
            while (matcher.find()) {
                yield(
                    String.format("\t at %s\n", matcher.group(1)) to matcher.group(2)
                )
            }
        }
    }

    // Location of the top frame; a missing line number becomes -2 for native methods, else -1
    private fun location() =
        frames().firstOrNull()?.second?.let { frame ->
            "(.*):(.*)".toRegex().matches(frame).takeIf { it }?.let { frame }
                ?: (frame + ":" + if (frame.equals("Native Method", true)) -2 else -1)
        }

    private fun threadJson() = JSONObject().let { json ->
        headerMatcher().let { matcher ->
            try {
                // If the header did not match, the first group() call throws and the thread object
                // gets no header fields. The tid is stored as a Long, the priority as an Int.
                matcher.group(1)?.also { json.put("threadName", it) }
                matcher.group(3)?.toLongOrNull()?.also { json.put("threadId", it) }
                matcher.group(2)?.toIntOrNull()?.also { json.put("threadPriority", it) }
                matcher.group(4)?.also { json.put("threadState", it) }
            }catch (error: Throwable){}
        }

        // The result of find() is not checked. With no group= text, group(1) throws and
        // threadGroup is left out; otherwise it becomes an object of the form {"name": …}.
        Pattern.compile("group=\"(.*)\"").matcher(threadDump).also { matcher->
            matcher.find()
            try {
                matcher.group(1)?.let { JSONObject().put("name", it) }.also {
                    json.put("threadGroup",  it)
                }
            }catch (error: Throwable){}
        }

        return@let json
    }

    // "DestroyJavaVM" sd tid=1721 TERMINATED
    fun isTerminated() : Boolean {
        // An absent state group gives null, which the elvis turns into false.
        return try {
            (header.group(4))?.equals(Thread.State.TERMINATED.name, true) ?: false
        }catch (error: Throwable){
            false
        }
    }

    fun isMainThread() : Boolean {
        return try {
            (header.group(1))?.equals("main", true) ?: false
        }catch (error: Throwable){
            false
        }
    }

    fun threadInfo(includeMain: Boolean, limit: Int) = JSONObject().apply {
        val thread = threadJson()
        val (stackTrace, droppedFrames) = stackTrace(limit)
        // True only for a thread named "main", in any case, when the caller also passes
        // includeMain.
        thread.put("isMain", isMainThread().and(includeMain))
        thread.put("isCrashing", false)
        thread.put("stackTrace", stackTrace)
        // For example, 12 frames with a limit of 10 give 10 frame lines and droppedFrames = 2.
        thread.put("droppedFrames", droppedFrames)
        put("thread", thread)
    }

    fun errorInfo(name: String, stackTrace: String) = JSONObject().apply {
        put("thread", threadJson())
        put("error", JSONObject().apply {
            put("name", name)
            put("exception", stackTrace)
            // The exception text comes first, then a newline, then every frame, because the
            // default limit is Int.MAX_VALUE. The dropped count is discarded.
            put("stackTrace", stackTrace(header = stackTrace).let { (trace, _) -> trace })
            location()?.also { put("location", it) }
        })
    }

    private fun stackTrace(limit: Int = Int.MAX_VALUE,
                           header: String? = null): Pair<String, Int> {
        var trace = 0
        val extra = StringBuilder()
        header?.also {
            extra.append(it)
            extra.append('\n')
        }
        // Every frame is counted, but only frames within the limit are appended; with fewer
        // frames than the limit, the dropped count is 0.
        frames().forEach { trace++; if (trace <= limit) extra.append(it.first) }
        return extra.toString() to maxOf(trace - limit, 0)
    }
}
