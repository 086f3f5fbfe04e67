/*
 * Describes one file attached to an event, with an id, a name, a type and a comment that Jackson
 * binds to JSON keys. toString turns the type into a localized label followed by the file name, so
 * the type string decides both whether the file is listed and which label it gets.
 */
package com.draravel.guidanz.ui.features.eventfolder.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Null fields are left out when writing, and the empty-string defaults mean a new instance writes
 * all four keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FileName",
        "FileId",
        "FileType",
        "FileComment"
})
public class EventFile implements IModelDataOM, Serializable {

    // Each field starts as an empty string rather than null, which keeps the equalsIgnoreCase call
    // in toString from failing on a new instance.
    @JsonProperty("FileId")
    private String fileId = "";
    @JsonProperty("FileName")
    private String fileName = "";
    @JsonProperty("FileType")
    private String fileType = "";
    @JsonProperty("FileComment")
    private String fileComment = "";

    /**
     * @return The fileId
     */
    @JsonProperty("FileId")
    public String getFileId() {
        return fileId;
    }

    /**
     * @param fileId The FileId
     */
    @JsonProperty("FileId")
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * @return The fileName
     */
    @JsonProperty("FileName")
    public String getFileName() {
        return fileName;
    }

    /**
     * @param fileName The FileName
     */
    @JsonProperty("FileName")
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * @return The fileType
     */
    @JsonProperty("FileType")
    public String getFileType() {
        return fileType;
    }

    /**
     * @param fileType The FileType
     */
    @JsonProperty("FileType")
    public void setFileType(String fileType) {
        // The type is stored as given, and toString compares it without regard to case, so any
        // casing of a known type is accepted.
        this.fileType = fileType;
    }

    /**
     * @return The fileComment
     */
    @JsonProperty("FileComment")
    public String getFileComment() {
        return fileComment;
    }

    /**
     * @param fileComment The FileComment
     */
    @JsonProperty("FileComment")
    public void setFileComment(String fileComment) {
        this.fileComment = fileComment;
    }

    // The type is checked against the five known constants in order, ignoring case, and the first
    // match picks the label. For example, a type equal to the data monitor constant with the name
    // log1 yields that label, a space, log1 and a newline. A type that matches none of them
    // returns an empty string. If the type is set to null, this method throws
    // NullPointerException.
    @Override
    public String toString() {
        StringBuilder fileItemBuilder = new StringBuilder();

        if (fileType.equalsIgnoreCase(EventFolderArgsConstants.FILE_TYPE_DATA_MONITOR)) {
            String dataMonitorLogs = StringProvider.getString(R.string.str_d1_Data_Monitoring_Recording_Event) + " " + this.getFileName() + "\n";
            fileItemBuilder.append(dataMonitorLogs);
        } else if (fileType.equalsIgnoreCase(EventFolderArgsConstants.FILE_TYPE_DIAGNOSTIC_TEST)) {
            String diagnosticTestResults = StringProvider.getString(R.string.str_d1_Diagnostic_Test_Result_Event) + " " + this.getFileName() + "\n";
            fileItemBuilder.append(diagnosticTestResults);
        } else if (fileType.equalsIgnoreCase(EventFolderArgsConstants.FILE_TYPE_ADVANCED_FEATURE)) {
            String advancedFeatureLogs = StringProvider.getString(R.string.str_d1_Advanced_Features_Log) + " " + this.getFileName() + "\n";
            fileItemBuilder.append(advancedFeatureLogs);
        } else if (fileType.equalsIgnoreCase(EventFolderArgsConstants.FILE_TYPE_IMMEDIATE_ASSESSMENT)) {
            String immediateAssessmentResults = StringProvider.getString(R.string.str_d1_Immediate_Assessment_Event) + " " + this.getFileName() + "\n";
            fileItemBuilder.append(immediateAssessmentResults);
        } else if (fileType.equalsIgnoreCase(EventFolderArgsConstants.FILE_TYPE_EATON_SAR)) {
            String eatonSARS = StringProvider.getString(R.string.str_d1_eaton_sar_event) + " " + this.getFileName() + "\n";
            fileItemBuilder.append(eatonSARS);
        }

        // The builder holds at most one line, because the branches are exclusive.
        return fileItemBuilder.toString();

    }
}
