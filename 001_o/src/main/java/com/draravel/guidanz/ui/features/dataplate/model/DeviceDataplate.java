/*
 * Holds one device's dataplate as Jackson reads and writes it: an identifier, a name, a flag, a
 * title and a list of ActionGroup sections, each under the JSON key fixed by its annotations. The
 * equipment identifier and device name getters also serve the IModelDeviceInfo interface. toString
 * turns the sections into text, leaving out the line break after a section when the section that
 * follows reports itself as expandable.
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

/**
 * With NON_NULL, null strings or a null section list are left out when written; the primitive flag
 * is always written and reads as false when the key is absent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "HasCore2System",
        "Title",
        "Sections"
})
public class DeviceDataplate implements IModelDataOM, IModelDeviceInfo {

    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("EquipmentIdentifier")
    private String identifier;
    @JsonProperty("HasCore2System")
    private boolean hasCore2System;
    @JsonProperty("Title")
    private String title;
    @JsonProperty("Sections")
    private List<ActionGroup> sections = new ArrayList<>();

    // Without this annotation Jackson would name the is-prefixed getter after its bean name; the
    // annotation keeps it on "HasCore2System".
    @JsonProperty("HasCore2System")
    public boolean isHasCore2System() {
        return hasCore2System;
    }

    @JsonProperty("HasCore2System")
    public void setHasCore2System(boolean hasCore2System) {
        this.hasCore2System = hasCore2System;
    }

    @Override
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return identifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String eqi) {
        identifier = eqi;
    }

    @Override
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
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
        // Example with sections A, B (expandable) and C: A gets no break, B gets one because C is
        // not expandable, and the last always gets one, giving "AB\nC\n"; no sections give "".
        for (int i = 0; i < getSections().size(); i++) {
            ActionGroup d = getSections().get(i);
            if (i < getSections().size() - 1 && getSections().get(i + 1).getIsExpandable()) {
                builder.append(d.toString());
            } else {
                builder.append(d.toString() + "\n");
            }
        }
        return builder.toString();
    }
}
