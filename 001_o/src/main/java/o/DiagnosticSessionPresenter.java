/*
 * Drives a diagnostic-sessions screen by sending PIC requests through the shared PICAdapter and
 * passing results to the view. requestData sends the current sortOrder and filter with fixed
 * paging, and registers this presenter as the listener. A successful reply then reaches
 * onSessionsLoaded, which runs the base success handling before the view gets the data. Status and
 * system-setting requests go out on separate paths that never call back into the view.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionListDataOM;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.UpdateSystemSetting;

public class DiagnosticSessionPresenter extends PicPresenter {
    /**
     * Stays null until setSortOrder is called, and is sent as it is in requestData.
     */
    private String sortOrder;
    /**
     * Starts at the shared default filter; setFilter replaces it, and the new value takes effect
     * on the next requestData.
     */
    private String filter = PicConstants.DEFAULT_FILTER;
    private DiagnosticSessionView view;

    public DiagnosticSessionPresenter(DiagnosticSessionView view) {
        super(view);
        this.view = view;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    @Override
    public void onPICExecutionSucceeded(Object obj) {
        // The cast relies on requestData asking for DiagnosticSessionListDataOM; a reply of
        // another type throws ClassCastException.
        onSessionsLoaded((DiagnosticSessionListDataOM) obj);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public void onSessionsLoaded(DiagnosticSessionListDataOM diagnosticSessionListDataOM) {
        // The base handler runs before the view is updated.
        super.onPICExecutionSucceeded(diagnosticSessionListDataOM);
        this.view.onDataAvailable(diagnosticSessionListDataOM);
    }

    @Override
    public void requestData() {
        PicRequest request = new PicRequest("DiagnosticSessionsInfo");
        request.addParameter("SortOrder", this.sortOrder);
        request.addParameter(PicConstants.KEY_FILTER, this.filter);
        // The page size is converted to a String here, while the page number is passed exactly as
        // PagingDefaults holds it.
        request.addParameter(PicConstants.KEY_PAGE_SIZE, String.valueOf(PagingDefaults.PAGE_SIZE));
        request.addParameter(PicConstants.KEY_PAGE_NUMBER, PagingDefaults.PAGE_NUMBER);
        PICAdapter.getInstance().sendRequest(request, DiagnosticSessionListDataOM.class, this);
    }

    public void requestStatus() {
        PicRequest request = new PicRequest(PicConstants.STATUS_REQUEST);
        request.addParameter(PicConstants.KEY_STATUS, "");
        // No listener is registered, so any status reply is not delivered back to this presenter.
        PICAdapter.getInstance().sendRequestWithoutCallback(request, StatusData.class);
    }

    public void showMessage(String str) {
        this.view.showMessage(str);
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void updateSystemSetting(String value) {
        PicRequest request = new PicRequest(SettingArgsConstants.UPDATE_SYSTEM_SETTING);
        request.addParameter(PicConstants.KEY_SETTING_VALUE, value);
        // Success and authorization replies are cast to UpdateSystemSetting and routed to the two
        // handlers below. Both handlers are empty, as is the failure handler, so the result never
        // reaches the view.
        PICAdapter.getInstance().sendRequest(request, UpdateSystemSetting.class, new PicResponseListener() {
            @Override
            public void onMLSAuthorizationRequired(Object obj) {
                onAuthorizationRequired((UpdateSystemSetting) obj);
            }

            public void onAuthorizationRequired(UpdateSystemSetting updateSystemSetting) {
            }

            public void onSettingUpdated(UpdateSystemSetting updateSystemSetting) {
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
            }

            @Override
            public void onPICExecutionSucceeded(Object obj) {
                onSettingUpdated((UpdateSystemSetting) obj);
            }
        });
    }
}
