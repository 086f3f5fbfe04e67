/*
 * Wraps a native variant identification primitive that is addressed by a long handle. Each query
 * and execute method forwards the handle and this object to JNIDtsApi, and ObjMapper.getObject
 * maps any returned handle to its Java wrapper. Event listeners are tracked in a map from native
 * listener handle to Java listener. That map is filled by setEventListener, read by onEvent and
 * emptied by releaseEventListener or by finalization. Mutations take this object's lock and then
 * the map's lock, while lookups take the map's lock alone.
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

public class DtsVariantIdentificationImpl implements ObjMapped,
    DtsVariantIdentification, DtsControlPrimitive,
    DtsDiagComPrimitive, DtsObject {
  /**
   * Native handle used by every JNIDtsApi call on this primitive and released through
   * ObjMapper.killByHandle when the wrapper is finalized.
   */
  protected long DtsHandle = 0;
  
  /**
   * Listener registry keyed by the handle from createEventListener. Only keys present here are
   * accepted by releaseEventListener and dispatched by onEvent.
   */
  protected HashMap<Long, DtsEventListener> m_eventListeners =
    new HashMap<Long, DtsEventListener>();

  public long setEventListener(DtsEventListener eventListener)
      throws MCDException {
    synchronized (this) {
      long elHandle = JNIDtsApi.createEventListener(this);
      // The Java listener is recorded before the native side is told about it, so any event
      // delivered right after registration already resolves in onEvent.
      synchronized (m_eventListeners) {
        m_eventListeners.put(new Long(elHandle), eventListener);
      }
      JNIDtsApi.setEventListener(this, DtsHandle, elHandle);
      return elHandle;
    }
  }
  
  public long setEventHandlerAsDts(DtsEventHandler eventHandler)
    throws MCDException {
    // The handler is adapted through DtsEventHandlerWrapper, and the returned listener handle is
    // what releaseEventHandler later takes.
    return setEventListener(new DtsEventHandlerWrapper(eventHandler));
  }

  public long setEventHandler(MCDEventHandler eventHandler)
    throws MCDException {
    return setEventListener(new DtsEventHandlerWrapper(eventHandler));
  }
  
  public void resetToDefaultValues() throws MCDException {
    JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(DtsHandle, this);
  }

  public void resetToDefaultValue(
    String shortName) throws MCDException {
    JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(DtsHandle, this,
      shortName);
  }
  
  public void releaseEventListener(long listenerHandle) throws MCDException {
    synchronized (this) {
      // Releasing a handle that is not in the map, including one already released, throws the
      // DtsParameterizationException that createException builds, and nothing is destroyed.
      if (m_eventListeners.get(new Long(listenerHandle)) == null)
        throw (DtsParameterizationException) ObjMapper.getObject(
            JNIDtsApi.createException(this, 0x0000041B, 0x0000C020,
                                      "", 0x0000C14B,
                                      "", 0x00000803));
      
      // Native destruction comes first. The map entry is dropped afterwards, so concurrent onEvent
      // calls can still reach this listener until that point.
      JNIDtsApi.destroyEventListener(this, DtsHandle, listenerHandle);
      synchronized (m_eventListeners) {
        m_eventListeners.remove(new Long(listenerHandle));
      }
    }
  }

  public void releaseEventHandler(long eventHandlerHandle) throws MCDException {
    releaseEventListener(eventHandlerHandle);
  }
  
  public long getUniqueRuntimeID() throws MCDException {
    return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(DtsHandle, this);
  }
	
  public int getState() throws MCDException {
    return JNIDtsApi.DtsDiagComPrimitive_getState(DtsHandle, this);
  }
	
  public DtsResultState getResultStateAsDts() throws MCDException {
    return (DtsResultState) ObjMapper.getObject(
        JNIDtsApi.DtsDiagComPrimitive_getResultState(DtsHandle, this));
  }
	
  public DtsRequest getRequestAsDts() throws MCDException {
    return (DtsRequest) ObjMapper.getObject(
        JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));
  }
  public MCDRequest getRequest() throws MCDException {
    return (MCDRequest) ObjMapper.getObject(
        JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle, this));
  }
	
  public DtsObject getParentAsDts() throws MCDException {
    return (DtsObject) ObjMapper.getObject(
        JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this));
  }
  public MCDObject getParent() throws MCDException {
    return (MCDObject) ObjMapper.getObject(
        JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle, this));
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
    return (DtsErrors) ObjMapper.getObject(
        JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this));
  }
  public MCDErrors getErrors() throws MCDException {
    return (MCDErrors) ObjMapper.getObject(
        JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle, this));
  }
	
  public long getDtsHandle() {
    return DtsHandle;
  }
	
  public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException {
    return (DtsDbDiagComPrimitive) ObjMapper.getObject(
        JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this));
  }
  public MCDDbDiagComPrimitive getDbObject() throws MCDException {
    return (MCDDbDiagComPrimitive) ObjMapper.getObject(
        JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle, this));
  }

  @Override
  protected void finalize() throws Throwable {
    // Any exception while destroying listeners is ignored so the handle is still passed to
    // killByHandle.
    try{ destroyEventListener(); } catch (Exception e) {}
    ObjMapper.killByHandle(DtsHandle);
  }

  public DtsResults fetchResultsAsDts(int resultType)
  throws MCDException {
    return (DtsResults) ObjMapper.getObject(
        JNIDtsApi.DtsDiagComPrimitive_fetchResults(DtsHandle, this,
                                                   resultType));
  }

  public DtsResults executeSyncWithResults()
  throws MCDException {
    return (DtsResults) ObjMapper.getObject(
      JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(DtsHandle, this));
  }

  public DtsResultState executeSyncWithResultState()
  throws MCDException {
    return (DtsResultState) ObjMapper.getObject(
        JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(DtsHandle, this));
  }

  /**
   * Same native call as executeSync below. Only the static type of the mapped result differs.
   */
  public DtsResult executeSyncAsDts() throws MCDException {
    return (DtsResult) ObjMapper.getObject(
      JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this));
  }
  public MCDResult executeSync() throws MCDException {
    return (MCDResult) ObjMapper.getObject(
      JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle, this));
  }

  
  public void executeAsyncAsDts() throws MCDException {
    JNIDtsApi.DtsDiagComPrimitive_executeAsync(DtsHandle, this);
  }
  /**
   * Destroys every listener still registered for this handle on the native side and then clears
   * the map. It is invoked from finalize.
   */
  protected void destroyEventListener() {
    for (Long handle : m_eventListeners.keySet())
      JNIDtsApi.destroyEventListener(this, DtsHandle, handle);
    m_eventListeners.clear();
  }

  public void cancel() throws MCDException {
    JNIDtsApi.DtsDiagComPrimitive_cancel(DtsHandle, this);
  }

  /**
   * The listener is fetched under the map lock and invoked outside it, so a slow listener does not
   * block registration lookups. Handles with no entry are silently skipped.
   */
  private void onEvent(DtsEvent event, long elHandle) throws MCDException {
    Object el;
    synchronized (m_eventListeners) {
      el = m_eventListeners.get(new Long(elHandle));
    }
    if (el != null)
      ((DtsEventListener) el).onEvent(event);
  }

  /**
   * Turns the event handle into a DtsEvent via ObjMapper before dispatching it to the listener for
   * elHandle.
   */
  private void onEvent(long eventHandle, long elHandle) throws MCDException {
    DtsEvent event = (DtsEvent) ObjMapper.getObject(eventHandle);
    onEvent(event, elHandle);
  }

  DtsVariantIdentificationImpl(long DtsHandle) {
    this.DtsHandle = DtsHandle;
  }
}
