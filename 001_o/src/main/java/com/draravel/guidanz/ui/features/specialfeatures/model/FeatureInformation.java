/*
 * Groups a feature's information as an array of simple ControlInfo entries plus a list of
 * ComplexData entries. Only the complex part feeds the text built by toString, which
 * FeatureInformationSection and FeatureSections pass upward.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class FeatureInformation implements IModelDataOM {

    private ControlInfo[] simpleData;
    private List<ComplexData> complexData;

    @JsonProperty("SimpleData")
    public ControlInfo[] getSimpleData() {
        return this.simpleData;
    }

    @JsonProperty("SimpleData")
    public void setSimpleData(ControlInfo[] simpleData) {
        this.simpleData = simpleData;
    }

    @JsonProperty("ComplexData")
    public List<ComplexData> getComplexData() {
        return complexData;
    }

    @JsonProperty("ComplexData")
    public void setComplexData(List<ComplexData> complexData) {
        this.complexData = complexData;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        // Concatenates each ComplexData's text in list order with no separator, and simpleData is
        // left out. complexData must be set; an empty list gives an empty string.
        for (ComplexData complexData:getComplexData()) {
          sb.append(complexData.toString());
        }

        return sb.toString();
    }
}
