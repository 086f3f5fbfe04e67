/*
 * Wraps one native diagnostic-database response parameter, identified by a long handle, so it can
 * be used through both the Dts and the asam.d MCD interfaces. Every query except getDtsHandle
 * calls a static JNIDtsApi method with the stored handle and this wrapper. Primitive and String
 * results come back unchanged, while object results are passed to ObjMapper.getObject and cast to
 * the requested interface. Nothing is cached, so each call crosses JNI again and any MCDException
 * reaches the caller. The handle is the only state, set by the constructor and handed to
 * ObjMapper.killByHandle on finalization.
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
 * Most object-returning getters come in pairs: an ...AsDts method typed with Dts interfaces and a
 * plain one typed with asam.d MCD interfaces. Both call the same native function and differ only
 * in the cast applied, so a change to one should be mirrored in the other.
 */
public class DtsDbResponseParameterImpl implements ObjMapped, DtsDbResponseParameter, DtsDbParameter, DtsDbObject, DtsNamedObject, DtsObject {

	/**
	 * The boolean flags here and in the has... methods below are returned exactly as the native
	 * call gives them, and the Java side adds no default or check.
	 */
	public boolean isVariableLength() throws MCDException {
		return JNIDtsApi.DtsDbParameter_isVariableLength( DtsHandle, this);
    }

	public boolean isConstant() throws MCDException {
		return JNIDtsApi.DtsDbParameter_isConstant( DtsHandle, this );
    }

    @Override
	public boolean hasPhysicalConstraint() throws MCDException {
		return JNIDtsApi.DtsDbParameter_hasPhysicalConstraint( DtsHandle, this );
    }

    @Override
	public boolean hasInternalConstraint() throws MCDException {
		return JNIDtsApi.DtsDbParameter_hasInternalConstraint( DtsHandle, this );
    }

    @Override
	public boolean hasDefaultValue() throws MCDException {
		return JNIDtsApi.DtsDbParameter_hasDefaultValue( DtsHandle, this );
    }

    @Override
	public boolean hasDbUnit() throws MCDException {
		return JNIDtsApi.DtsDbParameter_hasDbUnit( DtsHandle, this );
    }

