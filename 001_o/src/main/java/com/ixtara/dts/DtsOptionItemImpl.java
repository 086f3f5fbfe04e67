/*
 * Wraps a native option item handle and serves three interfaces at once. It forwards
 * option-specific calls to DtsOptionItem_ functions, configuration-item calls such as hasError,
 * getError and getDbObject to DtsConfigurationItem_ functions, and naming calls to DtsNamedObject_
 * functions, each with the stored handle and this wrapper. Most getters come in pairs, a standard
 * MCD-typed one and an AsDts one, that issue the same native call and differ only in the cast
 * applied to the object ObjMapper returns. The handle is given to ObjMapper.killByHandle on
 * finalization.
 */
package com.ixtara.dts;

import asam.d.MCDDbConfigurationItem;
import asam.d.MCDDbItemValue;
import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDValue;

public class DtsOptionItemImpl
implements ObjMapped, DtsOptionItem, DtsConfigurationItem, DtsNamedObject, DtsObject
{
  /**
   * Native handle fixed by the constructor and passed to every JNIDtsApi call below.
   */
  protected long DtsHandle;
  /**
   * Makes exactly the same native call as setItemValueDts, so the two setters behave identically.
   */
  public void setItemValueDtsAsDts( com.ixtara.dts.DtsValue value)
   throws MCDException
  {
    JNIDtsApi.DtsOptionItem_setItemValueDts(DtsHandle, this, ObjMapper.getHandle(value), value);
  }
  public void setItemValueDts( com.ixtara.dts.DtsValue value)
   throws MCDException
  {
    JNIDtsApi.DtsOptionItem_setItemValueDts(DtsHandle, this, ObjMapper.getHandle(value), value);
  }
  public void setItemValueByDbObjectAsDts( com.ixtara.dts.DtsDbItemValue value)
   throws MCDException
  {
    // Shares its native call with setItemValueByDbObject; only the declared parameter type
    // differs.
    JNIDtsApi.DtsOptionItem_setItemValueByDbObject(DtsHandle, this, ObjMapper.getHandle(value), value);
  }
  public void setItemValueByDbObject( asam.d.MCDDbItemValue value)
   throws MCDException
  {
    JNIDtsApi.DtsOptionItem_setItemValueByDbObject(DtsHandle, this, ObjMapper.getHandle(value), value);
  }
  /**
   * Goes through DtsOptionItem_setItemValue, not DtsOptionItem_setItemValueDts, so it reaches a
   * different native entry than setItemValueDts despite taking the same DtsValue type.
   */
  public void setItemValueAsDts( com.ixtara.dts.DtsValue item)
   throws MCDException
  {
    JNIDtsApi.DtsOptionItem_setItemValue(DtsHandle, this, ObjMapper.getHandle(item), item);
  }
  public void setItemValue( asam.d.MCDValue item)
   throws MCDException
  {
    JNIDtsApi.DtsOptionItem_setItemValue(DtsHandle, this, ObjMapper.getHandle(item), item);
  }
  public boolean hasError( )
   throws MCDException
  {
    // Uses the configuration-item native call, the same source as getError, so hasError and
    // getError both read through DtsConfigurationItem_ functions.
    return JNIDtsApi.DtsConfigurationItem_hasError(DtsHandle, this);
  }
  public long getStringID( )
   throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
  }
  public java.lang.String getShortName( )
   throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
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
  public com.ixtara.dts.DtsDbItemValue getMatchingDbItemValueAsDts( )
   throws MCDException
  {
    // Same native call as getMatchingDbItemValue; the result is cast to DtsDbItemValue here and to
    // MCDDbItemValue there.
    return (DtsDbItemValue)ObjMapper.getObject(JNIDtsApi.DtsOptionItem_getMatchingDbItemValue(DtsHandle, this));
  }
  public asam.d.MCDDbItemValue getMatchingDbItemValue( )
   throws MCDException
  {
    return (MCDDbItemValue)ObjMapper.getObject(JNIDtsApi.DtsOptionItem_getMatchingDbItemValue(DtsHandle, this));
  }
  public java.lang.String getLongName( )
   throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
  }
  public com.ixtara.dts.DtsValue getItemValueDts( )
   throws MCDException
  {
    // Reads through DtsOptionItem_getItemValueDts, whereas getItemValueAsDts and getItemValue use
    // DtsConfigurationItem_getItemValue, so these getters are backed by two different native
    // calls.
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsOptionItem_getItemValueDts(DtsHandle, this));
  }
  public com.ixtara.dts.DtsValue getItemValueAsDts( )
   throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getItemValue(DtsHandle, this));
  }
  public asam.d.MCDValue getItemValue( )
   throws MCDException
  {
    return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getItemValue(DtsHandle, this));
  }
  public com.ixtara.dts.DtsError getErrorAsDts( )
   throws MCDException
  {
    // The error handle is mapped to a Java object and cast; getError makes the same call with an
    // MCDError cast.
    return (DtsError)ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getError(DtsHandle, this));
  }
  public asam.d.MCDError getError( )
   throws MCDException
  {
    return (MCDError)ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getError(DtsHandle, this));
  }
  public long getDtsHandle( )
  {
    return DtsHandle;
  }
  public java.lang.String getDescription( )
   throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
  }
  public int getDecimalPlaces( )
   throws MCDException
  {
    // Unlike the naming and error getters, this one uses an option-item-specific native call.
    return JNIDtsApi.DtsOptionItem_getDecimalPlaces(DtsHandle, this);
  }
  public com.ixtara.dts.DtsDbConfigurationItem getDbObjectAsDts( )
   throws MCDException
  {
    return (DtsDbConfigurationItem)ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getDbObject(DtsHandle, this));
  }
  public asam.d.MCDDbConfigurationItem getDbObject( )
   throws MCDException
  {
    return (MCDDbConfigurationItem)ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getDbObject(DtsHandle, this));
  }
  protected void finalize( )
  throws Throwable
  {
    // Called by the garbage collector, not by user code, so the handle is handed to killByHandle
    // only once the wrapper is unreachable.
    ObjMapper.killByHandle(DtsHandle);
  }
  /**
   * Package-private, so wrappers are created only inside com.ixtara.dts.
   */
  DtsOptionItemImpl(long handle)
  {
    DtsHandle = handle;
  }
}
