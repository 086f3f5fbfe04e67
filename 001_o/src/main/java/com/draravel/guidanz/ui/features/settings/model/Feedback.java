/*
 * JSON model for a feedback submission: a file path together with adapter, firmware and driver
 * strings. The JSON names come from the annotations on the private fields. The plain getters and
 * setters bind to the same properties through their matching names, so they need no annotations of
 * their own. All four start null and are omitted from the output until set.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"FilePath", "Adapter", "Firmware", "Driver"})
public class Feedback implements IModelDataOM {
    @JsonProperty("Adapter")
    private String adapter;
    @JsonProperty("Driver")
    private String driver;
    @JsonProperty("FilePath")
    private String filePath;
    @JsonProperty("Firmware")
    private String firmware;

    public String getFilePath() {
        return this.filePath;
    }

    public String getAdapter() {
        return this.adapter;
    }

    public String getFirmware() {
        return this.firmware;
    }

    public String getDriver() {
        return this.driver;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }
}
