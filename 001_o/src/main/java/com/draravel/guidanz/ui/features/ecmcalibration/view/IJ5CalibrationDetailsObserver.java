package com.draravel.guidanz.ui.features.ecmcalibration.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.calibration.model.CalDetails;

/**
 * Interface: Represents IJ5CalibrationDetailsObserver
 */
public interface IJ5CalibrationDetailsObserver extends IDataObserver<CalDetails> {

}
