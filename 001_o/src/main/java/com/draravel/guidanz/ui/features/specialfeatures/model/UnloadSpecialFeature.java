/*
 * Holds the single Status string returned after an unload. NON_NULL leaves a null status out when
 * the object is serialised, and implementing IModelDataOM lets it be passed wherever that type is
 * expected.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The reply to unloading the special feature that was loaded: how it went.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UnloadSpecialFeature implements IModelDataOM {

    @JsonProperty("Status")
    private String status;

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }
}
