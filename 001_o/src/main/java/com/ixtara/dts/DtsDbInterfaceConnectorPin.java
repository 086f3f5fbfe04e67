/*
 * Adds the database file name and numeric object and string IDs to the MCD connector-pin
 * interface.
 */
package com.ixtara.dts;

import asam.d.MCDDbInterfaceConnectorPin;
import asam.d.MCDException;

public interface DtsDbInterfaceConnectorPin extends MCDDbInterfaceConnectorPin {
	String getDatabaseFile() throws MCDException;
	long getObjectID() throws MCDException;
	long getStringID() throws MCDException;
}
