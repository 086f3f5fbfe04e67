/*
 * Adds Dts-typed connector-pin access, the database file name and numeric IDs to the MCD
 * interface-cable interface.
 */
package com.ixtara.dts;

import asam.d.MCDDbInterfaceCable;
import asam.d.MCDException;

public interface DtsDbInterfaceCable extends MCDDbInterfaceCable {
	String getDatabaseFile() throws MCDException;
	DtsDbInterfaceConnectorPins getDbInterfaceConnectorPinsAsDts() throws MCDException;
	long getObjectID() throws MCDException;
	long getStringID() throws MCDException;
}
