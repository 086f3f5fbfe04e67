/*
 * Declares the Dts-typed view of an interval collection, adding an object ID and typed item access
 * by index.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDIntervals;

public interface DtsIntervals extends MCDIntervals
{
	public abstract long getObjectID () throws MCDException;
	public abstract DtsObject getObjectItemByIndex (long index) throws MCDException;
	public abstract DtsInterval getItemByIndexAsDts (long index) throws MCDException;
}
