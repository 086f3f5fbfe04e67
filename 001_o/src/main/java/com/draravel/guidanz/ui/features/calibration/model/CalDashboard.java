/*
 * Models the calibration dashboard data for one device and turns it into display text. Jackson
 * maps each field to the JSON name in its annotation. toString renders the fields as localized
 * lines and picks a layout by engine type. In the non-PDDI layout it also branches on the status
 * of the nested NewECMCode. Labels come from StringProvider resource strings, and most paths end
 * with Constant.SEPARATOR.
 */
package com.draravel.guidanz.ui.features.calibration.model;

import com.draravel.guidanz.ui.common.IModelDeviceInfo;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Null fields are left out when serializing, and the listed order fixes the output property order.
 * engineType starts as "RPM", so it is written unless it is set to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "CurrentECMCode",
        "NewECMCode",
        "StatusTitle",
        "StatusMessage",
        "ExpiredECMCode",
        "InstalledDate",
        "PartNumber",
        "EngineType"
})
public class CalDashboard implements IModelDataOM, IModelDeviceInfo {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("CurrentECMCode")
    private String currentECMCode;
    @JsonProperty("NewECMCode")
    private NewECMCode newECMCode;
    @JsonProperty("StatusTitle")
    private String statusTitle;
    @JsonProperty("StatusMessage")
    private String statusMessage;
    @JsonProperty("ExpiredECMCode")
    private String expiredECMCode;
    @JsonProperty("InstalledDate")
    private String installedDate;
    // Must be non-null when toString runs, because it is compared with equalsIgnoreCase against
    // "PDDI". Any other value, including the "RPM" default, selects the second layout.
    @JsonProperty("EngineType")
    public String engineType = "RPM";
    @JsonProperty("PartNumber")
    public String partNumber;
    // Has no JsonProperty annotation; when set, its own toString text opens the dashboard text.
    private com.draravel.guidanz.pic.Exception exception;

    @JsonProperty("StatusMessage")
    public String getStatusMessage() {
        return statusMessage;
    }

    @JsonProperty("StatusMessage")
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    @JsonProperty("InstalledDate")
    public String getInstalledDate() {
        return installedDate;
    }

    @JsonProperty("InstalledDate")
    public void setInstalledDate(String installedDate) {
        this.installedDate = installedDate;
    }

    @JsonProperty("StatusTitle")
    public String getStatusTitle() {
        return statusTitle;
    }

    @JsonProperty("StatusTitle")
    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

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

    @JsonProperty("CurrentECMCode")
    public String getCurrentECMCode() {
        return currentECMCode;
    }

    @JsonProperty("CurrentECMCode")
    public void setCurrentECMCode(String currentECMCode) {
        this.currentECMCode = currentECMCode;
    }

    @JsonProperty("NewECMCode")
    public NewECMCode getNewECMCode() {
        return newECMCode;
    }

    @JsonProperty("NewECMCode")
    public void setNewECMCode(NewECMCode newECMCode) {
        this.newECMCode = newECMCode;
    }

    @JsonProperty("ExpiredECMCode")
    public String getExpiredECMCode() {
        return expiredECMCode;
    }

    @JsonProperty("ExpiredECMCode")
    public void setExpiredECMCode(String expiredECMCode) {
        this.expiredECMCode = expiredECMCode;
    }

    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getEngineType() {
        return engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    @Override
    public String toString() {
        // Example for the second layout: currentECMCode "A1", no expired code, and a newECMCode
        // with status NEW_AVAILABLE and ecm code "B2". This yields the installed label with " :
        // A1", a blank line, the new-available label with " : B2", a blank line, then the
        // separator.
        StringBuilder sb = new StringBuilder();
        if (exception != null) {
            sb.append(exception.toString());
        }
        if (getEngineType().equalsIgnoreCase("PDDI")) {
            sb.append(StringProvider.getString(R.string.str_installed_part_number) + " : " + getCurrentECMCode() + "\n\n");
            // This branch adds the install details only when newECMCode is set and its status is
            // UP_TODATE_AFTER_INSTALL.
            if (getNewECMCode() != null && NewECMCode.Status.UP_TODATE_AFTER_INSTALL.equals(getNewECMCode().getStatus())) {
                // A null title, message or date is concatenated as the word "null". The date gets
                // no newline before the separator is appended.
                sb.append(getStatusTitle() + "\n");
                sb.append(getStatusMessage() + "\n");
                sb.append(getInstalledDate());
            }
            sb.append(Constant.SEPARATOR + "\n");
        } else {
            sb.append(StringProvider.getString(R.string.str_k1_installed_name) + " : " + getCurrentECMCode() + "\n\n");
            // Independent of the new-code block below, so an expired notice and a new-code notice
            // can both appear.
            if (getExpiredECMCode() != null) {
                sb.append(StringProvider.getString(R.string.str_j4_download_expired) + "\n");
                sb.append(getExpiredECMCode() + " " + StringProvider.getString(R.string.str_k1_cal_expired) + "\n\n");
            }
            if (getNewECMCode() != null) {
                // The separator is appended only inside this check. A non-null newECMCode whose
                // status is null therefore adds nothing at all, not even the separator.
                if (getNewECMCode().getStatus() != null) {
                    // These are separate ifs, but a status can equal only one constant, so at most
                    // one block adds text. Any other status adds only the separator.
                    if (getNewECMCode().getStatus().equals(NewECMCode.Status.NEW_AVAILABLE)) {
                        sb.append(StringProvider.getString(R.string.str_k1_cal_new_available) + " : " + getNewECMCode().getEcmCode() + "\n\n");
                    }
                    if (getNewECMCode().getStatus().equals(NewECMCode.Status.NEW_DOWNLOADED)) {
                        sb.append(StringProvider.getString(R.string.str_k1_rpm_new_ready_to_install) + "\n" + getNewECMCode().getEcmCode() + "\n");
                        sb.append(StringProvider.getString(R.string.str_k1_cal_downloaded) + "\n");
                        // A missing download date is skipped, whereas installedDate further down
                        // prints as "null".
                        sb.append(getNewECMCode().getDownloadDate() != null ? getNewECMCode().getDownloadDate() + "\n\n" : "");
                    }
                    if (getNewECMCode().getStatus().equals(NewECMCode.Status.NO_INTERNET)) {
                        sb.append(StringProvider.getString(R.string.str_k1_no_connection_available) + "\n\n");
                    }
                    if (getNewECMCode().getStatus().equals(NewECMCode.Status.UP_TODATE_AFTER_INSTALL)) {
                        sb.append(StringProvider.getString(R.string.str_l1_calibrate_upto_date) + "\n");
                        sb.append(StringProvider.getString(R.string.str_k1_rpm_install_details) + "\n");
                        sb.append(getInstalledDate() + "\n\n");
                    }
                    if (getNewECMCode().getStatus().equals(NewECMCode.Status.UP_TODATE)) {
                        sb.append(StringProvider.getString(R.string.str_l1_calibrate_upto_date) + "\n");
                        sb.append(StringProvider.getString(R.string.str_k1_advice_for_install) + "\n\n");
                    }
                    sb.append(Constant.SEPARATOR + "\n");
                }
            } else {
                // Without a newECMCode the text is just the installed line, any expired notice,
                // and the separator.
                sb.append(Constant.SEPARATOR + "\n");
            }
        }
        return sb.toString();
    }


}
