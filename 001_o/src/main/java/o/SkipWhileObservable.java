/*
 * Each subscriber gets its own SkippingObserver, so every subscription tests items from scratch.
 * Until the predicate first returns false, that observer tests and drops items. After that it
 * forwards every item without testing. An exception from the predicate disposes the upstream and
 * ends the stream with that error.
 */
package o;

/**
 * Drops items while the predicate holds and passes every item through once it first fails.
 */
public final class SkipWhileObservable extends AbstractObservableWithUpstream {
    final Predicate predicate;

    public SkipWhileObservable(ObservableSource observableSource, Predicate predicate) {
        super(observableSource);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer observer) {
        this.source.subscribe(new SkippingObserver(observer, this.predicate));
    }

    static final class SkippingObserver implements Observer, Disposable {
        /**
         * Set once, on the first rejected item, and never reset; after that the predicate is no
         * longer called.
         */
        boolean done;
        Disposable upstream;
        final Observer downstream;
        final Predicate predicate;

        SkippingObserver(Observer observer, Predicate predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override // o.Observer
        public void onSubscribe(Disposable s) {
            // The upstream is stored, and this observer handed downstream, only when the call
            // returns true.
            if (io.reactivexport.internal.disposables.d.JNIDtsCfgAndr_getApkName(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // o.Observer
        public void onNext(Object t) {
            if (!this.done) {
                boolean test = false;
                try {
                    test = this.predicate.test(t);
                } catch (Throwable th) {
                    // Fatal errors are rethrown here; other errors cancel the upstream and are
                    // sent downstream as onError.
                    Exceptions.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                // The first item that fails the predicate is itself emitted. With x < 3 over 1, 2,
                // 5, 1 the output is 5, 1.
                if (!test) {
                    this.done = true;
                    this.downstream.onNext(t);
                }
            } else {
                this.downstream.onNext(t);
            }
        }

        @Override // o.Observer
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override // o.Observer
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override // o.Disposable
        public void dispose() {
            // Disposal and its status come straight from the upstream, since this observer holds
            // no other resource.
            this.upstream.dispose();
        }

        @Override // o.Disposable
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
