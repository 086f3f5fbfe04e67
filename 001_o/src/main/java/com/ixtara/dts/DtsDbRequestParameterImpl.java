/*
 * Wraps one native parameter description, held as a long handle, behind both the MCD and the Dts
 * parameter interfaces. Each query passes the stored handle together with this object to a static
 * JNIDtsApi function. Flags and numbers come back unchanged. For object results, the returned
 * handle goes to ObjMapper.getObject and the result is cast. Most object getters come in pairs, an
 * AsDts form and an MCD form, that make the same native call and differ only in the cast and the
 * declared return type. The handle is set by the constructor and handed to ObjMapper.killByHandle
 * when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDConstraint;
import asam.d.MCDDbParameter;
import asam.d.MCDDbParameters;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbTable;
import asam.d.MCDDbUnit;
import asam.d.MCDException;
import asam.d.MCDInterval;
import asam.d.MCDIntervals;
import asam.d.MCDTextTableElements;
import asam.d.MCDValue;
import asam.d.MCDValues;

public class DtsDbRequestParameterImpl
  implements ObjMapped, DtsDbRequestParameter, DtsDbParameter, DtsDbObject, DtsNamedObject, DtsObject
{
  /**
   * Native handle for this parameter. It is the first argument of every JNIDtsApi call here and is
   * released in finalize. It is protected and not final, so if package or subclass code reassigns
   * it, all later calls act on the new handle.
   */
  protected long DtsHandle;
  
  /**
   * Nothing is cached in this class, so every flag and value query crosses JNI again on each call.
   */
  public boolean isVariableLength()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_isVariableLength(this.DtsHandle, this);
  }
  
  public boolean isConstant()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_isConstant(this.DtsHandle, this);
  }
  
  public boolean hasPhysicalConstraint()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_hasPhysicalConstraint(this.DtsHandle, this);
  }
  
  public boolean hasInternalConstraint()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_hasInternalConstraint(this.DtsHandle, this);
  }
  
  /**
   * Pairs with getDefaultValue and getDefaultValueAsDts. What those return when this flag is false
   * is decided on the native side, since neither checks the flag.
   */
  public boolean hasDefaultValue()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_hasDefaultValue(this.DtsHandle, this);
  }
  
  /**
   * Pairs with getDbUnit and getDbUnitAsDts, which likewise do not consult this flag before making
   * their own native call.
   */
  public boolean hasDbUnit()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_hasDbUnit(this.DtsHandle, this);
  }
  
  /**
   * AsDts twin of getValidPhysicalIntervals. The native call is the same, but the result is cast
   * to DtsIntervals, so an object that is only an MCDIntervals would throw ClassCastException here
   * but not in the MCD form.
   */
  public DtsIntervals getValidPhysicalIntervalsAsDts()
    throws MCDException
  {
    // The native function returns a handle, which ObjMapper.getObject resolves to a Java object
    // before the cast.
    return (DtsIntervals)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getValidPhysicalIntervals(this.DtsHandle, this));
  }
  
  public MCDIntervals getValidPhysicalIntervals()
    throws MCDException
  {
    return (MCDIntervals)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getValidPhysicalIntervals(this.DtsHandle, this));
  }
  
  public DtsIntervals getValidInternalIntervalsAsDts()
    throws MCDException
  {
    return (DtsIntervals)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getValidInternalIntervals(this.DtsHandle, this));
  }
  
  public MCDIntervals getValidInternalIntervals()
    throws MCDException
  {
    return (MCDIntervals)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getValidInternalIntervals(this.DtsHandle, this));
  }
  
  public String getUnitTextID()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getUnitTextID(this.DtsHandle, this);
  }
  
  public String getUnit()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getUnit(this.DtsHandle, this);
  }
  
  /**
   * Goes through the DtsDbObject entry point, like getLongNameID, getDescriptionID and
   * getDatabaseFile, rather than the DtsDbParameter one used by most getters here.
   */
  public String getUniqueObjectIdentifier()
    throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(this.DtsHandle, this);
  }
  
  public DtsTextTableElements getTextTableElementsAsDts()
    throws MCDException
  {
    return (DtsTextTableElements)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getTextTableElements(this.DtsHandle, this));
  }
  
  public MCDTextTableElements getTextTableElements()
    throws MCDException
  {
    return (MCDTextTableElements)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getTextTableElements(this.DtsHandle, this));
  }
  
  public String getTableRowShortName()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getTableRowShortName(this.DtsHandle, this);
  }
  
  /**
   * The key is sent twice, as its handle from ObjMapper.getHandle and as the object itself, in the
   * same way this object sends DtsHandle and this.
   */
  public DtsDbParameters getStructureByKeyAsDts(DtsValue value)
    throws MCDException
  {
    return (DtsDbParameters)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getStructureByKey(this.DtsHandle, this, ObjMapper.getHandle(value), value));
  }
  
  /**
   * Accepts any MCDValue and passes it to ObjMapper.getHandle without checking that it is a
   * DtsValue. The native result is cast to MCDDbParameters.
   */
  public MCDDbParameters getStructureByKey(MCDValue value)
    throws MCDException
  {
    return (MCDDbParameters)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getStructureByKey(this.DtsHandle, this, ObjMapper.getHandle(value), value));
  }
  
  /**
   * getStringID, getShortName, getLongName and getDescription use the DtsNamedObject entry points.
   * The ID text lookups use DtsDbObject instead.
   */
  public long getStringID()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getStringID(this.DtsHandle, this);
  }
  
  public String getShortName()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getShortName(this.DtsHandle, this);
  }
  
  public String getSemantic()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getSemantic(this.DtsHandle, this);
  }
  
  public int getRadix()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getRadix(this.DtsHandle, this);
  }
  
  /**
   * One of four value conversions, together with the PDU-fragment and internal-from-physical
   * methods. Each sends the argument's handle and the argument itself, and maps the returned
   * handle to a DtsValue.
   */
  public DtsValue getPhysicalFromInternalValueAsDts(DtsValue value)
    throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getPhysicalFromInternalValue(this.DtsHandle, this, ObjMapper.getHandle(value), value));
  }
  
  /**
   * Identical to getPhysicalFromInternalValueAsDts: both take and return DtsValue and make the
   * same native call, so callers may use either.
   */
  public DtsValue getPhysicalFromInternalValue(DtsValue value)
    throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getPhysicalFromInternalValue(this.DtsHandle, this, ObjMapper.getHandle(value), value));
  }
  
  public DtsConstraint getPhysicalConstraintAsDts()
    throws MCDException
  {
    return (DtsConstraint)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getPhysicalConstraint(this.DtsHandle, this));
  }
  
  public MCDConstraint getPhysicalConstraint()
    throws MCDException
  {
    return (MCDConstraint)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getPhysicalConstraint(this.DtsHandle, this));
  }
  
  public int getParameterType()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getParameterType(this.DtsHandle, this);
  }
  
  /**
   * Has no MCD counterpart; the result is only available as DtsParameterMetaInfo.
   */
  public DtsParameterMetaInfo getParameterMetaInformation()
    throws MCDException
  {
    return (DtsParameterMetaInfo)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getParameterMetaInformation(this.DtsHandle, this));
  }
  
  public DtsValue getPDUFragmentFromInternalValueAsDts(DtsValue value)
    throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getPDUFragmentFromInternalValue(this.DtsHandle, this, ObjMapper.getHandle(value), value));
  }
  
  /**
   * Same native call and same types as getPDUFragmentFromInternalValueAsDts, so the two are
   * interchangeable.
   */
  public DtsValue getPDUFragmentFromInternalValue(DtsValue value)
    throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getPDUFragmentFromInternalValue(this.DtsHandle, this, ObjMapper.getHandle(value), value));
  }
  
  /**
   * getObjectType and getObjectID use the DtsObject entry points, which DtsDbRequestParametersImpl
   * also calls for the same two queries.
   */
  public int getObjectType()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }
  
  public long getObjectID()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
  }
  
  public long getODXBytePos()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getODXBytePos(this.DtsHandle, this);
  }
  
  public int getMinLength()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getMinLength(this.DtsHandle, this);
  }
  
  /**
   * This is the only method in the class that calls a DtsDbRequestParameter entry point.
   * getDtsMaxNumberOfItems asks DtsDbParameter instead, so the two counts come from different
   * native functions.
   */
  public long getMaxNumberOfItems()
    throws MCDException
  {
    return JNIDtsApi.DtsDbRequestParameter_getMaxNumberOfItems(this.DtsHandle, this);
  }
  
  /**
   * Minimum and maximum length arrive as int, while byte and bit lengths below arrive as long, so
   * comparisons between them widen the int.
   */
  public int getMaxLength()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getMaxLength(this.DtsHandle, this);
  }
  
  public int getMCDParameterType()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getMCDParameterType(this.DtsHandle, this);
  }
  
  public String getLongNameID()
    throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getLongNameID(this.DtsHandle, this);
  }
  
  public String getLongName()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getLongName(this.DtsHandle, this);
  }
  
  /**
   * AsDts form of getLengthKey. The returned handle may resolve to any object, and the cast to
   * DtsDbParameter decides whether the call succeeds.
   */
  public DtsDbParameter getLengthKeyAsDts()
    throws MCDException
  {
    return (DtsDbParameter)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getLengthKey(this.DtsHandle, this));
  }
  
  public MCDDbParameter getLengthKey()
    throws MCDException
  {
    return (MCDDbParameter)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getLengthKey(this.DtsHandle, this));
  }
  
  public DtsValues getKeysAsDts()
    throws MCDException
  {
    return (DtsValues)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getKeys(this.DtsHandle, this));
  }
  
  public MCDValues getKeys()
    throws MCDException
  {
    return (MCDValues)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getKeys(this.DtsHandle, this));
  }
  
  public DtsInterval getIntervalAsDts()
    throws MCDException
  {
    return (DtsInterval)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getInterval(this.DtsHandle, this));
  }
  
  public MCDInterval getInterval()
    throws MCDException
  {
    return (MCDInterval)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getInterval(this.DtsHandle, this));
  }
  
  public DtsValue getInternalValueFromPDUFragmentAsDts(DtsValue value)
    throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getInternalValueFromPDUFragment(this.DtsHandle, this, ObjMapper.getHandle(value), value));
  }
  
  /**
   * Same native call and types as getInternalValueFromPDUFragmentAsDts; only the method name
   * differs.
   */
  public DtsValue getInternalValueFromPDUFragment(DtsValue value)
    throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getInternalValueFromPDUFragment(this.DtsHandle, this, ObjMapper.getHandle(value), value));
  }
  
  public DtsValue getInternalFromPhysicalValueAsDts(DtsValue value)
    throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getInternalFromPhysicalValue(this.DtsHandle, this, ObjMapper.getHandle(value), value));
  }
  
  /**
   * Same native call and types as getInternalFromPhysicalValueAsDts, so the two can be swapped
   * freely.
   */
  public DtsValue getInternalFromPhysicalValue(DtsValue value)
    throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getInternalFromPhysicalValue(this.DtsHandle, this, ObjMapper.getHandle(value), value));
  }
  
  public DtsConstraint getInternalConstraintAsDts()
    throws MCDException
  {
    return (DtsConstraint)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getInternalConstraint(this.DtsHandle, this));
  }
  
  public MCDConstraint getInternalConstraint()
    throws MCDException
  {
    return (MCDConstraint)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getInternalConstraint(this.DtsHandle, this));
  }
  
  /**
   * Counterpart of getMaxNumberOfItems, routed through the DtsDbParameter entry point instead.
   */
  public long getDtsMaxNumberOfItems()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getDtsMaxNumberOfItems(this.DtsHandle, this);
  }
  
  /**
   * Reads the field only, with no native call, so unlike every other getter here it declares no
   * MCDException.
   */
  public long getDtsHandle()
  {
    return this.DtsHandle;
  }
  
  public long getDisplayLevel()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getDisplayLevel(this.DtsHandle, this);
  }
  
  public String getDescriptionID()
    throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getDescriptionID(this.DtsHandle, this);
  }
  
  public String getDescription()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObject_getDescription(this.DtsHandle, this);
  }
  
  /**
   * The default value is mapped from a returned handle like other object results. Whether a
   * parameter without a default yields null or an error is left to the native side and ObjMapper.
   */
  public DtsValue getDefaultValueAsDts()
    throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDefaultValue(this.DtsHandle, this));
  }
  
  public MCDValue getDefaultValue()
    throws MCDException
  {
    return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDefaultValue(this.DtsHandle, this));
  }
  
  public int getDecimalPlaces()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getDecimalPlaces(this.DtsHandle, this);
  }
  
  public DtsDbUnit getDbUnitAsDts()
    throws MCDException
  {
    return (DtsDbUnit)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbUnit(this.DtsHandle, this));
  }
  
  public MCDDbUnit getDbUnit()
    throws MCDException
  {
    return (MCDDbUnit)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbUnit(this.DtsHandle, this));
  }
  
  public DtsDbParameters getDbTableStructParamsAsDts()
    throws MCDException
  {
    return (DtsDbParameters)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbTableStructParams(this.DtsHandle, this));
  }
  
  public MCDDbParameters getDbTableStructParams()
    throws MCDException
  {
    return (MCDDbParameters)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbTableStructParams(this.DtsHandle, this));
  }
  
  public DtsDbParameter getDbTableKeyParamAsDts()
    throws MCDException
  {
    return (DtsDbParameter)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbTableKeyParam(this.DtsHandle, this));
  }
  
  public MCDDbParameter getDbTableKeyParam()
    throws MCDException
  {
    return (MCDDbParameter)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbTableKeyParam(this.DtsHandle, this));
  }
  
  public DtsDbTable getDbTableAsDts()
    throws MCDException
  {
    return (DtsDbTable)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbTable(this.DtsHandle, this));
  }
  
  public MCDDbTable getDbTable()
    throws MCDException
  {
    return (MCDDbTable)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbTable(this.DtsHandle, this));
  }
  
  public DtsDbSpecialDataGroups getDbSDGsAsDts()
    throws MCDException
  {
    return (DtsDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbSDGs(this.DtsHandle, this));
  }
  
  public MCDDbSpecialDataGroups getDbSDGs()
    throws MCDException
  {
    return (MCDDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbSDGs(this.DtsHandle, this));
  }
  
  public DtsDbParameters getDbParametersAsDts()
    throws MCDException
  {
    return (DtsDbParameters)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbParameters(this.DtsHandle, this));
  }
  
  public MCDDbParameters getDbParameters()
    throws MCDException
  {
    return (MCDDbParameters)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbParameters(this.DtsHandle, this));
  }
  
  /**
   * Offered only in Dts form, with no MCD counterpart, like getDbDTCs and
   * getParameterMetaInformation.
   */
  public DtsDbDataObjectProp getDbDataObjectProp()
    throws MCDException
  {
    return (DtsDbDataObjectProp)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbDataObjectProp(this.DtsHandle, this));
  }
  
  public DtsDbDiagTroubleCodes getDbDTCs()
    throws MCDException
  {
    return (DtsDbDiagTroubleCodes)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbDTCs(this.DtsHandle, this));
  }
  
  public String getDatabaseFile()
    throws MCDException
  {
    return JNIDtsApi.DtsDbObject_getDatabaseFile(this.DtsHandle, this);
  }
  
  public int getDataType()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getDataType(this.DtsHandle, this);
  }
  
  public int getCodedParameterType()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getCodedParameterType(this.DtsHandle, this);
  }
  
  /**
   * Coded default, fetched by its own native function, separate from getDefaultValue. The AsDts
   * and MCD forms differ only in the cast.
   */
  public DtsValue getCodedDefaultValueAsDts()
    throws MCDException
  {
    return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getCodedDefaultValue(this.DtsHandle, this));
  }
  
  public MCDValue getCodedDefaultValue()
    throws MCDException
  {
    return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getCodedDefaultValue(this.DtsHandle, this));
  }
  
  /**
   * Byte position and byte length come back as long, bit position as short and bit length as long,
   * each exactly as the native function returns it, with no conversion here.
   */
  public long getBytePos()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getBytePos(this.DtsHandle, this);
  }
  
  public long getByteLength()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getByteLength(this.DtsHandle, this);
  }
  
  public short getBitPos()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getBitPos(this.DtsHandle, this);
  }
  
  public long getBitLength()
    throws MCDException
  {
    return JNIDtsApi.DtsDbParameter_getBitLength(this.DtsHandle, this);
  }
  
  /**
   * Runs only when the garbage collector finds this wrapper unreachable. The native handle is
   * therefore released at an unspecified time, or never if finalization does not run.
   */
  protected void finalize()
    throws Throwable
  {
    ObjMapper.killByHandle(this.DtsHandle);
  }
  
  /**
   * Package-private, so only code in com.ixtara.dts can wrap a handle.
   */
  DtsDbRequestParameterImpl(long handle)
  {
    // Stores the handle as given without any check, and every later native call uses this value.
    this.DtsHandle = handle;
  }
}
