/*
 * Observer contract for a calibration recovery view: generic model data, status message updates,
 * an event-folder resume request and a CoreIICalDashboard-based error banner.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CoreIICalDashboard;

public interface IQ7CalibrationRecoveryObserver extends IDataObserver<IModelDataOM> {
    void updateStatusDataMessage(String message);
    void resumeEventFolderCall();
    void setErrorBanner(CoreIICalDashboard model);
}
