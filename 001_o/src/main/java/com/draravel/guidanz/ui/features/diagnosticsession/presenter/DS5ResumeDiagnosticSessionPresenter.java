/*
 * Loads the list of open diagnostic sessions through the PIC method GetOpenDiagnosticSessions,
 * parsed as DiagnosticSessionListDataOM. Two observers are involved: the IDataObserver given to
 * the base class and a separate resume-session observer that receives the list.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionListDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.view.IDS5ResumeDiagnosticSessionObserver;

public class DS5ResumeDiagnosticSessionPresenter extends
        BasePresenter<DiagnosticSessionListDataOM> {

    IDS5ResumeDiagnosticSessionObserver ids5ResumeDiagnosticSessionObserver;

    public DS5ResumeDiagnosticSessionPresenter(IDataObserver dataObserver, IDS5ResumeDiagnosticSessionObserver ids5ResumeDiagnosticSessionObserver) {
        super(dataObserver);
        this.ids5ResumeDiagnosticSessionObserver = ids5ResumeDiagnosticSessionObserver;
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_b24_connecting_data);
        // The method name is a literal here rather than a constant from
        // DSEquimentInformationConstants.
        InputBuilder inputBuilder = new InputBuilder("GetOpenDiagnosticSessions");
        PICAdapter.Instance().ExecuteAsync(inputBuilder, DiagnosticSessionListDataOM.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(DiagnosticSessionListDataOM result) {
        // Base handling runs first, then the resume-session observer gets the same result object.
        super.onPICExecutionSucceeded(result);
        ids5ResumeDiagnosticSessionObserver.onDataAvailable(result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
