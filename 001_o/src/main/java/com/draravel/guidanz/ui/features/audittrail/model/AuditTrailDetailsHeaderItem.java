/*
 * Read-only Jackson model: the Key and Value properties fill two private strings exposed by
 * getters. Absent ones stay null and are left out when written.
 */
package com.draravel.guidanz.ui.features.audittrail.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One key/value line of an audit trail's details header.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AuditTrailDetailsHeaderItem implements IModelDataOM {

    @JsonProperty("Key")
    private String key;

    @JsonProperty("Value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
