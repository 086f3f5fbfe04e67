/*
 * Wraps one native DTS dynamic-ID read primitive, identified by DtsHandle, as a Java object. Every
 * operation forwards to a JNIDtsApi call with the handle and this object. Calls that return
 * objects get back a native handle, which ObjMapper.getObject turns into the Java wrapper; each
 * MCD and AsDts pair calls the same native function and differs only in the cast. Event handlers
 * and listeners are kept in a map keyed by native listener handle, filled by setEventListener,
 * emptied by releaseEventListener or destroyEventListener, and read by onEvent. Finalization
 * destroys the remaining listeners and then drops the handle from ObjMapper.
 */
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
import asam.d.MCDValue;

import java.util.HashMap;
import java.util.Iterator;

public class DtsDynIdReadComPrimitiveImpl implements ObjMapped, DtsDynIdReadComPrimitive, DtsDiagService, DtsDataPrimitive,
		DtsDiagComPrimitive, DtsObject {

	/**
	 * Zero until the constructor assigns it; every native call and the final
	 * ObjMapper.killByHandle use this value.
	 */
	protected long DtsHandle = 0; // references to the DTS layer
	/**
	 * Maps each native listener handle returned by createEventListener to its Java listener;
	 * setEventListener, releaseEventListener and onEvent lock the map itself when touching it.
	 */
	protected HashMap<Long, DtsEventListener> m_eventListeners = new HashMap<Long, DtsEventListener>();

	public long getDtsHandle() {
		return DtsHandle;
	}

	@Override
	protected void finalize() throws Throwable {
		try {
			// Exceptions from listener cleanup are swallowed so that killByHandle below still
			// runs.
			destroyEventListener(); // release all listeners before the object is garbage collected
		} catch (Exception E) {

		}
		// now kill the reference to this object
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private, so only code in com.ixtara.dts can wrap a native handle.
	 */
	DtsDynIdReadComPrimitiveImpl(long DtsHandle) {
		this.DtsHandle = DtsHandle;
	}

	public void startRepetition() throws MCDException {
		JNIDtsApi.DtsDataPrimitive_startRepetition(DtsHandle, this);
	}

	public MCDValue getDynId() throws MCDException {
		return (MCDValue) ObjMapper.getObject(JNIDtsApi.DtsDynIdReadComPrimitive_getDynId(DtsHandle, this));
	}

	public DtsValue getDynIdAsDts() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDynIdReadComPrimitive_getDynId(DtsHandle, this));
	}

	public void setDynId(MCDValue value) throws MCDException {
		// The value is passed both as its ObjMapper handle and as the Java object, so the native
		// side receives both forms.
		JNIDtsApi.DtsDynIdReadComPrimitive_setDynId(DtsHandle, this, ObjMapper.getHandle(value), value);
	}

	public MCDRequest getRequest() throws MCDException {
		return (MCDRequest) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));
	}

	public DtsRequest getRequestAsDts() throws MCDException {
		return (DtsRequest) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));
	}

	public long setEventHandler(MCDEventHandler EventHandler) throws MCDException {
		// The MCD handler is wrapped as a DtsEventListener, so it shares the listener map and
		// handle numbering with setEventListener and is released through the same path.
		return setEventListener(new DtsEventHandlerWrapper(EventHandler));
	}

	public long setEventHandlerAsDts(DtsEventHandler EventHandler) throws MCDException {
		return setEventListener(new DtsEventHandlerWrapper(EventHandler));
	}

	public MCDDbDiagComPrimitive getDbObject() throws MCDException {
		return (MCDDbDiagComPrimitive) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this));
	}

	public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException {
		return (DtsDbDiagComPrimitive) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this));
	}

	protected void destroyEventListener() {
		// Each registered listener is destroyed on the native side first; the map is cleared only
		// after the loop, so an exception from a native destroy leaves all entries in place.
		Iterator<Long> lIt = m_eventListeners.keySet().iterator();

		while (lIt.hasNext()) {
			long lEventListener = lIt.next().longValue();
			JNIDtsApi.destroyEventListener(this, DtsHandle, lEventListener);
		}
		m_eventListeners.clear();

	}

	private void onEvent(DtsEvent event, long lEventHandler) throws MCDException {
		DtsEventListener el;
		synchronized (m_eventListeners) {
			// The lookup holds the map lock, but the listener runs after the lock is released; an
			// unknown or already released handle yields null and the event is dropped.
			el = m_eventListeners.get(new Long(lEventHandler));
		}
		if (el != null) el.onEvent(event);
	}

	/**
	 * Takes a native event handle, which ObjMapper maps to the Java DtsEvent before dispatch by
	 * listener handle.
	 */
	private void onEvent(long lEvent, long lEventHandler) throws MCDException {
		// map the event handle ...
		onEvent((DtsEvent) ObjMapper.getObject(lEvent), lEventHandler);
	}

	public void releaseEventHandler(long lEventHandler) throws MCDException {
		releaseEventListener(lEventHandler);
	}

	public void cancel() throws MCDException {
		JNIDtsApi.DtsDiagComPrimitive_cancel(DtsHandle, this);
	}

	public void executeAsync() throws MCDException {
		JNIDtsApi.DtsDataPrimitive_executeAsync(DtsHandle, this);
	}

	public MCDResult executeSync() throws MCDException {
		return (MCDResult) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this));
	}

	public MCDResultState getResultState() throws MCDException {
		return (MCDResultState) ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle, this));
	}

	public DtsResultState getResultStateAsDts() throws MCDException {
		return (DtsResultState) ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle, this));
	}

	public MCDResults fetchResults(int nMaxItems) throws MCDException {
		return (MCDResults) ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle, this, nMaxItems));
	}

	public DtsResults fetchResultsAsDts(int nMaxItems) throws MCDException {
		return (DtsResults) ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle, this, nMaxItems));
	}

	public int getState() throws MCDException {
		return JNIDtsApi.DtsDiagComPrimitive_getState(DtsHandle, this);
	}

	public void stopRepetition() throws MCDException {
		JNIDtsApi.DtsDataPrimitive_stopRepetition(DtsHandle, this);

	}

	public void updateRepetitionParameters() throws MCDException {
		JNIDtsApi.DtsDataPrimitive_updateRepetitionParameters(DtsHandle, this);
	}

	public MCDErrors getErrors() throws MCDException {
		return (MCDErrors) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this));
	}

	public DtsErrors getErrorsAsDts() throws MCDException {
		return (DtsErrors) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this));
	}

	public long setEventListener(DtsEventListener EventListener) throws MCDException {
		synchronized (this) { // prevent concurrent access...
			// The listener goes into the map before the native registration, so once the native
			// side can report events for this handle, onEvent already finds it. The returned value
			// is the key releaseEventListener needs.
			long lEventListener = JNIDtsApi.createEventListener(this);
			synchronized (m_eventListeners) {
				m_eventListeners.put(new Long(lEventListener), EventListener);
			}
			JNIDtsApi.setEventListener(this, DtsHandle, lEventListener);
			return lEventListener;
		}
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public int getRepetitionState() throws MCDException {
		return JNIDtsApi.DtsDataPrimitive_getRepetitionState(DtsHandle, this);
	}

	public int getRepetitionTime() throws MCDException {
		return JNIDtsApi.DtsDataPrimitive_getRepetitionTime(DtsHandle, this);
	}

	public MCDDatatypeAsciiStrings getNewAsciiStrings() throws MCDException {
		return (MCDDatatypeAsciiStrings) ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle, this));
	}

	public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException {
		return (DtsDatatypeAsciiStrings) ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle, this));
	}

	public String getInternalShortName() throws MCDException {
		return JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(DtsHandle, this);
	}

	public int getResultBufferSize() throws MCDException {
		return JNIDtsApi.DtsDataPrimitive_getResultBufferSize(DtsHandle, this);
	}

	public void releaseEventListener(long lEventListener) throws MCDException {
		synchronized (this) {
			// A handle not in the map, including one already released, raises a
			// DtsParameterizationException built by the native layer from fixed codes.
			if (m_eventListeners.get(new Long(lEventListener)) == null) throw (DtsParameterizationException) ObjMapper
					.getObject(JNIDtsApi.createException(this, 1051, 49184, "", 49483, "", 2051));

			// The native listener is destroyed before the map entry is removed, so if the native
			// call throws, the handle stays registered and can be released again.
			JNIDtsApi.destroyEventListener(this, DtsHandle, lEventListener);
			synchronized (m_eventListeners) {
				m_eventListeners.remove(new Long(lEventListener));
			}
		}
	}

	public void resetToDefaultValues() throws MCDException {
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(DtsHandle, this);
	}

	public void resetToDefaultValue(String aParameterName) throws MCDException {
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(DtsHandle, this, aParameterName);
	}

	public void startCyclicSend(long dwCylTime, int dwRepeatCounter) throws MCDException {
		// Cycle time and repeat counter go to the native layer unchanged; no range check is done
		// here.
		JNIDtsApi.DtsDataPrimitive_startCyclicSend(DtsHandle, this, dwCylTime, dwRepeatCounter);
	}

	public DtsResult executeSyncAsDts() throws MCDException {
		return (DtsResult) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this));
	}

	public DtsResults executeSyncWithResults() throws MCDException {
		// Unlike executeSync, this call and executeSyncWithResultState use their own native
		// functions and map the returned handle to a results collection or a result state.
		return (DtsResults) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(DtsHandle, this));
	}

	public DtsResultState executeSyncWithResultState() throws MCDException {
		return (DtsResultState) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(DtsHandle, this));
	}

	public void setDefinitionMode(String strMode) throws MCDException {
		JNIDtsApi.DtsDynIdReadComPrimitive_setDefinitionMode(DtsHandle, this, strMode);
	}

	public String getDefinitionMode() throws MCDException {
		return JNIDtsApi.DtsDynIdReadComPrimitive_getDefinitionMode(DtsHandle, this);
	}

	public void setRepetitionTime(int nTime) throws MCDException {
		JNIDtsApi.DtsDataPrimitive_setRepetitionTime(DtsHandle, this, nTime);
	}

	public void setResultBufferSize(int nSize) throws MCDException {
		JNIDtsApi.DtsDataPrimitive_setResultBufferSize(DtsHandle, this, nSize);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public MCDObject getParent() throws MCDException {
		return (MCDObject) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this));
	}

	public DtsObject getParentAsDts() throws MCDException {
		return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this));
	}

	public long getUniqueRuntimeID() throws MCDException {
		return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(DtsHandle, this);
	}

	public void setDynIdAsDts(DtsValue aDynIdValues) throws MCDException {
		JNIDtsApi.DtsDynIdReadComPrimitive_setDynId(DtsHandle, this, ObjMapper.getHandle(aDynIdValues), aDynIdValues);
	}

}
