/*
 * Keeps per-key event counts in the sdk_events table through an optional database; when the
 * database is null, writes do nothing and getAllEvents returns null. Saves add to a key's stored
 * count, decrements stop at zero, and deleteEmpty then drops the rows that reached zero.
 */
package o

internal class SdkEventsStore(
    private val mapper: EventCursorMapper,
    private val database: SqlDatabase?
) : EventsStore {
    override fun clearAll() {
        database?.delete("sdk_events", null, null)
    }

    override fun getAllEvents(): List<SdkEvent>? {
        // The cursor is closed by use once the mapper has read it.
        val dbEvents = runCatchingOrNull {
            database?.query("sdk_events", null, null, null, null, null, null)?.use {
                mapper.map(it)
            }
        }
        CoreLogger.d(
            "IBG-Core",
            "queryAllEvents ${if (dbEvents != null && dbEvents.isEmpty() == false) dbEvents else dbEvents}"
        )
        return dbEvents
    }

    override fun saveEvent(event: SdkEvent) {
        // Blank keys are dropped, so no row is ever written under an empty or whitespace key.
        if (event.key.isBlank()) return
        // Doubling each quote keeps a key containing quotes inside its string literal. Example: a
        // stored count of 3 and an event count of 2 give 5, while a new key gives 0+2.
        database?.execSQL(
            String.format(
                // using Incremental UPSERT: the new count is added to the stored one (or to 0)
                "INSERT OR REPLACE INTO sdk_events (key,count) " +
                        "VALUES( \"%1s\", " +
                        "COALESCE((SELECT count FROM sdk_events WHERE key=\"%1s\"),0)+%2s)",
                event.key.replace("\"", "\"\""),
                event.key.replace("\"", "\"\""),
                event.count.toString()
            )
        )
    }

    override fun decrementCounts(events: List<SdkEvent>) {
        if (events.isEmpty()) return
        events.asSequence().filterNot {
            it.key.isBlank()
        }.forEach {
            // Example: a stored count of 5 minus 2 gives 3, but minus 7 gives 0 instead of -2.
            database?.execSQL(
                String.format(
                    "UPDATE sdk_events SET count= " +
                            "CASE WHEN count-%1s>0 THEN (count-%2s) " +
                            "ELSE 0 END " +
                            "WHERE key=\"%3s\"",
                    it.count.toString(),
                    it.count.toString(),
                    it.key.replace("\"", "\"\"")
                )
            )
        }
    }

    override fun deleteEvents(keys: Collection<String>?) {
        keys?.toList()?.let {
            // All deletions share one transaction, so they are committed together at
            // endTransaction.
            database?.beginTransaction()
            it.forEach { key -> deleteKey(key) }
            database?.setTransactionSuccessful()
            database?.endTransaction()
        }
    }

    private fun deleteKey(key: String) {
        database?.delete(
            "sdk_events", "key = ?",
            listOf(KeepAliveWorker(key, true))
        )
    }

    override fun deleteEmpty() {
        // Clears rows that decrementCounts brought down to zero.
        database?.delete("sdk_events", "count = 0 ", null)
    }
}
