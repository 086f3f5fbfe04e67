/*
 * Holds one calibration install message as a Jackson-mapped bean whose JSON keys are the
 * PascalCase names in its @JsonProperty annotations, written in the order that @JsonPropertyOrder
 * gives. Status and ProgressType cross JSON as string labels through each enum's value() and
 * fromValue(), so a label outside an enum's table makes deserialization fail. ecmCodeToInstall is
 * not among the JSON keys; its only use here is in toString. toString builds a fixed four-line
 * text from string resources rather than dumping the fields.
 */
package com.draravel.guidanz.ui.features.calibration.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * With NON_NULL, a field left null, such as an unset Progress or ErrorMessage, is left out of the
 * written JSON instead of being sent as null. The order list fixes the sequence of the keys that
 * remain.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "Action",
        "Status",
        "ErrorMessage",
        "ProgressType",
        "Progress",
        "ProgressMessage"
})
public class InstallCalibration implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("Action")
    private String action;
    // Status is kept as the enum here but read and written as its label, for example NOT_STARTED
    // as "NotStarted", through Status.fromValue and Status.value.
    @JsonProperty("Status")
    private Status status;
    @JsonProperty("ErrorMessage")
    private String errorMessage;
    @JsonProperty("ProgressType")
    private ProgressType progressType;
    // Progress is a boxed Double, so it can stay null and be dropped by NON_NULL when no numeric
    // progress has been set.
    @JsonProperty("Progress")
    private Double progress;
    @JsonProperty("ProgressMessage")
    private String progressMessage;
    // ecmCodeToInstall has no @JsonProperty and is absent from the order list. Within this class
    // it only feeds the header line of toString.
    private String ecmCodeToInstall;

    /**
     * No args constructor for use in serialization
     *
     */
    public InstallCalibration() {
    }

    /**
     *
     * @return
     * The equipmentIdentifier
     */
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    /**
     *
     * @param equipmentIdentifier
     * The EquipmentIdentifier
     */
    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    /**
     *
     * @return
     * The deviceName
     */
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    /**
     *
     * @param deviceName
     * The DeviceName
     */
    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     *
     * @return
     * The action
     */
    @JsonProperty("Action")
    public String getAction() {
        return action;
    }

    /**
     *
     * @param action
     * The Action
     */
    @JsonProperty("Action")
    public void setAction(String action) {
        this.action = action;
    }

    /**
     *
     * @return
     * The status
     */
    @JsonProperty("Status")
    public Status getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The Status
     */
    @JsonProperty("Status")
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     *
     * @return
     * The errorMessage
     */
    @JsonProperty("ErrorMessage")
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     *
     * @param errorMessage
     * The ErrorMessage
     */
    @JsonProperty("ErrorMessage")
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     *
     * @return
     * The progressType
     */
    @JsonProperty("ProgressType")
    public ProgressType getProgressType() {
        return progressType;
    }

    /**
     *
     * @param progressType
     * The ProgressType
     */
    @JsonProperty("ProgressType")
    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
    }

    /**
     *
     * @return
     * The progress
     */
    @JsonProperty("Progress")
    public Double getProgress() {
        return progress;
    }

    /**
     *
     * @param progress
     * The Progress
     */
    @JsonProperty("Progress")
    public void setProgress(Double progress) {
        this.progress = progress;
    }

    /**
     *
     * @return
     * The progressMessage
     */
    @JsonProperty("ProgressMessage")
    public String getProgressMessage() {
        return progressMessage;
    }

    /**
     *
     * @param progressMessage
     * The ProgressMessage
     */
    @JsonProperty("ProgressMessage")
    public void setProgressMessage(String progressMessage) {
        this.progressMessage = progressMessage;
    }

    public String getEcmCodeToInstall() {
        return ecmCodeToInstall;
    }

    public void setEcmCodeToInstall(String ecmCodeToInstall) {
        this.ecmCodeToInstall = ecmCodeToInstall;
    }

    // Builds display text, not a field dump. It takes the header resource formatted with
    // ecmCodeToInstall, then the description, connection and battery resources, each ended by a
    // newline, so the result is always four lines. A null ecmCodeToInstall is passed to
    // formatToString as it is.
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringProvider.formatToString(R.string.str_k4_upload_cal_header,getEcmCodeToInstall()) + "\n");
        stringBuilder.append(StringProvider.getString(R.string.str_k4_upload_cal_desc) + "\n");
        stringBuilder.append(StringProvider.getString(R.string.str_k4_connection_alert) + "\n");
        stringBuilder.append(StringProvider.getString(R.string.str_k4_battery_alert) + "\n");
        return stringBuilder.toString();
    }

    // Maps the ProgressType label in JSON to a constant. PERCENT goes with "Percent" and
    // INDETERMINATE with "Indeterminate".
    public enum ProgressType {

        PERCENT("Percent"),
        INDETERMINATE("Indeterminate");
        private final String label;
        /**
         * BY_LABEL is filled in a static block because enum constructors run before the enum's
         * static fields are initialised and so cannot reach the map. When the block runs, values()
         * already holds every constant with its label set.
         */
        private final static Map<String, ProgressType> BY_LABEL = new HashMap<String, ProgressType>();

        static {
            for (ProgressType e : values()) {
                BY_LABEL.put(e.label, e);
            }
        }

        private ProgressType(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return this.label;
        }

        @JsonValue
        public String value() {
            return this.label;
        }

        /**
         * fromValue is an exact, case-sensitive map lookup. "Percent" gives PERCENT, while
         * "percent" or a null value finds no entry and throws IllegalArgumentException carrying
         * that value.
         */
        @JsonCreator
        public static ProgressType fromValue(String value) {
            ProgressType constant = BY_LABEL.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    // Uses the same label-table pattern as ProgressType. The six labels are distinct, so each gets
    // its own BY_LABEL entry.
    public enum Status {

        STARTED("Started"),
        NOT_STARTED("NotStarted"),
        RUNNING("Running"),
        STOPPED("Stopped"),
        ERROR("Error"),
        COMPLETED("Completed");
        private final String label;
        private final static Map<String, Status> BY_LABEL = new HashMap<String, Status>();

        static {
            for (Status e : values()) {
                BY_LABEL.put(e.label, e);
            }
        }

        private Status(String label) {
            this.label = label;
        }

        /**
         * Returns the label rather than the constant name, so concatenating a Status into text
         * gives "Running", not "RUNNING".
         */
        @Override
        public String toString() {
            return this.label;
        }

        @JsonValue
        public String value() {
            return this.label;
        }

        /**
         * An unknown or differently cased label, such as "running", throws
         * IllegalArgumentException instead of mapping to a default.
         */
        @JsonCreator
        public static Status fromValue(String value) {
            Status constant = BY_LABEL.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

}
