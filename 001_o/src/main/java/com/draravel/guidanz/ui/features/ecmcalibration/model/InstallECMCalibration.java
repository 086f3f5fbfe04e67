/*
 * Describes the outcome of an ECM calibration install campaign for a device, bound to JSON by
 * Jackson, and builds a user-facing message in toString. The message depends on campaignStatus. It
 * starts with the title, then for the failure and adjustment statuses adds a localised format
 * string filled with the ECM code and installed date, then the description. Some statuses also add
 * the instructions text. CalibrationStatus maps the wire strings to constants through a static
 * lookup map used by its @JsonCreator factory.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "CampaignStatus",
        "CampaignTitle",
        "ECMCode",
        "InstalledDate",
        "Description",
        "EventFolderId",
        "TrimCalFilePaths",
        "ParametersInfo"
})
public class InstallECMCalibration implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    // Chooses which branch of toString runs; null or CAL_INSTALL_SUCCESS leaves the message as the
    // title alone.
    @JsonProperty("CampaignStatus")
    private CalibrationStatus campaignStatus;
    @JsonProperty("CampaignTitle")
    private String campaignTitle;
    @JsonProperty("ECMCode")
    private String ecmCode;
    @JsonProperty("InstalledDate")
    private String installedDate;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("EventFolderId")
    private String eventFolderId;
    // The field and accessor names differ from the key; Jackson uses the "TrimCalFilePaths"
    // annotations on them, not the Java names.
    @JsonProperty("TrimCalFilePaths")
    private List<FilePath> listTrimFilePath;
    // Unannotated and starts as "", not null. toString appends it as-is in two statuses and with
    // double line breaks collapsed in another.
    private String instructions = "";

    @JsonProperty("ParametersInfo")
    private List<ParametersInfo> parametersInfoArrayList;

    @JsonProperty("ParametersInfo")
    public List<ParametersInfo> getParametersInfoArrayList() {
        return parametersInfoArrayList;
    }

    @JsonProperty("ParametersInfo")
    public void setParametersInfoArrayList(List<ParametersInfo> parametersInfoArrayList) {
        this.parametersInfoArrayList = parametersInfoArrayList;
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

    @JsonProperty("CampaignStatus")
    public CalibrationStatus getCampaignStatus() {
        return campaignStatus;
    }

    @JsonProperty("CampaignStatus")
    public void setCampaignStatus(CalibrationStatus campaignStatus) {
        this.campaignStatus = campaignStatus;
    }

    @JsonProperty("CampaignTitle")
    public String getCampaignTitle() {
        return campaignTitle;
    }

    @JsonProperty("CampaignTitle")
    public void setCampaignTitle(String campaignTitle) {
        this.campaignTitle = campaignTitle;
    }

    @JsonProperty("ECMCode")
    public String getEcmCode() {
        return ecmCode;
    }

    @JsonProperty("ECMCode")
    public void setEcmCode(String ecmCode) {
        this.ecmCode = ecmCode;
    }

    @JsonProperty("InstalledDate")
    public String getInstalledDate() {
        return installedDate;
    }

    @JsonProperty("InstalledDate")
    public void setInstalledDate(String installedDate) {
        this.installedDate = installedDate;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("EventFolderId")
    public String getEventFolderId() {
        return eventFolderId;
    }

    @JsonProperty("EventFolderId")
    public void setEventFolderId(String eventFolderId) {
        this.eventFolderId = eventFolderId;
    }

    @JsonProperty("TrimCalFilePaths")
    public List<FilePath> getTrimFilePath() {
        return listTrimFilePath;
    }

    @JsonProperty("TrimCalFilePaths")
    public void setTrimFilePath(List<FilePath> listTrimFilePath) {
        this.listTrimFilePath = listTrimFilePath;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    // Example: title "Update" with status CAL_PARAMETER_ADJUSTED gives "Update\n\n", then the
    // formatted info line plus "\n\n", then the description plus "\n\n"; instructions are not used
    // in that case.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(getCampaignTitle() + "\n\n");

        if (getCampaignStatus() == CalibrationStatus.CAL_INSTALL_FAILED) {
            // Formats the resource text with the ECM code as the first argument and the installed
            // date as the second, so the placeholders in the resource must take them in that
            // order.
            sb.append(String.format(StringProvider.getString(R.string.str_j6_cal_install_failed_info), getEcmCode(), getInstalledDate()) + "\n\n");
            // Turns each literal backslash-n-backslash-n sequence in the description into one real
            // newline, e.g. "A\\n\\nB" becomes "A\nB".
            sb.append(getDescription().replace("\\n\\n", "\n") + "\n\n");

            if (getInstructions() != null) {
                // Added with no trailing newline, so it ends the message.
                sb.append(getInstructions());
            }

        } else if (getCampaignStatus() == CalibrationStatus.PARAMETER_RESTORE_FAILED) {
            // This status and both adjusted statuses below share the restore-failed resource
            // string; only the handling of instructions differs between them.
            sb.append(String.format(StringProvider.getString(R.string.str_j6_cal_install_restore_failed_info), getEcmCode(), getInstalledDate()) + "\n\n");
            sb.append(getDescription().replace("\\n\\n", "\n") + "\n\n");

            if (getInstructions() != null) {
                sb.append(getInstructions());
            }
        } else if (getCampaignStatus() == CalibrationStatus.CAL_PARAMETER_ADJUSTED_AND_FAILED) {
            sb.append(String.format(StringProvider.getString(R.string.str_j6_cal_install_restore_failed_info), getEcmCode(), getInstalledDate()) + "\n\n");
            sb.append(getDescription().replace("\\n\\n", "\n") + "\n\n");

            if (getInstructions() != null) {
                // Here real double newlines in the instructions collapse to single ones, then a
                // blank line is added, e.g. "Step1\n\nStep2" becomes "Step1\nStep2\n\n".
                sb.append(getInstructions().replace("\n\n", "\n") + "\n\n");
            }
        } else if (getCampaignStatus() == CalibrationStatus.CAL_PARAMETER_ADJUSTED) {

            // The adjusted-only status adds the info line and description but never the
            // instructions.
            sb.append(String.format(StringProvider.getString(R.string.str_j6_cal_install_restore_failed_info), getEcmCode(), getInstalledDate()) + "\n\n");
            sb.append(getDescription().replace("\\n\\n", "\n") + "\n\n");

        }

        return sb.toString();
    }

    // CAL_INSTALL_SUCCESS has no branch in toString, so for it only the title and a blank line are
    // produced.
    public enum CalibrationStatus {

        PARAMETER_RESTORE_FAILED("ParameterRestoreFailed"),
        CAL_INSTALL_FAILED("CalInstallFailed"),
        CAL_INSTALL_SUCCESS("CalInstallSuccess"),
        CAL_PARAMETER_ADJUSTED("CalParameterAdjusted"),
        /**
         * Matched exactly, spelling included, against the incoming text by fromValue.
         */
        CAL_PARAMETER_ADJUSTED_AND_FAILED("CalParameterAdjustednFailed");

        private static final Map<String, CalibrationStatus> calibrationStatusByValue = new HashMap<String, CalibrationStatus>();

        static {
            for (CalibrationStatus var : values()) {
                calibrationStatusByValue.put(var.value, var);
            }
        }

        private final String value;

        CalibrationStatus(final String value) {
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
         * An unknown or differently cased string throws IllegalArgumentException with that text as
         * the message, so Jackson cannot read the object.
         */
        @JsonCreator
        public static CalibrationStatus fromValue(final String s) {
            final CalibrationStatus var = calibrationStatusByValue.get(s);
            if (var == null) {
                throw new IllegalArgumentException(s);
            }
            return var;
        }
    }
}
