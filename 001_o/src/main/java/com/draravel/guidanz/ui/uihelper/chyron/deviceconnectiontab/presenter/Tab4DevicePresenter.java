package com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model.ConnectionStatus;
import com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.view.ITab4DeviceObserver;

/**
 *
 * This is a Presenter class for Tab4 icon of Chyron icon. the class displays the Connection status of the
 * Adapter/DSR/ECM.
 *
 * @see BasePresenter
 * @see ConnectionStatus
 */
public class Tab4DevicePresenter extends BasePresenter<ConnectionStatus> {

    /**
     * The same observer is handed to the base class and also kept here, typed, so that
     * onPICExecutionSucceeded can forward ConnectionStatus results to it.
     */
    private ITab4DeviceObserver iTab4DeviceObserver;

    public Tab4DevicePresenter(ITab4DeviceObserver iTab4DeviceObserver) {

        super(iTab4DeviceObserver);
        this.iTab4DeviceObserver = iTab4DeviceObserver;
    }

    @Override
    public void requestData() {
        // The request carries only the method name. ExecuteAsync parses the reply into
        // ConnectionStatus and calls back on this presenter.
        InputBuilder OBDIIConnectionStatusRequest = new InputBuilder(ChyronArgsConstants.METHOD_NAME_CONNECTION_STATUS);
        PICAdapter.Instance().ExecuteAsync(OBDIIConnectionStatusRequest, ConnectionStatus.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(ConnectionStatus data) {
        // The base class handles the result first, then the observer gets the data.
        super.onPICExecutionSucceeded(data);
        iTab4DeviceObserver.onDataAvailable(data);

    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        // Failures only reach the base class. The observer gets no call here.
        super.onPICExecutionFailed(exception);
    }


    /**
     *
     * This method invokes on selecting disconnect in the device connection status.
     * Represents the API call to disconnect adapter
     *
     */
    public void onDisconnectSelected() {
        // This runs BasePresenter's requestData, not this class's override, so no
        // connection-status request is sent from here.
        super.requestData();
        InputBuilder disconnectRequest = new InputBuilder(ChyronArgsConstants.METHOD_NAME_DISCONNECT_ADAPTER);
        PICAdapter.Instance().ExecuteAsync(disconnectRequest, ConnectionStatus.class, this);
    }

}
