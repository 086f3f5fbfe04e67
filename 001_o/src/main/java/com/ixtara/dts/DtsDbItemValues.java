/*
 * Extends the MCD item value collection with Dts-typed lookups by index, key and physical constant
 * value, plus the object ID and an untyped item by index.
 */
package com.ixtara.dts;

import asam.d.MCDDbItemValues;
import asam.d.MCDException;

public interface DtsDbItemValues extends MCDDbItemValues
{	
	long getObjectID() throws MCDException ;
	DtsDbItemValue getItemByIndexAsDts(long index) throws MCDException ;
	DtsDbItemValue getItemByKeyAsDts(String key) throws MCDException ;
	DtsDbItemValue getItemByPhysicalConstantValueAsDts(DtsValue value) throws MCDException ;
    DtsObject getObjectItemByIndex(long index) throws MCDException ;
}
