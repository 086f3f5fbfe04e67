/*
 * Extends the MCD variant-identification interface with methods that return Dts-typed results,
 * many marked by an AsDts suffix. They cover ECU state transitions and precondition states looked
 * up either by a DtsDbEcuStateChart or by a semantic string, as well as functional classes, the
 * request and the responses, all of them or by an int type. It also adds protocol parameters and
 * the identifiers getID and getDID, the latter paired with hasDID.
 */
package com.ixtara.dts;

import asam.d.MCDDbVariantIdentification;
import asam.d.MCDException;

public interface DtsDbVariantIdentification extends MCDDbVariantIdentification {
	int getComPrimitiveType() throws MCDException;
	DtsValue getDID() throws MCDException;
	String getDatabaseFile() throws MCDException;
	DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(
			DtsDbEcuStateChart p_dtsDbObject) throws MCDException;
	DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(
			String p_strSemantic) throws MCDException;
	DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException;
	DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(
			DtsDbEcuStateChart p_dtsDbObject) throws MCDException;
	DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String p_strSemantic)
			throws MCDException;
	DtsDbProtocolParameters getDbProtocolParameters() throws MCDException;
	DtsDbRequest getDbRequestAsDts() throws MCDException;
	DtsDbResponses getDbResponsesAsDts() throws MCDException;
	DtsDbResponses getDbResponsesByTypeAsDts(int p_iPrint_redirect) throws MCDException;
	DtsValue getID() throws MCDException;
	String getInternalShortName() throws MCDException;
	long getObjectID() throws MCDException;
	long getStringID() throws MCDException;
	boolean hasDID() throws MCDException;
	boolean supportsPDUInformation() throws MCDException;

}
