package com.draravel.guidanz.ui.features.audittrail.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One change performed in an audit trail entry: its id and description.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AuditTrailDetailsItem {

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

    @Override
    public String toString() {
        return id + " " + description + "\n";
    }
}
