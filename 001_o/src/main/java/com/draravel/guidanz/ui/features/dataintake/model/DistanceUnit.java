/*
 * Jackson-mapped pair of strings: a distance unit value and its Selected marker, with null fields
 * left out when written.
 */
package com.draravel.guidanz.ui.features.dataintake.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Value",
        "Selected"
})
public class DistanceUnit {

    // Starts as an empty string rather than null, so NON_NULL still writes Value even if it was
    // never set.
    @JsonProperty("Value")
    private String Value = "";
    @JsonProperty("Selected")
    private String Selected;

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        this.Value = value;
    }

    public String getSelected() {
        return Selected;
    }

    public void setSelected(String selected) {
        this.Selected = selected;
    }

}
