package com.draravel.guidanz.ui.features.assessment.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The assessments of one piece of equipment (one VIN) with the dates of its latest and oldest
 * assessment. Selected and ready-to-delete are the list's own state.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VIN implements Serializable {

    @JsonProperty("EquipmentName")
    private String equipmentName;
    @JsonProperty("LatestAssessmentDate")
    private String latestAssessmentDate;
    @JsonProperty("OldestAssessmentDate")
    private String oldestAssessmentDate;
    @JsonProperty("Assessments")
    private List<Assessment> assessments = new ArrayList<>();
    @JsonIgnore
    private boolean selected;
    @JsonIgnore
    private boolean readyToDelete;

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getLatestAssessmentDate() {
        return latestAssessmentDate;
    }

    public String getOldestAssessmentDate() {
        return oldestAssessmentDate;
    }

    public List<Assessment> getAssessments() {
        return assessments;
    }

    @JsonIgnore
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @JsonIgnore
    public boolean isReadyToDelete() {
        return readyToDelete;
    }

    public void setReadyToDelete(boolean readyToDelete) {
        this.readyToDelete = readyToDelete;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(equipmentName == null ? "" : equipmentName);
        for (Assessment assessment : assessments) {
            builder.append("\n").append(assessment.getName()).append(" (").append(assessment.getCreationDate()).append(")");
        }
        return builder.toString();
    }
}
