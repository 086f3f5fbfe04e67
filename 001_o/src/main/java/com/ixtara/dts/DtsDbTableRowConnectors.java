package com.ixtara.dts;

import asam.d.MCDDbTableRowConnectors;
import asam.d.MCDException;

/**
 * <p>This class is implemented by the DTS toolkit. It should never be instantiated directly.</p>
 * 
 * Collection of table row connectors.
 * 
 * @see com.ixtara.dts.DtsDbObject
 * @see com.ixtara.dts.DtsDbTableRowConnector
 */
public interface DtsDbTableRowConnectors extends MCDDbTableRowConnectors
{
	public long getObjectID() throws MCDException;
	/**
	 * Index is a long. The result is typed only as DtsObject, unlike getItemByIndexAsDts.
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException;
	public DtsDbTableRowConnector getItemByNameAsDts(String itemName) throws MCDException;
	/**
	 * Dts-typed counterpart of the MCD index lookup.
	 */
	public DtsDbTableRowConnector getItemByIndexAsDts(long index) throws MCDException;
}
