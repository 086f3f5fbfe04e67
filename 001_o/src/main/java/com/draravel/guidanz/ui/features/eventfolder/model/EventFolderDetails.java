/*
 * Gathers what is recorded for one piece of equipment and its ECM: identity strings, data lines,
 * history and calibration entries, SAR details, three lists of log files and image entries, all
 * bound to JSON by Jackson. The constructor gives each list an empty instance, so the toString
 * loops can run on a new object. toString produces a text report with a data-line block between
 * separators, followed by history, calibration, SAR, data monitor, diagnostic and advanced feature
 * entries in that order. toString(boolean) returns only the data-line block.
 */
package com.draravel.guidanz.ui.features.eventfolder.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARDetails;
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
        "ProductId",
        "ECMId",
        "ECMSerialNumber",
        "DataLines",
        "HistoryItems",
        "DataMonitorLogs",
        "DiagnosticTestLogs",
        "AdvancedFeatureLogs",
        "CalibrationItems",
        "EatonSARs",
        "ECMImages"
})
public class EventFolderDetails implements IModelDataOM, Serializable {

    // The identity strings start empty, and neither toString method prints them directly.
    @JsonProperty("EquipmentName")
    private String equipmentName = "";

    @JsonProperty("ProductId")
    private String productId = "";

    @JsonProperty("ECMId")
    private String ECMId = "";

    @JsonProperty("ECMSerialNumber")
    private String ECMSerialNumber = "";

    // Each DataLine supplies its own text through toString, and this class only filters which rows
    // appear.
    @JsonProperty("DataLines")
    private List<DataLine> dataLines;

    @JsonProperty("HistoryItems")
    private List<HistoryItem> historyItems;

    // The three log lists share the EventFile type and differ only in their JSON key and the label
    // that toString gives them.
    @JsonProperty("DataMonitorLogs")
    private List<EventFile> dataMonitorLogs;

    @JsonProperty("DiagnosticTestLogs")
    private List<EventFile> diagnosticTestLogs;

    @JsonProperty("AdvancedFeatureLogs")
    private List<EventFile> advancedFeatureLogs;

    @JsonProperty("CalibrationItems")
    private List<CalibrationItem> calibrationItems;

    @JsonProperty("EatonSARs")
    private List<EatonSARDetails> eatonSARs;

    // These entries are kept under the JSON key ECMImageItems and use HistoryItem as the element
    // type, and toString does not include them.
    @JsonProperty("ECMImageItems")
    private List<HistoryItem> ecmImages;

    // Every list starts empty and non-null. Passing null to a list setter later would make the
    // matching loop in toString throw NullPointerException.
    public EventFolderDetails() {

        equipmentName = "";
        productId = "";
        ECMId = "";
        ECMSerialNumber = "";
        dataLines = new ArrayList<DataLine>();
        historyItems = new ArrayList<HistoryItem>();
        dataMonitorLogs = new ArrayList<EventFile>();
        diagnosticTestLogs = new ArrayList<EventFile>();
        advancedFeatureLogs = new ArrayList<EventFile>();
        calibrationItems = new ArrayList<CalibrationItem>();
        eatonSARs = new ArrayList<EatonSARDetails>();
        ecmImages = new ArrayList<HistoryItem>();

    }

    @JsonProperty("EquipmentName")
    public String getEquipmentName() {
        return equipmentName;
    }

    @JsonProperty("EquipmentName")
    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    @JsonProperty("ProductId")
    public String getProductId() {
        return productId;
    }

    @JsonProperty("ProductId")
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @JsonProperty("ECMId")
    public String getECMId() {
        return ECMId;
    }

    @JsonProperty("ECMId")
    public void setECMId(String ECMId) {
        this.ECMId = ECMId;
    }

    @JsonProperty("ECMSerialNumber")
    public String getECMSerialNumber() {
        return ECMSerialNumber;
    }

    @JsonProperty("ECMSerialNumber")
    public void setECMSerialNumber(String ECMSerialNumber) {
        this.ECMSerialNumber = ECMSerialNumber;
    }

    @JsonProperty("DataLines")
    public List<DataLine> getDataLines() {
        return dataLines;
    }

    @JsonProperty("DataLines")
    public void setDataLines(List<DataLine> dataLines) {
        this.dataLines = dataLines;
    }

    @JsonProperty("HistoryItems")
    public List<HistoryItem> getHistoryItems() {
        return historyItems;
    }

    @JsonProperty("HistoryItems")
    public void setHistoryItems(List<HistoryItem> historyItems) {
        this.historyItems = historyItems;
    }

    @JsonProperty("DataMonitorLogs")
    public List<EventFile> getDataMonitorLogs() {
        return dataMonitorLogs;
    }

    @JsonProperty("DataMonitorLogs")
    public void setDataMonitorLogs(List<EventFile> dataMonitorLogs) {
        this.dataMonitorLogs = dataMonitorLogs;
    }

    @JsonProperty("DiagnosticTestLogs")
    public List<EventFile> getDiagnosticTestLogs() {
        return diagnosticTestLogs;
    }

    @JsonProperty("DiagnosticTestLogs")
    public void setDiagnosticTestLogs(List<EventFile> diagnosticTestLogs) {
        this.diagnosticTestLogs = diagnosticTestLogs;
    }

