/*
 * Sends assessment requests (create a job order, delete an assessment, add a note) through the
 * PICAdapter singleton and passes each successful response on to the AssessmentDataView. Each
 * request names an operation, carries the equipment and assessment names, and is run with an
 * expected response class and this presenter as listener. Success arrives in
 * onPICExecutionSucceeded, is cast to BaseResponse and goes through handleResult.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.assessment.model.AddNote;
import com.draravel.guidanz.ui.features.assessment.model.DeleteAssessment;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;

public class AssessmentPresenter extends BasePresenter {

    private AssessmentDataView callback;

    public AssessmentPresenter(AssessmentDataView callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void onPICExecutionSucceeded(Object response) {
        // The response must be a BaseResponse; any other type throws ClassCastException here.
        handleResult((BaseResponse) response);
    }

    public void createJobOrder(String equipmentName, String assessmentName) {
        // requestData is called with a string resource before the request is built, so the base
        // presenter knows about the pending call first.
        super.requestData(R.string.str_d16c_create_job_order);

        PICRequest PIC_CreateJobOrder = new PICRequest("CreateJobOrder");
        PIC_CreateJobOrder.put("EquipmentName", equipmentName);
        PIC_CreateJobOrder.put("AssessmentName", assessmentName);

        PICAdapter.getInstance().execute(PIC_CreateJobOrder, ViewAssessment.class, this);
    }

    public void deleteAssessment(String equipmentName, String assessmentName) {
        super.requestData(R.string.str_d16c_delete_assessment);

        PICRequest PIC_CreateJobOrder = new PICRequest("DeleteAssessment");
        PIC_CreateJobOrder.put("EquipmentName", equipmentName);
        PIC_CreateJobOrder.put("AssessmentName", assessmentName);

        PICAdapter.getInstance().execute(PIC_CreateJobOrder, DeleteAssessment.class, this);
    }

    public void handleResult(BaseResponse response) {
        // The view receives the data before the base presenter's own success handling runs.
        callback.onDataAvailable(response);
        super.onPICExecutionSucceeded(response);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception pe) {
        super.onPICExecutionFailed(pe);
    }

    public void addNote(String note, String equipmentName, String assessmentName) {
        PICRequest PIC_CreateJobOrder = new PICRequest("AddNote");
        PIC_CreateJobOrder.put("EquipmentName", equipmentName);
        PIC_CreateJobOrder.put("AssessmentName", assessmentName);
        PIC_CreateJobOrder.put("Note", note);
        PICAdapter.getInstance().execute(PIC_CreateJobOrder, AddNote.class, this);
    }
}
