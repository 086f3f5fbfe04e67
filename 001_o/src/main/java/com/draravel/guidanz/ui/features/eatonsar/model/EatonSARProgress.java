/*
 * Carries one progress update for a device operation as a Jackson-mapped bean. Every field is text
 * except the status, which is an enum read and written by its display label. Jackson fills the
 * bean through the annotated setters and writes it out through the getters, using the fixed key
 * order below and skipping null fields. Nothing is checked or converted on the way in, so
 * percentages and step values stay exactly as the sender gave them.
 */
package com.draravel.guidanz.ui.features.eatonsar.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * NON_NULL means an unset field produces no key at all in the output rather than a JSON null. The
 * order list fixes where each present key appears, so the same data always serializes in the same
 * layout.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentIdentifier", "DeviceName", "Action", "Status", "StepsValue", "ProgressPercentage", "ProgressMessage", "SourceAddress", "bannerTitle", "bannerDescription", "bannerError"})
public class EatonSARProgress implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;

    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("Action")
    private String action;
    @JsonProperty("Status")
    private Status Status;
    @JsonProperty("StepsValue")
    private String stepsValue;
    @JsonProperty("ProgressPercentage")
    private String progressPercentage;
    @JsonProperty("ProgressMessage")
    private String progressMessage;
    @JsonProperty("SourceAddress")
    private String sourceAddress;

    // These three keys start in lower case, unlike the ones above. Jackson matches names
    // case-sensitively by default, so incoming JSON must use exactly this spelling or the value is
    // not set.
    @JsonProperty("bannerTitle")
    private String bannerTitle;
    @JsonProperty("bannerDescription")
    private String bannerDescription;
    @JsonProperty("bannerError")
    private String bannerError;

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

    @JsonProperty("StepsValue")
    public String getStepsValue() {
        return stepsValue;
    }

    @JsonProperty("StepsValue")
    public void setStepsValue(String stepsValue) {
        this.stepsValue = stepsValue;
    }

    @JsonProperty("ProgressPercentage")
    public String getProgressPercentage() {
        return progressPercentage;
    }

    @JsonProperty("ProgressPercentage")
    public void setProgressPercentage(String progressPercentage) {
        this.progressPercentage = progressPercentage;
    }

    /**
     * @return The bannerTitle
     */
    @JsonProperty("bannerTitle")
    public String getbannerTitle() {
        return bannerTitle;
    }

    /**
     * @param bannerTitle The bannerTitle
     */
    @JsonProperty("bannerTitle")
    public void setbannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    /**
     * @return The bannerDescription
     */
    @JsonProperty("bannerDescription")
    public String getbannerDescription() {
        return bannerDescription;
    }

    /**
     * @param bannerDescription The bannerDescription
     */
    @JsonProperty("bannerDescription")
    public void setbannerDescription(String bannerDescription) {
        this.bannerDescription = bannerDescription;
    }

    /**
     * @return The bannerError
     */
    @JsonProperty("bannerError")
    public String getbannerError() {
        return bannerError;
    }

    /**
     * @param bannerError The bannerError
     */
    @JsonProperty("bannerError")
    public void setbannerError(String bannerError) {
        this.bannerError = bannerError;
    }


    /**
     * @return The Status
     */
    @JsonProperty("Status")
    public Status getStatus() {
        return Status;

    }

    /**
     * @param Status The Status
     */
    @JsonProperty("Status")
    public void setStatus(Status Status) {
        this.Status = Status;
    }

    // In JSON the status appears as its label, not its constant name: COMPLETED is written as
    // "Completed", and reading "Completed" gives COMPLETED.
    public enum Status {

        STARTED("Started"),
        RUNNING("Running"),
        COMPLETED("Completed"),
        CANCEL("Cancel");
        /**
         * This map is filled in the static block rather than the constructor. Enum constants are
         * built before this field is initialized, so the map would still be null inside the
         * constructor.
         */
        private static final Map<String, Status> valuesByLabel = new HashMap<>();

        static {
            for (Status status : values()) {
                valuesByLabel.put(status.label, status);
            }
        }

        private final String label;

        private Status(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }

        @JsonValue
        public String value() {
            return this.label;
        }

        /**
         * The lookup is exact and case-sensitive: "Running" gives RUNNING, but "running" or
         * "RUNNING" finds nothing. The method never returns null.
         */
        @JsonCreator
        public static Status fromValue(String label) {
            Status predefinedValue = valuesByLabel.get(label);
            // A label not in the map, including null (HashMap allows looking up a null key and
            // returns null), ends here with IllegalArgumentException carrying the label as its
            // message, so the surrounding JSON read fails.
            if (predefinedValue == null) {
                throw new IllegalArgumentException(label);
            }
            return predefinedValue;
        }

    }
}
