/*
 * JSON model for key-cycle data about a piece of equipment: its identifier, device name, key-off
 * time and an optional exception, written in that order. The identifier, device name and exception
 * start null and are dropped from the output until set.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentIdentifier", "DeviceName", "KeyOffTime", "Exception"})
public class KeyCycle implements IModelDataOM {
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    // -1 is the value when no key-off time was supplied. Because the field is a primitive int,
    // NON_NULL never omits it, so the output still carries "KeyOffTime":-1 in that case.
    @JsonProperty("KeyOffTime")
    private int keyOffTime = -1;
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception = null;

    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return this.equipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return this.deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @JsonProperty("KeyOffTime")
    public int getKeyOffTime() {
        return this.keyOffTime;
    }

    @JsonProperty("KeyOffTime")
    public void setKeyOffTime(int keyOffTime) {
        this.keyOffTime = keyOffTime;
    }

    @JsonProperty("Exception")
    public com.draravel.guidanz.pic.Exception getException() {
        return this.exception;
    }

    @JsonProperty("Exception")
    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    @Override // java.lang.Object
    public String toString() {
        return super.toString();
    }
}
