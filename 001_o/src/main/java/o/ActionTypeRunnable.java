/*
 * Fetches the dashboard for one DataMonitorGroup from the repository and posts the result or the
 * failure to the DataMonitorManager's handler, raising a shared loading flag for the duration of
 * the fetch.
 */
package o;

final class ActionTypeRunnable implements Runnable {
    final DataMonitorManager target;
    final DataMonitorGroup group;

    ActionTypeRunnable(DataMonitorManager target, DataMonitorGroup group) {
        this.target = target;
        this.group = group;
    }

    @Override
    public final void run() {
        try {
            try {
                DashboardLoadState.isLoading.set(true);
                DataMonitorDashboard extractor = DashboardRepository.getInstance(DataMonitorManager.getContext(this.target)).getDashboard(this.group);
                // message 0 carries the loaded dashboard, message 1 the failure
                DataMonitorManager.getHandler(this.target).sendMessage(DataMonitorManager.getHandler(this.target).obtainMessage(0, extractor));
            } catch (RuntimeException e) {
                // Only RuntimeException is caught; an Error skips both messages, though the
                // finally block still runs.
                DataMonitorManager.getHandler(this.target).sendMessage(DataMonitorManager.getHandler(this.target).obtainMessage(1, e));
            }
        } finally {
            // Runs whether the load succeeded or failed, so the flag is always cleared before the
            // follow-up call and listener notification.
            DashboardLoadState.isLoading.set(false);
            DataMonitorManager.access$4500(this.target, this.group);
            AllParameters allParameters = (AllParameters) DataMonitorManager.getListenerReference(this.target).get();
            if (allParameters != null) {
                allParameters.onDashboardLoaded(this.target);
            }
        }
    }
}
