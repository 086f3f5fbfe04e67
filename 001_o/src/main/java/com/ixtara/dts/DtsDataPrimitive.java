/*
 * Declares the DTS-typed calls of a data primitive alongside the inherited MCD ones.
 * DtsDataPrimitiveImpl builds each AsDts result by passing the native handle from its JNI call
 * through ObjMapper.
 */
package com.ixtara.dts;

import asam.d.MCDDataPrimitive;
import asam.d.MCDException;

public interface DtsDataPrimitive extends MCDDataPrimitive {

	public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException;

	public DtsResultState getResultStateAsDts() throws MCDException;
	public String getInternalShortName() throws MCDException;
	public DtsErrors getErrorsAsDts() throws MCDException;

	/**
	 * The timeout is passed unchanged to the native fetch.
	 */
	public DtsResults fetchResultsAsDts(int timeout)throws MCDException;

	public DtsResults executeSyncWithResults() throws MCDException;
	public DtsResultState executeSyncWithResultState() throws MCDException;
	public DtsResult executeSyncAsDts() throws MCDException;
	public void startCyclicSend(long task_id, int interval) throws MCDException;

	/**
	 * The returned long is the listener handle that releaseEventHandler later needs in order to
	 * remove this handler.
	 */
	public long setEventHandlerAsDts(DtsEventHandler listener) throws MCDException;

	public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException;

	public long getObjectID() throws MCDException;
	
	public DtsObject getParentAsDts() throws MCDException;
	
	public DtsRequest getRequestAsDts() throws MCDException;
}
