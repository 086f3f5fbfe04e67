/*
 * Wraps a native DynIdClear primitive, addressed by the handle DtsHandle, behind the MCD and Dts
 * interfaces. Nearly every method passes DtsHandle and this object to a matching JNIDtsApi call.
 * Calls that return objects get back a handle, which ObjMapper resolves, so each MCD method and
 * its AsDts twin share one native call and differ only in the cast. Event listeners sit in
 * m_eventListeners under the id the native side assigns, and native events come back through the
 * private onEvent methods, which look that id up. finalize detaches any remaining listeners and
 * then passes the handle to ObjMapper.killByHandle.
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

public class DtsDynIdClearComPrimitiveImpl implements ObjMapped, DtsDynIdClearComPrimitive, DtsDiagService, DtsDataPrimitive, DtsDiagComPrimitive, DtsObject
{
    /**
     * Native handle passed first to most JNIDtsApi calls and later to ObjMapper.killByHandle. Only
     * the constructor sets it, so 0 is never seen after construction.
     */
    protected long DtsHandle=0;
    /**
     * Maps each id returned by JNIDtsApi.createEventListener to the Java listener for that id.
     * Writes and event lookups lock this map's own monitor, which is separate from the lock on
     * this.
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
     * Both arguments go to the native call unchanged, with no range check on the Java side.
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
     * The listener is put in the map before JNIDtsApi.setEventListener attaches the id natively,
     * so an event fired right after attachment already finds it. For example, if
     * createEventListener returns 7, the map becomes {7 → listener} and 7 is returned for a later
     * releaseEventListener(7). The lock on this keeps registration from interleaving with a
     * release.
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
    public long setEventHandlerAsDts(DtsEventHandler eventHandler) throws MCDException
    {
        DtsEventListener dtsEventListener=new DtsEventHandlerWrapper(eventHandler);
        return setEventListener(dtsEventListener);
    }
    /**
     * Both handler kinds are adapted by DtsEventHandlerWrapper and registered the same way, so the
     * returned id is what releaseEventHandler expects.
     */
    public long setEventHandler(MCDEventHandler eventHandler) throws MCDException
    {
        DtsEventListener dtsEventListener=new DtsEventHandlerWrapper(eventHandler);
        return setEventListener(dtsEventListener);
    }
    /**
     * Hands the native setter both the handle ObjMapper holds for rawId and rawId itself; setDynId
     * below does the same for an MCDValue.
     */
    public void setDynIdAsDts(DtsValue rawId) throws MCDException
    {
        JNIDtsApi.DtsDynIdClearComPrimitive_setDynId(DtsHandle,this,ObjMapper.getHandle(rawId),rawId);
    }
    public void setDynId(MCDValue rawId) throws MCDException
    {
        JNIDtsApi.DtsDynIdClearComPrimitive_setDynId(DtsHandle,this,ObjMapper.getHandle(rawId),rawId);
    }
    public void setDefinitionMode(String mode) throws MCDException
    {
        JNIDtsApi.DtsDynIdClearComPrimitive_setDefinitionMode(DtsHandle,this,mode);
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
     * An id that is not in the map, such as one already released, fails with a
     * DtsParameterizationException built by createException. For example, once
     * releaseEventListener(7) has succeeded, a second call with 7 throws. The native listener is
     * destroyed before the map entry is removed, so an event that arrives in between still finds
     * its listener.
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
     * Ids from setEventHandler and setEventListener live in the same map, so either release method
     * accepts either id.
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
     * This AsDts getter and its MCD twin below make the same native call; only the cast applied to
     * the ObjMapper result differs, and the same pattern holds for the other pairs.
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
    public DtsValue getDynIdAsDts() throws MCDException
    {
        return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDynIdClearComPrimitive_getDynId(DtsHandle,this));
    }
    public MCDValue getDynId() throws MCDException
    {
        return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsDynIdClearComPrimitive_getDynId(DtsHandle,this));
    }
    /**
     * Plain field read with no native call, which is why it declares no MCDException.
     */
    public long getDtsHandle()
    {
        return DtsHandle;
    }
    public String getDefinitionMode() throws MCDException
    {
        return JNIDtsApi.DtsDynIdClearComPrimitive_getDefinitionMode(DtsHandle,this);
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
     * Exceptions from destroyEventListener are swallowed so that ObjMapper.killByHandle still runs
     * for this handle.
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
     * Returns the Dts type directly; no MCD-typed variant of this call or of
     * executeSyncWithResultState exists in this class.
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
     * Detaches every registered id natively and then empties the map. Unlike releaseEventListener,
     * it takes neither lock and throws no checked exception; finalize is its only caller here.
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
     * The listener is looked up under the map's monitor but called outside it, so the listener's
     * own work does not hold that monitor. An id with no entry, such as one just released, drops
     * the event without error. No Java method in this class calls either onEvent, so keep their
     * names and signatures unchanged.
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
     * Resolves the native event handle to a DtsEvent through ObjMapper before dispatch. The
     * parameter shadows the field, so inside this method DtsHandle means the event's handle, not
     * the primitive's.
     */
    private void onEvent(long DtsHandle,long eventHandlerId) throws MCDException
    {
        onEvent((DtsEvent)ObjMapper.getObject(DtsHandle),eventHandlerId);
    }
    /**
     * Package-private, so only this package creates instances, each from an existing native
     * handle.
     */
    DtsDynIdClearComPrimitiveImpl (long DtsHandle)
    {
        this.DtsHandle=DtsHandle;
    }
}
