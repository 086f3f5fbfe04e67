/*
 * Loads the view history of a diagnostic session in the background and passes it to the history
 * screen's observer. requestData first hands a message resource to the base presenter, then runs
 * the GetDiagnosticSessionViewHistoryList call with this presenter as the callback. The adapter
 * later calls onPICExecutionSucceeded or onPICExecutionFailed. Only the success path forwards the
 * data to the observer.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionHistory;
import com.draravel.guidanz.ui.features.diagnosticsession.view.IDS7DiagnosticSessionHistoryObserver;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;

public class DS7DiagnosticSessionHistoryPresenter extends BasePresenter<IModelDataOM> {
    /**
     * Kept in addition to the base class's copy so the success callback can call onDataAvailable
     * on the history observer type.
     */
    private IDS7DiagnosticSessionHistoryObserver ids7DiagnosticSessionHistoryObserver;

    public DS7DiagnosticSessionHistoryPresenter(IDS7DiagnosticSessionHistoryObserver ids7DiagnosticSessionHistoryObserver) {
        super(ids7DiagnosticSessionHistoryObserver);
        this.ids7DiagnosticSessionHistoryObserver = ids7DiagnosticSessionHistoryObserver;
    }

    public void requestData() {
        super.requestData(R.string.delay_ind_b24_connecting_data);
        InputBuilder ds7GetDiagnosticSessionHistoryCall = new InputBuilder("GetDiagnosticSessionViewHistoryList");
        // The session ID is read from the shared DSArgsConstants.GDN value rather than passed in,
        // so whatever that field holds when requestData runs is what gets queried.
        ds7GetDiagnosticSessionHistoryCall.WithArgument("DiagnosticSessionID", DSArgsConstants.GDN);
        PICAdapter.Instance().ExecuteAsync(ds7GetDiagnosticSessionHistoryCall, DiagnosticSessionHistory.class, this);
    }
    public void onPICExecutionSucceeded(IModelDataOM data) {
        super.onPICExecutionSucceeded(data);
        // Runs after the base class has processed the result, so the observer receives the data
        // last.
        this.ids7DiagnosticSessionHistoryObserver.onDataAvailable(data);
    }
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        // Failures are left entirely to the base presenter; the observer's onDataAvailable is not
        // called.
        super.onPICExecutionFailed(exception);
    }
}
