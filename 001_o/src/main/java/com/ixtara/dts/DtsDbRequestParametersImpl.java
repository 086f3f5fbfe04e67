/*
 * Wraps a native request-parameter collection, held as a long handle, as both the MCD and the Dts
 * collection types. Each method passes the handle and this object to a JNIDtsApi function. Name
 * and index lookups turn the returned handle into an object through ObjMapper.getObject and cast
 * it, with the AsDts and MCD forms sharing one native call.
 */
package com.ixtara.dts;

import asam.d.MCDDbRequestParameter;
import asam.d.MCDException;

public class DtsDbRequestParametersImpl
  implements ObjMapped, DtsDbRequestParameters, DtsNamedCollection, DtsCollection, DtsObject
{
  protected long DtsHandle;
  
  public int getObjectType()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }
  
  /**
   * Uses the generic DtsCollection entry point rather than the DtsDbRequestParameters one, and
   * casts only to DtsObject, so any mapped object type is accepted.
   */
  public DtsObject getObjectItemByIndex(long index)
    throws MCDException
  {
    return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(this.DtsHandle, this, index));
  }
  
  public long getObjectID()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
  }
  
  public String[] getNames()
    throws MCDException
  {
    // The names array comes straight from native code. Its order and contents relative to
    // getItemByIndex are not checked here.
    return JNIDtsApi.DtsNamedCollection_getNames(this.DtsHandle, this);
  }
  
  public DtsDbRequestParameter getItemByNameAsDts(String name)
    throws MCDException
  {
    return (DtsDbRequestParameter)ObjMapper.getObject(JNIDtsApi.DtsDbRequestParameters_getItemByName(this.DtsHandle, this, name));
  }
  
  public MCDDbRequestParameter getItemByName(String name)
    throws MCDException
  {
    return (MCDDbRequestParameter)ObjMapper.getObject(JNIDtsApi.DtsDbRequestParameters_getItemByName(this.DtsHandle, this, name));
  }
  
  public DtsDbRequestParameter getItemByIndexAsDts(long index)
    throws MCDException
  {
    // The index is passed as a long without bounds checking, so an out-of-range index is handled
    // by the native side.
    return (DtsDbRequestParameter)ObjMapper.getObject(JNIDtsApi.DtsDbRequestParameters_getItemByIndex(this.DtsHandle, this, index));
  }
  
  public MCDDbRequestParameter getItemByIndex(long index)
    throws MCDException
  {
    return (MCDDbRequestParameter)ObjMapper.getObject(JNIDtsApi.DtsDbRequestParameters_getItemByIndex(this.DtsHandle, this, index));
  }
  
  public long getDtsHandle()
  {
    return this.DtsHandle;
  }
  
  public long getCount()
    throws MCDException
  {
    return JNIDtsApi.DtsCollection_getCount(this.DtsHandle, this);
  }
  
  /**
   * Releases the collection's handle through ObjMapper when the garbage collector finalizes this
   * wrapper, at no fixed time.
   */
  protected void finalize()
    throws Throwable
  {
    ObjMapper.killByHandle(this.DtsHandle);
  }
  
  DtsDbRequestParametersImpl(long handle)
  {
    this.DtsHandle = handle;
  }
}
