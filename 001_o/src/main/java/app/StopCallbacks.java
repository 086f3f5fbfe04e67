/*
 * Keeps one queue of runnables per activity, registered on the activity's lifecycle host under a
 * fixed key, and runs and empties that queue each time onStop fires. Callers get the shared
 * instance through getInstance and add to the queue through the static addRunnable.
 */
package app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

final class StopCallbacks extends LifecycleHook {

    private List runnables = new ArrayList();


    StopCallbacks(LifecycleHost host) {
        super(host);
        lifecycleHost.registerCallback("LifecycleObserverOnStop", this);
    }

    /**
     * Returns the callback registered on the activity's lifecycle host, creating it if needed.
     */
    static StopCallbacks getInstance(Activity activity) {
        // Locking on the activity stops two threads from both missing the lookup and registering
        // two instances for one host.
        synchronized (activity) {
            LifecycleHost host = getLifecycleHost(activity);
            StopCallbacks callbacks = host.findCallback("LifecycleObserverOnStop", StopCallbacks.class);
            if (callbacks == null) {
                callbacks = new StopCallbacks(host);
            }
            return callbacks;
        }
    }

    private final void addRunnable(Runnable runnable) {
        synchronized (this) {
            this.runnables.add(runnable);
        }
    }

    /**
     * Runs and clears every runnable queued so far.
     */
    @Override
    public final void onStop() {
        List pending;
        synchronized (this) {
            pending = this.runnables;
            // Swapping in a fresh list under the lock lets the runnables run in insertion order
            // without holding it, and anything added during the run waits for the next stop.
            this.runnables = new ArrayList();
        }

        for (Runnable runnable : (List<Runnable>) pending) {
            runnable.run();
        }
    }

    static void addRunnable(StopCallbacks callbacks, Runnable runnable) {
        callbacks.addRunnable(runnable);
    }

}
