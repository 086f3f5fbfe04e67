/*
 * Fetches the equipment dataplate asynchronously and passes it to the view observer, and also
 * routes two user selections to other screens. requestData shows a delay-indicator message, builds
 * an input for the DashboardArgsConstants.EQUIPMENT_DATAPLATE request with a READ_FROM_ECM
 * argument chosen by the constructor flag, and runs it with this presenter as the callback. On
 * success the observer receives the data before the base class handles the result, and failures go
 * only to the base class.
 */
package com.draravel.guidanz.ui.features.dataplate.presenter;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B28ServiceAccessibilityActivity;
import com.draravel.guidanz.ui.features.dataplate.DataplateArgsConstants;
import com.draravel.guidanz.ui.features.dataplate.model.EquipmentDataplate;
import com.draravel.guidanz.ui.features.dataplate.view.IC4EquipmentDataplateObserver;
import com.draravel.guidanz.utils.PreferenceHelper;

/**
 * C4 Component presenter.
 */

public class C4EquipmentDataplatePresenter extends BasePresenter<EquipmentDataplate>{

    /**
     * Set once in the constructor and read only by requestData to pick the READ_FROM_ECM value.
     * The constructor unboxes a Boolean into it, so passing null throws a NullPointerException.
     */
    private boolean isReadFromECM ;

    private IC4EquipmentDataplateObserver iC4EquipmentDataplateObserver;

    public C4EquipmentDataplatePresenter(IC4EquipmentDataplateObserver iC4EquipmentDataplateObserver ,Boolean isReadFromECM){
        super(iC4EquipmentDataplateObserver);
        this.iC4EquipmentDataplateObserver = iC4EquipmentDataplateObserver;
        this.isReadFromECM = isReadFromECM;
    }

    @Override
    public void requestData() {
        // The base requestData receives the delay message before the asynchronous call is started.
        super.requestData(iC4EquipmentDataplateObserver.getStringFromId(R.string.delay_ind_retrieving_data_from,
                PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));

        final InputBuilder inputBuilder = new InputBuilder(DashboardArgsConstants.EQUIPMENT_DATAPLATE);

        if (isReadFromECM) {
            inputBuilder.WithArgument(DataplateArgsConstants.READ_FROM_ECM,
                    DataplateArgsConstants.IS_READ_FROM_ECM);
        } else {
            inputBuilder.WithArgument(DataplateArgsConstants.READ_FROM_ECM,
                    DataplateArgsConstants.IS_NOT_READ_FROM_ECM);
        }
        // This presenter is the callback, so the result arrives in onPICExecutionSucceeded or
        // onPICExecutionFailed below.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, EquipmentDataplate.class, this);
    }

    public void selectedChangeInformation() {
        Bundle bundle=new Bundle();
        // Only this route passes a Bundle. The service-accessibility route below opens its screen
        // with no extras.
        bundle.putBoolean(DataplateArgsConstants.b_IS_NAVIGATED_FROM_C4,true);
        iC4EquipmentDataplateObserver.transitionTo(B22CustomerInformationActivity.class,bundle);
    }
    public void selectedServiceAccessibilityActivity() {
        iC4EquipmentDataplateObserver.transitionTo(B28ServiceAccessibilityActivity.class);
    }

    @Override
    public void onPICExecutionSucceeded(EquipmentDataplate response){
        // The observer is given the data before the base class runs its own success handling.
        iC4EquipmentDataplateObserver.onDataAvailable(response);
        super.onPICExecutionSucceeded(response);
    }
    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e){
        super.onPICExecutionFailed(e);
    }
}
