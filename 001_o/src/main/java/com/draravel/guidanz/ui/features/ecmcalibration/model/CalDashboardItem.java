/*
 * Holds one calibration dashboard entry as a Jackson-mapped bean and renders it as display text
 * for the user. Fields are read and written through annotated getters and setters under
 * capitalised JSON keys. The nested enum carries the status, and it goes into JSON as its own
 * string value rather than its constant name. toString switches on that status to choose which
 * localized strings from StringProvider to show, and which of the ECM codes, timestamp and expiry
 * fields go with them. The status must be set before toString is called, and the READY_TO_INSTALL
 * case also needs the expiry status.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.draravel.guidanz.ui.features.calibration.model.RevisionHistory;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Null fields are left out of the JSON, so calExpiryStatus and expiredOn, which start as null, are
 * omitted until set. The string fields that start as "" are written as empty strings unless a
 * setter puts null in them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CalDashboardStatus", "CurrentECMCode", "NewECMCode", "Timestamp",
        "DownloadedFilePath", "ReplacementECMCode", "CalExpiryStatus", "ExpiredOn",
        "PrimaryModule", "SecondaryModules", "StatusTitle", "StatusDesc"})
public class CalDashboardItem {

    @JsonProperty("CurrentECMCode")
    private String currentECMCode = "";
    @JsonProperty("NewECMCode")
    private String newECMCode = "";
    // Holds the string form of a CalibrationArgsConstants.CalExpiryStatus value; toString only
    // compares it, and only in the READY_TO_INSTALL case.
    @JsonProperty("CalExpiryStatus")
    public String calExpiryStatus;
    // Used only by READY_TO_INSTALL: it is appended after the expires label for Within30Days, or
    // passed as the format argument of the expires-in-days string for Within7Days.
    @JsonProperty("ExpiredOn")
    public String expiredOn;
    // Drives toString; JSON holds the enum's string values, such as "UpToDate", through the enum's
    // JsonValue and JsonCreator methods.
    @JsonProperty("CalDashboardStatus")
    private enumCalDashboardStatus calDashboardStatus;
    @JsonProperty("StatusTitle")
    private String statusTitle = "";
    @JsonProperty("StatusDesc")
    private String statusDesc = "";
    @JsonProperty("ReplacementECMCode")
    private String replacementECMCode = "";
    // Shown as-is in several messages and never parsed here, so any format the producer uses
    // reaches the user unchanged.
    @JsonProperty("Timestamp")
    private String timestamp = "";
    @JsonProperty("DownloadedFilePath")
    private String downloadedFilePath = "";
    // Public and without JsonProperty; toString reads neither revision field.
    public RevisionHistory revision;
    public List<RevisionHistory> revisions;

    // The getter and setter carry the same key as the field, so ReplacementECMCode maps to this
    // one value in both directions; toString shows it only for NEW_REPLACEMENT_ECMCODE_AVAILABLE.
    @JsonProperty("ReplacementECMCode")
    public String getReplacementECMCode() {
        return replacementECMCode;
    }

    @JsonProperty("ReplacementECMCode")
    public void setReplacementECMCode(String replacementECMCode) {
        this.replacementECMCode = replacementECMCode;
    }

    @JsonProperty("DownloadedFilePath")
    public String getDownloadedFilePath() {
        return downloadedFilePath;
    }

    @JsonProperty("DownloadedFilePath")
    public void setDownloadedFilePath(String downloadedFilePath) {
        this.downloadedFilePath = downloadedFilePath;
    }

    @JsonProperty("CalDashboardStatus")
    public enumCalDashboardStatus getCalDashboardStatus() {
        return calDashboardStatus;
    }

    @JsonProperty("CalDashboardStatus")
    public void setCalDashboardStatus(enumCalDashboardStatus calDashboardStatus) {
        this.calDashboardStatus = calDashboardStatus;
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
    public String getNewECMCode() {
        return newECMCode;
    }

    @JsonProperty("NewECMCode")
    public void setNewECMCode(String newECMCode) {
        this.newECMCode = newECMCode;
    }

    @JsonProperty("Timestamp")
    public String getTimestamp() {
        return timestamp;
    }

    @JsonProperty("Timestamp")
    public void setTimestamp(final String timestamp) {
        this.timestamp = timestamp;
    }

    @JsonProperty("StatusTitle")
    public String getStatusTitle() {
        return statusTitle;
    }

    @JsonProperty("StatusTitle")
    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    @JsonProperty("StatusDesc")
    public String getStatusDesc() {
        return statusDesc;
    }

    @JsonProperty("StatusDesc")
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    // These accessors have no annotation; the JsonProperty on the public field supplies the
    // CalExpiryStatus key.
    public String getCalExpiryStatus() {
        return calExpiryStatus;
    }

    public void setCalExpiryStatus(String calExpiryStatus) {
        this.calExpiryStatus = calExpiryStatus;
    }

    // Returned without conversion; the READY_TO_INSTALL branches call toString on it, so it must
    // be non-null whenever an expiry branch matches.
    public String getExpiredOn() {
        return expiredOn;
    }

    public void setExpiredOn(String expiredOn) {
        this.expiredOn = expiredOn;
    }

    public void setRevision(RevisionHistory revision) {
        this.revision = revision;
    }
    public RevisionHistory getRevision() {
        return revision;
    }

    public void setRevisions(List<RevisionHistory> revisions) {
        this.revisions = revisions;
    }

    public List<RevisionHistory> getRevisions() {
        return revisions;
    }

    /**
     * Used to obtain a user friendly string representation of the data in this dashboard item
     *
     * @return a user friendly string representation of the data in this dashboard item
     */
    @Override
    public String toString() {
        StringBuilder buider = new StringBuilder();
        // Switching on a null status throws NullPointerException, so calDashboardStatus must be
        // set first. Statuses with no case here, such as DELETE_DOWNLOADED, FAILED_TO_SAVE or
        // SHOW_Q9_MESSAGE, fall to default and add nothing.
        switch (calDashboardStatus) {
            case INSTALLED_ECM_CODE:
                buider.append(StringProvider.getString(R.string.str_c3_ecm_code_installed) + " : " + currentECMCode);
                break;
            case PROBLEM_INSTALLING:
                buider.append(StringProvider.getString(R.string.str_j4_problem_installing_header) + "\n");
                buider.append(StringProvider.getString(R.string.str_j4_problem_installing_desc));
                break;
            // UP_TO_DATE shows the up-to-date title with install advice; the AFTER_INSTALL variant
            // below reuses the title but adds install details and the timestamp.
            case UP_TO_DATE:
                buider.append(StringProvider.getString(R.string.str_l1_calibrate_upto_date) + "\n");
                buider.append(StringProvider.getString(R.string.str_j4_advice_for_install));
                break;
            case UP_TO_DATE_AFTER_INSTALL:
                buider.append(StringProvider.getString(R.string.str_l1_calibrate_upto_date) + "\n");
                buider.append(StringProvider.getString(R.string.str_j4_ecm_install_details) + "\n");
                buider.append(timestamp);
                break;
            // Builds a header, the new code, the download timestamp, then at most one expiry line.
            // With calExpiryStatus equal to the string form of Within7Days, the last line is
            // str_j1a_expires_in_days formatted with expiredOn. Any value other than the two
            // checked adds no expiry line and leaves only the trailing newline.
            case READY_TO_INSTALL:
                buider.append(StringProvider.getString(R.string.str_j4_ecm_new_ready_to_install) + "\n");
                buider.append(newECMCode + "\n");
                buider.append(StringProvider.getString(R.string.str_k1_cal_downloaded) + " : " + timestamp);
                buider.append("\n");
                // equals is called on calExpiryStatus, so it must be non-null in this status; it
                // is checked against Within30Days first, so only one branch can add a line.
                if (getCalExpiryStatus().equals(CalibrationArgsConstants.CalExpiryStatus.Within30Days.toString())) {
                    buider.append(StringProvider.getString(R.string.str_j1a_expires) + " " + getExpiredOn().toString());
                } else if (getCalExpiryStatus().equals(CalibrationArgsConstants.CalExpiryStatus.Within7Days.toString())) {
                    buider.append(StringProvider.formatToString(R.string.str_j1a_expires_in_days, getExpiredOn().toString()));
                }
                break;
            // NO_INTERNET shows only the cannot-check line, while CANNOT_CHECK adds the
            // cannot-connect line beneath the same text.
            case NO_INTERNET:
                buider.append(StringProvider.getString(R.string.str_j4_cannot_check));
                break;
            case CANNOT_CHECK:
                buider.append(StringProvider.getString(R.string.str_j4_cannot_check) + "\n");
                buider.append(StringProvider.getString(R.string.str_j4_cannot_connect));
                break;
            case NEW_ECM_CODE_AVAILABLE:
                buider.append(StringProvider.getString(R.string.str_j4_cal_new_available) + " : " + newECMCode);
                break;
            case CAL_INSTALL_ABORTED:
                buider.append(StringProvider.getString(R.string.str_j4_calibration_installation_aborted) + "\n");
                buider.append(timestamp + "\n");
                buider.append(StringProvider.formatToString(R.string.str_j4_cal_installation_aborted_desc, newECMCode));
                break;
            // Shares the aborted header and timestamp with CAL_INSTALL_ABORTED but fills the new
            // code into a different body string.
            case PREPARE_MODULE:
                buider.append(StringProvider.getString(R.string.str_j4_calibration_installation_aborted) + "\n");
                buider.append(timestamp + "\n");
                buider.append(StringProvider.formatToString(R.string.str_j4_u_content, newECMCode));
                break;
            // Two statuses fall through to one message: the problem-installing header with the
            // parameter-restore description.
            case FAILED_TO_RESTORE:
            case UpToDateAfterParameterAdjustnFailed:
                buider.append(StringProvider.getString(R.string.str_j4_problem_installing_header) + "\n");
                buider.append(StringProvider.getString(R.string.str_j4_problem_with_param_desc_restore));
                break;
            // RevisionHistory compatibility validation file not available error message
            case RevisionCompatibilityValidationFileNotAvailable:
                buider.append(StringProvider.getString(R.string.str_j4_revision_compatibility_problem) + "\n");
                buider.append(timestamp + "\n");
                buider.append(StringProvider.getString(R.string.str_j4_v_revision_compatibility_file_not_found_desc));
                break;
            // RevisionHistory compatibility validation failed error message
            case RevisionCompatibilityValidationFail:
                buider.append(StringProvider.getString(R.string.str_j4_revision_compatibility_problem) + "\n");
                buider.append(timestamp + "\n");
                buider.append(StringProvider.formatToString(R.string.str_j4_w_cal_download_revision_validation_fail_desc, newECMCode));
                break;
            // No internet connection error message
            case RevisionCompatibilityNoInternetConnection:
                buider.append(StringProvider.getString(R.string.str_j4_no_internet_title) + "\n");
                buider.append(timestamp + "\n");
                buider.append(StringProvider.getString(R.string.str_j4_no_connection_desc));
                break;
            // Connection timed out error message
            case RevisionCompatibilityRequestTimeout:
                buider.append(StringProvider.getString(R.string.str_j4_revision_compatibility_problem) + "\n");
                buider.append(timestamp + "\n");
                buider.append(StringProvider.getString(R.string.str_j4_cannot_connect));
                break;
            case UP_TO_DATE_AFTER_PARAM_ADJUST:
                buider.append(StringProvider.getString(R.string.str_j4_cal_up_to_date) + "\n");
                buider.append(StringProvider.getString(R.string.str_j4_ecm_install_details) + "\n");
                buider.append(timestamp);
                buider.append(StringProvider.getString(R.string.str_j4_z_param_adjust_desc) + "\n");
                break;
            // The recovery variants omit the timestamp and end their last line with a newline, so
            // their output ends in three newlines once the common suffix is added.
            case RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FILE_NOT_AVAILABLE:
                buider.append(StringProvider.getString(R.string.str_j4_aa_ab_error_message_title) + "\n");
                buider.append(StringProvider.formatToString(R.string.str_j4_aa_error_message,getNewECMCode()) + "\n");
                break;
            case RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FAIL:
                buider.append(StringProvider.getString(R.string.str_j4_revision_compatibility_problem) + "\n");
                buider.append(StringProvider.formatToString(R.string.str_j4_w_cal_download_revision_validation_fail_desc, getNewECMCode()) + "\n");
                break;

            // Shows the replacement code, not the new code, inside the formatted description.
            case NEW_REPLACEMENT_ECMCODE_AVAILABLE:
                buider.append(StringProvider.getString(R.string.str_j4_code_not_available_title) + "\n");
                buider.append(StringProvider.formatToString(R.string.str_j4_code_not_available_description, replacementECMCode) + "\n");
                break;

            default:
                break;
        }
        // Appended after every case, so even an unhandled status returns "\n\n" rather than an
        // empty string.
        buider.append("\n\n");
        return buider.toString();
    }

    // Each constant carries the exact string used in JSON and by toString, and it can differ from
    // the constant name. For example PROBLEM_INSTALLING is "ParametersSetToDefault" and
    // CAL_INSTALL_ABORTED is "AbortSaveFailed".
    public enum enumCalDashboardStatus {

        INSTALLED_ECM_CODE("InstalledECMCode"),
        PROBLEM_INSTALLING("ParametersSetToDefault"),
        UP_TO_DATE("UpToDate"),
        UP_TO_DATE_AFTER_INSTALL("UpToDateAfterInstall"),
        READY_TO_INSTALL("ReadyToInstall"),
        DELETE_DOWNLOADED("DeleteDownloaded"),
        NO_INTERNET("NoInternet"),
        CANNOT_CHECK("CannotCheck"),
        NEW_ECM_CODE_AVAILABLE("NewECMCodeAvailable"),
        CAL_INSTALL_ABORTED("AbortSaveFailed"),
        FAILED_TO_SAVE("FailedToSave"),
        PREPARE_MODULE("AbortPrepareFailed"),
        FAILED_TO_RESTORE("ParameterRestoreFailed"),
        RevisionCompatibilityNoInternetConnection("RevisionCompatibilityNoInternetConnection"),
        RevisionCompatibilityRequestTimeout("RevisionCompatibilityRequestTimeout"),
        RevisionCompatibilityValidationFileNotAvailable("RevisionCompatibilityValidationFileNotAvailable"),
        RevisionCompatibilityValidationFail("RevisionCompatibilityValidationFail"),
        UpToDateAfterParameterAdjustnFailed("UpToDateAfterParameterAdjustnFailed"),
        UP_TO_DATE_AFTER_PARAM_ADJUST("UpToDateAfterParameterAdjust"),

        OPTIONAL_SNR_RESTORE("OptionalSnRRestore"),
        RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FILE_NOT_AVAILABLE("RecoveryRevisionCompatibilityValidationFileNotAvailable"),
        RECOVERY_REVISION_COMPATIBILITY_VALIDATION_FAIL("RecoveryRevisionCompatibilityValidationFail"),
        NEW_REPLACEMENT_ECMCODE_AVAILABLE("NewReplacementECMCodeAvailable"),
        SELECTED_ECM_CODE("SelectedECMCode"),
        VEHICLECLASSIFICATION("VehicleClassification"),
        BO_RECOMMENDED_ECM_CODE_READY_TO_INSTALL("BORecommendedECMCodeReadyToInstall"),
        BO_RECOMMENDED_ECM_CODE_AVAILABLE("BORecommendedECMCodeAvailable"),
        CHANGE_OF_ECM_CODE("ChangeOfECMCode"),
        SHOW_Q9_MESSAGE("ShowQ9Message"),
        BOESNNotValidated("BOESNNotValidated")
        ;

        private final String value;
        /**
         * Reverse lookup from the JSON string to its constant. It is filled in the static block
         * because an enum constructor may not touch static fields. The strings must stay unique,
         * since a duplicate would overwrite the earlier constant in the map.
         */
        private static final Map<String, enumCalDashboardStatus> valuesByString;

        static {
            valuesByString = new HashMap<String, enumCalDashboardStatus>();
            for (enumCalDashboardStatus size : values()) {
                valuesByString.put(size.value, size);
            }
        }

        private enumCalDashboardStatus(String value)
        {
            this.value = value;
        }

        /**
         * Returns the JSON string, not name(), so string concatenation or comparison with a status
         * gives values like "UpToDate".
         */
        public String toString()
        {
            return value;
        }

        @JsonValue
        public String value()
        {
            return value;
        }

        /**
         * Jackson calls this to turn a JSON string into a constant. The HashMap match is exact and
         * case-sensitive, so unknown text such as "uptodate", or null, finds nothing. That throws
         * IllegalArgumentException carrying the text, and the read of the whole item fails.
         */
        @JsonCreator
        public static enumCalDashboardStatus fromValue(String value)
        {
            enumCalDashboardStatus status = valuesByString.get(value);
            if(status == null)
            {
                throw new IllegalArgumentException(value);
            }
            return status;
        }
    }
}
