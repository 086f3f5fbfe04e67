/*
 * Loads the audit trail through the PIC adapter and passes it to the owning screen. requestData
 * first shows a progress message that includes the session's display name, then runs an
 * AUDIT_TRAIL command. On success the result is cast to AuditTrail and given to the screen before
 * the base class's success handling runs. openAuditTrailAt opens the entry screen for a chosen
 * index.
 */
package app;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrail;

public class AuditTrailRequest extends PicDataRequest {
    private DataScreen parameters;

    @Override
    public void onPICExecutionSucceeded(Object obj) {
        // Assumes the adapter returns the AuditTrail class requested in requestData, otherwise the
        // cast throws.
        onAuditTrailLoaded((AuditTrail) obj);
    }

    public AuditTrailRequest(DataScreen screen) {
        super(screen);
        this.parameters = screen;
    }

    @Override
    public void requestData() {
        super.requestData(this.parameters.getStringFromId(R.string.delay_ind_retrieving_audit_data, SessionManager.getInstance().getDisplayName()));
        PicRequest request = new PicRequest(PicCommand.AUDIT_TRAIL);
        PICAdapter.getInstance().execute(request, AuditTrail.class, this);
    }

    public void onAuditTrailLoaded(AuditTrail auditTrail) {
        this.parameters.onDataAvailable(auditTrail);
        super.onPICExecutionSucceeded(auditTrail);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception picCriticalFailureException) {
        super.onPICExecutionFailed(picCriticalFailureException);
    }

    public void openAuditTrailAt(int i) {
        Bundle bundle = new Bundle();
        // The entry screen reads the position from the "Index" extra.
        bundle.putInt("Index", i);
        this.parameters.transitionTo(AuditTrailEntryScreen.class, bundle);
    }
}
