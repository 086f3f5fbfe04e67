package com.ixtara.dts;

import asam.d.MCDDbUnitGroup;
import asam.d.MCDException;

/**
 * <p>This class is implemented by the DTS toolkit. It should never be instantiated directly.</p>
 * 
 * Group of physical units.
 * 
 * @see com.ixtara.dts.DtsDbObject
 */
public interface DtsDbUnitGroup extends MCDDbUnitGroup
{
	/**
	 * The implementation serves this and getUnits from the same native call.
	 */
	public DtsDbUnits getUnitsAsDts() throws MCDException;
	public long getObjectID() throws MCDException;
	public String getDatabaseFile() throws MCDException;
	public long getStringID() throws MCDException;
}
