/*
 * Holds one link entry made of a parameter, a type and display text. Jackson maps the capitalised
 * JSON keys LinkParam, LinkType and LinkText onto the three fields through the annotated getters
 * and setters, so the same key names are used when reading and when writing JSON.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Links {

    private String linkParam;
    private String linkType;
    private String linkText;

    @JsonProperty("LinkParam")
    public String getLinkParam() {
        return linkParam;
    }

    @JsonProperty("LinkParam")
    public void setLinkParam(String linkParam) {
        this.linkParam = linkParam;
    }

    @JsonProperty("LinkType")
    public String getLinkType() {
        return linkType;
    }

    @JsonProperty("LinkType")
    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    @JsonProperty("LinkText")
    public String getLinkText() {
        return linkText;
    }

    @JsonProperty("LinkText")
    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    @Override
    public String toString() {
        return "";
    }
}
