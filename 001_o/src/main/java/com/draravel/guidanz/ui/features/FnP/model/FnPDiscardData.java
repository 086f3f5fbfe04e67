/*
 * Holds an equipment identifier, a device name and a pending-changes flag, bound to their JSON
 * keys through Jackson. It has only accessors and no text form of its own.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;


@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "HasPendingChanges"
})
public class FnPDiscardData  implements IModelDataOM {


    // Both strings start empty rather than null. NON_NULL drops only null values, so they are
    // written to JSON unless a caller sets them to null.
    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier = "";
    @JsonProperty("DeviceName")
    private String deviceName = "";;
    // Defaults to false. The getter is named getHasPendingChanges, so its JsonProperty annotation,
    // not its name, ties it to the capitalized HasPendingChanges key.
    @JsonProperty("HasPendingChanges")
    private boolean hasPendingChanges = false;

    /**
     * @return The equipmentIdentifier
     */
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    /**
     * @param equipmentIdentifier The equipmentIdentifier
     */
    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    /**
     * @return The deviceName
     */
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * @param deviceName The deviceName
     */
    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * @return The hasPendingChanges
     */
    @JsonProperty("HasPendingChanges")
    public boolean getHasPendingChanges() {
        return hasPendingChanges;
    }

    /**
     * @param hasPendingChanges The hasPendingChanges
     */
    @JsonProperty("HasPendingChanges")
    public void setHasPendingChanges(boolean hasPendingChanges) {
        this.hasPendingChanges = hasPendingChanges;
    }
}
