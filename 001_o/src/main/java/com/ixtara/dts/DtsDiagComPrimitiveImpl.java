/*
 * Java wrapper for a native diagnostic primitive held by DtsHandle. Each operation passes the
 * handle and this to JNIDtsApi. Handles returned for requests, results, errors, parents and
 * database objects are converted into Java wrappers by ObjMapper.getObject and cast to the Dts or
 * MCD type requested. Listeners live in m_eventListeners under natively issued ids:
 * setEventListener adds them, releaseEventListener removes them, and onEvent routes incoming
 * events to them. On finalization, all listeners are destroyed natively before ObjMapper drops the
 * handle.
 */
package com.ixtara.dts;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDErrors;
import asam.d.MCDEventHandler;
import asam.d.MCDException;
import asam.d.MCDObject;
import asam.d.MCDRequest;
import asam.d.MCDResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class DtsDiagComPrimitiveImpl implements	ObjMapped,
								DtsDiagComPrimitive,
								DtsObject
{

	public long setEventListener(DtsEventListener listener) throws MCDException
	{
		// Locking this keeps registration and release of listeners on one primitive from
		// interleaving.
		synchronized ( this )
		{
			long id = JNIDtsApi.createEventListener(this);
			synchronized ( m_eventListeners )
			{
				// The listener is put in the map first so that an event arriving as soon as the
				// native side registers the id already finds it.
				m_eventListeners.put(new Long(id), listener);
			}
			JNIDtsApi.setEventListener(this, DtsHandle, id);
			
			return id;
		}
	}
	
	/**
	 * Dts and MCD handlers are both wrapped into DtsEventListener objects, so either kind gets an
	 * id from setEventListener and is freed by releaseEventListener or releaseEventHandler.
	 */
	public long setEventHandlerAsDts(DtsEventHandler Handler) throws MCDException
	{
		return setEventListener(new DtsEventHandlerWrapper(Handler));
	}
	public long setEventHandler(MCDEventHandler Handler) throws MCDException
	{
		return setEventListener(new DtsEventHandlerWrapper(Handler));
	}

    public void resetToDefaultValues() throws MCDException
	{
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(DtsHandle, this);
	}

    public void resetToDefaultValue(String DiagCodedTypeName) throws MCDException
	{
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(DtsHandle, this, DiagCodedTypeName);
	}

	public void releaseEventListener(long ListenerId) throws MCDException
	{
		synchronized ( this )
		{
			// Ids that are not in the map, for example on a second release of the same id, are
			// rejected with a natively created DtsParameterizationException before any native
			// destroy call.
			if ( m_eventListeners.get(new Long(ListenerId)) == null )
				throw (DtsParameterizationException)ObjMapper.getObject(JNIDtsApi.createException
						(
							this,
							1051,
							49184,
							"",
							49483,
							"",
							2051
						)
						);
			
			// If the native destroy throws, the exception skips the removal below, so the id stays
			// registered here and the release can be retried.
			JNIDtsApi.destroyEventListener(this, DtsHandle, ListenerId);
			synchronized ( m_eventListeners )
			{
				m_eventListeners.remove(new Long(ListenerId));
			}
		}
	}
	public void releaseEventHandler(long HandlerId) throws MCDException
	{
		releaseEventListener(HandlerId);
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
		return (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getResultState(DtsHandle, this));		
	}

	public DtsRequest getRequestAsDts() throws MCDException
	{
		return (DtsRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));		
	}
	/**
	 * Makes the same native call as getRequestAsDts, and only the cast differs, as with the other
	 * AsDts and MCD getter pairs.
	 */
	public MCDRequest getRequest() throws MCDException
	{
		return (MCDRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));		
	}

	public DtsObject getParentAsDts() throws MCDException
	{
		return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this));		
	}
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

    public String getInternalShortName() throws MCDException
	{
		return JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(DtsHandle, this);
	}
	
	public DtsErrors getErrorsAsDts() throws MCDException
	{
		return (DtsErrors)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this));		
	}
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
		return (DtsDbDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this));		
	}
	public MCDDbDiagComPrimitive getDbObject() throws MCDException
	{
		return (MCDDbDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this));		
	}

	
	/**
	 * Failures while destroying listeners are ignored so that a failed cleanup does not stop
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

    public DtsResults fetchResultsAsDts(int MaxResults) throws MCDException
	{
		return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_fetchResults(DtsHandle, this, MaxResults));		
	}

    /**
     * Synchronous run whose native result is mapped to a results collection.
     * executeSyncWithResultState and executeSyncAsDts differ only in the native call and the
     * mapped type.
     */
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
		return (DtsResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this));		
	}

    /**
     * Makes the same native call as executeSyncAsDts, with the result typed as MCDResult.
     */
    public MCDResult executeSync() throws MCDException
	{
		return (MCDResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this));		
	}

	/**
	 * Starts execution natively and, unlike the synchronous variants, returns no result object.
	 */
	public void executeAsyncAsDts() throws MCDException
	{
		JNIDtsApi.DtsDiagComPrimitive_executeAsync(DtsHandle, this);
	}

	/**
	 * Calls native destroy once per registered id before clearing the map, so an empty map means
	 * no native calls.
	 */
	protected void destroyEventListener()
	{
		Set keys = m_eventListeners.keySet();
		for (Iterator i = keys.iterator(); i.hasNext(); )
		{
			long key = ((Long)i.next()).longValue();
			JNIDtsApi.destroyEventListener(this, DtsHandle, key);
		}
		m_eventListeners.clear();
	}

	public void cancel() throws MCDException
	{
		JNIDtsApi.DtsDiagComPrimitive_cancel(DtsHandle, this);
	}
	
	// Event forwarding to correct Listener
	private void onEvent(DtsEvent Event, long ListenerId) throws MCDException
	{
		Object obj;
		// The lock covers only the lookup, and the listener callback then runs without it. Events
		// for ids no longer in the map are ignored.
		synchronized ( m_eventListeners )
		{
			obj = m_eventListeners.get(new Long(ListenerId));
		}
		if ( obj != null )
		{
			((DtsEventListener)obj).onEvent(Event);
		}
	}
	/**
	 * This overload takes a native event handle, which ObjMapper maps to a DtsEvent before
	 * dispatch by listener id.
	 */
	private void onEvent(long EventId, long ListenerId) throws MCDException
	{
		onEvent((DtsEvent)ObjMapper.getObject(EventId), ListenerId);
	}

	
	/**
	 * Native primitive handle, which stays 0 until the constructor assigns it.
	 */
	protected long DtsHandle = 0;
	/**
	 * Maps each listener id to its listener. Registration and release lock the map when writing,
	 * and onEvent locks it when reading.
	 */
	protected HashMap<Long, DtsEventListener> m_eventListeners = new HashMap<Long, DtsEventListener>();
	

	/**
	 * The package-private constructor stores the handle as given.
	 */
	DtsDiagComPrimitiveImpl(long DtsHandle)
	{
		this.DtsHandle = DtsHandle;
	}


}
