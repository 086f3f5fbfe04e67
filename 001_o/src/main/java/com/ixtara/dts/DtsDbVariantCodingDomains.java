/*
 * Typed view of a named collection of variant-coding domains, narrowing item lookups by index or
 * name to DtsDbVariantCodingDomain.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbVariantCodingDomains  extends DtsNamedCollection {
	DtsDbVariantCodingDomain getItemByIndex( long p_lIndex ) throws MCDException;
	DtsDbVariantCodingDomain getItemByName( String p_strName) throws MCDException;
	long getObjectID() throws MCDException;
	DtsObject getObjectItemByIndex( long p_lIndex ) throws MCDException;
}
