/*
 * Loads device details for one system. selectedEquipmentDevice must run first to store the engine
 * name and system id. requestData then uses the name in the delay-indicator text and the id as the
 * SystemId argument of an asynchronous DeviceInfo request, whose result reaches the observer
 * through this presenter. adapterDisconnected shows a disconnecting indicator, sends the
 * disconnect request, and hides the indicator in every callback.
 */
package com.draravel.guidanz.ui.features.dashboard.presenter;

import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo;
import com.draravel.guidanz.ui.features.dashboard.view.IC3DeviceDashboardObserver;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.model.DisconnectAdapter;

public class C3DeviceDashboardPresenter extends BasePresenter<DeviceInfo> {
    private IC3DeviceDashboardObserver ic3DeviceDashboardObserver;
    private Double systemId;
    private String engineName;

    public C3DeviceDashboardPresenter(IC3DeviceDashboardObserver ic3DeviceDashboardObserver) {
        super(ic3DeviceDashboardObserver);
        this.ic3DeviceDashboardObserver = ic3DeviceDashboardObserver;
    }

    public void selectedEquipmentDevice(String engineName, Double systemId) {
        // Logs the engine name at error level under a fixed tag on every selection.
        Log.e("************", "1st  " + engineName);
        this.engineName=engineName;
        this.systemId = systemId;
    }

    @Override
    public void requestData() {
        // engineName is formatted into the indicator text as stored, so it is null if no selection
        // was made.
        super.requestData(ic3DeviceDashboardObserver.getStringFromId(R.string.delay_ind_retrieving_data_from, engineName));
        InputBuilder inputBuilder = new InputBuilder(DashboardArgsConstants.DEVICE_INFO);
        // The id is truncated to an int before it is turned into text, so 12.0 is sent as "12". A
        // null systemId, as happens when selectedEquipmentDevice was never called, throws
        // NullPointerException here, after the indicator has been requested.
        inputBuilder.WithArgument("SystemId", String.valueOf(systemId.intValue()));
        PICAdapter.Instance().ExecuteAsync(inputBuilder, com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(DeviceInfo deviceInfo) {
        super.onPICExecutionSucceeded(deviceInfo);
        ic3DeviceDashboardObserver.onDataAvailable(deviceInfo);
    }


    public void adapterDisconnected(String deviceName) {
        super.requestData(ic3DeviceDashboardObserver.getStringFromId(R.string.delay_ind_disconnecting_device, deviceName));
        InputBuilder inputBuilder = new InputBuilder(ChyronArgsConstants.METHOD_NAME_DISCONNECT_ADAPTER);
        // All three callbacks hide the indicator. Only success also calls updateUIData, so the
        // view refreshes only after a disconnect that succeeded.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, DisconnectAdapter.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object object) {
                ic3DeviceDashboardObserver.hideDelayIndicator();
                ic3DeviceDashboardObserver.updateUIData();

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                ic3DeviceDashboardObserver.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(Object o) {
                ic3DeviceDashboardObserver.hideDelayIndicator();
            }
        });
    }
}
