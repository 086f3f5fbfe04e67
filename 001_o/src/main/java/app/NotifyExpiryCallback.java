/*
 * Sends a NotifiedExpiry command through the PIC adapter and updates an expiry-notification view.
 * requestData calls the view with null right after queuing the asynchronous request, so the view
 * must accept null. If the request succeeds, the result goes through the base handler and reaches
 * the view a second time via onExpiryReceived.
 */
package app;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.settings.model.NotifyApplicationExpiry;

public class NotifyExpiryCallback extends PICController {

    private ExpiryNotificationView banner;

    @Override
    public void onPICExecutionSucceeded(Object data) {
        onExpiryReceived((NotifyApplicationExpiry) data);
    }

    public NotifyExpiryCallback(ExpiryNotificationView fragment) {
        super(fragment);
        banner = fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        PICInput input = new PICInput("NotifiedExpiry");
        PICAdapter.getInstance().execute(input, EmptyDataOM.class, this);
        // the view is notified right away, without waiting for the response
        banner.onDataAvailable(null);
    }

    public void onExpiryReceived(NotifyApplicationExpiry response) {
        // The base handler runs first, then the view receives the parsed response.
        super.onPICExecutionSucceeded(response);
        banner.onDataAvailable(response);
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
