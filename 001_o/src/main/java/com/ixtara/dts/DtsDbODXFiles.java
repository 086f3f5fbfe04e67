/*
 * Declares a named collection of ODX files with both a typed and an untyped lookup by index.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbODXFiles extends DtsNamedCollection {
	long getObjectID() throws MCDException;
	DtsDbODXFile getItemByIndex(long aIndex) throws MCDException;
	DtsObject getObjectItemByIndex(long aIndex) throws MCDException;
}
