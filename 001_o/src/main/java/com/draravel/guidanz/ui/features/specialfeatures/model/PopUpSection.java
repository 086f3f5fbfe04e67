/*
 * Maps a popup definition from JSON: a header, a list of buttons under "SectionButtons", and a
 * single control under "PopUpControls". NON_NULL leaves null members out when the object is
 * serialized, and the property order annotation fixes the key order as header, buttons, then
 * controls.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"SectionHeader", "SectionButtons", "PopUpControls"})

public class PopUpSection implements IModelDataOM {
    // The fields and their accessors carry the same key names, so each pair resolves to a single
    // JSON property.
    @JsonProperty("SectionHeader")
    private String sectionHeader = null;
    @JsonProperty("SectionButtons")
    private List<ControlInfo> popUpButton = new ArrayList<ControlInfo>();
    @JsonProperty("PopUpControls")
    private ControlInfo popUpContols;

    @JsonProperty("SectionHeader")
    public String getSectionHeader() {
        return sectionHeader;
    }

    @JsonProperty("SectionHeader")
    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    @JsonProperty("SectionButtons")
    public List<ControlInfo> getPopUpButtons() {
        return popUpButton;
    }

    @JsonProperty("SectionButtons")
    public void setPopUpButtons(List<ControlInfo> popUpButton) {
        this.popUpButton = popUpButton;
    }

    @JsonProperty("PopUpControls")
    public ControlInfo getPopUpControls() {
        return popUpContols;
    }

    // The annotation, not the method name, binds this setter to the "PopUpControls" key.
    @JsonProperty("PopUpControls")
    public void setPopUpContols(ControlInfo popUpContols) {
        this.popUpContols = popUpContols;
    }


}
