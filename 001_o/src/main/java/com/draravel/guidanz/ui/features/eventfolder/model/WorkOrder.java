/*
 * Carries one work order from the event-folder history as Jackson reads it from JSON, and exposes
 * the four values through getters only. Instances are Serializable, so they can be written out
 * with Java serialization.
 */
package com.draravel.guidanz.ui.features.eventfolder.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * One work order of the event-folder history: its name, the equipment, and when it was created and last changed.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WorkOrder implements IModelDataOM, Serializable {

    @JsonProperty("WorkOrderName")
    private String workOrderName;

    @JsonProperty("EquipmentName")
    private String equipmentName;

    /**
     * Dates stay as the raw strings from the reply; nothing here parses or checks their format.
     */
    @JsonProperty("CreationDate")
    private String creationDate;

    @JsonProperty("LastModifiedDate")
    private String lastModifiedDate;

    public String getWorkOrderName() {
        return workOrderName;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }
}
