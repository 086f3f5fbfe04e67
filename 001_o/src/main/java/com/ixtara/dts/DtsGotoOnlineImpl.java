/*
 * Wraps one native diagnostic primitive by a long handle, sending each operation to JNIDtsApi with
 * that handle and this object. Handles returned by native calls become Java objects via
 * ObjMapper.getObject and are cast to the Dts or MCD interface asked for, so the paired methods
 * share one native call. A map from native listener id to Java listener backs registration,
 * release and dispatch in onEvent. On finalization the remaining native listeners are destroyed
 * and ObjMapper is told to drop the handle.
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
import java.util.Set;

public class DtsGotoOnlineImpl
  implements ObjMapped, DtsGotoOnline, DtsControlPrimitive, DtsDiagComPrimitive, DtsObject
{
  /**
   * Native handle given as the first argument to the JNIDtsApi calls; set only in the constructor.
   */
  protected long DtsHandle = 0;
  /**
   * Raw map from boxed Long id to DtsEventListener; put, remove and the onEvent lookup lock on the
   * map, and registration and release also hold this object's monitor.
   */
  protected HashMap m_eventListeners = new HashMap();

  /**
   * The listener is put in the map before the native side is attached to the id, so dispatch for
   * that id finds it. A throwing native registration leaves the entry in the map.
   */
  public long setEventListener(DtsEventListener eventListener) throws MCDException
  {
    long id;
    synchronized (this)
    {
      id = JNIDtsApi.createEventListener(this);

      synchronized (m_eventListeners)
      {
        m_eventListeners.put(new Long(id), eventListener);
      }

      JNIDtsApi.setEventListener(this, this.DtsHandle, id);
    }

    return id;
  }

  /**
   * Wraps the handler in a DtsEventHandlerWrapper; the returned id is what releaseEventHandler
   * expects.
   */
  public long setEventHandlerAsDts(DtsEventHandler eventHandler) throws MCDException {
    return setEventListener(new DtsEventHandlerWrapper(eventHandler));
  }

  public long setEventHandler(MCDEventHandler eventHandler) throws MCDException
  {
    return setEventListener(new DtsEventHandlerWrapper(eventHandler));
  }

  public void resetToDefaultValues()
    throws MCDException
  {
    JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValues(this.DtsHandle, this);
  }

  public void resetToDefaultValue(String shortName) throws MCDException
  {
    JNIDtsApi.DtsDiagComPrimitive_resetToDefaultValue(this.DtsHandle, this, shortName);
  }

  /**
   * Unknown ids, including an id released earlier, raise a DtsParameterizationException from
   * JNIDtsApi.createException. The native listener is destroyed first and the map entry removed
   * afterwards, so a failing native call keeps the entry.
   */
  public void releaseEventListener(long id) throws MCDException
  {
    synchronized (this) {
      Object eventListener = m_eventListeners.get(new Long(id));

      if (eventListener != null)
      {
        JNIDtsApi.destroyEventListener(this, this.DtsHandle, id);

        synchronized (m_eventListeners)
        {
          m_eventListeners.remove(new Long(id));
        }
      }
      else {
        DtsParameterizationException excp = 
          (DtsParameterizationException)ObjMapper.getObject(
          JNIDtsApi.createException(this, 
          1051, 
          49184, "", 
          49483, "", 
          2051));

        throw excp;
      }

    }
  }

  public void releaseEventHandler(long id) throws MCDException
  {
    releaseEventListener(id);
  }

  public long getUniqueRuntimeID() throws MCDException
  {
    return JNIDtsApi.DtsDiagComPrimitive_getUniqueRuntimeID(this.DtsHandle, this);
  }

  public int getState() throws MCDException
  {
    return JNIDtsApi.DtsDiagComPrimitive_getState(this.DtsHandle, this);
  }

  public DtsResultState getResultStateAsDts() throws MCDException
  {
    return (DtsResultState)ObjMapper.getObject(
      JNIDtsApi.DtsDiagComPrimitive_getResultState(this.DtsHandle, this));
  }

  public DtsRequest getRequestAsDts() throws MCDException
  {
    return (DtsRequest)ObjMapper.getObject(
      JNIDtsApi.DtsDiagComPrimitive_getRequest(this.DtsHandle, this));
  }

  public MCDRequest getRequest() throws MCDException
  {
    return (MCDRequest)ObjMapper.getObject(
      JNIDtsApi.DtsDiagComPrimitive_getRequest(this.DtsHandle, this));
  }

  public DtsObject getParentAsDts() throws MCDException
  {
    return (DtsObject)ObjMapper.getObject(
      JNIDtsApi.DtsDiagComPrimitive_getParent(this.DtsHandle, this));
  }

  public MCDObject getParent() throws MCDException
  {
    return (MCDObject)ObjMapper.getObject(
      JNIDtsApi.DtsDiagComPrimitive_getParent(this.DtsHandle, this));
  }

  public int getObjectType() throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }

  public long getObjectID() throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
  }

  public String getInternalShortName() throws MCDException
  {
    return JNIDtsApi.DtsDiagComPrimitive_getInternalShortName(this.DtsHandle, this);
  }

  public DtsErrors getErrorsAsDts() throws MCDException
  {
    return (DtsErrors)ObjMapper.getObject(
      JNIDtsApi.DtsDiagComPrimitive_getErrors(this.DtsHandle, this));
  }

  public MCDErrors getErrors() throws MCDException
  {
    return (MCDErrors)ObjMapper.getObject(
      JNIDtsApi.DtsDiagComPrimitive_getErrors(this.DtsHandle, this));
  }

  public long getDtsHandle() {
    return this.DtsHandle;
  }

  public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException
  {
    return (DtsDbDiagComPrimitive)ObjMapper.getObject(
      JNIDtsApi.DtsDiagComPrimitive_getDbObject(this.DtsHandle, this));
  }

  public MCDDbDiagComPrimitive getDbObject() throws MCDException
  {
    return (MCDDbDiagComPrimitive)ObjMapper.getObject(
      JNIDtsApi.DtsDiagComPrimitive_getDbObject(this.DtsHandle, this));
  }

  /**
   * Listener teardown errors are ignored so the handle is still passed to killByHandle.
   */
  protected void finalize()
    throws Throwable
  {
    try
    {
      destroyEventListener();
    }
    catch (Exception ex) {
    }
    ObjMapper.killByHandle(this.DtsHandle);
  }

  public DtsResults fetchResultsAsDts(int mode) throws MCDException
  {
    return (DtsResults)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_fetchResults(this.DtsHandle, this, mode));
  }

  public DtsResults executeSyncWithResults() throws MCDException
  {
    return (DtsResults)ObjMapper.getObject(
      JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResults(this.DtsHandle, this));
  }

  public DtsResultState executeSyncWithResultState() throws MCDException
  {
    return (DtsResultState)ObjMapper.getObject(
      JNIDtsApi.DtsDiagComPrimitive_executeSyncWithResultState(this.DtsHandle, this));
  }

  public DtsResult executeSyncAsDts() throws MCDException
  {
    return (DtsResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(this.DtsHandle, this));
  }

  public MCDResult executeSync() throws MCDException
  {
    return (MCDResult)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitive_executeSync(this.DtsHandle, this));
  }

  public void executeAsyncAsDts() throws MCDException
  {
    JNIDtsApi.DtsDiagComPrimitive_executeAsync(this.DtsHandle, this);
  }

  /**
   * Destroys the native listener for each id in the map, then clears it; if one native call
   * throws, the clear is not reached.
   */
  protected void destroyEventListener()
  {
    Set keys = m_eventListeners.keySet();
    Iterator it = keys.iterator();
    while (it.hasNext())
    {
      long id = ((Long)it.next()).longValue();
      JNIDtsApi.destroyEventListener(this, this.DtsHandle, id);
    }

    m_eventListeners.clear();
  }

  public void cancel() throws MCDException
  {
    JNIDtsApi.DtsDiagComPrimitive_cancel(this.DtsHandle, this);
  }

  /**
   * The listener is fetched under the map lock and invoked after it is released; an id missing
   * from the map drops the event.
   */
  private void onEvent(DtsEvent event, long id)
    throws MCDException
  {
    DtsEventListener eventListener;
    synchronized (m_eventListeners)
    {
      eventListener = (DtsEventListener)m_eventListeners.get(new Long(id));
    }

    if (eventListener != null)
      eventListener.onEvent(event);
  }

  /**
   * Converts the event handle to a DtsEvent through ObjMapper.getObject, then dispatches by id.
   */
  private void onEvent(long eventHandle, long id)
    throws MCDException
  {
    onEvent((DtsEvent)ObjMapper.getObject(eventHandle), id);
  }

  /**
   * Package-private constructor binding the instance to the given native handle.
   */
  DtsGotoOnlineImpl(long dtsHandle)
  {
    this.DtsHandle = dtsHandle;
  }
}
