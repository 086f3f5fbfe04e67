/*
 * Observer for MonitorGroup data on the monitor display screen, adding hooks for refresh and
 * monitor state, for showing group, parameter or empty data, and for recording.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroup;

public interface IG2DataMonitorDisplayObserver_2 extends IDataObserver<MonitorGroup> {

	void onBeforeRefreshingData();

	void onMonitorWaiting();

	void onMonitorStopped();

	/**
	 * Returns the concrete G2DataMonitorDisplayActivity_2, which ties implementers to that
	 * activity type.
	 */
	G2DataMonitorDisplayActivity_2 getActivity();

	void showDisconnectIconOnException();

	void displayGroupData(MonitorGroup monitorGroup);
	
	void displayParamData(MonitorGroup monitorGroup);

	void displayNoData(MonitorGroup monitorGroup);
	
	void stopRecording();
	
	void startRecording();
}
