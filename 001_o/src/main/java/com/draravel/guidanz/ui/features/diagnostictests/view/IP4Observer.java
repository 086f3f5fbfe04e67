/*
 * Observer for the individual-test screen. Besides the IDataObserver data callbacks, it receives
 * test monitoring state, a key-cycle check and monitoring errors.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.diagnostictests.model.GetTestState;

public interface IP4Observer extends IDataObserver<IModelDataOM> {
    void onTestMonitoringDataChanged(GetTestState testMonitoringDataModel);

    void checkifKeycycleRequired();

    void getNotificationMonitoringError();
}
