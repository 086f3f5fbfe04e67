/*
 * Jackson fills the id, name, supported and selected values from "Id", "Name", "Supported" and
 * "Selected". The two flags are primitives and read as false when their keys are missing.
 */
package com.draravel.guidanz.ui.features.datamonitor.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One parameter a monitor group can hold: its id and name, whether the ECM supports it and whether it is picked.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MonitoringParameter implements IModelDataOM {

    @JsonProperty("Id")
    private String id;

    @JsonProperty("Name")
    private String name;

    @JsonProperty("Supported")
    private boolean supported;

    @JsonProperty("Selected")
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getSupported() {
        return supported;
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * Selected is the only field with a setter, so picking or unpicking a parameter is the one
     * change made after reading; the getter exposes it under "Selected".
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