    @JsonProperty("AdvancedFeatureLogs")
    public List<EventFile> getAdvancedFeatureLogs() {
        return advancedFeatureLogs;
    }

    @JsonProperty("AdvancedFeatureLogs")
    public void setAdvancedFeatureLogs(List<EventFile> advancedFeatureLogs) {
        this.advancedFeatureLogs = advancedFeatureLogs;
    }

    @JsonProperty("CalibrationItems")
    public List<CalibrationItem> getCalibrationItems() {
        return calibrationItems;
    }

    @JsonProperty("CalibrationItems")
    public void setCalibrationItems(List<CalibrationItem> calibrationItems) {
        this.calibrationItems = calibrationItems;
    }

    @JsonProperty("EatonSARs")
    public List<EatonSARDetails> getEatonSARs() {
        return eatonSARs;
    }

    @JsonProperty("EatonSARs")
    public void setEatonSARs(List<EatonSARDetails> eatonSARs) {
        this.eatonSARs = eatonSARs;
    }

    /**
     * @return The ecmImages
     */
    @JsonProperty("ECMImageItems")
    public List<HistoryItem> getECMImages() {
        return ecmImages;
    }

    /**
     * @param ecmImages The ECMImageItems
     */
    @JsonProperty("ECMImageItems")
    public void setECMImages(List<HistoryItem> ecmImages) {
        this.ecmImages = ecmImages;
    }

    // Sections appear in a fixed order regardless of the property order used for JSON: data lines,
    // history items, calibration records, SARs, then the three log lists. Each entry after the
    // separator block ends with a blank line.
    @Override
    public String toString() {
        StringBuilder eventsBuilder = new StringBuilder();
        eventsBuilder.append("------------------------------\n");
        for (DataLine dataLine : getDataLines()) {
            // Row types are compared by their string form, ignoring case, so rows whose type
            // prints as ACTIONABLE are left out of the text.
            if (dataLine.getRowType().toString().equalsIgnoreCase(DataLine.RowType.ACTIONABLE.toString())) {
                continue;
            } else {
                // Rows with a null or empty value are also skipped; for example, lines valued
                // 12.5, empty and null produce only the 12.5 row.
                if (dataLine.getValue() != null && !dataLine.getValue().isEmpty()) {
                    eventsBuilder.append(dataLine.toString());
                }
            }
        }
        eventsBuilder.append("------------------------------\n\n");
        // Each history item prints its own event line and optional quoted note, and one extra
        // newline is added here.
        for (HistoryItem historyItem : getHistoryItems()) {
            eventsBuilder.append(historyItem.toString());
            eventsBuilder.append("\n");
        }

        // Builds the same two lines as CalibrationItem.toString inline, then adds a blank line.
        for (CalibrationItem calibrationItem : getCalibrationItems()) {
            eventsBuilder.append(StringProvider.getString(R.string.str_d1_Calibration_Records_Event) + " " +
                    calibrationItem.getCalRecordTimestamp() + "\n");
            eventsBuilder.append(StringProvider.getString(R.string.str_f1_note) + " " + calibrationItem.getCalibrationNote() + "\n");
            eventsBuilder.append("\n");
        }

        for (EatonSARDetails eatonSARDetails : getEatonSARs()) {
            // Only the SAR date is printed, after the localized SAR event label.
            eventsBuilder.append(StringProvider.getString(R.string.str_d1_eaton_sar_event) + " " + eatonSARDetails.getDate() + "\n");
            eventsBuilder.append("\n");
        }

        // The label comes from the list the file is in, not from its fileType, so a file here is
        // labelled as a data monitor recording whatever its type says.
        for (EventFile eventFile : getDataMonitorLogs()) {
            eventsBuilder.append(StringProvider.getString(R.string.str_d1_Data_Monitoring_Recording_Event) + " " + eventFile.getFileName() + "\n");
            eventsBuilder.append("\n");
        }

        // Same pattern as the loop above, using the diagnostic test label.
        for (EventFile eventFile : getDiagnosticTestLogs()) {
            eventsBuilder.append(StringProvider.getString(R.string.str_d1_Diagnostic_Test_Result_Event) + " " + eventFile.getFileName() + "\n");
            eventsBuilder.append("\n");
        }

        // Same pattern, using the advanced features label; no loop prints the ECM image entries.
        for (EventFile eventFile : getAdvancedFeatureLogs()) {
            eventsBuilder.append(StringProvider.getString(R.string.str_d1_Advanced_Features_Log) + " " + eventFile.getFileName() + "\n");
            eventsBuilder.append("\n");
        }

        return eventsBuilder.toString();
    }

    // Returns exactly the first block of toString(): the opening separator, the printable data
    // lines, and the closing separator with a blank line. It has no history or log sections.
    public String toString(boolean withHeader) {
        StringBuilder eventsBuilder = new StringBuilder();
        eventsBuilder.append("------------------------------\n");
        for (DataLine dataLine : getDataLines()) {
            if (dataLine.getRowType().toString().equalsIgnoreCase(DataLine.RowType.ACTIONABLE.toString())) {
                continue;
            } else {
                if (dataLine.getValue() != null && !dataLine.getValue().isEmpty()) {
                    eventsBuilder.append(dataLine.toString());
                }
            }
        }
        eventsBuilder.append("------------------------------\n\n");
        return eventsBuilder.toString();
    }
}
