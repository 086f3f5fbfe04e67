/*
 * Holds one recorded action of a diagnostic session as Jackson reads and writes it: who did it,
 * its type, section and time, and a list of DataLine entries. toString renders only the time
 * stamp, the action type and the data lines as an indented block ending in a blank line. The
 * action ID, user and section type stay out of the text.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.model;

import com.draravel.guidanz.ui.features.assessment.model.DataLine;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;

/**
 * Null fields, including a data line list that was never set, are dropped on output; the order
 * annotation fixes the key order, which differs from the field order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ActionID",
        "UserID",
        "ActionType",
        "SectionType",
        "TimeStamp",
        "DataLines"
})
public class ActionTypeList implements IModelDataOM {
    @JsonProperty("ActionID")
    private String actionID;
    @JsonProperty("UserID")
    private String userId;
    @JsonProperty("TimeStamp")
    private String timeStamp;
    @JsonProperty("ActionType")
    private String actionType;
    @JsonProperty("SectionType")
    private String sectionType;
    @JsonProperty("DataLines")
    private List<DataLine> dataLines;

    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getActionID() {
        return actionID;
    }

    public void setActionID(String actionID) {
        this.actionID = actionID;
    }

    public String getActionType() {
        return actionType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public List<DataLine> getDataLines() {
        return dataLines;
    }

    public void setDataLines(List<DataLine> dataLines) {
        this.dataLines = dataLines;
    }

    @Override
    public String toString() {
        // Example: time stamp "t", type "Open" and no data lines give "  t\n  Open\n\n"; with
        // every field null the result is just "\n".
        StringBuilder stringBuilder = new StringBuilder();
        if (getTimeStamp() != null) {
            stringBuilder.append("  ");
            stringBuilder.append(getTimeStamp());
            stringBuilder.append("\n");
        }
        if (getActionType() != null) {
            stringBuilder.append("  ");
            stringBuilder.append(getActionType());
            stringBuilder.append("\n");
        }
        if (getDataLines() != null) {
            for (DataLine dataLines1 : getDataLines()) {
                stringBuilder.append(dataLines1.toString());
            }
        }
        // Ends each entry with an empty line, so entries placed one after another stay apart.
        stringBuilder.append("\n");
        return stringBuilder.toString();
    }
}
