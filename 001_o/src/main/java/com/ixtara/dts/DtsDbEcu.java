/*
 * Adds to MCDDbEcu a Dts-typed locations getter, the database file name, and numeric object and
 * string ids.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcu;
import asam.d.MCDException;

public interface DtsDbEcu extends MCDDbEcu
{

	public String getDatabaseFile() throws MCDException;
	public DtsDbLocations getDbLocationsAsDts() throws MCDException;
	public long getObjectID() throws MCDException;
	public long getStringID() throws MCDException;

}
