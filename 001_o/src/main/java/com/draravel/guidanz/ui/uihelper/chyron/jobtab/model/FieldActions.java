/*
 * Jackson binds the four keys; a missing IsEnabled or SummaryOnly leaves false, and a missing
 * Properties leaves the empty list. isEnabled alone is a public field with no getter, so callers
 * read it directly.
 */
package com.draravel.guidanz.ui.uihelper.chyron.jobtab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import o.KeyValue;

/**
 * The field-action card of the event-folder summary: whether it is enabled, its name, whether only
 * its summary is shown, and its key/value properties (campaign and TRP counts).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FieldActions {

    @JsonProperty("IsEnabled")
    public boolean isEnabled;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("SummaryOnly")
    private boolean summaryOnly;
    @JsonProperty("Properties")
    private List<KeyValue> properties = new ArrayList<>();

    public String getName() {
        return name;
    }

    public boolean getSummaryOnly() {
        return summaryOnly;
    }

    public List<KeyValue> getProperties() {
        return properties;
    }
}
