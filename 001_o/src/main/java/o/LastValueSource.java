/*
 * Reduces a stream to an optional result. Subscribing wraps the downstream observer in
 * LastValueObserver, which overwrites one field with each item. On completion it emits the held
 * item as a success, or plain completion if there is none. Errors are passed straight on and the
 * held item is dropped. Disposal state lives in the upstream field, which both terminal events set
 * to DISPOSED.
 */
package o;

public final class LastValueSource extends OptionalSource {
    final StreamSource source;

    public LastValueSource(StreamSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(OptionalObserver observer) {
        source.subscribe(new LastValueObserver(observer));
    }

    // Keeps the latest item and hands it on as the success value when the stream completes
    static final class LastValueObserver implements StreamObserver, DisposableResource {

        final OptionalObserver emitter;
        DisposableResource upstream;

        Object value;

        LastValueObserver(OptionalObserver observer) {
            this.emitter = observer;
        }

        @Override
        public void onSubscribe(DisposableResource d) {
            // A second onSubscribe fails validation, so the emitter receives onSubscribe only
            // once.
            if (io.reactivexport.internal.disposables.DisposableHelper.validate(upstream, d)) {
                upstream = d;
                emitter.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            // Earlier items are discarded. A null item cannot be told apart from no item, so the
            // stream then ends with plain completion.
            this.value = value;
        }

        @Override
        public void onError(Throwable t) {
            upstream = io.reactivexport.internal.disposables.DisposableHelper.DISPOSED;
            value = null;
            emitter.onError(t);
        }

        @Override
        public void onComplete() {
            // Marking disposed before signalling makes isDisposed report true inside the emitter's
            // callback.
            upstream = io.reactivexport.internal.disposables.DisposableHelper.DISPOSED;
            Object v = value;
            if (v != null) {
                value = null;
                emitter.onSuccess(v);
            } else {
                emitter.onComplete();
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream == io.reactivexport.internal.disposables.DisposableHelper.DISPOSED;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = io.reactivexport.internal.disposables.DisposableHelper.DISPOSED;
        }
    }
}
