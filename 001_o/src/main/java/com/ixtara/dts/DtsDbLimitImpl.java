/*
 * Wraps a handle to a limit and forwards each accessor to a static JNIDtsApi method with the
 * handle and this wrapper. getValue maps the returned value through ObjMapper.getObject into a
 * DtsValue, while the type, object type, ID and flag come back as raw primitives. The handle is
 * handed to ObjMapper.killByHandle on finalization.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbLimitImpl
  implements ObjMapped, DtsDbLimit, DtsObject
{
  protected long DtsHandle;
  
  public boolean hasIntervalType()
    throws MCDException
  {
    return JNIDtsApi.DtsDbLimit_hasIntervalType(this.DtsHandle, this);
  }
  
  public DtsValue getValue()
    throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbLimit_getValue(this.DtsHandle, this));
  }
  
  public int getType()
    throws MCDException
  {
    return JNIDtsApi.DtsDbLimit_getType(this.DtsHandle, this);
  }
  
  public int getObjectType()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }
  
  public long getObjectID()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
  }
  
  public long getDtsHandle()
  {
    return this.DtsHandle;
  }
  
  protected void finalize()
    throws Throwable
  {
    ObjMapper.killByHandle(this.DtsHandle);
  }
  
  DtsDbLimitImpl(long handle)
  {
    this.DtsHandle = handle;
  }
}
