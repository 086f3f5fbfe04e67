/*
 * Keeps two flags, monitoring and refreshing, which callers set and clear through the start and
 * stop methods. Each listener callback only logs under the MONITOR tag. The two data callbacks and
 * continueMonitoring return the current monitoring flag, so monitoring goes on only until
 * stopMonitoring clears it.
 */
package o;

import android.util.Log;

public abstract class AbstractMonitor<T extends SharingData> extends MonitorBase<T> implements MonitorListener<T> {
    protected boolean monitoring;
    /**
     * Only startRefreshing and stopRefreshing change this flag and only isRefreshing reads it, so
     * no callback here depends on it.
     */
    protected boolean refreshing;

    public AbstractMonitor(MonitorConfig monitorConfig) {
        super(monitorConfig);
    }

    @Override
    public boolean continueMonitoring() {
        return this.monitoring;
    }

    public boolean isRefreshing() {
        return this.refreshing;
    }

    @Override
    public boolean onDataChanged(T t) {
        Log.d("MONITOR", "onDataChanged");
        return this.monitoring;
    }

    @Override
    public boolean onMonitorStarted(T t) {
        Log.d("MONITOR", "onMonitorStarted");
        return this.monitoring;
    }

    @Override
    public void onMonitorStopped() {
        Log.d("MONITOR", "onMonitorStopped");
    }

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception exc) {
        Log.d("MONITOR", "onMonitorError");
    }

    public void startMonitoring() {
        this.monitoring = true;
    }

    public void stopMonitoring() {
        this.monitoring = false;
    }

    @Override
    public void onMonitorWaiting() {
        Log.d("MONITOR", "onMonitorWaiting");
    }

    @Override
    public void onBeforeRefreshingData() {
        Log.d("MONITOR", "onBeforeRefreshingData");
    }

    public void startRefreshing() {
        this.refreshing = true;
    }

    public void stopRefreshing() {
        this.refreshing = false;
    }
}
