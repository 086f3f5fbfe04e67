/*
 * Emits each element of an Iterable to one Observer, either by pushing them all in a loop or, when
 * the downstream asks for synchronous fusion, by letting the downstream pull them through poll.
 * subscribeActual gets the iterator and checks hasNext once. If either call throws, or the source
 * is empty, the observer is handed to a helper and no IteratorSubscription is made. Otherwise the
 * subscription goes to onSubscribe, and drain runs on the subscribing thread only if fusion was
 * not enabled during that call.
 */
package o;

import java.util.Objects;

import java.util.Iterator;

public final class IterableObservable extends ObservableBase {

    final Iterable source;

    public IterableObservable(Iterable source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer s) {
        Iterator it;

        try {
            it = source.iterator();
        } catch (Throwable e) {
            ErrorReporter.report(e);
            io.reactivexport.internal.disposables.e.JNIDtsCfgAndr_getDtsInstallPath(e, s);
            return;
        }

        boolean hasNext;

        try {
            hasNext = it.hasNext();
        } catch (Throwable e) {
            ErrorReporter.report(e);
            io.reactivexport.internal.disposables.e.JNIDtsCfgAndr_getDtsInstallPath(e, s);
            return;
        }

        if (!hasNext) {
            io.reactivexport.internal.disposables.e.JNIDtsCfgAndr_getApkName(s);
            return;
        }

        // fusionEnabled is read only after onSubscribe returns, so a downstream that calls
        // requestFusion inside onSubscribe takes over pulling and drain is skipped.
        IteratorSubscription is = new IteratorSubscription(s, it);
        s.onSubscribe(is);

        if (!is.fusionEnabled) {
            is.drain();
        }
    }

    static final class IteratorSubscription
            extends BaseQueueDisposable {
        final Observer downstream;

        final Iterator iterator;

        /**
         * This is volatile so that a dispose from another thread is seen by the drain loop.
         */
        volatile boolean disposed;

        boolean fusionEnabled;

        IteratorSubscription(Observer actual, Iterator iterator) {
            this.downstream = actual;
            this.iterator = iterator;
        }

        @Override
        public int requestFusion(int mode) {
            // Only synchronous fusion is supported.
            if ((mode & 1) != 0) {
                fusionEnabled = true;
                return 1;
            }
            return 0;
        }

        /**
         * The first call skips hasNext because subscribeActual already saw it return true, and
         * later calls check it and mark the queue cleared at the end. For a source of a and b,
         * successive calls return a, then b, then null with cleared set.
         */
        @Override
        public Object poll() {
            if (cleared) {
                return null;
            }
            if (polled) {
                if (!iterator.hasNext()) {
                    cleared = true;
                    return null;
                }
            } else {
                polled = true;
            }
            return Objects.requireNonNull(iterator.next(), "The iterator returned a null value");
        }

        @Override
        public boolean isEmpty() {
            return cleared;
        }

        @Override
        public void clear() {
            cleared = true;
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        boolean polled;

        boolean cleared;

        /**
         * Pushes elements until the iterator runs out, the subscription is disposed, or a call
         * throws. Disposal is checked before each next and again after each onNext, since onNext
         * may dispose. As in poll, the first next needs no hasNext check, and an exception from
         * next or hasNext ends the loop with onError.
         */
        void drain() {
            for (;;) {
                if (isDisposed()) {
                    return;
                }
                Object v;

                try {
                    v = Objects.requireNonNull(iterator.next(), "The iterator returned a null value");
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    downstream.onError(e);
                    return;
                }
                downstream.onNext(v);

                if (isDisposed()) {
                    return;
                }

                boolean hasNext;

                try {
                    hasNext = iterator.hasNext();
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    downstream.onError(e);
                    return;
                }


                if (!hasNext) {
                    if (!isDisposed()) {
                        downstream.onComplete();
                    }
                    break;
                }
            }
        }
    }
}
