/*
 * A smaller JSON model than DeviceDataplate, holding only an equipment identifier and ActionGroup
 * sections; toString concatenates the sections' text with no separators.
 */
package com.draravel.guidanz.ui.features.dataplate.model;

import com.draravel.guidanz.ui.common.IModelDeviceInfo;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import o.ActionGroup;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "Sections"
})

public class EquipmentDataplate implements IModelDataOM, IModelDeviceInfo {

    @JsonProperty("EquipmentIdentifier")
    private String identifier;
    @JsonProperty("Sections")
    private List<ActionGroup> sections = new ArrayList<ActionGroup>();

    @JsonProperty("EquipmentIdentifier")
    public String getIdentifier() {
        return identifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @JsonProperty("Sections")
    public List<ActionGroup> getSections() {
        return sections;
    }

    @JsonProperty("Sections")
    public void setSections(List<ActionGroup> sections) {
        this.sections = sections;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Matching is case-insensitive, so a section named "CHANGE THIS INFORMATION" is skipped
        // too; every other section is appended as it is.
        for (ActionGroup d : getSections()) {
            //skip the "Change this information" section
            if (!d.getName().equalsIgnoreCase("Change this information"))
                builder.append(d.toString());
        }
        return builder.toString();
    }

    // Returns the same field as getIdentifier, under the interface's name.
    @Override
    public String getEquipmentIdentifier() {
        return identifier;
    }

    // Always null, since this model has no device name; callers going through the interface must
    // handle that.
    @Override
    public String getDeviceName() {
        return null;
    }
}
