/*
 * Maps the Header JSON node with Jackson. Status and Exception are written in that order, and null
 * fields are left out. The annotated getters and setters carry the same property names as the
 * fields.
 */
package com.draravel.guidanz.pic;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The "Header" node of every PIC reply: the status of the request and, when it failed, the
 * exception to show.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Status", "Exception"})
public class Header {

    // The constants have no JSON names of their own, so by default Jackson matches them by
    // constant name.
    public enum Status {
        SUCCESS, FAILED, MLSAUTHORIZATIONREQUIRED
    }

    @JsonProperty("Status")
    private Status status;
    @JsonProperty("Exception")
    private Exception exception;

    @JsonProperty("Status")
    public Status getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(Status status) {
        this.status = status;
    }

    @JsonProperty("Exception")
    public Exception getException() {
        return exception;
    }

    @JsonProperty("Exception")
    public void setException(Exception exception) {
        this.exception = exception;
    }
}
