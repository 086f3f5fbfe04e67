/*
 * Runs the equipment-option actions, deleting one assessment or renaming a piece of equipment, as
 * asynchronous PICAdapter requests with this presenter as listener. Each successful reply goes to
 * the observer and then to the base class. deleteAssessment first calls the base requestData with
 * the delete-assessment string resource, while renameEquipmentPic sends its request without that
 * step.
 */
package com.draravel.guidanz.ui.features.assessment.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.assessment.AssessmentConstants;
import com.draravel.guidanz.ui.features.assessment.model.DeleteAssessment;
import com.draravel.guidanz.ui.features.assessment.model.RenameEquipment;
import com.draravel.guidanz.ui.features.assessment.view.ID16bEquipmentOptionObserver;

public class D16bEquipmentOptionDialogPresenter extends BasePresenter<IModelDataOM> {

    private ID16bEquipmentOptionObserver id16bEquipmentOptionObserver;

    public D16bEquipmentOptionDialogPresenter(ID16bEquipmentOptionObserver id16bEquipmentOptionObserver) {
        super(id16bEquipmentOptionObserver);
        this.id16bEquipmentOptionObserver = id16bEquipmentOptionObserver;
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM data) {
        // Both actions report through this one callback, so the observer receives either a
        // DeleteAssessment or a RenameEquipment reply here.
        id16bEquipmentOptionObserver.onDataAvailable(data);
        super.onPICExecutionSucceeded(data);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    public void deleteAssessment(String equipmentName, String assessmentName){


        super.requestData(R.string.str_d16c_delete_assessment);

        InputBuilder inputBuilder = new InputBuilder(AssessmentConstants.DELETE_ASSESSMENT);
        inputBuilder.WithArgument(AssessmentConstants.EQUIPMENT_NAME, equipmentName);
        inputBuilder.WithArgument(AssessmentConstants.ASSESSMENT_NAME,assessmentName);
        // The reply is parsed as DeleteAssessment, whereas the history presenter's synchronous
        // delete asks for ViewAssessment.
        PICAdapter.Instance().ExecuteAsync(inputBuilder,DeleteAssessment.class,this);
    }

    public void renameEquipmentPic(String newEquipmentName, String originalEquipmentName){

        InputBuilder inputBuilder = new InputBuilder(AssessmentConstants.ASSESSMENT_RENAME_EQUIPMENT);
        // Argument order matters: the first parameter is sent as NewName and the second as
        // OriginalName.
        inputBuilder.WithArgument(AssessmentConstants.NEW_EQUIPMENT, newEquipmentName);
        inputBuilder.WithArgument(AssessmentConstants.OLD_EQUIPMENT,originalEquipmentName);
        PICAdapter.Instance().ExecuteAsync(inputBuilder,RenameEquipment.class,this);

    }
}
