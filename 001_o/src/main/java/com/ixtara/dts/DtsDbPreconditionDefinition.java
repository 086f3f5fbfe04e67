/*
 * Declares the Dts view of a precondition definition, adding an object ID and Dts-typed getters
 * for its parameter, primitive and value.
 */
package com.ixtara.dts;

import asam.d.MCDDbPreconditionDefinition;
import asam.d.MCDException;

public interface DtsDbPreconditionDefinition extends MCDDbPreconditionDefinition
	{
	public long getObjectID() throws MCDException;
	public DtsDbRequestParameter getDbRequestParameterAsDts() throws MCDException;
	public DtsDbDiagComPrimitive getDbDiagComPrimitiveAsDts() throws MCDException;
	public DtsValue getValueAsDts() throws MCDException;
	};
