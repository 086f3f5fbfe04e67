/*
 * Wrapper for a multiple-ECU job primitive that owns a native handle and a table of event
 * listeners keyed by native listener ids. Nearly every method is a single static JNIDtsApi call
 * that passes the handle and this object. Object results come back as handles that
 * ObjMapper.getObject resolves, and pairs such as getErrors and getErrorsAsDts differ only in the
 * cast. Registering a listener creates a native id, records the Java listener under it, then
 * attaches it natively; the private onEvent methods look up that id to deliver events. Release and
 * finalization detach the ids again.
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

public class DtsMultipleEcuJobImpl
	implements ObjMapped, DtsMultipleEcuJob, DtsJob, DtsDataPrimitive, DtsDiagComPrimitive, DtsObject 
{
	/**
	 * Starts at 0 and is replaced by the constructor; this class never reassigns it afterwards.
	 */
	protected long DtsHandle = 0;
	/**
	 * Keys are boxed Long listener ids, and the same id is used on the native side to attach and
	 * to destroy the listener. Put, get and remove on this map happen inside a block synchronized
	 * on the map.
	 */
	protected HashMap<Long, DtsEventListener> m_eventListeners = new HashMap<Long, DtsEventListener>();

	public void updateRepetitionParameters() throws MCDException
	{
		JNIDtsApi.DtsDataPrimitive_updateRepetitionParameters(this.DtsHandle,this);  
	}

	public void stopRepetition() throws MCDException
	{
		JNIDtsApi.DtsDataPrimitive_stopRepetition(this.DtsHandle,this); 
	}

	public void startRepetition() throws MCDException
	{
		JNIDtsApi.DtsDataPrimitive_startRepetition(this.DtsHandle,this);  
	}

	public void startCyclicSend(long cycleTime, int count) throws MCDException
	{
		JNIDtsApi.DtsDataPrimitive_startCyclicSend(this.DtsHandle, this, cycleTime, count);  
	}

	public void setResultBufferSize(int size) throws MCDException
	{
		JNIDtsApi.DtsDataPrimitive_setResultBufferSize(this.DtsHandle, this, size);  
	}

	public void setRepetitionTime(int time) throws MCDException
	{
		JNIDtsApi.DtsDataPrimitive_setRepetitionTime(this.DtsHandle, this, time);  
	}

	/**
	 * Each call creates a fresh native listener id, even for a listener object that is already
	 * registered, so registering one listener twice yields two ids and each must be released. The
	 * map entry is written before JNIDtsApi.setEventListener attaches the id, so onEvent can
	 * resolve the id once attachment is done. Example: if createEventListener returns 7, the map
	 * holds 7 mapped to the listener, and 7 is returned.
	 */
	public long setEventListener(DtsEventListener listener) throws MCDException
	{
		// Holding this object's monitor makes registration wait for, or be waited on by,
		// releaseEventListener, which locks the same monitor.
		synchronized (this)
		{
			long l = JNIDtsApi.createEventListener(this);
			synchronized(m_eventListeners)
			{
				this.m_eventListeners.put(new Long(l), listener);
			}
			JNIDtsApi.setEventListener(this,this.DtsHandle,l);
			return l;
		}
	}

	/**
	 * Both handler overloads wrap the handler in DtsEventHandlerWrapper and go through
	 * setEventListener. The returned id therefore works with releaseEventHandler as well as with
	 * releaseEventListener.
	 */
	public long setEventHandlerAsDts(DtsEventHandler handler) throws MCDException
	{
		return setEventListener(new DtsEventHandlerWrapper(handler));
	}

	public long setEventHandler(MCDEventHandler handler) throws MCDException
	{
		return setEventListener(new DtsEventHandlerWrapper(handler));
	}

	public void resetToDefaultValues() throws MCDException
	{
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(this.DtsHandle,this); 
	}

	public void resetToDefaultValue(String shortName) throws MCDException
	{
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(this.DtsHandle,this,shortName); 
	}

	public void releaseResultAsDts(DtsResult result) throws MCDException
	{
		// ObjMapper.getHandle supplies the native handle of the result, and the Java result object
		// is passed alongside it.
		JNIDtsApi.DtsJob_releaseResult(this.DtsHandle, this, ObjMapper.getHandle(result), result);
	}

	public void releaseResult(MCDResult result) throws MCDException
	{
		JNIDtsApi.DtsJob_releaseResult(this.DtsHandle, this, ObjMapper.getHandle(result), result); 
	}

	/**
	 * An unknown id, including one already released, raises a DtsParameterizationException that is
	 * built natively from fixed codes. A known id is destroyed on the native side first and only
	 * then removed from the map.
	 */
	public void releaseEventListener(long listenerId) throws MCDException
	{
		synchronized (this)
		{
			Object listener = this.m_eventListeners.get(new Long(listenerId));
			if (listener == null)
				throw ((DtsParameterizationException)ObjMapper.getObject(JNIDtsApi.createException(this,1051,49184,"",49483,"",2051)));
			JNIDtsApi.destroyEventListener(this,this.DtsHandle,listenerId);
			synchronized(m_eventListeners)
			{
				this.m_eventListeners.remove(new Long(listenerId));
			}
		}
	}

	public void releaseEventHandler(long listenerId) throws MCDException
	{
		releaseEventListener(listenerId);
	}

	/**
	 * Exceptions from the native call are caught and dropped, so neither onJobFinished variant
	 * ever reports a failure to its caller.
	 */
	public void onJobFinishedAsDts(DtsError error)
	{
		try 
		{
			JNIDtsApi.DtsJob_onJobFinished(this.DtsHandle, this, ObjMapper.getHandle(error), error); 
		}
		catch (MCDException ex) 
		{ 
		}
	}

	/**
	 * Does the same as onJobFinishedAsDts but accepts the MCD error type, as DtsMultipleEcuJob
	 * requires.
	 */
	public void onJobFinished(MCDError error)
	{
		try 
		{
			JNIDtsApi.DtsJob_onJobFinished(this.DtsHandle, this, ObjMapper.getHandle(error), error); 
		}
		catch (MCDException ex)
		{ 
		}
	}

	public long getUniqueRuntimeID() throws MCDException 
	{ 
		return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(this.DtsHandle,this); 
	}

	public int getState() throws MCDException 
	{ 
		return JNIDtsApi.DtsDiagComPrimitive_getState(this.DtsHandle,this); 
	}

	public DtsResultState getResultStateAsDts() throws MCDException 
	{ 
		return (DtsResultState)(ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(this.DtsHandle,this))); 
	}

	public MCDResultState getResultState() throws MCDException 
	{ 
		return (MCDResultState)(ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(this.DtsHandle,this))); 
	}

	public int getResultBufferSize() throws MCDException 
	{ 
		return JNIDtsApi.DtsDataPrimitive_getResultBufferSize(this.DtsHandle,this); 
	}

	public DtsRequestParameters getRequestParametersAsDts() throws MCDException 
	{ 
		return (DtsRequestParameters)(ObjMapper.getObject(JNIDtsApi.DtsJob_getRequestParameters(this.DtsHandle,this))); 
	}

	public MCDRequestParameters getRequestParameters() throws MCDException 
	{ 
		return (MCDRequestParameters)(ObjMapper.getObject(JNIDtsApi.DtsJob_getRequestParameters(this.DtsHandle,this))); 
	}

	public DtsRequest getRequestAsDts() throws MCDException
	{	 
		return (DtsRequest)(ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(this.DtsHandle,this))); 
	}

	public MCDRequest getRequest() throws MCDException
	{
		return (MCDRequest)(ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(this.DtsHandle,this))); 
	}

	public int getRepetitionTime() throws MCDException
	{
		return JNIDtsApi.DtsDataPrimitive_getRepetitionTime(this.DtsHandle,this); 
	}

	public int getRepetitionState() throws MCDException 
	{ 
		return JNIDtsApi.DtsDataPrimitive_getRepetitionState(this.DtsHandle,this); 
	}

	/**
	 * The short comes straight from the native call, with no scaling in Java.
	 */
	public short getProgress() throws MCDException
	{
		return JNIDtsApi.DtsJob_getProgress(this.DtsHandle,this); 
	}

	public DtsObject getParentAsDts() throws MCDException
	{
		return (DtsObject)(ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(this.DtsHandle,this))); 
	}

	public MCDObject getParent() throws MCDException
	{
		return (MCDObject)(ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(this.DtsHandle,this))); 
	}

	public int getObjectType() throws MCDException 
	{ 
		return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle,this);
	}

	public long getObjectID() throws MCDException 
	{ 
		return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle,this);
	}

	public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException 
	{ 
		return (DtsDatatypeAsciiStrings)(ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(this.DtsHandle,this))); 
	}

	public MCDDatatypeAsciiStrings getNewAsciiStrings() throws MCDException 
	{ 
		return (MCDDatatypeAsciiStrings)(ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(this.DtsHandle,this))); 
	}

	public DtsLogicalLink getLogicalLinkAsDts() throws MCDException
	{
		return (DtsLogicalLink)(ObjMapper.getObject(JNIDtsApi.DtsJob_getLogicalLink(this.DtsHandle,this))); 
	}

	public MCDLogicalLink getLogicalLink() throws MCDException
	{
		return (MCDLogicalLink)(ObjMapper.getObject(JNIDtsApi.DtsJob_getLogicalLink(this.DtsHandle,this))); 
	}

	public String getJobInfo()  throws MCDException
	{
		return JNIDtsApi.DtsJob_getJobInfo(this.DtsHandle,this); 
	}

	public DtsJobApi getJobApiAsDts() throws MCDException
	{
		return (DtsJobApi)(ObjMapper.getObject(JNIDtsApi.DtsJob_getJobApi(this.DtsHandle,this))); 
	}

	public MCDJobApi getJobApi() throws MCDException 
	{
		return (MCDJobApi)(ObjMapper.getObject(JNIDtsApi.DtsJob_getJobApi(this.DtsHandle,this))); 
	}

	public DtsJavaProgCodeInfo getJavaProgCodeInfo() throws MCDException
	{
		return (DtsJavaProgCodeInfo)(ObjMapper.getObject(JNIDtsApi.DtsJob_getJavaProgCodeInfo(this.DtsHandle,this))); 
	}

	public String getInternalShortName() throws MCDException
	{
		return JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(this.DtsHandle,this); 
	}

	public DtsErrors getErrorsAsDts() throws MCDException
	{
		return (DtsErrors)(ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(this.DtsHandle,this))); 
	}

	public MCDErrors getErrors() throws MCDException
	{
		return (MCDErrors)(ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(this.DtsHandle,this))); 
	}

	public long getDtsHandle()
	{ 
		return this.DtsHandle; 
	}

	public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException
	{
		return (DtsDbDiagComPrimitive)(ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(this.DtsHandle,this))); 
	}

	public MCDDbDiagComPrimitive getDbObject() throws MCDException
	{
		return (MCDDbDiagComPrimitive)(ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(this.DtsHandle,this))); 
	}

	/**
	 * Listeners are destroyed before the handle goes to killByHandle, because destroyEventListener
	 * still passes DtsHandle to the native side. Any exception during that cleanup is swallowed,
	 * so the handle is released either way.
	 */
	protected void finalize() throws Throwable 
	{
		try 
		{
			this.destroyEventListener(); 
		}
		catch (Exception ex)
		{ 
		}
		ObjMapper.killByHandle(this.DtsHandle);
	}

	/**
	 * count is passed to the native call unchanged. The native side returns a handle to a results
	 * collection, which ObjMapper resolves.
	 */
	public DtsResults fetchResultsAsDts(int count) throws MCDException
	{ 
		return (DtsResults)(ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(this.DtsHandle, this, count))); 
	}

	public MCDResults fetchResults(int count) throws MCDException
	{ 
		return (MCDResults)(ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(this.DtsHandle, this, count))); 
	}

	/**
	 * The three executeSync variants use different native calls, which return a results
	 * collection, a result state or a single result.
	 */
	public DtsResults executeSyncWithResults() throws MCDException
	{ 
		return (DtsResults)(ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(this.DtsHandle,this))); 
	}

	public DtsResultState executeSyncWithResultState() throws MCDException 
	{ 
		return (DtsResultState)(ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(this.DtsHandle,this))); 
	}

	public DtsResult executeSyncAsDts() throws MCDException 
	{ 
		return (DtsResult)(ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(this.DtsHandle,this))); 
	}

	public MCDResult executeSync() throws MCDException
	{
		return (MCDResult)(ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(this.DtsHandle,this))); 
	}

	public void executeAsync() throws MCDException
	{ 
		JNIDtsApi.DtsDataPrimitive_executeAsync(this.DtsHandle,this); 
	}

	/**
	 * Destroys every registered native listener id and then empties the map. After that, an
	 * onEvent call for any of those ids finds no entry and does nothing. It is used by finalize;
	 * with an empty map the loop does not run and only clear executes.
	 */
	protected void destroyEventListener()
	{
		// Each Long key is unboxed into the long that the native call expects.
		for (long l : this.m_eventListeners.keySet())
		{
			JNIDtsApi.destroyEventListener(this,this.DtsHandle,l);
		}
		this.m_eventListeners.clear();
	}

	public DtsResults createResultCollectionAsDts() throws MCDException 
	{ 
		return (DtsResults)(ObjMapper.getObject(JNIDtsApi.DtsJob_createResultCollection(this.DtsHandle,this))); 
	}

	public MCDResults createResultCollection() throws MCDException
	{ 
		return (MCDResults)(ObjMapper.getObject(JNIDtsApi.DtsJob_createResultCollection(this.DtsHandle,this))); 
	}

	/**
	 * All six values, including both description strings, go to the native call unchanged. The new
	 * result comes back as a handle that ObjMapper resolves.
	 */
	public DtsResult createResultAsDts(int resultType, int errorCode, String codeDescription, int vendorCode, String vendorCodeDescription, int severity) throws MCDException 
	{ 
		return (DtsResult)(ObjMapper.getObject(JNIDtsApi.DtsJob_createResult(this.DtsHandle, this, resultType, errorCode, codeDescription, vendorCode, vendorCodeDescription, severity))); 
	}

	public MCDResult createResult(int resultType, int errorCode, String codeDescription, int vendorCode, String vendorCodeDescription, int severity) throws MCDException 
	{ 
		return (MCDResult)(ObjMapper.getObject(JNIDtsApi.DtsJob_createResult(this.DtsHandle, this, resultType, errorCode, codeDescription, vendorCode, vendorCodeDescription, severity))); 
	}

	public void cancel() throws MCDException
	{ 
		JNIDtsApi.DtsDiagComPrimitive_cancel(this.DtsHandle,this); 
	}

	/**
	 * Only the map lookup is synchronized, so the listener's onEvent runs while neither the map's
	 * monitor nor this object's monitor is held. An id with no entry, such as one already
	 * released, is ignored without error.
	 */
	private void onEvent(DtsEvent event, long listenerId) throws MCDException
	{
		Object listener;
		synchronized(m_eventListeners)
		{
			listener = this.m_eventListeners.get(new Long(listenerId));
		}
		if (listener != null) 
		{
			((DtsEventListener)listener).onEvent(event);
		}
	}

	/**
	 * Resolves the event handle through ObjMapper and casts it to DtsEvent before delegating to
	 * the overload above. The type of the first parameter decides which onEvent overload runs.
	 */
	private void onEvent(long eventHandle, long listenerId) throws MCDException
	{
		onEvent((DtsEvent)ObjMapper.getObject(eventHandle),listenerId);
	}

	/**
	 * Package-private; the listener map starts empty, so the job has no listeners until
	 * setEventListener is called.
	 */
	DtsMultipleEcuJobImpl(long handle) 
	{
		this.DtsHandle = handle;
		return;
	}

}
