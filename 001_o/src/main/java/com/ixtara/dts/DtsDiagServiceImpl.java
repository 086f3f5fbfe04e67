/*
 * Wraps a native diagnostic service object, named by a long handle, as a Java object that
 * implements several Dts interfaces at once. Nearly every method calls a static JNIDtsApi function
 * with the handle and this. Calls that return another object get back a handle, and
 * ObjMapper.getObject turns that handle into a Java object. Many results come in pairs: an AsDts
 * variant and an MCD variant make the same native call and cast the result to different types.
 * Event listeners are kept in a map keyed by a native listener ID, and finalize tears down the
 * listeners before dropping the handle's mapping.
 */
package com.ixtara.dts;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDErrors;
import asam.d.MCDEventHandler;
import asam.d.MCDException;
import asam.d.MCDObject;
import asam.d.MCDRequest;
import asam.d.MCDResult;
import asam.d.MCDResultState;
import asam.d.MCDResults;

import java.util.HashMap;

public class DtsDiagServiceImpl implements ObjMapped, DtsDiagService, DtsDataPrimitive, DtsDiagComPrimitive, DtsObject
{
    /**
     * Native handle passed as the first argument to each JNIDtsApi call. It stays 0 until the
     * constructor sets it, and finalize passes it to ObjMapper.killByHandle.
     */
    protected long DtsHandle = 0;
    /**
     * Maps native listener IDs to Java listeners. Writes happen under both the instance lock and
     * this map's lock, while onEvent takes only the map lock for its lookup.
     */
    protected HashMap<Long, DtsEventListener> m_eventListeners = new HashMap<Long, DtsEventListener>();
    
