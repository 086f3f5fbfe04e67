/*
 * Holds the edits made to one module entry: identifiers, a name, one edited value and a list of
 * edited parameters, all mapped to JSON through Jackson. toString prints the edited value first,
 * then one line per edited parameter.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DID",
        "Name",
        "FFSId",
        "EditValueData",
        "EditedParameters"
})

public class ModuleChanges implements IModelDataOM {

    @JsonProperty("DID")
    private String DID;

    @JsonProperty("Name")
    private String name;

    @JsonProperty("FFSId")
    private String FFSId;

    // Read and written under the JSON key EditedValue, as the annotations on the field and both
    // accessors declare.
    @JsonProperty("EditedValue")
    private EditValueData editValueData;

    @JsonProperty("EditedParameters")
    private List<EditedParameters> editedParameters;


    @JsonProperty("DID")
    public String getDID() {
        return DID;
    }

    @JsonProperty("DID")
    public void setDID(String DID) {
        this.DID = DID;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("FFSId")
    public String getFFSId() {
        return FFSId;
    }

    @JsonProperty("FFSId")
    public void setFFSId(String FFSId) {
        this.FFSId = FFSId;
    }

    @JsonProperty("EditedValue")
    public EditValueData getEditValueData() {
        return editValueData;
    }

    @JsonProperty("EditedValue")
    public void setEditValueData(EditValueData editValueData) {
        this.editValueData = editValueData;
    }

    @JsonProperty("EditedParameters")
    public List<EditedParameters> getEditedParameters() {
        return editedParameters;
    }

    @JsonProperty("EditedParameters")
    public void setEditedParameters(List<EditedParameters> editedParameters) {
        this.editedParameters = editedParameters;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();


        // The edited value is printed only when its own text is non-empty. The literal "null" is
        // not filtered out here.
        if (this.getEditValueData() != null && !this.getEditValueData().toString().isEmpty())
            sb.append(this.getEditValueData().toString());

        if (editedParameters != null && editedParameters.size() > 0) {
            // The leading newline separates the edited value from the parameter lines. Every
            // parameter is printed, with no display filter, and each is followed by a newline.
            sb.append("\n");

            //Edited Parameters
            for (EditedParameters editedParameters : this.getEditedParameters()) {
                sb.append(editedParameters.toString() + "\n");
            }

        }


        return sb.toString();

    }

}
