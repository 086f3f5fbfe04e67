package com.draravel.guidanz.ui.features.calibration.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.calibration.model.DownloadCalibration;

/**
 * Interface observes live data
 * Listener Class
 */

public interface IK3DownloadCalibrationObserver extends IDataObserver<DownloadCalibration> {
}
