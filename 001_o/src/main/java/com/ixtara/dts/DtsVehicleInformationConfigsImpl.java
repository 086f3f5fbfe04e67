/*
 * Wraps a native collection of vehicle information configurations. Index lookups and counts go to
 * JNIDtsApi with this collection's handle, and ObjMapper maps returned item handles to Java
 * objects.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsVehicleInformationConfigsImpl implements ObjMapped,
    DtsVehicleInformationConfigs, DtsCollection, DtsObject {
  protected long DtsHandle;

  public void removeItem(DtsVehicleInformationConfig Item) throws MCDException {
    // The item is passed both as its native handle, looked up by ObjMapper.getHandle, and as the
    // Java object itself.
    JNIDtsApi.DtsVehicleInformationConfigs_removeItem(DtsHandle, this,
      ObjMapper.getHandle(Item), Item);
  }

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

  /**
   * Typed lookup through the vehicle-information-specific native call. getObjectItemByIndex uses
   * the generic collection call instead.
   */
  public DtsVehicleInformationConfig getItemByIndex(long index) throws MCDException {
    return (DtsVehicleInformationConfig) ObjMapper.getObject(
        JNIDtsApi.DtsVehicleInformationConfigs_getItemByIndex(DtsHandle, this, index));
  }
	
  public long getDtsHandle() {
    return DtsHandle;
  }
	
  public long getCount() throws MCDException {
    return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
  }

  @Override
  protected void finalize() throws Throwable {
    ObjMapper.killByHandle(DtsHandle);
  }

  DtsVehicleInformationConfigsImpl(long DtsHandle) {
    this.DtsHandle = DtsHandle;
  }
}
