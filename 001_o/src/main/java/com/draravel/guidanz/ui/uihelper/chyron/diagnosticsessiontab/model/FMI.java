/*
 * Describes one FMI entry: its ID and description plus IsSelected and IsReadOnly flags, exchanged
 * as JSON with capitalised keys.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FMIId",
        "FMIDescription",
        "IsSelected",
        "IsReadOnly"
})
public class FMI implements IModelDataOM {

    @JsonProperty("FMIId")
    private String fmiId;
    @JsonProperty("FMIDescription")
    private String fmiDescription;
    // The field keeps the is prefix, but the accessors are isSelected and setSelected, from which
    // Jackson would derive the name selected. Annotating the field and both accessors with
    // IsSelected keeps them as one property.
    @JsonProperty("IsSelected")
    private boolean isSelected;
    // Same arrangement as isSelected, with isReadOnly and setReadOnly. Both flags are primitive,
    // so they default to false and are always written, even under NON_NULL.
    @JsonProperty("IsReadOnly")
    private boolean isReadOnly;

    /**
     *
     * @return
     * The fMIId
     */
    @JsonProperty("FMIId")
    public String getFMIId() {
        return fmiId;
    }

    /**
     *
     * @param fMIId
     * The FMIId
     */
    @JsonProperty("FMIId")
    public void setFMIId(String fMIId) {
        this.fmiId = fMIId;
    }

    /**
     *
     * @return
     * The fMIDescription
     */
    @JsonProperty("FMIDescription")
    public String getFMIDescription() {
        return fmiDescription;
    }

    /**
     *
     * @param fMIDescription
     * The FMIDescription
     */
    @JsonProperty("FMIDescription")
    public void setFMIDescription(String fMIDescription) {
        this.fmiDescription = fMIDescription;
    }

    /**
     *
     * @return
     * The isSelected
     */
    @JsonProperty("IsSelected")
    public boolean isSelected() {
        return isSelected;
    }

    /**
     *
     * @param isSelected
     * The IsSelected
     */
    @JsonProperty("IsSelected")
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     *
     * @return
     * The isReadOnly
     */
    @JsonProperty("IsReadOnly")
    public boolean isReadOnly() {
        return isReadOnly;
    }

    /**
     *
     * @param isReadOnly
     * The IsReadOnly
     */
    @JsonProperty("IsReadOnly")
    public void setReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }


}
