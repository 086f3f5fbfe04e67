package com.draravel.guidanz.ui.features.faults.model;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of ClearFaults: the status text of the clearing, or the exception that stopped it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClearFaults implements IModelDataOM {

    @JsonProperty("Description")
    private String description;
    @JsonProperty("Exception")
    private Exception exception;

    public String getDescription() {
        return description;
    }

    public Exception getException() {
        return exception;
    }
}
