/*
 * Adds object ID and Dts-typed parent accessors to the MCD error interface.
 */
package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;

public interface DtsError extends MCDError {

	long getObjectID() throws MCDException;;

	DtsObject getParentAsDts() throws MCDException;;

}
