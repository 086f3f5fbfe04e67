/*
 * Declares the Dts-typed view of a protocol parameter set on top of the MCD interface. Most
 * methods returning Dts types carry an AsDts suffix, but getDbProtocolParameters does not. It also
 * adds its own queries such as PDU support, DID and internal short name.
 */
package com.ixtara.dts;

import asam.d.MCDDbProtocolParameterSet;
import asam.d.MCDException;

public interface DtsDbProtocolParameterSet extends MCDDbProtocolParameterSet {
	public boolean supportsPDUInformation() throws MCDException;
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String semantic) throws MCDException;
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart stateChart) throws MCDException;
	public DtsDbResponses getDbResponsesAsDts() throws MCDException;
	/**
	 * Has no AsDts suffix yet returns a Dts collection type.
	 */
	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException;
	public DtsDbResponses getDbResponsesByTypeAsDts(int responseType) throws MCDException;
	public int getComPrimitiveType() throws MCDException;
	public String getDatabaseFile() throws MCDException;
	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic) throws MCDException;
	/**
	 * Query hasDID before getDID to find out whether a DID value is present.
	 */
	public boolean hasDID() throws MCDException;
	public DtsValue getID() throws MCDException;
	public long getStringID() throws MCDException;
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart stateChart) throws MCDException;
	public long getObjectID() throws MCDException;
	public DtsValue getDID() throws MCDException;
	public DtsDbRequest getDbRequestAsDts() throws MCDException;
	public String getInternalShortName() throws MCDException;
	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException;
}
