/*
 * Declares a collection of database functional groups, with lookups by index and by name that
 * return Dts-typed groups, plus object ID and generic item access.
 */
package com.ixtara.dts;

public abstract interface DtsDbFunctionalGroups extends asam.d.MCDDbFunctionalGroups
{
	
	public abstract com.ixtara.dts.DtsDbFunctionalGroup getItemByIndexAsDts( long index ) throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsDbFunctionalGroup getItemByNameAsDts( java.lang.String item ) throws asam.d.MCDException;
	
	public abstract long getObjectID() throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsObject getObjectItemByIndex( long index ) throws asam.d.MCDException;
	
}
