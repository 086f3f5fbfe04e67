package com.ixtara.dts;

import asam.d.MCDDbDiagTroubleCodeConnector;
import asam.d.MCDException;

/**
 * Extends only the MCD interface. The DTS members are therefore redeclared here, so they can be
 * reached through this type without a cast.
 */
public interface DtsDbDiagTroubleCodeConnector extends MCDDbDiagTroubleCodeConnector
{
	/**
	* relation DbDiagTroubleCode as DtsDbDiagTroubleCode object
	* @return DtsDbDiagTroubleCode
	* @exception MCDException in case of Db error 
	*/
	public DtsDbDiagTroubleCode getDbDiagTroubleCodeAsDts() throws MCDException;

	/**
	* relation DbFaultMemory as DtsDbFaultMemory object
	* @return DtsDbFaultMemory
	* @exception MCDException in case of Db error 
	*/
	public DtsDbFaultMemory getDbFaultMemoryAsDts() throws MCDException;

	//interface DtsObject
	public long getObjectID() throws MCDException;

	//interface DtsNamedObject
	public long getStringID() throws MCDException;

	//interface DtsDbObject
	public String getDatabaseFile() throws MCDException;

}
