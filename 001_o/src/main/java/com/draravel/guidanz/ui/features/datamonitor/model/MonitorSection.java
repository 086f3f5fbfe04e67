/*
 * Models a named section of monitor group infos that Jackson maps to JSON, and exposes that list
 * as its children through IFeatureContainer. getChildren and getMonitorGroupInfos return the same
 * stored list. toString prints the name followed by each group's own toString.
 */
package com.draravel.guidanz.ui.features.datamonitor.model;

import com.draravel.guidanz.ui.common.IFeatureContainer;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SectionType",
        "Name",
        "MonitorGroupInfos"
})
public class MonitorSection implements IModelDataOM, IFeatureContainer<MonitorGroupInfo> {

    @JsonProperty("SectionType")
    private String sectionType = "";
    @JsonProperty("Name")
    private String name = "";
    // Starts empty; the setter stores the given list reference as is, so getChildren reflects it
    // directly.
    @JsonProperty("MonitorGroupInfos")
    private List<MonitorGroupInfo> monitorGroupInfos = new ArrayList<>();

    /**
     *
     * @return
     * The sectionType
     */
    @JsonProperty("SectionType")
    public String getSectionType() {
        return sectionType;
    }

    /**
     *
     * @param sectionType
     * The SectionType
     */
    @JsonProperty("SectionType")
    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    /**
     *
     * @return
     * The name
     */
    @Override
    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The Name
     */
    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The monitorGroupInfos
     */
    @JsonProperty("MonitorGroupInfos")
    public List<MonitorGroupInfo> getMonitorGroupInfos() {
        return monitorGroupInfos;
    }

    /**
     *
     * @param monitorGroupInfos
     * The MonitorGroupInfos
     */
    @JsonProperty("MonitorGroupInfos")
    public void setMonitorGroupInfos(List<MonitorGroupInfo> monitorGroupInfos) {
        this.monitorGroupInfos = monitorGroupInfos;
    }

    // For a section named "Pumps" the result is a newline, "Pumps" and a newline, then each
    // group's text followed by a newline, then one closing newline; with no groups it is
    // "\nPumps\n\n".
    @Override
    public String toString() {
        StringBuilder valuesToShow = new StringBuilder();

        valuesToShow.append("\n");
        valuesToShow.append(getName());
        valuesToShow.append("\n");

        for (MonitorGroupInfo group : getMonitorGroupInfos()) {
            valuesToShow.append(group.toString() + "\n");
        }
        return valuesToShow.append("\n").toString();
    }

    @Override
    public List<MonitorGroupInfo> getChildren() {
        return getMonitorGroupInfos();
    }

    // Ignores the query and always returns true, so every section counts as a match.
    @Override
    public boolean isItem(String query) {
        return true;
    }
}
