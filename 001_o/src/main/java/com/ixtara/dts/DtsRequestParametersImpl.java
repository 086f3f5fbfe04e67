/*
 * Wraps a native collection of request parameters by its long handle and forwards each query to
 * JNIDtsApi along with this object. For lookups by index or name, ObjMapper.getObject resolves the
 * native result to a wrapper, which is cast to the requested type. Names and count come back
 * directly from native code.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDRequestParameter;

public class DtsRequestParametersImpl implements ObjMapped, DtsRequestParameters, DtsNamedCollection, DtsCollection, DtsObject
{
  protected long DtsHandle;

  public int getObjectType() throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }

  /**
   * Uses the generic DtsCollection lookup and casts only to DtsObject, whereas getItemByIndex uses
   * the request-parameter lookup. The index is passed to native code with no bounds check in Java.
   */
  @Override
  public DtsObject getObjectItemByIndex(long index) throws MCDException
  {
    return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(this.DtsHandle, this, index));
  }

  @Override
  public long getObjectID() throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
  }

  public String[] getNames() throws MCDException
  {
    return JNIDtsApi.DtsNamedCollection_getNames(this.DtsHandle, this);
  }

  @Override
  public DtsRequestParameter getItemByNameAsDts(String name) throws MCDException
  {
    return (DtsRequestParameter) ObjMapper.getObject(JNIDtsApi.DtsRequestParameters_getItemByName(this.DtsHandle, this, name));
  }

  public MCDRequestParameter getItemByName(String name) throws MCDException
  {
    return (MCDRequestParameter) ObjMapper.getObject(JNIDtsApi.DtsRequestParameters_getItemByName(this.DtsHandle, this, name));
  }

  @Override
  public DtsRequestParameter getItemByIndexAsDts(long index) throws MCDException
  {
    return (DtsRequestParameter) ObjMapper.getObject(JNIDtsApi.DtsRequestParameters_getItemByIndex(this.DtsHandle, this, index));
  }

  public MCDRequestParameter getItemByIndex(long index) throws MCDException
  {
    return (MCDRequestParameter) ObjMapper.getObject(JNIDtsApi.DtsRequestParameters_getItemByIndex(this.DtsHandle, this, index));
  }

  @Override
  public long getDtsHandle()
  {
    return this.DtsHandle;
  }

  public long getCount() throws MCDException
  {
    return JNIDtsApi.DtsCollection_getCount(this.DtsHandle, this);
  }

  /**
   * Drops this handle's ObjMapper entry when the wrapper is finalized; nothing else in the class
   * does so.
   */
  @Override
  protected void finalize() throws Throwable
  {
    ObjMapper.killByHandle(this.DtsHandle);
  }

  DtsRequestParametersImpl(long mHandle)
  {
    this.DtsHandle = mHandle;
  }
}
