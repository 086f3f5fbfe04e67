/*
 * Extends the MCD job description with Dts-specific queries on its source, identifiers and DID,
 * plus Dts-typed access to its request, responses, ECU states and transitions, audiences and other
 * related database objects.
 */
package com.ixtara.dts;

import asam.d.MCDDbJob;
import asam.d.MCDException;

public interface DtsDbJob extends MCDDbJob
{	
	String getDatabaseFile() throws MCDException ;
	long getObjectID() throws MCDException ;
	DtsValue getID() throws MCDException ;
	boolean supportsPDUInformation() throws MCDException ;
	String getSourceFilePath() throws MCDException ;
	int getComPrimitiveType() throws MCDException ;
	long getStringID() throws MCDException ;
	String getInternalShortName() throws MCDException ;
	boolean hasDID() throws MCDException ;
	long getRepetitionTime() throws MCDException ;
	/**
	 * Related data primitives are looked up for the topology pin named by the string argument.
	 */
	DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String topologyPin) throws MCDException ;
	DtsValue getDID() throws MCDException ;
	String getParentName() throws MCDException ;
	DtsDbCodeInformations getDbCodeInformationsAsDts() throws MCDException ;
	/**
	 * ECU state transitions and precondition states can each be selected either by a semantic
	 * string or by a DtsDbEcuStateChart object.
	 */
	DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String semantic) throws MCDException ;
	/**
	 * Already returns the Dts type, although its name carries no AsDts suffix.
	 */
	DtsDbProtocolParameters getDbProtocolParameters() throws MCDException ;
	/**
	 * The int argument selects which responses are returned; its values are not defined in this
	 * interface.
	 */
	DtsDbResponses getDbResponsesByTypeAsDts(int envDataType) throws MCDException ;
	DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic) throws MCDException ;
	DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart ecuStateChart) throws MCDException ;
	DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException ;
	DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException ;
	DtsDbAccessLevel getAccessLevelAsDts() throws MCDException ;
	DtsVersion getVersionAsDts() throws MCDException ;
	DtsDbRequest getDbRequestAsDts() throws MCDException ;
	DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart ecuStateChart) throws MCDException ;
	DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException ;
	DtsAudience getAudienceStateAsDts() throws MCDException ;
	DtsDbResponses getDbResponsesAsDts() throws MCDException ;
	DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException ;
}
