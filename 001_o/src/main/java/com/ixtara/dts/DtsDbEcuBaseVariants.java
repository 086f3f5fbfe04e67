/*
 * Adds to MCDDbEcuBaseVariants index and name lookups that return the Dts element type, a generic
 * DtsObject index lookup, and the object id.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuBaseVariants;
import asam.d.MCDException;

public interface DtsDbEcuBaseVariants extends MCDDbEcuBaseVariants
{

	public DtsDbEcuBaseVariant getItemByIndexAsDts(long index) throws MCDException;
	public DtsDbEcuBaseVariant getItemByNameAsDts(String name) throws MCDException;
	public long getObjectID() throws MCDException;
	public DtsObject getObjectItemByIndex(long index) throws MCDException;

}
