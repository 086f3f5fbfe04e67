/*
 * Wraps a native named collection by its handle and forwards each call to JNIDtsApi with the
 * handle and this object. Items fetched by index come back as handles that ObjMapper resolves to
 * DtsObject. When the wrapper is finalized, its handle is passed to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsNamedCollectionImpl
  implements ObjMapped, DtsNamedCollection, DtsCollection, DtsObject
{
  protected long DtsHandle;

  public int getObjectType()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }

  /**
   * index goes to the native call as given, with no bounds check against getCount in Java.
   */
  public DtsObject getObjectItemByIndex(long index) throws MCDException { return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(this.DtsHandle, this, index)); }

  public long getObjectID() throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
  }

  public String[] getNames() throws MCDException
  {
    return JNIDtsApi.DtsNamedCollection_getNames(this.DtsHandle, this);
  }

  public long getDtsHandle()
  {
    return this.DtsHandle;
  }

  public long getCount() throws MCDException
  {
    return JNIDtsApi.DtsCollection_getCount(this.DtsHandle, this);
  }

  protected void finalize()
    throws Throwable
  {
    ObjMapper.killByHandle(this.DtsHandle);
  }

  DtsNamedCollectionImpl(long handle)
  {
    this.DtsHandle = handle;
  }
}
