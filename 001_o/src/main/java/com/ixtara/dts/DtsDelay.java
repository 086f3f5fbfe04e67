/*
 * Declares a control primitive that carries a time delay through a getter and setter. It also
 * offers Dts-typed forms of synchronous execution, database object, errors, request, parent and
 * event-handler registration.
 */
package com.ixtara.dts;

public interface DtsDelay
extends DtsControlPrimitive {
    public long getTimeDelay() throws asam.d.MCDException;

    public void setTimeDelay(long arg0) throws asam.d.MCDException;

    /**
     * The three synchronous execute forms differ only in what they return: one result, a result
     * state, or a result collection.
     */
    public DtsResult executeSyncAsDts() throws asam.d.MCDException;

    public DtsResultState executeSyncWithResultState() throws asam.d.MCDException;

    public DtsResults executeSyncWithResults() throws asam.d.MCDException;

    public DtsDbDiagComPrimitive getDbObjectAsDts() throws asam.d.MCDException;

    public DtsErrors getErrorsAsDts() throws asam.d.MCDException;

    public java.lang.String getInternalShortName() throws asam.d.MCDException;

    public long getObjectID()throws asam.d.MCDException;

    public DtsObject getParentAsDts() throws asam.d.MCDException;

    public DtsRequest getRequestAsDts() throws asam.d.MCDException;

    public long setEventHandlerAsDts(DtsEventHandler handler) throws asam.d.MCDException;

}
