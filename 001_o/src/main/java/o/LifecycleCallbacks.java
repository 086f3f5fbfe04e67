/*
 * Mirrors activity lifecycle events into a NodeRegistry keyed by each activity's hashCode.
 * Creation adds an ActivityState node and registers it with the ContainerNode tracker; resume and
 * pause are forwarded to the node found under the same hash; destruction unregisters the node and
 * removes it. Start, stop and state saving defer to the interface defaults. UntrackedActivity
 * instances are ignored in every handled event, and lookups rely on the activity's hashCode
 * staying the same from creation to destruction.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleCallbacks implements ActivityLifecycleAdapter {
    private final NodeRegistry registry;

    public LifecycleCallbacks(NodeRegistry registry) {
        Preconditions.checkNotNull(registry, "");
        this.registry = registry;
    }

    private final boolean isExcluded(Activity activity) {
        return activity instanceof UntrackedActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        UiNode node;
        Preconditions.checkNotNull(activity, "");
        // If no node is registered under this hash, the event is dropped.
        if (!isExcluded(activity) && (node = this.registry.findChild(activity.hashCode())) != null) {
            node.onResumed();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityLifecycleAdapter.DefaultImpls.onActivityStarted(this, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        UiNode node;
        Preconditions.checkNotNull(activity, "");
        if (!isExcluded(activity) && (node = this.registry.findChild(activity.hashCode())) != null) {
            node.onPaused();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityLifecycleAdapter.DefaultImpls.onActivityStopped(this, activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ActivityLifecycleAdapter.DefaultImpls.onActivitySaveInstanceState(this, activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ContainerNode containerNode;
        Preconditions.checkNotNull(activity, "");
        if (!isExcluded(activity)) {
            UiNode node = this.registry.findChild(activity.hashCode());
            if (node instanceof ContainerNode) {
                containerNode = (ContainerNode) node;
            } else {
                containerNode = null;
            }
            if (containerNode != null) {
                // Only nodes that are ContainerNodes are unregistered from the tracker.
                ContainerNode.Tracker.INSTANCE.unregister(containerNode);
            }
            // Removal runs even when no node or a non-container node was found.
            this.registry.removeChild(activity.hashCode());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Preconditions.checkNotNull(activity, "");
        if (!isExcluded(activity)) {
            // The node is added to the registry before the tracker learns of it.
            ActivityState activityState = ActivityState.Factory.INSTANCE.create(activity);
            this.registry.addChild(activityState);
            ContainerNode.Tracker.INSTANCE.register(activityState);
        }
    }
}
