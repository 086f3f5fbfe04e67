/*
 * Holds the status that Jackson reads from the JSON reply to a calibration file import; the model
 * keeps no other data.
 */
package com.draravel.guidanz.ui.features.ecmimage.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The reply to importing a calibration, image or template file: its status.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ImportCalFile implements IModelDataOM {

    /**
     * Left null when the reply has no Status key.
     */
    @JsonProperty("Status")
    private String status;

    public String getStatus() {
        return status;
    }
}
