/*
 * Declares the Dts-typed view of an EnvData connector: the database file, the EnvData as a
 * DtsDbResponseParameter and its descriptor as a DtsDbEnvDataDesc, plus object and string IDs.
 */
package com.ixtara.dts;

import asam.d.MCDDbEnvDataConnector;
import asam.d.MCDException;

public interface DtsDbEnvDataConnector extends MCDDbEnvDataConnector {
	public abstract String getDatabaseFile() throws MCDException;

	public abstract DtsDbResponseParameter getDbEnvDataAsDts() throws MCDException;

	public abstract DtsDbEnvDataDesc getDbEnvDataDescAsDts() throws MCDException;

	public abstract long getObjectID() throws MCDException;

	public abstract long getStringID() throws MCDException;
}
