/*
 * Sends named requests through the PICAdapter returned by its static accessor. Each request
 * expects an FnPFeatureBucket result and uses this object as its callback. Before sending, every
 * request method passes the superclass requestData a localized progress message, built from a
 * feature or section name and a value from setIsESNMismatch. Requests are setPerformanceInfo
 * objects given a name and string key/value parameters. On success the bucket goes to the getKey
 * object's onDataAvailable and then to the superclass; failures go only to the superclass.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.FnP.model.FnPFeatureBucket;

import java.util.List;

public class registerReciever extends setPerformanceEndTime {
    /**
     * The same object given to the superclass as its callback; here it supplies localized strings
     * and receives results.
     */
    getKey resources;

    /**
     * Holds the last GetFeatureBucket request so requestData can send it again; it stays null
     * until the four-string method has run.
     */
    setPerformanceInfo request;

    public registerReciever(getKey initializationCallback) {
        super(initializationCallback);
        this.resources = initializationCallback;
    }


    public void JNIDtsCfgAndr_getPduApiInstallPath(String DID, String FFS, String fromToolTip, String featureName) {
        super.requestData(resources.getStringFromId(R.string.delay_ind_retrieving_section_data_from, featureName, setIsESNMismatch.JNIDtsCfgAndr_getApkName().SetPduApiInstallPath()));
        // Kept in a field rather than a local, unlike the other request builders, because
        // requestData reuses it.
        request = new setPerformanceInfo("GetFeatureBucket");
        request.JNIDtsCfgAndr_getNativeLibPath("DID", DID);
        request.JNIDtsCfgAndr_getNativeLibPath("FFS", FFS);
        request.JNIDtsCfgAndr_getNativeLibPath("fromToolTip", fromToolTip);
        PICAdapter.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath(request, FnPFeatureBucket.class, this);
    }

    @Override
    public void requestData(String RequestName) {
        super.requestData(resources.getStringFromId(R.string.delay_ind_retrieving_section_data_from, RequestName, setIsESNMismatch.JNIDtsCfgAndr_getApkName().SetPduApiInstallPath()));
        PICAdapter.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath(request, FnPFeatureBucket.class, this);
    }


    public void JNIDtsCfgAndr_getPduApiInstallPath(String DID, String FFS, String DesiredValue, boolean isTopLevel, String section) {
        super.requestData(resources.getStringFromId(R.string.delay_ind_retrieving_section_data_from, section, setIsESNMismatch.JNIDtsCfgAndr_getApkName().SetPduApiInstallPath()));
        setPerformanceInfo setDesiredValueRequest = new setPerformanceInfo("SetDesiredValue");
        setDesiredValueRequest.JNIDtsCfgAndr_getNativeLibPath("DID", DID);
        setDesiredValueRequest.JNIDtsCfgAndr_getNativeLibPath("FFS", FFS);
        setDesiredValueRequest.JNIDtsCfgAndr_getNativeLibPath("DesiredValue", DesiredValue);
        // The boolean travels as text, so true is sent as "true".
        setDesiredValueRequest.JNIDtsCfgAndr_getNativeLibPath("isTopLevel", isTopLevel + "");
        PICAdapter.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath(setDesiredValueRequest, FnPFeatureBucket.class, this);
    }


    public void SolveRo(String DID, String FFSId, String NavigateTo, String ModuleId, String section) {
        super.requestData(resources.getStringFromId(R.string.delay_ind_retrieving_section_data_from, section, setIsESNMismatch.JNIDtsCfgAndr_getApkName().SetPduApiInstallPath()));
        setPerformanceInfo editElementRequests = new setPerformanceInfo("EditElement");
        editElementRequests.JNIDtsCfgAndr_getNativeLibPath("DID", DID);
        editElementRequests.JNIDtsCfgAndr_getNativeLibPath("FFSId", FFSId);
        editElementRequests.JNIDtsCfgAndr_getNativeLibPath("NavigateTo", NavigateTo);
        // String concatenation turns a null ModuleId into the text "null" instead of an absent
        // value.
        editElementRequests.JNIDtsCfgAndr_getNativeLibPath("ModuleId", ModuleId + "");
        PICAdapter.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath(editElementRequests, FnPFeatureBucket.class, this);
    }


    public void JNIDtsCfgAndr_getDtsInstallPath(String pic, List<Nestfgetsettings> params, String section) {
        super.requestData(resources.getStringFromId(R.string.delay_ind_retrieving_section_data_from, section, setIsESNMismatch.JNIDtsCfgAndr_getApkName().SetPduApiInstallPath()));

        setPerformanceInfo httpRequest = new setPerformanceInfo(pic);

        // A null or empty list gives a request carrying only its name; otherwise the pairs are
        // added in list order.
        if (params != null && params.size() != 0) {
            for (int i = 0; i < params.size(); i++) {
                httpRequest.JNIDtsCfgAndr_getNativeLibPath(params.get(i).getKey(), params.get(i).getValue());
            }
        }
        PICAdapter.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath(httpRequest, FnPFeatureBucket.class, this);

    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception error) {

        super.onPICExecutionFailed(error);
    }


    @Override
    public void onPICExecutionSucceeded(Object GBUbject) {

        // A result of any other type throws ClassCastException here, before anything is delivered.
        SolveRo((FnPFeatureBucket) GBUbject);
    }

    public void SolveRo(FnPFeatureBucket featureBucket) {

        // The getKey object receives the bucket before the superclass's success handling runs.
        resources.onDataAvailable(featureBucket);
        super.onPICExecutionSucceeded(featureBucket);
    }


}
