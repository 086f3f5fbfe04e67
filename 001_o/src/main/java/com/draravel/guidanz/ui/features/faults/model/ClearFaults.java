/*
 * Carries the server's answer after faults are cleared: a description and, when some faults
 * stayed, an exception object. Jackson fills the private fields through their JSON names, and
 * there are no setters.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The reply to clearing faults: what was done, and the exception when some faults could not be
 * cleared.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClearFaults implements IModelDataOM {

    @JsonProperty("Description")
    private String description;
    /**
     * Written fully qualified so that it names the app's pic Exception type and not
     * java.lang.Exception.
     */
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;

    public String getDescription() {
        return description;
    }

    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }
}
