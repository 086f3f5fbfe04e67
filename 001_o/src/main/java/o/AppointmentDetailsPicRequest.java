/*
 * Fetches the details of one appointment, keyed by its job order, through the shared PICAdapter
 * and passes the typed result to the listener. requestData builds an "AppointmentDetails" request
 * and registers this object as the callback; failures are handled only by the base class.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.appointments.model.AppointmentDetails;

public class AppointmentDetailsPicRequest extends BasePicRequest {

    private DataListener listener;
    private String jobOrder;

    public AppointmentDetailsPicRequest(DataListener listener, String jobOrder) {
        super(listener);
        this.listener = listener;
        this.jobOrder = jobOrder;
    }

    @Override
    public void requestData() {
        super.requestData();
        PicRequestInfo picRequest = new PicRequestInfo("AppointmentDetails");
        picRequest.addParameter("CSSJobOrder", jobOrder);
        PICAdapter.getInstance().execute(picRequest,
                AppointmentDetails.class, this);
    }

    public void onDetailsLoaded(AppointmentDetails appointmentDetails) {
        super.onPICExecutionSucceeded(appointmentDetails);
        listener.onDataAvailable(appointmentDetails);
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // The cast throws ClassCastException if the adapter returns anything other than
        // AppointmentDetails, the type named in the execute call.
        onDetailsLoaded((AppointmentDetails) result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }
}
