/*
 * Presenter for monitoring one parameter group through PICAdapter requests and pushing the results
 * to a MonitorView. requestData applies the current monitor settings and starts interval polling
 * with this presenter as callback. Each result arrives in handleDataChanged, which stores the
 * group, pauses the refresh tab when nothing changed, or otherwise reapplies settings and shows
 * group or parameter data according to the view type. Stop, error and reset paths all clear the
 * global group-monitoring flag in AppState.
 */
package o;

import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroup;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.MonitorSettings;
import com.draravel.guidanz.utils.Constant;

import java.util.Arrays;
import java.util.List;

public class GroupMonitorPresenter extends BaseMonitorPresenter {
    public int monitoringRate;
    /**
     * Filled from MonitorSettings in applySettings; stays empty until settings are received.
     */
    public String monitoringUnit = "";
    private MonitorView view;
    private int groupId;
    /**
     * Comma-free formatting is left to ParameterIdFormatter; this string is sent as the
     * GroupParameterIds request parameter.
     */
    private String parameterIds = "";
    private MonitorGroup monitorGroup;
    private Constant.MonitoringViewTypes viewType;
    private String selectedParameterId;
    /**
     * Polling interval passed to executeWithInterval; it is 0 until applySettings receives
     * non-null settings.
     */
    private int monitoringRateMs;

    public GroupMonitorPresenter(MonitorView view) {
        super(view);
        this.view = view;
    }

