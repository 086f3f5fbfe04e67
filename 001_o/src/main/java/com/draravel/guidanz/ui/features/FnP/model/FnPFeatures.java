/*
 * Holds one feature set mapped to and from JSON through Jackson, and builds a readable summary in
 * toString. Each JSON key is bound to a field through its annotated getter and setter. NON_NULL
 * leaves any null field out when writing. The summary covers only the change state, the banner
 * text and the displayed FeatureElements; the identifier fields are carried but never printed.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.features.FnP.model.FeatureElements;
import com.draravel.guidanz.ui.features.FnP.model.ChangeState;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "ModuleID",
        "FocusDID",
        "ChangeState",
        "WriteResultBannerText",
        "FeatureElements"
})

public class FnPFeatures implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;

    @JsonProperty("DeviceName")
    private String DeviceName;

    @JsonProperty("ModuleID")
    private String ModuleID;

    @JsonProperty("FocusDID")
    private String FocusDID;

    // The field has the same name as its type. Where a plain name could mean either, Java reads it
    // as this field, so static members of ChangeState must be reached by their full name.
    @JsonProperty("ChangeState")
    private ChangeState ChangeState;

    @JsonProperty("WriteResultBannerText")
    private String WriteResultBannerText;

    // Starts as an empty list, so a new instance can be read without a null check. The setter can
    // still store null, which toString guards against.
    @JsonProperty("FeatureElements")
    private List<FeatureElements> featureElementsList = new ArrayList<>();



    @JsonProperty("ModuleID")
    public String getModuleID() {
        return ModuleID;
    }

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return DeviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.DeviceName = deviceName;
    }

    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.EquipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("ModuleID")
    public void setModuleID(String moduleID) {
        this.ModuleID = moduleID;
    }

    @JsonProperty("FocusDID")
    public String getFocusDID() {
        return FocusDID;
    }

    @JsonProperty("FocusDID")
    public void setFocusDID(String focusDID) {
        this.FocusDID = focusDID;
    }

    @JsonProperty("ChangeState")
    public ChangeState getChangeState() {
        return ChangeState;
    }

    @JsonProperty("ChangeState")
    public void setChangeState(ChangeState changeState) {
        this.ChangeState = changeState;
    }

    @JsonProperty("WriteResultBannerText")
    public String getWriteResultBannerText() {
        return WriteResultBannerText;
    }

    @JsonProperty("WriteResultBannerText")
    public void setWriteResultBannerText(String writeResultBannerText) {
        this.WriteResultBannerText = writeResultBannerText;
    }

    @JsonProperty("FeatureElements")
    public List<FeatureElements> getFeatureElementsList() {
        return featureElementsList;
    }

    @JsonProperty("FeatureElements")
    public void setFeatureElementsList(List<FeatureElements> list) {
        this.featureElementsList = list;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        // The change state is printed only when its text is non-empty and is not the literal word
        // "null". A state whose toString gives "" or "null" adds nothing, not even its header.
        if (this.getChangeState() != null && this.getChangeState().toString() != null && !this.getChangeState().toString().isEmpty() && !this.getChangeState().toString().equals("null")) {

            sb.append(StringProvider.getString(R.string.str_h1_change_state));
            sb.append(this.getChangeState().toString());

        }

        // The banner follows the same rule: null, "" and "null" are all skipped. A value of "Done"
        // appends the banner header and then "Done", with no separator added here.
        if (this.getWriteResultBannerText() != null && !this.getWriteResultBannerText().isEmpty() && !this.getWriteResultBannerText().equals("null")) {

            sb.append(StringProvider.getString(R.string.str_h1_result_banner));
            sb.append(this.getWriteResultBannerText());

        }

        if (featureElementsList != null && featureElementsList.size() > 0) {
            // This newline is added once for any non-empty list, even when no element is
            // displayed, so the result can end in a lone line break.
            sb.append("\n");

            //Identifiers
            for (FeatureElements identifier : this.getFeatureElementsList()) {
                // Hidden elements are skipped and each shown element takes one line. With two of
                // three elements displayed, two lines follow the leading newline.
                if(identifier.isDisplayed())
                    sb.append(identifier.toString() + "\n");
            }

        }

        return sb.toString();

    }
}
