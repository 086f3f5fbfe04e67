/*
 * Reports a notified application expiry. requestData runs the base step, sends NotifiedExpiry
 * asynchronously and notifies the observer at once with null. A successful response then calls
 * onDataAvailable again with the result, so the observer may be called twice and must accept null.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.settings.model.NotifyApplicationExpiry;
import com.draravel.guidanz.ui.features.settings.view.IQ8RequiredAppUpgradeObserver;

public class Q8RequiredAppUpgradePresenter extends BasePresenter<NotifyApplicationExpiry> {

    private IQ8RequiredAppUpgradeObserver iq8RequiredUpgradeObserver;

    public Q8RequiredAppUpgradePresenter(IQ8RequiredAppUpgradeObserver iq8RequiredUpgradeObserver) {
        super(iq8RequiredUpgradeObserver);
        this.iq8RequiredUpgradeObserver = iq8RequiredUpgradeObserver;
    }

    /**
     * This method invokes  PIC mechanism
     */
    @Override
    public void requestData() {
        super.requestData();
        InputBuilder inputBuilder = new InputBuilder("NotifiedExpiry");
        PICAdapter.Instance().ExecuteAsync(inputBuilder, EmptyDataOM.class, this);

        // Notifies the observer right away, without waiting for the response
        iq8RequiredUpgradeObserver.onDataAvailable(null);
    }

    @Override
    public void onPICExecutionSucceeded(NotifyApplicationExpiry notifyApplicationExpiry) {
        super.onPICExecutionSucceeded(notifyApplicationExpiry);
        // This is the second notification, after the immediate null one in requestData; if the
        // call fails, the observer gets only the null notification.
        iq8RequiredUpgradeObserver.onDataAvailable(notifyApplicationExpiry);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
