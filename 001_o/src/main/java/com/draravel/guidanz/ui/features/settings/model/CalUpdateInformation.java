/*
 * Serializable JSON model for the result of a calibration update: a status string and a message
 * string. Both default to empty, so they are always written, even under NON_NULL inclusion.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CalUpdateStatus", "CalUpdateMessage"})
public class CalUpdateInformation implements Serializable {
    @JsonProperty("CalUpdateStatus")
    private String calUpdateStatus = "";
    @JsonProperty("CalUpdateMessage")
    private String calUpdateMessage = "";

    @JsonProperty("CalUpdateStatus")
    public String getCalUpdateStatus() {
        return this.calUpdateStatus;
    }

    @JsonProperty("CalUpdateStatus")
    public void setCalUpdateStatus(String calUpdateStatus) {
        this.calUpdateStatus = calUpdateStatus;
    }

    @JsonProperty("CalUpdateMessage")
    public String getCalUpdateMessage() {
        return this.calUpdateMessage;
    }

    @JsonProperty("CalUpdateMessage")
    public void setCalUpdateMessage(String calUpdateMessage) {
        this.calUpdateMessage = calUpdateMessage;
    }

    // Returns Object's default class-name-and-hash text, not the field values, so logging an
    // instance shows neither the status nor the message.
    @Override // java.lang.Object
    public String toString() {
        return super.toString();
    }
}
