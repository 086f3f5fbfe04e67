/*
 * Implements the identifier-entry view by forwarding each getter to a JNIDtsApi function with the
 * stored native handle and this object. No value is cached, so each call queries the native layer
 * again, and finalization passes the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsIdentifierInfoImpl
  implements ObjMapped, DtsIdentifierInfo, DtsObject
{
  protected long DtsHandle;
  
  public boolean isExtendedIdentifier()
    throws MCDException
  {
    return JNIDtsApi.DtsIdentifierInfo_isExtendedIdentifier(this.DtsHandle, this);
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
  
  public String getMessageName()
    throws MCDException
  {
    return JNIDtsApi.DtsIdentifierInfo_getMessageName(this.DtsHandle, this);
  }
  
  public int getIdentifierType()
    throws MCDException
  {
    return JNIDtsApi.DtsIdentifierInfo_getIdentifierType(this.DtsHandle, this);
  }
  
  public long getIdentifier()
    throws MCDException
  {
    return JNIDtsApi.DtsIdentifierInfo_getIdentifier(this.DtsHandle, this);
  }
  
  public int getExtendedAddress()
    throws MCDException
  {
    return JNIDtsApi.DtsIdentifierInfo_getExtendedAddress(this.DtsHandle, this);
  }
  
  public String getEcuName()
    throws MCDException
  {
    return JNIDtsApi.DtsIdentifierInfo_getEcuName(this.DtsHandle, this);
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
  
  /**
   * Package-private: only code in com.ixtara.dts creates instances, supplying the native handle
   * that all getters use.
   */
  DtsIdentifierInfoImpl(long _DtsHandle)
  {
    this.DtsHandle = _DtsHandle;
  }
}
