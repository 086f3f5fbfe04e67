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
import java.util.Iterator;

/*
*	Description
*	DtsDataPrimitiveImpl
*
*	Java DTS implementation for the DtsDataPrimitive class
*/
public class DtsDataPrimitiveImpl implements ObjMapped, DtsDataPrimitive, DtsDiagComPrimitive, DtsObject {
	
	// the DTS handle
	protected long DtsHandle = 0;
	
	// List of event listeners
	protected HashMap<Long, DtsEventListener> m_eventListeners = new HashMap<Long, DtsEventListener>();
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#updateRepetitionParameters()
	 */
	public void updateRepetitionParameters() throws MCDException {
		// The repetition methods only forward to the DtsDataPrimitive functions and keep no
		// repetition state in Java.
		JNIDtsApi.DtsDataPrimitive_updateRepetitionParameters(DtsHandle, this);
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#stopRepetition()
	 */
	public void stopRepetition() throws MCDException {
		JNIDtsApi.DtsDataPrimitive_stopRepetition(DtsHandle, this);
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#startRepetition()
	 */
	public void startRepetition() throws MCDException {
		JNIDtsApi.DtsDataPrimitive_startRepetition(DtsHandle, this);
	}
	
	/*
	 * public void startCyclicSend( long task_id , int interval )
	 */ 
	@Override
	public void startCyclicSend(long task_id, int interval)
			throws MCDException {
		// task_id and interval are passed to the API unchanged, with no range check here.
		JNIDtsApi.DtsDataPrimitive_startCyclicSend(DtsHandle, this, task_id, interval);
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#setResultBufferSize(int)
	 */
	public void setResultBufferSize(int size_kb) throws MCDException {
		// The name gives the unit as kilobytes; the value is forwarded without a range check.
		JNIDtsApi.DtsDataPrimitive_setResultBufferSize(DtsHandle, this, size_kb);
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#setRepetitionTime(int)
	 */
	public void setRepetitionTime(int repetition_time_ms) throws MCDException {
		// The name gives the unit as milliseconds; the value is forwarded without a range check.
		JNIDtsApi.DtsDataPrimitive_setRepetitionTime(DtsHandle, this, repetition_time_ms);
	}
	
	/*
	 * public long setEventListener(DtsEventListener listener)
	 */
	public long setEventListener(DtsEventListener listener) throws MCDException {
		// The handle is declared outside the lock so it can be returned after the synchronized
		// block.
		long handle;
		// This holds the same lock as releaseEventListener, so a release never sees a handle that
		// lacks its map entry.
		synchronized(this)
		{
			// created DTS listener and added to the list of listeners of this object
			handle = JNIDtsApi.createEventListener(this);
			// The entry is stored before the handle is registered at the API, so onEvent can
			// resolve the handle as soon as it is live.
			synchronized(m_eventListeners)
			{
				m_eventListeners.put(new Long(handle), listener);
			}
			
			// set DTS listener of this object at API
			JNIDtsApi.setEventListener(this, DtsHandle, handle);
		}
		// releaseEventListener and releaseEventHandler need this handle. onEvent also looks up the
		// listener under it.
		return handle;
	}
	
	/*
	 * public long setEventHandlerAsDts(DtsEventHandler listener) 
	 */
	@Override
	public long setEventHandlerAsDts(DtsEventHandler listener)
			throws MCDException {
		// Both handler flavours are wrapped and sent through setEventListener, so they share one
		// handle map.
		return setEventListener(new DtsEventHandlerWrapper(listener));
	}
	
	/*
	 * public long setEventHandler(MCDEventHandler listener) 
	 */
	public long setEventHandler(MCDEventHandler listener)
			throws MCDException {
		return setEventListener(new DtsEventHandlerWrapper(listener));
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#resetToDefaultValues()
	 */
	public void resetToDefaultValues() throws MCDException {
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(DtsHandle, this);
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#resetToDefaultValue(String)
	 */
	public void resetToDefaultValue(String short_name) throws MCDException {
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(DtsHandle, this, short_name);
	}
	
	/*
	 * public void releaseEventListener(long handle)
	 */
	public void releaseEventListener(long handle) throws MCDException {
		// Lookup and removal share the lock that setEventListener uses.
		synchronized(this)
		{
			Object listener = m_eventListeners.get(new Long(handle));
			// An unknown or already released handle raises a parameterization exception. The
			// numeric codes go to createException as they stand.
			if (listener == null) 
			{
				// pass exception to caller
				DtsParameterizationException jex = (DtsParameterizationException)ObjMapper.getObject(JNIDtsApi.createException(this, 
					1051, 
					49184, 
					"", 
					49483,
					"", 
					2051));
				// The map is left unchanged when the handle is unknown.
				throw jex;
			}
			else // remove event listener
			{
				// remove event listener from list of listeners
				JNIDtsApi.destroyEventListener(this, DtsHandle, handle);
				// The entry is removed only after the native listener has been destroyed.
				synchronized(m_eventListeners)
				{
					m_eventListeners.remove(new Long(handle));
				}
			}
		}
	}
	
	/*
	 * public void releaseEventHandler(long handler_id) 
	 */
	public void releaseEventHandler(long handler_id) throws MCDException {
		// This is an alias, so handler ids and listener handles are interchangeable.
		releaseEventListener(handler_id);
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#getUniqueRuntimeID()
	 */
	public long getUniqueRuntimeID() throws MCDException {
		return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(DtsHandle, this);
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#getState()
	 */
	public int getState() throws MCDException {
		return JNIDtsApi.DtsDiagComPrimitive_getState(DtsHandle, this);
	}
	
	/*
	 * public DtsResultState getResultStateAsDts()
	 */ 
	@Override
	public DtsResultState getResultStateAsDts() throws MCDException {
		// The result state uses the DtsDataPrimitive function, while request, parent, errors and
		// database object use the shared DtsDiagComPrimitive ones.
		return (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle, this));
	}
	
	/*
	 * public MCDResultState getResultState()
	 */ 
	public MCDResultState getResultState() throws MCDException {
		// ObjMapper maps the returned native handle to its Java object, and the cast must fit that
		// object.
		return (MCDResultState)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle, this));
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#getResultBufferSize()
	 */
	public int getResultBufferSize() throws MCDException {
		return JNIDtsApi.DtsDataPrimitive_getResultBufferSize(DtsHandle, this);
	}
	
	/*
	 * public DtsRequest getRequestAsDts()
	 */ 
	@Override
	public DtsRequest getRequestAsDts() throws MCDException {
		return (DtsRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));
	}
	
	/*
	 * public MCDRequest getRequest()
	 */ 
	public MCDRequest getRequest() throws MCDException {
		return (MCDRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#getRepetitionTime()
	 */
	public int getRepetitionTime() throws MCDException {
		return JNIDtsApi.DtsDataPrimitive_getRepetitionTime(DtsHandle, this);
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#getRepetitionState()
	 */
	public int getRepetitionState() throws MCDException {
		return JNIDtsApi.DtsDataPrimitive_getRepetitionState(DtsHandle, this);
	}
	
	/*
	 * public DtsObject getParentAsDts()
	 */ 
	@Override
	public DtsObject getParentAsDts() throws MCDException {
		return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this));
	}
	
	/*
	 * public MCDObject getParent()
	 */ 
	public MCDObject getParent() throws MCDException {
		return (MCDObject)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this));
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#getObjectType()
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#getObjectID()
	 */
	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	
	/*
	 * public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts()
	 */ 
	@Override
	public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException {
		return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle, this));
	}
	
	/*
	 * public MCDDatatypeAsciiStrings getNewAsciiStrings()
	 */ 
	public MCDDatatypeAsciiStrings getNewAsciiStrings() throws MCDException {
		return (MCDDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle, this));
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#getInternalShortName()
	 */
	@Override
	public String getInternalShortName() throws MCDException {
		return JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(DtsHandle, this);
	}
	
	/*
	 * public DtsErrors getErrorsAsDts()
	 */ 
	@Override
	public DtsErrors getErrorsAsDts() throws MCDException {
		return (DtsErrors)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this));
	}
	
	/*
	 * public MCDErrors getErrors()
	 */ 
	public MCDErrors getErrors() throws MCDException {
		return (MCDErrors)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this));
	}
	
	/*
	*	public long getDtsHandle()
	*	Method of the DtsDataPrimitive class
	*/ 	
	@Override
	public long getDtsHandle()
	{
		// Returns the stored handle without a native call, so it cannot throw MCDException.
		return DtsHandle;
	}
	
	/*
	 * public DtsDbDiagComPrimitive getDbObjectAsDts()
	 */ 
	@Override
	public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException {
		return (DtsDbDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this));
	}
	
	/*
	 * public MCDDbDiagComPrimitive getDbObject()
	 */ 
	public MCDDbDiagComPrimitive getDbObject() throws MCDException {
		return (MCDDbDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this));
	}
	
	/*
	*	protected void finalize()
	*	Method of the DtsDataPrimitive class
	*	
	*	Overridden method finalize()
	*/ 	
	@Override
	protected void finalize() throws Throwable
	{
		// Errors during listener cleanup are swallowed, so killByHandle below always runs.
		try
		{
			// destroy all event listeners created by this object including this listener
			destroyEventListener();
		}
		catch (Exception jex)
		{
		}
		// kill this object in the active object list
		ObjMapper.killByHandle(DtsHandle);
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#fetchResultsAsDts(int)
	 */
	@Override
	public DtsResults fetchResultsAsDts(int timeout)
			throws MCDException {
		// Fetching uses the DtsDataPrimitive function, and the timeout is passed on unchanged.
		return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle, this, timeout));
	}
	
	/*
	 * public MCDResults fetchResults(int timeout)
	 */ 
	public MCDResults fetchResults(int timeout) throws MCDException {
		return (MCDResults)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle, this, timeout));
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#executeSyncWithResults()
	 */
	@Override
	public DtsResults executeSyncWithResults() throws MCDException {
		return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(DtsHandle, this));
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#executeSyncWithResultState()
	 */
	@Override
	public DtsResultState executeSyncWithResultState() throws MCDException {
		return (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(DtsHandle, this));
	}
	
	/*
	 * public DtsResult executeSyncAsDts()
	 */ 
	@Override
	public DtsResult executeSyncAsDts() throws MCDException {
		return (DtsResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this));
	}
	
	/*
	 * public MCDResult executeSync()
	 */ 
	public MCDResult executeSync() throws MCDException {
		return (MCDResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this));
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#executeAsync()
	 */
	public void executeAsync() throws MCDException {
		// The asynchronous start uses the DtsDataPrimitive function, whereas the synchronous
		// execute methods use the DtsDiagComPrimitive ones.
		JNIDtsApi.DtsDataPrimitive_executeAsync(DtsHandle, this);
	}
	
	/*
	*	protected void destroyEventListener()
	*	Method of the DtsDataPrimitive class
	*/ 		
	protected void destroyEventListener() 
	{
		// Every remaining handle has its native listener destroyed. The map is cleared only after
		// the loop, so the iterator sees no removals.
		Iterator<Long> iter = m_eventListeners.keySet().iterator();
		while (iter.hasNext())
		{
			// Keys are never null, because put always stores a boxed handle.
			long handle = iter.next();
			
			// remove event listener from list of DTS listeners
			JNIDtsApi.destroyEventListener(this, DtsHandle, handle);
		}
		
		// destroy list of listeners
		m_eventListeners.clear();
	}
	
	/*
	 * @see com.ixtara.dts.DtsDataPrimitive#cancel()
	 */
	public void cancel() throws MCDException {
		JNIDtsApi.DtsDiagComPrimitive_cancel(DtsHandle, this);
	}
	
	/*
	*	private void onEvent(DtsEvent event, long handle)
	*	Method of the DtsDataPrimitive class
	*	
	*	Private method to forward an event to the listener of this object
	*/ 	
	private void onEvent(DtsEvent event, long handle) throws MCDException
	{
		// An event whose handle has no listener, for example a released one, is dropped without
		// notice.
		Object listener;
		synchronized(m_eventListeners)
		{
			listener = m_eventListeners.get(new Long(handle));
		}
		if (listener != null) {
			((DtsEventListener)listener).onEvent(event);
		}
	}
	
	/*
	*	private void onEvent(long event, long handle)
	*	Method of the DtsDataPrimitive class
	*	
	*	Private method to forward an event to the listener of this object
	*/ 	
	private void onEvent(long event, long handle) throws MCDException
	{
		// make DTS object of the handle
		onEvent((DtsEvent)ObjMapper.getObject(event), handle);
	}
	
	/*
	 * Constructor to create an instance of this class for an already existing native DTS instance.
	 */
	DtsDataPrimitiveImpl(long DtsHandle)
	{
		// Only stores the handle of an existing native instance; nothing is created natively.
		this.DtsHandle = DtsHandle;
	}
}
