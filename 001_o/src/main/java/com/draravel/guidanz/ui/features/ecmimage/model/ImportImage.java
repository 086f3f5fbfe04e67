/*
 * Holds the status Jackson reads from the JSON reply to an image import; nothing else is kept.
 */
package com.draravel.guidanz.ui.features.ecmimage.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The reply to importing an ECM image file: its status.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ImportImage implements IModelDataOM {

    /**
     * Stays null if the reply lacks Status, and NON_NULL then leaves it out when serializing.
     */
    @JsonProperty("Status")
    private String status;

    public String getStatus() {
        return status;
    }
}
