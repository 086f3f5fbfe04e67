/*
 * Extends the MCD state chart interface with Dts-typed getters for its transitions, states and
 * start state, and for the precondition-state and state-transition primitive collections, plus
 * identifiers and the database file.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStateChart;
import asam.d.MCDException;

public interface DtsDbEcuStateChart
 extends MCDDbEcuStateChart
{
	DtsDbEcuStateTransitions getDbEcuStateTransitionsAsDts() throws MCDException;
	DtsDbEcuStates getDbEcuStatesAsDts() throws MCDException;
	DtsDbEcuState getDbStartStateAsDts() throws MCDException;
	DtsDbDiagComPrimitives getDbPreConditionStateDiagComPrimitivesAsDts() throws MCDException;
	DtsDbDiagComPrimitives getDbStateTransitionDiagComPrimitivesAsDts() throws MCDException;
	String getDatabaseFile() throws MCDException;
	long getObjectID() throws MCDException;
	long getStringID() throws MCDException;
}
