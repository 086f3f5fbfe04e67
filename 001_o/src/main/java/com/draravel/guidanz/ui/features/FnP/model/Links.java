/*
 * A link record with text, type, DID and ModuleID, bound to JSON by Jackson; toString is always
 * empty.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"LinkText", "LinkType", "DID", "ModuleID"})

public class Links implements IModelDataOM {

    @JsonProperty("LinkText")
    private String linkText;

    @JsonProperty("LinkType")
    private String linkType;

    // DID and ModuleID start as empty strings, so NON_NULL still writes them as "" when never set,
    // while unset text and type are left out.
    @JsonProperty("DID")
    private String DID = "";

    @JsonProperty("ModuleID")
    private String moduleID = "";


    @JsonProperty("LinkText")
    public String getLinkText() {
        return linkText;
    }

    @JsonProperty("LinkText")
    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    @JsonProperty("LinkType")
    public String getLinkType() {
        return linkType;
    }

    @JsonProperty("LinkType")
    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    @JsonProperty("DID")
    public String getDID() {
        return DID;
    }

    @JsonProperty("DID")
    public void setDID(String DID) {
        this.DID = DID;
    }

    // Returns the module id string. The annotation, not the is-prefix, ties this method to the
    // ModuleID key.
    @JsonProperty("ModuleID")
    public String isModuleID() {
        return moduleID;
    }

    @JsonProperty("ModuleID")
    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    @Override
    public String toString() {
        return  "";
    }
}
