package com.ixtara.dts;

import asam.d.MCDDbDiagObjectConnector;
import asam.d.MCDException;

/**
 * This interface represents a connection between two diagnostic objects.
 */
public interface DtsDbDiagObjectConnector extends MCDDbDiagObjectConnector {
	/**
	 * Returns the name of the opened database
	 * @exception MCDException
	 */
	String getDatabaseFile() throws MCDException;

	/**
	 * Each of these connector getters returns a Dts-typed collection. The implementation also
	 * offers an MCD-typed variant backed by the same native call.
	 */
	DtsDbDiagTroubleCodeConnectors getDbDiagTroubleCodeConnectorsAsDts() throws MCDException;

	DtsDbEnvDataConnectors getDbEnvDataConnectorsAsDts() throws MCDException;

	DtsDbFunctionDiagComConnectors getDbFunctionDiagComConnectorsAsDts() throws MCDException;

	DtsDbTableRowConnectors getDbTableRowConnectorsAsDts() throws MCDException;

	long getObjectID() throws MCDException;

	/**
	 * Identifier of the short-name string, as for the other named database objects.
	 */
	long getStringID() throws MCDException;
}
