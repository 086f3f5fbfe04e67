/*
 * Jackson model for the smart analytics block of a reply: a title, an availability flag and a
 * config string, read through getters.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The smart analytics (ADBR) part of the smart services: its title, whether the analysis is
 * available for the equipment, and its configuration text.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ADBR {

    @JsonProperty("ADBRTitle")
    private String aDBRTitle;
    /**
     * This is a primitive, so it is false when the key is absent.
     */
    @JsonProperty("IsADBRAvailable")
    private boolean aDBRAvailable;
    @JsonProperty("Config")
    private String config;

    public String getaADBRTitle() {
        return aDBRTitle;
    }

    public boolean isADBRAvailable() {
        return aDBRAvailable;
    }

    public String getConfig() {
        return config;
    }

    @Override
    public String toString() {
        // The ternary is applied last, so a title "X" yields "X\n" and a null title yields an
        // empty string rather than "null\n".
        return aDBRTitle == null ? "" : aDBRTitle + "\n";
    }
}
