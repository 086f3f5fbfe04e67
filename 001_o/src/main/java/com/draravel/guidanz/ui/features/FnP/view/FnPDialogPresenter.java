/*
 * Sends a discard request through PICAdapter and passes the reply back to the dialog that owns
 * this presenter. onDiscardSelected first shows a retrieving-data indicator through the base
 * class. It then builds the input from the method name, an optional DID and the module id, and
 * runs it asynchronously with this presenter as the callback. A successful reply goes to the
 * observer's refreshUi before the base class handles it.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;
import com.draravel.guidanz.ui.features.dashboard.view.IC3EngineSettingDialogObserver;

public class FnPDialogPresenter extends BasePresenter<FnPDiscardData> {
    private IC3EngineSettingDialogObserver iC3EngineSettingDialogObserver;

    public FnPDialogPresenter(IC3EngineSettingDialogObserver iC3EngineSettingDialogObserver){
        super(iC3EngineSettingDialogObserver);
        this.iC3EngineSettingDialogObserver = iC3EngineSettingDialogObserver;
    }

    public void onDiscardSelected(String methodName, String did, String moduleId){
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder inputBuilder = new InputBuilder(methodName);
        // The DID argument is added only when the method name is "Discard", in any letter case;
        // any other method sends ModuleId alone.
        if (methodName.equalsIgnoreCase("Discard"))
            inputBuilder.WithArgument("DID", did);
        inputBuilder.WithArgument("ModuleId", moduleId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, FnPDiscardData.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(FnPDiscardData fnPDiscardResponse) {
        iC3EngineSettingDialogObserver.refreshUi(fnPDiscardResponse);
        super.onPICExecutionSucceeded(fnPDiscardResponse);
    }
}
