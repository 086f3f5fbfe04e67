/*
 * Observer for MonitorData that adds callbacks for before refresh, while waiting and after the
 * monitor stops.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorData;

public interface IG2DataMonitorDisplayObserver extends IDataObserver<MonitorData> {

	void onBeforeRefreshingData();

	void onMonitorWaiting();

	void onMonitorStopped();

}
