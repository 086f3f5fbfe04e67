/*
 * Holds one assessment record as Jackson maps it from and to JSON. Each property is bound by its
 * JsonProperty name, written in the listed order and left out when null. The F1-sharing flag, the
 * banner status and the equipment location are set in code alongside the mapped fields. toString
 * turns the header fields and the ordered data lines into plain share text, placing dividers and
 * the error or banner text next to specific section titles, and adds a footer only for some
 * records. hasLocationInAssessmentFile scans the same data lines for the equipment-location label.
 */
package com.draravel.guidanz.ui.features.assessment.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.ABRInfo;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentName",
        "Status",
        "JobOrder",
        "ErrorMessage",
        "IASNumber",
        "CapturedOn",
        "SeverityType",
        "Severity",
        "ABRInfo",
        "ECMTime",
        "EngineHours",
        "Notes",
        "DataLines"
})
public class ViewAssessment implements IModelDataOM, Serializable {


    @JsonProperty("EquipmentName")
    private String equipmentName;
    @JsonProperty("Status")
    private String status;
    @JsonProperty("JobOrder")
    private String jobOrder;
    // Mapped from the ErrorMessage JSON property but typed as the app's own Exception model;
    // toString prints it after the faults-analysis section only when it is not null.
    @JsonProperty("ErrorMessage")
    private com.draravel.guidanz.pic.Exception errorMessage;
    @JsonProperty("IASNumber")
    private String IASNumber;
    @JsonProperty("CapturedOn")
    private String CapturedOn;
    @JsonProperty("ECMTime")
    private String ECMTime;
    @JsonProperty("EngineHours")
    private String EngineHours;
    @JsonProperty("Notes")
    private String Notes;

    @JsonProperty("SeverityType")
    private String SeverityType;
    @JsonProperty("Severity")
    private String Severity;
    // When true, toString leaves off the share footer even if the IAS number and data-logger
    // conditions hold.
    private boolean isSharingFromF1 = false;

    public boolean isSharingFromF1() {
        return isSharingFromF1;
    }

    public void setSharingFromF1(boolean sharingFromF1) {
        isSharingFromF1 = sharingFromF1;
    }

    // Starts as an empty list so toString and hasLocationInAssessmentFile can iterate it when the
    // DataLines key is absent; toString prints the lines in list order.
    @JsonProperty("DataLines")
    private List<DataLine> dataLines = new ArrayList<DataLine>();

    private String equipmentLocation = null;

    // Public and created eagerly, so getABRInfo returns an object until setabrInfo replaces it.
    @JsonProperty("ABRInfo")
    public ABRInfo abrInfo = new ABRInfo();
    // Starts empty, which toString treats as no banner to print; any other value is printed after
    // the faults section.
    private String adbrBannerStatus = "";

    @JsonProperty("EquipmentName")
    public String getEquipmentName() {
        return equipmentName;
    }

    @JsonProperty("EquipmentName")
    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    @JsonProperty("DataLines")
    public List<DataLine> getDataLines() {
        return dataLines;
    }

    @JsonProperty("DataLines")
    public void setDataLines(List<DataLine> dataLines) {
        this.dataLines = dataLines;
    }

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("JobOrder")
    public String getJobOrder() {
        return jobOrder;
    }

    @JsonProperty("JobOrder")
    public void setJobOrder(String jobOrder) {
        this.jobOrder = jobOrder;
    }

    @JsonProperty("ErrorMessage")
    public com.draravel.guidanz.pic.Exception getErrorMessage() {
        return errorMessage;
    }

    @JsonProperty("ErrorMessage")
    public void setErrorMessage(com.draravel.guidanz.pic.Exception errorMessage) {
        this.errorMessage = errorMessage;
    }

    @JsonProperty("IASNumber")
    public String getIASNumber() {
        return IASNumber;
    }

    @JsonProperty("IASNumber")
    public void setIASNumber(String IASNumber) {
        this.IASNumber = IASNumber;
    }

    @JsonProperty("CapturedOn")
    public String getCapturedOn() {
        return CapturedOn;
    }

    @JsonProperty("CapturedOn")
    public void setCapturedOn(String capturedOn) {
        CapturedOn = capturedOn;
    }

    @JsonProperty("ECMTime")
    public String getECMTime() {
        return ECMTime;
    }

    @JsonProperty("ECMTime")
    public void setECMTime(String ecmTime) {
        ECMTime = ecmTime;
    }

    @JsonProperty("EngineHours")
    public String getEngineHours() {
        return EngineHours;
    }

    @JsonProperty("EngineHours")
    public void setEngineHours(String engineHours) {
        EngineHours = engineHours;
    }

    @JsonProperty("Notes")
    public String getNotes() {
        return Notes;
    }

    @JsonProperty("Notes")
    public void setNotes(String notes) {
        Notes = notes;
    }

    public void setEquipmentLocation(String equipmentLocation) {
        this.equipmentLocation = equipmentLocation;
    }

    @JsonProperty("SeverityType")
    public String getSeverityType() {
        return SeverityType;
    }

    @JsonProperty("SeverityType")
    public void setSeverityType(String severityType) {
        SeverityType = severityType;
    }

    @JsonProperty("Severity")
    public String getSeverity() {
        return Severity;
    }

    @JsonProperty("Severity")
    public void setSeverity(String severity) {
        Severity = severity;
    }

    @JsonProperty("ABRInfo")
    public ABRInfo getABRInfo() {
        return abrInfo;
    }

