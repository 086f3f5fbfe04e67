/*
 * Wraps a native parameter handle and forwards each call to a static JNIDtsApi function with the
 * stored handle and this wrapper. Naming and object identity go to DtsNamedObject_ and DtsObject_
 * functions, while everything else goes to DtsParameter_ functions. Where a getter returns an
 * object, the native handle is resolved through ObjMapper.getObject and cast. Standard MCD and
 * AsDts pairs share one native call and differ only in that cast. Value setters pass the argument
 * as both its mapped handle and the Java object.
 */
package com.ixtara.dts;

import asam.d.MCDDbParameter;
import asam.d.MCDException;
import asam.d.MCDScaleConstraint;
import asam.d.MCDValue;

public class DtsParameterImpl
implements ObjMapped, DtsParameter, DtsNamedObject, DtsObject
{
  /**
   * Native handle assigned once in the constructor and passed first to every JNIDtsApi call.
   */
  protected long DtsHandle;
  public void setValueAsDts( com.ixtara.dts.DtsValue param)
   throws MCDException
  {
    // Identical native call to setValue; only the declared parameter type differs.
    JNIDtsApi.DtsParameter_setValue(DtsHandle, this, ObjMapper.getHandle(param), param);
  }
   public void setValue( asam.d.MCDValue param)
   throws MCDException
  {
    JNIDtsApi.DtsParameter_setValue(DtsHandle, this, ObjMapper.getHandle(param), param);
  }
   public void setCodedValueAsDts( DtsValue value )
    throws MCDException
   {
     // Writes the coded form through DtsParameter_setCodedValue, which is a different native call
     // from the one setValueAsDts uses.
     JNIDtsApi.DtsParameter_setCodedValue(DtsHandle, this, ObjMapper.getHandle(value), value);
   }
    public void setCodedValue( asam.d.MCDValue value )
     throws MCDException
    {
      JNIDtsApi.DtsParameter_setCodedValue(DtsHandle, this, ObjMapper.getHandle(value), value);
    }
    public boolean isDtsVariableLength()
    throws MCDException
   {
     // A plain boolean comes back from native code, so no ObjMapper lookup is involved.
     return JNIDtsApi.DtsParameter_isDtsVariableLength(DtsHandle, this);
   }
   public boolean hasValue()
   throws MCDException
  {
    return JNIDtsApi.DtsParameter_hasValue(DtsHandle, this);
  }
  public java.lang.String getValueTextID( )
   throws MCDException
  {
    return JNIDtsApi.DtsParameter_getValueTextID(DtsHandle, this);
  }
  public int getValueRangeInfo( )
   throws MCDException
  {
    return JNIDtsApi.DtsParameter_getValueRangeInfo(DtsHandle, this);
  }
  public com.ixtara.dts.DtsValue getValueAsDts( )
   throws MCDException
  {
    // Shares DtsParameter_getValue with getValue; the mapped object is cast to DtsValue here.
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsParameter_getValue(DtsHandle, this));
  }
  public asam.d.MCDValue getValue( )
   throws MCDException
  {
    return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsParameter_getValue(DtsHandle, this));
  }
  public java.lang.String getUnitTextID( )
   throws MCDException
  {
    return JNIDtsApi.DtsParameter_getUnitTextID(DtsHandle, this);
  }
  public java.lang.String getUnit( )
   throws MCDException
  {
    return JNIDtsApi.DtsParameter_getUnit(DtsHandle, this);
  }

  public int getType( )
   throws MCDException
  {
    // Uses DtsParameter_getType, a separate native call from getMCDParameterType, getDataType and
    // getCodedType.
    return JNIDtsApi.DtsParameter_getType(DtsHandle, this);
  }

   public DtsParameter getDtsLengthKey( )
    throws MCDException
   {
     // The returned handle is mapped and cast to DtsParameter, so the length key is itself a
     // parameter wrapper.
     return (DtsParameter)ObjMapper.getObject(JNIDtsApi.DtsParameter_getDtsLengthKey(DtsHandle, this));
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


  public java.lang.String getSemantic( )
   throws MCDException
  {
    return JNIDtsApi.DtsParameter_getSemantic(DtsHandle, this);
  }

  public int getRadix( )
   throws MCDException
  {
    return JNIDtsApi.DtsParameter_getRadix(DtsHandle, this);
  }
  public com.ixtara.dts.DtsScaleConstraint getPhysicalScaleConstraintAsDts( )
   throws MCDException
  {
    // Physical and internal scale constraints come from two separate native calls, each with an
    // AsDts and a standard variant.
    return (DtsScaleConstraint)ObjMapper.getObject(JNIDtsApi.DtsParameter_getPhysicalScaleConstraint(DtsHandle, this));
  }
  public asam.d.MCDScaleConstraint getPhysicalScaleConstraint( )
   throws MCDException
  {
    return (MCDScaleConstraint)ObjMapper.getObject(JNIDtsApi.DtsParameter_getPhysicalScaleConstraint(DtsHandle, this));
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
  public int getMCDParameterType( )
   throws MCDException
  {
    // A separate native entry from getType; this class does not show how the two results relate.
    return JNIDtsApi.DtsParameter_getMCDParameterType(DtsHandle, this);
  }
  public java.lang.String getLongNameID( )
   throws MCDException
  {
    return JNIDtsApi.DtsParameter_getLongNameID(DtsHandle, this);
  }
  public java.lang.String getLongName( )
   throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
  }
  public com.ixtara.dts.DtsScaleConstraint getInternalScaleConstraintAsDts( )
   throws MCDException
  {
    return (DtsScaleConstraint)ObjMapper.getObject(JNIDtsApi.DtsParameter_getInternalScaleConstraint(DtsHandle, this));
  }
  public asam.d.MCDScaleConstraint getInternalScaleConstraint( )
   throws MCDException
  {
    return (MCDScaleConstraint)ObjMapper.getObject(JNIDtsApi.DtsParameter_getInternalScaleConstraint(DtsHandle, this));
  }
  public com.ixtara.dts.DtsNamedCollection getDtsParameters( )
   throws MCDException
  {
    // The mapped result is cast only to DtsNamedCollection, so callers must cast its elements
    // themselves.
    return (DtsNamedCollection)ObjMapper.getObject(JNIDtsApi.DtsParameter_getDtsParameters(DtsHandle, this));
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
    return JNIDtsApi.DtsParameter_getDecimalPlaces(DtsHandle, this);
  }

  public com.ixtara.dts.DtsDbParameter getDbObjectAsDts( )
   throws MCDException
  {
    return (DtsDbParameter)ObjMapper.getObject(JNIDtsApi.DtsParameter_getDbObject(DtsHandle, this));
  }
  public asam.d.MCDDbParameter getDbObject( )
   throws MCDException
  {
    return (MCDDbParameter)ObjMapper.getObject(JNIDtsApi.DtsParameter_getDbObject(DtsHandle, this));
  }
  public int getDataType( )
   throws MCDException
  {
    return JNIDtsApi.DtsParameter_getDataType(DtsHandle, this);
  }

  public com.ixtara.dts.DtsValue getCodedValueAsDts( )
   throws MCDException
  {
    // Same native call as getCodedValue; the only difference is the cast.
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsParameter_getCodedValue(DtsHandle, this));
  }
  public asam.d.MCDValue getCodedValue( )
   throws MCDException
  {
    return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsParameter_getCodedValue(DtsHandle, this));
  }
   public int getCodedType( )
    throws MCDException
   {
     return JNIDtsApi.DtsParameter_getCodedType(DtsHandle, this);
   }

   /**
    * Byte position and byte length are returned as long, and the bit position as short, matching
    * the native call signatures.
    */
   public long getBytePos( )
   throws MCDException
  {
    return JNIDtsApi.DtsParameter_getBytePos(DtsHandle, this);
  }
  public long getByteLength( )
   throws MCDException
  {
    return JNIDtsApi.DtsParameter_getByteLength(DtsHandle, this);
  }
  public short getBitPos( )
   throws MCDException
  {
    return JNIDtsApi.DtsParameter_getBitPos(DtsHandle, this);
  }
  /**
   * Runs only during garbage-collector finalization, so the handle reaches killByHandle at an
   * unpredictable time.
   */
  protected void finalize( )
  throws Throwable
  {
    ObjMapper.killByHandle(DtsHandle);
  }
  public DtsValue createDtsValue() throws MCDException {
    // The new value's handle comes back from native code and is mapped to its Java wrapper through
    // ObjMapper before the cast.
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsParameter_createDtsValue(DtsHandle, this));
  }
   public void addDtsParameters(long instHandle) throws MCDException {
     // The long goes to native code unchanged as a raw handle; no ObjMapper lookup is made for it.
     JNIDtsApi.DtsParameter_addDtsParameters(DtsHandle, this, instHandle);
   }
  /**
   * Package-private, so only com.ixtara.dts code wraps handles.
   */
  DtsParameterImpl(long handle)
  {
    DtsHandle = handle;
  }
}
