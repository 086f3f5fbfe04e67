/*
 * Presenter for the calibration dashboard screen that both starts the data request and handles its
 * result. requestData shows a progress message, then runs the CAL_DASHBOARD PIC request through
 * PICAdapter and passes itself as the callback. When that succeeds, the result is cast to
 * CalDashboard. The base presenter handles it first, and then the view receives it. The navigate
 * methods only forward a Bundle to a screen transition on the same view.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.CalDashboard;

public class ParentParameterDid extends BasePicPresenter {
    public CalDashboardView displayUnit;

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // The request in requestData names CalDashboard.class, so the result is cast to that type.
        // A result of any other type would throw ClassCastException.
        this.handleDashboard((CalDashboard) result);
    }

    public ParentParameterDid(CalDashboardView dashboardView) {
        super(dashboardView);
        this.displayUnit = dashboardView;
    }

    public void handleDashboard(CalDashboard dashboard) {
        // The base handler runs before the view gets the data, so the base presenter's own success
        // handling is already done when onDataAvailable runs.
        super.onPICExecutionSucceeded(dashboard);
        this.displayUnit.onDataAvailable(dashboard);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void requestData() {
        // The progress text is built through the view's string lookup. It names the section and
        // the current target from ConnectionState.
        super.requestData(this.displayUnit.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringResources.get(R.string.str_k1_calibration), ConnectionState.getInstance().getTargetName()));
        PicRequest args = new PicRequest(CalibrationArgsConstants.CAL_DASHBOARD);

        PICAdapter.getInstance().execute(args, CalDashboard.class, this);
    }

    public void navigateToSpaceRequired(Bundle bundle) {
        this.displayUnit.transitionTo(SpaceRequiredScreen.class, bundle);
    }

    public void navigateToSearch(Bundle bundle) {
        this.displayUnit.transitionTo(SearchScreen.class, bundle);
    }

    public void navigateToUploading(Bundle bundle) {
        this.displayUnit.transitionTo(UploadingScreen.class, bundle);
    }
}
