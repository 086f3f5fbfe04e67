package com.draravel.guidanz.ui.features.audittrail.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One header line of an audit trail entry: a key and its value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AuditTrailDetailsHeaderItem {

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

    @Override
    public String toString() {
        return key + ": " + value;
    }
}
