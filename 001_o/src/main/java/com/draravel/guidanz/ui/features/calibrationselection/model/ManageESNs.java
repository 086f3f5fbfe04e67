/*
 * Holds, for one ECM code, the serial number entries tied to it along with a success flag, a
 * message ID, a recommended code and an action string. toString prints the code under a heading
 * and then each AssociatedESN's own toString, producing one text block to show the user.
 */
package com.draravel.guidanz.ui.features.calibrationselection.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * This object model class is used to manage the ESN's details of an ECM code.
 */
@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EcmCode",
        "ShowInstalledECMCode",
        "Success",
        "MessageID",
        "RecommendedECMCode",
        "Action",
        "AssociatedESNs"
})
public class ManageESNs implements IModelDataOM {

    // Strings start as "" so omitted JSON keys leave empty values, while associatedESNs has no
    // initializer and stays null until set.
    @JsonProperty("EcmCode")
    private String ecmCode = "";

    @JsonProperty("AssociatedESNs")
    private List<AssociatedESN> associatedESNs;

    // Both booleans default to false when the JSON leaves them out.
    @JsonProperty("ShowInstalledECMCode")
    private boolean showInstalledECMCode;

    @JsonProperty("Success")
    private boolean success;

    @JsonProperty("MessageID")
    private String messageID = "";

    @JsonProperty("RecommendedECMCode")
    private String recommendedECMCode  = "";

    @JsonProperty("Action")
    private String action  = "";

    public boolean getShowInstalledECMCode() {
        return showInstalledECMCode;
    }

    public void setShowInstalledECMCode(boolean showInstalledECMCode) {
        this.showInstalledECMCode = showInstalledECMCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getRecommendedECMCode() {
        return recommendedECMCode;
    }

    public void setRecommendedECMCode(String recommendedECMCode) {
        this.recommendedECMCode = recommendedECMCode;
    }

    public List<AssociatedESN> getAssociatedESNs() {
        return associatedESNs;
    }

    public void setAssociatedESNs(List<AssociatedESN> associatedESNs) {
        this.associatedESNs = associatedESNs;
    }

    public String getEcmCode() {
        return ecmCode;
    }

    public void setEcmCode(String ecmCode) {
        this.ecmCode = ecmCode;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        StringBuilder strESNs = new StringBuilder();
        strESNs.append("\n");
        // The code is shown after a localized label, and a dashed rule then separates it from the
        // entries.
        strESNs.append(StringProvider.getString(R.string.str_j11_ecm_code)+ ": " +getEcmCode());
        strESNs.append("\n--------------------------------\n");

        // A missing or empty list prints only the "no ESN found" text, never an empty section.
        if(getAssociatedESNs() == null || getAssociatedESNs().size() == 0) {
            strESNs.append(StringProvider.getString(R.string.str_j11_no_esn_found));
            strESNs.append("\n");
        } else {
            // Each entry's text already starts and ends with a newline, and one more is added
            // here, so entries are split by blank lines.
            for (AssociatedESN esnDetails : getAssociatedESNs()) {
                strESNs.append(esnDetails.toString()+"\n");
            }
        }

        strESNs.append("\n");
        return strESNs.toString();
    }

}
