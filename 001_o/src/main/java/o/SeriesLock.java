/*
 * Wraps one ReentrantReadWriteLock. Each lock call must be paired with an unlock on the same
 * thread, and a thread holding the read side deadlocks if it then asks for the write side.
 */
package o;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Guards a data series: readers share it, a writer holds it alone.
 */
public final class SeriesLock {
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public void readLock() {
        lock.readLock().lock();
    }

    public void readUnlock() {
        lock.readLock().unlock();
    }

    public void writeLock() {
        lock.writeLock().lock();
    }

    public void writeUnlock() {
        lock.writeLock().unlock();
    }
}
