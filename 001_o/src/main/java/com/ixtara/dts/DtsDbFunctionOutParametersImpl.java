/*
 * Wraps a native collection of function out-parameters whose item lookups also take a database
 * location. The getDbLocationsForItemBy methods report which locations hold an item, by name or by
 * index. The getItemBy methods fetch the item for one given location, and both kinds forward to
 * JNIDtsApi and map the native result through ObjMapper.getObject. Count, names and the generic
 * DtsObject lookup use the shared collection entries, and the handle is passed to
 * ObjMapper.killByHandle on finalization.
 */
package com.ixtara.dts;

import asam.d.MCDDbFunctionOutParameter;
import asam.d.MCDDbLocation;
import asam.d.MCDDbLocations;
import asam.d.MCDException;

public class DtsDbFunctionOutParametersImpl implements ObjMapped, DtsDbFunctionOutParameters, DtsNamedCollection, DtsCollection, DtsObject {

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
    return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
  }

  @Override
  public DtsDbFunctionOutParameter getItemByNameAsDts(String name, DtsDbLocation location) throws MCDException {
    // The location reaches native code twice: as the handle from ObjMapper.getHandle and as the
    // Java object itself. This mirrors how the collection passes its own DtsHandle and this.
    return (DtsDbFunctionOutParameter)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionOutParameters_getItemByName(DtsHandle, this, name, ObjMapper.getHandle(location), location));
  }

  @Override
  public MCDDbFunctionOutParameter getItemByName(String name, MCDDbLocation location) throws MCDException {
    // The MCD form takes any MCDDbLocation but converts it with the same ObjMapper.getHandle call,
    // so both forms call one native entry with the same kinds of arguments.
    return (MCDDbFunctionOutParameter)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionOutParameters_getItemByName(DtsHandle, this, name, ObjMapper.getHandle(location), location));
  }

  @Override
  public DtsDbFunctionOutParameter getItemByIndexAsDts(long index, DtsDbLocation location) throws MCDException {
    return (DtsDbFunctionOutParameter)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionOutParameters_getItemByIndex(DtsHandle, this, index, ObjMapper.getHandle(location), location));
  }

  @Override
  public MCDDbFunctionOutParameter getItemByIndex(long index, MCDDbLocation location) throws MCDException {
    return (MCDDbFunctionOutParameter)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionOutParameters_getItemByIndex(DtsHandle, this, index, ObjMapper.getHandle(location), location));
  }

  @Override
  public DtsDbLocations getDbLocationsForItemByNameAsDts(String name) throws MCDException {
    // Location lists are mapped through ObjMapper like items, and the name and index forms use
    // separate native entries.
    return (DtsDbLocations)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionOutParameters_getDbLocationsForItemByName(DtsHandle, this, name));
  }

  @Override
  public MCDDbLocations getDbLocationsForItemByName(String name) throws MCDException {
    return (MCDDbLocations)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionOutParameters_getDbLocationsForItemByName(DtsHandle, this, name));
  }

  @Override
  public DtsDbLocations getDbLocationsForItemByIndexAsDts(long index) throws MCDException {
    return (DtsDbLocations)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionOutParameters_getDbLocationsForItemByIndex(DtsHandle, this, index));
  }

  @Override
  public MCDDbLocations getDbLocationsForItemByIndex(long index) throws MCDException {
    return (MCDDbLocations)ObjMapper.getObject(JNIDtsApi.DtsDbFunctionOutParameters_getDbLocationsForItemByIndex(DtsHandle, this, index));
  }

  @Override
  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
  }

  @Override
  protected void finalize() throws Throwable {
    ObjMapper.killByHandle(DtsHandle);
  }

  DtsDbFunctionOutParametersImpl(long Handle) {
    DtsHandle = Handle;
  }

  /**
   * This is the native handle of the collection, and in the shown code only the constructor
   * assigns it.
   */
  protected long DtsHandle;
}
