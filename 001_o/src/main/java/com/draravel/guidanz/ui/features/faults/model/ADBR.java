package com.draravel.guidanz.ui.features.faults.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The smart analytics (ADBR) part of the smart services: its title and whether it is enabled.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ADBR {

    @JsonProperty("ADBRTitle")
    private String aDBRTitle;
    @JsonProperty("ADBREnabled")
    private boolean aDBREnabled;

    public String getADBRTitle() {
        return aDBRTitle;
    }

    public boolean isADBREnabled() {
        return aDBREnabled;
    }

    @Override
    public String toString() {
        return aDBRTitle == null ? "" : aDBRTitle + "\n";
    }
}
