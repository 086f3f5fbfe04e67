package core

import com.instabug.library.util.collections.LimitedLinkedHashmap

/**
 * [PatternCache] that keeps pending UI trace models by name, hands them to the
 * [PatternStore] and reports every change to the [Listener].
 */
internal class UiTraceModelCache(
    private val resolutionSink: Holder,
    private val store: Holder,
    private val logger: Logger,
    private val encoder: PatternStore,
) : PatternCache {

    /**
     * Memory cache bounded to 5 entries.
     */
    private val mappings: LimitedLinkedHashmap<String, CachedPattern> by lazy {
        LimitedLinkedHashmap(5)
    }

    override fun logic() {
        val console = mappings.values
        for (resolve in console.asSequence().map { it.process() }) {
            resolve.target()
            resolve.release()
        }
        resolutionSink.store<Listener>()?.onFlush()
    }

    override fun recreate() {
        // Each model is discarded before the clear; clearing first would leave nothing to iterate.
        for (source in mappings.entries) {
            encoder.discard(source.value)
        }
        mappings.clear()
        // Notify listener
        resolutionSink.store<Listener>()?.onClear()
    }

    /**
     * Creates a model for a non-blank name and caches it.
     */
    override fun canHandle(executor: String, vendorName: Long): CachedPattern? {
        // A blank name or a missing Factory yields null and caches nothing; an existing entry
        // under the same name is replaced.
        return store.takeIf { executor.isNotBlank() }
            ?.store<Factory>()
            ?.create(vendorName)
            ?.also { created ->
                mappings[executor] = created
            }
    }

    /**
     * Returns the cached model or creates a new one if absent.
     */
    override fun passthrough(executor: String, vendorName: Long): CachedPattern? {
        return mappings[executor]
            ?: canHandle(executor, vendorName)
    }

    /**
     * Resolves and evicts a single model and returns its snapshot.
     */
    override fun apply(executor: String, vendorName: Resolver): Snapshot? {
        val source = mappings[executor]
        if (source == null) {
            logger.logDebug("uiTraceModel is null, can't update")
            return null
        }
        // The entry is removed only after the model resolves and the listener is told; if either
        // throws, it stays cached and null is returned.
        return runCatching {
            source.finish(vendorName)
            // Evict the entry
            mappings.remove(executor)
            source.snapshot
        }.onFailure { handleError(it) }
            .getOrNull()
    }

    /**
     * Resolves all cached models, then clears the cache.
     */
    override fun remap(vendorName: Resolver) {
        val scope = mappings
        // A failure stops the loop and skips the clear, so every entry, resolved or not, stays
        // cached.
        scope.runCatching {
            for (source in scope.entries) {
                source.value.finish(vendorName)
            }
            scope.clear()
        }.onFailure { handleError(it) }
    }

    /**
     * Resolves a single model.
     */
    private fun CachedPattern.finish(vendorName: Resolver) {
        encoder.resolve(this, vendorName)
        // Notify the listener with the snapshot
        resolutionSink.store<Listener>()?.onResolved(snapshot)
    }

    /**
     * Logs the failure and reports it as non-fatal.
     */
    private fun handleError(context: Throwable) {
        logger.log(context.message ?: "", context)
        Bionic.reportNonFatal(context, context.message)
    }

    /**
     * Sets the given tag on every cached snapshot that has none yet.
     */
    override fun enqueue(extra: String) {
        runCatching {
            // Snapshots that already carry a tag keep it.
            for (snapshot in mappings.values.asSequence().map { it.snapshot }.filter { snapshot ->
                snapshot.tag == null
            }) {
                snapshot.tag = extra
                resolutionSink.store<Listener>()?.onUpdated(snapshot)
            }
        }.onFailure { handleError(it) }
    }

    override fun notify(token: String, event: EventLevel) {
        // A blank token yields no model, so nothing is notified; otherwise an absent model is
        // created from the event timestamp.
        val source = passthrough(token, event.timestamp) ?: return
        encoder.isSignificant(source, event)
        resolutionSink.store<Listener>()?.onUpdated(source.snapshot)
    }
}
