/*
 * Wraps an entry's sink so that closing it marks the entry done and counts one store write.
 */
package o

class EntrySinkCloser internal constructor(private val store: Store, private val entry: Store.Entry, delegate: Sink) : ForwardingSink(delegate) {
    // Only the first close counts as a successful write.
    override fun close() {
        synchronized(this.store) {
            if (this.entry.isDone()) {
                return
            }
            this.entry.setDone(true)
            this.store.writeSuccessCount++
        }
        // The wrapped sink and the entry's snapshot are closed only after the store lock is
        // released.
        super.close()
        Store.Entry.snapshot(this.entry).close()
    }
}
