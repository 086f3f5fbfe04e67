/*
 * Holds a lower and an upper limit, each kept as a raw string and a display string, which Jackson
 * reads from and writes to JSON under the capitalized property names given.
 */
package model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are left out when written, so a limit that was never set produces no key at all, and
 * the keys that are present appear in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "LowerLimitRaw",
        "LowerLimitDisplay",
        "UpperLimitRaw",
        "UpperLimitDisplay"
})
public class Limits{

    // The field and its accessors carry the same name, so Jackson binds all three to one property
    // rather than several.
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

    // Returns an empty string whatever the fields hold, so printing an instance shows none of its
    // limits.
    @Override
    public String toString() {
        return "";
    }

}
