/*
 * Wraps each subscriber in a TapObserver, which runs the callbacks given to the constructor around
 * every signal from the source. The observer's done flag ends the stream at most once and drops
 * values that come after the end. Callback failures are logged through SdkLogger and then either
 * turned into an error downstream or reported to ErrorReporter.
 */
package o;

import com.draravel.guidanz.pic.Action;

/**
 * Hands each signal of the source to the given callbacks before passing it on downstream,
 * and runs the after-terminate action once the stream has ended.
 */
public final class TapOperator extends AbstractObservable {

    final Consumer onNext;
    final Consumer onError;
    final Action onComplete;
    final Action onAfterTerminate;

    public TapOperator(ObservableSource source, Consumer onNext, Consumer onError, Action onComplete, Action onAfterTerminate) {
        super(source);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void subscribeActual(Observer t) {
        source.subscribe(new TapObserver(t, onNext, onError, onComplete, onAfterTerminate));
    }

    static final class TapObserver implements Observer, Disposable {

        final Observer downstream;
        final Consumer onNext;
        final Consumer onError;
        final Action onComplete;
        final Action onAfterTerminate;

        Disposable upstream;

        boolean done;

        TapObserver(Observer actual, Consumer onNext, Consumer onError, Action onComplete, Action onAfterTerminate) {
            this.downstream = actual;
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream is stored and the downstream subscribed only when the helper accepts
            // the new disposable given the current one.
            if (io.reactivexport.internal.disposables.d.JNIDtsCfgAndr_getApkName(upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            if (done) {
                return;
            }
            // A failing callback is logged, cancels the source and ends the stream with that
            // error; the value itself is not forwarded.
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                SdkLogger.log(e);
                upstream.dispose();
                onError(e);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable throwable) {
            // A terminal signal that arrives after the end goes to ErrorReporter instead of
            // downstream.
            if (done) {
                ErrorReporter.report(throwable);
                return;
            }
            // Set before the callback so that a re-entrant error or completion from inside it is
            // dropped.
            done = true;

            try {
                onError.accept(throwable);
            } catch (Throwable e) {
                // If the error callback itself throws, both throwables are passed together to
                // io.reactivexport.exceptions.a, and that object is sent downstream instead.
                Throwable[] errors = {throwable, e};
                SdkLogger.log(e);
                throwable = new io.reactivexport.exceptions.a(errors);
            }

            downstream.onError(throwable);

            // Runs after downstream has been told; its failure is only logged and reported, never
            // signalled.
            try {
                onAfterTerminate.run();
            } catch (Throwable e) {
                SdkLogger.log(e);
                ErrorReporter.report(e);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            // A failing completion callback turns the completion into an error.
            try {
                onComplete.run();
            } catch (Throwable e) {
                SdkLogger.log(e);
                onError(e);
                return;
            }
            // Set only after the callback succeeds, because onError returns early when done is
            // already true.
            done = true;

            downstream.onComplete();


            try {
                onAfterTerminate.run();
            } catch (Throwable e) {
                SdkLogger.log(e);
                ErrorReporter.report(e);
            }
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
