/*
 * Wraps a native parameter-description object, identified by a long handle, behind the asam.d MCD
 * interfaces and the Dts extensions. Every getter passes the stored DtsHandle and this wrapper to
 * a static JNIDtsApi method. Primitive and String results come back unchanged. For object results,
 * the JNIDtsApi value goes to ObjMapper.getObject and the returned object is cast to the declared
 * type. So each MCD-typed getter and its AsDts twin share one native call and differ only in the
 * cast. The constructor sets the handle, and ObjMapper.killByHandle receives it on finalization.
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
 * The handle field below is the only Java-side state. Nothing is cached, so each getter reaches
 * JNIDtsApi anew and returns whatever the native side reports at that moment.
 */
public class DtsDbParameterImpl implements ObjMapped, DtsDbParameter, DtsDbObject, DtsNamedObject, DtsObject 
{
	/**
	 * Native handle passed as the first argument to every JNIDtsApi call and to
	 * ObjMapper.killByHandle. It is protected and non-final, so classes in the package and
	 * subclasses can read or reassign it.
	 */
	protected long DtsHandle;
	
	/**
	 * Primitive getters like this one return the JNIDtsApi value as is. The wrapper catches
	 * nothing, so any MCDException from the native call reaches the caller unchanged.
	 */
	public int getParameterType() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getParameterType(DtsHandle, this);
	}
	
	public long getBytePos() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getBytePos(DtsHandle, this);
	}
	
	public long getByteLength() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getByteLength(DtsHandle, this);
	}
	
	/**
	 * The bit position comes back as a short, while byte position, byte length and bit length are
	 * longs. Java widens the short to long when they are combined in arithmetic.
	 */
	public short getBitPos() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getBitPos(DtsHandle, this);
	}
	
	public long getBitLength() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getBitLength(DtsHandle, this);
	}
	
	public int getDataType() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getDataType(DtsHandle, this);
	}
	
		
	/**
	 * Object getters pass the JNIDtsApi result to ObjMapper.getObject and cast what it returns. A
	 * null passes through the cast as null, and an object of another type fails with
	 * ClassCastException.
	 */
	public MCDInterval getInterval() throws MCDException 
	{
		return (MCDInterval) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getInterval(DtsHandle, this));
	}
	
	/**
	 * Same native call and mapping as getInterval. Only the cast target differs, so the two
	 * variants hand back different static types for one native result.
	 */
	public DtsInterval getIntervalAsDts() throws MCDException 
	{
		return (DtsInterval) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getInterval(DtsHandle, this));
	}
	
	public int getMCDParameterType() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getMCDParameterType(DtsHandle, this);
	}
	
	public String getSemantic() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getSemantic(DtsHandle, this);
	}
	
	public int getRadix() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getRadix(DtsHandle, this);
	}
	
	/**
	 * Object type and ID use the generic DtsObject_ entry points rather than DtsDbParameter_ ones,
	 * with the same handle.
	 */
	public int getObjectType() throws MCDException 
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException 
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
		
	public int getMinLength() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getMinLength(DtsHandle, this);
	}
	
	public int getMaxLength() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getMaxLength(DtsHandle, this);
	}
		
	public String getUnit() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getUnit(DtsHandle, this);
	}
	
	public int getDecimalPlaces() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getDecimalPlaces(DtsHandle, this);
	}
	
	public long getDisplayLevel() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getDisplayLevel(DtsHandle, this);
	}
	
	/**
	 * The coded and the physical default value each have an MCD variant and a Dts variant backed
	 * by one JNIDtsApi function. hasDefaultValue further down is a separate native query that does
	 * not fetch the value.
	 */
	public MCDValue getCodedDefaultValue() throws MCDException 
	{
		return (MCDValue) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getCodedDefaultValue(DtsHandle, this));
	}
	
	public DtsValue getCodedDefaultValueAsDts() throws MCDException 
	{
		return (DtsValue) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getCodedDefaultValue(DtsHandle, this));
	}
	
	public MCDValue getDefaultValue() throws MCDException 
	{
		return (MCDValue) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDefaultValue(DtsHandle, this));
	}

	public DtsValue getDefaultValueAsDts() throws MCDException 
	{
		return (DtsValue) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDefaultValue(DtsHandle, this));
	}

	public int getCodedParameterType() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getCodedParameterType(DtsHandle, this);
	}
		
	public long getODXBytePos() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getODXBytePos(DtsHandle, this);
	}
			
	public boolean isConstant() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_isConstant(DtsHandle, this);
	}

	public boolean isVariableLength() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_isVariableLength(DtsHandle, this);
	}
	
	/**
	 * The result is cast to MCDDbParameter here and to DtsDbParameter in the AsDts variant. The
	 * mapped object must therefore implement whichever interface the caller picks.
	 */
	public MCDDbParameter getLengthKey() throws MCDException 
	{
		return (MCDDbParameter) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getLengthKey(DtsHandle, this));
	}
	
	public DtsDbParameter getLengthKeyAsDts() throws MCDException 
	{
		return (DtsDbParameter) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getLengthKey(DtsHandle, this));
	}
	
	/**
	 * Keys come back as a value collection, cast to MCDValues here and to DtsValues in the AsDts
	 * variant, from the same DtsDbParameter_getKeys call.
	 */
	public MCDValues getKeys() throws MCDException 
	{
		return (MCDValues) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getKeys(DtsHandle, this));
	}
	
	public DtsValues getKeysAsDts() throws MCDException 
	{
		return (DtsValues) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getKeys(DtsHandle, this));
	}
	
	/**
	 * Returns a parameter collection rather than a single item. Its members are reached through
	 * the DtsDbParameters lookups by name or index.
	 */
	public MCDDbParameters getDbParameters() throws MCDException 
	{
		return (MCDDbParameters) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDbParameters(DtsHandle, this));
	}
	
	public DtsDbParameters getDbParametersAsDts() throws MCDException 
	{
		return (DtsDbParameters) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDbParameters(DtsHandle, this));
	}
	
	/**
	 * The table is fetched through its own native call each time. Repeated calls do not share a
	 * Java-side reference unless ObjMapper.getObject returns one.
	 */
	public MCDDbTable getDbTable() throws MCDException 
	{
		return (MCDDbTable) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDbTable(DtsHandle, this));
	}
	
	public DtsDbTable getDbTableAsDts() throws MCDException 
	{
		return (DtsDbTable) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDbTable(DtsHandle, this));
	}
	
	public MCDConstraint getInternalConstraint() throws MCDException 
	{
		return (MCDConstraint) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getInternalConstraint(DtsHandle, this));
	}
	
	public DtsConstraint getInternalConstraintAsDts() throws MCDException 
	{
		return (DtsConstraint) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getInternalConstraint(DtsHandle, this));
	}
	
	public MCDConstraint getPhysicalConstraint() throws MCDException 
	{
		return (MCDConstraint) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getPhysicalConstraint(DtsHandle, this));
	}
	
	public DtsConstraint getPhysicalConstraintAsDts() throws MCDException 
	{
		return (DtsConstraint) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getPhysicalConstraint(DtsHandle, this));
	}
	
	public MCDDbUnit getDbUnit() throws MCDException 
	{
		return (MCDDbUnit) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDbUnit(DtsHandle, this));
	}
	
	public DtsDbUnit getDbUnitAsDts() throws MCDException 
	{
		return (DtsDbUnit) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDbUnit(DtsHandle, this));
	}
	
	public MCDTextTableElements getTextTableElements() throws MCDException 
	{
		return (MCDTextTableElements) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getTextTableElements(DtsHandle, this));
	}
	
	public DtsTextTableElements getTextTableElementsAsDts() throws MCDException 
	{
		return (DtsTextTableElements) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getTextTableElements(DtsHandle, this));
	}
	
	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException 
	{
		return (MCDDbSpecialDataGroups) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDbSDGs(DtsHandle, this));
	}

	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException 
	{
		return (DtsDbSpecialDataGroups) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDbSDGs(DtsHandle, this));
	}
	
	/**
	 * Both this getter and getDbParameters cast to MCDDbParameters, but they come from separate
	 * JNIDtsApi functions.
	 */
	public MCDDbParameters getDbTableStructParams() throws MCDException 
	{
		return (MCDDbParameters) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDbTableStructParams(DtsHandle, this));
	}
	
	public DtsDbParameters getDbTableStructParamsAsDts() throws MCDException 
	{
		return (DtsDbParameters) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDbTableStructParams(DtsHandle, this));
	}
	
	public String getTableRowShortName() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getTableRowShortName(DtsHandle, this);
	}
	
	/**
	 * The table key parameter is mapped like getLengthKey: one native call, then a cast to
	 * MCDDbParameter here or DtsDbParameter in the AsDts variant.
	 */
	public MCDDbParameter getDbTableKeyParam() throws MCDException 
	{
		return (MCDDbParameter) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDbTableKeyParam(DtsHandle, this));
	}
	
	public DtsDbParameter getDbTableKeyParamAsDts() throws MCDException 
	{
		return (DtsDbParameter) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDbTableKeyParam(DtsHandle, this));
	}
	
	/**
	 * The key is passed to the native call twice, once as ObjMapper.getHandle(key) and once as the
	 * object itself. The result is then mapped back through ObjMapper.getObject and cast to
	 * MCDDbParameters.
	 */
	public MCDDbParameters getStructureByKey(MCDValue key) throws MCDException 
	{
		return (MCDDbParameters) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getStructureByKey(DtsHandle, this, ObjMapper.getHandle(key), key));
	}
	
	/**
	 * Takes a DtsValue instead of an MCDValue, but issues the same native call with the same
	 * handle-plus-object argument pair.
	 */
	public DtsDbParameters getStructureByKeyAsDts(DtsValue key) throws MCDException 
	{
		return (DtsDbParameters) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getStructureByKey(DtsHandle, this, ObjMapper.getHandle(key), key));
	}
	
	/**
	 * None of this getter and the two after it has an MCD-typed counterpart here. Each returns
	 * only its Dts type, after the usual getObject mapping and cast.
	 */
	public DtsDbDataObjectProp getDbDataObjectProp() throws MCDException 
	{
		return (DtsDbDataObjectProp) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDbDataObjectProp(DtsHandle, this));
	}
	
	public DtsDbDiagTroubleCodes getDbDTCs() throws MCDException 
	{
		return (DtsDbDiagTroubleCodes) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getDbDTCs(DtsHandle, this));
	}
	
	public DtsParameterMetaInfo getParameterMetaInformation() throws MCDException 
	{
		return (DtsParameterMetaInfo) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getParameterMetaInformation(DtsHandle, this));
	}
	
	/**
	 * These has-queries return a boolean from the native side without fetching the constraint
	 * object itself.
	 */
	public boolean hasPhysicalConstraint() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_hasPhysicalConstraint(DtsHandle, this);
	}
	
	public boolean hasInternalConstraint() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_hasInternalConstraint(DtsHandle, this);
	}
	
	/**
	 * The physical and internal interval lists each follow the MCD/AsDts pairing, with one
	 * JNIDtsApi function per list.
	 */
	public MCDIntervals getValidPhysicalIntervals() throws MCDException 
	{
		return (MCDIntervals) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getValidPhysicalIntervals(DtsHandle, this));
	}
	
	public DtsIntervals getValidPhysicalIntervalsAsDts() throws MCDException 
	{
		return (DtsIntervals) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getValidPhysicalIntervals(DtsHandle, this));
	}
	
	public MCDIntervals getValidInternalIntervals() throws MCDException 
	{
		return (MCDIntervals) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getValidInternalIntervals(DtsHandle, this));
	}
	
	public DtsIntervals getValidInternalIntervalsAsDts() throws MCDException 
	{
		return (DtsIntervals) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getValidInternalIntervals(DtsHandle, this));
	}
	
	public String getUnitTextID() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getUnitTextID(DtsHandle, this);
	}
	
	public boolean hasDefaultValue() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_hasDefaultValue(DtsHandle, this);
	}
	
	public boolean hasDbUnit() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_hasDbUnit(DtsHandle, this);
	}
	
	/**
	 * Conversion methods from here on take a DtsValue and return a DtsValue. The input crosses as
	 * handle plus object, like getStructureByKey, and the result is mapped and cast to DtsValue.
	 */
	public DtsValue getInternalValueFromPDUFragment(DtsValue pduValue) throws MCDException 
	{
		return (DtsValue) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getInternalValueFromPDUFragment(DtsHandle, this, ObjMapper.getHandle(pduValue), pduValue));
	}
	
	/**
	 * Same signature, native call and cast as getInternalValueFromPDUFragment, so the two are
	 * interchangeable for callers.
	 */
	public DtsValue getInternalValueFromPDUFragmentAsDts(DtsValue pduValue) throws MCDException 
	{
		return (DtsValue) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getInternalValueFromPDUFragment(DtsHandle, this, ObjMapper.getHandle(pduValue), pduValue));
	}
	
	/**
	 * Converts in the opposite direction to getInternalValueFromPDUFragment, through its own
	 * JNIDtsApi function.
	 */
	public DtsValue getPDUFragmentFromInternalValue(DtsValue internalValue) throws MCDException 
	{
		return (DtsValue) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getPDUFragmentFromInternalValue(DtsHandle, this, ObjMapper.getHandle(internalValue), internalValue));
	}
	
	public DtsValue getPDUFragmentFromInternalValueAsDts(DtsValue internalValue) throws MCDException 
	{
		return (DtsValue) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getPDUFragmentFromInternalValue(DtsHandle, this, ObjMapper.getHandle(internalValue), internalValue));
	}
	
	/**
	 * Physical-to-internal conversion. Its opposite, getPhysicalFromInternalValue, follows below
	 * with the same handle-plus-object argument pattern.
	 */
	public DtsValue getInternalFromPhysicalValue(DtsValue physicalValue) throws MCDException 
	{
		return (DtsValue) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getInternalFromPhysicalValue(DtsHandle, this, ObjMapper.getHandle(physicalValue), physicalValue));
	}
	
	public DtsValue getInternalFromPhysicalValueAsDts(DtsValue physicalValue) throws MCDException 
	{
		return (DtsValue) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getInternalFromPhysicalValue(DtsHandle, this, ObjMapper.getHandle(physicalValue), physicalValue));
	}
	
	public DtsValue getPhysicalFromInternalValue(DtsValue internalValue) throws MCDException 
	{
		return (DtsValue) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getPhysicalFromInternalValue(DtsHandle, this, ObjMapper.getHandle(internalValue), internalValue));
	}
	
	public DtsValue getPhysicalFromInternalValueAsDts(DtsValue internalValue) throws MCDException 
	{
		return (DtsValue) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameter_getPhysicalFromInternalValue(DtsHandle, this, ObjMapper.getHandle(internalValue), internalValue));
	}
	
	public long getDtsMaxNumberOfItems() throws MCDException 
	{
		return JNIDtsApi.DtsDbParameter_getDtsMaxNumberOfItems(DtsHandle, this);
	}
	
	/**
	 * Naming accessors split between two native entry families. getStringID, getLongName,
	 * getDescription and getShortName use DtsNamedObject_, while getLongNameID, getDescriptionID,
	 * getUniqueObjectIdentifier and getDatabaseFile use DtsDbObject_. The string ID is a long,
	 * whereas the other ID accessors return Strings.
	 */
	public long getStringID() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
    }
	
	public String getLongNameID() throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
    }
    
    public String getLongName() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
    }
    
	public String getDescriptionID() throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
    }
    
    public String getDescription() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
    }
    
    public String getShortName() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
    }
    
    public String getUniqueObjectIdentifier() throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
    }

    /**
     * The database file name is read through the DtsDbObject_ entry point with the same handle as
     * the parameter-specific getters.
     */
    public String getDatabaseFile() throws MCDException 
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}
    
    /**
     * Runs when the garbage collector finalizes this wrapper, at most once and at no guaranteed
     * time. finalize is deprecated since Java 9, which the annotation silences. Any Throwable
     * thrown here is ignored by the finalizer.
     */
    @SuppressWarnings("deprecation")
    protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle); 
    }
	
	// constructor
	DtsDbParameterImpl(long DtsHandle) 
	{
		// The handle is stored without checks. The constructor is package-private, so only classes
		// in com.ixtara.dts create these wrappers.
		this.DtsHandle = DtsHandle;
	}
	
	/**
	 * Exposes the raw handle, the same value every native call in this class receives. Holding
	 * this long does not keep the wrapper reachable, so finalization can still run.
	 */
	public long getDtsHandle() 
	{
		return DtsHandle;
	}
	
}
