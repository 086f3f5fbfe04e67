/*
 * Polls one group's monitor data at a fixed interval. The caller sets the group id, then calls
 * requestData. requestData fetches the monitor settings with a blocking call, stores the group and
 * interval, prepares the base monitor and starts a PIC monitor that calls back at that interval.
 * Each update goes through onDataChanged, which forwards the data to the observer.
 * requestDataOnManualRefresh instead makes a single asynchronous request for the same group. The
 * lifecycle callbacks notify the observer before they delegate to the base class.
 */
package com.draravel.guidanz.ui.features.datamonitor.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.features.datamonitor.model.Monitor;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorData;
import com.draravel.guidanz.ui.features.datamonitor.view.IG2DataMonitorDisplayObserver;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.MonitorSettings;

/**
 * Presenter that monitors the data of a selected group.
 */
public class G2DataMonitorDisplayPresenter extends BaseMonitoringPresenter<MonitorData>
{
    private IG2DataMonitorDisplayObserver iG2DataMonitorDisplayObserver;
    private int groupId;
    /**
     * Polling interval in milliseconds handed to the PIC monitor. It is assigned only through
     * setParameters.
     */
    private int monitoringRate;

    public G2DataMonitorDisplayPresenter(IG2DataMonitorDisplayObserver iG2DataMonitorDisplayObserver) {
        super(iG2DataMonitorDisplayObserver);
        this.iG2DataMonitorDisplayObserver = iG2DataMonitorDisplayObserver;
    }

    /**
     * Method to pass the selected group id
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public boolean onDataChanged(MonitorData monitorData)
    {
        // The base class first handles each monitor update as a successful PIC result, then the
        // observer gets the data. The base change handler decides the boolean that is returned.
        super.onPICExecutionSucceeded(monitorData);
        iG2DataMonitorDisplayObserver.onDataAvailable(monitorData);
        return super.onDataChanged(monitorData);
    }

    @Override
    public void requestData(String title)
    {
        // The base presenter receives the title before the no-argument overload starts the
        // monitor.
        super.requestData(title);
        requestData();
    }

    @Override
    public void requestData()
    {
        //Fill monitoring interval, defaulting to 1000 ms without settings
        MonitorSettings monitorSettings = requestMonitoringData();
        // Example: settings reporting 250 ms keep the current groupId and set monitoringRate to
        // 250. The else branch only covers a null settings result.
        if(monitorSettings != null)
        {
            int monitoringRateMilli = monitorSettings.getMonitoringRateInMillisecs();
            setParameters(groupId,monitoringRateMilli);

        }
        else
        {
            setParameters(groupId,1000);
        }
        // prepareForMonitoring runs before the monitor is registered with PICAdapter.
        prepareForMonitoring();
        InputBuilder ib = new InputBuilder("MonitorData");
        // The group id is sent as text, so group 7 becomes "7".
        ib.WithArgument("GroupId", "" + groupId);
        PICAdapter.Instance().Monitor(ib, Monitor.class, monitoringRate, this);
    }

    public void requestDataOnManualRefresh()
    {
        InputBuilder ib = new InputBuilder("MonitorData");
        ib.WithArgument("GroupId", "" + groupId);
        // Unlike requestData, this is a single asynchronous fetch with no interval. It neither
        // reloads the settings nor calls prepareForMonitoring.
        PICAdapter.Instance().ExecuteAsync(ib, Monitor.class, this);
    }

    /**
     * Requests the monitor settings synchronously
     */
    public MonitorSettings requestMonitoringData()
    {
        InputBuilder ib = new InputBuilder(ChyronArgsConstants.METHOD_NAME_MONITOR_SETTINGS);
        // Because this call is synchronous, requestData waits here before it starts the monitor.
        // The returned data object is cast to MonitorSettings.
        return (MonitorSettings)PICAdapter.Instance().Execute(ib, MonitorSettings.class).getDataOM();
    }

    public void setParameters(int groupId,int monitoringRate)
    {
        this.groupId= groupId;
        this.monitoringRate=monitoringRate;
    }

    /**
     * Method to inform monitor waiting to activity before starting
     */
    @Override
    public void onMonitorWaiting()
    {
        iG2DataMonitorDisplayObserver.onMonitorWaiting();
        super.onMonitorWaiting();
    }

    /**
     * Method to inform activity before refreshing the data each time
     */
    @Override
    public void onBeforeRefreshingData()
    {
        iG2DataMonitorDisplayObserver.onBeforeRefreshingData();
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
        iG2DataMonitorDisplayObserver.onMonitorStopped();
        super.onMonitorStopped();
    }
}
