/*
 * Sends one PIC request for a file's description and passes the DownloadedCalibrationFiles result
 * to its DataListener. requestData first hands the superclass a delay-indicator message string,
 * then executes the request through PICAdapter with this object as the callback.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.calibrationselection.model.DownloadedCalibrationFiles;

public class FnPDiscardData extends BasePicRequest {
    private DataListener listener;

    public FnPDiscardData(DataListener listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void requestData(String fileId) {
        super.requestData(this.listener.getStringFromId(R.string.str_d015_delay_indicator_message));
        PicRequestInfo pic = new PicRequestInfo(FeatureKey.DESCRIPTION);
        pic.set(FeatureKey.OPTION_STR, fileId);
        PICAdapter.getInstance().execute(pic, DownloadedCalibrationFiles.class, this);
    }

    public void onFilesLoaded(DownloadedCalibrationFiles response) {
        super.onPICExecutionSucceeded(response);
        this.listener.onDataAvailable(response);
    }

    /**
     * Casts to DownloadedCalibrationFiles, the type passed to execute. The superclass success
     * handling runs before the listener receives the data.
     */
    @Override
    public void onPICExecutionSucceeded(Object o) {
        onFilesLoaded((DownloadedCalibrationFiles) o);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }
}
