/*
 * Extends the MCD diagnostic primitive interface with Dts-typed variants of its getters and
 * execution calls. It also adds the native object id, the internal short name, and two synchronous
 * runs that return a result collection or a result state.
 */
package com.ixtara.dts;

import asam.d.MCDDiagComPrimitive;
import asam.d.MCDException;

public interface DtsDiagComPrimitive extends MCDDiagComPrimitive
{
	 DtsRequest        getRequestAsDts() throws MCDException;
	 long              setEventHandlerAsDts(DtsEventHandler Handler) throws MCDException;
	 String            getInternalShortName() throws MCDException;
	 DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException;
	 DtsObject         getParentAsDts() throws MCDException;
	 long              getObjectID() throws MCDException;
	 DtsErrors         getErrorsAsDts() throws MCDException;
	 DtsResult         executeSyncAsDts() throws MCDException;
	 DtsResults        executeSyncWithResults() throws MCDException;
	 DtsResultState    executeSyncWithResultState() throws MCDException;
	

}
