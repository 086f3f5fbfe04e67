/*
 * Exposes a native collection of configuration-data entries, held by its handle, as both a Dts and
 * an MCD collection. Count, names and lookups each forward the handle and this to JNIDtsApi.
 * Object results go through ObjMapper.getObject and are then cast, and the handle is the only
 * Java-side state.
 */
package com.ixtara.dts;

import asam.d.MCDDbConfigurationData;
import asam.d.MCDException;

public class DtsDbConfigurationDatasImpl implements ObjMapped, DtsDbConfigurationDatas, DtsNamedCollection, DtsCollection, DtsObject
{ protected long DtsHandle;
  DtsDbConfigurationDatasImpl(long Handle) { DtsHandle = Handle; }
  public int getObjectType() throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
  /**
   * Uses the generic DtsCollection entry point instead of the typed DtsDbConfigurationDatas one,
   * so the result is only cast to DtsObject.
   */
  public DtsObject getObjectItemByIndex(long Index) throws MCDException { return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, Index)); }
  public long getObjectID() throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
  public String[] getNames() throws MCDException { return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this); }
  /**
   * Each lookup has a Dts and an MCD form that make the same native call; only the cast differs.
   */
  public DtsDbConfigurationData getItemByNameAsDts(String Name) throws MCDException { return (DtsDbConfigurationData)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationDatas_getItemByName(DtsHandle, this, Name)); }
  public MCDDbConfigurationData getItemByName(String Name) throws MCDException { return (MCDDbConfigurationData)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationDatas_getItemByName(DtsHandle, this, Name)); }
  public DtsDbConfigurationData getItemByIndexAsDts(long Index) throws MCDException { return (DtsDbConfigurationData)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationDatas_getItemByIndex(DtsHandle, this, Index)); }
  public MCDDbConfigurationData getItemByIndex(long Index) throws MCDException { return (MCDDbConfigurationData)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationDatas_getItemByIndex(DtsHandle, this, Index)); }
  public long getDtsHandle() { return DtsHandle; }
  public long getCount() throws MCDException { return JNIDtsApi.DtsCollection_getCount(DtsHandle, this); }
  protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }
}
