/*
 * Sends the delete-assessment and rename-equipment requests through the shared PICAdapter, with
 * this object as the callback for the reply. On success, each parsed ResponseData goes to the
 * ResultListener first and then to the base class. Only the delete path calls requestData with a
 * string resource before sending; rename sends straight away.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.assessment.model.DeleteAssessment;
import com.draravel.guidanz.ui.features.assessment.model.RenameEquipment;

public class AssessmentCallback extends PicCallback {

    private ResultListener resultListener;

    public AssessmentCallback(ResultListener listener) {
        super(listener);
        resultListener = listener;
    }

    public void deleteAssessment(String equipmentName, String assessmentName) {
        super.requestData(R.string.str_d16c_delete_assessment);

        PicRequest request = new PicRequest("DeleteAssessment");
        request.addParam("EquipmentName", equipmentName);
        request.addParam("AssessmentName", assessmentName);

        PICAdapter.getInstance().execute(request, DeleteAssessment.class, this);
    }

    public void renameEquipment(String newName, String originalName) {

        PicRequest request = new PicRequest("RenameEquipment");
        request.addParam("NewName", newName);
        request.addParam("OriginalName", originalName);

        PICAdapter.getInstance().execute(request, RenameEquipment.class, this);
    }

    public void handleResult(ResponseData result) {

        // The listener sees the result before the base class runs its own success handling, so
        // anything the base class resets afterwards is still set here.
        resultListener.onDataAvailable(result);
        super.onPICExecutionSucceeded(result);
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {

        // This cast assumes the adapter always returns a ResponseData; any other type throws
        // ClassCastException here.
        ResponseData resultData = (ResponseData) result;
        handleResult(resultData);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
