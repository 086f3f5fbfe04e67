package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.model.ManageESNs;

/**
 * Receive data from setPerformanceEndTime; parse it and pass the parsed data back to the
 * caller
 *
 */
public class EsnRequest extends setPerformanceEndTime {

    public EsnRequest (getParentName listener) {
        super(listener);
        // Kept here as well as in super, because handleResult and onPICExecutionFailed call it
        // directly.
        this.listener = listener;
    }

    /**
     * <ol>
     * <li>instantiate setPerformanceInfo.java and set the key/value pair into
     * setPerformanceInfo.
     * <li>Get PICAdapter instance and pass the setPerformanceInfo, class to parse the response and
     * <li>this object to the PICAdapter
     * </ol>
     */
    public void save(String esn, String reason, String reasonCode, String ecuType, String buildVersion) {
        /* Delay indicator */
        super.requestData(R.string.str_delay_indicator_d015);

        /* Set identifier for the request message */
        setPerformanceInfo info = new setPerformanceInfo(CalibrationArgsConstants.SetDtsInstallPath);

        /* Add esn to the params */
        info.JNIDtsCfgAndr_getNativeLibPath("esn", esn);

        /* Add reason to the params */
        info.JNIDtsCfgAndr_getNativeLibPath("reason", reason);

        /* Add Reason code to the params */
        info.JNIDtsCfgAndr_getNativeLibPath("number", reasonCode);

        /* Add installed ECM code to the params */
        info.JNIDtsCfgAndr_getNativeLibPath("installedECMCode", ecuType);

        /* Add ECM code to the params */
        info.JNIDtsCfgAndr_getNativeLibPath("ecmCode", buildVersion);

        /* Add action to the params */
        info.JNIDtsCfgAndr_getNativeLibPath("Action", "Save");

        /* Class to parse response */
        Class<ManageESNs> parser = ManageESNs.class;

        /* Get the PICAdapter instance */
        PICAdapter pic = PICAdapter.JNIDtsCfgAndr_getDtsInstallPath();

        // Save, Delete and Get share the SetDtsInstallPath identifier and differ only in Action.
        // ecuType is sent as installedECMCode and buildVersion as ecmCode.
        pic.JNIDtsCfgAndr_getDtsInstallPath(info, parser, this);
    }

    /**
     * <ol>
     * <li>instantiate setPerformanceInfo.java and set the key/value pair into
     * setPerformanceInfo.
     * <li>Get PICAdapter instance and pass the setPerformanceInfo, class to parse the response and
     * <li>this object to the PICAdapter
     * </ol>
     */
    public void delete(String esn, String ecuType, String reason, String reasonCode, String buildVersion) {
        /* Delay indicator */
        super.requestData(R.string.str_delay_indicator_d015);

        /* Set identifier for the request message */
        setPerformanceInfo info = new setPerformanceInfo(CalibrationArgsConstants.SetDtsInstallPath);

        /* Add esn to the params */
        info.JNIDtsCfgAndr_getNativeLibPath("esn", esn);

        /* Add reason to the params */
        info.JNIDtsCfgAndr_getNativeLibPath("reason", reason);

        /* Add Reason code to the params */
        info.JNIDtsCfgAndr_getNativeLibPath("number", reasonCode);

        /* Add installed ECM code to the params */
        info.JNIDtsCfgAndr_getNativeLibPath("installedECMCode", ecuType);

        /* Add ECM code to the params */
        info.JNIDtsCfgAndr_getNativeLibPath("ecmCode", buildVersion);

        /* Add action to the params */
        info.JNIDtsCfgAndr_getNativeLibPath("Action", "Delete");

        /* Class to parse response */
        Class<ManageESNs> parser = ManageESNs.class;

        /* Get the PICAdapter instance */
        PICAdapter pic = PICAdapter.JNIDtsCfgAndr_getDtsInstallPath();

        // delete takes ecuType second, unlike save, so callers must follow each signature's own
        // order.
        pic.JNIDtsCfgAndr_getDtsInstallPath(info, parser, this);
    }

    /**
     * <ol>
     * <li>instantiate setPerformanceInfo.java and set the key/value pair into
     * setPerformanceInfo.
     * <li>Get PICAdapter instance and pass the setPerformanceInfo, class to parse the response and
     * <li>this object to the PICAdapter
     * </ol>
     */
    @Override
    public void requestData(String ecuSelected) {
        /* Delay indicator */
        super.requestData(R.string.str_delay_indicator_d015);

        /* Set identifier for the request message */
        setPerformanceInfo info = new setPerformanceInfo(CalibrationArgsConstants.SetDtsInstallPath);

        /* Add ECM Code to the params */
        info.JNIDtsCfgAndr_getNativeLibPath("ecmCode", ecuSelected);

        /* Add action to the params */
        info.JNIDtsCfgAndr_getNativeLibPath("Action", "Get");

        /* Class to parse response */
        Class<ManageESNs> parser = ManageESNs.class;

        /* Get the PICAdapter instance */
        PICAdapter pic = PICAdapter.JNIDtsCfgAndr_getDtsInstallPath();

        // Get sends only ecmCode and Action; the response is parsed into ManageESNs like the other
        // actions.
        pic.JNIDtsCfgAndr_getDtsInstallPath(info, parser, this);
    }

    /**
     * Invoked by onPICExecutionSucceeded(Object). This method delegates the parsed
     * response object to the registered listener.
     */
    public void handleResult (supportsFileSharing result) {
        // Base handling runs first, then the listener receives the same result object.
        super.onPICExecutionSucceeded(result);

        // Pass result object to Listener
        listener.onDataAvailable(result);
    }

    @Override
    public void onPICExecutionFailed (com.draravel.guidanz.pic.Exception ex) {
        super.onPICExecutionFailed(ex);
        // On failure the listener only has its delay indicator hidden; no data is delivered.
        listener.hideDelayIndicator();
    }

    private getParentName listener;
    private Object data;

	@Override
	public void onPICExecutionSucceeded(Object data) {

		// Throws ClassCastException if the response is not a supportsFileSharing.
		handleResult((supportsFileSharing)data);
		
	}
}
