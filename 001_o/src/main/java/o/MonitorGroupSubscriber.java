/*
 * Subscribes to periodic updates of a monitor group through the PIC adapter and passes each result
 * both to a group listener and to the base subscriber. requestData first fetches monitor settings,
 * which supply the subscription rate and state. It subscribes only when that state matches
 * MONITORING, ignoring case. The waiting, refreshing and stopped callbacks notify the group
 * listener before the base class.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroup;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.MonitorSettings;
import com.draravel.guidanz.utils.Constant;

public class MonitorGroupSubscriber extends BaseMonitorSubscriber {

    private MonitorGroupListener groupListener;
    private int monitoringRate;
    private String monitoringState;

    public MonitorGroupSubscriber(MonitorGroupListener listener) {
        super(listener);
        this.groupListener = listener;
    }

    @Override
    public void onPICExecutionSucceeded(Object response) {
        handleGroupSuccess((MonitorGroup) response);
    }

    @Override
    public boolean onDataChanged(MonitorData dataChangeEvent) {
        // The event is cast to MonitorGroup, so any other MonitorData subtype throws a
        // ClassCastException.
        return handleDataChanged((MonitorGroup) dataChangeEvent);
    }

    /**
     * Only the second argument is used; it becomes the monitoring rate.
     */
    public void setMonitoringRate(int lastTime, int nextTime) {
        this.monitoringRate = nextTime;
    }

    @Override
    public void requestData(String packetId) {
        MonitorSettings monitorSettings = fetchMonitorSettings();
        if (monitorSettings != null) {
            // This overwrites any rate set through setMonitoringRate, so a subscription always
            // uses the rate from the fetched settings.
            monitoringRate = monitorSettings.getMonitoringRateInMillisecs();
            monitoringState = monitorSettings.getState();

            if (monitoringState != null && monitoringState.equalsIgnoreCase(Constant.ChyronMonitoringStatus.MONITORING.toString())) {
                prepareRequest();

                RequestPacket packet = new RequestPacket("MonitorGroup");
                // Concatenating with an empty string turns a null id into the text "null" instead
                // of failing.
                packet.addParameter("GroupId", "" + packetId);

                PICAdapter.getInstance().subscribe(packet, MonitorGroup.class, monitoringRate, this);
            }
        }
    }

    public boolean handleDataChanged(MonitorGroup monitorGroup) {
        // The order differs from handleGroupSuccess: here the base success handler runs before the
        // listener, and the base data-changed result is returned.
        super.onPICExecutionSucceeded(monitorGroup);
        groupListener.onDataAvailable(monitorGroup);
        return super.onDataChanged(monitorGroup);
    }

    public void handleGroupSuccess(MonitorGroup monitorGroup) {
        groupListener.onDataAvailable(monitorGroup);
        super.onPICExecutionSucceeded(monitorGroup);
    }

    public MonitorSettings fetchMonitorSettings() {
        RequestPacket packet = new RequestPacket(PacketNames.MONITOR_SETTINGS);
        // The fetched data object is cast to MonitorSettings; a null result makes requestData skip
        // subscribing.
        return (MonitorSettings) PICAdapter.getInstance().fetch(packet, MonitorSettings.class).getDataOM();
    }

    @Override
    public void onMonitorWaiting() {
        groupListener.onWaiting();
        super.onMonitorWaiting();
    }

    @Override
    public void onBeforeRefreshingData() {
        groupListener.onRefreshing();
        super.onBeforeRefreshingData();
    }

    @Override
    public void refreshMonitor() {
        super.refreshMonitor();
    }

    @Override
    public void onMonitorStopped() {
        groupListener.onStopped();
        super.onMonitorStopped();
    }
}
