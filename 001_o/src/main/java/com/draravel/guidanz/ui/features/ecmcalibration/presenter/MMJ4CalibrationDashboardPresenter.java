/*
 * Loads the calibration dashboard for a view. requestData passes the base class a delay message
 * built from the calibration and device-name strings, sends the dashboard command asynchronously
 * with a reset flag, and then runs a blocking pending-GCF check. When the one-shot system-level
 * flag is set, it first reads the module list synchronously and hands the selected module to a
 * SelectModulePresenter before the dashboard command goes out. Successful replies go to the
 * observer, and a failure also raises the shared static HAS_ERROR flag, which each new request
 * clears.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.features.ecmcalibration.model.MMCalDashboard;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IMMJ4CalibrationDashboardObserver;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.ui.uihelper.moduleselector.presenter.SelectModulePresenter;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

public class MMJ4CalibrationDashboardPresenter extends BasePresenter<IModelDataOM> {

    /**
     * Sent as the reset-required argument of the next dashboard request and set back to "FALSE" as
     * soon as it is placed in the input, so a value covers one request only.
     */
    private String strResetRequired = "FALSE";

    private IMMJ4CalibrationDashboardObserver ij4MMCalibrationDashboardObserver;
    private GetCurrentState getCurrentState;
    private String newECMCode;
    private CalDashboardItem.enumCalDashboardStatus calDashboardStatus;
    private Bundle bundle;
    private String calFilePath;
    private SelectModulePresenter selectModulePresenter;
    /**
     * One-shot switch: requestData clears it before acting on it, so the module registration runs
     * for a single refresh after callselectModuleWithSystemLevel(true).
     */
    private boolean callselectModuleWithSystemLevel = false;

    public MMJ4CalibrationDashboardPresenter(IMMJ4CalibrationDashboardObserver ij4MMCalibrationDashboardObserver
            , GetCurrentState getCurrentState) {
        super(ij4MMCalibrationDashboardObserver);
        this.ij4MMCalibrationDashboardObserver = ij4MMCalibrationDashboardObserver;
        this.getCurrentState = getCurrentState;
        // Built with a null observer; this class only calls setModuleData on it.
        selectModulePresenter = new SelectModulePresenter(null);
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed into
     * the field.
     */
    public void callselectModuleWithSystemLevel(Boolean flag) {
        this.callselectModuleWithSystemLevel = flag;
    }

    @Override
    public void requestData() {
        super.requestData(ij4MMCalibrationDashboardObserver.
                getStringFromId(R.string.str_d015_delay_indicator_message, StringProvider.getString(R.string.str_k1_calibration), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));

        InputBuilder inputBuilder = new InputBuilder("MMCalDashboard").
                WithArgument(ECMCalibrationArgsConstants.KEY_RESET_REQUIRED, strResetRequired);
        strResetRequired = "FALSE";
        // Cleared before each request so the flag reflects only this dashboard call;
        // onPICExecutionFailed sets it again.
        ECMCalibrationArgsConstants.HAS_ERROR = false;
        if(callselectModuleWithSystemLevel){
            callselectModuleWithSystemLevel = false;
            ModulesInfo modulesInfo = getModulesInfoData();
            // Registration is skipped with zero or one module. With several modules the loop keeps
            // the last selected one: if modules 3 and 5 are both selected, the id sent is "5". If
            // none is selected, the id stays empty.
            if(modulesInfo.getModuleList().size()>1){
                String moduleId ="";
                for(com.draravel.guidanz.ui.features.dataintake.model.Module module : modulesInfo.getModuleList()){
                    if(module.getIsSelected()){
                        moduleId = module.getModuleId()+"";
                    }
                }
                // Pairs the chosen module with the current system id under the engine-calibration
                // context.
                selectModulePresenter.setModuleData(moduleId, String.valueOf(getCurrentState.getSystemId()),"ENGINE_CALIBRATION");
            }
        }
        // Queued only after any module registration, which runs synchronously before it.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, MMCalDashboard.class, this);
        CheckForPendingGCFInformation();
    }

    /**
     * Blocking call whose StatusData result is dropped; it runs on the caller's thread right after
     * the asynchronous dashboard request is queued.
     */
    private void CheckForPendingGCFInformation() {
        InputBuilder inputBuilder = new InputBuilder("CheckForPendingGCFInformation");
        PICAdapter.Instance().Execute(inputBuilder, StatusData.class);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
        ECMCalibrationArgsConstants.HAS_ERROR = true;
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM modelData) {
        super.onPICExecutionSucceeded(modelData);
        ij4MMCalibrationDashboardObserver.onDataAvailable(modelData);
    }
    public void setCalFilePath(String calFilePath) {
        this.calFilePath = calFilePath;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
    public void setNewECMCode(String newECMCode) {
        this.newECMCode = newECMCode;
    }
    public void setCalDashboardStatus(CalDashboardItem.enumCalDashboardStatus calDashboardStatus) {
        this.calDashboardStatus = calDashboardStatus;
    }
    /**
     * Synchronous fetch of the module list; the caller reads getModuleList() on the returned data
     * directly.
     */
    private ModulesInfo getModulesInfoData() {
        InputBuilder inputBuilder = new InputBuilder("ModulesInfo");
        GenericDataOM<ModulesInfo> outputModulesInfo = PICAdapter.Instance().Execute(inputBuilder,
                ModulesInfo.class);
        return outputModulesInfo.getDataOM();
    }


}
