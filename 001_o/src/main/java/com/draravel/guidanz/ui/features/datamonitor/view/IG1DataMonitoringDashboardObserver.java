/*
 * Observer contract for a screen that receives DataMonitorGroups data, with no methods of its own.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorGroups;

public interface IG1DataMonitoringDashboardObserver extends IDataObserver<DataMonitorGroups> {
}
