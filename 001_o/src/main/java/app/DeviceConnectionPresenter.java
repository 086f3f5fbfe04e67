/*
 * Presenter for the device connection screen that sends connection-status, disconnect, reconnect
 * and discard requests through the PICAdapter singleton and turns the results into view calls.
 * Requests that pass the presenter itself as callback come back through onPICExecutionSucceeded
 * and are routed by response type in handleResponse, while the others use anonymous callbacks that
 * handle their own success and failure. Most request methods first show a delay indicator through
 * the inherited super.requestData overloads, and their callbacks hide it again through
 * iDataObserver. Shared state lives in the AppSession and NavigationManager singletons.
 */
package app;

import android.content.Context;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.connection.view.B10AAdapterSelectionActivity;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model.ConnectionStatus;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model.Reconnect;
import com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.model.DisconnectAdapter;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary;

public class DeviceConnectionPresenter extends BasePresenter{

    /**
     * View that receives every result; both the presenter's own callbacks and the anonymous ones
     * call it.
     */
    private ConnectionView view;
    /**
     * Used only to read the shared preferences in updateEventFolder.
     */
    private Context context;
    public DeviceConnectionPresenter(ConnectionView view,Context context){
        super(view);
        this.view=view;
        this.context=context;
    }

    @Override
    public void requestData(){
        PicRequest request
                = new PicRequest(RequestCodes.CONNECTION_STATUS);
        PICAdapter.getInstance().executeAsync(request,
                ConnectionStatus.class,this);
    }
    /**
     * Dispatches on the runtime type of the response. ConnectionStatus delivers data,
     * DisconnectAdapter reports disconnection, and any other type just refreshes the view.
     */
    public void handleResponse(PicResponse response)
    {
        if( response instanceof ConnectionStatus)
        {
            // Only the ConnectionStatus branch runs the base-class success handling before passing
            // the data on.
            super.onPICExecutionSucceeded(response);
            view.onDataAvailable(response);
        }
        else if( response instanceof DisconnectAdapter )
        {
            view.onDisconnected();
        }
        else
        {
            view.refreshView();
        }
    }
    @Override
    public void onPICExecutionSucceeded(Object response)
    {
        // Every async request that registers this presenter as callback ends here, so each
        // response must be a PicResponse or the cast throws.
        handleResponse((PicResponse)response);
    }

    @Override
    public void onPICExecutionFailed(Exception e)
    {

        super.onPICExecutionFailed(e);
    }
    public void navigateToAdapterSelection(){
        view.transitionTo(B10AAdapterSelectionActivity.class);
    }

    /**
     * A target that can return a result is launched with request code 1 so the chooser can report
     * back. Any other target falls back to a plain view transition.
     */
    public void openAdapterChooser(NavigationTarget b2)
    {
        if(b2 instanceof ResultNavigationTarget)
        {
            ResultNavigationTarget target = (ResultNavigationTarget)b2;
            target.transitionToWithResult(B2AdapterChooserActivity.class,1);
        }
        else
            view.transitionTo(B2AdapterChooserActivity.class);
    }
    /**
     * The indicator text names the currently connected device, so it is read before the selected
     * device is cleared to an empty string. The response goes through this presenter and reaches
     * view.onDisconnected via handleResponse.
     */
    public void startDisconnect()
    {
        super.requestData(iDataObserver.getStringFromId(
                R.string.delay_ind_disconnecting_device,AppSession.getInstance().getConnectedDeviceName()));
        AppSession.getInstance().setSelectedDevice("");
        PicRequest request = new PicRequest(RequestCodes.DISCONNECT);
        PICAdapter.getInstance().executeAsync(request,DisconnectAdapter.class,this);
    }

    /**
     * Unlike startDisconnect, this names the adapter in the indicator and keeps the selected
     * device. Its own callback hides the indicator on both success and failure.
     */
    public void disconnectAdapter()
    {
        super.requestData(iDataObserver.getStringFromId(R.string.delay_ind_disconnecting_device,AppSession.getInstance().getAdapterName()));
        PicRequest request
                = new PicRequest(RequestCodes.DISCONNECT);
        PICAdapter.getInstance().executeAsync(request, DisconnectAdapter.class, new PicCallback() {
            @Override
            public void onMLSAuthorizationRequired(Object o)
            {
                handleMlsAuthorization((DisconnectAdapter) o);
            }

            @Override
            public void onPICExecutionSucceeded(Object o) {
                onDisconnectSuccess((DisconnectAdapter) o);
            }

            public void onDisconnectSuccess(DisconnectAdapter connection)
            {
                view.onDisconnectComplete();
                DeviceConnectionPresenter.this.iDataObserver.hideDelayIndicator();
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                DeviceConnectionPresenter.this.iDataObserver.hideDelayIndicator();
                // Qualified super call reaches the base presenter's failure handling rather than
                // this presenter's override.
                DeviceConnectionPresenter.super.onPICExecutionFailed(e);

            }
            public void handleMlsAuthorization(DisconnectAdapter o){

            }
        });
    }
    /**
     * Same branching as openAdapterChooser, including request code 1 for result-capable targets.
     */
    public void navigateToAdapterChooser(NavigationTarget b2)
    {
        if(b2 instanceof ResultNavigationTarget){
            ResultNavigationTarget target = (ResultNavigationTarget)b2;
            target.transitionToWithResult(B2AdapterChooserActivity.class, 1);
        }
        else
            view.transitionTo(B2AdapterChooserActivity.class);
    }

