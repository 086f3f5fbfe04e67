/*
 * Handles the contact screen. The call and web handlers pass fixed dial strings and addresses
 * straight to the observer. requestData and onEmailClicked make asynchronous PIC calls whose
 * results share one success callback, which tells a Settings response from a Feedback response by
 * its runtime type and routes each to its own observer method. Failures go to the base class
 * handler, since this class does not override it.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.Feedback;
import com.draravel.guidanz.ui.features.settings.model.Settings;
import com.draravel.guidanz.ui.features.settings.view.IQ4ContactCumminsObserver;

import java.io.File;

/**
 * Presenter class for the contact cummins activity.
 * (Q4ContactCumminsActivity)
 */

public class Q4ContactCumminsPresenter extends BasePresenter<IModelDataOM> {

    private IQ4ContactCumminsObserver iQ4ContactCumminsObserver;

    public Q4ContactCumminsPresenter(IQ4ContactCumminsObserver iQ4ContactCumminsObserver) {
        super(iQ4ContactCumminsObserver);
        this.iQ4ContactCumminsObserver = iQ4ContactCumminsObserver;
    }

    /**
     * Passes the same dial string as the care handler further down.
     */
    public void onCallClicked() {
        iQ4ContactCumminsObserver.call("tel:1-800-555-0100");
    }

    public void onEmailClicked(File zipFile) {
        InputBuilder inputBuilder = new InputBuilder(SettingArgsConstants.FEEDBACK_METHOD);
        // The zip file's absolute path is the only argument; a null zipFile throws
        // NullPointerException here, before any call is made.
        inputBuilder.WithArgument(SettingArgsConstants.FEEDBACK_METHOD_INPUT_ARGS,zipFile.getAbsolutePath());
        PICAdapter.Instance().ExecuteAsync(inputBuilder,Feedback.class,this);

    }


    public void onWebClicked() {
        iQ4ContactCumminsObserver.navigateToBrowser("https://www.vendor.example/support/service-tools-support");
    }


    public void onLocatorClicked() {
        iQ4ContactCumminsObserver.navigateToBrowser("https://locator.vendor.example");
    }


    public void onCumminsCareClicked() {
        iQ4ContactCumminsObserver.call("tel:1-800-555-0100");
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder inputBuilder = new InputBuilder(SettingArgsConstants.PIC_INPUT_ARGS);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, Settings.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        super.onPICExecutionSucceeded(iModelDataOM);
        // These are two independent type checks. A Settings result goes to onDataAvailable, a
        // Feedback result goes to sendMail with its file path, adapter, firmware and driver
        // values, and any other type gets only the base step.
        if (iModelDataOM instanceof Settings) {
            iQ4ContactCumminsObserver.onDataAvailable((Settings) iModelDataOM);
        }
        if(iModelDataOM instanceof Feedback) {
            Feedback feedback = (Feedback)iModelDataOM;
             iQ4ContactCumminsObserver.sendMail(feedback.getFilePath(),feedback.getAdapter(),feedback.getFirmware(),feedback.getDriver());
        }
    }

}
