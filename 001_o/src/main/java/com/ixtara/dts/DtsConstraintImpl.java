/*
 * Wraps one native constraint by DtsHandle and forwards each query to JNIDtsApi, mapping returned
 * handles to Java objects through ObjMapper. Scale constraints and interval each come as an AsDts
 * and an asam.d form over one native function. Finalization passes the handle to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsConstraintImpl
  implements ObjMapped, DtsConstraint, DtsObject 
{

  protected long DtsHandle;
  
  public boolean isComputed ()
    throws MCDException
  {
    // Answered by the native layer each time; no value is cached in Java.
    return JNIDtsApi.DtsConstraint_isComputed(
    DtsHandle, this);
  }
  
  public com.ixtara.dts.DtsScaleConstraints getScaleConstraintsAsDts ()
    throws MCDException
  {
    return (com.ixtara.dts.DtsScaleConstraints)
    ObjMapper.getObject(JNIDtsApi.DtsConstraint_getScaleConstraints(
    DtsHandle, this));
  }
  
  public asam.d.MCDScaleConstraints getScaleConstraints ()
    throws MCDException
  {
    return (asam.d.MCDScaleConstraints)
    ObjMapper.getObject(JNIDtsApi.DtsConstraint_getScaleConstraints(
    DtsHandle, this));
  }
  
  /*#
  * Returns the type number of this object.
  */
  public int getObjectType ()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(
    DtsHandle, this);
  }
  
  /*#
  * Returns the ID of this object.
  */
  public long getObjectID ()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(
    DtsHandle, this);
  }
  
  public com.ixtara.dts.DtsInterval getIntervalAsDts ()
    throws MCDException
  {
    return (com.ixtara.dts.DtsInterval)
    ObjMapper.getObject(JNIDtsApi.DtsConstraint_getInterval(
    DtsHandle, this));
  }
  
  public asam.d.MCDInterval getInterval ()
    throws MCDException
  {
    return (asam.d.MCDInterval)
    ObjMapper.getObject(JNIDtsApi.DtsConstraint_getInterval(
    DtsHandle, this));
  }
  
  public long getDtsHandle ()
  {
    return DtsHandle;
  }

  protected void finalize ()
    throws java.lang.Throwable
  {
    ObjMapper.killByHandle(DtsHandle);
  }

  /**
   * Package-private, so only classes in com.ixtara.dts create these wrappers; the handle is stored
   * without any check.
   */
  DtsConstraintImpl (
    long DtsHandle)
  {
    this.DtsHandle = DtsHandle;
  }

}
