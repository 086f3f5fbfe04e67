/*
 * Records a one-way cancel flag under the object's lock and, on cancel, notifies one registered
 * listener and a lazily created platform CancellationSignal. Callbacks run outside the lock, and
 * while they run setOnCancelListener waits until cancel clears cancelInProgress, so a listener is
 * not swapped in during a dispatch.
 */
package o;

import android.os.CancellationSignal;

import androidx.core.os.OperationCanceledException;

@Deprecated
public final class CancelToken {
    private boolean canceled;
    private OnCancelListener listener;
    /**
     * Held as Object and cast to CancellationSignal where used; it is created only by
     * getCancellationSignal.
     */
    private Object cancellationSignal;
    /**
     * True from the moment cancel takes its snapshot until its callbacks return.
     */
    private boolean cancelInProgress;

    public boolean isCanceled() {
        synchronized (this) {
            return canceled;
        }
    }

    public void throwIfCanceled() {
        if (isCanceled()) {
            throw new OperationCanceledException();
        }
    }

    public void cancel() {
        OnCancelListener listenerToNotify;
        Object cancellationSignalToNotify;

        synchronized (this) {
            // A repeated cancel returns at once, so the callbacks fire at most once per token.
            if (canceled) {
                return;
            }
            canceled = true;
            cancelInProgress = true;
            listenerToNotify = listener;
            cancellationSignalToNotify = cancellationSignal;
        }

        // The finally block clears cancelInProgress and wakes waiters even if a callback throws;
        // otherwise setOnCancelListener would wait forever.
        try {
            if (listenerToNotify != null) {
                listenerToNotify.onCancel();
            }
            if (cancellationSignalToNotify != null) {
                ((CancellationSignal) cancellationSignalToNotify).cancel();
            }
        } finally {
            synchronized (this) {
                cancelInProgress = false;
                notifyAll();
            }
        }
    }

    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            waitForCancelDispatch();

            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            // On an already canceled token, the new listener is called right away, outside the
            // lock.
            if (!canceled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }

    public Object getCancellationSignal() {
        synchronized (this) {
            if (cancellationSignal == null) {
                cancellationSignal = new CancellationSignal();
                // A signal created after cancel is canceled at once, so it matches the token's
                // state.
                if (canceled) {
                    ((CancellationSignal) cancellationSignal).cancel();
                }
            }
            return cancellationSignal;
        }
    }

    private void waitForCancelDispatch() {
        while (cancelInProgress) {
            try {
                // Interrupts are swallowed and the loop keeps waiting until the dispatch ends.
                wait();
            } catch (InterruptedException e) {
                // Ignore
            }
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
