/*
 * Models a calibration download progress report for one device, mapped to JSON by Jackson. The
 * Status and ProgressType enums serialize as their text through value() and parse back through
 * fromValue. fromValue rejects any text that is not in its lookup table.
 */
package com.draravel.guidanz.ui.features.calibration.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Null fields are omitted on output, so an unset progress or message simply disappears from the
 * JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier", "DeviceName", "Action", "Status", "ProgressType", "Progress", "ProgressMessage"
})
public class DownloadCalibration implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    // Free text; nothing here restricts which actions are accepted.
    @JsonProperty("Action")
    private String action;
    @JsonProperty("Status")
    private Status status;
    @JsonProperty("ProgressType")
    private ProgressType progressType;
    // A boxed Double so the value can be absent; no range is checked here.
    @JsonProperty("Progress")
    private Double progress;
    @JsonProperty("ProgressMessage")
    private String progressMessage;

    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @JsonProperty("Action")
    public String getAction() {
        return action;
    }

    @JsonProperty("Action")
    public void setAction(String action) {
        this.action = action;
    }

    @JsonProperty("Status")
    public Status getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(Status status) {
        this.status = status;
    }

    @JsonProperty("ProgressType")
    public ProgressType getProgressType() {
        return progressType;
    }

    @JsonProperty("ProgressType")
    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
    }

    @JsonProperty("Progress")
    public Double getProgress() {
        return progress;
    }

    @JsonProperty("Progress")
    public void setProgress(Double progress) {
        this.progress = progress;
    }

    @JsonProperty("ProgressMessage")
    public String getProgressMessage() {
        return progressMessage;
    }

    @JsonProperty("ProgressMessage")
    public void setProgressMessage(String progressMessage) {
        this.progressMessage = progressMessage;
    }

    // Eight states. The byValue table is built once in the static block, after every constant has
    // been constructed, and maps each state's text to its constant.
    public enum Status {

        NOT_STARTED("NotStarted"),
        STARTED("Started"),
        RUNNING("Running"),
        STOPPED("Stopped"),
        ERROR("Error"),
        COMPLETED("Completed"),
        CANCELLED("Cancelled"),
        UNKNOWN("");
        private final String text;
        private final static Map<String, Status> byValue = new HashMap<String, Status>();
        static
        {
            for (Status type : Status.values()) {
                byValue.put(type.text, type);
            }
        }

        /**
         * The text is fixed per constant at construction and never changes, since the field is
         * final.
         */
        private Status(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }

        @JsonValue
        public String value() {
            return this.text;
        }

        @JsonCreator
        public static Status fromValue(String text) {
            // Exact-match lookup: "Running" gives RUNNING, but "running", "Paused" or null throw
            // IllegalArgumentException carrying the rejected text.
            Status type = byValue.get(text);
            if (type == null) {
                throw new IllegalArgumentException(text);
            }
            return type;
        }

    }


    // Same text-to-constant pattern as Status, with just two values, "Percent" and
    // "Indeterminate".
    public enum ProgressType {

        PERCENT("Percent"),
        INDETERMINATE("Indeterminate");
        private final String text;
        private final static Map<String, ProgressType> byValue = new HashMap<String, ProgressType>();
        static
        {
            for (ProgressType type : ProgressType.values()) {
                byValue.put(type.text, type);
            }
        }

        private ProgressType(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }

        @JsonValue
        public String value() {
            return this.text;
        }

        @JsonCreator
        public static ProgressType fromValue(String text) {
            // Case-sensitive like Status, so "percent" is rejected with IllegalArgumentException.
            ProgressType type = byValue.get(text);
            if (type == null) {
                throw new IllegalArgumentException(text);
            }
            return type;
        }

    }



}
