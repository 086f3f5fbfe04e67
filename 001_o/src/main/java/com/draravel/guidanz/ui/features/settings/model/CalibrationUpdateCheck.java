/*
 * Serializable JSON model for the answer to a calibration update check. It combines an overall
 * status string, an optional nested CampaignInformation, an optional nested CalUpdateInformation
 * and a list of UpdateButtons. Properties are written in the order status, campaign, calibration
 * update, buttons, whatever the field order. The two nested objects start null and are left out of
 * the output until set.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"UpdateStatus", "CampaignInformation", "CalUpdateInformation", "UpdateButtons"})
public class CalibrationUpdateCheck implements IModelDataOM, Serializable {
    @JsonProperty("CalUpdateInformation")
    private CalUpdateInformation calUpdateInformation;
    // This field has a getter but no setter: Jackson fills it through the annotated private field
    // when reading JSON, and Java code can only read it.
    @JsonProperty("CampaignInformation")
    private CampaignInformation campaignInformation;
    @JsonProperty("UpdateStatus")
    private String updateStatus = "";
    // Starts as an empty list, so getUpdateButtons returns null only after the setter is given
    // null.
    @JsonProperty("UpdateButtons")
    private List<UpdateButtons> updateButtons = new ArrayList();

    @JsonProperty("CampaignInformation")
    public CampaignInformation getCampaignInformation() {
        return this.campaignInformation;
    }

    @JsonProperty("CalUpdateInformation")
    public void setCalUpdateInformation(CalUpdateInformation calUpdateInformation) {
        this.calUpdateInformation = calUpdateInformation;
    }

    @JsonProperty("CalUpdateInformation")
    public CalUpdateInformation getCalUpdateInformation() {
        return this.calUpdateInformation;
    }

    @JsonProperty("UpdateButtons")
    public List<UpdateButtons> getUpdateButtons() {
        return this.updateButtons;
    }

    @JsonProperty("UpdateButtons")
    public void setUpdateButtons(List<UpdateButtons> updateButtons) {
        this.updateButtons = updateButtons;
    }

    @JsonProperty("UpdateStatus")
    public String getUpdateStatus() {
        return this.updateStatus;
    }

    @JsonProperty("UpdateStatus")
    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }

    @Override // java.lang.Object
    public String toString() {
        return super.toString();
    }
}
