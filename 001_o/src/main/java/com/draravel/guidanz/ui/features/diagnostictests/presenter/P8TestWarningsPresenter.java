/*
 * Fetches post-test warnings through the PIC adapter and hands them to the P8 view. requestData
 * passes a loading message to the base presenter, then starts an asynchronous PostTestWarning call
 * with this presenter as callback, which returns through onPICExecutionSucceeded or
 * onPICExecutionFailed.
 */
package com.draravel.guidanz.ui.features.diagnostictests.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.PostTestWarning;
import com.draravel.guidanz.ui.features.diagnostictests.view.IP8TestWarningsObserver;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * P8 Test WarningsPresenter- handling the P8 test warnings Instance data and sending
 * requested data.
 */
public class P8TestWarningsPresenter extends BasePresenter<PostTestWarning> {
    /**
     * Communication between the Presenter and View layers for the above methods.
     */

    IP8TestWarningsObserver ip8TestWarningsObserver;

    /**
     * The same observer goes to the base class and is kept here with its P8 type, which the
     * success path uses to deliver a PostTestWarning.
     */
    public P8TestWarningsPresenter(IP8TestWarningsObserver iDataObserver) {
        super(iDataObserver);
        this.ip8TestWarningsObserver = iDataObserver;

    }


    /**
     * This method is used as a generic method.
     */
    @Override
    public void requestData() {
        // The message comes from a format resource filled with the P1 page title and the device
        // name from preferences.
        super.requestData(ip8TestWarningsObserver.getStringFromId(
                R.string.delay_ind_retrieving_section_data_from,
                StringProvider.getString(R.string.str_p1_pagetitle),
                PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder inputBuilder = new InputBuilder(DiagnosticTestConstants.METHOD_POST_TEST_WARNING);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, PostTestWarning.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(PostTestWarning iModelDataOM) {
        super.onPICExecutionSucceeded(iModelDataOM);

        // Runs after the base handler, so the view receives the warnings once that handling is
        // done.
        ip8TestWarningsObserver.onDataAvailable(iModelDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {

        // Failures go only to the base handler; this class makes no direct call to the view.
        super.onPICExecutionFailed(exception);
    }
}
