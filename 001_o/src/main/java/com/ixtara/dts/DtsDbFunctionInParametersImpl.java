/*
 * Wraps a native collection of function input parameters, known only by the long handle given at
 * construction. Each method calls a static JNIDtsApi function with that handle and this wrapper.
 * Methods that return objects pass the native result through ObjMapper.getObject and cast it to
 * the interface type asked for. Each Dts-typed method and its MCD-typed twin call the same native
 * function and differ only in that cast. When the collector finalizes the wrapper, the handle goes
 * to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbFunctionInParameter;
import asam.d.MCDDbLocation;
import asam.d.MCDDbLocations;
import asam.d.MCDException;

public class DtsDbFunctionInParametersImpl 

implements ObjMapped, DtsDbFunctionInParameters, DtsNamedCollection, DtsCollection, DtsObject {

  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle,this);
  }

  /**
   * Returns the element only as DtsObject, so a caller can walk the collection by index without
   * knowing the element type.
   */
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
   * The location is sent twice, as its handle from ObjMapper.getHandle and as the object itself. A
   * result that is not a DtsDbFunctionInParameter fails the cast with ClassCastException.
   */
  public DtsDbFunctionInParameter getItemByNameAsDts(String s, DtsDbLocation dtsdblocation) throws MCDException {
    return (DtsDbFunctionInParameter)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionInParameters_getItemByName(DtsHandle,this,s,ObjMapper.getHandle(dtsdblocation),dtsdblocation));
  }

  /**
   * Makes the same native call as getItemByNameAsDts, and only the cast differs, so a change to
   * the arguments of one should be made to the other too.
   */
  public MCDDbFunctionInParameter getItemByName(String s, MCDDbLocation mcddblocation) throws MCDException {
    return (MCDDbFunctionInParameter)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionInParameters_getItemByName(DtsHandle,this,s,ObjMapper.getHandle(mcddblocation),mcddblocation));
  }

  public DtsDbFunctionInParameter getItemByIndexAsDts(long l, DtsDbLocation dtsdblocation) throws MCDException {
    return (DtsDbFunctionInParameter)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionInParameters_getItemByIndex(DtsHandle,this,l,ObjMapper.getHandle(dtsdblocation),dtsdblocation));
  }

  /**
   * Shares its native call with getItemByIndexAsDts. The index is passed on unchecked, so a range
   * check is left to the native side.
   */
  public MCDDbFunctionInParameter getItemByIndex(long l, MCDDbLocation mcddblocation) throws MCDException {
    return (MCDDbFunctionInParameter)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionInParameters_getItemByIndex(DtsHandle,this,l,ObjMapper.getHandle(mcddblocation),mcddblocation));
  }

  public long getDtsHandle() {
    return DtsHandle;
  }

  public DtsDbLocations getDbLocationsForItemByNameAsDts(String s) throws MCDException {
    return (DtsDbLocations)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionInParameters_getDbLocationsForItemByName(DtsHandle,this,s));
  }

  public MCDDbLocations getDbLocationsForItemByName(String s) throws MCDException {
    return (MCDDbLocations)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionInParameters_getDbLocationsForItemByName(DtsHandle,this,s));
  }

  public DtsDbLocations getDbLocationsForItemByIndexAsDts(long l) throws MCDException {
    return (DtsDbLocations)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionInParameters_getDbLocationsForItemByIndex(DtsHandle,this,l));
  }

  public MCDDbLocations getDbLocationsForItemByIndex(long l) throws MCDException {
    return (MCDDbLocations)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionInParameters_getDbLocationsForItemByIndex(DtsHandle,this,l));
  }

  /**
   * Reads the count from the native collection on each call rather than caching it.
   */
  public long getCount() throws MCDException {
    return JNIDtsApi.DtsCollection_getCount(DtsHandle,this);
  }  

  /**
   * Runs only when the garbage collector finalizes this wrapper, at no set time, so the handle
   * reaches killByHandle late, or never if finalization does not run.
   */
  protected void finalize() throws Throwable {
    ObjMapper.killByHandle(DtsHandle);
  }

  /**
   * Package-private, so only code in com.ixtara.dts can create one. The handle is stored
   * unchecked.
   */
  DtsDbFunctionInParametersImpl(long handle) {
    DtsHandle = handle;
  }

  /**
   * The native handle every method passes on. It is set once by the constructor and nothing shown
   * changes it.
   */
  protected long DtsHandle;
}
