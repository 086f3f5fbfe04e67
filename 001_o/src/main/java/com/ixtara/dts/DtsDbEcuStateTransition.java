/*
 * Extends the MCD state transition interface with Dts-typed getters for its source and target
 * states, external access method and transition actions, plus identifiers and the database file.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStateTransition;
import asam.d.MCDException;

public interface DtsDbEcuStateTransition
 extends MCDDbEcuStateTransition
{
	DtsDbEcuState getDbSourceStateAsDts() throws MCDException;
	DtsDbEcuState getDbTargetStateAsDts() throws MCDException;
	DtsDbExternalAccessMethod getDbExternalAccessMethodAsDts() throws MCDException;
	DtsDbEcuStateTransitionActions getDbEcuStateTransitionActionsAsDts() throws MCDException;
	String getDatabaseFile() throws MCDException;
	long getObjectID() throws MCDException;
	long getStringID() throws MCDException;
}
