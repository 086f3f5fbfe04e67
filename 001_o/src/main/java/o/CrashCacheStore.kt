package o

import com.instabug.early_crash.caching.c
import com.instabug.library.internal.filestore.Directory
import org.json.JSONObject

/**
 * Disk-backed crash cache used by the early crashes tracker.
 *
 * Every operation runs through the given [QueueProvider]. Metadata is stored as JSON files
 * inside a working directory resolved from [directoryProvider].
 */
internal class CrashCacheStore(private val directoryProvider: c.JNIDtsCfgAndr_getNativeLibPath) : CacheStore {

    // Resolved from directoryProvider on first use.
    private var rootDirectory: c? = null

    /**
     * Clears the contents of the resolved working directory, if it exists.
     */
    override fun clearAll(executor: QueueProvider) {
        // Resolving the directory inside the task keeps every read and write of rootDirectory on
        // the executor's queue.
        executor.enqueue {
            if (rootDirectory == null) {
                rootDirectory = directoryProvider.SolveRo()
            }
            rootDirectory
                ?.flatten()
                ?.deleteChildren()
        }
    }

    /**
     * Returns the name of one selected crash file in the working directory paired with its
     * parsed metadata, or null when there is none.
     */
    override fun getCrashWithMetadata(executor: QueueProvider): Pair<String, JSONObject>? {
        // The block's result comes back as Any?, so the cast below must match what it returns.
        val result = executor.enqueueAndWait {
            if (rootDirectory == null) {
                rootDirectory = directoryProvider.SolveRo()
            }
            rootDirectory?.flatten()?.let { directory ->
                SelectFileOperation<c>().execute(directory)?.let { file ->
                    val resolver = FileResolver<Directory> { file }
                    // The resolver ignores its argument and always yields the selected file, so
                    // the read targets that file.
                    val metadata = ReadOperation(resolver, MissingElementHandler()).execute(directory) as JSONObject?
                    metadata?.let { Pair(file.toTitle(), it) }
                }
            }
        }
        // Unchecked cast; null when no file was selected or no metadata was read from it.
        return result as Pair<String, JSONObject>?
    }

    /**
     * Writes the given metadata to the file named after [timestamp]. The working directory
     * is created first if it does not exist.
     */
    override fun updateCrash(timestamp: Long, metadata: JSONObject, executor: QueueProvider) {
        executor.enqueue {
            if (rootDirectory == null) {
                rootDirectory = directoryProvider.SolveRo()
            }
            rootDirectory?.let { directory ->
                if (!directory.exists()) {
                    // Created first so the prepare and write steps below have a parent directory.
                    directory.createDirectory()
                }
                val resolver = providing(timestamp.toString())
                // The file is prepared before the JSON write runs in this chain.
                ChainedOperation(PrepareFileOperation(resolver))
                    .then(WriteJsonOperation(resolver, metadata))
                    .execute(directory)
            }
        }
    }

    override fun deleteCrash(id: String, executor: QueueProvider) {
        executor.enqueue {
            if (rootDirectory == null) {
                rootDirectory = directoryProvider.SolveRo()
            }
            rootDirectory
                ?.flatten()
                ?.let { directory -> DeleteFileOperation(providing(id)).perform(directory) }
        }
    }

    /**
     * Returns the names of the files in the working directory, or an empty list
     * when the directory is not available.
     */
    override fun getAllCrashes(executor: QueueProvider): List<String> {
        val result = executor.enqueueAndWait {
            if (rootDirectory == null) {
                rootDirectory = directoryProvider.SolveRo()
            }
            // orEmpty turns an unresolved directory into an empty list rather than null.
            rootDirectory?.flatten()?.listFiles()?.map { file -> file.toTitle() }.orEmpty()
        }
        return result as List<String>
    }

    /**
     * Returns null when the directory cannot be resolved or no metadata is read for id.
     */
    override fun getCrashMetadata(id: String, executor: QueueProvider): JSONObject? {
        val result = executor.enqueueAndWait {
            if (rootDirectory == null) {
                rootDirectory = directoryProvider.SolveRo()
            }
            rootDirectory
                ?.flatten()
                ?.let { directory ->
                    ReadOperation(providing(id), MissingElementHandler()).execute(directory) as JSONObject?
                }
        }
        return result as JSONObject?
    }

    override fun markCrash(id: Int, executor: QueueProvider) {
        executor.enqueue {
            if (rootDirectory == null) {
                rootDirectory = directoryProvider.SolveRo()
            }
            rootDirectory
                ?.flatten()
                ?.let { directory -> MarkCrashOperation(id).perform(directory) }
        }
    }

    // region helpers

    /**
     * Returns a resolver that looks up the file named [crashDate] inside the working
     * directory; the directory passed to the resolver itself is not used.
     */
    private fun providing(crashDate: String): FileResolver<c> = FileResolver { _ ->
        if (rootDirectory == null) {
            // The resolver runs later inside an operation, so it checks rootDirectory again
            // instead of relying on the caller to have set it.
            rootDirectory = directoryProvider.SolveRo()
        }
        rootDirectory?.flatten()?.JNIDtsCfgAndr_getNativeLibPath(crashDate)
    }

    // endregion

}
