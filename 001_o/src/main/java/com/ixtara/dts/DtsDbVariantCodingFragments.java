/*
 * Typed view of a named collection of variant-coding fragments, narrowing index and name lookups
 * to DtsDbVariantCodingFragment.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbVariantCodingFragments  extends DtsNamedCollection {
	DtsDbVariantCodingFragment getItemByIndex( long p_lIndex ) throws MCDException;
	DtsDbVariantCodingFragment getItemByName( String p_strName ) throws MCDException;
	long getObjectID() throws MCDException;
	DtsObject getObjectItemByIndex( long p_lIndex ) throws MCDException;

}
