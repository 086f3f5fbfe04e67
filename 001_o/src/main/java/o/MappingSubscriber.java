/*
 * Subscribing wraps the observer in a MappingObserver and subscribes that to the source. Each
 * onNext value then passes through mapper.apply before it reaches the downstream observer.
 * Subscription handles pass through untouched. A mapper that throws or returns null becomes a
 * single onError, after which the done flag drops further values and errors.
 */
package o;

import app.BaseObservable;

/**
 * Passes each value from the source through a mapper function before handing it on.
 */

public final class MappingSubscriber extends BaseObservable {

    final StreamSource source;

    final MapperFunction mapper;

    public MappingSubscriber(StreamSource source, MapperFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void doSubscribe(StreamObserver observer) {
        source.subscribe(new MappingObserver(observer, mapper));
    }

    static final class MappingObserver implements StreamObserver {

        final StreamObserver downstream;

        final MapperFunction mapper;

        /**
         * Set by the first error; once true, later onNext and onError calls are ignored, so
         * downstream sees at most one error from this observer.
         */
        boolean done;

        MappingObserver(StreamObserver actual, MapperFunction mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(SubscriptionHandle d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(Object t) {
            if (done) {
                return;
            }
            Object r;
            try {
                // A null result is turned into an exception here, so downstream never receives
                // null from this observer.
                r = NullChecks.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable e) {
                ExceptionUtils.throwIfFatal(e);
                onError(e);
                return;
            }
            downstream.onNext(r);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                return;
            }
            done = true;
            downstream.onError(t);
        }
    }
}
