/*
 * Builds per-subscriber state from a callable. It then applies a generator function to that state
 * over and over on the subscribing thread, until the emitter is terminated or disposed. At the end
 * it hands the last state to a cleanup consumer. The emitter is both the observer's disposable and
 * the emitter the generator receives, so either side can end the loop.
 */
package o;

import app.BaseObservable;

import java.util.concurrent.Callable;

public final class DeferredSingle extends BaseObservable {
    /**
     * Called once per subscription; if it throws, no emitter is created and the generator never
     * runs.
     */
    final Callable callable;
    final StateConsumer consumer;
    final GeneratorFunction mapper;

    public DeferredSingle(Callable callable, GeneratorFunction function, StateConsumer consumer) {
        this.callable = callable;
        this.mapper = function;
        this.consumer = consumer;
    }

    static final class DeferredEmitter implements DisposableHandle, ValueEmitter {
        final StreamObserver observer;
        final StateConsumer consumer;
        final GeneratorFunction mapper;
        /**
         * Volatile so that a dispose from another thread is seen by the loop, which checks it
         * before each generator call.
         */
        volatile boolean disposed;
        boolean missed;
        /**
         * Set by onError; it ends the loop, and later errors go to the global hook instead of the
         * observer.
         */
        boolean terminated;
        Object value;

        DeferredEmitter(StreamObserver observer, GeneratorFunction function, StateConsumer consumer, Object obj) {
            this.observer = observer;
            this.mapper = function;
            this.consumer = consumer;
            this.value = obj;
        }

        // Applies the generator until it terminates or the emitter is disposed, then releases the state.
        public void run() {
            Object obj = this.value;
            // If the emitter is disposed before the first step, the generator is never called, but
            // the initial state still reaches the cleanup consumer.
            if (this.disposed) {
                this.value = null;
                emit(obj);
                return;
            }
            GeneratorFunction function = this.mapper;
            do {
                if (this.disposed) {
                    this.value = null;
                    emit(obj);
                    return;
                }
                this.missed = false;
                try {
                    // The returned state replaces obj, so the consumer receives whatever the last
                    // successful call returned.
                    obj = function.apply(obj, this);
                } catch (Throwable th) {
                    FatalErrors.throwIfFatal(th);
                    // A throwing generator is treated as an error: the emitter is marked disposed,
                    // the error goes through onError, and the state from before the failing call
                    // is cleaned up.
                    this.value = null;
                    this.disposed = true;
                    onError(th);
                    emit(obj);
                    return;
                }
            } while (!this.terminated);
            this.disposed = true;
            this.value = null;
            emit(obj);
        }

        public void onError(Throwable th) {
            if (this.terminated) {
                ErrorHooks.onError(th);
                return;
            }
            // Replaced so that the observer always receives a non-null Throwable.
            if (th == null) {
                th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            this.terminated = true;
            this.observer.onError(th);
        }

        @Override
        public void dispose() {
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        /**
         * The observer may already be terminated, so non-fatal cleanup failures go to the global
         * error hook.
         */
        private void emit(Object obj) {
            try {
                this.consumer.accept(obj);
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                ErrorHooks.onError(th);
            }
        }
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Object state;
        try {
            state = this.callable.call();
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            io.reactivexport.internal.disposables.e.JNIDtsCfgAndr_getDtsInstallPath(th, observer);
            return;
        }
        DeferredEmitter deferredEmitter = new DeferredEmitter(observer, this.mapper, this.consumer, state);
        // onSubscribe runs before the loop starts, so the observer already holds the disposable
        // and can stop the loop from its callbacks.
        observer.onSubscribe((DisposableHandle) deferredEmitter);
        deferredEmitter.run();
    }
}
