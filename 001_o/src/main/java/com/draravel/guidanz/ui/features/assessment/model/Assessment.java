/*
 * Jackson reads the name, note, equipment, creation date and job flag from JSON, while the two
 * selection marks are app-only state set through setters. With no setters for the JSON data,
 * Jackson writes the annotated fields directly.
 */
package com.draravel.guidanz.ui.features.assessment.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One saved assessment: its name and note, the equipment, when it was made, whether a job can be created from it, and the list's selection marks.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Assessment implements IModelDataOM, Serializable {

    @JsonProperty("Name")
    private String name;

    @JsonProperty("Note")
    private String note;

    @JsonProperty("EquipmentName")
    private String equipmentName;

    @JsonProperty("CreationDate")
    private String creationDate;

    /**
     * A primitive: a missing CanCreateJob reads as false, and NON_NULL never drops it when
     * written.
     */
    @JsonProperty("CanCreateJob")
    private boolean canCreateJob;

    /**
     * This and readyToDelete are ignored by JSON and start false after parsing; they survive Java
     * serialization because they are not transient.
     */
    @JsonIgnore
    private boolean selected;

    @JsonIgnore
    private boolean readyToDelete;

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public boolean isCanCreateJob() {
        return canCreateJob;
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
