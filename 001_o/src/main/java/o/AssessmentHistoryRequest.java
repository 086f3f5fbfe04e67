/*
 * Sends assessment-history, user-setting and delete requests through the shared PICAdapter
 * instance. requestData and requestAssessments run asynchronously with this object as the
 * callback, and each picks AssessmentList or AssessmentHistory as the response model. A successful
 * result passes through deliverResult to the stored listener and then to the base class.
 * fetchSortOrderSetting and deleteAssessment block on execute instead. The no-argument constructor
 * leaves filter and callback null, so requestData and deliverResult need the two-argument
 * constructor.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.assessment.model.AssessmentHistory;
import com.draravel.guidanz.ui.features.assessment.model.AssessmentList;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;
import com.draravel.guidanz.ui.features.faults.model.GetUserSetting;

public class AssessmentHistoryRequest extends BaseRequest {

    /**
     * Sort order sent as SortOrder by requestData; it also selects the response model there.
     */
    private String filter;

    /**
     * The same listener handed to the base class; it is told of each result before the base class
     * handles it.
     */
    private DataAvailableListener callback;

    public AssessmentHistoryRequest() {

    }

    public AssessmentHistoryRequest(DataAvailableListener onDataAvailableListener, String sortOrder) {
        super(onDataAvailableListener);
        this.filter = sortOrder;
        this.callback = onDataAvailableListener;
    }

    /**
     * Uses the given sort order rather than filter, and the flag alone picks the model: true gives
     * AssessmentList, false gives AssessmentHistory.
     */
    public void requestAssessments(String sortOrder, boolean runAssessmentsWithLatestUpdate) {
        super.requestData(R.string.delay_ind_retrieving_data);
        PICRequest request;
        request = new PICRequest("AssessmentHistory");
        request.addParameter("SortOrder", sortOrder);

        if (runAssessmentsWithLatestUpdate) {
            PICAdapter.getInstance().executeAsync(request, AssessmentList.class, this);
        } else {
            PICAdapter.getInstance().executeAsync(request, AssessmentHistory.class, this);
        }
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        PICRequest request;
        request = new PICRequest("AssessmentHistory");


        request.addParameter("SortOrder", filter);
        // String.contains is case-sensitive, so a filter such as "Assessment Date" selects
        // AssessmentList, while any other value selects AssessmentHistory.
        if (filter.contains("Assessment")) {
            PICAdapter.getInstance().executeAsync(request, AssessmentList.class, this);
        } else {
            PICAdapter.getInstance().executeAsync(request, AssessmentHistory.class, this);
        }

    }

    /**
     * Runs synchronously and returns the response's DataOM, cast from the result of getDataOM.
     */
    public DataOM fetchSortOrderSetting() {
        PICRequest request = new PICRequest("GetUserSetting");
        request.addParameter("SettingName", "Assessment Sort Order");
        return (DataOM) PICAdapter.getInstance().
                execute(request, GetUserSetting.class).getDataOM();
    }

    public void deleteAssessment(String engineSerialNumber, String assessmentName) {
        super.requestData(R.string.str_d16c_delete_assessment);
        PICRequest request;
        request = new PICRequest("DeleteAssessment");
        request.addParameter("EquipmentName", engineSerialNumber);
        request.addParameter("AssessmentName", assessmentName);

        // Synchronous call whose result is discarded, so the caller gets nothing back from the
        // delete.
        PICAdapter.getInstance().execute(request, ViewAssessment.class);
    }

    /**
     * This method will set data onDataAvailable
     *
     */
    public void deliverResult(DataOM dataOM) {
        // The listener sees the data first, and the base-class success handling runs after it.
        callback.onDataAvailable(dataOM);
        super.onPICExecutionSucceeded(dataOM);
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // Every success result is cast to DataOM, so any other type throws ClassCastException
        // here.
        deliverResult((DataOM) result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }
}
