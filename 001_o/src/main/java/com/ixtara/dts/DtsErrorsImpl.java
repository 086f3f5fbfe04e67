/*
 * Java view of a native error collection. Every method except getDtsHandle passes the stored
 * handle and this object to a static JNIDtsApi call. Item lookups turn the returned native
 * reference into a Java object through ObjMapper.getObject and then cast it.
 */
package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;

public class DtsErrorsImpl
implements ObjMapped, DtsErrors, DtsCollection, DtsObject {
  protected long DtsHandle;

  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
  }

  public DtsObject getObjectItemByIndex(long index) throws MCDException {
    return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
  }

  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
  }

  /**
   * Uses the same native lookup as getItemByIndex but casts the result to DtsError instead of
   * MCDError. A mapped object of neither type fails with ClassCastException.
   */
  public DtsError getItemByIndexAsDts(long index) throws MCDException {
    return (DtsError) ObjMapper.getObject(JNIDtsApi.DtsErrors_getItemByIndex(DtsHandle, this, index));
  }

  public MCDError getItemByIndex(long index) throws MCDException {
    return (MCDError) ObjMapper.getObject(JNIDtsApi.DtsErrors_getItemByIndex(DtsHandle, this, index));
  }

  public long getDtsHandle() {
    return DtsHandle;
  }

  public long getCount() throws MCDException {
    return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
  }

  /* Gibt das C++ Objekt wieder frei, wenn das Java-Objekt mit dem Garbage Collector gelöscht wird. */
  protected void finalize() throws Throwable {
    ObjMapper.killByHandle(DtsHandle);
  }

  /* Speichert das Handle zum internen C++-Objekt im Konstruktor. */
  DtsErrorsImpl(long cObject) {
    DtsHandle = cObject;
  }
}
