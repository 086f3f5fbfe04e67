package com.draravel.guidanz.ui.features.dataplate.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.dataplate.DataplateArgsConstants;
import com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate;
import com.draravel.guidanz.ui.features.dataplate.view.C4EquipmentDataplateActivity;
import com.draravel.guidanz.ui.features.dataplate.view.IE1DeviceDataplateObserver;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

public class E1DeviceDataplatePresenter extends BasePresenter<DeviceDataplate> {
    private IE1DeviceDataplateObserver ie1DeviceDataplateObserver;
    /**
     * The default of false is always overwritten by the constructor. Because the field is unboxed
     * in requestData, a null argument fails there with a NullPointerException.
     */
    private Boolean isReadFromECM = false;

    public E1DeviceDataplatePresenter(IE1DeviceDataplateObserver ie1DeviceDataplateObserver, Boolean reloadFromECM) {
        super(ie1DeviceDataplateObserver);
        this.ie1DeviceDataplateObserver = ie1DeviceDataplateObserver;
        this.isReadFromECM = reloadFromECM;
    }

    @Override
    public void requestData() {
        // The message fills two placeholders: the localized "device" section name and the device
        // name taken from preferences.
        super.requestData(ie1DeviceDataplateObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                StringProvider.getString(R.string.str_device), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder input = new InputBuilder(DataplateArgsConstants.DEVICE_DATAPLATE);
        if (isReadFromECM) {
            input.WithArgument(DataplateArgsConstants.READ_FROM_ECM, DataplateArgsConstants.IS_READ_FROM_ECM);
        } else {
            input.WithArgument(DataplateArgsConstants.READ_FROM_ECM,
                    DataplateArgsConstants.IS_NOT_READ_FROM_ECM);
        }

        // The result type is DeviceDataplate, and the callbacks come back to the two overrides
        // below.
        PICAdapter.Instance().ExecuteAsync(input, DeviceDataplate.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(DeviceDataplate response) {
        // The observer receives the data first, and the base class then finishes its success
        // handling.
        ie1DeviceDataplateObserver.onDataAvailable(response);
        super.onPICExecutionSucceeded(response);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    public void selectedChangeInformation() {
        // No Bundle is passed. The equipment screen always issues its own request with ECM reading
        // on, whatever this presenter's flag is.
        ie1DeviceDataplateObserver.transitionTo(C4EquipmentDataplateActivity.class);
    }

}
