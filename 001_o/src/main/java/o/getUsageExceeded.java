/*
 * Wraps another EventSubject so that onSubscribe, onNext, onError and onComplete, possibly called
 * from several threads, reach it one at a time. A thread that finds another already emitting
 * stores its event in a ChunkedList queue, and the emitting thread's drainLoop later runs the
 * queue with this object as its predicate. The volatile done flag is read before the lock and
 * re-checked inside it. After a terminal event, later onNext and onComplete calls are dropped, a
 * later onSubscribe disposes its handle, and a later onError goes to ErrorHooks.
 */
package o;

import io.reactivexport.internal.util.NotificationLite;

final class getUsageExceeded extends EventSubject implements ChunkedList.ItemPredicate {
	final EventSubject actual;
	
	/**
	 * True while some thread is delivering to actual; guarded by the lock on this.
	 */
	boolean emitting;
	/**
	 * Created lazily with capacity 4 only when an event arrives during emission; drainLoop swaps
	 * it out.
	 */
	ChunkedList queue;
	
	volatile boolean done;
	
	getUsageExceeded(EventSubject actual) {
		this.actual = actual;
	}
	
	@Override
	public boolean hasObservers() {
		return actual.hasObservers();
	}
	
	@Override
	public boolean hasThrowable() {
		return actual.hasThrowable();
	}
	
	@Override
	public boolean hasComplete() {
		return actual.hasComplete();
	}
	
	@Override
	public void onSubscribe(DisposableHandle s) {
		boolean skipFinal = false;
		ChunkedList q;

		// The unlocked read lets calls made after termination skip the lock; the check inside the
		// lock settles races.
		if (!done) {
			synchronized (this) {
				if (done) {
					skipFinal = true;
				} else {
					if (emitting) {
						q = queue;
						if (q == null) {
							q = new ChunkedList(4);
							queue = q;
						}
						q.add(NotificationLite.JNIDtsCfgAndr_getPduApiInstallPath(s));
						return;
					}
					emitting = true;
				}
			}
		} else {
			skipFinal = true;
		}

		if (skipFinal) {
			s.dispose();
			return;
		}

		actual.onSubscribe(s);
		drainLoop();
	}
	
	@Override
	public boolean test(Object o) {
		if (NotificationLite.JNIDtsCfgAndr_getDtsInstallPath(o, actual)) {
			return true;
		}
		return false;
	}
	
	@Override
	public void onError(Throwable t) {
		if (done) {
			ErrorHooks.onError(t);
			return;
		}
		boolean skipFinal = false;
		ChunkedList q;

		synchronized (this) {
			if (done) {
				skipFinal = true;
			} else {
				done = true;
				if (emitting) {
					q = queue;
					if (q == null) {
						q = new ChunkedList(4);
						queue = q;
					}
					// The error is put at the front of the queue rather than the end.
					q.setFirst(NotificationLite.error(t));
					return;
				}
				emitting = true;
			}
		}
		if (skipFinal) {
			ErrorHooks.onError(t);
			return;
		}

		actual.onError(t);
	}

	@Override
	protected void subscribeActual(EventObserver observer) {
		actual.subscribe(observer);
	}
	
	@Override
	public void onComplete() {
		if (done) {
			return;
		}
		synchronized (this) {
			if (done) {
				return;
			}
			done = true;
			if (emitting) {
				ChunkedList q = queue;
				if (q == null) {
					q = new ChunkedList(4);
					queue = q;
				}
				q.add(NotificationLite.complete());
				return;
			}
			emitting = true;
		}
		actual.onComplete();
	}
	
	@Override
	public void onNext(Object t) {
		if (done) {
			return;
		}
		synchronized (this) {
			if (done) {
				return;
			}
			if (emitting) {
				ChunkedList q = queue;
				if (q == null) {
					q = new ChunkedList(4);
					queue = q;
				}
				q.add(NotificationLite.JNIDtsCfgAndr_getPduApiInstallPath(t));
				return;
			}
			emitting = true;
		}
		actual.onNext(t);
		drainLoop();
	}
	
	void drainLoop() {
		ChunkedList q;
		// Takes the whole queue under the lock and processes it outside, so new events can keep
		// queueing meanwhile; the loop ends by clearing emitting once no queue remains.
		for (;;) {
			synchronized (this) {
				q = queue;
				if (q == null) {
					emitting = false;
					return;
				}
				queue = null;
			}
			
			q.forEachWhile(this);
		}
	}

	@Override
	public Throwable getThrowable() {
		return actual.getThrowable();
	}
}
