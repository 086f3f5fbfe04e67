/*
 * Jackson model of one Status property, read and written through annotated accessors.
 */
package com.draravel.guidanz.ui.features.connection.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Reply of the CheckAdapter request: whether the adapter at the given address answers.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckAdapter implements IModelDataOM {

    @JsonProperty("Status")
    private Status status;

    @JsonProperty("Status")
    public Status getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(Status status) {
        this.status = status;
    }

    public enum Status {
        @JsonProperty("Available")
        AVAILABLE,
        @JsonProperty("NotAvailable")
        NOT_AVAILABLE
    }
}
