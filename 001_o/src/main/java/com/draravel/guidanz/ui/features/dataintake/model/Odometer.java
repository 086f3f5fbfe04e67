/*
 * Jackson-mapped odometer reading: the value as a string plus nested TimeUnit and DistanceUnit
 * objects, with null parts left out when written.
 */
package com.draravel.guidanz.ui.features.dataintake.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Value",
        "TimeUnit",
        "DistanceUnit"
})
public class Odometer {

    @JsonProperty("Value")
    private String Value;
    // TimeUnit and DistanceUnit here are the model classes in this package, not
    // java.util.concurrent types.
    @JsonProperty("TimeUnit")
    private TimeUnit TimeUnit;
    @JsonProperty("DistanceUnit")
    private DistanceUnit DistanceUnit;

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        this.Value = value;
    }

    public TimeUnit getTimeUnit() {
        return TimeUnit;
    }

    // The parameter shares the field's name and hides it, so this is needed to reach the field.
    public void setTimeUnit(TimeUnit TimeUnit) {
        this.TimeUnit = TimeUnit;
    }

    public DistanceUnit getDistanceUnit() {
        return DistanceUnit;
    }

    public void setDistanceUnit(DistanceUnit DistanceUnit) {
        this.DistanceUnit = DistanceUnit;
    }

}
