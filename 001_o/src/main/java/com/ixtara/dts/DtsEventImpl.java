/*
 * Java side of one native event object. Each getter hands the stored handle and this wrapper to a
 * matching static JNIDtsApi call. Primitive and string results come back directly. Object results
 * are native references that ObjMapper.getObject turns into Java objects before the cast to the
 * interface type. Instances carry no state beyond the handle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsEventImpl
implements ObjMapped, DtsEvent, DtsObject {
  /**
   * Native handle, set only in the constructor. Every getter relies on it still pointing at a live
   * native event.
   */
  protected long DtsHandle;

  /**
   * Object getters cast whatever ObjMapper returns, so a mapped object of another type fails with
   * ClassCastException.
   */
  public DtsResultState getResultState() throws MCDException {
    return (DtsResultState) ObjMapper.getObject(JNIDtsApi.DtsEvent_getResultState(DtsHandle, this));
  }

  public short getProgress() throws MCDException {
    return JNIDtsApi.DtsEvent_getProgress(DtsHandle, this);
  }

  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
  }

  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
  }

  public DtsMonitoringLink getMonitoringLink() throws MCDException {
    return (DtsMonitoringLink) ObjMapper.getObject(JNIDtsApi.DtsEvent_getMonitoringLink(DtsHandle, this));
  }

  public int getLogicalLinkState() throws MCDException {
    return JNIDtsApi.DtsEvent_getLogicalLinkState(DtsHandle, this);
  }

  public DtsLogicalLink getLogicalLink() throws MCDException {
    return (DtsLogicalLink) ObjMapper.getObject(JNIDtsApi.DtsEvent_getLogicalLink(DtsHandle, this));
  }

  public int getLockState() throws MCDException {
    return JNIDtsApi.DtsEvent_getLockState(DtsHandle, this);
  }

  public String getJobInfo() throws MCDException {
    return JNIDtsApi.DtsEvent_getJobInfo(DtsHandle, this);
  }

  public int getInterfaceStatus() throws MCDException {
    return JNIDtsApi.DtsEvent_getInterfaceStatus(DtsHandle, this);
  }

  public DtsInterface getInterface() throws MCDException {
    return (DtsInterface) ObjMapper.getObject(JNIDtsApi.DtsEvent_getInterface(DtsHandle, this));
  }

  public int getEventType() throws MCDException {
    return JNIDtsApi.DtsEvent_getEventType(DtsHandle, this);
  }

  /**
   * DtsEventHandlerWrapper switches on this id, so it is read before any other getter during
   * dispatch.
   */
  public int getEventId() throws MCDException {
    return JNIDtsApi.DtsEvent_getEventId(DtsHandle, this);
  }

  public DtsError getError() throws MCDException {
    return (DtsError) ObjMapper.getObject(JNIDtsApi.DtsEvent_getError(DtsHandle, this));
  }

  public DtsValues getDynIdList() throws MCDException {
    return (DtsValues) ObjMapper.getObject(JNIDtsApi.DtsEvent_getDynIdList(DtsHandle, this));
  }

  /**
   * A plain field read with no native call, so unlike the other getters it cannot throw
   * MCDException.
   */
  public long getDtsHandle() {
    return DtsHandle;
  }

  public DtsDiagComPrimitive getDiagComPrimitive() throws MCDException {
    return (DtsDiagComPrimitive) ObjMapper.getObject(JNIDtsApi.DtsEvent_getDiagComPrimitive(DtsHandle, this));
  }

  public DtsConfigurationRecord getConfigurationRecord() throws MCDException {
    return (DtsConfigurationRecord) ObjMapper.getObject(JNIDtsApi.DtsEvent_getConfigurationRecord(DtsHandle, this));
  }

  public int getClampState() throws MCDException {
    return JNIDtsApi.DtsEvent_getClampState(DtsHandle, this);
  }

  public String getClamp() throws MCDException {
    return JNIDtsApi.DtsEvent_getClamp(DtsHandle, this);
  }

  /* Gibt das C++ Objekt wieder frei, wenn das Java-Objekt mit dem Garbage Collector gelöscht wird. */
  protected void finalize() throws Throwable {
    // Release is tied to finalization only; this class has no method that frees the handle
    // earlier.
    ObjMapper.killByHandle(DtsHandle);
  }

  /* Speichert das Handle zum internen C++-Objekt im Konstruktor. */
  DtsEventImpl(long cObject) {
    // Package-private, so only code in com.ixtara.dts can wrap a raw handle; the handle is stored
    // unchecked, zero included.
    DtsHandle = cObject;
  }
}
