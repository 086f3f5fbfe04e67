package com.draravel.guidanz.ui.features.diagnostictests.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestDashboard;
import com.draravel.guidanz.ui.features.diagnostictests.view.IP1DiagnosticTestObserver;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * P1DiagnosticTestPresenter-Diagnostic Test Instance data and sending requested data.
 * P1DiagnosticTest controls page requirements using this class.
 */

public class P1DiagnosticTestPresenter extends BasePresenter<DiagnosticTestDashboard> {

    private IP1DiagnosticTestObserver ip1DiagnosticTestObserver;

    public P1DiagnosticTestPresenter(IP1DiagnosticTestObserver iDataObserver) {
        super(iDataObserver);
        this.ip1DiagnosticTestObserver = iDataObserver;
    }

    /**
     * This method is used as a generic method. This method call PIC Library.
     * PIC Library takes method name, response class, command interface as parameters.
     * Here,@DiagnosticTestDashboard - Response class
     */
    @Override
    public void requestData() {
        // The delay indicator text, built from the page title and the device name, goes to the
        // base class before the async call starts.
        super.requestData(ip1DiagnosticTestObserver.getStringFromId(
                R.string.delay_ind_retrieving_section_data_from,
                StringProvider.getString(R.string.str_p1_pagetitle),
                PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder inputBuilder = new InputBuilder("DiagnosticTestDashboard");
        // The response is parsed into DiagnosticTestDashboard and reported back to this
        // presenter's callbacks.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, DiagnosticTestDashboard.class, this);

    }

    @Override
    public void onPICExecutionSucceeded(DiagnosticTestDashboard iModelDataOM) {
        // Base handling runs before the observer receives the dashboard.
        super.onPICExecutionSucceeded(iModelDataOM);

        ip1DiagnosticTestObserver.onDataAvailable(iModelDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {

        // Failures are handled only by the base class. The observer gets no separate call here.
        super.onPICExecutionFailed(exception);
    }
}
