/*
 * Presenter for an ITab5RefreshObserver_2 view that loads and saves fault and monitoring settings
 * through PIC and reads the current connection state. Compared with Tab5RefreshPresenter it
 * differs in two places beyond the observer type. Monitoring settings are loaded with the EX
 * method name, and saving them also queues an UpdateSetting request. All async calls use this
 * presenter as the callback, so each reply, UpdateSetting included, runs through the base handler
 * and is then passed to the observer's onDataAvailable.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.presenter;

import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.about.model.UpdateSetting;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.FaultsSettings;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.MonitorSettings;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.ITab5RefreshObserver_2;
import com.draravel.guidanz.ui.uihelper.menu.MenuArgsConstants;

public class Tab5RefreshPresenter_2 extends BasePresenter<IModelDataOM> {
    private ITab5RefreshObserver_2 iTab5RefreshObserver;

    public Tab5RefreshPresenter_2(ITab5RefreshObserver_2 refreshObserver) {
        super(refreshObserver);
        iTab5RefreshObserver = refreshObserver;
    }

    public void requestFaultsData() {
        final InputBuilder inputBuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_FAULT_SETTINGS);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, FaultsSettings.class, this);
    }

    public void requestMonitoringData() {
        // Uses the EX monitor-settings method, but the reply is still parsed as MonitorSettings,
        // so the observer sees the same model type as with the plain method.
        final InputBuilder inputBuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_MONITOR_SETTINGS_EX);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, MonitorSettings.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        super.onPICExecutionSucceeded(iModelDataOM);
        iTab5RefreshObserver.onDataAvailable(iModelDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    /**
     * Auto-refresh becomes the literal True or False and the rate its decimal string; for example,
     * off with rate 10 sends False and 10.
     */
    public void saveFaultChanges(FaultsSettings refreshFaultData) {
        final InputBuilder inputBuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_UPDATE_FAULT_SETTINGS);
        inputBuilder.WithArgument(ChyronArgsConstants.FAULT_AUTO_REFRESH, refreshFaultData.getAutoRefresh() == true ? "True" : "False");
        inputBuilder.WithArgument(ChyronArgsConstants.FAULT_RATE, String.valueOf(refreshFaultData.getRefreshRate()));
        PICAdapter.Instance().ExecuteAsync(inputBuilder, FaultsSettings.class, this);
    }

    /**
     * One call queues two independent requests, first the monitor-settings update and then the
     * general UpdateSetting, and each produces its own reply through this presenter.
     */
    public void saveMonitoringChanges(MonitorSettings refreshMonitorData) {
        final InputBuilder inputBuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_UPDATE_MONITOR_SETTINGS);
        inputBuilder.WithArgument(ChyronArgsConstants.MONITORING_RATE, String.valueOf(refreshMonitorData.getMonitoringRate()));
        inputBuilder.WithArgument(ChyronArgsConstants.MONITORNING_UNIT, String.valueOf(refreshMonitorData.getMonitoringUnit()));
        PICAdapter.Instance().ExecuteAsync(inputBuilder, MonitorSettings.class, this);

        // Also store the monitoring rate and unit as general settings
        final InputBuilder inputBuilder1 = new InputBuilder("UpdateSetting");
        inputBuilder1.WithArgument(SettingArgsConstants.PIC_UPDATE_INPUT_ARGS, String.valueOf(refreshMonitorData.getMonitoringRate()));
        inputBuilder1.WithArgument(SettingArgsConstants.PIC_UPDATE_INPUT_ARGS, String.valueOf(refreshMonitorData.getMonitoringUnit()));
        // Its UpdateSetting reply also goes to onDataAvailable, so the observer can receive a
        // model that is neither fault nor monitor settings.
        PICAdapter.Instance().ExecuteAsync(inputBuilder1, UpdateSetting.class, this);
    }

    public void requestConnectionType() {
        final InputBuilder inputBuilder = new InputBuilder(MenuArgsConstants.METHOD_NAME_CURRENT_STATE);
        // Waits for the current state to be returned; a status other than SUCCESS leaves the
        // observer uncalled, and on success the payload is cast to GetCurrentState.
        final GenericDataOM genericDataOM = PICAdapter.Instance().Execute(inputBuilder, GetCurrentState.class);
        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            iTab5RefreshObserver.retrieveGetCurrentStateObj((GetCurrentState) genericDataOM.getDataOM());
        }
    }
}
