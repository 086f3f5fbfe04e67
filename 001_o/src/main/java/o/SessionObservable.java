/*
 * Wraps an upstream event source and gives each subscriber a SourceObserver that tests items with
 * the predicate. The done flag lets only one terminal sequence reach the downstream: once set,
 * later items and completions are dropped and later errors go to GlobalErrorHandler. Disposal is
 * passed straight to the upstream handle received in onSubscribe.
 */
package o;

import io.reactivexport.internal.disposables.DisposableHelper;

/**
 * Emits TRUE as soon as an item matches the predicate, or FALSE when the
 * upstream completes without a match.
 */
public final class SessionObservable extends UpstreamEventObservable {
    final EventPredicate source;

    public SessionObservable(EventSource eventSource, EventPredicate predicate) {
        super(eventSource);
        this.source = predicate;
    }

    @Override
    protected void subscribeActual(EventObserver observer) {
        this.upstreamSource.subscribe(new SessionObservable.SourceObserver(observer, this.source));
    }

    static final class SourceObserver implements EventObserver, EventDisposable {
        EventDisposable upstream;
        final EventObserver downstream;
        boolean done;
        final EventPredicate source;

        SourceObserver(EventObserver observer, EventPredicate predicate) {
            this.downstream = observer;
            this.source = predicate;
        }

        @Override
        public void onSubscribe(EventDisposable disposable) {
            // The handle is taken and this observer passed downstream only when validate accepts
            // it against the current upstream, which keeps a second subscription from replacing
            // the first.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            if (this.done) {
                return;
            }
            boolean matched;
            try {
                matched = this.source.test(t);
            } catch (Throwable th) {
                // Fatal errors are rethrown; any other predicate failure cancels the upstream and
                // ends the stream with that exception.
                FatalErrors.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            if (matched) {
                // done is set before any downstream call, so a late or reentrant upstream signal
                // cannot emit a second result.
                this.done = true;
                // The answer is known, so the upstream is cancelled and no further items are
                // tested.
                this.upstream.dispose();
                this.downstream.onNext(true);
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // A terminated stream cannot take a second error downstream, so it is reported
                // globally rather than lost.
                GlobalErrorHandler.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onNext(false);
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Requires onSubscribe to have run first; upstream is unset before that.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
