/*
 * Contract the control views here implement: hold a ControlInfo, draw it with setUI, redraw it
 * with updateUI, and expose a section header.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

public interface IP4CustomViewDataChangeObserver {
    public ControlInfo getControlInfo();
    public void setControlInfo(ControlInfo controlInfo);
    public void setUI();
    public void updateUI();
    public String getSectionHeader();
    public void setSectionHeader(String sectionHeader);
}
