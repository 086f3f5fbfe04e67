/*
 * Operator that wraps an upstream ItemSource and passes each item through a mapper before it
 * reaches the subscriber. subscribeActual picks MapSubscriber for a ConditionalItemSubscriber and
 * MapDeferredSubscriber otherwise, then hands it to the source. The two subscribers share the same
 * logic. Items pushed through onNext are mapped at once, and items pulled through poll are mapped
 * as they are taken. A mapper failure or null result ends the stream through fail instead of
 * reaching downstream.
 */
package o;

import app.ItemSource;

public final class MapOperator extends SourceWrapper {
    final MapperFunction mapper;

    static final class MapDeferredSubscriber extends DeferredSubscriber {
        final MapperFunction mapper;

        MapDeferredSubscriber(ItemSubscriber itemSubscriber, MapperFunction mapperFunction) {
            super(itemSubscriber);
            this.mapper = mapperFunction;
        }

        @Override
        public void onNext(Object obj) {
            // Items arriving after completion are dropped.
            if (this.done) {
                return;
            }
            // With a nonzero state the item is not mapped here; downstream gets null and mapped
            // values come only through poll.
            if (this.state != 0) {
                this.downstream.onNext(null);
                return;
            }
            Object mapped;
            try {
                mapped = NullGuard.requireNonNull(this.mapper.apply(obj), "The mapper function returned a null value.");
            } catch (Throwable th) {
                // Anything thrown by the mapper or the null check goes to fail, and the item is
                // not forwarded.
                fail(th);
                return;
            }
            this.downstream.onNext(mapped);
        }

        @Override
        public Object poll() {
            // A null poll means nothing is available and is returned unmapped; mapper exceptions
            // here propagate to the caller, since there is no catch.
            Object poll = this.upstream.poll();
            if (poll != null) {
                return NullGuard.requireNonNull(this.mapper.apply(poll), "The mapper function returned a null value.");
            }
            return null;
        }
    }

    static final class MapSubscriber extends ConditionalDeferredSubscriber {
        final MapperFunction mapper;

        MapSubscriber(ConditionalItemSubscriber conditionalItemSubscriber, MapperFunction mapperFunction) {
            super(conditionalItemSubscriber);
            this.mapper = mapperFunction;
        }

        @Override
        public void onNext(Object obj) {
            if (this.done) {
                return;
            }
            // Same push logic as MapDeferredSubscriber, for conditional downstreams.
            if (this.state != 0) {
                this.downstream.onNext(null);
                return;
            }
            Object mapped;
            try {
                mapped = NullGuard.requireNonNull(this.mapper.apply(obj), "The mapper function returned a null value.");
            } catch (Throwable th) {
                fail(th);
                return;
            }
            this.downstream.onNext(mapped);
        }

        @Override
        public Object poll() {
            // Same pull logic as MapDeferredSubscriber; exceptions are not caught here either.
            Object poll = this.upstream.poll();
            if (poll != null) {
                return NullGuard.requireNonNull(this.mapper.apply(poll), "The mapper function returned a null value.");
            }
            return null;
        }
    }

    public MapOperator(ItemSource itemSource, MapperFunction mapperFunction) {
        super(itemSource);
        this.mapper = mapperFunction;
    }

    @Override
    protected void subscribeActual(ItemSubscriber itemSubscriber) {
        ItemSubscriber mapDeferredSubscriber;
        if (itemSubscriber instanceof ConditionalItemSubscriber) {
            mapDeferredSubscriber = new MapSubscriber((ConditionalItemSubscriber) itemSubscriber, this.mapper);
        } else {
            mapDeferredSubscriber = new MapDeferredSubscriber(itemSubscriber, this.mapper);
        }
        this.source.subscribeActual(mapDeferredSubscriber);
    }
}
