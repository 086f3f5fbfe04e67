/*
 * Builds PIC service requests for the adapter selection screen and sends each one asynchronously,
 * with this handler as the callback and StatusData as the response type. sendRequest picks the
 * request name and parameter key from one of three fixed codes and sends the key owner name with
 * it. The delete and data requests each send a single parameter. On success the base handler runs
 * first and then the presenter is told to go back.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;

public class AdapterSelectionRequest extends PicRequestHandler {

    private B10aAdapterSelectionPresenter presenter;

    public AdapterSelectionRequest(B10aAdapterSelectionPresenter presenter) {
        super(presenter);
        this.presenter = presenter;
    }

    @Override
    public void onPICExecutionSucceeded(Object responseObject) {
        // Every sender here asks for StatusData.class, so the response is cast straight to
        // StatusData; any other type would throw ClassCastException.
        onStatusData((StatusData) responseObject);
    }

    public void sendRequest(String selectedAdapterAppMac, String keyOwnerName) {

        PicRequestData request = null;
        // The match is exact and case-sensitive, and a null code throws NullPointerException on
        // this call.
        if (selectedAdapterAppMac.equals("D2c")){

            //Create PICData Object for D2c

            request = new PicRequestData(EventFolderArgsConstants.D2C_REQUEST);
            request.addParameter(EventFolderArgsConstants.D2C_PARAM,keyOwnerName);
        }
        else if (selectedAdapterAppMac.equals("D2e")){

            //Create PICData Object for D2e

            request = new PicRequestData(EventFolderArgsConstants.D2E_REQUEST);
            request.addParameter(EventFolderArgsConstants.D2E_PARAM,  keyOwnerName);

        }
        else if (selectedAdapterAppMac.equals("D2f")){

            //Create PICData Object for D2f
            request = new PicRequestData(EventFolderArgsConstants.D2F_REQUEST);
            request.addParameter(EventFolderArgsConstants.D2F_PARAM,  keyOwnerName);

        }
        // The three branches share this dispatch, so the call returns at once and the result comes
        // back through onPICExecutionSucceeded or onPICExecutionFailed on this handler.
        PICAdapter picAdapter = com.draravel.guidanz.pic.PICAdapter.getInstance();
        picAdapter.executeAsync(request, StatusData.class ,this);

    }

    public void onStatusData(StatusData statusData) {
        // Base success handling runs before navigation, so a successful response always ends with
        // the presenter's back action.
        super.onPICExecutionSucceeded(statusData);
        presenter.onBackPressed();
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public void sendDeleteRequest(String selectedAdapterMacAddress, String selectedAppID){
        PicRequestData request = null;
        request = new PicRequestData("DeleteSARInfo");
        // Only the app ID is sent with the delete request.
        request.addParameter("EATONGUID",  selectedAppID);
        PICAdapter picAdapter = PICAdapter.getInstance();
        picAdapter.executeAsync(request,StatusData.class, this);

    }

    public void sendDataRequest(String selectedAdapterMacAddress, String selectedUnitNumber) {

        PicRequestData request = null;

        request = new PicRequestData(EventFolderArgsConstants.DATA_REQUEST);
        // The unit number is sent under the same parameter key that the D2e request uses.
        request.addParameter(EventFolderArgsConstants.D2E_PARAM,  selectedUnitNumber);
        PICAdapter picAdapter = com.draravel.guidanz.pic.PICAdapter.getInstance();
        picAdapter.executeAsync(request, StatusData.class ,this);

    }

}
