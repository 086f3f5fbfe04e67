/*
 * Serializes signals to a downstream subject so that only one thread delivers at a time. A thread
 * that arrives while another is emitting puts its signal into a ChunkedList queue and returns, and
 * the emitting thread drains that queue after its own onNext. done makes completion and errors
 * one-shot: it is read without the lock as a fast path, then checked again under it. Subscriptions
 * go straight to the downstream subject.
 */
package o;

final class SerializedSubscriber extends EventSubject {

    final EventSubject downstream;
    /**
     * Created on first use and guarded by this object's lock; drainQueue sets it back to null.
     */
    ChunkedList queue;
    /**
     * True while one thread delivers to downstream; set and cleared only under the lock.
     */
    boolean emitting;
    /**
     * Volatile so the unlocked early checks see a terminal state set by another thread.
     */
    volatile boolean done;

    SerializedSubscriber(EventSubject downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
        // An error after a terminal signal goes to the global handler instead of being dropped
        // silently.
        if (done) {
            GlobalErrorHandler.onError(e);
            return;
        }
        boolean stop = false;
        synchronized (this) {
            // Checked again under the lock, since another thread may have finished between the
            // first check and acquiring it.
            if (done) {
                stop = true;
            } else {
                done = true;
                // Setting done before queuing makes every later signal refused while the error
                // waits for the emitting thread.
                if (emitting) {
                    ChunkedList q = queue;
                    if (q == null) {
                        q = new ChunkedList(4);
                        queue = q;
                    }
                    q.setFirst(io.reactivexport.internal.util.m.JNIDtsCfgAndr_getNativeLibPath(e));
                    return;
                }
                emitting = true;
            }
        }
        // The global handler is called outside the lock.
        if (stop) {
            GlobalErrorHandler.onError(e);
            return;
        }

        downstream.onError(e);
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
            // As with errors, done is set first and the completion is queued for the emitting
            // thread.
            if (emitting) {
                ChunkedList q = queue;
                if (q == null) {
                    q = new ChunkedList(4);
                    queue = q;
                }
                q.add(io.reactivexport.internal.util.m.SolveRo());
                return;
            }
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void onNext(Object value) {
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
                q.add(io.reactivexport.internal.util.m.JNIDtsCfgAndr_getPduApiInstallPath(value));
                return;
            }
            emitting = true;
        }

        downstream.onNext(value);

        // After its own delivery, this thread replays whatever other threads queued in the
        // meantime.
        drainQueue();
    }

    @Override
    protected void onSubscribe(EventObserver observer) {
        downstream.subscribe(observer);
    }

    // Replays events that were queued while another thread was emitting.
    void drainQueue() {
        // Each round swaps the whole queue for null under the lock and emits it outside the lock,
        // so signals arriving during emitTo land in a new queue for the next round. emitting is
        // cleared only when the queue is found empty under the lock, so no queued signal is left
        // behind.
        for (;;) {
            ChunkedList q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.emitTo(downstream);
        }
    }

    @Override
    public void onNext(DisposableResource resource) {
        // Unlike the other signals, a resource refused because done is set is disposed at the end;
        // a queued one is not disposed here.
        if (!done) {
            boolean stop = true;
            synchronized (this) {
                if (!done) {
                    if (emitting) {
                        ChunkedList queue = this.queue;
                        if (queue == null) {
                            queue = new ChunkedList(4);
                            this.queue = queue;
                        }
                        queue.add(io.reactivexport.internal.util.m.SolveRo(resource));
                        return;
                    }
                    emitting = true;
                    stop = false;
                }
            }
            if (!stop) {
                downstream.onNext(resource);

                drainQueue();
                return;
            }
        }
        resource.dispose();
    }
}
