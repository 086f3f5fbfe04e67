/*
 * Drives live monitoring and recording of a parameter group and switches the observer between
 * group and single-parameter displays. The caller sets the group id, parameter ids, view and
 * selected parameter. requestData then loads the monitor settings synchronously, stores rate,
 * unit, value and state, and starts a PIC DML monitor at that rate. Each update flows into
 * onDataChanged, which keeps the latest MonitorGroup as _model and stamps it with the current
 * view. It then either stops monitoring and recording when nothing changed, or refreshes the
 * settings and routes the data to the display matching currentView. Request and monitor failures
 * both show a disconnect icon on the observer.
 */
package com.draravel.guidanz.ui.features.datamonitor.presenter;

import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BaseMonitoringPresenter;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroup;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.datamonitor.view.IG2DataMonitorDisplayObserver_2;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.MonitorSettings;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.Arrays;
import java.util.List;

/**
 * Presenter that monitors a group of parameters and records their data.
 */
public class G2DataMonitorDisplayPresenter_2 extends BaseMonitoringPresenter<MonitorGroup>
{
    private IG2DataMonitorDisplayObserver_2 iG2DataMonitorDisplayObserver;
    /**
     * Holds the latest data from onDataChanged so that setCurrentView can replay it for a new
     * view. It stays null until the first update arrives.
     */
    private MonitorGroup _model;
    private int groupId;
    /**
     * Built by InsiteUtil.getParameterIds and sent as GroupParameterIds by requestData. It stays
     * empty until setParameterIds is called.
     */
    private String parameterIds = "";
    private int monitoringRate;
    /**
     * Unit and value are filled from the settings in setParameters. A null settings result leaves
     * them at their previous values.
     */
    public String monitoringRateUnit = "";
    public int monitoringRateValue;
    private String monitoringState;
    private String selectedParameterID;
    private Constant.MonitoringViewTypes currentView;

    public Constant.MonitoringViewTypes getCurrentView() {
        return currentView;
    }

    public G2DataMonitorDisplayPresenter_2(IG2DataMonitorDisplayObserver_2 iG2DataMonitorDisplayObserver) {
        super(iG2DataMonitorDisplayObserver);
        this.iG2DataMonitorDisplayObserver = iG2DataMonitorDisplayObserver;
    }

