/*
 * Carries two values from the JSON keys CheckSaveRestoreSelection and
 * SaveRestoreSelectionDisabled, read and written through plain accessors.
 */
package com.draravel.guidanz.ui.features.mls.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CheckSaveRestoreSelection",
        "SaveRestoreSelectionDisabled"
})
public class CheckSaveRestoreSelectionDataOM implements IModelDataOM {
    @JsonProperty("CheckSaveRestoreSelection")
    private boolean CheckSaveRestoreSelection;
    // Kept as a String rather than a boolean, so it holds whatever text the JSON gives; a null
    // value is omitted on serialization.
    @JsonProperty("SaveRestoreSelectionDisabled")
    private String SaveRestoreSelectionDisabled;


    public boolean isCheckSaveRestoreSelection() {
        return CheckSaveRestoreSelection;
    }

    public void setCheckSaveRestoreSelection(boolean checkSaveRestoreSelection) {
        CheckSaveRestoreSelection = checkSaveRestoreSelection;
    }

    public String getSaveRestoreSelectionDisabled() {

        return SaveRestoreSelectionDisabled;
    }

    public void setSaveRestoreSelectionDisabled(String saveRestoreSelectionDisabled) {

        SaveRestoreSelectionDisabled = saveRestoreSelectionDisabled;
    }

    // Returns Object's default class-name-and-hash text, so this model gives no readable share
    // text.
    @Override
    public String toString() {
        return super.toString();
    }
}
