/*
 * Binds a section's SRT number, title, step id and selection value to JSON. The JSON names are set
 * by annotations on the fields, and the accessors are left plain.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * NON_NULL leaves out any field still null; no field has a default, so a fresh instance writes as
 * {}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SRTNumber",
        "SRTTitle",
        "StepID",
        "IsSelected"
})
public class Sections implements IModelDataOM {

    @JsonProperty("SRTNumber")
    private String srtNumber;
    @JsonProperty("SRTTitle")
    private String srtTitle;
    @JsonProperty("StepID")
    private String stepID;
    // Typed as String, unlike the boolean IsSelected in SectionContent and SymptomDataSeries.
    @JsonProperty("IsSelected")
    private String isSelected;

    public String getSrtNumber() {
        return srtNumber;
    }

    public void setSrtNumber(String srtNumber) {
        this.srtNumber = srtNumber;
    }

    public String getSrtTitle() {
        return srtTitle;
    }

    public void setSrtTitle(String srtTitle) {
        this.srtTitle = srtTitle;
    }

    public String getStepID() {
        return stepID;
    }

    public void setStepID(String stepID) {
        this.stepID = stepID;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String toString() {
        // Example: number "12" with a null title gives Sections{srtNumber='12', srtTitle='null',
        // ...}, so nulls show as the text null.
        return "Sections{" +
                "srtNumber='" + srtNumber + '\'' +
                ", srtTitle='" + srtTitle + '\'' +
                ", stepID='" + stepID + '\'' +
                ", isSelected='" + isSelected + '\'' +
                '}';
    }
}
