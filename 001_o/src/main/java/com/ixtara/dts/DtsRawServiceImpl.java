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

/**
 * Wraps one native diagnostic primitive identified by DtsHandle. Every call passes both the handle
 * and this object to JNIDtsApi, and returned handles are turned into wrapper objects through
 * ObjMapper.getObject.
 */
public class DtsRawServiceImpl implements ObjMapped, DtsRawService, DtsDiagService, DtsDataPrimitive, DtsDiagComPrimitive, DtsObject
{
    protected long DtsHandle = 0;    
    
    /**
     * Maps each listener id from createEventListener to its Java listener. It is changed only
     * under synchronized(this) in setEventListener and releaseEventListener, and read by onEvent
     * to route events.
     */
    protected HashMap<Long, DtsEventListener> m_eventListeners = new HashMap<Long, DtsEventListener>();
    
    /**
     * method to update repetition parameter values
     */
    public void updateRepetitionParameters() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_updateRepetitionParameters(this.DtsHandle, this /*DtsObject*/);
    }

    /**
     * stops an active repetition
     */
    public void stopRepetition() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_stopRepetition(this.DtsHandle, this /*DtsObject*/);
    }

    /**
     * starts repetition of this operation according to the previously set repetition time and repetition mode
     */
    public void startRepetition() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_startRepetition(this.DtsHandle, this /*DtsObject*/);
    }

    /**
     * method to initiate the cyclic (asynchronous) sending of a service
     * @param repetitionTime : cycle time for sending the cyclic message
     * @param repetitionMode : repetition mode
     */
    public void startCyclicSend(long repetitionTime, int repetitionMode) throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_startCyclicSend(this.DtsHandle, this /*DtsObject*/, repetitionTime, repetitionMode);
    }

    /**
     * sets the result buffersize
     * @param buffersize : buffersize in (number of results)
     */
    public void setResultBufferSize(int buffersize) throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_setResultBufferSize(this.DtsHandle, this /*DtsObject*/, buffersize);
    }

    /**
     * sets the repetition time
     * @param ms : repetition time in ms
     */
    public void setRepetitionTime(int ms) throws MCDException
    {
        // Takes an int of milliseconds, while startCyclicSend takes a long cycle time.
        JNIDtsApi.DtsDataPrimitive_setRepetitionTime(this.DtsHandle, this /*DtsObject*/, ms);
    }

    /**
     * sets the specified DtsEventListener for the Communication Primitive
     * @param eventListener : the DtsEventListener
     */
    public long setEventListener(DtsEventListener eventListener) throws MCDException
    {
        long listenerId;
        synchronized (this)
        {
            // The three steps run under one lock. The map entry is added before native
            // registration, so an event that arrives right after registration already finds its
            // listener.
            listenerId = JNIDtsApi.createEventListener(this);
            synchronized(m_eventListeners)
            {
                this.m_eventListeners.put(new Long(listenerId), eventListener);
            }
            JNIDtsApi.setEventListener(this, this.DtsHandle, listenerId);
        }
        return listenerId;
    }

    public long setEventHandlerAsDts(DtsEventHandler eventHandler) throws MCDException
    {
        // Handlers are wrapped as listeners so they share one id registry. The returned id is what
        // releaseEventHandler expects.
        return setEventListener(new DtsEventHandlerWrapper(eventHandler));
    }

    public long setEventHandler(MCDEventHandler eventHandler) throws MCDException
    {
        return setEventListener(new DtsEventHandlerWrapper(eventHandler));
    }

    /**
     * method to reset all parameters to their default values according to the parameter definition.
     */
    public void resetToDefaultValues() throws MCDException
    {
        JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(this.DtsHandle, this /*DtsObject*/);
    }

    /**
     * method to reset a single parameter to its default value
     * @param parameterSN : short name of the parameter
     */
    public void resetToDefaultValue(java.lang.String parameterSN) throws MCDException
    {
        JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(this.DtsHandle, this /*DtsObject*/, parameterSN);
    }

    /**
     * releases the specified DtsEventListener
     * @param eventListenerID : the id of the DtsEventListenerId to be released
     */
    public void releaseEventListener(long eventListenerID) throws MCDException
    {
        synchronized (this)
        {
            // An id that is not registered, including one already released, raises an exception
            // and leaves native state untouched.
            if(this.m_eventListeners.get(new Long(eventListenerID)) == null)
            {
                throw (DtsParameterizationException)ObjMapper.getObject(JNIDtsApi.createException(this, 1051, 49184, "", 49483, "", 2051));
            }
            else
            {
                // The native listener is destroyed before the map entry is removed. If the native
                // call throws, the id stays registered.
                JNIDtsApi.destroyEventListener(this, this.DtsHandle, eventListenerID);
                synchronized(m_eventListeners)
                {
                    this.m_eventListeners.remove(new Long(eventListenerID));
                }
            }
        }
    }

    public void releaseEventHandler(long eventHandlerID) throws MCDException
    {
        // Handler ids and listener ids are the same numbers.
        releaseEventListener(eventHandlerID);
    }

    /**
     * method to read the unique runtime Id of the operation
     */
    public long getUniqueRuntimeID() throws MCDException
    {
        return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(this.DtsHandle, this /*DtsObject*/);
    }

    public int getState() throws MCDException
    {
        return JNIDtsApi.DtsDiagComPrimitive_getState(this.DtsHandle, this /*DtsObject*/);
    }

    public DtsResultState getResultStateAsDts() throws MCDException
    {
        // Uses the same native call as getResultState; only the cast differs.
        return (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(this.DtsHandle, this /*DtsObject*/));
    }

    public MCDResultState getResultState() throws MCDException
    {
        return (MCDResultState)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(this.DtsHandle, this /*DtsObject*/));
    }

    /**
     * method to read the internal buffersize for results
     */
    public int getResultBufferSize() throws MCDException
    {
        return JNIDtsApi.DtsDataPrimitive_getResultBufferSize(this.DtsHandle, this /*DtsObject*/);
    }

    public DtsRequest getRequestAsDts() throws MCDException
    {
        return (DtsRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(this.DtsHandle, this /*DtsObject*/));
    }

    public MCDRequest getRequest() throws MCDException
    {
        return (MCDRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(this.DtsHandle, this /*DtsObject*/));
    }

    /**
     * method to read the repetition time
     */
    public int getRepetitionTime() throws MCDException
    {
        return JNIDtsApi.DtsDataPrimitive_getRepetitionTime(this.DtsHandle, this /*DtsObject*/);
    }

    public int getRepetitionState() throws MCDException
    {
        return JNIDtsApi.DtsDataPrimitive_getRepetitionState(this.DtsHandle, this /*DtsObject*/);
    }

    public DtsValue getRawData() throws MCDException
    {
        return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsRawService_getRawData(this.DtsHandle, this /*DtsObject*/));
    }

    public DtsObject getParentAsDts() throws MCDException
    {
        return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(this.DtsHandle, this /*DtsObject*/));
    }

    public MCDObject getParent() throws MCDException
    {
        return (MCDObject)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(this.DtsHandle, this /*DtsObject*/));
    }

    public int getObjectType() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this /*DtsObject*/);
    }

    public long getObjectID() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this /*DtsObject*/);
    }

    public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException
    {
        return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(this.DtsHandle, this /*DtsObject*/));
    }

    public MCDDatatypeAsciiStrings getNewAsciiStrings() throws MCDException
    {
        return (MCDDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(this.DtsHandle, this /*DtsObject*/));
    }

    /**
     * method to read the internal shortname
     */
    public java.lang.String getInternalShortName() throws MCDException
    {
        return JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(this.DtsHandle, this /*DtsObject*/);
    }

    /**
     * method to read the errors
     */
    public DtsErrors getErrorsAsDts() throws MCDException
    {
        return (DtsErrors)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(this.DtsHandle, this /*DtsObject*/));
    }

    /**
     * method to read the errors
     */
    public MCDErrors getErrors() throws MCDException
    {
        return (MCDErrors)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(this.DtsHandle, this /*DtsObject*/));
    }

    public long getDtsHandle()
    {
        return this.DtsHandle;
    }

    public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException
    {
        return (DtsDbDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(this.DtsHandle, this /*DtsObject*/));
    }

    public MCDDbDiagComPrimitive getDbObject() throws MCDException
    {
        return (MCDDbDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(this.DtsHandle, this /*DtsObject*/));
    }

    /**
     * Tears down all native listeners first, then drops the handle mapping.
     */
    protected void finalize() throws Throwable
	{
		try
        {
			// Exceptions are swallowed so that killByHandle still runs.
			destroyEventListener();
		}
        catch (Exception e)
        {
		}
        ObjMapper.killByHandle(this.DtsHandle);
	}

    /**
     * method to fetch a number of results
     */
    public DtsResults fetchResultsAsDts(int numresults) throws MCDException
    {
        return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(this.DtsHandle, this /*DtsObject*/, numresults));
    }

    public MCDResults fetchResults(int numresults) throws MCDException
    {
        return (MCDResults)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(this.DtsHandle, this /*DtsObject*/, numresults));
    }

    /**
     * method to execute a synchronous service with results
     */
    public DtsResults executeSyncWithResults() throws MCDException
    {
        // The native call returns a handle, which is resolved to a wrapper object.
        return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(this.DtsHandle, this /*DtsObject*/));
    }

    /**
     * method to execute a synchronous service with result state
     */
    public DtsResultState executeSyncWithResultState() throws MCDException
    {
        return (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(this.DtsHandle, this /*DtsObject*/));
    }

    public DtsResult executeSyncAsDts() throws MCDException
    {
        return (DtsResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(this.DtsHandle, this /*DtsObject*/));
    }

    public MCDResult executeSync() throws MCDException
    {
        return (MCDResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(this.DtsHandle, this /*DtsObject*/));
    }

    /**
     * method to execute an asynchronous service
     */
    public void executeAsync() throws MCDException
    {
        JNIDtsApi.DtsDataPrimitive_executeAsync(this.DtsHandle, this /*DtsObject*/);
    }

    /**
     * method to enter the raw data value as a whole
     */
    public void enterRawData(DtsValue rawData) throws MCDException
    {
        // Passes both the value's mapped handle and the value object to the native call.
        JNIDtsApi.DtsRawService_enterRawData(this.DtsHandle, this /*DtsObject*/, ObjMapper.getHandle(rawData), rawData);
    }

    /**
     * Destroys every registered native listener, then empties the map. With no listeners this does
     * nothing.
     */
    protected void destroyEventListener()
    {
        for (long listenerId : this.m_eventListeners.keySet())
        {
            JNIDtsApi.destroyEventListener(this, this.DtsHandle, listenerId);
        }
        this.m_eventListeners.clear();
    }

    /**
     * cancel method for asynchronously executing diagnostic Primitives
     */
    public void cancel() throws MCDException
    {
        JNIDtsApi.DtsDiagComPrimitive_cancel(this.DtsHandle, this /*DtsObject*/);
    }

    private void onEvent(DtsEvent event, long listenerId) throws MCDException
    {
        // An unknown or already released id is ignored rather than raising.
        DtsEventListener pListener;
        synchronized(m_eventListeners)
        {
            pListener = this.m_eventListeners.get(new Long(listenerId));
        }
        if(pListener != null)
        {
            pListener.onEvent(event);
        }
    }

    private void onEvent(long eventHandle, long listenerId) throws MCDException
    {
        // Resolves the native event handle to its wrapper object, then dispatches by listener id.
        DtsEvent event = (DtsEvent)ObjMapper.getObject(eventHandle);
        onEvent(event, listenerId);
    }

	/**
	 * Package-private, so only classes in com.ixtara.dts can create instances from a handle.
	 */
	DtsRawServiceImpl(long handle)
	{
		this.DtsHandle = handle;
    }

}
