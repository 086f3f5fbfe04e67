/*
 * Requests SmartServices data through PICAdapter and hands a successful result to the
 * getActiveUserData given at construction, after the superclass has handled it.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.faults.model.SmartServices;

public class checkAdapterConnection extends setPerformanceEndTime {
    getActiveUserData JNIDtsCfgAndr_getApkName;

    public checkAdapterConnection(getActiveUserData userData) {
        super(userData);
        this.JNIDtsCfgAndr_getApkName = userData;
    }

    @Override // o.setPerformanceEndTime
    public void requestData() {
        // Calls the superclass with a resource string first, then starts the request with this
        // object as callback.
        super.requestData(setEsnError.JNIDtsCfgAndr_getApkName(R.string.str_d015_delay_indicator_message));
        setPerformanceInfo performanceInfo = new setPerformanceInfo("SmartServices");
        PICAdapter.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getDtsInstallPath(performanceInfo, SmartServices.class, this);
    }

    @Override // o.setPerformanceEndTime
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // Any result that is not a supportsFileSharing throws ClassCastException here, before the
        // superclass or the listener sees it.
        JNIDtsCfgAndr_getApkName((supportsFileSharing) result);
    }

    public void JNIDtsCfgAndr_getApkName(supportsFileSharing result) {
        super.onPICExecutionSucceeded(result);
        this.JNIDtsCfgAndr_getApkName.onDataAvailable(result);
    }
}
