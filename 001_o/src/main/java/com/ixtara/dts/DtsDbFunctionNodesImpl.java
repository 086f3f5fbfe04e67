/*
 * Wraps a native collection of function nodes, forwarding count, names and item lookups to
 * JNIDtsApi with the stored handle. Each lookup hands the native result to ObjMapper.getObject and
 * casts it, and the AsDts and MCD forms of a lookup call the same native entry. The handle is
 * passed to ObjMapper.killByHandle when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDDbFunctionNode;
import asam.d.MCDException;

public class DtsDbFunctionNodesImpl implements ObjMapped, DtsDbFunctionNodes, DtsNamedCollection, DtsCollection, DtsObject {

  @Override
  public long getDtsHandle() {
    return DtsHandle;
  }

  @Override
  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
  }

  @Override
  public long getCount() throws MCDException {
    return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
  }

  @Override
  public String[] getNames() throws MCDException {
    return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
  }

  @Override
  public DtsObject getObjectItemByIndex(long index) throws MCDException {
    // This is the generic lookup through the DtsCollection entry, typed only as DtsObject;
    // getItemByIndexAsDts calls the DtsDbFunctionNodes entry instead.
    return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
  }

  @Override
  public DtsDbFunctionNode getItemByNameAsDts(String name) throws MCDException {
    // The name goes to native code unchanged, with no null or empty check on the Java side.
    return (DtsDbFunctionNode)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodes_getItemByName(DtsHandle, this, name));
  }

  @Override
  public MCDDbFunctionNode getItemByName(String name) throws MCDException {
    return (MCDDbFunctionNode)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodes_getItemByName(DtsHandle, this, name));
  }

  @Override
  public DtsDbFunctionNode getItemByIndexAsDts(long index) throws MCDException {
    return (DtsDbFunctionNode)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodes_getItemByIndex(DtsHandle, this, index));
  }

  @Override
  public MCDDbFunctionNode getItemByIndex(long index) throws MCDException {
    return (MCDDbFunctionNode)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodes_getItemByIndex(DtsHandle, this, index));
  }

  @Override
  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
  }

  @Override
  protected void finalize() throws Throwable {
    ObjMapper.killByHandle(DtsHandle);
  }

  DtsDbFunctionNodesImpl(long Handle) {
    DtsHandle = Handle;
  }

  /**
   * This is the native handle of the collection, and in the shown code only the constructor
   * assigns it.
   */
  protected long DtsHandle;
}
