/*
 * Extends the MCD ident-description interface with Dts-typed variants of its lookups and a numeric
 * object ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbIdentDescription;
import asam.d.MCDException;

public interface DtsDbIdentDescription extends MCDDbIdentDescription {
	DtsDbDataPrimitive getDbDataPrimitiveAsDts() throws MCDException;
	DtsDbDataPrimitive getDbDataPrimitiveByLocationAsDts(DtsDbLocation dbLocation) throws MCDException;
	DtsDbResponseParameter getDbResponseParameterAsDts() throws MCDException;
	long getObjectID() throws MCDException;
}
