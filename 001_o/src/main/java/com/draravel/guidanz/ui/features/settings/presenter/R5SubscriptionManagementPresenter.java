/*
 * Loads subscription details for a single user. The user name given to the constructor is sent
 * with GetR5SubscriptionInfo, and the returned model is passed to the observer.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionManagement;
import com.draravel.guidanz.ui.features.settings.view.IR5SubscriptionManagementObserver;

/**
 * This class will acts as a layer between our view and model.
 * It is responsible to respond on user event, retrieve the data from PIC
 */
public class R5SubscriptionManagementPresenter extends BasePresenter<SubscriptionManagement> {
    public IR5SubscriptionManagementObserver ir5SubscriptionManagementObserver;
    /**
     * Starts empty and is replaced by the constructor argument, which is then sent unchanged.
     */
    private String userName = "";

    public R5SubscriptionManagementPresenter(IR5SubscriptionManagementObserver ir5SubscriptionManagementObserver, String userName) {
        super(ir5SubscriptionManagementObserver);
        this.ir5SubscriptionManagementObserver = ir5SubscriptionManagementObserver;
        this.userName = userName;
    }

    @Override
    public void onPICExecutionSucceeded(SubscriptionManagement subscriptionManagement) {
        // Here the base class runs before the observer, the opposite order to
        // R4AccountManagementPresenter.
        super.onPICExecutionSucceeded(subscriptionManagement);
        ir5SubscriptionManagementObserver.onDataAvailable(subscriptionManagement);
    }

    @Override
    public void requestData() {
        // Unlike the other settings presenters, this request passes no retrieving-data message to
        // the base class first.
        InputBuilder builder = new InputBuilder("GetR5SubscriptionInfo");
        builder.WithArgument("UserName", userName);
        PICAdapter.Instance().ExecuteAsync(builder, SubscriptionManagement.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

}
