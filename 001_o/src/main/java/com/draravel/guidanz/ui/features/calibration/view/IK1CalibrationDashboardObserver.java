package com.draravel.guidanz.ui.features.calibration.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.calibration.model.CalDashboard;

/**
 * Interface observes live data
 * Listener Class
 */

public interface IK1CalibrationDashboardObserver extends IDataObserver<CalDashboard> {
}
