package com.draravel.guidanz.ui.features.datamonitor.presenter;

import android.os.Bundle;
import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorGroups;
import com.draravel.guidanz.ui.features.datamonitor.view.G2DataMonitorDisplayActivity;
import com.draravel.guidanz.ui.features.datamonitor.view.IG1DataMonitoringDashboardObserver;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

/**
 * Presenter for the data monitoring dashboard that lists the monitor groups.
 */
public class G1DataMonitoringDashboardPresenter extends BasePresenter<DataMonitorGroups>
{
    private IG1DataMonitoringDashboardObserver ig1DataMonitoringDashboardObserver;

    public G1DataMonitoringDashboardPresenter(IG1DataMonitoringDashboardObserver ig1DataMonitoringDashboardObserver) {
        super(ig1DataMonitoringDashboardObserver);
        this.ig1DataMonitoringDashboardObserver = ig1DataMonitoringDashboardObserver;
    }

    /**
     * Method to handle the item click of the list and perform the required action
     * @param groupId selected group id
     */
    public void onListItemSelected(int groupId) {
        // The receiving screen gets the group id only under the "GroupID" key, so both sides must
        // use the same key.
        Bundle arguments = new Bundle();
        arguments.putInt("GroupID", groupId);
        Log.e("*****gr id in g1*****", groupId + "");
        ig1DataMonitoringDashboardObserver.transitionTo(G2DataMonitorDisplayActivity.class, arguments);
    }

    /** Callback for failure of the PIC request. */
    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception pEx)
    {
        super.onPICExecutionFailed(pEx);
    }

    /** Callback for success of the PIC request. */
    @Override
    public void onPICExecutionSucceeded(DataMonitorGroups dataMonitorGroups)
    {
        // The observer receives the groups before the base class runs its own success handling.
        ig1DataMonitoringDashboardObserver.onDataAvailable(dataMonitorGroups);
        super.onPICExecutionSucceeded(dataMonitorGroups);
    }

    /**
     * Method to requestData API from PIC
     */
    @Override
    public void requestData()
    {
        // The delay text combines the monitoring section name with the device name stored in
        // preferences.
        String title = ig1DataMonitoringDashboardObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                Constant.SectionNames.MONITORING.toString(), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator());
        super.requestData(title);
        // The result comes back on this presenter's success or failure callback, typed as
        // DataMonitorGroups.
        InputBuilder ib = new InputBuilder("DataMonitorGroups");
        PICAdapter.Instance().ExecuteAsync(ib, DataMonitorGroups.class, this);
    }
}