    /**
     * The indicator message is built from the session's trace path.
     */
    public void reconnect(){
        super.requestData(iDataObserver.getStringFromId(R.string.delay_ind_connecting_data,AppSession.getInstance().getTracePath()));
        PicRequest request = new PicRequest("Reconnect");
        PICAdapter.getInstance().executeAsync(request, Reconnect.class, new PicCallback() {
            @Override
            public void onMLSAuthorizationRequired(Object o) {
                handleReconnectAuthorization((Reconnect) o);
            }

            @Override
            public void onPICExecutionSucceeded(Object o) {
                onReconnectSuccess((Reconnect) o);
            }

            public void onReconnectSuccess(Reconnect reconnect)
            {
                // Set before the status is checked, so any successful response marks a reconnect
                // as pending. Only the failure callback clears it.
                AppSession.getInstance().setReconnectPending(true);
                // Case-insensitive comparison, so "SUCCESS" or "success" also open adapter
                // selection.
                if(reconnect.getStatus().equalsIgnoreCase("Success"))
                {
                    view.openAdapterSelection();

                }else {
                    // Reconnect failed: refresh the event folder before reporting it
                    updateEventFolder();
                    view.showReconnectFailed();
                }

                // Runs after either branch, so the indicator is hidden whether the reconnect
                // status succeeded or not.
                DeviceConnectionPresenter.this.iDataObserver.hideDelayIndicator();
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                AppSession.getInstance().setReconnectPending(false);
                DeviceConnectionPresenter.this.iDataObserver.hideDelayIndicator();
                DeviceConnectionPresenter.super.onPICExecutionFailed(e);

            }

            public void handleReconnectAuthorization(Reconnect o) {

            }
        });
    }

    /**
     * Runs synchronously with executeSync, blocking the calling thread until the event folder
     * summary returns.
     */
    public void updateEventFolder() {
        GenericDataOM<EventFolderSummary> genricEventFolderOM = null;

        PicRequest reqeust = new PicRequest(RequestCodes.EVENT_FOLDER);
        // Pending appointments look up the event folder by the stored job order
        if(NavigationManager.getInstance().getMode() != null && NavigationManager.getInstance().getMode().equals(NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS)) {
            // Falls back to an empty string when no job order has been stored.
            reqeust.addParam("JobAppointment", context.getSharedPreferences("GuidanzAppPref", Context.MODE_PRIVATE).getString("CSSJobOrder", ""));
        }
        genricEventFolderOM = PICAdapter.getInstance().executeSync(reqeust, EventFolderSummary.class);

        // The navigation manager's event folder ID changes only on a SUCCESS header. Otherwise the
        // previous ID is kept.
        if(genricEventFolderOM.getHeader().getStatus() == Header.Status.SUCCESS)
        {
            NavigationManager.getInstance().setmEventFolderID(genricEventFolderOM.getDataOM().getEventFolderId());
        }
    }
    /**
     * Sends a synchronous disconnect request, discards its result and then refreshes the view.
     */
    public void refreshAdapterState()
    {
        super.requestData();
        PicRequest request =
                new PicRequest(RequestCodes.DISCONNECT);
        PICAdapter.getInstance().executeSync(request,DisconnectAdapter.class);
        view.refreshView();
    }

    /**
     * Sends a DiscardAll request for the given module. On success it launches the screen class
     * with the isAPI flag. Both are final so the anonymous callback can capture them.
     */
    public void requestDataWithModule(String moduleId,final Class cls, final boolean isAPI){
        super.requestData(R.string.delay_ind_retrieving_data);
        PicRequest request = new PicRequest("DiscardAll");
        request.addParam("ModuleID",moduleId);
        PICAdapter.getInstance().executeAsync(request, DisconnectAdapter.class,new PicCallback() {
            @Override
            public void onPICExecutionSucceeded(Object o) {
                onDataSuccess((DisconnectAdapter) o);
            }

            @Override
            public void onMLSAuthorizationRequired(Object o) {
                handleDiscardAuthorization((DisconnectAdapter) o);
            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                DeviceConnectionPresenter.this.iDataObserver.hideDelayIndicator();
                DeviceConnectionPresenter.super.onPICExecutionFailed(e);
            }

            public void onDataSuccess(DisconnectAdapter o){
                view.launchScreen(cls, isAPI);
                DeviceConnectionPresenter.this.iDataObserver.hideDelayIndicator();
            }

            public void handleDiscardAuthorization(DisconnectAdapter o) {

            }
        });
    }
}
