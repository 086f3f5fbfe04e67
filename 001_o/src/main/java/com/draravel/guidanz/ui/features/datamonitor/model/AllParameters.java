/*
 * Holds the monitoring parameters for one piece of equipment and device, mapped to the JSON keys
 * EquipmentIdentifier, DeviceName and MonitoringParameters. Unlike the other models here, it
 * builds no text of its own from these values.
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
        "EquipmentIdentifier",
        "DeviceName",
        "MonitoringParameters"
})
public class AllParameters implements IModelDataOM {
    // Starts as an empty string rather than null, so NON_NULL still writes this key unless it is
    // set to null.
    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier = "";
    @JsonProperty("DeviceName")
    private String deviceName = "";
    // Empty by default; the setter stores the given list itself.
    @JsonProperty("MonitoringParameters")
    private List<MonitoringParameter> monitoringParameters = new ArrayList<>();

    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @JsonProperty("MonitoringParameters")
    public List<MonitoringParameter> getMonitoringParameters() {
        return monitoringParameters;
    }

    @JsonProperty("MonitoringParameters")
    public void setMonitoringParameters(List<MonitoringParameter> monitoringParameters) {
        this.monitoringParameters = monitoringParameters;
    }

    // Calls Object.toString, so the result is the class name, an at sign and a hex hash code, not
    // the parameter list.
    @Override
    public String toString() {
        return super.toString();
    }
}
