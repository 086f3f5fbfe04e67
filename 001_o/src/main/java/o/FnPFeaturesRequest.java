/*
 * Sends feature requests through the PICAdapter singleton and routes the FnPFeatures reply into
 * the shared constants object. Each outgoing method builds a RequestInfo from an operation name
 * plus string parameters, passing FnPFeatures.class and this as the callback. requestData uses
 * send, and the other methods use submit. On success the payload is cast and handed to
 * constants.onDataAvailable before the base class runs its own success handling. Failures go
 * straight to the base class.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.FnP.model.FnPFeatures;

import java.util.List;

public class FnPFeaturesRequest extends BaseRequest {

    /**
     * A payload of any type other than FnPFeatures throws ClassCastException at this cast.
     */
    @Override
    public void onPICExecutionSucceeded(Object data) {
        onFeaturesReceived((FnPFeatures) data);
    }

    /**
     * This is the same object given to super; it is kept here for the string lookup and the data
     * callback.
     */
    private FnPArgsConstants constants;

    public FnPFeaturesRequest(FnPArgsConstants constants) {
        super(constants);
        this.constants = constants;
    }

    /**
     * Requests the features for the given section.
     */
    @Override
    public void requestData(String section) {
        // The section argument appears only in this progress message; the request sent below
        // carries no section parameter.
        super.requestData(constants.getStringFromId(R.string.delay_ind_retrieving_section_data_from, section, SessionHolder.instance().getSectionName()));

        RequestInfo reqInfo = new RequestInfo("GetFeatures");
        PICAdapter.getInstance().send(reqInfo, FnPFeatures.class, this);
    }

    public void setDesiredValue(String DID, String FFS, String desiredValue, String section) {
        super.requestData(constants.getStringFromId(R.string.delay_ind_retrieving_section_data_from, section, SessionHolder.instance().getSectionName()));

        RequestInfo reqInfo = new RequestInfo("SetDesiredValue");
        reqInfo.addParam("DID", DID);
        reqInfo.addParam("FFS", FFS);
        reqInfo.addParam("DesiredValue", desiredValue);
        // isTopLevel is always sent as the literal text "true".
        reqInfo.addParam("isTopLevel", "true");
        PICAdapter.getInstance().submit(reqInfo, FnPFeatures.class, this);
    }
    public void editElement(String DID, String FFSId, String NavigateTo, String moduleId) {
        RequestInfo reqInfo = new RequestInfo("EditElement");
        reqInfo.addParam("DID", DID);
        reqInfo.addParam("FFSId", FFSId);
        reqInfo.addParam("NavigateTo",NavigateTo);
        // Concatenating with "" sends a null moduleId as the text "null".
        reqInfo.addParam("ModuleId", "" + moduleId);

        PICAdapter.getInstance().submit(reqInfo, FnPFeatures.class, this);
    }


    public void sendRequest(String APIName, List<RequestParam> paramList, String section) {
        super.requestData(constants.getStringFromId(R.string.delay_ind_retrieving_section_data_from, section, SessionHolder.instance().getSectionName()));

        RequestInfo reqInfo = new RequestInfo(APIName);
        // A null or empty list sends the request with no parameters. Entries are added in list
        // order, and duplicate keys are each passed to addParam.
        if (paramList != null && paramList.size() != 0) {
            for (int i = 0; i < paramList.size(); i++) {
                reqInfo.addParam(paramList.get(i).getKey(), paramList.get(i).getValue());
            }
        }
        PICAdapter.getInstance().submit(reqInfo, FnPFeatures.class, this);
    }

    public void onFeaturesReceived(FnPFeatures features) {
        // The constants object is notified before the base class success handling runs.
        constants.onDataAvailable(features);
        super.onPICExecutionSucceeded(features);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
