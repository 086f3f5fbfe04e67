/*
 * JSON model for reordering calibration files: a list of CalibrationItemsData entries and a
 * sort-order string, written in that order.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CalibrationItemsData", "SortOrder"})
public class ReOrderCalibrationFiles implements IModelDataOM {
    @JsonProperty("SortOrder")
    private String sortOrder;
    // Starts null rather than empty, so the property is omitted from the output until set. On an
    // instance built without it, getCalibrationItemsData returns null, so callers need a null
    // check before iterating.
    @JsonProperty("CalibrationItemsData")
    private List<CalibrationItemsData> calibrationItemsData = null;

    @JsonProperty("CalibrationItemsData")
    public List<CalibrationItemsData> getCalibrationItemsData() {
        return this.calibrationItemsData;
    }

    @JsonProperty("CalibrationItemsData")
    public void setCalibrationItemsData(List<CalibrationItemsData> calibrationItemsData) {
        this.calibrationItemsData = calibrationItemsData;
    }

    @JsonProperty("SortOrder")
    public String getSortOrder() {
        return this.sortOrder;
    }

    @JsonProperty("SortOrder")
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
