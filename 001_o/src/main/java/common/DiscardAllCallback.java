/*
 * Requests a DiscardAll for one module through the PIC adapter and routes the typed reply. On
 * success the FnPDiscardData goes to the listener first and then to the base callback; failures go
 * straight to the base class.
 */
package common;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;

public class DiscardAllCallback extends PicCallback {


    @Override
    public void onPICExecutionSucceeded(Object obj)
    {
        // The cast relies on the adapter delivering the FnPDiscardData class named in
        // sendDiscardRequest.
        handleDiscardResult((FnPDiscardData)obj);
    }

    public DiscardAllCallback(DiscardAllListener listener)
    {
        super(listener);
        resultListener = listener;
    }

    // Sends a DiscardAll request for the given module to PIC
    public void sendDiscardRequest(String s)
    {
        // Passes the retrieving-data string resource to the base class before the request is built
        // and executed.
        super.requestData(R.string.delay_ind_retrieving_data);
        PicRequest request = new PicRequest("DiscardAll");
        request.addParameter("ModuleID", s);
        PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e)
    {
        super.onPICExecutionFailed(e);
    }

    // Handles discard result
    public void handleDiscardResult(FnPDiscardData FnPDiscardData)
    {
        resultListener.onDiscardDataReceived(FnPDiscardData);
        super.onPICExecutionSucceeded(FnPDiscardData);
    }

    private DiscardAllListener resultListener;
}
