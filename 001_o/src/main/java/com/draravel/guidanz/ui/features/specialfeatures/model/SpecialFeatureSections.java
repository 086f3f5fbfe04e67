/*
 * Represents a named section of feature entries and acts as a feature container for
 * SpecialFeaturesGroupInfos. isItem matches the section by its type, ignoring case. getChildren
 * hands out the live group list, so callers that add to it change this section. toString lists the
 * section name and then each group's text, one per line.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IFeatureContainer;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SectionType",
        "Name",
        "SpecialFeaturesGroupInfos"
})

public class SpecialFeatureSections implements IModelDataOM, IFeatureContainer<SpecialFeaturesGroupInfos> {
    // The empty-string defaults keep isItem and toString free of null unless JSON supplies null
    // explicitly; a null sectionType makes isItem throw.
    @JsonProperty("SectionType")
    private String sectionType = "";
    @JsonProperty("Name")
    private String name = "";
    @JsonProperty("SpecialFeaturesGroupInfos")
    private List<SpecialFeaturesGroupInfos> specialFeaturesGroupInfos = new ArrayList<>();

    @JsonProperty("SectionType")
    public String getSectionType() {
        return this.sectionType;
    }

    @JsonProperty("SectionType")
    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    @Override
    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    // Returns the stored list itself, so additions such as the favorites hint in
    // SpecialFeaturesDashboard.getSection persist in this section.
    @JsonProperty("SpecialFeaturesGroupInfos")
    public List<SpecialFeaturesGroupInfos> getSpecialFeaturesGroupInfos() {
        return this.specialFeaturesGroupInfos;
    }

    @JsonProperty("SpecialFeaturesGroupInfos")
    public void setSpecialFeaturesGroupInfos(List<SpecialFeaturesGroupInfos> specialFeaturesGroupInfos) {
        this.specialFeaturesGroupInfos = specialFeaturesGroupInfos;
    }


    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        // Example: name "All" with groups named "A" and "B" produces "All\nA\nB\n".
        stringBuilder.append(getName());
        stringBuilder.append("\n");
        for (SpecialFeaturesGroupInfos specialFeaturesGroupInfos : getSpecialFeaturesGroupInfos()) {
            stringBuilder.append(specialFeaturesGroupInfos.toString() + "\n");
        }


        return stringBuilder.toString();
    }


    // Matching ignores case, so "all" and "ALL" both select a section of type "All"; a null
    // argument returns false.
    @Override
    public boolean isItem(String value) {
        return this.sectionType.equalsIgnoreCase(value);
    }

    @Override
    public List<SpecialFeaturesGroupInfos> getChildren() {
        return this.getSpecialFeaturesGroupInfos();
    }
}
