/*
 * Jackson-mapped bean carrying a value string with its time and distance units, bound through its
 * getters and setters to the capitalized JSON names Value, TimeUnit and DistanceUnit.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops any unset field on serialization, so a value with only a distance unit writes no
 * TimeUnit key; the property order fixes output as Value, TimeUnit, DistanceUnit.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
    {
        "Value",
        "TimeUnit",
        "DistanceUnit"
    })
public class MeasurementValue
{

    // Value is held as a String and the setter stores it as given, so no numeric parsing or unit
    // checking happens here.
    @com.fasterxml.jackson.annotation.JsonProperty("Value")
    private String Value;
    @com.fasterxml.jackson.annotation.JsonProperty("TimeUnit")
    private TimeUnitInfo TimeUnit;
    @com.fasterxml.jackson.annotation.JsonProperty("DistanceUnit")
    private DistanceUnitInfo DistanceUnit;

    @com.fasterxml.jackson.annotation.JsonProperty("Value")
    public String getValue()
    {
        return this.Value;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("Value")
    public void setValue(String Value)
    {
        this.Value = Value;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("TimeUnit")
    public TimeUnitInfo getTimeUnit()
    {
        return this.TimeUnit;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("TimeUnit")
    public void setTimeUnit(TimeUnitInfo TimeUnit)
    {
        this.TimeUnit = TimeUnit;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("DistanceUnit")
    public DistanceUnitInfo getDistanceUnit()
    {
        return this.DistanceUnit;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("DistanceUnit")
    public void setDistanceUnit(DistanceUnitInfo DistanceUnit)
    {
        this.DistanceUnit = DistanceUnit;
    }
}
