/*
 * Serializable JSON model for the campaign details nested inside CalibrationUpdateCheck: status,
 * number and message strings, written in that order. It carries the same three properties as
 * CalibrationCampaign, without the button list.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CampaignStatus", "CampaignNumber", "CampaignMessage"})
public class CampaignInformation implements Serializable {
    @JsonProperty("CampaignStatus")
    private String campaignStatus = "";
    // The campaign number is kept as text, and an empty string means none was received.
    @JsonProperty("CampaignNumber")
    private String campaignNumber = "";
    @JsonProperty("CampaignMessage")
    private String campaignMessage = "";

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

    // Returns Object's default text, not the campaign fields.
    @Override // java.lang.Object
    public String toString() {
        return super.toString();
    }
}
