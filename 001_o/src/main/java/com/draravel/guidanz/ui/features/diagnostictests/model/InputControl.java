/*
 * Holds one input control that Jackson reads from or writes to JSON: its id, label, default value,
 * type, grid row and column, enabled flag and status. Keys missing from the input keep the field
 * defaults, and fields set to null are left out when written.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * PIC library - used to save the controller data in local variables.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id",
        "Label",
        "DefaultValue",
        "Type",
        "RowId",
        "ColumnId",
        "isEnabled",
        "ControlStatus"
})
public class InputControl {

    // Each field and its accessor pair name the same JSON key, so reading and writing use that key
    // whatever the Java member is called.
    @JsonProperty("Id")
    private String id = "";
    @JsonProperty("Label")
    private String label = "";
    @JsonProperty("DefaultValue")
    private String defaultValue = "";
    @JsonProperty("Type")
    private String type = "";
    // RowId and ColumnId stay -1 when the JSON has no such key.
    @JsonProperty("RowId")
    private int rowId = -1;
    @JsonProperty("ColumnId")
    private int columnId = -1;
    @JsonProperty("isEnabled")
    private boolean isEnabled = false;
    @JsonProperty("ControlStatus")
    private String controlStatus = "";

    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    // A null passed to a string setter is stored as null, and NON_NULL then drops that key from
    // the written JSON.
    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("Label")
    public String getLabel() {
        return label;
    }

    @JsonProperty("Label")
    public void setLabel(String label) {
        this.label = label;
    }

    @JsonProperty("DefaultValue")
    public String getDefaultValue() {
        return defaultValue;
    }

    @JsonProperty("DefaultValue")
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @JsonProperty("Type")
    public String getType() {
        return type;
    }

    @JsonProperty("Type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("RowId")
    public int getRowId() {
        return rowId;
    }

    @JsonProperty("RowId")
    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    @JsonProperty("ColumnId")
    public int getColumnId() {
        return columnId;
    }

    @JsonProperty("ColumnId")
    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    @JsonProperty("isEnabled")
    public boolean getisEnabled() {
        return isEnabled;
    }

    @JsonProperty("isEnabled")
    public void setisEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @JsonProperty("ControlStatus")
    public String getControlStatus() {
        return controlStatus;
    }

    @JsonProperty("ControlStatus")
    public void setControlStatus(String controlStatus) {
        this.controlStatus = controlStatus;
    }

    // Returns Object's default text, the class name and hash code, not the field values, so
    // logging a control shows none of its data.
    @Override
    public String toString() {
        return super.toString();
    }

}