    @Override
	public DtsIntervals getValidPhysicalIntervalsAsDts() throws MCDException {
		// The native result goes through ObjMapper.getObject and is then cast. If the mapped
		// object does not implement DtsIntervals, the cast throws ClassCastException, while a null
		// result passes the cast and reaches the caller as null.
		return (DtsIntervals) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getValidPhysicalIntervals( DtsHandle, this) );
    }

    /**
     * Makes the same native call as getValidPhysicalIntervalsAsDts; only the target type of the
     * cast differs, here MCDIntervals.
     */
    public MCDIntervals getValidPhysicalIntervals() throws MCDException {
		return (MCDIntervals) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getValidPhysicalIntervals( DtsHandle, this) );
    }

    @Override
	public DtsIntervals getValidInternalIntervalsAsDts() throws MCDException {
		// Internal intervals use a separate native entry point from the physical ones above, and
		// neither is derived from the other on the Java side.
		return (DtsIntervals) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getValidInternalIntervals( DtsHandle, this) );
    }

    public MCDIntervals getValidInternalIntervals() throws MCDException {
		return (MCDIntervals) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getValidInternalIntervals( DtsHandle, this) );
    }

    @Override
	public String getUnitTextID() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getUnitTextID( DtsHandle, this );
    }

    /**
     * A plain String from its own native call, separate from getUnitTextID and from the unit
     * object returned by getDbUnit.
     */
    public String getUnit() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getUnit( DtsHandle, this );
    }

    /**
     * Each native function name carries the interface level it belongs to (DtsObject_,
     * DtsNamedObject_, DtsDbObject_, DtsDbParameter_ or DtsDbResponseParameter_), matching the
     * interfaces this class implements.
     */
    public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( DtsHandle, this );
    }

    @Override
	public DtsTextTableElements getTextTableElementsAsDts() throws MCDException {
		return (DtsTextTableElements) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getTextTableElements( DtsHandle, this) );
    }

    public MCDTextTableElements getTextTableElements() throws MCDException {
		return (MCDTextTableElements) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getTextTableElements( DtsHandle, this) );
    }

    @Override
	public String getTableRowShortName() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getTableRowShortName( DtsHandle, this );
    }

    @Override
	public DtsDbParameters getStructureByKeyAsDts(DtsValue value) throws MCDException {
		// The argument is sent to the native side twice, once as the handle ObjMapper.getHandle
		// finds for it and once as the Java object itself. The returned structure is mapped and
		// cast like the other object getters.
		return (DtsDbParameters) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getStructureByKey( DtsHandle, this, ObjMapper.getHandle(value), value ) );
    }

    /**
     * Accepts any MCDValue rather than a DtsValue. The handle lookup still goes through
     * ObjMapper.getHandle, and then the same native call as the AsDts variant runs.
     */
    public MCDDbParameters getStructureByKey(MCDValue value) throws MCDException {
		return (MCDDbParameters) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getStructureByKey( DtsHandle, this, ObjMapper.getHandle(value), value ) );
    }

    @Override
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID( DtsHandle, this );
    }

    public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName( DtsHandle, this );
    }

    public String getSemantic() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getSemantic( DtsHandle, this );
    }

    /**
     * One of three methods here that use a DtsDbResponseParameter_ native entry point; the other
     * two are the getNrcConstValues pair.
     */
    public long getRequestBytePos() throws MCDException {
		return JNIDtsApi.DtsDbResponseParameter_getRequestBytePos( DtsHandle, this );
    }

    /**
     * The radix comes back as a raw int, with no range check here.
     */
    public int getRadix() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getRadix( DtsHandle, this );
    }

    @Override
	public DtsValue getPhysicalFromInternalValueAsDts(DtsValue value) throws MCDException {
		return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getPhysicalFromInternalValue( DtsHandle, this, ObjMapper.getHandle(value), value ) );
    }

    /**
     * Has the same signature, native call and cast as getPhysicalFromInternalValueAsDts, so the
     * two methods run identical code.
     */
    @Override
	public DtsValue getPhysicalFromInternalValue(DtsValue value) throws MCDException {
		return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getPhysicalFromInternalValue( DtsHandle, this, ObjMapper.getHandle(value), value ) );
    }

    @Override
	public DtsConstraint getPhysicalConstraintAsDts() throws MCDException {
		return (DtsConstraint) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getPhysicalConstraint( DtsHandle, this) );
    }

    public MCDConstraint getPhysicalConstraint() throws MCDException {
		return (MCDConstraint) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getPhysicalConstraint( DtsHandle, this) );
    }

    /**
     * getParameterType, getMCDParameterType and getCodedParameterType each call a different native
     * function and return its int code unchanged; none is computed from another here.
     */
    public int getParameterType() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getParameterType( DtsHandle, this );
    }

    /**
     * Only a Dts-typed form exists for the meta information, the data object property and the
     * trouble codes below, so these have no MCD counterpart to keep in step.
     */
    @Override
	public DtsParameterMetaInfo getParameterMetaInformation() throws MCDException {
		return (DtsParameterMetaInfo) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getParameterMetaInformation( DtsHandle, this) );
    }

    /**
     * PDU fragment and internal value conversions run in opposite directions through separate
     * native calls: getPDUFragmentFromInternalValue here, and getInternalValueFromPDUFragment
     * further down.
     */
    @Override
	public DtsValue getPDUFragmentFromInternalValueAsDts(DtsValue value) throws MCDException {
		return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getPDUFragmentFromInternalValue( DtsHandle, this, ObjMapper.getHandle(value), value ) );
    }

    @Override
	public DtsValue getPDUFragmentFromInternalValue(DtsValue value) throws MCDException {
		return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getPDUFragmentFromInternalValue( DtsHandle, this, ObjMapper.getHandle(value), value ) );
    }

    public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this );
    }

    @Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this );
    }

    public long getODXBytePos() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getODXBytePos( DtsHandle, this );
    }

    @Override
	public DtsValues getNrcConstValuesAsDts() throws MCDException {
		// The returned collection is cast without any null or empty check, so callers must handle
		// either case.
		return (DtsValues) ObjMapper.getObject( JNIDtsApi.DtsDbResponseParameter_getNrcConstValues( DtsHandle, this) );
    }

    public MCDValues getNrcConstValues() throws MCDException {
		return (MCDValues) ObjMapper.getObject( JNIDtsApi.DtsDbResponseParameter_getNrcConstValues( DtsHandle, this) );
    }

    /**
     * Minimum and maximum lengths are separate native queries returned as int, and nothing here
     * checks that the minimum does not exceed the maximum.
     */
    public int getMinLength() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getMinLength( DtsHandle, this );
    }

    public int getMaxLength() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getMaxLength( DtsHandle, this );
    }

    public int getMCDParameterType() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getMCDParameterType( DtsHandle, this );
    }

    public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID( DtsHandle, this );
    }

    public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName( DtsHandle, this );
    }

    @Override
	public DtsDbParameter getLengthKeyAsDts() throws MCDException {
		// Returns another parameter object, not a value. The native result for the length key is
		// mapped through ObjMapper.getObject like any other object result.
		return (DtsDbParameter) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getLengthKey( DtsHandle, this) );
    }

    public MCDDbParameter getLengthKey() throws MCDException {
		return (MCDDbParameter) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getLengthKey( DtsHandle, this) );
    }

    @Override
	public DtsValues getKeysAsDts() throws MCDException {
		return (DtsValues) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getKeys( DtsHandle, this) );
    }

    public MCDValues getKeys() throws MCDException {
		return (MCDValues) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getKeys( DtsHandle, this) );
    }

    @Override
	public DtsInterval getIntervalAsDts() throws MCDException {
		return (DtsInterval) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInterval( DtsHandle, this) );
    }

    public MCDInterval getInterval() throws MCDException {
		return (MCDInterval) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInterval( DtsHandle, this) );
    }

    @Override
	public DtsValue getInternalValueFromPDUFragmentAsDts(DtsValue value) throws MCDException {
		return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInternalValueFromPDUFragment( DtsHandle, this, ObjMapper.getHandle(value), value ) );
    }

    @Override
	public DtsValue getInternalValueFromPDUFragment(DtsValue value) throws MCDException {
		return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInternalValueFromPDUFragment( DtsHandle, this, ObjMapper.getHandle(value), value ) );
    }

    @Override
	public DtsValue getInternalFromPhysicalValueAsDts(DtsValue value) throws MCDException {
		// Converts in the direction opposite to getPhysicalFromInternalValue, and both variants
		// pass the argument's handle and the argument itself.
		return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInternalFromPhysicalValue( DtsHandle, this, ObjMapper.getHandle(value), value ) );
    }

    @Override
	public DtsValue getInternalFromPhysicalValue(DtsValue value) throws MCDException {
		return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInternalFromPhysicalValue( DtsHandle, this, ObjMapper.getHandle(value), value ) );
    }

    @Override
	public DtsConstraint getInternalConstraintAsDts() throws MCDException {
		return (DtsConstraint) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInternalConstraint( DtsHandle, this) );
    }

    public MCDConstraint getInternalConstraint() throws MCDException {
		return (MCDConstraint) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getInternalConstraint( DtsHandle, this) );
    }

    @Override
	public long getDtsMaxNumberOfItems() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getDtsMaxNumberOfItems( DtsHandle, this );
    }

    /**
     * The only method that reads the handle without a native call. It declares no MCDException and
     * returns the stored value as is, zero included.
     */
    @Override
	public long getDtsHandle() {
		return DtsHandle;
    }

    public long getDisplayLevel() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getDisplayLevel( DtsHandle, this );
    }

    public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID( DtsHandle, this );
    }

    public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription( DtsHandle, this );
    }

    @Override
	public DtsValue getDefaultValueAsDts() throws MCDException {
		return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDefaultValue( DtsHandle, this) );
    }

    public MCDValue getDefaultValue() throws MCDException {
		return (MCDValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDefaultValue( DtsHandle, this) );
    }

    public int getDecimalPlaces() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getDecimalPlaces( DtsHandle, this );
    }

    @Override
	public DtsDbUnit getDbUnitAsDts() throws MCDException {
		return (DtsDbUnit) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbUnit( DtsHandle, this) );
    }

    public MCDDbUnit getDbUnit() throws MCDException {
		return (MCDDbUnit) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbUnit( DtsHandle, this) );
    }

    @Override
	public DtsDbParameters getDbTableStructParamsAsDts() throws MCDException {
		return (DtsDbParameters) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbTableStructParams( DtsHandle, this) );
    }

    public MCDDbParameters getDbTableStructParams() throws MCDException {
		return (MCDDbParameters) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbTableStructParams( DtsHandle, this) );
    }

    @Override
	public DtsDbParameter getDbTableKeyParamAsDts() throws MCDException {
		return (DtsDbParameter) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbTableKeyParam( DtsHandle, this) );
    }

    public MCDDbParameter getDbTableKeyParam() throws MCDException {
		return (MCDDbParameter) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbTableKeyParam( DtsHandle, this) );
    }

    @Override
	public DtsDbTable getDbTableAsDts() throws MCDException {
		return (DtsDbTable) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbTable( DtsHandle, this) );
    }

    public MCDDbTable getDbTable() throws MCDException {
		return (MCDDbTable) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbTable( DtsHandle, this) );
    }

    @Override
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
		return (DtsDbSpecialDataGroups) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbSDGs( DtsHandle, this) );
    }

    public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
		return (MCDDbSpecialDataGroups) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbSDGs( DtsHandle, this) );
    }

    @Override
	public DtsDbParameters getDbParametersAsDts() throws MCDException {
		return (DtsDbParameters) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbParameters( DtsHandle, this) );
    }

    public MCDDbParameters getDbParameters() throws MCDException {
		return (MCDDbParameters) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbParameters( DtsHandle, this) );
    }

    @Override
	public DtsDbDataObjectProp getDbDataObjectProp() throws MCDException {
		return (DtsDbDataObjectProp) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbDataObjectProp( DtsHandle, this) );
    }

    @Override
	public DtsDbDiagTroubleCodes getDbDTCs() throws MCDException {
		return (DtsDbDiagTroubleCodes) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getDbDTCs( DtsHandle, this) );
    }

    @Override
	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile( DtsHandle, this );
    }

    public int getDataType() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getDataType( DtsHandle, this );
    }

    @Override
	public int getCodedParameterType() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getCodedParameterType( DtsHandle, this );
    }

    @Override
	public DtsValue getCodedDefaultValueAsDts() throws MCDException {
		return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getCodedDefaultValue( DtsHandle, this) );
    }

    public MCDValue getCodedDefaultValue() throws MCDException {
		return (MCDValue) ObjMapper.getObject( JNIDtsApi.DtsDbParameter_getCodedDefaultValue( DtsHandle, this) );
    }

    /**
     * Byte and bit positions use different widths: getBitPos returns short, while the byte
     * positions and both lengths return long. Each value is passed through from its own native
     * call without conversion.
     */
    public long getBytePos() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getBytePos( DtsHandle, this );
    }

    public long getByteLength() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getByteLength( DtsHandle, this );
    }

    public short getBitPos() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getBitPos( DtsHandle, this );
    }

    public long getBitLength() throws MCDException {
		return JNIDtsApi.DtsDbParameter_getBitLength( DtsHandle, this );
    }

    /**
     * Runs when the garbage collector finalizes this wrapper, at a time the JVM chooses, and hands
     * the handle to ObjMapper.killByHandle. The release is therefore not tied to the wrapper going
     * out of scope.
     */
    @Override
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * Every JNI call above receives this handle as its first argument. It is protected and not
     * final, so subclasses can reassign it, and every later call would then address the new native
     * object.
     */
    protected long DtsHandle;

    /**
     * Package-private, so only code in com.ixtara.dts builds these wrappers. The handle is stored
     * as given, with no check for zero.
     */
    DtsDbResponseParameterImpl(long handle) {
        DtsHandle = handle;
    }
}
