/*
 * Describes one control of a diagnostic test in JSON form: its section, id, label, row and column
 * placement, value and unit, status, optional chart data such as min, max, baseline, y-axis labels
 * and graph values, and nested TabularRow lists. Every value is kept as a String, including flags
 * such as IsEnabled and IsHoverable, so callers compare or parse the text. Identity rests only on
 * id: equals and hashCode ignore every other field, so two controls with the same id count as one
 * element in hash-based collections and in List.contains or indexOf. legendColor sits outside the
 * JSON mapping and is set only from code.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Section",
        "Id",
        "Label",
        "SubType",
        "RowId",
        "ColumnId",
        "IsEnabled",
        "Value",
        "Unit",
        "Type",
        "ControlStatus",
        "TabularRows",
        "Contents",
        "MinValue",
        "MaxValue",
        "BaselineValue",
        "YAxisValues",
        "ActivateTone",
        "GraphValues",
        "IsHoverable"
})
public class ControlInfo implements IModelDataOM, Serializable {

    // Fields with a "" or empty-list default are always written under NON_NULL, while contents,
    // yAxisValues, activateTone, graphValues and isHoverable start null and stay out of the JSON
    // until they are set.
    @JsonProperty("Section")
    private String section = "";
    @JsonProperty("Id")
    private String id = "";
    @JsonProperty("Label")
    private String label = "";
    @JsonProperty("TabularRows")
    private List<TabularRow> tabularRows = new ArrayList<>();
    @JsonProperty("SubType")
    private String subType = "";
    @JsonProperty("RowId")
    private String rowId = "";
    @JsonProperty("ColumnId")
    private String columnId = "";
    // This flag is a String, not a boolean, so readers compare or parse its text.
    @JsonProperty("IsEnabled")
    private String isEnabled = "";
    @JsonProperty("Value")
    private String value = "";
    @JsonProperty("Unit")
    private String unit = "";
    @JsonProperty("Type")
    private String type = "";
    @JsonProperty("ControlStatus")
    private String controlStatus = "";
    // A plain array with no default; getContents returns this same array, so changes to its
    // elements show through this object.
    @JsonProperty("Contents")
    private String[] contents;
    @JsonProperty("MinValue")
    private String minValue = "";
    @JsonProperty("MaxValue")
    private String maxValue = "";
    @JsonProperty("BaselineValue")
    private String baselineValue = "";
    @JsonProperty("YAxisValues")
    private List<String> yAxisValues;
    @JsonProperty("ActivateTone")
    private String activateTone;

    @JsonProperty("GraphValues")
    private String graphValues;

    @JsonProperty("IsHoverable")
    private String isHoverable;

    // Excluded from JSON in both directions; it is set and read only through setLegendColor and
    // getLegendColor.
    @JsonIgnore
    private String legendColor;

    // Returns the live list of nested rows; the default is an empty list, so TabularRows is always
    // written.
    @JsonProperty("TabularRows")
    public List<TabularRow> getTabularRows() {
        return tabularRows;
    }

    @JsonProperty("TabularRows")
    public void setTabularRows(List<TabularRow> tabularRows) {
        this.tabularRows = tabularRows;
    }

    @JsonProperty("ControlStatus")
    public String getControlStatus() {
        return controlStatus;
    }

    @JsonProperty("ControlStatus")
    public void setControlStatus(String controlStatus) {
        this.controlStatus = controlStatus;
    }

    @JsonProperty("Section")
    public String getSection() {
        return section;
    }

    @JsonProperty("Section")
    public void setSection(String section) {
        this.section = section;
    }

    @JsonProperty("Id")
    public String getId() {
        return id;
    }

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

    @JsonProperty("SubType")
    public String getSubType() {
        return subType;
    }

    @JsonProperty("SubType")
    public void setSubType(String subType) {
        this.subType = subType;
    }

    @JsonProperty("RowId")
    public String getRowId() {
        return rowId;
    }

    @JsonProperty("RowId")
    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    @JsonProperty("ColumnId")
    public String getColumnId() {
        return columnId;
    }

    @JsonProperty("ColumnId")
    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    @JsonProperty("IsEnabled")
    public String getIsEnabled() {
        return isEnabled;
    }

    @JsonProperty("IsEnabled")
    public void setIsEnabled(String isEnabled) {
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

    @JsonProperty("Unit")
    public String getUnit() {
        return unit;
    }

    @JsonProperty("Unit")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @JsonProperty("Type")
    public String getType() {
        return type;
    }

    @JsonProperty("Type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("Contents")
    public String[] getContents() {
        return contents;
    }

    @JsonProperty("Contents")
    public void setContents(String[] contents) {
        this.contents = contents;
    }

    // A decimal int id hashes to its value, so "26" gives 26. Any other id, such as "" or "A1",
    // uses the String hash of the id. Equal ids give equal hashes, which matches equals.
    @Override
    public int hashCode() {
        try {
            // Integer.valueOf also accepts a sign, so "-5" hashes to -5, while a number outside
            // int range such as "3000000000" throws and falls back to the String hash.
            return Integer.valueOf(id);
        } catch (NumberFormatException e) {
            return id.hashCode();
        }
    }

    // These three accessors have no annotation of their own; Jackson pairs them with the annotated
    // fields by their shared implicit name, so the JSON keys stay MinValue, MaxValue and
    // BaselineValue.
    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getBaselineValue() {
        return baselineValue;
    }

    public void setBaselineValue(String baselineValue) {
        this.baselineValue = baselineValue;
    }

    // Returns the live list, or null until YAxisValues is set.
    @JsonProperty("YAxisValues")
    public List<String> getYAxisValues() {
        return yAxisValues;
    }

    @JsonProperty("YAxisValues")
    public void setYAxisValues(List<String> yAxisValues) {
        this.yAxisValues = yAxisValues;
    }

    @JsonProperty("ActivateTone")
    public String getActivateTone() {
        return activateTone;
    }

    @JsonProperty("ActivateTone")
    public void setActivateTone(String activateTone) {
        this.activateTone = activateTone;
    }

    @JsonProperty("GraphValues")
    public String getGraphValues() {
        return graphValues;
    }

    @JsonProperty("GraphValues")
    public void setGraphValues(String graphValues) {
        this.graphValues = graphValues;
    }

    @JsonProperty("IsHoverable")
    public String getIsHoverable() {
        return isHoverable;
    }

    @JsonProperty("IsHoverable")
    public void setIsHoverable(String isHoverable) {
        this.isHoverable = isHoverable;
    }

    public String getLegendColor() {
        return legendColor;
    }

    public void setLegendColor(String legendColor) {
        this.legendColor = legendColor;
    }

    // Any object that is not a ControlInfo, including null, is unequal because instanceof is false
    // for null. Two controls with the same id are equal even when label, value or status differ:
    // id "26" with Value "10" equals id "26" with Value "12".
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ControlInfo)) {
            return false;
        }
        ControlInfo controlInfo = (ControlInfo) obj;

        // Calls equals on the argument's id, so the argument's id must be non-null for this to
        // return a result.
        return controlInfo.id.equals(this.id);
    }

    // Object.toString calls the overridden hashCode, so id "26" yields "...ControlInfo@1a" and a
    // non-numeric id shows the hex of its String hash.
    @Override
    public String toString() {
        return super.toString();
    }
}
