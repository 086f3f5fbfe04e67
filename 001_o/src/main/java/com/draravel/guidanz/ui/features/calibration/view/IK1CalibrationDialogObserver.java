package com.draravel.guidanz.ui.features.calibration.view;

import com.draravel.guidanz.ui.common.IDataObserver;

/**
 * Interface observes live data
 * Listener Class
 */

public interface IK1CalibrationDialogObserver extends IDataObserver {
    /**
     * Extends IDataObserver without a type argument, unlike the sibling observers.
     */
    public void openDialog();
    public void dismissDialog();
}
