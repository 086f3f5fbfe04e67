/*
 * Declares the DynIdDefine com-primitive contract on top of asam.d's MCDDbDynIdDefineComPrimitive.
 * It adds queries whose results use the package's Dts types: AsDts lookups, identifiers typed as
 * DtsValue, and plain accessors for object and string IDs and flags.
 */
package com.ixtara.dts;

import asam.d.MCDDbDynIdDefineComPrimitive;
import asam.d.MCDException;

/**
 * The abstract modifiers on this interface and its methods are redundant in Java, so implementers
 * see ordinary interface methods. Every method declares MCDException.
 */
public abstract interface DtsDbDynIdDefineComPrimitive extends
		MCDDbDynIdDefineComPrimitive {
	public abstract boolean supportsPDUInformation() throws MCDException;

	public abstract String getInternalShortName() throws MCDException;

	public abstract long getObjectID() throws MCDException;

	public abstract boolean hasDID() throws MCDException;

	/**
	 * getID and getDID both return DtsValue, matching the Clear wrapper, where both are cast from
	 * ObjMapper results.
	 */
	public abstract DtsValue getID() throws MCDException;

	public abstract int getComPrimitiveType() throws MCDException;

	public abstract DtsAudience getAudienceStateAsDts() throws MCDException;

	public abstract String getDatabaseFile() throws MCDException;

	public abstract DtsDbAccessLevel getAccessLevelAsDts() throws MCDException;

	public abstract long getStringID() throws MCDException;

	public abstract DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;

	public abstract DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(
			String stateSemantic) throws MCDException;

	public abstract DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(
			DtsDbEcuStateChart stateChart) throws MCDException;

	public abstract DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(
			String stateSemantic) throws MCDException;

	public abstract DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(
			DtsDbEcuStateChart stateChart) throws MCDException;

	public abstract long getRepetitionTime() throws MCDException;

	public abstract DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(
			String relation) throws MCDException;

	/**
	 * The AsDts methods mirror the Clear wrapper, where each one shares its native call with a
	 * plain MCD-typed sibling and differs only in the cast.
	 */
	public abstract DtsDatatypeAsciiStrings getDefinitionModesAsDts()
			throws MCDException;

	public abstract DtsDbFunctionalClasses getDbFunctionalClassesAsDts()
			throws MCDException;

	public abstract DtsDbResponses getDbResponsesByTypeAsDts(int responseType)
			throws MCDException;

	public abstract DtsDbResponses getDbResponsesAsDts() throws MCDException;

	/**
	 * Has no AsDts suffix yet already returns the Dts type, just as in the Clear wrapper.
	 */
	public abstract DtsDbProtocolParameters getDbProtocolParameters()
			throws MCDException;

	public abstract DtsDbRequest getDbRequestAsDts() throws MCDException;

	public abstract DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts()
			throws MCDException;

	public abstract DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts()
			throws MCDException;

	public abstract DtsValue getDID() throws MCDException;
}
