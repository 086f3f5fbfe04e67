/*
 * Wraps a native protocol parameter set by a long handle and adds a Java-side registry of event
 * listeners, keyed by ids that the native layer hands out. setEventListener gets an id, stores the
 * listener in m_eventListeners, and only then registers it natively; releaseEventListener undoes
 * these steps, and onEvent looks the id up to dispatch an incoming event. Both handler setters
 * wrap their handler in DtsEventHandlerWrapper and take the same listener path. The execute,
 * result, parameter-level, fetch and reset calls just forward DtsHandle and this to JNIDtsApi and
 * map any returned handle through ObjMapper. On collection, finalize tears down every remaining
 * listener before releasing the handle.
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

public class DtsProtocolParameterSetImpl implements ObjMapped, DtsProtocolParameterSet, DtsControlPrimitive, DtsDiagComPrimitive, DtsObject
{
        /**
         * Holds the object lock across all three steps, so a register or release on the same set
         * cannot interleave with this one. The listener is stored before
         * JNIDtsApi.setEventListener, so an event delivered right after native registration
         * already finds it in the map.
         */
        public long setEventListener(DtsEventListener listener) throws MCDException
        {
                long ret;
                synchronized (this) {
                        ret = JNIDtsApi.createEventListener( this );
                        synchronized (m_eventListeners) {
                            m_eventListeners.put(new Long(ret), listener);
                        }
                        JNIDtsApi.setEventListener( this, DtsHandle, ret );
                }
                return ret;
        }

	public long setEventHandlerAsDts(DtsEventHandler handler) throws MCDException
	{
		return setEventListener( new DtsEventHandlerWrapper( handler ) );
	}

	/**
	 * The returned value is a listener id, so it can be passed to releaseEventHandler or to
	 * releaseEventListener alike.
	 */
	public long setEventHandler(MCDEventHandler handler) throws MCDException
	{
		return setEventListener( new DtsEventHandlerWrapper( handler ) );
	}

	public void resetToDefaultValues() throws MCDException
	{
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(DtsHandle, this);
	}

	public void resetToDefaultValue(String parameterName) throws MCDException
	{
		JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(DtsHandle, this, parameterName);
	}

		/**
		 * If the id is not in the map, this throws a DtsParameterizationException built by
		 * JNIDtsApi.createException and resolved through ObjMapper, before any native teardown.
		 * Otherwise the native listener is destroyed first and the map entry is removed last, so
		 * events that arrive before then still reach the listener.
		 */
		public void releaseEventListener(long listenerId) throws MCDException
		{
			synchronized (this) {
					Object meth = m_eventListeners.get(new Long(listenerId));
					if (meth == null){
							throw (DtsParameterizationException)ObjMapper.getObject(
										JNIDtsApi.createException(	this, 
																	1051, 
																	49184,
																	"", 
																	49483, 
																	"", 
																	2051)
																	);
					}
					JNIDtsApi.destroyEventListener( this, DtsHandle, listenerId );
					synchronized (m_eventListeners) {
					    m_eventListeners.remove(new Long(listenerId));
					}
			}
		}

	public void releaseEventHandler(long listenerId) throws MCDException
	{
		releaseEventListener( listenerId );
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

	public int getParameterLevel(String parameterName) throws MCDException
	{
		return JNIDtsApi.DtsProtocolParameterSet_getParameterLevel(DtsHandle, this, parameterName);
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

	public long getDtsHandle() {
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
         * Any Exception raised during listener teardown is swallowed, so ObjMapper.killByHandle
         * still runs.
         */
        protected void finalize() throws Throwable
        {
		try { destroyEventListener(); } catch (Exception e) { 
		}
                ObjMapper.killByHandle(DtsHandle);
        }

	public void fetchValuesFromInterface() throws MCDException
	{
		JNIDtsApi.DtsProtocolParameterSet_fetchValuesFromInterface(DtsHandle, this);
	}

	public void fetchValueFromInterface(String parameterName) throws MCDException
	{
		JNIDtsApi.DtsProtocolParameterSet_fetchValueFromInterface(DtsHandle, this, parameterName);
	}

	public DtsResults fetchResultsAsDts(int resultType) throws MCDException
	{
		return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_fetchResults(DtsHandle, this, resultType));
	}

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

	public MCDResult executeSync() throws MCDException
	{
		return (MCDResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this));
	}

	public void executeAsyncAsDts() throws MCDException
	{
		JNIDtsApi.DtsDiagComPrimitive_executeAsync(DtsHandle, this);
	}
	/**
	 * Destroys the native side of every registered id and then empties the map; finalize calls it
	 * so the wrapper's listeners are torn down along with it.
	 */
	protected void destroyEventListener() {
			for (Iterator i = m_eventListeners.keySet().iterator(); i.hasNext() ; ) {
					long handle = ((Long)i.next()).longValue();
					JNIDtsApi.destroyEventListener( this, DtsHandle, handle );
			}
			m_eventListeners.clear();
	}

	public void cancel() throws MCDException
	{
		JNIDtsApi.DtsDiagComPrimitive_cancel(DtsHandle, this);
	}
    /**
     * Returns silently when the id is unknown, for example after releaseEventListener has removed
     * it. Only the map lookup holds the m_eventListeners lock; the listener itself runs while no
     * lock taken here is held.
     */
    private void onEvent(DtsEvent evt, long listenerId) throws MCDException
    {
        Object meth;
        synchronized (m_eventListeners) {
            meth = m_eventListeners.get(new Long(listenerId));
        }
        if (meth != null) {
            ((DtsEventListener)meth).onEvent(evt);
        }
    }

    /**
     * Receives the event as a handle and turns it into a DtsEvent through ObjMapper before
     * dispatching it; no Java code in this class calls it.
     */
    private void onEvent(long event, long listenerId) throws MCDException
    {
        onEvent((DtsEvent)ObjMapper.getObject(event), listenerId);
    }
        DtsProtocolParameterSetImpl(long DtsHandle) {
                this.DtsHandle = DtsHandle;
        }
        protected long DtsHandle = 0;
        /**
         * Maps Long listener ids to DtsEventListener objects; because it is a raw HashMap, every
         * lookup boxes the id in a Long so it matches the stored keys.
         */
        protected HashMap m_eventListeners = new HashMap();
}
