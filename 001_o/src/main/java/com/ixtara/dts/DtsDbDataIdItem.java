/*
 * Declares the Dts-typed accessors for a data-id item on top of MCDDbDataIdItem; the AsDts methods
 * return Dts wrapper types so callers can reach Dts-only methods without casting.
 */
package com.ixtara.dts;

import asam.d.MCDDbDataIdItem;
import asam.d.MCDException;

public interface DtsDbDataIdItem extends MCDDbDataIdItem
{
	String getDatabaseFile() throws MCDException;
	DtsConstraint getInternalConstraintAsDts() throws MCDException;
	DtsInterval getIntervalAsDts() throws MCDException;
	long getObjectID() throws MCDException;
	DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;
	long getStringID() throws MCDException;
	DtsTextTableElements getTextTableElementsAsDts() throws MCDException;
	DtsDbUnit getDbUnitAsDts() throws MCDException;
}
