/*
 * Reduces an ObservableSource to at most one result for a ResultCallback. No element ends with
 * onComplete, exactly one ends with onSuccess, and a second element disposes the upstream and
 * signals an IllegalArgumentException. The done flag keeps the callback to at most one terminal
 * signal.
 */
package o;

public final class SingleObservable extends AbstractObservable {

    final ObservableSource source;

    public SingleObservable(ObservableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ResultCallback s) {
        source.subscribe(new SingleElementObserver(s));
    }

    static final class SingleElementObserver implements Observer, Disposable {

        Disposable upstream;

        Object value;

        boolean done;

        final ResultCallback downstream;

        SingleElementObserver(ResultCallback actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream is stored, and this observer is handed downstream, only if the check on
            // the current and new Disposable returns true.
            if (io.reactivexport.internal.disposables.d.JNIDtsCfgAndr_getApkName(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error that arrives after a terminal signal goes to UnhandledErrorHandler instead
            // of the callback.
            if (done) {
                UnhandledErrorHandler.handle(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // value is cleared before the callback so the observer stops holding the element.
            Object v = value;
            value = null;
            if (v == null) {
                downstream.onComplete();
            } else {
                downstream.onSuccess(v);
            }
        }

        @Override
        public void onNext(Object t) {
            if (done) {
                return;
            }
            // A non-null held value means this is a second element.
            if (value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            value = t;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
