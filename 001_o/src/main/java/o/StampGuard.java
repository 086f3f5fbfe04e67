/*
 * Runs onCurrent under the holder's lock only while the holder's stamp is the exact instance given
 * at construction, so stale guards do nothing.
 */
package o;

abstract class StampGuard {

    private final Stamp stamp;

    protected StampGuard(Stamp stamp) {
        this.stamp = stamp;
    }

    protected abstract void onCurrent();

    public final void runIfCurrent(StampHolder holder) {
        StampHolder.getLock(holder).lock();
        try {
            if (StampHolder.getStamp(holder) == stamp) {
                onCurrent();
            }
        } finally {
            StampHolder.getLock(holder).unlock();
        }
    }

}
