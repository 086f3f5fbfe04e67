/*
 * Backs the discard action of the engine setting dialog. onDiscardSelected shows a retrieving-data
 * indicator and sends an asynchronous DiscardAll request for one module id, with this presenter as
 * the callback. The resulting FnPDiscardData is passed to the dialog through refreshUi.
 */
package com.draravel.guidanz.ui.features.dashboard.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;
import com.draravel.guidanz.ui.features.dashboard.view.IC3EngineSettingDialogObserver;

/**
 * <h1>C3EngineSettingDialogPresenter class.</h1>
 * <p>presenter for the engine setting dialog</p>
 */
public class C3EngineSettingDialogPresenter extends BasePresenter<FnPDiscardData> {

    private IC3EngineSettingDialogObserver iC3EngineSettingDialogObserver;

    public C3EngineSettingDialogPresenter(IC3EngineSettingDialogObserver idataObserver) {
        super(idataObserver);
        iC3EngineSettingDialogObserver = idataObserver;
    }

    public void onDiscardSelected(String moduleId) {
        // Uses the overload of requestData that takes a resource id, so the indicator text
        // contains no module or device name.
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder inputBuilder = new InputBuilder("DiscardAll");
        inputBuilder.WithArgument("ModuleID", moduleId);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, FnPDiscardData.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    @Override
    public void onPICExecutionSucceeded(FnPDiscardData fnPDiscardData) {
        // refreshUi runs before the base success handling, so the dialog receives the data before
        // the base class acts on the success.
        iC3EngineSettingDialogObserver.refreshUi(fnPDiscardData);
        super.onPICExecutionSucceeded(fnPDiscardData);
    }
}
