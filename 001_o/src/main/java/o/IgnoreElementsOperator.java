/*
 * Wraps an upstream source so that its subscribers see only the start and the end of the stream.
 * Each subscription inserts a relay observer that discards every item, passes the error or
 * completion through, and stands in as the subscription handed downstream.
 */
package o;

public final class IgnoreElementsOperator extends UpstreamOperator {
    public IgnoreElementsOperator(StreamSource streamSource) {
        super(streamSource);
    }

    public void subscribeActual(StreamObserver streamObserver) {
        this.source.subscribe(new IgnoreElementsObserver(streamObserver));
    }

    // Forwards only the subscription and terminal events; items are dropped.
    static final class IgnoreElementsObserver implements StreamObserver, StreamSubscription {
        final StreamObserver downstream;
        StreamSubscription upstream;

        IgnoreElementsObserver(StreamObserver streamObserver) {
            this.downstream = streamObserver;
        }

        public void onSubscribe(StreamSubscription streamSubscription) {
            this.upstream = streamSubscription;
            // Hands itself downstream in place of the upstream subscription, so cancel and
            // isCancelled reach upstream through this relay.
            this.downstream.onSubscribe(this);
        }

        public void onNext(Object obj) {
        }

        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        public void onComplete() {
            this.downstream.onComplete();
        }

        public void cancel() {
            this.upstream.cancel();
        }

        public boolean isCancelled() {
            return this.upstream.isCancelled();
        }
    }
}
