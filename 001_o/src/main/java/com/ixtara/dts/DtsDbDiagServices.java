package com.ixtara.dts;

import asam.d.MCDDbDiagServices;
import asam.d.MCDException;

/**
 * DTS view of the diagnostic service collection. The AsDts lookups return DtsDbDiagService, so
 * callers need no cast of their own. The DTS members are redeclared because this interface extends
 * only the MCD one.
 */
public interface DtsDbDiagServices extends MCDDbDiagServices
{
	/**
	* retrieve the DbDiagService specified by index
	* this is the DTS specialized version that returns a DtsDbDiagService
	* instead of an MCDDbDiagService
	* @param idx
	* @return DtsDbDiagService
	* @exception MCDException in case of Db error 
	*/
	public DtsDbDiagService getItemByIndexAsDts(long idx) throws MCDException;

	/**
	* retrieve the DbDiagService specified by name
	* this is the DTS specialized version that returns a DtsDbDiagService
	* instead of an MCDDbDiagService
	* @param name
	* @return DtsDbDiagService
	* @exception MCDException in case of Db error 
	*/
	public DtsDbDiagService getItemByNameAsDts(String name) throws MCDException;

	// interface DtsCollection
	/**
	 * getObjectItemByIndex is a DTS specialization of getItemByIndex in MCDCollection
	 *
	 */
	public DtsObject getObjectItemByIndex(long idx) throws MCDException;

	// interface DtsObject
	public long getObjectID() throws MCDException;

}
