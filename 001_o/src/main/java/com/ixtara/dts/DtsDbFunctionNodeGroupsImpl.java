/*
 * Wraps a native collection of function node groups, held by the long handle given at
 * construction. Count, names and items are fetched from JNIDtsApi on each call with that handle
 * and this wrapper. Item results go through ObjMapper.getObject and are cast either to the Dts or
 * to the MCD group type, and both casts share one native call. Finalization passes the handle to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbFunctionNodeGroup;
import asam.d.MCDException;

public class DtsDbFunctionNodeGroupsImpl 

implements ObjMapped, DtsDbFunctionNodeGroups, DtsNamedCollection, DtsCollection, DtsObject {

  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle,this);
  }

  public DtsObject getObjectItemByIndex(long l) throws MCDException {
    return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle,this,l));
  }

  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
  }

  public String[] getNames() throws MCDException {
    return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle,this);
  }

  /**
   * Unlike the input parameter lookups, this lookup takes no location and passes only the name to
   * native code.
   */
  public DtsDbFunctionNodeGroup getItemByNameAsDts(String s) throws MCDException {
    return (DtsDbFunctionNodeGroup)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodeGroups_getItemByName(DtsHandle,this,s));
  }

  public MCDDbFunctionNodeGroup getItemByName(String s) throws MCDException {
    return (MCDDbFunctionNodeGroup)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodeGroups_getItemByName(DtsHandle,this,s));
  }

  public DtsDbFunctionNodeGroup getItemByIndexAsDts(long l) throws MCDException {
    return (DtsDbFunctionNodeGroup)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodeGroups_getItemByIndex(DtsHandle,this,l));
  }

  /**
   * The index is not checked against getCount here, so an out-of-range index is left to the native
   * side.
   */
  public MCDDbFunctionNodeGroup getItemByIndex(long l) throws MCDException {
    return (MCDDbFunctionNodeGroup)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionNodeGroups_getItemByIndex(DtsHandle,this,l));
  }

  public long getDtsHandle() {
    return DtsHandle;
  }

  public long getCount() throws MCDException {
    return JNIDtsApi.DtsCollection_getCount(DtsHandle,this);
  }  

  /**
   * Runs only when the collector finalizes this wrapper, so the handle reaches killByHandle at no
   * set time.
   */
  protected void finalize() throws Throwable {
    ObjMapper.killByHandle(DtsHandle);
  }

  /**
   * Package-private, so only code in com.ixtara.dts creates these wrappers. The handle is stored
   * as given, unchecked.
   */
  DtsDbFunctionNodeGroupsImpl(long handle) {
    DtsHandle = handle;
  }

  protected long DtsHandle;
}
