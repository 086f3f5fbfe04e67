/*
 * Declares the Dts view of a project-description collection, with lookup by index or by name, a
 * generic DtsObject index lookup and an object ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbProjectDescriptions;
import asam.d.MCDException;

public interface DtsDbProjectDescriptions extends MCDDbProjectDescriptions
	{
	public DtsDbProjectDescription getItemByIndexAsDts(long mcdIndex) throws MCDException;
	public DtsDbProjectDescription getItemByNameAsDts(String name) throws MCDException;
	public DtsObject getObjectItemByIndex(long mcdIndex) throws MCDException;
	public long getObjectID() throws MCDException;
	};
