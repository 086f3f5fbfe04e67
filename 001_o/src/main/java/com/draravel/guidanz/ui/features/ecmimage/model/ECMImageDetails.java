/*
 * Maps a JSON list of image items together with device identity, a sort-order code and a serial
 * number. toString joins each item's own text, adding a newline after each one. A null or empty
 * item list gives an empty string. The items' text supplies all the content here; nothing from
 * this object's own fields is printed.
 */
package com.draravel.guidanz.ui.features.ecmimage.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "SortOrder",
        "ECMImageItems"
})
public class ECMImageDetails implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;

    @JsonProperty("DeviceName")
    private String deviceName;

    @JsonProperty("SortOrder")
    private String sortOrder;

    @JsonProperty("ECMSerialNumber")
    private String ECMSerialNumber;

    @JsonProperty("ECMImageItems")
    private List<ECMImageItems> ecmImageItems = null;

    @JsonProperty("EquipmentName")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    @JsonProperty("EquipmentName")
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

    @JsonProperty("SortOrder")
    public String getSortOrder() {
        return sortOrder;
    }

    @JsonProperty("SortOrder")
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    @JsonProperty("ECMSerialNumber")
    public String getECMSerialNumber() {
        return ECMSerialNumber;
    }

    @JsonProperty("ECMSerialNumber")
    public void setECMSerialNumber(String ECMSerialNumber) {
        this.ECMSerialNumber = ECMSerialNumber;
    }

    @JsonProperty("ECMImageItems")
    public List<ECMImageItems> getECMImageItems() {
        return ecmImageItems;
    }

    @JsonProperty("DataLines")
    public void setECMImageItems(List<ECMImageItems> ecmImageItems) {
        this.ecmImageItems = ecmImageItems;
    }

    // Each item's text already ends every line with "\n", so the extra newline leaves a blank line
    // between items. Items "a.img\nESN : 1\n" and "b.img\nESN : 2\n" print as two blocks separated
    // by one empty line.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if(getECMImageItems() != null && !getECMImageItems().isEmpty()) {
            for (ECMImageItems eCMImageItems : getECMImageItems()) {
                sb.append(eCMImageItems.toString() + "\n");
            }
        }
        return sb.toString();
    }
}
