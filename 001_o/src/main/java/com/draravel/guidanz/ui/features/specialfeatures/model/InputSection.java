/*
 * Holds a screen's input section as bound from JSON: a header, section buttons, input controls and
 * a list of SectionColumn entries. toString turns the filled-in inputs into text lines, with the
 * header first.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.draravel.guidanz.ui.features.diagnostictests.model.SectionColumn;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class InputSection implements IModelDataOM {

    private String sectionHeader;
    private ControlInfo[] sectionButtons;
    private ControlInfo[] inputControls;
    /**
     * Starts as an empty list so a missing SectionColumns key leaves an empty list rather than
     * null. The getter and setter repeat the same JSON name.
     */
    @JsonProperty("SectionColumns")
    private List<SectionColumn> sectionColumns = new ArrayList<>();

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

    @JsonProperty("InputControls")
    public ControlInfo[] getInputControls() {
        return this.inputControls;
    }

    @JsonProperty("InputControls")
    public void setInputControls(ControlInfo[] inputControls) {
        this.inputControls = inputControls;
    }
    @JsonProperty("SectionColumns")
    public List<SectionColumn> getSectionColumns() {
        return sectionColumns;
    }

    @JsonProperty("SectionColumns")
    public void setSectionColumns(List<SectionColumn> sectionColumns) {
        this.sectionColumns = sectionColumns;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();


        // The header line is written only when it is non-null and non-empty, so a blank header
        // adds no empty line.
        if (getSectionHeader()!=null && !getSectionHeader().isEmpty()){
            sb.append(getSectionHeader()+"\n");
        }

        // inputControls must be set before this loop runs. A control whose value is null or empty
        // is skipped, even if it has a label.
        for (ControlInfo controlInfo:getInputControls()) {
            if (controlInfo.getValue()!=null && !controlInfo.getValue().isEmpty()){
                // The label and value are joined with nothing in between, then a newline, a
                // separator line and another newline. For header H and controls (A, 1) and (B,
                // empty), the result is H, newline, A1, newline, the separator and a newline, and
                // B is omitted.
                sb.append(controlInfo.getLabel());
                sb.append(controlInfo.getValue()+"\n");
                sb.append(Constant.VALUE_SEPARATOR+"\n");
            }
        }

        return sb.toString();
    }

}
