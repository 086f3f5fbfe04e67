/*
 * Declares the Dts-typed view of a collection of ECU variants: lookup by index and by name
 * returning DtsDbEcuVariant, an object ID and generic DtsObject access.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuVariants;
import asam.d.MCDException;

public interface DtsDbEcuVariants extends MCDDbEcuVariants {
	public abstract DtsDbEcuVariant getItemByIndexAsDts(long paramLong) throws MCDException;

	public abstract DtsDbEcuVariant getItemByNameAsDts(String paramString) throws MCDException;

	public abstract long getObjectID() throws MCDException;

	public abstract DtsObject getObjectItemByIndex(long paramLong) throws MCDException;
}
