/*
 * Wraps one native diagnostic-service object, identified by the long handle DtsHandle, and
 * forwards nearly every call to a static JNIDtsApi function, passing the handle and this instance.
 * Calls that return objects receive a native handle, which ObjMapper.getObject turns into a Java
 * wrapper cast to the Dts or MCD type the caller asked for. Event listeners live in a map keyed by
 * listener ID. Native code calls back into the private onEvent with an event handle and that ID.
 * Finalization destroys all registered listeners and then drops the handle from ObjMapper.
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

import java.util.HashMap;
import java.util.Iterator;

/**
 * The native calls from every implemented interface pass the same DtsHandle, so each interface
 * view of one instance acts on one native object.
 */
public class DtsServiceImpl implements ObjMapped, DtsService, DtsDiagService, DtsDataPrimitive, DtsDiagComPrimitive, DtsObject {
  public void updateRepetitionParameters() throws MCDException {
    JNIDtsApi.DtsDataPrimitive_updateRepetitionParameters(DtsHandle,this);
  }

  public void stopRepetition() throws MCDException {
    JNIDtsApi.DtsDataPrimitive_stopRepetition(DtsHandle,this);
  }

  public void startRepetition() throws MCDException {
    JNIDtsApi.DtsDataPrimitive_startRepetition(DtsHandle,this);
  }

  /**
   * Both arguments go to native code as given; no range check happens on the Java side.
   */
  public void startCyclicSend(long cyclicTime, int numberOfSends)
    throws MCDException {
    JNIDtsApi.DtsDataPrimitive_startCyclicSend(DtsHandle,this,cyclicTime,numberOfSends);
  }

  public void setSuppressPositiveResponse(boolean suppress)
    throws MCDException {
    JNIDtsApi.DtsService_setSuppressPositiveResponse(DtsHandle,this,suppress);
  }

  public void setRuntimeTransmissionMode(int mode)
    throws MCDException {
    JNIDtsApi.DtsService_setRuntimeTransmissionMode(DtsHandle,this,mode);
  }

  public void setResultBufferSize(int size) throws MCDException {
    JNIDtsApi.DtsDataPrimitive_setResultBufferSize(DtsHandle,this,size);
  }

  public void setRepetitionTime(int time) throws MCDException {
    JNIDtsApi.DtsDataPrimitive_setRepetitionTime(DtsHandle,this,time);
  }

  public void setParameterValueByRangeInfo(String parameterName, int rangeInfo)
    throws MCDException {
    JNIDtsApi.DtsService_setParameterValueByRangeInfo(DtsHandle,this,parameterName,rangeInfo);
  }

  /**
   * Holding the lock on this keeps registration from interleaving with releaseEventListener, which
   * takes the same lock. The native listener is created first to obtain its ID, then the Java
   * listener is stored under it, and only then is it attached to the handle.
   */
  public long setEventListener
    (DtsEventListener listener) throws MCDException {
    synchronized (this ) {
      long listenerId = JNIDtsApi.createEventListener(this);

      synchronized (m_eventListeners) {
        // Lookups elsewhere also box with new Long. HashMap compares keys by equals, so distinct
        // Long objects with the same value find the same entry.
        m_eventListeners.put(new Long(listenerId),listener);
      }
      // Attaching after the map entry exists means any callback for this ID can already resolve
      // its listener; onEvent silently drops IDs it cannot find.
      JNIDtsApi.setEventListener(this,DtsHandle,listenerId);
      return listenerId;
    }
  }
  /**
   * Adapts the handler through DtsEventHandlerWrapper and registers it as an ordinary listener;
   * the returned ID is what releaseEventHandler takes.
   */
  public long setEventHandlerAsDts(DtsEventHandler handler)
    throws MCDException {
    DtsEventHandlerWrapper wrapper =
      new DtsEventHandlerWrapper(handler);
    return setEventListener(wrapper);
  }
  /**
   * Same path as setEventHandlerAsDts, for a plain MCD handler.
   */
  public long setEventHandler
    (MCDEventHandler handler) throws MCDException {
    DtsEventHandlerWrapper wrapper =
      new DtsEventHandlerWrapper(handler);
    return setEventListener(wrapper);
  }

  public void resetToDefaultValues() throws MCDException {
    JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(DtsHandle,this);
  }

  public void resetToDefaultValue(String parameterName)
    throws MCDException {
    JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(DtsHandle,this,parameterName);
  }

  /**
   * An ID that is not in the map, including one already released, raises a
   * DtsParameterizationException built natively and mapped by ObjMapper. A second release of the
   * same ID therefore fails instead of being ignored.
   */
  public void releaseEventListener(long listenerId) throws MCDException {
    synchronized (this ) {
      if (m_eventListeners.get(new Long(listenerId)) == null)
        throw (DtsParameterizationException)ObjMapper.getObject
          (
           JNIDtsApi.createException(this,1051,49184,
                                     "",49483,"",2051)
           );
      // The native listener is destroyed before the map entry is removed, so callbacks arriving in
      // between can still find their listener.
      JNIDtsApi.destroyEventListener(this,DtsHandle,listenerId);
      synchronized (m_eventListeners) {
        m_eventListeners.remove(new Long(listenerId));
      }
    }
  }

