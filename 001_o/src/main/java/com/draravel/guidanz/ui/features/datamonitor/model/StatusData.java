/*
 * Holds a status and a message that Jackson reads and writes through setters on both, always in
 * the order Status, StatusMessage, and without null fields.
 */
package com.draravel.guidanz.ui.features.datamonitor.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The reply of PIC requests that only report how they went: a status ("Success", "Failed") and a
 * message.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Status", "StatusMessage"})
public class StatusData implements IModelDataOM {

    // Kept as plain text. Callers compare it themselves, so a value other than "Success" or
    // "Failed" passes through unchanged.
    @JsonProperty("Status")
    private String status;
    @JsonProperty("StatusMessage")
    private String statusMessage;

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("StatusMessage")
    public String getStatusMessage() {
        return statusMessage;
    }

    @JsonProperty("StatusMessage")
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