    /**
     * Method to pass the selected group id
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Method to pass the parameter id's string
     */
    public void setParameterIds(List<String> parameters) {
        this.parameterIds = InsiteUtil.getParameterIds(parameters);
    }
    /**
     * Method to pass the current monitoring view
     */
    public void setCurrentView(Constant.MonitoringViewTypes type) {
        this.currentView = type;
        if(this._model != null)
        {
            // The replay runs on a new thread, so onDataChanged and its blocking settings request
            // do not run on the caller's thread. The observer callbacks are then made from that
            // new thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    onDataChanged(_model);
                }
            }).start();
        }
    }

    /**
     * Method to pass the selected parameter ID
     */
    public void setSelectedParameterID(String selectedParameterID) {
        this.selectedParameterID = selectedParameterID;
    }

    @Override
    public boolean onDataChanged(MonitorGroup monitorData) {
        super.onPICExecutionSucceeded(monitorData);
        iG2DataMonitorDisplayObserver.onDataAvailable(monitorData);
        _model = monitorData;
        _model.setCurrentView(currentView);

        // An update with no changed parameters stops both monitoring and recording. It also sets
        // the refresh tab icon to paused and shows the no-data display.
        if(monitorData.getChangedParameters().size() == 0)
        {
            stopMonitoring();
            stopRecording();
            iG2DataMonitorDisplayObserver.getActivity().getChyronManager()
                    .updateTabIcon(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
            iG2DataMonitorDisplayObserver.displayNoData(monitorData);
        }
        else {
            // The settings are fetched again on every update that has changes, so rate, unit and
            // state follow later changes. This is a blocking call made inside the data callback.
            MonitorSettings monitorSettings = requestMonitoringData();
            setParameters(groupId, monitorSettings);

            // Two separate checks are made: any other view value, including null, gets no display
            // call, yet the base handler below still runs.
            if (currentView == Constant.MonitoringViewTypes.GroupMonitoringView) {
                iG2DataMonitorDisplayObserver.displayGroupData(monitorData);
            }
            if (currentView == Constant.MonitoringViewTypes.ParameterMonitoringView) {
                iG2DataMonitorDisplayObserver.displayParamData(monitorData);
                // The selected parameter id is written into the model only for the parameter view,
                // and only after the display call.
                _model.setSelectedParameterID(selectedParameterID);
            }
        }
        return super.onDataChanged(monitorData);
    }

    @Override
    public void requestData(String title)
    {
        // The title argument is ignored. A title built from the monitoring tab label and the
        // device name is passed instead.
        super.requestData(iG2DataMonitorDisplayObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, iG2DataMonitorDisplayObserver.getStringFromId(R.string.str_tab5_monitoring), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        requestData();
    }

    @Override
    public void requestData()
    {
        MonitorSettings monitorSettings = requestMonitoringData();
        setParameters(groupId, monitorSettings);
        prepareForMonitoring();
        InputBuilder ib = new InputBuilder("MonitorGroup");
        ib.WithArgument("GroupId", "" + groupId);
        // Unlike the manual refresh, the monitor request also carries the parameter id string.
        ib.WithArgument("GroupParameterIds", parameterIds);
        PICAdapter.Instance().MonitorDML(ib, MonitorGroup.class, monitoringRate, this);
    }

    public void requestDataOnManualRefresh() {
        // super.requestData() is the base no-argument version, not this class's override. Any
        // exception it throws is logged, and the one-off fetch in the finally block still runs.
        try
        {
            super.requestData();
        }
        catch (Exception ex)
        {
            Log.d("Exception Log", Arrays.toString(ex.getStackTrace()));
        } finally {
            InputBuilder ib = new InputBuilder("MonitorGroup");
            ib.WithArgument("GroupId", "" + groupId);
            // Only GroupId is sent here, without GroupParameterIds.
            PICAdapter.Instance().ExecuteAsync(ib, MonitorGroup.class, this);
        }
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception pEx) {
        super.onPICExecutionFailed(pEx);
        iG2DataMonitorDisplayObserver.showDisconnectIconOnException();
    }

    /**
     * Requests the monitor settings synchronously
     */
    public MonitorSettings requestMonitoringData()
    {
        InputBuilder ib = new InputBuilder(ChyronArgsConstants.METHOD_NAME_MONITOR_SETTINGS_EX);
        // Requests the settings without resetting the minimum sampling rate.
        ib.WithArgument("ResetMinimumSamplingRate","false");
        return (MonitorSettings)PICAdapter.Instance().Execute(ib, MonitorSettings.class).getDataOM();
    }

    public void setParameters(int groupId, MonitorSettings monitorSettings)
    {
        this.groupId= groupId;
        // Null settings leave rate, unit, value and state unchanged. A first null result therefore
        // keeps monitoringRate at 0 for the monitor request.
        if(monitorSettings != null)
        {
            this.monitoringRate = monitorSettings.getMonitoringRateInMillisecs();
            this.monitoringRateUnit = monitorSettings.getMonitoringUnit();
            this.monitoringRateValue = monitorSettings.getMonitoringRate();
            this.monitoringState = monitorSettings.getState();

        }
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
        // Besides notifying the observer, this hides the delay indicator when the monitor stops.
        iG2DataMonitorDisplayObserver.hideDelayIndicator();
        super.onMonitorStopped();
    }

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception pEx) {
        // Monitor errors take the same base failure path as failed PIC requests, then show the
        // disconnect icon.
        super.onPICExecutionFailed(pEx);
        iG2DataMonitorDisplayObserver.showDisconnectIconOnException();
    }

    @Override
    public void startRecording() {
        // The base recording state starts before the request is sent. The observer's
        // startRecording is called only when DMLRecording succeeds. A failure goes straight to the
        // outer class's base handler, so this class's override and its disconnect icon are
        // skipped.
        super.startRecording();
        InputBuilder ib = new InputBuilder("DMLRecording");
        PICAdapter.Instance().ExecuteAsync(ib, StatusData.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object o) {
                iG2DataMonitorDisplayObserver.startRecording();
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                G2DataMonitorDisplayPresenter_2.super.onPICExecutionFailed(e);
            }

            @Override
            public void onMLSAuthorizationRequired(Object o) {

            }
        });
    }

    @Override
    public void stopRecording() {
        super.stopRecording();
    }
}
