package com.ixtara.dts;

import asam.d.MCDDbUnits;
import asam.d.MCDException;

/**
 * <p>This class is implemented by the DTS toolkit. It should never be instantiated directly.</p>
 * 
 * Collection of physical units objects. 
 *<br>Used in a db context
 * 
 * @see com.ixtara.dts.DtsDbObject
 * @see com.ixtara.dts.DtsDbUnit
 */
public interface DtsDbUnits extends MCDDbUnits
{
	public long getObjectID() throws MCDException;
	/**
	 * Generic index access typed as DtsObject. getItemByIndexAsDts gives the unit type.
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException;
	public DtsDbUnit getItemByNameAsDts(String itemName) throws MCDException;
	public DtsDbUnit getItemByIndexAsDts(long index) throws MCDException;
}
