/*
 * Stores records off the caller's thread: each dispatch queues work on an executor that inserts
 * the record and then trims the store. Its collaborators are fetched from ServiceLocator lazily,
 * on first use.
 */
package apm

import java.util.concurrent.Executor

object RecordHandlerImpl : RecordHandler {

    private val indent: RecordStoreTrimmer by lazy {
        ServiceLocator.getRecordStoreTrimmer()
    }

    private val executor: Executor by lazy {
        ServiceLocator.getExecutor()
    }

    private val enumDeserializer: RecordStore by lazy {
        ServiceLocator.getRecordStore()
    }

    private val beanModifier: RecordsConfig by lazy {
        ServiceLocator.getRecordsConfig()
    }

    /**
     * When the records config is disabled, the record is dropped rather than kept, and the store
     * is not trimmed.
     */
    private fun runConverter(converter: Record) {
        if (beanModifier.isEnabled()) {
            enumDeserializer.insert(converter)
            indent.trim()
        }
    }

    // The record is stored on the executor, not on the caller's thread
    override fun dispatch(converter: Record) {
        executor.execute {
            runConverter(converter)
        }
    }
}
