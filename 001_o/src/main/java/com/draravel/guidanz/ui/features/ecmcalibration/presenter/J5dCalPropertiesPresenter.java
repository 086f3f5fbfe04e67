/*
 * Fetches the properties of one calibration file and hands them to the observer. setValues must
 * run before requestData, because each of its four values is sent as a request argument. Unlike
 * the sibling presenters, requestData does not call the base requestData, so no loading message is
 * started from here. The presenter is its own callback, and failures go straight to BasePresenter.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.presenter;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalibrationFileProperties;
import com.draravel.guidanz.ui.features.ecmcalibration.view.IJ5dCalFilePropertiesObserver;

public class J5dCalPropertiesPresenter extends BasePresenter<CalibrationFileProperties> {
    private IJ5dCalFilePropertiesObserver ij5dCalFilePropertiesObserver;
    String currentECMCode;
    String partNumber;
    String marketName;
    /**
     * Sent under the IS_IMPORTED_CAL key, not under a key that carries its own name.
     */
    String isNavigateFromJ13a;

    public J5dCalPropertiesPresenter(IJ5dCalFilePropertiesObserver ij5dCalFilePropertiesObserver) {
        super(ij5dCalFilePropertiesObserver);
        this.ij5dCalFilePropertiesObserver = ij5dCalFilePropertiesObserver;
    }

    /**
     * Stores the arguments as given; a value left unset stays null and is sent as null.
     */
    public void setValues(String ecm_code, String partNumber, String market_name,String isNavigateFromJ13a) {
        this.currentECMCode = ecm_code;
        this.partNumber = partNumber;
        this.marketName = market_name;
        this.isNavigateFromJ13a = isNavigateFromJ13a;
    }

    @Override
    public void requestData() {
        InputBuilder picInputBuilder = new InputBuilder(ECMCalibrationArgsConstants.PIC_METHOD_GET_CAL_PROPERTIES);
        picInputBuilder.WithArgument(CalibrationArgsConstants.REQUEST_ECM_CODE, currentECMCode);
        picInputBuilder.WithArgument(CalibrationArgsConstants.PART_NUMBER, partNumber);
        picInputBuilder.WithArgument(CalibrationArgsConstants.MARKET_NAME, marketName);
        picInputBuilder.WithArgument(CalibrationArgsConstants.IS_IMPORTED_CAL, isNavigateFromJ13a);
        // The result arrives at onPICExecutionSucceeded below, which passes it to the observer
        // after the base handling.
        PICAdapter.Instance().ExecuteAsync(picInputBuilder, CalibrationFileProperties.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(CalibrationFileProperties calibrationFileProperties) {
        super.onPICExecutionSucceeded(calibrationFileProperties);
        ij5dCalFilePropertiesObserver.onDataAvailable(calibrationFileProperties);

    }

    @Override
    public void onPICExecutionFailed(Exception e) {
        // Adds no extra handling to BasePresenter's failure path.
        super.onPICExecutionFailed(e);

    }
}
