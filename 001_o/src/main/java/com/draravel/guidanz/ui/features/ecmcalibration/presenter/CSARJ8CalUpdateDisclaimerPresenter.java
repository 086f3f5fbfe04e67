/*
 * Makes the requests behind the calibration update disclaimer screen. Each of the three request
 * methods calls the base requestData and then ExecuteAsync with this presenter as the callback, so
 * every success arrives in the one onPICExecutionSucceeded. There, every result goes to the
 * observer, and a DomainInfo result, which is what checkMLSDomainAccess asks for, also starts
 * calibration. Failures and MLS authorization requests are left to the base presenter.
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

public class CSARJ8CalUpdateDisclaimerPresenter extends BasePresenter<IModelDataOM> {
    IJ8CalUpdateDisclaimerObserver iJ8CalUpdateDisclaimerObserver;

    public CSARJ8CalUpdateDisclaimerPresenter(IJ8CalUpdateDisclaimerObserver iJ8CalUpdateDisclaimerObserver) {
        super(iJ8CalUpdateDisclaimerObserver);
        this.iJ8CalUpdateDisclaimerObserver = iJ8CalUpdateDisclaimerObserver;
    }

    public void checkMLSDomainAccess() {
        super.requestData();
        InputBuilder builder = new InputBuilder("CheckMLSDomainAccess");
        // Asks whether MLS domain access is granted for the "calibrate engine" function.
        builder.WithArgument("FunctionName", "calibrate engine");
        PICAdapter.Instance().ExecuteAsync(builder, DomainInfo.class, this);
    }

    public void checkAutomotive() {
        super.requestData();
        InputBuilder builder = new InputBuilder(ECMCalibrationArgsConstants.SAVE_RESTORE_CHECKBOX_SELECTED);
        // The result is requested as plain IModelDataOM rather than a specific model type.
        PICAdapter.Instance().ExecuteAsync(builder, IModelDataOM.class, this);
    }

    public void requestDataForCheckBox() {
        super.requestData();
        InputBuilder builder = new InputBuilder("GetSaveRestoreCheckboxState");
        PICAdapter.Instance().ExecuteAsync(builder, CheckSaveRestoreSelectionDataOM.class, this);

    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM data) {
        super.onPICExecutionSucceeded(data);
        iJ8CalUpdateDisclaimerObserver.onDataAvailable(data);
        // startCalibration runs only after onDataAvailable has seen the same DomainInfo.
        if (data instanceof DomainInfo) {
            iJ8CalUpdateDisclaimerObserver.startCalibration();
        }
    }

    @Override
    public void onMLSAuthorizationRequired(IModelDataOM data) {
        super.onMLSAuthorizationRequired(data);
    }

}
