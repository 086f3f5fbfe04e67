/*
 * Runs the tracker held through a java.lang.ref.Reference: notifyTracker calls prepare and then
 * execute on it, and does nothing when the reference is absent or its referent has been cleared.
 */
package app;

import java.lang.ref.Reference;

public class TrackerNotifier extends TrackerHolder {
    public void onNotified() {
    }

    private void prepareTracker() {
        Reference reference = trackerReference;
        if (reference != null) {
            Tracker tracker = (Tracker) reference.get();
            if (tracker != null) {
                tracker.prepare();
            }
        }
    }

    public void notifyTracker() {
        Reference reference = trackerReference;
        if (reference != null) {
            Tracker tracker = (Tracker) reference.get();
            if (tracker != null) {
                // Preparation runs before execution on every notification.
                prepareTracker();
                tracker.execute();
            }
        }
    }

    public TrackerNotifier(Tracker tracker) {
        super(tracker);
    }
}
