package com.draravel.guidanz.ui.features.assessment.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One saved assessment of a piece of equipment: its name, equipment, creation date, note and
 * whether a job can be created from it. Selected and ready-to-delete are the list's own state.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Assessment implements Serializable {

    @JsonProperty("Name")
    private String name;
    @JsonProperty("EquipmentName")
    private String equipmentName;
    @JsonProperty("CreationDate")
    private String creationDate;
    @JsonProperty("Note")
    private String note;
    @JsonProperty("CanCreateJob")
    private boolean canCreateJob;
    @JsonIgnore
    private boolean selected;
    @JsonIgnore
    private boolean readyToDelete;

    public String getName() {
        return name;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getNote() {
        return note;
    }

    public boolean isCanCreateJob() {
        return canCreateJob;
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
        return (equipmentName == null ? "" : equipmentName + " - ") + name + " (" + creationDate + ")"
                + (note == null || note.isEmpty() ? "" : "\n" + note);
    }
}
