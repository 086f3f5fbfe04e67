/*
 * Declares a DtsCollection of DtsProjectConfig items. Items can be looked up by index or name,
 * created from a name, removed, and checked with a name-and-version test. Every method declares
 * MCDException.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsProjectConfigs extends DtsCollection {
	boolean containsValidProject(String projectNameOption,
			String diagVersionOption) throws MCDException;

	DtsProjectConfig createItem(String projectNameOption)
			throws MCDException;

	DtsProjectConfig getItemByIndex(long itemIndex) throws MCDException;

	DtsProjectConfig getItemByName(String searchName) throws MCDException;

	long getObjectID() throws MCDException;

	DtsObject getObjectItemByIndex(long itemIndex) throws MCDException;

	void removeItem(DtsProjectConfig projectToBeRemoved)
			throws MCDException;
}
