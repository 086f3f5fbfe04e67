package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Tracks at most one active and one pending Request. Each Request holds its Callback weakly, so a
 * collected callback is treated as gone. The fields are guarded by lock.
 */
public class MessageDispatcher {

    /**
     * Created lazily under the class monitor in getInstance.
     */
    private static MessageDispatcher INSTANCE = null;
    private final Object lock = new Object();
    private final Handler handler;
    private Request active;
    private Request pending;

    static MessageDispatcher getInstance() {
        synchronized (MessageDispatcher.class) {
            if (INSTANCE == null) {
                INSTANCE = new MessageDispatcher();
            }
            return INSTANCE;
        }
    }

    private MessageDispatcher() {
        // Bound to the main looper, so timeout messages are handled on the main thread. Each
        // message carries its Request as obj, and the Request also works as the removal token.
        handler = new Handler(Looper.getMainLooper(),
                message -> handleMessage(message));
    }

    public boolean isTracked(Callback callback) {
        synchronized (lock) {
            return matchesActive(callback) || matchesPending(callback);
        }
    }

    /**
     * Acts only when both an active and a pending Request exist. The delay is passed to onTimeout
     * as the reason argument.
     */
    public void setTimeout(Callback callback, int delay) {
        synchronized (lock) {
            Request active = this.active;
            Request pending = this.pending;

            if (active == null || pending == null) {
                return;
            }

            if (matchesActive(callback)) {
                notifyCallback(active, delay);
            } else if (matchesPending(callback)) {
                notifyCallback(pending, delay);
            }

            this.active = active;
            this.pending = pending;
        }
    }

    /**
     * Removes the timeout callbacks from active Request. Note that the pending
     * Request is not removed.
     */
    public void cancelTimeout(Callback callback) {
        synchronized (lock) {
            if (active != null && matchesActive(callback)) {
                // Using the Request as the token removes only the messages posted for this
                // Request.
                handler.removeCallbacksAndMessages(active);
            }
        }
    }

    /**
     * Schedules the active Request for timeout
     */
    public void resumeTimeout(Callback callback) {
        synchronized (lock) {
            if (active == null) {
                return;
            }
            if (matchesActive(callback)) {
                scheduleTimeout(active);
            }
        }
    }

    /**
     * Removes any existing timeout sequences and begins a new one for active Request with the
     * previously supplied timeout interval
     */
    public void restartTimeout(Callback callback) {
        synchronized (lock) {
            if (active == null) {
                return;
            }
            if (matchesActive(callback)) {
                scheduleTimeout(active);
            }
        }
    }

    /**
     * Updates the timeout interval for the Request of the given callback. An active Request is
     * rescheduled; otherwise the pending Request takes the new interval and the active one is notified.
     */
    public void updateTimeout(int interval, Callback callback) {
        synchronized (lock) {
            Request active = this.active;
            Request pending = this.pending;

            if (matchesActive(callback)) {
                // The new interval applies at once: queued messages are dropped and a fresh one is
                // posted.
                active.delay = interval;
                handler.removeCallbacksAndMessages(active);
                scheduleTimeout(active);
                return;

            } else {
                if (matchesPending(callback)) {
                    pending.delay = interval;
                } else {
                    // A callback that is neither active nor pending replaces the current pending
                    // Request.
                    pending = new Request(interval, callback);
                }

                this.active = active;
                this.pending = pending;

                // the active callback is absent or gone, so the pending Request takes its place
                if (active == null || !notifyCallback(active, 4)) {
                    this.active = null;
                    promotePending();
                }
            }
        }
    }

    /**
     * Clears the active Request of the given callback and promotes the pending one, if any.
     */
    public void clearTimeout(Callback callback) {
        synchronized (lock) {
            if (matchesActive(callback)) {
                active = null;
                if (pending != null) {
                    promotePending();
                }
            }
        }
    }

    /**
     * Moves pending into active and clears pending. If the pending callback was collected, active
     * ends up null instead of holding a dead Request. onPromoted runs while lock is held.
     */
    private void promotePending() {
        Request pending = this.pending;
        if (pending != null) {
            active = pending;
            this.pending = null;

            final Callback next = (Callback) pending.ref.get();
            if (next != null) {
                next.onPromoted();
            } else {
                active = null;
            }
        }
    }

    /**
     * Returns false when the callback has been garbage-collected, so callers can treat the Request
     * as finished.
     */
    private boolean notifyCallback(Request request, int reason) {
        Callback callback = (Callback) request.ref.get();
        if (callback != null) {
            callback.onTimeout(reason);
            return true;
        }
        return false;
    }

    private boolean matchesActive(Callback callback) {
        return active != null && active.isFor(callback);
    }

    private boolean matchesPending(Callback callback) {
        return pending != null && pending.isFor(callback);
    }

    private void scheduleTimeout(Request request) {
        // -2 means no timeout; other non-positive values fall back to default intervals
        if (request == null || request.delay == -2) {
            return;
        }

        int delay = request.delay;

        // For example, -1 gives 1500 ms, while 0 or any other negative value gives 2750 ms.
        if (delay <= 0) {
            delay = (request.delay == -1)
                    ? 1500 : 2750;
        }

        // Removing first leaves at most one queued message per Request.
        handler.removeCallbacksAndMessages(request);
        handler.sendMessageDelayed(Message.obtain(handler, 0, request), delay);
    }

    private boolean handleMessage(Message message) {
        // Only what 0 is posted here. Returning false leaves other messages to the Handler's own
        // handling.
        if (message.what != 0) {
            return false;
        }

        onTimeoutMessage((Request) message.obj);
        return true;
    }

    private void onTimeoutMessage(Request request) {
        synchronized (lock) {
            // A message can arrive after its Request was cleared or replaced. This identity check
            // drops such stale timeouts.
            if (active == request || pending == request) {
                notifyCallback(request, 2);
            }
        }
    }

    // internal classes
    interface Callback {

        void onTimeout(int reason);

        void onPromoted();
    }

    // Class associating target client with associated timeout message request
    static class Request {

        private final WeakReference ref;

        private int delay;

        Request(int delay, Callback callback) {
            ref = new WeakReference<>(callback);
            this.delay = delay;
        }

        boolean isFor(Callback callback) {
            // Compares by identity. A null argument or a collected referent never matches.
            return callback != null && ref.get() == callback;
        }
    }
}
