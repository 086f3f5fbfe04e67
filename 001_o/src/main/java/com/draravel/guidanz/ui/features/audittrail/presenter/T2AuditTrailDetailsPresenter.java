/*
 * Loads one audit-trail record's details. The caller first stores the record index with setIndex;
 * requestData then shows the delay indicator and sends an asynchronous PIC request carrying that
 * index. On success the details go to the observer before the base presenter's own handling, and a
 * failure is handled only by the base presenter.
 */
package com.draravel.guidanz.ui.features.audittrail.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.audittrail.AuditTrailArgsConstants;
import com.draravel.guidanz.ui.features.audittrail.model.AuditTrailDetails;
import com.draravel.guidanz.ui.features.audittrail.view.IT2AuditTrailDetailsObserver;

public class T2AuditTrailDetailsPresenter extends BasePresenter<AuditTrailDetails> {

    private IT2AuditTrailDetailsObserver it2AuditTrailDetailsObserver;

    /**
     * Record index kept as text because it is sent as a PIC argument; the activity converts the
     * int, so 7 arrives as "7".
     */
    private String index;

    public T2AuditTrailDetailsPresenter(IT2AuditTrailDetailsObserver it2AuditTrailDetailsObserver) {
        super(it2AuditTrailDetailsObserver);
        this.it2AuditTrailDetailsObserver = it2AuditTrailDetailsObserver;
    }



    public void setIndex(String index) {
        this.index = index;
    }

    public void requestData() {
        // start request data
        super.requestData(R.string.delay_ind_retrieving_data);

        // build PIC input
        InputBuilder inputBuilder = new InputBuilder(AuditTrailArgsConstants.METHOD_INPUT_NAME_AUDIT_TRAIL_DETAILS);
        // If setIndex was never called, the argument value passed here is null.
        inputBuilder.WithArgument(AuditTrailArgsConstants.INPUT_AUDIT_TRAIL_DETAILS_iNDEX, this.index);
        // execute the PIC async
        PICAdapter.Instance().ExecuteAsync(inputBuilder, AuditTrailDetails.class, this);

    }



    @Override
    public void onPICExecutionSucceeded(AuditTrailDetails auditTrailDetails) {

        this.it2AuditTrailDetailsObserver.onDataAvailable(auditTrailDetails);

        super.onPICExecutionSucceeded(auditTrailDetails);



    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);

    }
}
