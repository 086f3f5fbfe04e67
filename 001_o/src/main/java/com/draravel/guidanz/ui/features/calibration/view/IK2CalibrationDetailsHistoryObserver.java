package com.draravel.guidanz.ui.features.calibration.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.calibration.model.CalDetails;

/**
 * Interface observes live data
 * Listener Class
 */

public interface IK2CalibrationDetailsHistoryObserver extends IDataObserver<CalDetails> {
}
