/*
 * Extends the MCD diagnostic service interface with Dts-typed versions of its result, error,
 * request, parent and database object accessors. It also adds a Dts event handler setter, ASCII
 * string creation, and a cyclic send that takes a cycle time and flags.
 */
package com.ixtara.dts;

import asam.d.MCDDiagService;
import asam.d.MCDException;

public interface DtsDiagService extends MCDDiagService
{
    DtsResult               executeSyncAsDts() throws MCDException;
    DtsResultState          executeSyncWithResultState() throws MCDException;
    /**
     * The same pair of synchronous runs as on DtsDiagComPrimitive, returning a result collection
     * or a result state.
     */
    DtsResults              executeSyncWithResults() throws MCDException;
    DtsResults              fetchResultsAsDts(int MaxResults) throws MCDException;
    DtsDbDiagComPrimitive   getDbObjectAsDts() throws MCDException;
    DtsErrors               getErrorsAsDts() throws MCDException;
    String                  getInternalShortName() throws MCDException;
    DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException;
    long                    getObjectID() throws MCDException;
    DtsObject               getParentAsDts() throws MCDException;
    DtsRequest              getRequestAsDts() throws MCDException;
    DtsResultState          getResultStateAsDts() throws MCDException;
    long                    setEventHandlerAsDts(DtsEventHandler Handler) throws MCDException;
    void                    startCyclicSend(long CycleTime, int CyclicSendFlags) throws MCDException;
}
