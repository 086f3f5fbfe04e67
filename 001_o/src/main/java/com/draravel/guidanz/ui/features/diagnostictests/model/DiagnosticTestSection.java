/*
 * Groups DiagnosticTestGroupInfo entries under a section name and a section type, and exposes them
 * as children through IFeatureContainer. isItem matches the type text without regard to case,
 * getChildren hands out the same list, and toString prints the name followed by each entry's name
 * on its own line.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.draravel.guidanz.ui.common.IFeatureContainer;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SectionType",
        "Name",
        "DiagnosticTestGroupInfos"
})
public class DiagnosticTestSection implements IModelDataOM, IFeatureContainer<DiagnosticTestGroupInfo> {

    @JsonProperty("SectionType")
    private String sectionType = "";
    @JsonProperty("Name")
    private String name = "";
    @JsonProperty("DiagnosticTestGroupInfos")
    private List<DiagnosticTestGroupInfo> diagnosticTestGroupInfos = new ArrayList<>();

    @JsonProperty("SectionType")
    public String getSectionType() {
        return sectionType;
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

    @JsonProperty("DiagnosticTestGroupInfos")
    public List<DiagnosticTestGroupInfo> getDiagnosticTestGroupInfos() {
        return diagnosticTestGroupInfos;
    }

    @JsonProperty("DiagnosticTestGroupInfos")
    public void setDiagnosticTestGroupInfos(List<DiagnosticTestGroupInfo> diagnosticTestGroupInfos) {
        this.diagnosticTestGroupInfos = diagnosticTestGroupInfos;
    }

    @Override
    public String toString() {
        // For a name of "FAVORITES" with entries "A" and "B" this builds "FAVORITES\nA\nB\n"; with
        // no entries it is just "FAVORITES\n".
        String str;

        str = "" + getName();
        str += "\n";
        Iterator<DiagnosticTestGroupInfo> iterator = getDiagnosticTestGroupInfos().iterator();
        while (iterator.hasNext()) {
            DiagnosticTestGroupInfo attr = iterator.next();
            str += (attr.toString() + "\n");
        }
        return str;
    }

    @Override
    public boolean isItem(String type) {
        // The match ignores case, so "all" matches a type of "All"; a null argument gives false,
        // and the default type "" matches only "".
        return (sectionType.equalsIgnoreCase(type));
    }

    @Override
    public List<DiagnosticTestGroupInfo> getChildren() {
        // Returns the live list, so adding to it, as the dashboard does for hints, changes this
        // section.
        return getDiagnosticTestGroupInfos();
    }
}
