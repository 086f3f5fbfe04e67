/*
 * Extends the MCD dynamic-ID clear primitive with Dts-typed counterparts of its getters and
 * execute methods, such as results, result state, errors, request, parent and database object.
 * Implementations can then return Dts objects without callers casting MCD ones. It also adds
 * cyclic sending, and a Dts-typed getter and setter for the dynamic ID value.
 */
package com.ixtara.dts;

import asam.d.MCDDynIdClearComPrimitive;
import asam.d.MCDException;

public abstract interface DtsDynIdClearComPrimitive extends MCDDynIdClearComPrimitive {

    public abstract long setEventHandlerAsDts(DtsEventHandler eventHandler) throws MCDException;
    public abstract DtsResults fetchResultsAsDts(int timeout) throws MCDException;
    public abstract DtsResults executeSyncWithResults() throws MCDException;
    public abstract DtsResult executeSyncAsDts() throws MCDException;
    public abstract DtsResultState executeSyncWithResultState() throws MCDException;
    public abstract DtsErrors getErrorsAsDts() throws MCDException;
    public abstract DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException;
    /**
     * The dynamic ID is read and written as a DtsValue through this getter and setDynIdAsDts.
     */
    public abstract DtsValue getDynIdAsDts() throws MCDException;
    public abstract DtsRequest getRequestAsDts() throws MCDException;
    public abstract DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException;
    public abstract DtsObject getParentAsDts() throws MCDException;
    public abstract String getInternalShortName() throws MCDException;
    public abstract long getObjectID() throws MCDException;
    public abstract DtsResultState getResultStateAsDts() throws MCDException;
    public abstract void setDynIdAsDts(DtsValue dynId) throws MCDException;
    /**
     * Takes the same arguments as the data primitive's cyclic send: a message ID and a repetition
     * rate.
     */
    public abstract void startCyclicSend(long repetitionmessageid, int repetitionrate) throws MCDException;
}
