/*
 * Extends the MCD link-or-interface type with a database file, identifiers, a type value, a
 * physical link key and ID, and accessors that return Dts-typed connector pins and communication
 * parameters.
 */
package com.ixtara.dts;

import asam.d.MCDDbPhysicalVehicleLinkOrInterface;
import asam.d.MCDException;

public	interface	DtsDbPhysicalVehicleLinkOrInterface
	extends MCDDbPhysicalVehicleLinkOrInterface
{
	/**
	 * Returned as the Dts request-parameters type; the implementation maps the native result
	 * through ObjMapper.
	 */
	public	DtsDbRequestParameters	getCommunicationParameters() throws MCDException;

	public	String getDatabaseFile() throws MCDException;

	public	DtsDbInterfaceConnectorPins	getDbInterfaceConnectorPinsAsDts() throws MCDException;

	public	DtsDbVehicleConnectorPins	getDbVehicleConnectorPinsAsDts() throws MCDException;

	public	long getObjectID() throws MCDException;

	public	int getPILType() throws MCDException;

	public	long getPhysicalLinkId() throws MCDException;

	public	String getPhysicalLinkKey() throws MCDException;

	public	long getStringID() throws MCDException;

};
