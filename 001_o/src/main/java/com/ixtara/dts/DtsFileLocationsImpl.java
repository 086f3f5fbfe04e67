/*
 * Native-backed collection of file locations. Count and item lookups forward the stored handle to
 * JNIDtsApi and map each returned native reference to a Java object with ObjMapper.getObject.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsFileLocationsImpl
implements ObjMapped, DtsFileLocations, DtsCollection, DtsObject {
  protected long DtsHandle;

  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
  }

  /**
   * There are two lookups by index. This one uses the generic collection call and returns the base
   * DtsObject, while getItemByIndex uses the file-location call and casts to DtsFileLocation.
   */
  public DtsObject getObjectItemByIndex(long index) throws MCDException {
    return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
  }

  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
  }

  public DtsFileLocation getItemByIndex(long index) throws MCDException {
    return (DtsFileLocation) ObjMapper.getObject(JNIDtsApi.DtsFileLocations_getItemByIndex(DtsHandle, this, index));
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
  DtsFileLocationsImpl(long cObject) {
    DtsHandle = cObject;
  }
}
