/*
 * Fetches application-type data for the DS1b screen by calling the PIC method GetApplicationType
 * asynchronously, either bare or with a selected value, and receives the answer as MakeInfo on
 * this presenter's callbacks. Successful results go first to the screen observer and then to the
 * base presenter; failures are left entirely to the base presenter.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.model.MakeInfo;
import com.draravel.guidanz.ui.features.diagnosticsession.view.IDS1bEquipmentApplicationObserver;

public class DS1bEquipmentApplicationPresenter extends
        BasePresenter<MakeInfo> {

    private IDS1bEquipmentApplicationObserver ids1bEquipmentApplicationObserver;

    public DS1bEquipmentApplicationPresenter(IDS1bEquipmentApplicationObserver ids1bEquipmentApplicationObserver) {
        super(ids1bEquipmentApplicationObserver);
        this.ids1bEquipmentApplicationObserver = ids1bEquipmentApplicationObserver;
    }

    @Override
    public void requestData() {
        // Hands the base class the connecting-data delay message before the call starts;
        // requestDataWithArgument does the same.
        super.requestData(R.string.delay_ind_b24_connecting_data);
        InputBuilder inputBuilder = new InputBuilder(DSEquimentInformationConstants.METHOD_GET_APPLICATION_TYPE);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, MakeInfo.class, this);
    }

    public void requestDataWithArgument(String selectedManufacturer) {
        super.requestData(R.string.delay_ind_b24_connecting_data);
        InputBuilder inputBuilder = new InputBuilder(DSEquimentInformationConstants.METHOD_GET_APPLICATION_TYPE);
        // The passed value goes under the SelectedApplicationType argument name, whatever the
        // caller named it.
        inputBuilder.WithArgument(DSEquimentInformationConstants.ARG_SELECTED_APPLICATION_TYPE, selectedManufacturer);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, MakeInfo.class, this);

    }

    @Override
    public void onPICExecutionSucceeded(MakeInfo result) {
        // The observer receives the data before the base class handles the success, the reverse of
        // the order in the DS5 and DS6 presenters.
        ids1bEquipmentApplicationObserver.onDataAvailable(result);
        super.onPICExecutionSucceeded(result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

}
