/*
 * Declares a control primitive and repeats, with @Override, the execution, request, event handler,
 * error, database object and parent accessors it takes from DtsControlPrimitive.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsGotoOffline extends DtsControlPrimitive {

	@Override
	DtsResult executeSyncAsDts() throws MCDException;

	@Override
	DtsRequest getRequestAsDts() throws MCDException;

	@Override
	long setEventHandlerAsDts(DtsEventHandler eventHandler) throws MCDException;

	@Override
	long getObjectID() throws MCDException;

	@Override
	String getInternalShortName() throws MCDException;

	@Override
	DtsErrors getErrorsAsDts() throws MCDException;

	/**
	 * Three synchronous execution forms are offered, returning a DtsResult, a DtsResultState or
	 * DtsResults.
	 */
	@Override
	DtsResultState executeSyncWithResultState() throws MCDException;

	@Override
	DtsResults executeSyncWithResults() throws MCDException;

	@Override
	DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException;

	@Override
	DtsObject getParentAsDts() throws MCDException;

}
