/*
 * Screen contract built on DataView for one MonitorGroup. It sets the title, shows the group or
 * its details, hides it, shows or hides an error, shows an empty state, clears or refreshes data,
 * and returns the current TitleInfo.
 */
package o;

import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroup;

/**
 * Screen contract for showing a monitor group, its details, and its error and empty states.
 */
public interface MonitorGroupDetailView extends DataView<MonitorGroup> {

    void clearData();

    void refresh();

    void setTitle(MonitorGroup monitorGroup);

    void showGroup(MonitorGroup monitorGroup);

    void showGroupDetails(MonitorGroup monitorGroup);

    void hideGroup();

    void showError();

    void hideError();

    void showEmpty();

    TitleInfo getTitle();
}
