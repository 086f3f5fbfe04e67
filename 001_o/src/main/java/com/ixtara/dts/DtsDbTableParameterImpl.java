/*
 * Wraps one handle to a table parameter held by the JNIDtsApi layer and answers every query by
 * passing that handle, together with this wrapper, to a JNIDtsApi function. Strings, flags and
 * numbers are returned as the call gives them. Object results come back as handles, which
 * ObjMapper.getObject turns into wrapper objects that are then cast to the interface the method
 * promises. Most object getters come in pairs, one typed with Dts interfaces and one with MCD
 * interfaces, that make the same call and differ only in that cast. Methods that take a value pass
 * both ObjMapper.getHandle of that value and the value itself, and the class keeps no state but
 * the handle, which finalize gives to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDAudience;
import asam.d.MCDConstraint;
import asam.d.MCDDbAdditionalAudiences;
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

/**
 * One instance stands for one handle, and the same handle is sent to calls named DtsObject_,
 * DtsNamedObject_, DtsDbObject_, DtsDbParameter_ and DtsDbTableParameter_, so the class can serve
 * all the interfaces it lists without extra fields.
 */
public class DtsDbTableParameterImpl implements ObjMapped, DtsDbTableParameter, DtsDbParameter, DtsDbObject, DtsNamedObject, DtsObject {

  /**
   * The only state: every method below reads it and none of them changes it, so a wrapper stays
   * bound to the handle it was built with.
   */
  protected long DtsHandle;

  //--------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------

  DtsDbTableParameterImpl(long handle) {
    // Package-private, so only code in com.ixtara.dts can bind a wrapper to a handle. The handle
    // is stored as given, with no check.
    this.DtsHandle = handle;
  }

  //--------------------------------------------------------------
  // Overrides Functions
  //--------------------------------------------------------------

  @Override
  protected void finalize() throws Throwable {
    // The class has no close method, so this is the only place it gives the handle up, and the JVM
    // decides when finalize runs, or whether it runs at all.
    ObjMapper.killByHandle(this.DtsHandle);
  }

  //--------------------------------------------------------------
  // Object Functions
  //--------------------------------------------------------------

  @Override
  public long getDtsHandle() {
    // A plain field read with no JNIDtsApi call, so unlike every other getter here it cannot throw
    // MCDException.
    return this.DtsHandle;
  }

  @Override
  public int getObjectType() throws MCDException {
    // The int is whatever code the JNIDtsApi call reports, passed on without being mapped to any
    // Java type.
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }

  @Override
  public long getObjectID() throws MCDException {
    // A long identifier from its own call, separate from getStringID below, which goes through a
    // DtsNamedObject_ call.
    return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
  }

  //--------------------------------------------------------------
  // DtsDbTableParameter Functions
  //--------------------------------------------------------------

  @Override
  public boolean isVariableLength() throws MCDException {
    return JNIDtsApi.DtsDbParameter_isVariableLength(this.DtsHandle, this);
  }

  @Override
  public boolean isConstant() throws MCDException {
    return JNIDtsApi.DtsDbParameter_isConstant(this.DtsHandle, this);
  }

  /**
   * Uses a table-parameter call rather than a DtsDbParameter_ one, as getKey, the audience getters
   * and the additional-audience getters further down also do.
   */
  @Override
  public boolean isApiExecutable() throws MCDException {
    return JNIDtsApi.DtsDbTableParameter_isApiExecutable(this.DtsHandle, this);
  }

  /**
   * Each has flag is answered by its own call, apart from the matching getter
   * (getPhysicalConstraint, getInternalConstraint, getDefaultValue, getDbUnit), and this class
   * does not consult the flag before fetching.
   */
  @Override
  public boolean hasPhysicalConstraint() throws MCDException {
    return JNIDtsApi.DtsDbParameter_hasPhysicalConstraint(this.DtsHandle, this);
  }

  @Override
  public boolean hasInternalConstraint() throws MCDException {
    return JNIDtsApi.DtsDbParameter_hasInternalConstraint(this.DtsHandle, this);
  }

  @Override
  public boolean hasDefaultValue() throws MCDException {
    return JNIDtsApi.DtsDbParameter_hasDefaultValue(this.DtsHandle, this);
  }

