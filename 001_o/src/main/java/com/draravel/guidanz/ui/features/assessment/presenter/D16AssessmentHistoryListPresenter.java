/*
 * Loads the assessment history list through PICAdapter, deletes an assessment, and reads the
 * stored sort-order setting. requestData and sortOrderPICCall both send an AssessmentHistory
 * command with a SortOrder argument asynchronously, choosing AssessmentList or AssessmentHistory
 * as the reply type; replies arrive in onPICExecutionSucceeded, which hands them to the observer
 * before calling the base class. getSortOrderSetting and deleteAssessment use the synchronous
 * Execute instead.
 */
package com.draravel.guidanz.ui.features.assessment.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.assessment.AssessmentConstants;
import com.draravel.guidanz.ui.features.assessment.model.AssessmentHistory;
import com.draravel.guidanz.ui.features.assessment.model.AssessmentList;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;
import com.draravel.guidanz.ui.features.assessment.view.ID16AssessmentHistoryListObserver;
import com.draravel.guidanz.ui.features.faults.model.GetUserSetting;

public class D16AssessmentHistoryListPresenter extends BasePresenter<IModelDataOM> {

    private ID16AssessmentHistoryListObserver id16AssessmentHistoryListObserver;
    /**
     * Sort value for requestData, set only by the two-argument constructor; requestData needs it
     * non-null because it calls contains on it.
     */
    private String sortOrder;

    /**
     * Leaves both fields null, while requestData reads sortOrder and onPICExecutionSucceeded calls
     * the observer.
     */
    public D16AssessmentHistoryListPresenter() {
    }

    public D16AssessmentHistoryListPresenter(ID16AssessmentHistoryListObserver id16AssessmentHistoryListObserver, String sortOrder) {
        super(id16AssessmentHistoryListObserver);
        this.sortOrder = sortOrder;
        this.id16AssessmentHistoryListObserver = id16AssessmentHistoryListObserver;
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder inputBuilder = new InputBuilder(AssessmentConstants.ASSESSMENT_HISTORY);
        inputBuilder.WithArgument(AssessmentConstants.SORT_ORDER, sortOrder);
        // Assessment-based sort orders are answered with an AssessmentList
        if (sortOrder.contains(AssessmentConstants.ASSESSMENT)){

            PICAdapter.Instance().ExecuteAsync(inputBuilder,AssessmentList.class,this);
        }else{
            // Equipment sort values such as EquipmentByDate or EquipmentA_Z take this branch.
            PICAdapter.Instance().ExecuteAsync(inputBuilder,AssessmentHistory.class,this);
        }
    }


    /**
     * Sends the same command for a sort value given by the caller, leaving the sortOrder field
     * unchanged; isEquipmentBy true selects AssessmentList, replacing the substring test.
     */
    public void sortOrderPICCall(String sortOrder,boolean isEquipmentBy) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder inputBuilder = new InputBuilder(AssessmentConstants.ASSESSMENT_HISTORY);
        inputBuilder.WithArgument(AssessmentConstants.SORT_ORDER, sortOrder);
        if (isEquipmentBy){
            PICAdapter.Instance().ExecuteAsync(inputBuilder,AssessmentList.class,this);
        }else {
            PICAdapter.Instance().ExecuteAsync(inputBuilder, AssessmentHistory.class, this);
        }
    }

    /**
     * Runs GetUserSetting for the Assessment Sort Order setting on the calling thread and returns
     * the reply's data object.
     */
    public IModelDataOM getSortOrderSetting(){
        InputBuilder inputBuilder = new InputBuilder("GetUserSetting");
        inputBuilder.WithArgument("SettingName", AssessmentConstants.ASSESSMENT_SORT_ORDER);
        return PICAdapter.Instance().Execute(inputBuilder,GetUserSetting.class).getDataOM();
    }

    public void deleteAssessment(String equipmentName, String assessmentName){


        super.requestData(R.string.str_d16c_delete_assessment);

        InputBuilder inputBuilder = new InputBuilder(AssessmentConstants.DELETE_ASSESSMENT);
        inputBuilder.WithArgument(AssessmentConstants.EQUIPMENT_NAME, equipmentName);
        inputBuilder.WithArgument(AssessmentConstants.ASSESSMENT_NAME,assessmentName);

        // The reply is discarded and no listener is passed, unlike the dialog presenters'
        // asynchronous deleteAssessment.
        PICAdapter.Instance().Execute(inputBuilder,ViewAssessment.class);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM data) {
        id16AssessmentHistoryListObserver.onDataAvailable(data);
        super.onPICExecutionSucceeded(data);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }
}
