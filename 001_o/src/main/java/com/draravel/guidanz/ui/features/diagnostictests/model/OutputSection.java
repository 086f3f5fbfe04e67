/*
 * Holds an output section of a diagnostic test as mapped from JSON: a header, optional button
 * lists and a list of output controls. Callers set the running flag, which only decides whether
 * toString adds the no-test-running line. toString then writes each output control as a label line
 * followed by a value-and-unit line.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Under NON_NULL, sectionButton and actionButtons start as null and are left out of written JSON
 * until set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SectionHeader",
        "SectionButton",
        "OutputControls",
        "ActionButtons"
})
@SuppressWarnings("WeakerAccess")
public class OutputSection implements IModelDataOM {

    @JsonProperty("SectionHeader")
    private String sectionHeader = "";
    @JsonProperty("SectionButton")
    private List<ControlInfo> sectionButton = null;
    @JsonProperty("OutputControls")
    private List<ControlInfo> outputControls = new ArrayList<>();
    // Carries no JsonProperty annotation and defaults to false, so toString prints the
    // no-test-running line unless a caller sets it to true.
    private boolean isTestRunning = false;

    public boolean isTestRunning() {
        return isTestRunning;
    }

    public void setTestRunning(boolean testRunning) {
        isTestRunning = testRunning;
    }

    @JsonProperty("ActionButtons")
    private List<ControlInfo> actionButtons = null;

    /**
     * @return The sectionHeader
     */
    @JsonProperty("SectionHeader")
    public String getSectionHeader() {
        return sectionHeader;
    }

    /**
     * @param sectionHeader The SectionHeader
     */
    @JsonProperty("SectionHeader")
    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    /**
     * @return The sectionButton
     */
    @JsonProperty("SectionButton")
    public List<ControlInfo> getSectionButton() {
        return sectionButton;
    }

    /**
     * @param sectionButton The SectionButton
     */
    @JsonProperty("SectionButton")
    public void setSectionButton(List<ControlInfo> sectionButton) {
        this.sectionButton = sectionButton;
    }

    /**
     * @return The outputControls
     */
    @JsonProperty("OutputControls")
    public List<ControlInfo> getOutputControls() {
        return outputControls;
    }

    /**
     * @param outputControls The OutputControls
     */
    @JsonProperty("OutputControls")
    public void setOutputControls(List<ControlInfo> outputControls) {
        this.outputControls = outputControls;
    }

    /**
     * @return The actionButtons
     */
    @JsonProperty("ActionButtons")
    public List<ControlInfo> getActionButtons() {
        return actionButtons;
    }

    /**
     * @param actionButtons The ActionButtons
     */
    @JsonProperty("ActionButtons")
    public void setActionButtons(List<ControlInfo> actionButtons) {
        this.actionButtons = actionButtons;
    }

    // Unlike the other section classes, this one does not print the header; the text starts with
    // the partition line.
    @Override
    public String toString() {
        StringBuilder outputStringBuilder = new StringBuilder();
        //handle screen headers & test status data
        final String partitionLine = Constant.PARTITION_LINE+"\n";
        outputStringBuilder.append(partitionLine);
        if (!isTestRunning) {
            //test not running text
            outputStringBuilder.append(StringProvider.getString(R.string.str_p4_noTestRunning)).append("\n");
        }
        //handle outputs
        ControlInfo testInfoLabel;
        // Every output control is written in stored order, with no check for null or empty labels
        // or values.
        for (int i = 0; i < getOutputControls().size(); i++) {
            testInfoLabel = getOutputControls().get(i);
            outputStringBuilder.append(testInfoLabel.getLabel()).append("\n");
            // Value and unit share one line, separated by a space. Example: value "14.2" and unit
            // "V" give "14.2 V".
            outputStringBuilder.append(testInfoLabel.getValue()).append(" ").append(testInfoLabel.getUnit()).append("\n");
        }
        return outputStringBuilder.toString();
    }

}
