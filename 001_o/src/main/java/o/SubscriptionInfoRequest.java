/*
 * Asks the PIC adapter to run the GetR5SubscriptionInfo operation with the user name as its
 * parameter. On success, the parsed SubscriptionManagement goes first to the base request and then
 * to the listener. Failures go only to the base class.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionManagement;

public class SubscriptionInfoRequest extends PICDataRequest {
    public DataAvailableListener listener;
    private String userName;

    public void onPICExecutionSucceeded(Object obj) {
        deliverSubscription((SubscriptionManagement) obj);
    }

    public SubscriptionInfoRequest(DataAvailableListener dataAvailableListener, String str) {
        super(dataAvailableListener);
        this.listener = dataAvailableListener;
        this.userName = str;
    }

    public void deliverSubscription(SubscriptionManagement subscriptionManagement) {
        // Base handling runs first, then the listener receives the same object.
        super.onPICExecutionSucceeded(subscriptionManagement);
        this.listener.onDataAvailable(subscriptionManagement);
    }

    public void requestData() {
        PICRequestParams requestParams = new PICRequestParams("GetR5SubscriptionInfo");
        requestParams.addParam("UserName", this.userName);
        PICAdapter.getInstance().execute(requestParams, SubscriptionManagement.class, this);
    }

    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
