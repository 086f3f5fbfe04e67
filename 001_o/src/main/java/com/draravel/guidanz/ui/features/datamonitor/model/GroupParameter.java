/*
 * Jackson fills the id, name and supported flag from "Id", "Name" and "Supported". There are no
 * setters, and null id or name is omitted on writing.
 */
package com.draravel.guidanz.ui.features.datamonitor.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One parameter of a monitor group, in the group's display order: its id and name, and whether the ECM supports it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GroupParameter implements IModelDataOM {

    @JsonProperty("Id")
    private String id;

    @JsonProperty("Name")
    private String name;

    /**
     * This is a primitive boolean, so a reply without "Supported" reads as false.
     */
    @JsonProperty("Supported")
    private boolean supported;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getSupported() {
        return supported;
    }
}
