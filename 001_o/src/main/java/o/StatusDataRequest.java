/*
 * Sends a status-data request that carries the current status through the shared adapter, with
 * this handler as callback. On success, the screen's back action runs first, then the base class
 * handles the data.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

public class StatusDataRequest extends PicRequestHandler {
    private StatusScreen order;

    @Override // o.PicRequestHandler
    public void onPICExecutionSucceeded(Object requestDto) {
        // Casts the result, so a result that is not StatusData throws here.
        handleStatusData((StatusData) requestDto);
    }

    public StatusDataRequest(StatusScreen jobOrder) {
        super(jobOrder);
        this.order = jobOrder;
    }

    public void requestStatus(String currentStatus) {
        // The base setup, given a string resource id, runs before the request is built and
        // executed.
        super.requestData(R.string.delay_ind_retrieving_data);
        PicRequest request = new PicRequest(PicKey.STATUS_DATA_REQUEST);
        request.addParameter(PicKey.CURRENT_STATUS, currentStatus);
        PICAdapter.getInstance().execute(request, StatusData.class, this);
    }

    @Override // o.PicRequestHandler
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public void handleStatusData(StatusData data) {
        // The back action runs before the base success handling receives the data.
        this.order.onBackPressed();
        super.onPICExecutionSucceeded(data);
    }
}
