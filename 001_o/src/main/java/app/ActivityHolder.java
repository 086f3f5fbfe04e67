/*
 * Holds an activity through a weak reference and hands it back only while it is still usable, so
 * keeping this holder never keeps the activity alive.
 */
package app;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActivityHolder {
    private WeakReference activityRef;

    public ActivityHolder(Activity activity) {
        setActivity(activity);
    }

    /**
     * Returns null when nothing was set, the activity was collected, or it is finishing or
     * destroyed.
     */
    public final Activity getActivity() {
        Reference reference = this.activityRef;
        if (reference == null) {
            return null;
        }
        Activity activity = (Activity) reference.get();
        if (!isActive(activity)) {
            return null;
        }
        return activity;
    }

    public final void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    private final boolean isActive(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        return true;
    }
}
