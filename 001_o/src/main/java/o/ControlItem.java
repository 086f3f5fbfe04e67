/*
 * Contract for an item bound to a ControlInfo and a section header, with UI setup and refresh
 * calls.
 */
package o;

import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

public interface ControlItem {
    void setUI();
    void setControlInfo(ControlInfo info);
    void setSectionHeader(String header);
    void refresh();
    ControlInfo getControlInfo();
    String getSectionHeader();
}
