/*
 * Holds the result of setting one file kind's storage limit as a plain Status string.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The reply to setting the storage limit of one kind of file: how it went.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpdateStorageLimit implements IModelDataOM {

    @JsonProperty("Status")
    private String status;

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    /**
     * Jackson or the app can also set the status through this setter; nothing checks the value.
     */
    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }
}
