/*
 * Extends the standard multiple-ECU job contract with Dts-typed variants of its getters and
 * factory methods, plus additions such as cyclic sending and execution that returns a result state
 * or a results collection. Methods ending in AsDts return the package's own wrapper types instead
 * of the MCD ones.
 */
package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDJobApi;
import asam.d.MCDLogicalLink;
import asam.d.MCDMultipleEcuJob;
import asam.d.MCDRequestParameters;

public interface DtsMultipleEcuJob extends MCDMultipleEcuJob
{ 
	/**
	 * In DtsMultipleEcuJobImpl, cycleTime and count reach the native layer unchanged, with no
	 * range check in Java.
	 */
	public void startCyclicSend(long cycleTime, int count) throws MCDException;

	public DtsResult createResultAsDts(int resultType, int errorCode, String codeDescription, int vendorCode, String vendorCodeDescription, int severity) throws MCDException;

	public DtsResults createResultCollectionAsDts() throws MCDException;

	public DtsResult executeSyncAsDts() throws MCDException;

	public DtsResultState executeSyncWithResultState() throws MCDException;

	public DtsResults executeSyncWithResults() throws MCDException;

	public DtsResults fetchResultsAsDts(int count) throws MCDException;

	public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException;

	public DtsErrors getErrorsAsDts() throws MCDException;

	public String getInternalShortName() throws MCDException;

	public DtsJavaProgCodeInfo getJavaProgCodeInfo() throws MCDException;

	public MCDJobApi getJobApi() throws MCDException;

	public MCDLogicalLink getLogicalLink() throws MCDException;

	public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException;

	public long getObjectID() throws MCDException;

	public DtsObject getParentAsDts() throws MCDException;

	public DtsRequest getRequestAsDts() throws MCDException;

	public MCDRequestParameters getRequestParameters() throws MCDException;

	public DtsResultState getResultStateAsDts() throws MCDException;

	/**
	 * Declared without throws, so an implementation has to handle MCDException itself.
	 * DtsMultipleEcuJobImpl catches it and discards it.
	 */
	public void onJobFinished(MCDError error);

	public void releaseResultAsDts(DtsResult result) throws MCDException;

	/**
	 * Returns the listener id that DtsMultipleEcuJobImpl.releaseEventHandler later needs to detach
	 * the handler.
	 */
	public long setEventHandlerAsDts(DtsEventHandler handler) throws MCDException;
}
