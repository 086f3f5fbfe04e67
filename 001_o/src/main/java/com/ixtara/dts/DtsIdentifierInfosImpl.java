/*
 * Backs the identifier collection with a native handle. Every method, database loading included,
 * is a single JNIDtsApi call with that handle and this object. Returned entries arrive as native
 * handles, which ObjMapper.getObject turns into Java objects.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsIdentifierInfosImpl
  implements ObjMapped, DtsIdentifierInfos, DtsCollection, DtsObject
{
  protected long DtsHandle;
  
  public void unloadDatabase(String databaseName)
    throws MCDException
  {
    JNIDtsApi.DtsIdentifierInfos_unloadDatabase(this.DtsHandle, this, databaseName);
  }
  
  public void unloadAll()
    throws MCDException
  {
    JNIDtsApi.DtsIdentifierInfos_unloadAll(this.DtsHandle, this);
  }
  
  public void loadDatabase(String databaseName)
    throws MCDException
  {
    JNIDtsApi.DtsIdentifierInfos_loadDatabase(this.DtsHandle, this, databaseName);
  }
  
  public int getObjectType()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }
  
  /**
   * Goes through the generic DtsCollection native call and returns a plain DtsObject, while
   * getItemByIndex uses the collection-specific call and casts to DtsIdentifierInfo.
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
  
  public DtsIdentifierInfo getItemByIndex(long index)
    throws MCDException
  {
    return (DtsIdentifierInfo)ObjMapper.getObject(JNIDtsApi.DtsIdentifierInfos_getItemByIndex(this.DtsHandle, this, index));
  }
  
  /**
   * All three lookup keys are forwarded unchanged; identifierType is an int, the same type as the
   * DtsIdentifierType constants.
   */
  public DtsIdentifierInfo getItemByIdentifier(long identifier, boolean extendedIdentifier, int identifierType)
    throws MCDException
  {
    return (DtsIdentifierInfo)ObjMapper.getObject(JNIDtsApi.DtsIdentifierInfos_getItemByIdentifier(this.DtsHandle, this, identifier, extendedIdentifier, identifierType));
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
  
  protected void finalize()
    throws Throwable
  {
    ObjMapper.killByHandle(this.DtsHandle);
  }
  
  DtsIdentifierInfosImpl(long _DtsHandle)
  {
    this.DtsHandle = _DtsHandle;
  }
}
