/*
 * Declares the Dts-typed view of a multiple-ECU job on top of MCDDbMultipleEcuJob. Most accessors
 * that return another database object carry an AsDts suffix and return Dts types, so callers get
 * the extended types without casting. DtsDbMultipleEcuJobImpl in this package implements each
 * method by forwarding it to JNIDtsApi.
 */
package com.ixtara.dts;

import asam.d.MCDDbMultipleEcuJob;
import asam.d.MCDException;

public interface DtsDbMultipleEcuJob extends MCDDbMultipleEcuJob {
	boolean supportsPDUInformation() throws MCDException;
	boolean hasDID() throws MCDException;
	DtsVersion getVersionAsDts() throws MCDException;
	long getStringID() throws MCDException;
	String getSourceFilePath() throws MCDException;
	long getRepetitionTime() throws MCDException;
	/**
	 * The implementation hands aRelatedEcuQualifier to the native call unchanged and does not
	 * check it, so null or unknown qualifiers are handled on the native side.
	 */
	DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String aRelatedEcuQualifier) throws MCDException;
	String getParentName() throws MCDException;
	long getObjectID() throws MCDException;
	String getInternalShortName() throws MCDException;
	DtsValue getID() throws MCDException;
	DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;
	DtsDbResponses getDbResponsesByTypeAsDts(int aResponseType) throws MCDException;
	DtsDbResponses getDbResponsesAsDts() throws MCDException;
	DtsDbRequest getDbRequestAsDts() throws MCDException;
	DtsDbProtocolParameters getDbProtocolParameters() throws MCDException;
	DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String aSemantic) throws MCDException;
	/**
	 * Takes the Dts chart type, while the inherited getDbPreConditionStatesByDbObject takes
	 * MCDDbEcuStateChart; in the implementation both reach the same native call.
	 */
	DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart apDbEcuStateChart) throws MCDException;
	DtsDbLocations getDbLocationsAsDts() throws MCDException;
	DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException;
	DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException;
	DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String aSemantic) throws MCDException;
	DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart apDbEcuStateChart) throws MCDException;
	DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException;
	DtsDbCodeInformations getDbCodeInformationsAsDts() throws MCDException;
	String getDatabaseFile() throws MCDException;
	/**
	 * hasDID and getDID use separate native calls in the implementation, so checking hasDID first
	 * does not change what getDID returns.
	 */
	DtsValue getDID() throws MCDException;
	int getComPrimitiveType() throws MCDException;
	DtsAudience getAudienceStateAsDts() throws MCDException;
	DtsDbAccessLevel getAccessLevelAsDts() throws MCDException;
}
