/*
 * Extends the MCD coding-data interface with accessors for the database file, string ID and object
 * ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbCodingData;
import asam.d.MCDException;

public interface DtsDbCodingData extends MCDDbCodingData {
	public String getDatabaseFile() throws MCDException;
	public long getStringID() throws MCDException;
	public long getObjectID() throws MCDException;

}
