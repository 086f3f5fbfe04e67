/*
 * Recycles Clearable objects: release clears an object and queues it, while get and acquire hand
 * back a queued object first and call a factory only when the queue is empty.
 */
package o;

import java.util.LinkedList;
import java.util.Queue;

import common.Clearable;

public final class ObjectPool<T extends Clearable> {
	private final Object lock = new Object ();
	private final Factory<T> factory;
	private final Queue<T> pool;
	/**
	 * Counts factory calls only; reused objects do not raise it.
	 */
	private int createdCount;

	public ObjectPool (final Factory<T> factory) {
		this.factory = factory;

		this.pool = new LinkedList<T> ();
	}

	public final T get () {
		return acquire (this.factory);
	}

	public final int getCreatedCount () {
		return this.createdCount;
	}

	public final void release (final T object) {
		object.clear ();

		synchronized (this.lock) {
			pool.add (object);
		}
	}

	public final boolean isEmpty () {
		return pool.isEmpty ();
	}

	/**
	 * A queued object is preferred even if it came from a different factory than the one passed
	 * here.
	 */
	public final T acquire (final Factory<T> factory) {
		synchronized (this.lock) {
			if (pool.size () > 0) {
				return pool.remove ();
			}

			++createdCount;

			return factory.create ();
		}
	}
}
