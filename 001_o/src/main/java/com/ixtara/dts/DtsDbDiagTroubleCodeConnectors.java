package com.ixtara.dts;

import asam.d.MCDDbDiagTroubleCodeConnectors;
import asam.d.MCDException;

/**
 * DTS view of the trouble code connector collection. The AsDts lookups return the DTS type
 * directly. getObjectItemByIndex and getObjectID are redeclared because only the MCD interface is
 * extended.
 */
public interface DtsDbDiagTroubleCodeConnectors extends MCDDbDiagTroubleCodeConnectors
{
	/**
	* retrieve the DbDiagTroubleCodeConnector specified by index
	* this is the DTS specialized version that returns a DtsDbDiagTroubleCodeConnector
	* instead of an MCDDbDiagTroubleCodeConnector
	* @param idx
	* @return DtsDbDiagTroubleCodeConnector
	* @exception MCDException in case of Db error 
	*/
	public DtsDbDiagTroubleCodeConnector getItemByIndexAsDts(long idx) throws MCDException;

	/**
	* retrieve the DbDiagTroubleCodeConnector specified by name
	* this is the DTS specialized version that returns a DtsDbDiagTroubleCodeConnector
	* instead of an MCDDbDiagTroubleCodeConnector
	* @param name
	* @return DtsDbDiagTroubleCodeConnector
	* @exception MCDException in case of Db error 
	*/
	public DtsDbDiagTroubleCodeConnector getItemByNameAsDts(String name) throws MCDException;

	// interface DtsCollection
	/**
	 * getObjectItemByIndex is a DTS specialization of getItemByIndex in MCDCollection
	 *
	 */
	public DtsObject getObjectItemByIndex(long idx) throws MCDException;

	// interface DtsObject
	public long getObjectID() throws MCDException;

}
