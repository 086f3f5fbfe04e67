/*
 * Runs tasks against a TargetActivity that it holds only weakly, so this runner never keeps the
 * activity alive.
 */
package o;

import java.lang.ref.WeakReference;

public final class ActionTypeList extends TaskRunner {
    private final WeakReference<TargetActivity> target;

    ActionTypeList(TargetActivity activity) {
        this.target = new WeakReference(activity);
    }

    @Override
    public final TaskRunner execute(Runnable runnable) {
        // The activity can be collected at any time, and once get returns null every later call
        // throws.
        TargetActivity activity = (TargetActivity) this.target.get();
        if (activity != null) {
            TargetActivity.runTask(activity, runnable);
            return this;
        }
        throw new IllegalStateException("The target activity has already been GC'd");
    }
}
