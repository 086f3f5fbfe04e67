/*
 * Jackson-mapped entry of a field-action document list, holding a title, description, type and
 * link. Through IFilterable it can sit in the searchable list. toString renders a short text block
 * for display, and toSearchString supplies the text a filter matches against.
 */
package com.draravel.guidanz.ui.features.fieldAction.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;
import com.draravel.guidanz.utils.StringProvider;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Title",
        "DocumentDescription",
        "DocumentType",
        "FieldActionLink"
})
public class FieldActionDocumentList implements IFilterable, IModelDataOM {

    @JsonProperty("Title")
    private String title;
    @JsonProperty("DocumentType")
    private String documentType;
    @JsonProperty("DocumentDescription")
    private String documentDescription;
    @JsonProperty("FieldActionLink")
    private String fieldActionLink;

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("DocumentType")
    public String getDocumentType() {
        return documentType;
    }

    @JsonProperty("DocumentType")
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    @JsonProperty("DocumentDescription")
    public String getDocumentDescription() {
        return documentDescription;
    }

    @JsonProperty("DocumentDescription")
    public void setDocumentDescription(String documentDescription) {
        this.documentDescription = documentDescription;
    }

    @JsonProperty("FieldActionLink")
    public String getFieldActionLink() {
        return fieldActionLink;
    }

    @JsonProperty("FieldActionLink")
    public void setFieldActionLink(String fieldActionLink) {
        this.fieldActionLink = fieldActionLink;
    }

    @Override
    public String toString(){
        // Builds three lines: the title, then the tab-indented description, then a tab-indented
        // localized string from the str_w1_url resource. A null title or description appears as
        // the text null.
        String string;
        string = getTitle() + '\n';
        string +='\t'+getDocumentDescription()+'\n';
        string +='\t'+StringProvider.getString(R.string.str_w1_url);
        string+='\n';

        return string;
    }

    @Override
    public String toSearchString() {
        String string = "";
        // Only the title is searchable, and an empty title gives an empty string. The title must
        // not be null here, since calling equals on a null title throws NullPointerException.
        if(!title.equals(""))
            string +=title;
        return  string;
    }
}
