package com.ixtara.dts;

import asam.d.MCDDbUnitGroups;
import asam.d.MCDException;

/**
 * <p>This class is implemented by the DTS toolkit. It should never be instantiated directly.</p>
 * 
 * Collection of groups of physical units.
 * 
 * @see com.ixtara.dts.DtsDbObject
 * @see com.ixtara.dts.DtsDbUnitGroup
 */
public interface DtsDbUnitGroups extends MCDDbUnitGroups
{
	public long getObjectID() throws MCDException;
	/**
	 * Generic index access. The result is typed only as DtsObject.
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException;
	public DtsDbUnitGroup getItemByNameAsDts(String itemName) throws MCDException;
	/**
	 * Dts-typed counterpart of the MCD by-index lookup.
	 */
	public DtsDbUnitGroup getItemByIndexAsDts(long index) throws MCDException;
}
