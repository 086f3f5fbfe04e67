/*
 * Carries one calibration-install update for a device, with action, status, ECM code, error text
 * and progress fields, bound to JSON by Jackson. Two nested enums turn the wire strings for status
 * and progress type into constants. Each enum builds a static lookup map once and uses it in its
 * @JsonCreator factory; @JsonValue writes the same string back out. The fields are plain holders
 * with no checks between them. toString always returns an empty string, so this model yields no
 * display text.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Fixes the key order in serialised output; with NON_NULL, unset fields are left out entirely.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "Action",
        "Status",
        "ECMCode",
        "ErrorMessage",
        "ProgressType",
        "Progress",
        "ProgressMessage",
        "DisplayMessage"
})
public class InstallCalibration implements IModelDataOM {
    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("Action")
    private String action;
    @JsonProperty("Status")
    private Status status;
    // getEcmCode and setEcmCode carry no annotation; the key "ECMCode" comes from this field
    // annotation, which Jackson applies to the property ecmCode that the field and accessors
    // share.
    @JsonProperty("ECMCode")
    private String ecmCode;
    @JsonProperty("ErrorMessage")
    private String errorMessage;
    @JsonProperty("ProgressType")
    private ProgressType progressType;
    // A boxed Double, so the value can be absent (null) and then is left out of the output; no
    // range is checked here.
    @JsonProperty("Progress")
    private Double progress;
    @JsonProperty("ProgressMessage")
    private String progressMessage;
    @JsonProperty("DisplayMessage")
    private String displayMessage;

    @JsonProperty("DisplayMessage")
    public String getDisplayMessage() {
        return displayMessage;
    }

    @JsonProperty("DisplayMessage")
    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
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

    public String getEcmCode() {
        return ecmCode;
    }

    public void setEcmCode(String ecmCode) {
        this.ecmCode = ecmCode;
    }

    // Each constant name differs from its wire string, e.g. CALIBRATION_RESTORE_PARAMETER_FAILED
    // is read and written as "CalDownloadRestoreParameterFailed". Renaming a constant does not
    // change the JSON, but changing a string does.
    public enum Status {

        PRE_CONDITION_VALIDATION_INPROGRESS("PreConditionValidationInProgress"),
        PRE_CONDITION_VALIDATION_FAILED("PreConditionValidationFailed"),
        CALIBRATION_INSTALLATION_INPROGRESS("CalibrationInstallationInProgress"),
        CALIBRATION_INSTALLATION_FAILED("CalibrationInstallationFailed"),
        POST_INSTALL("PostInstall"),
        COMPLETED("Completed"),
        SAVE_PARAMETER_FAILED("SaveParameterFailed"),
        RECONNECTING_MODULE("ReconnectingModule"),
        RECONNECTING_MODULE_FAILED("ReconnectingModuleFailed"),
        RESTORE_PARAMETERS_INPROGRESS("RestoreParametersInProgress"),
        RESTORE_PARAMETERS_FAILED("RestoreParametersFailed"),
        CALIBRATION_RESTORE_PARAMETER_FAILED("CalDownloadRestoreParameterFailed"),
        CALIBRATION_RESTORE_PARAMETER_ADJUSTED("CalDownloadRestoreParameterAdjusted"),
        /**
         * Lookup is an exact, case-sensitive map get, so these strings must match the incoming
         * text character for character, spelling included.
         */
        CALIBRATION_RESTORE_PARAMETER_ADJUSTED_AND_FAILED("CalDownloadRestoreParameterAdjustednFailed");

        /**
         * Filled in the static block below. That block runs after all constants are built, so
         * values() is complete by then.
         */
        private static final Map<String, Status> statusByValue = new HashMap<>();

        static {
            for (Status var : values()) {
                // Two constants with the same string would leave only the later one in the map.
                statusByValue.put(var.value, var);
            }
        }

        private final String value;

        Status(final String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        /**
         * Serialises the constant as its wire string, not its Java name, so writing and reading
         * round-trip through the same map.
         */
        @JsonValue
        public String value() {
            return value;
        }

        /**
         * Jackson calls this to read a Status. Unknown text, including a different case such as
         * "completed", throws IllegalArgumentException with that text as the message, and the read
         * fails.
         */
        @JsonCreator
        public static Status fromValue(final String s) {
            final Status var = statusByValue.get(s);
            if (var == null) {
                throw new IllegalArgumentException(s);
            }
            return var;
        }
    }

    // Same string-mapping pattern as Status: "Percent" and "Indeterminate" map to PERCENT and
    // INDETERMINATE.
    public enum ProgressType {

        PERCENT("Percent"),
        INDETERMINATE("Indeterminate");

        private static final Map<String, ProgressType> progressTypeByValue = new HashMap<>();

        static {
            for (ProgressType var : values()) {
                progressTypeByValue.put(var.value, var);
            }
        }

        private final String value;

        ProgressType(final String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        @JsonValue
        public String value() {
            return value;
        }

        /**
         * Exact match only; any other text throws IllegalArgumentException, just as in
         * Status.fromValue.
         */
        @JsonCreator
        public static ProgressType fromValue(final String s) {
            final ProgressType var = progressTypeByValue.get(s);
            if (var == null) {
                throw new IllegalArgumentException(s);
            }
            return var;
        }
    }

    // Returns "" whatever the fields hold, so printing this object shows nothing.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        return sb.toString();
    }
}
