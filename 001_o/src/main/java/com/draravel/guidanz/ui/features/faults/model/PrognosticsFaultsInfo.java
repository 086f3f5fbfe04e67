/*
 * Holds one prognostics fault entry as plain strings that Jackson maps to and from JSON under the
 * capitalized keys in the annotations. Null fields are left out when writing, and listed keys are
 * written first in the given order, followed by any property the list does not name.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
                           "FaultTitle",
                           "DSID",
                           "DaysToFailure",
                           "ABRSolutionList",
                           "ConfirmationLink",
                           "ConfirmationLinkText"
                   })

public class PrognosticsFaultsInfo implements IModelDataOM
{

	@JsonProperty("FaultTitle")
	private String faultTitle;

	@JsonProperty("DSID")
	private String DSID;

	// Kept as text, not a number, so nothing here parses or range-checks it; code that computes
	// with it must parse it and handle non-numeric values itself.
	@JsonProperty("DaysToFailure")
	private String daysToFailure;

	@JsonProperty("FaultDetails")
	private String faultDetails;

	@JsonProperty("ConfirmationLink")
	private String confirmationLink;

	@JsonProperty("ConfirmationLinkText")
	private String confirmationLinkText;


	public String getFaultTitle()
	{
		return faultTitle;
	}

	public void setFaultTitle( String faultTitle )
	{
		this.faultTitle = faultTitle;
	}

	public String getDSID()
	{
		return DSID;
	}

	public void setDSID( String dsid )
	{
		this.DSID = dsid;
	}

	public String getDaysToFailure()
	{return daysToFailure;}

	public void setDaysToFailure( String daysToFailure )
	{
		this.daysToFailure = daysToFailure;
	}

	public String getFaultDetails()
	{
		return faultDetails;
	}

	public void setFaultDetails( String faultDetails )
	{
		this.faultDetails = faultDetails;
	}

	public String getConfirmationLink()
	{
		return confirmationLink;
	}

	public void setConfirmationLink( String confirmationLink )
	{
		this.confirmationLink = confirmationLink;
	}

	public String getConfirmationLinkText()
	{
		return confirmationLinkText;
	}

	// JSON binding for ConfirmationLinkText goes through the annotated field, so this setter's
	// name plays no part in reading that key.
	public void setConfirmationLiText( String confirmationLinkText )
	{
		this.confirmationLinkText = confirmationLinkText;
	}

}
