/*
 * Declares a database communication primitive on top of DtsDbDiagComPrimitive, with lookups that
 * return Dts-typed results. State transitions and precondition states are picked either by a state
 * chart object or by a semantic string. The rest return functional classes, the request,
 * responses, protocol parameters and identifier values. Every method can throw MCDException.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbSystemComPrimitive extends DtsDbDiagComPrimitive {

	public int getComPrimitiveType() throws MCDException;

	public DtsValue getDID() throws MCDException;

	public String getDatabaseFile() throws MCDException;

	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart StateChartRef) throws MCDException;

	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String Semantic) throws MCDException;

	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException;

	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart StateChartRef) throws MCDException;

	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String Semantic) throws MCDException;

	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException;

	public DtsDbRequest getDbRequestAsDts() throws MCDException;

	public DtsDbResponses getDbResponsesAsDts() throws MCDException;

	/**
	 * Type is a plain int code, and the interface sets no range for it.
	 */
	public DtsDbResponses getDbResponsesByTypeAsDts(int Type) throws MCDException;

	public DtsValue getID() throws MCDException;

	public String getInternalShortName() throws MCDException;

	public long getObjectID() throws MCDException;

	public long getStringID() throws MCDException;

	public boolean hasDID() throws MCDException;

	public boolean supportsPDUInformation() throws MCDException;

}
