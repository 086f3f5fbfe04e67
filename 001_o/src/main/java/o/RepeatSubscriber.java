/*
 * Forwards a source's items and errors, and when that source completes without emitting anything,
 * subscribes to a second source and forwards its events instead. One observer serves both
 * subscriptions, and firstTime decides whether a completion switches sources or ends the stream.
 */
package o;

public final class RepeatSubscriber extends UpstreamOperator {

    /**
     * Holds the second source passed as stop; the first goes to the superclass as upstream.
     */
    final StreamSource source;

    public RepeatSubscriber(StreamSource source, StreamSource stop) {
        super(source);
        this.source = stop;
    }

    @Override
    public void subscribeActual(StreamObserver s) {
        RepeatObserver parent = new RepeatObserver(s, source);
        // Downstream gets serialDisposable before any upstream subscription; each later
        // onSubscribe passes its disposable through SolveRo.
        s.onSubscribe(parent.serialDisposable);

        upstream.subscribe(parent);
    }

    static final class RepeatObserver implements StreamObserver {

        final StreamObserver downstream;

        final StreamSource source;

        boolean firstTime;

        final io.reactivexport.internal.disposables.h serialDisposable;

        RepeatObserver(StreamObserver actual, StreamSource source) {
            this.downstream = actual;
            this.source = source;
            this.firstTime = true;
            this.serialDisposable = new io.reactivexport.internal.disposables.h();
        }

        @Override
        public void onSubscribe(StreamDisposable s) {
            serialDisposable.SolveRo(s);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Any item clears firstTime, so a completion after an item, or a second completion,
            // ends the stream.
            if (firstTime) {
                firstTime = false;
                source.subscribe(this);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void onNext(Object t) {
            if (firstTime) {
                firstTime = false;
            }
            downstream.onNext(t);
        }
    }
}
