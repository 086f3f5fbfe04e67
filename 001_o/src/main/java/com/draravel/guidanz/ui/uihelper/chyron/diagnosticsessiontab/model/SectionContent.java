/*
 * Carries one piece of section content as an IModelDataOM model: text, its type and formatting,
 * selection and enabled flags, and an array of Links. Jackson binds it to capitalised JSON names
 * through annotations on the accessors, not on the fields.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Links;
import com.draravel.guidanz.ui.common.IModelDataOM;

public class SectionContent implements IModelDataOM {
    private String formattingType;
    private String text;
    private String type;
    /**
     * A primitive, so a JSON document without IsSelected leaves it false; the same holds for
     * isEnable.
     */
    private boolean isSelected;
    private boolean isEnable;
    /**
     * Stays null unless set; the class has no JsonInclude, so a null array is written as "Links":
     * null.
     */
    private Links[] links;


    @JsonProperty("FormattingType")
    public String getFormattingType() {
        return formattingType;
    }

    @JsonProperty("FormattingType")
    public void setFormattingType(String formattingType) {
        this.formattingType = formattingType;
    }

    @JsonProperty("Text")
    public String getText() {
        return text;
    }

    @JsonProperty("Text")
    public void setText(String text) {
        this.text = text;
    }

    @JsonProperty("Type")
    public String getType() {
        return type;
    }

    @JsonProperty("Type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("IsSelected")
    public boolean getIsSelected() {
        return isSelected;
    }

    @JsonProperty("IsSelected")
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @JsonProperty("IsEnable")
    public boolean getIsEnable() {
        return isEnable;
    }

    @JsonProperty("IsEnable")
    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    @JsonProperty("Links")
    public Links[] getLinks() {
        return links;
    }

    @JsonProperty("Links")
    public void setLinks(Links[] links) {
        this.links = links;
    }

    @Override
    public String toString() {
        // Gives Object's default class-name-and-hash form, not the field values.
        return super.toString();
    }
}
