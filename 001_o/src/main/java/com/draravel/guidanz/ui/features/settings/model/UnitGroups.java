/*
 * Jackson-mapped wrapper holding one "Groups" list of UnitGroup; the list starts empty, so
 * getGroups returns a list before setGroups runs, and setting null makes the NON_NULL rule omit
 * Groups on output.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonPropertyOrder({
        "Groups"
})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UnitGroups implements IModelDataOM {

    @JsonProperty("Groups")
    private List<UnitGroup> groups = new ArrayList<UnitGroup>();

    @JsonProperty("Groups")
    public List<UnitGroup> getGroups() {
        return groups;
    }

    @JsonProperty("Groups")
    public void setGroups(List<UnitGroup> groups) {
        this.groups = groups;
    }

}
