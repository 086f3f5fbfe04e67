/*
 * Observable that wraps each subscribing observer in ObserverWrapper and subscribes that wrapper
 * to the upstream source held by UpstreamObservable. The wrapper relays onNext, onError and
 * onComplete unchanged to the downstream observer. It hands itself to downstream as the
 * subscription, so dispose and isDisposed reach the upstream subscription. The upstream
 * subscription must arrive through onSubscribe before downstream calls dispose or isDisposed.
 */
package o;

public final class ObservableWrapper extends UpstreamObservable {

    @Override
    protected void subscribeActual(EventObserver observer) {
        this.source.subscribe(new ObserverWrapper(observer));
    }

    public ObservableWrapper(EventSource observableSource) {
        super(observableSource);
    }

    static final class ObserverWrapper implements EventObserver, EventSubscription {
        final EventObserver downstream;
        /**
         * Null until onSubscribe accepts a subscription; dispose and isDisposed dereference it
         * directly.
         */
        EventSubscription upstream;

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onNext(Object t) {
            this.downstream.onNext(t);
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        ObserverWrapper(EventObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(EventSubscription subscription) {
            // Accept the upstream subscription only if none was set before
            if (io.reactivexport.internal.disposables.d.JNIDtsCfgAndr_getApkName(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
