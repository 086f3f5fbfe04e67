/*
 * Jackson-mapped, Serializable pair of strings read and written under the JSON names Action and
 * ActionText, and usable wherever an IModelDataOM is expected.
 */
package com.draravel.guidanz.pic;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"action", "actionText"})
public class Action implements IModelDataOM, Serializable {
    @JsonProperty("Action")
    private String action;
    @JsonProperty("ActionText")
    private String actionText;

    public Action(String action, String actionText)
    {
        this.action = action;
        this.actionText = actionText;
    }

    // Jackson builds instances through this no-argument constructor and then fills the fields
    // through the annotated setters.
    public Action() { }

    @JsonProperty("Action")
    public String getAction() {
        return action;
    }

    @JsonProperty("Action")
    public void setAction(String action) {
        this.action = action;
    }

    @JsonProperty("ActionText")
    public String getActionText() {
        return actionText;
    }

    @JsonProperty("ActionText")
    public void setActionText(String actionText) {
        this.actionText = actionText;
    }
}
