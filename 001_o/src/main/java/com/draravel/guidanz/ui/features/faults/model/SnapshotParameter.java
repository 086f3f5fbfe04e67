/*
 * Jackson-mapped snapshot row holding a parameter name and its first and last occurrence values as
 * strings, rendered by toString as one bulleted line. When the first value equals the parameter
 * name, both values are printed as Undefined instead.
 */
package com.draravel.guidanz.ui.features.faults.model;

import android.text.Html;

import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Class that holds the Parameter, first occurrence value and last occurrence value of ABR fast track repair
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Parameter",
        "FirstOccurrenceValue",
        "LastOccurrenceValue"
})
public class SnapshotParameter {
    @JsonProperty("Parameter")
    private String parameter;
    @JsonProperty("FirstOccurrenceValue")
    private String firstOccurrenceValue;
    @JsonProperty("LastOccurrenceValue")
    private String lastOccurrenceValue;

    @JsonProperty("Parameter")
    public String getParameter() {
        return parameter;
    }

    @JsonProperty("Parameter")
    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    @JsonProperty("FirstOccurrenceValue")
    public String getFirstOccurrenceValue() {
        return firstOccurrenceValue;
    }

    @JsonProperty("FirstOccurrenceValue")
    public void setFirstOccurrenceValue(String firstOccurrenceValue) {
        this.firstOccurrenceValue = firstOccurrenceValue;
    }

    @JsonProperty("LastOccurrenceValue")
    public String getLastOccurrenceValue() {
        return lastOccurrenceValue;
    }

    @JsonProperty("LastOccurrenceValue")
    public void setLastOccurrenceValue(String lastOccurrenceValue) {
        this.lastOccurrenceValue = lastOccurrenceValue;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The local lastOccurenceValue holds only the bullet prefix, taken from STR_BULLET_POINT
        // by Html.fromHtml, and it starts the line in both branches.
        String lastOccurenceValue = Html.fromHtml(Constant.STR_BULLET_POINT).toString();
        // The parameter must be non-null or this throws. The test compares the parameter name with
        // the first value, not the two values with each other. Example: Speed, 10, 20 give Speed :
        // 10 (First) 20 (Last), while Speed, Speed, 20 give Speed : Undefined (First) Undefined
        // (Last) and drop the last value.
        if(!this.getParameter().equals(this.getFirstOccurrenceValue()))
            stringBuilder.append( lastOccurenceValue + getParameter() +
                    " : " + getFirstOccurrenceValue() + " (First) " + getLastOccurrenceValue() + " (Last)\n");
        else
            stringBuilder.append( lastOccurenceValue + getParameter() +
                    " : Undefined (First) Undefined (Last)\n");
        return stringBuilder.toString();
    }
}
