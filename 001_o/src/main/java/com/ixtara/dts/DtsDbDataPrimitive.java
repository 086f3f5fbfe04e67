/*
 * Declares a data primitive interface that extends the MCD data primitive with accessors returning
 * the package's own Dts types, named with an AsDts suffix. It also adds Dts-only queries:
 * identifiers, the database file, the PDU and DID flags, the primitive type code and the
 * repetition time. Every method declares MCDException.
 */
package com.ixtara.dts;

import asam.d.MCDDbDataPrimitive;
import asam.d.MCDException;

public interface DtsDbDataPrimitive extends MCDDbDataPrimitive {


	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;


	public DtsValue getID() throws MCDException;


	public DtsDbResponses getDbResponsesByTypeAsDts(int responseType) throws MCDException;


	public DtsDbResponses getDbResponsesAsDts() throws MCDException;


	public DtsDbRequest getDbRequestAsDts() throws MCDException;


	/**
	 * Unlike most accessors here, this one returns the Dts type under the plain name, and the
	 * shown implementation offers no separate MCD-typed variant.
	 */
	public DtsDbProtocolParameters getDbProtocolParameters()
			throws MCDException;


	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(
			final String semantic) throws MCDException;


	public String getInternalShortName() throws MCDException;


	/**
	 * Takes the Dts chart type. The implementation resolves the chart to its native handle before
	 * querying, so the chart must be one that ObjMapper knows.
	 */
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(
			final DtsDbEcuStateChart ecuStateChart) throws MCDException;


	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts()
			throws MCDException;


	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts()
			throws MCDException;


	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(
			final String semantic) throws MCDException;


	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(
			final DtsDbEcuStateChart ecuStateChart) throws MCDException;


	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts()
			throws MCDException;


	/**
	 * The semantic string selects which related primitives are returned. The implementation passes
	 * it unchanged to the native call.
	 */
	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(
			final String protocolParameterSemantic) throws MCDException;


	public String getDatabaseFile() throws MCDException;


	public boolean hasDID() throws MCDException;


	public DtsValue getDID() throws MCDException;


	public boolean supportsPDUInformation() throws MCDException;


	public int getComPrimitiveType() throws MCDException;


	public long getObjectID() throws MCDException;


	public DtsAudience getAudienceStateAsDts() throws MCDException;


	public DtsDbAccessLevel getAccessLevelAsDts() throws MCDException;


	public long getRepetitionTime() throws MCDException;


	public long getStringID() throws MCDException;


}
