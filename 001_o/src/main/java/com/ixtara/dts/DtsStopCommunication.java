/*
 * Adds Dts-typed variants of the result, request, parent, database-object and error accessors to
 * MCDStopCommunication, plus synchronous execution calls and a handler registration that returns
 * an id.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDStopCommunication;

public interface DtsStopCommunication extends MCDStopCommunication {
	long getObjectID() throws MCDException;
	String getInternalShortName() throws MCDException;

	DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException;
	DtsRequest getRequestAsDts() throws MCDException;
	DtsObject getParentAsDts() throws MCDException;
	
	DtsResults executeSyncWithResults() throws MCDException;
	DtsResultState executeSyncWithResultState() throws MCDException;
	DtsResult executeSyncAsDts() throws MCDException;

	long setEventHandlerAsDts( DtsEventHandler Handler) throws MCDException;

	DtsErrors getErrorsAsDts() throws MCDException;
}
