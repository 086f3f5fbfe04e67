/*
 * Lists diagnostic sessions for the DS6 screen and handles its sort-order and active-session
 * actions. The presenter keeps two pieces of state, sortOrder and Mode, which requestData sends
 * with DiagnosticSessionsInfo; set them before calling it, since sortOrder is null until
 * setSortOrder runs and Mode is Local until setMode changes it. Results reach the base class first
 * and then the screen observer.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionListDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.view.IDS6ResumeDiagnosticSessionObserver;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.UpdateSystemSetting;

public class DS6ResumeDiagnosticSessionPresenter extends
        BasePresenter<DiagnosticSessionListDataOM> {

    private IDS6ResumeDiagnosticSessionObserver iDS6Observer;
    private String sortOrder;
    private String Mode = DSEquimentInformationConstants.DS6_LOCAL_MODE;


    public DS6ResumeDiagnosticSessionPresenter(IDS6ResumeDiagnosticSessionObserver iDS6Observer) {
        super(iDS6Observer);
        this.iDS6Observer = iDS6Observer;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    @Override
    public void requestData() {
        // Unlike the other presenters here, no delay message is passed to the base class before
        // this call.
        InputBuilder inputBuilder = new InputBuilder("DiagnosticSessionsInfo");
        inputBuilder.WithArgument("SortOrder", sortOrder);
        inputBuilder.WithArgument(DSEquimentInformationConstants.DS6E_Mode, Mode);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, DiagnosticSessionListDataOM.class, this);
    }

    public void resetActiveSession() {
        InputBuilder inputBuilder = new InputBuilder(
                DSEquimentInformationConstants.RESUME_DIAGNOSTIC_SESSION);
        // Sends an empty session ID with ResumeDiagnosticSession through Execute rather than
        // ExecuteAsync; the returned StatusData is not kept and none of this presenter's callbacks
        // are involved.
        inputBuilder.WithArgument(DSEquimentInformationConstants.DIAGNOSTIC_SESSION_ID, "");
        PICAdapter.Instance().Execute(inputBuilder, StatusData.class);
    }

    public void onSortOrderClicked(String fromWhere) {
        // Does no work itself: fromWhere is passed straight to the observer's dialog.
        iDS6Observer.showDS6Dialog(fromWhere);
    }

    public void setSortOrder(String sortOrder) {
        // Only stores the value; it reaches the server on the next requestData.
        this.sortOrder = sortOrder;
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    @Override
    public void onPICExecutionSucceeded(DiagnosticSessionListDataOM result) {
        super.onPICExecutionSucceeded(result);
        iDS6Observer.onDataAvailable(result);
    }
    public void setDiagnosticSessionSortOrder(String orderId) {
        // Writes the chosen id as a system setting under DiagnosticSessionInfoSortOrder. The
        // callback bodies are empty, so nothing is reported back, and the local sortOrder field is
        // not changed; callers need setSortOrder and requestData to refresh the list.
        InputBuilder inputBuilder = new InputBuilder(
                SettingArgsConstants.PIC_UPDATE_INPUT_ARGS);
        inputBuilder.WithArgument(DSEquimentInformationConstants.KEY_DIAGNOSTIC_SESSION_SORT_ORDER, orderId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, UpdateSystemSetting.class, new IPICCallback<UpdateSystemSetting>() {
            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {

            }

            @Override
            public void onMLSAuthorizationRequired(UpdateSystemSetting data) {

            }

            @Override
            public void onPICExecutionSucceeded(UpdateSystemSetting result) {

            }
        });
    }
}
