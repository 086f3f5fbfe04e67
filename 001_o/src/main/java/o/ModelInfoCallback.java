/*
 * Loads model information through PICAdapter and hands it to an UpdateSetting listener, and also
 * sends intake settings and an ECM image request. Each loadModelInfo overload first calls
 * requestData to raise the connecting-data indicator, then runs the model-info command
 * asynchronously with this object as the callback. On success the result is cast to ModelInfo,
 * handled by the superclass, and then forwarded to the listener. Each navigate method sends the
 * bundle's "Model" value as intake info before asking the listener to move to the next state.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.dataintake.model.ModelInfo;
import com.draravel.guidanz.ui.features.dataintake.model.SetIntakeInfo;

/*
* Requests the model info from the PIC and forwards it to the listener
* */
public class ModelInfoCallback extends PICCallback {

    /**
     * Kept here as well as in the superclass so the UpdateSetting-specific calls onDataAvailable
     * and transitionTo are available.
     */
    private UpdateSetting listener;

    public ModelInfoCallback(final UpdateSetting listener) {
        super(listener);
        this.listener = listener;

    }


    /**
     * With resetDtcs false, the command is sent with no reset parameter at all rather than with
     * "False".
     */
    public void loadModelInfo(final boolean resetDtcs) {
        requestData(R.string.delay_ind_b24_connecting_data);

        final PICCommand picCommand = new PICCommand(PICCommands.COMMAND_MODEL_INFO);
        if(resetDtcs) {
            picCommand.addParameter(PICCommands.PARAM_RESET_DTCS, "True");
        }

        PICAdapter
                .getInstance()
                .executeAsync(picCommand, ModelInfo.class, this);
    }

    /**
     * Behaves like loadModelInfo(true), because the reset parameter is always added.
     */
    public void loadModelInfo() {
        requestData(R.string.delay_ind_b24_connecting_data);

        final PICCommand picCommand = new PICCommand(PICCommands.COMMAND_MODEL_INFO);
        picCommand.addParameter(PICCommands.PARAM_RESET_DTCS, "True");

        PICAdapter
                .getInstance()
                .executeAsync(picCommand, ModelInfo.class, this);
    }

    /**
     * Forwards the received model info to the listener
     */
    public void handleModelInfo(ModelInfo modelInfo) {
        // The superclass success handling runs before the listener receives the data.
        super.onPICExecutionSucceeded(modelInfo);
        listener.onDataAvailable(modelInfo);
    }

    @Override
    public void onPICExecutionSucceeded(Object modelInfo) {
        // Relies on executeAsync having been given ModelInfo.class; any other result type would
        // throw ClassCastException here.
        handleModelInfo((ModelInfo)modelInfo);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        // No listener call is made here, so any failure reporting comes from the superclass.
        super.onPICExecutionFailed(e);
    }

    public void navigateToDefault() {
        listener.transitionTo(DefaultState.class);
    }

    /**
     * Unlike the navigate methods, this adds the session token; the SetIntakeInfo result is
     * discarded.
     */
    public void submitModel(String id) {

        final PICCommand identifyCmd = new PICCommand(PICCommands.COMMAND_SET_INTAKE_INFO);
        identifyCmd.addParameter(PICCommands.PARAM_MODEL, id);
        identifyCmd.addParameter(PICCommands.PARAM_TOKEN, SessionInfo.getInstance().getToken());
        PICAdapter.getInstance().execute(identifyCmd, SetIntakeInfo.class);
    }

    /**
     * Bundle.getString returns null when "Model" is absent; the same args bundle is then passed on
     * to the new state.
     */
    public void navigateToMacAddress(Bundle args) {
        final PICCommand identifyCmd = new PICCommand(PICCommands.COMMAND_SET_INTAKE_INFO);
        identifyCmd.addParameter(PICCommands.PARAM_MODEL, args.getString("Model"));
        PICAdapter.getInstance().execute(identifyCmd, SetIntakeInfo.class);
        listener.transitionTo(MacAddressState.class, args);
    }

    public void navigateToConnectionStatus(Bundle args) {
        final PICCommand identifyCmd = new PICCommand(PICCommands.COMMAND_SET_INTAKE_INFO);
        identifyCmd.addParameter(PICCommands.PARAM_MODEL, args.getString("Model"));
        PICAdapter.getInstance().execute(identifyCmd, SetIntakeInfo.class);
        listener.transitionTo(ConnectionStatusState.class, args);
    }

    public void navigateToPostExecute(Bundle args) {
        final PICCommand identifyCmd = new PICCommand(PICCommands.COMMAND_SET_INTAKE_INFO);
        identifyCmd.addParameter(PICCommands.PARAM_MODEL, args.getString("Model"));
        PICAdapter.getInstance().execute(identifyCmd, SetIntakeInfo.class);
        listener.transitionTo(PostExecuteState.class, args);
    }

    /**
     * The image type is fixed to INITIAL_IMAGE, and the adapter's result is returned to the caller
     * unchanged.
     */
    public GenericDataOM<ECMImageResult> createEcmImage(String odometer, String technicianNotes) {

        String COMMAND_TYPE = "CreateECMImage";
        final PICCommand paramsLifeTime = new PICCommand(COMMAND_TYPE);
        paramsLifeTime.addParameter("image_name", "");
        paramsLifeTime.addParameter("odometer_reading", odometer);
        paramsLifeTime.addParameter("technician_notes", technicianNotes);
        paramsLifeTime.addParameter("image_type", "INITIAL_IMAGE");

        return PICAdapter.getInstance().execute(paramsLifeTime, com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData.class);
    }
}
