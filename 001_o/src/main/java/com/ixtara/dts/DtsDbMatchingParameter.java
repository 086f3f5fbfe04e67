/*
 * Adds Dts-typed accessors to MCDDbMatchingParameter; DtsDbMatchingParameterImpl answers them with
 * the same native calls as the MCD-typed getters and only casts the ObjMapper result differently.
 */
package com.ixtara.dts;

import asam.d.MCDDbMatchingParameter;
import asam.d.MCDException;

/* ********************************************************
   Interface:   DtsDbMatchingParameter
 * ********************************************************/

public interface DtsDbMatchingParameter extends MCDDbMatchingParameter {
	public DtsDbDiagComPrimitive getDbDiagComPrimitiveAsDts() throws MCDException;

	public DtsDbResponseParameter getDbResponseParameterAsDts() throws MCDException;

	public DtsValue getExpectedValueAsDts() throws MCDException;

	public long getObjectID() throws MCDException;

}
