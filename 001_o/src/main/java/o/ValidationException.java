/*
 * Blocks a caller until a terminal event arrives, using a CountDownLatch of count one as the
 * signal. onComplete opens the latch, then blockingGet returns value or rethrows error.
 * Cancellation is kept in a volatile flag and passed on to the registered Cancellable.
 */
package o;

import java.util.concurrent.CountDownLatch;

public abstract class ValidationException
extends CountDownLatch
implements Subscriber,
Cancellable {
    Object value;
    Throwable error;
    volatile boolean cancelled;
    Cancellable cancellable;

    public ValidationException() {
        super(1);
    }

    @Override
    public final void setCancellable(Cancellable cancellable) {
        this.cancellable = cancellable;
        // Covers cancel arriving before the cancellable: a late cancellable is cancelled at once.
        if (this.cancelled) {
            cancellable.cancel();
        }
    }

    // Waits until a terminal event arrives, then returns the value or rethrows the error.
    public final Object blockingGet() {
        // A count of zero means the terminal event already arrived, so no wait is needed.
        if (this.getCount() != 0L) {
            try {
                BlockingHelper.verifyNonBlocking();
                this.await();
            }
            catch (InterruptedException interruptedException) {
                // An interrupted wait cancels upstream before the exception is rethrown.
                this.cancel();
                throw io.reactivexport.internal.util.ExceptionHelper.wrapOrThrow(interruptedException);
            }
        }
        Throwable throwable = this.error;
        if (throwable != null) {
            throw io.reactivexport.internal.util.ExceptionHelper.wrapOrThrow(throwable);
        }
        return this.value;
    }

    @Override
    public final void onComplete() {
        this.countDown();
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        Cancellable cancellable = this.cancellable;
        if (cancellable != null) {
            cancellable.cancel();
        }
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }
}
