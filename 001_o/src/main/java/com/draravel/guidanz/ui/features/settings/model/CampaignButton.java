/*
 * Serializable JSON model for a single campaign button, carrying only its action string. The
 * action defaults to empty, so it is written even when never set.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("CampaignButtonAction")
public class CampaignButton implements Serializable {
    @JsonProperty("CampaignButtonAction")
    private String campaignButtonAction = "";

    @JsonProperty("CampaignButtonAction")
    public String getCampaignButtonAction() {
        return this.campaignButtonAction;
    }

    @JsonProperty("CampaignButtonAction")
    public void setCampaignButtonAction(String campaignButtonAction) {
        this.campaignButtonAction = campaignButtonAction;
    }

    /**
     * Yields Object's default class-name-and-hash text rather than the action string.
     */
    @Override // java.lang.Object
    public String toString() {
        return super.toString();
    }
}
