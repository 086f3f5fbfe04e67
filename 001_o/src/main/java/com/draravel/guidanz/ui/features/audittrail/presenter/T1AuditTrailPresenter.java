/*
 * Drives the audit-trail list screen. requestData starts the base presenter's delay indicator and
 * sends an asynchronous PIC request that names only the audit-trail method, with this presenter as
 * the callback. A successful result goes to the observer first and then to the base presenter,
 * while a failure goes only to the base presenter. Selecting a row packs its index into a bundle
 * and asks the observer to open the details screen.
 */
package com.draravel.guidanz.ui.features.audittrail.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.audittrail.AuditTrailArgsConstants;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrail;
import com.draravel.guidanz.ui.features.audittrail.view.IT1AuditTrailObserver;
import com.draravel.guidanz.ui.features.audittrail.view.T2AuditTrailDetailsActivity;
import com.draravel.guidanz.utils.PreferenceHelper;

public class T1AuditTrailPresenter extends BasePresenter<AuditTrail> {

    private IT1AuditTrailObserver iT1AuditTrailObserver;

    public T1AuditTrailPresenter(IT1AuditTrailObserver iT1AuditTrailObserver) {
        super(iT1AuditTrailObserver);
        this.iT1AuditTrailObserver = iT1AuditTrailObserver;
    }
    public void requestData() {
        // start request data
        super.requestData(this.iT1AuditTrailObserver.getStringFromId(R.string.delay_ind_retrieving_audit_data, PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));

        // build PIC input
        InputBuilder inputBuilder = new InputBuilder(AuditTrailArgsConstants.METHOD_INPUT_NAME_AUDIT_TRAIL);

        // execute the PIC async
        PICAdapter.Instance().ExecuteAsync(inputBuilder, AuditTrail.class, this);

    }



    @Override
    public void onPICExecutionSucceeded(AuditTrail auditTrail) {

        this.iT1AuditTrailObserver.onDataAvailable(auditTrail);

        super.onPICExecutionSucceeded(auditTrail);



    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);

    }


    public void onAuditTrailItemSelected(int index)
    {
        // navigate
        Bundle pageNavigationData = new Bundle();
        // This key must match the one T2AuditTrailDetailsActivity reads from the nested bundle, or
        // the details screen gets no index.
        pageNavigationData.putInt(AuditTrailArgsConstants.INPUT_AUDIT_TRAIL_DETAILS_iNDEX, index);
        this.iT1AuditTrailObserver.transitionTo(T2AuditTrailDetailsActivity.class, pageNavigationData);

    }
}
