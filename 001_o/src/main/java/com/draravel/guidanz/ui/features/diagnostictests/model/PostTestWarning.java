/*
 * Holds a post-test warning as a status string and a description string, both mapped from JSON and
 * both defaulting to empty rather than null.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Post Test Warning Object
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "WarningStatus",
        "WarningDescription",
})
@SuppressWarnings("WeakerAccess")
public class PostTestWarning implements IModelDataOM{

    // Both fields start as empty strings, so NON_NULL still writes them unless a setter stores
    // null.
    @JsonProperty("WarningStatus")
    private String warningStatus = "";

    @JsonProperty("WarningDescription")
    private String warningDescription = "";

    /**
     * @return The WarningStatus
     */
    @JsonProperty("WarningStatus")
    public String getWarningStatus() {
        return warningStatus;
    }

    /**
     * @param warningStatus The Warning Status
     */
    @JsonProperty("WarningStatus")
    public void setWarningStatus(String warningStatus) {
        this.warningStatus = warningStatus;
    }

    /**
     * @return The WarningDescription
     */
    @JsonProperty("WarningDescription")
    public String getWarningDescription() {
        return warningDescription;
    }

    /**
     * @param warningDescription The Warning Description
     */
    @JsonProperty("WarningDescription")
    public void setWarningDescription(String warningDescription) {
        this.warningDescription = warningDescription;
    }

    // Delegates to Object's toString, which gives the class name and hash code. Unlike the section
    // classes, it renders none of the warning text.
    @Override
    public String toString() {
        return super.toString();
    }
}
