/*
 * Declares the Dts view of a dynamic-identifier read com primitive: it extends the MCD interface
 * with AsDts getters returning Dts types, plus queries for DID, internal short name, object and
 * string IDs.
 */
package com.ixtara.dts;

import asam.d.MCDDbDynIdReadComPrimitive;
import asam.d.MCDException;

/**
 * Every method declares MCDException, as in the MCD parent.
 */
public interface DtsDbDynIdReadComPrimitive extends MCDDbDynIdReadComPrimitive {

	public DtsDbAccessLevel getAccessLevelAsDts() throws MCDException;

	public DtsAudience getAudienceStateAsDts() throws MCDException;

	public int getComPrimitiveType() throws MCDException;

	/**
	 * Returns DtsValue directly; no MCD-typed variant is declared here.
	 */
	public DtsValue getDID() throws MCDException;

	public  String getDatabaseFile() throws MCDException;

	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException;

	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart ecuStateChart) throws MCDException;

	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String semantic) throws MCDException;

	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException;

	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException;

	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart ecuStateChart) throws MCDException;

	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic) throws MCDException;

	/**
	 * Returns the Dts type under the plain name, without an AsDts suffix.
	 */
	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException;

	public DtsDbRequest getDbRequestAsDts() throws MCDException;

	public DtsDbResponses getDbResponsesAsDts() throws MCDException;

	public DtsDbResponses getDbResponsesByTypeAsDts(int responseType) throws MCDException;

	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;

	public DtsDatatypeAsciiStrings getDefinitionModesAsDts() throws MCDException;

	public DtsValue getID() throws MCDException;

	public String getInternalShortName() throws MCDException;

	public long getObjectID() throws MCDException;

	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String shortName) throws MCDException;

	public long getRepetitionTime() throws MCDException;

	public long getStringID() throws MCDException;

	public boolean hasDID() throws MCDException;

	/**
	 * Simple boolean capability query with no argument.
	 */
	public boolean supportsPDUInformation() throws MCDException;

}
