/*
 * Declares the Dts-typed surface of a system com primitive on top of DtsDiagComPrimitive.
 * Synchronous execution comes in three forms: a single result, a result state, or a result
 * collection. Further accessors return the database object, errors, request and parent as Dts
 * types.
 */
package com.ixtara.dts;

public interface DtsSystemComPrimitive extends DtsDiagComPrimitive {
	//
	// Wrapped DtsSystemComPrimitive methods
	//
	DtsResult executeSyncAsDts() throws asam.d.MCDException;
	DtsResultState executeSyncWithResultState() throws asam.d.MCDException;
	DtsResults executeSyncWithResults() throws asam.d.MCDException;
	DtsDbDiagComPrimitive getDbObjectAsDts() throws asam.d.MCDException;
	DtsErrors getErrorsAsDts() throws asam.d.MCDException;
	DtsRequest getRequestAsDts() throws asam.d.MCDException;
	//
	// Wrapped DtsDiagComPrimitive methods
	//
	String getInternalShortName() throws asam.d.MCDException;
	//
	// Wrapped DtsObject methods
	//
	long getObjectID() throws asam.d.MCDException;
	DtsObject getParentAsDts() throws asam.d.MCDException;
	//
	// Wrapped MCDDiagComPrimitive methods
	//
	long setEventHandlerAsDts(DtsEventHandler handler) throws asam.d.MCDException;
}
