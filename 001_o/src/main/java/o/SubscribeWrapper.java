/*
 * Wraps an ObservableSource so that each subscriber is reached through a SourceObserver, which
 * passes every event on to it. On error, on completion or on dispose, the SourceObserver swaps its
 * upstream and downstream for EmptyComponent placeholders before it acts. After that swap, the
 * terminated chain holds neither the real observer nor the real subscription.
 */
package o;

/**
 * Observer that drops its references to the upstream and the downstream once it is terminated or disposed.
 */
public final class SubscribeWrapper extends UpstreamObservable {

    public SubscribeWrapper(ObservableSource observableSource) {
        super(observableSource);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        source.subscribe(new SourceObserver(observer));
    }

    final static class SourceObserver implements Observer, Disposable {
        Observer downstream;

        Disposable upstream;

        SourceObserver(Observer downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable subscription) {
            // DisposableHelper.validate accepts the subscription only when none is stored yet, so
            // a second onSubscribe does not replace the first.
            if (io.reactivexport.internal.disposables.DisposableHelper.validate(upstream, subscription)) {
                this.upstream = subscription;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            Observer observer = downstream;
            // The downstream is read into a local first because the field is replaced before the
            // error goes out.
            upstream = io.reactivexport.internal.util.EmptyComponent.INSTANCE;
            downstream = io.reactivexport.internal.util.EmptyComponent.asObserver();
            observer.onError(e);
        }

        @Override
        public void onComplete() {
            Observer observer = downstream;
            upstream = io.reactivexport.internal.util.EmptyComponent.INSTANCE;
            downstream = io.reactivexport.internal.util.EmptyComponent.asObserver();
            observer.onComplete();
        }

        @Override
        public void onNext(Object value) {
            downstream.onNext(value);
        }

        @Override
        public void dispose() {
            Disposable s = upstream;
            // The placeholders go in before the saved subscription is disposed, so later
            // isDisposed calls report on the placeholder.
            upstream = io.reactivexport.internal.util.EmptyComponent.INSTANCE;
            downstream = io.reactivexport.internal.util.EmptyComponent.asObserver();
            s.dispose();
        }

        @Override
        public boolean isDisposed() {
            // After any terminal event or dispose, this reports the placeholder's state rather
            // than the original subscription's.
            return upstream.isDisposed();
        }
    }

}
