package com.ixtara.dts;

import asam.d.MCDDbTables;
import asam.d.MCDException;

/**
 * <p>This class is implemented by the DTS toolkit. It should never be instantiated directly.</p>
 * 
 * Collection of database tables.
 * 
 * @see com.ixtara.dts.DtsDbObject
 * @see com.ixtara.dts.DtsDbTable
 */
public interface DtsDbTables extends MCDDbTables
{
	public long getObjectID() throws MCDException;
	/**
	 * Generic index access typed as DtsObject. getItemByIndexAsDts gives the table type.
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException;
	public DtsDbTable getItemByNameAsDts(String itemName) throws MCDException;
	public DtsDbTable getItemByIndexAsDts(long index) throws MCDException;
}
