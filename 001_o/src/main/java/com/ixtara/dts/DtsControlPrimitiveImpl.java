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

/*
*	Description
*	DtsControlPrimitiveImpl
*
*	Java DTS implementation for the DtsControlPrimitive class
*/
public class DtsControlPrimitiveImpl implements ObjMapped, DtsControlPrimitive, DtsDiagComPrimitive, DtsObject {
	
	// the DTS handle
	protected long DtsHandle = 0;
	
	// List of event listeners
	protected HashMap<Long, DtsEventListener> m_eventListeners = new HashMap<Long, DtsEventListener>();
	
	/*
	*	public long setEventListener(DtsEventListener listener)
	*	Method of the DtsControlPrimitive class
	*/ 	
	public long setEventListener(DtsEventListener listener) throws MCDException
	{
		// The handle is declared outside the lock so it can be returned once the synchronized
		// block has ended.
		long handle;
		// Creating, recording and registering the listener all hold the same lock as
		// releaseEventListener. A release therefore never sees a handle whose entry is missing
		// from the map.
		synchronized(this)
		{
			// create DTS listener and add it to the list of listeners of this object
			handle = JNIDtsApi.createEventListener(this);
			// The map entry is stored before the handle is registered at the API. That way onEvent
			// can resolve the handle from the moment it is registered.
			synchronized(m_eventListeners)
			{
				m_eventListeners.put(new Long(handle), listener);
			}
			
			// set DTS listener of this object at API
			JNIDtsApi.setEventListener(this, DtsHandle, handle);
		}
		// This handle is the key that releaseEventListener and releaseEventHandler expect. It is
		// also the key under which onEvent finds the listener.
		return handle;
	}
	
	/*
	 * public long setEventHandlerAsDts(DtsEventHandler listener) 
	 */
	@Override
	public long setEventHandlerAsDts(DtsEventHandler listener)
			throws MCDException {
		// Both handler flavours are wrapped and routed through setEventListener. They share one
		// handle map and one release path.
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
	*	public void resetToDefaultValues()
	*	Method of the DtsControlPrimitive class
	*/ 	
	public void resetToDefaultValues() throws MCDException
	{
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(DtsHandle, this);
	}
	
	/*
	*	public void resetToDefaultValue(String short_name)
	*	Method of the DtsControlPrimitive class
	*/ 	
	public void resetToDefaultValue(String short_name)  throws MCDException
	{
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(DtsHandle, this, short_name);
	}
	
	/*
	*	public void releaseEventListener(long handle)
	*	Method of the DtsControlPrimitive class
	*/ 		
	public void releaseEventListener(long handle) throws MCDException
	{
		// Lookup and removal run under the lock that setEventListener uses.
		synchronized(this)
		{
			Object listener = m_eventListeners.get(new Long(handle));
			// An unknown handle raises a parameterization exception instead of being ignored. This
			// includes a handle that was already released. The numeric codes are passed to
			// createException as they stand.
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
				// The map entry is dropped only after the native listener has been destroyed.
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
		// This is an alias, so handler ids and listener handles share one map.
		releaseEventListener(handler_id);
	}
	
	/*
	*	public long getUniqueRuntimeID()
	*	Method of the DtsControlPrimitive class
	*/ 	
	public long getUniqueRuntimeID() throws MCDException
	{
		return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(DtsHandle, this);
	}
	
	/*
	*	public int getState()
	*	Method of the DtsControlPrimitive class
	*/ 	
	public int getState() throws MCDException
	{
		return JNIDtsApi.DtsDiagComPrimitive_getState(DtsHandle, this);
	}
	
	/*
	 * public DtsResultState getResultStateAsDts()
	 */ 
	public DtsResultState getResultStateAsDts() throws MCDException {
		// ObjMapper turns the native handle returned by the API into its Java object. The cast
		// must match the kind of object that call returns.
		return (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getResultState(DtsHandle, this));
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
		// This makes the same native call as getRequestAsDts; only the static return type differs.
		return (MCDRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));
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
	*	public int getObjectType()
	*	Method of the DtsControlPrimitive class
	*/ 	
	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	
	/*
	*	public long getObjectID()
	*	Method of the DtsControlPrimitive class
	*/ 	
	@Override
	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	
	/*
	*	public String getInternalShortName
	*	Method of the DtsControlPrimitive class
	*/ 	
	@Override
	public String getInternalShortName() throws MCDException
	{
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
	*	Method of the DtsControlPrimitive class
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
	*	Method of the DtsControlPrimitive class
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
	 * public DtsResults fetchResultsAsDts(int timeout)
	 */ 
	public DtsResults fetchResultsAsDts(int timeout) throws MCDException {
		return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_fetchResults(DtsHandle, this, timeout));
	} 
	
	/*
	 * public DtsResults executeSyncWithResults()
	 */ 
	@Override
	public DtsResults executeSyncWithResults() throws MCDException {
		return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(DtsHandle, this));
	}
	
	/*
	 * public DtsResultState executeSyncWithResultState()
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
	 * public void executeAsyncAsDts()
	 */ 
	public void executeAsyncAsDts() throws MCDException {
		JNIDtsApi.DtsDiagComPrimitive_executeAsync(DtsHandle, this);
	}
	
	/*
	*	protected void destroyEventListener()
	*	Method of the DtsControlPrimitive class
	*/ 		
	protected void destroyEventListener() 
	{
		// Every handle still in the map has its native listener destroyed. The map is cleared
		// after the loop, so the iterator is not disturbed by removals.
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
	*	public void cancel()
	*	Method of the DtsControlPrimitive class
	*/ 	
	public void cancel() throws MCDException
	{
		JNIDtsApi.DtsDiagComPrimitive_cancel(DtsHandle, this);
	}
	
	/*
	*	private void onEvent(DtsEvent event, long handle)
	*	Method of the DtsControlPrimitive class
	*	
	*	Private method to forward an event to the listener of this object
	*/ 	
	private void onEvent(DtsEvent event, long handle) throws MCDException
	{
		// An event for a handle with no listener is dropped without notice. This covers a handle
		// that has already been released.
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
	*	Method of the DtsControlPrimitive class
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
	DtsControlPrimitiveImpl(long DtsHandle)
	{
		// Only stores the handle of an existing native instance; nothing is created natively.
		this.DtsHandle = DtsHandle;
	}
}
