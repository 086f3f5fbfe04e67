package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDValue;

/**
 * Java wrapper around a native values collection. Every call forwards DtsHandle and this wrapper
 * to JNIDtsApi.
 */
public class DtsValuesImpl implements ObjMapped, DtsValues, DtsCollection, DtsObject {
	protected long DtsHandle;

  public int getObjectType() throws MCDException {
    int retVal = JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    return retVal;
  }

  public DtsObject getObjectItemByIndex(long val0) throws MCDException {
    DtsObject retVal =
      (DtsObject) ObjMapper.getObject(
        JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, val0));
    return retVal;
  }

  public long getObjectID() throws MCDException {
    long retVal = JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    return retVal;
  }

  /**
   * Uses the same native call as getItemByIndex; only the cast differs, so both return the same
   * item for one index.
   */
  public DtsValue getItemByIndexAsDts(long index) throws MCDException {
    DtsValue retVal =
      (DtsValue) ObjMapper.getObject(
        JNIDtsApi.DtsValues_getItemByIndex(DtsHandle, this, index));
    return retVal;
  }

  public MCDValue getItemByIndex(long index) throws MCDException {
    MCDValue retVal =
      (MCDValue) ObjMapper.getObject(
        JNIDtsApi.DtsValues_getItemByIndex(DtsHandle, this, index));
    return retVal;
  }
	
  public long getDtsHandle() {
    return DtsHandle;
  }
	
  public long getCount() throws MCDException {
    long retVal = JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
    return retVal;
  }

  /**
   * Runs on the finalizer thread once the wrapper is unreachable and hands DtsHandle to
   * ObjMapper.killByHandle.
   */
  @Override
  protected void finalize() throws Throwable {
    ObjMapper.killByHandle(DtsHandle);
  }

  /**
   * Package-private: built only inside this package, around an existing native handle.
   */
  DtsValuesImpl(long DtsHandle) {
    this.DtsHandle = DtsHandle;
  }
}
