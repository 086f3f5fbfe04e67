/*
 * Carries one parameter reading that Jackson fills from the Id, Name, Value, Unit, Min and Max
 * keys, and nulls are left out on writing. All six fields stay as text, so any parsing of numbers
 * is up to the caller.
 */
package com.draravel.guidanz.ui.features.datamonitor.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One monitored parameter's latest reading: its id and name, value and unit, and the lowest and highest values recorded.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChangedParameterDataOM implements IModelDataOM {

    @JsonProperty("Id")
    private String id;

    @JsonProperty("Name")
    private String name;

    @JsonProperty("Value")
    private String value;

    @JsonProperty("Unit")
    private String unit;

    @JsonProperty("Min")
    private String min;

    @JsonProperty("Max")
    private String max;

    public String getId() {
        return id;
    }

    /**
     * Id is the only field with a setter, so it is the only one that can change after reading.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }
}
