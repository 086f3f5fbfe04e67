/*
 * Wraps one native request parameter, known only by its long DtsHandle, as a Java object that
 * serves both the DTS interfaces and the ASAM MCD interfaces they extend. Every method except
 * getDtsHandle and the constructor forwards to a static JNIDtsApi function and passes the handle
 * and this object. When a native call yields an object, ObjMapper.getObject resolves the result to
 * a Java wrapper, which is then cast to the declared return type. Values sent in go as both their
 * ObjMapper handle and the object itself. The handle is the only state, and finalize releases its
 * ObjMapper entry through killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbParameter;
import asam.d.MCDException;
import asam.d.MCDRequestParameter;
import asam.d.MCDRequestParameters;
import asam.d.MCDScaleConstraint;
import asam.d.MCDValue;

/**
 * An AsDts method and its plain-named twin share one native call and differ only in declared type.
 * Several pairs look alike but reach different native functions: isVariableLength and
 * isDtsVariableLength, getParameters and getDtsParameters, getLengthKey and getDtsLengthKey,
 * createValue and createDtsValue, and addParameters and addDtsParameters. Keep these apart when
 * editing.
 */
public class DtsRequestParameterImpl implements ObjMapped, DtsRequestParameter, DtsParameter, DtsNamedObject, DtsObject
{
  /**
   * Native identity of the wrapped parameter. It is the first argument of every JNIDtsApi call
   * here and is what finalize hands to ObjMapper.killByHandle.
   */
  protected long DtsHandle;

  /**
   * Native code receives both the value's ObjMapper handle and the value object. The unchecked and
   * PDU-conform setters use request-specific native functions, not the DtsParameter_setValue used
   * by plain setValue.
   */
  @Override
  public void setValueUncheckedAsDts(DtsValue value) throws MCDException
  {
    JNIDtsApi.DtsRequestParameter_setValueUnchecked(this.DtsHandle, this, ObjMapper.getHandle(value), value);
  }

  /**
   * Same native call as setValueUncheckedAsDts; only the parameter type is wider, so
   * ObjMapper.getHandle is called with whatever MCDValue implementation the caller passes.
   */
  public void setValueUnchecked(MCDValue value) throws MCDException
  {
    JNIDtsApi.DtsRequestParameter_setValueUnchecked(this.DtsHandle, this, ObjMapper.getHandle(value), value);
  }

  @Override
  public void setValuePDUConformAsDts(DtsValue value) throws MCDException
  {
    JNIDtsApi.DtsRequestParameter_setValuePDUConform(this.DtsHandle, this, ObjMapper.getHandle(value), value);
  }

  public void setValuePDUConform(MCDValue value) throws MCDException
  {
    JNIDtsApi.DtsRequestParameter_setValuePDUConform(this.DtsHandle, this, ObjMapper.getHandle(value), value);
  }

  /**
   * Goes through the general DtsParameter_setValue rather than either request-specific setter.
   */
  @Override
  public void setValueAsDts(DtsValue value) throws MCDException
  {
    JNIDtsApi.DtsParameter_setValue(this.DtsHandle, this, ObjMapper.getHandle(value), value);
  }

  public void setValue(MCDValue value) throws MCDException
  {
    JNIDtsApi.DtsParameter_setValue(this.DtsHandle, this, ObjMapper.getHandle(value), value);
  }

  @Override
  public void setCodedValueAsDts(DtsValue value) throws MCDException
  {
    JNIDtsApi.DtsParameter_setCodedValue(this.DtsHandle, this, ObjMapper.getHandle(value), value);
  }

  public void setCodedValue(MCDValue value) throws MCDException
  {
    JNIDtsApi.DtsParameter_setCodedValue(this.DtsHandle, this, ObjMapper.getHandle(value), value);
  }

  /**
   * Answers from DtsRequestParameter_isVariableLength, while isDtsVariableLength answers from
   * DtsParameter_isDtsVariableLength, so the two results come from separate native queries.
   */
  public boolean isVariableLength() throws MCDException
  {
    return JNIDtsApi.DtsRequestParameter_isVariableLength(this.DtsHandle, this);
  }

