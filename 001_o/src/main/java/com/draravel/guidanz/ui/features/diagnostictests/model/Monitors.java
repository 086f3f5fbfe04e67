/*
 * Holds a monitor section of a diagnostic test, a header and a list of monitored items, mapped
 * from JSON, plus display flags kept out of JSON. toString renders the partition line and the
 * header as given, a not-running notice when the running flag is false, and one "label: value
 * unit" line per labelled item.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Monitor Model Objects
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SectionHeader",
        "MonitorItems"
})
@SuppressWarnings("WeakerAccess")
public class Monitors implements IModelDataOM {
    @JsonProperty("MonitorItems")
    private List<ControlInfo> monitorItems = new ArrayList<>();

    @JsonProperty("SectionHeader")
    private String sectionHeader = "";

    // Set by callers rather than by the JSON mapping, and read only by toString.
    private boolean isTestRunning = false;

    // JsonIgnore keeps this expand state out of JSON. As a public field it is read and written
    // directly, and it defaults to false.
    @JsonIgnore
    public boolean isExpanded;

    public boolean isTestRunning() {
        return isTestRunning;
    }

    public void setTestRunning(boolean testRunning) {
        isTestRunning = testRunning;
    }

    // Also kept out of JSON. It starts as true, so a section counts as visible until something
    // clears it.
    @JsonIgnore
    public boolean isVisible = true;

    /**
     * @return The sectionHeader
     */
    @JsonProperty("SectionHeader")
    public String getSectionHeader() {
        return sectionHeader;
    }

    /**
     * @param sectionHeader The SectionHeader
     */
    @JsonProperty("SectionHeader")
    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    /**
     * @return The monitorItems
     */
    @JsonProperty("MonitorItems")
    public List<ControlInfo> getMonitorItems() {
        return monitorItems;
    }

    /**
     * @param monitorItems The MonitorItems
     */
    @JsonProperty("MonitorItems")
    public void setMonitorItems(List<ControlInfo> monitorItems) {
        this.monitorItems = monitorItems;
    }

    @Override
    public String toString() {
        StringBuilder monitorStringBuilder = new StringBuilder();
        final String partitionLine = Constant.PARTITION_LINE+"\n";
        monitorStringBuilder.append(partitionLine);
        monitorStringBuilder.append(getSectionHeader()).append("\n");
        if (!isTestRunning) {
            //test not running text
            monitorStringBuilder.append(StringProvider.getString(R.string.str_p4_testNotRunning_description)).append("\n");
        }
        //handle monitor items
        ControlInfo monitorItem;
        for (int i = 0; i < getMonitorItems().size(); i++) {
            monitorItem = getMonitorItems().get(i);
            // Items with a null or empty label are skipped entirely, even when they have a value.
            if (monitorItem.getLabel() != null && !monitorItem.getLabel().isEmpty()) {
                monitorStringBuilder.append(monitorItem.getLabel()).append(": ");
                // A null value writes nothing in the value position, so the line becomes the
                // label, the colon and then the unit.
                if (monitorItem.getValue() != null) {
                    // An empty value writes the no-data text, then the empty value and a space.
                    // Example: label "Speed", value "" and unit "rpm" give "Speed: " plus the
                    // no-data text plus " rpm"; value "1200" gives "Speed: 1200 rpm".
                    if (monitorItem.getValue().isEmpty()) {
                        monitorStringBuilder.append(StringProvider.getString(R.string.str_p4_no_data));
                    }
                    monitorStringBuilder.append(monitorItem.getValue() + " ");
                }
                monitorStringBuilder.append(monitorItem.getUnit()).append("\n");
            }
        }
        return monitorStringBuilder.toString();
    }
}
