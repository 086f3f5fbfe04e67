/*
 * A one-shot latch that any of the three outcomes releases, letting a thread block until a result
 * arrives. Calls after the first do nothing.
 */
package o;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class LatchedCallback<T> implements ResultCallback<T> {
    private final CountDownLatch latch;

    private LatchedCallback() {
        this.latch = new CountDownLatch(1);
    }

    @Override
    public final void onError(Exception exception) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(T t) {
        this.latch.countDown();
    }

    @Override
    public final void onCancelled() {
        this.latch.countDown();
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    /**
     * Returns false if the timeout passes before any outcome arrives.
     */
    public final boolean await(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(timeout, timeUnit);
    }
}
