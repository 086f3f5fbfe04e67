/*
 * Asks the PIC adapter to delete old calibration files, sending the given list under ECMCode and
 * naming StatusData as the result class. A success goes through handleStatus, which runs the base
 * success handling, notifies the listener and sets a shared static flag; a failure goes only to
 * the base class.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;

import java.util.List;

public class CalibrationFilesCallback extends BaseDataCallback {
    private CalCampaignListener listener;

    public CalibrationFilesCallback(CalCampaignListener statusListener) {
        super(statusListener);
        this.listener = statusListener;
    }

    public void deleteOldFiles(List<String> currentCalibrations) {
        super.requestData(R.string.delay_ind_retrieving_data);
        RequestInfo info = new RequestInfo("DeleteOldCalibrationFiles");
        info.addListParam("ECMCode", currentCalibrations);
        PICAdapter.getInstance().send(info, StatusData.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(Object data) {
        handleStatus((StatusData) data);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    public void handleStatus(StatusData status) {
        super.onPICExecutionSucceeded(status);
        this.listener.onSucceeded();
        // Set only after the listener returns; nothing here clears it, and a failed request leaves
        // it as it was.
        SettingArgsConstants.calibrationFilesDeleted = true;
    }
}
