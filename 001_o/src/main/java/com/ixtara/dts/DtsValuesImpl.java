/*
 * Wraps a native value collection that is identified by a long handle. Each method passes that
 * handle and this object to JNIDtsApi, and ObjMapper.getObject turns any returned handle back into
 * a Java wrapper.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDValue;

public class DtsValuesImpl implements ObjMapped, DtsValues, DtsCollection, DtsObject {
	protected long DtsHandle;

  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
  }

  public DtsObject getObjectItemByIndex(long val0) throws MCDException {
    return (DtsObject) ObjMapper.getObject(
        JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, val0));
  }

  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
  }

  public DtsValue getItemByIndexAsDts(long index) throws MCDException {
    return (DtsValue) ObjMapper.getObject(
        JNIDtsApi.DtsValues_getItemByIndex(DtsHandle, this, index));
  }

  /**
   * Uses the same native call as getItemByIndexAsDts. Only the cast differs, so both return the
   * same mapped object for a given index.
   */
  public MCDValue getItemByIndex(long index) throws MCDException {
    return (MCDValue) ObjMapper.getObject(
        JNIDtsApi.DtsValues_getItemByIndex(DtsHandle, this, index));
  }
	
  public long getDtsHandle() {
    return DtsHandle;
  }
	
  public long getCount() throws MCDException {
    return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
  }

  @Override
  protected void finalize() throws Throwable {
    // Hands this object's handle to ObjMapper.killByHandle when the collector finalizes the
    // wrapper.
    ObjMapper.killByHandle(DtsHandle);
  }

  DtsValuesImpl(long DtsHandle) {
    this.DtsHandle = DtsHandle;
  }
}