    public Constant.MonitoringViewTypes getViewType() {
        return viewType;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setParameterIds(List<String> ids) {
        this.parameterIds = ParameterIdFormatter.format(ids);
    }

    public void setViewType(Constant.MonitoringViewTypes viewType) {
        this.viewType = viewType;
        // When a group has already arrived, the last result is replayed on a new thread so the new
        // view type is applied without waiting for the next poll.
        if (monitorGroup != null) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    handleDataChanged(monitorGroup);
                }
            });
            thread.start();
        }
    }

    @Override
    public boolean onDataChanged(Shareable shareable) {
        return handleDataChanged((MonitorGroup) shareable);
    }

    public boolean handleDataChanged(MonitorGroup monitorGroup) {

        super.onPICExecutionSucceeded(monitorGroup);

        view.onDataAvailable(monitorGroup);
        // Stored before the branches below, so this.monitorGroup and the parameter are the same
        // object from here on.
        this.monitorGroup = monitorGroup;
        monitorGroup.setCurrentView(viewType);

        // No changed parameters means nothing to show: monitoring state is cleared and the refresh
        // tab is marked paused.
        if (monitorGroup.getChangedParameters().size() == 0) {

            resetState();
            clearMonitorData();
            view.getHost().getChyronManager()
                    .setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
            view.onGroupReady(monitorGroup);

        } else {

            // Settings are fetched again for every result, so rate and unit changes take effect
            // while polling.
            MonitorSettings settings = fetchMonitorSettings();
            applySettings(groupId, settings);

            if (viewType == Constant.MonitoringViewTypes.GroupMonitoringView) {
                view.showGroupData(monitorGroup);
            }
            if (viewType == Constant.MonitoringViewTypes.ParameterMonitoringView) {
                view.showParameterData(monitorGroup);
                // The selected parameter is applied only in parameter view, after the data is
                // shown.
                this.monitorGroup.setSelectedParameterID(selectedParameterId);
            }
        }

        return super.onDataChanged(monitorGroup);

    }


    @Override
    public boolean onMonitorStarted(Shareable sharing) {
        return handleMonitorStarted((MonitorGroup) sharing);
    }

    public boolean handleMonitorStarted(MonitorGroup group) {
        AppState.getInstance().setGroupMonitoring(true);
        return super.onMonitorStarted(group);
    }

    public void setSelectedParameterId(String selectedParameterId) {
        this.selectedParameterId = selectedParameterId;
    }


    @Override
    public void requestData(String name) {
        // The progress message is built from the monitoring tab label and the selected ECU name
        // before polling starts.
        super.requestData(view.getStringFromId(R.string.delay_ind_retrieving_section_data_from
                , new String[]{view.getStringFromId(R.string.str_tab5_monitoring), AppState.getInstance().getSelectedEcuName()}));
        requestData();
    }

    @Override
    public void requestData() {
        MonitorSettings settings = fetchMonitorSettings();
        applySettings(groupId, settings);

        prepareRequest();

        PicRequest picRequest = new PicRequest("MonitorGroup");

        picRequest.addParam("GroupId", "" + groupId);
        picRequest.addParam("GroupParameterIds", this.parameterIds);

        // Repeats the request every monitoringRateMs milliseconds and reports each result to this
        // presenter.
        PICAdapter.getInstance().executeWithInterval(picRequest, MonitorGroup.class, monitoringRateMs, this);
    }

    public void requestDataSafely() {
        try {
            super.requestData();
        } catch (Exception e) {
            Log.d("Exception Log", Arrays.toString(e.getStackTrace()));
        } finally {

            PicRequest picRequest = new PicRequest("MonitorGroup");
            picRequest.addParam("GroupId", "" + groupId);
            PICAdapter.getInstance().execute(picRequest, MonitorGroup.class, this);
        }
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {

        super.onPICExecutionFailed(exception);
        resetState();
        view.showErrorState();
    }

    public MonitorSettings fetchMonitorSettings() {

        PicRequest picRequest = new PicRequest(PicRequestTypes.MONITOR_SETTINGS);
        picRequest.addParam("ResetMinimumSamplingRate", "false");

        MonitorSettings monitorSettings = (MonitorSettings) PICAdapter.getInstance()
                .fetch(picRequest, MonitorSettings.class).getDataOM();
        return monitorSettings;
    }


    public void applySettings(int groupId, MonitorSettings settings) {

        // The group id is overwritten even when settings is null; the rate and unit then keep
        // their previous values.
        this.groupId = groupId;

        if (settings != null) {
            this.monitoringRateMs = settings.getMonitoringRateInMillisecs();
            this.monitoringUnit = settings.getMonitoringUnit();
            this.monitoringRate = settings.getMonitoringRate();
        }
    }

    @Override
    public void onMonitorWaiting() {
        view.showWaiting();
        super.onMonitorWaiting();
    }

    @Override
    public void onBeforeRefreshingData() {
        view.showRefreshing();
        super.onBeforeRefreshingData();
    }

    @Override
    public void resetState() {
        super.resetState();
        AppState.getInstance().setGroupMonitoring(false);
    }

    @Override
    public void onMonitorStopped() {
        AppState.getInstance().setGroupMonitoring(false);
        view.clearView();
        view.hideDelayIndicator();
        super.onMonitorStopped();
    }

    @Override
    public void onMonitorError(com.draravel.guidanz.pic.Exception exception) {
        // Uses the base failure handling directly, so this class's onPICExecutionFailed, with its
        // resetState call, is not run.
        super.onPICExecutionFailed(exception);
        view.showErrorState();
        AppState.getInstance().setGroupMonitoring(false);
    }

    @Override
    public void startRecording() {
        super.startRecording();
        PicRequest picRequest = new PicRequest("DMLRecording");

        PICAdapter.getInstance().execute(picRequest, StatusData.class, new PicCallback() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
                view.showStatusData();
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                // The qualified super call reaches the base handler, bypassing this class's
                // override and its resetState and error view.
                GroupMonitorPresenter.super.onPICExecutionFailed(exception);
            }

            @Override
            public void onMLSAuthorizationRequired(Object data) {
            }
        });
    }

    @Override
    public void clearMonitorData() {
        AppState.getInstance().setGroupMonitoring(false);
        super.clearMonitorData();
    }
}
