/*
 * Wraps one native diagnostic-database parameter, addressed by the long handle stored at
 * construction, behind the Dts and MCD parameter interfaces. Apart from the accessor, the
 * finalizer and the constructor, each method forwards to a static JNIDtsApi function, passing the
 * stored handle and this wrapper. Object results come back from native code and go through
 * ObjMapper.getObject, then are cast to the declared return type. Arguments that are value objects
 * are sent as both their ObjMapper handle and the object itself. When the wrapper is finalized,
 * its handle is handed to ObjMapper.killByHandle.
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

/**
 * Implements the request-parameter, parameter, database-object, named-object and base-object
 * interfaces together, so one handle answers all of their getters; the JNIDtsApi prefix in each
 * body shows which interface family a method comes from.
 */
public class DtsDbProtocolParameterImpl implements ObjMapped, DtsDbProtocolParameter, DtsDbRequestParameter, DtsDbParameter, DtsDbObject, DtsNamedObject, DtsObject {

	/**
	 * Flag queries are not cached; each call crosses into native code again and can throw
	 * MCDException.
	 */
	public boolean isVariableLength() throws MCDException {
		return JNIDtsApi.DtsDbParameter_isVariableLength(DtsHandle, this);
	}

	public boolean isConstant() throws MCDException {
		return JNIDtsApi.DtsDbParameter_isConstant(DtsHandle, this);
	}

	/**
	 * Nothing in this class links the has... queries to their matching getters; a getter is called
	 * whether or not the flag is true, so any check is up to the caller or the native side.
	 */
	public boolean hasPhysicalConstraint() throws MCDException {
		return JNIDtsApi.DtsDbParameter_hasPhysicalConstraint(DtsHandle, this);
	}

	public boolean hasInternalConstraint() throws MCDException {
		return JNIDtsApi.DtsDbParameter_hasInternalConstraint(DtsHandle, this);
	}

	public boolean hasDefaultValue() throws MCDException {
		return JNIDtsApi.DtsDbParameter_hasDefaultValue(DtsHandle, this);
	}

	public boolean hasDbUnit() throws MCDException {
		return JNIDtsApi.DtsDbParameter_hasDbUnit(DtsHandle, this);
	}

	/**
	 * The AsDts and MCD getters come in pairs that make the identical native call; only the cast
	 * applied to the ObjMapper.getObject result differs, and a mismatching runtime type fails with
	 * ClassCastException.
	 */
	public DtsIntervals getValidPhysicalIntervalsAsDts() throws MCDException {
		return (DtsIntervals) ObjMapper
				.getObject(JNIDtsApi.DtsDbParameter_getValidPhysicalIntervals(DtsHandle, this));
	}

	/**
	 * Same native call as getValidPhysicalIntervalsAsDts, but the result is typed by the MCD
	 * interface.
	 */
	public MCDIntervals getValidPhysicalIntervals() throws MCDException {
		return (MCDIntervals) ObjMapper
				.getObject(JNIDtsApi.DtsDbParameter_getValidPhysicalIntervals(DtsHandle, this));
	}

	public DtsIntervals getValidInternalIntervalsAsDts() throws MCDException {
		return (DtsIntervals) ObjMapper
				.getObject(JNIDtsApi.DtsDbParameter_getValidInternalIntervals(DtsHandle, this));
	}

	public MCDIntervals getValidInternalIntervals() throws MCDException {
		return (MCDIntervals) ObjMapper
				.getObject(JNIDtsApi.DtsDbParameter_getValidInternalIntervals(DtsHandle, this));
	}

