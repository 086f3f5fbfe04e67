/*
 * Models one report entry of a list, mapped to and from JSON by Jackson and made Serializable and
 * filterable for the UI. Besides the JSON-mapped strings it holds eventFolderDetails, which
 * switches toString between a short event layout and a labelled field layout whose labels come
 * from string resources through StringProvider.
 */
package com.draravel.guidanz.ui.features.eatonsar.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;

/**
 * Null fields are left out of written JSON, and properties are written in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ReportId",
        "ReportName",
        "ReportStatus",
        "VIN",
        "RepairOrder",
        "Date",
        "Notes",
        "EATONGUID",
        "FileOptionsTitle"
})
public class EatonSARDetails implements IFilterable, Serializable, IModelDataOM {

    // ReportId, EATONGUID and FileOptionsTitle are carried through JSON but never printed by
    // toString.
    @JsonProperty("ReportId")
    private String reportId;
    // Has no annotation of its own; the ReportName accessors supply its JSON name.
    private String reportName;
    @JsonProperty("ReportStatus")
    private String reportStatus;
    @JsonProperty("VIN")
    private String vin;
    @JsonProperty("RepairOrder")
    private String repairOrder;
    @JsonProperty("Date")
    private String date;
    @JsonProperty("Notes")
    private String notes;
    @JsonProperty("EATONGUID")
    private String eatonGUID;
    // Set when the report is shared from its event folder (event folder mode). There it is
    // printed as is, in place of the labelled report fields.
    public String eventFolderDetails;
    @JsonProperty("FileOptionsTitle")
    private String fileOptionsTitle;

    @JsonProperty("ReportId")
    public String getReportId() {
        return reportId;
    }

    @JsonProperty("ReportId")
    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    @JsonProperty("ReportName")
    public String getReportName() {
        return reportName;
    }

    @JsonProperty("ReportName")
    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    @JsonProperty("ReportStatus")
    public String getReportStatus() {
        return reportStatus;
    }

    @JsonProperty("ReportStatus")
    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    @JsonProperty("VIN")
    public String getVIN() {
        return vin;
    }

    @JsonProperty("VIN")
    public void setVIN(String vin) {
        this.vin = vin;
    }

    @JsonProperty("RepairOrder")
    public String getRepairOrder() {
        return repairOrder;
    }

    @JsonProperty("RepairOrder")
    public void setRepairOrder(String repairOrder) {
        this.repairOrder = repairOrder;
    }

    @JsonProperty("Date")
    public String getDate() {
        return date;
    }

    @JsonProperty("Date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("Notes")
    public String getNotes() {
        return notes;
    }

    @JsonProperty("Notes")
    public void setNotes(String notes) {
        this.notes = notes;
    }

    @JsonProperty("EATONGUID")
    public String getEatonGUID() {
        return eatonGUID;
    }

    @JsonProperty("EATONGUID")
    public void setEatonGUID(String eatonGUID) {
        this.eatonGUID = eatonGUID;
    }

    @JsonProperty("FileOptionsTitle")
    public String getFileOptionsTitle() {
        return fileOptionsTitle;
    }

    @JsonProperty("FileOptionsTitle")
    public void setFileOptionsTitle(String fileOptionsTitle) {
        this.fileOptionsTitle = fileOptionsTitle;
    }

    // Event folder mode (eventFolderDetails set) chooses between two layouts. In that mode only the folder
    // details and the event date print, with no trailing blank line. Otherwise each present field
    // prints as a "label: value" line, and a blank line ends the entry.
    @Override
    public String toString() {
        // Starts empty, so in event folder mode with empty details and no date the result is an
        // empty string.
        StringBuilder sb = new StringBuilder();
        // Event folder mode prints only the folder details and the event date
        if (eventFolderDetails != null) {
            // The folder details are appended without a newline, so any line break must already be
            // in the text; otherwise the event date follows on the same line.
            if (eventFolderDetails != null && !eventFolderDetails.isEmpty()) {
                sb.append(eventFolderDetails);
            }
            if (getDate() != null && !getDate().isEmpty()) {
                // The event date uses the label, a space and the date, with no colon, unlike the
                // labelled layout.
                sb.append(StringProvider.getString(R.string.str_d1_eaton_sar_event) + " " + getDate() + "\n");
            }
        } else {
            if (getReportName() != null && !getReportName().isEmpty()) {
                sb.append(StringProvider.getString(R.string.str_tab1_report_name_label_text)).append(": ").append(getReportName()).append("\n");
            }

            if (getVIN() != null && !getVIN().isEmpty()) {
                sb.append(StringProvider.getString(R.string.str_tab1_vin_label_text)).append(": ").append(getVIN()).append("\n");
            }

            if (getRepairOrder() != null && !getRepairOrder().isEmpty()) {
                sb.append(StringProvider.getString(R.string.str_v17_repair_order)).append(": ").append(getRepairOrder()).append("\n");
            }

            // Report status checks only for null, so an empty status still prints as the label, a
            // colon and nothing after it.
            if ((getReportStatus() != null)) {
                sb.append(StringProvider.getString(R.string.str_v17_reportStatus)).append(": ").append(getReportStatus()).append("\n");
            }

            // The date line is always printed in this layout: a null or empty date shows the
            // no-data string after the label.
            if (getDate() != null && !getDate().isEmpty()) {
                sb.append(StringProvider.getString(R.string.str_eaton_v4d_in_service_date)).append(": ").append(getDate()).append("\n");
            } else {
                sb.append(StringProvider.getString(R.string.str_eaton_v4d_in_service_date)).append(": ").append(StringProvider.getString(R.string.str_c2_noData)).append("\n");
            }

            // Notes print unlabelled on their own line; empty notes give an empty line.
            if (getNotes() != null) {
                sb.append(getNotes()).append("\n");
            }
            // The closing blank line separates entries when several are joined; for a report with
            // only a name and date the text is the name line, the date line, then an empty line.
            sb.append("\n");
        }
        return sb.toString();
    }


    // Always returns null, so this entry gives no search text to the filter.
    @Override
    public String toSearchString() {
        return null;
    }
}
