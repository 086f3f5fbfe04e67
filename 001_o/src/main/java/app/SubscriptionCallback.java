/*
 * Queues a GetQ6SubscriptionInfo request and passes the SubscriptionManagement result straight to
 * a subscription view. Unlike the other controllers here, it does not hand the view to the base
 * constructor, requestData shows no delay indicator, and success skips the base success handler;
 * only failures reach the base class.
 */
package app;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionManagement;

public class SubscriptionCallback extends PICController {

    SubscriptionView listener;

    @Override
    public void onPICExecutionSucceeded(Object data) {
        // The cast holds because requestData asks for SubscriptionManagement.class.
        onSubscriptionReceived((SubscriptionManagement) data);
    }

    public SubscriptionCallback(SubscriptionView view) {
        this.listener = view;
    }

    @Override
    public void requestData() {
        PICInput input = new PICInput("GetQ6SubscriptionInfo");
        PICAdapter.getInstance().execute(input, SubscriptionManagement.class, this);
    }

    public void onSubscriptionReceived(SubscriptionManagement response) {
        listener.onDataAvailable(response);
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }


}
