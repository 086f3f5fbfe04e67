/*
 * Sends three kinds of named commands through the shared PICAdapter for a calibration disclaimer
 * view, each asynchronously with this presenter as the callback. Every successful reply, whatever
 * its type, is handed to the view through onDataAvailable, and a DomainInfo reply also tells the
 * view to start calibration. Failures and authorization requests are passed straight to the base
 * presenter.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IJ8CalUpdateDisclaimerObserver;
import com.draravel.guidanz.ui.features.mls.model.CheckSaveRestoreSelectionDataOM;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;

public class J8CalUpdateDisclaimerPresenter extends BasePresenter<IModelDataOM> {
    /**
     * Typed reference to the view, so view-specific calls such as startCalibration need no cast.
     */
    IJ8CalUpdateDisclaimerObserver iJ8CalUpdateDisclaimerObserver;

    public J8CalUpdateDisclaimerPresenter(IJ8CalUpdateDisclaimerObserver iJ8CalUpdateDisclaimerObserver) {
        super(iJ8CalUpdateDisclaimerObserver);
        this.iJ8CalUpdateDisclaimerObserver = iJ8CalUpdateDisclaimerObserver;
    }
    /**
     * The reply is parsed as DomainInfo, the one result type that makes onPICExecutionSucceeded
     * also call startCalibration; the function name argument is fixed.
     */
    public void checkMLSDomainAccess() {
        super.requestData();
        InputBuilder inputBuilder = new InputBuilder("CheckMLSDomainAccess");
        inputBuilder.WithArgument("FunctionName", "calibrate engine");
        PICAdapter.Instance().ExecuteAsync(inputBuilder, DomainInfo.class, this);
    }

    /**
     * Sends the save-restore checkbox command with no arguments; the reply is read as a plain
     * IModelDataOM and only reaches onDataAvailable.
     */
    public void checkAutomotive() {
        super.requestData();
        InputBuilder builder = new InputBuilder(ECMCalibrationArgsConstants.SAVE_RESTORE_CHECKBOX_SELECTED);
        PICAdapter.Instance().ExecuteAsync(builder, IModelDataOM.class, this);

    }

    /**
     * Asks for the checkbox state tied to the given ECM code; the CheckSaveRestoreSelectionDataOM
     * reply reaches the view through onDataAvailable.
     */
    public void requestDataForCheckBox(String newECMCode) {
        super.requestData();

        InputBuilder builder = new InputBuilder("GetSaveRestoreCheckboxState");
        builder.WithArgument(ECMCalibrationArgsConstants.NEW_ECM_CODE, newECMCode);
        PICAdapter.Instance().ExecuteAsync(builder, CheckSaveRestoreSelectionDataOM.class, this);

    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM modelData) {
        super.onPICExecutionSucceeded(modelData);
        iJ8CalUpdateDisclaimerObserver.onDataAvailable(modelData);
        // onDataAvailable runs first for every reply, so with a domain-access reply the view
        // already has the data when startCalibration is called.
        if(modelData instanceof DomainInfo){
            iJ8CalUpdateDisclaimerObserver.startCalibration();
        }
    }

    @Override
    public void onMLSAuthorizationRequired(IModelDataOM modelData) {
        super.onMLSAuthorizationRequired(modelData);
    }
}
