/*
 * Holds one calibration record that Jackson maps to and from JSON through the annotated getters
 * and setters, and renders it as two localized text lines in toString. The strings start empty and
 * the file list starts as an empty list, so a new instance can be serialized and printed without
 * null checks.
 */
package com.draravel.guidanz.ui.features.eventfolder.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * NON_NULL drops only null values, so the empty-string defaults are still written unless a setter
 * has stored null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CalRecordId",
        "CalRecordTimestamp",
        "CalibrationNote"
})
public class CalibrationItem implements IModelDataOM, Serializable {

    @JsonProperty("CalRecordId")
    private String calRecordId = "";
    @JsonProperty("CalRecordTimestamp")
    private String calRecordTimestamp = "";
    @JsonProperty("CalibrationNote")
    private String calibrationNote = "";

    // This key is not named in the property order above, so Jackson writes it after the three
    // ordered keys.
    @JsonProperty("HistoryFiles")
    private List<EventFile> historyFiles;

    public CalibrationItem() {
        historyFiles = new ArrayList<EventFile>();
    }

    @JsonProperty("CalRecordId")
    public String getCalRecordId() {
        return calRecordId;
    }

    @JsonProperty("CalRecordId")
    public void setCalRecordId(String calRecordId) {
        this.calRecordId = calRecordId;
    }

    @JsonProperty("CalRecordTimestamp")
    public String getCalRecordTimestamp() {
        return calRecordTimestamp;
    }

    @JsonProperty("CalRecordTimestamp")
    public void setCalRecordTimestamp(String calRecordTimestamp) {
        this.calRecordTimestamp = calRecordTimestamp;
    }

    @JsonProperty("CalibrationNote")
    public String getCalibrationNote() {
        return calibrationNote;
    }

    @JsonProperty("CalibrationNote")
    public void setCalibrationNote(String calibrationNote) {
        this.calibrationNote = calibrationNote;
    }

    @JsonProperty("HistoryFiles")
    public List<EventFile> getHistoryFiles() {
        return historyFiles;
    }

    @JsonProperty("HistoryFiles")
    public void setHistoryFiles(List<EventFile> historyFiles) {
        this.historyFiles = historyFiles;
    }

    @Override
    public String toString() {

        String historyItem = "";

        // String concatenation turns a null timestamp or note into the text null, and the history
        // file list is not printed.
        historyItem += StringProvider.getString(R.string.str_d1_Calibration_Records_Event) + " " +
                getCalRecordTimestamp() + "\n";

        historyItem += StringProvider.getString(R.string.str_f1_note) + " " + getCalibrationNote() + "\n";

        return historyItem;
    }

}
