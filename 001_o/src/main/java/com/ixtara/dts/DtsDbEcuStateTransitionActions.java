/*
 * Declares the Dts-typed view of a collection of state-transition actions: index lookup returning
 * DtsDbEcuStateTransitionAction, an object ID and generic DtsObject access by index.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStateTransitionActions;
import asam.d.MCDException;

public interface DtsDbEcuStateTransitionActions extends MCDDbEcuStateTransitionActions {
	public abstract DtsDbEcuStateTransitionAction getItemByIndexAsDts(long paramLong) throws MCDException;

	public abstract long getObjectID() throws MCDException;

	public abstract DtsObject getObjectItemByIndex(long paramLong) throws MCDException;
}
