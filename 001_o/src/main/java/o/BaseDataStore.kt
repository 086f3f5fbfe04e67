/*
 * An abstract data store that runs its lifecycle and data operations as tasks on the executor,
 * keyed by optionStr(). Initializing stores an ops directory and runs runPipeline once on it.
 * Reads, inserts, clears and shutdown all go through execute, which builds a Pipeline from the
 * store operation, the wrapped module and a follow-up operation, then runs it on the current
 * opsDir. opsDir is shared mutable state: shutdown sets it back to null, and later runs then get a
 * null result and log a warning. Each task body is wrapped in runCatching, and failures go to
 * logFailure with a fallback value or to reportFailure.
 */
package o

import java.util.concurrent.Future

import com.instabug.library.datahub.j
import com.instabug.library.internal.filestore.SpanDirectoryGroup

public abstract class BaseDataStore(private val executor: Dispatcher, private val scheduler: Scheduler) : DataStoreBackend {

    /**
     * Set by setOpsDir and read by every pipeline run; shutdown resets it to null whether it
     * succeeds or fails.
     */
    private var opsDir: j? = null

    protected abstract fun optionStr(): String

    protected abstract fun moduleProvider(): Module

    abstract fun storeName(): String

    /**
     * Runs clearOps on the executor but leaves opsDir set, so the store stays usable afterwards,
     * unlike after shutdown.
     */
    override fun cleanse(): Future<Boolean> = submitTask {
        runCatching {
            Logger.log("[Hub] Cleansing ${storeName()} data store")
            clearOps()
            true
        }.logFailure(false, "[Hub] Error while cleansing ${storeName()} data store.")
    }

    /**
     * The shutdown operation and clearOps both run while opsDir is still set; it is nulled only
     * after both have run.
     */
    override fun shutdown(): Future<Boolean> = submitTask {
        runCatching {
            Logger.log("[Hub] Shutting down ${storeName()} data store")
            stop(getScheduler(), NoOpOperation())
            clearOps()
            opsDir = null
            true
        }.onFailure {
            // reset the ops dir
            opsDir = null
        }.logFailure(false, "[Hub] Error while shutting down ${storeName()} data store.")
    }

    /**
     * Runs synchronously on the calling thread, so callers run it inside submitTask.
     */
    fun clearOps() {
        Pipeline<j, Boolean?>(ExecutorFactory())
            .pipe<Boolean?>(moduleProvider())
            .then(CleanupOperation())
            .run(opsDir) // run the pipeline
    }

    open fun initialize(opsDirectory: j): Future<Boolean> = submitTask {
        runCatching {
            Logger.log("[Hub] ${storeName()} data store is being initialized with ops dir $opsDirectory")
            setOpsDir(opsDirectory)
            true
        }.logFailure(false, "[Hub] Error while initializing ${storeName()} data store.")
    }

    /**
     * The cast happens on the calling thread before any task is submitted, so a directory that is
     * not a j throws there.
     */
    override fun initialize(directory: SpanDirectoryGroup): Future<Boolean> = initialize(directory as j)

    override fun retrieveFrom(key: Key, next: Operation): Future<*> = submitTask {
        runCatching {
            Logger.log("[Hub] Retrieving data from ${storeName()} data store")
            retrieveValue<Any?>(key, next)
        }.logFailure(null, "[Hub] Error while retrieving data from ${storeName()} data store.")
    }

    /**
     * Fire-and-forget: dispatchTask returns no Future, so callers cannot wait for the insert.
     */
    open fun storeLog(entry: Entry<*>) = dispatchTask {
        runCatching {
            Logger.log("[Hub] Inserting log in ${storeName()} data store")
            execute<Unit>(InsertOperation(entry, getScheduler()), NoOpOperation())
        }.reportFailure("[Hub] Error while store log in ${storeName()} data store.")
    }

    protected open fun runPipeline() {
        Pipeline<j, Any?>(ProblemHandler())
            .pipe<Any?>(moduleProvider())
            .then(NoOpOperation())
            .run(opsDir)
    }

    protected fun dispatchTask(task: () -> Unit) {
        executor.submit(optionStr()) { task() }
    }

    /**
     * Anything that is not an Entry, including null, fails the cast here on the caller's thread.
     */
    override fun notifyDispatch(entry: Any?) {
        storeLog(entry as Entry<*>)
    }

    override fun clearStore() = dispatchTask {
        runCatching {
            Logger.log("[Hub] Clearing ${storeName()} data store")
            execute<Unit>(ClearOperation(getScheduler()), NoOpOperation())
        }.reportFailure("Error while clearing batched data store.")
    }

    fun getScheduler() = scheduler

    fun <T> retrieveValue(key: Key, next: Operation): T? = execute(ReadOperation(key), next)

    fun stop(spec: Scheduler?, next: Operation): Unit? = execute(ShutdownOperation(spec), next)

    // runs the operation through the module pipeline on the current ops dir
    fun <T> execute(operation: StoreOperation, next: Operation): T? {
        val result = Pipeline<j, T>(operation)
            .pipe<T>(ModuleWrapper(moduleProvider()))
            .then(next)
            .run(opsDir)
        if (result == null) {
            Logger.warn("Operations directory is null (shutdown) or operation exec yielded null")
        }
        return result
    }

    /**
     * runPipeline runs right after the assignment so it sees the new directory; subclasses can
     * override runPipeline.
     */
    fun setOpsDir(value: j) {
        opsDir = value
        runPipeline()
    }

    /**
     * Unlike dispatchTask, this hands back the executor's result for the task, so callers can wait
     * for it.
     */
    protected fun <T> submitTask(task: () -> T) = executor.submit<T>(optionStr(), {
        task()
    })

}
