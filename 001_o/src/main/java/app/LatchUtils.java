/*
 * Waits for a latch to reach zero within a timeout while ignoring interrupts, returning true if it
 * did and false if time ran out.
 */
package app;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class LatchUtils {
    public static boolean awaitUninterruptibly(final CountDownLatch latch, final long timeout, final TimeUnit unit) {
        boolean interrupted = false;
        try {
            // the wait lasts the given timeout, measured in the given unit
            final long timeoutNanos = unit.toNanos(timeout);
            final long begin = System.nanoTime();
            long remaining = timeoutNanos;
            for (;;) {
                try {
                    return latch.await(remaining, TimeUnit.NANOSECONDS);
                } catch (final InterruptedException e) {
                    interrupted = true;
                    // The deadline stays fixed, so interrupts never extend the wait; a negative
                    // remainder makes the next await return at once.
                    remaining = (begin + timeoutNanos) - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
