/*
 * Adds a Dts-typed getter for the pattern's matching parameters to MCDDbMatchingPattern; the
 * implementation shares one native call with the MCD-typed getter.
 */
package com.ixtara.dts;

import asam.d.MCDDbMatchingPattern;
import asam.d.MCDException;

/* ********************************************************
   Interface:   DtsDbMatchingPattern
 * ********************************************************/

public interface DtsDbMatchingPattern extends MCDDbMatchingPattern {
	public DtsDbMatchingParameters getDbMatchingParametersAsDts() throws MCDException;

	public long getObjectID() throws MCDException;

}
