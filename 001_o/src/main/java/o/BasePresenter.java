/*
 * Base presenter that drives a view through PICAdapter requests. Most request methods show the
 * view's delay indicator, send a named PicRequest, and let a callback hide the indicator and pass
 * results or errors to the view. The view held in iDataObserver is the only shared state, and most
 * methods dereference it. Subclasses inherit the default ResponseCallback handling from the three
 * overridden methods, while getModulesInfo, setModule, getShareFileName and AsyncUploadGDNRecords
 * each pass their own anonymous callback instead.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.FeatureReport;
import com.draravel.guidanz.ui.features.FnP.FnPArgsConstants;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

public abstract class BasePresenter<T> implements ResponseCallback<T> {

    private static final String TAG = "com.draravel.guidanz.ui.common.BasePresenter";
    /**
     * Receives indicator, error and result calls. It is null after the no-argument constructor, so
     * it must be set before any method that reaches it runs, or that method throws
     * NullPointerException.
     */
    protected BaseView iDataObserver;

    public BasePresenter() {
    }

    public BasePresenter(BaseView iDataObserver) {
        this.iDataObserver = iDataObserver;
    }

    /**
     * Returns the call prepared by PICAdapter without running it, unlike the execute calls
     * elsewhere in this class.
     */
    public <U> PicCall callPIC(PicRequest picRequest, Class tClass) {
        return PICAdapter.getInstance().prepare(picRequest, tClass);
    }

    /**
     * Only shows the indicator. The caller sends the request itself and relies on a callback to
     * hide the indicator again.
     */
    public void requestData() {
        iDataObserver.showDelayIndicator();
    }

    public void requestData(String loadingMessage) {
        iDataObserver.showDelayIndicator(loadingMessage);
    }

    public void requestData(int message) {
        iDataObserver.showDelayIndicator(message);
    }

    /**
     * Default failure path: hides the indicator, then hands the exception to the view's error
     * display.
     */
    @Override
    public void onPICExecutionFailed(Exception exception) {
        iDataObserver.hideDelayIndicator();
        iDataObserver.showErrorView(exception);
    }

    /**
     * Success only hides the indicator, so a subclass that needs the payload must override this
     * method.
     */
    @Override
    public void onPICExecutionSucceeded(T successMsgResponse) {
        iDataObserver.hideDelayIndicator();
    }

    /**
     * Only a DomainInfo payload reaches onDomainUnlocked, with its domain id and function name.
     * Any other payload type just hides the indicator.
     */
    @Override
    public void onMLSAuthorizationRequired(T authRequired) {
        iDataObserver.hideDelayIndicator();
        if (authRequired instanceof DomainInfo) {
            DomainInfo msg = (DomainInfo) authRequired;
            iDataObserver.onDomainUnlocked(msg.getDomainId(), msg.getFunctionName());
        }
    }


    /**
     * Fetches ModulesInfo without showing an indicator and passes the result to
     * onModulesInfoAvailable. The failure and authorization callbacks do nothing, so the view
     * hears only about success.
     */
    protected void getModulesInfo() {
        PicRequest jsonRequest = new PicRequest("ModulesInfo");
        PICAdapter.getInstance().execute(jsonRequest, ModulesInfo.class, new ResponseCallback() {
            @Override
            public void onPICExecutionSucceeded(Object result) {
                ModulesInfo modulesInfo = null;
                // If the cast throws, the exception is logged and the view still receives null.
                try {
                    modulesInfo = (ModulesInfo)result;
                } catch (java.lang.Exception e) {
                    Log.e(TAG, "Exception occurred: ", e);
                }
                iDataObserver.onModulesInfoAvailable(modulesInfo);
            }

            @Override
            public void onPICExecutionFailed(Exception exception) {

            }

            @Override
            public void onMLSAuthorizationRequired(Object authRequired) {

            }
        });
    }

    /**
     * Shows the indicator, then requests the module selection. Every outcome only hides the
     * indicator again.
     */
    public void setModule(int systemId, int moduleId) {
        requestData();

        PicRequest setModuleRequest = new PicRequest("SelectModule");
        // Both ids are sent as decimal strings; for example, systemId 3 and moduleId 12 become "3"
        // and "12".
        setModuleRequest.addArgument("SystemId", systemId + "")
                .addArgument("ModuleId", moduleId + "");

        PICAdapter.getInstance().execute(setModuleRequest, StatusData.class, new ResponseCallback() {

            @Override
            public void onPICExecutionSucceeded(Object successMsgResponse) {
                onStatusSucceeded((StatusData)successMsgResponse);
            }

            public void onStatusSucceeded(StatusData successMsgResponse) {
                iDataObserver.hideDelayIndicator();
            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
                iDataObserver.hideDelayIndicator();
            }

            @Override
            public void onMLSAuthorizationRequired(Object authRequired) {
                onStatusAuthRequired((StatusData)authRequired);
            }

            public void onStatusAuthRequired(StatusData authRequired) {
                iDataObserver.hideDelayIndicator();
            }
        });
    }

    /**
     * Shows a feature-specific loading message, requests the report file for featureName, and
     * hands its path and intent to the view, which must be a ShareView or the cast on success
     * throws.
     */
    public void getShareFileName(String featureName, final Intent intent, boolean isDeviceSettings, Context context){
        // The FnP feature shows "Device Settings" or "Engine Settings" in the message. Every other
        // feature name, trip info included, uses the trip information string from the context's
        // resources.
        if(featureName.equalsIgnoreCase(FnPArgsConstants.FNP_FEATURE)){
            String deviceType = "Engine Settings";
            if(isDeviceSettings)
                deviceType = "Device Settings";
            iDataObserver.showDelayIndicator(Strings.format(R.string.delay_indicator_trip_info_report,
                    deviceType));
        }
        else if(featureName.equalsIgnoreCase(FeatureInRequest.PARAM_TRIP_INFO)) {
            requestData(Strings.format(R.string.delay_indicator_trip_info_report,
                    context.getResources().getString(R.string.str_trip_information)));
        }else {
            requestData(Strings.format(R.string.delay_indicator_trip_info_report,
                    context.getResources().getString(R.string.str_trip_information)));
        }
        // A one-element array lets the anonymous callback store the path while the local variable
        // itself stays final.
        final String[] filePath = new String[1];
        String methodName = "ShareFeatureReport";
        PicRequest request = new PicRequest(methodName);
        request.addArgument("FeatureName", featureName);
        PICAdapter.getInstance().execute(request, FeatureReport.class, new ResponseCallback() {
            @Override
            public void onPICExecutionSucceeded(Object successMsgResponse) {
                iDataObserver.hideDelayIndicator();
                FeatureReport  featureReport = (FeatureReport)successMsgResponse;
                // A null or empty report path leaves filePath[0] null, and attachFile is still
                // called with that null.
                if (featureReport.getReportFilePath() != null && !(featureReport.getReportFilePath().equals(""))) {
                    filePath[0] = featureReport.getReportFilePath();
                }
                ((ShareView) iDataObserver).attachFile(intent, filePath[0]);
            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
                iDataObserver.hideDelayIndicator();
                iDataObserver.showErrorView(exception);
            }

            @Override
            public void onMLSAuthorizationRequired(Object authRequired) {
                // An authorization request only hides the indicator; no file is attached.
                iDataObserver.hideDelayIndicator();
            }
        });
    }

    /**
     * Sends the upload request with no indicator and ignores every outcome. It maps the reply to
     * the StatusData in ui.common, not the datamonitor one used by setModule.
     */
    public void AsyncUploadGDNRecords() {
        String methodName = "AsyncUploadGDNRecords";
        PicRequest request = new PicRequest(methodName);
        PICAdapter.getInstance().execute(request,  com.draravel.guidanz.ui.common.StatusData.class, new ResponseCallback() {
            @Override
            public void onPICExecutionSucceeded(Object successMsgResponse) {
            }

            @Override
            public void onPICExecutionFailed(Exception exception) {
            }

            @Override
            public void onMLSAuthorizationRequired(Object authRequired) {
            }
        });
    }
}
