/*
 * A read-only unit group that Jackson fills through the JSON names Id, Title, Subtitle and
 * IsActive, set on both fields and getters.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One unit group of the "Groups" array: its id, title and subtitle, and whether it is the active
 * one.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UnitGroup {

    /**
     * 0 when Id is absent.
     */
    @JsonProperty("Id")
    private int id;
    @JsonProperty("Title")
    private String title;
    @JsonProperty("Subtitle")
    private String subtitle;
    /**
     * False when IsActive is absent, so a group counts as inactive unless the reply says
     * otherwise.
     */
    @JsonProperty("IsActive")
    private boolean isActive;

    @JsonProperty("Id")
    public int getId() {
        return id;
    }

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Subtitle")
    public String getSubtitle() {
        return subtitle;
    }

    @JsonProperty("IsActive")
    public boolean getIsActive() {
        return isActive;
    }
}
