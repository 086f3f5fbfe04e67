/*
 * Runs a calibration download as a monitored PIC operation and turns each status update into a
 * view update. setNewECMCode stores the ECM code and path. requestData prepares monitoring, shows
 * a loading message and starts the monitor, after which each DownloadCalibration arrives in
 * onDataChanged. COMPLETED and ERROR stop monitoring, and ERROR also shows an error with a
 * try-again action. Statuses other than UNKNOWN and CANCELLED are shown as progress.
 * onMonitorError, the cancel click and the try-again click also stop monitoring.
 */
package com.draravel.guidanz.ui.features.calibration.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Action;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.DownloadCalibration;
import com.draravel.guidanz.ui.features.calibration.view.IK3DownloadCalibrationObserver;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;

public class K3DownloadCalibrationPresenter extends BaseMonitoringPresenter<DownloadCalibration> {
    private IK3DownloadCalibrationObserver ik3DownloadCalibrationObserver;
    String newECMCode;
    String path;

    public K3DownloadCalibrationPresenter(IK3DownloadCalibrationObserver ik3DownloadCalibrationObserver) {
        super(ik3DownloadCalibrationObserver);
        this.ik3DownloadCalibrationObserver = ik3DownloadCalibrationObserver;

    }

    /**
     * Both values must be set before requestData, which sends them as they are.
     */
    public void setNewECMCode(String newECMCode,String path) {
        this.newECMCode = newECMCode;
        this.path = path;
    }

    @Override
    public void requestData() {
        // Preparation happens before the loading message and before Monitor is started.
        prepareForMonitoring();
        super.requestData(ik3DownloadCalibrationObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                StringProvider.getString(R.string.str_k1_calibration),
                PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));

        InputBuilder objInputParameters = new InputBuilder(CalibrationArgsConstants.CALIBRATION_DOWNLOAD);
        objInputParameters.WithArgument(CalibrationArgsConstants.REQUEST_ECM_CODE,newECMCode);
        objInputParameters.WithArgument(CalibrationArgsConstants.CALIBRATION_PATH,path);
        // CAL_MONITOR_CONSTANT is passed with the request, and this presenter receives
        // onDataChanged and onMonitorError.
        PICAdapter.Instance().Monitor(objInputParameters, DownloadCalibration.class, CalibrationArgsConstants.CAL_MONITOR_CONSTANT, this);
    }

    @Override
    public boolean onDataChanged(DownloadCalibration downloadCalibration) {
        // The loading indicator is hidden on every update, whatever its status.
        iDataObserver.hideDelayIndicator();
        // Monitoring is stopped before the observer is given the completed result.
        if(downloadCalibration.getStatus() == DownloadCalibration.Status.COMPLETED) {
            stopMonitoring();
            ik3DownloadCalibrationObserver.onDataAvailable(downloadCalibration);
        }else if(downloadCalibration.getStatus() == DownloadCalibration.Status.ERROR) {
            stopMonitoring();
            // Builds the error shown to the user: a fixed error code, a title and message from
            // resources, one Try Again action, and the equipment identifier and device name taken
            // from the update.
            com.draravel.guidanz.pic.Exception objException = new com.draravel.guidanz.pic.Exception();
            Action actionTryAgain = new Action(Constant.ExceptionViewHandle.TRY_AGAIN.toString(), StringProvider.getString(R.string.str_try_again));
            List<Action> objActions = new ArrayList<Action>();
            objActions.add(actionTryAgain);
            objException.setErrorCode(CalibrationArgsConstants.CAL_DOWNLOAD_FAILED_CONSTANT);
            objException.setTitle(StringProvider.getString(R.string.str_k3_download_cal_failed_header));
            objException.setActionList(objActions);
            objException.setMessage(StringProvider.getString(R.string.str_k3_download_cal_failed_desc));
            objException.setEquipmentIdentifier(downloadCalibration.getEquipmentIdentifier());
            objException.setDeviceName(downloadCalibration.getDeviceName());
            ik3DownloadCalibrationObserver.showErrorView(objException);
        }else if(downloadCalibration.getStatus() != DownloadCalibration.Status.UNKNOWN && downloadCalibration.getStatus() != DownloadCalibration.Status.CANCELLED) {
            ik3DownloadCalibrationObserver.onDataAvailable(downloadCalibration);
        }
        // For every status, the return value comes from BaseMonitoringPresenter.
        return super.onDataChanged(downloadCalibration);
    }

    /**
     * Cancel only stops the monitor here.
     */
    public void onCalDownloadCancelClick() {
        stopMonitoring();
    }

    /**
     * Try Again only stops the current monitor here and does not start a new download.
     */
    public void onTryAgainClick() {
        stopMonitoring();
    }

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception objException) {
        // The steps run in order: hide the indicator, stop monitoring, run base handling, then let
        // the observer show the exception it received.
        iDataObserver.hideDelayIndicator();
        stopMonitoring();
        super.onMonitorError(objException);
        ik3DownloadCalibrationObserver.showErrorView(objException);
    }

}
