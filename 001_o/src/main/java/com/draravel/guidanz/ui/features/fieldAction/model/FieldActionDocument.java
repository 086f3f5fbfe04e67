/*
 * Jackson-mapped model for a field-action response: a device name, equipment identifier, title,
 * subtitle and a list of FieldActionDocumentList entries. Each one is bound to a capitalized JSON
 * key through @JsonProperty on the field and on both accessors. The class-level annotations drop
 * null properties on output and fix the key order. toString prints only the entries, not the
 * header fields.
 */
package com.draravel.guidanz.ui.features.fieldAction.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DeviceName",
        "EquipmentIdentifier",
        "Title",
        "SubTitle",
        "FieldActionDocumentList"
})

public class FieldActionDocument implements IModelDataOM {

    @JsonProperty("DeviceName")
    private String device;
    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("Title")
    private String title;
    @JsonProperty("SubTitle")
    private String SubTitle;
    @JsonProperty("FieldActionDocumentList")
    private List<FieldActionDocumentList> filedActionDocumentList = null;

    @JsonProperty("DeviceName")
    public String getDevice() {
        return device;
    }

    @JsonProperty("DeviceName")
    public void setDevice(String device) {
        this.device = device;
    }

    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }
    @JsonProperty("SubTitle")
    public String getSubTitle() {
        return SubTitle;
    }

    @JsonProperty("SubTitle")
    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }
    @JsonProperty("FieldActionDocumentList")
    public List<FieldActionDocumentList> getFiledActionDocumentList() {
        return filedActionDocumentList;
    }

    @JsonProperty("FieldActionDocumentList")
    public void setFiledActionDocumentList(List<FieldActionDocumentList> filedActionDocumentList) {
        this.filedActionDocumentList = filedActionDocumentList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null or empty list yields an empty string.
        if (getFiledActionDocumentList()!=null && !getFiledActionDocumentList().isEmpty()) {
            // Each entry's own text already ends in a newline, so the extra newline here leaves a
            // blank line between entries. Two entries give title, description and link line, then
            // a blank line, then the same three lines for the second.
            for (FieldActionDocumentList fa : getFiledActionDocumentList())
                builder.append(fa.toString() + "\n");
        }
        return builder.toString();
    }
}
