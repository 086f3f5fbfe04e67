/*
 * Observer contract for a calibration install view: InstallCalibration data, a refresh request,
 * and separate callbacks for a completed and a failed install.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;

/**
 *         <p>
 *         Observer interface for  IJ7CalInstallObserver
 *         </p>
 */
public interface IJ7CalInstallObserver extends IDataObserver<InstallCalibration> {


    void refreshUI();
    void installCompleted();
    void installFailed();

}
