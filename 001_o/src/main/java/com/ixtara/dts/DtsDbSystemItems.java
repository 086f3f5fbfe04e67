/*
 * Adds to the asam.d system-item collection the object ID, Dts-typed index and name lookups, and
 * an untyped index lookup returning DtsObject.
 */
package com.ixtara.dts;

import asam.d.MCDDbSystemItems;
import asam.d.MCDException;

public interface DtsDbSystemItems
	extends MCDDbSystemItems
{
	
	public long getObjectID()
	throws MCDException;

	public DtsDbSystemItem getItemByIndexAsDts(long index)
	throws MCDException;

	public DtsDbSystemItem getItemByNameAsDts(String name)
	throws MCDException;

	public DtsObject getObjectItemByIndex(long index)
	throws MCDException;

}
