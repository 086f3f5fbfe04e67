/*
 * Declares the Dts-typed view of a collection of ECU states: lookup by index and by name returning
 * DtsDbEcuState, an object ID and generic DtsObject access.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStates;
import asam.d.MCDException;

public interface DtsDbEcuStates extends MCDDbEcuStates {
	public abstract DtsDbEcuState getItemByIndexAsDts(long paramLong) throws MCDException;

	public abstract DtsDbEcuState getItemByNameAsDts(String paramString) throws MCDException;

	public abstract long getObjectID() throws MCDException;

	public abstract DtsObject getObjectItemByIndex(long paramLong) throws MCDException;
}
