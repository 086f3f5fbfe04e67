package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.specialfeatures.model.SpecialFeaturesDashboard;

/**
 * The class to request the special features dashboard.
 */
public class SpecialFeaturesDashboardRequest extends BaseRequest {

    private DashboardView dashboardView;

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // The result type comes from the SpecialFeaturesDashboard.class passed in requestData, so
        // this cast matches it; any other type throws ClassCastException.
        handleDashboard((SpecialFeaturesDashboard) result);
    }

    /**
     * Constructor.
     * @param dashboardView the dashboard view
     */
    public SpecialFeaturesDashboardRequest(DashboardView dashboardView) {
        super(dashboardView);
        this.dashboardView = dashboardView;
    }

    /**
     * Request for the special feature dashboard.
     */
    @Override
    public void requestData() {
        // The base request gets the progress message, naming the page title and the current
        // session's source, before the call is started.
        super.requestData(dashboardView.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                StringProvider.getString(R.string.str_n1_page_title),
                SessionManager.getInstance().getSourceName()));
        RequestInfo performanceInfo = new RequestInfo("SpecialFeatureDashboard");
        PICAdapter
                .getInstance()
                .execute(performanceInfo, SpecialFeaturesDashboard.class, this);
    }

    /**
     * Tells the view that the data is available.
     *
     * @param dashboardObj the dashboard object.
     */
    public void handleDashboard(SpecialFeaturesDashboard dashboardObj) {
        // The view receives the data before the base class handles the success.
        dashboardView.onDataAvailable(dashboardObj);
        super.onPICExecutionSucceeded(dashboardObj);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception ex) {
        super.onPICExecutionFailed(ex);
    }
}
