/*
 * Adds Dts-typed index and name lookups, an untyped DtsObject index lookup and the object ID to
 * the MCD memory collection interface.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuMems;
import asam.d.MCDException;

public interface DtsDbEcuMems
 extends MCDDbEcuMems
{
	DtsDbEcuMem getItemByIndexAsDts(long hItemIndex) throws MCDException;
	DtsDbEcuMem getItemByNameAsDts(String hItemName) throws MCDException;
	DtsObject getObjectItemByIndex(long hItemIndex) throws MCDException;
	long getObjectID() throws MCDException;
}
