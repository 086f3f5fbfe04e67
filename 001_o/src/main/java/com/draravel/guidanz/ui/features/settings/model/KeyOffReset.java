/*
 * JSON model holding key-off reset instructions and the key-off time, with the time kept as text
 * here, unlike the int in KeyCycle.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Instructions", "KeyOffTime"})
public class KeyOffReset implements IModelDataOM {
    @JsonProperty("Instructions")
    private String instructions;
    @JsonProperty("KeyOffTime")
    private String keyOffTime;

    public String getInstructions() {
        return this.instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getKeyOffTime() {
        return this.keyOffTime;
    }

    public void setKeyOffTime(String keyOffTime) {
        this.keyOffTime = keyOffTime;
    }

    // Prints only the key-off time. When it was never set, string concatenation turns the null
    // into the text "null".
    @Override
    public String toString() {
        return getKeyOffTime() + "";
    }
}
