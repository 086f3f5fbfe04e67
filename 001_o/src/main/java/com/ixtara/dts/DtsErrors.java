/*
 * Extends MCDErrors with lookups by long index that return DtsObject or DtsError items, plus the
 * collection's object ID.
 */
package com.ixtara.dts;

import asam.d.MCDErrors;
import asam.d.MCDException;

public abstract interface DtsErrors extends MCDErrors {

	public abstract long getObjectID() throws MCDException;

	public abstract DtsObject getObjectItemByIndex(long iPosition)
			throws MCDException;

	public abstract DtsError getItemByIndexAsDts(long iPosition)
			throws MCDException;

}
