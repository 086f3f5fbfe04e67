/*
 * Describes a link by its text, type, target identifiers and navigation target, each bound to its
 * JSON key by Jackson. NON_NULL leaves unset fields out on write. toString returns an empty
 * string, so a link adds nothing to any text summary built from it.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"LinkText", "LinkType", "LinkDID", "LinkFFSID", "LinkModuleID", "NavigateTo"})

public class LinkData implements IModelDataOM {

    @JsonProperty("LinkText")
    private String linkText;

    @JsonProperty("LinkType")
    private String linkType;

    // Stored under the JSON key LinkDID, but its accessors are getDID and setDID. Jackson follows
    // the annotation, so renaming the methods does not change the key.
    @JsonProperty("LinkDID")
    private String linkDid;

    @JsonProperty("LinkFFSID")
    private String linkFFSID;

    @JsonProperty("LinkModuleID")
    private String linkModuleID;

    @JsonProperty("NavigateTo")
    private String navigateTo;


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

    @JsonProperty("LinkDID")
    public String getDID() {
        return linkDid;
    }

    @JsonProperty("LinkDID")
    public void setDID(String did) {
        this.linkDid = did;
    }

    @JsonProperty("LinkModuleID")
    public String getLinkModuleID() {
        return linkModuleID;
    }

    // Writes linkModuleID under the LinkModuleID key and pairs with getLinkModuleID even though
    // the method names differ.
    @JsonProperty("LinkModuleID")
    public void setModuleID(String moduleID) {
        this.linkModuleID = moduleID;
    }

    @JsonProperty("LinkFFSID")
    public String getLinkFFSID() {
        return linkFFSID;
    }

    @JsonProperty("LinkFFSID")
    public void setLinkFFSID(String linkFFSID) {
        this.linkFFSID = linkFFSID;
    }

    @JsonProperty("NavigateTo")
    public String getNavigateTo() {
        return navigateTo;
    }

    @JsonProperty("NavigateTo")
    public void setNavigateTo(String navigateTo) {
        this.navigateTo = navigateTo;
    }

    @Override
    public String toString() {
        // Returns an empty string whatever the fields hold.
        return  "";
    }
}