  @Override
  public boolean hasDbUnit() throws MCDException {
    return JNIDtsApi.DtsDbParameter_hasDbUnit(this.DtsHandle, this);
  }

  @Override
  public DtsIntervals getValidPhysicalIntervalsAsDts() throws MCDException {
    // Both physical-interval getters make the same call and map the returned handle. The AsDts
    // form casts to DtsIntervals and the other to MCDIntervals, so the object ObjMapper returns
    // must implement whichever is asked for, or the cast throws ClassCastException.
    return (DtsIntervals) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getValidPhysicalIntervals(this.DtsHandle, this) );
  }

  @Override
  public MCDIntervals getValidPhysicalIntervals() throws MCDException {
    return (MCDIntervals) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getValidPhysicalIntervals(this.DtsHandle, this) );
  }

  /**
   * Same pattern as the physical intervals but through the internal-interval call, and the two
   * sets are fetched independently.
   */
  @Override
  public DtsIntervals getValidInternalIntervalsAsDts() throws MCDException {
    return (DtsIntervals) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getValidInternalIntervals(this.DtsHandle, this) );
  }

  @Override
  public MCDIntervals getValidInternalIntervals() throws MCDException {
    return (MCDIntervals) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getValidInternalIntervals(this.DtsHandle, this) );
  }

  /**
   * One of three unit accessors, each its own call: this one and getUnit return strings, while
   * getDbUnit returns a mapped unit object.
   */
  @Override
  public String getUnitTextID() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getUnitTextID(this.DtsHandle, this);
  }

  @Override
  public String getUnit() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getUnit(this.DtsHandle, this);
  }

  @Override
  public String getUniqueObjectIdentifier() throws MCDException {
    return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(this.DtsHandle, this);
  }

  @Override
  public DtsTextTableElements getTextTableElementsAsDts() throws MCDException {
    return (DtsTextTableElements) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getTextTableElements(this.DtsHandle, this) );
  }

  @Override
  public MCDTextTableElements getTextTableElements() throws MCDException {
    return (MCDTextTableElements) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getTextTableElements(this.DtsHandle, this) );
  }

  @Override
  public String getTableRowShortName() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getTableRowShortName(this.DtsHandle, this);
  }

  @Override
  public DtsDbParameters getStructureByKeyAsDts(DtsValue mkey) throws MCDException {
    // Turns the key into a handle with ObjMapper.getHandle, sends both that handle and the key
    // object, then maps the returned handle to a parameter collection. The MCD form below makes
    // the identical call and differs only in its argument and result types.
    return (DtsDbParameters) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getStructureByKey(this.DtsHandle, this, ObjMapper.getHandle(mkey), mkey) );
  }

  @Override
  public MCDDbParameters getStructureByKey(MCDValue mkey) throws MCDException {
    return (MCDDbParameters) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getStructureByKey(this.DtsHandle, this, ObjMapper.getHandle(mkey), mkey) );
  }

  @Override
  public long getStringID() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getStringID(this.DtsHandle, this);
  }

  @Override
  public String getShortName() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getShortName(this.DtsHandle, this);
  }

  @Override
  public String getSemantic() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getSemantic(this.DtsHandle, this);
  }

  /**
   * Radix and decimal places are ints taken straight from their calls.
   */
  @Override
  public int getRadix() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getRadix(this.DtsHandle, this);
  }

  @Override
  public DtsValue getPhysicalFromInternalValueAsDts(DtsValue DbU) throws MCDException {
    // Converts an internal value to a physical one: the argument goes in as its handle plus the
    // wrapper, and the result handle comes back through ObjMapper.getObject. This method and the
    // next both return DtsValue and make the same call.
    return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getPhysicalFromInternalValue(this.DtsHandle, this, ObjMapper.getHandle(DbU), DbU) );
  }

  @Override
  public DtsValue getPhysicalFromInternalValue(DtsValue DbU) throws MCDException {
    return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getPhysicalFromInternalValue(this.DtsHandle, this, ObjMapper.getHandle(DbU), DbU) );
  }

  @Override
  public DtsConstraint getPhysicalConstraintAsDts() throws MCDException {
    return (DtsConstraint) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getPhysicalConstraint(this.DtsHandle, this) );
  }

  @Override
  public MCDConstraint getPhysicalConstraint() throws MCDException {
    return (MCDConstraint) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getPhysicalConstraint(this.DtsHandle, this) );
  }

  @Override
  public int getParameterType() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getParameterType(this.DtsHandle, this);
  }

  @Override
  public DtsParameterMetaInfo getParameterMetaInformation() throws MCDException {
    // Has no MCD-typed partner, unlike most object getters here, and its result is cast to
    // DtsParameterMetaInfo.
    return (DtsParameterMetaInfo) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getParameterMetaInformation(this.DtsHandle, this) );
  }

  @Override
  public DtsValue getPDUFragmentFromInternalValueAsDts(DtsValue internalValue) throws MCDException {
    // Gets a PDU fragment from an internal value. getInternalValueFromPDUFragment further down
    // goes the other way, through a separate call.
    return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getPDUFragmentFromInternalValue(this.DtsHandle, this, ObjMapper.getHandle(internalValue), internalValue) );
  }

  @Override
  public DtsValue getPDUFragmentFromInternalValue(DtsValue internalValue) throws MCDException {
    return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getPDUFragmentFromInternalValue(this.DtsHandle, this, ObjMapper.getHandle(internalValue), internalValue) );
  }

  @Override
  public long getODXBytePos() throws MCDException {
    // A separate call from getBytePos below, and this class returns both numbers as received
    // without relating them.
    return JNIDtsApi.DtsDbParameter_getODXBytePos(this.DtsHandle, this);
  }

  /**
   * Min and max length come from two separate calls and are returned as ints, while getByteLength
   * and getBitLength below are other calls that return long.
   */
  @Override
  public int getMinLength() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getMinLength(this.DtsHandle, this);
  }

  @Override
  public int getMaxLength() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getMaxLength(this.DtsHandle, this);
  }

  @Override
  public int getMCDParameterType() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getMCDParameterType(this.DtsHandle, this);
  }

  @Override
  public String getLongNameID() throws MCDException {
    // The ID forms of the long name and description go through DtsDbObject_ calls, while
    // getLongName and getDescription go through DtsNamedObject_ calls.
    return JNIDtsApi.DtsDbObject_getLongNameID(this.DtsHandle, this);
  }

  @Override
  public String getLongName() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getLongName(this.DtsHandle, this);
  }

  @Override
  public DtsDbParameter getLengthKeyAsDts() throws MCDException {
    // Returns the parameter mapped from the handle that the length-key call gives back, typed as
    // DtsDbParameter here and as MCDDbParameter in the next method.
    return (DtsDbParameter) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getLengthKey(this.DtsHandle, this) );
  }

  @Override
  public MCDDbParameter getLengthKey() throws MCDException {
    return (MCDDbParameter) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getLengthKey(this.DtsHandle, this) );
  }

  @Override
  public DtsValues getKeysAsDts() throws MCDException {
    // getKeys asks the DtsDbParameter_ call for a collection of values, while getKey further down
    // asks the table-parameter call for a single value. The two are separate calls, and neither is
    // derived from the other.
    return (DtsValues) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getKeys(this.DtsHandle, this) );
  }

  @Override
  public MCDValues getKeys() throws MCDException {
    return (MCDValues) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getKeys(this.DtsHandle, this) );
  }

  @Override
  public DtsValue getKeyAsDts() throws MCDException {
    return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbTableParameter_getKey(this.DtsHandle, this) );
  }

  @Override
  public MCDValue getKey() throws MCDException {
    return (MCDValue) ObjMapper.getObject( JNIDtsApi.DtsDbTableParameter_getKey(this.DtsHandle, this) );
  }

  @Override
  public DtsInterval getIntervalAsDts() throws MCDException {
    return (DtsInterval) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInterval(this.DtsHandle, this) );
  }

  @Override
  public MCDInterval getInterval() throws MCDException {
    return (MCDInterval) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInterval(this.DtsHandle, this) );
  }

  @Override
  public DtsValue getInternalValueFromPDUFragmentAsDts(DtsValue PDUFragment) throws MCDException {
    return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInternalValueFromPDUFragment(this.DtsHandle, this, ObjMapper.getHandle(PDUFragment), PDUFragment) );
  }

  @Override
  public DtsValue getInternalValueFromPDUFragment(DtsValue PDUFragment) throws MCDException {
    return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInternalValueFromPDUFragment(this.DtsHandle, this, ObjMapper.getHandle(PDUFragment), PDUFragment) );
  }

  @Override
  public DtsValue getInternalFromPhysicalValueAsDts(DtsValue DbU) throws MCDException {
    // The reverse direction of getPhysicalFromInternalValue, through its own call, and as there
    // both forms return DtsValue.
    return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInternalFromPhysicalValue(this.DtsHandle, this, ObjMapper.getHandle(DbU), DbU) );
  }

  @Override
  public DtsValue getInternalFromPhysicalValue(DtsValue DbU) throws MCDException {
    return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInternalFromPhysicalValue(this.DtsHandle, this, ObjMapper.getHandle(DbU), DbU) );
  }

  @Override
  public DtsConstraint getInternalConstraintAsDts() throws MCDException {
    return (DtsConstraint) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInternalConstraint(this.DtsHandle, this) );
  }

  @Override
  public MCDConstraint getInternalConstraint() throws MCDException {
    return (MCDConstraint) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInternalConstraint(this.DtsHandle, this) );
  }

  @Override
  public long getDtsMaxNumberOfItems() throws MCDException {
    // Returned as the call's long, with no MCD-typed counterpart in this class.
    return JNIDtsApi.DtsDbParameter_getDtsMaxNumberOfItems(this.DtsHandle, this);
  }

  @Override
  public long getDisplayLevel() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getDisplayLevel(this.DtsHandle, this);
  }

  @Override
  public String getDescriptionID() throws MCDException {
    return JNIDtsApi.DtsDbObject_getDescriptionID(this.DtsHandle, this);
  }

  @Override
  public String getDescription() throws MCDException {
    return JNIDtsApi.DtsNamedObject_getDescription(this.DtsHandle, this);
  }

  @Override
  public DtsValue getDefaultValueAsDts() throws MCDException {
    return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDefaultValue(this.DtsHandle, this) );
  }

  @Override
  public MCDValue getDefaultValue() throws MCDException {
    return (MCDValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDefaultValue(this.DtsHandle, this) );
  }

  @Override
  public int getDecimalPlaces() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getDecimalPlaces(this.DtsHandle, this);
  }

  @Override
  public DtsDbUnit getDbUnitAsDts() throws MCDException {
    return (DtsDbUnit) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbUnit(this.DtsHandle, this) );
  }

  @Override
  public MCDDbUnit getDbUnit() throws MCDException {
    return (MCDDbUnit) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbUnit(this.DtsHandle, this) );
  }

  @Override
  public DtsDbParameters getDbTableStructParamsAsDts() throws MCDException {
    // Three table-related getters follow, each its own call: the structure parameters as a
    // collection, the key parameter as a single parameter, and the table itself.
    return (DtsDbParameters) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbTableStructParams(this.DtsHandle, this) );
  }

  @Override
  public MCDDbParameters getDbTableStructParams() throws MCDException {
    return (MCDDbParameters) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbTableStructParams(this.DtsHandle, this) );
  }

  @Override
  public DtsDbParameter getDbTableKeyParamAsDts() throws MCDException {
    return (DtsDbParameter) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbTableKeyParam(this.DtsHandle, this) );
  }

  @Override
  public MCDDbParameter getDbTableKeyParam() throws MCDException {
    return (MCDDbParameter) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbTableKeyParam(this.DtsHandle, this) );
  }

  @Override
  public DtsDbTable getDbTableAsDts() throws MCDException {
    return (DtsDbTable) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbTable(this.DtsHandle, this) );
  }

  @Override
  public MCDDbTable getDbTable() throws MCDException {
    return (MCDDbTable) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbTable(this.DtsHandle, this) );
  }

  @Override
  public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
    return (DtsDbSpecialDataGroups) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbSDGs(this.DtsHandle, this) );
  }

  @Override
  public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
    return (MCDDbSpecialDataGroups) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbSDGs(this.DtsHandle, this) );
  }

  @Override
  public DtsDbParameters getDbParametersAsDts() throws MCDException {
    return (DtsDbParameters) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbParameters(this.DtsHandle, this) );
  }

  @Override
  public MCDDbParameters getDbParameters() throws MCDException {
    return (MCDDbParameters) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbParameters(this.DtsHandle, this) );
  }

  @Override
  public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException {
    // Enabled and disabled additional audiences are two separate table-parameter calls, each
    // mapped to an audiences collection, and nothing here merges or compares them.
    return (DtsDbAdditionalAudiences) ObjMapper.getObject( JNIDtsApi.DtsDbTableParameter_getDbEnabledAdditionalAudiences(this.DtsHandle, this) );
  }

  @Override
  public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException {
    return (MCDDbAdditionalAudiences) ObjMapper.getObject( JNIDtsApi.DtsDbTableParameter_getDbEnabledAdditionalAudiences(this.DtsHandle, this) );
  }

  @Override
  public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException {
    return (DtsDbAdditionalAudiences) ObjMapper.getObject( JNIDtsApi.DtsDbTableParameter_getDbDisabledAdditionalAudiences(this.DtsHandle, this) );
  }

  @Override
  public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException {
    return (MCDDbAdditionalAudiences) ObjMapper.getObject( JNIDtsApi.DtsDbTableParameter_getDbDisabledAdditionalAudiences(this.DtsHandle, this) );
  }

  @Override
  public DtsDbDataObjectProp getDbDataObjectProp() throws MCDException {
    // Only a Dts-typed form exists for this method and for getDbDTCs, so their casts go straight
    // to DtsDbDataObjectProp and DtsDbDiagTroubleCodes.
    return (DtsDbDataObjectProp) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbDataObjectProp(this.DtsHandle, this) );
  }

  @Override
  public DtsDbDiagTroubleCodes getDbDTCs() throws MCDException {
    return (DtsDbDiagTroubleCodes) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbDTCs(this.DtsHandle, this) );
  }

  @Override
  public String getDatabaseFile() throws MCDException {
    // The database file name as a string from a DtsDbObject_ call, like getUniqueObjectIdentifier.
    return JNIDtsApi.DtsDbObject_getDatabaseFile(this.DtsHandle, this);
  }

  @Override
  public int getDataType() throws MCDException {
    // Like getParameterType, getMCDParameterType and getCodedParameterType, this returns the
    // call's int code unchanged, and this class gives the codes no meaning.
    return JNIDtsApi.DtsDbParameter_getDataType(this.DtsHandle, this);
  }

  @Override
  public int getCodedParameterType() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getCodedParameterType(this.DtsHandle, this);
  }

  @Override
  public DtsValue getCodedDefaultValueAsDts() throws MCDException {
    // The coded default value comes from a separate call to the one behind getDefaultValue, and it
    // is mapped to a value object in the same way.
    return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getCodedDefaultValue(this.DtsHandle, this) );
  }

  @Override
  public MCDValue getCodedDefaultValue() throws MCDException {
    return (MCDValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getCodedDefaultValue(this.DtsHandle, this) );
  }

  @Override
  public long getBytePos() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getBytePos(this.DtsHandle, this);
  }

  @Override
  public long getByteLength() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getByteLength(this.DtsHandle, this);
  }

  /**
   * Bit position is returned as a short, while bit length, byte position and byte length are long,
   * each matching what its call returns.
   */
  @Override
  public short getBitPos() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getBitPos(this.DtsHandle, this);
  }

  @Override
  public long getBitLength() throws MCDException {
    return JNIDtsApi.DtsDbParameter_getBitLength(this.DtsHandle, this);
  }

  @Override
  public DtsAudience getAudienceStateAsDts() throws MCDException {
    // Audience state comes from the table-parameter call and is mapped to a single audience
    // object, unlike the enabled and disabled audience collections above.
    return (DtsAudience) ObjMapper.getObject( JNIDtsApi.DtsDbTableParameter_getAudienceState(this.DtsHandle, this) );
  }

  @Override
  public MCDAudience getAudienceState() throws MCDException {
    return (MCDAudience) ObjMapper.getObject( JNIDtsApi.DtsDbTableParameter_getAudienceState(this.DtsHandle, this) );
  }
}
