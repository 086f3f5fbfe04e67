/*
 * Holds one calibration campaign record as five string properties. Jackson reads them from JSON
 * and writes them back under the capitalised keys in the annotations, in the listed order.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * This class for the parsing CalibrationCampaignInfo data
 *
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CampaignStatusCode", "CampaignNumber", "CampaignStatus", "CampaignDescription", "CampaignLink"})
public class CalibrationCampaignInfo implements IModelDataOM{
	// Every field starts null, and with NON_NULL inclusion any field left unset is dropped from
	// the serialized JSON rather than written as null.
	@JsonProperty("CampaignStatusCode")
	private String campaignStatusCode;
	@JsonProperty("CampaignNumber")
	private String campaignNumber;
	@JsonProperty("CampaignStatus")
	private String campaignStatus;
	@JsonProperty("CampaignDescription")
	private String campaignDescription;
	@JsonProperty("CampaignLink")
	private String campaignLink;
	
	public String getCampaignStatusCode() {
		return campaignStatusCode;
	}
	public void setCampaignStatusCode(String campaignStatusCode) {
		this.campaignStatusCode = campaignStatusCode;
	}
	public String getCampaignNumber() {
		return campaignNumber;
	}
	public void setCampaignNumber(String campaignNumber) {
		this.campaignNumber = campaignNumber;
	}
	public String getCampaignStatus() {
		return campaignStatus;
	}
	public void setCampaignStatus(String campaignStatus) {
		this.campaignStatus = campaignStatus;
	}
	public String getCampaignDescription() {
		return campaignDescription;
	}
	public void setCampaignDescription(String campaignDescription) {
		this.campaignDescription = campaignDescription;
	}
	public String getCampaignLink() {
		return campaignLink;
	}
	public void setCampaignLink(String campaignLink) {
		this.campaignLink = campaignLink;
	}
	@Override
	public String toString() {
		// Returns Object's default text, the class name and hash code, so no campaign values
		// appear in logs or shared text built from this object.
		return super.toString();
	}
}
