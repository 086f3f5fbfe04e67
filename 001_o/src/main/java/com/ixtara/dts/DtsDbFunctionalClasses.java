/*
 * Declares a collection of database functional classes. Its lookups by index and by name return
 * the Dts element type rather than the asam.d one, and it also exposes object ID and generic item
 * access.
 */
package com.ixtara.dts;

public abstract interface DtsDbFunctionalClasses extends asam.d.MCDDbFunctionalClasses
{
	
	public abstract com.ixtara.dts.DtsDbFunctionalClass getItemByIndexAsDts( long index ) throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsDbFunctionalClass getItemByNameAsDts( java.lang.String item ) throws asam.d.MCDException;
	
	public abstract long getObjectID() throws asam.d.MCDException;
	public abstract com.ixtara.dts.DtsObject getObjectItemByIndex( long index ) throws asam.d.MCDException;
	
}
