/*
 * Declares view callbacks to hide, refresh and show monitor groups, typed on MonitorGroup.
 */
package o;

import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroup;

public interface MonitorGroupView extends BaseView<MonitorGroup> {
	void hideMonitorGroups();
	void refreshMonitorGroups();
	void showMonitorGroups();
}