  @Override
  public boolean isDtsVariableLength() throws MCDException
  {
    return JNIDtsApi.DtsParameter_isDtsVariableLength(this.DtsHandle, this);
  }

  @Override
  public boolean hasValue() throws MCDException
  {
    return JNIDtsApi.DtsParameter_hasValue(this.DtsHandle, this);
  }

  @Override
  public String getValueTextID() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getValueTextID(this.DtsHandle, this);
  }

  public int getValueRangeInfo() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getValueRangeInfo(this.DtsHandle, this);
  }

  /**
   * The mapped object is cast to DtsValue; if ObjMapper returns an object of another type, the
   * cast throws ClassCastException.
   */
  @Override
  public DtsValue getValueAsDts() throws MCDException
  {
    return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsParameter_getValue(this.DtsHandle, this));
  }

  /**
   * Reads the same native value as getValueAsDts but casts only to MCDValue.
   */
  public MCDValue getValue() throws MCDException
  {
    return (MCDValue) ObjMapper.getObject(JNIDtsApi.DtsParameter_getValue(this.DtsHandle, this));
  }

  @Override
  public String getUnitTextID() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getUnitTextID(this.DtsHandle, this);
  }

  public String getUnit() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getUnit(this.DtsHandle, this);
  }

  public int getType() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getType(this.DtsHandle, this);
  }

  @Override
  public long getStringID() throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getStringID(this.DtsHandle, this);
  }

  public String getShortName() throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getShortName(this.DtsHandle, this);
  }

  @Override
  public String getSemantic() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getSemantic(this.DtsHandle, this);
  }

  public int getRadix() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getRadix(this.DtsHandle, this);
  }

  @Override
  public DtsScaleConstraint getPhysicalScaleConstraintAsDts() throws MCDException
  {
    return (DtsScaleConstraint) ObjMapper.getObject(JNIDtsApi.DtsParameter_getPhysicalScaleConstraint(this.DtsHandle, this));
  }

  public MCDScaleConstraint getPhysicalScaleConstraint() throws MCDException
  {
    return (MCDScaleConstraint) ObjMapper.getObject(JNIDtsApi.DtsParameter_getPhysicalScaleConstraint(this.DtsHandle, this));
  }

  /**
   * Resolved through DtsRequestParameter_getParameters and typed as DtsRequestParameters.
   * getDtsParameters reaches a different native function and returns the wider DtsNamedCollection
   * type.
   */
  @Override
  public DtsRequestParameters getParametersAsDts() throws MCDException
  {
    return (DtsRequestParameters) ObjMapper.getObject(JNIDtsApi.DtsRequestParameter_getParameters(this.DtsHandle, this));
  }

  public MCDRequestParameters getParameters() throws MCDException
  {
    return (MCDRequestParameters) ObjMapper.getObject(JNIDtsApi.DtsRequestParameter_getParameters(this.DtsHandle, this));
  }

  public int getObjectType() throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }

  @Override
  public long getObjectID() throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
  }

  public int getMCDParameterType() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getMCDParameterType(this.DtsHandle, this);
  }

  @Override
  public String getLongNameID() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getLongNameID(this.DtsHandle, this);
  }

  public String getLongName() throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getLongName(this.DtsHandle, this);
  }

  /**
   * Both getLengthKey variants use DtsRequestParameter_getLengthKey. getDtsLengthKey instead uses
   * DtsParameter_getDtsLengthKey and is typed as the more general DtsParameter.
   */
  @Override
  public DtsRequestParameter getLengthKeyAsDts() throws MCDException
  {
    return (DtsRequestParameter) ObjMapper.getObject(JNIDtsApi.DtsRequestParameter_getLengthKey(this.DtsHandle, this));
  }

  public MCDRequestParameter getLengthKey() throws MCDException
  {
    return (MCDRequestParameter) ObjMapper.getObject(JNIDtsApi.DtsRequestParameter_getLengthKey(this.DtsHandle, this));
  }

  @Override
  public DtsScaleConstraint getInternalScaleConstraintAsDts() throws MCDException
  {
    return (DtsScaleConstraint) ObjMapper.getObject(JNIDtsApi.DtsParameter_getInternalScaleConstraint(this.DtsHandle, this));
  }

  public MCDScaleConstraint getInternalScaleConstraint() throws MCDException
  {
    return (MCDScaleConstraint) ObjMapper.getObject(JNIDtsApi.DtsParameter_getInternalScaleConstraint(this.DtsHandle, this));
  }

  @Override
  public DtsNamedCollection getDtsParameters() throws MCDException
  {
    return (DtsNamedCollection) ObjMapper.getObject(JNIDtsApi.DtsParameter_getDtsParameters(this.DtsHandle, this));
  }

  @Override
  public DtsParameter getDtsLengthKey() throws MCDException
  {
    return (DtsParameter) ObjMapper.getObject(JNIDtsApi.DtsParameter_getDtsLengthKey(this.DtsHandle, this));
  }

  /**
   * Returns the stored handle without calling native code, so unlike the other getters it cannot
   * throw MCDException.
   */
  @Override
  public long getDtsHandle()
  {
    return this.DtsHandle;
  }

  public String getDescription() throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getDescription(this.DtsHandle, this);
  }

  public int getDecimalPlaces() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getDecimalPlaces(this.DtsHandle, this);
  }

  @Override
  public DtsDbParameter getDbObjectAsDts() throws MCDException
  {
    return (DtsDbParameter) ObjMapper.getObject(JNIDtsApi.DtsParameter_getDbObject(this.DtsHandle, this));
  }

  public MCDDbParameter getDbObject() throws MCDException
  {
    return (MCDDbParameter) ObjMapper.getObject(JNIDtsApi.DtsParameter_getDbObject(this.DtsHandle, this));
  }

  public int getDataType() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getDataType(this.DtsHandle, this);
  }

  @Override
  public DtsValue getCodedValueAsDts() throws MCDException
  {
    return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsParameter_getCodedValue(this.DtsHandle, this));
  }

  public MCDValue getCodedValue() throws MCDException
  {
    return (MCDValue) ObjMapper.getObject(JNIDtsApi.DtsParameter_getCodedValue(this.DtsHandle, this));
  }

  @Override
  public int getCodedType() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getCodedType(this.DtsHandle, this);
  }

  /**
   * Byte position and byte length come back as long and bit position as short, passed straight
   * from native code with no conversion here.
   */
  public long getBytePos() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getBytePos(this.DtsHandle, this);
  }

  public long getByteLength() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getByteLength(this.DtsHandle, this);
  }

  public short getBitPos() throws MCDException
  {
    return JNIDtsApi.DtsParameter_getBitPos(this.DtsHandle, this);
  }

  /**
   * Runs when the garbage collector finalizes this wrapper. No other method in the class drops the
   * handle's ObjMapper entry, so releasing it depends on finalization.
   */
  @Override
  protected void finalize() throws Throwable
  {
    ObjMapper.killByHandle(this.DtsHandle);
  }

  /**
   * The createValue pair uses DtsRequestParameter_createValue, whereas createDtsValue uses
   * DtsParameter_createDtsValue; each returns a wrapper resolved through ObjMapper.
   */
  @Override
  public DtsValue createValueAsDts() throws MCDException
  {
    return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsRequestParameter_createValue(this.DtsHandle, this));
  }

  public MCDValue createValue() throws MCDException
  {
    return (MCDValue) ObjMapper.getObject(JNIDtsApi.DtsRequestParameter_createValue(this.DtsHandle, this));
  }

  @Override
  public DtsValue createDtsValue() throws MCDException
  {
    return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsParameter_createDtsValue(this.DtsHandle, this));
  }

  /**
   * Takes a raw native handle, not a wrapper object, and passes it on unchanged. addDtsParameters
   * does the same through a different native function.
   */
  public void addParameters(long handle) throws MCDException
  {
    JNIDtsApi.DtsRequestParameter_addParameters(this.DtsHandle, this, handle);
  }

  @Override
  public void addDtsParameters(long handle) throws MCDException
  {
    JNIDtsApi.DtsParameter_addDtsParameters(this.DtsHandle, this, handle);
  }

  /**
   * Package-private, so only code in com.ixtara.dts can wrap a handle. The handle is stored as
   * given, with no check.
   */
  DtsRequestParameterImpl(long mHandle)
  {
    this.DtsHandle = mHandle;
  }
}
