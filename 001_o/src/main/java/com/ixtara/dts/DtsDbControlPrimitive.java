/*
 * Declares the Dts-side view of a database control primitive on top of MCDDbControlPrimitive. It
 * covers identifiers (DID, ID, internal short name, string and object IDs), the request and
 * responses, protocol parameters and functional classes. It also covers ECU precondition states
 * and state transitions, each selectable by a state chart object or by a semantic string,
 * alongside the boolean queries hasDID and supportsPDUInformation.
 */
package com.ixtara.dts;

import asam.d.MCDDbControlPrimitive;
import asam.d.MCDException;

public interface DtsDbControlPrimitive extends MCDDbControlPrimitive {
	int getComPrimitiveType() throws MCDException;

	DtsValue getDID() throws MCDException;

	String getDatabaseFile() throws MCDException;

	DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart dbEcuStateChart) throws MCDException;

	DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String semantic) throws MCDException;

	DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException;

	DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart dbEcuStateChart) throws MCDException;

	DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic) throws MCDException;

	/**
	 * Unlike its neighbours, this getter has no AsDts suffix yet already returns the Dts type
	 * DtsDbProtocolParameters.
	 */
	DtsDbProtocolParameters getDbProtocolParameters() throws MCDException;

	DtsDbRequest getDbRequestAsDts() throws MCDException;

	DtsDbResponses getDbResponsesAsDts() throws MCDException;

	DtsDbResponses getDbResponsesByTypeAsDts(int responseType) throws MCDException;

	DtsValue getID() throws MCDException;

	String getInternalShortName() throws MCDException;

	long getObjectID() throws MCDException;

	long getStringID() throws MCDException;

	boolean hasDID() throws MCDException;

	boolean supportsPDUInformation() throws MCDException;
}
