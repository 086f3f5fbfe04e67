package com.ixtara.dts;

import asam.d.MCDDbUnit;
import asam.d.MCDException;

/**
 * <p>This class is implemented by the DTS toolkit. It should never be instantiated directly.</p>
 * 
 * Representation of a physical unit.
 * 
 * @see com.ixtara.dts.DtsDbObject
 */
public interface DtsDbUnit extends MCDDbUnit
{
	/**
	 * Dts-typed counterpart of the MCD unit-groups accessor.
	 */
	public DtsDbUnitGroups getDbUnitGroupsAsDts() throws MCDException;
	public DtsDbPhysicalDimension getDbPhysicalDimensionAsDts() throws MCDException;
	/**
	 * Reports whether this unit has a physical dimension. See getDbPhysicalDimensionAsDts.
	 */
	public boolean hasDbPhysicalDimension() throws MCDException;
	public long getObjectID() throws MCDException;
	public String getDatabaseFile() throws MCDException;
	public long getStringID() throws MCDException;
}
