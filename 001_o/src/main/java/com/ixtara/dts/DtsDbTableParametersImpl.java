/*
 * Wraps one handle to a collection of table parameters and looks items up by name, by key or by
 * index. Each lookup goes through a JNIDtsApi call that takes the stored handle and this wrapper
 * and returns a handle, which ObjMapper.getObject maps to a parameter object. Lookups come in
 * pairs, typed with Dts or MCD interfaces, that make the same call and differ only in the cast.
 * getCount and getNames return the call's results directly, and finalize hands the handle to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbTableParameter;
import asam.d.MCDException;
import asam.d.MCDValue;

/**
 * Keeps no state but the handle, which every call below passes, so the collection's contents live
 * behind the JNIDtsApi calls rather than in Java fields.
 */
public class DtsDbTableParametersImpl implements ObjMapped, DtsDbTableParameters, DtsNamedCollection, DtsCollection, DtsObject {

  protected long DtsHandle;

  //--------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------

  DtsDbTableParametersImpl(long handle) {
    this.DtsHandle = handle;
  }

  //--------------------------------------------------------------
  // Overrides Functions
  //--------------------------------------------------------------

  @Override
  protected void finalize() throws Throwable {
    ObjMapper.killByHandle(this.DtsHandle);
  }

  //--------------------------------------------------------------
  // Object Functions
  //--------------------------------------------------------------

  @Override
  public long getDtsHandle() {
    return this.DtsHandle;
  }

  @Override
  public int getObjectType() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }

  @Override
  public DtsObject getObjectItemByIndex(long idx) throws MCDException {
    // Uses the generic collection call and casts to DtsObject, whereas getItemByIndexAsDts uses
    // the table-parameter call and casts to DtsDbTableParameter. Both take the same long index.
    return (DtsObject) ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex(this.DtsHandle, this, idx) );
  }

  @Override
  public long getObjectID() throws MCDException {
    return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
  }

  //--------------------------------------------------------------
  // DtsDbTableParameters Functions
  //--------------------------------------------------------------

  @Override
  public String[] getNames() throws MCDException {
    return JNIDtsApi.DtsNamedCollection_getNames(this.DtsHandle, this);
  }

  @Override
  public DtsDbTableParameter getItemByNameAsDts(String name) throws MCDException {
    return (DtsDbTableParameter) ObjMapper.getObject( JNIDtsApi.DtsDbTableParameters_getItemByName(this.DtsHandle, this, name) );
  }

  @Override
  public MCDDbTableParameter getItemByName(String name) throws MCDException {
    return (MCDDbTableParameter) ObjMapper.getObject( JNIDtsApi.DtsDbTableParameters_getItemByName(this.DtsHandle, this, name) );
  }

  @Override
  public DtsDbTableParameter getItemByKeyAsDts(DtsValue key) throws MCDException {
    // The key is passed as its handle from ObjMapper.getHandle together with the key object
    // itself. A returned object that does not implement DtsDbTableParameter makes the cast throw
    // ClassCastException.
    return (DtsDbTableParameter) ObjMapper.getObject( JNIDtsApi.DtsDbTableParameters_getItemByKey(this.DtsHandle, this, ObjMapper.getHandle(key), key) );
  }

  @Override
  public MCDDbTableParameter getItemByKey(MCDValue key) throws MCDException {
    return (MCDDbTableParameter) ObjMapper.getObject( JNIDtsApi.DtsDbTableParameters_getItemByKey(this.DtsHandle, this, ObjMapper.getHandle(key), key) );
  }

  @Override
  public DtsDbTableParameter getItemByIndexAsDts(long idx) throws MCDException {
    return (DtsDbTableParameter) ObjMapper.getObject( JNIDtsApi.DtsDbTableParameters_getItemByIndex(this.DtsHandle, this, idx) );
  }

  @Override
  public MCDDbTableParameter getItemByIndex(long idx) throws MCDException {
    return (MCDDbTableParameter) ObjMapper.getObject( JNIDtsApi.DtsDbTableParameters_getItemByIndex(this.DtsHandle, this, idx) );
  }

  //--------------------------------------------------------------
  // Collection Functions
  //--------------------------------------------------------------

  @Override
  public long getCount() throws MCDException {
    return JNIDtsApi.DtsCollection_getCount(this.DtsHandle, this);
  }
}
