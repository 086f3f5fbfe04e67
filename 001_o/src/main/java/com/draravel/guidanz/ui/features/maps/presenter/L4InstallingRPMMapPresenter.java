/*
 * Follows a map install while it runs. requestData prepares the base monitoring state and starts a
 * PICAdapter monitor on the InstallMap command, and each update then arrives in onDataChanged. A
 * COMPLETED status stops monitoring and passes the final data on. An ERROR status stops monitoring
 * and shows a locally built error view, and any other status is forwarded as progress. Monitor
 * failures go through the base class and are then reported to the observer via sendErrorInfoToL2.
 */
package com.draravel.guidanz.ui.features.maps.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Action;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.maps.MapsArgsConstants;
import com.draravel.guidanz.ui.features.maps.model.InstallMap;
import com.draravel.guidanz.ui.features.maps.view.IL4InstallingRPMMapObserver;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Map Install Status Presenter which will call PIC to monitor "InstallMap"
 */
public class L4InstallingRPMMapPresenter extends BaseMonitoringPresenter<InstallMap> {
    private IL4InstallingRPMMapObserver il4RPMInstallingRPMMapObserver;

    public L4InstallingRPMMapPresenter(IL4InstallingRPMMapObserver il4RPMInstallingRPMMapObserver) {
        super(il4RPMInstallingRPMMapObserver);
        this.il4RPMInstallingRPMMapObserver = il4RPMInstallingRPMMapObserver;
    }

    @Override
    public void requestData() {
        // Base monitoring state is set up before the monitor is started.
        prepareForMonitoring();
        InputBuilder inputMap = new InputBuilder(MapsArgsConstants.INSTALL_MAP_FILE);
        // The third argument is CalibrationArgsConstants.CAL_MONITOR_CONSTANT, shared with the
        // calibration feature; this presenter is the receiver of every update.
        PICAdapter.Instance().Monitor(inputMap, InstallMap.class, CalibrationArgsConstants.CAL_MONITOR_CONSTANT, this);
    }

    @Override
    public boolean onDataChanged(InstallMap installMap) {
        if (installMap.getStatus() == InstallMap.Status.COMPLETED) {
            // Monitoring is stopped before the final status is handed to the observer.
            stopMonitoring();
            il4RPMInstallingRPMMapObserver.onDataAvailable(installMap);
        } else if (installMap.getStatus() == InstallMap.Status.ERROR) {
            // On ERROR the status object is not forwarded. Instead an exception is filled with the
            // install's equipment identifier and device name, one NO_ACTION action with empty
            // text, the INSTALL_MAP_FAILED code, and a localized title and message, then shown
            // through showErrorView.
            stopMonitoring();
            com.draravel.guidanz.pic.Exception exception = new com.draravel.guidanz.pic.Exception();
            Action action = new Action(Constant.ExceptionViewHandle.NO_ACTION.toString(), "");
            List<Action> arrayList = new ArrayList<>();
            arrayList.add(action);
            exception.setEquipmentIdentifier(installMap.getEquipmentIdentifier());
            exception.setDeviceName(installMap.getDeviceName());
            exception.setActionList(arrayList);
            exception.setErrorCode(MapsArgsConstants.INSTALL_MAP_FAILED);
            exception.setTitle(StringProvider.getString(R.string.str_l4_install_error_header));
            exception.setMessage(StringProvider.getString(R.string.str_l4_install_error_desc));
            il4RPMInstallingRPMMapObserver.showErrorView(exception);

        } else
            il4RPMInstallingRPMMapObserver.onDataAvailable(installMap);
        // The base class result is returned for every status, including after monitoring was
        // stopped.
        return super.onDataChanged(installMap);
    }

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception error) {
        super.onMonitorError(error);
        // The error reaches the observer only after the base class has handled it.
        il4RPMInstallingRPMMapObserver.sendErrorInfoToL2(error);
    }
}
