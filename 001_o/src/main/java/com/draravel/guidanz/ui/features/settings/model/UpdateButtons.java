/*
 * Jackson-mapped holder for one CampaignButtonAction string that starts empty rather than null, so
 * it is still written under the NON_NULL rule unless a caller sets null.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonPropertyOrder({
        "CampaignButtonAction"
})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpdateButtons implements Serializable {

    @JsonProperty("CampaignButtonAction")
    private String campaignButtonAction = "";

    @JsonProperty("CampaignButtonAction")
    public String getCampaignButtonAction() {
        return campaignButtonAction;
    }

    @JsonProperty("CampaignButtonAction")
    public void setCampaignButtonAction(String campaignButtonAction) {
        this.campaignButtonAction = campaignButtonAction;
    }

    @Override
    public String toString() {
        // Delegates to Object.toString, giving the class name and hash code rather than the action
        // text.
        return super.toString();
    }
}
