/*
 * Jackson model of a supported feature: its id, name, summary flag and property list, plus one
 * app-only flag. toString turns the name and properties into multi-line text.
 */
package com.draravel.guidanz.ui.features.dashboard.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import o.KeyValue;

/**
 * One feature the connected device supports, as the device dashboard lists it: its id (which card
 * shows it), its name, whether only its summary can be shown, and its key/value properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SupportedFeature implements Serializable {

    /**
     * A primitive, so a missing Id reads as 0.
     */
    @JsonProperty("Id")
    private int id;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("SummaryOnly")
    private boolean summaryOnly;
    /**
     * Starts as an empty list, so toString has a list to walk when the JSON omits Properties.
     */
    @JsonProperty("Properties")
    private List<KeyValue> properties = new ArrayList<>();
    /**
     * Ignored by JSON and starts false; only setEFPAComplete changes it.
     */
    @JsonIgnore
    private Boolean efpaComplete = false;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getSummaryOnly() {
        return summaryOnly;
    }

    public List<KeyValue> getProperties() {
        return properties;
    }

    public void setEFPAComplete(Boolean efpaComplete) {
        this.efpaComplete = efpaComplete;
    }

    /** The feature's name, then one "key: value" line a property. */
    @Override
    public String toString() {
        // A null name gives an empty first line; for example, name Engine with properties A=1 and
        // B=2 gives Engine, then the line "A: 1", then "B: 2".
        StringBuilder sb = new StringBuilder(name == null ? "" : name);
        for (KeyValue property : properties) {
            sb.append("\n").append(property.getKey()).append(": ").append(property.getValue());
        }
        return sb.toString();
    }
}
