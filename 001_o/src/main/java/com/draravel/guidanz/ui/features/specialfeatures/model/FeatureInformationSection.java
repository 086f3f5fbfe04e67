/*
 * Wraps a FeatureInformation with a section header string and section buttons, as bound from JSON.
 * Its text form is taken from the nested information alone.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class FeatureInformationSection implements IModelDataOM {


    private String sectionHeader;

    private ControlInfo[] sectionButtons;
    private FeatureInformation featureInformation;


    @JsonProperty("SectionHeader")
    public String getSectionHeader() {
        return this.sectionHeader;
    }

    @JsonProperty("SectionHeader")
    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    @JsonProperty("SectionButtons")
    public ControlInfo[] getSectionButtons() {
        return sectionButtons;
    }

    @JsonProperty("SectionButtons")
    public void setSectionButtons(ControlInfo[] sectionButtons) {
        this.sectionButtons = sectionButtons;
    }


    @JsonProperty("FeatureInformation")
    public FeatureInformation getFeatureInformation() {
        return this.featureInformation;
    }

    @JsonProperty("FeatureInformation")
    public void setFeatureInformation(FeatureInformation featureInformation) {
        this.featureInformation = featureInformation;
    }

    @Override
    public String toString() {
        // Neither the header nor the buttons appear in the result, only the FeatureInformation
        // text. featureInformation must be set before this is called, since it is dereferenced
        // directly.
        return  ""+getFeatureInformation().toString();
    }
}
