/*
 * Fetches subscription info with one asynchronous GetQ6SubscriptionInfo call and hands the
 * SubscriptionManagement result to the observer. Unlike the other presenters here, it skips the
 * base requestData and base success steps, and it does not pass the observer to the superclass
 * constructor. Failures still go to the base handler.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionManagement;
import com.draravel.guidanz.ui.features.settings.view.IQ6SubscriptionNotificationObserver;

/**
 * Presenter class for fetching data required to be displayed in the Q6 Activity
 * (Q6SubscriptionNotificationActivity)
 */

public class Q6SubscriptionNotificationPresenter extends BasePresenter<SubscriptionManagement> {

    IQ6SubscriptionNotificationObserver iq6SubscriptionNotificationObserver;

    public Q6SubscriptionNotificationPresenter(IQ6SubscriptionNotificationObserver iq6SubscriptionNotificationObserver) {
        // The superclass gets its no-argument constructor here, so this field is the only place
        // this class keeps the observer.
        this.iq6SubscriptionNotificationObserver = iq6SubscriptionNotificationObserver;
    }

    /**
     * Method to invoke Pic mechanism to get data.
     */
    @Override
    public void requestData() {

        // No base requestData step runs before this call, so no message string is handed to the
        // base class.
        InputBuilder inputBuilder = new InputBuilder("GetQ6SubscriptionInfo");
        PICAdapter.Instance().ExecuteAsync(inputBuilder, SubscriptionManagement.class, this);

    }


    @Override
    public void onPICExecutionSucceeded(SubscriptionManagement iModelDataOM) {
        iq6SubscriptionNotificationObserver.onDataAvailable(iModelDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
