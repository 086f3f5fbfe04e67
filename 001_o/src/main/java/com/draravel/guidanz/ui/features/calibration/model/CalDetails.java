/*
 * Models the detail view of a device's calibration revisions and renders it as text. Jackson fills
 * the fields from the annotated JSON names, and the Status enum converts its text both ways
 * through fromValue and value. toString chooses among three layouts: an offline one when
 * ErrorMessage is "No Internet", one built around the installed revision, or one built around the
 * selected revision. It adds the revision history only when the status is SUCCESS.
 */
package com.draravel.guidanz.ui.features.calibration.model;

import com.draravel.guidanz.ui.common.IModelDeviceInfo;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalibrationCampaignInfo;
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

/**
 * Null fields are dropped on output, and the rest are written in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier", "DeviceName", "Status", "LatestRevision", "InstalledRevision", "SelectedRevision", "RevisionHistory", "ErrorMessage", "CalibrationCampaignInfo"
})
public class CalDetails implements IModelDataOM, IModelDeviceInfo {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("Status")
    private Status status;
    @JsonProperty("LatestRevision")
    private RevisionHistory latestRevision;
    @JsonProperty("InstalledRevision")
    private RevisionHistory installedRevision;
    @JsonProperty("SelectedRevision")
    private RevisionHistory selectedRevision;
    @JsonProperty("RevisionHistory")
    private List<RevisionHistory> revisionHistory;
    @JsonProperty("ErrorMessage")
    private String errorMessage;

    // Has no JsonProperty annotation. toString prints it only in the offline layout, where a null
    // value shows as "null".
    private String ecmCode;
    @JsonProperty("CalibrationCampaignInfo")
    private CalibrationCampaignInfo calibrationCampaignInfo;

    @Override
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    @Override
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @JsonProperty("Status")
    public Status getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(Status status) {
        this.status = status;
    }

    @JsonProperty("RevisionHistory")
    public List<RevisionHistory> getRevisionHistory() {
        return revisionHistory;
    }

    @JsonProperty("RevisionHistory")
    public void setRevisionHistory(List<RevisionHistory> revisionHistory) {
        this.revisionHistory = revisionHistory;
    }

    @JsonProperty("ErrorMessage")
    public String getErrorMessage() {
        return errorMessage;
    }
    
    @JsonProperty("ErrorMessage")
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

	public String getECMCode() {
		return ecmCode;
	}

	public void setECMCode(String ecmCode) {
		this.ecmCode = ecmCode;
	}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Matched case-insensitively, so "no internet" also selects the offline layout. Any other
        // message, or none, falls through to the revision layouts.
        if (getErrorMessage()!=null && getErrorMessage().equalsIgnoreCase("No Internet")) {
            // Requires latestRevision to be set, because the offline layout calls isDownloaded
            // without a null check. The header reads downloaded or most recent depending on that
            // call.
            if (getLatestRevision().isDownloaded())
                sb.append(StringProvider.getString(R.string.str_j5_downloaded_ecm_code) + "\n");
            else
                sb.append(StringProvider.getString(R.string.str_j5_most_recent_ecm_code) + "\n");
            sb.append( ecmCode + "\n");
            sb.append(StringProvider.getString(R.string.str_j5_no_connection) + "\n");
        } else {
            // The installed revision takes precedence: selectedRevision is printed only when
            // installedRevision is null. If both are null, no revision block appears.
            if (getInstalledRevision() != null) {
                // The latest-revision block, with its own header and optional campaign
                // description, comes before the installed block only when latestRevision is set.
                if (getLatestRevision() != null) {
                    if (getLatestRevision().isDownloaded())
                        sb.append(StringProvider.getString(R.string.str_j5_downloaded_ecm_code) + "\n");
                    else
                        sb.append(StringProvider.getString(R.string.str_j5_most_recent_ecm_code) + "\n");
                    sb.append("------------------------\n");
                    if(getCalibrationCampaignInfo()!=null) {
                        sb.append(getCalibrationCampaignInfo().getCampaignDescription() + "\n\n");
                    }
                    sb.append(getLatestRevision().toString() + "\n");
                }
                // When latestRevision is missing, the text starts directly with this divider and
                // the installed label.
                sb.append("------------------------\n");
                sb.append(StringProvider.getString(R.string.str_j4_installed_name) + "\n");
                sb.append("------------------------\n");
                sb.append(getInstalledRevision().toString() + "\n");
            } else if (getSelectedRevision() != null) {
                if (getSelectedRevision().isDownloaded())
                    sb.append(StringProvider.getString(R.string.str_j5_downloaded_ecm_code) + "\n");
                else
                    sb.append(StringProvider.getString(R.string.str_j5_most_recent_ecm_code) + "\n");
                sb.append("------------------------\n");
                if(getCalibrationCampaignInfo()!=null) {
                    sb.append(getCalibrationCampaignInfo().getCampaignDescription() + "\n\n");
                }
                sb.append(getSelectedRevision().toString() + "\n");
            }
            // Appended in every non-offline case, so a detail with no revisions at all still
            // prints one divider.
            sb.append("------------------------\n");
            // History needs both a non-null list and SUCCESS, so FAILED or a null status hides it.
            // Example: status SUCCESS with two entries adds the history label and then two lines,
            // one per entry's toString.
            if (getRevisionHistory() != null && getStatus() == Status.SUCCESS) {
                sb.append(StringProvider.getString(R.string.str_k2_revision_history) + "\n");
                for (RevisionHistory history : getRevisionHistory()) {
                    sb.append(history.toString() + "\n");
                }
            }
        }
        // Every layout, offline or not, ends with these two newlines.
        sb.append("\n\n");
        return sb.toString();
    }

    public RevisionHistory getSelectedRevision() {
        return selectedRevision;
    }

    public void setSelectedRevision(RevisionHistory selectedRevision) {
        this.selectedRevision = selectedRevision;
    }

    @JsonProperty("InstalledRevision")
    public RevisionHistory getInstalledRevision() {
        return installedRevision;
    }

    @JsonProperty("InstalledRevision")
    public void setInstalledRevision(RevisionHistory installedRevision) {
        this.installedRevision = installedRevision;
    }

    @JsonProperty("LatestRevision")
    public RevisionHistory getLatestRevision() {
        return latestRevision;
    }

    @JsonProperty("LatestRevision")
    public void setLatestRevision(RevisionHistory latestRevision) {
        this.latestRevision = latestRevision;
    }

    @JsonProperty("CalibrationCampaignInfo")
    public CalibrationCampaignInfo getCalibrationCampaignInfo() {
        return calibrationCampaignInfo;
    }

    @JsonProperty("CalibrationCampaignInfo")
    public void setCalibrationCampaignInfo(CalibrationCampaignInfo calibrationCampaignInfo) {
        this.calibrationCampaignInfo = calibrationCampaignInfo;
    }

    // Ties each constant to its JSON text: value() writes "Success" or "Failed", and fromValue
    // reads them back.
    public enum Status {

        SUCCESS("Success"),
        FAILED("Failed");
        private final String text;
        /**
         * Filled in the static block rather than the constructor, because an enum constructor
         * cannot touch static fields. The constants already exist when that block runs.
         */
        private final static Map<String, Status> byValue = new HashMap<String, Status>();
        static
        {
            for (Status type : Status.values()) {
                byValue.put(type.text, type);
            }
        }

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
            // Lookup is exact and case-sensitive, so "Success" gives SUCCESS. "success" or null
            // finds nothing and throws IllegalArgumentException carrying that text, so an unknown
            // JSON status fails deserialization.
            Status type = byValue.get(text);
            if (type == null) {
                throw new IllegalArgumentException(text);
            }
            return type;
        }

    }



}
