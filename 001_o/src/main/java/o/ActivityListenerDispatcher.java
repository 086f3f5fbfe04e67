/*
 * Fans every activity lifecycle callback out to all currently registered listeners, so a single
 * object can be given to a lifecycle source while many listeners receive the events. Listeners
 * live in a synchronized set backed by a WeakHashMap, so registering one does not keep it alive;
 * once nothing else references it, it drops out of the set. Each callback holds the set's lock for
 * the whole loop and calls listeners in the set's iteration order, which need not match
 * registration order. A listener should not add or remove listeners from inside a callback,
 * because the set would change while it is being iterated.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityListenerDispatcher implements ActivityLifecycleListener {
    /**
     * Membership follows the listeners' equals and hashCode, since WeakHashMap compares keys that
     * way; registering an equal listener twice keeps one entry.
     */
    private final Set listeners;

    public ActivityListenerDispatcher() {
        // Collections.synchronizedSet guards only single calls such as add and remove; iteration
        // must lock the set itself, which every dispatch method does on this same monitor.
        Set synchronizedSet = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
        this.listeners = synchronizedSet;
    }

    /**
     * Returns false when an equal listener is already present. The caller must keep its own strong
     * reference, or the listener can vanish before any event arrives.
     */
    public final boolean addListener(ActivityLifecycleListener listener) {
        return this.listeners.add(listener);
    }

    /**
     * Returns false when the listener was never added or has already been collected.
     */
    public final boolean removeListener(ActivityLifecycleListener listener) {
        return this.listeners.remove(listener);
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityStarted(Activity activity, TimeCapture timeCapture, long timestamp) {
        // The lock is held while listener code runs, so a slow listener delays other dispatches
        // and any add or remove on other threads; an exception from one listener stops delivery to
        // the rest.
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((ActivityLifecycleListener) iterator.next()).onActivityStarted(activity, timeCapture, timestamp);
            }
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityPostStarted(Activity activity, TimeCapture timeCapture) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((ActivityLifecycleListener) iterator.next()).onActivityPostStarted(activity, timeCapture);
            }
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityStopped(Activity activity, TimeCapture timeCapture) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((ActivityLifecycleListener) iterator.next()).onActivityStopped(activity, timeCapture);
            }
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((ActivityLifecycleListener) iterator.next()).onWindowFocusChanged(activity, hasFocus);
            }
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityPostResumed(Activity activity, TimeCapture timeCapture) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((ActivityLifecycleListener) iterator.next()).onActivityPostResumed(activity, timeCapture);
            }
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityDestroyed(Activity activity, TimeCapture timeCapture) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((ActivityLifecycleListener) iterator.next()).onActivityDestroyed(activity, timeCapture);
            }
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityResumed(Activity activity, TimeCapture timeCapture) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((ActivityLifecycleListener) iterator.next()).onActivityResumed(activity, timeCapture);
            }
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityPaused(Activity activity, TimeCapture timeCapture) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((ActivityLifecycleListener) iterator.next()).onActivityPaused(activity, timeCapture);
            }
        }
    }

    /**
     * Carries only the activity, with no time capture, but uses the same locked fan-out.
     */
    @Override // o.ActivityLifecycleListener
    public void onActivityAttached(Activity activity) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((ActivityLifecycleListener) iterator.next()).onActivityAttached(activity);
            }
        }
    }

    /**
     * Bundle, time capture and timestamp are passed to each listener unchanged, including a null
     * bundle.
     */
    @Override // o.ActivityLifecycleListener
    public void onActivityPreCreated(Activity activity, Bundle bundle, TimeCapture timeCapture, long timestamp) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((ActivityLifecycleListener) iterator.next()).onActivityPreCreated(activity, bundle, timeCapture, timestamp);
            }
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityCreated(Activity activity, Bundle bundle, TimeCapture timeCapture, long timestamp) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((ActivityLifecycleListener) iterator.next()).onActivityCreated(activity, bundle, timeCapture, timestamp);
            }
        }
    }

    @Override // o.ActivityLifecycleListener
    public void onActivityPostCreated(Activity activity, Bundle bundle, TimeCapture timeCapture) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((ActivityLifecycleListener) iterator.next()).onActivityPostCreated(activity, bundle, timeCapture);
            }
        }
    }

    /**
     * The same bundle instance goes to every listener, so values one listener writes are visible
     * to listeners called after it.
     */
    @Override // o.ActivityLifecycleListener
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((ActivityLifecycleListener) iterator.next()).onActivitySaveInstanceState(activity, bundle);
            }
        }
    }
}
