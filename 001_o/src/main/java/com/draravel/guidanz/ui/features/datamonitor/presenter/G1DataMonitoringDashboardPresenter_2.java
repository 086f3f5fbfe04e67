/*
 * Loads the monitoring dashboard model with one asynchronous PIC request and hands the result to
 * the observer. requestData first builds a delay-indicator title from the monitoring tab label and
 * the device name. It passes that title to the base presenter, then starts the
 * "DataMonitorDashboard" request with this presenter as the callback. Success or failure therefore
 * comes back through the two overrides below.
 */
package com.draravel.guidanz.ui.features.datamonitor.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorDashboard;
import com.draravel.guidanz.ui.features.datamonitor.view.IG1DataMonitoringDashboardObserver_2;
import com.draravel.guidanz.utils.PreferenceHelper;

public class G1DataMonitoringDashboardPresenter_2 extends BasePresenter<DataMonitorDashboard>
{
    private IG1DataMonitoringDashboardObserver_2 ig1DataMonitoringDashboardObserver;

    public G1DataMonitoringDashboardPresenter_2(IG1DataMonitoringDashboardObserver_2 ig1DataMonitoringDashboardObserver) {
        super(ig1DataMonitoringDashboardObserver);
        this.ig1DataMonitoringDashboardObserver = ig1DataMonitoringDashboardObserver;
    }


    /** Callback for failure of the PIC request. */
    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception pEx)
    {
        super.onPICExecutionFailed(pEx);
    }

    /** Callback for success of the PIC request. */
    @Override
    public void onPICExecutionSucceeded(DataMonitorDashboard dataMonitorDashboard)
    {
        // The observer receives the dashboard before the base class handles success. Swapping
        // these two calls changes which of them sees the data first.
        ig1DataMonitoringDashboardObserver.onDataAvailable(dataMonitorDashboard);
        super.onPICExecutionSucceeded(dataMonitorDashboard);
    }

    /**
     * Method to requestData API from PIC
     */
    @Override
    public void requestData()
    {
        String title = ig1DataMonitoringDashboardObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                ig1DataMonitoringDashboardObserver.getStringFromId(R.string.str_tab5_monitoring), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator());
        // The base presenter gets the title before the request starts, so the title is in place
        // when the asynchronous call begins.
        super.requestData(title);
        InputBuilder ib = new InputBuilder("DataMonitorDashboard");
        PICAdapter.Instance().ExecuteAsync(ib, DataMonitorDashboard.class, this);
    }
}
