/*
 * Declares the Dts view of a precondition-definition collection, with index lookups returning
 * Dts-typed or generic DtsObject items.
 */
package com.ixtara.dts;

import asam.d.MCDDbPreconditionDefinitions;
import asam.d.MCDException;

public interface DtsDbPreconditionDefinitions extends MCDDbPreconditionDefinitions
	{
	public DtsDbPreconditionDefinition getItemByIndexAsDts(long mcdIndex) throws MCDException;
	public DtsObject getObjectItemByIndex(long mcdIndex) throws MCDException;
	public long getObjectID() throws MCDException;
	};
