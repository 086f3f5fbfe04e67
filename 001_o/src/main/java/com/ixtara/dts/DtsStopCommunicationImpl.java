/*
 * Presents one native stop-communication primitive, held as a long handle, through both the Dts
 * and the MCD interfaces. Each operation forwards the handle and this to a JNIDtsApi function.
 * Object-valued results come back as handles that ObjMapper.getObject resolves and the method
 * casts to the requested type. A map from native handler id to Java listener links registration,
 * release and the private onEvent dispatch, and finalize detaches every listener before it
 * discards the handle from ObjMapper.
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

public class DtsStopCommunicationImpl implements ObjMapped, DtsStopCommunication, DtsControlPrimitive, DtsDiagComPrimitive, DtsObject {
	/**
	 * Passed as the first argument to every JNIDtsApi call here, returned by getDtsHandle and
	 * given to ObjMapper.killByHandle during finalization.
	 */
	protected long DtsHandle;

	/**
	 * Written under the map lock by setEventListener and releaseEventListener, which first lock
	 * the instance. onEvent locks only the map.
	 */
	protected HashMap <Long, DtsEventListener> m_eventListeners;
	
	/**
	 * The three suppress-positive-response methods call StopCommunication-specific native
	 * functions, while the other operations use the shared DiagComPrimitive and Object functions.
	 */
	public void setSuppressPositiveResponse(boolean bType)
			throws MCDException {
		JNIDtsApi.DtsStopCommunication_setSuppressPositiveResponse(DtsHandle, this, bType);
	}

	/**
	 * Package-private, so only code in com.ixtara.dts can create instances from a native handle.
	 */
	DtsStopCommunicationImpl( long _DtsHandle) {
		
		DtsHandle = 0L;
		m_eventListeners = new HashMap <Long, DtsEventListener>();
		
		DtsHandle = _DtsHandle;
	}

	public long setEventHandlerAsDts(DtsEventHandler Handler) throws MCDException {
		DtsEventListener l = new DtsEventHandlerWrapper(Handler);
		return setEventListener(l);
	}

	/**
	 * The MCD handler and the Dts handler both become a DtsEventHandlerWrapper, so both register
	 * through setEventListener and return an id usable with releaseEventHandler.
	 */
	public long setEventHandler(MCDEventHandler Handler) throws MCDException {
		DtsEventListener l = new DtsEventHandlerWrapper(Handler);
		return setEventListener(l);
	}

	public void resetToDefaultValues() throws MCDException {
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(DtsHandle, this);
	}

	public void resetToDefaultValue( String sID) throws MCDException {
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(DtsHandle, this, sID);
	}

	public void releaseEventHandler( long nHandlerId) throws MCDException {
		releaseEventListener(nHandlerId);
	}

	public boolean isSuppressPositiveResponse() throws MCDException {
		return JNIDtsApi.DtsStopCommunication_isSuppressPositiveResponse(DtsHandle, this);
	}

	public boolean hasSuppressPositiveResponseCapability()
			throws MCDException {
		return JNIDtsApi.DtsStopCommunication_hasSuppressPositiveResponseCapability(DtsHandle, this);
	}

	public long getUniqueRuntimeID() throws MCDException {
		return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(DtsHandle, this);
	}

	public int getState() throws MCDException {
		return JNIDtsApi.DtsDiagComPrimitive_getState(DtsHandle, this);
	}

	public DtsResultState getResultStateAsDts() throws MCDException {
		// The returned long is an object handle; ObjMapper maps it to the Java object, and the
		// cast fails with ClassCastException if that object has another type.
		return (DtsResultState) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getResultState(DtsHandle, this));
	}

	public DtsRequest getRequestAsDts() throws MCDException {
		return (DtsRequest) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));
	}
	
	public MCDRequest getRequest() throws MCDException {
		return (MCDRequest) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));
	}
	
	public DtsObject getParentAsDts() throws MCDException {
		return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this));
	}
	
	public MCDObject getParent() throws MCDException {
		return (MCDObject) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this));
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String getInternalShortName() throws MCDException {
		return JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(DtsHandle, this);
	}

	public DtsErrors getErrorsAsDts() throws MCDException {
		return (DtsErrors) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this));
	}
	
	public MCDErrors getErrors() throws MCDException {
		return (MCDErrors) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this));
	}

	public long getDtsHandle() {
		return DtsHandle; 
	}

	
	public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException {
		return (DtsDbDiagComPrimitive) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this));
	}
	
	public MCDDbDiagComPrimitive getDbObject() throws MCDException {
		return (MCDDbDiagComPrimitive) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this));
	}


	/**
	 * Called by the garbage collector. Exceptions while detaching listeners are ignored so that
	 * the handle is still removed from ObjMapper afterwards.
	 */
	protected void finalize() throws Throwable {
		try {
			destroyEventListener();
		} catch (Exception e) {
			// nothing to do
		}
		
		ObjMapper.killByHandle(DtsHandle);
	}

	public DtsResults fetchResultsAsDts( int nTimeoutMs) throws MCDException {
		return (DtsResults) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_fetchResults(DtsHandle, this, nTimeoutMs));
	}

	public DtsResults executeSyncWithResults() throws MCDException {
		return (DtsResults) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(DtsHandle, this));
	}

	public DtsResultState executeSyncWithResultState()
			throws MCDException {
		return (DtsResultState) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(DtsHandle, this));
	}

	public DtsResult executeSyncAsDts() throws MCDException {
		return (DtsResult) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this));
	}

	public MCDResult executeSync() throws MCDException {
		return (MCDResult) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this));
	}

	public void executeAsyncAsDts() throws MCDException {
		JNIDtsApi.DtsDiagComPrimitive_executeAsync(DtsHandle, this);
	}



	protected void destroyEventListener() {
		Iterator <Long> e = m_eventListeners.keySet().iterator();
		while (e.hasNext()) {
			long k = e.next();
			JNIDtsApi.destroyEventListener(this, DtsHandle, k);
		}
		m_eventListeners.clear();
	}
	
	/**
	 * Stores the listener before the native attach, so an event that arrives as soon as the id is
	 * attached is not dropped by the map lookup in onEvent. The instance lock serializes this with
	 * releaseEventListener.
	 */
	public long setEventListener(DtsEventListener Listener) throws MCDException {
		long nHandlerId = 0;
		synchronized (this) {
			nHandlerId = JNIDtsApi.createEventListener(this);
			synchronized (m_eventListeners) {
				m_eventListeners.put(new Long(nHandlerId), Listener);
			}
			JNIDtsApi.setEventListener(this, DtsHandle, nHandlerId);
		}
		return nHandlerId;
	}

	public void releaseEventListener( long nHandlerId) throws MCDException {
		synchronized (this) {
			// With an id that is not in the map, for example one passed twice to release, the
			// method throws a DtsParameterizationException made natively from fixed codes and
			// touches no native listener.
			if (m_eventListeners.get(new Long(nHandlerId)) == null)
				throw (DtsParameterizationException) ObjMapper.getObject( JNIDtsApi.createException(this,
					1051,
					49184, "",
					49483, "",
					2051));
			else {
				// Native teardown comes first; if it throws, the map entry survives and a later
				// release of the same id can retry.
				JNIDtsApi.destroyEventListener(this, DtsHandle, nHandlerId);
				synchronized (m_eventListeners) {
					m_eventListeners.remove(new Long(nHandlerId));
				}
			}
		}
	}

	
	public void cancel() throws MCDException{
		JNIDtsApi.DtsDiagComPrimitive_cancel(DtsHandle, this);
	}
	
	/**
	 * Only the lookup runs under the map lock, and the listener is called after the lock is
	 * released. Events for ids without a stored listener are ignored.
	 */
	private void onEvent(DtsEvent event, long handlerId) throws MCDException {
		Object o;
		synchronized (m_eventListeners) {
			o = m_eventListeners.get(new Long(handlerId));
		}
		if (o != null) {
			((DtsEventListener)o).onEvent(event);
		}
	}
	
	private void onEvent(long eventHandle, long handlerId) throws MCDException {
		DtsEvent e = (DtsEvent)ObjMapper.getObject(eventHandle);
	 	onEvent(e, handlerId);
	}
}
