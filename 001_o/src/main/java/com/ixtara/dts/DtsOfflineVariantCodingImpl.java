/*
 * Wraps a native handle in a Java object whose methods each forward to a static JNIDtsApi call,
 * passing the stored handle together with this wrapper. DtsValue arguments go out as both their
 * ObjMapper handle and the object itself. Returned handles come back through ObjMapper.getObject
 * and are cast to DtsValue. The handle is set once by the package-private constructor and is
 * passed to ObjMapper.killByHandle when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsOfflineVariantCodingImpl
implements ObjMapped, DtsOfflineVariantCoding, DtsObject
{
  /**
   * The native handle this wrapper stands for, passed first to every JNIDtsApi call; nothing in
   * this class changes it after construction.
   */
  protected long DtsHandle;
  public void setInternalMeaning( java.lang.String rawText, java.lang.String physText, com.ixtara.dts.DtsValue value)
   throws MCDException
  {
    // The value travels both as its mapped handle and as the Java reference, so the native call
    // receives both forms of the same argument.
    JNIDtsApi.DtsOfflineVariantCoding_setInternalMeaning(DtsHandle, this, rawText, physText, ObjMapper.getHandle(value), value);
  }
  public void setExternalMeaning( java.lang.String externalDescription, java.lang.String physText, com.ixtara.dts.DtsValue value)
   throws MCDException
  {
    JNIDtsApi.DtsOfflineVariantCoding_setExternalMeaning(DtsHandle, this, externalDescription, physText, ObjMapper.getHandle(value), value);
  }
  public void setCodingString( java.lang.String physText, com.ixtara.dts.DtsValue codingValue)
   throws MCDException
  {
    JNIDtsApi.DtsOfflineVariantCoding_setCodingString(DtsHandle, this, physText, ObjMapper.getHandle(codingValue), codingValue);
  }
  public int getObjectType( )
   throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
  }
  public long getObjectID( )
   throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
  }
  public com.ixtara.dts.DtsValue getInternalMeaning( java.lang.String rawText, java.lang.String physText)
   throws MCDException
  {
    // The native call yields a handle, and ObjMapper.getObject turns it into the mapped Java
    // object; the cast throws ClassCastException if that object is not a DtsValue.
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsOfflineVariantCoding_getInternalMeaning(DtsHandle, this, rawText, physText));
  }
  public com.ixtara.dts.DtsValue getExternalMeaning( java.lang.String externalDescription, java.lang.String physText)
   throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsOfflineVariantCoding_getExternalMeaning(DtsHandle, this, externalDescription, physText));
  }
  public long getDtsHandle( )
  {
    return DtsHandle;
  }
  public com.ixtara.dts.DtsValue getCodingString( java.lang.String physText)
   throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsOfflineVariantCoding_getCodingString(DtsHandle, this, physText));
  }
  protected void finalize( )
  throws Throwable
  {
    // Runs only when the garbage collector finalizes this wrapper, so the handle reaches
    // ObjMapper.killByHandle at an unpredictable time after the last reference is dropped.
    ObjMapper.killByHandle(DtsHandle);
  }
  /**
   * Package-private, so only code in com.ixtara.dts can wrap a handle.
   */
  DtsOfflineVariantCodingImpl(long handle)
  {
    DtsHandle = handle;
  }
}
