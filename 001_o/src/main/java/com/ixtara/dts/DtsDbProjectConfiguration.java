/*
 * Declares the Dts project configuration: loading a project from a database file, reading the
 * active project and extra ECU-MEM names, and unloading the configuration project.
 */
package com.ixtara.dts;

import asam.d.MCDDbProjectConfiguration;
import asam.d.MCDException;

public interface DtsDbProjectConfiguration extends MCDDbProjectConfiguration
	{
	public long getObjectID() throws MCDException;
	public DtsDbProject loadAsDts(String databaseFile) throws MCDException;
	public DtsDbProject getActiveDbProjectAsDts() throws MCDException;
	public DtsDatatypeAsciiStrings getAdditionalECUMEMNamesAsDts() throws MCDException;
	public void unloadConfigurationProject() throws MCDException;
	}
