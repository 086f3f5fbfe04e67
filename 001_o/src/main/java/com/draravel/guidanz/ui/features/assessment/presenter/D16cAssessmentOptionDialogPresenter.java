/*
 * Carries out the option actions for one named assessment on one piece of equipment: creating a
 * job order, deleting the assessment, or adding a note. Each builds a PICAdapter command with
 * EquipmentName and AssessmentName arguments and runs it asynchronously with this presenter as
 * listener. Every reply, whatever its type, ends in onPICExecutionSucceeded and is forwarded to
 * the observer before the base class handles it. createJobOrder and deleteAssessment first call
 * the base requestData with their own string resource; assessmentAddNotesPIC does not.
 */
package com.draravel.guidanz.ui.features.assessment.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.assessment.AssessmentConstants;
import com.draravel.guidanz.ui.features.assessment.model.AddNote;
import com.draravel.guidanz.ui.features.assessment.model.DeleteAssessment;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;
import com.draravel.guidanz.ui.features.assessment.view.ID16AssessmentDialogObserver;

public class D16cAssessmentOptionDialogPresenter extends BasePresenter<IModelDataOM> {

    private ID16AssessmentDialogObserver id16AssessmentDialogObserver;

    public D16cAssessmentOptionDialogPresenter(ID16AssessmentDialogObserver id16AssessmentDialogObserver) {
        super(id16AssessmentDialogObserver);
        this.id16AssessmentDialogObserver = id16AssessmentDialogObserver;
    }

    public void createJobOrder(String equipmentName, String assessmentName){


        super.requestData(R.string.str_d16c_create_job_order);

        InputBuilder inputBuilder = new InputBuilder(AssessmentConstants.ASSESSMENT_CREATE_JOB);
        inputBuilder.WithArgument(AssessmentConstants.EQUIPMENT_NAME, equipmentName);
        inputBuilder.WithArgument(AssessmentConstants.ASSESSMENT_NAME,assessmentName);

        // The CreateJobOrder reply is parsed as ViewAssessment, not as a job-order type.
        PICAdapter.Instance().ExecuteAsync(inputBuilder,ViewAssessment.class,this);
    }

    public void deleteAssessment(String equipmentName, String assessmentName){


        super.requestData(R.string.str_d16c_delete_assessment);

        InputBuilder inputBuilder = new InputBuilder(AssessmentConstants.DELETE_ASSESSMENT);
        inputBuilder.WithArgument(AssessmentConstants.EQUIPMENT_NAME, equipmentName);
        inputBuilder.WithArgument(AssessmentConstants.ASSESSMENT_NAME,assessmentName);
        PICAdapter.Instance().ExecuteAsync(inputBuilder,DeleteAssessment.class,this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM data) {
        // The observer receives ViewAssessment, DeleteAssessment or AddNote data through this one
        // callback, depending on which action ran.
        id16AssessmentDialogObserver.onDataAvailable(data);
        super.onPICExecutionSucceeded(data);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    public void assessmentAddNotesPIC(String note, String equipmentName, String assessmentName) {

        InputBuilder inputBuilder = new InputBuilder(AssessmentConstants.ADD_NOTES);
        inputBuilder.WithArgument(AssessmentConstants.EQUIPMENT_NAME, equipmentName);
        inputBuilder.WithArgument(AssessmentConstants.ASSESSMENT_NAME,assessmentName);
        // The note text goes under the Note key alongside the two names that identify the
        // assessment.
        inputBuilder.WithArgument(AssessmentConstants.ASSESSMENT_NOTE,note);
        PICAdapter.Instance().ExecuteAsync(inputBuilder,AddNote.class,this);
    }
}
