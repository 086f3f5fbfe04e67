/*
 * Read-only Jackson model: Id and Description fill two private strings exposed by getters, so the
 * id stays text. Absent ones stay null and are left out when written.
 */
package com.draravel.guidanz.ui.features.audittrail.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One entry of an audit trail's details: its id and description.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AuditTrailDetailsItem implements IModelDataOM {

    @JsonProperty("Id")
    private String id;

    @JsonProperty("Description")
    private String description;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
