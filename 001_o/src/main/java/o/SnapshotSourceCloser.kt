package o

/**
 * Ties the snapshot's lifetime to this source; callers close only the source.
 */
class SnapshotSourceCloser internal constructor(delegate: Source, private val snapshot: Store.Snapshot) : ForwardingSource(delegate) {
    // Releases the snapshot before closing the wrapped source.
    override fun close() {
        this.snapshot.closeable.close()
        super.close()
    }
}
