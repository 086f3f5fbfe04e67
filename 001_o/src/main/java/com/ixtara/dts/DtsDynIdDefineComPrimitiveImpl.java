/*
 * Wraps a native DynId-define primitive, addressed by DtsHandle, and exposes it through
 * DtsDynIdDefineComPrimitive and the MCD interfaces. Methods pass DtsHandle and this object to
 * JNIDtsApi. Object results come back as handles that ObjMapper resolves, so each MCD method and
 * its AsDts twin share one native call. Besides the DynId itself, setDynIdParams sends a list of
 * parameter strings to the native side. Listeners live in m_eventListeners under native-assigned
 * ids, native events arrive through the private onEvent methods, and finalize detaches any
 * listeners left before calling ObjMapper.killByHandle.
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
import asam.d.MCDValue;

public class DtsDynIdDefineComPrimitiveImpl implements ObjMapped, DtsDynIdDefineComPrimitive, DtsDiagService, DtsDataPrimitive, DtsDiagComPrimitive, DtsObject
{
    /**
     * Native handle that most JNIDtsApi calls take first; only the constructor assigns it.
     */
    protected long DtsHandle=0;
    /**
     * Listener id → Java listener. Its own monitor guards puts, removes and the lookup in onEvent,
     * independently of the lock on this.
     */
    protected java.util.HashMap<Long, DtsEventListener> m_eventListeners=new java.util.HashMap<Long, DtsEventListener>();

    public void updateRepetitionParameters() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_updateRepetitionParameters(DtsHandle,this);
    }
    public void stopRepetition() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_stopRepetition(DtsHandle,this);
    }
    public void startRepetition() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_startRepetition(DtsHandle,this);
    }
    /**
     * Priority and counter are forwarded as given; any checks happen on the native side.
     */
    public void startCyclicSend(long cyclicPriority,int cycleCounter) throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_startCyclicSend(DtsHandle,this,cyclicPriority,cycleCounter);
    }
    public void setResultBufferSize(int maxSize) throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_setResultBufferSize(DtsHandle,this,maxSize);
    }
    public void setRepetitionTime(int cycleTime) throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_setRepetitionTime(DtsHandle,this,cycleTime);
    }
    /**
     * Puts the listener in the map before attaching the id natively, so an event that fires at
     * once can be dispatched. For example, if the new id is 12, the map gains {12 → listener} and
     * 12 is returned. Locking this serialises this method with releaseEventListener.
     */
    public long setEventListener(DtsEventListener dtsEventListener) throws MCDException
    {
        synchronized (this)
        {
            long id=JNIDtsApi.createEventListener(this);
            synchronized (m_eventListeners)
            {
                m_eventListeners.put(new Long(id), dtsEventListener);
            }
            JNIDtsApi.setEventListener(this,DtsHandle,id);
            return id;
        }
    }
    /**
     * DtsEventHandlerWrapper adapts either handler kind to DtsEventListener, and the id returned
     * is the one releaseEventHandler needs.
     */
    public long setEventHandlerAsDts(DtsEventHandler eventHandler) throws MCDException
    {
        DtsEventListener dtsEventListener=new DtsEventHandlerWrapper(eventHandler);
        return setEventListener(dtsEventListener);
    }
    public long setEventHandler(MCDEventHandler eventHandler) throws MCDException
    {
        DtsEventListener dtsEventListener=new DtsEventHandlerWrapper(eventHandler);
        return setEventListener(dtsEventListener);
    }
    /**
     * Sends the handle ObjMapper holds for params together with params itself; the MCD overload
     * below builds the same call.
     */
    public void setDynIdParamsAsDts(DtsDatatypeAsciiStrings params) throws MCDException
    {
        JNIDtsApi.DtsDynIdDefineComPrimitive_setDynIdParams(DtsHandle,this,ObjMapper.getHandle(params),params);
    }
    public void setDynIdParams(MCDDatatypeAsciiStrings params) throws MCDException
    {
        JNIDtsApi.DtsDynIdDefineComPrimitive_setDynIdParams(DtsHandle,this,ObjMapper.getHandle(params),params);
    }
    /**
     * Like setDynIdParams, passes both the ObjMapper handle of rawId and rawId itself to the
     * native setter.
     */
    public void setDynIdAsDts(DtsValue rawId) throws MCDException
    {
        JNIDtsApi.DtsDynIdDefineComPrimitive_setDynId(DtsHandle,this,ObjMapper.getHandle(rawId),rawId);
    }
    public void setDynId(MCDValue rawId) throws MCDException
    {
        JNIDtsApi.DtsDynIdDefineComPrimitive_setDynId(DtsHandle,this,ObjMapper.getHandle(rawId),rawId);
    }
    public void setDefinitionMode(String mode) throws MCDException
    {
        JNIDtsApi.DtsDynIdDefineComPrimitive_setDefinitionMode(DtsHandle,this,mode);
    }
    public void resetToDefaultValues() throws MCDException
    {
        JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(DtsHandle,this);
    }
    public void resetToDefaultValue(String type) throws MCDException
    {
        JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(DtsHandle,this,type);
    }
    /**
     * An unknown or already released id raises a DtsParameterizationException made by
     * createException. For example, releasing 12 twice fails on the second call. The native side
     * is detached first and the map entry removed afterwards, so events arriving in between still
     * reach the listener.
     */
    public void releaseEventListener(long eventHandlerId) throws MCDException
    {
        synchronized (this)
        {
            Object obj = m_eventListeners.get(new Long(eventHandlerId));
            if (obj == null)
            {
                throw (DtsParameterizationException)ObjMapper.getObject(JNIDtsApi.createException(this,
                        1051,
                        49184,
                        "", 49483, "", 2051));
            }
            JNIDtsApi.destroyEventListener(this, DtsHandle, eventHandlerId);
            synchronized (m_eventListeners)
            {
                m_eventListeners.remove(new Long(eventHandlerId));
            }
        }
    }
    /**
     * Shares the map with releaseEventListener, so an id from setEventHandler or setEventListener
     * is released the same way.
     */
    public void releaseEventHandler(long eventHandlerId) throws MCDException
    {
        releaseEventListener(eventHandlerId);
    }
    public long getUniqueRuntimeID() throws MCDException
    {
        return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(DtsHandle,this);
    }
    public int getState() throws MCDException
    {
        return JNIDtsApi.DtsDiagComPrimitive_getState(DtsHandle,this);
    }
    /**
     * This method and its MCD twin make one native call and differ only in the cast applied to the
     * resolved object; every AsDts/MCD pair below follows that pattern.
     */
    public DtsResultState getResultStateAsDts() throws MCDException
    {
        return (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle,this));
    }
    public MCDResultState getResultState() throws MCDException
    {
        return (MCDResultState)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle,this));
    }
    public int getResultBufferSize() throws MCDException
    {
        return JNIDtsApi.DtsDataPrimitive_getResultBufferSize(DtsHandle,this);
    }
    public DtsRequest getRequestAsDts() throws MCDException
    {
        return (DtsRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle,this));
    }
    public MCDRequest getRequest() throws MCDException
    {
        return (MCDRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle,this));
    }
    public int getRepetitionTime() throws MCDException
    {
        return JNIDtsApi.DtsDataPrimitive_getRepetitionTime(DtsHandle,this);
    }
    public int getRepetitionState() throws MCDException
    {
        return JNIDtsApi.DtsDataPrimitive_getRepetitionState(DtsHandle,this);
    }
    public DtsObject getParentAsDts() throws MCDException
    {
        return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle,this));
    }
    public MCDObject getParent() throws MCDException
    {
        return (MCDObject)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle,this));
    }
    public int getObjectType() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle,this);
    }
    public long getObjectID() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
    }
    public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException
    {
        return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle,this));
    }
    public MCDDatatypeAsciiStrings getNewAsciiStrings() throws MCDException
    {
        return (MCDDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle,this));
    }
    public String getInternalShortName() throws MCDException
    {
        return JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(DtsHandle,this);
    }
    public DtsErrors getErrorsAsDts() throws MCDException
    {
        return (DtsErrors)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle,this));
    }
    public MCDErrors getErrors() throws MCDException
    {
        return (MCDErrors)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle,this));
    }
    /**
     * Reads through the define primitive's own native getter, not the DynIdClear one.
     */
    public DtsValue getDynIdAsDts() throws MCDException
    {
        return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDynIdDefineComPrimitive_getDynId(DtsHandle,this));
    }
    public MCDValue getDynId() throws MCDException
    {
        return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsDynIdDefineComPrimitive_getDynId(DtsHandle,this));
    }
    /**
     * Reads the field only, so no native call happens and no MCDException can arise.
     */
    public long getDtsHandle()
    {
        return DtsHandle;
    }
    public String getDefinitionMode() throws MCDException
    {
        return JNIDtsApi.DtsDynIdDefineComPrimitive_getDefinitionMode(DtsHandle,this);
    }
    public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException
    {
        return (DtsDbDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle,this));
    }
    public MCDDbDiagComPrimitive getDbObject() throws MCDException
    {
        return (MCDDbDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle,this));
    }
    /**
     * A failure while detaching listeners is ignored so that the handle still reaches
     * ObjMapper.killByHandle.
     */
    protected void finalize() throws Throwable
    {
        try
        {
            destroyEventListener();
        }
        catch (Exception e)
        {}
        ObjMapper.killByHandle(DtsHandle);
    }
    public DtsResults fetchResultsAsDts(int resultsId) throws MCDException
    {
        return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle,this,resultsId));
    }
    public MCDResults fetchResults(int resultsId) throws MCDException
    {
        return (MCDResults)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle,this,resultsId));
    }
    /**
     * Only a Dts-typed form exists for this call and for executeSyncWithResultState.
     */
    public DtsResults executeSyncWithResults() throws MCDException
    {
        return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(DtsHandle,this));
    }
    public DtsResultState executeSyncWithResultState() throws MCDException
    {
        return (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(DtsHandle,this));
    }
    public DtsResult executeSyncAsDts() throws MCDException
    {
        return (DtsResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle,this));
    }
    public MCDResult executeSync() throws MCDException
    {
        return (MCDResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle,this));
    }
    public void executeAsync() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_executeAsync(DtsHandle,this);
    }
    /**
     * Detaches every stored id natively and then clears the map, without taking either lock;
     * finalize is the one caller in this class.
     */
    protected void destroyEventListener()
    {
        for (Long id : m_eventListeners.keySet())
        {
            JNIDtsApi.destroyEventListener(this,DtsHandle,id.longValue());
        }
        m_eventListeners.clear();
    }
    public void cancel() throws MCDException
    {
        JNIDtsApi.DtsDiagComPrimitive_cancel(DtsHandle,this);
    }

    /**
     * The lookup runs under the map's monitor, and the listener is invoked after that monitor is
     * released. An event for an id no longer in the map is dropped silently. Neither onEvent is
     * called from Java code in this class, so their names and parameter lists must stay as they
     * are.
     */
    private void onEvent(DtsEvent event, long eventHandlerId) throws MCDException
    {
        Object obj;
        synchronized (m_eventListeners)
        {
            obj = m_eventListeners.get(new Long(eventHandlerId));
        }
        if (obj != null)
        {
            DtsEventListener dtsEventListener=(DtsEventListener)obj;
            dtsEventListener.onEvent(event);
        }
    }
    /**
     * The long parameter shadows the field and holds the event's handle, which ObjMapper turns
     * into the DtsEvent passed on with the listener id.
     */
    private void onEvent(long DtsHandle,long eventHandlerId) throws MCDException
    {
        onEvent((DtsEvent)ObjMapper.getObject(DtsHandle),eventHandlerId);
    }
    /**
     * Package-private constructor: callers inside this package supply an existing native handle.
     */
    DtsDynIdDefineComPrimitiveImpl (long DtsHandle)
    {
        this.DtsHandle=DtsHandle;
    }
}
