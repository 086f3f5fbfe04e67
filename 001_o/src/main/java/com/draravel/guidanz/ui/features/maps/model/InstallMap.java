/*
 * Holds one install progress report for a device as a Jackson-mapped bean, with each field read
 * and written through an annotated getter and setter pair. Null fields are dropped from the
 * output, and the class annotation fixes the property order. Status and progress kind are nested
 * enums that are written as their display text. They are read back through a lookup map filled
 * once when each enum loads, so an unknown text fails the whole read instead of leaving a null.
 */
package com.draravel.guidanz.ui.features.maps.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IModelDeviceInfo;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentIdentifier", "DeviceName", "Action", "Status", "ErrorMessage", "ProgressType", "Progress",
        "ProgressMessage"})
public class InstallMap implements IModelDataOM, IModelDeviceInfo
{

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("deviceName")
    private String deviceName;
    @JsonProperty("Action")
    private String action;
    @JsonProperty("Status")
    private Status status;
    @JsonProperty("ErrorMessage")
    private String errorMessage;
    @JsonProperty("ProgressType")
    private ProgressType progressType;
    // Progress is a primitive int, so the non-null filter never omits it. When the input lacks the
    // key it stays 0, which cannot be told apart from a reported zero.
    @JsonProperty("Progress")
    private int progress;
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

    @JsonProperty("ErrorMessage")
    public String getErrorMessage() {
        return errorMessage;
    }

    @JsonProperty("ErrorMessage")
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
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
    public int getProgress() {
        return progress;
    }

    @JsonProperty("Progress")
    public void setProgress(int progress) {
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

    // Tells how the Progress value is to be read. The text in parentheses is the exact JSON
    // spelling, and it is matched case-sensitively.
    public enum ProgressType {

        PERCENT("Percent"),
        INDETERMINATE("Indeterminate");

        /**
         * Filled in the static block below rather than in the constructor, because an enum
         * constructor runs before the enum's static fields are set and may not touch them.
         */
        private static final Map<String, ProgressType> BY_VALUE = new HashMap<String, ProgressType>();
        private final String text;

        static {
            ProgressType[] types = values();
            int count = types.length;

            for(int index = 0; index < count; ++index) {
                ProgressType value = types[index];
                BY_VALUE.put(value.text, value);
            }

        }

        private ProgressType(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return this.text;
        }

        /**
         * Jackson calls this when writing, so PERCENT is written as "Percent"; toString gives the
         * same text.
         */
        @JsonValue
        public String value() {
            return this.text;
        }

        /**
         * Works as the inverse of value(): "Indeterminate" returns INDETERMINATE. A case variant
         * such as "indeterminate", an unlisted text or null finds no entry and throws
         * IllegalArgumentException with that text as the message, so the read stops instead of
         * yielding null.
         */
        @JsonCreator
        public static ProgressType fromValue(String value) {
            ProgressType constant = BY_VALUE.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
    }

    // Lifecycle state of the install, where each constant's text is its JSON form; for example,
    // RUNNING is written and read as "Running".
    public enum Status {

        NOT_STARTED("NotStarted"),
        RUNNING("Running"),
        ERROR("Error"),
        COMPLETED("Completed");

        /**
         * Same text-to-constant lookup as in ProgressType, filled in the static block for the same
         * reason.
         */
        private static final Map<String, Status> BY_VALUE = new HashMap<String, Status>();
        private final String text;

        static {
            Status[] statuses = values();
            int count = statuses.length;

            for(int index = 0; index < count; ++index) {
                Status value = statuses[index];
                BY_VALUE.put(value.text, value);
            }

        }

        private Status(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return this.text;
        }

        @JsonValue
        public String value() {
            return this.text;
        }

        /**
         * Throws IllegalArgumentException for any text outside the four listed, including null and
         * case variants such as "running".
         */
        @JsonCreator
        public static Status fromValue(String value) {
            Status constant = BY_VALUE.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
    }

}
