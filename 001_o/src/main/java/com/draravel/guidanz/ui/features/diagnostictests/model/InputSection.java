/*
 * Holds one input section of a diagnostic test as Jackson maps it to and from JSON: a header, a
 * column list, button lists and a list of input controls. Jackson reads and writes the fields
 * through the annotated getters and setters. The running flag is set separately by callers and
 * only steers toString. toString walks the input controls from last to first, picks one status
 * text per control from its value and control status, and puts the list back in its stored order
 * before returning.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * NON_NULL leaves null fields out of written JSON. sectionButton and actionButtons start as null,
 * so they are omitted until a setter assigns a list; the other fields start non-null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SectionHeader",
        "SectionColumns",
        "SectionButton",
        "InputControls",
        "ActionButtons"
})
@SuppressWarnings("WeakerAccess")
public class InputSection implements IModelDataOM {

    @JsonProperty("SectionHeader")
    private String sectionHeader = "";
    // Starts as null, so under NON_NULL it is left out of written JSON until a list is assigned.
    @JsonProperty("SectionButtons")
    private List<ControlInfo> sectionButton = null;
    @JsonProperty("InputControls")
    private List<ControlInfo> inputControls = new ArrayList<>();
    // Carries no JsonProperty annotation. It is set through setTestRunning and decides whether
    // toString adds the no-test-running line.
    private boolean isTestRunning = false;

    public boolean isTestRunning() {
        return isTestRunning;
    }

    public void setTestRunning(boolean testRunning) {
        isTestRunning = testRunning;
    }

    @JsonProperty("ActionButtons")
    private List<ControlInfo> actionButtons = null;
    // Part of the JSON model only; toString does not print these columns.
    @JsonProperty("SectionColumns")
    private List<SectionColumn> sectionColumns = new ArrayList<>();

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
     * @return The inputControls
     */
    @JsonProperty("InputControls")
    public List<ControlInfo> getInputControls() {
        return inputControls;
    }

    /**
     * @param inputControls The InputControls
     */
    @JsonProperty("InputControls")
    public void setInputControls(List<ControlInfo> inputControls) {
        this.inputControls = inputControls;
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

    /**
     * @return The SectionColumns
     */
    @JsonProperty("SectionColumns")
    public List<SectionColumn> getSectionColumns() {
        return sectionColumns;
    }

    /**
     * @param sectionColumns The SectionColumns
     */
    @JsonProperty("SectionColumns")
    public void setSectionColumns(List<SectionColumn> sectionColumns) {
        this.sectionColumns = sectionColumns;
    }

    // Builds a text block: the partition line, the header in upper case, a no-test-running line
    // when the flag is false, then one "id: status" line per input control.
    @Override
    public String toString() {
        StringBuilder inputStringBuilder = new StringBuilder();
        //handle screen headers & test status data
        final String partitionLine = Constant.PARTITION_LINE+"\n";
        inputStringBuilder.append(partitionLine);
        // toUpperCase without an argument uses the device's default locale.
        inputStringBuilder.append(getSectionHeader().toUpperCase()).append("\n");
        if (!isTestRunning) {
            //test not running text
            inputStringBuilder.append(StringProvider.getString(R.string.str_p4_noTestRunning)).append("\n");
        }
        //handle inputs
        ControlInfo cylinderInfo;
        // Reverses the stored list in place, since the getter returns the field itself, so the
        // loop below prints the controls from last to first.
        Collections.reverse(getInputControls());
        for (int i = 0; i < getInputControls().size(); i++) {
            cylinderInfo = getInputControls().get(i);
            inputStringBuilder.append(cylinderInfo.getId()).append(": ");
            // The branches are checked in this order and the first match wins. Example: a control
            // whose value matches the cylinder control value but whose status equals the ECM
            // cutout text fails this test, because its status is not the empty string, and prints
            // the ECM cutout text instead. Only an exactly empty status gives the normal text.
            if (cylinderInfo.getValue().equalsIgnoreCase(StringProvider.getString(R.string.str_p4_cylinder_controlValue)) && cylinderInfo.getControlStatus().equals("")) {
                inputStringBuilder.append(StringProvider.getString(R.string.str_p4_cylinder_values_normal))
                        .append("\n");
            } else if (cylinderInfo.getControlStatus().equalsIgnoreCase(StringProvider.getString(R.string.str_p4_ECM_Cutout))) {
                inputStringBuilder.append(StringProvider.getString(R.string.str_p4_ECM_Cutout))
                        .append("\n");
            } else if (cylinderInfo.getValue().equalsIgnoreCase(StringProvider.getString(R.string.str_p4_Unused_Cylinder))) {
                inputStringBuilder.append(StringProvider.getString(R.string.str_p4_Unused_Cylinder))
                        .append("\n");
            } else if (cylinderInfo.getValue().equalsIgnoreCase(StringProvider.getString(R.string.str_f2_active))) {
                inputStringBuilder.append(StringProvider.getString(R.string.str_f2_active))
                        .append("\n");
            } else if (cylinderInfo.getValue().equalsIgnoreCase(StringProvider.getString(R.string.str_f2_inactive))) {
                inputStringBuilder.append(StringProvider.getString(R.string.str_f2_inactive))
                        .append("\n");
            } else {
                // A value that matches none of the known texts falls through to here, so an
                // unrecognised value is printed as the cutout text.
                inputStringBuilder.append(StringProvider.getString(R.string.str_p4_cylinder_values_cutout))
                        .append("\n");
            }
        }
        // Reverses again to restore the stored order, so callers and later toString calls see the
        // original sequence; without this step each call would flip the list.
        Collections.reverse(getInputControls());
        return inputStringBuilder.toString();
    }

}
