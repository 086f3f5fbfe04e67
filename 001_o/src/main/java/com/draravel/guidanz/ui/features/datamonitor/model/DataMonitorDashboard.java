/*
 * Holds the dashboard layout for one device: its name, its equipment identifier and a list of
 * monitor sections, each mapped by the annotated accessors. toString joins the text of each
 * section, one per line, after a leading newline.
 */
package com.draravel.guidanz.ui.features.datamonitor.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DeviceName",
        "EquipmentIdentifier",
        "MonitorSections"
})
public class DataMonitorDashboard implements IModelDataOM {

    // Both strings default to "", so they are written even when never set; only an explicit null
    // removes them under NON_NULL.
    @JsonProperty("DeviceName")
    private String deviceName = "";
    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier = "";
    // Empty by default so toString works on a new object; the setter keeps the list passed in.
    @JsonProperty("MonitorSections")
    private List<MonitorSection> monitorSections = new ArrayList<>();

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("MonitorSections")
    public List<MonitorSection> getMonitorSections() {
        return monitorSections;
    }

    @JsonProperty("MonitorSections")
    public void setMonitorSections(List<MonitorSection> monitorSections) {
        this.monitorSections = monitorSections;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The leading newline is always added, so an empty section list gives "\n", and two
        // sections give "\n" + first + "\n" + second + "\n".
        sb.append("\n");
        for (MonitorSection section : this.getMonitorSections()) {
            sb.append(section.toString() + "\n");
        }
        return sb.toString();

    }
}
