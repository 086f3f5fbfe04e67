/*
 * Read-only Jackson model of three properties, Link, Action and Arguments, each filled into a
 * private field and exposed by a getter.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import o.KeyValue;

/**
 * One link of a parameter's tooltip: the text linked, the action it starts and that action's arguments.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Parameter implements IModelDataOM {

    @JsonProperty("Link")
    private String link;

    @JsonProperty("Action")
    private String action;

    /**
     * Null, not empty, when the JSON has no Arguments, since the field has no initial value.
     */
    @JsonProperty("Arguments")
    private List<KeyValue> arguments;

    public String getLink() {
        return link;
    }

    public String getAction() {
        return action;
    }

    public List<KeyValue> getArguments() {
        return arguments;
    }
}
