/*
 * A DataView of MonitorData that can also be shown, hidden and reset.
 */
package o;

import com.draravel.guidanz.ui.features.datamonitor.model.MonitorData;

public interface Note extends DataView<MonitorData> {
	  void show();

	  void hide();

	  void reset();
}
