/*
 * Watches the install-map job on the equipment through a PIC monitor: requestData starts
 * monitoring the InstallMap request with this object as listener, and each update reaches
 * onDataChanged, which forwards it to handleMap. A completed status stops monitoring and hands the
 * map to the view, an error status stops monitoring and shows a built error, and any other status
 * passes the map to the view while monitoring goes on. Monitor failures go to the superclass first
 * and then to the view.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Action;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.maps.model.InstallMap;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class InstallMapRequest extends PicMonitorHandler {

    private InstallMapView view;

    public InstallMapRequest(InstallMapView mapView) {
        super(mapView);
        view = mapView;
    }

    @Override
    public void requestData() {
        prepareRequest();
        PicRequestInfo mapDashboardInfo = new PicRequestInfo(MapConstants.INSTALL_MAP);

        PICAdapter.getInstance().startMonitor(mapDashboardInfo, InstallMap.class, CalibrationArgsConstants.MONITOR_MODE, this);
    }

    @Override
    public boolean onDataChanged(PicResponse response) {
        return handleMap((InstallMap) response);
    }

    public boolean handleMap(InstallMap installMap) {
        if (installMap.getStatus() == InstallMap.Status.COMPLETED) {
            stopMonitoring();
            view.onDataAvailable(installMap);
        } else if (installMap.getStatus() == InstallMap.Status.ERROR) {
            stopMonitoring();
            Exception error = new Exception();
            // The error carries one action, built from the NO_ACTION name with an empty second
            // argument.
            Action vehicleConnectionTimeOutAction = new Action(Constant.ExceptionViewHandle.NO_ACTION.toString(), "");
            List<Action> actionList = new ArrayList<>();
            actionList.add(vehicleConnectionTimeOutAction);
            error.setEquipmentIdentifier(installMap.getEquipmentIdentifier());
            error.setDeviceName(installMap.getDeviceName());
            error.setActionList(actionList);
            // With INSTALL_MAP_ERROR_CODE set to "0012", the reported code is "e0012".
            error.setErrorCode("e" + MapConstants.INSTALL_MAP_ERROR_CODE);
            error.setTitle(StringResources.getString(R.string.str_l4_install_error_header));
            error.setMessage(StringResources.getString(R.string.str_l4_install_error_desc));
            view.showErrorView(error);
        } else {
            view.onDataAvailable(installMap);
        }
        // The superclass sees every update, including those that just stopped monitoring, and its
        // result is what this method returns.
        return super.onDataChanged(installMap);
    }

    @Override
    public void onMonitorError(Exception exception) {
        super.onMonitorError(exception);
        view.showMonitorError(exception);
    }
}
