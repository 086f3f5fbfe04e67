/*
 * Serializable JSON model for a calibration campaign: status, number and message strings plus a
 * list of campaign buttons, written in that order. It carries the same three strings as
 * CampaignInformation and adds the buttons. The strings start empty and the list starts as an
 * empty ArrayList, so a freshly built instance serializes every property rather than omitting any.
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
@JsonPropertyOrder({"CampaignStatus", "CampaignNumber", "CampaignMessage", "CampaignButtons"})
public class CalibrationCampaign implements IModelDataOM, Serializable {
    @JsonProperty("CampaignStatus")
    private String campaignStatus = "";
    @JsonProperty("CampaignNumber")
    private String campaignNumber = "";
    @JsonProperty("CampaignMessage")
    private String campaignMessage = "";
    // The setter replaces this list outright rather than copying into it, so a caller still
    // holding the old list no longer sees what is serialized. Passing null makes the property drop
    // out of the output under NON_NULL.
    @JsonProperty("CampaignButtons")
    private List<CampaignButton> campaignButtons = new ArrayList();

    @JsonProperty("CampaignStatus")
    public String getCampaignStatus() {
        return this.campaignStatus;
    }

    @JsonProperty("CampaignStatus")
    public void setCampaignStatus(String campaignStatus) {
        this.campaignStatus = campaignStatus;
    }

    @JsonProperty("CampaignNumber")
    public String getCampaignNumber() {
        return this.campaignNumber;
    }

    @JsonProperty("CampaignNumber")
    public void setCampaignNumber(String campaignNumber) {
        this.campaignNumber = campaignNumber;
    }

    @JsonProperty("CampaignMessage")
    public String getCampaignMessage() {
        return this.campaignMessage;
    }

    @JsonProperty("CampaignMessage")
    public void setCampaignMessage(String campaignMessage) {
        this.campaignMessage = campaignMessage;
    }

    @JsonProperty("CampaignButtons")
    public List<CampaignButton> getCampaignButtons() {
        return this.campaignButtons;
    }

    @JsonProperty("CampaignButtons")
    public void setCampaignButtons(List<CampaignButton> campaignButtons) {
        this.campaignButtons = campaignButtons;
    }

    // Inherits Object's text, so the campaign fields do not appear in logs.
    @Override // java.lang.Object
    public String toString() {
        return super.toString();
    }
}
