/*
 * Deletes one diagnostic session by ID through the PIC method DeleteDiagnosticSessionsInfo,
 * showing the retrieving-data delay message while it runs. On success the observer refreshes its
 * UI before the base class handles the result; a failure goes only to the base class, so no
 * refresh happens.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.view.IDS6cObserver;

public class DS6cPresenter extends BasePresenter<StatusData> {

    private IDS6cObserver iDS6cObserver;

    public DS6cPresenter(IDS6cObserver iDS6cObserver) {
        super(iDS6cObserver);
        this.iDS6cObserver = iDS6cObserver;
    }

    public void onDeleteConfirm(String diagnosticSessionID) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder inputBuilder = new InputBuilder(DSEquimentInformationConstants.METHOD_DELETE_DIAGNOSTIC_SESSION_INFO);
        // The ID is sent under DiagnosticSessionId, with a lowercase final letter, not the
        // DiagnosticSessionID key used when resuming.
        inputBuilder.WithArgument(DSEquimentInformationConstants.METHOD_ARGS_DIAGNOSTIC_SESSION_ID, diagnosticSessionID);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    @Override
    public void onPICExecutionSucceeded(StatusData result) {
        iDS6cObserver.refreshUi();
        super.onPICExecutionSucceeded(result);
    }
}
