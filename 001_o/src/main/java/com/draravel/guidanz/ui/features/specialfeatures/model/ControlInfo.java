/*
 * Describes one UI control as sent in JSON. It carries identity strings (Id, Section, Label, Type,
 * SubType), a grid position (RowId, ColumnId), an enabled flag, value, bounds and unit kept as
 * strings, a status string, and optional tabular rows, headers and content strings. The same type
 * is reused for buttons, inputs, legends and status entries in the other section models. It
 * implements Serializable, so instances can go through Java serialization as well as Jackson.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.draravel.guidanz.ui.features.diagnostictests.model.SectionColumn;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class ControlInfo implements IModelDataOM, Serializable {

    private String section;
    private String id;
    private String label;
    private String subType;
    /**
     * The row and column ids are primitive longs, so a key missing from the JSON leaves them at 0
     * rather than null. A real id of 0 therefore cannot be told apart from an absent one.
     */
    private long rowID;
    private long columnID;
    /**
     * A missing IsEnabled key leaves this false, so a control counts as disabled unless the JSON
     * enables it.
     */
    private boolean isEnabled;
    /**
     * Value, MaxValue and MinValue stay strings and are never parsed here. Any numeric comparison
     * against the bounds has to parse them first and handle empty or non-numeric text.
     */
    private String value;
    private String maxValue;
    private String minValue;
    private String unit;
    private String type;
    private String controlStatus;
    /**
     * The annotation sits on both the field and its accessors under the same name. The list starts
     * empty, so JSON without TabularRows yields an empty list rather than null; an explicit null
     * in the JSON still reaches the setter.
     */
    @JsonProperty("TabularRows")
    private List<TabularRowSpecialFeature> tabularRows = new ArrayList<>();

    /**
     * Starts as an empty list for the same reason as tabularRows, so callers can iterate it when
     * TabularHeaders is absent.
     */
    @JsonProperty("TabularHeaders")
    private List<SectionColumn> tabularHeaders = new ArrayList<>();

    /**
     * Unlike the lists, this array has no initializer, so it stays null when Contents is absent
     * from the JSON.
     */
    private String[] Contents;

    @JsonProperty("Section")
    public String getSection() {
        return section;
    }

    @JsonProperty("Section")
    public void setSection(String section) {
        this.section = section;
    }

    @JsonProperty("Id")
    public String getID() {
        return this.id;
    }

    @JsonProperty("Id")
    public void setID(String id) {
        this.id = id;
    }

    @JsonProperty("Label")
    public String getLabel() {
        return this.label;
    }

    @JsonProperty("Label")
    public void setLabel(String label) {
        this.label = label;
    }


    @JsonProperty("SubType")
    public String getSubType() {
        return this.subType;
    }

    @JsonProperty("SubType")
    public void setSubType(String subType) {
        this.subType = subType;
    }

    @JsonProperty("RowId")
    public long getRowID() {
        return rowID;
    }

    @JsonProperty("RowId")
    public void setRowID(long rowID) {
        this.rowID = rowID;
    }

    @JsonProperty("ColumnId")
    public long getColumnID() {
        return columnID;
    }

    @JsonProperty("ColumnId")
    public void setColumnID(long columnID) {
        this.columnID = columnID;
    }

    @JsonProperty("IsEnabled")
    public boolean getIsEnabled() {
        return this.isEnabled;
    }

    @JsonProperty("IsEnabled")
    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @JsonProperty("Value")
    public String getValue() {
        return value;
    }

    @JsonProperty("Value")
    public void setValue(String value) {
        this.value = value;
    }

    @JsonProperty("MaxValue")
    public String getMaxValue() {
        return maxValue;
    }

    @JsonProperty("MaxValue")
    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    @JsonProperty("MinValue")
    public String getMinValue() {
        return minValue;
    }

    @JsonProperty("MinValue")
    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    @JsonProperty("Type")
    public String getType() {
        return type;
    }

    @JsonProperty("Type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("Unit")
    public String getUnit() {
        return unit;
    }

    @JsonProperty("Unit")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @JsonProperty("ControlStatus")
    public String getControlStatus() {
        return controlStatus;
    }

    @JsonProperty("ControlStatus")
    public void setControlStatus(String controlStatus) {
        this.controlStatus = controlStatus;
    }

    @JsonProperty("TabularRows")
    public List<TabularRowSpecialFeature> getTabularRows() {
        return tabularRows;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @JsonProperty("TabularRows")
    public void setTabularRows(List<TabularRowSpecialFeature> tabularRows) {
        // Stores the given list reference itself, so later changes made through the caller's list
        // show up here.
        this.tabularRows = tabularRows;
    }

    @JsonProperty("TabularHeaders")
    public List<SectionColumn> getTabularHeaders() {
        return tabularHeaders;
    }

    @JsonProperty("TabularHeaders")
    public void setTabularHeaders(List<SectionColumn> tabularHeaders) {
        this.tabularHeaders = tabularHeaders;
    }
    @JsonProperty("Contents")
    public String[] getContents() {
        return Contents;
    }


    @JsonProperty("Contents")
    public void setContents(String[] contents) {
        Contents = contents;
    }
}
