/*
 * Observer contract for a calibration download view that receives DownloadCalibration data, a
 * separate StatusData callback and a request to refresh its UI.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.DownloadCalibration;

/**
 *         <p>
 *         Observer interface for  IJ7CalDownloadObserver
 *         </p>
 *
 */
public interface IJ7CalDownloadObserver extends IDataObserver<DownloadCalibration> {

    void onDataAvailableForJ4(StatusData j4Status);

    void refreshUI();
}
