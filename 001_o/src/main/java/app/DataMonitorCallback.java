/*
 * Callback for a screen that shows StatusData, and adds back-press handling.
 */
package app;

import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

public interface DataMonitorCallback extends BaseView<StatusData> {
    void onBackPressed();
}
