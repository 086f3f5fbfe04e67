/*
 * Holds one table cell as a column number and a value, both kept as strings mapped from JSON.
 * InputSection and TabularRow hold lists of these.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ColumnNumber",
        "ColumnValue"
})
public class SectionColumn implements IModelDataOM{

    // Kept as a string rather than a number, so a caller that needs a numeric position must parse
    // it; it defaults to empty.
    @JsonProperty("ColumnNumber")
    private String columnNumber = "";
    @JsonProperty("ColumnValue")
    private String columnValue = "";

    /**
     * @return The ColumnNumber
     */
    @JsonProperty("ColumnNumber")
    public String getColumnNumber() {
        return columnNumber;
    }

    /**
     * @param columnNumber The ColumnNumber
     */
    @JsonProperty("ColumnNumber")
    public void setColumnNumber(String columnNumber) {
        this.columnNumber = columnNumber;
    }

    /**
     * @return The ColumnValue
     */
    @JsonProperty("ColumnValue")
    public String getColumnValue() {
        return columnValue;
    }

    /**
     * @param columnValue The ColumnValue
     */
    @JsonProperty("ColumnValue")
    public void setColumnValue(String columnValue) {
        this.columnValue = columnValue;
    }

}