    @JsonProperty("ABRInfo")
    public void setabrInfo(ABRInfo _abrInfo) {
        this.abrInfo = _abrInfo;
    }


    public String getAdbrBannerStatus() {
        return adbrBannerStatus;
    }

    public void setAdbrBannerStatus(String adbrBannerStatus) {
        this.adbrBannerStatus = adbrBannerStatus;
    }

    // Builds the share text in three parts: header lines for job order, IAS number, ECM time,
    // engine hours and notes, each only when present; every data line, with separators keyed on
    // its text or header title; and an optional footer. Labels are compared case-insensitively
    // with resource strings, so matching follows the current language's text.
    @Override
    public String toString() {
        StringBuilder line = new StringBuilder();
        // Set when any data line carries the estimated-time label in its key or the
        // typical-service-time label in its text; it gates the footer.
        boolean isDatalogger = false;
        if (getJobOrder() != null) {
            // Only a zero-length job order is skipped here, so unlike the fields below a
            // whitespace-only job order is still printed.
            if (getJobOrder().length() > 0)
                line.append(StringProvider.getString(R.string.str_f1_job_order) + " " + getJobOrder() + "\n");
        }

        // The IAS number, ECM time, engine hours and notes are skipped when null or blank after
        // trimming.
        if (getIASNumber() != null && !getIASNumber().trim().equalsIgnoreCase("")) {
            line.append(StringProvider.getString(R.string.str_tab1_assessment_label_text) + " " + getIASNumber() + "\n");
        }

        if (getECMTime() != null && !getECMTime().trim().equalsIgnoreCase(""))
            line.append(StringProvider.getString(R.string.str_d17_ecm_time) + " " + getECMTime() + "\n");

        if (getEngineHours() != null && !getEngineHours().trim().equalsIgnoreCase(""))
            line.append(StringProvider.getString(R.string.str_d17_engine_hours) + " " + getEngineHours() + "\n");

        if (getNotes() != null && !getNotes().trim().equalsIgnoreCase(""))
            line.append(StringProvider.getString(R.string.str_d17_notes) + " " + getNotes() + "\n");

        line.append("\n");
        for (int i = 0; i < dataLines.size(); i++) {
            // Primary and unprioritized fault headings get a dashed rule before them, while the
            // related-faults heading gets just a blank line; all three checks run before the line
            // itself is appended.
            if (dataLines.get(i).getText() != null) {
                if (dataLines.get(i).getText().equalsIgnoreCase(StringProvider.getString(R.string.str_f1_primary_faults))) {
                    line.append("------------------------------\n");
                }
            }
            if (dataLines.get(i).getText() != null) {
                if (dataLines.get(i).getText().equalsIgnoreCase(StringProvider.getString(R.string.str_f1_related_faults))) {
                    line.append("\n");
                }
            }
            if (dataLines.get(i).getText() != null) {
                if (dataLines.get(i).getText().equalsIgnoreCase(StringProvider.getString(R.string.str_f1_unprioritized_faults))) {
                    line.append("------------------------------\n");
                }
            }


            // Each data line renders its own text; the separators above and the extras below are
            // placed around it.
            line.append(dataLines.get(i).toString());

            // The error text follows the line whose header title is the faults-analysis title, and
            // only when an error was mapped.
            if (dataLines.get(i).getHeaderTitle() != null) {
                if (dataLines.get(i).getHeaderTitle().equalsIgnoreCase(StringProvider.getString(R.string.str_f1_faults_analysis))
                        && errorMessage != null) {

                    line.append("--------------------------------\n");
                    line.append(errorMessage.toString());
                    line.append("\n");
                }
            }

            if (dataLines.get(i).getHeaderTitle() != null) {
                // The banner status follows the line titled with the faults label, unless the
                // status is empty.
                if (dataLines.get(i).getHeaderTitle().equalsIgnoreCase(StringProvider.getString(R.string.str_f1_faults)) && !getAdbrBannerStatus().equalsIgnoreCase("")) {
                    line.append("--------------------------------\n");
                    line.append(getAdbrBannerStatus());
                    line.append("\n");
                }
            }

            // Uses contains, so the label may appear anywhere within the key; the text check below
            // works the same way.
            if (dataLines.get(i).getKey() != null && dataLines.get(i).getKey().contains(StringProvider.getString(R.string.str_f1_estimated_time))) {
                isDatalogger = true;
            }

            if (dataLines.get(i).getText() != null && dataLines.get(i).getText().contains(StringProvider.getString(R.string.str_f1_typical_service_time))) {
                isDatalogger = true;
            }
        }
        line.append("\n\n");

        // Worked case: IAS number "123", one data line whose key contains the estimated-time
        // label, and the F1 flag false, so the footer and the F3 description follow the two
        // newlines. With the flag true or a zero-length IAS number nothing is added.
        if (getIASNumber() != null && getIASNumber().length() > 0 && isDatalogger && !isSharingFromF1()) {
            line.append(Constant.SHARE_FOOTER + "\n\n");
            line.append(StringProvider.getString(R.string.str_f3_desc) + "\n\n");
        }
        return line.toString();
    }

    // Returns true at the first data line whose non-empty text contains the equipment-location
    // share label, and false when none does or the list is empty.
    public boolean hasLocationInAssessmentFile() {
        for (DataLine dataLine : getDataLines()) {
            if (dataLine.getText() != null && !dataLine.getText().isEmpty()) {
                if (dataLine.getText().contains(StringProvider.getString(R.string.str_share_equipment_location))) {
                    return true;
                }
            }
        }
        return false;
    }

}
