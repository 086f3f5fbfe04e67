/*
 * Wraps one native diagnostic primitive, identified by the handle DtsHandle, and forwards each
 * operation to a static JNIDtsApi function along with that handle and this object. Calls that
 * return objects get back a native handle and turn it into a Java object through
 * ObjMapper.getObject. Each pair of Dts and MCD variants shares one native call and differs only
 * in the cast. Besides the handle, the only Java-side state is a map of event listeners keyed by
 * native-assigned IDs. setEventListener fills that map, onEvent reads it, and releaseEventListener
 * or, at finalization, destroyEventListener empties it.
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

public class DtsHexServiceImpl
  implements ObjMapped, DtsHexService, DtsDiagService, DtsDataPrimitive, DtsDiagComPrimitive, DtsObject
{
  /**
   * Native handle passed as the first argument to every JNIDtsApi call. The constructor sets it,
   * this class never reassigns it, and finalize hands it to ObjMapper.killByHandle.
   */
  protected long DtsHandle = 0L;
  /**
   * Maps a listener ID from JNIDtsApi.createEventListener to its Java listener. Boxed Long keys
   * match by value, so a fresh Long for the same ID finds the entry. Puts, removes and onEvent
   * lookups lock on the map itself.
   */
  protected HashMap<Long, DtsEventListener> m_eventListeners = new HashMap();
  
  public void updateRepetitionParameters()
    throws MCDException
  {
    JNIDtsApi.DtsDataPrimitive_updateRepetitionParameters(this.DtsHandle, this);
  }
  
  public void stopRepetition()
    throws MCDException
  {
    JNIDtsApi.DtsDataPrimitive_stopRepetition(this.DtsHandle, this);
  }
  
  public void startRepetition()
    throws MCDException
  {
    JNIDtsApi.DtsDataPrimitive_startRepetition(this.DtsHandle, this);
  }
  
  public void startCyclicSend(long cycleTime, int startCommand)
    throws MCDException
  {
    JNIDtsApi.DtsDataPrimitive_startCyclicSend(this.DtsHandle, this, cycleTime, startCommand);
  }
  
  public void setServiceID(long serviceID)
    throws MCDException
  {
    JNIDtsApi.DtsHexService_setServiceID(this.DtsHandle, this, serviceID);
  }
  
  public void setResultBufferSize(int bufferSize)
    throws MCDException
  {
    JNIDtsApi.DtsDataPrimitive_setResultBufferSize(this.DtsHandle, this, bufferSize);
  }
  
  public void setRepetitionTime(int repetitionTime)
    throws MCDException
  {
    JNIDtsApi.DtsDataPrimitive_setRepetitionTime(this.DtsHandle, this, repetitionTime);
  }
  
  /**
   * Registers a listener in three steps under the instance lock: get a new ID from the native
   * layer, store the listener in the map, then attach the ID to this primitive's handle. The
   * returned ID is what releaseEventListener needs later.
   */
  public long setEventListener(DtsEventListener eventListener)
    throws MCDException
  {
    synchronized (this)
    {
      long evLID = JNIDtsApi.createEventListener(this);
      synchronized (m_eventListeners)
      {
        // The map entry exists before native registration, so an event that arrives right after
        // registration already finds its listener in onEvent, which drops events for unknown IDs.
        this.m_eventListeners.put(new Long(evLID), eventListener);
      }
      JNIDtsApi.setEventListener(this, this.DtsHandle, evLID);
      return evLID;
    }
  }
  
  /**
   * Both handler overloads wrap the handler in a DtsEventHandlerWrapper and reuse
   * setEventListener. Their IDs therefore share the listener ID space and can be released through
   * releaseEventHandler or releaseEventListener alike.
   */
  public long setEventHandlerAsDts(DtsEventHandler eventHandler)
    throws MCDException
  {
    return setEventListener(new DtsEventHandlerWrapper(eventHandler));
  }
  
  public long setEventHandler(MCDEventHandler eventHandler)
    throws MCDException
  {
    return setEventListener(new DtsEventHandlerWrapper(eventHandler));
  }
  
  public void resetToDefaultValues()
    throws MCDException
  {
    JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(this.DtsHandle, this);
  }
  
  public void resetToDefaultValue(String paramName)
    throws MCDException
  {
    JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(this.DtsHandle, this, paramName);
  }
  
  /**
   * An ID not in the map raises a DtsParameterizationException obtained from the native layer
   * through ObjMapper. Otherwise the native listener is destroyed first and the map entry removed
   * afterward, all under the instance lock that setEventListener also takes.
   */
  public void releaseEventListener(long eventListenerID)
    throws MCDException
  {
    synchronized (this)
    {
      // Only the instance lock is held for this lookup. setEventListener and this method also hold
      // it when they change the map, so neither can alter the entry between this check and the
      // removal below.
      DtsEventListener eventListener = this.m_eventListeners.get(new Long(eventListenerID));
      if (eventListener == null) {
        throw ((DtsParameterizationException)ObjMapper.getObject(JNIDtsApi.createException(this, 1051, 49184, "", 49483, "", 2051)));
      }
      JNIDtsApi.destroyEventListener(this, this.DtsHandle, eventListenerID);
      synchronized (m_eventListeners)
      {
        this.m_eventListeners.remove(new Long(eventListenerID));
      }
    }
  }
  
  public void releaseEventHandler(long eventHandlerID)
    throws MCDException
  {
    releaseEventListener(eventHandlerID);
  }
  
  public long getUniqueRuntimeID()
    throws MCDException
  {
    return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(this.DtsHandle, this);
  }
  
  public int getState()
    throws MCDException
  {
    return JNIDtsApi.DtsDiagComPrimitive_getState(this.DtsHandle, this);
  }
  
  public long getServiceID()
    throws MCDException
  {
    return JNIDtsApi.DtsHexService_getServiceID(this.DtsHandle, this);
  }
  
  /**
   * Each AsDts method and its MCD counterpart call the same native function; only the cast applied
   * to the ObjMapper result differs.
   */
  public DtsResultState getResultStateAsDts()
    throws MCDException
  {
    return (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(this.DtsHandle, this));
  }
  
  public MCDResultState getResultState()
    throws MCDException
  {
    return (MCDResultState)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getResultState(this.DtsHandle, this));
  }
  
  public int getResultBufferSize()
    throws MCDException
  {
    return JNIDtsApi.DtsDataPrimitive_getResultBufferSize(this.DtsHandle, this);
  }
  
  public DtsRequest getRequestAsDts()
    throws MCDException
  {
    return (DtsRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(this.DtsHandle, this));
  }
  
  public MCDRequest getRequest()
    throws MCDException
  {
    return (MCDRequest)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getRequest(this.DtsHandle, this));
  }
  
  public int getRepetitionTime()
    throws MCDException
  {
    return JNIDtsApi.DtsDataPrimitive_getRepetitionTime(this.DtsHandle, this);
  }
  
  public int getRepetitionState()
    throws MCDException
  {
    return JNIDtsApi.DtsDataPrimitive_getRepetitionState(this.DtsHandle, this);
  }
  
  public DtsObject getParentAsDts()
    throws MCDException
  {
    return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(this.DtsHandle, this));
  }
  
  public MCDObject getParent()
    throws MCDException
  {
    return (MCDObject)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getParent(this.DtsHandle, this));
  }
  
  public int getObjectType()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }
  
  public long getObjectID()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
  }
  
  public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts()
    throws MCDException
  {
    return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(this.DtsHandle, this));
  }
  
  public MCDDatatypeAsciiStrings getNewAsciiStrings()
    throws MCDException
  {
    return (MCDDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_getNewAsciiStrings(this.DtsHandle, this));
  }
  
  public String getInternalShortName()
    throws MCDException
  {
    return JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(this.DtsHandle, this);
  }
  
  public DtsErrors getErrorsAsDts()
    throws MCDException
  {
    return (DtsErrors)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(this.DtsHandle, this));
  }
  
  public MCDErrors getErrors()
    throws MCDException
  {
    return (MCDErrors)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getErrors(this.DtsHandle, this));
  }
  
  public long getDtsHandle()
  {
    return this.DtsHandle;
  }
  
  public DtsDbDiagComPrimitive getDbObjectAsDts()
    throws MCDException
  {
    return (DtsDbDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(this.DtsHandle, this));
  }
  
  public MCDDbDiagComPrimitive getDbObject()
    throws MCDException
  {
    return (MCDDbDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_getDbObject(this.DtsHandle, this));
  }
  
  /**
   * Exceptions from dropping listeners are swallowed, so ObjMapper.killByHandle still runs for
   * this handle even when a native destroy fails.
   */
  protected void finalize()
    throws Throwable
  {
    try
    {
      destroyEventListener();
    }
    catch (Exception localException) {}
    ObjMapper.killByHandle(this.DtsHandle);
  }
  
  /**
   * maxResults goes to the native layer unchecked; both fetch variants use the same native call.
   */
  public DtsResults fetchResultsAsDts(int maxResults)
    throws MCDException
  {
    return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(this.DtsHandle, this, maxResults));
  }
  
  public MCDResults fetchResults(int maxResults)
    throws MCDException
  {
    return (MCDResults)ObjMapper.getObject(JNIDtsApi.DtsDataPrimitive_fetchResults(this.DtsHandle, this, maxResults));
  }
  
  public DtsResults executeSyncWithResults()
    throws MCDException
  {
    return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(this.DtsHandle, this));
  }
  
  public DtsResultState executeSyncWithResultState()
    throws MCDException
  {
    return (DtsResultState)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(this.DtsHandle, this));
  }
  
  public DtsResult executeSyncAsDts()
    throws MCDException
  {
    return (DtsResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(this.DtsHandle, this));
  }
  
  public MCDResult executeSync()
    throws MCDException
  {
    return (MCDResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(this.DtsHandle, this));
  }
  
  public void executeAsync()
    throws MCDException
  {
    JNIDtsApi.DtsDataPrimitive_executeAsync(this.DtsHandle, this);
  }
  
  /**
   * Destroys each registered listener ID in the native layer, then empties the map. Unlike
   * releaseEventListener, it takes no lock and raises no error when the map is empty; the loop
   * then simply does nothing.
   */
  protected void destroyEventListener()
  {
    Iterator eventIter = this.m_eventListeners.keySet().iterator();
    while (eventIter.hasNext())
    {
      long evLID = ((Long)eventIter.next()).longValue();
      JNIDtsApi.destroyEventListener(this, this.DtsHandle, evLID);
    }
    // Clearing happens only after the loop, so an exception from a native destroy leaves every
    // entry in the map.
    this.m_eventListeners.clear();
  }
  
  public void cancel()
    throws MCDException
  {
    JNIDtsApi.DtsDiagComPrimitive_cancel(this.DtsHandle, this);
  }
  
  /**
   * Delivers one event to the listener registered under evLID. The map is read under its own lock,
   * but the listener runs after that lock is released, so a slow listener does not hold up
   * registration.
   */
  private void onEvent(DtsEvent event, long evLID)
    throws MCDException
  {
    Object lObj;
    synchronized (m_eventListeners)
    {
      lObj = this.m_eventListeners.get(new Long(evLID));
    }
    // An ID that was already released or never registered yields null, and the event is dropped
    // without error.
    if (lObj != null) {
      ((DtsEventListener)lObj).onEvent(event);
    }
  }
  
  /**
   * Resolves the native event handle to a DtsEvent through ObjMapper, then delegates to the object
   * overload above.
   */
  private void onEvent(long jEvent, long evLID)
    throws MCDException
  {
    onEvent((DtsEvent)ObjMapper.getObject(jEvent), evLID);
  }
  
  /**
   * Package-private, so only code in com.ixtara.dts creates these wrappers with a native handle.
   */
  DtsHexServiceImpl(long _DtsHandle)
  {
    this.DtsHandle = _DtsHandle;
  }
}
