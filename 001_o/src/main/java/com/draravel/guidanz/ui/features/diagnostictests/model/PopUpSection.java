/*
 * Holds the content of a pop-up shown during a diagnostic test, as mapped from JSON: a header, a
 * description, one info control and a list of buttons. It has only getters and setters and no
 * toString of its own.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * PopUp Model Objects
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SectionHeader",
        "Description",
        "PopUpInfo",
        "PopUpButton",
})
@SuppressWarnings("WeakerAccess")
public class PopUpSection implements IModelDataOM {

    // Header and description start as null, so under NON_NULL they are left out of written JSON
    // until set.
    @JsonProperty("SectionHeader")
    private String sectionHeader = null;

    @JsonProperty("Description")
    private String description = null;

    @JsonProperty("PopUpInfo")
    private ControlInfo popUpInfo = null;

    // Declared as ArrayList rather than List, so the setter accepts only ArrayList instances. It
    // starts empty, not null.
    @JsonProperty("PopUpButton")
    private ArrayList<ControlInfo> popUpButton = new ArrayList<>();

    // These accessors carry no JsonProperty annotation; the JSON keys for header and description
    // come from the annotations on the fields.
    public String getSectionHeader() {
        return sectionHeader;
    }

    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("PopUpInfo")
    public ControlInfo getPopUpInfo() {
        return popUpInfo;
    }

    @JsonProperty("PopUpInfo")
    public void setPopUpInfo(ControlInfo popUpInfo) {
        this.popUpInfo = popUpInfo;
    }

    @JsonProperty("PopUpButton")
    public ArrayList<ControlInfo> getPopUpButton() {
        return popUpButton;
    }

    @JsonProperty("PopUpButton")
    public void setPopUpButton(ArrayList<ControlInfo> popUpButtons) {
        this.popUpButton = popUpButtons;
    }
}
