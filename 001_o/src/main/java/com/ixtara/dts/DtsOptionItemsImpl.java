/*
 * Wraps a native collection handle of option items. Typed lookups go to DtsOptionItems_ functions,
 * while the count, the generic object lookup and the name list go to DtsCollection_ and
 * DtsNamedCollection_ functions. Each returned handle is resolved through ObjMapper and cast to
 * the requested type. The handle is given to ObjMapper.killByHandle on finalization.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDOptionItem;

public class DtsOptionItemsImpl
implements ObjMapped, DtsOptionItems, DtsNamedCollection, DtsCollection, DtsObject
{
  protected long DtsHandle;
  public int getObjectType( )
   throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
  }
  public com.ixtara.dts.DtsObject getObjectItemByIndex( long index)
   throws MCDException
  {
    // Uses the generic collection call rather than DtsOptionItems_getItemByIndex, so the result is
    // only cast to DtsObject.
    return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
  }
  public long getObjectID( )
   throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
  }
  public java.lang.String[] getNames( )
   throws MCDException
  {
    // The name array comes straight from the native call, with no ObjMapper step.
    return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
  }
  public com.ixtara.dts.DtsOptionItem getItemByNameAsDts( java.lang.String short_name)
   throws MCDException
  {
    // Same native lookup as getItemByName; the two methods differ only in the cast applied to the
    // mapped result.
    return (DtsOptionItem)ObjMapper.getObject(JNIDtsApi.DtsOptionItems_getItemByName(DtsHandle, this, short_name));
  }
  public asam.d.MCDOptionItem getItemByName( java.lang.String short_name)
   throws MCDException
  {
    return (MCDOptionItem)ObjMapper.getObject(JNIDtsApi.DtsOptionItems_getItemByName(DtsHandle, this, short_name));
  }
  public com.ixtara.dts.DtsOptionItem getItemByIndexAsDts( long index)
   throws MCDException
  {
    // The index passes through unchanged to the native call, so any range check happens there.
    return (DtsOptionItem)ObjMapper.getObject(JNIDtsApi.DtsOptionItems_getItemByIndex(DtsHandle, this, index));
  }
  public asam.d.MCDOptionItem getItemByIndex( long index)
   throws MCDException
  {
    return (MCDOptionItem)ObjMapper.getObject(JNIDtsApi.DtsOptionItems_getItemByIndex(DtsHandle, this, index));
  }
  public long getDtsHandle( )
  {
    return DtsHandle;
  }
  public long getCount( )
   throws MCDException
  {
    // The count also comes from the generic DtsCollection_ call.
    return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
  }
  protected void finalize( )
  throws Throwable
  {
    ObjMapper.killByHandle(DtsHandle);
  }
  /**
   * Package-private, so only code in com.ixtara.dts can create this wrapper around a handle.
   */
  DtsOptionItemsImpl(long handle)
  {
    DtsHandle = handle;
  }
}
