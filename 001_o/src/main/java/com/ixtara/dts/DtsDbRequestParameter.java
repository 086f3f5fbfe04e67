/*
 * Declares the request-parameter contract in Dts terms on top of MCDDbRequestParameter. It covers
 * Dts-typed getters for the parameter's table, unit, constraints, intervals, keys and text-table
 * elements, and boolean presence checks. It also declares value conversions between internal,
 * physical and PDU-fragment forms, each taking and returning DtsValue.
 */
package com.ixtara.dts;

import asam.d.MCDDbRequestParameter;
import asam.d.MCDException;

public interface DtsDbRequestParameter extends MCDDbRequestParameter {

	DtsValue getCodedDefaultValueAsDts() throws MCDException;

	int getCodedParameterType() throws MCDException;

	String getDatabaseFile() throws MCDException;

	/**
	 * These two getters, and getParameterMetaInformation, return Dts types although their names
	 * lack the AsDts suffix.
	 */
	DtsDbDiagTroubleCodes getDbDTCs() throws MCDException;

	DtsDbDataObjectProp getDbDataObjectProp() throws MCDException;

	DtsDbParameters getDbParametersAsDts() throws MCDException;

	DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;

	DtsDbTable getDbTableAsDts() throws MCDException;

	DtsDbParameter getDbTableKeyParamAsDts() throws MCDException;

	DtsDbParameters getDbTableStructParamsAsDts() throws MCDException;

	DtsDbUnit getDbUnitAsDts() throws MCDException;

	DtsValue getDefaultValueAsDts() throws MCDException;

	long getDtsMaxNumberOfItems() throws MCDException;

	DtsConstraint getInternalConstraintAsDts() throws MCDException;

	/**
	 * Each conversion is declared twice, plain and AsDts, with identical parameter and return
	 * types. In the service and request classes, by contrast, the plain name returns the MCD type.
	 */
	DtsValue getInternalFromPhysicalValue(DtsValue physicalValue) throws MCDException;

	DtsValue getInternalFromPhysicalValueAsDts(DtsValue physicalValue) throws MCDException;

	DtsValue getInternalValueFromPDUFragment(DtsValue pduFragment) throws MCDException;

	DtsValue getInternalValueFromPDUFragmentAsDts(DtsValue pduFragment) throws MCDException;

	DtsInterval getIntervalAsDts() throws MCDException;

	DtsValues getKeysAsDts() throws MCDException;

	DtsDbParameter getLengthKeyAsDts() throws MCDException;

	long getObjectID() throws MCDException;

	DtsValue getPDUFragmentFromInternalValue(DtsValue internalValue) throws MCDException;

	DtsValue getPDUFragmentFromInternalValueAsDts(DtsValue internalValue) throws MCDException;

	DtsParameterMetaInfo getParameterMetaInformation() throws MCDException;

	DtsConstraint getPhysicalConstraintAsDts() throws MCDException;

	DtsValue getPhysicalFromInternalValue(DtsValue internalValue) throws MCDException;

	DtsValue getPhysicalFromInternalValueAsDts(DtsValue internalValue) throws MCDException;

	long getStringID() throws MCDException;

	/**
	 * The key argument is a DtsValue, the same type as the entries getKeysAsDts returns in its
	 * DtsValues list.
	 */
	DtsDbParameters getStructureByKeyAsDts(DtsValue key) throws MCDException;

	String getTableRowShortName() throws MCDException;

	DtsTextTableElements getTextTableElementsAsDts() throws MCDException;

	String getUnitTextID() throws MCDException;

	DtsIntervals getValidInternalIntervalsAsDts() throws MCDException;

	DtsIntervals getValidPhysicalIntervalsAsDts() throws MCDException;

	/**
	 * The has-queries sit next to the getters they pair with: hasDbUnit with getDbUnitAsDts,
	 * hasDefaultValue with getDefaultValueAsDts, and the constraint checks with the constraint
	 * getters.
	 */
	boolean hasDbUnit() throws MCDException;

	boolean hasDefaultValue() throws MCDException;

	boolean hasInternalConstraint() throws MCDException;

	boolean hasPhysicalConstraint() throws MCDException;

}
