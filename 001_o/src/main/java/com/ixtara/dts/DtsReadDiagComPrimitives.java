/*
 * Declares a read-only collection of diagnostic communication primitives that adds Dts-typed item
 * access by index next to the inherited MCD interface.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDReadDiagComPrimitives;

public interface DtsReadDiagComPrimitives extends MCDReadDiagComPrimitives
{
	public DtsDiagComPrimitive getItemByIndexAsDts (long index) throws MCDException;

	public long getObjectID () throws MCDException;

	public DtsObject getObjectItemByIndex (long index) throws MCDException;
}