    public void updateRepetitionParameters() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_updateRepetitionParameters(DtsHandle, this);
    }

    public void stopRepetition() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_stopRepetition(DtsHandle, this);
    }

    public void startRepetition() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_startRepetition(DtsHandle, this);
    }

    public void startCyclicSend(long repetitionmessageid, int repetitionrate) throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_startCyclicSend(DtsHandle, this, repetitionmessageid, repetitionrate);
    }

    public void setResultBufferSize(int buffersize) throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_setResultBufferSize(DtsHandle, this, buffersize);
    }

    public void setRepetitionTime(int repetitiontime) throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_setRepetitionTime(DtsHandle, this, repetitiontime);
    }

    /**
     * The listener goes into the map before native registration: onEvent drops IDs it cannot find,
     * so an event for the new ID that arrived before the put would be lost. The returned ID is the
     * key that releaseEventListener expects.
     */
    public long setEventListener(DtsEventListener eventlistener) throws MCDException
    {
        long nEventListenerID = 0;
        synchronized (this)
        {
            nEventListenerID = JNIDtsApi.createEventListener(this);
            synchronized (m_eventListeners)
            {
                m_eventListeners.put(new Long(nEventListenerID), eventlistener);
            }
            JNIDtsApi.setEventListener(this, DtsHandle, nEventListenerID);
        }
        return nEventListenerID;
    }

    /**
     * Wraps the handler so it is stored and dispatched as a DtsEventListener; the returned ID
     * works with releaseEventHandler.
     */
    public long setEventHandlerAsDts(DtsEventHandler eventHandler) throws MCDException
    {
        return setEventListener(new DtsEventHandlerWrapper(eventHandler)); }

    public long setEventHandler(MCDEventHandler eventlistener) throws MCDException
    {
        return setEventListener(new DtsEventHandlerWrapper(eventlistener));
    }

    public void resetToDefaultValues() throws MCDException
    {
     JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(DtsHandle, this);
    }

    public void resetToDefaultValue(String itemname) throws MCDException
    {
        JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(DtsHandle, this, itemname);
    }

    /**
     * Runs under the instance lock, like setEventListener, so a release cannot interleave with a
     * registration on the same object. The native listener is destroyed before the map entry is
     * removed.
     */
    public void releaseEventListener(long eventlistenerid) throws MCDException
    {
        synchronized (this)
        {
            Object el = m_eventListeners.get(new Long(eventlistenerid));
            // An ID absent from the map, such as one never issued or already released, raises a
            // parameterization exception before any native call. A second release of the same ID
            // therefore fails.
            if (el == null)
                throw (DtsParameterizationException)ObjMapper
                        .getObject(JNIDtsApi.createException(this, 1051, 49184, "", 49483, "", 2051));

            JNIDtsApi.destroyEventListener(this, DtsHandle, eventlistenerid);
            synchronized (m_eventListeners)
            {
                m_eventListeners.remove(new Long(eventlistenerid));
            }
        }
    }

    /**
     * Plain alias: handler IDs and listener IDs share one map, so either release path works for
     * either kind.
     */
    public void releaseEventHandler(long eventlistenerid) throws MCDException
    {
        releaseEventListener(eventlistenerid);
    }

    public long getUniqueRuntimeID() throws MCDException
    {
        return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(DtsHandle, this);
    }

    public int getState() throws MCDException
    {
        return JNIDtsApi.DtsDiagComPrimitive_getState(DtsHandle, this);
    }

    public DtsResultState getResultStateAsDts() throws MCDException
    {
        return (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle, this)); }

    /**
     * Same native call as getResultStateAsDts; only the cast of the mapped object differs.
     */
    public MCDResultState getResultState() throws MCDException
    {
        return (MCDResultState)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle, this));
    }

    public int getResultBufferSize() throws MCDException
    {
        return JNIDtsApi.DtsDataPrimitive_getResultBufferSize(DtsHandle, this);
    }

    public DtsRequest getRequestAsDts() throws MCDException
    {
        return (DtsRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this)); }

    public MCDRequest getRequest() throws MCDException
    {
        return (MCDRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));
    }

    public int getRepetitionTime() throws MCDException
    {
        return JNIDtsApi.DtsDataPrimitive_getRepetitionTime(DtsHandle, this);
    }

    public int getRepetitionState() throws MCDException
    {
        return JNIDtsApi.DtsDataPrimitive_getRepetitionState(DtsHandle, this);
    }

    public DtsObject getParentAsDts() throws MCDException
    {
        return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this)); }

    public MCDObject getParent() throws MCDException
    {
        return (MCDObject)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this));
    }

    public int getObjectType() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException
    {
        return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle, this)); }

    public MCDDatatypeAsciiStrings getNewAsciiStrings() throws MCDException
    {
        return (MCDDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle, this));
    }

    public String getInternalShortName() throws MCDException
    {
        return JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(DtsHandle, this);
    }

    public DtsErrors getErrorsAsDts() throws MCDException
    {
        return (DtsErrors)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this)); }

    public MCDErrors getErrors() throws MCDException
    {
        return (MCDErrors)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this));
    }

    public long getDtsHandle()
    {
        return DtsHandle;
    }

    public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException
    {
        return (DtsDbDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this)); }

    public MCDDbDiagComPrimitive getDbObject() throws MCDException
    {
        return (MCDDbDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this));
    }

    /**
     * Listener teardown errors are swallowed so that killByHandle still runs and the handle's
     * mapping is always dropped.
     */
    protected void finalize() throws Throwable
    {
        try {
            destroyEventListener(); } catch (Exception exc) {
        }
        ObjMapper.killByHandle(DtsHandle);
    }

    public DtsResults fetchResultsAsDts(int timeout) throws MCDException
    {
        return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle, this, timeout)); }

    /**
     * The timeout goes to the native fetch unchanged; this method adds no defaulting or range
     * check.
     */
    public MCDResults fetchResults(int timeout) throws MCDException
    {
        return (MCDResults)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle, this, timeout));
    }

    public DtsResults executeSyncWithResults() throws MCDException
    {
        return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(DtsHandle, this));
    }

    public DtsResultState executeSyncWithResultState() throws MCDException
    {
        return (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(DtsHandle, this));
    }

    public DtsResult executeSyncAsDts() throws MCDException
    {
        return (DtsResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this)); }

    public MCDResult executeSync() throws MCDException
    {
        return (MCDResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this));
    }

    public void executeAsync() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_executeAsync(DtsHandle, this);
    }

    /**
     * Destroys the native side of every registered listener, then empties the map. Each Long key
     * is unboxed to pass as the listener ID.
     */
    protected void destroyEventListener()
    {
        for (long key : m_eventListeners.keySet())
        {
            JNIDtsApi.destroyEventListener(this, DtsHandle, key);
        }
        m_eventListeners.clear();
    }

    public void cancel() throws MCDException
    {
        JNIDtsApi.DtsDiagComPrimitive_cancel(DtsHandle, this);
    }

    /**
     * The lookup runs under the map lock, but the listener runs outside it, so a slow listener
     * does not block registration or other dispatches. An ID with no entry is ignored.
     */
    private void onEvent(DtsEvent dtsevent, long listenerID) throws MCDException
    {
        Object obj;
        synchronized (m_eventListeners)
        {
            obj = m_eventListeners.get(new Long(listenerID));
        }
        if (obj != null)
        {
            DtsEventListener eventListener = (DtsEventListener)obj;
            eventListener.onEvent(dtsevent); }
    }

    /**
     * Turns a native event handle into its mapped DtsEvent, then dispatches by listener ID through
     * the overload above.
     */
    private void onEvent(long dtsEventHandle, long listenerID) throws MCDException
    {
        DtsEvent dtsevent = (DtsEvent)ObjMapper.getObject(dtsEventHandle);
        onEvent(dtsevent, listenerID);
    }

    /**
     * Package-private, so instances are only created inside com.ixtara.dts with a handle that
     * already exists.
     */
    DtsDiagServiceImpl(long nHandle)
    {
        DtsHandle = nHandle;
    }
}
