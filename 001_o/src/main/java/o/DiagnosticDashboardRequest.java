/*
 * Requests the diagnostic test dashboard through PICAdapter and hands the typed result to the
 * view. requestData first passes the base request a status message built from the page title and
 * the current data-source name, then starts the execution with this object as the callback.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestDashboard;

public class DiagnosticDashboardRequest extends PicDataRequest {
    private DiagnosticTestDashboardView view;

    public DiagnosticDashboardRequest(DiagnosticTestDashboardView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void requestData() {
        super.requestData(view.getStringFromId(com.draravel.guidanz.R.string.delay_ind_retrieving_section_data_from,
                ResourceStrings.get(com.draravel.guidanz.R.string.str_p1_pagetitle),
                AppSession.getInstance().getDataSourceName()));

        PicRequestInfo info = new PicRequestInfo("DiagnosticTestDashboard");
        PICAdapter.getInstance().execute(info, DiagnosticTestDashboard.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // Narrows the untyped result to the dashboard type so the overload below can run the base
        // handling and then forward it to the view.
        onPICExecutionSucceeded((DiagnosticTestDashboard) result);
    }

    public void onPICExecutionSucceeded(DiagnosticTestDashboard result) {
        super.onPICExecutionSucceeded(result);
        view.onDataAvailable(result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception result) {
        super.onPICExecutionFailed(result);
    }
}
