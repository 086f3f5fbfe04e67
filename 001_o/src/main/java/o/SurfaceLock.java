/*
 * Acquires the lock in the constructor and unlocks it at most once, since the released flag turns
 * repeated calls into no-ops. close delegates to release, so try-with-resources frees the lock at
 * the end of the block.
 */
package o;

import java.util.concurrent.locks.Lock;

/**
 * Holds a chart surface's lock from its creation until released (or closed).
 */
public final class SurfaceLock implements AutoCloseable {
    private final Lock lock;
    private boolean released;

    public SurfaceLock(Lock lock) {
        this.lock = lock;
        lock.lock();
    }

    public void release() {
        if (!released) {
            released = true;
            lock.unlock();
        }
    }

    @Override
    public void close() {
        release();
    }
}
