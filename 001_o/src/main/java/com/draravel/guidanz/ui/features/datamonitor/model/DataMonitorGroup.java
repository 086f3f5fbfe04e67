/*
 * Jackson fills the id and name from the "Id" and "Name" keys, and only getters exist. The id is a
 * primitive int, so a reply without "Id" gives 0 rather than null.
 */
package com.draravel.guidanz.ui.features.datamonitor.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * One parameter group of the data-monitor dashboard: its id and name.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DataMonitorGroup implements IModelDataOM, Serializable {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("Name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
