/*
 * Loads make information for the manufacturer screen and records the chosen make. requestData
 * sends an asynchronous MakeInfo request whose reply goes to the observer. Each callingB… method
 * stores the bundle's Manufacturer value with a synchronous SetIntakeInfo call, then opens the
 * next screen with the same bundle.
 */
package com.draravel.guidanz.ui.features.dataintake.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeArgsConstants;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;
import com.draravel.guidanz.ui.features.dataintake.model.SetIntakeInfo;
import com.draravel.guidanz.ui.features.dataintake.view.B26EquipmentModelActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B28ServiceAccessibilityActivity;
import com.draravel.guidanz.ui.features.dataintake.view.IB24EquipmentManufacturerObserver;

public class B24EquipmentManufacturerPresenter extends BasePresenter<MakeInfo> {

    private IB24EquipmentManufacturerObserver ib24EquipmentManufacturerObserver;

    public B24EquipmentManufacturerPresenter(
            IB24EquipmentManufacturerObserver ib24EquipmentManufacturerObserver) {
        super(ib24EquipmentManufacturerObserver);
        this.ib24EquipmentManufacturerObserver = ib24EquipmentManufacturerObserver;
    }

    /**
     * requestData(true) sends the same request as requestDataOffline; with false the OFFLINE
     * argument is left out.
     */
    public void requestData(boolean isOffline) {

        super.requestData(R.string.delay_ind_b24_connecting_data);
        InputBuilder inputBuilder = new InputBuilder(DataIntakeArgsConstants.MAKE_INFO);
        if(isOffline) {
            inputBuilder.WithArgument(DataIntakeArgsConstants.OFFLINE, "True");
        }
        PICAdapter.Instance().ExecuteAsync(inputBuilder,MakeInfo.class,this);
    }

    public void requestDataOffline() {
        super.requestData(R.string.delay_ind_b24_connecting_data);
        InputBuilder inputBuilder = new InputBuilder(DataIntakeArgsConstants.MAKE_INFO);
        inputBuilder.WithArgument(DataIntakeArgsConstants.OFFLINE, "True");
        PICAdapter.Instance().ExecuteAsync(inputBuilder,MakeInfo.class,this);
    }

    /**
     * Here the observer is told before the base class handles the result, the reverse of the model
     * and accessibility presenters.
     */
    @Override
    public void onPICExecutionSucceeded(MakeInfo result) {
        this.ib24EquipmentManufacturerObserver.onDataAvailable(result);
        super.onPICExecutionSucceeded(result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    /**
     * If the bundle has no Manufacturer key, getString returns null and null is sent as the make.
     * The store call finishes before the transition, so the next screen opens after the make is
     * recorded.
     */
    public void callingB26Activity(Bundle bundle) {

        InputBuilder inputBuilder = new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);
                inputBuilder.WithArgument(DataIntakeArgsConstants.MAKE,bundle.getString("Manufacturer"));
        PICAdapter.Instance().Execute(inputBuilder,SetIntakeInfo.class);

        this.ib24EquipmentManufacturerObserver.transitionTo(B26EquipmentModelActivity.class,bundle);
    }

    /**
     * Same make store as callingB26Activity, but it opens the service accessibility screen and
     * skips the model screen.
     */
    public void callingB28Activity(Bundle bundle) {

        InputBuilder inputBuilder = new InputBuilder(DataIntakeArgsConstants.METHOD_SET_INTAKE_INFO);
        inputBuilder.WithArgument(DataIntakeArgsConstants.MAKE,bundle.getString("Manufacturer"));
        PICAdapter.Instance().Execute(inputBuilder,SetIntakeInfo.class);

        this.ib24EquipmentManufacturerObserver.transitionTo(B28ServiceAccessibilityActivity.class,bundle);
    }


}
