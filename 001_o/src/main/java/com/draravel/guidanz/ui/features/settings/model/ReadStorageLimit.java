/*
 * JSON model wrapping a list of StorageLimitSection entries under the single property
 * "StorageLimitSection".
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("StorageLimitSection")
public class ReadStorageLimit implements IModelDataOM {
    /**
     * Null by default, so when the JSON lacked this property the getter returns null and nothing
     * is written for it.
     */
    @JsonProperty("StorageLimitSection")
    private List<StorageLimitSection> storageLimitSection = null;

    @JsonProperty("StorageLimitSection")
    public List<StorageLimitSection> getStorageLimitSection() {
        return this.storageLimitSection;
    }

    @JsonProperty("StorageLimitSection")
    public void setStorageLimitSection(List<StorageLimitSection> storageLimitSection) {
        this.storageLimitSection = storageLimitSection;
    }
}
