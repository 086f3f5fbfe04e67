/*
 * Extends the MCD collection of links or interfaces with an object ID, generic index access and
 * lookups that return the Dts element type.
 */
package com.ixtara.dts;

import asam.d.MCDDbPhysicalVehicleLinkOrInterfaces;
import asam.d.MCDException;

public	interface	DtsDbPhysicalVehicleLinkOrInterfaces
	extends MCDDbPhysicalVehicleLinkOrInterfaces
{
	public	long getObjectID() throws MCDException;

	public	DtsObject	getObjectItemByIndex( long i_nIndex ) throws MCDException;

	public	DtsDbPhysicalVehicleLinkOrInterface	getItemByIndexAsDts( long i_nIndex ) throws MCDException;

	public	DtsDbPhysicalVehicleLinkOrInterface	getItemByNameAsDts( String i_Name ) throws MCDException;

};
