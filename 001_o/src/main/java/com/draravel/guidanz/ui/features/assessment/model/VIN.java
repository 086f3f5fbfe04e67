/*
 * Groups the assessments of one VIN under its equipment name. Jackson fills the JSON data, and two
 * selection marks are kept only in the app.
 */
package com.draravel.guidanz.ui.features.assessment.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * The assessments of one piece of equipment (one VIN): its name, its newest and oldest assessment dates, the assessments, and the list's selection marks.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VIN implements IModelDataOM, Serializable {

    @JsonProperty("EquipmentName")
    private String equipmentName;

    /**
     * Both dates are kept as the strings the JSON sends; nothing here parses or compares them.
     */
    @JsonProperty("LatestAssessmentDate")
    private String latestAssessmentDate;

    @JsonProperty("OldestAssessmentDate")
    private String oldestAssessmentDate;

    /**
     * Null, not empty, when the JSON has no Assessments; callers that iterate it must check for
     * null.
     */
    @JsonProperty("Assessments")
    private List<Assessment> assessments;

    /**
     * Like Assessment's marks: ignored by JSON, false after parsing, kept by Java serialization;
     * setting this does not touch the contained assessments.
     */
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isReadyToDelete() {
        return readyToDelete;
    }

    public void setReadyToDelete(boolean readyToDelete) {
        this.readyToDelete = readyToDelete;
    }
}
