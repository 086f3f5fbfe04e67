/*
 * Wraps a native system com primitive identified by a handle. Execution, state and accessor calls
 * forward to JNIDtsApi, and any returned handle is turned into a Java object by
 * ObjMapper.getObject. The MCD-typed and AsDts variants of a method therefore make the same native
 * call and differ only in the cast. Handlers are wrapped as listeners, and each listener is stored
 * in m_eventListeners under a native listener id before it is attached natively. The private
 * onEvent overloads use that id to route an incoming event to its listener. Finalization destroys
 * every registered listener and then releases the handle mapping.
 */
package com.ixtara.dts;

import java.util.Iterator;

public class DtsSystemComPrimitiveImpl implements com.ixtara.dts.ObjMapped, com.ixtara.dts.DtsSystemComPrimitive, com.ixtara.dts.DtsDiagComPrimitive, com.ixtara.dts.DtsObject {
	protected long DtsHandle = 0;
	/**
	 * Raw map from Long listener id to DtsEventListener; every get, put and remove synchronizes on
	 * the map itself.
	 */
	protected java.util.HashMap m_eventListeners = new java.util.HashMap();
	DtsSystemComPrimitiveImpl(long handle) {
		DtsHandle = handle;
	}
	/**
	 * Resolves the event handle to its mapped DtsEvent before dispatch; the cast throws
	 * ClassCastException if the handle maps to another type.
	 */
	private void onEvent(long eventHandle, long listenerId) throws asam.d.MCDException {
		onEvent((com.ixtara.dts.DtsEvent)com.ixtara.dts.ObjMapper.getObject(eventHandle), listenerId);
	}
	private void onEvent(com.ixtara.dts.DtsEvent event, long listenerId) throws asam.d.MCDException {
		Object o;
		synchronized (m_eventListeners) {
			// Only the lookup is done under the lock, so the listener below runs without holding
			// the map lock.
			o = m_eventListeners.get(new Long(listenerId));
		}
		// An id with no entry, for example one already released, causes the event to be dropped
		// silently.
		if (o != null) ((com.ixtara.dts.DtsEventListener)o).onEvent(event);
	}
	public void cancel() throws asam.d.MCDException {
		com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_cancel(DtsHandle,this);
	}
	/**
	 * Iterates without taking the map lock, detaching each id natively before the map is cleared
	 * in one step.
	 */
	protected void destroyEventListener() {
		for (Iterator it = m_eventListeners.keySet().iterator(); it.hasNext();) {
			long listenerId = ((Long)it.next()).longValue();
			com.ixtara.dts.JNIDtsApi.destroyEventListener(this,DtsHandle,listenerId);
		}
		m_eventListeners.clear();
	}
	public void executeAsyncAsDts() throws asam.d.MCDException {
		com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_executeAsync(DtsHandle,this);
	}
	public asam.d.MCDResult executeSync() throws asam.d.MCDException {
		// Identical to executeSyncAsDts except for the cast applied to the mapped result.
		return (asam.d.MCDResult)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle,this));
	}
	public com.ixtara.dts.DtsResult executeSyncAsDts() throws asam.d.MCDException {
		return (com.ixtara.dts.DtsResult)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle,this));
	}
	public com.ixtara.dts.DtsResultState executeSyncWithResultState() throws asam.d.MCDException {
		return (com.ixtara.dts.DtsResultState)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(DtsHandle,this));
	}
	public com.ixtara.dts.DtsResults executeSyncWithResults() throws asam.d.MCDException {
		return (com.ixtara.dts.DtsResults)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(DtsHandle,this));
	}
	public com.ixtara.dts.DtsResults fetchResultsAsDts(int i) throws asam.d.MCDException {
		// The int is passed to the native fetchResults call unchanged.
		return (com.ixtara.dts.DtsResults)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_fetchResults(DtsHandle,this,i));
	}
	@Override
	protected void finalize() throws Throwable {
		// Any exception from detaching listeners is swallowed so that killByHandle below still
		// runs.
		try {
			destroyEventListener();
		} catch (Exception e) {
		}
		com.ixtara.dts.ObjMapper.killByHandle(DtsHandle);
	}
	public asam.d.MCDDbDiagComPrimitive getDbObject() throws asam.d.MCDException {
		return (asam.d.MCDDbDiagComPrimitive)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle,this));
	}
	public com.ixtara.dts.DtsDbDiagComPrimitive getDbObjectAsDts() throws asam.d.MCDException {
		return (com.ixtara.dts.DtsDbDiagComPrimitive)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle,this));
	}
	public long getDtsHandle() {
		return DtsHandle;
	}
	public asam.d.MCDErrors getErrors() throws asam.d.MCDException {
		return (asam.d.MCDErrors)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle,this));
	}
	public com.ixtara.dts.DtsErrors getErrorsAsDts() throws asam.d.MCDException {
		return (com.ixtara.dts.DtsErrors)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle,this));
	}
	//
	// Wrapped MCDDiagComPrimitive attributes
	//
	public java.lang.String getInternalShortName() throws asam.d.MCDException {
		return com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(DtsHandle,this);
	}
	//
	// Wrapped MCDObject attributes
	//
	public long getObjectID() throws asam.d.MCDException {
		return com.ixtara.dts.JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
	}
	public int getObjectType() throws asam.d.MCDException {
		return com.ixtara.dts.JNIDtsApi.DtsObject_getObjectType(DtsHandle,this);
	}
	public asam.d.MCDObject getParent() throws asam.d.MCDException {
		return (asam.d.MCDObject)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle,this));
	}
	public com.ixtara.dts.DtsObject getParentAsDts() throws asam.d.MCDException {
		return (com.ixtara.dts.DtsObject)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle,this));
	}
	//
	// Wrapped MCDDiagComPrimitive attributes
	//
	public asam.d.MCDRequest getRequest() throws asam.d.MCDException {
		return (asam.d.MCDRequest)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle,this));
	}
	public com.ixtara.dts.DtsRequest getRequestAsDts() throws asam.d.MCDException {
		return (com.ixtara.dts.DtsRequest)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle,this));
	}
	public com.ixtara.dts.DtsResultState getResultStateAsDts() throws asam.d.MCDException {
		return (com.ixtara.dts.DtsResultState)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_getResultState(DtsHandle,this));
	}
	public int getState() throws asam.d.MCDException {
		return com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_getState(DtsHandle,this);
	}
	public long getUniqueRuntimeID() throws asam.d.MCDException {
		return com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(DtsHandle,this);
	}
	public void releaseEventHandler(long id) throws asam.d.MCDException {
		releaseEventListener(id);
	}
	/**
	 * The native detach comes before the map removal, so if destroyEventListener throws, the entry
	 * stays in the map.
	 */
	public synchronized void releaseEventListener(long id) throws asam.d.MCDException {
		// unknown listener id: raise a parameterization exception created by the native layer
		if (m_eventListeners.get(new Long(id)) == null) throw (com.ixtara.dts.DtsParameterizationException)com.ixtara.dts.ObjMapper.getObject(com.ixtara.dts.JNIDtsApi.createException(this,1051,49184,"",49483,"",2051));
		com.ixtara.dts.JNIDtsApi.destroyEventListener(this,DtsHandle,id);
		synchronized (m_eventListeners) {
			m_eventListeners.remove(new Long(id));
		}
	}
	public void resetToDefaultValue(java.lang.String parameterName) throws asam.d.MCDException {
		com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(DtsHandle,this,parameterName);
	}
	public void resetToDefaultValues() throws asam.d.MCDException {
		com.ixtara.dts.JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(DtsHandle,this);
	}
	public long setEventHandler(asam.d.MCDEventHandler handler) throws asam.d.MCDException {
		// Both handler variants are wrapped so that the map holds only DtsEventListener values,
		// which onEvent casts to.
		return setEventListener(new DtsEventHandlerWrapper(handler));
	}
	public long setEventHandlerAsDts(com.ixtara.dts.DtsEventHandler handler) throws asam.d.MCDException {
		return setEventListener(new DtsEventHandlerWrapper(handler));
	}
	public synchronized long setEventListener(DtsEventListener listener) throws asam.d.MCDException {
		// The id is created by the native layer and serves as both the map key and the value
		// returned to the caller.
		long id = com.ixtara.dts.JNIDtsApi.createEventListener(this);
		synchronized (m_eventListeners) {
			// The listener is stored before the native attach below, so an event that arrives
			// right after attachment finds its listener; if the attach throws, the entry remains.
			m_eventListeners.put(new Long(id),listener);
		}
		com.ixtara.dts.JNIDtsApi.setEventListener(this,DtsHandle,id);
		return id;
	}
}
