/*
 * Declares the Dts-typed view of a collection of state transitions: lookup by index and by name
 * returning DtsDbEcuStateTransition, an object ID and generic DtsObject access.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDException;

public interface DtsDbEcuStateTransitions extends MCDDbEcuStateTransitions {
	public abstract DtsDbEcuStateTransition getItemByIndexAsDts(long paramLong) throws MCDException;

	public abstract DtsDbEcuStateTransition getItemByNameAsDts(String paramString) throws MCDException;

	public abstract long getObjectID() throws MCDException;

	public abstract DtsObject getObjectItemByIndex(long paramLong) throws MCDException;
}
