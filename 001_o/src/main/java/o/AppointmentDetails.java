/*
 * Loads the data monitor dashboard and hands it to DetailsScreen. requestData shows a progress
 * message naming the monitoring tab and the current ECM name, then queries with this presenter as
 * the callback. The result therefore comes back through onPICExecutionSucceeded, which casts it
 * and passes it to showDashboard. Failures go straight to the base class.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorDashboard;

public class AppointmentDetails extends BasePresenter {

    private DetailsScreen screen;

    public AppointmentDetails(DetailsScreen screen) {
        super(screen);
        this.screen = screen;
    }

    @Override
    public void onPICExecutionSucceeded(final Object modelData) {

        showDashboard((DataMonitorDashboard) modelData);
    }


    public void showDashboard(final DataMonitorDashboard dataMonitorDashboard) {

        // The screen receives the data before the base class is notified.
        screen.onDataAvailable(dataMonitorDashboard);

        super.onPICExecutionSucceeded(dataMonitorDashboard);

    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {

        super.onPICExecutionFailed(exception);
    }

    @Override
    public void requestData() {
        super.requestData(screen.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                screen.getStringFromId(R.string.str_tab5_monitoring), EsnMismatchHelper.getInstance().getEcmName()));
        PICRequestInfo picRequestInfo = new PICRequestInfo("DataMonitorDashboard");
        PICAdapter.getInstance().query(picRequestInfo, DataMonitorDashboard.class, this);

    }
}
