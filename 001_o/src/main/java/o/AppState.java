/*
 * Builds requests and sends them through the PICAdapter singleton, then routes the results into
 * the Appointment view. createEcmImage returns the object that createOM builds. sendDataRequest
 * sends an intake request and discards what comes back. loadMakeInfo and sendConfigRequest first
 * show a delay indicator through the base class, then query with their own anonymous callbacks, so
 * their results never reach this presenter's overridden success handler. Results that do arrive
 * through this presenter are passed on to the base class by handleData.
 */
package o;

import android.content.Context;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;
import com.draravel.guidanz.ui.features.dataintake.model.SetIntakeInfo;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData;

public class AppState extends BasePresenter {

    /**
     * Kept beside the base class's reference so the callbacks can call methods that only
     * Appointment has.
     */
    private Appointment appointment;
    /**
     * Read only by InstallChecker in sendConfigRequest.
     */
    private Context context;

    public AppState(Appointment appointment, Context context) {
        super(appointment);
        this.appointment = appointment;
        this.context = context;
    }

    @Override
    public void onPICExecutionSucceeded(Object data) {
        // A result that is not a ModelData throws ClassCastException here.
        handleData((ModelData) data);
    }

    public GenericDataOM<ModelData> createEcmImage(String value1, String value2) {
        // value1 becomes the odometer reading and value2 the technician notes, while the image
        // name is empty and the image type is fixed.
        PICRequestInfo picRequestInfo = new PICRequestInfo("CreateECMImage");
        picRequestInfo.addParameter("image_name", "");
        picRequestInfo.addParameter("odometer_reading", value1);
        picRequestInfo.addParameter("technician_notes", value2);
        picRequestInfo.addParameter("image_type", "INITIAL_IMAGE");

        return PICAdapter.getInstance().createOM(picRequestInfo, ECMImageData.class);
    }

    public void sendDataRequest(String value1, String value2, String value3) {
        PICRequestInfo picRequestInfo = new PICRequestInfo(RequestArgs.REQUEST_SET_INTAKE_INFO);
        picRequestInfo.addParameter(RequestArgs.KEY_NAME, value1)
                .addParameter(RequestArgs.KEY_VALUE_1, value2)
                .addParameter(RequestArgs.KEY_VALUE_2, value3);
        String emptyValue = "";
        picRequestInfo.addParameter(RequestArgs.KEY_EMPTY, emptyValue);

        // The object returned by createOM is not kept.
        PICAdapter.getInstance().createOM(picRequestInfo, SetIntakeInfo.class);
    }


    public void handleData(ModelData modelData) {
        super.onPICExecutionSucceeded(modelData);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }


    public void loadMakeInfo(String value) {
        // The indicator is shown before the query, so both the success and failure callbacks below
        // hide it again.
        super.requestData(R.string.delay_ind_retrieving_data);

        PICRequestInfo picRequestInfo = new PICRequestInfo(RequestArgs.REQUEST_LOAD_MAKE_INFO);
        picRequestInfo.addParameter(RequestArgs.KEY_NAME, value);

        PICAdapter.getInstance().query(picRequestInfo, MakeInfo.class, new PICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
                showMakeInfo((ModelData) data);
            }

            public void showMakeInfo(ModelData modelData) {
                iDataObserver.hideDelayIndicator();
                appointment.showMakeInfo((MakeInfo) modelData);
            }

            // Authorization-required replies are dropped, so the delay indicator shown earlier is
            // not hidden on this path.
            @Override
            public void onMLSAuthorizationRequired(Object data) {
                ignore((ModelData) data);
            }

            public void ignore(ModelData modelData) {
                // empty
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                iDataObserver.hideDelayIndicator();
                iDataObserver.showErrorView(exception);
            }
        });

    }

    /**
     * value1 and makeInfo are final so the callback can pass them, together with the result, to
     * showMakeInfo.
     */
    public void sendConfigRequest(String value, final String value1, final MakeInfo makeInfo) {

        super.requestData(R.string.delay_ind_retrieving_data);

        PICRequestInfo picRequestInfo = new PICRequestInfo(RequestArgs.REQUEST_SEND_CONFIG);
        picRequestInfo.addParameter(RequestArgs.KEY_NAME, value);
        // The installed flag is added only when InstallChecker reports that nothing is installed;
        // otherwise the parameter is omitted entirely.
        if (!InstallChecker.isInstalled(context)) {
            picRequestInfo.addParameter(RequestArgs.KEY_INSTALLED, "True");
        }

        picRequestInfo.addParameter(RequestArgs.KEY_CONFIRMED, "Y");

        PICAdapter.getInstance().query(picRequestInfo, MakeInfo.class, new PICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
                // Unlike loadMakeInfo, the result is cast straight to MakeInfo.
                applyMakeInfo((MakeInfo) data);
            }

            public void applyMakeInfo(MakeInfo result) {
                appointment.hideDelayIndicator();
                appointment.showMakeInfo(value1, makeInfo, result);
            }

            @Override
            public void onMLSAuthorizationRequired(Object data) {
                ignore((MakeInfo) data);
            }

            public void ignore(MakeInfo result) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                // On failure this callback navigates to ErrorScreen, whereas loadMakeInfo shows an
                // error view instead.
                appointment.hideDelayIndicator();
                appointment.transitionTo(ErrorScreen.class);
            }
        });
    }
}
