/*
 * Represents one history event with an id, a creation timestamp, a note and attached files, which
 * Jackson binds to JSON. toString renders a localized event line with the timestamp, and a second
 * line with the note in quotes only when a note is present; attached files are not printed.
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
 * The property order places HistoryId after the note, so written JSON lists the timestamp, note,
 * id and then files, which differs from the field order below.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CreationTimestamp",
        "HistoryNote",
        "HistoryId",
        "HistoryFiles"
})
public class HistoryItem implements IModelDataOM, Serializable {

    @JsonProperty("CreationTimestamp")
    private String creationTimestamp;
    @JsonProperty("HistoryId")
    private String historyId;
    @JsonProperty("HistoryNote")
    private String historyNote;

    @JsonProperty("HistoryFiles")
    private List<EventFile> historyFiles;

    // With these empty defaults, toString on a new instance prints the event label with an empty
    // timestamp, and the file list is ready to add to.
    public HistoryItem() {

        historyId = "";
        creationTimestamp = "";
        historyNote = "";
        historyFiles = new ArrayList<EventFile>();

    }

    /**
     * To get History ID
     *
     * @return The historyId
     */
    @JsonProperty("HistoryId")
    public String getHistoryId() {
        return historyId;
    }

    /**
     * To set History ID
     *
     * @param historyId The HistoryId
     */
    @JsonProperty("HistoryId")
    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    /**
     * @return The creationTimestamp
     */
    @JsonProperty("CreationTimestamp")
    public String getCreationTimestamp() {
        return creationTimestamp;
    }

    /**
     * @param creationTimestamp The CreationTimestamp
     */
    @JsonProperty("CreationTimestamp")
    public void setCreationTimestamp(String creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    /**
     * @return The historyNote
     */
    @JsonProperty("HistoryNote")
    public String getHistoryNote() {
        return historyNote;
    }

    /**
     * @param historyNote The HistoryNote
     */
    @JsonProperty("HistoryNote")
    public void setHistoryNote(String historyNote) {
        this.historyNote = historyNote;
    }

    /**
     * @return The historyFiles
     */
    @JsonProperty("HistoryFiles")
    public List<EventFile> getHistoryFiles() {
        return historyFiles;
    }

    /**
     * @param historyFiles The HistoryFiles
     */
    @JsonProperty("HistoryFiles")
    public void setHistoryFiles(List<EventFile> historyFiles) {
        this.historyFiles = historyFiles;
    }

    // For timestamp T and note oil, the result is the event label, a space, T and a newline,
    // followed by the note label, a space, "oil" in quotes and a newline.
    @Override
    public String toString() {

        StringBuilder historyItemBuilder = new StringBuilder();

        historyItemBuilder.append(StringProvider.getString(R.string.str_d1d_event) + " " +
                getCreationTimestamp() + "\n");

        // The null and empty checks make a missing note drop the second line entirely, whereas a
        // null timestamp above would print as the text null.
        if (getHistoryNote() != null && !getHistoryNote().isEmpty()) {
            historyItemBuilder.append(StringProvider.getString(R.string.str_f1_note)
                    + " \"" + getHistoryNote() + "\"\n");
        }

        return historyItemBuilder.toString();

    }
}
