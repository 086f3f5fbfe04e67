/*
 * Wraps one native start-communication primitive, identified by a long handle, as a Java object
 * that serves both the Dts and the ASAM MCD interfaces. Most methods pass the handle and this to a
 * static JNIDtsApi call. Calls that yield an object get back a handle, which ObjMapper.getObject
 * resolves and which is then cast to the Dts or MCD type asked for. Event listeners sit in a map
 * keyed by native handler id: set and release keep the map and the native side in step, the
 * private onEvent overloads dispatch by id, and finalize detaches every listener before it drops
 * the handle from ObjMapper.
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

public class DtsStartCommunicationImpl implements ObjMapped, DtsStartCommunication, DtsControlPrimitive, DtsDiagComPrimitive, DtsObject {
	/**
	 * First argument to each JNIDtsApi call on this primitive; it is also returned by getDtsHandle
	 * and passed to ObjMapper.killByHandle in finalize.
	 */
	protected long DtsHandle;

	/**
	 * Native handler id to Java listener. setEventListener and releaseEventListener take the
	 * instance lock before the map lock, while onEvent takes only the map lock.
	 */
	protected HashMap <Long, DtsEventListener> m_eventListeners;
	
	public void setSuppressPositiveResponse(boolean bType)
			throws MCDException {
		JNIDtsApi.DtsStartCommunication_setSuppressPositiveResponse(DtsHandle, this, bType);
	}

	/**
	 * Package-private, so only code in com.ixtara.dts can wrap a native handle in this class.
	 */
	DtsStartCommunicationImpl( long _DtsHandle) {
		
		DtsHandle = 0L;
		m_eventListeners = new HashMap <Long, DtsEventListener>();
		
		DtsHandle = _DtsHandle;
	}

	/**
	 * Both handler overloads wrap the handler in DtsEventHandlerWrapper and share
	 * setEventListener, so the id they return is the one releaseEventHandler expects.
	 */
	public long setEventHandlerAsDts(DtsEventHandler Handler) throws MCDException {
		DtsEventListener l = new DtsEventHandlerWrapper(Handler);
		return setEventListener(l);
	}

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
		return JNIDtsApi.DtsStartCommunication_isSuppressPositiveResponse(DtsHandle, this);
	}

	public boolean hasSuppressPositiveResponseCapability()
			throws MCDException {
		return JNIDtsApi.DtsStartCommunication_hasSuppressPositiveResponseCapability(DtsHandle, this);
	}

	public long getUniqueRuntimeID() throws MCDException {
		return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(DtsHandle, this);
	}

	public int getState() throws MCDException {
		return JNIDtsApi.DtsDiagComPrimitive_getState(DtsHandle, this);
	}

	public DtsResultState getResultStateAsDts() throws MCDException {
		// The native call returns an object handle rather than the object. ObjMapper.getObject
		// resolves it and the cast picks the interface, so a mapped object of another type fails
		// with ClassCastException.
		return (DtsResultState) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getResultState(DtsHandle, this));
	}

	public DtsRequest getRequestAsDts() throws MCDException {
		return (DtsRequest) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));
	}
	
	/**
	 * Makes the same native call as getRequestAsDts and differs only in the cast target.
	 * getParent, getErrors, getDbObject and executeSync pair with their AsDts forms in the same
	 * way.
	 */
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
	 * Runs when the wrapper is garbage-collected. Any Exception from detaching listeners is
	 * swallowed, so killByHandle still removes the handle from ObjMapper.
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
	 * The listener goes into the map before the native side is told to use the id, so an event
	 * delivered right after attaching finds it. Holding the instance lock keeps this sequence from
	 * interleaving with releaseEventListener on the same object.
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
			// An unknown id throws a DtsParameterizationException that is built natively from
			// fixed codes and resolved through ObjMapper, and no native listener is touched. For
			// example, releasing id 7 twice: the first call removes it, and the second finds null
			// and throws.
			if (m_eventListeners.get(new Long(nHandlerId)) == null)
				throw (DtsParameterizationException) ObjMapper.getObject( JNIDtsApi.createException(this,
					1051,
					49184, "",
					49483, "",
					2051));
			else {
				// The native listener is destroyed before the map entry is removed, so if the
				// native call throws, the entry stays and the id can be released again.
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
	 * The map lock is held only for the lookup, and the listener runs outside it. An id with no
	 * stored listener, such as one already released, drops the event without error.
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
