/*
 * Wraps a list of calibration file records together with an available file count, as bound from
 * JSON.
 */
package com.draravel.guidanz.ui.features.calibrationselection.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * This class holds calibration file details for a equipment.
 */
@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AvailCalFileCount",
        "CalibrationFiles"
})

public class DownloadedCalibrationFiles implements IModelDataOM {

    // The count is kept as the string received, not as a number, so callers parse it before any
    // arithmetic.
    @JsonProperty("AvailCalFileCount")
    private String availCalFileCount;

    // With no initializer, the list is null until JSON supplies "CalibrationFiles" or
    // setCalibrationFiles is called, and NON_NULL omits it from output while null.
    @JsonProperty("CalibrationFiles")
    public List<CalibrationFiles> calibrationFiles;

    // The field and both accessors carry the same JSON name, so they bind to one property.
    @JsonProperty("AvailCalFileCount")
    public String getAvailCalFileCount() {
        return availCalFileCount;
    }

    @JsonProperty("AvailCalFileCount")
    public void setAvailCalFileCount(String availCalFileCount) {
        this.availCalFileCount = availCalFileCount;
    }

    public List<CalibrationFiles> getCalibrationFiles() {
        return calibrationFiles;
    }

    public void setCalibrationFiles(List<CalibrationFiles> calibrationFiles) {
        this.calibrationFiles = calibrationFiles;
    }

}
