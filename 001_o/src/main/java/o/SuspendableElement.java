/*
 * Defines only the calls of a counted suspension. suspendUpdates opens a suspender and the counter
 * from getSuspendLock tracks how many are open. The implementer keeps that count and decides when
 * updates resume.
 */
package o;

import com.ixvevio.core.framework.UpdateSuspender;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A chart part whose updates can be held back while several changes are made, and applied once
 * afterwards (see UpdateSuspender).
 */
public interface SuspendableElement {
    boolean isSuspended();

    UpdateSuspender suspendUpdates();

    /**
     * Called when the last suspender is closed.
     */
    void resumeUpdates(UpdateSuspender suspender);

    /**
     * How many suspenders are open.
     */
    AtomicInteger getSuspendLock();

    /**
     * Called each time a suspender is closed.
     */
    void decrementSuspend();
}
