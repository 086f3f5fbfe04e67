/*
 * Holds the monitor groups for one device, keyed by EquipmentIdentifier and DeviceName, and
 * implements IModelDeviceInfo through those two getters. toString lists the text of each group on
 * its own line after a leading newline.
 */
package com.draravel.guidanz.ui.features.datamonitor.model;

import com.draravel.guidanz.ui.common.IModelDeviceInfo;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "Groups"
})
public class DataMonitorGroups implements IModelDataOM, IModelDeviceInfo {

    // The capitalised field names are only Java names; the JSON keys come from the annotations.
    // Both fields start null, so they are left out of written JSON until set.
    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;
    @JsonProperty("DeviceName")
    private String DeviceName;
    @JsonProperty("Groups")
    private List<DataMonitorGroup> groups = new ArrayList<DataMonitorGroup>();

    // Also serves as the IModelDeviceInfo identifier, so code using the interface sees the same
    // value that was parsed from the EquipmentIdentifier key.
    @Override
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.EquipmentIdentifier = equipmentIdentifier;
    }

    @Override
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return DeviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String device) {
        this.DeviceName = device;
    }


    @JsonProperty("Groups")
    public List<DataMonitorGroup> getGroups() {
        return groups;
    }

    @JsonProperty("Groups")
    public void setGroups(List<DataMonitorGroup> groups) {
        this.groups = groups;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // With no groups the result is just "\n"; with one group it is "\n", then that group's
        // text, then "\n".
        sb.append("\n");
        for (DataMonitorGroup section : this.getGroups()) {
            sb.append(section.toString() + "\n");
        }
        return sb.toString();
    }

}
