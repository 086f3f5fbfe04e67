/*
 * Wraps a native collection of configuration records and forwards counting, lookup, adding and
 * removal to JNIDtsApi with the collection's DtsHandle. As in the single-record wrapper, typed
 * operations come as an AsDts and an asam.d pair that call the same native function. It also
 * manages event listeners. setEventListener creates a native listener, records it in
 * m_eventListeners under its handle and registers it, while onEvent looks the handle up to
 * dispatch an incoming event. releaseEventListener and finalization destroy native listeners and
 * drop the map entries, and registration and release lock this and then the map, while dispatch
 * locks only the map.
 */
package com.ixtara.dts;

import asam.d.MCDEventHandler;
import asam.d.MCDException;

import java.util.HashMap;

public class DtsConfigurationRecordsImpl
  implements ObjMapped, DtsConfigurationRecords, DtsNamedCollection, DtsCollection, DtsObject 
{

  protected long DtsHandle = 0;
  /**
   * Maps each native listener handle to its Java listener. onEvent dispatches only to handles
   * present here, and releaseEventListener rejects handles that are absent.
   */
  protected HashMap<Long,DtsEventListener> m_eventListeners = new HashMap<Long,DtsEventListener>();
  
  /*# Sets a listener who is interested in the events of this object.
   *
   * @param listener listener who is interested in the events of this object
   * @return handle of the created event listener
   * @throws MCDException if the listener could not be set
   */
  public long setEventListener(DtsEventListener listener)
    throws MCDException
  {
    long glass;
    
    // Holding this lock makes create, record and register one step relative to other registrations
    // and releases on the same collection.
    synchronized(this) {
      glass = JNIDtsApi.createEventListener(this);
      synchronized(m_eventListeners) {
        // The entry is stored before the native registration so that an event dispatched through
        // onEvent right after registration already finds its listener. In the other order, onEvent
        // could see null and drop the event.
        m_eventListeners.put(new Long(glass),listener);
      }
      JNIDtsApi.setEventListener(this, DtsHandle, glass);
    }
    return glass;
  }
  
  public long setEventHandlerAsDts (
      DtsEventHandler callBack)
    throws MCDException
  {
    // Both handler forms are wrapped in a DtsEventHandlerWrapper, so they share the listener map
    // and are released through the same handle.
    return setEventListener(new DtsEventHandlerWrapper(callBack));
  }
  public long setEventHandler (
      MCDEventHandler callBack)
    throws MCDException
  {
    return setEventListener(new DtsEventHandlerWrapper(callBack));
  }
  
  public void removeByName (
      java.lang.String pName)
    throws MCDException
  {
    JNIDtsApi.DtsConfigurationRecords_removeByName(
    DtsHandle, this, pName);
  }
  
  public void removeByIndex (
      long pIndex)
    throws MCDException
  {
    JNIDtsApi.DtsConfigurationRecords_removeByIndex(
    DtsHandle, this, pIndex);
  }
  
  public void removeAsDts (
      com.ixtara.dts.DtsConfigurationRecord object)
    throws MCDException
  {
    JNIDtsApi.DtsConfigurationRecords_remove(
    DtsHandle, this, ObjMapper.getHandle(object), object);
  }
  
  public void removeAll ()
    throws MCDException
  {
    JNIDtsApi.DtsConfigurationRecords_removeAll(
    DtsHandle, this);
  }
  
  public void remove (
      asam.d.MCDConfigurationRecord object)
    throws MCDException
  {
    JNIDtsApi.DtsConfigurationRecords_remove(
    DtsHandle, this, ObjMapper.getHandle(object), object);
  }
  
  /*# Destroys a listener object that has been created using <tt>setEventListener</tt> or <tt>setEventHandler</tt>.
   * @param eventListener -
   *   listener object that has been created using <tt>setEventListener</tt>
   * @throws MCDException Exception that has been thrown if no valid event listener has been specified.
   */
  public void releaseEventListener(long eventListener)
    throws MCDException
  {
    synchronized(this) {
      // Checked before any native call. An unknown or already released handle raises a
      // DtsParameterizationException, built by the native createException, and nothing is
      // destroyed.
      if (m_eventListeners.get(new Long(eventListener))==null) {
        throw (DtsParameterizationException) ObjMapper.getObject(
              JNIDtsApi.createException(
              this,1051, 49184, "", 49483, "",
        2051));
      }
      // The native listener is destroyed before the map entry is removed. If this call throws, the
      // entry stays, and releasing the same handle again is still accepted by the check above.
      JNIDtsApi.destroyEventListener(this, DtsHandle, eventListener);
      synchronized(m_eventListeners) {
        m_eventListeners.remove(new Long(eventListener));
      }
    }
  }
  
  public void releaseEventHandler (
      long handlerID)
    throws MCDException
  {
    // Handler IDs returned by setEventHandler are listener handles, so releasing a handler is the
    // same operation as releasing a listener.
    releaseEventListener(handlerID);
  }

  public int getObjectType ()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(
    DtsHandle, this);
  }

  public com.ixtara.dts.DtsObject getObjectItemByIndex (
      long pPosition)
    throws MCDException
  {
    // Returns the item typed only as DtsObject through the generic collection native;
    // getItemByIndexAsDts gives the DtsConfigurationRecord form.
    return (com.ixtara.dts.DtsObject)
    ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(
    DtsHandle, this, pPosition));
  }

  public long getObjectID ()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(
    DtsHandle, this);
  }

  public java.lang.String[] getNames ()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedCollection_getNames(
    DtsHandle, this);
  }

  public com.ixtara.dts.DtsConfigurationRecord getItemByNameAsDts (
      java.lang.String pName)
    throws MCDException
  {
    return (com.ixtara.dts.DtsConfigurationRecord)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecords_getItemByName(
    DtsHandle, this, pName));
  }

  public asam.d.MCDConfigurationRecord getItemByName (
      java.lang.String pName)
    throws MCDException
  {
    return (asam.d.MCDConfigurationRecord)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecords_getItemByName(
    DtsHandle, this, pName));
  }

  public com.ixtara.dts.DtsConfigurationRecord getItemByIndexAsDts (
      long pIndex)
    throws MCDException
  {
    return (com.ixtara.dts.DtsConfigurationRecord)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecords_getItemByIndex(
    DtsHandle, this, pIndex));
  }

  public asam.d.MCDConfigurationRecord getItemByIndex (
      long pIndex)
    throws MCDException
  {
    return (asam.d.MCDConfigurationRecord)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecords_getItemByIndex(
    DtsHandle, this, pIndex));
  }

  public long getDtsHandle ()
  {
    return DtsHandle;
  }

  public long getCount ()
    throws MCDException
  {
    return JNIDtsApi.DtsCollection_getCount(
    DtsHandle, this);
  }

  protected void finalize ()
    throws java.lang.Throwable
  {
    try {
      // Exceptions from listener cleanup are swallowed so that killByHandle still runs for this
      // collection's handle.
      destroyEventListener();
    } catch(Exception e){}
    ObjMapper.killByHandle(DtsHandle);
  }

  protected void destroyEventListener()
  {
    // Walks the map without taking its lock. If one native destroy throws, the remaining listeners
    // are skipped and the map is not cleared.
    for(Long glass: m_eventListeners.keySet() ) {
      JNIDtsApi.destroyEventListener(this, DtsHandle, glass.longValue());
    }
    m_eventListeners.clear();
  }

  public com.ixtara.dts.DtsConfigurationRecord addByNameAndDbConfigurationDataAsDts (
      java.lang.String configurationRecordName, 
      com.ixtara.dts.DtsDbConfigurationData dbObject)
    throws MCDException
  {
    // The record name and the configuration data, as handle plus object, go to the native add
    // function, and the returned handle is mapped to the new record by ObjMapper.getObject.
    return (com.ixtara.dts.DtsConfigurationRecord)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecords_addByNameAndDbConfigurationData(
    DtsHandle, this, configurationRecordName, ObjMapper.getHandle(dbObject), dbObject));
  }

  public asam.d.MCDConfigurationRecord addByNameAndDbConfigurationData (
      java.lang.String configurationRecordName, 
      asam.d.MCDDbConfigurationData dbObject)
    throws MCDException
  {
    return (asam.d.MCDConfigurationRecord)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecords_addByNameAndDbConfigurationData(
    DtsHandle, this, configurationRecordName, ObjMapper.getHandle(dbObject), dbObject));
  }

  public com.ixtara.dts.DtsConfigurationRecord addByDbObjectAsDts (
      com.ixtara.dts.DtsDbConfigurationRecord configurationDbRecord)
    throws MCDException
  {
    return (com.ixtara.dts.DtsConfigurationRecord)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecords_addByDbObject(
    DtsHandle, this, ObjMapper.getHandle(configurationDbRecord), configurationDbRecord));
  }

  public asam.d.MCDConfigurationRecord addByDbObject (
      asam.d.MCDDbConfigurationRecord configurationDbRecord)
    throws MCDException
  {
    return (asam.d.MCDConfigurationRecord)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecords_addByDbObject(
    DtsHandle, this, ObjMapper.getHandle(configurationDbRecord), configurationDbRecord));
  }

  public com.ixtara.dts.DtsConfigurationRecord addByConfigurationIDAndDbConfigurationDataAsDts (
      com.ixtara.dts.DtsValue configurationID, 
      com.ixtara.dts.DtsDbConfigurationData dbObject)
    throws MCDException
  {
    // Both the configuration ID value and the data object are sent as handle plus object, in that
    // order, after the collection handle.
    return (com.ixtara.dts.DtsConfigurationRecord)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecords_addByConfigurationIDAndDbConfigurationData(
    DtsHandle, this, ObjMapper.getHandle(configurationID), configurationID, ObjMapper.getHandle(dbObject), dbObject));
  }

  public asam.d.MCDConfigurationRecord addByConfigurationIDAndDbConfigurationData (
      asam.d.MCDValue configurationID, 
      asam.d.MCDDbConfigurationData dbObject)
    throws MCDException
  {
    return (asam.d.MCDConfigurationRecord)
    ObjMapper.getObject(JNIDtsApi.DtsConfigurationRecords_addByConfigurationIDAndDbConfigurationData(
    DtsHandle, this, ObjMapper.getHandle(configurationID), configurationID, ObjMapper.getHandle(dbObject), dbObject));
  }

  // Listener methods

  /*# Passes an event to the event listener that has
  * been created using {@code setEventListener()}.
  *
  * @param event The event to pass
  * @param eventListener Handle to the event listener the call back is for
  */
  private void onEvent(DtsEvent event,long eventListener)
    throws MCDException
  {
    Object curEventListener;
    synchronized(m_eventListeners) {
      // Only the lookup is locked. The listener runs outside the lock, so a listener that
      // registers or releases listeners from inside onEvent does not hold the map lock while doing
      // so.
      curEventListener = m_eventListeners.get(new Long(eventListener));
    }
    // A null lookup, for a handle never registered or already released, drops the event without
    // error.
    if (curEventListener != null)
        ((DtsEventListener)curEventListener).onEvent(event);
  }
  private void onEvent(long event,long eventListener)
    throws MCDException
  {
    // Overload taking the event as a native handle: ObjMapper.getObject turns it into a DtsEvent
    // before the lookup and dispatch above.
    onEvent((DtsEvent) ObjMapper.getObject(event), eventListener);
  }

  /**
   * Package-private. The handle replaces the field's 0 default, and the listener map starts empty.
   */
  DtsConfigurationRecordsImpl (
    long DtsHandle)
  {
    this.DtsHandle = DtsHandle;
  }

}
