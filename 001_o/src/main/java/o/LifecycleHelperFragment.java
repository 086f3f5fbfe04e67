/*
 * Keeps a set of pending DataMonitorGroups on a helper stored on an activity's LifecycleHost, and
 * links that helper to a shared MonitorGroup. register looks up the helper under a fixed key or
 * creates one, adds the groups, and adds the helper to the MonitorGroup. onStart and onResume add
 * it again while groups are pending, and onStop removes it. Failure and resolution callbacks from
 * the superclass are passed on to the MonitorGroup.
 */
package o;

import android.app.Activity;

public final class LifecycleHelperFragment extends DiagnosticTestConstantsInputType {
    private final GroupSet pendingGroups = new GroupSet<>();
    private final MonitorGroup monitorGroup;

    LifecycleHelperFragment(LifecycleHost title, MonitorGroup monitorGroup, MakeInfo makeInfo) {
        super(title, makeInfo);
        this.monitorGroup = monitorGroup;
        // The helper registers under the same key that register looks up, so later register calls
        // on the same activity reuse it instead of making another.
        host.addCallback("ConnectionlessLifecycleHelper", this);
    }

    public static void register(Activity activity, MonitorGroup monitorGroup, DataMonitorGroups monitorGroups) {
        LifecycleHost title = getHost(activity);
        LifecycleHelperFragment helper = title.getCallback("ConnectionlessLifecycleHelper",
                LifecycleHelperFragment.class);
        if (helper == null) {
            helper = new LifecycleHelperFragment(title, monitorGroup,
                    MakeInfo.getInstance());
        }
        ArgumentChecks.checkNotNull(monitorGroups, "ApiKey cannot be null");
        helper.pendingGroups.add(monitorGroups);
        monitorGroup.addHelper(helper);
    }

    @Override
    protected final void handleFailure(ConnectionOutcome outcome, int i) {
        this.monitorGroup.reportFailure(outcome, i);
    }

    @Override
    protected final void handleResolved() {
        this.monitorGroup.reportResolved();
    }

    @Override
    public final void onResume() {
        super.onResume();
        dispatchPendingGroups();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.monitorGroup.removeHelper(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        dispatchPendingGroups();
    }

    final GroupSet getPendingGroups() {
        return this.pendingGroups;
    }

    /**
     * An empty pending set leaves the MonitorGroup unchanged, so a started helper with no groups
     * is not added back.
     */
    private final void dispatchPendingGroups() {
        if (!this.pendingGroups.isEmpty()) {
            this.monitorGroup.addHelper(this);
        }
    }
}
