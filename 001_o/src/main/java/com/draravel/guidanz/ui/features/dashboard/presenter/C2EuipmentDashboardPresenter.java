/*
 * Controls the equipment dashboard. requestData prepares monitoring and starts PICAdapter.Monitor
 * for EquipmentInfo with this presenter as the listener. onDataChanged then forwards each update
 * to the observer until the status reaches FINISHED, at which point monitoring stops. Monitoring
 * also stops on a monitor error. The navigation methods choose the next activity based on the
 * NavigationManager path. checkConnectionStatus and scanDevices send one-off requests through
 * Execute, which returns its result directly.
 */
package com.draravel.guidanz.ui.features.dashboard.presenter;

import android.os.Bundle;

import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.dashboard.view.IC2EuipmentDashboardObserver;
import com.draravel.guidanz.ui.features.dataintake.model.EquipmentInfo;
import com.draravel.guidanz.ui.features.dataplate.view.C4EquipmentDataplateActivity;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;

public class C2EuipmentDashboardPresenter extends BaseMonitoringPresenter<IModelDataOM> {
    private IC2EuipmentDashboardObserver ic2EuipmentDashboardObserver;
    private int selectedModule = 1;
    /**
     * Holds the last EquipmentInfo received in onDataChanged and is overwritten by each update.
     */
    private EquipmentInfo equipment;

    public C2EuipmentDashboardPresenter(IC2EuipmentDashboardObserver ic2EuipmentDashboardObserver) {
        super(ic2EuipmentDashboardObserver);
        this.ic2EuipmentDashboardObserver = ic2EuipmentDashboardObserver;
    }

    public void selectedEquipmentDevice(Bundle bundle) {
        // On the scan-faults path the bundle goes to the fault and analysis screen. On every other
        // path it goes to the device dashboard.
        if (NavigationManager.getInstance().getGuidanzPath() == NavigationManager.GuidanzPaths.SCANFAULTS)
            ic2EuipmentDashboardObserver.transitionTo(F1FaultAndAnalysisActivity.class, bundle);
        else
            this.ic2EuipmentDashboardObserver.transitionTo(C3DeviceDashboardActivity.class, bundle);
    }

    public void selectedDataplate() {
        this.ic2EuipmentDashboardObserver.transitionTo(C4EquipmentDataplateActivity.class);
    }

    @Override
    public void requestData(String deviceType) {
        // prepareForMonitoring runs before Monitor registers this listener, so it completes before
        // the first onDataChanged. deviceType is sent as DetectType, and DEVICE_DETECTING_CONSTANT
        // (1000) is passed as Monitor's third argument.
        prepareForMonitoring();
        InputBuilder inputBuilder = new InputBuilder(DashboardArgsConstants.EQUIPMENT_INFO);
        inputBuilder.WithArgument("DetectType", deviceType);
        PICAdapter.Instance().Monitor(inputBuilder, EquipmentInfo.class, DashboardArgsConstants.DEVICE_DETECTING_CONSTANT, this);
    }


    public void scanDevices(String argument) {
        InputBuilder input = new InputBuilder("ScanDevices");
        input.WithArgument("DetectType", argument);
        // The returned StatusData is not examined, so a failed scan does not reach the observer.
        PICAdapter.Instance().Execute(input, StatusData.class);
    }

    public void checkConnectionStatus() {
        InputBuilder inputBuilder = new InputBuilder("CheckConnectionStatus");
        GenericDataOM connectData = PICAdapter.Instance().Execute(inputBuilder, EquipmentInfo.class);
        // Refreshing ends on every outcome. A non-null result whose status is not SUCCESS also
        // goes to onPICExecutionFailed with the header's exception, while a null result only ends
        // refreshing.
        if (null != connectData && connectData.getHeader().getStatus() == Header.Status.SUCCESS) {
            ic2EuipmentDashboardObserver.endRefreshing();

        } else {
            if (null != connectData)
                onPICExecutionFailed(connectData.getHeader().getException());

            ic2EuipmentDashboardObserver.endRefreshing();
        }
    }

    @Override
    public boolean onDataChanged(IModelDataOM iModelDataOM) {
        // The indicator is hidden for every update, including updates that are not EquipmentInfo.
        iDataObserver.hideDelayIndicator();
        if(iModelDataOM instanceof EquipmentInfo)
        {
            equipment = (EquipmentInfo) iModelDataOM;
            // On FINISHED, monitoring stops before the final data is delivered, and
            // onMonitoringStopped is called after it. Any other status only forwards the data, so
            // monitoring continues.
            if (equipment.getStatus() == EquipmentInfo.Status.FINISHED) {
                stopMonitoring();
                ic2EuipmentDashboardObserver.onDataAvailable(equipment);
                ic2EuipmentDashboardObserver.onMonitoringStopped();
            } else {
                ic2EuipmentDashboardObserver.onDataAvailable(equipment);
            }
        }
        // The base class's result is returned whatever the type or status of the update.
        return super.onDataChanged(iModelDataOM);

    }

    /**
     * Converts the Double with intValue, which truncates toward zero, so 2.9 becomes module 2, and
     * passes 0 as the second argument. A null module throws NullPointerException.
     */
    public void setSelectModule(Double module) {
        super.setModule(module.intValue(), 0);
    }

    public void checkCalSignatureStatus() {
        InputBuilder inputBuilder = new InputBuilder(DashboardArgsConstants.METHOD_NAME_SIGNATURE_STATUS);
        // The StatusData result comes back through this presenter's own callbacks, so it is
        // handled by the inherited success and failure methods.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, this);

    }

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception exception) {
        // Monitoring stops before the base error handling runs. After that the error view is shown
        // and the indicator hidden.
        stopMonitoring();
        super.onMonitorError(exception);
        ic2EuipmentDashboardObserver.showErrorView(exception);
        iDataObserver.hideDelayIndicator();
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        // Only delegates to the base class. checkConnectionStatus also calls this method directly
        // with a non-SUCCESS header's exception.
        super.onPICExecutionFailed(exception);
    }

}
