/*
 * Wraps a native collection of protocol parameters addressed by a long handle, and forwards count,
 * name-list and item lookups to JNIDtsApi together with this wrapper. Item lookups return native
 * references that ObjMapper.getObject turns into Java objects before the cast, and the handle is
 * released through ObjMapper.killByHandle on finalization.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbProtocolParametersImpl
  implements ObjMapped
  , DtsDbProtocolParameters
  , DtsNamedCollection
  , DtsCollection
  , DtsObject
{
  protected long DtsHandle;

  /** 
   * @see com.ixtara.dts.DtsObject#getObjectType()
   */
  public int getObjectType() 
      throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsCollection#getObjectItemByIndex(long)
   */
  public DtsObject getObjectItemByIndex(long idx) 
      throws MCDException
  {
    // Returns the item as a plain DtsObject through the generic collection native call, whereas
    // getItemByIndex below uses the protocol-parameters call and casts to DtsDbProtocolParameter.
    return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle,this,idx));
  }

  /** 
   * @see com.ixtara.dts.DtsObject#getObjectID()
   */
  public long getObjectID() 
      throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
  }

  /** 
   * @see com.ixtara.dts.DtsNamedCollection#getNames()
   */
  public String[] getNames() 
      throws MCDException
  {
    return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle,this);
  }

  /**
   * @see com.ixtara.dts.DtsDbProtocolParameters#getItemByName(java.lang.String)
   */
  public DtsDbProtocolParameter getItemByName(String name)
    throws MCDException
  {
    return (DtsDbProtocolParameter)ObjMapper.getObject(
        JNIDtsApi.DtsDbProtocolParameters_getItemByName(DtsHandle,this,name));
  }

  /**
   * @see com.ixtara.dts.DtsDbProtocolParameters#getItemByIndex(long)
   */
  public DtsDbProtocolParameter getItemByIndex(long idx)
    throws MCDException
  {
    // The index is passed to native code with no range check here; getCount reports how many items
    // exist.
    return (DtsDbProtocolParameter)ObjMapper.getObject(
        JNIDtsApi.DtsDbProtocolParameters_getItemByIndex(DtsHandle,this,idx));
  }

  /** 
   * @see com.ixtara.dts.ObjMapped#getDtsHandle()
   */
  public long getDtsHandle()
  {
    return DtsHandle;
  }

  /** 
   * @see com.ixtara.dts.DtsCollection#getCount()
   */
  public long getCount() 
      throws MCDException
  {
    return JNIDtsApi.DtsCollection_getCount(DtsHandle,this);
  }

  /** 
   * @see java.lang.Object#finalize()
   */
  protected void finalize()
      throws Throwable
  {
    ObjMapper.killByHandle(DtsHandle);
  }

  // ---------------------------------------------------------------------------
  // Constructors
  // ---------------------------------------------------------------------------
  DtsDbProtocolParametersImpl(long handle)
  {
    DtsHandle = handle;
  }

}
