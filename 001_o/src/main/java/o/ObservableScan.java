/*
 * Running accumulation over a stream: the accumulator combines each upstream item with the
 * previous result, and the new result goes downstream. subscribeActual wraps each downstream
 * observer in its own ScanObserver, so each subscription keeps a separate running value. The first
 * item is emitted unchanged and becomes the seed, so with an adding accumulator the items 1, 2, 3
 * emit 1, 3, 6.
 */
package o;

import java.util.Objects;

import io.reactivexport.internal.disposables.DisposableHelper;

public final class ObservableScan extends UpstreamObservable {
    final BiMapFunction accumulator;

    static final class ScanObserver implements EventObserver, DisposableResource {
        boolean done;
        final BiMapFunction accumulator;
        final EventObserver downstream;
        Object value;
        DisposableResource upstream;

        ScanObserver(EventObserver observer, BiMapFunction accumulator) {
            this.downstream = observer;
            this.accumulator = accumulator;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            // Takes the upstream handle only through DisposableHelper.validate, then hands this
            // observer downstream so that cancel and isDisposed reach upstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable th) {
            // An error after termination goes to ErrorHooks instead of downstream, because
            // downstream has already been finished.
            if (this.done) {
                ErrorHooks.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void onNext(Object t) {
            if (this.done) {
                return;
            }
            EventObserver observer = this.downstream;
            Object current = this.value;
            // The value is null only before the first item, because every later value passes the
            // non-null check.
            if (current == null) {
                this.value = t;
                observer.onNext(t);
            } else {
                Object next;
                try {
                    next = Objects.requireNonNull(this.accumulator.apply(current, t), "The value returned by the accumulator is null");
                } catch (Throwable th) {
                    FatalErrors.throwIfFatal(th);
                    // On failure, including a null accumulator result, upstream is cancelled and
                    // the error ends the stream; done then drops any later items.
                    this.upstream.cancel();
                    onError(th);
                    return;
                }
                this.value = next;
                observer.onNext(next);
            }
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }

    public ObservableScan(EventSource source, BiMapFunction accumulator) {
        super(source);
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(EventObserver observer) {
        this.source.subscribe(new ScanObserver(observer, this.accumulator));
    }
}
