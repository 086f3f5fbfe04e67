/*
 * Interface for a mapping between a physical interface link and a physical vehicle link, each
 * readable and writable as a string.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsLinkMapping
extends DtsObject
{
	public long getObjectID() throws MCDException;
	public String getPhysicalInterfaceLink() throws MCDException;
	public String getPhysicalVehicleLink() throws MCDException;
	public void setPhysicalInterfaceLink(String physicalInterfaceLink) throws MCDException;
	public void setPhysicalVehicleLink(String physicalVehicleLink) throws MCDException;
}
