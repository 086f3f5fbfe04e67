/*
 * Java-side proxy for one native job object. Each instance holds the native handle given to its
 * constructor and forwards nearly every call to a JNIDtsApi static method, passing that handle and
 * itself. Native calls that return object handles become Java objects through ObjMapper.getObject.
 * Paired methods such as getRequest and getRequestAsDts make the same native call and differ only
 * in the type they cast the result to. Event listeners sit in a map keyed by native listener
 * handle: setEventListener adds to it, releaseEventListener removes from it, and the private
 * onEvent methods look a handler up in it. On finalization the remaining listeners are destroyed
 * and the handle is passed to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDError;
import asam.d.MCDErrors;
import asam.d.MCDEventHandler;
import asam.d.MCDException;
import asam.d.MCDJobApi;
import asam.d.MCDLogicalLink;
import asam.d.MCDObject;
import asam.d.MCDRequest;
import asam.d.MCDRequestParameters;
import asam.d.MCDResult;
import asam.d.MCDResultState;
import asam.d.MCDResults;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Implements the job interface together with the data-primitive, diag-com-primitive and object
 * interfaces, so one instance answers all four sets of calls through the same handle.
 */
public class DtsJobImpl implements ObjMapped, DtsJob, DtsDataPrimitive, DtsDiagComPrimitive, DtsObject
{
	/**
	 * The repetition, cyclic-send and result-buffer methods below keep no Java-side state; each
	 * passes its arguments unchanged to the native object and reads nothing back.
	 */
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
	public void startCyclicSend(long cyclicDuration, int sendMode) throws MCDException 
	{
		JNIDtsApi.DtsDataPrimitive_startCyclicSend(DtsHandle, this, cyclicDuration, sendMode);
	}
	public void setResultBufferSize(int maxResultsToBuffer) throws MCDException 
	{
		JNIDtsApi.DtsDataPrimitive_setResultBufferSize(DtsHandle, this, maxResultsToBuffer);
	}
	public void setRepetitionTime(int time) throws MCDException 
	{
		JNIDtsApi.DtsDataPrimitive_setRepetitionTime(DtsHandle, this, time);
	}
	public long setEventListener(DtsEventListener a_MCDEventHandler) 
	throws MCDException 
	{
		long cEventListenerHandle=0;
		// Locking on this serializes registration with releaseEventListener, which takes the same
		// lock, so a handle is not released while it is still being added.
		synchronized(this)
		{
			// The native side allocates the listener handle; its value becomes both the map key
			// and the return value.
			cEventListenerHandle = JNIDtsApi.createEventListener(this);
			// The handler goes into the map before the native attach below, so an event delivered
			// as soon as the listener is attached already finds its handler in onEvent.
			synchronized(m_eventListeners)
			{
				m_eventListeners.put(new Long(cEventListenerHandle), a_MCDEventHandler);
			}
			JNIDtsApi.setEventListener(this, DtsHandle, cEventListenerHandle);
		}
		// Callers keep this handle to pass later to releaseEventListener or releaseEventHandler.
		return cEventListenerHandle;
	}
	public long setEventHandlerAsDts(DtsEventHandler eventHandler) throws MCDException 
	{
		// Both handler flavours are wrapped in DtsEventHandlerWrapper, so the map holds only
		// DtsEventListener values; the returned handle identifies the wrapper's registration, not
		// the handler object passed in.
		return setEventListener ( new DtsEventHandlerWrapper ( eventHandler ) );
	}
	public long setEventHandler(MCDEventHandler eventHandler) throws MCDException 
	{
		return setEventListener ( new DtsEventHandlerWrapper ( eventHandler ) );
	}
	public void resetToDefaultValues() throws MCDException 
	{
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(DtsHandle, this);
	}
	public void resetToDefaultValue(String parameterShortName) throws MCDException
	{
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(DtsHandle, this, parameterShortName);
	}
	public void releaseResultAsDts(DtsResult result) throws MCDException 
	{
		// The result goes to the native side both as its ObjMapper handle and as the object
		// itself; the MCDResult overload below makes the same call with the wider type.
		JNIDtsApi.DtsJob_releaseResult(DtsHandle, this, ObjMapper.getHandle(result), result);
	}
	public void releaseResult(MCDResult result) throws MCDException 
	{
		JNIDtsApi.DtsJob_releaseResult(DtsHandle, this, ObjMapper.getHandle(result), result);
	}
	public void releaseEventListener(long eventListener) 
	throws MCDException 
	{
		synchronized(this)
		{
			// An unknown or already released handle raises a parameterization exception built
			// natively from fixed codes, and nothing is destroyed.
			if(m_eventListeners.get(new Long(eventListener))==null)
			{
				throw (DtsParameterizationException )ObjMapper.getObject ( JNIDtsApi.createException ( this, 1051, 49184, "", 49483, "", 2051) );
			}
			// The native listener is destroyed before the map entry is removed; if that call
			// throws, the entry stays and the same handle can be released again.
			JNIDtsApi.destroyEventListener(this, DtsHandle, eventListener);
			synchronized(m_eventListeners)
			{
				m_eventListeners.remove(new Long(eventListener));
			}
		}
	}
	public void releaseEventHandler(long eventHandlerHandle) 
	throws MCDException
	{
		// Alias for releaseEventListener, since handlers given to setEventHandler are stored as
		// wrapped listeners.
		releaseEventListener(eventHandlerHandle);
	}
	public void onJobFinishedAsDts(DtsError err) 
	{
		// Any MCDException from the native call is caught and dropped, so the caller gets no sign
		// that the finish notification failed; the overload below behaves the same.
		try
		{
			JNIDtsApi.DtsJob_onJobFinished(DtsHandle, this, ObjMapper.getHandle( err ), err);
		}
		catch(MCDException mcde)
		{
		}
	}
	public void onJobFinished(MCDError err)
	{
		try
		{
			JNIDtsApi.DtsJob_onJobFinished(DtsHandle, this, ObjMapper.getHandle( err ), err);
		}
		catch(MCDException mcde)
		{
		}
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
		// The native call returns a handle, ObjMapper.getObject maps it to its Java object, and
		// the cast selects the Dts-typed view of that object.
		return (DtsResultState)ObjMapper.getObject( JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle, this) );
	}
	public MCDResultState getResultState() throws MCDException 
	{
		return (MCDResultState)ObjMapper.getObject( JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle, this) );
	}
	public int getResultBufferSize() throws MCDException 
	{
		return JNIDtsApi.DtsDataPrimitive_getResultBufferSize(DtsHandle, this);
	}
	public DtsRequestParameters getRequestParametersAsDts() throws MCDException 
	{
		return (DtsRequestParameters)ObjMapper.getObject( JNIDtsApi.DtsJob_getRequestParameters(DtsHandle, this) );
	}
	public MCDRequestParameters getRequestParameters() throws MCDException 
	{
		return (MCDRequestParameters)ObjMapper.getObject( JNIDtsApi.DtsJob_getRequestParameters(DtsHandle, this) );
	}
	/* (non-Javadoc)
	 * @see com.ixtara.dts.DtsDiagComPrimitive#getRequestAsDts()
	 */
	public DtsRequest getRequestAsDts() throws MCDException 
	{
		// Same native call as getRequest; only the cast differs.
		return (DtsRequest)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this) );
	}
	public MCDRequest getRequest() throws MCDException 
	{
		return (MCDRequest)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this) );
	}
	public int getRepetitionTime() throws MCDException 
	{
		return JNIDtsApi.DtsDataPrimitive_getRepetitionTime(DtsHandle, this);
	}
	public int getRepetitionState() throws MCDException 
	{
		return JNIDtsApi.DtsDataPrimitive_getRepetitionState(DtsHandle, this);
	}
	public short getProgress() throws MCDException 
	{
		return JNIDtsApi.DtsJob_getProgress(DtsHandle, this);
	}
	public DtsObject getParentAsDts() throws MCDException 
	{
		return (DtsObject)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this) );
	}
	public MCDObject getParent() throws MCDException 
	{
		return (MCDObject)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this) );
	}
	public int getObjectType() throws MCDException 
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	public long getObjectID() throws MCDException 
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	/* (non-Javadoc)
	 * @see com.ixtara.dts.DtsDataPrimitive#getNewAsciiStringsAsDts()
	 */
	public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException 
	{
		return (DtsDatatypeAsciiStrings)ObjMapper.getObject( JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle, this) );
	}
	public MCDDatatypeAsciiStrings getNewAsciiStrings() throws MCDException 
	{
		return (MCDDatatypeAsciiStrings)ObjMapper.getObject( JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle, this) );
	}
	public DtsLogicalLink getLogicalLinkAsDts() throws MCDException 
	{
		return (DtsLogicalLink)ObjMapper.getObject( JNIDtsApi.DtsJob_getLogicalLink(DtsHandle, this) );
	}
	public MCDLogicalLink getLogicalLink() throws MCDException 
	{
		return (MCDLogicalLink)ObjMapper.getObject( JNIDtsApi.DtsJob_getLogicalLink(DtsHandle, this) );
	}
	public String getJobInfo() throws MCDException 
	{
		return JNIDtsApi.DtsJob_getJobInfo(DtsHandle, this);
	}
	public DtsJobApi getJobApiAsDts() throws MCDException 
	{
		return (DtsJobApi)ObjMapper.getObject( JNIDtsApi.DtsJob_getJobApi(DtsHandle, this) );
	}
	public MCDJobApi getJobApi() throws MCDException 
	{
		return (MCDJobApi)ObjMapper.getObject( JNIDtsApi.DtsJob_getJobApi(DtsHandle, this) );
	}
	public DtsJavaProgCodeInfo getJavaProgCodeInfo() throws MCDException 
	{
		return (DtsJavaProgCodeInfo)ObjMapper.getObject( JNIDtsApi.DtsJob_getJavaProgCodeInfo(DtsHandle, this) );
	}
	public String getInternalShortName() throws MCDException 
	{
		return JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(DtsHandle, this);
	}
	/* (non-Javadoc)
	 * @see com.ixtara.dts.DtsDiagComPrimitive#getErrorsAsDts()
	 */
	public DtsErrors getErrorsAsDts() throws MCDException 
	{
		return (DtsErrors)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this) );
	}
	public MCDErrors getErrors() throws MCDException 
	{
		return (MCDErrors)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this) );
	}
	/**
	 * Returns the handle fixed at construction without any native call.
	 */
	public long getDtsHandle()
	{
		return DtsHandle;
	}
	/* (non-Javadoc)
	 * @see com.ixtara.dts.DtsDiagComPrimitive#getDbObjectAsDts()
	 */
	public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException 
	{
		return (DtsDbDiagComPrimitive)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this) );
	}
	public MCDDbDiagComPrimitive getDbObject() throws MCDException 
	{
		return (MCDDbDiagComPrimitive)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this) );
	}
	protected void finalize()
		throws Throwable
	{
		// failures while destroying the listeners are ignored
		try
		{
			// Listeners are destroyed before the handle is passed to ObjMapper.killByHandle, and
			// killByHandle still runs when that cleanup throws.
			destroyEventListener();
		}
		catch(Exception mcde)
		{
		}
		ObjMapper.killByHandle(DtsHandle);
	}
	public DtsResults fetchResultsAsDts(int count) throws MCDException 
	{
		// The count is passed unchanged; no range check is made on the Java side.
		return (DtsResults)ObjMapper.getObject( JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle, this, count) );
	}
	public MCDResults fetchResults(int count) throws MCDException 
	{
		return (MCDResults)ObjMapper.getObject( JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle, this, count) );
	}
	public DtsResults executeSyncWithResults() throws MCDException 
	{
		// Only a Dts-typed variant exists for this call and for executeSyncWithResultState.
		return (DtsResults)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(DtsHandle, this) );
	}
	public DtsResultState executeSyncWithResultState() throws MCDException 
	{
		return (DtsResultState)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(DtsHandle, this) );
	}
	public DtsResult executeSyncAsDts() throws MCDException 
	{
		return (DtsResult)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this) );
	}
	public MCDResult executeSync() throws MCDException 
	{
		return (MCDResult)ObjMapper.getObject( JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this) );
	}
	public void executeAsync() throws MCDException 
	{
		// Unlike the executeSync variants, this returns no object to the caller.
		JNIDtsApi.DtsDataPrimitive_executeAsync(DtsHandle, this);
	}
	protected void destroyEventListener()
	{
		// Walks every registered handle and destroys its native listener, then empties the whole
		// map in one step; neither this lock nor the map lock is taken here.
		Iterator iter = m_eventListeners.keySet().iterator();
		while(iter.hasNext())
		{
			long cEventListenerHandle = ((Long)iter.next()).longValue();
			JNIDtsApi.destroyEventListener(this, DtsHandle, cEventListenerHandle);
		}
		m_eventListeners.clear();
	}
	public DtsResults createResultCollectionAsDts() throws MCDException 
	{
		return (DtsResults)ObjMapper.getObject( JNIDtsApi.DtsJob_createResultCollection(DtsHandle, this) );
	}
	public MCDResults createResultCollection() throws MCDException 
	{
		return (MCDResults)ObjMapper.getObject( JNIDtsApi.DtsJob_createResultCollection(DtsHandle, this) );
	}
	public DtsResult createResultAsDts(int maxBytePerValue, int valueType, String stringInfo, int floatInfo, String shortName, int resultsCount) throws MCDException 
	{
		// All six arguments go to the native side unchanged; the returned handle is mapped and
		// cast like the other factory calls.
		return (DtsResult)ObjMapper.getObject( JNIDtsApi.DtsJob_createResult(DtsHandle, this, maxBytePerValue, valueType, stringInfo, floatInfo, shortName, resultsCount) );
	}
	public MCDResult createResult(int maxBytePerValue, int valueType, String stringInfo, int floatInfo, String shortName, int resultsCount) throws MCDException 
	{
		return (MCDResult)ObjMapper.getObject( JNIDtsApi.DtsJob_createResult(DtsHandle, this, maxBytePerValue, valueType, stringInfo, floatInfo, shortName, resultsCount) );
	}
	public void cancel() throws MCDException 
	{
		JNIDtsApi.DtsDiagComPrimitive_cancel(DtsHandle, this);
	}
	private void onEvent(DtsEvent eventHandle, long eventListenerHandle) 
	throws MCDException 
	{
		// Events for a listener handle that is no longer in the map are dropped silently. This
		// lookup takes the map's own lock, which set and release also take to change it.
		Object mcdEventHandler;
		synchronized(m_eventListeners)
		{
			mcdEventHandler = m_eventListeners.get(new Long(eventListenerHandle));
		}
		// The stored value is cast back to DtsEventListener, which every map entry is, because
		// setEventListener only accepts that type.
		if(mcdEventHandler != null)
		{
			((DtsEventListener)mcdEventHandler).onEvent( eventHandle );
		}
	}
	private void onEvent(long eventDtsHandle, long eventListenerHandle) 
	throws MCDException 
	{
		// Overload taking the event's native handle: ObjMapper resolves it to a DtsEvent, then the
		// lookup overload above delivers it.
		onEvent ( ( DtsEvent ) ObjMapper.getObject ( eventDtsHandle ), eventListenerHandle );
	}
	/**
	 * Package-private, so only code in this package can wrap a handle in a job.
	 */
	DtsJobImpl(long handle)
	{
		DtsHandle = handle;
	}
	
	/**
	 * Maps native listener handles to the Java listener registered for each; keys are boxed Long
	 * values, so every lookup boxes the primitive handle before comparing.
	 */
	protected HashMap<Long, DtsEventListener> m_eventListeners = new HashMap<Long, DtsEventListener>();
	/**
	 * Native handle of this job; zero until the constructor assigns it.
	 */
	protected long DtsHandle = 0L;
}
