/*
 * Fetches the smart services data asynchronously and passes it to the observer. requestData gives
 * the base class a localized delay message, then asks the PIC adapter to run the "SmartServices"
 * input and build a SmartServices object, with this presenter as the callback. On success the base
 * class handles the output first and the observer receives it afterwards. Failures are left to the
 * base class.
 */
package com.draravel.guidanz.ui.features.faults.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.faults.model.SmartServices;
import com.draravel.guidanz.ui.features.faults.view.IF7SmartServiceViewObserver;
import com.draravel.guidanz.utils.StringProvider;

public class F7SmartServiceViewPresenter extends BasePresenter<IModelDataOM> {
    IF7SmartServiceViewObserver if7SmartServiceViewObserver;

    public F7SmartServiceViewPresenter(IF7SmartServiceViewObserver if7SmartServiceViewObserver) {
        super(if7SmartServiceViewObserver);
        this.if7SmartServiceViewObserver = if7SmartServiceViewObserver;
    }

    @Override
    public void requestData() {
        // Uses the base overload that takes a message string, here the delay indicator text,
        // rather than the no-argument form.
        super.requestData(StringProvider.getString(R.string.str_d015_delay_indicator_message));
        InputBuilder inputBuilder = new InputBuilder("SmartServices");
        PICAdapter.Instance().ExecuteAsync(inputBuilder, SmartServices.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM output) {
        // Base handling runs before the observer gets the data.
        super.onPICExecutionSucceeded(output);
        if7SmartServiceViewObserver.onDataAvailable(output);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
