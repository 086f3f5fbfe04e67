package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One cylinder of an injector feature: its barcode, status and description.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Cylinder implements IModelDataOM {

    @JsonProperty("Barcode")
    private String barcode;

    @JsonProperty("Status")
    private String status;

    @JsonProperty("Description")
    private String description;

    public String getBarcode() {
        return barcode;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }
}
