package com.draravel.guidanz.ui.features.eventfolder.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

/**
 * Used to get callback when user clicks on Yes button on D2d dialog
 */
public interface ID2dGuardConditionObserver extends IDataObserver<StatusData> {
    /**
     * Called after Yes on D2d so the caller can reload.
     */
    void refreshUI();
}
