/*
 * Declares the Dts-typed accessors of a protocol parameter, extending DtsDbRequestParameter and
 * leaving all bodies to implementations. Most getters return Dts types, and the four value
 * conversions are declared twice, with and without the AsDts suffix, using identical DtsValue
 * signatures.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbProtocolParameter
extends DtsDbRequestParameter {
	public int getCodedParameterType() throws MCDException;
	
	public DtsDbParameters getDbParametersAsDts() throws MCDException;
	
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;
	
	public DtsDbUnit getDbUnitAsDts() throws MCDException;
	
	public DtsDbTable getDbTableAsDts() throws MCDException;
	
	public DtsDbParameter getLengthKeyAsDts() throws MCDException;
	
	/**
	 * This method and the next three convert between PDU fragment, internal and physical values.
	 * Each takes one DtsValue and returns one, so the type system does not check which kind of
	 * value is passed in.
	 */
	public DtsValue getInternalValueFromPDUFragmentAsDts(DtsValue poDtsValue) throws MCDException;
	
	public DtsValue getPDUFragmentFromInternalValueAsDts(DtsValue poDtsValue) throws MCDException;
	
	public DtsValue getPhysicalFromInternalValueAsDts(DtsValue poDtsValue) throws MCDException;
	
	public DtsValue getInternalFromPhysicalValueAsDts(DtsValue poDtsValue) throws MCDException;
	
	public DtsDbParameters getStructureByKeyAsDts(DtsValue poDtsValue) throws MCDException;
	
	public String getDatabaseFile() throws MCDException;
	
	public DtsValues getKeysAsDts() throws MCDException;
	
	public DtsDbParameter getDbTableKeyParamAsDts() throws MCDException;
	
	public DtsDbParameters getDbTableStructParamsAsDts() throws MCDException;
	
	public DtsIntervals getValidInternalIntervalsAsDts() throws MCDException;
	
	public DtsIntervals getValidPhysicalIntervalsAsDts() throws MCDException;
	
	public DtsConstraint getPhysicalConstraintAsDts() throws MCDException;
	
	public DtsConstraint getInternalConstraintAsDts() throws MCDException;
	
	public boolean hasInternalConstraint() throws MCDException;
	
	public boolean hasPhysicalConstraint() throws MCDException;
	
	public boolean hasDefaultValue() throws MCDException;
	
	public long getDtsMaxNumberOfItems() throws MCDException;
	
	public DtsValue getDefaultValueAsDts() throws MCDException;
	
	public DtsInterval getIntervalAsDts() throws MCDException;
	
	public DtsValue getCodedDefaultValueAsDts() throws MCDException;
	
	/**
	 * Unlike most neighbouring getters, this and getDbDTCs return Dts types without carrying the
	 * AsDts suffix.
	 */
	public DtsDbDataObjectProp getDbDataObjectProp()
    throws MCDException;
	
	public DtsDbDiagTroubleCodes getDbDTCs()
	    throws MCDException;
	
	/**
	 * Both IDs are declared as long, the same types DtsDbProjectImpl uses for methods of these
	 * names.
	 */
	public long getObjectID() throws MCDException;
	
	public long getStringID() throws MCDException;
	
	public boolean hasDbUnit() throws MCDException;
	
	public String getUnitTextID() throws MCDException;
	
	public DtsTextTableElements getTextTableElementsAsDts() throws MCDException;
	
	public String getTableRowShortName() throws MCDException;
	
	public DtsParameterMetaInfo getParameterMetaInformation() throws MCDException;
	
	/**
	 * Repeats the four conversions declared above without the AsDts suffix. Because the signatures
	 * match exactly, an implementation must provide both sets as separate methods.
	 */
	public DtsValue getPhysicalFromInternalValue(DtsValue poDtsValue)
	throws MCDException;
	
	public DtsValue getInternalFromPhysicalValue(DtsValue poDtsValue)
	throws MCDException;
	
	public DtsValue getInternalValueFromPDUFragment(DtsValue poDtsValue)
	throws MCDException;
	
	public DtsValue getPDUFragmentFromInternalValue(DtsValue poDtsValue)
	throws MCDException;
}
