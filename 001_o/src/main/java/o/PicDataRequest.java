/*
 * Asks the shared PICAdapter for a connection status and passes the ConnectionStatus it gets back
 * both to the base request and to the DataCallback. requestData asks for the main status.
 * requestAlternate first runs the base requestData, then asks for the alternate status. Replies
 * come back through onPICExecutionSucceeded, which casts to ConnectionStatus, and failures go
 * straight to the base class.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model.ConnectionStatus;

/**
 * PicDataRequest.java
 * PIC request specific to obtaining data
 */

public class PicDataRequest extends PicRequestBase
{
    private DataCallback callback;

    public PicDataRequest(DataCallback callback)
    {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void requestData()
    {
        PicRequestInfo request = new PicRequestInfo(PicCommands.CONNECTION_STATUS);
        PICAdapter.getInstance().execute(request, ConnectionStatus.class, this);
    }

    public void requestAlternate()
    {
        super.requestData();
        PicRequestInfo request = new PicRequestInfo(PicCommands.ALTERNATE_CONNECTION_STATUS);
        PICAdapter.getInstance().execute(request, ConnectionStatus.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(final Object response)
    {
        handleStatus((ConnectionStatus) response );
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception)
    {
        super.onPICExecutionFailed(exception);
    }

    public void handleStatus(final ConnectionStatus connectionStatus)
    {
        // Base success handling runs before the callback sees the status.
        super.onPICExecutionSucceeded(connectionStatus);
        callback.onDataAvailable(connectionStatus);
    }

}
