/*
 * Jackson-bound odometer reading made of a string Value plus a TimeUnit and a DistanceUnit.
 * NON_NULL leaves any null field out of serialized JSON, and JsonPropertyOrder writes the fields
 * that are present as Value, TimeUnit, DistanceUnit.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.model;

import com.draravel.guidanz.ui.features.dataintake.model.DistanceUnit;
import com.draravel.guidanz.ui.features.dataintake.model.TimeUnit;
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

    // The annotation fixes the JSON name, so renaming the field does not change the wire format;
    // the value is kept as text and is not parsed as a number here.
    @JsonProperty("Value")
    private String Value;
    @JsonProperty("TimeUnit")
    private TimeUnit TimeUnit;
    @JsonProperty("DistanceUnit")
    private DistanceUnit DistanceUnit;

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public TimeUnit getTimeUnit() {
        return TimeUnit;
    }

    public void setTimeUnit(TimeUnit timeUnit) {
        TimeUnit = timeUnit;
    }

    public DistanceUnit getDistanceUnit() {
        return DistanceUnit;
    }

    public void setDistanceUnit(DistanceUnit distanceUnit) {
        DistanceUnit = distanceUnit;
    }

}
