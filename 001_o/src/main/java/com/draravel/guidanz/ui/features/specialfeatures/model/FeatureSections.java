/*
 * Top-level JSON container for the sections a feature screen can carry. It holds a status control,
 * a monitor, graph, input, pop-up and information section, an action-result control, an array of
 * Cylinder entries and chyron items. Each section is optional and stays null when its key is
 * absent, so readers test each getter for null before use. The text form follows a single path:
 * FeatureSections to FeatureInformationSection to FeatureInformation to each ComplexData, and
 * every other section is ignored there.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class FeatureSections implements IModelDataOM {

    /**
     * A single ControlInfo rather than a section type, so the status arrives as one control with
     * its own value and status strings.
     */
    private ControlInfo statusSection;

    private MonitorSection monitorSection;

    private GraphChartSection graphChartSection;

    private InputSection inputSection;

    private PopUpSection popUpSection;

    private FeatureInformationSection featureInformationSection;

    /**
     * Also a lone ControlInfo, read the same way as statusSection.
     */
    private ControlInfo actionResultSection;

    /**
     * Left null, not empty, when CylinderData is missing from the JSON.
     */
    private Cylinder[] cylinderData;

    private ChyronItems chyronItems;

    @JsonProperty("ChyronItems")
    public ChyronItems getChyronItems() {
        return this.chyronItems;
    }

    @JsonProperty("ChyronItems")
    public void setChyronItems(ChyronItems chyronItems) {
        this.chyronItems = chyronItems;
    }

    @JsonProperty("ActionResultSection")
    public ControlInfo getActionResultSection() {
        return this.actionResultSection;
    }

    @JsonProperty("ActionResultSection")
    public void setActionResultSection(ControlInfo actionResultSection) {
        this.actionResultSection = actionResultSection;
    }

    @JsonProperty("StatusSection")
    public ControlInfo getStatusSection() {
        return statusSection;
    }

    @JsonProperty("StatusSection")
    public void setStatusSection(ControlInfo statusSection) {
        this.statusSection = statusSection;
    }

    @JsonProperty("MonitorSection")
    public MonitorSection getMonitorSection() {
        return monitorSection;
    }

    @JsonProperty("MonitorSection")
    public void setMonitorSection(MonitorSection monitorSection) {
        this.monitorSection = monitorSection;
    }

    @JsonProperty("GraphChartSection")
    public GraphChartSection getGraphChartSection() {
        return graphChartSection;
    }

    @JsonProperty("GraphChartSection")
    public void setGraphChartSection(GraphChartSection graphChartSection) {
        this.graphChartSection = graphChartSection;
    }

    @JsonProperty("InputSection")
    public InputSection getInputSection() {
        return inputSection;
    }

    @JsonProperty("InputSection")
    public void setInputSection(InputSection inputSection) {
        this.inputSection = inputSection;
    }

    @JsonProperty("PopUpSection")
    public PopUpSection getPopUpSection() {
        return popUpSection;
    }

    @JsonProperty("PopUpSection")
    public void setPopUpSection(PopUpSection popUpSection) {
        this.popUpSection = popUpSection;
    }

    @JsonProperty("FeatureInformationSection")
    public FeatureInformationSection getFeatureInformationSection() {
        return this.featureInformationSection;
    }

    @JsonProperty("FeatureInformationSection")
    public void setFeatureInformationSection(FeatureInformationSection featureInformationSection) {
        this.featureInformationSection = featureInformationSection;
    }

    @JsonProperty("CylinderData")
    public Cylinder[] getCylinderData() {
        return cylinderData;
    }

    @JsonProperty("CylinderData")
    public void setCylinderData(Cylinder[] cylinderData) {
        this.cylinderData = cylinderData;
    }

    @Override
    public String toString() {
        // Uses only the information section and skips status, monitor, graph, input, pop-up,
        // cylinder and chyron data. featureInformationSection must be non-null here.
        return ""+ getFeatureInformationSection().toString();
    }
}
