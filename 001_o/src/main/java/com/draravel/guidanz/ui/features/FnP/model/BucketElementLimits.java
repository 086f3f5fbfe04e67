/*
 * Holds an element's lower and upper limits in two forms each: a raw string and a display string.
 * Jackson fills them from the matching keys, and NON_NULL drops unset ones when writing. No
 * conversion or comparison between the forms is done here. BucketElement shows only the two
 * display forms, reading them straight through the getters.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Keys are written in the order lower raw, lower display, upper raw, upper display.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "LowerLimitRaw",
        "LowerLimitDisplay",
        "UpperLimitRaw",
        "UpperLimitDisplay"
})
public class BucketElementLimits {

    @JsonProperty("LowerLimitRaw")
    private String lowerLimitRaw;
    @JsonProperty("LowerLimitDisplay")
    private String lowerLimitDisplay;
    @JsonProperty("UpperLimitRaw")
    private String upperLimitRaw;
    @JsonProperty("UpperLimitDisplay")
    private String upperLimitDisplay;

    @JsonProperty("LowerLimitRaw")
    public String getLowerLimitRaw() {
        return lowerLimitRaw;
    }

    @JsonProperty("LowerLimitRaw")
    public void setLowerLimitRaw(String lowerLimitRaw) {
        this.lowerLimitRaw = lowerLimitRaw;
    }

    @JsonProperty("LowerLimitDisplay")
    public String getLowerLimitDisplay() {
        return lowerLimitDisplay;
    }

    @JsonProperty("LowerLimitDisplay")
    public void setLowerLimitDisplay(String lowerLimitDisplay) {
        this.lowerLimitDisplay = lowerLimitDisplay;
    }

    @JsonProperty("UpperLimitRaw")
    public String getUpperLimitRaw() {
        return upperLimitRaw;
    }

    @JsonProperty("UpperLimitRaw")
    public void setUpperLimitRaw(String upperLimitRaw) {
        this.upperLimitRaw = upperLimitRaw;
    }

    @JsonProperty("UpperLimitDisplay")
    public String getUpperLimitDisplay() {
        return upperLimitDisplay;
    }

    @JsonProperty("UpperLimitDisplay")
    public void setUpperLimitDisplay(String upperLimitDisplay) {
        this.upperLimitDisplay = upperLimitDisplay;
    }

    // Always returns "", so printing this object shows nothing. Readable limits have to be taken
    // from the display getters.
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        return result.toString();
    }

}
