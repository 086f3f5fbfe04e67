/*
 * Holds one ECM template's fields as title/value text pairs, plus ids, creator, engine type and a
 * list of existing template names. Jackson annotations tie each field to its JSON key, and each
 * accessor only reads or writes its own field, with no checks. toString builds a readable summary
 * from the value fields and the creator. Its labels come from the app's string resources through
 * StringProvider.
 */
package com.draravel.guidanz.ui.features.ecmimage.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * NON_NULL makes Jackson leave out null properties when writing. The string fields start as "", so
 * they are always written unless a setter stores null. The list starts null, so it is omitted
 * until it is set. JsonPropertyOrder fixes the order of keys in the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"TemplateNameTitle", "TemplateNameValue", "CustomerNameTitle", "CustomerNameValue", "ESNTitle", "ESNValue", "TemplateNotesTitle", "TemplateNotesValue", "TemplateID", "AssociatedImageID", "CreatedBy", "EngineType", "ExistingTemplateNames"})
public class ECMTemplateProperties implements IModelDataOM {

    @JsonProperty("TemplateNameTitle")
    private String templateNameTitle = "";
    @JsonProperty("TemplateNameValue")
    private String templateNameValue = "";
    @JsonProperty("CustomerNameTitle")
    private String customerNameTitle = "";
    @JsonProperty("CustomerNameValue")
    private String customerNameValue = "";
    @JsonProperty("ESNTitle")
    private String eSNTitle = "";
    @JsonProperty("ESNValue")
    private String eSNValue = "";
    @JsonProperty("TemplateNotesTitle")
    private String templateNotesTitle = "";
    @JsonProperty("TemplateNotesValue")
    private String templateNotesValue = "";
    // These four fields start with a capital letter, but the JSON key comes from the annotation,
    // not from the field name. Field, getter and setter carry the same key text, so change all
    // three together.
    @JsonProperty("TemplateID")
    private String TemplateID = "";
    @JsonProperty("AssociatedImageID")
    private String AssociatedImageID = "";
    @JsonProperty("CreatedBy")
    private String CreatedBy = "";
    @JsonProperty("EngineType")
    private String EngineType = "";
    // Has no default, unlike the strings above. The setter stores the caller's list reference as
    // given, so later changes to that list show through the getter.
    @JsonProperty("ExistingTemplateNames")
    private List<String> listExistingTemplateNames;

    @JsonProperty("CreatedBy")
    public String getCreatedBy() {
        return this.CreatedBy;
    }

    @JsonProperty("CreatedBy")
    public void setCreatedBy(String str) {
        this.CreatedBy = str;
    }

    @JsonProperty("TemplateNameTitle")
    public String getTemplateNameTitle() {
        return this.templateNameTitle;
    }

    @JsonProperty("TemplateNameTitle")
    public void setTemplateNameTitle(String str) {
        this.templateNameTitle = str;
    }

    @JsonProperty("TemplateNameValue")
    public String getTemplateNameValue() {
        return this.templateNameValue;
    }

    @JsonProperty("TemplateNameValue")
    public void setTemplateNameValue(String str) {
        this.templateNameValue = str;
    }

    @JsonProperty("CustomerNameTitle")
    public String getCustomerNameTitle() {
        return this.customerNameTitle;
    }

    @JsonProperty("CustomerNameTitle")
    public void setCustomerNameTitle(String str) {
        this.customerNameTitle = str;
    }

    @JsonProperty("CustomerNameValue")
    public String getCustomerNameValue() {
        return this.customerNameValue;
    }

    @JsonProperty("CustomerNameValue")
    public void setCustomerNameValue(String str) {
        this.customerNameValue = str;
    }

    @JsonProperty("ESNTitle")
    public String getESNTitle() {
        return this.eSNTitle;
    }

    @JsonProperty("ESNTitle")
    public void setESNTitle(String str) {
        this.eSNTitle = str;
    }

    @JsonProperty("ESNValue")
    public String getESNValue() {
        return this.eSNValue;
    }

    @JsonProperty("ESNValue")
    public void setESNValue(String str) {
        this.eSNValue = str;
    }

    @JsonProperty("TemplateNotesTitle")
    public String getTemplateNotesTitle() {
        return this.templateNotesTitle;
    }

    @JsonProperty("TemplateNotesTitle")
    public void setTemplateNotesTitle(String str) {
        this.templateNotesTitle = str;
    }

    @JsonProperty("TemplateNotesValue")
    public String getTemplateNotesValue() {
        return this.templateNotesValue;
    }

    @JsonProperty("TemplateNotesValue")
    public void setTemplateNotesValue(String str) {
        this.templateNotesValue = str;
    }

    @JsonProperty("TemplateID")
    public String getTemplateID() {
        return this.TemplateID;
    }

    @JsonProperty("TemplateID")
    public void setTemplateID(String str) {
        this.TemplateID = str;
    }

    @JsonProperty("AssociatedImageID")
    public String getAssociatedImageID() {
        return this.AssociatedImageID;
    }

    @JsonProperty("AssociatedImageID")
    public void setAssociatedImageID(String str) {
        this.AssociatedImageID = str;
    }

    @JsonProperty("EngineType")
    public String getEngineType() {
        return this.EngineType;
    }

    @JsonProperty("EngineType")
    public void setEngineType(String str) {
        this.EngineType = str;
    }

    @JsonProperty("ExistingTemplateNames")
    public List<String> getExistingTemplateNames() {
        return this.listExistingTemplateNames;
    }

    @JsonProperty("ExistingTemplateNames")
    public void setExistingTemplateNames(List<String> list) {
        this.listExistingTemplateNames = list;
    }

    // Uses only the value fields and CreatedBy; the title fields, ids and engine type are never
    // printed. Nothing is skipped. An empty field still prints its label and ": ", and a null one
    // prints "null", because StringBuilder appends a null String as that text. For example, name
    // "T1", creator "U" and the rest "" give "\n\n<template label>: T1\n<created-by label>:
    // U\n<customer label>: \n<ESN label>: \n<notes label>: \n\n".
    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\n");
        sb.append(StringProvider.getString(R.string.str_v4a_template));
        sb.append(": ");
        sb.append(this.templateNameValue);
        sb.append("\n");
        sb.append(StringProvider.getString(R.string.str_v4a1_created_by));
        sb.append(": ");
        sb.append(this.CreatedBy);
        sb.append("\n");
        sb.append(StringProvider.getString(R.string.str_d42_customer_name));
        sb.append(": ");
        sb.append(this.customerNameValue);
        sb.append("\n");
        sb.append(StringProvider.getString(R.string.str_d42_ESN));
        sb.append(": ");
        sb.append(this.eSNValue);
        sb.append("\n");
        sb.append(StringProvider.getString(R.string.str_d42_template_notes));
        sb.append(": ");
        sb.append(this.templateNotesValue);
        sb.append("\n\n");
        return sb.toString();
    }
}
