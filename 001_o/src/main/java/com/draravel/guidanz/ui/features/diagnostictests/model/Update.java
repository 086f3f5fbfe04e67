/*
 * Carries one value update for a control: the control's id, the new value and its value category,
 * under the JSON keys ControlId, Value and ValueCategory.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * PIC library - used to match the JSON key with the local variables.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ControlId",
        "Value",
        "ValueCategory"
})
public class Update {

    // All three fields default to empty strings, which stay in place when the JSON lacks the key;
    // a null set through a setter drops that key on output because of NON_NULL.
    @JsonProperty("ControlId")
    private String controlId = "";
    @JsonProperty("Value")
    private String value = "";
    @JsonProperty("ValueCategory")
    private String valueCategory = "";

    @JsonProperty("ControlId")
    public String getControlId() {
        return controlId;
    }

    @JsonProperty("ControlId")
    public void setControlId(String controlId) {
        this.controlId = controlId;
    }

    @JsonProperty("Value")
    public String getValue() {
        return value;
    }

    @JsonProperty("Value")
    public void setValue(String value) {
        this.value = value;
    }

    @JsonProperty("ValueCategory")
    public String getValueCategory() {
        return valueCategory;
    }

    @JsonProperty("ValueCategory")
    public void setValueCategory(String valueCategory) {
        this.valueCategory = valueCategory;
    }

    // Gives Object's default text, not the field values.
    @Override
    public String toString() {
        return super.toString();
    }

}
