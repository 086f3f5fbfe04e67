/*
 * Extends the MCD transition action interface with Dts-typed getters for its diag-com primitive,
 * request parameter and value, plus the object ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStateTransitionAction;
import asam.d.MCDException;

public interface DtsDbEcuStateTransitionAction
 extends MCDDbEcuStateTransitionAction
{
	DtsDbDiagComPrimitive getDbDiagComPrimitiveAsDts() throws MCDException;
	DtsDbRequestParameter getDbRequestParameterAsDts() throws MCDException;
	DtsValue getValueAsDts() throws MCDException;
	long getObjectID() throws MCDException;
}
