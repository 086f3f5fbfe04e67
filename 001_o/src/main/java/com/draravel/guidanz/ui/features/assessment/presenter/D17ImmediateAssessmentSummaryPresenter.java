/*
 * Loads one assessment by name for the immediate summary. It sends a ViewAssessment command with
 * an AssessmentName argument asynchronously and passes the typed ViewAssessment reply to the
 * observer.
 */
package com.draravel.guidanz.ui.features.assessment.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.assessment.AssessmentConstants;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;
import com.draravel.guidanz.ui.features.assessment.view.ID17ImmediateAssessmentSummaryObserver;

public class D17ImmediateAssessmentSummaryPresenter extends BasePresenter<ViewAssessment> {

    private ID17ImmediateAssessmentSummaryObserver id17ImmediateAssessmentSummaryObserver;
    /**
     * Fixed at construction, so every requestData call asks for this same assessment.
     */
    private String assessmentName;

    public D17ImmediateAssessmentSummaryPresenter(ID17ImmediateAssessmentSummaryObserver id17ImmediateAssessmentSummaryObserver, String assessmentName) {
        super(id17ImmediateAssessmentSummaryObserver);
        this.id17ImmediateAssessmentSummaryObserver = id17ImmediateAssessmentSummaryObserver;
        this.assessmentName = assessmentName;
    }

    @Override
    public void requestData() {
        // Unlike the other presenters, this one resolves the loading text through the observer's
        // getStringFromId before handing it to the base class.
        super.requestData(id17ImmediateAssessmentSummaryObserver.getStringFromId(R.string.str_d17_page_loading));
        InputBuilder inputBuilder = new InputBuilder(AssessmentConstants.VIEW_ASSESSMENT);
        inputBuilder.WithArgument(AssessmentConstants.ASSESSMENT_NAME, assessmentName);
        PICAdapter.Instance().ExecuteAsync(inputBuilder,ViewAssessment.class,this);
    }

    @Override
    public void onPICExecutionSucceeded(ViewAssessment viewAssessment) {
        // The base class handles the reply first and the observer second, the reverse of the order
        // in the D16 presenters.
        super.onPICExecutionSucceeded(viewAssessment);
        id17ImmediateAssessmentSummaryObserver.onDataAvailable(viewAssessment);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }
}
