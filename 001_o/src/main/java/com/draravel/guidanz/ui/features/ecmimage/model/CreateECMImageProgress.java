/*
 * Maps a JSON progress record for a create operation to fields and back: device identity, action,
 * a status, step and percentage text, a message and a source address. All values but the status
 * are kept as plain strings and are not parsed. The nested Status enum does the only conversion.
 * It writes each constant as its label and reads a label back through a lookup map, so the JSON
 * only ever carries the labels "Started", "Running", "Completed" or "Cancel".
 */
package com.draravel.guidanz.ui.features.ecmimage.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * NON_NULL leaves unset fields out of the written JSON. The order list fixes the key order, so a
 * record holding only an action and a status writes "Action" before "Status".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "Action",
        "Status",
        "StepsValue",
        "ProgressPercentage",
        "ProgressMessage",
        "SourceAddress"
})
public class CreateECMImageProgress implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;

    @JsonProperty("DeviceName")
    private String deviceName;

    @JsonProperty("Action")
    private String action;

    // The field shares its name with the enum type, so the type is written qualified everywhere in
    // this class. In JSON it appears as the label, e.g. RUNNING as "Running".
    @JsonProperty("Status")
    private CreateECMImageProgress.Status Status;

    @JsonProperty("StepsValue")
    private String stepsValue;

    // Kept as text exactly as received, so a value like "45" or "45%" passes through unchanged.
    // Callers must parse it themselves.
    @JsonProperty("ProgressPercentage")
    private String progressPercentage;

    @JsonProperty("ProgressMessage")
    private String progressMessage;

    @JsonProperty("SourceAddress")
    private String sourceAddress;

    @JsonProperty("SourceAddress")
    public String getSourceAddress() {
        return sourceAddress;
    }

    @JsonProperty("SourceAddress")
    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    @JsonProperty("ProgressMessage")
    public String getProgressMessage() {
        return progressMessage;
    }

    @JsonProperty("ProgressMessage")
    public void setProgressMessage(String progressMessage) {
        this.progressMessage = progressMessage;
    }

    public enum Status {

        STARTED("Started"),
        RUNNING("Running"),
        COMPLETED("Completed"),
        CANCEL("Cancel");
        private final String label;
        /**
         * Filled once, when the enum class is initialised, and only read after that by fromValue.
         */
        private final static Map<String, CreateECMImageProgress.Status> statusByLabel = new HashMap<>();

        static {
            // Each constant is registered under its label. The four labels differ, so no entry
            // overwrites another.
            for (CreateECMImageProgress.Status status : values()) {
                statusByLabel.put(status.label, status);
            }
        }

        private Status(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Jackson writes the label, not the constant name. COMPLETED becomes "Completed".
         */
        @JsonValue
        public String value() {
            return this.label;
        }

        /**
         * Jackson calls this with the JSON string. The lookup is exact and case-sensitive:
         * "Running" gives RUNNING, while "running", "RUNNING" or an unknown word finds nothing and
         * throws IllegalArgumentException carrying the bad value.
         */
        @JsonCreator
        public static CreateECMImageProgress.Status fromValue(String value) {
            CreateECMImageProgress.Status status = statusByLabel.get(value);
            if (status == null) {
                throw new IllegalArgumentException(value);
            }
            return status;
        }
    }

    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getStepsValue() {
        return stepsValue;
    }

    public void setStepsValue(String stepsValue) {
        this.stepsValue = stepsValue;
    }

    public String getProgressPercentage() {
        return progressPercentage;
    }

    public void setProgressPercentage(String progress) {
        this.progressPercentage = progress;
    }

    public CreateECMImageProgress.Status getStatus() {
        return Status;
    }

    public void setStatus(CreateECMImageProgress.Status status) {
        this.Status = status;
    }
}
