/*
 * Carries the flags that decide which actions are offered for a calibration file, plus a product
 * ID, as read from JSON.
 */
package com.draravel.guidanz.ui.features.calibrationselection.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Object Model class to hold the options available for a calibration file.
 */
@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "RevisionHistory",
        "DownLoad",
        "Install",
        "Properties",
        "Delete",
        "AddNote",
        "ManageESN",
        "ProductId"
        })
public class CalibrationFileOptions implements IModelDataOM {

    // There are no setters, so Jackson fills the private fields directly through their
    // @JsonProperty names, and these getters only read them.
    public boolean isShowRevisionHistory() {
        return showRevisionHistory;
    }

    public boolean isShowDownLoad() {
        return showDownLoad;
    }

    public boolean isShowInstall() {
        return showInstall;
    }

    public boolean isShowProperties() {
        return showProperties;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public boolean isAddNote() {
        return addNote;
    }

    public boolean isManageESN() {
        return showManageESN;
    }

    public String getProductId() {
        return productId;
    }

    // A flag missing from the JSON stays false, so the matching action is off unless the reply
    // turns it on.
    @JsonProperty("RevisionHistory")
    private boolean showRevisionHistory;

    @JsonProperty("DownLoad")
    private boolean showDownLoad;

    @JsonProperty("Install")
    private boolean showInstall;

    @JsonProperty("Properties")
    private boolean showProperties;

    @JsonProperty("Delete")
    private boolean showDelete;

    @JsonProperty("AddNote")
    private boolean addNote;

    // The JSON key "ManageESN" maps to this field, which is read through isManageESN.
    @JsonProperty("ManageESN")
    private boolean showManageESN;

    // productId stays null when absent, and NON_NULL then leaves it out when the object is written
    // back; the boolean flags are always written.
    @JsonProperty("ProductId")
    private String productId;

    @Override
    public String toString() {
        StringBuilder strOptions = new StringBuilder();
        return strOptions.toString();
    }

}
