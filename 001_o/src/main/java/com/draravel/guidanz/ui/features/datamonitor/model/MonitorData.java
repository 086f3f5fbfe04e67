/*
 * Holds a monitor data update for one device: its identifiers, a status string and the list of
 * changed parameters. These are mapped by the annotated accessors and exposed through
 * IModelDeviceInfo. toString prints only the changed parameters, each on its own line after a
 * leading newline.
 */
package com.draravel.guidanz.ui.features.datamonitor.model;

import com.draravel.guidanz.ui.common.IModelDeviceInfo;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * This has the same keys as Monitor, and its changed parameters are the same ChangedParameterDataOM
 * records.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "Status",
        "ChangedParameters"
})
public class MonitorData implements IModelDataOM, IModelDeviceInfo {

    // The field names start with a capital, but Jackson takes the keys from the annotations; with
    // no defaults, these two stay null and are omitted under NON_NULL until set.
    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;
    @JsonProperty("DeviceName")
    private String DeviceName;
    // Plain text, not parsed into an enum, so any status value is stored as it arrives.
    @JsonProperty("Status")
    private String status;
    // Empty by default so toString can loop on a fresh object; the setter stores the caller's list
    // directly.
    @JsonProperty("ChangedParameters")
    private List<ChangedParameterDataOM> parameters = new ArrayList<>();

    @Override
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.EquipmentIdentifier = equipmentIdentifier;
    }

    // Returns null when the payload had no DeviceName key, since the field has no default value.
    @Override
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return DeviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String device) {
        this.DeviceName = device;
    }

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("ChangedParameters")
    public List<ChangedParameterDataOM> getParameters() {
        return parameters;
    }

    @JsonProperty("ChangedParameters")
    public void setParameters(List<ChangedParameterDataOM> parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For two changed parameters A and B, the text is "\n" + A + "\n" + B + "\n"; with none,
        // it is just "\n".
        sb.append("\n");
        for (ChangedParameterDataOM system : this.getParameters()) {
            sb.append(system.toString() + "\n");
        }
        return sb.toString();
    }

}