	public String getUnitTextID() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getUnitTextID(DtsHandle, this);
	}

	public String getUnit() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getUnit(DtsHandle, this);
	}

	/**
	 * Uses the DtsDbObject_ entry point rather than DtsDbParameter_, because this identifier
	 * belongs to the database-object part of the type.
	 */
	public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	public DtsTextTableElements getTextTableElementsAsDts() throws MCDException {
		return (DtsTextTableElements) ObjMapper
				.getObject(JNIDtsApi.DtsDbParameter_getTextTableElements(DtsHandle, this));
	}

	public MCDTextTableElements getTextTableElements() throws MCDException {
		return (MCDTextTableElements) ObjMapper
				.getObject(JNIDtsApi.DtsDbParameter_getTextTableElements(DtsHandle, this));
	}

	public String getTableRowShortName() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getTableRowShortName(DtsHandle, this);
	}

	/**
	 * The key goes to native code twice, once as the handle from ObjMapper.getHandle and once as
	 * the Java object, and the returned parameter collection is looked up again through ObjMapper.
	 */
	public DtsDbParameters getStructureByKeyAsDts(DtsValue key) throws MCDException {
		return (DtsDbParameters) ObjMapper
				.getObject(JNIDtsApi.DtsDbParameter_getStructureByKey(DtsHandle, this, ObjMapper.getHandle(key), key));
	}

	public MCDDbParameters getStructureByKey(MCDValue key) throws MCDException {
		return (MCDDbParameters) ObjMapper
				.getObject(JNIDtsApi.DtsDbParameter_getStructureByKey(DtsHandle, this, ObjMapper.getHandle(key), key));
	}

	/**
	 * The name, string-ID and description queries below use DtsNamedObject_ entry points, shared
	 * with any other named object.
	 */
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	public String getSemantic() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getSemantic(DtsHandle, this);
	}

	public int getRadix() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getRadix(DtsHandle, this);
	}

	/**
	 * Conversion from internal to physical happens entirely in native code; this wrapper only
	 * passes the input's handle and object and maps the result back.
	 */
	public DtsValue getPhysicalFromInternalValueAsDts(DtsValue internalValue) throws MCDException {
		return (DtsValue) ObjMapper.getObject(
				JNIDtsApi.DtsDbParameter_getPhysicalFromInternalValue(DtsHandle, this, ObjMapper.getHandle(internalValue), internalValue));
	}

	/**
	 * Takes and returns DtsValue just like the AsDts variant and makes the same native call, so
	 * the two give the same result.
	 */
	public DtsValue getPhysicalFromInternalValue(DtsValue internalValue) throws MCDException {
		return (DtsValue) ObjMapper.getObject(
				JNIDtsApi.DtsDbParameter_getPhysicalFromInternalValue(DtsHandle, this, ObjMapper.getHandle(internalValue), internalValue));
	}

	public DtsConstraint getPhysicalConstraintAsDts() throws MCDException {
		return (DtsConstraint) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getPhysicalConstraint(DtsHandle, this));
	}

	public MCDConstraint getPhysicalConstraint() throws MCDException {
		return (MCDConstraint) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getPhysicalConstraint(DtsHandle, this));
	}

	public int getParameterType() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getParameterType(DtsHandle, this);
	}

	public DtsParameterMetaInfo getParameterMetaInformation() throws MCDException {
		return (DtsParameterMetaInfo) ObjMapper
				.getObject(JNIDtsApi.DtsDbParameter_getParameterMetaInformation(DtsHandle, this));
	}

	/**
	 * Encodes an internal value into a PDU fragment; getInternalValueFromPDUFragment runs the
	 * opposite direction through a separate native function.
	 */
	public DtsValue getPDUFragmentFromInternalValueAsDts(DtsValue internalValue) throws MCDException {
		return (DtsValue) ObjMapper.getObject(
				JNIDtsApi.DtsDbParameter_getPDUFragmentFromInternalValue(DtsHandle, this, ObjMapper.getHandle(internalValue), internalValue));
	}

	public DtsValue getPDUFragmentFromInternalValue(DtsValue internalValue) throws MCDException {
		return (DtsValue) ObjMapper.getObject(
				JNIDtsApi.DtsDbParameter_getPDUFragmentFromInternalValue(DtsHandle, this, ObjMapper.getHandle(internalValue), internalValue));
	}

	/**
	 * Object type and object ID come from the DtsObject_ entry points, the most general level of
	 * this wrapper.
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * getODXBytePos and getBytePos call distinct native functions; this class does not compute
	 * either one from the other.
	 */
	public long getODXBytePos() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getODXBytePos(DtsHandle, this);
	}

	public int getMinLength() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getMinLength(DtsHandle, this);
	}

	/**
	 * Uses the DtsDbRequestParameter_ entry point, while getDtsMaxNumberOfItems uses
	 * DtsDbParameter_; they are separate native queries, not aliases.
	 */
	public long getMaxNumberOfItems() throws MCDException {
		return JNIDtsApi.DtsDbRequestParameter_getMaxNumberOfItems(DtsHandle, this);
	}

	public int getMaxLength() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getMaxLength(DtsHandle, this);
	}

	/**
	 * getParameterType, getMCDParameterType and getCodedParameterType each return an int code from
	 * its own native function; no mapping between these codes is done here.
	 */
	public int getMCDParameterType() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getMCDParameterType(DtsHandle, this);
	}

	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	/**
	 * Returns a different parameter object, the one holding the length, wrapped through ObjMapper
	 * rather than this instance.
	 */
	public DtsDbParameter getLengthKeyAsDts() throws MCDException {
		return (DtsDbParameter) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getLengthKey(DtsHandle, this));
	}

	public MCDDbParameter getLengthKey() throws MCDException {
		return (MCDDbParameter) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getLengthKey(DtsHandle, this));
	}

	public DtsValues getKeysAsDts() throws MCDException {
		return (DtsValues) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getKeys(DtsHandle, this));
	}

	public MCDValues getKeys() throws MCDException {
		return (MCDValues) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getKeys(DtsHandle, this));
	}

	public DtsInterval getIntervalAsDts() throws MCDException {
		return (DtsInterval) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getInterval(DtsHandle, this));
	}

	public MCDInterval getInterval() throws MCDException {
		return (MCDInterval) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getInterval(DtsHandle, this));
	}

	/**
	 * Decodes a PDU fragment into an internal value; pair it with getPhysicalFromInternalValue to
	 * go from raw bytes to a physical value in two steps.
	 */
	public DtsValue getInternalValueFromPDUFragmentAsDts(DtsValue pdu) throws MCDException {
		return (DtsValue) ObjMapper
				.getObject(JNIDtsApi.DtsDbParameter_getInternalValueFromPDUFragment(DtsHandle, this, ObjMapper.getHandle(pdu), pdu));
	}

	public DtsValue getInternalValueFromPDUFragment(DtsValue pdu) throws MCDException {
		return (DtsValue) ObjMapper
				.getObject(JNIDtsApi.DtsDbParameter_getInternalValueFromPDUFragment(DtsHandle, this, ObjMapper.getHandle(pdu), pdu));
	}

	/**
	 * Converts a physical value to its internal form in native code, the inverse of
	 * getPhysicalFromInternalValue.
	 */
	public DtsValue getInternalFromPhysicalValueAsDts(DtsValue physicalValue) throws MCDException {
		return (DtsValue) ObjMapper.getObject(
				JNIDtsApi.DtsDbParameter_getInternalFromPhysicalValue(DtsHandle, this, ObjMapper.getHandle(physicalValue), physicalValue));
	}

	public DtsValue getInternalFromPhysicalValue(DtsValue physicalValue) throws MCDException {
		return (DtsValue) ObjMapper.getObject(
				JNIDtsApi.DtsDbParameter_getInternalFromPhysicalValue(DtsHandle, this, ObjMapper.getHandle(physicalValue), physicalValue));
	}

	public DtsConstraint getInternalConstraintAsDts() throws MCDException {
		return (DtsConstraint) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getInternalConstraint(DtsHandle, this));
	}

	public MCDConstraint getInternalConstraint() throws MCDException {
		return (MCDConstraint) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getInternalConstraint(DtsHandle, this));
	}

	public long getDtsMaxNumberOfItems() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getDtsMaxNumberOfItems(DtsHandle, this);
	}

	/**
	 * {@inheritDoc}
	 */
	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * Native handle that every JNIDtsApi call receives; it is assigned once by the constructor and
	 * read by every getter, getDtsHandle and finalize.
	 */
	protected long DtsHandle;

	public long getDisplayLevel() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getDisplayLevel(DtsHandle, this);
	}

	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	public DtsValue getDefaultValueAsDts() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDefaultValue(DtsHandle, this));
	}

	public MCDValue getDefaultValue() throws MCDException {
		return (MCDValue) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDefaultValue(DtsHandle, this));
	}

	public int getDecimalPlaces() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getDecimalPlaces(DtsHandle, this);
	}

	public DtsDbUnit getDbUnitAsDts() throws MCDException {
		return (DtsDbUnit) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbUnit(DtsHandle, this));
	}

	public MCDDbUnit getDbUnit() throws MCDException {
		return (MCDDbUnit) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbUnit(DtsHandle, this));
	}

	/**
	 * Table-related getters return the table's structure parameters, key parameter or table
	 * object, each wrapped through ObjMapper like the other object results.
	 */
	public DtsDbParameters getDbTableStructParamsAsDts() throws MCDException {
		return (DtsDbParameters) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbTableStructParams(DtsHandle, this));
	}

	public MCDDbParameters getDbTableStructParams() throws MCDException {
		return (MCDDbParameters) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbTableStructParams(DtsHandle, this));
	}

	public DtsDbParameter getDbTableKeyParamAsDts() throws MCDException {
		return (DtsDbParameter) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbTableKeyParam(DtsHandle, this));
	}

	public MCDDbParameter getDbTableKeyParam() throws MCDException {
		return (MCDDbParameter) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbTableKeyParam(DtsHandle, this));
	}

	public DtsDbTable getDbTableAsDts() throws MCDException {
		return (DtsDbTable) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbTable(DtsHandle, this));
	}

	public MCDDbTable getDbTable() throws MCDException {
		return (MCDDbTable) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbTable(DtsHandle, this));
	}

	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
		return (DtsDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbSDGs(DtsHandle, this));
	}

	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
		return (MCDDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbSDGs(DtsHandle, this));
	}

	public DtsDbParameters getDbParametersAsDts() throws MCDException {
		return (DtsDbParameters) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbParameters(DtsHandle, this));
	}

	public MCDDbParameters getDbParameters() throws MCDException {
		return (MCDDbParameters) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbParameters(DtsHandle, this));
	}

	/**
	 * Unlike most object getters, this one and getDbDTCs have only a Dts-typed form with no MCD
	 * counterpart.
	 */
	public DtsDbDataObjectProp getDbDataObjectProp() throws MCDException {
		return (DtsDbDataObjectProp) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbDataObjectProp(DtsHandle, this));
	}

	public DtsDbDiagTroubleCodes getDbDTCs() throws MCDException {
		return (DtsDbDiagTroubleCodes) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getDbDTCs(DtsHandle, this));
	}

	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	public int getDataType() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getDataType(DtsHandle, this);
	}

	public int getCodedParameterType() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getCodedParameterType(DtsHandle, this);
	}

	/**
	 * The coded default value comes from its own native function, separate from getDefaultValue.
	 */
	public DtsValue getCodedDefaultValueAsDts() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getCodedDefaultValue(DtsHandle, this));
	}

	public MCDValue getCodedDefaultValue() throws MCDException {
		return (MCDValue) ObjMapper.getObject(JNIDtsApi.DtsDbParameter_getCodedDefaultValue(DtsHandle, this));
	}

	public long getBytePos() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getBytePos(DtsHandle, this);
	}

	public long getByteLength() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getByteLength(DtsHandle, this);
	}

	/**
	 * Bit position is returned as a short, while byte and bit lengths are longs; no conversion
	 * between bytes and bits is done in Java.
	 */
	public short getBitPos() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getBitPos(DtsHandle, this);
	}

	public long getBitLength() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getBitLength(DtsHandle, this);
	}

	/**
	 * The handle is handed to ObjMapper.killByHandle only when the garbage collector finalizes
	 * this wrapper; the JVM decides when, or whether, that runs, so release timing cannot be
	 * relied on.
	 */
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private, so only code in com.ixtara.dts can wrap a native handle in this class.
	 */
	DtsDbProtocolParameterImpl(long dtsHandle) {
		// Only stores the handle; no native call happens here, so a handle that native code
		// rejects first shows up as an MCDException from a getter.
		DtsHandle = dtsHandle;
	}

}
