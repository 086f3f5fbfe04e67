/*
 * Extends the MCD ECU state interface with Dts-typed getters for its restricted primitives and
 * state transitions, plus identifiers and the database file.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuState;
import asam.d.MCDException;

public interface DtsDbEcuState
 extends MCDDbEcuState
{
	DtsDbPreconditionDefinitions getDbRestrictedDiagComPrimitivesAsDts() throws MCDException;
	DtsDbEcuStateTransitions getDbEcuStateTransitionsAsDts() throws MCDException;
	String getDatabaseFile() throws MCDException;
	long getObjectID() throws MCDException;
	long getStringID() throws MCDException;
}
