/*
 * Presenter between the module selector dialog and the command layer, which it reaches through the
 * PICAdapter singleton. The dialog calls updateModulesInfo to get the list it shows, then
 * setModuleData once the user taps an entry. A cancel tap is passed back to the observer given at
 * construction.
 */
package com.draravel.guidanz.ui.uihelper.moduleselector.presenter;

import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.ui.uihelper.moduleselector.view.ISelectModuleObserver;
import com.draravel.guidanz.utils.SelectModule;

import static com.draravel.guidanz.ui.uihelper.moduleselector.ModuleSelectorArgsConstants.FEATURE_NONE;
import static com.draravel.guidanz.ui.uihelper.moduleselector.ModuleSelectorArgsConstants.MODULES_INFO;
import static com.draravel.guidanz.ui.uihelper.moduleselector.ModuleSelectorArgsConstants.MODULE_ID;
import static com.draravel.guidanz.ui.uihelper.moduleselector.ModuleSelectorArgsConstants.SELECT_MODULE;
import static com.draravel.guidanz.ui.uihelper.moduleselector.ModuleSelectorArgsConstants.SYSTEM_ID;
import static com.draravel.guidanz.ui.uihelper.moduleselector.ModuleSelectorArgsConstants.SYSTEM_LEVEL_FEATURE;

public class SelectModulePresenter extends BasePresenter<DeviceInfo> {

    ISelectModuleObserver ISelectModuleObserver;

    public SelectModulePresenter(ISelectModuleObserver observer) {
        this.ISelectModuleObserver = observer;
    }

    /**
     * Sends a SelectModule command with the module id, the system id and the feature. The result
     * of Execute is discarded here.
     */
    public void setModuleData(String moduleId, String systemId, String systemLevelFeature) {
        InputBuilder inputBuilder = new InputBuilder(SELECT_MODULE);
        inputBuilder.WithArgument(MODULE_ID, moduleId);
        inputBuilder.WithArgument(SYSTEM_ID, systemId);
        // A null or empty feature is sent as NONE, so the argument is always present. For example,
        // FAULTS is sent as FAULTS, while "" is sent as NONE.
        if (systemLevelFeature != null && !systemLevelFeature.isEmpty()) {   //System Level -> Faults, EngineCalibration, .. etc..
            inputBuilder.WithArgument(SYSTEM_LEVEL_FEATURE, systemLevelFeature);
        } else {   //Other than System Level
            inputBuilder.WithArgument(SYSTEM_LEVEL_FEATURE, FEATURE_NONE);
        }
        PICAdapter.Instance().Execute(inputBuilder, SelectModule.class);
    }

    /**
     * Runs the ModulesInfo command. Returns null when there is no result, no header, or a header
     * status other than SUCCESS.
     */
    public ModulesInfo updateModulesInfo() {
        InputBuilder inputBuilder = new InputBuilder(MODULES_INFO);
        GenericDataOM genericDataOM = PICAdapter.Instance().Execute(inputBuilder, ModulesInfo.class);
        if (genericDataOM != null && genericDataOM.getHeader() != null
                && genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            return (ModulesInfo) genericDataOM.getDataOM();
        }
        return null;
    }

    /**
     * Forwards the tap to the observer; for SelectModuleDialog this closes the dialog.
     */
    public void onCancelClick() {
        ISelectModuleObserver.handleCancelClick();
    }
}
