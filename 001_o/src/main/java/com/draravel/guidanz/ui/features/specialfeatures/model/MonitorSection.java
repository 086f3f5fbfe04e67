/*
 * Maps a monitoring section (header, buttons and monitored items) from JSON and renders it as
 * text. toString prints the header and one "label: value unit" line per usable item between two
 * separator lines; the section buttons are never rendered.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class MonitorSection implements IModelDataOM {

    private String sectionHeader;
    private ControlInfo[] sectionButtons;
    private ControlInfo[] monitorItems;

    @JsonProperty("SectionHeader")
    public String getSectionHeader() {
        return sectionHeader;
    }

    @JsonProperty("SectionHeader")
    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    @JsonProperty("SectionButtons")
    public ControlInfo[] getSectionButtons() {
        return sectionButtons;
    }

    @JsonProperty("SectionButtons")
    public void setSectionButtons(ControlInfo[] sectionButtons) {
        this.sectionButtons = sectionButtons;
    }

    @JsonProperty("MonitorItems")
    public ControlInfo[] getMonitorItems() {
        return monitorItems;
    }

    @JsonProperty("MonitorItems")
    public void setMonitorItems(ControlInfo[] monitorItems) {
        this.monitorItems = monitorItems;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append(Constant.SEPARATOR + "\n");
        // A null header is written as the text "null".
        builder.append(getSectionHeader() + "\n");

        // monitorItems must be non-null, since an enhanced for loop over a null array throws.
        // Items whose label or value is null or empty are skipped. The unit is not checked, so a
        // null unit prints as "null". Example: label "Speed", value "55", unit "km/h" gives
        // "Speed: 55 km/h".
        for (ControlInfo item : getMonitorItems()) {
            if (item.getLabel() != null && item.getValue() != null &&
                    !item.getLabel().isEmpty() && !item.getValue().isEmpty()) {
                builder.append(item.getLabel() + ": ");
                builder.append(item.getValue() + " ");
                builder.append(item.getUnit() + "\n");
            }
        }

        builder.append(Constant.SEPARATOR + "\n");
        return builder.toString();
    }
}
