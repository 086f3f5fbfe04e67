/*
 * Observer for MonitorGroup data on the parameter monitoring screen, adding callbacks for refresh,
 * waiting and stopped monitor states.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroup;

public interface IG3ParameterMonitoringObserver_2 extends IDataObserver<MonitorGroup> {

	void onBeforeRefreshingData();

	void onMonitorWaiting();

	void onMonitorStopped();

}
