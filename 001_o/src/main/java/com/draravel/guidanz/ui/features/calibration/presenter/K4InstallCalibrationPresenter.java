/*
 * Runs a calibration install as a monitored PIC operation. setECMCode stores the ECM code and
 * path. requestData prepares monitoring and starts the monitor with them, without showing a
 * loading message first. Each InstallCalibration update goes to onDataChanged. COMPLETED stops
 * monitoring and delivers the result, ERROR stops monitoring and shows an error with a try-again
 * action, and every other status is passed to the observer. Monitor errors go to the base class
 * and then to the observer's error view.
 */
package com.draravel.guidanz.ui.features.calibration.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Action;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.InstallCalibration;
import com.draravel.guidanz.ui.features.calibration.view.IK4InstallCalibrationObserver;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;

public class K4InstallCalibrationPresenter  extends BaseMonitoringPresenter<InstallCalibration>{
    private IK4InstallCalibrationObserver iK4InstallCalibrationObserver;
    String newECMCode;
    String path;

    public K4InstallCalibrationPresenter(IK4InstallCalibrationObserver iK4InstallCalibrationObserver) {
        super(iK4InstallCalibrationObserver);
        this.iK4InstallCalibrationObserver = iK4InstallCalibrationObserver;
    }

    /**
     * Must be called before requestData. Both values are sent unchanged as the ECM code and path
     * arguments.
     */
    public void setECMCode(String ecmCode, String path){
        newECMCode = ecmCode;
        this.path = path;
    }

    @Override
    public void requestData() {
        // Monitoring is prepared before the monitor is started.
        prepareForMonitoring();
        InputBuilder objInputParameters = new InputBuilder(CalibrationArgsConstants.INSTALL_CALIBRATION);
        objInputParameters.WithArgument(CalibrationArgsConstants.REQUEST_ECM_CODE,newECMCode);
        objInputParameters.WithArgument(CalibrationArgsConstants.CALIBRATION_PATH,path);
        // Uses the same monitor constant as the download presenter, and this presenter receives
        // the updates.
        PICAdapter.Instance().Monitor(objInputParameters, InstallCalibration.class, CalibrationArgsConstants.CAL_MONITOR_CONSTANT, this);
    }

    @Override
    public boolean onDataChanged(InstallCalibration objInstallCalibration) {
        // Unlike the download presenter, no loading indicator is hidden here, and every status
        // other than COMPLETED and ERROR, including UNKNOWN and CANCELLED, reaches
        // onDataAvailable.
        if(objInstallCalibration.getStatus() == InstallCalibration.Status.COMPLETED) {
            stopMonitoring();
            iK4InstallCalibrationObserver.onDataAvailable(objInstallCalibration);
        }else if(objInstallCalibration.getStatus() == InstallCalibration.Status.ERROR) {
            stopMonitoring();
            // The exception is built locally with the install-failure code and a single Try Again
            // action.
            com.draravel.guidanz.pic.Exception objException = new com.draravel.guidanz.pic.Exception();
            Action actionTryAgain = new Action(Constant.ExceptionViewHandle.TRY_AGAIN.toString(),StringProvider.getString(R.string.str_try_again));
            List<Action> objActions = new ArrayList<Action>();
            objActions.add(actionTryAgain);
            objException.setErrorCode(CalibrationArgsConstants.CAL_INSTALL_FAILED_CONSTANT);
            objException.setActionList(objActions);
            // The title is a format resource filled with the device name from the update. The
            // message reuses the download-failure description string.
            objException.setTitle(StringProvider.formatToString(R.string.str_k4_install_cal_failed_header, objInstallCalibration.getDeviceName()));
            objException.setMessage(StringProvider.getString(R.string.str_k3_download_cal_failed_desc));
            objException.setEquipmentIdentifier(objInstallCalibration.getEquipmentIdentifier());
            objException.setDeviceName(objInstallCalibration.getDeviceName());
            iK4InstallCalibrationObserver.showErrorView(objException);
        }else {
            iK4InstallCalibrationObserver.onDataAvailable(objInstallCalibration);
        }
        // The return value always comes from BaseMonitoringPresenter.
        return super.onDataChanged(objInstallCalibration);
    }

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception objException) {
        // Base handling runs before the observer shows the exception it received.
        super.onMonitorError(objException);
        iK4InstallCalibrationObserver.showErrorView(objException);
    }
}
