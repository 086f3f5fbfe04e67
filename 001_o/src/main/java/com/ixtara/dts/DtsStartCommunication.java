/*
 * Extends the asam.d start-communication interface with Dts variants that return Dts types, and
 * with extra calls such as executeSyncWithResultState, executeSyncWithResults and
 * getInternalShortName.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDStartCommunication;

public interface DtsStartCommunication extends MCDStartCommunication {

    public abstract DtsObject getParentAsDts() throws MCDException;

    public abstract DtsDbDiagComPrimitive getDbObjectAsDts()
            throws MCDException;

    public abstract long getObjectID() throws MCDException;

    public abstract DtsRequest getRequestAsDts() throws MCDException;

    public abstract DtsResult executeSyncAsDts() throws MCDException;

    public abstract DtsResultState executeSyncWithResultState()
            throws MCDException;

    public abstract DtsResults executeSyncWithResults() throws MCDException;

    public abstract String getInternalShortName() throws MCDException;

    public abstract DtsErrors getErrorsAsDts() throws MCDException;

    /**
     * Returns a long id for the registered handler; the caller keeps it to release the handler
     * later.
     */
    public abstract long setEventHandlerAsDts(DtsEventHandler eventListener)
            throws MCDException;

}
