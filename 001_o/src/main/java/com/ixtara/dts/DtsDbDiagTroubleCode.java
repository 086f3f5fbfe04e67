/*
 * Extends the trouble-code database interface with object ID, string ID and database-file getters,
 * plus a special-data-group accessor typed as DtsDbSpecialDataGroups.
 */
package com.ixtara.dts;

import asam.d.MCDDbDiagTroubleCode;
import asam.d.MCDException;

public interface DtsDbDiagTroubleCode extends MCDDbDiagTroubleCode
{
	//interface DtsObject
	public long getObjectID() throws MCDException;

	//interface DtsNamedObject
	public long getStringID() throws MCDException;

	//interface DtsDbObject
	public String getDatabaseFile() throws MCDException;

	/**
	 * Callers holding this interface get the Dts-typed collection directly, without casting.
	 */
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;

}
