/*
 * Wraps a handle to a job collection and forwards each call, with the handle and this wrapper, to
 * a static JNIDtsApi method. Name and index lookups call the same DtsDbJobs_ function for both
 * forms and differ only in casting ObjMapper.getObject's result to DtsDbJob or MCDDbJob.
 * getObjectItemByIndex goes through the generic DtsCollection_ call instead, and getCount and
 * getNames return raw values unchanged.
 */
package com.ixtara.dts;

import asam.d.MCDDbJob;
import asam.d.MCDException;

public class DtsDbJobsImpl
  implements ObjMapped, DtsDbJobs, DtsNamedCollection, DtsCollection, DtsObject
{
  protected long DtsHandle;
  
  public int getObjectType()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }
  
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
  
  public String[] getNames()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedCollection_getNames(this.DtsHandle, this);
  }
  
  public DtsDbJob getItemByNameAsDts(String name)
    throws MCDException
  {
    return (DtsDbJob)ObjMapper.getObject(JNIDtsApi.DtsDbJobs_getItemByName(this.DtsHandle, this, name));
  }
  
  public MCDDbJob getItemByName(String name)
    throws MCDException
  {
    return (MCDDbJob)ObjMapper.getObject(JNIDtsApi.DtsDbJobs_getItemByName(this.DtsHandle, this, name));
  }
  
  public DtsDbJob getItemByIndexAsDts(long index)
    throws MCDException
  {
    // The long index goes to JNIDtsApi unchanged; nothing here checks it against getCount, so
    // bounds handling is left to that call.
    return (DtsDbJob)ObjMapper.getObject(JNIDtsApi.DtsDbJobs_getItemByIndex(this.DtsHandle, this, index));
  }
  
  public MCDDbJob getItemByIndex(long index)
    throws MCDException
  {
    return (MCDDbJob)ObjMapper.getObject(JNIDtsApi.DtsDbJobs_getItemByIndex(this.DtsHandle, this, index));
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
  
  DtsDbJobsImpl(long handle)
  {
    this.DtsHandle = handle;
  }
}
