/*
 * Extends the MCD sub-component interface with accessors that return the Dts-typed connector
 * collections and matching patterns. It also adds object and string identifiers and the database
 * file name.
 */
package com.ixtara.dts;

import asam.d.MCDDbSubComponent;
import asam.d.MCDException;

public interface DtsDbSubComponent extends MCDDbSubComponent
{
	  public DtsDbEnvDataConnectors getDbEnvDataConnectorsAsDts() throws MCDException;
	  public DtsDbSubComponentParamConnectors getDbSubComponentParamConnectorsAsDts() throws MCDException;
	  public DtsDbTableRowConnectors getDbTableRowConnectorsAsDts() throws MCDException;
	  public DtsDbDiagTroubleCodeConnectors getDbDiagTroubleCodeConnectorsAsDts() throws MCDException;
    public DtsDbMatchingPatterns getDbSubComponentPatternsAsDts() throws MCDException;
  	/**
  	 * These numeric identifiers are returned as long values.
  	 */
  	public long getObjectID() throws MCDException;
  	public long getStringID() throws MCDException;
    public String getDatabaseFile() throws MCDException;
}
