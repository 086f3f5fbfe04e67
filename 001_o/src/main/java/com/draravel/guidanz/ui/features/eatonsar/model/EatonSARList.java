/*
 * Groups a device's report entries with its identifier, name, status message and sort order,
 * mapped by Jackson, and joins the entries' text into one string.
 */
package com.draravel.guidanz.ui.features.eatonsar.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Null fields, including an unset entry list, are left out of written JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "StatusMessage",
        "SortOrder",
        "EatonSARDetails"
})
public class EatonSARList implements IModelDataOM {

        @JsonProperty("EquipmentIdentifier")
        private String equipmentIdentifier;
        @JsonProperty("DeviceName")
        private String deviceName;
        // The JSON key StatusMessage maps to a field and accessors named status.
        @JsonProperty("StatusMessage")
        private String status;
        // Sort order is held as text; nothing in this class sorts the entries by it.
        @JsonProperty("SortOrder")
        private String sortOrder;
        @JsonProperty("EatonSARDetails")
        private List<EatonSARDetails> eatonSARDetails = null;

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

        @JsonProperty("StatusMessage")
        public String getStatus() {
                return status;
        }

        @JsonProperty("StatusMessage")
        public void setStatus(String status) {
                this.status = status;
        }

        @JsonProperty("SortOrder")
        public String getSortOrder() {
                return sortOrder;
        }

        @JsonProperty("SortOrder")
        public void setSortOrder(String sortOrder) {
                this.sortOrder = sortOrder;
        }

        @JsonProperty("EatonSARDetails")
        public List<EatonSARDetails> getEatonSARList() {
                return eatonSARDetails;
        }

        // Stores the given list reference as is, without copying, so later changes to that list
        // show through getEatonSARList.
        @JsonProperty("EatonSARList")
        public void setEatonSARList(List<EatonSARDetails> eatonSARDetails) {
                this.eatonSARDetails = eatonSARDetails;
        }

        // Appends each entry's text plus one newline. A labelled entry already ends with a blank
        // line, so two such entries end up separated by two empty lines; event folder entries,
        // which lack the trailing blank line, get one.
        @Override
        public String toString() {
                StringBuilder sb = new StringBuilder();
                if (getEatonSARList() != null && !getEatonSARList().isEmpty()) {
                        for (EatonSARDetails eatonSARDetails : getEatonSARList()) {
                                sb.append(eatonSARDetails.toString() + "\n");
                        }
                }
                // Returns an empty string when the list is null or empty.
                return sb.toString();
        }

}
