/*
 * Loads the calibration details for one ECM code and passes them to the observer. setECMCode and
 * setIsFromJ10 must be called before requestData, because both values are sent as request
 * arguments. The presenter is its own callback, and failures are left to BasePresenter.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.model.CalDetails;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IJ5CalibrationDetailsObserver;

public class J5CalibrationDetailsPresenter extends BasePresenter<CalDetails> {
    private IJ5CalibrationDetailsObserver ij5CalibrationDetailsObserver;
    String currentECMCode;
    /**
     * Stays the string "false" unless setIsFromJ10 is called.
     */
    String isFromJ10="false";
    public J5CalibrationDetailsPresenter(IJ5CalibrationDetailsObserver ij5CalibrationDetailsObserver) {
        super(ij5CalibrationDetailsObserver);
        this.ij5CalibrationDetailsObserver=ij5CalibrationDetailsObserver;
    }

    public void setECMCode(String ecmCode){
        this.currentECMCode=ecmCode;
    }
    public void setIsFromJ10(String isFromJ10) {
        this.isFromJ10 = isFromJ10;
    }
    @Override
    public void onPICExecutionSucceeded(CalDetails calDetails) {
        super.onPICExecutionSucceeded(calDetails);
        ij5CalibrationDetailsObserver.onDataAvailable(calDetails);
    }

    @Override
    public void requestData() {
        // Starts the loading state with the "retrieving calibration details" message before the
        // async request.
        super.requestData(R.string.delay_ind_retrieving_cal_details);
        InputBuilder picInputBuilder =   new InputBuilder(ECMCalibrationArgsConstants.PIC_METHOD_ECM_CAL_DETAILS);
        // The ECM code key comes from CalibrationArgsConstants, while the method name and the J10
        // flag come from ECMCalibrationArgsConstants.
        picInputBuilder.WithArgument(CalibrationArgsConstants.REQUEST_ECM_CODE,currentECMCode);
        picInputBuilder.WithArgument(ECMCalibrationArgsConstants.IS_FROM_J10,isFromJ10);
        PICAdapter.Instance().ExecuteAsync(picInputBuilder, CalDetails.class,this);
    }

}
