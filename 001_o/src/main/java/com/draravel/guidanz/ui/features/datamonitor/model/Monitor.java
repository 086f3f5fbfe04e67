/*
 * Holds one monitor update for a device: its identifiers, a status string and the parameters that
 * changed, each mapped to JSON by the annotated accessors. It implements IModelDeviceInfo through
 * the identifier and device name getters. toString prints only the changed parameters, one per
 * line, and leaves out the identifiers and status.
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
        "Status",
        "ChangedParameters"
})
public class Monitor implements IModelDataOM, IModelDeviceInfo {

    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;
    @JsonProperty("DeviceName")
    private String DeviceName;
    // Kept as free text with no check, unlike the Status enum in EquipmentInfo, so any value from
    // the payload is accepted.
    @JsonProperty("Status")
    private String status;
    // The Java name differs from the JSON key ChangedParameters; the list starts empty, and the
    // setter replaces it with the list passed in.
    @JsonProperty("ChangedParameters")
    private List<ChangedParameterDataOM> parameters = new ArrayList<ChangedParameterDataOM>();

    @Override
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.EquipmentIdentifier = equipmentIdentifier;
    }

    // Null until set, because the field has no default, so code reading it through
    // IModelDeviceInfo can receive null.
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
        // Always starts with a newline, so an update with no changed parameters prints as "\n".
        sb.append("\n");
        for (ChangedParameterDataOM system : this.getParameters()) {
            sb.append(system.toString() + "\n");
        }
        return sb.toString();
    }

}
