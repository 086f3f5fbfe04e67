/*
 * Loads and saves the chyron's fault auto-refresh and monitoring-rate settings through the PIC
 * layer, and reads the current connection state. The four settings calls queue async requests with
 * this presenter as the callback. Every FaultsSettings or MonitorSettings reply therefore lands in
 * onPICExecutionSucceeded, which runs the base handler and then forwards the model to the
 * observer. requestConnectionType instead gets its result directly and reports it only on success.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.presenter;

import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.FaultsSettings;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model.MonitorSettings;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.ITab5RefreshObserver;
import com.draravel.guidanz.ui.uihelper.menu.MenuArgsConstants;

public class Tab5RefreshPresenter extends BasePresenter<IModelDataOM> {
    private ITab5RefreshObserver iTab5RefreshObserver;

    public Tab5RefreshPresenter(ITab5RefreshObserver refreshObserver) {
        super(refreshObserver);
        iTab5RefreshObserver = refreshObserver;
    }

    public void requestFaultsData() {
        final InputBuilder inputBuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_FAULT_SETTINGS);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, FaultsSettings.class, this);
    }

    public void requestMonitoringData() {
        final InputBuilder inputBuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_MONITOR_SETTINGS);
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
     * Auto-refresh is sent as the literal text True or False and the rate as its decimal string,
     * so auto-refresh on at rate 30 sends True and 30; the reply is parsed as FaultsSettings and
     * reaches onDataAvailable just like a load.
     */
    public void saveFaultChanges(FaultsSettings refreshFaultData) {
        final InputBuilder inputBuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_UPDATE_FAULT_SETTINGS);
        inputBuilder.WithArgument(ChyronArgsConstants.FAULT_AUTO_REFRESH, refreshFaultData.getAutoRefresh() == true ? "True" : "False");
        inputBuilder.WithArgument(ChyronArgsConstants.FAULT_RATE, String.valueOf(refreshFaultData.getRefreshRate()));
        PICAdapter.Instance().ExecuteAsync(inputBuilder, FaultsSettings.class, this);
    }

    /**
     * Rate and unit are each converted with String.valueOf before sending, and the reply is parsed
     * as MonitorSettings.
     */
    public void saveMonitoringChanges(MonitorSettings refreshMonitorData) {
        final InputBuilder inputBuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_UPDATE_MONITOR_SETTINGS);
        inputBuilder.WithArgument(ChyronArgsConstants.MONITORING_RATE, String.valueOf(refreshMonitorData.getMonitoringRate()));
        inputBuilder.WithArgument(ChyronArgsConstants.MONITORNING_UNIT, String.valueOf(refreshMonitorData.getMonitoringUnit()));
        PICAdapter.Instance().ExecuteAsync(inputBuilder, MonitorSettings.class, this);
    }

    public void requestConnectionType() {
        final InputBuilder inputBuilder = new InputBuilder(MenuArgsConstants.METHOD_NAME_CURRENT_STATE);
        // Execute returns the GenericDataOM directly instead of calling back, so this method holds
        // the calling thread until the result is available.
        final GenericDataOM genericDataOM = PICAdapter.Instance().Execute(inputBuilder, GetCurrentState.class);
        // Any other status is dropped without calling the observer; on success the payload is cast
        // to GetCurrentState, the type that was requested.
        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            iTab5RefreshObserver.retrieveGetCurrentStateObj((GetCurrentState) genericDataOM.getDataOM());
        }
    }
}
