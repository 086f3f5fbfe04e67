package com.draravel.guidanz.ui.features.datamonitor.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroup;
import com.draravel.guidanz.ui.features.datamonitor.view.IG3ParameterMonitoringObserver_2;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.MonitorSettings;
import com.draravel.guidanz.utils.Constant;

/**
 * Presenter that monitors the parameters of a group.
 */

public class G3ParameterMonitoringPresenter_2 extends BaseMonitoringPresenter<MonitorGroup>
{
    private IG3ParameterMonitoringObserver_2 ig3ParameterMonitoringObserver;

    private int parameterId;
    private int monitoringRate;
    private String monitoringState;

    public G3ParameterMonitoringPresenter_2(IG3ParameterMonitoringObserver_2 ig3ParameterMonitoringObserver) {
        super(ig3ParameterMonitoringObserver);
        this.ig3ParameterMonitoringObserver = ig3ParameterMonitoringObserver;
    }

    @Override
    public boolean onDataChanged(MonitorGroup monitorData) {
        // Each update goes through base success handling, then the observer, then the base change
        // handling, whose result is returned.
        super.onPICExecutionSucceeded(monitorData);
        ig3ParameterMonitoringObserver.onDataAvailable(monitorData);
        return super.onDataChanged(monitorData);
    }

    /**
     * Method to requestData API from PIC
     * @param groupId group id for the list of selected parameters to be monitored
     */
    @Override
    public void requestData(String groupId)
    {
        // Monitoring starts only when settings exist and their state equals MONITORING, ignoring
        // case. Otherwise nothing is requested and no callback follows.
        MonitorSettings monitorSettings = requestMonitoringData();
        if(monitorSettings != null)
        {
            // The rate and state are stored even when monitoring does not start.
            monitoringRate = monitorSettings.getMonitoringRateInMillisecs();
            monitoringState = monitorSettings.getState();
            if(monitoringState != null && monitoringState.equalsIgnoreCase(Constant.ChyronMonitoringStatus.MONITORING.toString()))
            {
                prepareForMonitoring();
                InputBuilder ib = new InputBuilder("MonitorGroup");
                // The group id string is passed through exactly as given.
                ib.WithArgument("GroupId", "" + groupId);
                PICAdapter.Instance().MonitorDML(ib, MonitorGroup.class, monitoringRate, this);
            }
        }
    }

    /** Callback for success of the PIC request */
    @Override
    public void onPICExecutionSucceeded(MonitorGroup monitorGroup)
    {
        // The observer is notified first, and then the base handling runs.
        ig3ParameterMonitoringObserver.onDataAvailable(monitorGroup);
        super.onPICExecutionSucceeded(monitorGroup);
    }

    /**
     * Method to requestMonitoringData API from PIC
     */
    public MonitorSettings requestMonitoringData()
    {
        InputBuilder ib = new InputBuilder(ChyronArgsConstants.METHOD_NAME_MONITOR_SETTINGS_EX);
        return (MonitorSettings)PICAdapter.Instance().Execute(ib, MonitorSettings.class).getDataOM();
    }

    /**
     * Method to set parameterId and monitoringRate
     */
    public void setParameters(int parameterId,int monitoringRate)
    {
        // parameterId is only stored here, while requestData sends the group id it receives.
        this.parameterId = parameterId;
        this.monitoringRate = monitoringRate;
    }

    /**
     * Method to inform monitor waiting to activity before starting
     */
    @Override
    public void onMonitorWaiting()
    {
        ig3ParameterMonitoringObserver.onMonitorWaiting();
        super.onMonitorWaiting();
    }

    /**
     * Method to inform activity before refreshing the data each time
     */
    @Override
    public void onBeforeRefreshingData()
    {
        ig3ParameterMonitoringObserver.onBeforeRefreshingData();
        super.onBeforeRefreshingData();
    }

    @Override
    public void stopMonitoring()
    {
        super.stopMonitoring();
    }

    /**
     * Method to inform monitor stopped to activity
     */
    @Override
    public void onMonitorStopped()
    {
        ig3ParameterMonitoringObserver.onMonitorStopped();
        super.onMonitorStopped();
    }
}
