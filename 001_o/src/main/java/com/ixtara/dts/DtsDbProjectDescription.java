/*
 * Declares the Dts view of a project description, adding object and string IDs and the database
 * file path.
 */
package com.ixtara.dts;

import asam.d.MCDDbProjectDescription;
import asam.d.MCDException;

public interface DtsDbProjectDescription extends MCDDbProjectDescription
	{
	public long getObjectID() throws MCDException;
	public long getStringID() throws MCDException;
	public String getDatabaseFile() throws MCDException;
	};
