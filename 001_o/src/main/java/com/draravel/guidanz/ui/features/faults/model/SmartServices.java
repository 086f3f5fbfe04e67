/*
 * Describes one device by name and equipment identifier, with the list of service records Jackson
 * fills from Services and an ADBR status string set separately. toString renders the records as
 * newline-separated text, picking per record which parts to print.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
                           "DeviceName",
                           "EquipmentIdentifier",
                           "Services"
                   })

public class SmartServices implements IModelDataOM
{

	@JsonProperty("DeviceName")
	private String deviceName;

	@JsonProperty("EquipmentIdentifier")
	private String equipmentIdentifier;

	// Starts empty so toString works before any setter call; setServices must not pass null if
	// toString will run afterwards.
	@JsonProperty("Services")
	private List<Services> services = new ArrayList<Services>();
	private String adbrStatus;

	public String getAdbrStatus() {
		return adbrStatus;
	}

	public void setAdbrStatus(String adbrStatus) {
		this.adbrStatus = adbrStatus;
	}

	public String getDeviceName()
	{
		return deviceName;
	}

	public void setDeviceName( String deviceName )
	{
		this.deviceName = deviceName;
	}

	public String getEquipmentIdentifier()
	{
		return equipmentIdentifier;
	}

	public void setEquipmentIdentifier( String equipmentIdentifier )
	{
		this.equipmentIdentifier = equipmentIdentifier;
	}

	public List<Services> getServices()
	{
		return services;
	}

	public void setServices( List<Services> services )
	{
		this.services = services;
	}

	@Override
	public String toString()
	{
		StringBuilder stringBuilder = new StringBuilder();
		// An empty list yields an empty string; otherwise the text begins with a newline.
		if (this.getServices().size() > 0)
		{
			stringBuilder.append("\n");
			for ( Services services : this.getServices() )
			{
				// A part counts only if present with title text neither empty nor the literal word
				// null; the title object itself must be non-null, since toString is called on it.
				if(services.getABR() != null && services.getABR().getABRTitle().toString() != null &&
						!(services.getABR().getABRTitle().toString().isEmpty()) && !(services.getABR().getABRTitle().toString().equals("null")))
				{
					// Appends the whole record text, so a record whose ABR and Prognostics titles
					// both qualify is printed twice.
					stringBuilder.append(services.toString() + "\n");
				}

				if(services.getPrognostics() != null && services.getPrognostics().getPrognosticsTitle().toString() != null &&
						!(services.getPrognostics().getPrognosticsTitle().toString().isEmpty()) && !(services.getPrognostics().getPrognosticsTitle().toString().equals("null")))
				{
					stringBuilder.append(services.toString() + "\n");
				}

				if(services.getaDBR() != null && services.getaDBR().getConfig().toString() != null &&
						!(services.getaDBR().getConfig().toString().isEmpty()) && !(services.getaDBR().getConfig().toString().equals("null")))
				{
					// Writes only the configuration and this device's status, e.g. config C and
					// status Active give "C Active" plus a newline.
					stringBuilder.append(services.getaDBR().getConfig().toString() + " " + this.getAdbrStatus() + "\n");
				}

			}
		}
		return stringBuilder.toString();
	}
}
