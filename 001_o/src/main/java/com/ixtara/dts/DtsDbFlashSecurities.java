/*
 * Extends the MCD flash-security collection with Dts-typed lookups by index and name, an object
 * ID, and untyped item access by index.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashSecurities;
import asam.d.MCDException;

public interface DtsDbFlashSecurities extends MCDDbFlashSecurities {
	public DtsDbFlashSecurity getItemByIndexAsDts(long index) throws MCDException;
	public DtsDbFlashSecurity getItemByNameAsDts(String name) throws MCDException;
	public long getObjectID() throws MCDException;
	public DtsObject getObjectItemByIndex(long index) throws MCDException;
}
