/*
 * Requests equipment info through PICAdapter monitoring and pushes each EquipmentInfo update to
 * the view until its status is FINISHED, then stops monitoring and signals completion. It also
 * sends one-off commands for scanning devices, checking the connection and resetting calibration
 * status. Navigation depends on the current NavigationManager path. Monitor errors stop monitoring
 * and show the error view.
 */
package app;

import android.os.Bundle;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.dataintake.model.EquipmentInfo;

public class EquipmentInfoPresenter extends BasePresenter<BaseData> {

    /**
     * The same object passed to super, kept with its EquipmentInfoView type so the view-specific
     * callbacks can be called.
     */
    private EquipmentInfoView navigator;
    /**
     * Latest EquipmentInfo received; overwritten on every update.
     */
    private EquipmentInfo equipmentInfo;

    public EquipmentInfoPresenter(EquipmentInfoView navigator) {
        super(navigator);
        this.navigator = navigator;
    }

    public void navigateAfterCheck(Bundle bundle) {
        // Only the SCANFAULTS path leads to the fault scan screen; every other path goes to the
        // summary.
        if (NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.SCANFAULTS) {
            navigator.transitionTo(ScanFaultsScreen.class, bundle);
        } else {
            navigator.transitionTo(EquipmentSummaryScreen.class, bundle);
        }
    }

    public void navigateToOptions() {
        navigator.transitionTo(OptionsScreen.class);
    }

    @Override
    public void requestData(String dataTypes) {
        // Paired with the stopMonitor calls in onDataChanged and onMonitorError.
        startMonitor();
        CommandRequest request = new CommandRequest(CommandConstants.EQUIPMENT_INFO_COMMAND);
        request.addParameter("DetectType", dataTypes);
        // This presenter is passed as the receiver of the monitored results.
        PICAdapter.getInstance()
                .startMonitoring(request, EquipmentInfo.class,
                        CommandConstants.MONITOR_INTERVAL, EquipmentInfoPresenter.this);
        AppState.getInstance().setDataRequested(true);

    }

    public void scanDevices(String dataTypes) {
        // The StatusData result of this one-off call is discarded.
        CommandRequest request = new CommandRequest("ScanDevices");
        request.addParameter("DetectType", dataTypes);

        PICAdapter.getInstance()
                .execute(request, StatusData.class);
    }

    public void checkConnectionStatus() {
        CommandRequest request = new CommandRequest("CheckConnectionStatus");

        final GenericDataOM genericDataOM = PICAdapter.getInstance()
                .execute(request, EquipmentInfo.class);
        // Success requires both a response and a SUCCESS header status.
        if (genericDataOM != null && genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            navigator.onConnectionChecked();
        } else {
            // A null response has no exception to forward.
            if (genericDataOM != null) {
                onPICExecutionFailed(genericDataOM.getHeader().getException());
            }
            // The view is notified on every outcome, so it can continue whether or not the check
            // succeeded.
            navigator.onConnectionChecked();
        }
    }

    @Override
    public boolean onDataChanged(BaseData data) {
        // Hidden on every update, even for data that is not EquipmentInfo.
        iDataObserver.hideDelayIndicator();
        if (data instanceof EquipmentInfo) {
            equipmentInfo = (EquipmentInfo) data;
            // On FINISHED, monitoring stops before the final data is delivered, followed by the
            // finished callback. Any other status only delivers the data.
            if (equipmentInfo.getStatus() == EquipmentInfo.Status.FINISHED) {
                stopMonitor();
                navigator.onDataAvailable(equipmentInfo);
                navigator.onEquipmentInfoFinished();
            } else {
                navigator.onDataAvailable(equipmentInfo);
            }
        }
        // The base presenter sees every data object, and its return value is passed through.
        return super.onDataChanged(data);
    }

    public void onModuleSelected(Double moduleID) {
        // intValue truncates the id, so 3.7 becomes module 3. A null id throws
        // NullPointerException.
        super.setModule(moduleID.intValue(), 0);
    }

    public void resetCalStatus() {
        CommandRequest request = new CommandRequest("resetCalStatus");
        // Runs asynchronously, with this presenter receiving the result.
        PICAdapter.getInstance()
                .executeAsync(request, StatusData.class, EquipmentInfoPresenter.this);
    }

    @Override
    public void onMonitorError(Exception exception) {
        stopMonitor();
        super.onMonitorError(exception);
        navigator.showErrorView(exception);
        iDataObserver.hideDelayIndicator();
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
