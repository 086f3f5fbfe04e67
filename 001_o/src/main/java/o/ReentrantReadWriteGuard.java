/*
 * Implements ReadWriteGuard on one ReentrantReadWriteLock: many readers or one writer at a time,
 * with each lock call paired with its unlock.
 */
package o;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ReentrantReadWriteGuard
implements ReadWriteGuard {
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    @Override
    public void unlockRead() {
        this.lock.readLock().unlock();
    }

    @Override
    public void lockWrite() {
        this.lock.writeLock().lock();
    }

    @Override
    public void lockRead() {
        this.lock.readLock().lock();
    }

    @Override
    public void unlockWrite() {
        this.lock.writeLock().unlock();
    }
}
