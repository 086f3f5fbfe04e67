/*
 * Creates a LifecycleTracker bound to this provider on first ensureRegistry or getLifecycle call,
 * and forwards lifecycle events to it.
 */
package o;

import androidx.lifecycle.Lifecycle;

public class LifecycleDelegate implements LifecycleProvider {

    private LifecycleTracker registry = null;

    public void ensureRegistry() {
        if (registry == null) {
            registry = new LifecycleTracker(this);
        }
    }

    public boolean hasRegistry() {
        return registry != null;
    }

    @Override
    public Lifecycle getLifecycle() {
        ensureRegistry();
        return registry;
    }

    public void handleLifecycleEvent(final Lifecycle.Event event) {
        // A NullPointerException follows if no registry exists yet, so ensureRegistry must run
        // first.
        registry.handleEvent(event);
    }
}
