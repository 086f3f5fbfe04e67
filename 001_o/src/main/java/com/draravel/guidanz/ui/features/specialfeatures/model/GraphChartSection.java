/*
 * Groups the charts of a screen as bound from JSON: a header string, section buttons and an array
 * of GraphChartItems. FeatureSections exposes it through GraphChartSection.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class GraphChartSection implements IModelDataOM {

    private String sectionHeader;

    private ControlInfo[] sectionButtons;

    /**
     * Holds one GraphChartItems per chart, and stays null when the key is absent. No toString is
     * overridden, so this section adds nothing to FeatureSections' text.
     */
    private GraphChartItems[] graphChartItems;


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
        return this.sectionButtons;
    }

    @JsonProperty("SectionButtons")
    public void setSectionButtons(ControlInfo[] sectionButtons) {
        this.sectionButtons = sectionButtons;
    }

    @JsonProperty("GraphChartItems")
    public GraphChartItems[] getGraphChartItems() {
        return this.graphChartItems;
    }

    @JsonProperty("GraphChartItems")
    public void setGraphChartItems(GraphChartItems[] graphChartItems) {
        this.graphChartItems = graphChartItems;
    }

}
