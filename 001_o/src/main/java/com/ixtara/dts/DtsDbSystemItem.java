/*
 * Extends the asam.d system-item interface with the ID and database-file getters, and with AsDts
 * variants returning Dts types for the SDGs, unit, internal constraint, interval and text-table
 * elements.
 */
package com.ixtara.dts;

import asam.d.MCDDbSystemItem;
import asam.d.MCDException;

public interface DtsDbSystemItem
	extends MCDDbSystemItem
{
	
	public long getStringID()
	throws MCDException;

	public long getObjectID()
	throws MCDException;

	public String getDatabaseFile()
	throws MCDException;

	public DtsDbSpecialDataGroups getDbSDGsAsDts()
	throws MCDException;

	public DtsDbUnit getDbUnitAsDts()
	throws MCDException;

	public DtsConstraint getInternalConstraintAsDts()
	throws MCDException;

	public DtsInterval getIntervalAsDts()
	throws MCDException;

	public DtsTextTableElements getTextTableElementsAsDts()
	throws MCDException;

}
