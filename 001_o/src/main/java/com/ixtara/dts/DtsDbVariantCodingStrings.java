/*
 * Typed view of a named collection of variant-coding strings, narrowing index and name lookups to
 * DtsDbVariantCodingString.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbVariantCodingStrings extends DtsNamedCollection {
	DtsDbVariantCodingString getItemByIndex( long p_lIndex ) throws MCDException;
	DtsDbVariantCodingString getItemByName( String p_strName ) throws MCDException;
	long getObjectID() throws MCDException;
	DtsObject getObjectItemByIndex( long p_lIndex ) throws MCDException;
}
