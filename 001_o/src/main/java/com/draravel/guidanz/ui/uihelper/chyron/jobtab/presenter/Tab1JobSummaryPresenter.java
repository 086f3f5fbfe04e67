/*
 * Loads the job summary for the first tab and creates job orders, both through asynchronous PIC
 * calls that return a JobSummary to this presenter. Every success from either call hides the delay
 * indicator and passes the summary to the observer. When the summary carries a type, the tab is
 * also renamed after it.
 */
package com.draravel.guidanz.ui.uihelper.chyron.jobtab.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.JobSummary;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.view.ITab1JobSummaryObserver;

/**
 * Representing Tab1 of Chyron View [P]
 */

public class Tab1JobSummaryPresenter extends BasePresenter<IModelDataOM> {

    private ITab1JobSummaryObserver iTab1JobSummaryObserver;

    public Tab1JobSummaryPresenter(ITab1JobSummaryObserver iTab1JobSummaryObserver) {
        super(iTab1JobSummaryObserver);
        this.iTab1JobSummaryObserver = iTab1JobSummaryObserver;
    }

    /**
     * Make PIC call to get Tab1 Job Summary data.
     */
    @Override
    public void requestData() {
        InputBuilder builder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_JOB_SUMMARY);
        // The presenter itself is the callback, so the response arrives in onPICExecutionSucceeded
        // below.
        PICAdapter.Instance().ExecuteAsync(builder, JobSummary.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM modelDataOM) {
        super.onPICExecutionSucceeded(modelDataOM);
        // Hiding runs on each success, including after requestData, which shows no indicator
        // itself.
        iTab1JobSummaryObserver.hideDelayIndicator();
        iTab1JobSummaryObserver.onDataAvailable((JobSummary)modelDataOM);

        //Update Tab title with the summary type.
        JobSummary jobSummary = (JobSummary)modelDataOM;
        // A summary without a type leaves the tab title as it was.
        if(jobSummary.getType() != null) {
            iTab1JobSummaryObserver.updateTabTitle(jobSummary.getType().toString());
        }
    }

    @Override
    public void onPICExecutionFailed(Exception exp) {
        super.onPICExecutionFailed(exp);
    }

    /**
     * Create Job order.
     */
    public void onCreateJobOrder(String equipmentName, String jobNumber) {
        // The indicator is shown before the call so that onPICExecutionSucceeded can hide it when
        // the summary comes back. The job number is sent under the AssessmentName argument.
        iTab1JobSummaryObserver.showDelayIndicator(R.string.delay_ind_creating_guidanz_job_order);
        InputBuilder builder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_JOB_ORDER);
        builder.WithArgument("EquipmentName", equipmentName);
        builder.WithArgument("AssessmentName", jobNumber);
        PICAdapter.Instance().ExecuteAsync(builder, JobSummary.class, this);
    }
}
