/*
 * Sends an install-calibration command for one identifier and value and turns each reply into a
 * presenter update. requestData starts monitoring, then runs the command with this object as
 * listener; replies arrive through onDataChanged, which hands them to handleCalibration. A
 * completed or failed reply stops monitoring, while any other status goes to the presenter
 * unchanged with monitoring left running; monitor errors go straight to the presenter's error
 * view.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Action;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.InstallCalibration;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class InstallCalibrationRequest extends MonitoredRequest {

    /**
     * The same view is passed to the superclass and kept here as callback for results and errors.
     */
    public InstallCalibrationRequest(PresenterView presenterView) {
        super(presenterView);
        this.callback = presenterView;
    }

    String identifier;
    String value;

    private PresenterView callback;

    @Override
    public boolean onDataChanged(DataModel data) {
        // Casts without a check, so any reply that is not an InstallCalibration fails here with
        // ClassCastException.
        return handleCalibration((InstallCalibration) data);
    }

    public void setIdentifierAndValue(String identifier, String value) {
        this.identifier = identifier;
        this.value = value;
    }

    @Override
    public void requestData() {
        // setIdentifierAndValue must be called first, or both parameters are sent as null;
        // monitoring is started before the command is issued.
        startMonitoring();
        CommandParameters parameters = new CommandParameters(CalibrationArgsConstants.INSTALL_CALIBRATION);
        parameters.put(CalibrationArgsConstants.KEY_IDENTIFIER, identifier);
        parameters.put(CalibrationArgsConstants.KEY_VALUE, value);
        PICAdapter.getInstance().executeCommand(parameters, InstallCalibration.class, CalibrationArgsConstants.COMMAND_SUFFIX, this);
    }

    public boolean handleCalibration(InstallCalibration calibration){
        if (calibration.getStatus() == InstallCalibration.Status.COMPLETED) {
            // Remove monitoring if we successfully read data.
            stopMonitoring();
            callback.onDataAvailable(calibration);
        } else if (calibration.getStatus() == InstallCalibration.Status.ERROR) {
            stopMonitoring();

            // This is the imported Exception type carrying error details for the view, not
            // java.lang.Exception, and it is never thrown.
            Exception exception = new Exception();

            List<Action> actionList = new ArrayList<>();

            Action action = new Action(Constant.ExceptionViewHandle.TRY_AGAIN.toString(), StringResources.getString(R.string.str_try_again));

            actionList.add(action);

            exception.setErrorCode(CalibrationArgsConstants.INSTALL_CALIBRATION_ERROR);
            exception.setActionList(actionList);
            exception.setTitle(StringResources.getString(R.string.str_k4_install_cal_failed_header, calibration.getDeviceName()));
            exception.setMessage(StringResources.getString(R.string.str_k3_download_cal_failed_desc));
            exception.setEquipmentIdentifier(calibration.getEquipmentIdentifier());
            exception.setDeviceName(calibration.getDeviceName());

            callback.showErrorView(exception);
        }else{
            callback.onDataAvailable(calibration);
        }
        // Every branch ends by giving the reply to the superclass, and its result becomes the
        // return value.
        return super.onDataChanged(calibration);
    }

    @Override
    public void onMonitorError(Exception exception) {
        super.onMonitorError(exception);
        callback.showErrorView(exception);
    }
}
