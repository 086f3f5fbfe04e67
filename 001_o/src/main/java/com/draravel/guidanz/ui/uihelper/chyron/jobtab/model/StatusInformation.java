/*
 * Holds the connection and operation state nested in an event folder summary. It records whether
 * equipment and the internet are connected, an operation status, success and unavailable-function
 * messages, and an optional Exception. Every field except the exception has a non-null default,
 * and Jackson reads and writes them through the annotated accessors.
 */
package com.draravel.guidanz.ui.uihelper.chyron.jobtab.model;

import com.draravel.guidanz.pic.Exception;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * With NON_NULL and the defaults below, a fresh instance writes both flags as false and the three
 * strings as "", while Exception is left out until set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "IsConnectedToEquipment",
        "IsConnectedToInternet",
        "OperationStatus",
        "SuccessMessage",
        "UnavailableFunctionMessage",
        "Exception"
})
public class StatusInformation implements IModelDataOM {

    // A primitive, so a missing IsConnectedToEquipment key leaves false rather than null; the same
    // holds for the internet flag.
    @JsonProperty("IsConnectedToEquipment")
    private boolean isConnectedToEquipment = false;
    @JsonProperty("IsConnectedToInternet")
    private boolean isConnectedToInternet = false;
    // The empty-string defaults mean the getters return "" before any read. A setter given null
    // stores null, and that key is then dropped from the output.
    @JsonProperty("OperationStatus")
    private String operationStatus = "";
    @JsonProperty("SuccessMessage")
    private String successMessage = "";
    @JsonProperty("UnavailableFunctionMessage")
    private String unavailableFunctionMessage = "";
    // The pic package's Exception type, not java.lang.Exception.
    @JsonProperty("Exception")
    private Exception exception = null;

    @JsonProperty("IsConnectedToEquipment")
    public boolean getIsConnectedToEquipment() {
        return isConnectedToEquipment;
    }

    @JsonProperty("IsConnectedToEquipment")
    public void setIsConnectedToEquipment(boolean isConnectedToEquipment) {
        this.isConnectedToEquipment = isConnectedToEquipment;
    }

    @JsonProperty("IsConnectedToInternet")
    public boolean getIsConnectedToInternet() {
        return isConnectedToInternet;
    }

    @JsonProperty("IsConnectedToInternet")
    public void setIsConnectedToInternet(boolean isConnectedToInternet) {
        this.isConnectedToInternet = isConnectedToInternet;
    }

    @JsonProperty("OperationStatus")
    public String getOperationStatus() {
        return operationStatus;
    }

    @JsonProperty("OperationStatus")
    public void setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
    }

    @JsonProperty("SuccessMessage")
    public String getSuccessMessage() {
        return successMessage;
    }

    @JsonProperty("SuccessMessage")
    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    @JsonProperty("UnavailableFunctionMessage")
    public String getUnavailableFunctionMessage() {
        return unavailableFunctionMessage;
    }

    @JsonProperty("UnavailableFunctionMessage")
    public void setUnavailableFunctionMessage(String unavailableFunctionMessage) {
        this.unavailableFunctionMessage = unavailableFunctionMessage;
    }

    @JsonProperty("Exception")
    public Exception getException() {
        return exception;
    }

    @JsonProperty("Exception")
    public void setException(Exception exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        // Gives Object's default class-name-and-hash form, not the field values.
        return super.toString();
    }
}
