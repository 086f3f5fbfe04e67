/*
 * Extends the MCD state chart collection interface with Dts-typed lookups by index, name and
 * semantic attribute, the semantics as Dts strings, untyped index access and the object ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStateCharts;
import asam.d.MCDException;

public interface DtsDbEcuStateCharts
 extends MCDDbEcuStateCharts
{
	DtsDatatypeAsciiStrings getSemanticsAsDts() throws MCDException;
	DtsDbEcuStateChart getItemBySemanticAttributeAsDts(String hItemValue) throws MCDException;
	DtsDbEcuStateChart getItemByNameAsDts(String hItemName) throws MCDException;
	DtsDbEcuStateChart getItemByIndexAsDts(long hItemIndex) throws MCDException;
	DtsObject getObjectItemByIndex(long hItemIndex) throws MCDException;
	long getObjectID() throws MCDException;
}
