/*
 * Extends MCDResultState with the object ID, an error flag and a Dts-typed error getter.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDResultState;

public interface DtsResultState extends MCDResultState
{
	long getObjectID () throws MCDException;
	boolean hasError () throws MCDException;
	DtsError  getError() throws MCDException;
}
