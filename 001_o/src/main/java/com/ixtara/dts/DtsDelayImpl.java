/*
 * Wraps a native delay primitive identified by DtsHandle. Each method passes the handle and this
 * object to JNIDtsApi. Any object handle the native side returns is turned into a Java wrapper by
 * ObjMapper.getObject, then cast to the Dts or MCD interface the caller asked for. Besides the
 * delay time, the class carries the full diagnostic primitive surface: execution, cancellation,
 * results, errors and default values. Event listeners are kept in m_eventListeners under ids that
 * the native layer issues, and onEvent routes native events to them by id. finalize destroys all
 * listeners before releasing the handle in ObjMapper.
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

public class DtsDelayImpl implements	ObjMapped,
								DtsDelay,
								DtsControlPrimitive,
								DtsDiagComPrimitive,
								DtsObject
{
	/**
	 * The delay value lives only on the native side, since no Java field holds it, so getTimeDelay
	 * reads it back from there.
	 */
	public void setTimeDelay(long time) throws MCDException
	{
		JNIDtsApi.DtsDelay_setTimeDelay(DtsHandle, this, time);
	}

	public long setEventListener(DtsEventListener listener) throws MCDException
	{
		// Holding this lock keeps registration from interleaving with releaseEventListener on the
		// same object.
		synchronized ( this )
		{
			// The native layer hands out the listener id, which becomes the map key and the value
			// returned to the caller for later release.
			long id = JNIDtsApi.createEventListener(this);
			synchronized ( m_eventListeners )
			{
				// The listener is stored before native registration because onEvent drops events
				// whose id is not yet in the map.
				m_eventListeners.put(new Long(id), listener);
			}
			JNIDtsApi.setEventListener(this, DtsHandle, id);
			
			return id;
		}
	}
	
	/**
	 * Both handler kinds are adapted by DtsEventHandlerWrapper into a DtsEventListener, so they
	 * share one id space and are freed through releaseEventListener.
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
			// An id that is unknown or already released throws a DtsParameterizationException
			// built by the native layer, and nothing is destroyed in that case.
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
			
			// The native listener is destroyed before the map entry is removed, so if destroy
			// throws, the entry stays and the id can be released again.
			JNIDtsApi.destroyEventListener(this, DtsHandle, ListenerId);
			synchronized ( m_eventListeners )
			{
				m_eventListeners.remove(new Long(ListenerId));
			}
		}
	}
	/**
	 * Handler ids are listener ids, so release goes through the same path.
	 */
	public void releaseEventHandler(long HandlerId) throws MCDException
	{
		releaseEventListener(HandlerId);
	}

    public long getUniqueRuntimeID() throws MCDException
	{
		return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(DtsHandle, this);
	}
    
    public long getTimeDelay() throws MCDException
    {
    	return JNIDtsApi.DtsDelay_getTimeDelay(DtsHandle, this);
    }

    public int getState() throws MCDException
	{
		return JNIDtsApi.DtsDiagComPrimitive_getState(DtsHandle, this);
	}	
	public DtsResultState getResultStateAsDts() throws MCDException
	{
		return (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getResultState(DtsHandle, this));		
	}

	/**
	 * This getter and getRequest call the same native function and differ only in the cast applied
	 * to the mapped object, and the other AsDts and MCD pairs follow the same pattern.
	 */
	public DtsRequest getRequestAsDts() throws MCDException
	{
		return (DtsRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));		
	}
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
	 * Errors from listener cleanup are swallowed so that ObjMapper.killByHandle still runs for the
	 * handle.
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
     * The synchronous runs differ only in which native call is made and what the result is mapped
     * to: a results collection here, a result state or a single result below.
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
	 * Calls native destroy once for each registered id, then empties the map, so an empty map
	 * makes no native call.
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
		// Only the lookup holds the map lock, and the listener callback runs after it is released.
		// An id with no entry, such as one already released, causes the event to be silently
		// dropped.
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
	 * Turns the native event handle into its Java DtsEvent wrapper through ObjMapper before
	 * dispatching it by listener id.
	 */
	private void onEvent(long EventId, long ListenerId) throws MCDException
	{
		onEvent((DtsEvent)ObjMapper.getObject(EventId), ListenerId);
	}

	
	/**
	 * Native object handle that every JNIDtsApi call passes alongside this.
	 */
	protected long DtsHandle = 0;
	/**
	 * Maps each native listener id to its listener. Registration and release lock the map when
	 * writing, and onEvent locks it when reading.
	 */
	protected HashMap<Long, DtsEventListener> m_eventListeners = new HashMap<Long, DtsEventListener>();
	

	/**
	 * The constructor is package-private, so only code in com.ixtara.dts can wrap a handle.
	 */
	DtsDelayImpl(long DtsHandle)
	{
		this.DtsHandle = DtsHandle;
	}

}
