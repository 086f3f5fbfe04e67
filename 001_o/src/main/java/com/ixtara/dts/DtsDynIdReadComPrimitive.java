/*
 * Extends the MCD dynamic-ID read primitive with variants that take or return Dts types instead of
 * the MCD ones. It also adds object ID and internal short name queries, cyclic sending, and
 * synchronous execution calls that yield a results collection or a result state.
 */
package com.ixtara.dts;

import asam.d.MCDDynIdReadComPrimitive;
import asam.d.MCDException;

public interface DtsDynIdReadComPrimitive extends MCDDynIdReadComPrimitive {

	public DtsValue getDynIdAsDts() throws MCDException;

	public void setDynIdAsDts(DtsValue value) throws MCDException;

	public DtsRequest getRequestAsDts() throws MCDException;

	/**
	 * The returned long is the listener handle the implementation keeps in its listener map;
	 * passing it to releaseEventHandler removes that registration.
	 */
	public long setEventHandlerAsDts(DtsEventHandler EventHandler) throws MCDException;

	public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException;

	public String getInternalShortName() throws MCDException;;

	public long getObjectID() throws MCDException;;

	public DtsObject getParentAsDts() throws MCDException;;

	public DtsErrors getErrorsAsDts() throws MCDException;;

	public void startCyclicSend(long dwCylTime, int dwRepeatCounter) throws MCDException;;

	public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException;;

	public DtsResultState getResultStateAsDts() throws MCDException;;

	public DtsResult executeSyncAsDts() throws MCDException;;

	public DtsResults executeSyncWithResults() throws MCDException;;

	public DtsResultState executeSyncWithResultState() throws MCDException;;

	public DtsResults fetchResultsAsDts(int nMaxItems) throws MCDException;;

}