  /**
   * Accepts the ID returned by either setEventHandler variant, since both register through
   * setEventListener.
   */
  public void releaseEventHandler(long listenerId)
    throws MCDException {
    releaseEventListener(listenerId);
  }

  public boolean isSuppressPositiveResponse()
    throws MCDException {
    return JNIDtsApi.DtsService_isSuppressPositiveResponse(DtsHandle,this);
  }

  public boolean hasSuppressPositiveResponseCapability()
    throws MCDException {
    return JNIDtsApi.DtsService_hasSuppressPositiveResponseCapability(DtsHandle,this);
  }

  public long getUniqueRuntimeID() throws MCDException {
    return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(DtsHandle,this);
  }

  public int getState() throws MCDException {
    return JNIDtsApi.DtsDiagComPrimitive_getState(DtsHandle,this);
  }

  public int getRuntimeTransmissionMode()
    throws MCDException {
    return JNIDtsApi.DtsService_getRuntimeTransmissionMode(DtsHandle,this);
  }

  /**
   * The Dts and MCD variants request the same native result-state handle and differ only in the
   * cast applied to the mapped object; the same holds for the other AsDts pairs below.
   */
  public DtsResultState getResultStateAsDts()
    throws MCDException {
    return (DtsResultState)ObjMapper.getObject
      (
       JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle,this)
       );
  }
  public MCDResultState getResultState()
    throws MCDException {
    return (MCDResultState)ObjMapper.getObject
      (
       JNIDtsApi.DtsDataPrimitive_getResultState(DtsHandle,this)
       );
  }

  public int getResultBufferSize() throws MCDException {
    return JNIDtsApi.DtsDataPrimitive_getResultBufferSize(DtsHandle,this);
  }

  /**
   * The db response is passed twice: as its native handle from ObjMapper.getHandle and as the Java
   * object itself.
   */
  public DtsResponse getResponseAsDts
    (DtsDbResponse dbResponse)
    throws MCDException {
    return (DtsResponse)ObjMapper.getObject
      (
       JNIDtsApi.DtsService_getResponse
       (DtsHandle,this,ObjMapper.getHandle(dbResponse),dbResponse)
       );
  }

  public DtsResponse getResponse
    (DtsDbResponse dbResponse)
    throws MCDException {
    return (DtsResponse)ObjMapper.getObject
      (
       JNIDtsApi.DtsService_getResponse
       (DtsHandle,this,ObjMapper.getHandle(dbResponse),dbResponse)
       );
  }

  public DtsRequest getRequestAsDts()
    throws MCDException {
    return (DtsRequest)ObjMapper.getObject
      (
       JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle,this)
       );
  }
  public MCDRequest getRequest()
    throws MCDException {
    return (MCDRequest)ObjMapper.getObject
      (
       JNIDtsApi.DtsDiagComPrimitive_getRequest(DtsHandle,this)
       );
  }

  public int getRepetitionTime() throws MCDException {
    return JNIDtsApi.DtsDataPrimitive_getRepetitionTime(DtsHandle,this);
  }

  public int getRepetitionState() throws MCDException {
    return JNIDtsApi.DtsDataPrimitive_getRepetitionState(DtsHandle,this);
  }

  public DtsObject getParentAsDts() throws MCDException {
    return (DtsObject)ObjMapper.getObject
      (
       JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle,this)
       );
  }
  public MCDObject getParent() throws MCDException {
    return (MCDObject)ObjMapper.getObject
      (
       JNIDtsApi.DtsDiagComPrimitive_getParent(DtsHandle,this)
       );
  }

  public int getParameterValueRangeInfo
    (String parameterName) throws MCDException {
    return JNIDtsApi.DtsService_getParameterValueRangeInfo(DtsHandle,this,parameterName);
  }

  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle,this);
  }

  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
  }

  public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts()
    throws MCDException {
    return (DtsDatatypeAsciiStrings)ObjMapper.getObject
      (
       JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle,this)
       );
  }
  public MCDDatatypeAsciiStrings getNewAsciiStrings()
    throws MCDException {
    return (MCDDatatypeAsciiStrings)ObjMapper.getObject
      (
       JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(DtsHandle,this)
       );
  }

  public String getInternalShortName() throws MCDException {
    return JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(DtsHandle,this);
  }

  public DtsErrors getErrorsAsDts() throws MCDException {
    return (DtsErrors)ObjMapper.getObject
      (
       JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle,this)
       );
  }
  public MCDErrors getErrors() throws MCDException {
    return (MCDErrors)ObjMapper.getObject
      (
       JNIDtsApi.DtsDiagComPrimitive_getErrors(DtsHandle,this)
       );
  }

  /**
   * Reads the stored field without a native call; this class assigns it only in the constructor.
   */
  public long getDtsHandle() {
    return DtsHandle;
  }

  public int getDefaultResultBufferSize()
    throws MCDException {
    return JNIDtsApi.DtsService_getDefaultResultBufferSize(DtsHandle,this);
  }

  public DtsDbDiagComPrimitive getDbObjectAsDts()
    throws MCDException {
    return (DtsDbDiagComPrimitive)ObjMapper.getObject
      (
       JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle,this)
       );
  }
  public MCDDbDiagComPrimitive getDbObject()
    throws MCDException {
    return (MCDDbDiagComPrimitive)ObjMapper.getObject
      (
       JNIDtsApi.DtsDiagComPrimitive_getDbObject(DtsHandle,this)
       );
  }

  /**
   * Runs when the garbage collector reclaims the wrapper. Any exception from destroying listeners
   * is swallowed, so ObjMapper.killByHandle still runs for the handle.
   */
  protected void finalize() throws Throwable {
    try {
      destroyEventListener();
    }
    catch (Exception e) {}
    ObjMapper.killByHandle(DtsHandle);
  }

  /**
   * count goes to native code unchanged; the returned handle is mapped to a results collection.
   */
  public DtsResults fetchResultsAsDts(int count) throws MCDException {
    return (DtsResults)ObjMapper.getObject
      (
       JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle,this,count)
       );
  }
  public MCDResults fetchResults(int count) throws MCDException {
    return (MCDResults)ObjMapper.getObject
      (
       JNIDtsApi.DtsDataPrimitive_fetchResults(DtsHandle,this,count)
       );
  }

  public DtsResults executeSyncWithResults()
    throws MCDException {
    return (DtsResults)ObjMapper.getObject
      (
       JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(DtsHandle,this)
       );
  }

  public DtsResultState executeSyncWithResultState()
    throws MCDException {
    return (DtsResultState)ObjMapper.getObject
      (
       JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(DtsHandle,this)
       );
  }

  public DtsResult executeSyncAsDts() throws MCDException {
    return (DtsResult)ObjMapper.getObject
      (
       JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle,this)
       );
  }
  public MCDResult executeSync() throws MCDException {
    return (MCDResult)ObjMapper.getObject
      (
       JNIDtsApi.DtsDiagComPrimitive_executeSync(DtsHandle,this)
       );
  }

  /**
   * Unlike the executeSync variants, nothing is mapped or returned here.
   */
  public void executeAsync() throws MCDException {
    JNIDtsApi.DtsDataPrimitive_executeAsync(DtsHandle,this);
  }

  /**
   * Destroys the native side of each registered listener, then empties the map in one step. With
   * no listeners, no native call is made. If a native call throws, the loop stops before clear,
   * and finalize catches that exception.
   */
  protected void destroyEventListener() {
    Iterator iterator = m_eventListeners.keySet().iterator();
    while (iterator.hasNext()) {
      Object key = iterator.next();
      long listenerId = ((Long)key).longValue();
      JNIDtsApi.destroyEventListener(this,DtsHandle,listenerId);
    }
    m_eventListeners.clear();
  }

  public void cancel() throws MCDException {
    JNIDtsApi.DtsDiagComPrimitive_cancel(DtsHandle,this);
  }

  /**
   * The listener is fetched under the map lock but invoked outside it, so a listener may register
   * or release listeners without waiting on the map monitor. An ID with no entry, such as one
   * already released, drops the event silently.
   */
  private void onEvent(DtsEvent event, long listenerId)
    throws MCDException {
    Object listener;
    synchronized (m_eventListeners) {
      listener = m_eventListeners.get(new Long(listenerId));
    }
    if (listener != null) ((DtsEventListener)listener).onEvent(event);
  }

  // Called from native code with the event's handle.
  private void onEvent(long eventHandle, long listenerId)
    throws MCDException {
    // ObjMapper resolves the handle to its Java wrapper. The cast throws ClassCastException if the
    // handle maps to some other type.
    DtsEvent event = (DtsEvent)ObjMapper.getObject(eventHandle);

    onEvent(event,listenerId);
  }

  /**
   * Package-private, so instances are only created inside com.ixtara.dts.
   */
  DtsServiceImpl(long handle) {
    // The handle is stored as given with no native call, so a zero or stale handle shows up only
    // when a method forwards it.
    DtsHandle = handle;
  }
  /**
   * Identity of the native object; 0 until the constructor assigns it.
   */
  protected long DtsHandle = 0L;
  /**
   * Keyed by native listener ID. setEventListener, onEvent and the removal in releaseEventListener
   * access it under its own monitor.
   */
  protected HashMap<Long, DtsEventListener> m_eventListeners = new HashMap<>();
}
