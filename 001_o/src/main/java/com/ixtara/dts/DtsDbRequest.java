/*
 * Extends the asam.d MCDDbRequest contract with Dts-typed getters for parameters, special data
 * groups and the default PDU, plus the database file and numeric IDs.
 */
package com.ixtara.dts;

import asam.d.MCDDbRequest;
import asam.d.MCDException;

public interface DtsDbRequest extends MCDDbRequest {

	String getDatabaseFile() throws MCDException;

	DtsDbRequestParameters getDbRequestParametersAsDts() throws MCDException;

	DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;

	DtsValue getDefaultPDUAsDts() throws MCDException;

	long getObjectID() throws MCDException;

	long getStringID() throws MCDException;

}
