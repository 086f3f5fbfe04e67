/*
 * Wraps one native collection of project configurations, identified by the long DtsHandle, and
 * forwards each call to a static JNIDtsApi function with that handle and this wrapper as its first
 * two arguments. Object results pass through ObjMapper.getObject and are cast to the declared
 * type, so a mapped object of another type ends in a ClassCastException. The handle is set once by
 * the constructor and is handed to ObjMapper.killByHandle when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsProjectConfigsImpl implements ObjMapped, DtsProjectConfigs, DtsCollection, DtsObject {
  @Override
  public void removeItem(DtsProjectConfig item) throws MCDException {
    // The item is passed twice: first as the handle that ObjMapper.getHandle looks up, then as the
    // Java object itself.
    JNIDtsApi.DtsProjectConfigs_removeItem(DtsHandle,this, ObjMapper.getHandle(item), item);
  }

  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle,this);
  }

  @Override
  public DtsObject getObjectItemByIndex(long index) throws MCDException {
    return (DtsObject) ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle,this, index));
  }

  @Override
  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
  }

  @Override
  public DtsProjectConfig getItemByName(String name) throws MCDException {
    return (DtsProjectConfig) ObjMapper.getObject( JNIDtsApi.DtsProjectConfigs_getItemByName(DtsHandle,this, name));
  }

  @Override
  public DtsProjectConfig getItemByIndex(long index) throws MCDException {
    return (DtsProjectConfig) ObjMapper.getObject( JNIDtsApi.DtsProjectConfigs_getItemByIndex(DtsHandle,this, index));
  }

  @Override
  public long getDtsHandle() {
    return DtsHandle;
  }

  public long getCount() throws MCDException {
    return JNIDtsApi.DtsCollection_getCount(DtsHandle,this);
  }

  @Override
  protected void finalize() throws Throwable {
    // This runs only when the garbage collector finalizes the wrapper, so the caller does not
    // control when the handle reaches killByHandle.
    ObjMapper.killByHandle(DtsHandle);
  };

  @Override
  public DtsProjectConfig createItem(String name) throws MCDException {
    return (DtsProjectConfig) ObjMapper.getObject( JNIDtsApi.DtsProjectConfigs_createItem(DtsHandle,this, name));
  }

  @Override
  public boolean containsValidProject(String databasePath, String projectName) throws MCDException {
    return JNIDtsApi.DtsProjectConfigs_containsValidProject(DtsHandle,this, databasePath, projectName);
  }

  DtsProjectConfigsImpl(long handle) {
    this.DtsHandle = handle;
  }

  protected long DtsHandle;
}
