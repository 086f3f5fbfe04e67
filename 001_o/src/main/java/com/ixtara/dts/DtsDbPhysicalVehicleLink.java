/*
 * Extends the MCD physical vehicle link type with a database file, two identifiers, and a
 * connector-pins accessor typed to the Dts collection.
 */
package com.ixtara.dts;

import asam.d.MCDDbPhysicalVehicleLink;
import asam.d.MCDException;

public	interface	DtsDbPhysicalVehicleLink
	extends MCDDbPhysicalVehicleLink
{
	public	String getDatabaseFile() throws MCDException;

	public	DtsDbVehicleConnectorPins	getDbVehicleConnectorPinsAsDts() throws MCDException;

	public	long getObjectID() throws MCDException;

	public	long getStringID() throws MCDException;

};
