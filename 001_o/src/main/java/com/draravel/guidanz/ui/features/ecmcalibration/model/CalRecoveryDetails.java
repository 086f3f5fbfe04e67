/*
 * Carries one calibration recovery entry mapped to JSON keys, plus an exception, a
 * recovery-description flag and instructions that have no JSON annotation and shape only the text.
 * toString assembles that text in a fixed order: the exception text if present, the campaign
 * title, a body chosen by campaign status, the optional recovery text, the instructions and a
 * localized footer. A ROM_BOOT status builds the body from a template filled with the ECM code and
 * install date; any other status, null included, renders the Description field as HTML.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import android.text.Html;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentIdentifier", "DeviceName", "CampaignStatus",
        "CampaignTitle", "ECMCode", "InstalledDate", "Description", "EventFolderId",
        "TrimCalFilePath", "CalFilePath"})

public class CalRecoveryDetails implements IModelDataOM {

    //region private members

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("CampaignStatus")
    private CalRecoveryDetails.CampaignStatus campaignStatus;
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
    @JsonProperty("TrimCalFilePath")
    private String trimCalFilePath;
    @JsonProperty("CalFilePath")
    private String calFilePath;
    // When set and its string form is non-empty, toString puts its text first.
    private com.draravel.guidanz.pic.Exception exception;
    // Off by default; when true, toString appends the calibration recovery text after the body.
    private boolean isRecoverDescNeeded = false;
    // Starts as "" rather than null, so toString appends its blank-line separator even when no
    // instructions were given; only null drops that line.
    private String instructions = "";
    //endregion private members

    //region public methods

    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    public boolean isRecoverDescNeeded() {
        return isRecoverDescNeeded;
    }

    public void setRecoverDescNeeded(boolean recoverDescNeeded) {
        isRecoverDescNeeded = recoverDescNeeded;
    }

    @JsonProperty("CalFilePath")
    public String getCalFilePath() {
        return calFilePath;
    }

    @JsonProperty("CalFilePath")
    public void setCalFilePath(String calFilePath) {
        this.calFilePath = calFilePath;
    }

    @JsonProperty("EventFolderId")
    public String getEventFolderId() {
        return eventFolderId;
    }

    @JsonProperty("EventFolderId")
    public void setEventFolderId(String eventFolderId) {
        this.eventFolderId = eventFolderId;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(final String equipmentIdentifier) {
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
    public CampaignStatus getCampaignStatus() {
        return campaignStatus;
    }

    @JsonProperty("CampaignStatus")
    public void setCampaignStatus(CampaignStatus campaignStatus) {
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

    // The accessor names say TrimFilePath, but the JSON key stays TrimCalFilePath through the
    // annotation, so renaming the methods does not change the key.
    @JsonProperty("TrimCalFilePath")
    public String getTrimFilePath() {
        return trimCalFilePath;
    }

    @JsonProperty("TrimCalFilePath")
    public void setTrimFilePath(String trimCalFilePath) {
        this.trimCalFilePath = trimCalFilePath;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * Used to obtain a user friendly string representation of the data in this recovery details object
     *
     * @return a user friendly string representation of the data in this recovery details object
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();

        // equalsIgnoreCase("") is true only for the empty string, so this skips an exception whose
        // text is empty.
        if (getException() != null && !getException().toString().equalsIgnoreCase("")) {
            b.append(getException().toString() + "\n");
        }

        b.append(getCampaignTitle() + "\n \n");

        // Identity comparison works for enum constants and needs no null check, because a null
        // status takes the else branch.
        if (getCampaignStatus() == CalRecoveryDetails.CampaignStatus.ROM_BOOT) {

            // Template arguments in order: the ECM code, then the installed date.
            b.append(String.format(StringProvider.getString(R.string.str_j6_failed_description),
                    getEcmCode(), getInstalledDate()) + "\n\n");
        } else {
            // Html.fromHtml turns markup into styled text, and concatenation keeps only its
            // characters, so tags do not appear in the result.
            b.append(Html.fromHtml(getDescription()) + "\n \n");
        }

        if (isRecoverDescNeeded()) {
            // No line break follows this text, so it runs straight into the instructions.
            b.append(StringProvider.getString(R.string.str_q7_calibration_recovery_text));
        }

        if (getInstructions() != null) {
            b.append(getInstructions() + "\n \n");
        }

        // The footer string is used as the format pattern with no arguments.
        b.append(String.format(StringProvider.getString(R.string.str_j6_footer) + "\n\n"));

        return b.toString();
    }

    // Each code matches its constant's name, so toString and name() give the same text.
    public enum CampaignStatus {
        ROM_BOOT("ROM_BOOT"),
        SNR_FAIL("SNR_FAIL"),
        NO_RECOVERY_APPLICABLE("NO_RECOVERY_APPLICABLE");

        private String code;

        CampaignStatus(String code) {
            this.code = code;
        }

        public String toString() {
            return code;
        }
    }

    //endregion public methods
}
