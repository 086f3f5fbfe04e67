/*
 * Observer contract for a screen that receives DataMonitorDashboard data, with no methods of its
 * own.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorDashboard;

public interface IG1DataMonitoringDashboardObserver_2 extends IDataObserver<DataMonitorDashboard> {
}
