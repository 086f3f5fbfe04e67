/*
 * Pairs a parameter's DID and name with its edited value. Jackson maps the DID, Name and
 * EditedValue keys and leaves null fields out when writing. Its text form is only the nested
 * EditValueData's text.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;


@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DID",
        "Name",
        "EditedValue"
})
public class EditedParameters implements IModelDataOM {

    @JsonProperty("DID")
    private String DID;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("EditedValue")
    private EditValueData editValueData;

    /**
     * @return The DID
     */
    @JsonProperty("DID")
    public String getDID() {
        return DID;
    }

    /**
     * @param DID The DID
     */
    @JsonProperty("DID")
    public void setDID(String DID) {
        this.DID = DID;
    }

    /**
     * @return The Name
     */
    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    /**
     * @param name The Name
     */
    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The EditedValue
     */
    @JsonProperty("EditedValue")
    public EditValueData getEditValueData() {
        return editValueData;
    }

    /**
     * @param editedValue The EditedValue
     */
    @JsonProperty("EditedValue")
    public void setEditValueData(EditValueData editedValue) {
        this.editValueData = editedValue;
    }

    // Calls EditValueData.toString up to twice: once to test for emptiness, once to append. If
    // there is no edited value, or its text is empty, the result is an empty string. DID and name
    // never appear in the output.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();

        if (getEditValueData() != null && !getEditValueData().toString().isEmpty()) {
            sb.append(getEditValueData().toString());
        }

        return sb.toString();
    }
}
