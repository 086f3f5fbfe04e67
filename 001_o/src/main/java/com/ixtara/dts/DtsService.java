/*
 * Extends MCDService with Dts-typed accessors, range-info access to parameter values, cyclic
 * sending and event-handler registration. It also offers three synchronous execution forms and a
 * results fetch that takes an int XMLFormat code.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDService;

public interface DtsService extends MCDService
{
	DtsRequest  getRequestAsDts() throws MCDException;
	DtsErrors  getErrorsAsDts() throws MCDException;
	DtsResultState  getResultStateAsDts() throws MCDException;
	void setParameterValueByRangeInfo(String  parameterName, int rangeInfo) throws MCDException;
	int getParameterValueRangeInfo(String  parameterName) throws MCDException;
	long getObjectID () throws MCDException;
	DtsObject  getParentAsDts() throws MCDException;
	DtsDatatypeAsciiStrings  getNewAsciiStringsAsDts() throws MCDException;
	/**
	 * CycleTime is a long and RuntimeMode an int code. DtsRuntimeMode names the int codes for
	 * cyclic and non-cyclic sending.
	 */
	void startCyclicSend(long CycleTime, int RuntimeMode) throws MCDException;
	DtsDbDiagComPrimitive  getDbObjectAsDts() throws MCDException;
	DtsResults  fetchResultsAsDts(int XMLFormat) throws MCDException;
	String getInternalShortName () throws MCDException;
	DtsResult  executeSyncAsDts() throws MCDException;
	/**
	 * The three synchronous forms differ in what they return: one DtsResult, only the
	 * DtsResultState, or a DtsResults collection.
	 */
	DtsResultState  executeSyncWithResultState() throws MCDException;
	DtsResults  executeSyncWithResults() throws MCDException;
	DtsResponse  getResponseAsDts(DtsDbResponse  dbResponse) throws MCDException;
	/**
	 * Takes the same DtsDbResponse argument as getResponseAsDts and is also declared to return
	 * DtsResponse.
	 */
	DtsResponse  getResponse(DtsDbResponse  dbResponse) throws MCDException;
	/**
	 * Registering a handler returns a long value.
	 */
	long setEventHandlerAsDts(DtsEventHandler  eventHandler) throws MCDException;
}
