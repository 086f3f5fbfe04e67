/*
 * Fetches audit trail details for one id through the shared PIC adapter and passes the typed
 * result to a listener. Callers set the id and then call requestData. That shows a retrieving-data
 * indicator, builds a keyed request and executes it with this object as the callback. Success goes
 * through handleDetails; failure goes straight to the base presenter.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailDetails;

public class AuditTrailRequest extends PicRequestPresenter {

    private String auditTrailId;
    private AuditTrailListener listener;

    @Override
    public void onPICExecutionSucceeded(Object processedData) {
        handleDetails((AuditTrailDetails) processedData);
    }

    public AuditTrailRequest(AuditTrailListener listener) {
        super(listener);
        this.listener = listener;
    }

    /**
     * The id is read only when requestData builds a request, so changing it affects later requests
     * and not one already sent.
     */
    public void setAuditTrailId(String id) {
        this.auditTrailId = id;
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);

        PicRequestInfo info = new PicRequestInfo(PicRequestKeys.AUDIT_TRAIL_DETAILS);
        info.addParameter(PicRequestKeys.AUDIT_TRAIL_ID, auditTrailId);

        PICAdapter.getInstance().execute(info, AuditTrailDetails.class, this);
    }

    public void handleDetails(AuditTrailDetails details) {
        // The listener receives the details before the base presenter's own success handling runs.
        listener.onDataAvailable(details);
        super.onPICExecutionSucceeded(details);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }
}
