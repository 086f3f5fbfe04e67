/*
 * Groups the optional ABR, Prognostics and ADBR parts of one service record for Jackson, leaving
 * null parts out of written JSON and writing present ones in that order.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
                           "ABR",
                           "Prognostics",
                           "ADBR"
                   })

public class Services implements IModelDataOM
{
	@JsonProperty("ADBR")
	private ADBR aDBR;

	@JsonProperty("ABR")
	private ABR aBR;

	@JsonProperty("Prognostics")
	private Prognostics prognostics;


	public ADBR getaDBR()
	{
		return aDBR;
	}

	public void setaDBR( ADBR aDBR )
	{
		this.aDBR = aDBR;
	}

	public ABR getABR()
	{
		return aBR;
	}

	public void setABR( ABR aBR )
	{
		this.aBR = aBR;
	}

	public Prognostics getPrognostics()
	{
		return prognostics;
	}

	public void setPrognostics( Prognostics prognostics )
	{
		this.prognostics = prognostics;
	}

	// Joins the text of each non-null part in the same ABR, Prognostics, ADBR order with no
	// separator between them, so a record with all three parts null yields an empty string.
	@Override
	public String toString()
	{
		StringBuilder stringBuilder = new StringBuilder();

		if (this.getABR() != null)
		{
			stringBuilder.append(this.getABR().toString());
		}

		if (this.getPrognostics() != null)
		{
			stringBuilder.append(this.getPrognostics().toString());
		}

		if(this.getaDBR() != null)
		{
			stringBuilder.append(this.getaDBR().toString());
		}

		return stringBuilder.toString();
	}
}
