package com.draravel.guidanz.ui.features.maps.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.maps.model.InstallMap;

/**
 * Observer that receives map install status and monitor errors.
 */
public interface IL4InstallingRPMMapObserver extends IDataObserver<InstallMap> {
    /**
     * Receives monitor errors after the presenter's base handling has run.
     */
    void sendErrorInfoToL2(com.draravel.guidanz.pic.Exception error);
}
