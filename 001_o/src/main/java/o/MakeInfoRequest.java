/*
 * Presenter that asks the PIC adapter for make info and hands the result to the
 * UpdateSettingStatus view. The request methods call requestData with a connecting-message
 * resource before sending. Results come back through onPICExecutionSucceeded or
 * onPICExecutionFailed, because this object is passed as the callback. The navigation methods
 * first send the chosen manufacturer as intake info, then switch screens.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;
import com.draravel.guidanz.ui.features.dataintake.model.SetIntakeInfo;

public class MakeInfoRequest extends BasePresenter {

    private UpdateSettingStatus updateSettingStatus;

    public MakeInfoRequest( UpdateSettingStatus updateSettingStatus) {
        super(updateSettingStatus);
        this.updateSettingStatus = updateSettingStatus;
    }

    /**
     * The flag parameter is added only when sendCustomerStatus is true. The no-argument overload
     * below always adds it, so it matches passing true.
     */
    public void requestMakeInfo(boolean sendCustomerStatus){
        requestData(R.string.delay_ind_b24_connecting_data);

        PicRequest pduApiRequest = new PicRequest(PicKeys.MAKE_INFO);
        if(sendCustomerStatus)
            pduApiRequest.addParameter(PicKeys.MAKE_INFO_FLAG, "True");

        PICAdapter.getInstance().executeRequest(pduApiRequest, MakeInfo.class, this);
    }

    public void requestMakeInfo() {
        requestData(R.string.delay_ind_b24_connecting_data);

        PicRequest pduApiRequest = new PicRequest(PicKeys.MAKE_INFO);
        pduApiRequest.addParameter(PicKeys.MAKE_INFO_FLAG, "True");

        PICAdapter.getInstance().executeRequest(pduApiRequest, MakeInfo.class, this);
    }

    /**
     * The view receives the data before the base class's success handling runs.
     */
    public void deliverMakeInfo(MakeInfo makeInfo) {
        updateSettingStatus.onDataAvailable(makeInfo);
        super.onPICExecutionSucceeded(makeInfo);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(Object data) {
        // The cast assumes every success payload is MakeInfo, which matches the MakeInfo.class
        // given to executeRequest.
        deliverMakeInfo((MakeInfo) data);
    }

    /**
     * sendRequest gets no callback, and the screen transition follows at once without waiting for
     * a reply. args must carry "Manufacturer", or the parameter value will be null.
     */
    public void navigateToChannel(Bundle args) {
        PicRequest pduApiRequest = new PicRequest(PicKeys.INTAKE_INFO);
        pduApiRequest.addParameter(PicKeys.MANUFACTURER, args.getString("Manufacturer"));
        PICAdapter.getInstance().sendRequest(pduApiRequest, SetIntakeInfo.class);
        updateSettingStatus.transitionTo(ChannelScreen.class, args);
    }

    /**
     * Same as navigateToChannel except that the destination is MacAddrScreen.
     */
    public void navigateToMacAddr(Bundle args) {
        PicRequest pduApiRequest = new PicRequest(PicKeys.INTAKE_INFO);
        pduApiRequest.addParameter(PicKeys.MANUFACTURER, args.getString("Manufacturer"));
        PICAdapter.getInstance().sendRequest(pduApiRequest, SetIntakeInfo.class);
        updateSettingStatus.transitionTo(MacAddrScreen.class, args);
    }
}
