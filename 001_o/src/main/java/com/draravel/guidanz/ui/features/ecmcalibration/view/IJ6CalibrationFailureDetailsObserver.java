/*
 * Observer contract for a view that receives InstallECMCalibration data and adds no methods of its
 * own.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallECMCalibration;

public interface IJ6CalibrationFailureDetailsObserver extends IDataObserver<InstallECMCalibration> {
}
