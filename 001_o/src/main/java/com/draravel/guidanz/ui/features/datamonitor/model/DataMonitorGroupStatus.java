/*
 * Jackson fills four read-only text fields from Status, StatusMessage, Id and GroupName, and null
 * fields are skipped when written.
 */
package com.draravel.guidanz.ui.features.datamonitor.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Status of a parameter group request together with the group it concerns (id and name).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DataMonitorGroupStatus implements IModelDataOM {

    /**
     * The status is kept as the text received; nothing here checks it against a set of values.
     */
    @JsonProperty("Status")
    private String status;
    @JsonProperty("StatusMessage")
    private String statusMessage;
    /**
     * The id is text here, while DataMonitorGroup holds its id as an int.
     */
    @JsonProperty("Id")
    private String id;
    @JsonProperty("GroupName")
    private String groupName;

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }
}
