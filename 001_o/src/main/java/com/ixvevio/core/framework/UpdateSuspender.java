/*
 * Suspends a part by raising its suspend counter on construction and lowering it on close; the
 * close that brings the counter to zero resumes the part. It works with try-with-resources, as
 * using shows.
 */
package com.ixvevio.core.framework;

import o.SuspendableElement;

/**
 * Holds back a chart part's updates from its creation until it is closed. Suspenders nest: the
 * part resumes, applying the held-back changes at once, when the last one is closed.
 */
public class UpdateSuspender implements AutoCloseable {
    private final SuspendableElement target;
    private boolean closed;

    public UpdateSuspender(SuspendableElement target) {
        this.target = target;
        target.getSuspendLock().incrementAndGet();
    }

    public static boolean isSuspended(SuspendableElement target) {
        return target.getSuspendLock().get() > 0;
    }

    /**
     * Runs the block with the part's updates held back, and resumes them afterwards.
     */
    public static void using(SuspendableElement target, Runnable block) {
        try (UpdateSuspender ignored = target.suspendUpdates()) {
            block.run();
        }
    }

    @Override
    public void close() {
        // A second close does nothing, so one suspender cannot lower the count twice.
        if (closed) {
            return;
        }
        closed = true;
        final int open = target.getSuspendLock().decrementAndGet();
        target.decrementSuspend();
        // Nested case: with two suspenders open, the first close leaves 1, and only the second,
        // reaching 0, resumes the part.
        if (open == 0) {
            target.resumeUpdates(this);
        }
    }
}
